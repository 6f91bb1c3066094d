/*
 * Represents a daily-limit reminder whose start time is read from preferences once, when the
 * reminder is built. Two static resolvers turn stored preference times and day boundaries into a
 * ReminderResult. Each result pairs a TimedKey2 date with a kind from ReminderKinds. Along the way
 * they record diagnostic values in the caller's extras map, which ends up inside the returned
 * result.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.Map;

public final class DailyLimitReminder2 extends ReminderBase {
    public final ReminderData limitType;
    public final long startTime;
    public final UserSession userSession;

    public DailyLimitReminder2(UserSession session) {
        super(session);
        this.userSession = session;
        this.limitType = ReminderData.DAILY_LIMIT;
        // The start time is read here only, so later changes to the stored preference are not seen
        // by this instance.
        this.startTime = PrefsRegistry.prefs.getStartTime(session, this.limitType);
    }

    @Override
    public long getStartTime() {
        return this.startTime;
    }

    @Override
    public ReminderData getLimitType() {
        return this.limitType;
    }

    /**
     * The stored time is written into extras before any check, even when it is zero. A value of
     * zero or less means no reminder, and the method returns null. A time before startOfCurrentDay
     * is cleared in preferences and moved to that start. For example, with the day spanning 1000
     * to 2000, a stored 500 yields a range at 1000. A stored 2500 still returns a REMIND_AGAIN
     * result, but with a null range.
     */
    public static final ReminderResult resolveRemindAgain(DailyLimitReminder2 reminder, Map extras, long startOfCurrentDay, long endOfCurrentDay) {
        UserSession session = reminder.userSession;
        long remindAgainTime = PrefsRegistry.prefs.getPrefs(session).getLong("DAILY_LIMIT_REMIND_AGAIN_NEXT_START_TIME_IN_SECONDS", 0L);
        putLong("remind_again_time_in_secs", extras, remindAgainTime);
        if (remindAgainTime <= 0L) {
            return null;
        }
        long date = remindAgainTime;
        if (remindAgainTime < startOfCurrentDay) {
            PrefsRegistry.prefs.setRemindAgainTime(session, 0L);
            date = startOfCurrentDay;
        }
        TimedKey2 range;
        if (date < endOfCurrentDay) {
            range = new TimedKey2(null, date);
        } else {
            range = null;
        }
        return ReminderResult.create(range, ReminderKinds.of(Constants2.REMIND_AGAIN), extras);
    }

    /**
     * Chooses a kind and date in three steps. If startOfCurrentDay exceeds endOfCurrentDay, it
     * checks whether the reminder's start falls on the same day as multiActivityRemindAgainDate.
     * If they are equal, the result is REACHED_NOW. Otherwise it tries the nudged date
     * multiActivityRemindAgainDate + (end - start). For example, with start 100, end 160, multi
     * 1000 and resolvedEnd 1100, the nudge is 1060, which is below 1100, so the result is
     * LATER_TODAY at 1060. With resolvedEnd 1050 instead, the result is NEXT_DAY at 1050 + 160 =
     * 1210.
     */
    public static final ReminderResult resolveAlreadyPassed(
            DailyLimitReminder2 reminder,
            Map extras,
            long startOfCurrentDay,
            long endOfCurrentDay,
            long multiActivityRemindAgainDate,
            long resolvedEndOfCurrentDay
    ) {
        Integer kind;
        long date;
        if (startOfCurrentDay > endOfCurrentDay) {
            kind = Constants2.PASSED_NEXT_DAY;
            // Both values are in seconds and are scaled to milliseconds for the day comparison.
            boolean lastSeenOnCurrentDate = DateUtil.isSameDay(reminder.startTime * 1000L, 1000L * multiActivityRemindAgainDate);
            ReminderLogger.log(CollectionUtils4.getEventLogger(), "already_passed", extras);
            putBoolean("last_seen_on_current_date", extras, lastSeenOnCurrentDate);
            // A reminder that did not start on the reference day is dated at
            // multiActivityRemindAgainDate itself.
            if (!lastSeenOnCurrentDate) {
                return tentativeDateResult(Constants2.PASSED_BEFORE_TODAY, extras, multiActivityRemindAgainDate, multiActivityRemindAgainDate);
            }
            date = resolvedEndOfCurrentDay + endOfCurrentDay;
            putLong("start_next_day", extras, date);
        } else {
            long nudge = multiActivityRemindAgainDate + (endOfCurrentDay - startOfCurrentDay);
            if (startOfCurrentDay == endOfCurrentDay) {
                return tentativeDateResult(Constants2.REACHED_NOW, extras, multiActivityRemindAgainDate, multiActivityRemindAgainDate);
            }
            if (nudge < resolvedEndOfCurrentDay) {
                return tentativeDateResult(Constants2.LATER_TODAY, extras, nudge, multiActivityRemindAgainDate);
            }
            kind = Constants2.NEXT_DAY;
            date = resolvedEndOfCurrentDay + endOfCurrentDay;
            putLong("start_next_day", extras, date);
        }
        return tentativeDateResult(kind, extras, date, multiActivityRemindAgainDate);
    }

    /**
     * Logs whether the date falls on the same calendar day as the last argument, with both scaled
     * from seconds to milliseconds. It then wraps the date in a TimedKey2 with a null first part.
     * The callers above pass multiActivityRemindAgainDate as that last argument.
     */
    public static final ReminderResult tentativeDateResult(Integer kind, Map extras, long date, long resolvedEndOfCurrentDay) {
        ReminderLogger.log(
                DateUtil.isSameDay(date * 1000L, resolvedEndOfCurrentDay * 1000L),
                "tentative_date_on_current_date",
                extras);
        return ReminderResult.create(new TimedKey2(null, date), ReminderKinds.of(kind), extras);
    }
}
