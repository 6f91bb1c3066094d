/*
 * Turns a received navigation bundle into analytics records. It reads the module name and class
 * from the bundle and builds an AnalyticsModule tagged with the account switcher's scope id. It
 * then feeds the repository's session tracker and logs a navigation through the repository's
 * NavigationLogger. The TickerRepository's skipNextNavigation flag and the logger's
 * currentModuleName are shared state read here.
 */
package app.ui;

import android.os.Bundle;

public final class AnalyticsBundleListener implements BackStackListener2 {
    public final TickerRepository analyticsHost;

    public AnalyticsBundleListener(TickerRepository tickerRepository) {
        this.analyticsHost = tickerRepository;
    }

    @Override
    public final void onBundleReceived(Bundle bundle, AccountSwitcher2 accountSwitcher, NavDestination navDestination) {
        Preconditions.checkIndex(accountSwitcher, 0);
        TickerRepository tickerRepository = this.analyticsHost;
        EventLogger10.logEvent(162);
        ComposeScopeKey composeScopeKey = accountSwitcher.getScope();
        // The scope id stays 0 when the switcher has no scope.
        int i = 0;
        if (composeScopeKey != null) {
            i = ScopeUtils.getScopeId(composeScopeKey);
        }
        // A null bundle or a missing analytics_module_name ends the call after the event log.
        if (bundle != null) {
            String string = bundle.getString("analytics_module_name");
            if (string != null) {
                String className = bundle.getString("analytics_module_class_name");
                AnalyticsModule analyticsModule = new AnalyticsModule(tickerRepository, string, className, i);
                // Tracker updates run only when featureEnabled reads true, and the state update
                // holds the SessionState lock.
                if (CollectionUtils4.readBoolean(tickerRepository.featureEnabled)) {
                    if (TickerRepository.isTrackedModule(analyticsModule.getModuleName())) {
                        SessionState sessionState = ((SessionTracker) tickerRepository.sessionTracker.getValue()).state;
                        synchronized (sessionState) {
                            SessionState.update(TrackerEvent.TRACKED_MODULE, sessionState);
                        }
                    } else {
                        String moduleName = analyticsModule.getModuleName();
                        if ("ig_text_feed_timeline".equals(moduleName) || "ig_text_for_you_feed".equals(moduleName)) {
                            ((SessionTracker) tickerRepository.sessionTracker.getValue()).reset();
                        }
                    }
                }
                String moduleName = analyticsModule.getModuleName();
                NavigationLogger navigationLogger = tickerRepository.navigationLogger;
                // Repeat arrivals on the current module log nothing, and a set skipNextNavigation
                // swallows one change and is then cleared.
                if (!moduleName.equals(navigationLogger.currentModuleName)) {
                    if (!tickerRepository.skipNextNavigation) {
                        navigationLogger.logNavigation(analyticsModule, "standalone_app");
                        return;
                    }
                    tickerRepository.skipNextNavigation = false;
                }
            }
        }
    }
}
