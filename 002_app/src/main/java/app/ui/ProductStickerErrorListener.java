/*
 * Shows a toast for a product sticker's invalid-name flag. shouldHandle accepts only
 * StickerFlags.INVALID_NAME, and only while the host's showErrors is set. showInvalidNameError
 * takes both context and message from the host view, and cancellation does nothing.
 */
package app.ui;

import android.view.View;

public final class ProductStickerErrorListener implements Listener {
    public final ProductStickerHost host;

    @Override
    public final boolean shouldHandle(Object obj, Object obj2) {
        return obj == StickerFlags.INVALID_NAME && this.host.showErrors;
    }

    @Override
    public final void showInvalidNameError(Object obj) {
        View view = this.host.view;
        ToastHelper.show(view.getContext(), view.getResources().getString(2131967747), "product_sticker_invalid_tokenized_name_error", 0, false);
    }

    @Override
    public final void onCancel(Object obj) {
    }

    public ProductStickerErrorListener(ProductStickerHost productStickerHost) {
        this.host = productStickerHost;
    }
}
