/*
 * Gives each thread its own reusable Calendar, kept in a concurrent map keyed by thread id and
 * created on the first request.
 */
package app.ui;

import java.util.Calendar;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ThreadCalendarCache {
    // One Calendar instance per thread id.
    public static final ConcurrentHashMap calendarsByThread = IteratorUtils.newConcurrentMap();

    public static final Calendar getThreadCalendar() {
        Long thisGetIdResult = Thread.currentThread().getId();
        ConcurrentHashMap concurrentHashMap = calendarsByThread;
        Object result = concurrentHashMap.get(thisGetIdResult);

        if (result == null) {
            result = Calendar.getInstance();
            // If another put landed first, putIfAbsent returns that Calendar and it is used
            // instead, so an id never ends up with two.
            Object putResult = concurrentHashMap.putIfAbsent(thisGetIdResult, result);
            result = (putResult == null) ? result : putResult;
        }

        Preconditions.checkNotNull(result);
        return (Calendar) result;
    }
}
