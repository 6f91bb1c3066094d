/*
 * Contract reporting an error with three strings and a weak reference.
 */
package app.ui;

import java.lang.ref.WeakReference;

public interface ErrorReporter2 {
    void reportError(String str, String str2, String str3, WeakReference weakReference);
}
