/*
 * Adds one static weak reference shared by every subclass.
 */
package app.ui;

import java.lang.ref.WeakReference;

public abstract class CachedReferenceBase extends BaseWeakHolder {
    public static WeakReference cachedReference;
}
