/*
 * Draws a usage timeline on a canvas. It draws time ticks with clock labels, one bar per row
 * shaded by how many of its intervals overlap, and an optional vertical end marker. A TimeToX
 * mapper turns timestamps into x positions in the chart area to the right of an 84-unit label
 * column. That mapper is built from the visible window, which is the viewport's offset and span
 * fractions of [startTime, endTime]. Each row's intervals are clipped to [rangeStart, rangeEnd]
 * and swept as start and end events into segments. Canvas save and restore surround each clipped
 * drawing, and any throwable is rethrown unchanged.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UsageTimelineLambda extends FunctionBase implements Function1 {
    public final long startTime;
    public final TimelineViewport viewport;
    public final long endTime;
    public final LabelMeasurer textMeasurer;
    public final long offsetMillis;
    public final List rows;
    public final boolean showEndMarker;
    public final java.util.Map colors;
    public final long rangeStart;
    public final long rangeEnd;

    public UsageTimelineLambda(LabelMeasurer textMeasurer, TimelineViewport viewport, List rows, java.util.Map colors,
            long startTime, long endTime, long offsetMillis, long rangeStart, long rangeEnd, boolean showEndMarker) {
        super(1);
        this.startTime = startTime;
        this.viewport = viewport;
        this.endTime = endTime;
        this.textMeasurer = textMeasurer;
        this.offsetMillis = offsetMillis;
        this.rows = rows;
        this.showEndMarker = showEndMarker;
        this.colors = colors;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            CanvasScope scope = (CanvasScope) o;
            Checks.checkParameterIsNotNull(scope, 0);
            float left = scope.toPx(84.0F);
            float chartWidth = MiscUtils.remainingWidth(left, scope.getSize());
            long start = startTime;
            TimelineViewport currentViewport = this.viewport;
            float offsetFraction = currentViewport.offset.floatValue();
            // For example, start 0, end 3,600,000, offset fraction 0.5 and span fraction 0.25 give
            // visibleStart 1,800,000 and visibleDuration 900,000.
            float span = endTime - start;
            long visibleStart = start + (long) (offsetFraction * span);
            // The duration is at least 1, so the tick-spacing division by visibleEnd minus
            // visibleStart never divides by zero.
            long visibleDuration = Math.max(1L, (long) (currentViewport.span.floatValue() * span));
            TimeToX timeToX = new TimeToX(left, chartWidth, 0, visibleStart, visibleDuration);
            LabelMeasurer measurer = textMeasurer;
            long visibleEnd = visibleDuration + visibleStart;
            long offset = offsetMillis;
            List presets = TimelineStyle.presets;
            float padding = CollectionUtils.labelPadding(scope);
            LabelStyle labelStyle = TimelineStyle.labelStyle;
            // The widths of sample labels decide the minimum tick spacing. The upper 32 bits of
            // the measured size are used as the width, plus padding.
            float minuteLabelWidth = (int) (LabelMeasurer.measure(measurer, labelStyle, "00:00").size >> 32) + padding;
            float hourLabelWidth = (int) (LabelMeasurer.measure(measurer, labelStyle, "00").size >> 32) + padding;
            List tickIntervals = TimelineStyle.tickIntervals;
            Iterator iterator = tickIntervals.iterator();
            Object candidate;
            int minutes;
            float minSpacing;
            // Picks the first tick interval whose labels fit without overlapping.
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
                minutes = ComposerUtils.toInt(candidate);
                minSpacing = hourLabelWidth;
                if (minutes < 60) {
                    minSpacing = minuteLabelWidth;
                }
            } while (!(minutes * chartWidth * 60000.0F / (visibleEnd - visibleStart) >= minSpacing));
            Number chosen = (Number) candidate;
            // If no interval fits, the last entry of tickIntervals is used.
            int tickMinutes = (chosen == null ? (Number) ListUtils.last(tickIntervals) : chosen).intValue();
            long tickStep = tickMinutes * 60000L;
            // Ticks are aligned in time shifted by offsetMillis, so labels land on round clock
            // values. For example, with step 900,000 and visibleStart + offset = 1,000,000, tick =
            // 900,000 − offset. That is before visibleStart, so one step is added.
            long tick = FloorDivision.floorDiv(visibleStart + offset, tickStep) * tickStep - offset;
            if (tick < visibleStart) {
                tick += tickStep;
            }
            for (; tick <= visibleEnd; tick += tickStep) {
                float x = ComposerUtils.toFloat(timeToX.invoke(tick));
                long tickColor = TimelineColors.TICK;
                float tickTop = scope.toPx(14.0F);
                long xBits = Bits.floatBits(x);
                long topBits = Bits.floatBits(tickTop);
                long xHigh = xBits << 32;
                // Points are packed with x in the high 32 bits and y in the low 32 bits. The line
                // runs from tickTop down to the full canvas height.
                scope.drawLine(null, 1.0F, 1.0F, 0, 3, tickColor, xHigh | topBits & 0xffffffffL,
                        Bits.floatBits(ScopeMetrics.height(scope)) & 0xffffffffL | xHigh);
                // The minute of the day in shifted time is wrapped into 0–1439 with floorMod, so
                // negative times still wrap correctly. For example, 5,400,000 ms gives minute 90,
                // shown as "01:30".
                int minuteOfDay = (int) FloorModulo.floorMod(FloorDivision.floorDiv(tick + offset, 60000L), 1440L);
                Locale locale = Locale.US;
                int hour = minuteOfDay / 60;
                // Sub-hour intervals are labeled hours and minutes; hourly or longer ones show
                // only the hour.
                String tickLabel = tickMinutes < 60
                        ? String.format(locale, "%02d:%02d",
                        Arrays.copyOf(new Object[]{Integer.valueOf(hour), Integer.valueOf(minuteOfDay % 60)}, 2))
                        : String.format(locale, "%02d", Arrays.copyOf(GeneralUtils.boxedArrayOf(hour), 1));
                MeasuredText measured = LabelMeasurer.measureWith(measurer,
                        LabelStyle.withColor(labelStyle, TimelineColors.LABEL), tickLabel, MeasureDefaults.create());
                float labelWidth = (int) (measured.size >> 32);
                long labelOffset = CommonUtils.offsetOf(
                        MathUtils.coerceInFloat(x - labelWidth / 2.0F, left, left + chartWidth - labelWidth), 0.0F);
                TextDrawing.drawMeasured(scope, measured, ColorValue.NONE, labelOffset);
            }
            List rowList = rows;
            java.util.Map colorMap = colors;
            long clipStart = rangeStart;
            long clipEnd = rangeEnd;
            Iterator rowIterator = rowList.iterator();
            int index = 0;
            DrawingContext drawingContext;
            CanvasState canvasState;
            long savedSize;
            Throwable failure;
            while (true) {
                if (rowIterator.hasNext()) {
                    Object next = rowIterator.next();
                    int nextIndex = index + 1;
                    // Stops if the row counter has overflowed, before it is used as an index.
                    if (index < 0) {
                        ListChecks.throwIndexOverflow();
                        throw Throwables.createAndThrow();
                    }
                    TimelineRow row = (TimelineRow) next;
                    // Rows start 14 units from the top and are 16 units apart, each 12 units tall,
                    // all converted with toPx.
                    float rowTop = scope.toPx(14.0F) + index * scope.toPx(4.0F + 12.0F);
                    float rowHeight = scope.toPx(12.0F);
                    String rowLabel = row.label;
                    // A row with no entry in the color map uses the default row color.
                    ColorValue color = (ColorValue) colorMap.get(rowLabel);
                    long rowColor;
                    if (color != null) {
                        rowColor = color.value;
                    } else {
                        rowColor = TimelineColors.DEFAULT_ROW;
                    }
                    long background = TimelineColors.ROW_BACKGROUND;
                    long leftBits = Bits.floatBits(left);
                    long rowTopBits = Bits.floatBits(rowTop) & 0xffffffffL;
                    long widthBits = Bits.floatBits(chartWidth);
                    long heightBits = Bits.floatBits(rowHeight) & 0xffffffffL;
                    ShapeDrawing.fillRect(scope, background, leftBits << 32 | rowTopBits, widthBits << 32 | heightBits);
                    long labelTopLeft = SharedUtils.packWithLow(0.0F, rowTopBits);
                    TextDrawing.drawString(scope, measurer, LabelStyle.withColor(labelStyle, rowColor), rowLabel, 2, 1,
                            labelTopLeft, SharedUtils.packWithLow(ValueUtils.adjustByDp(scope, 4.0F, left), heightBits));
                    long size = scope.getSize();
                    float width = ComposerUtils.highFloat(size);
                    float height = ComposerUtils.lowFloat(size, 4294967295L);
                    drawingContext = scope.getDrawingContext();
                    CanvasDrawingContext context = (CanvasDrawingContext) drawingContext;
                    canvasState = context.state.current;
                    savedSize = canvasState.savedSize;
                    // The canvas is saved before clipping. It is restored after the row is drawn,
                    // or before a caught throwable is rethrown.
                    canvasState.canvas.save();
                    try {
                        // Clipping to the right of left keeps segments that start before the
                        // visible window out of the label column.
                        context.transform.clipRect(1, left, 0.0F, width, height);
                        List intervalList = row.intervals;
                        ArrayList clipped = ComposerUtils.newArrayList();
                        for (UsageInterval interval : (List<UsageInterval>) intervalList) {
                            // For example, interval 10–50 clipped to range 20–40 gives 20–40.
                            // Intervals wholly outside the range give to ≤ from and are dropped.
                            long from = Math.max(interval.start, clipStart);
                            long to = Math.min(interval.end, clipEnd);
                            if (to > from) {
                                GeneralUtils.addRange(from, to, clipped);
                            }
                        }
                        ArrayList events = ComposerUtils.newArrayList();
                        Iterator clippedIterator = clipped.iterator();
                        int depth;
                        while (true) {
                            boolean hasNext = clippedIterator.hasNext();
                            // Because depth is reset on each pass and is 0 when this loop exits,
                            // the sweep starts from zero.
                            depth = 0;
                            if (!hasNext) {
                                break;
                            }
                            ValuePair[] pair = new ValuePair[2];
                            ValuePair range = EventUtils.nextPair(clippedIterator);
                            long rangeFrom = ComposerUtils.toLong(range.first);
                            long rangeTo = ComposerUtils.toLong(range.second);
                            // Each range becomes a +1 event at its start and a −1 event at its
                            // end.
                            pair[0] = Pairs.event(rangeFrom, 1);
                            pair[1] = Pairs.event(rangeTo, -1);
                            CollectionOps.addAll(Arrays.asList(pair), events);
                        }
                        PairKeySelector selector = new PairKeySelector(4);
                        // Events are sorted before the sweep, because the depth count depends on
                        // processing them in time order.
                        List sortedEvents = ListUtils.sortedWith(events, new KeyComparator(selector, 4));
                        AbstractCollection segments = ComposerUtils.newArrayList();
                        Iterator eventIterator = sortedEvents.iterator();
                        long previous = 0L;
                        // Sweeps the start/end events to build segments with their overlap count.
                        while (eventIterator.hasNext()) {
                            ValuePair event = EventUtils.nextPair(eventIterator);
                            long time = ComposerUtils.toLong(event.first);
                            int delta = ValueHelpers.secondAsInt(event);
                            // For example, ranges 0–10 and 5–15 give segments 0–5 with depth 1,
                            // 5–10 with depth 2 and 10–15 with depth 1. Zero-length spans add no
                            // segment.
                            if (depth > 0 && time > previous) {
                                segments.add(ValueUtils.newTriple(previous, time, depth));
                            }
                            depth += delta;
                            previous = time;
                        }
                        for (ValueTriple segment : (AbstractCollection<ValueTriple>) segments) {
                            long segmentStart = ComposerUtils.toLong(segment.first);
                            long segmentEnd = ComposerUtils.toLong(segment.second);
                            int overlap = ComposerUtils.toInt(segment.third);
                            float segmentX = ComposerUtils.toFloat(timeToX.invoke(segmentStart));
                            // The blend fraction is min(0.75, (overlap − 1) × 0.25): depth 1 gives
                            // 0, depth 3 gives 0.5, and depth 4 or more gives 0.75. The width is
                            // at least 1, so very short segments stay visible.
                            ShapeDrawing.fillRect(scope,
                                    ColorBlending.lerp(Math.min(0.75F, (overlap - 1) * 0.25F), rowColor, ColorValue.BACKGROUND),
                                    CommonUtils.pointOf(segmentX, rowTop),
                                    SharedUtils.packWithLow(Math.max(1.0F,
                                            ComposerUtils.toFloat(timeToX.invoke(Long.valueOf(segmentEnd))) - segmentX),
                                            heightBits));
                        }
                    } catch (Throwable thrown) {
                        // The throwable is kept and the loop is left, so the canvas is restored
                        // before it is rethrown.
                        failure = thrown;
                        break;
                    }
                    GeneralUtils.restoreCanvas(canvasState, drawingContext, savedSize);
                    index = nextIndex;
                    continue;
                }
                // The end marker is drawn at clipEnd, clipped like the rows. It runs from a top
                // derived from the tick top by adjustByDp down to the canvas height.
                if (showEndMarker) {
                    long size = scope.getSize();
                    float width = ComposerUtils.highFloat(size);
                    float height = ComposerUtils.lowFloat(size, 4294967295L);
                    drawingContext = scope.getDrawingContext();
                    CanvasDrawingContext context = (CanvasDrawingContext) drawingContext;
                    canvasState = context.state.current;
                    savedSize = GeneralUtils.saveCanvas(canvasState);
                    try {
                        context.transform.clipRect(1, left, 0.0F, width, height);
                        float markerX = ComposerUtils.toFloat(timeToX.invoke(clipEnd));
                        long markerColor = TimelineColors.END_MARKER;
                        float markerTop = ValueUtils.adjustByDp(scope, 2.0F, scope.toPx(14.0F));
                        long markerXBits = Bits.floatBits(markerX);
                        long markerTopBits = Bits.floatBits(markerTop);
                        long markerXHigh = markerXBits << 32;
                        long markerEnd = MiscUtils.withY(ScopeMetrics.height(scope), markerXHigh);
                        scope.drawLine(null, scope.toPx(1.0F), 1.0F, 0, 3, markerColor,
                                markerXHigh | markerTopBits & 0xffffffffL, markerEnd);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    GeneralUtils.restoreCanvas(canvasState, drawingContext, savedSize);
                }
                return Unit.INSTANCE;
            }
            GeneralUtils.restoreCanvas(canvasState, drawingContext, savedSize);
            // Rethrows the failure that was saved from the row or marker drawing, after the
            // restore.
            throw failure;
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, passes through sneakyThrow unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable is thrown as it is without wrapping. The
        // declared RuntimeException is never returned.
        throw (T) thrown;
    }
}
