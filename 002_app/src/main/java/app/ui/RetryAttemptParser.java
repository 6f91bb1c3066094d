/*
 * Rebuilds a saved retry attempt from a map of stored values, returning null as soon as any
 * required field is missing, has the wrong type or is invalid. It requires two non-blank ids and a
 * tab matched by enum name. It also requires a non-empty set of units, each matched by name and
 * belonging to that tab, plus Long start and deadline times. The wall-clock deadline is then
 * converted to elapsed-realtime values, and everything is stored in a DataSnapshot.
 */
package app.ui;

import android.os.SystemClock;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class RetryAttemptParser extends FunctionReferenceBase implements Function1 {
    /**
     * Shared instance. invoke keeps no state between calls.
     */
    public static final RetryAttemptParser INSTANCE = new RetryAttemptParser();

    public RetryAttemptParser() {
        // Presents this object as a one-argument function reference to
        // restoreSeriesInsightsRetryAttempt on SeriesInsightsRetryAttempt.
        super(1, SeriesInsightsRetryAttempt.class, "restoreSeriesInsightsRetryAttempt", "restoreSeriesInsightsRetryAttempt(Ljava/lang/Object;)Lcom/dalnera/insights/seriesinsights/ui/SeriesInsightsRetryAttempt;", 1);
    }

    @Override
    public final Object invoke(Object obj) {
        NullChecks.checkIndex(obj, 0);
        // Both clocks are read once at the start, so the conversion below works from a single
        // instant.
        long currentTimeMillis = System.currentTimeMillis();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // A stored Boolean false yields null.
        if (obj.equals(false)) {
            return null;
        }
        if (!(obj instanceof java.util.Map)) {
            return null;
        }
        java.util.Map map = (java.util.Map) obj;
        Object retryAttemptIdObj = map.get("retry_attempt_id");
        if (!(retryAttemptIdObj instanceof String)) {
            return null;
        }
        String retryAttemptId = (String) retryAttemptIdObj;
        if (retryAttemptId == null || StringUtils2.isBlank(retryAttemptId)) {
            return null;
        }
        Object parentFlowObj = map.get("parent_flow_attempt_id");
        if (!(parentFlowObj instanceof String)) {
            return null;
        }
        String parentFlowAttemptId = (String) parentFlowObj;
        if (parentFlowAttemptId == null || StringUtils2.isBlank(parentFlowAttemptId)) {
            return null;
        }
        Object tabObj = map.get("tab");
        if (!(tabObj instanceof String) || tabObj == null) {
            return null;
        }
        Object matchedTab = null;
        // The tab text must equal the name of an entry in ALL_TABS. An unknown name yields null.
        Iterator it = InsightsTab.ALL_TABS.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object candidate = it.next();
            if (InteropHelpers.enumNameEquals((InsightsTab) candidate, tabObj)) {
                matchedTab = candidate;
                break;
            }
        }
        InsightsTab tab = (InsightsTab) matchedTab;
        if (tab == null) {
            return null;
        }
        Object unitsObj = map.get("selected_units");
        if (!(unitsObj instanceof List)) {
            return null;
        }
        List list = (List) unitsObj;
        if (list == null) {
            return null;
        }
        // Each unit name must match a RetryUnit. A non-string or unknown name rejects the whole
        // map.
        AbstractCollection collection = ListFactory2.newMutableList(list);
        unitLoop:
        for (Object unitName : list) {
            if (!(unitName instanceof String) || unitName == null) {
                return null;
            }
            Object matchedUnit;
            Iterator unitIt = RetryUnit.ALL_UNITS.iterator();
            while (true) {
                if (!unitIt.hasNext()) {
                    matchedUnit = null;
                    break;
                }
                matchedUnit = unitIt.next();
                if (InteropHelpers.enumNameEquals((RetryUnit) matchedUnit, unitName)) {
                    break;
                }
            }
            RetryUnit unit = (RetryUnit) matchedUnit;
            if (unit == null) {
                return null;
            }
            collection.add(unit);
        }
        java.util.Set set = ListUtils4.toSet(collection);
        // Comparing sizes rejects duplicates: [A, A] gives a set of one against a list of two, so
        // null. An empty list also gives null.
        if (set.isEmpty() || set.size() != list.size()) {
            return null;
        }
        // Every selected unit has to belong to the restored tab
        checkUnits:
        {
            if (!(set instanceof Collection) || !set.isEmpty()) {
                Iterator setIt = set.iterator();
                while (setIt.hasNext()) {
                    if (((RetryUnit) setIt.next()).tab != tab) {
                        return null;
                    }
                }
            }
        }
        Object startedObj = map.get("started_at_ms");
        // Only a boxed Long is accepted, so a time stored as an Integer rejects the map.
        if (!(startedObj instanceof Long)) {
            return null;
        }
        Number startedNumber = (Number) startedObj;
        if (startedNumber == null) {
            return null;
        }
        long startedAtMs = startedNumber.longValue();
        Object deadlineObj = map.get("deadline_ms");
        if (!(deadlineObj instanceof Long)) {
            return null;
        }
        Number deadlineNumber = (Number) deadlineObj;
        if (deadlineNumber == null) {
            return null;
        }
        long deadlineMs = deadlineNumber.longValue();
        // Translate wall-clock times into the elapsed-realtime base
        long deadlineElapsed = elapsedRealtime + RangeMath.coerceAtMostLong(deadlineMs - currentTimeMillis, 15000L);
        // The time left is capped at 15000 ms. Example: now 1000000, elapsed 50000 and deadline
        // 1006000 give deadlineElapsed 56000 and remaining 6000.
        long remaining = deadlineElapsed - elapsedRealtime;
        // The start is placed as if the window were 15000 ms, with negative time left treated as
        // 0. In the example, remaining 6000 gives 41000; a past deadline gives 35000; and more
        // than 15000 left gives the current elapsed time. started_at_ms plays no part here.
        long startedElapsed = elapsedRealtime - RangeMath.coerceAtMostLong(15000L - ((remaining < 0L) ? 0L : remaining), 15000L);
        // Clamped at 0 so the start never falls below the elapsed clock's origin, for example
        // shortly after boot.
        if (startedElapsed < 0L) {
            startedElapsed = 0L;
        }
        Object labelObj = map.get(StringTable.getString(1460));
        String label;
        // The label is optional: missing, non-string and blank values all become null.
        if (labelObj instanceof String && (label = (String) labelObj) != null) {
            if (StringUtils2.isBlank(label)) {
                label = null;
            }
        } else {
            label = null;
        }
        DataSnapshot attempt = new DataSnapshot();
        attempt.id = retryAttemptId;
        attempt.name = parentFlowAttemptId;
        attempt.status = tab;
        attempt.flags = set;
        // The stored wall-clock times go into sizeBytes and startMs, and the elapsed-based values
        // go into endMs and timestampMs.
        attempt.sizeBytes = startedAtMs;
        attempt.startMs = deadlineMs;
        attempt.endMs = startedElapsed;
        attempt.timestampMs = deadlineElapsed;
        attempt.label = label;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return attempt;
    }
}
