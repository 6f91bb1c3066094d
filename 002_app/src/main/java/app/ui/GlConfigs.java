/*
 * Builds two fixed GlConfig values at class load. Both set attribute 12352 to 4, and windowConfig
 * also sets 12339 to 1.
 */
package app.ui;

public abstract class GlConfigs {
    public static final GlConfig windowConfig;
    public static final GlConfig offscreenConfig;

    static {
        ConfigBuilder builder1 = new ConfigBuilder();
        builder1.addAttrib(12352, 4);
        builder1.addAttrib(12339, 1);
        windowConfig = builder1.build();

        ConfigBuilder builder2 = new ConfigBuilder();
        builder2.addAttrib(12352, 4);
        offscreenConfig = builder2.build();
    }
}
