/*
 * Holds a listener, a concurrent map of entries, an Android Context and a store.
 */
package app.ui;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

public final class ContextCache2 {
    public ConnectionState2 listener;
    public ConcurrentHashMap entries;
    public Context context;
    public ViewCallbacks3 store;
}
