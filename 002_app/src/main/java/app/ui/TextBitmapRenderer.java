/*
 * Draws a two-line text bitmap, with a small label from pair.first above a larger value string
 * from pair.second, both centered horizontally, and wraps it in a BitmapDrawable. The label uses
 * size 24 and a color derived from textColor with factor 0.7. The value uses size 48 in textColor,
 * and both sizes are set together with the screen density. Both lines can get a drop shadow. When
 * a list is given, each value character is drawn on its own, blurred by the radius at its index.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;

import java.util.List;

public abstract class TextBitmapRenderer {
    public static final BitmapDrawable renderText(Resources resources, Typeface typeface, List list, ValuePair pair, int textColor, int width, int height, boolean hasShadow) {
        Preconditions.checkIndex(pair, 0);
        float density = PaintFactory.getDensity(resources);
        Paint labelPaint = PaintFactory.newPaint(1);
        labelPaint.setColor(ColorUtils.applyAlpha(textColor, 0.7f));
        DrawingHelpers.setTextSizeAndTypeface(labelPaint, typeface, 24.0f, density);
        if (hasShadow) {
            // The shadow has a blur radius of 4 dp, sits 2 dp down, and is black at alpha 102 of
            // 255, about 40%.
            labelPaint.setShadowLayer(4.0f * density, 0.0f, density * 2.0f, Color.argb(102, 0, 0, 0));
        }
        Paint newColoredPaint = DrawingHelpers.newColoredPaint(1, textColor);
        DrawingHelpers.setTextSizeAndTypeface(newColoredPaint, typeface, 48.0f, density);
        if (hasShadow) {
            newColoredPaint.setShadowLayer(4.0f * density, 0.0f, 2.0f * density, Color.argb(102, 0, 0, 0));
        }
        String string = ObjectHelpers.asString(((LabelSource) pair.first).label);
        String str = (String) pair.second;
        // A zero or negative height is raised to 1 so the bitmap can be created; width is passed
        // on as given.
        if (height < 1) {
            height = 1;
        }
        Bitmap createArgbBitmap = InteropUtils.createArgbBitmap(width, height);
        Canvas newCanvas = ObjectUtils.newCanvas(createArgbBitmap);
        float labelX = (width - labelPaint.measureText(string)) / 2.0f;
        float baselineY = DrawingHelpers.baselineY(labelPaint, 0.0f);
        // The value baseline starts from what drawing the label returns, moved up by 4 dp.
        float drawTextLine = DrawingHelpers.baselineY(newColoredPaint, CanvasDrawUtils.drawTextLine(newCanvas, labelPaint, string, labelX, baselineY) + (density * (-4.0f)));
        float valueX = (width - newColoredPaint.measureText(str)) / 2.0f;
        int length = str.length();
        if (list == null) {
            newCanvas.drawText(str, valueX, drawTextLine, newColoredPaint);
        } else {
            // A copy of the value paint carries the blur, so the original keeps drawing sharp
            // characters.
            Paint paint = new Paint(newColoredPaint);
            float f = -1.0f;
            for (int i = 0; i < length; i++) {
                String valueOf = String.valueOf(str.charAt(i));
                // Indexes past the end of the list read as 0, meaning no blur. For example, the
                // list [0, 3, 3] draws the first character sharp and sets the blur only once for
                // the next two, since the mask changes only when the radius changes.
                float f2 = CollectionUtils.toFloat(i >= 0 && i < list.size() ? list.get(i) : Float.valueOf(0.0f));
                if (f2 > 0.0f) {
                    if (f2 != f) {
                        DrawingHelpers.applyBlurMask(BlurMaskFilter.Blur.NORMAL, paint, f2);
                        f = f2;
                    }
                    newCanvas.drawText(valueOf, valueX, drawTextLine, paint);
                } else {
                    newCanvas.drawText(valueOf, valueX, drawTextLine, newColoredPaint);
                }
                // x advances by each character's width in the value paint, which has the same size
                // as the blurred copy.
                valueX += newColoredPaint.measureText(valueOf);
            }
        }
        return new BitmapDrawable(resources, createArgbBitmap);
    }
}
