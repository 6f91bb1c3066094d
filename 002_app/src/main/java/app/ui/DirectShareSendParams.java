/*
 * Mutable record carrying message text, a share target, a thread store, a send queue and a row
 * view, with no logic.
 */
package app.ui;

import com.dalnera.direct.store.impl.DirectThreadStoreImpl;
import com.dalnera.model.direct.DirectShareTarget;

public final class DirectShareSendParams {
    public String text;

    public ShareRequest2 sendQueue;

    public DirectShareTarget shareTarget;

    public ThreadRowView sendState;

    public DirectThreadStoreImpl threadStore;
}
