/*
 * Returns the shared ExitTracker only when its index equals the requested one, and null otherwise,
 * including when no tracker exists yet; the read happens under this lookup's lock.
 */
package app.ui;

public final class ExitTrackerLookup {
    public ExitTrackerLookup() {
    }

    public final ExitTracker findByIndex(int index) {
        ExitTracker result;
        synchronized (this) {
            result = null;
            ExitTracker tracker = ExitTracker.instance;
            if (tracker != null && tracker.index == index) {
                result = tracker;
            }
        }
        return result;
    }

    public ExitTrackerLookup(int i) {
    }
}
