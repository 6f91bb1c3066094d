/*
 * Reads two boolean config flags from the session's config context; getSearchVariant maps its flag
 * to variant 2 when on and 1 when off.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class SearchExperiments {
    public static final int getSearchVariant(UserSession userSession) {
        return CollectionUtils4.isConfigEnabled(CollectionUtils4.getConfigContext(userSession), 36318441023547659L) ? 2 : 1;
    }

    public static final boolean isSearchVariantEnabled(UserSession userSession) {
        return CollectionUtils4.isConfigEnabled(CollectionUtils4.getConfigContext(userSession), 36322250660528004L);
    }
}
