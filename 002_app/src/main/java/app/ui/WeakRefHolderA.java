/*
 * Abstract BaseWeakHolder subclass with a single static WeakReference, shared class-wide.
 */
package app.ui;

import java.lang.ref.WeakReference;

public abstract class WeakRefHolderA extends BaseWeakHolder {
    public static WeakReference cachedInstance;
}
