/*
 * Helpers over lists of named, timestamped stages. One formats the stages relative to the newest,
 * one appends a stage only if its name is new, and one checks a record for a stage name.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class StageListUtils {

    public static final String describeStages(Long timestampMs, List timedEntries) {
        // The last element is taken as the newest; an empty list yields "no stages".
        TimedEntry2 latest = (TimedEntry2) ListUtils4.lastOrNull(timedEntries);
        if (latest == null) {
            return "no stages";
        }
        long latestTimestampMs = latest.timestampMs;
        String joined = SessionProvider5.joinWithTransform(
            StringTable.getString(196),
            timedEntries,
            new DrawCommandFunction(latestTimestampMs, 81)
        );
        // The age is the given timestamp minus the newest stage's, e.g. 1500 and 1200 pass 300.
        // With no timestamp, the joined text is returned alone.
        return timestampMs == null
            ? joined
            : StringUtils.appendAge(joined, " (age ", "ms)", timestampMs.longValue() - latestTimestampMs);
    }

    public static final List addStageIfAbsent(String label, List timedEntries, long timestampMs) {
        boolean found = false;
        // Names are compared with areEqual. If the name is already present, the existing stage
        // keeps its timestamp and the same list is returned.
        if (timedEntries instanceof Collection && timedEntries.isEmpty()) {
            found = false;
        } else {
            Iterator iterator = timedEntries.iterator();
            while (iterator.hasNext()) {
                if (Preconditions.areEqual(((TimedEntry2) iterator.next()).name, label)) {
                    found = true;
                    break;
                }
            }
        }
        if (found) {
            return timedEntries;
        }
        TimedEntry2 entry = new TimedEntry2();
        entry.name = label;
        entry.timestampMs = timestampMs;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return ListUtils4.plusElement(entry, timedEntries);
    }

    public static final boolean containsStage(DeltaRecord record, String label) {
        boolean found = false;
        // An empty stage list short-circuits to false without iterating.
        if (record.stages instanceof Collection && record.stages.isEmpty()) {
            return found;
        }
        Iterator iterator = record.stages.iterator();
        while (iterator.hasNext()) {
            if (Preconditions.areEqual(((TimedEntry2) iterator.next()).name, label)) {
                found = true;
                break;
            }
        }
        return found;
    }
}
