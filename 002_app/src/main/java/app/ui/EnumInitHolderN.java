/*
 * Loading this class runs ShareTabContent.values() a single time.
 */
package app.ui;

public abstract class EnumInitHolderN {
    public static final EnumInitHolderN $redex_init_class = null;

    static {
        ShareTabContent.values();
    }
}
