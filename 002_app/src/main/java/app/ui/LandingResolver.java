/*
 * Chooses a landing path, and how a tab was reached, each time a tab is resolved. A tab's first
 * path comes from a one-shot override or from defaultLanding and is remembered in landingByTab.
 * Later resolutions of that tab return it as RESUME. launchType and pendingTab let a caller label
 * the next new landing of one chosen tab.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class LandingResolver{

    public LandingKind launchType;
    public FallbackLanding fallbackState;
    public TabKey mobileConfigTab;
    public TabKey pendingTab;
    public boolean hasLanded;
    public Function0 defaultLanding;

    public java.util.Map landingByTab;
    public java.util.Map overrideByTab;

    public LandingResolver() {
        this.defaultLanding = ViewMathUtils.newSupplier(469);
        this.landingByTab = CollectionUtils4.newHashMap();
        this.overrideByTab = CollectionUtils4.newHashMap();
    }

    public final LandingResult resolveLanding(TabKey tabKey) {
        
        String cachedLanding = (String) this.landingByTab.get(tabKey);
        if (cachedLanding != null) {
            LandingKind resumeKind = LandingKind.RESUME;
            LandingResult result = new LandingResult();
            result.path = cachedLanding;
            result.kind = resumeKind;
            result.source = null;
            
            return result;
        }
        // remove makes each override single-use, and overrides are consulted only the first time a
        // tab is resolved.
        String landingOverride = (String) this.overrideByTab.remove(tabKey);
        String landing = landingOverride != null ? landingOverride : ViewMathUtils.invokeForString(this.defaultLanding);
        this.landingByTab.put(tabKey, landing);
        // Only the first new landing after construction is INITIAL_LANDING. Its source is
        // MOBILE_CONFIG when the tab is mobileConfigTab and DEFAULT otherwise.
        if (!this.hasLanded) {
            LandingKind initialKind = LandingKind.INITIAL_LANDING;
            ConfigSource3 configSource = tabKey == this.mobileConfigTab ? ConfigSource3.MOBILE_CONFIG : ConfigSource3.DEFAULT;
            

            Checks.requireNonNull(landing);
            LandingResult result = new LandingResult();
            result.path = landing;
            result.kind = initialKind;
            result.source = configSource;
            
            this.hasLanded = true;
            this.pendingTab = null;
            this.launchType = null;
            return result;
        }
        // A pending launch type applies only to its own tab. With pendingTab A and a tap on B, the
        // result is TAB_TAP, and both fields are cleared either way. A RESUME hit above leaves
        // them untouched.
        LandingKind tapKind = this.launchType != null && this.pendingTab == tabKey ? this.launchType : LandingKind.TAB_TAP;
        

        Checks.requireNonNull(landing);
        LandingResult result = new LandingResult();
        result.path = landing;
        result.kind = tapKind;
        result.source = null;
        
        this.hasLanded = true;
        this.pendingTab = null;
        this.launchType = null;
        return result;
    }

    public LandingResolver(int ignored) {
        this();
    }
}
