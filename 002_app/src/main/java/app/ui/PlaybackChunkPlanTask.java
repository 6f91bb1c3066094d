/*
 * Builds a ChunkPlan from the current playback range, the timeline's window and its frame clock.
 * The window, taken relative to the range start and capped at the range length, is cut into chunks
 * of chunkFrames times scale times the frame time. The plan records the first chunk, the number of
 * chunks and a frame budget. When nothing of the window remains, or chunkFrames is 20 or less, a
 * fallback plan with zero chunks is returned instead.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class PlaybackChunkPlanTask extends X._6jZ implements Function0 {
    public final PlaybackStateSource stateSource;
    public final PlaybackTimeline timeline;
    public final int chunkFrames;
    public final float scale;

    public PlaybackChunkPlanTask(PlaybackTimeline timeline, PlaybackStateSource stateSource, float scale, int chunkFrames) {
        super(0);
        this.stateSource = stateSource;
        this.timeline = timeline;
        this.chunkFrames = chunkFrames;
        this.scale = scale;
    }

    @Override
    public final Object invoke() {
        TimeRange range = ((PlaybackSnapshot) this.stateSource.getValue()).range;
        long startUs = range.startUs;
        // Range and window bounds are divided by 1000 with truncation, while frameTime keeps the
        // clock's undivided value for the frame count below.
        long startMs = startUs / 1000L;
        long endMs = range.endUs / 1000L;
        PlaybackTimeline timeline = this.timeline;
        long windowStartMs = timeline.windowStart() / 1000L;
        long windowEndMs = timeline.windowEnd() / 1000L;
        int frames = this.chunkFrames;
        FrameClock clock = timeline.clock;
        long frameTimeMs = clock.source.frameTime() / 1000L;
        long frameTime = clock.source.frameTime();
        float scale = this.scale;
        long span = endMs - startMs;
        long scaled = (long) (frames * scale * frameTimeMs);
        // The duration starts at 1 and takes scaled only when scaled is at least 1, so it is never
        // zero and the divisions below are defined. For example, 30 frames at scale 0.5 with
        // frameTimeMs 33 gives 495.
        long chunkDuration = Math.max(1L, 0L);
        if (scaled >= chunkDuration) {
            chunkDuration = scaled;
        }
        int frameCount;
        if (chunkDuration > 0L && frameTime > 0L) {
            long nanos = TimeUnit.MICROSECONDS.toNanos(chunkDuration);
            // rounds the division up
            frameCount = (int) (LongQuotient.of(nanos, frameTime) + (LongRemainder.of(nanos, frameTime) != 0L ? 1L : 0L));
        } else {
            frameCount = 0;
        }
        // The offset is floored at 0 when the window starts before the range, and the limit never
        // exceeds the range length.
        long offset = Math.max(0L, windowStartMs - startMs);
        long limit = Math.min(span, windowEndMs - startMs);
        // Snaps back to the chunk boundary at or before the offset. For example, an offset of 1200
        // with a duration of 495 gives chunk 2 at 990.
        long startChunk = offset / chunkDuration;
        long alignedOffset = startChunk * chunkDuration;
        float chunkDurationF = chunkDuration;
        long minChunk = (long) (1.0F * chunkDurationF);
        if (minChunk < 1L) {
            minChunk = 1L;
        }
        long remaining = limit - alignedOffset;
        int chunkCount;
        long frameBudget;
        ChunkPlan plan;
        if (remaining > 0L && frames > 20) {
            // This is the remaining span over the chunk duration, for example (3000 - 990) / 495 ≈
            // 4.06, handed to CollectionUtils.roundToInt.
            chunkCount = CollectionUtils.roundToInt(remaining / chunkDurationF);
            frameBudget = Numbers.product(frameCount, frames);
            plan = new ChunkPlan();
            plan.startOffsetUs = minChunk * startChunk;
            plan.chunkDurationUs = chunkDuration;
            plan.startChunk = startChunk;
        } else {
            // The fallback still computes the frame budget, but it sets a zero chunk count and
            // start, and a fixed chunk duration of 60000000.
            frameBudget = Numbers.product(frameCount, frames);
            chunkCount = 0;
            plan = new ChunkPlan();
            plan.startOffsetUs = 0L;
            plan.chunkDurationUs = 60000000L;
            plan.startChunk = 0L;
        }
        plan.chunkCount = chunkCount;
        plan.frameBudget = frameBudget;
        plan.baseTimeUs = startUs;
        // The plan's fields are written with plain stores, and this volatile write follows them
        // before the plan is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return plan;
    }
}
