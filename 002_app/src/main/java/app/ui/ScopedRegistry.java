/*
 * For a key and tracker, resolves a scope config and snapshot from the shared ScopeContext. It
 * restores that snapshot through a new ScopeKey only when the config is cacheable and the snapshot
 * values differ from cachedState. Either way it returns a ScopeCleanup built from the context's
 * Android context, its owner, a weak reference to the context and the configured duration.
 * cachedState must be set before createRunnable is called, because it is required to be non-null.
 */
package app.ui;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class ScopedRegistry implements TaskRunner8 {
    public java.util.Map cachedState;
    public ScopeContext context;

    @Override
    public Runnable createRunnable(BinderContext binderContext, Tracker2 tracker, String key) {
        Preconditions.requireNonNullValue(key);
        Preconditions.requireNonNullTracker(tracker);
        ScopeContext scopeContext = this.context;
        java.util.Map current = this.cachedState;
        Preconditions.requireNonNull(current);
        ScopeKey scopeKey = new ScopeKey(tracker, Constants2.defaultId, key);
        Pair2 resolved = ScopeContext.resolveScope(scopeKey, scopeContext, tracker);
        ScopeConfig config = (ScopeConfig) resolved.first;
        ScopeSnapshot snapshot = (ScopeSnapshot) resolved.second;
        java.util.Map scopedValues = snapshot.values;
        long durationMs = config.durationMs;
        // The cleanup holds the scope context only through this weak reference.
        WeakReference weakContext = ObjectHelpers.newWeakReference(scopeContext);
        Context androidContext = scopeContext.androidContext;
        ScopeOwner scopeOwner = scopeContext.owner;
        ScopeCleanup cleanup = new ScopeCleanup(androidContext, scopeOwner, weakContext, durationMs);
        // The restore is skipped when the config is not cacheable or when the snapshot values
        // already equal cachedState.
        if (config.cacheable && !scopedValues.equals(current)) {
            try {
                scopeKey.restore(snapshot);
                return cleanup;
            } catch (Throwable t) {
                // If the restore fails, the cleanup runs at once before the error is rethrown,
                // because the caller never receives it to run later.
                cleanup.run();
                throw t;
            }
        }
        return cleanup;
    }

    @Override
    public Object currentValue() {
        return this.cachedState;
    }
}
