/*
 * Reports playback progress once per threshold step, using a set of emitted steps to suppress
 * repeats.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public final class ProgressTracker2 {
    public java.util.Set emittedThresholds;
    public Function3 onProgress;
    public boolean isPlaying;
    public boolean isMuted;
    public boolean isPaused;

    public static final void reportProgress(ProgressTracker2 tracker, float percent, float seconds) {
        Number number = ProgressConverters.toPercent(percent);
        // A null percent emits nothing.
        if (number != null) {
            long longValue = number.longValue();
            int[] steps = ProgressConverters.PROGRESS_STEPS;
            int index = 0;
            // Checks the first four entries of the step table. A step fires only when the percent
            // has reached it and the set did not already hold it, so a second pass at the same
            // percent fires nothing.
            do {
                int step = steps[index];
                long stepLong = step;
                if (longValue >= stepLong && tracker.emittedThresholds.add(step)) {
                    // The callback receives the event type, the step as a long, and the converted
                    // seconds.
                    tracker.onProgress.invoke(PlaybackEvent.PROGRESS, stepLong, ProgressConverters.toSeconds(seconds));
                }
            } while (++index < 4);
            return;
        }
    }
}
