/*
 * Holds the owner and listener through weak references, so neither is kept alive by this holder.
 */
package app.ui;

import java.lang.ref.WeakReference;

public final class WeakRefCallbackHolder extends PagerCallback {
    public WeakReference ownerRef;
    public WeakReference listenerRef;
}
