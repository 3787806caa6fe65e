/*
 * Animates a two-axis position over time. It runs either as a fixed-length scroll, eased by
 * viscousFluid or by a caller-supplied interpolator, or as a fling whose length and distance come
 * from the start velocity and whose progress follows a precomputed spline table. startScroll or
 * fling records the start point, target and start time. Each later call to computeScrollOffset
 * reads the animation clock and moves currX and currY until the target or the duration is reached.
 * The spline table and its scale factors are static, built once and shared by all instances.
 */
package com.meltevel.community.common.weiget.numberpicker;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

@SuppressWarnings({"UnusedDeclaration"})
public class NumberPickerScroller
{
    // Selects the branch taken in computeScrollOffset; set by startScroll and fling.
    private static final int SCROLL_MODE = 0;
    private static final int FLING_MODE = 1;

    // ln(0.75)/ln(0.9) is about 2.73, so the decelerationRate − 1 divisor used by fling is about
    // 1.73.
    private static float decelerationRate = (float) (Math.log(0.75) / Math.log(0.9));
    // Speed and distance scale for fling: a speed of 2000 gives 0.4·2000/800 = 1.
    private static float referenceDistance = 800.0f;
    // Inner control values of the curve sampled in the static block; the complement is 0.6.
    private static float inflexion = 0.4f;
    private static float inflexionComplement = 1.0f - 0.4f;

    // 101 samples of fling progress, one per hundredth of the duration; fling mode interpolates
    // linearly between neighbours.
    private static final float[] splinePositions;
    // splineScale stretches viscousFluid's input; splineNormalization rescales its output so
    // viscousFluid(1) returns 1.
    private static float splineScale;
    private static float splineNormalization;

    static {
        splinePositions = new float[100 + 1];
        // the lower bound of the search carries over from the previous sample
        float start = 0.0f;
        // For each target x = i/100, bisect for the curve parameter whose x-value lies within 1e-5
        // of it; start stays a valid lower bound because tx rises with center, so a point below
        // the previous target is below the next one too.
        for (int i = 0; i <= 100; i++) {
            float x = i / 100F;
            float end = 1.0f;
            while (true) {
                float center = start + (end - start) / 2f;
                //trick integration using bezier method
                float coefficient = 3.0f * center * (1.0f - center);
                // tx is a cubic Bezier x-coordinate with inner control points 0.4 and 0.6;
                // coefficient is 3c(1−c).
                float tx = coefficient * ((1.0f - center) * inflexion + center * inflexionComplement) + center * center * center;
                if (Math.abs(tx - x) < 1E-5) {
                    // The stored progress is 3c(1−c) + c³ for the converged parameter c.
                    splinePositions[i] = coefficient + center * center * center;
                    break;
                }
                if (tx > x) {
                    end = center;
                } else {
                    start = center;
                }
            }
        }
        // The bisection only gets within 1e-5, so the last sample is forced to exactly 1 and a
        // fling's final interval ends on its target.
        splinePositions[100] = 1.0f;
        splineScale = 8.0f;
        // splineNormalization must be 1 during the next call, because the field would otherwise
        // still be 0 and the result Infinity; with scale 8, viscousFluid(1) gives about 0.99943,
        // so the factor becomes about 1.00057.
        splineNormalization = 1.0f;
        splineNormalization = 1.0f / viscousFluid(1.0f);
    }

    private int mode;
    private int startX;
    private int startY;
    private int finalX;
    private int finalY;
    private int minX;
    private int maxX;
    private int minY;
    private int maxY;
    private int currX;
    private int currY;
    private long startTime;
    // Animation length in ms; durationReciprocal is set only by startScroll, so only scroll mode
    // reads it.
    private int duration;
    private float durationReciprocal;
    // Total scroll displacement, multiplied by the eased fraction each frame.
    private float deltaX;
    private float deltaY;
    private boolean finished = true;
    private Interpolator interpolator;
    // Screen pixels per inch, computed as density × 160.
    private final float ppi;
    // Pixels per second squared derived from the system scroll friction; only getCurrVelocity
    // reads it.
    private float deceleration;
    // Speed at the start of the latest fling, from which getCurrVelocity subtracts decay.
    private float currVelocity;
    // When true, a fling started while another is running can add the running speed.
    private boolean flywheel;


    public NumberPickerScroller(final Context context, final Interpolator interpolator)
    {
        // Flywheel defaults to true.
        this(context, interpolator, true);
    }

    // Scales friction by gravity and pixels per inch; with ppi 480 and friction 0.015 the result
    // is about 2780.
    private float getDeceleration(final float friction)
    {
        // 386.0878 is earth gravity expressed in inches per second squared
        return ppi * 386.0878f * friction;
    }

    // Easing for scroll mode: below a scaled input of 1 it returns x − (1 − e^−x), above it an
    // exponential approach toward 1, then multiplies by splineNormalization. With scale 8, an
    // input of 0.05 becomes 0.4 and yields about 0.070.
    static float viscousFluid(float x)
    {
        x *= splineScale;
        if (x < 1.0f) {
            float startToEndDistance = 1f - (float) Math.exp(-x);
            x -= startToEndDistance;
        } else {
            float delta = 1f - (float) Math.exp(1f - x);
            x = delta * 0.63212055f + 0.36787945f;
        }
        x *= splineNormalization;
        return x;
    }


    // Returns false only when already finished, so callers can loop until false; the call that
    // reaches the end still returns true after snapping to the target.
    public boolean computeScrollOffset()
    {
        if (finished)
            return false;
        int timePassed = (int) (AnimationUtils.currentAnimationTimeMillis() - startTime);
        // Once timePassed reaches duration the else branch snaps to finalX/finalY, so a duration
        // of 0 finishes on the first call.
        if (timePassed < duration) {
            switch (mode) {
                case SCROLL_MODE:
                    // deltaTime is the elapsed fraction, in [0, 1) here.
                    float deltaTime = timePassed * durationReciprocal;
                    float distanceCoef;
                    if (interpolator == null)
                        distanceCoef = viscousFluid(deltaTime);
                    else
                        distanceCoef = interpolator.getInterpolation(deltaTime);
                    currX = startX + Math.round(deltaX * distanceCoef);
                    currY = startY + Math.round(deltaY * distanceCoef);
                    break;
                case FLING_MODE:
                    final float timeCoef = timePassed / (float) duration;
                    // Because timePassed < duration, index is 0..99 and index + 1 stays inside the
                    // table. Example: duration 500 with 123 ms elapsed gives timeCoef 0.246, index
                    // 24 and fraction 0.6, so progress is p24 + 0.6·(p25 − p24).
                    final int index = (int) (100 * timeCoef);
                    final float timeCoefStart = index / 100.0f;
                    final float timeCoefEnd = (index + 1) / 100.0f;
                    final float totalTimeInterval = timeCoefEnd - timeCoefStart;
                    final float distanceOfStart = splinePositions[index];
                    final float nextDistance = splinePositions[index + 1];
                    final float totalDistanceInterval = nextDistance - distanceOfStart;
                    final float currentFractionTimeInterval = ((timeCoef - timeCoefStart) / totalTimeInterval);
                    final float distanceCoefFling = distanceOfStart + (currentFractionTimeInterval * totalDistanceInterval);
                    currX = startX + Math.round(distanceCoefFling * (finalX - startX));
                    // Positions are clamped to the bounds given to fling, like the targets.
                    currX = Math.min(currX, maxX);
                    currX = Math.max(currX, minX);
                    currY = startY + Math.round(distanceCoefFling * (finalY - startY));
                    currY = Math.min(currY, maxY);
                    currY = Math.max(currY, minY);
                    // A fling can end before its duration once both coordinates reach the target.
                    if (currX == finalX && currY == finalY)
                        finished = true;
            }
        } else {
            currX = finalX;
            currY = finalY;
            finished = true;
        }
        return true;
    }

    // Distance and duration depend only on the speed, and direction only on the velocity
    // components. Speed 2000 gives ln(1) = 0, so a 1000 ms fling of 800 pixels; speed 4000 gives
    // about 1492 ms and 2388 pixels.
    public void fling(final int startX, final int startY, final int velocityX, final int velocityY,
            final int minX, final int maxX, final int minY, final int maxY)
    {
        int velX = velocityX;
        int velY = velocityY;
        // With flywheel on and a fling running, the running speed is projected onto the running
        // direction and added, but only when both axes keep their sign, so repeated flings the
        // same way speed up.
        if (flywheel && !finished) {
            final float oldVel = getCurrVelocity();
            final float dx = (finalX - this.startX);
            final float dy = (finalY - this.startY);
            final float hyp = (float) Math.sqrt(dx * dx + dy * dy);
            final float ndx = dx / hyp;
            final float ndy = dy / hyp;
            final float oldVelocityX = ndx * oldVel;
            final float oldVelocityY = ndy * oldVel;
            if (Math.signum(velX) == Math.signum(oldVelocityX) && Math.signum(velY) == Math.signum(oldVelocityY)) {
                velX += oldVelocityX;
                velY += oldVelocityY;
            }
        }
        mode = FLING_MODE;
        finished = false;
        final float velocity = (float) Math.sqrt(velX * velX + velY * velY);
        currVelocity = velocity;
        // This holds ln(0.4·v/800), not a distance; a speed of 0 makes it negative infinity,
        // giving duration 0 and travel 0.
        final double totalDistance = Math.log(inflexion * velocity / referenceDistance);
        duration = (int) (1000.0 * Math.exp(totalDistance / (decelerationRate - 1.0)));
        startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = startX;
        this.startY = startY;
        // Unit direction of the velocity; at zero speed it is 1, but the travel is 0, so the
        // target equals the start.
        final float coeffX = velocity == 0 ? 1.0f : velX / velocity;
        final float coeffY = velocity == 0 ? 1.0f : velY / velocity;
        // Travel in pixels: 800·exp(rate/(rate − 1)·ln(0.4·v/800)).
        final int totalDistance2 =
                (int) (referenceDistance * Math.exp(decelerationRate / (decelerationRate - 1.0) * totalDistance));
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
        // Targets are clamped to the bounds, so computeScrollOffset can reach them and end early.
        finalX = startX + Math.round(totalDistance2 * coeffX);
        finalX = Math.min(finalX, this.maxX);
        finalX = Math.max(finalX, this.minX);
        finalY = startY + Math.round(totalDistance2 * coeffY);
        finalY = Math.min(finalY, this.maxY);
        finalY = Math.max(finalY, this.minY);
    }

    // Only sets the flag; currX and currY keep their last computed values instead of jumping to
    // the target.
    public final void setFinished(boolean finished)
    {
        this.finished = finished;
    }

    public float getCurrVelocity()
    {
        // Start speed minus deceleration times elapsed ms over 2000; fling uses it to carry over a
        // running fling's speed.
        return currVelocity - deceleration * timePassed() / 2000.0f;
    }

    public final int getCurrX()
    {
        return currX;
    }

    public final int getCurrY()
    {
        return currY;
    }

    public final int getFinalX()
    {
        return finalX;
    }

    public final int getFinalY()
    {
        return finalY;
    }

    public final int getStartX()
    {
        return startX;
    }

    public final int getStartY()
    {
        return startY;
    }

    public final boolean isFinished()
    {
        return finished;
    }

    // Target is start plus delta, with no clamping, since scroll mode ignores the bounds an
    // earlier fling stored.
    public void startScroll(int startX, int startY, int dx, int dy, int duration)
    {
        mode = SCROLL_MODE;
        finished = false;
        this.duration = duration;
        startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = startX;
        this.startY = startY;
        finalX = startX + dx;
        finalY = startY + dy;
        deltaX = dx;
        deltaY = dy;
        durationReciprocal = 1.0f / duration;
    }

    // Milliseconds on the animation clock since the last startScroll or fling.
    public int timePassed()
    {
        return (int) (AnimationUtils.currentAnimationTimeMillis() - startTime);
    }

    // A null interpolator makes scroll mode use viscousFluid; density 3 gives ppi 480 for the
    // deceleration.
    public NumberPickerScroller(final Context context, final Interpolator interpolator, final boolean flywheel)
    {
        this.interpolator = interpolator;
        final float densityDpi = context.getResources().getDisplayMetrics().density;
        ppi = densityDpi * 160.0f;
        deceleration = getDeceleration(ViewConfiguration.getScrollFriction());
        this.flywheel = flywheel;
    }
}
