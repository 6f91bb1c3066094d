/*
 * Keeps a map of player controllers, one per added input, and drives them through lifecycle calls
 * and time updates given as offsets into a start-to-end range. Because every method is final,
 * wrapping is handled by instanceof checks: a FilteredFrameSource or SubscriptionHandler repeats
 * the call on its inner source until a plain FrameSource does the work. SourceState is the shared
 * state: addInput fills its inputs map, the update and frame methods read it, and detach empties
 * it. The usual order is addInput, then onStart or updateFrame and frame reads, with detach last.
 */
package app.ui;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Drives the players registered for its inputs from a time range that the range source
 * may clip. {@link FilteredFrameSource} and {@link SubscriptionHandler} forward every call
 * to the source they wrap.
 */
public class FrameSource implements SessionMap, UnknownFrame, FrameListener {

    /**
     * Supplies the start and end bounds; a negative bound on either side turns clipping off
     * wherever it is used.
     */
    public final StickerInputSource range;
    /**
     * The constructor points its stream at range; hasFrameUntil and updateFrame schedule players
     * against that stream.
     */
    public final SourceState state;
    /**
     * Copied into the state by every addInput call and applied to each new player.
     */
    public final boolean looping;
    /** Most recent (clipped) timestamp of the frame. */
    public long lastFrameTime = -1L;
    /**
     * Gates updateFrame, and in getFrameForInput decides whether a call without a seek position
     * returns the current segment untouched; addInput enables new players only when this is false
     * and looping is on.
     */
    public boolean enabled;

    /**
     * The dummy placeholder created here is the fallback player in getFrameForInput when the named
     * input is missing or inactive.
     */
    public FrameSource(final StickerInputSource range, final boolean looping) {
        this.range = range;
        this.looping = looping;

        SourceState state = new SourceState();
        state.inputs = ModelHelpers.newHashMap();
        state.dummyFrame = new PlaceholderController("dummy_frame");
        state.stream = range;
        this.state = state;
    }

    public final StickerInputSource getRange() {
        FrameSource it = this;
        if (it instanceof FilteredFrameSource) {
            it = ((FilteredFrameSource) it).source;
        } else if (!(it instanceof SubscriptionHandler)) {
            return this.range;
        } else {
            it = ((SubscriptionHandler) it).source;
        }
        StickerInputSource result = it.getRange();
        Preconditions.checkNotNull(result);
        return result;
    }

    /** Stops every input player. */
    public final void flushFrames() {
        FrameSource it = this;
        if (it instanceof FilteredFrameSource) {
            it = ((FilteredFrameSource) it).source;
        } else if (!(it instanceof SubscriptionHandler)) {
            // Null map values are skipped here and in every other loop over the inputs.
            Iterator<PlayerController> iterator = ModelHelpers.valuesIterator(this.state.inputs);
            while (iterator.hasNext()) {
                PlayerController v = iterator.next();
                if (v != null) {
                    v.stop();
                }
            }
            return;
        } else {
            it = ((SubscriptionHandler) it).source;
        }
        it.flushFrames();
    }

    /**
     * timeMs is an offset added to the start bound, then clamped to [start, end] when both bounds
     * are non-negative; with start 1000 and end 5000, an offset of 6000 gives 5000 and -200 gives
     * 1000. Returns true at the first player whose scheduleAt answers true, and false when none
     * does or there are no inputs; enabled and lastFrameTime are neither read nor changed.
     */
    public final boolean hasFrameUntil(long timeMs) {
        FrameSource it = this;
        if (it instanceof FilteredFrameSource) {
            it = ((FilteredFrameSource) it).source;
        } else if (!(it instanceof SubscriptionHandler)) {
            long end;
            StickerInputSource r = this.range;
            long lo = r.getStartTime();
            long hi = r.getEndTime();
            long target = lo + timeMs;
            if (lo < 0 || hi < 0) {
                end = target;
            } else {
                end = target < lo ? lo : target;
                if (end > hi) {
                    end = hi;
                }
            }
            SourceState ss = this.state;
            Iterator<PlayerController> iterator = ModelHelpers.valuesIterator(ss.inputs);
            while (iterator.hasNext()) {
                PlayerController v = iterator.next();
                if (v != null && v.scheduleAt(ss.stream, end)) {
                    return true;
                }
            }
            return false;
        } else {
            it = ((SubscriptionHandler) it).source;
        }
        return it.hasFrameUntil(timeMs);
    }

    /**
     * Moves every input to the given offset within the range. Does nothing and returns
     * false while the source is not enabled.
     */
    public final boolean updateFrame(long timeMs) {
        FrameSource it = this;
        if (it instanceof FilteredFrameSource) {
            it = ((FilteredFrameSource) it).source;
        } else if (!(it instanceof SubscriptionHandler)) {
            if (!this.enabled) {
                return false;
            }
            // The section opened here is closed in finally, so an exception from a player still
            // ends it.
            try {
                MetricsLogger2.beginSection("updateDrawable");
                StickerInputSource r = this.range;
                long lo = r.getStartTime();
                long hi = r.getEndTime();
                long target = lo + timeMs;
                long end;
                if (lo < 0 || hi < 0) {
                    end = target;
                } else {
                    end = target < lo ? lo : target;
                    if (end > hi) {
                        end = hi;
                    }
                }
                SourceState ss = this.state;
                Long time = end;
                // Players are forced when the clipped time changed since the last update or the
                // range asks for a redraw; needsRedraw is only consulted when the time is
                // unchanged. With both bounds non-negative the clipped time is at least the start,
                // never the -1 that onReset stores, so the first update after a reset forces every
                // player.
                boolean shouldForce = (this.lastFrameTime != end) || r.needsRedraw(time);
                Iterator<PlayerController> iterator = ModelHelpers.valuesIterator(ss.inputs);
                while (iterator.hasNext()) {
                    PlayerController v = iterator.next();
                    if (v == null) {
                        continue;
                    }
                    // Paused players are left alone unless forced, so repeated updates at the same
                    // time do not requeue them.
                    if (v.isPaused() && !shouldForce) {
                        // Skip unnecessary cues
                    } else {
                        v.enqueue(ss.stream, time);
                    }
                }
                // Recorded only after all players were handled, so an exception from enqueue
                // leaves the previous time in place.
                this.lastFrameTime = end;
                return true;
            } finally {
                MetricsLogger2.endSection();
            }
        } else {
            it = ((SubscriptionHandler) it).source;
        }
        return it.updateFrame(timeMs);
    }

    /**
     * Creates a player for the listener and registers it under its session id.
     */
    @Override
    public final void addInput(TextureSource listener) {
        FrameSource it = this;
        if (it instanceof FilteredFrameSource) {
            FilteredFrameSource ns = (FilteredFrameSource) it;
            // Wrappers null-check the listener before passing it on; the plain source does not.
            Preconditions.requireNonNull(listener);
            it = ns.source;
        } else if (!(it instanceof SubscriptionHandler)) {
            // The state's looping and enabled flags are refreshed on each call and then applied to
            // the new player, so a player starts enabled only for a looping source that is not
            // itself enabled.
            SourceState ss = this.state;
            ss.looping = this.looping;
            ss.enabled = ss.looping && !this.enabled;
            PlayerController player;
            // Without segmentation the provider supplies the player, or a placeholder when no
            // provider is set; with segmentation a fresh SegmentController gets its own buffer and
            // tracker, linked before use.
            if (!ss.segmented) {
                ItemProvider p = ss.provider;
                if (p != null) {
                    player = p.getProvider();
                } else {
                    player = new PlaceholderController("default_input");
                }
            } else {
                SegmentController segment = new SegmentController();
                player = segment;
                SegmentBuffer buffer = segment.buffer = new SegmentBuffer(0);
                SegmentTracker tracker = segment.tracker = new SegmentTracker();
                segment.inputName = "default_input";
                SegmentTracker.link(buffer, tracker);
            }
            player.setLooping(ss.looping);
            player.setEnabled(ss.enabled);
            player.setMuted(ss.muted);
            player.setVisible(ss.visible);
            player.addListener(listener);
            // Stored under the player's session id, so a later player with the same id replaces
            // the earlier one in the map.
            ss.inputs.put(player.getSessionId(), player);
            return;
        } else {
            SubscriptionHandler e = (SubscriptionHandler) it;
            Preconditions.requireNonNull(listener);
            it = e.source;
        }
        it.addInput(listener);
    }

    /**
     * A plain source reads the default input with no seek position; a wrapper null-checks the
     * frame its inner source returns.
     */
    @Override
    public final Frame getFrameAt(Long timeMs) {
        FrameSource it = this;
        if (it instanceof FilteredFrameSource) {
            it = ((FilteredFrameSource) it).source;
        } else if (!(it instanceof SubscriptionHandler)) {
            return getFrameForInput(timeMs, null, null);
        } else {
            it = ((SubscriptionHandler) it).source;
        }
        Frame frame = it.getFrameAt(timeMs);
        Preconditions.checkNotNull(frame);
        return frame;
    }

    /**
     * Returns the current segment of the named input, or of the placeholder when there is
     * no usable input, after moving it to the position clipped to the range.
     */
    @Override
    public final Frame getFrameForInput(Long timeMs, Long seekMs, String input) {
        FrameSource it = this;
        if (it instanceof FilteredFrameSource) {
            it = ((FilteredFrameSource) it).source;
        } else if (!(it instanceof SubscriptionHandler)) {
            // A null input name means default_input, looked up as a key of the inputs map.
            String name = input != null ? input : "default_input";
            SourceState ss = this.state;
            PlayerController player = (PlayerController) ss.inputs.get(name);
            // With activeOnly set, an inactive player is also replaced by the dummy placeholder;
            // otherwise only a missing one is.
            if (ss.activeOnly) {
                if (player == null || !player.isActive()) {
                    player = ss.dummyFrame;
                }
            } else if (player == null) {
                player = ss.dummyFrame;
            }
            Long frontMs;
            // An enabled source without a seek position returns the segment as is, leaving
            // movement to updateFrame; otherwise seekMs wins, and timeMs is used only when
            // disabled with no seek, so frontMs is null when both arguments are null.
            if (this.enabled) {
                if (seekMs == null) {
                    return player.getCurrentSegment();
                }
                frontMs = seekMs;
            } else if (seekMs != null) {
                frontMs = seekMs;
            } else {
                frontMs = timeMs;
            }
            StickerInputSource r = this.range;
            long lo = r.getStartTime();
            long hi = r.getEndTime();
            // Unlike updateFrame, the position is clamped as an absolute time, not added to the
            // start: with start 1000 and end 5000, a seek of 300 becomes 1000 and 7000 becomes
            // 5000. A null position is not clamped.
            if (lo >= 0 && hi >= 0 && frontMs != null) {
                if (frontMs < lo) {
                    frontMs = lo;
                }
                if (frontMs > hi) {
                    frontMs = hi;
                }
            }
            // When enqueue reports true, flushFrames stops every player before the segment is
            // read.
            if (player.enqueue(r, frontMs)) {
                flushFrames();
            }
            return player.getCurrentSegment();
        } else {
            it = ((SubscriptionHandler) it).source;
        }
        Frame frame = it.getFrameForInput(timeMs, seekMs, input);
        Preconditions.checkNotNull(frame);
        return frame;
    }

    @Override
    public final int getFrameCount() {
        // Wrappers forward to their inner source, and a plain source answers zero.
        FrameSource it = this;
        if (it instanceof FilteredFrameSource) {
            it = ((FilteredFrameSource) it).source;
        } else if (!(it instanceof SubscriptionHandler)) {
            return 0;
        } else {
            it = ((SubscriptionHandler) it).source;
        }
        return it.getFrameCount();
    }

    @Override
    public final boolean isLoaded() {
        FrameSource it = this;
        if (it instanceof FilteredFrameSource) {
            it = ((FilteredFrameSource) it).source;
        } else if (!(it instanceof SubscriptionHandler)) {
            return true;
        } else {
            it = ((SubscriptionHandler) it).source;
        }
        return it.isLoaded();
    }

    @Override
    public final void setProgressListener(FrameProgressListener listener) {
        // Only wrappers null-check the listener; the plain source ignores it and stores nothing.
        FrameSource it = this;
        if (it instanceof FilteredFrameSource) {
            FilteredFrameSource ns = (FilteredFrameSource) it;
            Preconditions.requireNonNull(listener);
            it = ns.source;
        } else if (!(it instanceof SubscriptionHandler)) {
            return;
        } else {
            SubscriptionHandler e = (SubscriptionHandler) it;
            Preconditions.requireNonNull(listener);
            it = e.source;
        }
        it.setProgressListener(listener);
    }

    /** Resumes every input player. */
    @Override
    public final void onResume() {
        FrameSource it = this;
        if (it instanceof FilteredFrameSource) {
            it = ((FilteredFrameSource) it).source;
        } else if (!(it instanceof SubscriptionHandler)) {
            Iterator<PlayerController> iterator = ModelHelpers.valuesIterator(this.state.inputs);
            while (iterator.hasNext()) {
                PlayerController v = iterator.next();
                if (v != null) {
                    v.resume();
                }
            }
            return;
        } else {
            it = ((SubscriptionHandler) it).source;
        }
        it.onResume();
    }

    /** Starts every input player. */
    @Override
    public final void onStart() {
        FrameSource it = this;
        if (it instanceof FilteredFrameSource) {
            it = ((FilteredFrameSource) it).source;
        } else if (!(it instanceof SubscriptionHandler)) {
            Iterator<PlayerController> iterator = ModelHelpers.valuesIterator(this.state.inputs);
            while (iterator.hasNext()) {
                PlayerController v = iterator.next();
                if (v != null) {
                    v.start();
                }
            }
            return;
        } else {
            it = ((SubscriptionHandler) it).source;
        }
        it.onStart();
    }

    /**
     * Forgets the last frame time and pauses every input player.
     */
    @Override
    public final void onReset() {
        FrameSource it = this;
        if (it instanceof FilteredFrameSource) {
            it = ((FilteredFrameSource) it).source;
        } else if (!(it instanceof SubscriptionHandler)) {
            // Clearing the last frame time makes the next updateFrame force every player, paused
            // ones included, for any clipped time other than -1.
            this.lastFrameTime = -1L;
            Iterator<PlayerController> iterator = ModelHelpers.valuesIterator(this.state.inputs);
            while (iterator.hasNext()) {
                PlayerController v = iterator.next();
                if (v != null) {
                    v.pause();
                }
            }
            return;
        } else {
            it = ((SubscriptionHandler) it).source;
        }
        it.onReset();
    }

    @Override
    public final void onStop() {
        FrameSource it = this;
        if (it instanceof FilteredFrameSource) {
            it = ((FilteredFrameSource) it).source;
        } else if (!(it instanceof SubscriptionHandler)) {
            Iterator<PlayerController> iterator = ModelHelpers.valuesIterator(this.state.inputs);
            while (iterator.hasNext()) {
                PlayerController v = iterator.next();
                if (v != null) {
                    v.stop();
                }
            }
            return;
        } else {
            it = ((SubscriptionHandler) it).source;
        }
        it.onStop();
    }

    @Override
    public final void setObserver(HdrStaticInfoParser observer) {
        // Wrappers null-check the observer, and the plain source then drops it without keeping a
        // reference.
        FrameSource it = this;
        if (it instanceof FilteredFrameSource) {
            FilteredFrameSource ns = (FilteredFrameSource) it;
            Preconditions.requireNonNull(observer);
            it = ns.source;
        } else if (!(it instanceof SubscriptionHandler)) {
            return;
        } else {
            SubscriptionHandler e = (SubscriptionHandler) it;
            Preconditions.requireNonNull(observer);
            it = e.source;
        }
        it.setObserver(observer);
    }

    /**
     * Wrappers fetch the frame from the inner source and pass it to a callback: a
     * FilteredFrameSource uses its listener field, while a SubscriptionHandler asks its provider
     * for a callback before fetching. Nested wrappers therefore run their callbacks innermost
     * first, and each callback runs before the null check, so it may receive a null frame. A plain
     * source calls getFrameForInput with no callback.
     */
    @Override
    public final Frame getFrameInRange(Long timeMs, Long position, String input) {
        FrameSource it = this;
        Frame frame;
        Function1 inject;
        if (it instanceof FilteredFrameSource) {
            FilteredFrameSource ns = (FilteredFrameSource) it;
            frame = ns.source.getFrameInRange(timeMs, position, input);
            inject = ns.listener;
        } else if (!(it instanceof SubscriptionHandler)) {
            return getFrameForInput(timeMs, position, input);
        } else {
            SubscriptionHandler e = (SubscriptionHandler) it;
            Function1 listenerProvider = (Function1) e.listenerProvider.invoke();
            Frame frame2 = e.source.getFrameInRange(timeMs, position, input);
            inject = listenerProvider;
            frame = frame2;
        }
        inject.invoke(frame);
        Preconditions.checkNotNull(frame);
        return frame;
    }

    @Override
    public final void detach() {
        FrameSource it = this;
        if (it instanceof FilteredFrameSource) {
            it = ((FilteredFrameSource) it).source;
        } else if (!(it instanceof SubscriptionHandler)) {
            // Each player is detached, the map is emptied, and then the state's stream is
            // detached; afterwards lifecycle and update calls find no players until addInput runs
            // again.
            SourceState ss = this.state;
            Map system = ss.inputs;
            Iterator<PlayerController> iterator = ModelHelpers.valuesIterator(system);
            while (iterator.hasNext()) {
                PlayerController v = iterator.next();
                if (v != null) {
                    v.detach();
                }
            }
            system.clear();
            ss.stream.detach();
            return;
        } else {
            it = ((SubscriptionHandler) it).source;
        }
        it.detach();
    }

    /**
     * Does nothing at any level, and wrappers cannot override it because it is final.
     */
    @Override
    public final void release() {
    }
}
