/*
 * Answers four on/off feature checks for a user session, each reading one fixed key from the
 * session's mobile config through ComposerUtils.isEnabled.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

public abstract class FeatureGates3 {

    public static final boolean isOptionOneEnabled(UserSession session) {
        return ComposerUtils.isEnabled(ComposerUtils.getMobileConfig(session), 36328018803711763L);
    }

    /**
     * The annotation keeps the Android runtime from inlining this method.
     */
    @NeverInline
    public static final boolean isOptionTwoEnabled(UserSession session) {
        return ComposerUtils.isEnabled(ComposerUtils.getMobileConfig(session), 36328018803056394L);
    }

    public static final boolean isOptionThreeEnabled(UserSession session) {
        return ComposerUtils.isEnabled(ComposerUtils.getMobileConfig(session), 36328018803121931L);
    }

    public static final boolean isOptionFourEnabled(UserSession session) {
        return ComposerUtils.isEnabled(ComposerUtils.getMobileConfig(session), 36328018801680128L);
    }
}
