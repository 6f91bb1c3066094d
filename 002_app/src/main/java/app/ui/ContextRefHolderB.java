/*
 * Final BaseWeakHolder subclass holding a Context plus one static, class-wide WeakReference.
 */
package app.ui;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class ContextRefHolderB extends BaseWeakHolder {
    public Context context;
    public static WeakReference cachedRef;
}
