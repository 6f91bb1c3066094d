/*
 * Supplies a CutoutStickerConfig whose answers ignore the session. The feature reports disabled,
 * not extended and not forced, but available. It gives bounds 0 to 1, a limit of 50, mode
 * Constants.ZERO and a 5000 ms timeout.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class CutoutStickerDisabledConfig implements CutoutStickerConfig {
    /**
     * Shared instance built through the int constructor, which ignores its argument and behaves
     * like the no-argument one.
     */
    public static final CutoutStickerDisabledConfig DISABLED = new CutoutStickerDisabledConfig(0);

    public CutoutStickerDisabledConfig() {
    }

    @Override
    public final float getLowerBound(UserSession session) {
        return 0.0f;
    }

    @Override
    public final int getLimit(UserSession session) {
        return 50;
    }

    @Override
    public final float getUpperBound(UserSession session) {
        return 1.0f;
    }

    @Override
    public final Integer getMode(UserSession session) {
        return Constants.ZERO;
    }

    @Override
    public final long getTimeoutMs(UserSession session) {
        return 5000;
    }

    @Override
    public final boolean isEnabled(UserSession session) {
        return false;
    }

    @Override
    public final boolean isAvailable(UserSession session) {
        return true;
    }

    @Override
    public final boolean isExtendedEnabled(UserSession session) {
        return false;
    }

    @Override
    public final boolean isForced() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by type alone, so every instance equals every other.
        return this == obj || (obj instanceof CutoutStickerDisabledConfig);
    }

    @Override
    public final int hashCode() {
        // Constant, which keeps it consistent with equals treating all instances as equal.
        return -1561053767;
    }

    @Override
    public final String toString() {
        return "CutoutSticker";
    }

    public CutoutStickerDisabledConfig(int ignored) {
    }
}
