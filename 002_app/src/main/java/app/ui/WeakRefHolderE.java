/*
 * Adds only a static WeakReference field to the abstract BaseWeakHolder hierarchy.
 */
package app.ui;

import java.lang.ref.WeakReference;

public abstract class WeakRefHolderE extends BaseWeakHolder {
    public static WeakReference cachedInstance;
}
