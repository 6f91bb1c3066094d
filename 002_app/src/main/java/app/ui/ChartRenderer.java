/*
 * Draws one frame of a line chart onto the draw scope it receives: horizontal grid lines, an
 * optional comparison line, the main line with an optional filled area and dots for lone points, a
 * vertical marker at the selected index, and a tooltip bubble anchored above that index. Every
 * value it needs is captured in final fields at construction. Each invoke reads the current canvas
 * size, the point progress states and the selected index, so the picture follows those states when
 * they change. The selected index is read twice: once for the marker and once for the tooltip
 * anchor. invoke also writes the canvas width into the hover state.
 */
package app.ui;

import android.graphics.Paint;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Compose draw callback; invoke takes the drawing scope as its single argument and always returns
 * Unit.
 */
public final class ChartRenderer extends LambdaBase implements Function1 {
    public final PixelDensity drawScope;
    public final int segmentCount;
    public final long lineColor;
    /**
     * Its entries are cast to DoubleKeyPair in invoke, and only their weight is read; it drives
     * the main line.
     */
    public final SubListableList primaryValues;
    /**
     * May be null; it feeds the comparison line, which is drawn with primaryPath and primaryColor.
     */
    public final SubListableList secondaryValues;
    public final BrushStyle primaryPath;
    public final long primaryColor;
    public final PathStyle fillBrush;
    public final BrushStyle secondaryPath;
    public final boolean fillEnabled;
    public final BrushStyle fillPath;
    public final long secondaryColor;
    public final BrushFactory brushFactory;
    public final boolean hasLabels;
    public final MeasuredLabel labelStyle;
    public final List labelItems;
    public final long labelColor;
    public final long secondaryLabelColor;
    public final long barColor;
    public final BrushStyle barPath;
    public final BrushStyle barFillPath;
    public final BrushStyle barStrokePath;
    public final Paint primaryPaint;
    public final Paint secondaryPaint;
    public final MeasuredLabel secondaryLabelStyle;
    /**
     * Receives the canvas width on every draw.
     */
    public final MutableState hoverState;
    public final StateHolder31 selectedIndex;
    /**
     * Holds per-point progress; the main line takes its y from these entries, not from the raw
     * values.
     */
    public final SnapshotStateList pointStates;
    public final long selectedColor;
    public final PathEffectHolder selectedClip;
    /**
     * Divisor that maps a comparison value into the 0..1 band after valueOffset is subtracted;
     * zero hides every comparison point.
     */
    public final double valueScale;
    public final double valueOffset;
    public final boolean centerPoints;
    public final boolean alignRight;

    public ChartRenderer(Paint primaryPaint, Paint secondaryPaint, MutableState hoverState, StateHolder31 selectedIndex, SnapshotStateList pointStates, BrushFactory brushFactory, BrushStyle primaryPath, BrushStyle secondaryPath, BrushStyle fillPath, BrushStyle barPath, BrushStyle barFillPath, BrushStyle barStrokePath, PathEffectHolder selectedClip, PathStyle fillBrush, MeasuredLabel labelStyle, MeasuredLabel secondaryLabelStyle, PixelDensity drawScope, List labelItems, SubListableList primaryValues, SubListableList secondaryValues, double valueScale, double valueOffset, int segmentCount, long lineColor, long primaryColor, long secondaryColor, long labelColor, long secondaryLabelColor, long barColor, long selectedColor, boolean fillEnabled, boolean hasLabels, boolean centerPoints, boolean alignRight) {
        super(1);
        this.drawScope = drawScope;
        this.segmentCount = segmentCount;
        this.lineColor = lineColor;
        this.primaryValues = primaryValues;
        this.secondaryValues = secondaryValues;
        this.primaryPath = primaryPath;
        this.primaryColor = primaryColor;
        this.fillBrush = fillBrush;
        this.secondaryPath = secondaryPath;
        this.fillEnabled = fillEnabled;
        this.fillPath = fillPath;
        this.secondaryColor = secondaryColor;
        this.brushFactory = brushFactory;
        this.hasLabels = hasLabels;
        this.labelStyle = labelStyle;
        this.labelItems = labelItems;
        this.labelColor = labelColor;
        this.secondaryLabelColor = secondaryLabelColor;
        this.barColor = barColor;
        this.barPath = barPath;
        this.barFillPath = barFillPath;
        this.barStrokePath = barStrokePath;
        this.primaryPaint = primaryPaint;
        this.secondaryPaint = secondaryPaint;
        this.secondaryLabelStyle = secondaryLabelStyle;
        this.hoverState = hoverState;
        this.valueScale = valueScale;
        this.valueOffset = valueOffset;
        this.centerPoints = centerPoints;
        this.pointStates = pointStates;
        this.alignRight = alignRight;
        this.selectedIndex = selectedIndex;
        this.selectedColor = selectedColor;
        this.selectedClip = selectedClip;
    }

    /**
     * Returns the x of a point. Centered mode gives each point an equal slot and uses the slot's
     * middle: width 300, count 3 gives 50, 150, 250. Otherwise points span edge to edge with
     * width/(count-1) spacing: 0, 150, 300. With count 1 the spacing falls back to width, so index
     * 0 sits at x 0.
     */
    public static final float pointX(float width, int count, int index, boolean centered) {
        if (centered) {
            float slot = width / count;
            return index * slot + slot / 2.0F;
        }
        return index * (count > 1 ? width / (count - 1) : width);
    }

    @Override
    public final Object invoke(Object obj) {
        long selectedOffset = 0L;
        DrawingScope drawScope = (DrawingScope) obj;
        // The size packs width into the high 32 bits and height into the low 32 bits.
        long size = CoreUtils.getSize(drawScope);
        float width = ComposerUtils.unpackHigh(size);
        float height = ComposerUtils.unpackLow(size, 4294967295L);
        MutableState hoverState = this.hoverState;
        float defaultWidth = ChartDefaults.DEFAULT_WIDTH;
        // Publishes the current width so other code can map a touch x to an index.
        CoreUtils.setFloatValue(hoverState, width);
        float gridStrokeWidth = this.drawScope.dpToPx(1.0F);
        int lineCount = segmentCount;
        // A non-positive segment count falls back to three grid lines.
        if (lineCount <= 0) {
            lineCount = 3;
        }
        // Horizontal grid lines
        for (int index = 0; index < lineCount; index++) {
            float fraction = lineCount > 1 ? (float) index / (lineCount - 1) : 0.0F;
            long color = lineColor;
            long startXBits = FloatPacking.toBits(0.0F);
            long yBits = FloatPacking.toBits((1.0F - fraction) * height) & 0xffffffffL;
            // Start offset is x 0 and end offset is x width, both at the same packed y, so each
            // grid line spans the full width.
            drawScope.drawLine(null, gridStrokeWidth, 1.0F, 0, 3, color, startXBits << 32 | yBits, ComposerHelpers.packWithLow(width, yBits));
        }
        List values = primaryValues;
        int valueCount = values.size();
        List comparisonValues = secondaryValues;
        // Both series share one x axis sized to the longer list, so equal indices line up
        // vertically.
        int pointCount = Math.max(valueCount, CollectionHelpers.sizeOrZero(comparisonValues));
        // Comparison line, split into segments at missing values
        if (comparisonValues != null && !comparisonValues.isEmpty()) {
            // The shared path is reset first because it is reused from the previous frame.
            BrushStyle path = primaryPath;
            path.reset();
            double scale = valueScale;
            double offset = valueOffset;
            boolean centered = centerPoints;
            boolean startSegment = true;
            int index = 0;
            for (Object item : comparisonValues) {
                int nextIndex = index + 1;
                // The index only turns negative after int overflow, which is reported as an error.
                if (index < 0) {
                    ThrowHelper.throwIndexOverflow();
                    throw ExceptionFactory.createAndThrow();
                }
                Number number = ((DoubleKeyPair) item).weight;
                float x = pointX(width, pointCount, index, centered);
                // A null value or a zero scale ends the current run, and the next drawable point
                // starts a new subpath with moveTo.
                if (number != null && scale != 0.0) {
                    // Normalizes and clamps to 0..1, then flips so larger values sit higher. With
                    // offset 10, scale 40 and value 30 the ratio is 0.5, so y = height / 2.
                    float y = height - CoerceKt.coerceIn((float) ((number.doubleValue() - offset) / scale), 0.0F, 1.0F) * height;
                    if (startSegment) {
                        path.moveTo(x, y);
                        startSegment = false;
                    } else {
                        path.lineTo(x, y);
                    }
                } else {
                    startSegment = true;
                }
                index = nextIndex;
            }
            long color = primaryColor;
            drawScope.drawPath(path, fillBrush, 1.0F, 3, color);
        }
        // Main line with optional filled area; lone points are drawn as dots
        if (!values.isEmpty()) {
            BrushStyle linePath = secondaryPath;
            linePath.reset();
            boolean fill = fillEnabled;
            if (fill) {
                fillPath.reset();
            }
            // Lone points are drawn as dots of this radius, because a one-point subpath gives no
            // visible stroke.
            float pointRadius = CoreUtils.pointSize(drawScope) / 2.0F;
            SnapshotStateList states = pointStates;
            boolean signed = alignRight;
            BrushStyle areaPath = fillPath;
            // Remembers the first point of the current run, which is the only point when the run
            // has length one.
            long lastPoint = 0L;
            long color = secondaryColor;
            boolean centered = centerPoints;
            int segmentLength = 0;
            int index = 0;
            boolean startSegment = true;
            float lastX = 0.0F;
            for (Object item : values) {
                int nextIndex = index + 1;
                if (index < 0) {
                    ThrowHelper.throwIndexOverflow();
                    throw ExceptionFactory.createAndThrow();
                }
                Double value = ((DoubleKeyPair) item).weight;
                float x = pointX(width, pointCount, index, centered);
                // A point is plotted only when its value is non-null and a progress state exists
                // for its index; otherwise it acts as a gap.
                if (value != null && index < states.size()) {
                    float progress = ChartMath.toFloat(states.get(index));
                    float y;
                    if (signed) {
                        // In signed mode a progress of 0 sits at the vertical centre, and the
                        // clamped progress moves the point up or down by at most half the height
                        // per unit.
                        y = height / 2.0F - CoerceKt.clampSigned(progress) * height / 2.0F;
                    } else {
                        y = height - CoerceKt.coerceIn(progress, 0.0F, 1.0F) * height;
                    }
                    // A new run starts the area at the baseline (x, height) and rises to the
                    // point, so the filled shape has a vertical left edge.
                    if (startSegment) {
                        linePath.moveTo(x, y);
                        lastPoint = OffsetPacking.offsetOf(x, y);
                        if (fill) {
                            areaPath.moveTo(x, height);
                            areaPath.lineTo(x, y);
                        }
                        startSegment = false;
                    } else {
                        linePath.lineTo(x, y);
                        if (fill) {
                            areaPath.lineTo(x, y);
                        }
                    }
                    segmentLength++;
                    lastX = x;
                } else {
                    // A gap closes the run: a run of exactly one point becomes a dot, and an open
                    // area is dropped back to the baseline at the last x and closed.
                    if (segmentLength == 1) {
                        CircleDrawing.drawCircle(drawScope, pointRadius, color, lastPoint);
                    }
                    if (fill && !startSegment) {
                        areaPath.lineTo(lastX, height);
                        areaPath.close();
                    }
                    segmentLength = 0;
                    startSegment = true;
                }
                index = nextIndex;
            }
            // The loop closes a run only on a gap, so the trailing run is closed here in the same
            // way.
            if (segmentLength == 1) {
                CircleDrawing.drawCircle(drawScope, pointRadius, color, lastPoint);
            }
            if (fill) {
                if (!startSegment) {
                    areaPath.lineTo(lastX, height);
                    areaPath.close();
                }
                // The area is drawn before the line so the stroke stays on top of the fill.
                drawScope.drawPathWithBrush(brushFactory, null, areaPath, DefaultFill.INSTANCE, 1.0F, 3);
            }
            drawScope.drawPath(linePath, fillBrush, 1.0F, 3, color);
            Number selected = (Number) selectedIndex.getValue();
            if (selected != null) {
                long selectedLineColor = selectedColor;
                PathEffectHolder pathEffect = selectedClip;
                int selectedPosition = selected.intValue();
                if (((DoubleKeyPair) values.get(selectedPosition)).weight != null) {
                    long xBits = FloatPacking.toBits(pointX(width, pointCount, selectedPosition, centered));
                    long topBits = FloatPacking.toBits(0.0F);
                    long startX = xBits << 32;
                    long end = PointPacking.withY(height, startX);
                    drawScope.drawLine(pathEffect, drawScope.dpToPx(0.5F), 1.0F, 0, 3, selectedLineColor, startX | topBits & 0xffffffffL, end);
                }
            }
        }
        Number selected = (Number) selectedIndex.getValue();
        boolean hasSelection;
        if (selected != null) {
            boolean centered = centerPoints;
            // Tooltip anchor: the selected point's x at y 0.
            selectedOffset = OffsetPacking.offsetOf(pointX(width, pointCount, selected.intValue(), centered), 0.0F);
            hasSelection = true;
        } else {
            hasSelection = false;
        }
        boolean showLabels = hasLabels;
        MeasuredLabel label = labelStyle;
        if (showLabels) {
            // Tooltip with a title and one row per item
            List items = labelItems;
            long textColor = labelColor;
            long secondaryTextColor = secondaryLabelColor;
            long bubbleColor = barColor;
            BrushStyle bubblePath = barPath;
            BrushStyle bubbleFillPath = barFillPath;
            BrushStyle bubbleStrokePath = barStrokePath;
            Paint paint = primaryPaint;
            Paint shadowPaint = secondaryPaint;
            // These checks run whenever labels are enabled, before any test for selection or
            // items.
            Preconditions.requireNonNullList(items);
            NullChecks.requireAllNonNull(bubblePath, bubbleFillPath, bubbleStrokePath, paint);
            Preconditions.requireNonNullPaint(shadowPaint);
            if (hasSelection && label != null && !items.isEmpty()) {
                PixelDensity density = drawScope;
                float markerSize = density.dpToPx(7.0F);
                float gap = CoreUtils.itemGap(drawScope);
                float rowSpacing = density.dpToPx(4.0F);
                long labelSize = label.size;
                // A label size packs width in the high 32 bits and height in the low 32 bits.
                float labelWidth = (int) (labelSize >> 32);
                Iterator iterator = items.iterator();
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                TaskPermissionsTiming first = (TaskPermissionsTiming) iterator.next();
                float rowStart = markerSize + gap;
                // Row width is marker + gap + start text + gap + end text. Example: marker 14, gap
                // 8, start 30, end 20 gives 80.
                float maxRowWidth = rowStart + (int) (first.start.size >> 32) + gap + (int) (first.end.size >> 32);
                while (iterator.hasNext()) {
                    TaskPermissionsTiming row = (TaskPermissionsTiming) iterator.next();
                    maxRowWidth = Math.max(maxRowWidth, rowStart + (int) (row.start.size >> 32) + gap + (int) (row.end.size >> 32));
                }
                // The bubble is as wide as the wider of the title and the widest row.
                float bubbleWidth = Math.max(labelWidth, maxRowWidth);
                float labelHeight = (int) (labelSize & 0xffffffffL);
                double rowsHeight = 0.0;
                for (TaskPermissionsTiming row : (List<TaskPermissionsTiming>) items) {
                    rowsHeight += (double) ChartMath.rowHeight((int) (row.start.size & 0xffffffffL), (int) (0xffffffffL & row.end.size), markerSize);
                }
                // Bubble height is the title, plus every row height, plus one row spacing per row.
                // drawBubble returns the packed top-left of the bubble's content, and the text
                // below is placed from it.
                long bubbleOrigin = BubbleDrawer.drawBubble(paint, shadowPaint, bubblePath, bubbleFillPath, bubbleStrokePath, drawScope, bubbleWidth, (float) rowsHeight + labelHeight + items.size() * rowSpacing, selectedOffset, bubbleColor);
                TextDrawing.drawText(drawScope, label, textColor, bubbleOrigin);
                // The first row starts below the title plus one spacing.
                float rowTop = ComposerUtils.unpackLow(bubbleOrigin, 4294967295L) + labelHeight + rowSpacing;
                for (TaskPermissionsTiming row : (List<TaskPermissionsTiming>) items) {
                    float rowHeight = ChartMath.rowHeight((int) (row.start.size & 0xffffffffL), (int) (0xffffffffL & row.end.size), markerSize);
                    float markerRadius = markerSize / 2.0F;
                    long markerColor = row.timestamp;
                    float bubbleLeft = ComposerUtils.unpackHigh(bubbleOrigin);
                    // Each row's marker circle sits at the row's left edge, centred vertically in
                    // the row, filled with the row's timestamp value as colour.
                    CircleDrawing.drawCircle(drawScope, markerRadius, markerColor, OffsetPacking.offsetAt(bubbleLeft + markerRadius, rowTop + rowHeight / 2.0F));
                    MeasuredLabel start = row.start;
                    long startSize = start.size;
                    float textLeft = bubbleLeft + markerSize + gap;
                    // Start text follows the marker and gap and is centred in the row height.
                    TextDrawing.drawText(drawScope, start, textColor, OffsetPacking.offsetOf(textLeft, rowTop + (rowHeight - (int) (startSize & 0xffffffffL)) / 2.0F));
                    MeasuredLabel end = row.end;
                    // End text uses the secondary text colour and begins after the start text
                    // width plus one gap.
                    TextDrawing.drawText(drawScope, end, secondaryTextColor,
                            OffsetPacking.offsetAt(textLeft + (int) (startSize >> 32) + gap, rowTop + (rowHeight - (int) (end.size & 0xffffffffL)) / 2.0F));
                    // Advances by the same row height and spacing that were summed for the bubble
                    // height, so the rows fill the bubble exactly.
                    rowTop += rowHeight + rowSpacing;
                }
            }
        } else {
            // Tooltip with one or two centered labels
            MeasuredLabel secondLabel = secondaryLabelStyle;
            long secondTextColor = secondaryColor;
            long textColor = labelColor;
            long bubbleColor = barColor;
            BrushStyle bubblePath = barPath;
            BrushStyle bubbleFillPath;
            BrushStyle checkedFillPath = bubbleFillPath = barFillPath;
            BrushStyle bubbleStrokePath = barStrokePath;
            Paint paint = primaryPaint;
            Paint shadowPaint = secondaryPaint;
            long secondSize = 0L;
            Preconditions.requireNonNullPath(bubblePath);
            NullChecks.requireAllNonNull(checkedFillPath, bubbleStrokePath, paint, shadowPaint);
            // The tooltip appears only with a selection and a primary label; the second label is
            // optional.
            if (hasSelection && label != null) {
                long labelSize = label.size;
                boolean hasSecond;
                if (secondLabel != null) {
                    secondSize = secondLabel.size;
                    hasSecond = true;
                } else {
                    hasSecond = false;
                }
                long labelWidthBits = labelSize >> 32;
                int labelWidth;
                int bubbleWidth;
                if (hasSecond) {
                    labelWidth = (int) labelWidthBits;
                    // The bubble takes the wider of the two labels; the narrower one is centred
                    // below.
                    bubbleWidth = Math.max(labelWidth, (int) (secondSize >> 32));
                } else {
                    bubbleWidth = (int) labelWidthBits;
                    labelWidth = bubbleWidth;
                }
                int labelHeight = (int) (labelSize & 0xffffffffL);
                // With a second label the height is both label heights passed through addScaled
                // with 3.0; otherwise it is the title height alone.
                long bubbleOrigin = BubbleDrawer.drawBubble(paint, shadowPaint, bubblePath, bubbleFillPath, bubbleStrokePath, drawScope, bubbleWidth,
                        hasSecond ? ViewMathUtils.addScaled(drawScope, 3.0F, labelHeight + (int) (secondSize & 0xffffffffL)) : labelHeight, selectedOffset, bubbleColor);
                // Centres the title horizontally: a width 60 title in a width 100 bubble is
                // shifted by 20.
                TextDrawing.drawText(drawScope, label, textColor, OffsetValue.plus(bubbleOrigin, OffsetPacking.offsetOf((bubbleWidth - labelWidth) / 2.0F, 0.0F)));
                if (secondLabel != null && hasSecond) {
                    // The second label uses secondaryColor and is placed vertically at
                    // addScaled(3.0, title height) below the origin.
                    TextDrawing.drawText(drawScope, secondLabel, secondTextColor,
                            OffsetValue.plus(bubbleOrigin, OffsetPacking.offsetAt((bubbleWidth - (int) (secondSize >> 32)) / 2.0F, ViewMathUtils.addScaled(drawScope, 3.0F, labelHeight))));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
