/*
 * Shows a decoded bitmap in an ImageFragment. It only acts when the request id still matches the
 * fragment's current one and the fragment still has a view.
 */
package app.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.dalnera.common.ui.base.IgSimpleImageView;

public final class BitmapApplyTask2 implements Runnable {
    public final int requestId;
    public final ImageFragment owner;
    public final Bitmap bitmap;
    public final ImageRequest3 result;

    public BitmapApplyTask2(Bitmap bitmap, ImageRequest3 request, ImageFragment fragment, int i) {
        this.requestId = i;
        this.owner = fragment;
        this.bitmap = bitmap;
        this.result = request;
    }

    @Override
    public final void run() {
        int i = this.requestId;
        ImageFragment imageFragment = this.owner;
        // An older request finishing late fails this check, so it cannot overwrite a newer image.
        if (i == imageFragment.requestId && ((Fragment) imageFragment).mView != null) {
            ImageView imageView = imageFragment.imageView;
            if (imageView != null) {
                // The drawable is cleared before the new bitmap is set on the same view.
                imageView.setImageDrawable(null);
            }
            // Each step reads imageFragment.imageView again and checks it for null, so a missing
            // view skips only that step.
            ImageView imageView2 = imageFragment.imageView;
            if (imageView2 != null) {
                imageView2.setImageBitmap(this.bitmap);
            }
            IgSimpleImageView igSimpleImageView = imageFragment.imageView;
            if (igSimpleImageView != null) {
                ViewVisibilityHelper.setColor(igSimpleImageView, -807839364);
            }
            // The caption comes from the request, and the subtitle is a fixed string resource.
            // updateViews then shows both.
            imageFragment.caption = this.result.caption;
            imageFragment.subtitle = ViewUtils.getStringRes(imageFragment, 2131959966);
            ImageFragment.updateViews(imageFragment);
        }
    }
}
