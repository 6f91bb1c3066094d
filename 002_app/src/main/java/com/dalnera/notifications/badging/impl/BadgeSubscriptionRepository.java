/*
 * Serves badge state per use case: observe merges a use case node's state flow from the shared
 * graph with an enabled flag, cancel stops a node and tells its listener, and refresh and
 * updateBadgeCount hand work to coroutines launched in the given scope. enabledFlow starts false,
 * so updateBadgeCount drops gated updates until it turns true.
 */
package com.dalnera.notifications.badging.impl;

import X.BadgeData;
import X.BadgeListener;
import X.BadgeObserver;
import X.BadgeParser;
import X.BadgeRepository;
import X.BadgeSettings;
import X.CoroutineScopeHolder;
import X.CoroutineUtils;
import X.CombineTransform;
import X.CombinedFlow;
import X.Flow2;
import X.FlowBuilderLambda;
import X.FlowCollector3;
import X.ImportAudioDeleteAction;
import X.MutableStateFlow;
import X.MutableStateFlowImpl;
import X.ObservedFlow;
import X.Preconditions;
import X.EmptyStateFlow;
import X.SessionCallback;
import X.SessionFunction;
import X.UseCase;
import X.UseCaseGraph;
import X.UseCaseListener;
import X.UseCaseNode;
import X.UseCaseRegistry;
import X.UseCaseDefinition;
import X.UseCaseState;

import com.dalnera.common.session.UserSession;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class BadgeSubscriptionRepository implements BadgeRepository {
    public final UseCaseGraph nodeCache;
    public final BadgeSettings settings;
    /**
     * Keyed by use case; cancel looks up the listener to notify here.
     */
    public final Map listeners;
    public final CoroutineScopeHolder scope;
    public final UserSession session;
    public final SessionCallback store;
    /**
     * Starts false, so gated updates are dropped and observers combine with false until it is set.
     */
    public final MutableStateFlow enabledFlow = new MutableStateFlowImpl(false);
    /**
     * Held only around the node lookup and cancel inside cancel.
     */
    public final Object lock = new Object();
    public final AtomicReference latest = new AtomicReference(null);
    public volatile boolean started;

    public BadgeSubscriptionRepository(UserSession userSession, UseCaseGraph nodeCache, BadgeSettings settings, Map listeners, CoroutineScopeHolder scope) {
        final int i = 1;
        final UserSession userSession2 = userSession;
        final SessionFunction function2 = new SessionFunction(userSession2, i);
        // settings must be non-null; the other arguments are stored as given.
        Preconditions.checkNotNull(settings);
        this.nodeCache = nodeCache;
        this.settings = settings;
        this.listeners = listeners;
        this.scope = scope;
        this.session = userSession2;
        this.store = function2;
    }

    /**
     * Builds one UseCaseState per registered definition, taking its count from the parsed badge
     * data by the definition's key, with 0 for a key absent from the data. For example, data
     * parsed to {k: 5} gives 5 in both count slots for the definition keyed k, with visible true.
     */
    public static final List createItems(BadgeData badgeData) {
        final AbstractMap map = BadgeParser.toMap(badgeData);
        final List iterable = UseCaseRegistry.useCases;
        final ArrayList arrayList = CoroutineUtils.toArrayList(iterable);
        for (final UseCaseDefinition next : (List<UseCaseDefinition>) iterable) {
            Number number = (Number) map.get(next.key);
            final int intValue = number != null ? number.intValue() : 0;
            arrayList.add(new UseCaseState(next, null, null, null, intValue, intValue, 0, false, false, true));
        }
        return arrayList;
    }

    @Override
    public final void attach(BadgeListener badgeListener) {
    }

    @Override
    public final void cancel(UseCase useCase) {
        try {
            final Object lock = this.lock;
            synchronized (lock) {
                final UseCaseNode node = (UseCaseNode) this.nodeCache.nodes.get(useCase);
                if (node != null) {
                    node.cancel();
                }
            }
            // The listener is notified outside the lock, and even when the graph has no node for
            // the use case.
            final UseCaseListener listener = (UseCaseListener) this.listeners.get(useCase);
            if (listener != null) {
                listener.onCancel();
            }
        } catch (final Throwable t) {
            throw t;
        }
    }

    @Override
    public final void detach() {
    }

    @Override
    public final Flow2 observe(BadgeObserver badgeObserver, final UseCase useCase) {
        // A use case with no node, or a node whose flow is null, falls back to
        // EmptyStateFlow.EMPTY, so the result is still combined with enabledFlow.
        final UseCaseNode useCaseNode = (UseCaseNode) this.nodeCache.nodes.get(useCase);
        Flow2 stateFlow = null;
        if (useCaseNode != null) {
            stateFlow = useCaseNode.flow;
        }
        if (stateFlow == null) {
            stateFlow = EmptyStateFlow.EMPTY;
        }
        return new ObservedFlow(new FlowBuilderLambda(12, this, CombinedFlow.combine(new CombineTransform(4, null), stateFlow, this.enabledFlow)), 62);
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final void refresh(final UseCase useCase) {
        // Returns at once; the refresh runs in a coroutine in the repository's scope.
        CoroutineUtils.launch(new ImportAudioDeleteAction(useCase, this, null, 40), this.scope);
    }

    @Override
    public final void updateBadgeCount(BadgeData badgeData, boolean z) {
        // An ungated call (z false) always launches; a gated one launches only while enabledFlow
        // holds true, so z true with the flag false drops the update.
        if (!z || CoroutineUtils.isTrue(this.enabledFlow.getValue())) {
            CoroutineUtils.launch(new FlowCollector3(badgeData, this, null, 67), this.scope);
        }
    }
}
