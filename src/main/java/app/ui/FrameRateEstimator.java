/*
 * Keeps a smoothed frames-per-second estimate built from timed samples.
 */
package app.ui;

public final class FrameRateEstimator {
    public float smoothedFps;
    public boolean hasSample;

    public FrameRateEstimator() {
    }

    public final void addSample(long elapsedMs, float frameRate) {
        // Samples with a zero or negative duration, or an infinite or NaN frame value, are
        // ignored.
        if (elapsedMs > 0 && Math.abs(frameRate) <= Float.MAX_VALUE) {
            // A frameRate of 3 over 100 ms gives 30; a later sample is then blended in with weight
            // 100/130, about 0.77, while a 30 ms sample would weigh 0.5.
            float rate = (frameRate * 1000.0f) / elapsedMs;
            if (this.hasSample) {
                // Exponential smoothing weighted by the sample duration.
                rate = this.smoothedFps + ((rate - this.smoothedFps) * (elapsedMs / (30.0f + elapsedMs)));
            }
            this.smoothedFps = rate;
            this.hasSample = true;
        }
    }

    /**
     * The int argument is ignored.
     */
    public FrameRateEstimator(int i) {
    }
}
