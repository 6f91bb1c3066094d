/*
 * Keeps the single ConfigSource passed in at construction, unchanged afterward.
 */
package app.ui;

public final class ConfigWrapper {
    public final ConfigSource config;


    public ConfigWrapper(ConfigSource configSource) {
        this.config = configSource;
    }
}
