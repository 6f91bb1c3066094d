/*
 * Renders emoji text into an ARGB bitmap and hands it to the consumer as a closeable image
 * reference. A URI that starts with "emoji:/" draws one glyph on a bitmap sized from a fixed
 * reference glyph. Any other URI is read as a sprite sheet, with one square cell per glyph laid
 * out in a single row. Errors from parsing, drawing, wrapping and delivery end in
 * consumer.onFailure. The exception is a non-Exception throwable from the consumer, which is
 * rethrown.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.DisplayMetrics;

import java.util.List;

public final class EmojiBitmapFetchProducer implements ImageProducer {
    public Context context;

    @Override
    public void produceResults(FetchCallback consumer, FetchRequest producerContext) {
        // flags is 1 when the check returns true and 0 otherwise. The same value is reused below
        // as the list index, the TextPaint flags, a computeSize argument and the status passed to
        // onNewResult.
        int flags = CollectionUtils4.requireNonNullPair(consumer, producerContext) ? 1 : 0;
        String uri = CollectionUtils4.stringOf(producerContext.getImageRequest().uri);
        Throwable error;
        // Each path that sets error and breaks out of this block ends in the shared failure
        // handling after it.
        failed:
        {
            Bitmap result2;
            try {
                if (!uri.startsWith("emoji:/")) {
                    // Sprite sheet: second segment is the cell count, third the comma-separated glyphs.
                    List list = CollectionUtils4.split(uri.substring(20), "//", 0);
                    // Fewer than three "//"-separated segments after the first 20 characters fail
                    // before any number is parsed.
                    if (list.size() < 3) {
                        error = MediaHelpers.newIllegalArgumentException("Malformed emoji sprite sheet URI: ", uri);
                        break failed;
                    }
                    // A non-numeric count throws NumberFormatException, which the catch below
                    // turns into onFailure.
                    int parseInt = Integer.parseInt(ObjectHelpers.getStringAt(list, flags));
                    List cells = CollectionUtils4.split((CharSequence) list.get(2), ",", 0);
                    // Counts from flags up to 100 pass. With flags at 1, a count of 0 or 101
                    // fails.
                    if (flags > parseInt || parseInt >= 101) {
                        error = ModelHelpers.newIllegalArgument("cellCount out of range: ", parseInt);
                        break failed;
                    }
                    DisplayMetrics displayMetrics = LayoutInflaterUtils.getDisplayMetrics(this.context);
                    // Text is 30dp and each cell is 48dp, both scaled by density. At density 2.0
                    // that gives 60px text and 96px cells, so 4 cells make a 384 by 96 bitmap.
                    int dimensionPixelSize = ObjectHelpers2.multiplyRounded(30.0f, displayMetrics.density);
                    Typeface typeface = TypefaceProvider.get().getTypeface(StringConstants.lookupString(76));
                    int dimensionPixelSize2 = ObjectHelpers2.multiplyRounded(48.0f, displayMetrics.density);
                    result2 = IteratorUtils2.createArgbBitmap(parseInt * dimensionPixelSize2, dimensionPixelSize2);
                    Canvas newCanvas = ObjectHelpers2.newCanvas(result2);
                    Rect newRect = ObjectHelpers2.newRect();
                    TextPaint textPaint = new TextPaint(flags);
                    textPaint.density = (float) displayMetrics.densityDpi;
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    textPaint.setTextSize((float) dimensionPixelSize);
                    textPaint.setTypeface(typeface);
                    // Cell width is the bitmap width divided back by the count, which is 96px in
                    // the example above.
                    int width = result2.getWidth() / parseInt;
                    int height = result2.getHeight();
                    int size2 = cells.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        String stringAt = ObjectHelpers.getStringAt(cells, i2);
                        textPaint.getTextBounds(stringAt, 0, ObjectHelpers.getStringAt(cells, i2).length(), newRect);
                        // Glyph i is centred horizontally at width*i + width/2, i.e. 48, 144 and
                        // so on for 96px cells. The baseline is height/2 + |top|/2 - bottom/2,
                        // which puts the middle of the glyph's bounds at the vertical centre,
                        // because top is negative above the baseline.
                        newCanvas.drawText(stringAt, ((float) (width * i2)) + (((float) width) / 2.0f), (((float) height) / 2.0f) + (((float) Math.abs(newRect.top)) / 2.0f) - (((float) newRect.bottom) / 2.0f), textPaint);
                    }
                } else {
                    // Single emoji: the glyph is the second segment.
                    List list2 = CollectionUtils4.split(uri.substring(7), "//", 0);
                    if (list2.size() < 2) {
                        error = MediaHelpers.newIllegalArgumentException("Malformed emoji URI: ", uri);
                        break failed;
                    }
                    // The glyph is the segment at index flags of the text after the 7-character
                    // "emoji:/" prefix.
                    String stringAt2 = ObjectHelpers.getStringAt(list2, flags);
                    DisplayMetrics displayMetrics2 = LayoutInflaterUtils.getDisplayMetrics(this.context);
                    int dimensionPixelSize3 = ObjectHelpers2.multiplyRounded(30.0f, displayMetrics2.density);
                    Typeface typeface2 = TypefaceProvider.get().getTypeface(StringConstants.lookupString(76));
                    TextPaint textPaint2 = new TextPaint(flags);
                    textPaint2.density = (float) displayMetrics2.densityDpi;
                    textPaint2.setTextAlign(Paint.Align.CENTER);
                    textPaint2.setTextSize((float) dimensionPixelSize3);
                    textPaint2.setTypeface(typeface2);
                    Rect newRect2 = ObjectHelpers2.newRect();
                    // The bitmap is sized from the bounds of a fixed two-char reference glyph, not
                    // from the requested one.
                    textPaint2.getTextBounds("\ud83d\ude01", 0, 2, newRect2);
                    int dimensionPixelSize4 = ObjectHelpers2.multiplyRounded(9.0f, displayMetrics2.density);
                    // Width and height each come from computeSize, using the matching reference
                    // bound, a 9dp value and flags.
                    result2 = IteratorUtils2.createArgbBitmap(PaintFactory.computeSize(newRect2.width(), dimensionPixelSize4, flags), PaintFactory.computeSize(newRect2.height(), dimensionPixelSize4, flags));
                    Rect newRect3 = ObjectHelpers2.newRect();
                    textPaint2.getTextBounds(stringAt2, 0, stringAt2.length(), newRect3);
                    // The vertical centring is the same as for the sprite cells, but uses the
                    // drawn glyph's own bounds.
                    float abs = ((float) Math.abs(newRect3.top)) / 2.0f;
                    float width2 = ((float) result2.getWidth()) / 2.0f;
                    float height2 = (((float) result2.getHeight()) / 2.0f) + abs;
                    float f = (float) newRect3.bottom;
                    Canvas newCanvas2 = ObjectHelpers2.newCanvas(result2);
                    newCanvas2.drawText(stringAt2, width2, height2 - (f / 2.0f), textPaint2);
                }
            } catch (Exception e) {
                consumer.onFailure(e);
                return;
            }
            StaticBitmapImage image;
            try {
                image = BitmapWrapperFactory.createFromBitmap(result2, BitmapConfigs.defaultConfig, ScaleTypes.defaultScaleType, 0, 0);
            } catch (Exception e) {
                // No image wrapper owns the bitmap yet, so it is recycled here before the failure
                // is reported.
                result2.recycle();
                consumer.onFailure(e);
                return;
            }
            try {
                BitmapPoolConfig reference = BitmapPoolConfig.of(image);
                try {
                    // The reference is closed after delivery both when onNewResult returns and
                    // when it throws.
                    consumer.onNewResult(reference, flags);
                } catch (Throwable th) {
                    // A throw from the consumer is sent to the failure handling below, so the
                    // consumer can receive onFailure after its own onNewResult failed.
                    error = th;
                    reference.close();
                    break failed;
                }
                reference.close();
                return;
            } catch (Exception e) {
                consumer.onFailure(e);
                return;
            }
        }
        // Non-Exception throwables such as Errors are rethrown, because onFailure only accepts an
        // Exception.
        if (!(error instanceof Exception)) {
            throw rethrow(error);
        }
        consumer.onFailure((Exception) error);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave without a throws clause. The
        // RuntimeException return type only lets callers write throw rethrow(...); the method
        // never returns normally.
        throw (T) thrown;
    }
}
