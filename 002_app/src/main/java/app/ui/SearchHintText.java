/*
 * Reads two boolean flags from the session's mobile config: one picks between two fixed integer
 * ids for the hint text, and the other is returned directly.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class SearchHintText {
    public static final int getHintTextRes(UserSession userSession) {
        return CollectionUtils4.isConfigEnabled(MobileConfigProvider.getConfig(userSession), 36327082497890981L) ? 2131968428 : 2131968427;
    }

    public static final boolean isHintEnabled(UserSession userSession) {
        return CollectionUtils4.isConfigEnabled(MobileConfigProvider.getConfig(userSession), 36318733085912146L);
    }
}
