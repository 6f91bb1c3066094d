/*
 * Holds one WeakReference in a public final field, set once by the constructor.
 */
package app.ui;

import java.lang.ref.WeakReference;

public final class WeakHolder {
    public final WeakReference reference;

    public WeakHolder(WeakReference weakReference) {
        this.reference = weakReference;
    }
}
