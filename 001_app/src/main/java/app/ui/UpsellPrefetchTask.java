/*
 * Prefetches the upsell sheet data for an UpsellState2 and then subscribes the state's listener to
 * EnabledHolder2 events on the session's event bus. The prefetch is skipped when PrefetchCache2
 * reports the session as already prefetched, but the subscription runs either way.
 */
package app.ui;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.dalnera.common.session.UserSession;

public final class UpsellPrefetchTask implements LifecycleListener3 {
    public final UpsellState2 state;

    public final void onStart() {
    }

    public UpsellPrefetchTask(UpsellState2 upsellState) {
        this.state = upsellState;
    }

    public final void prefetchUpsell() {
        UpsellState2 upsellState = this.state;
        UserSession userSession = upsellState.session;
        // XOR with true negates the flag. If the config check returns true, disabled is false, and
        // the other way round.
        boolean disabled = true ^ CollectionUtils4.isEnabled(CollectionUtils4.configFor(userSession), 36321490450266835L);
        String entryPoint = EntryPointKeys.keyFor(Constants2.UPSELL_PREFETCH);
        UserSession userSession2 = upsellState.session;
        // Only the prefetch is gated. The listener registration below runs on every call.
        if (!PrefetchCache2.hasPrefetched(userSession2)) {
            // The prefetch is recorded before the request is built and sent, using the same entry
            // point and disabled flag.
            PrefetchCache2.recordPrefetch(entryPoint, userSession2, disabled);
            PrefetchCache2 prefetchCache2 = upsellState.prefetchCache;
            // The cache is created lazily and stored on the state, so later calls reuse it. A
            // session is required at that point.
            if (prefetchCache2 == null) {
                UserSession userSession3 = upsellState.session;
                RuntimeChecks.requireNonNull(userSession3);
                prefetchCache2 = new PrefetchCache2(userSession3);
                upsellState.prefetchCache = prefetchCache2;
            }
            // The GraphQL input carries the state's variant and entry point, each converted to its
            // wire value by SheetStateFactory.
            GraphQlInputVariant graphQlInputVariant = new GraphQlInputVariant(147);
            ((GraphQlCallInput) graphQlInputVariant).A0B("variant", SheetStateFactory.variantValue(upsellState.variant));
            ((GraphQlCallInput) graphQlInputVariant).A0B("entrypoint", SheetStateFactory.entrypointValue(upsellState.entrypoint));
            prefetchCache2.prefetch(graphQlInputVariant, userSession2, entryPoint, disabled);
        }
        EventBus4 eventBus = EventBus4.forSession(userSession);
        Class<EnabledHolder2> cls = EnabledHolder2.class;
        // The listener and the event bus both come from the session read at the top. The state's
        // listener field is assumed to be set already, which the cross-posting path in
        // UpsellPrefetchCallback does.
        eventBus.listen(upsellState.listener, cls);
    }
}
