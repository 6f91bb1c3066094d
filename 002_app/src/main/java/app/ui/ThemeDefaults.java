package app.ui;

/**
 * Exposes ThemeSpec.DEFAULT as this interface's DEFAULT constant.
 */
public interface ThemeDefaults {
   ThemeSpec DEFAULT = ThemeSpec.DEFAULT;
}
