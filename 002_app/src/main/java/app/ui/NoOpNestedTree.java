/*
 * Stateless TreeStateUpdater whose methods, apart from addAll, do nothing: queries return null or
 * false, and events and writes are discarded. INSTANCE is a shared object built through the int
 * constructor, which ignores its argument.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NoOpNestedTree implements TreeStateUpdater {
    public static final NoOpNestedTree INSTANCE = new NoOpNestedTree(0);

    public NoOpNestedTree() {
    }

    @Override
    public final void addAll(List list) {
        // The only method with a body that does anything: it passes this object and the list to
        // ListenerUtils.
        ListenerUtils.addAll(this, list);
    }

    @Override
    public final void dispatchEvent(LayoutStateContext layoutStateContext, ArgsHolder argsHolder, String str, boolean z) {
    }

    @Override
    public final CachedValue createHolder(Options options, int i) {
        return null;
    }

    @Override
    public final boolean hasChanges() {
        return false;
    }

    @Override
    public final Object resolveValue(StateCacheKey key, Object obj, boolean z) {
        return null;
    }

    @Override
    public final void replaceValue(StateCacheKey key, Object original, Object effective, boolean z) {
    }

    @Override
    public final void setSelected(LayoutStateContext layoutStateContext, boolean z) {
    }

    @Override
    public final void setBusy(boolean z) {
    }

    @Override
    public final void sendEvent(UpdateContext updateContext, ScopeKey key, String str, boolean z) {
    }

    @Override
    public final void sendEventLater(UpdateContext updateContext, ScopeKey scopeKey, String str, boolean z) {
    }

    @Override
    public final boolean setValue(ScopeKey key, Object obj, boolean z) {
        // False means the value was not applied, matching NestedLithoTree when it has no provided
        // state.
        return false;
    }

    @Override
    public final boolean updateWith(ScopeKey key, Function1 function1, boolean z) {
        return false;
    }

    public NoOpNestedTree(int i) {
    }
}
