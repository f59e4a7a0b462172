/*
 * Gathers unrelated helpers behind one kind code: static helpers that schedule or complete
 * DeferredTask objects, a Toolbar title-view lookup, StateRecord checks, factories for named
 * ColorRole definitions, and a mapper from key events to text editing commands. The task helpers
 * catch exceptions thrown by Executor.execute and record them on the TaskCompletion as an
 * ExecutorFailure, so a scheduling failure does not reach the caller as a thrown exception. Every
 * role method builds a new ColorRole on each call, and the instance ones pass this into some of
 * their function arguments. In this class only toString reads kind.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.facebook.soloader.SoLoader;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class ColorTokens implements DrawableProvider, LibraryLoader, Callback, Initializer {

  /**
   * Read here only by toString: 14 and 15 print fixed labels, and any other value falls back to
   * Object's default string.
   */
  public final int kind;

  public ColorTokens(int kind) {
    this.kind = kind;
  }

  /**
   * Wraps the continuation, task and completion in a ContinuationRunnable for the executor; if
   * execute throws, for example when the executor rejects work, the exception is wrapped in
   * ExecutorFailure and stored on completion instead of propagating.
   */
  public static final void executeContinuation(
      TaskCompletion completion, TaskContinuation continuation, DeferredTask task, Executor executor) {
    try {
      executor.execute(new ContinuationRunnable(continuation, task, completion, 0));
    } catch (Exception e) {
      completion.setError(new ExecutorFailure(e));
    }
  }

  /**
   * Returns completion.task at once, before the callable has necessarily run; an exception from
   * execute itself is stored on that same completion as an ExecutorFailure.
   */
  public static DeferredTask call(Callable callable, Executor executor) {
    TaskCompletion completion = new TaskCompletion(10);
    try {
      executor.execute(new CallableRunnable(callable, 1, completion));
    } catch (Exception e) {
      completion.setError(new ExecutorFailure(e));
    }
    return completion.task;
  }

  /** Returns the toolbar child that shows the toolbar's title, or null. */
  public static TextView findTitleView(Toolbar toolbar) {
    int childCount = toolbar.getChildCount();
    for (int i = 0; i < childCount; i++) {
      View child = toolbar.getChildAt(i);
      if (child instanceof TextView) {
        TextView view = (TextView) child;
        // Matches by text, not by identity, so among several TextView children showing the title
        // text, the first one in child index order is returned.
        if (TextUtils.equals(view.getText(), toolbar.getTitle())) {
          return view;
        }
      }
    }
    return null;
  }

  public static DeferredTask forError(Exception e) {
    DeferredTask task = new DeferredTask();
    // The completion steps run while holding task.lock, so a thread that reads complete and error
    // under the same lock sees both set together.
    synchronized (task.lock) {
      // Refuses to complete a task twice; if the check fails, control leaves the block and reports
      // through Failures.illegalState.
      if (!task.complete) {
        task.complete = true;
        task.error = e;
        // Object.notifyAll requires holding the monitor, which the synchronized block provides;
        // the wake-up is issued before runContinuations is called.
        task.lock.notifyAll();
        task.runContinuations();
        return task;
      }
    }
    // null is returned only if Failures.illegalState returns normally.
    Failures.illegalState("Cannot set the error on a completed task.");
    return null;
  }

  public static DeferredTask forResult(Object result) {
    // null and Boolean results reuse the shared NULL_TASK, TRUE_TASK and FALSE_TASK constants
    // instead of allocating, so forResult(true) called twice returns the same instance; any other
    // value gets a new task.
    if (result == null) {
      return DeferredTask.NULL_TASK;
    }
    if (result instanceof Boolean) {
      DeferredTask booleanTask;
      if ((Boolean) result) {
        booleanTask = DeferredTask.TRUE_TASK;
      } else {
        booleanTask = DeferredTask.FALSE_TASK;
      }
      return booleanTask;
    }
    DeferredTask task = new DeferredTask();
    // Per the message below, false is taken to mean the task was already complete; that path calls
    // Failures.illegalState and then returns null.
    if (task.trySetResult(result)) {
      return task;
    }
    Failures.illegalState("Cannot set the result of a completed task.");
    return null;
  }

  /**
   * Uses no instance state: unlike every other role in this class, its fourth argument is false
   * rather than true, and its last four arguments are all null.
   */
  public static ColorRole inverseSurface() {
    return new ColorRole(
        "inverse_surface",
        new PaletteFunction(10),
        new PaletteFunction(11),
        false,
        null,
        null,
        null,
        null);
  }

  /**
   * Two state codes count as final, 6 and 7; isStartState checks code 1, so a record in the start
   * state is never reported as final.
   */
  public static boolean isFinalState(StateRecord record) {
    int state = record.state;
    return state == 6 || state == 7;
  }

  public static boolean isStartState(StateRecord record) {
    return record.state == 1;
  }

  // Tertiaries

  public ColorRole tertiaryContainer() {
    // Containers and fixed roles use ToneSpec(1.0, 1.0, 3.0, 4.5), while primary, secondary,
    // tertiary and error use ToneSpec(3.0, 4.5, 7.0, 7.0); each call builds its own spec, so
    // editing one role's values leaves the others unchanged.
    return new ColorRole(
        "tertiary_container",
        new SchemeFunction(15),
        new SchemeFunction(this, 16),
        true,
        new SchemeFunction(this, 21),
        null,
        new ToneSpec(1.0, 1.0, 3.0, 4.5),
        new ToneDeltaFunction(this, 28));
  }

  /**
   * The fifth argument is SchemeFunction(this, 21) in every instance role; roles differ in their
   * first two functions and in the ToneDeltaFunction code.
   */
  public ColorRole tertiaryFixed() {
    return new ColorRole(
        "tertiary_fixed",
        new PaletteFunction(16),
        new PaletteFunction(18),
        true,
        new SchemeFunction(this, 21),
        null,
        new ToneSpec(1.0, 1.0, 3.0, 4.5),
        new ToneDeltaFunction(this, 5));
  }

  public ColorRole tertiaryFixedDim() {
    return new ColorRole(
        "tertiary_fixed_dim",
        new ToneFunction(28),
        new ToneFunction(29),
        true,
        new SchemeFunction(this, 21),
        null,
        new ToneSpec(1.0, 1.0, 3.0, 4.5),
        new ToneDeltaFunction(this, 21));
  }

  @Override
  public Drawable getDrawable(ImageData image) {
    // Returns null unless the image is a DrawableImageData holding a drawable that exposes a
    // ConstantState; in that case newDrawable creates a separate Drawable from the shared state,
    // so each caller gets its own instance with its own bounds, not the stored drawable.
    DrawableImageData drawableImage;
    if (image instanceof DrawableImageData) {
      drawableImage = (DrawableImageData) image;
    } else {
      drawableImage = null;
    }
    if (drawableImage != null) {
      Drawable drawable = drawableImage.drawable;
      if (drawable != null) {
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState != null) {
          return constantState.newDrawable();
        }
      }
    }
    return null;
  }

  @Override
  public void execute() {}

  @Override
  public boolean loadLibrary(String name) {
    // Passes 0 as SoLoader's load flags and returns its result unchanged; kind plays no part.
    return SoLoader.loadLibrary(name, 0);
  }

  @Override
  public boolean handles(ImageData image) {
    // Accepts any DrawableImageData, even one with no drawable or no ConstantState; for such an
    // image getDrawable still returns null.
    return image instanceof DrawableImageData;
  }

  // Errors

  public ColorRole error() {
    return new ColorRole(
        "error",
        new PaletteFunction(3),
        new PaletteFunction(4),
        true,
        new SchemeFunction(this, 21),
        null,
        new ToneSpec(3.0, 4.5, 7.0, 7.0),
        new ToneDeltaFunction(this, 2));
  }

  public ColorRole errorContainer() {
    return new ColorRole(
        "error_container",
        new PaletteFunction(14),
        new PaletteFunction(15),
        true,
        new SchemeFunction(this, 21),
        null,
        new ToneSpec(1.0, 1.0, 3.0, 4.5),
        new ToneDeltaFunction(this, 4));
  }

  /**
   * Maps a key event to a text editing command, or returns null. The numbers compared are modifier
   * masks as returned by {@link KeyEvents#modifierMask}.
   */
  public KeyCommand mapKeyEvent(KeyEvent event) {
    // Tries four tiers in order and returns the first non-null command: a line tier for masks 9
    // and 1, an edit tier for backspace and enter, a navigation tier for masks 10, 2, 8 and 1,
    // then a base tier for masks 10, 2, 8 and 0. Each tier reads the mask and key again from the
    // same event. For example, backspace with mask 9 is claimed by no tier and yields null.
    int modifiers = KeyEvents.modifierMask(event);
    KeyCommand shortcutCommand = null;
    KeyCommand lineCommand;
    // Only the plain arrow keys are checked here, not the numpad ones, so a numpad arrow with mask
    // 1 or 9 passes on to later tiers, which have no arrow cases for those masks and end with
    // null.
    if (modifiers == 9) {
      long key = KeyCodes.toKey(event.getKeyCode());
      if (Keys.matches(key, Keys.DIRECTION_LEFT)) {
        lineCommand = KeyCommand.SELECT_LINE_LEFT;
      } else if (Keys.matches(key, Keys.DIRECTION_RIGHT)) {
        lineCommand = KeyCommand.SELECT_LINE_RIGHT;
      } else if (Keys.matches(key, Keys.DIRECTION_UP)) {
        lineCommand = KeyCommand.SELECT_HOME;
      } else if (Keys.matches(key, Keys.DIRECTION_DOWN)) {
        lineCommand = KeyCommand.SELECT_END;
      } else {
        lineCommand = null;
      }
    } else if (modifiers == 1) {
      long key = KeyCodes.toKey(event.getKeyCode());
      if (Keys.matches(key, Keys.DIRECTION_LEFT)) {
        lineCommand = KeyCommand.LINE_LEFT;
      } else if (Keys.matches(key, Keys.DIRECTION_RIGHT)) {
        lineCommand = KeyCommand.LINE_RIGHT;
      } else if (Keys.matches(key, Keys.DIRECTION_UP)) {
        lineCommand = KeyCommand.HOME;
      } else if (Keys.matches(key, Keys.DIRECTION_DOWN)) {
        lineCommand = KeyCommand.END;
      } else if (Keys.matches(key, Keys.BACKSPACE)) {
        // Backspace with mask 1 is settled here; the edit tier would map that mask to null.
        lineCommand = KeyCommand.DELETE_FROM_LINE_START;
      } else {
        lineCommand = null;
      }
    } else {
      lineCommand = null;
    }
    // A line command is returned at once; otherwise the remaining tiers run, and their result,
    // possibly null, is returned from inside this block.
    if (lineCommand == null) {
      int editModifiers = KeyEvents.modifierMask(event);
      long key = KeyCodes.toKey(event.getKeyCode());
      boolean isBackspace = Keys.matches(key, Keys.BACKSPACE);
      KeyCommand command;
      if (isBackspace) {
        // Masks 0, 8 and 12 delete one character, 2 and 10 delete a word, and any other mask
        // leaves command null for the later tiers.
        if (editModifiers != 0 && editModifiers != 8) {
          if (editModifiers != 12) {
            if (editModifiers == 2 || editModifiers == 10) {
              command = KeyCommand.DELETE_PREV_WORD;
            } else {
              command = null;
            }
          } else {
            command = KeyCommand.DELETE_PREV_CHAR;
          }
        } else {
          command = KeyCommand.DELETE_PREV_CHAR;
        }
      } else if ((Keys.matches(key, Keys.ENTER) || Keys.matches(key, Keys.NUMPAD_ENTER))
          && (editModifiers == 0 || editModifiers == 8 || editModifiers == 2 || editModifiers == 10)) {
        // Enter and numpad Enter add a line only under masks 0, 8, 2 and 10.
        command = KeyCommand.NEW_LINE;
      } else {
        command = null;
      }
      if (command == null) {
        // Navigation tier: mask 10 extends the selection by word or paragraph, mask 2 moves by
        // word or paragraph and also maps H, forward delete and backslash, and mask 8 selects to
        // the line start or end with Home and End.
        int navigationModifiers = KeyEvents.modifierMask(event);
        if (navigationModifiers == 10) {
          long navigationKey = KeyCodes.toKey(event.getKeyCode());
          if (Keys.matches(navigationKey, Keys.DIRECTION_LEFT) || Keys.matches(navigationKey, Keys.NUMPAD_LEFT)) {
            command = KeyCommand.SELECT_LEFT_WORD;
          } else if (Keys.matches(navigationKey, Keys.DIRECTION_RIGHT)
              || Keys.matches(navigationKey, Keys.NUMPAD_RIGHT)) {
            command = KeyCommand.SELECT_RIGHT_WORD;
          } else if (Keys.matches(navigationKey, Keys.DIRECTION_UP) || Keys.matches(navigationKey, Keys.NUMPAD_UP)) {
            command = KeyCommand.SELECT_PREV_PARAGRAPH;
          } else if (Keys.matches(navigationKey, Keys.DIRECTION_DOWN)
              || Keys.matches(navigationKey, Keys.NUMPAD_DOWN)) {
            command = KeyCommand.SELECT_NEXT_PARAGRAPH;
          } else {
            command = null;
          }
        } else if (navigationModifiers == 2) {
          long navigationKey = KeyCodes.toKey(event.getKeyCode());
          if (Keys.matches(navigationKey, Keys.DIRECTION_LEFT) || Keys.matches(navigationKey, Keys.NUMPAD_LEFT)) {
            command = KeyCommand.LEFT_WORD;
          } else if (Keys.matches(navigationKey, Keys.DIRECTION_RIGHT)
              || Keys.matches(navigationKey, Keys.NUMPAD_RIGHT)) {
            command = KeyCommand.RIGHT_WORD;
          } else if (Keys.matches(navigationKey, Keys.DIRECTION_UP) || Keys.matches(navigationKey, Keys.NUMPAD_UP)) {
            command = KeyCommand.PREV_PARAGRAPH;
          } else if (Keys.matches(navigationKey, Keys.DIRECTION_DOWN)
              || Keys.matches(navigationKey, Keys.NUMPAD_DOWN)) {
            command = KeyCommand.NEXT_PARAGRAPH;
          } else if (Keys.matches(navigationKey, Keys.LETTER_H)) {
            command = KeyCommand.DELETE_PREV_CHAR;
          } else if (Keys.matches(navigationKey, Keys.FORWARD_DELETE)) {
            command = KeyCommand.DELETE_NEXT_WORD;
          } else if (Keys.matches(navigationKey, Keys.BACKSLASH)) {
            command = KeyCommand.DESELECT;
          } else {
            command = null;
          }
        } else if (navigationModifiers == 8) {
          long navigationKey = KeyCodes.toKey(event.getKeyCode());
          if (Keys.matches(navigationKey, Keys.MOVE_HOME) || Keys.matches(navigationKey, Keys.NUMPAD_HOME)) {
            command = KeyCommand.SELECT_LINE_START;
          } else if (Keys.matches(navigationKey, Keys.MOVE_END) || Keys.matches(navigationKey, Keys.NUMPAD_END)) {
            command = KeyCommand.SELECT_LINE_END;
          } else {
            command = null;
          }
        } else if (navigationModifiers == 1
            && Keys.matches(KeyCodes.toKey(event.getKeyCode()), Keys.FORWARD_DELETE)) {
          command = KeyCommand.DELETE_TO_LINE_END;
        } else {
          command = null;
        }
        if (command == null) {
          // The base tier writes into shortcutCommand, which nothing earlier sets. For example,
          // left arrow with mask 8 gets nothing from the first three tiers, because the navigation
          // tier's mask 8 branch checks only Home and End, and ends here as SELECT_LEFT_CHAR.
          int baseModifiers = KeyEvents.modifierMask(event);
          // Mask 10 maps only Z here, to REDO, alongside Y with mask 2; every other key with mask
          // 10 stays null.
          if (baseModifiers != 10) {
            if (baseModifiers == 2) {
              long baseKey = KeyCodes.toKey(event.getKeyCode());
              if (Keys.matches(baseKey, Keys.LETTER_C) || Keys.matches(baseKey, Keys.INSERT)
                  || Keys.matches(baseKey, Keys.NUMPAD_INSERT)) {
                shortcutCommand = KeyCommand.COPY;
              } else if (!Keys.matches(baseKey, Keys.LETTER_V)) {
                if (Keys.matches(baseKey, Keys.LETTER_X)) {
                  shortcutCommand = KeyCommand.CUT;
                } else if (Keys.matches(baseKey, Keys.LETTER_A)) {
                  shortcutCommand = KeyCommand.SELECT_ALL;
                } else if (Keys.matches(baseKey, Keys.LETTER_Y)) {
                  shortcutCommand = KeyCommand.REDO;
                } else if (Keys.matches(baseKey, Keys.LETTER_Z)) {
                  shortcutCommand = KeyCommand.UNDO;
                }
              } else {
                shortcutCommand = KeyCommand.PASTE;
              }
            } else if (baseModifiers == 8) {
              long baseKey = KeyCodes.toKey(event.getKeyCode());
              if (Keys.matches(baseKey, Keys.DIRECTION_LEFT) || Keys.matches(baseKey, Keys.NUMPAD_LEFT)) {
                shortcutCommand = KeyCommand.SELECT_LEFT_CHAR;
              } else if (Keys.matches(baseKey, Keys.DIRECTION_RIGHT) || Keys.matches(baseKey, Keys.NUMPAD_RIGHT)) {
                shortcutCommand = KeyCommand.SELECT_RIGHT_CHAR;
              } else if (Keys.matches(baseKey, Keys.DIRECTION_UP) || Keys.matches(baseKey, Keys.NUMPAD_UP)) {
                shortcutCommand = KeyCommand.SELECT_UP;
              } else if (Keys.matches(baseKey, Keys.DIRECTION_DOWN) || Keys.matches(baseKey, Keys.NUMPAD_DOWN)) {
                shortcutCommand = KeyCommand.SELECT_DOWN;
              } else if (Keys.matches(baseKey, Keys.PAGE_UP) || Keys.matches(baseKey, Keys.NUMPAD_PAGE_UP)) {
                shortcutCommand = KeyCommand.SELECT_PAGE_UP;
              } else if (Keys.matches(baseKey, Keys.PAGE_DOWN) || Keys.matches(baseKey, Keys.NUMPAD_PAGE_DOWN)) {
                shortcutCommand = KeyCommand.SELECT_PAGE_DOWN;
              } else if (Keys.matches(baseKey, Keys.MOVE_HOME) || Keys.matches(baseKey, Keys.NUMPAD_HOME)) {
                shortcutCommand = KeyCommand.SELECT_LINE_START;
              } else if (Keys.matches(baseKey, Keys.MOVE_END) || Keys.matches(baseKey, Keys.NUMPAD_END)) {
                shortcutCommand = KeyCommand.SELECT_LINE_END;
              } else if (Keys.matches(baseKey, Keys.INSERT) || Keys.matches(baseKey, Keys.NUMPAD_INSERT)) {
                shortcutCommand = KeyCommand.PASTE;
              }
            } else if (baseModifiers == 0) {
              long baseKey = KeyCodes.toKey(event.getKeyCode());
              if (Keys.matches(baseKey, Keys.DIRECTION_LEFT) || Keys.matches(baseKey, Keys.NUMPAD_LEFT)) {
                shortcutCommand = KeyCommand.LEFT_CHAR;
              } else if (Keys.matches(baseKey, Keys.DIRECTION_RIGHT) || Keys.matches(baseKey, Keys.NUMPAD_RIGHT)) {
                shortcutCommand = KeyCommand.RIGHT_CHAR;
              } else if (Keys.matches(baseKey, Keys.DIRECTION_UP) || Keys.matches(baseKey, Keys.NUMPAD_UP)) {
                shortcutCommand = KeyCommand.UP;
              } else if (Keys.matches(baseKey, Keys.DIRECTION_DOWN) || Keys.matches(baseKey, Keys.NUMPAD_DOWN)) {
                shortcutCommand = KeyCommand.DOWN;
              } else if (Keys.matches(baseKey, Keys.DIRECTION_CENTER)) {
                shortcutCommand = KeyCommand.CENTER;
              } else if (Keys.matches(baseKey, Keys.PAGE_UP) || Keys.matches(baseKey, Keys.NUMPAD_PAGE_UP)) {
                shortcutCommand = KeyCommand.PAGE_UP;
              } else if (Keys.matches(baseKey, Keys.PAGE_DOWN) || Keys.matches(baseKey, Keys.NUMPAD_PAGE_DOWN)) {
                shortcutCommand = KeyCommand.PAGE_DOWN;
              } else if (Keys.matches(baseKey, Keys.MOVE_HOME) || Keys.matches(baseKey, Keys.NUMPAD_HOME)) {
                shortcutCommand = KeyCommand.LINE_START;
              } else if (Keys.matches(baseKey, Keys.MOVE_END) || Keys.matches(baseKey, Keys.NUMPAD_END)) {
                shortcutCommand = KeyCommand.LINE_END;
              } else if (Keys.matches(baseKey, Keys.ENTER) || Keys.matches(baseKey, Keys.NUMPAD_ENTER)) {
                shortcutCommand = KeyCommand.NEW_LINE;
              } else if (Keys.matches(baseKey, Keys.BACKSPACE)) {
                shortcutCommand = KeyCommand.DELETE_PREV_CHAR;
              } else if (Keys.matches(baseKey, Keys.FORWARD_DELETE)) {
                shortcutCommand = KeyCommand.DELETE_NEXT_CHAR;
              } else if (!Keys.matches(baseKey, Keys.PASTE)) {
                if (Keys.matches(baseKey, Keys.CUT)) {
                  shortcutCommand = KeyCommand.CUT;
                } else if (Keys.matches(baseKey, Keys.COPY)) {
                  shortcutCommand = KeyCommand.COPY;
                } else if (Keys.matches(baseKey, Keys.TAB)) {
                  shortcutCommand = KeyCommand.TAB;
                }
              } else {
                shortcutCommand = KeyCommand.PASTE;
              }
            }
          } else if (Keys.matches(KeyCodes.toKey(event.getKeyCode()), Keys.LETTER_Z)) {
            shortcutCommand = KeyCommand.REDO;
          }
          command = shortcutCommand;
        }
      }
      return command;
    }
    return lineCommand;
  }

  public void release() {}

  // Primaries

  public ColorRole primary() {
    return new ColorRole(
        "primary",
        new PaletteFunction(19),
        new PaletteFunction(20),
        true,
        new SchemeFunction(this, 21),
        null,
        new ToneSpec(3.0, 4.5, 7.0, 7.0),
        new ToneDeltaFunction(this, 6));
  }

  public ColorRole primaryContainer() {
    return new ColorRole(
        "primary_container",
        new ToneFunction(4),
        new ToneFunction(this, 5),
        true,
        new SchemeFunction(this, 21),
        null,
        new ToneSpec(1.0, 1.0, 3.0, 4.5),
        new ToneDeltaFunction(this, 15));
  }

  public ColorRole primaryFixed() {
    return new ColorRole(
        "primary_fixed",
        new SchemeFunction(10),
        new SchemeFunction(11),
        true,
        new SchemeFunction(this, 21),
        null,
        new ToneSpec(1.0, 1.0, 3.0, 4.5),
        new ToneDeltaFunction(this, 26));
  }

  @Override
  public String toString() {
    // Kinds 14 and 15 get fixed labels; any other kind falls back to Object.toString, the class
    // name and hash code.
    switch (kind) {
      case 14:
        return "NO_SOURCE";
      case 15:
        return "ReusedSlotId";
      default:
        return super.toString();
    }
  }

  public ColorRole primaryFixedDim() {
    return new ColorRole(
        "primary_fixed_dim",
        new SchemeFunction(12),
        new SchemeFunction(14),
        true,
        new SchemeFunction(this, 21),
        null,
        new ToneSpec(1.0, 1.0, 3.0, 4.5),
        new ToneDeltaFunction(this, 27));
  }

  // Secondaries

  public ColorRole secondary() {
    // Unlike the other instance roles, the last argument is a SecondaryToneDelta built with code
    // 0, not a ToneDeltaFunction.
    return new ColorRole(
        "secondary",
        new SchemeFunction(19),
        new SchemeFunction(20),
        true,
        new SchemeFunction(this, 21),
        null,
        new ToneSpec(3.0, 4.5, 7.0, 7.0),
        new SecondaryToneDelta(0, this));
  }

  public ColorRole secondaryContainer() {
    return new ColorRole(
        "secondary_container",
        new PaletteFunction(29),
        new ToneFunction(this, 0),
        true,
        new SchemeFunction(this, 21),
        null,
        new ToneSpec(1.0, 1.0, 3.0, 4.5),
        new ToneDeltaFunction(this, 12));
  }

  public ColorRole secondaryFixed() {
    return new ColorRole(
        "secondary_fixed",
        new ToneFunction(24),
        new ToneFunction(25),
        true,
        new SchemeFunction(this, 21),
        null,
        new ToneSpec(1.0, 1.0, 3.0, 4.5),
        new ToneDeltaFunction(this, 17));
  }

  public ColorRole secondaryFixedDim() {
    return new ColorRole(
        "secondary_fixed_dim",
        new SchemeFunction(3),
        new SchemeFunction(5),
        true,
        new SchemeFunction(this, 21),
        null,
        new ToneSpec(1.0, 1.0, 3.0, 4.5),
        new ToneDeltaFunction(this, 25));
  }

  public ColorRole tertiary() {
    return new ColorRole(
        "tertiary",
        new PaletteFunction(25),
        new PaletteFunction(26),
        true,
        new SchemeFunction(this, 21),
        null,
        new ToneSpec(3.0, 4.5, 7.0, 7.0),
        new ToneDeltaFunction(this, 10));
  }
}
