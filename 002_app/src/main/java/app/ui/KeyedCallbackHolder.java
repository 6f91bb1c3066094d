/*
 * Holds a keyed callback, its owner both directly and by weak reference, and an active flag.
 */
package app.ui;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

public final class KeyedCallbackHolder {
    public CallbackOwner owner;
    public String key;
    public WeakReference ownerRef;
    public Function1 callback;
    public boolean active;
}
