/*
 * Settles a sheet left resting between offset 0 and its expanded offset by animating it to one
 * end. It acts only when no drag, fling or snap animation is in progress.
 */
package app.ui;

import android.animation.ValueAnimator;

public final class SnapAnimationRunnable implements Runnable {
    public final SnapSheet sheet;

    public SnapAnimationRunnable(SnapSheet snapSheet) {
        this.sheet = snapSheet;
    }

    @Override
    public final void run() {
        SnapSheet sheet = this.sheet;
        if (sheet.isDragging || sheet.flingAnimator != null) {
            return;
        }
        ValueAnimator valueAnimator = sheet.snapAnimator;
        if (valueAnimator != null) {
            return;
        }
        int i = sheet.currentOffset;
        // Only offsets strictly between 0 and expandedOffset are animated; a sheet already at
        // either end is left alone.
        if (i <= 0) {
            return;
        }
        int i2 = sheet.expandedOffset;
        if (i >= i2) {
            return;
        }
        // The sheet snaps to 0 when velocity is positive, it was flung, or progress is below 0.5.
        // Otherwise it snaps to expandedOffset.
        if (sheet.velocity > 0.0f || sheet.isFlung || SnapSheet.getProgress(sheet, i) < 0.5f) {
            i2 = 0;
        }
        valueAnimator = ValueAnimator.ofInt(i, i2);
        sheet.snapAnimator = valueAnimator;
        float progress = SnapSheet.getProgress(sheet, sheet.currentOffset);
        float percent = SnapSheet.getProgress(sheet, i2) - progress;
        // Duration is 300 ms scaled by the progress distance. A distance of 0.3 gives 90 ms, while
        // 0.04 gives 12 ms, which is raised to the 16 ms floor.
        long estimatedDurationMs = (long) (300.0f * Math.abs(percent));
        valueAnimator.setDuration(estimatedDurationMs < 16 ? 16 : estimatedDurationMs);
        valueAnimator.setInterpolator(AnimationInterpolators.SNAP);
        valueAnimator.addUpdateListener(new SnapUpdateListener(sheet, 2));
        valueAnimator.addListener(new ShimmerAnimatorListener(sheet, 0));
        valueAnimator.start();
    }
}
