/*
 * Delivers one payload to each listener in list order on the calling thread. Then, only when the
 * flag is set, it ends the request by removing its id from the session store and clearing the
 * session's active value.
 */
package app.ui;

import java.util.List;
import java.util.UUID;

public final class BatchDispatchRunnable implements Runnable {
    public final SessionState4 session;
    public final List listeners;
    public final Payload payload;
    public final boolean flag;
    public final UUID requestId;

    public BatchDispatchRunnable(Payload payload, SessionState4 session, List list, UUID requestId, boolean flag) {
        this.session = session;
        this.listeners = list;
        this.payload = payload;
        this.flag = flag;
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        SessionState4 session = this.session;
        List listeners = this.listeners;
        Payload payload = this.payload;
        boolean flag = this.flag;
        UUID requestId = this.requestId;

        // The size is read once before the loop, so the list is expected to keep its length while
        // listeners run.
        int n = listeners.size();

        for (int i = 0; i < n; i++) {
            ((PayloadListener) listeners.get(i)).onPayload(payload);
        }

        // Clean-up runs only after every listener returns; if one throws, the store entry and the
        // active value are left as they were.
        if (flag) {
            session.sessionStore.remove(requestId);
            session.setActive(null);
        }
    }
}
