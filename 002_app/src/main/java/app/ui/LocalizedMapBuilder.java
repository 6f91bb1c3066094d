/*
 * Builds an insertion-ordered map of normalized, lower-cased keys and values from a LocaleSource's
 * entries, or returns null when there are none.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public abstract class LocalizedMapBuilder {
    public static final LinkedHashMap buildLocaleMap(LocaleSource localeSource) {
        Preconditions.requireNonNull(localeSource);
        List list = localeSource.entries;
        LinkedHashMap map;
        if (list.isEmpty()) {
            map = null;
        } else {
            map = ObjectHelpers.newLinkedHashMap(MapUtils2.initialCapacity(list));
            for (LocaleEntry localeEntry : (List<LocaleEntry>) list) {
                String normalizedKey = LocaleKeys.normalize(localeEntry.key);
                Locale locale = Locale.ROOT;
                Preconditions.requireNotNullLocale(locale);
                // An entry whose normalized key repeats an earlier one overwrites that value but
                // keeps the earlier entry's position.
                map.put(normalizedKey.toLowerCase(locale), LocaleValues.normalize(localeEntry.value).toLowerCase(locale));
            }
        }
        return map;
    }
}
