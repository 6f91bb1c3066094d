/*
 * Supplies the view variant used to resolve color tokens, plus an enabled flag.
 */
package app.ui;

public interface ColorSchemeProvider {
    ViewVariant getColorScheme();

    boolean isEnabled();
}
