/*
 * Sends an info-level event for a site at most once per instance. It fires only when the site is
 * new, the supplied condition returns true and the created event is sampled.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

// Reports each site at most once, when the event is sampled.
public final class ImpactReporter {
    public String moduleName;
    public java.util.Set reportedSites;

    public final void reportSiteOnce(String site, Function0 fun) {
        java.util.Set sites = this.reportedSites;
        if (sites.contains(site) || !HashUtils3.invokeForBoolean(fun)) {
            return;
        }
        ErrorReport2 res = ErrorReporter3.delegate.createEvent(false, this.moduleName, 32314460, 0);
        if (res == null || !res.isSampled()) {
            return;
        }
        // The site is recorded only after an event is sampled, so a null or unsampled event lets
        // the same site try again on a later call.
        if (sites.add(site)) {
            res.addString("site", site);
            res.addString("UI_UE_KEY_IMPACT_LEVEL", "INFO");
            res.report();
        }
    }
}
