/*
 * Drives EdgeScrollTouchListener over a ScrollableList inside a Robolectric activity, checking
 * auto-scroll near the edges, its distance and speed formulas, and when scrolling is possible. The
 * list holds 100 rows of 50 px in a 500 px view, so ten rows show and the list can at first only
 * scroll down. After the first layout the choreographer is paused, so frames advance only as run
 * moves the clock, and touches go to the listener directly rather than through dispatch.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EdgeScrollTouchListenerTest {
    private final ShadowLooper looper = shadowOf(getMainLooper());
    private ScrollableList list;
    private EdgeScrollTouchListener listener;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new ScrollableList(activity);
        list.setAdapter(new ArrayAdapter<Integer>(activity, 0, new Integer[100]) {
            @Override
            public View getView(int position, View row, ViewGroup parent) {
                row = row != null ? row : new View(activity);
                row.setLayoutParams(new AbsListView.LayoutParams(-1, 50));
                return row;
            }
        });
        activity.setContentView(list, new ViewGroup.LayoutParams(-1, 500));
        looper.idle();
        ShadowChoreographer.setPaused(true);
        listener = new EdgeScrollTouchListener(list);
        list.setOnTouchListener(listener);
        listener.enabled = true;
    }

    private boolean touch(int action, float y) {
        long now = SystemClock.uptimeMillis();
        // Each event is placed at the list's horizontal center, with both its down time and event
        // time set to now.
        return listener.onTouch(list, MotionEvent.obtain(now, now, action, list.getWidth() / 2f, y, 0));
    }

    private void run(long ms) {
        // Paused, the choreographer runs a frame only when the clock passes it: step frame by frame.
        for (long end = SystemClock.uptimeMillis() + ms; SystemClock.uptimeMillis() < end; ) {
            looper.idleFor(ShadowChoreographer.getFrameDelay());
        }
    }

    @Test
    public void touchNearTheBottomScrollsUntilReleased() {
        // At the top the upper edge starts nothing, nor does the middle.
        assertFalse(touch(MotionEvent.ACTION_DOWN, 5));
        assertFalse(listener.edgeReached);
        assertFalse(touch(MotionEvent.ACTION_MOVE, 250));
        assertFalse(listener.edgeReached);

        // 490 lies inside the bottom edge zone; onTouch still returns false, so the event is not
        // consumed.
        assertFalse(touch(MotionEvent.ACTION_MOVE, 490));
        assertTrue(listener.edgeReached);
        run(EdgeScrollTouchListener.TAP_TIMEOUT - 20);
        assertTrue("first step still waits", listener.animating);
        run(1000);
        int atRelease = list.getFirstVisiblePosition();
        assertTrue(atRelease > 0);

        // Releasing does not stop at once: scrolling ramps down over several hundred milliseconds
        // before edgeReached clears and the position settles.
        assertFalse(touch(MotionEvent.ACTION_UP, 490));
        assertTrue(listener.edgeReached);
        run(600);
        assertFalse(listener.edgeReached);
        int stopped = list.getFirstVisiblePosition();
        assertTrue("ramp-down still scrolls", stopped > atRelease);
        run(500);
        assertEquals(stopped, list.getFirstVisiblePosition());
    }

    @Test
    public void computeDistanceFollowsTheEdgeZone() {
        // At 10 px inside a 40 px zone, 1 - 10/40 gives 0.75; past the zone, with a zero zone, or
        // outside the view the result is 0.
        assertEquals(0.75f, listener.computeDistance(10, 40), 1e-6f);
        assertEquals(0, listener.computeDistance(50, 40), 0);
        assertEquals(0, listener.computeDistance(10, 0), 0);
        assertEquals(0, listener.computeDistance(-5, 40), 0);
        listener.edgeReached = true;
        // Once the edge has been reached, a point outside the view counts: -5 would give 1.125 by
        // the same formula and is capped at 1.
        assertEquals(1, listener.computeDistance(-5, 40), 0);
    }

    @Test
    public void computeScrollIsSignedAndBounded() {
        assertEquals(0, listener.computeScroll(250, 500, 500, 1), 0);
        // 0.001 × 500 × 0.9² (zone 100 px), above the minimum at the default density 1.
        assertEquals(0.405f, listener.computeScroll(490, 500, 500, 1), 1e-5f);
        // A touch near the top gives the same speed with a negative sign.
        assertEquals(-0.405f, listener.computeScroll(10, 500, 500, 1), 1e-5f);
        // With the third argument cut to 100 the result falls to the floor, edgeThresholdMin[1].
        assertEquals(listener.edgeThresholdMin[1], listener.computeScroll(499, 500, 100, 1), 0);
    }

    @Test
    public void canScrollInDirectionStopsAtEitherEnd() {
        ScrollState state = listener.state;
        // At the top, neither zero velocity nor an upward velocity can scroll, until the list has
        // moved off the top.
        assertFalse(listener.canScrollInDirection());
        state.velocityY = -1;
        assertFalse(listener.canScrollInDirection());
        list.scrollListBy(20);
        assertTrue(listener.canScrollInDirection());

        list.setSelection(99);
        // Running frames lets the jump to the last row lay the list out at its end.
        run(50);
        assertTrue(listener.canScrollInDirection());
        state.velocityY = 1;
        assertFalse(listener.canScrollInDirection());

        list.setAdapter(new ArrayAdapter<Integer>(list.getContext(), 0));
        // With an empty adapter the list can't scroll either way.
        assertFalse(listener.canScrollInDirection());
    }
}
