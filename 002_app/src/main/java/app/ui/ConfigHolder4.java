/*
 * Supplies a BinderArguments config by returning whatever is currently stored in its public field.
 */
package app.ui;

public final class ConfigHolder4 extends ConfigProviderBase {
    public BinderArguments config;

    @Override
    public final BinderArguments getConfig() {
        return this.config;
    }
}
