/*
 * Acts as a context element keyed by CollectableFlow.DEFAULT, delegating get, minusKey and plus to
 * CoroutineScopes helpers and fold to the operation itself. Collection is forwarded to the wrapped
 * scope flow, and cancel clears the action handle under the shared lock. The counters, timing
 * fields, block and parent are public and are not read by the methods here.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScopedJob implements CollectableFlow {
   public int retryCount;
   public int attempts;
   public int state;
   public long startTime;
   public long lastExecutionTime;
   public DelegateFlow scope;
   public Object lock;
   public Function0 block;
   public ActionHost2 handle;
   public ScopeParent parent;

    public final void cancel() {
        // The lock must be set before cancel runs, because synchronizing on a null lock throws
        // NullPointerException; holding it orders this clear with other code synchronizing on the
        // same object.
        synchronized (lock) {
            final ActionHost2 handle = this.handle;
            if (handle != null) {
                handle.clear(null);
            }
        }
    }

    @Override
    public final Object fold(Object initial, final FoldOperation operation) {
        Preconditions.checkIndex(operation, 2);
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return CoroutineScopes.getElement(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return CollectableFlow.DEFAULT;
    }

    @Override
    public final CoroutineScope5 minusKey(ContextKey key) {
        return CoroutineScopes.removeKey(this, key);
    }

    @Override
    public final CoroutineScope5 plus(CoroutineScope5 coroutineScope5) {
        return CoroutineScopes.plusElement(this, coroutineScope5);
    }

    @Override
    public final Object collectValues(Function1 flowCollector, Continuation continuation) {
        // A null scope makes this throw NullPointerException, so scope must be assigned before
        // anything collects.
        return scope.collectValues(flowCollector, continuation);
    }
}
