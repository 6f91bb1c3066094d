/*
 * Abstract BaseWeakHolder type whose only member is a static WeakReference.
 */
package app.ui;

import java.lang.ref.WeakReference;

public abstract class WeakRefHolderB extends BaseWeakHolder {
    public static WeakReference cachedInstance;
}
