/*
 * A long-press handler that copies an IgImageView's A0F URL to the system clipboard and shows a
 * toast saying so.
 */
package app.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.ui.widget.imageview.IgImageView;

public final class ImageUrlCopyLongClickListener implements View.OnLongClickListener {
    public static final ImageUrlCopyLongClickListener INSTANCE = new ImageUrlCopyLongClickListener();

    @Override
    public final boolean onLongClick(View view) {
        Preconditions.requireNonNullWithMessage(view, StringConstants2.getStringByIndex(71));
        // Works only on IgImageView; any other view makes this cast throw ClassCastException.
        IgImageView imageView = (IgImageView) view;
        ImageUrl imageUrl = imageView.A0F;
        String url = imageUrl != null ? imageUrl.getUrl() : null;
        Context context = imageView.getContext();
        Object clipboardService = context.getSystemService("clipboard");
        ClipboardManager clipboardManager = (ClipboardManager) clipboardService;
        if (clipboardManager != null) {
            // If A0F or its URL is null, the text "null" is copied. When the clipboard service is
            // unavailable, nothing is copied and no toast is shown.
            ViewHelpers2.copyToClipboard(clipboardManager, "Image URL", url == null ? "null" : url);
            ToastUtils.showToast(context, "Copied URL to clipboard");
        }
        // Returning false leaves the long click unconsumed, so other long-press handling for the
        // view can still run.
        return false;
    }
}
