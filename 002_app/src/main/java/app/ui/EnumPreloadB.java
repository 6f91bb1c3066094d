/*
 * Loading this class runs ThreadMode.values() once, initializing the ThreadMode enum.
 */
package app.ui;

public abstract class EnumPreloadB {
    public static final EnumPreloadB $redex_init_class = null;

    static {
        ThreadMode.values();
    }
}
