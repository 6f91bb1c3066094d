/*
 * Loading this class calls RecentStickerKind.values(), so that enum initializes first.
 */
package app.ui;

public abstract class EnumInitGuardB {

    static {
        RecentStickerKind.values();
    }

    public static final EnumInitGuardB $redex_init_class = null;
}
