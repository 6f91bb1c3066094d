/*
 * Binds one emoji picker cell: it looks up the emoji and overlay image views inside the given
 * container, sizes both to the same padded square, and records display density and a scale factor
 * derived from the requested size.
 */
package app.ui;

import android.content.Context;
import android.graphics.Matrix;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import X.C4S;

import com.dalnera.barcelona.R;
import com.dalnera.common.ui.widget.imageview.ConstrainedImageView;

public final class EmojiPickerItem {
    public EmojiItemModel boundItem;
    public final ViewGroup container;
    public final ConstrainedImageView emojiView;
    public final Matrix matrix;
    public final ConstrainedImageView overlayView;
    public final ZoomHelper zoomHelper;
    public final int size;
    public final int padding;
    public final int densityDpi;
    public final float scale;

    public EmojiPickerItem(ViewGroup view, int size, int padding) {
        ConstrainedImageView imageView = (ConstrainedImageView) view.requireViewById(R.id.item_emoji);
        ConstrainedImageView overlay = (ConstrainedImageView) view.requireViewById(R.id.item_emoji_overlay);
        this.container = view;
        this.emojiView = imageView;
        this.overlayView = overlay;
        this.size = size;
        this.padding = padding;
        this.matrix = ObjectHelpers2.newMatrix();
        Context context = ViewUtils.getViewContext(imageView);
        // Touches the shared screen config before reading the display metrics
        ScreenConfig screenConfig = ScreenConfig.DEFAULT;
        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(context);
        C4S.A0J(metrics);
        this.densityDpi = metrics.densityDpi;
        ImageViewBuilder builder = new ImageViewBuilder(imageView);
        builder.centerCrop = true;
        builder.adjustBounds = true;
        builder.clickListener = new ClickListener3(this, 7);
        // The builder sets the emoji view up for centre cropping, bound adjustment and a click
        // listener tied to this item before producing the zoom helper.
        this.zoomHelper = builder.build();
        // Padding is added on both sides, so size 48 with padding 8 gives a 64 square for each
        // view.
        int paddedSize = padding * 2 + size;
        CanvasDrawUtils2.setLayoutSize(imageView, paddedSize);
        imageView.setPadding(padding, padding, padding, padding);
        CanvasDrawUtils2.setLayoutSize(overlay, paddedSize);
        overlay.setPadding(padding, padding, padding, padding);
        // Ratio of the requested size to a dimension read from the context; if that dimension were
        // 24, a size of 48 gives 2.0.
        this.scale = (float) size / CanvasDrawUtils2.getAlertDialogButtonDimen(context);
    }
}
