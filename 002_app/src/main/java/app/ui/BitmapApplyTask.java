/*
 * copies a holder's bitmap into its preview image after storing the layout's width and a height
 * scaled to keep the bitmap's aspect; a null bitmap makes run a no-op
 */
package app.ui;

import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class BitmapApplyTask implements Runnable {
    public final ImageHolder imageHolder;

    public BitmapApplyTask(ImageHolder imageHolder) {
        this.imageHolder = imageHolder;
    }

    @Override
    public final void run() {
        ImageHolder holder = this.imageHolder;
        Bitmap bitmap = holder.bitmap;
        if (bitmap != null) {
            ImageHolder holder2 = this.imageHolder;
            FrameLayout frameLayout = holder2.layout;
            // layout and preview image must both be set whenever a bitmap is present, or these
            // checks fail
            Preconditions.checkNotNull(frameLayout);
            holder2.layoutWidth = ObjectHelpers2.getViewWidth(frameLayout);
            ImageHolder holder3 = this.imageHolder;
            // e.g. a layout 1080 wide and a 540x960 bitmap give (1080 / 540) * 960 = 1920
            holder3.scaledHeight = (holder3.layoutWidth / bitmap.getWidth()) * bitmap.getHeight();
            ImageView imageView = holder.previewImage;
            Preconditions.checkNotNull(imageView);
            imageView.setImageBitmap(bitmap);
        }
    }
}
