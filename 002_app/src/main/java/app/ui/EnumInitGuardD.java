/*
 * Loading this class calls RecentStickerKind.values(), so that enum initializes first.
 */
package app.ui;

public abstract class EnumInitGuardD {

    static {
        RecentStickerKind.values();
    }

    public static final EnumInitGuardD $redex_init_class = null;
}
