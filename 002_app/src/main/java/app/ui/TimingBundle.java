/*
 * Mutable pair of timing metrics and stage timings, assigned through public fields and returned as
 * they are by its getters.
 */
package app.ui;

public final class TimingBundle implements TimingBundleApi {
    public TimingMetrics timings;
    public StageTimings stageTimings;

    @Override
    public final TimingMetrics getTimings() {
        return this.timings;
    }

    @Override
    public final StageTimings getStageTimings() {
        return this.stageTimings;
    }
}
