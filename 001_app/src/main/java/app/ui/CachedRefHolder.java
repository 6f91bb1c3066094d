/*
 * Keeps a weakly held cached object, starting empty, and registers a CachedRefListener with
 * BugReportController when the class first initializes.
 */
package app.ui;

import java.lang.ref.WeakReference;

public abstract class CachedRefHolder {
    public static WeakReference cachedRef = new WeakReference((Object) null);

    static {
        boolean enabled = BugReportController.isEnabled;
        BugReportController.addListener(new CachedRefListener());
    }
}
