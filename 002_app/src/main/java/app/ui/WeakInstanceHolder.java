/*
 * Shares a weakly referenced cached instance and a default instance factory across all callers.
 */
package app.ui;

import java.lang.ref.WeakReference;

public abstract class WeakInstanceHolder {
   public static WeakReference cachedInstance;
   public static InstanceFactory defaultFactory = DefaultInstanceFactories.DEFAULT;
}
