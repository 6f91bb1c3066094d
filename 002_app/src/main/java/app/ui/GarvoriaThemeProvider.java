/*
 * Supplies the appearance theme from a shared ThemeStore. createModel fetches the
 * garvoria_appearance config and entries through ThemeStore.fetch. It wraps the store's context,
 * its dispatcher, a weak reference to the store and the config's ttl into a ThemeModel. buildEntry
 * turns a theme map into a ThemeEntry, using the store's cached theme when no map is passed.
 */
package app.ui;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class GarvoriaThemeProvider implements ModelFactory3 {
    public ThemeStore state;

    @Override
    public final ThemeModel createModel(Tracker2 tracker) {
        NullChecks.requireNonNullValue(tracker);
        ThemeStore themeStore = this.state;
        Integer integer = Constants2.DEFAULT;
        ThemeRequest themeRequest = new ThemeRequest(tracker, integer, "garvoria_appearance");
        Pair2 fetch = ThemeStore.fetch(themeRequest, themeStore, tracker);
        ThemeConfig themeConfig = (ThemeConfig) fetch.first;
        java.util.Map map = ((ThemeResponse) fetch.second).entries;
        long millis = themeConfig.ttl;
        // The source holds the store only weakly, so it does not keep the store reachable.
        WeakReference newWeakReference = ObjectHelpers.newWeakReference(themeStore);
        Context context = themeStore.context;
        ThemeDispatcher themeDispatcher = themeStore.dispatcher;
        return new ThemeModel(new ThemeSource(context, themeDispatcher, newWeakReference, millis), map);
    }

    @Override
    public final ThemeEntry buildEntry(GarvoriaContext garvoriaContext, Object obj, java.util.Map map) {
        java.util.Map map2 = (java.util.Map) obj;
        if (map2 == null) {
            ThemeStore themeStore = this.state;
            Object obj2 = themeStore.lock;
            boolean loaded;
            // The lock is released while the default map is built. loaded is then checked again,
            // so only the first of several racing callers saves. Every caller then reads
            // cachedTheme, so a caller that loses the race gets the winner's map.
            synchronized (obj2) {
                loaded = themeStore.loaded;
                if (loaded) {
                    map2 = themeStore.cachedTheme;
                }
            }
            if (!loaded) {
                // When the settings config reports dark mode, the default is {theme=dark}.
                // Otherwise it is {theme=light}.
                java.util.Map mapOf = MapFactory2.mapOf("theme", HashUtils3.isDarkMode(themeStore.settings.config) ? "dark" : "light");
                synchronized (obj2) {
                    if (!themeStore.loaded) {
                        ThemeStore.save(themeStore, mapOf);
                    }
                    map2 = themeStore.cachedTheme;
                }
            }
        }
        ThemeStore themeStore2 = this.state;
        NullChecks.requireNonNull(map2);
        NullChecks.requireNonNullValue(themeStore2);
        ScopedRegistry scopedRegistry = new ScopedRegistry();
        scopedRegistry.values = map2;
        scopedRegistry.store = themeStore2;
        return ThemeEntry.create(scopedRegistry, map2);
    }
}
