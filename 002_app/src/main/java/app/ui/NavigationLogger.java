/*
 * Logs one navigation event with the primary value and surface. Its extra_values map carries the
 * current navigation chain when the session provider has one, plus a version chosen by
 * useAlternateVersion.
 */
package app.ui;

import java.util.AbstractMap;

public abstract class NavigationLogger {
    public static final void logNavigation(EventLoggerFactory eventLoggerFactory, String primaryValue, String surface, boolean useAlternateVersion) {
        AbstractMap extraValues = ModelHelpers.newHashMap();
        String navChain = SessionIdProvider2.shared.currentNavChain();
        if (navChain != null) {
            extraValues.put("nav_chain", navChain);
        }
        extraValues.put("version", StartupTaskCount1.versionFor(useAlternateVersion ? Constants2.THIRD : Constants2.SECOND));
        AnalyticsEvent3 event = eventLoggerFactory.createEvent(StringTable.get(1251));
        event.addString(EncodedTextTable.getPrimaryText(), primaryValue);
        event.addString("surface", surface);
        event.addMap("extra_values", extraValues);
        event.logEvent();
    }
}
