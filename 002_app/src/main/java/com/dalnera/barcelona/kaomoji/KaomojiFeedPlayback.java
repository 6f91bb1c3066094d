/*
 * Decides when an on-screen kaomoji text has been seen long enough to start playback, then
 * publishes its segments and highlight rectangles to Compose state. computeVisibleRect turns the
 * root view size and system insets into a viewport and caches it while the inputs stay equal.
 * updatePlayback measures the pending entry's tokens, checks dwell time against that viewport and,
 * once a rule is met, marks the entry seen and fills the state. scheduleStart waits for a tick or
 * a delay before play. reset clears the pending entry, the dwell timers and all published state.
 */
package com.dalnera.barcelona.kaomoji;

import X.BoundingBox;
import X.BoundsCalculator;
import X.CollectionUtils3;
import X.ComposerStateAccess;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.DwellState;
import X.EmptyList2;
import X.EventAwaitable;
import X.HistoryTracker;
import X.ImmutableList2;
import X.ImmutableListFactory;
import X.InsetValues;
import X.InsetsHolder;
import X.KaomojiEntry;
import X.KaomojiSegment;
import X.KaomojiText;
import X.KaomojiToken;
import X.ListUtils;
import X.LoadSuggestionsContinuation;
import X.NullChecks;
import X.ResultUtils;
import X.ScheduleStartBlock;
import X.SeenSet;
import X.SegmentSplitter;
import X.SingleEventFlow;
import X.TextLayout;
import X.TimeUtils;
import X.TimeoutHelper;
import X.ViewportSpec;
import X.WindowInsetsUtils;

import android.graphics.RectF;
import android.view.View;

import androidx.compose.runtime.MutableState;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class KaomojiFeedPlayback {
    /**
     * Text that segments, highlightRects and boundingBox were built from; a different instance
     * triggers a rebuild.
     */
    public KaomojiText lastText;
    /**
     * Union of all token boxes in text coordinates, or null when no token had bounds.
     */
    public BoundingBox boundingBox;
    public List segments;
    public SingleEventFlow tickFlow;
    public ViewportSpec lastLayoutParams;
    public HistoryTracker historyTracker;
    public RectF cachedRect;
    /**
     * Start times in ms of full visibility and of being centred; null means not currently in that
     * state.
     */
    public DwellState dwellState;
    /**
     * Packed x and y shift added to boundingBox to place it in the viewport's space.
     */
    public long packedOffset;
    public MutableState textState;
    public MutableState kaomojiItems;
    public List highlightRects;
    public MutableState highlightedWords;
    public MutableState isPlaying;

    /**
     * Each call updates the dwell timers from the given viewport and may start playback of the
     * pending entry; it returns at once without a pending entry or text.
     */
    public static void updatePlayback(RectF rectF, KaomojiFeedPlayback kaomojiFeedPlayback) {
        // nanoTime is monotonic, so dwell times are not affected by wall-clock changes.
        long nowMs = System.nanoTime() / 1000000L;
        HistoryTracker historyTracker = kaomojiFeedPlayback.historyTracker;
        KaomojiEntry kaomojiEntry = historyTracker.pending;
        if (kaomojiEntry == null) {
            return;
        }
        KaomojiText kaomojiText = (KaomojiText) kaomojiFeedPlayback.textState.getValue();
        if (kaomojiText == null) {
            return;
        }
        if (kaomojiFeedPlayback.lastText != kaomojiText) {
            kaomojiFeedPlayback.lastText = kaomojiText;
            ImmutableList2 params = kaomojiEntry.params;
            TextLayout textLayout = kaomojiText.layout;
            int lineCount = textLayout.lineCount;
            // Splitting stops at the end of the last laid-out line, capped at the text length;
            // with no lines the limit is 0.
            List segmentList = kaomojiFeedPlayback.segments = SegmentSplitter.split(params,
                    lineCount != 0 ? Math.min(kaomojiText.content.text.length(), textLayout.lineEnd(lineCount - 1, true)) : 0);
            List boxes = CoroutineUtils.newArrayList();
            for (KaomojiSegment segment : (List<KaomojiSegment>) segmentList) {
                List tokens = segment.tokens;
                AbstractCollection segmentBoxes = CoroutineUtils.newArrayList();
                for (KaomojiToken kaomojiToken : (List<KaomojiToken>) tokens) {
                    // Tokens without bounds are dropped, so there may be fewer boxes than tokens.
                    BoundingBox tokenBounds = BoundsCalculator.boundsOf(kaomojiText, kaomojiToken.start, kaomojiToken.length);
                    if (tokenBounds != null) {
                        segmentBoxes.add(tokenBounds);
                    }
                }
                ListUtils.addAll(segmentBoxes, boxes);
            }
            kaomojiFeedPlayback.highlightRects = boxes;
            // Starting at the infinities lets the first box set every edge; with no boxes left
            // stays above right and boundingBox becomes null. Example: boxes (0,0,10,5) and
            // (4,6,20,12) give (0,0,20,12).
            float left = Float.POSITIVE_INFINITY;
            float top = Float.POSITIVE_INFINITY;
            float right = Float.NEGATIVE_INFINITY;
            float bottom = Float.NEGATIVE_INFINITY;
            for (BoundingBox box : (List<BoundingBox>) boxes) {
                left = Math.min(left, box.left);
                top = Math.min(top, box.top);
                right = Math.max(right, box.right);
                bottom = Math.max(bottom, box.bottom);
            }
            kaomojiFeedPlayback.boundingBox = !(left > right) && !(top > bottom) ? ComposerStateAccess.rectOf(left, top, right, bottom) : null;
        }
        BoundingBox boundingBox = kaomojiFeedPlayback.boundingBox;
        RectF bounds;
        if (boundingBox != null) {
            long offset = kaomojiFeedPlayback.packedOffset;
            float offsetX = TimeUtils.getXOffset(offset);
            float offsetY = TimeUtils.getYOffset(offset);
            // The shift is applied on every call, so moving content needs no rebuild of the cached
            // box.
            bounds = new RectF(offsetX + boundingBox.left, offsetY + boundingBox.top, offsetX + boundingBox.right, offsetY + boundingBox.bottom);
        } else {
            bounds = null;
        }
        DwellState dwellState = kaomojiFeedPlayback.dwellState;
        // Counts only when the whole shifted box lies inside the viewport; otherwise both timers
        // reset at the end.
        if (bounds != null && rectF.contains(bounds)) {
            Number number = dwellState.visibleSinceMs;
            long visibleSince;
            if (number != null) {
                visibleSince = number.longValue();
            } else {
                visibleSince = nowMs;
            }
            dwellState.visibleSinceMs = visibleSince;
            // The band spans 20% to 70% of the viewport height; e.g. top 0 and height 1000 give
            // 200 to 700.
            RectF centerBand = new RectF(rectF.left, rectF.top + rectF.height() * 0.2F, rectF.right, rectF.top + rectF.height() * 0.7F);
            Long centerSince;
            if (centerBand.contains(bounds.centerX(), bounds.centerY())) {
                centerSince = dwellState.centerSinceMs;
                // Keeps the first time the centre entered the band; leaving the band clears it.
                if (centerSince == null) {
                    centerSince = nowMs;
                }
            } else {
                centerSince = null;
            }
            dwellState.centerSinceMs = centerSince;
            // Plays once centred for 700 ms or fully visible for 2 s.
            boolean centeredLongEnough = centerSince != null && ComposerStateAccess.diffMillis(centerSince, nowMs) >= 700L;
            // Example: visible from 1000 ms and never centred, playback starts on the first call
            // at or after 3000 ms.
            if (!centeredLongEnough && nowMs - visibleSince < 2000L) {
                return;
            }
            KaomojiEntry pendingEntry = historyTracker.pending;
            if (pendingEntry != null) {
                // Pending is cleared first, so the same entry cannot start a second time.
                historyTracker.pending = null;
                SeenSet seenSet = historyTracker.seen;
                String text = pendingEntry.text;
                NullChecks.checkArgument(text, 0);
                AbstractCollection items = seenSet.items;
                // Keeps the seen history at no more than 2000 entries.
                if (items.add(text) && items.size() > 2000) {
                    // Removal runs only when add reports that items changed.
                    Object oldest = CollectionUtils3.firstOrNull(items);
                    if (oldest != null) {
                        items.remove(oldest);
                    }
                }
            }
            CoroutineUtils.setValue(kaomojiFeedPlayback.isPlaying, false);
            ImmutableList2 words = ImmutableListFactory.of(kaomojiFeedPlayback.segments);
            kaomojiFeedPlayback.highlightedWords.setValue(words);
            List rects = kaomojiFeedPlayback.highlightRects;
            kaomojiFeedPlayback.kaomojiItems.setValue(rects);
            return;
        }
        // Reached when there is no box or it is not fully visible, so dwell time must be
        // continuous.
        dwellState.visibleSinceMs = null;
        dwellState.centerSinceMs = null;
    }

    /**
     * Returns the root area minus system insets, with the bottom inset raised to at least
     * minVisibleBottomPx; e.g. root 1080x2000, insets 0,80,0,50 and 200 give (0,80,1080,1800).
     */
    public final RectF computeVisibleRect(View view, float minVisibleBottomPx) {
        NullChecks.requireNotNull(view);
        View rootView = view.getRootView();
        InsetsHolder insetsHolder = WindowInsetsUtils.holderOf(view);
        InsetValues insets;
        if (insetsHolder != null) {
            insets = insetsHolder.source.getInsets(519);
        } else {
            insets = null;
        }
        int width = rootView.getWidth();
        int height = rootView.getHeight();
        int left;
        int top;
        int right;
        int bottom;
        // Without an insets holder all insets are zero, so only the minimum bottom applies.
        if (insets != null) {
            left = insets.left;
            top = insets.top;
            right = insets.right;
            bottom = insets.bottom;
        } else {
            top = 0;
            right = 0;
            bottom = 0;
            left = 0;
        }
        ViewportSpec layoutParams = new ViewportSpec();
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.left = left;
        layoutParams.top = top;
        layoutParams.right = right;
        layoutParams.bottom = bottom;
        layoutParams.minVisibleBottomPx = minVisibleBottomPx;
        // Store fence before the params object is published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // When the spec equals the last one and a rect exists, the same RectF instance is returned
        // to every caller.
        if (layoutParams.equals(this.lastLayoutParams)) {
            RectF cached = this.cachedRect;
            if (cached != null) {
                return cached;
            }
        }
        this.lastLayoutParams = layoutParams;
        float rootWidth = rootView.getWidth();
        float rootHeight = rootView.getHeight();
        float leftInset = layoutParams.left;
        float topInset = layoutParams.top;
        float rightInset = layoutParams.right;
        float bottomInset = Math.max(layoutParams.bottom, minVisibleBottomPx);
        return this.cachedRect = new RectF(leftInset, topInset, rootWidth - rightInset, rootHeight - bottomInset);
    }

    /**
     * Waits for the next tickFlow event when delayMs is null, otherwise runs a ScheduleStartBlock
     * through TimeoutHelper.withDelay with the delay clamped at 0, e.g. -50 becomes 0.
     */
    public final Object scheduleStart(Long delayMs, Continuation continuation) {
        LoadSuggestionsContinuation loadSuggestionsContinuation;
        int label;
        // Only a tag-44 continuation with the sign bit set is this call's own frame resuming; any
        // other is wrapped in a new one.
        if (continuation instanceof LoadSuggestionsContinuation
                && (loadSuggestionsContinuation = (LoadSuggestionsContinuation) continuation).tag == 44
                && ((label = loadSuggestionsContinuation.label) & Integer.MIN_VALUE) != 0) {
            loadSuggestionsContinuation.label = label - Integer.MIN_VALUE;
        } else {
            loadSuggestionsContinuation = LoadSuggestionsContinuation.create(this, continuation, 44);
        }
        Object result = loadSuggestionsContinuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = loadSuggestionsContinuation.label;
        if (state != 0) {
            // Labels 1 and 2 are the two waits, and on resume both only unwrap the result.
            if (state != 1 && state != 2) {
                throw CoroutineUtils.illegalState();
            }
            ResultUtils.unwrap(result);
        } else {
            ResultUtils.unwrap(result);
            Object outcome;
            if (delayMs == null) {
                EventAwaitable tickSource = this.tickFlow;
                loadSuggestionsContinuation.label = 1;
                outcome = tickSource.awaitNext(loadSuggestionsContinuation);
            } else {
                long delay = Math.max(delayMs.longValue(), 0L);
                ScheduleStartBlock block = new ScheduleStartBlock(this, null, 10);
                loadSuggestionsContinuation.label = 2;
                outcome = TimeoutHelper.withDelay(loadSuggestionsContinuation, block, delay);
            }
            if (outcome == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * segments and highlightRects become the empty list rather than null, and clearing lastText
     * forces the next updatePlayback to rebuild.
     */
    public final void reset() {
        this.historyTracker.pending = null;
        DwellState dwellState = this.dwellState;
        dwellState.visibleSinceMs = null;
        dwellState.centerSinceMs = null;
        this.highlightedWords.setValue(null);
        this.kaomojiItems.setValue(null);
        CoroutineUtils.setValue(this.isPlaying, false);
        this.lastText = null;
        this.segments = this.highlightRects = EmptyList2.INSTANCE;
        this.boundingBox = null;
    }
}
