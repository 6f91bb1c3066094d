/*
 * Turns model metadata into the lite_model asset string and delivers it through the future given
 * at construction.
 */
package app.ui;

import com.facebook.models.ModelMetadata;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class AssetFutureCallback implements AsyncFunction {
    public final int kind;
    /**
     * Typed as Object but cast to ResultFuture in apply, so the future passed in must be a
     * ResultFuture.
     */
    public final Object future;

    public AssetFutureCallback(SettableFuture settableFuture, int i) {
        this.kind = i;
        this.future = settableFuture;
    }

    // Completes the future with the "lite_model" asset, or null without metadata.
    @Override
    public ListenableFuture apply(Object obj) {
        ModelMetadata modelMetadata = (ModelMetadata) obj;
        ResultFuture result = (ResultFuture) this.future;
        String str = null;
        if (modelMetadata != null) {
            str = modelMetadata.getAsset("lite_model");
        }
        result.set(str);
        // The returned future is already complete.
        return result;
    }
}
