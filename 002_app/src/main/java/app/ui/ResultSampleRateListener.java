/*
 * Checks a returned sample rate and, when it lies outside 0 to 10000, stores a replacement rate
 * through the config editor and commits it. Values inside the range are left as they are.
 */
package app.ui;

public final class ResultSampleRateListener implements ResultCallback {
    public final ConfigEditorProvider sessionProvider;
    public final SampleRateConfig config;


    public ResultSampleRateListener(ConfigEditorProvider configEditorProvider, SampleRateConfig sampleRateConfig) {
        this.config = sampleRateConfig;
        this.sessionProvider = configEditorProvider;
    }

    @Override
    public final void onResult(Object obj) {
        int asInt = CollectionUtils4.asInt(obj);
        // an out-of-range sample rate is replaced by a default one
        if (asInt < 0 || asInt > 10000) {
            // Example: a result of 20000 stores 10000 when the config is enabled and 1 otherwise.
            // 0 and 10000 are in range and store nothing.
            int i = 10000;
            if (!this.config.enabled) {
                i = 1;
            }
            ConfigEditor editor = this.sessionProvider.getConfigEditor();
            HealthStatsConfig.LOGGING_HEALTH_STATS_SAMPLE_RATE.set(editor, Integer.valueOf(i));
            // commit persists the value set on this editor.
            editor.commit();
        }
    }
}
