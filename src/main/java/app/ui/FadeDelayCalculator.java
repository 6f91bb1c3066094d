package app.ui;

public abstract class FadeDelayCalculator {
    // A quarter of the duration, capped at two seconds, once the position has reached the duration
    public static final long computeFadeDelay(long position, long duration) {
        // A duration of 6000 gives 1500; a duration of 8000 or more gives the 2000 cap.
        if (duration > 0L && duration == position) {
            return Math.min(2000L, duration / 4L);
        }
        return 0L;
    }
}
