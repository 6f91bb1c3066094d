/*
 * Builds bitmap-backed drawables by rasterising a drawable and painting a shader over it with
 * SRC_IN, so the shader's colours show only where the drawable has pixels. Tinting uses a tiled
 * one-pixel bitmap of one colour, and gradients use a diagonal linear gradient. Both go through
 * the shared shading method, and the checked/unchecked drawable is assembled from them. A separate
 * helper fills a center-crop matrix.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.dalnera.barcelona.R;

public abstract class DrawableFactory {
    public static final BitmapDrawable createShadedDrawable(Context context, Shader shader, Drawable drawable) {
        // The drawable's current bounds set the bitmap size; if either side is zero or less, its
        // intrinsic size is used instead.
        Rect bounds = PaintFactory.copyBounds(drawable);
        int width = bounds.width();
        int height = bounds.height();
        if (width <= 0 || height <= 0) {
            width = drawable.getIntrinsicWidth();
            height = drawable.getIntrinsicHeight();
        }
        Bitmap bitmap = InteropUtils.createBitmap(width, height);
        Canvas canvas = ObjectHelpers2.newCanvas(bitmap);
        // Bounds are reset to the whole bitmap, so this call changes the bounds of the drawable
        // that was passed in.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        Paint paint = DrawingHelpers.newPaint();
        // SRC_IN keeps the shader's colour only where alpha was already drawn, so transparent
        // areas of the drawable stay transparent.
        ViewHelpers3.setXfermode(paint, PorterDuff.Mode.SRC_IN);
        paint.setShader(shader);
        canvas.drawRect(0.0f, 0.0f, width, height, paint);
        Resources resources = context.getResources();
        return new BitmapDrawable(resources, bitmap);
    }

    public static final Drawable createTintedDrawable(Context context, int i, int i2) {
        Drawable drawable = context.getDrawable(i);
        if (drawable != null) {
            // A one-pixel bitmap filled with the colour and tiled by the shader paints the whole
            // drawable in that single colour.
            Bitmap bitmap = CanvasDrawUtils2.createPixelBitmap(1);
            Canvas canvas = ObjectHelpers2.newCanvas(bitmap);
            canvas.drawColor(i2);
            Shader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            BitmapDrawable ret = createShadedDrawable(context, bitmapShader, drawable);
            // Recycled after shading, because createShadedDrawable has already drawn through the
            // shader into its own bitmap.
            bitmap.recycle();
            return ret;
        }
        // A missing drawable id ends in the exception from ViewUtils rather than a null return.
        throw ViewUtils.createException();
    }

    public static final BitmapDrawable createGradientDrawable(Context context, Drawable drawable, int i, int i2) {
        Rect bounds = PaintFactory.copyBounds(drawable);
        int width = bounds.width();
        int height = bounds.height();
        if (width <= 0 || height <= 0) {
            width = drawable.getIntrinsicWidth();
            height = drawable.getIntrinsicHeight();
        }
        // The gradient runs from the bottom-left corner in the first colour to the top-right
        // corner in the second.
        LinearGradient shader = new LinearGradient(0.0f, height, width, 0.0f, i, i2, Shader.TileMode.REPEAT);
        return createShadedDrawable(context, shader, drawable);
    }

    public static final StateListDrawable createCheckStateDrawable(final Context context, final int i) {
        final int[][] states = new int[2][];
        final int[] defaultState = new int[0];
        // The arrays are parallel by index. Entry 0 is the checked state, tinted with colour
        // resource i. Entry 1 matches any state, and its -1 marks the drawable as untinted.
        int[] drawableIds = {R.drawable.instagram_circle_check_filled_24, R.drawable.checkbox};
        int[] colorIds = {i, -1};
        // android.R.attr.state_checked
        states[0] = new int[]{16842912};
        // The empty state set goes last because StateListDrawable picks the first matching entry,
        // and an empty set matches everything.
        states[1] = defaultState;
        StateListDrawable stateListDrawable = new StateListDrawable();

        int index = 0;
        do {
            Drawable stateDrawable;
            final int[] state = states[index];
            final int drawableId = drawableIds[index];
            final int colorId = colorIds[index];
            if (colorId == -1) {
                stateDrawable = context.getDrawable(drawableId);
            } else {
                stateDrawable = createTintedDrawable(context, drawableId, context.getColor(colorId));
            }
            stateListDrawable.addState(state, stateDrawable);
        } while (++index < drawableIds.length);

        return stateListDrawable;
    }

    /**
     * Scales rect to cover rect2 while keeping its aspect ratio, then centres it. The overflowing
     * axis gets a negative offset, rounded to whole pixels. Example: a 100×50 source in a 200×200
     * target gives 200*100 > 200*50, so the scale is 200/50 = 4, the scaled width is 400, dx is
     * (200-400)/2 = -100 and dy is 0.
     */
    public static final void setCenterCropMatrix(final Matrix matrix, final Rect rect, final Rect rect2) {
        int viewWidth = rect2.width();
        int viewHeight = rect2.height();
        int bitmapWidth = rect.width();
        int bitmapHeight = rect.height();
        float scale;
        float dx = 0;
        float dy;
        if (viewHeight * bitmapWidth > viewWidth * bitmapHeight) {
            scale = (float) viewHeight / bitmapHeight;
            dx = (viewWidth - (bitmapWidth * scale)) * 0.5f;
            dy = 0;
        } else {
            scale = (float) viewWidth / bitmapWidth;
            dy = (viewHeight - (bitmapHeight * scale)) * 0.5f;
        }
        // Resetting first means no earlier transform survives, and postTranslate applies the
        // offset after the scale.
        matrix.reset();
        matrix.setScale(scale, scale);
        matrix.postTranslate((float) Math.round(dx), (float) Math.round(dy));
    }
}
