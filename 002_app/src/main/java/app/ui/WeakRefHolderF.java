/*
 * Abstract BaseWeakHolder extension carrying one static WeakReference shared by all subclasses.
 */
package app.ui;

import java.lang.ref.WeakReference;

public abstract class WeakRefHolderF extends BaseWeakHolder {
    public static WeakReference cachedInstance;
}
