/*
 * Chooses a suggestion mode: THIRTEENTH only when str is non-null, is listed in candidates, and
 * the session's mobile config flag is on; otherwise FIRST when z is true, else SECOND.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class SuggestionModeResolver {
    public static final Integer resolveSuggestionMode(UserSession userSession, String str, EventLogger13 candidates, boolean z) {
        Preconditions.requireNonNullArgument(candidates);
        if (str == null || !candidates.contains(str) || !CollectionUtils4.getBoolean(MobileConfigProvider.forSession(userSession), 36324909247712548L)) {
            return z ? Constants2.FIRST : Constants2.SECOND;
        }
        return Constants2.THIRTEENTH;
    }
}
