/*
 * Sorts memory-pressure events into two static values when the class loads. A bitmask marks seven
 * events, one bit each. A smaller set picks out the three low-memory system events, all of which
 * also have bits in the mask. Callers can test an event with severityMask & (1 << ordinal) or look
 * it up in lowMemorySeverities.
 */
package app.ui;

public abstract class MemoryPressureLevels {
    public static final java.util.Set lowMemorySeverities;
    public static final int severityMask;

    static {
        // The loop below walks a fixed count of 7, so this length and that bound must change
        // together.
        PoolEvent[] poolLevels = new PoolEvent[7];
        poolLevels[0] = PoolEvent.OnCloseToDalvikHeapLimit;
        poolLevels[1] = PoolEvent.OnJavaMemoryRed;
        poolLevels[2] = PoolEvent.OnSystemMemoryRed;
        poolLevels[3] = PoolEvent.OnSystemLowMemoryWhileAppInForeground;
        poolLevels[4] = PoolEvent.OnSystemMemoryCriticallyLowWhileAppInForeground;
        poolLevels[5] = PoolEvent.OnSystemLowMemoryWhileAppInBackgroundLowSeverity;
        poolLevels[6] = PoolEvent.OnAppBackgrounded;
        int i = 0;
        int mask = 0;
        // One bit per listed event, keyed by its ordinal
        do {
            // Java masks an int shift distance to five bits, so an ordinal of 32 or more would
            // wrap onto a lower bit. An event with ordinal 3 sets bit value 8.
            mask |= 1 << poolLevels[i].ordinal();
            i++;
        } while (i < 7);
        severityMask = mask;
        // These three are a subset of the seven above.
        PoolEvent[] lowMemoryEvents = {PoolEvent.OnSystemLowMemoryWhileAppInForeground, PoolEvent.OnSystemMemoryCriticallyLowWhileAppInForeground, PoolEvent.OnSystemLowMemoryWhileAppInBackgroundLowSeverity};
        lowMemorySeverities = SetUtils.setOf(lowMemoryEvents);
    }
}
