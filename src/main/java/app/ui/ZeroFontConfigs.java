/*
 * Builds one shared Configuration when the class loads, with uiMode set to -1 and fontScale set to
 * 0.
 */
package app.ui;

import android.content.res.Configuration;

public abstract class ZeroFontConfigs {
    public static final Configuration ZERO_FONT_CONFIG;
    static {
        Configuration configuration = new Configuration();
        configuration.uiMode = -1;
        configuration.fontScale = 0.0F;
        ZERO_FONT_CONFIG = configuration;
    }
}
