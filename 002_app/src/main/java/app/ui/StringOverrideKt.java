/*
 * Swaps a string resource id for a fixed replacement id when a mobile config flag is on for the
 * session; otherwise it returns the id it was given.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

public abstract class StringOverrideKt {
    @NeverInline
    public static final int overrideStringResource(UserSession userSession, int stringResId) {
        return CollectionUtils4.getBoolean(CollectionUtils4.mobileConfig(userSession), 36331811256758504L) ? 2131968912 : stringResId;
    }
}
