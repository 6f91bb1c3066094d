/*
 * Renders a vinyl graphic into a new ARGB bitmap off the main thread. It first paints a
 * background, either a centered, blurred crop of a loaded cover image or a solid fill, and then
 * draws a VinylDrawable scaled and centered on top. The z flag picks between two layouts, and
 * renderDefault supplies a square size with fixed defaults.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.common.ui.blur.BlurUtil;

public final class VinylRenderer {
    public static final VinylRenderer INSTANCE = new VinylRenderer(0);
    public static final VinylOptions DEFAULT_OPTIONS = new VinylOptions();

    public VinylRenderer() {
    }

    /**
     * Must run off the main thread; otherwise IllegalStateException is thrown before any work is
     * done.
     */
    public static final Bitmap renderVinyl(Context context, UserSession userSession, ImageUrl imageUrl, VinylSource vinylSource, Float f, Integer num, Integer num2, String str, String str2, int i, int i2, boolean z) {
        if (CommonUtils.isMainThread()) {
            throw CollectionUtils4.newIllegalStateException("MusicHighlightVinylRenderer.render() must be called off the main thread.");
        }
        VinylDrawable vinylDrawable = new VinylDrawable(context, userSession, imageUrl, vinylSource, f, num, num2, str, str2, -1, true, false);
        // prepare() is called only when no image URL is given.
        if (imageUrl == null) {
            vinylDrawable.prepare();
        }
        vinylDrawable.frame = 0;
        Bitmap createArgbBitmap = InteropUtils.createArgbBitmap(i, i2);
        Canvas newCanvas = CanvasFactory2.newCanvas(createArgbBitmap);
        ImagePrefetchBridge instance;
        ImageRequest3 loadBitmap;
        // The blurred cover is drawn only when a URL exists, the prefetch bridge is available and
        // a bitmap comes back; if any of these is missing, the canvas gets a solid fill instead.
        if (imageUrl != null && (instance = ImagePrefetchBridge.getInstance()) != null
                && (loadBitmap = instance.loadBitmap(new SimpleImageUrl(imageUrl), "MusicHighlightVinylRenderer")) != null) {
            Bitmap blur = BlurUtil.blur(loadBitmap.bitmap, 0.5f, 30, false);
            float ratioToBitmapWidth = DrawingHelpers.ratioToBitmapWidth(blur, (float) i);
            // The scale is the larger of the width ratio and i2 over the blurred height, so the
            // image covers the canvas and any overflow is cropped evenly on both sides; for a
            // 540×540 blur on 1080×1920 where the width ratio is smaller, 3.56 wins and the x
            // offset is (1080 − 1920) / 2 = −420.
            float max = Math.max(ratioToBitmapWidth, ((float) i2) / RenderUtils.bitmapHeight(blur));
            Matrix newMatrix = CanvasFactory2.newMatrix();
            newMatrix.setScale(max, max);
            newMatrix.postTranslate((((float) i) - (RenderUtils.bitmapWidth(blur) * max)) / 2.0f, (((float) i2) - (RenderUtils.bitmapHeight(blur) * max)) / 2.0f);
            newCanvas.drawBitmap(blur, newMatrix, null);
            // After the blur is drawn, a fixed color is painted over it, and the blurred bitmap is
            // recycled because nothing uses it afterwards.
            newCanvas.drawColor(855638016);
            blur.recycle();
        } else {
            newCanvas.drawColor(-16777216);
        }
        // The z layout measures a second drawable, without image or text, to get a reference
        // height; if that height, the content width or the real drawable's height is zero or
        // negative, only the background is returned.
        if (z) {
            int intrinsicHeight = new VinylDrawable(context, userSession, (ImageUrl) null, vinylSource, (Float) null, num, (Integer) null, "", "", -1, false, false).getIntrinsicHeight();
            int contentWidth = vinylDrawable.contentWidth;
            int intrinsicHeight2 = vinylDrawable.getIntrinsicHeight();
            if (contentWidth <= 0 || intrinsicHeight2 <= 0 || intrinsicHeight <= 0) {
                return createArgbBitmap;
            }
            // The scale is the larger of two fixed fractions of the canvas width and height,
            // divided by the content width and the reference height; the bounds use 98 percent of
            // that scale, and the y position shifts by half the scaled difference between the
            // reference height and the content width.
            float max2 = Math.max((((float) i) * 0.6759259f) / ((float) contentWidth), (((float) i2) * 0.46197918f) / ((float) intrinsicHeight));
            float f2 = ((float) contentWidth) * max2 * 0.98f;
            float f3 = f2 / ((float) contentWidth);
            float f4 = ((float) contentWidth) * f3;
            vinylDrawable.setBounds(0, 0, (int) f4, (int) (((float) intrinsicHeight2) * f3));
            newCanvas.save();
            CanvasDrawUtils2.drawDrawableAt(newCanvas, vinylDrawable, (((float) i) - f4) / 2.0f, (((float) i2) / 2.0f) - ((max2 * ((float) (intrinsicHeight - contentWidth))) / 2.0f) - (f2 / 2.0f));
        } else {
            // Otherwise the width is 2 percent wider than the smaller canvas side, and the height
            // follows the drawable's aspect, capped at i2; for a 1000×1500 canvas and a 500×600
            // drawable this gives width 1020 and height 1224, drawn at (−10, 138).
            int min = (int) (((float) Math.min(i, i2)) * 1.02f);
            int contentWidth2 = vinylDrawable.contentWidth;
            int min2 = contentWidth2 > 0 ? Math.min((vinylDrawable.getIntrinsicHeight() * min) / contentWidth2, i2) : Math.min(min, i2);
            vinylDrawable.setBounds(0, 0, min, min2);
            newCanvas.save();
            CanvasDrawUtils2.drawDrawableAt(newCanvas, vinylDrawable, (float) ((i - min) / 2), (float) ((i2 - min2) / 2));
        }
        return createArgbBitmap;
    }

    /**
     * Renders a square of side i with the default options and fixed defaults; z comes from
     * requireArgsFlag.
     */
    public final Bitmap renderDefault(Context context, UserSession userSession, ImageUrl imageUrl, int i) {
        boolean flag = CollectionUtils4.requireArgsFlag(context, userSession);
        VinylOptions vinylOptions = DEFAULT_OPTIONS;
        return renderVinyl(context, userSession, imageUrl, vinylOptions, 0.524f, Constants2.VALUE_B, R.drawable.content_collages_empty_vinyl, "", "", i, i, flag);
    }

    public VinylRenderer(int i) {
    }
}
