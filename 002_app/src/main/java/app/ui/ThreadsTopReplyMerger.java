/*
 * Merges a current and an update top reply into a new object. The update's primary and secondary
 * texts replace the current ones only when they are non-null.
 */
package app.ui;

import com.dalnera.api.schemas.XDTThreadsTopReply;
import com.dalnera.api.schemas.XDTThreadsTopReplyImpl;

import redex.$StoreFenceHelper;

public abstract class ThreadsTopReplyMerger {
    public static XDTThreadsTopReplyImpl merge(XDTThreadsTopReply current, XDTThreadsTopReply update) {
        String primaryText = current.getPrimaryText();
        String secondaryText = current.getSecondaryText();
        if (update.getPrimaryText() != null) {
            primaryText = update.getPrimaryText();
        }
        if (update.getSecondaryText() != null) {
            secondaryText = update.getSecondaryText();
        }
        // A new instance is returned on every call, and both inputs are left unchanged.
        XDTThreadsTopReplyImpl xDTThreadsTopReplyImpl = new XDTThreadsTopReplyImpl("XDTThreadsTopReply");
        xDTThreadsTopReplyImpl.primaryText = primaryText;
        xDTThreadsTopReplyImpl.secondaryText = secondaryText;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return xDTThreadsTopReplyImpl;
    }
}
