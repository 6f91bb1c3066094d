/*
 * Holds an image view and a helper so that one ImageHelper.updateImage call for them can run
 * later, on whichever thread executes this runnable.
 */
package app.ui;

import com.dalnera.common.ui.base.IgSimpleImageView;

public final class ImageViewUpdater implements Runnable {
    public final ImageHelper helper;
    public final IgSimpleImageView imageView;

    public ImageViewUpdater(IgSimpleImageView imageView, ImageHelper helper) {
        this.helper = helper;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        ImageHelper.updateImage(this.imageView, this.helper);
    }
}
