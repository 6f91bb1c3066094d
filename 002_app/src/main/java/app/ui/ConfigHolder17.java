/*
 * Keeps one shared instance whose config is set at class load to ConstantsHolder5's default
 * layout.
 */
package app.ui;

public final class ConfigHolder17 {
    public static final ConfigHolder17 instance;
    public BaseLayout config;

    static {
        ArrayLayout layout = ConstantsHolder5.defaultInstance;
        ConfigHolder17 holder = new ConfigHolder17();
        holder.config = layout;
        instance = holder;
    }
}
