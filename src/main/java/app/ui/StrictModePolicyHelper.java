/*
 * Marks unsafe intent launches as permitted on a StrictMode VM policy builder and returns the
 * resulting builder.
 */
package app.ui;

import android.os.StrictMode;

public abstract class StrictModePolicyHelper {
    public static final StrictMode.VmPolicy.Builder allowUnsafeIntentLaunch(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }
}
