/*
 * BaseWeakHolder subclass with a Context field and a static WeakReference slot.
 */
package app.ui;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class ContextRefHolderA extends BaseWeakHolder {
    public Context context;
    public static WeakReference cachedRef;
}
