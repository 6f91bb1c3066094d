/*
 * Abstract BaseWeakHolder subclass whose static cachedInstance WeakReference starts out null.
 */
package app.ui;

import java.lang.ref.WeakReference;

public abstract class WeakRefHolderD extends BaseWeakHolder {
    public static WeakReference cachedInstance;
}
