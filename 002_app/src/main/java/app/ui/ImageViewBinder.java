/*
 * Binds bitmaps into the IgImageView held by an ImageViewState, scaling each bitmap to cover the
 * view, centering it and rotating it by an angle in degrees. loadBitmap binds at once when the
 * view is already measured, and otherwise attaches a BitmapLayoutListener that it stores in the
 * state. Both loadBitmap and clearImage first remove the listener stored earlier, so a stale
 * layout callback cannot bind over newer content.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.view.View;

import com.dalnera.barcelona.R;
import com.dalnera.common.ui.widget.imageview.IgImageView;

import kotlin.jvm.functions.Function0;

public final class ImageViewBinder {

    public static final ImageViewBinder INSTANCE = new ImageViewBinder(0);

    public ImageViewBinder() {
    }

    /**
     * The placeholder state tints the view with a semi-transparent white SRC_ATOP color filter.
     * Every other state field starts as null or false.
     */
    public static final ImageViewState createPlaceholderState(IgImageView igImageView) {
        return new ImageViewState(igImageView, new PorterDuffColorFilter(igImageView.getContext().getColor(R.color.action_bar_semi_transparent_white), PorterDuff.Mode.SRC_ATOP), null, null, null, false, null);
    }

    /**
     * Scales by the larger of width ratio and height ratio so the bitmap fully covers the view,
     * centers the scaled rectangle, then rotates by i degrees around the view center. A 200x100
     * bitmap in a 100x100 view uses max(0.5, 1.0) = 1.0, giving the target rectangle (-50, 0, 150,
     * 100). The callback runs after the bitmap is set.
     */
    public static final void applyBitmapToView(Bitmap bitmap, ImageViewState imageViewState, Function0 function0, int i, int i2, int i3) {
        IgImageView igImageView = imageViewState.view;
        float width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float f = i;
        float f2 = width;
        float f3 = height;
        RectF rectF = new RectF(0.0f, 0.0f, f2, f3);
        float f4 = i2;
        float f5 = f4 / f2;
        float f6 = i3 / f3;
        float f7 = f5 >= f6 ? f5 : f6;
        float f8 = f2 * f7;
        float f9 = f3 * f7;
        float f10 = (f4 - f8) / 2.0f;
        float f11 = (i3 - f9) / 2.0f;
        RectF rectF2 = new RectF(f10, f11, f8 + f10, f9 + f11);
        Matrix newMatrix = CanvasFactory2.newMatrix();
        // The target rectangle keeps the source aspect ratio, so the CENTER fit maps it exactly
        // with no extra letterboxing.
        newMatrix.setRectToRect(rectF, rectF2, Matrix.ScaleToFit.CENTER);
        newMatrix.postRotate(f, i2 / 2.0f, i3 / 2.0f);
        igImageView.setImageMatrix(newMatrix);
        igImageView.setImageBitmap(bitmap);
        if (function0 != null) {
            function0.invoke();
        }
    }

    public static final void clearImage(ImageLoadCallback imageLoadCallback, ImageViewState imageViewState) {
        // hasPendingLoad is set from whether this callback matches the state's current request.
        imageViewState.hasPendingLoad = ComposerUtils.isSameRequest(imageViewState, imageLoadCallback);
        IgImageView igImageView = imageViewState.view;
        ViewVisibilityHelper.applyBackground(igImageView, igImageView.getContext().getColor(R.color.bds_grey_3), -1727621158);
        View.OnLayoutChangeListener onLayoutChangeListener = imageViewState.layoutListener;
        if (onLayoutChangeListener != null) {
            imageViewState.view.removeOnLayoutChangeListener(onLayoutChangeListener);
        }
        imageViewState.view.setImageResource(R.color.bds_transparent);
    }

    public final void loadBitmap(Bitmap bitmap, ImageLoadCallback imageLoadCallback, ImageViewState imageViewState, Function0 function0, int i) {
        imageViewState.hasPendingLoad = true;
        IgImageView igImageView = imageViewState.view;
        ViewVisibilityHelper.applyBackground(igImageView, igImageView.getContext().getColor(R.color.bds_grey_3), 320284024);
        View.OnLayoutChangeListener onLayoutChangeListener = imageViewState.layoutListener;
        if (onLayoutChangeListener != null) {
            imageViewState.view.removeOnLayoutChangeListener(onLayoutChangeListener);
        }
        IgImageView igImageView2 = imageViewState.view;
        // A pending layout or a zero width or height means the size is not final yet, so binding
        // waits for the listener.
        if (!igImageView2.getParent().isLayoutRequested() && igImageView2.getWidth() > 0 && igImageView2.getHeight() > 0) {
            applyBitmapToView(bitmap, imageViewState, function0, i, igImageView2.getWidth(), igImageView2.getHeight());
            return;
        }
        // Not measured yet: bind once the view has been laid out.
        BitmapLayoutListener onLayoutChangeListener2 = new BitmapLayoutListener(bitmap, igImageView2, imageLoadCallback, imageViewState, function0, i);
        igImageView2.addOnLayoutChangeListener(onLayoutChangeListener2);
        // Storing the listener lets the next load or clear remove it.
        imageViewState.layoutListener = onLayoutChangeListener2;
    }

    public ImageViewBinder(int i) {
    }
}
