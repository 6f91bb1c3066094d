/*
 * Turns a frame rate into a frame interval in nanoseconds and snaps frame times onto whole
 * multiples of that interval, with an optional cap on the delay.
 */
package app.ui;

public final class FrameRateLimiter {
    public double defaultFps = 30.0d;
    public volatile long frameCounter = Long.MAX_VALUE;
    public long lastFrameTime = Long.MIN_VALUE;
    public double maxFps = Double.MAX_VALUE;
    public long maxFrameDelay = Long.MAX_VALUE;

    /**
     * Uses maxFps unless it still holds the Double.MAX_VALUE sentinel, in which case defaultFps is
     * used. At the default of 30.0, this gives 1e9 / 30 = 33,333,333 ns.
     */
    public final long frameIntervalNanos() {
        double d11 = this.maxFps;
        if (d11 == Double.MAX_VALUE) {
            d11 = this.defaultFps;
        }
        return (long) (1.0E9d / d11);
    }

    public final void updateLastFrame(long j11) {
        long j12 = this.maxFrameDelay;
        if (j11 > j12) {
            j11 = j12;
        }
        double d11 = this.defaultFps;
        double d12 = this.maxFps;
        // The test picks defaultFps unless it is greater than maxFps, so the lower rate is used.
        if (!(d11 > d12)) {
            d12 = d11;
        }
        // Rounds the delay to a whole number of frames, then converts back to nanoseconds. For
        // example, at 30 fps a delay of 40,000,000 ns is 1.2 frames, which rounds to 1 and gives
        // 33,333,333 ns.
        this.lastFrameTime = BottomSheetHeight.roundToLong((((double) BottomSheetHeight.roundToLong(((double) j11) / (1.0E9d / d12))) * 1.0E9d) / d12);
    }

    public final void setMaxFrameDelay(long j11) {
        // A zero or negative value removes the cap by restoring Long.MAX_VALUE.
        if (j11 <= 0) {
            j11 = Long.MAX_VALUE;
        }
        this.maxFrameDelay = j11;
    }
}
