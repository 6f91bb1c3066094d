/*
 * Keeps navigation in the fallback navigator when it already holds the requested screen or name.
 * Otherwise it uses the main navigator, after reporting through ConfigManager.reportWithoutError
 * under the tag PrivacySettingsOverlay.routeOutsideOverlay. fallbackNavigator must be set before
 * any routing call.
 */
package app.ui;

public final class PrivacyOverlayRouter implements ResultSource {
    public NavigationHost fallbackNavigator;
    public NavigationHost mainNavigator;
    public NavigationHost overlayNavigator;

    @Override
    public final NavigationHost getMainNavigator() {
        return this.mainNavigator;
    }

    @Override
    public final NavigationHost getOverlayNavigator() {
        return this.overlayNavigator;
    }

    @Override
    public final NavigationHost routeForScreen(Event2 event2) {
        Preconditions.checkNotNullParameter(event2);
        NavigationHost navigationHost = this.fallbackNavigator;
        if (navigationHost.getRouteState().getEntry(event2) == null) {
            String name = ClassNames.nameOf(event2.getClass());
            // A class with no name is reported as an empty string.
            String reportedName = name == null ? "" : name;
            ConfigManager.INSTANCE.reportWithoutError(ReportLevel.DEFAULT, "PrivacySettingsOverlay.routeOutsideOverlay", ActionHandlerLambda.of(reportedName, 56));
            navigationHost = this.mainNavigator;
        }
        return navigationHost;
    }

    @Override
    public final NavigationHost routeForKey(BaseRoute route) {
        Preconditions.checkNotNullParameter(route);
        // Keys are resolved by their section, so they get the same lookup and report as names.
        return routeForName(route.section);
    }

    @Override
    public final NavigationHost routeForName(String str) {
        NavigationHost navigationHost = this.fallbackNavigator;
        if (navigationHost.getRouteState().getEntryByName(str) != null) {
            return navigationHost;
        }
        // The name goes through StringUtils2.normalize before it is reported.
        ConfigManager.INSTANCE.reportWithoutError(ReportLevel.DEFAULT, "PrivacySettingsOverlay.routeOutsideOverlay", ActionHandlerLambda.of(StringUtils2.normalize(str, str), 56));
        return this.mainNavigator;
    }
}
