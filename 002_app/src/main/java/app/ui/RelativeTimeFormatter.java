/*
 * Builds a localized label that combines a day part and a time part for a TimeInfo, and reads a
 * feature gate from mobile config. formatRelativeTime picks a zone and derives the day label from
 * the calendar-day distance between the event and now. It then formats the time with or without
 * minutes and fills a resource template with both parts. isFeatureEnabled combines two config
 * reads with a check supplied by the caller.
 */
package app.ui;

import android.content.Context;
import android.icu.text.DateFormat;
import android.icu.text.DateTimePatternGenerator;
import android.icu.util.TimeZone;

import com.dalnera.common.session.UserSession;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

public abstract class RelativeTimeFormatter {
    /**
     * Returns null for a null timeInfo. Of the three resource strings, the first is the day label
     * for distance 0, the second for distance 1, and the third is the template that joins the day
     * and the time.
     */
    public static final String formatRelativeTime(Context context, TimeInfo timeInfo) {
        ZoneId normalized;
        if (timeInfo != null) {
            long currentTimeMillis = System.currentTimeMillis();
            String string = context.getString(2131964823);
            String string2 = context.getString(2131964824);
            String string4 = context.getString(2131964822);
            Locale locale = LocaleProvider2.currentLocale();
            ZoneId systemDefault = ZoneId.systemDefault();
            Preconditions.requireNonNullCheck(systemDefault);
            String str = timeInfo.timeZoneId;
            long constantValue = TimeFormatConstants.value;
            // A blank or unparseable timeZoneId leaves normalized null, and the device's default
            // zone is used instead. ZoneId.of signals a bad id with DateTimeException, which is
            // caught here.
            if (str != null) {
                try {
                    if (TextUtils.isBlank(str)) {
                        str = null;
                    }
                    ZoneId zoneId;
                    if (str != null && (zoneId = ZoneId.of(str)) != null && (normalized = zoneId.normalized()) != null) {
                        // A fixed offset such as +02:00 is rewrapped as GMT+02:00, so the id
                        // handed to the ICU TimeZone lookups below takes that prefixed form.
                        if (normalized instanceof ZoneOffset) {
                            normalized = ZoneId.ofOffset("GMT", (ZoneOffset) normalized);
                        }
                    } else {
                        normalized = null;
                    }
                } catch (DateTimeException unused) {
                    normalized = null;
                }
            } else {
                normalized = null;
            }
            if (normalized != null) {
                systemDefault = normalized;
            }
            ZonedDateTime atZone = Instant.ofEpochSecond(timeInfo.epochSeconds).atZone(systemDefault);
            LocalDate localDateIn = ObjectHelpers.toLocalDateIn(Instant.ofEpochMilli(currentTimeMillis), systemDefault);
            // Distance in calendar days, with both dates taken in the same zone. For example, an
            // event on epoch day 19002 viewed on day 19000 gives 2.
            long epochDay = atZone.toLocalDate().toEpochDay() - localDateIn.toEpochDay();
            dayBlock:
            {
                rangeBlock:
                {
                    // Distance 0 keeps the first label, 1 uses the second, and 2 to 6 use the
                    // localized weekday name. Negative values, and values of 7 or more, break out
                    // to the month-and-day format; a distance of 7 falls through to "MMMd".
                    if (epochDay >= 0) {
                        if (epochDay != 0) {
                            if (epochDay != 1) {
                                if (2 > epochDay || epochDay >= 7) {
                                    break rangeBlock;
                                }
                                Instant instant = atZone.toInstant();
                                Preconditions.requireNonNullCheck(instant);
                                DateFormat patternInstance = DateFormat.getPatternInstance(DateFormat.WEEKDAY, locale);
                                patternInstance.setTimeZone(TimeZone.getTimeZone(systemDefault.getId()));
                                Date from = Date.from(instant);
                                string2 = patternInstance.format(from);
                                Preconditions.requireNonNullCheck(string2);
                            }
                            string = string2;
                        }
                        break dayBlock;
                    }
                }
                Instant instant2 = atZone.toInstant();
                Preconditions.requireNonNullCheck(instant2);
                DateFormat patternInstance2 = DateFormat.getPatternInstance("MMMd", locale);
                patternInstance2.setTimeZone(TimeZone.getTimeZone(systemDefault.getId()));
                Date from2 = Date.from(instant2);
                string = patternInstance2.format(from2);
                Preconditions.requireNonNullCheck(string);
            }
            // Tests the event's minute with isZeroValue. Below, this result is combined with the
            // locale's clock style.
            boolean isZeroValue = CollectionUtils4.isZeroValue(atZone.getMinute());
            DateTimePatternGenerator instance = DateTimePatternGenerator.getInstance(locale);
            String str2 = "j";
            // The best pattern for skeleton "j" shows which hour letter the locale uses, and an
            // 'H' or 'k' marks a 24-hour clock.
            String bestPattern = instance.getBestPattern("j");
            Preconditions.requireNonNullString(bestPattern);
            int length = bestPattern.length();
            boolean z = false;
            int i = 0;
            while (true) {
                if (i < length) {
                    char charAt = bestPattern.charAt(i);
                    if (charAt != 'H' && charAt != 'k') {
                        i++;
                    } else {
                        z = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            // Minutes are left out only when isZeroValue holds and the clock is not 24-hour. For
            // example, 3:00 in a 12-hour locale keeps skeleton "j", while 3:15, or any time in a
            // 24-hour locale, uses "jm".
            if (!isZeroValue || z) {
                str2 = "jm";
            }
            DateFormat patternInstance3 = DateFormat.getPatternInstance(str2, locale);
            patternInstance3.setTimeZone(TimeZone.getTimeZone(systemDefault.getId()));
            // The template receives the day label first and the formatted time second. Both parts
            // are formatted in the same zone.
            return String.format(locale, string4, ObjectHelpers.arrayOfPair(string, patternInstance3.format(Date.from(atZone.toInstant()))));
        }
        return null;
    }

    /**
     * Returns true only when the ExperimentGroup.feature boolean is set, function0 returns
     * non-null, and isConfigEnabled also holds for the same key. function0 is not invoked when the
     * first read is false. Each read calls getConfigReader(userSession, false) again.
     */
    public static final boolean isFeatureEnabled(UserSession userSession, Function0 function0) {
        ConfigReader mobileConfigCacheManager = MobileConfigProvider.getConfigReader(userSession, false);
        if (MobileConfigHelpers.getMobileConfigBool(ExperimentGroup.feature, mobileConfigCacheManager, 2342172926390331443L)) {
            if (!(function0.invoke() == null || !CollectionUtils4.isConfigEnabled(MobileConfigProvider.getConfigReader(userSession, false), 2342172926390331443L))) {
                return true;
            }
        }
        return false;
    }
}
