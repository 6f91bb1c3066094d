/*
 * Turns rental-trip data into display text: localized labels for a car class and a gearbox type, a
 * fallback label, and ICU interval strings for a trip's date or date-time range. Each label method
 * reads a string resource through the composer and brackets its work with composer tracing calls
 * that fire only while tracing is active. The two range methods choose a year-less skeleton when
 * both dates share the reference date's year. They then hand off to one formatter that renders the
 * local wall-clock values.
 */
package app.ui;

import android.icu.text.DateIntervalFormat;
import android.icu.util.DateInterval;
import android.icu.util.TimeZone;

import java.text.FieldPosition;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.Locale;

public abstract class TripFormatter {
    /**
     * Reads one fixed resource string. The trace start and end calls run only while tracing is
     * active and do not change the result.
     */
    public static final String getFallbackLabel(Composer composer) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(569310300);
        }
        String label = StringResources.getString(composer, 2131962836);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(-1451777584);
        }
        return label;
    }

    /**
     * Returns null for a null input, for input that normalizeOrNull rejects, and for any class
     * name not listed. Otherwise it returns the localized label for the normalized, lowercased
     * name.
     */
    public static final String getCarClassName(Composer composer, String str) {
        String normalized;
        int i;
        // This starts a composer group that every return path below closes with endGroup, so an
        // early return must still end the group.
        if (ImageUrlFactory.startGroupAndCheckTracing(composer, 1493239193)) {
            ComposerTracing.traceEventStart(-1719303061);
        }
        String str2 = null;
        if (str == null || (normalized = ComposeFactory.normalizeOrNull(str)) == null) {
            // Here i holds a trace key rather than a resource id, because this path skips the
            // switch and goes straight to the shared trace end at the bottom.
            i = -820128240;
        } else {
            String carClass = BundleUtils2.toLowerCaseLocale(normalized);
            // Unknown car classes leave the block and fall through to the null result
            found: {
                // The hashCode switch only narrows the candidates. The equals check in each case
                // confirms the match, so a different string with a colliding hash still leaves the
                // block and yields null.
                switch (carClass.hashCode()) {
                    case -2008465223:
                        if (carClass.equals("special")) {
                            i = 2131962814;
                            break;
                        }
                        break found;
                    case -1911224770:
                        if (carClass.equals("economy")) {
                            i = 2131962801;
                            break;
                        }
                        break found;
                    case -1656310127:
                        if (carClass.equals("standard_elite")) {
                            i = 2131962816;
                            break;
                        }
                        break found;
                    case -1530924892:
                        if (carClass.equals("fullsize_elite")) {
                            i = 2131962804;
                            break;
                        }
                        break found;
                    case -1091276019:
                        if (carClass.equals("luxury")) {
                            i = 2131962807;
                            break;
                        }
                        break found;
                    case -950453934:
                        if (carClass.equals("economy_elite")) {
                            i = 2131962802;
                            break;
                        }
                        break found;
                    case -859717383:
                        if (carClass.equals("intermediate")) {
                            i = 2131962805;
                            break;
                        }
                        break found;
                    case -798711637:
                        if (carClass.equals("mini_elite")) {
                            i = 2131962810;
                            break;
                        }
                        break found;
                    case -764973449:
                        if (carClass.equals("compact_elite")) {
                            i = 2131962800;
                            break;
                        }
                        break found;
                    case -318452137:
                        if (carClass.equals("premium")) {
                            i = 2131962812;
                            break;
                        }
                        break found;
                    case -3224917:
                        if (carClass.equals("premium_elite")) {
                            i = 2131962813;
                            break;
                        }
                        break found;
                    case 3351639:
                        if (carClass.equals("mini")) {
                            i = 2131962809;
                            break;
                        }
                        break found;
                    case 530027221:
                        if (carClass.equals("oversize")) {
                            i = 2131962811;
                            break;
                        }
                        break found;
                    case 950483747:
                        // The expected value comes from a string table lookup rather than a
                        // literal, so the matched name cannot be read here.
                        if (carClass.equals(StringTable.lookupString(2033))) {
                            i = 2131962799;
                            break;
                        }
                        break found;
                    case 1077918669:
                        if (carClass.equals("intermediate_elite")) {
                            i = 2131962806;
                            break;
                        }
                        break found;
                    case 1312628413:
                        if (carClass.equals(StringTable3.lookupString(42))) {
                            i = 2131962815;
                            break;
                        }
                        break found;
                    case 1331962640:
                        if (carClass.equals("fullsize")) {
                            i = 2131962803;
                            break;
                        }
                        break found;
                    case 2082574049:
                        if (carClass.equals("luxury_elite")) {
                            i = 2131962808;
                            break;
                        }
                        break found;
                    default:
                        break found;
                }
                // It is reached only by a plain break after a confirmed match, so i holds that
                // case's resource id at this point.
                str2 = StringResources.getString(composer, i);
                if (ComposerTracing.isTracingActive()) {
                    // Here i is reused as the trace key once the resource id has been consumed.
                    i = 868339195;
                    ComposerTracing.traceEventEnd(i);
                }
                ImageUrlFactory.endGroup(composer);
                return str2;
            }
            // This is reached through break found for unmatched names, so str2 is still null. It
            // then takes the same trace end and group end path as the null-input branch.
            i = 1442389602;
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(i);
        }
        ImageUrlFactory.endGroup(composer);
        return str2;
    }

    /**
     * Matching is case-insensitive but skips the normalization used for car classes. Each outcome
     * opens a group with its own key, and the single endGroupAndCheckTracing call closes whichever
     * one was opened. Only the lookup value and "manual" produce a label; anything else, or null,
     * returns null.
     */
    public static final String getGearboxLabel(Composer composer, String str) {
        String label = null;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(602603457);
        }
        if (str != null) {
            String lowerCaseLocale = BundleUtils2.toLowerCaseLocale(str);
            if (lowerCaseLocale.equals(ArgKeyLookup.lookupString(116))) {
                composer.startGroup(1701937479);
                label = StringResources.getString(composer, 2131962840);
            } else if (!lowerCaseLocale.equals("manual")) {
                composer.startGroup(1220637508);
            } else {
                composer.startGroup(1701940580);
                label = StringResources.getString(composer, 2131962841);
            }
        } else {
            composer.startGroup(1220426212);
        }
        if (ChangeTracker2.endGroupAndCheckTracing(composer)) {
            ComposerTracing.traceEventEnd(-51130196);
        }
        return label;
    }

    /**
     * The pattern is an ICU skeleton. Both date-times are read as UTC instants and formatted in
     * GMT, so their wall-clock fields come out unchanged whatever the device zone is. For example,
     * a 10:00 pickup prints as 10:00 rather than being shifted by the local offset.
     */
    public static final String formatDateTimeRange(String str, LocalDateTime localDateTime, LocalDateTime localDateTime2, Locale locale) {
        DateIntervalFormat instance = DateIntervalFormat.getInstance(str, locale);
        instance.setTimeZone(TimeZone.GMT_ZONE);
        ZoneOffset zoneOffset = ZoneOffset.UTC;
        return instance.format(new DateInterval(localDateTime.toInstant(zoneOffset).toEpochMilli(), localDateTime2.toInstant(zoneOffset).toEpochMilli()), new StringBuffer(), new FieldPosition(0)).toString();
    }

    /**
     * The third date is only a reference for deciding whether the year can be omitted; it is
     * dereferenced and must be non-null whenever both times are given. If either time is missing,
     * the output falls back to a date-only range.
     */
    public static final String formatDateOrTimeRange(LocalDate localDate, LocalDate localDate2, LocalDate localDate3, LocalTime localTime, LocalTime localTime2, Locale locale) {
        String pattern;
        Preconditions.requireNonNull(localDate);
        Preconditions.checkNotNull(localDate2);
        if (localTime == null || localTime2 == null) {
            return formatDateRange(localDate, localDate2, localDate3, locale);
        }
        // The year is omitted when both dates fall in the reference year
        if (localDate.getYear() == localDate3.getYear() && localDate2.getYear() == localDate3.getYear()) {
            pattern = "MMMdjmm";
        } else {
            pattern = "yMMMdjmm";
        }
        // Each date is combined with its own time: start with the first time, end with the second.
        LocalDateTime start = localDate.atTime(localTime);
        Preconditions.checkNotNullResult(start);
        LocalDateTime end = localDate2.atTime(localTime2);
        Preconditions.checkNotNullResult(end);
        return formatDateTimeRange(pattern, start, end, locale);
    }

    /**
     * This applies the same year rule as the date-time version but with a weekday, month and day
     * skeleton. Both ends are taken at the start of the day, so the times are midnight and the
     * skeleton shows no time fields. An equal start and end yields a single date.
     */
    public static final String formatDateRange(LocalDate localDate, LocalDate localDate2, LocalDate localDate3, Locale locale) {
        String pattern;
        if (localDate.getYear() == localDate3.getYear() && localDate2.getYear() == localDate3.getYear()) {
            pattern = "EEE MMM d";
        } else {
            pattern = "EEE MMM d y";
        }
        LocalDateTime atStartOfDay = localDate.atStartOfDay();
        Preconditions.checkNotNullResult(atStartOfDay);
        LocalDateTime atStartOfDay2 = localDate2.atStartOfDay();
        Preconditions.checkNotNullResult(atStartOfDay2);
        return formatDateTimeRange(pattern, atStartOfDay, atStartOfDay2, locale);
    }
}
