/*
 * Scrolls a list automatically while a touch rests near its edges. On down and move, onTouch turns
 * the finger position on each axis into a signed speed through computeScroll, which combines
 * computeDistance, the interpolator and the threshold arrays, and stores both speeds in the shared
 * ScrollState. If the vertical direction can still scroll and no run has started, a ScrollRunnable
 * starts, delayed by the tap timeout on a fresh touch. Up or cancel calls performScroll. Events
 * are ignored until enabled is set.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

public final class EdgeScrollTouchListener implements View.OnTouchListener {
    public boolean animating;
    public boolean delayed;
    /**
     * Set when a run starts, so later moves do not start another one; performScroll clears it
     * while animating.
     */
    public boolean edgeReached;
    public boolean enabled;

    public ScrollRunnable scrollRunnable;
    public boolean touching;

    public final ScrollState state;

    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();

    public final AccelerateInterpolator interpolator = new AccelerateInterpolator();

    public final float[] relativeEdge = {0, 0};

    public final float[] maxEdge = {Float.MAX_VALUE, Float.MAX_VALUE};

    public final float[] relativeVelocity = {0, 0};

    public final float[] edgeThresholdMin = {0, 0};

    public final float[] edgeThresholdMax = {Float.MAX_VALUE, Float.MAX_VALUE};

    public final int edgeType;

    public final int tapTimeout;

    public final ScrollableList targetView;
    public final ScrollableList target;

    public static float clamp(float value, float lowerBound, float upperBound) {
        if (value > upperBound) {
            return upperBound;
        }
        if (value < lowerBound) {
            return lowerBound;
        }
        return value;
    }

    public EdgeScrollTouchListener(final ScrollableList target) {
        ScrollState scrollState = new ScrollState();
        scrollState.startTime = Long.MIN_VALUE;
        scrollState.lastTime = -1L;
        scrollState.offset = 0L;
        state = scrollState;

        this.target = target;

        float density = Resources.getSystem().getDisplayMetrics().density;
        // Speed limits scale with screen density: at density 2 the maximum is 3150/1000 = 3.15 and
        // the minimum below it 630/1000 = 0.63, with +0.5 and the int cast rounding before the
        // division.
        float maxThreshold = (int) (1575.0f * density + 0.5f) / 1000f;
        edgeThresholdMax[0] = maxThreshold;
        edgeThresholdMax[1] = maxThreshold;

        float minThreshold = (int) (density * 315.0f + 0.5f) / 1000f;
        edgeThresholdMin[0] = minThreshold;
        edgeThresholdMin[1] = minThreshold;

        edgeType = 1;

        maxEdge[0] = Float.MAX_VALUE;
        maxEdge[1] = Float.MAX_VALUE;

        relativeEdge[0] = 0.2f;
        relativeEdge[1] = 0.2f;

        relativeVelocity[0] = 0.001f;
        relativeVelocity[1] = 0.001f;

        tapTimeout = TAP_TIMEOUT;

        state.rampUpDuration = 500;
        state.rampDownDuration = 500;

        targetView = target;
    }

    /**
     * Edge types 0 and 1 ramp up inside the edge area, type 1 also keeps full speed past the edge
     * once it was reached; type 2 only reacts outside the view.
     */
    public final float computeDistance(float mouseDisplacement, float deltaMax) {
        // A zero edge size yields 0 rather than dividing by zero.
        if (deltaMax == 0) {
            return 0;
        }
        switch (edgeType) {
            case 0:
            case 1: {
                if (mouseDisplacement < deltaMax) {
                    if (mouseDisplacement >= 0) {
                        // Inside the zone the value falls linearly from 1 at the edge to 0 at the
                        // zone's inner border; with deltaMax 100, a displacement of 25 gives 0.75.
                        return 1 - mouseDisplacement / deltaMax;
                    }
                    if (edgeReached && edgeType == 1) {
                        return 1;
                    }
                }
                break;
            }
            case 2: {
                if (mouseDisplacement < 0) {
                    // Grows with the distance outside the view and can exceed 1, for example -150
                    // with deltaMax 100 gives 1.5; computeScroll clamps it after interpolation.
                    return mouseDisplacement / -deltaMax;
                }
                break;
            }
        }
        return 0;
    }

    public final float computeScroll(float mousePos, float viewSize, float scrollOffset, int axis) {
        // The edge zone is relativeEdge times the view size, capped by maxEdge. For example,
        // 0.2 of 500 px gives 100 px.
        final float edgeSize = clamp(relativeEdge[axis] * viewSize, 0, maxEdge[axis]);

        float dist = computeDistance(mousePos, edgeSize);

        // The start-edge value is subtracted from the end-edge value, so touches near the start
        // give a negative direction and touches near the end a positive one; in a 500 px view with
        // a 100 px zone, position 450 gives 0.5 - 0 = 0.5.
        dist = computeDistance(viewSize - mousePos, edgeSize) - dist;

        final float value;
        if (dist < 0) {
            value = -interpolator.getInterpolation(-dist);
            dist = clamp(value, -1, 1);
        } else if (dist > 0) {
            // AccelerateInterpolator with its default factor squares the input, so 0.5 becomes
            // 0.25, which keeps the speed low near the zone border.
            value = interpolator.getInterpolation(dist);
            dist = clamp(value, -1, 1);
        } else {
            dist = 0;
        }

        if (dist == 0) {
            return 0;
        }

        // scrollOffset receives the target's width or height, so a 1000 px target with dist 0.25
        // gives 0.001 * 1000 * 0.25 = 0.25, which then clamps up to the minimum, 0.63 at density
        // 2.
        final float minRSpeed = relativeVelocity[axis] * scrollOffset;
        final float padMin = edgeThresholdMin[axis];
        final float padMax = edgeThresholdMax[axis];
        final float absoluteSpeed;

        if (dist > 0) {
            absoluteSpeed = clamp(minRSpeed * dist, padMin, padMax);
        } else {
            absoluteSpeed = -clamp(-minRSpeed * dist, padMin, padMax);
        }

        return absoluteSpeed;
    }

    public final void performScroll() {
        if (animating) {
            edgeReached = false;
            return;
        }

        final long nowTime = AnimationUtils.currentAnimationTimeMillis();

        final ScrollState scrollState = this.state;
        // Elapsed time is clamped into 0..rampDownDuration, so 700 becomes 500 with the default
        // durations.
        int t = (int) (nowTime - scrollState.startTime);
        int maxDuration = scrollState.rampDownDuration;

        if (t > maxDuration) {
            t = maxDuration;
        } else if (t < 0) {
            t = 0;
        }

        scrollState.elapsedTime = t;

        scrollState.scrollDelta = scrollState.advance(nowTime);
        scrollState.lastTime = nowTime;
    }

    public final boolean canScrollInDirection() {
        final ScrollState scrollState = this.state;
        // Only the vertical speed is checked; a zero speed gives 0/0, which is NaN and casts to 0,
        // so the method returns false.
        final int direction = (int) (scrollState.velocityY / Math.abs(scrollState.velocityY));

        if (direction == 0) {
            return false;
        }

        final ScrollableList scrollView = targetView;
        final int count = scrollView.getCount();

        if (count == 0) {
            return false;
        }

        final int childCount = scrollView.getChildCount();
        final int firstVisible = scrollView.getFirstVisiblePosition();

        if (direction > 0) {
            // Scrolling down is not possible when the last item is shown and its bottom lies
            // within the view.
            if (firstVisible + childCount >= count && scrollView.getChildAt(childCount - 1).getBottom() <= scrollView.getHeight())
                return false;
        } else {
            if (firstVisible <= 0) {
                // At the first position, scrolling up is possible only while the first child is
                // cut off at the top.
                return scrollView.getChildAt(0).getTop() < 0;
            }
        }

        return true;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (!enabled) {
            return false;
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Up and cancel end the gesture, and returning false leaves the event to the view.
                performScroll();
                return false;
            case MotionEvent.ACTION_DOWN:
                touching = true;
                // A new touch clears delayed, so the first start waits for the tap timeout.
                delayed = false;
                // fall through
            case MotionEvent.ACTION_MOVE:
                break;
            default:
                return false;
        }

        final float x = computeScroll(event.getX(), v.getWidth(), target.getWidth(), 0);
        final float y = computeScroll(event.getY(), v.getHeight(), target.getHeight(), 1);
        final ScrollState scrollState = this.state;
        scrollState.velocityX = x;
        scrollState.velocityY = y;

        // edgeReached keeps repeated moves from restarting the runnable, which is created once and
        // reused.
        if (!edgeReached && canScrollInDirection()) {
            if (scrollRunnable == null) {
                scrollRunnable = new ScrollRunnable(4, this);
            }
            edgeReached = true;
            animating = true;
            if (!delayed && tapTimeout > 0) {
                // The first start of a touch is posted after the tap timeout so that a quick tap
                // does not scroll; later starts in the same touch run at once.
                target.postOnAnimationDelayed(scrollRunnable, tapTimeout);
            } else {
                scrollRunnable.run();
            }
            delayed = true;
        }
        // Always false, so the view's own touch handling still runs.
        return false;
    }
}
