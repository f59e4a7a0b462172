/*
 * Exercises the ColorTokens task helpers and several instance methods under Robolectric. It covers
 * running callables on an executor, prebuilt completed tasks, continuations, completion with
 * waiters, executor refusal, toolbar title lookup, colour roles, state records, drawable copies,
 * native library loading and toString by kind.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.PictureDrawable;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.facebook.soloader.SoLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies the Android classes that the toolbar and drawable tests build.
 */
@RunWith(RobolectricTestRunner.class)
public class ColorTokensTest {

    private final ColorTokens tokens = new ColorTokens(0);

    @Test
    public void callCompletesTaskWhenExecutorRunsIt() {
        // This executor only queues the runnable, so the test can inspect the task before and
        // after it runs.
        List<Runnable> queue = new ArrayList<>();
        DeferredTask task = ColorTokens.call(() -> "done", queue::add);
        assertFalse(task.complete);
        queue.get(0).run();
        assertEquals("done", task.result);

        Exception failure = new Exception();
        // A direct executor runs at once, so the thrown exception is already the task's error.
        DeferredTask failed = ColorTokens.call(() -> { throw failure; }, Runnable::run);
        assertSame(failure, failed.error);
    }

    @Test
    public void forResultAndForErrorGiveCompletedTasks() {
        // null and true come back as shared constant tasks, while false and 7 are checked only by
        // their result.
        assertSame(DeferredTask.NULL_TASK, ColorTokens.forResult(null));
        assertSame(DeferredTask.TRUE_TASK, ColorTokens.forResult(true));
        assertEquals(Boolean.FALSE, ColorTokens.forResult(false).result);
        assertEquals(7, ColorTokens.forResult(7).result);
        Exception e = new Exception();
        assertSame(e, ColorTokens.forError(e).error);
    }

    @Test
    public void executeContinuationCompletesWithWhatThenGives() {
        TaskCompletion completion = new TaskCompletion(10);
        // The continuation sees the finished task, so "a" plus "!" becomes the completion's
        // result.
        ColorTokens.executeContinuation(completion, t -> t.result + "!", ColorTokens.forResult("a"), Runnable::run);
        assertEquals("a!", completion.task.result);

        TaskCompletion thrown = new TaskCompletion(10);
        Exception e = new Exception();
        // A throwing continuation settles the completion with that same exception rather than
        // throwing it out.
        ColorTokens.executeContinuation(thrown, t -> { throw e; }, DeferredTask.NULL_TASK, Runnable::run);
        assertSame(e, thrown.task.error);
    }

    @Test
    public void completingWakesWaitersRunsContinuationsOnceAndRefusesMore() throws Exception {
        TaskCompletion completion = new TaskCompletion(10);
        DeferredTask task = completion.task;
        // An array cell lets the lambda count how often the continuation runs.
        int[] runs = new int[1];
        task.continuations.add(() -> runs[0]++);
        long start = System.nanoTime();
        // The setter thread starts while this thread holds the lock, so a notify under that lock
        // can only come once wait has released it.
        synchronized (task.lock) {
            new Thread(() -> completion.setResult("x")).start();
            task.lock.wait(10_000);
        }
        // Finishing in under five seconds shows that completion woke the wait, not the ten-second
        // timeout.
        assertTrue(System.nanoTime() - start < 5_000_000_000L);
        assertFalse(task.trySetResult("y"));
        assertThrows(IllegalStateException.class, () -> completion.setResult("y"));
        assertThrows(IllegalStateException.class, () -> completion.setError(new Exception()));
        assertEquals("x", task.result);
        assertEquals(1, runs[0]);
    }

    @Test
    public void throwingExecutorGivesExecutorFailure() {
        Executor refusing = r -> {
            throw new IllegalStateException("full");
        };
        DeferredTask task = ColorTokens.call(() -> "never", refusing);
        // The refusal is wrapped in ExecutorFailure, which keeps the executor's exception as its
        // cause.
        assertTrue(task.error instanceof ExecutorFailure);
        assertEquals("full", task.error.getCause().getMessage());

        TaskCompletion completion = new TaskCompletion(10);
        // A continuation sent to a refusing executor fails the completion in the same way.
        ColorTokens.executeContinuation(completion, t -> "never", DeferredTask.NULL_TASK, refusing);
        assertTrue(completion.task.error instanceof ExecutorFailure);
    }

    @Test
    public void findTitleViewFindsTheTitleChild() {
        Toolbar toolbar = new Toolbar(RuntimeEnvironment.getApplication());
        // With no title set, the toolbar has no title child and the lookup returns null.
        assertNull(ColorTokens.findTitleView(toolbar));
        toolbar.setTitle("Hello");
        TextView title = ColorTokens.findTitleView(toolbar);
        assertEquals("Hello", title.getText().toString());
        assertSame(toolbar, title.getParent());
    }

    @Test
    public void colourRolesKeepWhatTheyArePassed() {
        // primary is built from the shared tokens, so its background holds that same instance.
        ColorRole role = tokens.primary();
        assertEquals("primary", role.name);
        assertEquals(19, ((PaletteFunction) role.firstFunction).kind);
        assertTrue(role.isBackground);
        assertSame(tokens, role.background.tokens);
        assertEquals(6, ((ToneDeltaFunction) role.toneDelta).kind);

        ColorRole inverse = ColorTokens.inverseSurface();
        assertFalse(inverse.isBackground);
        assertNull(inverse.toneSpec);
    }

    @Test
    public void stateRecordsStartAndFinalStates() {
        assertTrue(ColorTokens.isStartState(new StateRecord(1)));
        // Both 6 and 7 count as final; 1 is a start state and not final.
        assertTrue(ColorTokens.isFinalState(new StateRecord(6)));
        assertTrue(ColorTokens.isFinalState(new StateRecord(7)));
        assertFalse(ColorTokens.isFinalState(new StateRecord(1)));
    }

    @Test
    public void getDrawableCopiesFromConstantState() {
        ColorDrawable red = new ColorDrawable(Color.RED);
        DrawableImageData image = new DrawableImageData(red);
        assertTrue(tokens.handles(image));
        // The copy comes from the drawable's constant state, so it is a new object with the same
        // colour.
        ColorDrawable copy = (ColorDrawable) tokens.getDrawable(image);
        assertNotSame(red, copy);
        assertEquals(Color.RED, copy.getColor());

        ImageData other = new ImageData() {};
        assertFalse(tokens.handles(other));
        assertNull(tokens.getDrawable(other));
        // A null drawable and a picture drawable with no picture both give null.
        assertNull(tokens.getDrawable(new DrawableImageData(null)));
        assertNull(tokens.getDrawable(new DrawableImageData(new PictureDrawable(null))));
    }

    @Test
    public void loadLibraryGoesToSystemLoader() {
        List<String> loaded = new ArrayList<>();
        // The wrapper hook records the name instead of loading anything, so no real library is
        // needed.
        SoLoader.setSystemLoadLibraryWrapper(loaded::add);
        try {
            assertTrue(tokens.loadLibrary("tokens_wrapped"));
        } finally {
            // Resetting in finally keeps the hook from leaking into later tests.
            SoLoader.setSystemLoadLibraryWrapper(null);
        }
        assertEquals(List.of("tokens_wrapped"), loaded);
        // With the hook cleared, a name with no library behind it throws UnsatisfiedLinkError.
        assertThrows(UnsatisfiedLinkError.class, () -> tokens.loadLibrary("tokens_missing"));
    }

    @Test
    public void toStringNamesKinds14And15() {
        assertEquals("NO_SOURCE", new ColorTokens(14).toString());
        assertEquals("ReusedSlotId", new ColorTokens(15).toString());
        // Other kinds fall back to Object's toString: the class name, an at sign and the hash.
        assertTrue(tokens.toString().startsWith("unnamed.ColorTokens@"));
    }
}
