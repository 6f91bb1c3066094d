/*
 * Forwards state reads and writes to a tree state fetched from treeProvider on every call, while
 * events are wrapped in StateUpdate objects and handed to the dispatcher instead of touching that
 * state. When the provider yields null, reads return null or false and writes are dropped. The
 * reported range starts and ends at the provided state and is always valid. The public fields
 * depth, dispatcher and treeProvider must be set before use.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NestedLithoTree implements TreeStateUpdater, RangeProvider {

    public int depth;

    public StateUpdateCallback dispatcher;

    public Function0 treeProvider;

    @Override
    public final void addAll(List list) {
        ListenerUtils.addAll(this, list);
    }

    @Override
    public final CachedValue createHolder(Options options, int i) {
        CachedValue resLoaderImpl;
        // The provider is invoked on each call, so every call acts on whatever state is current at
        // that moment.
        LithoTreeState nestedTree = (LithoTreeState) treeProvider.invoke();
        if (nestedTree != null) {
            resLoaderImpl = nestedTree.createHolder(options, i);
        } else {
            resLoaderImpl = null;
        }
        return resLoaderImpl;
    }

    @Override
    public final synchronized LithoTreeState getEnd() {
        return (LithoTreeState) treeProvider.invoke();
    }

    @Override
    public final LithoTreeState getStart() {
        return getEnd();
    }

    @Override
    public final boolean isRangeValid() {
        return true;
    }

    @Override
    public final boolean hasChanges() {
        NestedFlags flags;
        LithoTreeState it = (LithoTreeState) treeProvider.invoke();
        // A missing state or missing flags counts as not busy.
        if (it != null && (flags = it.nestedFlags) != null) {
            return flags.busy;
        }
        return false;
    }

    @Override
    public final synchronized Object resolveValue(StateCacheKey cacheKey, Object obj, boolean z) {
        LithoTreeState it = (LithoTreeState) treeProvider.invoke();
        return it != null ? it.resolveValue(cacheKey, obj, z) : null;
    }

    @Override
    public final synchronized void replaceValue(StateCacheKey cacheKey, Object obj, Object obj2, boolean z) {
        LithoTreeState it = (LithoTreeState) treeProvider.invoke();
        if (it != null) {
            it.replaceValue(cacheKey, obj, obj2, z);
        }
    }

    @Override
    public final void setSelected(LayoutStateContext layoutStateContext, boolean z) {
        // Unlike the other methods, this never reaches the provided state; every call throws.
        throw ErrorHelpers.newException("This API should not be invoked. Nested Litho Tree updates will\nbe cleared when nested layout state is committed.");
    }

    @Override
    public final void setBusy(boolean z) {
        LithoTreeState it = (LithoTreeState) treeProvider.invoke();
        if (it != null) {
            NestedFlags flags = it.nestedFlags;
            if (flags != null) {
                // Ignored when either the state or its flags are absent.
                flags.busy = z;
            }
        }
    }

    @Override
    public final void sendEvent(UpdateContext updateContext, ScopeKey key, String str, boolean z) {
        ParamChecks.requireNonNull(key);
        // Differs from sendEventLater only in the last StateUpdate argument, true here and false
        // there; both go through the dispatcher.
        dispatcher.onResult(new StateUpdate(updateContext, key, str, z, true));
    }

    @Override
    public final void sendEventLater(UpdateContext updateContext, ScopeKey scopeKey, String str, boolean z) {
        ParamChecks.checkIndex(scopeKey, 0);
        dispatcher.onResult(new StateUpdate(updateContext, scopeKey, str, z, false));
    }

    @Override
    public final void dispatchEvent(LayoutStateContext layoutStateContext, ArgsHolder argsHolder, String str, boolean z) {
        StateUpdateCallback callback = dispatcher;
        // Derives the key from the context and this tree's depth, whereas the send methods receive
        // a ready key.
        ScopeKey create = ScopeKey.create(layoutStateContext, depth);
        callback.onResult(new StateUpdate(argsHolder, create, str, z, false));
    }

    @Override
    public final boolean setValue(ScopeKey key, Object obj, boolean z) {
        ParamChecks.checkIndex(key, 0);
        LithoTreeState it = (LithoTreeState) treeProvider.invoke();
        if (it != null) {
            // Wrapping the value in an AnimatorCallback lets setValue reuse the state's
            // function-based updateWith.
            return it.updateWith(key, new AnimatorCallback(obj, 20), z);
        }
        return false;
    }

    @Override
    public final boolean updateWith(ScopeKey key, Function1 function1, boolean z) {
        ParamChecks.requireNonNullValue(key);
        LithoTreeState it = (LithoTreeState) treeProvider.invoke();
        if (it != null) {
            return it.updateWith(key, function1, z);
        }
        return false;
    }
}
