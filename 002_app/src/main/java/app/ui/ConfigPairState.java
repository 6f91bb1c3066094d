/*
 * Mutable holder pairing a config model with its source; both fields are null until set.
 */
package app.ui;

public final class ConfigPairState {
    public ConfigModel configModel;
    public ConfigSource configSource;
    public ConfigPairState() {
        super();
    }
}
