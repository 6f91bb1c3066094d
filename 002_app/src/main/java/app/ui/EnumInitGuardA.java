/*
 * Loading this class calls RecentStickerKind.values(), forcing that enum to initialize.
 */
package app.ui;

public abstract class EnumInitGuardA {

    static {
        RecentStickerKind.values();
    }

    public static final EnumInitGuardA $redex_init_class = null;
}
