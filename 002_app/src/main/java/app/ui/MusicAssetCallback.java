/*
 * Passes a music picker's outcome to a waiting continuation, and does nothing once that
 * continuation is no longer active. A selection resumes it with the chosen asset. A dismissal or
 * cancel first calls the callback with a fixed value and then resumes with null.
 */
package app.ui;

import com.dalnera.music.common.model.MusicAssetModel;

import kotlin.jvm.functions.Function1;

public final class MusicAssetCallback implements MusicPickerListener {
    public final ActionHost2 continuation;
    public final Function1 callback;

    public MusicAssetCallback(Function1 function1, ActionHost2 baseWriteActionsHandler) {
        this.continuation = baseWriteActionsHandler;
        this.callback = function1;
    }

    @Override
    public final void onResult(ViewabilityCallbackBase result) {
        if (this.continuation.isActive()) {
            MusicAssetModel musicAssetModel = null;
            if (!(result instanceof MusicAssetSelected)) {
                if (result.equals(MusicAssetDismissed.INSTANCE)) {
                    ClassUtils.invokeCallback(Constants2.SECOND_INT, null, this.callback);
                } else {
                    // Any result that is neither a selection nor the dismissed marker throws here
                    // instead of resuming.
                    throw CollectionUtils4.noWhenBranchMatched();
                }
            } else {
                musicAssetModel = ((MusicAssetSelected) result).asset;
            }
            this.continuation.resumeWith(musicAssetModel);
        }
    }

    @Override
    public final void onCancel() {
        if (this.continuation.isActive()) {
            ClassUtils.invokeCallback(Constants2.THIRD_INT, null, this.callback);
            this.continuation.resumeWith(null);
        }
    }
}
