/*
 * Its static initializer calls ShareTabContent.values() when loaded.
 */
package app.ui;

public abstract class EnumInitHolderM {
    public static final EnumInitHolderM $redex_init_class = null;

    static {
        ShareTabContent.values();
    }
}
