/*
 * Declares a store of values keyed by ScopeKey or CacheKey6 with set, update, resolve and replace
 * calls that each take a trailing boolean, plus change tracking, a busy flag and three ways to
 * send events: at once, later, or through a LayoutStateContext. updateWith takes a one-argument
 * Kotlin Function1.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public interface EventDispatcher4 {
    void addAll(List op);

    boolean setValue(ScopeKey key, Object reg, boolean identity);

    boolean updateWith(ScopeKey key, Function1 caller, boolean req);

    Object resolveValue(CacheKey6 key, Object f, boolean withState);

    CachedValue createHolder(Options params, int item);

    boolean hasChanges();

    void replaceValue(CacheKey6 key, Object reg, Object fragment, boolean identity);

    void setSelected(LayoutStateContext value, boolean defs);

    void setBusy(boolean h);

    void sendEvent(ComponentContext2 source, ScopeKey reg, String regs, boolean g);

    void sendEventLater(ComponentContext2 context, ScopeKey message, String d1, boolean d2);

    void dispatchEvent(LayoutStateContext v, ArgsHolder event, String defaultName, boolean bundle);
}
