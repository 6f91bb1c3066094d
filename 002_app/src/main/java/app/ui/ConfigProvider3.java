package app.ui;

/**
 * Supplies a configuration caller together with the current configuration state.
 */
public interface ConfigProvider3 {
    SuspendFlowCaller getConfig();

    ConfigState getState();
}
