/*
 * Static WeakReference slot plus a Context field, both unset here.
 */
package app.ui;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class WeakContextHolder4 extends BaseWeakHolder {

    public static WeakReference instance;
    public Context context;
}
