/*
 * Reports a thread whose joined flag z disagrees with whether its id str3 is in list, but only
 * when z2 is set and str3 is non-null.
 */
package app.ui;

import java.util.List;

public abstract class ThreadJoinStateLogger {

    public static final void logJoinStateMismatch(String str, String str2, String str3, List list, boolean z, boolean z2) {
        MismatchContext mismatchContext;
        Preconditions.checkIndex(str2, 1);
        // Joined and listed gives context kind 3 and the "joined ... unjoined" message. Unjoined
        // and unlisted gives kind 2. The matching cases return without reporting.
        if (z2 && str3 != null) {
            boolean contains = list.contains(str3);
            if (z) {
                if (contains) {
                    mismatchContext = new MismatchContext(list, str3, str, str2, 3);
                } else {
                    return;
                }
            } else if (!contains) {
                mismatchContext = new MismatchContext(list, str3, str, str2, 2);
            } else {
                return;
            }
            ConfigManager configManager = ConfigManager.INSTANCE;
            configManager.reportUnsampled(Constants2.DEFAULT_LEVEL, str.concat(z ? ": joined thread is marked as unjoined thread" : ": unjoined thread is marked as joined thread"), mismatchContext);
        }
    }
}
