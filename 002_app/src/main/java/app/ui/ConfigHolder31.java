/*
 * Holds a shared EMPTY instance and a layout built from a builder with enabled set to false.
 */
package app.ui;

public final class ConfigHolder31 {
    public static final ConfigHolder31 EMPTY = new ConfigHolder31(0);
    public static final DefaultLayout disabledConfig;

    static {
        ImageRequestBuilder builder = DefaultLayout.newBuilder();
        builder.enabled = false;
        disabledConfig = new DefaultLayout(builder);
    }

    public ConfigHolder31() {
    }

    public ConfigHolder31(int ignored) {
    }
}
