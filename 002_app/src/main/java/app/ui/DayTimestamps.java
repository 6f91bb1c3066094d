/*
 * Computes local-day boundaries in the default time zone and builds seven-day count lists. The
 * boundary helpers convert an instant to a local date, shift it by whole days and take that zone's
 * start of day, so java.time handles daylight-saving changes instead of adding 24-hour blocks.
 * getWeeklyCounts adds counts read from PrefsStore to default counts from JobScheduler3, aligning
 * the stored ones to today by their saved timestamp.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.zone.ZoneOffsetTransition;
import java.util.ArrayList;
import java.util.Collections;
import java.util.TimeZone;

public abstract class DayTimestamps
{
    @NeverInline
    public static final long getTodayStartMillis() {
        final long currentTimeMillis = System.currentTimeMillis();
        final TimeZone zone = TimeZone.getDefault();
        RuntimeChecks.checkNotNull(zone);
        return startOfDayMillis(zone, 0, currentTimeMillis);
    }
    
    /**
     * The day offset of 1 makes this the start of the following local day, returned in whole
     * seconds.
     */
    public static final long getTodayStartSeconds() {
        final long currentTimeMillis = System.currentTimeMillis();
        final TimeZone zone = TimeZone.getDefault();
        RuntimeChecks.checkNotNull(zone);
        return startOfDayMillis(zone, 1, currentTimeMillis) / 1000L;
    }
    
    /**
     * The timestamp is multiplied by 1000, so callers pass epoch seconds; i shifts the day, so -1
     * gives the start of the previous local day.
     */
    public static final long getDayStartSeconds(final long timestampMillis, final int i) {
        final TimeZone zone = TimeZone.getDefault();
        RuntimeChecks.checkNotNull(zone);
        return startOfDayMillis(zone, i, timestampMillis * 1000L) / 1000L;
    }
    
    public static final long startOfDayMillis(final TimeZone obj, final int i, final long timestamp) {
        final ZoneId zoneId = obj.toZoneId();
        return Instant.ofEpochMilli(timestamp).atZone(zoneId).toLocalDate().plusDays((long)i).atStartOfDay(zoneId).toInstant().toEpochMilli();
    }
    
    /**
     * n is epoch seconds and n2 a number of seconds after local midnight of the shifted day. If
     * that local time falls in a daylight-saving gap, the transition instant is returned; in an
     * overlap the earlier offset wins, so the first occurrence of that wall time is chosen.
     */
    public static final long toEpochSecondsAt(final TimeZone obj, final int i, final long n, final long n2) {
        final ZoneId zoneId = obj.toZoneId();
        final LocalDateTime instant = Instant.ofEpochSecond(n).atZone(zoneId).toLocalDate().plusDays((long)i).atTime(LocalTime.MIDNIGHT);
        final ZoneOffsetTransition transition = zoneId.getRules().getTransition(instant.plusSeconds(n2));
        if (transition != null && transition.isGap()) {
            return transition.toEpochSecond();
        }
        return instant.plusSeconds(n2).atZone(zoneId).withEarlierOffsetAtOverlap().toEpochSecond();
    }
    
    public static final long getSecondOfDay(final TimeZone obj, final long timestamp) {
        final ZoneId zoneId = obj.toZoneId();
        final int i = Instant.ofEpochMilli(timestamp).atZone(zoneId).toLocalTime().toSecondOfDay();
        return i;
    }
    
    /**
     * Fills the list from the right with the last seven or fewer values of computeCounts: a result
     * [a, b, c] gives [0, 0, 0, 0, a, b, c], and a longer result loses its leading entries.
     */
    public static final ArrayList getDefaultWeekCounts() {
        final ArrayList list = new ArrayList(Collections.nCopies(7, 0L));
        final int[] computeCounts = JobScheduler3.defaultInstance.computeCounts(0L);
        int j = computeCounts.length - 1;
        int next = 6;
        while (j >= 0) {
            list.set(next, (long)computeCounts[j]);
            if (--next < 0) {
                return list;
            }
            --j;
        }
        return list;
    }
    
    public static final ArrayList getWeeklyCounts(final UserSession userSession) {
        final ArrayList defaultWeekCounts = getDefaultWeekCounts();
        final PrefsStore instance = PrefsRegistry.instance;
        final ArrayList counts = instance.readCounts(userSession);
        final long long1 = instance.getPrefs(userSession).getLong(StringTable.get(1751), 0L);
        final long todayStartMillis = getTodayStartMillis();
        int n;
        // n is zero when the counts were saved today. Otherwise it is the whole days between the
        // save and today's start, plus one, so a save 12 hours before midnight gives 1. A missing
        // timestamp reads as 0 and gives a shift so large that no stored count is added.
        if (long1 >= todayStartMillis) {
            n = 0;
        }
        else {
            n = (int)((todayStartMillis - long1) / 86400000L + 1L);
        }
        final ArrayList list = ListUtils4.copyOf(defaultWeekCounts);
        if (n == 0) {
            int i = 0;
            do {
                // Reads stored indexes 0 to 6 directly, so the stored list must hold at least
                // seven entries on this path.
                list.set(i, ((Number)list.get(i)).longValue() + (long)((Number)counts.get(i)).doubleValue());
                ++i;
            } while (i < 7);
        }
        else {
            // Shift the stored counts by the number of days elapsed since they were saved.
            int j = 0;
            do {
                final int n2 = j + n;
                if (n2 < counts.size()) {
                    list.set(j, ((Number)list.get(j)).longValue() + (long)((Number)counts.get(n2)).doubleValue());
                }
                ++j;
            } while (j < 7);
        }
        return list;
    }
}
