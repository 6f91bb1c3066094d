/*
 * A BaseWeakHolder subclass with a static WeakReference slot, plus a Context field and a
 * HolderCallback field.
 */
package app.ui;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class ContextRefTwo extends BaseWeakHolder {

    public static WeakReference instanceRef;

    public Context context;

    public HolderCallback callback;

}
