/*
 * Loading this class forces PreloadedEnum to initialize through values().
 */
package app.ui;

public abstract class ClassInitHelper
{
    public static final ClassInitHelper $redex_init_class = null;

    static {
        PreloadedEnum.values();
    }
}
