/*
 * Loading this class runs ThreadMode.values() once, initializing the ThreadMode enum.
 */
package app.ui;

public abstract class EnumPreloadD {
    public static final EnumPreloadD $redex_init_class = null;

    static {
        ThreadMode.values();
    }
}
