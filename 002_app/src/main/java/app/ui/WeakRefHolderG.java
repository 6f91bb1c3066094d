/*
 * Abstract holder type: BaseWeakHolder plus a single static WeakReference named cachedInstance.
 */
package app.ui;

import java.lang.ref.WeakReference;

public abstract class WeakRefHolderG extends BaseWeakHolder {
    public static WeakReference cachedInstance;
}
