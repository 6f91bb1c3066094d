/*
 * Chooses which of its navigators should handle a route, a screen or a name. getOverlayNavigator
 * exposes a third navigator that no routing method returns. fallbackNavigator must be set before
 * routeForKey or routeForScreen is called, because both dereference it.
 */
package app.ui;

import java.util.Collections;
import java.util.Set;

public final class OutsideOverlayRouter implements ResultSource {
    /**
     * Routes in this set always go to the main navigator, even when the fallback knows their
     * section.
     */
    public static final Set outsideOverlayKeys = Collections.singleton(CommentSheetRoute.INSTANCE);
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
    public final NavigationHost routeForKey(BaseRoute route) {
        Preconditions.checkNotNullParameter(route);
        boolean contains = outsideOverlayKeys.contains(route);
        NavigationHost navigationHost = this.fallbackNavigator;
        // For example, a route whose section is listed in the fallback's route state returns the
        // fallback. CommentSheetRoute.INSTANCE, or a route with an unknown section, returns the
        // main navigator.
        if (!contains && navigationHost.getRouteState().getEntryByName(route.section) != null) {
            return navigationHost;
        }
        return this.mainNavigator;
    }

    @Override
    public final NavigationHost routeForName(String str) {
        return this.mainNavigator;
    }

    @Override
    public final NavigationHost routeForScreen(Event2 event2) {
        Preconditions.checkNotNullParameter(event2);
        NavigationHost navigationHost = this.fallbackNavigator;
        return navigationHost.getRouteState().getEntry(event2) != null ? navigationHost : this.mainNavigator;
    }
}
