/*
 * One-shot layout listener that applies a bitmap to an image view once the view has been laid out
 * and knows its size.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.dalnera.common.ui.widget.imageview.IgImageView;

import kotlin.jvm.functions.Function0;

public final class BitmapLayoutListener implements View.OnLayoutChangeListener {
    public final Bitmap bitmap;
    public final ImageLoadCallback callbackHolder;
    public final int index;
    public final IgImageView imageView;
    public final Function0 onDone;
    public final ImageViewState holder;

    public BitmapLayoutListener(Bitmap bitmap, IgImageView imageView, ImageLoadCallback imageLoadCallback, ImageViewState imageViewState, Function0 onDone, int index) {
        this.imageView = imageView;
        this.holder = imageViewState;
        this.bitmap = bitmap;
        this.index = index;
        this.callbackHolder = imageLoadCallback;
        this.onDone = onDone;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // It unregisters itself first, so the bitmap is applied only on the first layout change
        // and not on later ones.
        this.imageView.removeOnLayoutChangeListener(this);
        // The holder's bitmap is cleared before applyBitmapToView runs with the view's current
        // width and height, which are set by layout.
        this.holder.bitmap = null;
        ImageViewBinder.applyBitmapToView(this.bitmap, this.holder, this.onDone, this.index, this.imageView.getWidth(), this.imageView.getHeight());
    }
}
