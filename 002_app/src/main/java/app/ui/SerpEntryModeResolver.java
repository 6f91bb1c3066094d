/*
 * Picks an entry mode for search results from the session's config flags and from where the search
 * came from.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.search.common.analytics.SerpOriginationContext;

public abstract class SerpEntryModeResolver {
    public static final Integer getSerpEntryMode(UserSession userSession, SerpOriginationContext serpOriginationContext) {
        ConfigReader configSource = CollectionUtils4.getConfigSource(userSession, false);
        ConfigScope configScope = ConfigScope.SEARCH_SCOPE;
        // When this first flag is off, the default mode is returned whatever the origin.
        if (!ObjectHelpers.getMobileConfigBool(configScope, configSource, 36330922198527378L)) {
            return Constants2.MODE_DEFAULT;
        }
        if (serpOriginationContext != null) {
            int ordinal = serpOriginationContext.originType.ordinal();
            // Origins with enum ordinals 3, 4 and 15 get no mode.
            if (ordinal == 4 || ordinal == 3 || ordinal == 15) {
                return null;
            }
        }
        // Otherwise a second flag, read from the session gate, selects the alternate mode; when it
        // is off the result is null.
        if (ObjectHelpers.getMobileConfigBool(configScope, MobileConfigProvider.getGate(userSession, false), 36330922201017756L)) {
            return Constants2.MODE_ALTERNATE;
        }
        return null;
    }
}
