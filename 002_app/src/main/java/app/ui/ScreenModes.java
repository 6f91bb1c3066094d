/*
 * Re-exports the FULL_SCREEN screen mode as a static constant in this package.
 */
package app.ui;

public abstract class ScreenModes {
    public static final ScreenMode FULL = ScreenMode.FULL_SCREEN;
}
