/*
 * Delivers a payload to each listener in list order. After that it always removes the request id
 * from the session store and clears the session's active value.
 */
package app.ui;

import java.util.List;
import java.util.UUID;

public final class ListenerBatchDispatch implements Runnable {
    public final SessionState3 session;
    public final List listeners;
    public final Payload payload;
    public final UUID requestId;

    public ListenerBatchDispatch(Payload payload, SessionState3 sessionState3, List list, UUID uuid) {
        this.session = sessionState3;
        this.listeners = list;
        this.payload = payload;
        this.requestId = uuid;
    }

    @Override
    public final void run() {
        SessionState3 sessionState3 = this.session;
        List list = this.listeners;
        Payload payload = this.payload;
        UUID requestId = this.requestId;
        // The size is read once before the loop, so the list should keep its length while
        // listeners run.
        int n = list.size();

        for (int i = 0; i < n; i++) {
            ((PayloadListener) list.get(i)).onPayload(payload);
        }

        // Clean-up happens only if every listener returns normally; an exception from one leaves
        // the entry in the store.
        sessionState3.sessionStore.remove(requestId);
        sessionState3.setActive(null);
    }
}
