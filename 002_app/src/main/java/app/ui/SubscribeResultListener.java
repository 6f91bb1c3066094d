/*
 * Stores each message it receives in the subscribe field of the wrapped join callback, overwriting
 * any earlier one.
 */
package app.ui;

import com.brirenex.tigon.moq.NativeJoinResultCallback;

public final class SubscribeResultListener implements MoqMessageHandler {

    public final NativeJoinResultCallback callback;

    public SubscribeResultListener(NativeJoinResultCallback joinResultCallback) {
        this.callback = joinResultCallback;
    }

    @Override
    public final void onResult(MoqMessage update) {
        callback.subscribe = update;
    }
}
