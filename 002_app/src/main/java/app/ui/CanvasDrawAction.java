/*
 * Implements a one-argument function whose branch is chosen by $r8$classId. Branches 0 and 1
 * position a measured item in a placement scope. Branch 2 draws a gradient strip behind content,
 * branch 3 outlines text ranges with dashed boxes, and branch 4 resolves a color attribute and
 * writes two derived colors into mutable states. The shared fields hold different objects per
 * branch, so each id must be built with the matching types. Branches 0, 1 and 4 return Unit,
 * branches 2 and 3 return the draw modifier's result, and any other id returns null.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Constraints;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CanvasDrawAction extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke. The constructor takes it second, after intValue.
     */
    public final int $r8$classId;
    public final int intValue;
    /**
     * A packed value whose meaning depends on the branch: layout constraints in branches 0 and 1,
     * and a color in branches 2, 3 and 4.
     */
    public final long longValue;
    public final Object first;
    public final Object second;

    public CanvasDrawAction(int intValue, int classId, long longValue, Object first, Object second) {
        super(1);
        $r8$classId = classId;
        this.intValue = intValue;
        this.longValue = longValue;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        int classId = $r8$classId;
        if (classId != 0) {
            if (classId != 1) {
                if (classId == 2) {
                    DrawContext2 context = InteropHelpers.asDrawContext(arg);
                    // The strip starts intValue below a coordinate that
                    // CollectionUtils4.maskedFloat extracts from the draw size. Its gradient runs
                    // from that top to top plus the indicator height.
                    float top = intValue + CollectionUtils4.maskedFloat(ImageUrlFactory.sizeOf(context), 4294967295L);
                    float height = ImageUrlFactory.toPx(context, IndicatorDimens.HEIGHT);
                    long color = longValue;
                    GradientBrush brush = BrushFactory.verticalGradient(SnapshotValueHelper.pairList(ImageUrlFactory.boxColor(color), ColorValue3.dimmed(color)), top, top + height);
                    // The width comes from the upper 32 bits of second's packed size. It is
                    // truncated to int before use as a float.
                    float width = (int) (((BoolSource2) second).getSize() >> 32);
                    float spacing = ImageUrlFactory.toPx(context, TdsSpacing.space4);
                    Object direction = first;
                    float containerWidth = ComposerFlags.width(context);
                    // For left-to-right layouts the strip hangs spacing pixels past the start
                    // edge. Otherwise it ends spacing pixels past the far edge: a width of 300,
                    // spacing of 8 and strip width of 20 give x = 288.
                    long topLeft = HashUtils3.packFloats(direction == DirectionKind.Ltr ? -spacing : containerWidth + spacing - width, top);
                    long size = ApiParamsBuilder.pack(width, height);
                    return context.drawBehind(new DrawStep(brush, 12, topLeft, size));
                }
                if (classId == 3) {
                    DrawContext2 context = (DrawContext2) arg;
                    float strokeWidth = ImageUrlFactory.toPx(context, 1.0F);
                    // The dash pattern is one stroke width on and two stroke widths off, with the
                    // stroke 1 dp wide.
                    DashStroke dash = DashFactory.dashEffect(ApiParamsBuilder.dashIntervals(strokeWidth, 2.0F * strokeWidth, 2, 1));
                    TextLayout layout = (TextLayout) second;
                    Object rects;
                    // Without a text layout there is nothing to measure, so the fallback list
                    // EmptyItems.VALUE is drawn instead.
                    if (layout != null) {
                        List spans = (List) first;
                        int shift = intValue;
                        int length = layout.input.text.length();
                        GrowableList boxes = new GrowableList<>(10);
                        for (HighlightSpan span : (List<HighlightSpan>) spans) {
                            // Span offsets are shifted by intValue and clamped to the text. The
                            // end is never below the start, so a span of 3..8 with shift 2 on text
                            // of length 8 becomes 5..8. Spans that collapse to zero length are
                            // skipped.
                            int start = CoerceKt.coerceInInt(span.start + shift, 0, length);
                            int end = CoerceKt.coerceInInt(span.end + shift, start, length);
                            if (start != end) {
                                ParagraphSet paragraphs = layout.paragraphs;
                                int line = paragraphs.lineForOffset(start);
                                // The end is exclusive, so the last covered line is the one
                                // holding end - 1.
                                int lastLine = paragraphs.lineForOffset(end - 1);
                                // One box per line covered by the span.
                                for (; line <= lastLine; line++) {
                                    int lineStart = Math.max(start, layout.lineStart(line));
                                    // This intersects the span with the current line's range.
                                    // Lines where the intersection is empty add no box.
                                    int lineEnd = Math.min(end, paragraphs.lineEnd(line, true));
                                    if (lineStart < lineEnd) {
                                        // Converts the exclusive end into the offset of the last
                                        // character in this line's slice before building the index
                                        // range.
                                        lineEnd--;
                                        IndexRange range = ImageUrlFactory.rangeOf(lineStart, lineEnd);
                                        ArrayList characterBoxes = ListUtils.newListFor(range);
                                        Iterator iterator = range.iterator();
                                        while (iterator.hasNext()) {
                                            characterBoxes.add(layout.boundingBox(ComposeUtils2.nextInt(iterator)));
                                        }
                                        Iterator leftIterator = characterBoxes.iterator();
                                        if (!leftIterator.hasNext()) {
                                            throw new NoSuchElementException();
                                        }
                                        // The next four passes take min left, min top, max right
                                        // and max bottom over the character boxes. The result is
                                        // one rectangle enclosing the slice on this line.
                                        float left = CollectionUtils.nextRect(leftIterator).left;
                                        while (leftIterator.hasNext()) {
                                            left = Math.min(left, CollectionUtils.nextRect(leftIterator).left);
                                        }
                                        Iterator topIterator = characterBoxes.iterator();
                                        if (!topIterator.hasNext()) {
                                            throw new NoSuchElementException();
                                        }
                                        float top = CollectionUtils.nextRect(topIterator).top;
                                        while (topIterator.hasNext()) {
                                            top = Math.min(top, CollectionUtils.nextRect(topIterator).top);
                                        }
                                        Iterator rightIterator = characterBoxes.iterator();
                                        if (!rightIterator.hasNext()) {
                                            throw new NoSuchElementException();
                                        }
                                        float right = CollectionUtils.nextRect(rightIterator).right;
                                        while (rightIterator.hasNext()) {
                                            right = Math.max(right, CollectionUtils.nextRect(rightIterator).right);
                                        }
                                        Iterator bottomIterator = characterBoxes.iterator();
                                        if (!bottomIterator.hasNext()) {
                                            throw new NoSuchElementException();
                                        }
                                        float bottom = CollectionUtils.nextRect(bottomIterator).bottom;
                                        while (bottomIterator.hasNext()) {
                                            bottom = Math.max(bottom, CollectionUtils.nextRect(bottomIterator).bottom);
                                        }
                                        boxes.add(ViewMathUtils.rectOf(left, top, right, bottom));
                                    }
                                }
                            }
                        }
                        rects = ListUtils.toList(boxes);
                    } else {
                        rects = EmptyItems.VALUE;
                    }
                    long color = longValue;
                    return context.drawWithContent(new DashedOutlineDraw(rects, dash, strokeWidth, 1, color));
                }
                if (classId != 4) {
                    return null;
                }
                // Branch 4 resolves the attribute with intValue as the default. Only when the
                // result equals that default does a non-null theme override take its place.
                ThemeAttributes attributes = (ThemeAttributes) arg;
                int fallback = intValue;
                int resolved = attributes.resolve(MetricKeys.CONTENT_DESCRIPTION, fallback);
                if (resolved == fallback) {
                    resolved = fallback;
                    ThemeOverride override = attributes.override;
                    if (override != null) {
                        resolved = override.value;
                    }
                }
                long color = ComposeUtils2.toColor(resolved);
                ((MutableState) first).setValue(ImageUrlFactory.boxColor(ColorMath.composite(longValue, color)));
                // The second state's color blends the resolved color with MIDTONE at 0.6, then
                // blends that result with HIGHLIGHT at 0.8, and is normalized before storing.
                long muted = ColorMath.lerp(0.8F, ColorMath.lerp(0.6F, color, ColorValue3.MIDTONE), ColorValue3.HIGHLIGHT);
                ((MutableState) second).setValue(ImageUrlFactory.boxColor(ColorValue3.normalize(muted)));
            } else {
                DrawScope4 placement = (DrawScope4) arg;
                MeasuredItem item = (MeasuredItem) first;
                if (item != null) {
                    // Branch 1 centers the item on a fraction of the available width, clamped to
                    // 0..1. It sets the item above the top edge by its own height plus intValue,
                    // drawn in a layer.
                    float fraction = CoerceKt.coerceToUnitFloat(BooleanUtils.floatValueOf(second));
                    int maxWidth = Constraints.A01(longValue);
                    int center = ViewMathUtils.fractionOf(fraction, maxWidth);
                    int itemWidth = item.width;
                    int maxX = CollectionUtils.maxOffset(maxWidth, itemWidth, 0);
                    // The horizontal position is clamped to 0 first and then to maxX. With center
                    // 200 and item width 80, x = 160.
                    int x = center - itemWidth / 2;
                    if (x < 0) {
                        x = 0;
                    } else if (x > maxX) {
                        x = maxX;
                    }
                    placement.placeInLayer(item, 0.0F, x, -item.height - intValue);
                }
            }
        } else {
            DrawScope4 placement = (DrawScope4) arg;
            long constraints = longValue;
            // Branch 0 scales the bitmap to the full width and centers it vertically in the
            // remaining height. Width 1080 over a 540-pixel bitmap gives scale 2. An 800-pixel
            // bitmap then fills 1600 of a 2000 height, so offsetY = 200.
            int maxWidth = Constraints.A01(constraints);
            BitmapRect source = (BitmapRect) first;
            Bitmap bitmap = source.bitmap;
            float scale = (float) maxWidth / bitmap.getWidth();
            float offsetY = (Constraints.A00(constraints) - bitmap.getHeight() * scale) / 2.0F;
            Rect bounds = source.bounds;
            float anchorX = bounds.exactCenterX() * scale;
            // The anchor is the scaled horizontal center and top edge of the bitmap's bounds
            // rectangle, in layout coordinates.
            float anchorY = offsetY + bounds.top * scale;
            MeasuredItem item = (MeasuredItem) second;
            int itemWidth = item.width;
            int startX = InteropHelpers.centeredStart(itemWidth, anchorX);
            int margin = intValue;
            int maxX = maxWidth - margin - itemWidth;
            // The upper bound is raised to margin when the item cannot fit, which keeps the range
            // non-empty. With margin 16, width 1080 and item width 200, x lies in 16..864.
            int x = CoerceKt.coerceInInt(startX, margin, maxX < margin ? margin : maxX);
            // The item sits space4 dp above the anchor. The final y is never less than margin.
            int y = ViewMathUtils.topOffset(anchorY - TdsSpacing.space4 * placement.getDensity(), item.height);
            placement.placeAt(item, 0.0F, HashUtils3.packInts(x, y < margin ? margin : y));
        }
        return Unit.INSTANCE;
    }
}
