/*
 * Pushes the action-failure sheet onto the owning router's navigator when run, unless the router
 * has already been closed.
 */
package app.ui;

import com.meta.hatch.ui.chat.actions.HatchActionFailureSheetKey;

public final class ActionFailureSheetOpener implements Runnable {
    public final ChatActionRouter owner;

    public ActionFailureSheetOpener(ChatActionRouter owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (!this.owner.closed) {
            this.owner.navigator.push(HatchActionFailureSheetKey.INSTANCE, false);
        }
    }
}
