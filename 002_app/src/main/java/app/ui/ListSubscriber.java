/*
 * Deferred subscription: invoke ignores its argument, registers a new ListSubscription for the
 * captured list and flag on the owner's registry, and returns a handle tied to that owner and
 * subscriber.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListSubscriber implements Function1 {
    public final ComposeScopeKey owner;
    public final boolean enabled;
    public final List items;

    @NeverInline
    public ListSubscriber(ComposeScopeKey composeScopeKey, List list2, boolean enabled) {
        this.owner = composeScopeKey;
        this.enabled = enabled;
        this.items = list2;
    }

    @Override
    public final Object invoke(Object obj) {
        ComposeScopeKey scopeKey = this.owner;
        boolean isEnabled = this.enabled;
        List list = this.items;
        ListSubscription subscriber = new ListSubscription(scopeKey, list, isEnabled);
        // Each invoke appends another subscriber, so calling it twice registers two.
        scopeKey.registry.listeners.add(subscriber);
        return new SubscriptionHandle(0, scopeKey, subscriber);
    }
}
