/*
 * Reads cutout sticker settings for a session from mobile config. The bounds, limit and the
 * enabled and available flags are single lookups, while mode, timeout and the extended flag are
 * derived. Only isEnabled and isForced can be overridden, and isExtendedEnabled follows whichever
 * isEnabled is in effect.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

public abstract class StickerMobileConfig implements CutoutStickerConfig {
    @Override
    public final float getLowerBound(UserSession session) {
        return (float) ((MobileConfigUnsafeContext) ComposerUtils.getMobileConfig(session)).BFj(37164180214907396L);
    }

    @Override
    public final int getLimit(UserSession session) {
        return ComposerUtils.getInt(ComposerUtils.getMobileConfig(session), 36601230261621664L);
    }

    @Override
    public final float getUpperBound(UserSession session) {
        return (float) ((MobileConfigUnsafeContext) ComposerUtils.getMobileConfig(session)).BFj(37164180214972933L);
    }

    @Override
    public final Integer getMode(UserSession session) {
        // The first flag wins: if both are set the mode is TWELVE, ONE only when just the second
        // is set, otherwise ZERO.
        if (ComposerUtils.getBoolean(ComposerUtils.getMobileConfigFor(session, false), 36319755286033145L)) {
            return Constants.TWELVE;
        }
        if (ComposerUtils.getBoolean(MobileConfigProvider.get(session, false), 36319755283477222L)) {
            return Constants.ONE;
        }
        return Constants.ZERO;
    }

    @Override
    public final long getTimeoutMs(UserSession session) {
        Preconditions.requireNonNull(session);
        // getMode returns the constant objects themselves, so the == test matches. Mode ONE gives
        // 10000 ms; TWELVE or ZERO give 5000 ms.
        return getMode(session) == Constants.ONE ? 10000L : 5000L;
    }

    @Override
    public boolean isEnabled(UserSession session) {
        return ComposerUtils.getBoolean(ComposerUtils.getMobileConfig(session), 36319755284460268L);
    }

    @Override
    public final boolean isAvailable(UserSession session) {
        // Inverted: the feature counts as available unless this flag is set.
        return !ComposerUtils.getBoolean(ComposerUtils.getMobileConfig(session), 36319755284329194L);
    }

    @Override
    public final boolean isExtendedEnabled(UserSession session) {
        Preconditions.checkIndex(session, 0);
        // isEnabled is evaluated first, so the second flag is read only when the feature is
        // enabled.
        return isEnabled(session) && ComposerUtils.getBoolean(MobileConfigProvider.get(session, false), 36319755284656877L);
    }

    @Override
    public boolean isForced() {
        return false;
    }
}
