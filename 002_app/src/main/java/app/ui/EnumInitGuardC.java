/*
 * Loading this class calls RecentStickerKind.values(), forcing that enum to initialize.
 */
package app.ui;

public abstract class EnumInitGuardC {

    static {
        RecentStickerKind.values();
    }

    public static final EnumInitGuardC $redex_init_class = null;
}
