/*
 * Collector with two modes chosen by kind, both reacting to timeline changes. Mode 0 keeps the
 * playhead inside the visible time range. It intersects the range with the measured bounds, pulls
 * it in by a density-scaled margin, rounds to whole milliseconds, and sends a seek event if the
 * current position falls outside. The other mode follows a thumb position and keeps the last
 * handled position and item range in a LayoutHost. It widens the new range toward the previous one
 * within a preload limit, and writes a recomputed layout into the source state only when something
 * changed.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * The fields change type by mode. In mode 0, clock is a FrameClock, timeline a state holding the
 * measured bounds, source the position provider and zoomLimits the holder of the seek callback.
 * Otherwise clock is the LayoutHost, timeline a BoardState, zoomLimits a BoardRef and source the
 * state that receives the new layout.
 */
public final class TimelineZoomCollector implements Emitter {
    public final int kind;
    public final Object source;
    public final Object timeline;
    public final float density;
    public final Object clock;
    public final Object zoomLimits;

    public TimelineZoomCollector(Object clock, Object source, Object timeline, Object zoomLimits, float density, int kind) {
        this.kind = kind;
        this.source = source;
        this.timeline = timeline;
        this.density = density;
        this.clock = clock;
        this.zoomLimits = zoomLimits;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0: {
                Pair2 pair = (Pair2) value;
                TimeRange range = (TimeRange) pair.second;
                int pendingPosition = LayoutInflaterUtils.computeCount((Function0) CollectionUtils4.unwrap(source));
                MeasuredItem measured = (MeasuredItem) ComposerHelpers.readValue((StateHolder31) timeline);
                // The margin is density times the clock's scale, converted to a long; negative
                // values are clamped to 0 below.
                long alignedScrollThresholdNs = BottomSheetHeight.toLong(density * ((FrameClock) clock).scale());
                long durationNs = measured.min;
                long maxEndNs = measured.max;
                float baseValue = TimelineDefaults.baseValue;
                Preconditions.requireNonNullValue(range);
                if (range.isEmpty()) {
                    break;
                }
                // Raises the upper bound to at least the lower one, then intersects the incoming
                // range with the bounds; an empty intersection stops here.
                long maxEndNs2 = Math.max(maxEndNs, durationNs);
                long startNs = range.start;
                long visibleStartNs = Math.max(startNs, durationNs);
                long endNs = range.end;
                long visibleEndNs = Math.min(endNs, maxEndNs2);
                if (visibleStartNs > visibleEndNs) {
                    break;
                }
                long scrollMarginNs = Math.max(0L, alignedScrollThresholdNs);
                // Pulls each end in by the margin, measured from the range's own ends, but keeps
                // the unshrunk bounds if the margin would make them cross. For example, a range of
                // 0 to 10,000,000 with a margin of 2,000,000 and wide bounds becomes 2,000,000 to
                // 8,000,000.
                long scrollSafeStartNs = Math.max(visibleStartNs, startNs + scrollMarginNs);
                long scrollSafeEndNs = Math.min(visibleEndNs, endNs - scrollMarginNs);
                if (scrollSafeStartNs <= scrollSafeEndNs) {
                    visibleStartNs = scrollSafeStartNs;
                    visibleEndNs = scrollSafeEndNs;
                }
                // Round the start up and the end down to whole milliseconds.
                long alignedStartNs = (visibleStartNs + 999999) / 1000000;
                long alignedEndNs = visibleEndNs / 1000000;
                // For example, 1,500,000 to 9,999,999 gives 2 to 9. A span with no whole
                // millisecond inside, such as 1,200,000 to 1,800,000, gives 2 to 1 and stops.
                if (alignedStartNs > alignedEndNs) {
                    break;
                }
                // The current position is clamped into the millisecond window, and a seek is sent
                // only when clamping moved it; for example, 12 with a window of 2 to 9 seeks to 9.
                int targetPosition = CoerceKt.coerceInInt(pendingPosition, (int) alignedStartNs, (int) alignedEndNs);
                if (targetPosition != pendingPosition) {
                    Function1 seekCallback = ComposeUtils.getCallback(zoomLimits);
                    PlayheadChangedEvent seekToMsEvent = new PlayheadChangedEvent();
                    seekToMsEvent.positionMs = targetPosition;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    seekCallback.invoke(seekToMsEvent);
                    break;
                } else {
                    break;
                }
            }
            default: {
                PendingItem2 thumbInfo = (PendingItem2) value;
                float desiredPosition = CollectionUtils4.floatOf(thumbInfo.value);
                boolean isScrollState = CollectionUtils4.isTrue(thumbInfo.active);
                boolean isThumbGesture = CollectionUtils4.isTrue(thumbInfo.pending);
                // Nothing happens while pending is set on the thumb info.
                if (isThumbGesture) {
                    break;
                }
                LayoutHost zoomLevel = (LayoutHost) clock;
                BoardState state = (BoardState) timeline;
                BoardRef layouts = (BoardRef) zoomLimits;
                float scale = density;
                Preconditions.requireNonNull(state);
                Preconditions.requireNonNullValue(layouts);
                boolean shouldRecompute = false;
                int newIndex = layouts.indexOf(desiredPosition);
                int currentIndex = layouts.indexOf(zoomLevel.lastPosition);
                // A jump of two or more layout slots between the new position and the last handled
                // one forces a recompute and records the new position. Smaller moves continue only
                // while active is set; otherwise the method stops here.
                boolean hasLargeDrift = Math.abs(newIndex - currentIndex) >= 2;
                if (hasLargeDrift) {
                    shouldRecompute = true;
                    zoomLevel.lastPosition = desiredPosition;
                } else if (isScrollState) {
                    shouldRecompute = false;
                } else {
                    break;
                }
                IntRange4 itemRange = state.resolveRange(Merger2.computeRange(state, desiredPosition, scale, 1.0f));
                IntRange4 preloaded = zoomLevel.lastRange;
                // When both the old and the new range are non-empty, the new range is widened
                // toward the old one but clipped to the 1.25 preload range. For example, old 10 to
                // 20, new 12 to 22 and preload 8 to 24 give 10 to 22.
                if (!preloaded.isEmpty() && !itemRange.isEmpty()) {
                    IntRange4 preloadResult = state.resolveRange(Merger2.computeRange(state, desiredPosition, scale, 1.25f));
                    int combinedStart = Math.max(preloadResult.start, Math.min(preloaded.start, itemRange.start));
                    int combinedEnd = Math.min(preloadResult.end, Math.max(preloaded.end, itemRange.end));
                    itemRange = ImageUrlFactory.rangeOf(combinedStart, combinedEnd);
                }
                boolean rangeChanged = !itemRange.equals(preloaded);
                if (rangeChanged) {
                    zoomLevel.lastRange = itemRange;
                }
                // The layout is recomputed and stored only if the range changed or the drift check
                // asked for it.
                if (!rangeChanged && !shouldRecompute) {
                    break;
                }
                ZoomState newZoom = LayoutHost.computeLayout(state, zoomLevel, scale);
                ComposeUtils2.setMutableState(source, newZoom);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
