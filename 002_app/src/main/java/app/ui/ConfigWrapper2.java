/*
 * Holds one WrappedConfig reference, set once at construction and never reassigned.
 */
package app.ui;

public final class ConfigWrapper2 {
    public final WrappedConfig value;

    public ConfigWrapper2(final WrappedConfig wrappedConfig) {
        this.value = wrappedConfig;
    }
}
