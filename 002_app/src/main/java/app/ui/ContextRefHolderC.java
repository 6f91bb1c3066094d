/*
 * Holds a per-instance Context and a static WeakReference shared by all instances.
 */
package app.ui;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class ContextRefHolderC extends BaseWeakHolder {
    public Context context;
    public static WeakReference cachedRef;
}
