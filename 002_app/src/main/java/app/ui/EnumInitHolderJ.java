/*
 * Loading this class calls ShareTabContent.values() once.
 */
package app.ui;

public abstract class EnumInitHolderJ {
    public static final EnumInitHolderJ $redex_init_class = null;

    static {
        ShareTabContent.values();
    }
}
