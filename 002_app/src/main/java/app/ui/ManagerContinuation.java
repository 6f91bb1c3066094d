/*
 * Resumable state for three suspending calls picked by kind: 0 processes a live-chat in-app
 * notification through the manager kept in savedObject0, 1 waits for a send acknowledgement, any
 * other value downloads composer images. Kind 0 stores resumed values in savedObject1 so the
 * manager survives; the other kinds overwrite savedObject0, which they never read.
 */
package app.ui;

import com.dalnera.barcelona.messaging.livechat.inappnotification.TextAppMessagingLiveChatInAppNotificationManager;
import com.meta.hatch.network.HatchSendAckWaitKt;
import com.meta.hatch.ui.chat.view.HatchComposerImageDownloadsKt;

public final class ManagerContinuation extends _2cd {
    public int label;
    public long savedLong0;
    public long savedLong1;
    public Object savedObject1;
    public Object savedObject2;
    public Object savedObject3;
    public final int kind;
    public Object savedObject0;

    public ManagerContinuation(int i, _2cf completion) {
        super(completion);
        this.kind = i;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        if (i != 0) {
            this.savedObject0 = obj;
            // Setting label's sign bit lets the called function see this object as a resume.
            this.label |= Integer.MIN_VALUE;
            if (i != 1) {
                return HatchComposerImageDownloadsKt.downloadImages(null, null, null, this, null, 0, 0);
            }
            return HatchSendAckWaitKt.awaitSendAck(null, this, null, null, 0);
        }
        this.savedObject1 = obj;
        this.label |= Integer.MIN_VALUE;
        return TextAppMessagingLiveChatInAppNotificationManager.processNotification((TextAppMessagingLiveChatInAppNotificationManager) this.savedObject0, this);
    }

    public ManagerContinuation(TextAppMessagingLiveChatInAppNotificationManager manager, _2cf completion) {
        super(completion);
        this.kind = 0;
        this.savedObject0 = manager;
    }
}
