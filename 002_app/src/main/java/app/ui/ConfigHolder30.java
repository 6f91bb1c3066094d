/*
 * Applies the holder's name through ConfigWriter, then resets the shared
 * DefaultStyles.defaultStyle to ProductType2.DEFAULT.
 */
package app.ui;

public final class ConfigHolder30 {
    public AnalyticsProvider2 callback;
    public String name;

    public static final void applyConfig(ConfigHolder30 configHolder) {
        ConfigWriter.apply(configHolder.name);
        DefaultStyles.defaultStyle = ProductType2.DEFAULT;
    }
}
