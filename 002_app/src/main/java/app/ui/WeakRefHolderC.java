/*
 * Declares one class-level WeakReference on an abstract BaseWeakHolder subclass.
 */
package app.ui;

import java.lang.ref.WeakReference;

public abstract class WeakRefHolderC extends BaseWeakHolder {
    public static WeakReference cachedInstance;
}
