/*
 * Formats epoch seconds as a locale-aware month-and-day string and memoizes results in one map
 * tied to the current locale. A change of locale drops the whole map and starts a new one.
 */
package app.ui;

import android.icu.text.SimpleDateFormat;
import android.text.format.DateFormat;

import java.util.Locale;

public final class RelativeDateCache {
    /**
     * Holds one locale and its map, and is null until the first call.
     */
    public static Pair2 cache;
    public static final RelativeDateCache instance = new RelativeDateCache(0);

    public RelativeDateCache() {
    }

    // Formats epoch seconds as a localized month and day, cached per locale.
    public static final String formatMonthDay(long seconds) {
        Locale locale = LocaleHelpers.currentLocale();
        Pair2 cached = cache;
        java.util.Map map;
        if (cached == null || !Preconditions.areEqual(cached.first, locale) || (map = (java.util.Map) cached.second) == null) {
            map = CollectionUtils4.newHashMap();
            cache = CollectionUtils4.newPair(locale, map);
        }
        Long key = seconds;
        Object formatted = map.get(key);
        if (formatted == null) {
            Locale formatLocale = LocaleHelpers.currentLocale();
            String bestDateTimePattern = DateFormat.getBestDateTimePattern(formatLocale, "MMM d");
            // Seconds are scaled to milliseconds before formatting, so 86400 becomes 86400000. The
            // pattern and formatter are rebuilt on every cache miss.
            formatted = ChampionFlowHelper.formatDate(new SimpleDateFormat(bestDateTimePattern, formatLocale), seconds * 1000L);
            Preconditions.requireNotNull(formatted);
            map.put(key, formatted);
        }
        return (String) formatted;
    }

    public RelativeDateCache(int i) {
    }
}
