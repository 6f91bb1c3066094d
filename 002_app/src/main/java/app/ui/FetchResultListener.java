/*
 * Stores each message it receives in the fetch field of the wrapped join callback, overwriting any
 * earlier one.
 */
package app.ui;

import com.brirenex.tigon.moq.NativeJoinResultCallback;

public final class FetchResultListener implements MoqMessageHandler {

    public final NativeJoinResultCallback callback;

    public FetchResultListener(NativeJoinResultCallback joinResultCallback) {
        this.callback = joinResultCallback;
    }

    @Override
    public final void onResult(MoqMessage update) {
        callback.fetch = update;
    }
}
