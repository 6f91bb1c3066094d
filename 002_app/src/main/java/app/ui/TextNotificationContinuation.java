/*
 * Resumable state for four suspending calls chosen by kind: 0 fetches an auth token, 1 refreshes
 * live-chat notifications, 2 runs the internal ListConfig load, any higher kind runs
 * ListConfig.load. Every resume stores the value in result and sets label's sign bit before the
 * call. The ListConfig constructor stores its config in savedObject2 for kind 2 and in
 * savedObject1 otherwise, matching the slot each branch reads.
 */
package app.ui;

import com.dalnera.barcelona.hatch.BcnHatchAuthClient;
import com.dalnera.barcelona.messaging.livechat.inappnotification.TextAppMessagingLiveChatInAppNotificationManager;

import java.io.IOException;

public final class TextNotificationContinuation extends _2cd {
    public int label;
    public long savedLong0;
    public Object savedObject0;
    public Object result;
    public final int kind;
    public Object savedObject1;
    public Object savedObject2;

    public TextNotificationContinuation(Object obj, _2cf completion, int i) {
        super(completion);
        this.kind = i;
        this.savedObject1 = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        int i = this.kind;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return ((ListConfig) this.savedObject1).load(null, this);
                }
                Object outcome = ListConfig.loadInternal(null, (ListConfig) this.savedObject2, null, this, 0);
                // A suspension marker is passed straight up; any finished value is unwrapped by
                // ResultUtils before return.
                if (outcome == _2et.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                return ResultUtils.unwrap(outcome);
            }
            return ((TextAppMessagingLiveChatInAppNotificationManager) this.savedObject1).refreshNotifications(this);
        }
        return ((BcnHatchAuthClient) this.savedObject1).fetchAuthToken(this);
    }

    public TextNotificationContinuation(ListConfig listConfig, _2cf completion, int i) {
        super(completion);
        this.kind = i;
        if (i != 2) {
            this.savedObject1 = listConfig;
        } else {
            this.savedObject2 = listConfig;
        }
    }
}
