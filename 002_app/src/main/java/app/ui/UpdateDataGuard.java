/*
 * Coroutine context element that links guards for enclosing DataStore updates through parent.
 * rejectNestedUpdate compares the given store by identity against each guard up the chain and
 * throws on a match; the remaining methods delegate context operations to CoroutineScopes and
 * report the shared EmptyContext.EMPTY key.
 */
package app.ui;

import androidx.datastore.core.DataStoreImpl;

public final class UpdateDataGuard implements ContextElement {

    public DataStoreImpl store;

    public UpdateDataGuard parent;

    // Walks the chain of enclosing updateData calls and rejects a nested call on the same store.
    public final void rejectNestedUpdate(StoreInstance dataUpdate) {
        Preconditions.checkNotNull(dataUpdate);
        // Identity comparison, so only the very same store instance is rejected; a different store
        // with equal content passes.
        if (store == dataUpdate) {
            throw RuntimeHelpers.illegalState("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
        }
        UpdateDataGuard parentGuard = parent;
        // Recursion depth equals the chain length; a null parent ends the walk.
        if (parentGuard != null) parentGuard.rejectNestedUpdate(dataUpdate);
    }

    @Override
    public final Object fold(Object initial, SuspendFunction2 operation) {
        Preconditions.checkNotNullArgument(operation, 2);
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return CoroutineScopes.get(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return EmptyContext.EMPTY;
    }

    @Override
    public final ContextSet minusKey(ContextKey key) {
        return CoroutineScopes.minusKey(this, key);
    }

    @Override
    public final ContextSet plus(ContextSet context) {
        return CoroutineScopes.plus(this, context);
    }
}
