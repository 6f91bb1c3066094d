/*
 * Keeps a list of items guarded by a lock object, together with a callback and state flags.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListFilterHolder {
    public Function0 callback;
    public volatile boolean isCancelled;
    public boolean isActive;
    public boolean isReady;
    public List items;
    public Object lock;

    public final void removeMatching(String str) {
        Preconditions.requireNonNull(str);
        // Entries matching str are removed while holding lock, so the removal cannot interleave
        // with code synchronized on the same object.
        synchronized (this.lock) {
            MutableCollectionUtilsKt.removeAllMatchingInList(this.items, new ActionHandlerLambda(str, 6));
        }
    }
}
