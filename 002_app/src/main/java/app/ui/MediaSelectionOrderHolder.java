/*
 * Binds one gallery Medium to a thumbnail cell, showing the medium's 1-based position in the
 * picker's selection on an order badge and receiving the loaded bitmap, which is held back until
 * the thumbnail view has been laid out with a non-zero size.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.dalnera.common.gallery.Medium;
import com.dalnera.common.ui.base.IgSimpleImageView;
import com.dalnera.common.ui.widget.imageview.RoundedCornerImageView;

public final class MediaSelectionOrderHolder extends BaseViewHolder implements MediaSelectionListener {
    public View.OnLayoutChangeListener layoutChangeListener;
    public MediaLoader loader;
    public OrderBadgeDrawable orderBadgeDrawable;
    public View orderBadgeContainer;
    public IgSimpleImageView placeholderView;
    public MediaPicker picker;
    public Medium medium;
    public RoundedCornerImageView thumbnailView;

    public MediaSelectionOrderHolder(View view) {
        super(view);
    }

    /**
     * Does nothing while no medium is bound; with one bound, picker must already be set. Example:
     * a medium at index 2 of selectedMedia shows badge "3", while a medium not in the list gets
     * null badge text and a GONE container.
     */
    public final void updateSelectionOrder() {
        if (this.medium != null) {
            int index = this.picker.selectedMedia.indexOf(this.medium);
            if (index >= 0) {
                OrderBadgeDrawable orderBadgeDrawable = this.orderBadgeDrawable;
                orderBadgeDrawable.badgeText = String.valueOf(index + 1);
                orderBadgeDrawable.invalidateSelf();
                ViewVisibilityHelper.setVisibility(this.orderBadgeContainer, View.VISIBLE, 1780457485);
                return;
            }
            OrderBadgeDrawable drawable = this.orderBadgeDrawable;
            drawable.badgeText = null;
            drawable.invalidateSelf();
            ViewVisibilityHelper.setVisibility(this.orderBadgeContainer, View.GONE, -1243087787);
        }
    }

    /**
     * Rejects a null argument, then compares with equals, so a holder with no bound medium reports
     * false for any medium.
     */
    @Override
    public final boolean isBoundTo(Medium medium) {
        Preconditions.requireNonNull(medium);
        return medium.equals(this.medium);
    }

    /**
     * A failed load leaves the thumbnail and badge as they are.
     */
    @Override
    public final void onLoadFailed(Medium medium, String str) {
    }

    /**
     * The listener from an earlier deferred load is removed first, so an older bitmap cannot land
     * after this one. A view that already has a size gets the bitmap at once; otherwise the
     * listener sets it on the first layout where both width and height are positive, then removes
     * itself.
     */
    @Override
    public final void onBitmapLoaded(Bitmap bitmap, Medium medium) {
        Preconditions.checkNotNullArgument(bitmap);
        RoundedCornerImageView roundedCornerImageView = this.thumbnailView;
        roundedCornerImageView.removeOnLayoutChangeListener(this.layoutChangeListener);
        if (roundedCornerImageView.getWidth() > 0 && roundedCornerImageView.getHeight() > 0) {
            roundedCornerImageView.setImageBitmap(bitmap);
        } else {
            // sets the bitmap once the view has a size
            View.OnLayoutChangeListener onLayoutChangeListener = (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                RoundedCornerImageView imageView = this.thumbnailView;
                if (imageView.getWidth() > 0 && imageView.getHeight() > 0) {
                    imageView.removeOnLayoutChangeListener(this.layoutChangeListener);
                    imageView.setImageBitmap(bitmap);
                }
            };
            this.layoutChangeListener = onLayoutChangeListener;
            roundedCornerImageView.addOnLayoutChangeListener(onLayoutChangeListener);
        }
    }
}
