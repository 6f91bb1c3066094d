/*
 * Stateless ConfigBase subclass whose DEFAULT is one shared instance; the int constructor ignores
 * its argument.
 */
package app.ui;

public final class DefaultConfig extends ConfigBase {
    public static final DefaultConfig DEFAULT = new DefaultConfig(0);

    public DefaultConfig() {
    }

    public DefaultConfig(int ignored) {
    }
}
