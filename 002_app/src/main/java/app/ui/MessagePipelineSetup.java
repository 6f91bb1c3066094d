/*
 * Sets up a PipelineBuilder from an IgDelegationConfig. When the config is enabled and the
 * lazy-flow setting is on, it installs one SimpleFlow and stops. Otherwise it sets a three-element
 * flow list and runs two StageTask invocations on the builder's stage.
 */
package app.ui;

import android.content.Context;

public abstract class MessagePipelineSetup {
    public static final PipelineDefault defaultValue = PipelineDefaults.DEFAULT;

    public static final void initPipeline(Context context, PipelineBuilder builder, IgDelegationConfig config) {
        boolean enabled = config.isEnabled();
        // This early return leaves the flow list and the stage untouched, so neither StageTask
        // runs.
        if (enabled && CollectionUtils4.isSettingEnabled(config.settings.lazyFlowKey)) {
            builder.flow = new SimpleFlow(config);
            return;
        }
        ConfigFlow configFlow = new ConfigFlow();
        configFlow.config = config;
        ContextFlow contextFlow = new ContextFlow();
        contextFlow.context = context;
        LazyFlowHolder[] elements = {
            contextFlow,
            new ConstantFlow(0),
            configFlow
        };
        builder.flows = ListBuilders.listOf(elements);
        PipelineStage stage = builder.stage;
        // The fallback is the same configFlow already in the list; it stays null unless the config
        // is enabled and the fallback setting is on.
        ConfigFlow fallbackFlow = enabled && CollectionUtils4.isSettingEnabled(config.settings.fallbackKey)
            ? configFlow
            : null;
        new StageTask(10, stage, fallbackFlow).invoke();
        StageFlag enabledFlag = new StageFlag(enabled, 1);
        new StageTask(9, stage, enabledFlag).invoke();
    }
}
