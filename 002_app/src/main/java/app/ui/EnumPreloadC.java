/*
 * Loading this class runs ThreadMode.values() once, initializing the ThreadMode enum.
 */
package app.ui;

public abstract class EnumPreloadC {
    public static final EnumPreloadC $redex_init_class = null;

    static {
        ThreadMode.values();
    }
}
