/*
 * Formats time zone labels: a short abbreviation, kept only when it consists of plain capitals,
 * and an exemplar city name from ICU that falls back to the raw zone id.
 */
package app.ui;

import android.icu.text.TimeZoneNames;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class TimeZoneFormatter {
    public static final TimeZoneFormatter DEFAULT = new TimeZoneFormatter(0);

    public TimeZoneFormatter() {}

    /**
     * Picks the daylight or standard short name (style 0) for the given instant and accepts it
     * only if it has 2 to 4 characters, all ASCII A–Z. For example, 'PST' passes, while 'GMT+1'
     * fails on both length and '+'; every rejection returns null.
     */
    public static final String getShortTimeZoneName(Locale locale, TimeZone timeZone, long timestamp) {
        boolean inDaylightTime = timeZone.inDaylightTime(new Date(timestamp));
        String displayName = timeZone.getDisplayName(inDaylightTime, 0, locale);
        if (displayName != null) {
            int length = displayName.length();
            boolean isValidLength = (2 <= length) && (length < 5);
            if (isValidLength) {
                for (int i = 0; i < length; i++) {
                    char c = displayName.charAt(i);
                    boolean isUpperCase = (65 <= c) && (c < 91);
                    if (!isUpperCase) {
                        return null;
                    }
                }
                return displayName;
            }
        }
        return null;
    }

    public final String getExemplarCityName(Locale locale, String timeZoneId) {
        // An unknown id, or one with no exemplar name, falls back to the id with underscores
        // turned into spaces, so 'Foo_Bar' becomes 'Foo Bar'.
        String canonicalId = android.icu.util.TimeZone.getCanonicalID(timeZoneId);
        if (canonicalId == null || canonicalId.length() == 0) {
            String nonEmpty = StringUtils2.nonEmptyOr(timeZoneId, timeZoneId);
            NullChecks.requireNonNull(nonEmpty);
            return nonEmpty.replace('_', ' ');
        }
        TimeZoneNames instance = TimeZoneNames.getInstance(locale);
        String exemplarName = instance.getExemplarLocationName(canonicalId);
        if (exemplarName == null || exemplarName.length() == 0) {
            String nonEmpty = StringUtils2.nonEmptyOr(timeZoneId, timeZoneId);
            NullChecks.requireNonNull(nonEmpty);
            return nonEmpty.replace('_', ' ');
        }
        return exemplarName;
    }

    public TimeZoneFormatter(int unused) {}
}
