/*
 * caps the holder's image view at half the container's current height. Example: a 1201 px
 * container gives 1201 / 2 = 600, since integer division truncates
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

public final class ImageMaxHeightTask implements Runnable {
    public final ImageHolder imageHolder;

    public ImageMaxHeightTask(ImageHolder imageHolder) {
        this.imageHolder = imageHolder;
    }

    @Override
    public final void run() {
        ImageHolder holder = this.imageHolder;
        ImageView imageView = holder.imageView;
        Preconditions.checkNotNull(imageView);
        View view = holder.container;
        Preconditions.checkNotNull(view);
        // a container not yet laid out reports height 0, so the cap becomes 0
        imageView.setMaxHeight(view.getHeight() / 2);
    }
}
