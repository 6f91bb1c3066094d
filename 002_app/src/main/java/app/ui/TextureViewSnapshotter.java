/*
 * Captures a quarter-size bitmap of the host's ready texture view and switches the host's views to
 * their snapshot visibility. It marks the host inactive first and skips everything while a cancel
 * callback is held. It also keeps a surface listener attached to the texture view it last saw.
 * Without a usable view, it counts visibleCount down and reposts hideRunnable after 100 ms while
 * the count stays positive.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.TextureView;
import android.view.View;

import com.dalnera.common.ui.widget.textureview.MultiListenerTextureView;

import java.util.Iterator;
import java.util.Set;

public final class TextureViewSnapshotter implements Runnable {
    public final HatchDrawableHost owner;

    public TextureViewSnapshotter(HatchDrawableHost owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.isActive = false;

        if (!HashUtils3.hasValue(this.owner.onCancelCallback)) {
            TextureView readyTextureView = HatchDrawableHost.findReadyTextureView(this.owner.hostView, this.owner);
            int viewWidth = readyTextureView != null ? readyTextureView.getWidth() : 0;
            // Both dimensions are scaled by 0.25 and rounded. For example, a 1080 by 1920 view
            // gives a 270 by 480 snapshot, and a missing view gives 0 by 0.
            int snapshotWidth = BottomSheetHeight.roundToInt((float) viewWidth * 0.25f);
            int viewHeight = readyTextureView != null ? readyTextureView.getHeight() : 0;
            int snapshotHeight = BottomSheetHeight.roundToInt((float) viewHeight * 0.25f);

            // A missing view, or one whose scaled size rounds to zero, takes the retry branch.
            if (readyTextureView != null && snapshotWidth > 0 && snapshotHeight > 0) {
                // Register the surface listener on a newly seen MultiListenerTextureView
                if (readyTextureView instanceof MultiListenerTextureView) {
                    MultiListenerTextureView multiView = (MultiListenerTextureView) readyTextureView;
                    // The listener moves only when the view has changed, so repeated runs on the
                    // same view do not add it twice.
                    if (this.owner.listenedTextureView != readyTextureView) {
                        HatchDrawableHost.detachListener(this.owner);

                        SurfaceListenerImpl listenerImpl = this.owner.surfaceListener;
                        Preconditions.requireNonNull(listenerImpl);
                        multiView.listenerHolder.listeners.add(listenerImpl);

                        this.owner.listenedTextureView = multiView;
                    }
                }

                this.owner.textureView = readyTextureView;

                Bitmap source = Bitmap.createBitmap(snapshotWidth, snapshotHeight, Bitmap.Config.ARGB_8888);
                Preconditions.requireNonNullResult(source);
                Bitmap drawnBitmap = readyTextureView.getBitmap(source);
                Preconditions.requireNonNullResult(drawnBitmap);
                // The drawn bitmap goes to BitmapScaler.scale with the view's full width before it
                // is stored.
                this.owner.snapshotBitmap = BitmapScaler.scale(drawnBitmap, readyTextureView.getWidth());

                View readyView = (View) this.owner.onReadyCallback.invoke();
                if (readyView != null) {
                    ViewUtils4.applyVisibility(readyView, -419304064);
                }

                Set<View> viewSet = (Set<View>) this.owner.attachedViews;
                Iterator iterator = viewSet.iterator();
                while (iterator.hasNext()) {
                    View view = (View) iterator.next();
                    ViewUtils4.applyVisibility(view, -724148934);
                }
            } else {
                int updatedCount = this.owner.visibleCount - 1;
                this.owner.visibleCount = updatedCount;

                // Example: visibleCount 3 becomes 2, so the host is reactivated and the task
                // reposted; a count of 1 becomes 0, and the host stays inactive.
                if (updatedCount > 0) {
                    this.owner.isActive = true;
                    this.owner.hostView.postDelayed(this.owner.hideRunnable, 100L);
                }
            }
        }
    }
}
