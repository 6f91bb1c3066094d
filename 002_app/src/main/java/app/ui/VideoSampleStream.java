/*
 * Serves video samples to a reader through ReadChannel, taking them from the sample queue of a
 * LossResumeRecorder. Each read, skip and isOpen call first picks a path. When the current chunk's
 * worker is ready it takes the catch-up path, gated by isCatchUpReady. Otherwise it takes the
 * normal path, gated by the readyCheck and catchUpCheck callbacks, a hold point, a live-join read
 * target and a one-shot deferred skip to a keyframe. Helper queries lock the
 * TimestampedSampleQueue and scan its timestamp and keyframe arrays, indexed relative to
 * baseIndex, and return absolute indices; -9223372036854775807 marks an unset time.
 */
package app.ui;

import java.io.IOException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VideoSampleStream implements ReadChannel {
    /**
     * When this chunk's worker is ready, read, skip and isOpen switch to the catch-up path.
     */
    public MoqPlaybackSession currentChunk;

    /**
     * Called through HashUtils3.invokeFlag; a false result blocks the normal path in read, skip
     * and isOpen.
     */
    public Function0 readyCheck;

    public LossResumeRecorder stream;

    /**
     * Applied to this stream in isOpen; a true result reports the channel open even when the queue
     * cannot read a sample.
     */
    public Function1 skipCheck;

    /**
     * Applied to this stream; a true result makes the normal path return without reading in read
     * and without skipping in skip.
     */
    public Function1 catchUpCheck;
    /**
     * Set to read's checked value whenever a read returns -5; while it is true, isCatchUpReady
     * returns false and the catch-up path reads nothing.
     */
    public boolean pendingFlush;

    /**
     * Supplies the live-join window and the read target consulted on the normal path.
     */
    public MoqPlaybackSession lastChunk;
    /**
     * Deferred skip state consumed in read; all three values are reset to unset at once when the
     * largest buffered timestamp passes skipStartUs, so the skip is attempted only once.
     */
    public long skipPositionUs;
    public long skipStartUs;
    public long skipThresholdUs;

    /**
     * Returns the recorder's current queue only when it is a TimestampedSampleQueue, otherwise
     * null, which callers treat as nothing found.
     */
    public static final TimestampedSampleQueue getVideoBuffer(VideoSampleStream owner) {
        MediaSampleQueue queue = owner.stream.getSampleQueue();
        if (queue instanceof TimestampedSampleQueue) {
            return (TimestampedSampleQueue) queue;
        }
        return null;
    }

    /**
     * Gate for the catch-up path. After the flush, chunk, worker, queue and format checks, it
     * returns true while size is below capacity; for example, startIndex 10, size 3 and capacity 5
     * give 13 < 15. A full queue passes only when its first timestamp is Long.MIN_VALUE.
     */
    private final boolean isCatchUpReady() {
        if (this.pendingFlush) {
            return false;
        }
        MoqPlaybackSession current = this.currentChunk;
        if (current == null) {
            return false;
        }
        ChunkLoadState loadState = current.worker;
        if (loadState == null) {
            return false;
        }
        boolean z = false;
        // The worker counts only when it is not cancelled, is in Constants2.TARGET_STATE and
        // reports ready.
        if (!loadState.cancelled && loadState.state == Constants2.TARGET_STATE && loadState.ready) {
            z = true;
        }
        if (!z) {
            return false;
        }
        MediaSampleQueue queue = this.stream.getSampleQueue();
        if (queue == null) {
            return false;
        }
        if (queue.getFormat() == null) {
            return false;
        }
        int readIndex = queue.startIndex + queue.size;
        if (readIndex < queue.startIndex + queue.capacity) {
            return true;
        }
        return queue.getFirstTimestampUs() == Long.MIN_VALUE;
    }

    /**
     * Returns the absolute index of the first buffered sample, at or after the read position,
     * whose timestamp is at least timeUs, or -1; keyframe flags are not consulted.
     */
    public final int getKeyframeIndexAtOrAfter(long timeUs) {
        TimestampedSampleQueue videoBuffer = getVideoBuffer(this);
        if (videoBuffer != null) {
            // The read position becomes an array slot: with baseIndex 100 and startIndex plus size
            // equal to 104, the scan runs from slot 4 up to relativeReadIndex.
            int readIndex = videoBuffer.startIndex + videoBuffer.size;
            Object obj = videoBuffer.lock;
            synchronized (obj) {
                int baseIndex = videoBuffer.baseIndex;
                int size = Math.max(0, readIndex - baseIndex);
                int count = videoBuffer.relativeReadIndex;
                int i = size;
                while (i < count) {
                    if (videoBuffer.timestampsUs[i] >= timeUs) {
                        return baseIndex + i;
                    }
                    i++;
                }
            }
            return -1;
        }
        return -1;
    }

    /**
     * Scans backward from the newest sample down to the one at startIndex and returns the absolute
     * index of the latest keyframe whose timestamp lies in [minUs, maxUs], both ends inclusive; it
     * returns -1 when none matches or no keyframe flags exist.
     */
    public final int findLastKeyframeInRange(long minUs, long maxUs) {
        TimestampedSampleQueue videoBuffer = getVideoBuffer(this);
        if (videoBuffer != null) {
            int startIndex = videoBuffer.startIndex;
            Object obj = videoBuffer.lock;
            synchronized (obj) {
                boolean[] keyframeFlags = videoBuffer.keyframeFlags;
                if (keyframeFlags != null) {
                    int i = videoBuffer.relativeReadIndex - 1;
                    int baseIndex = videoBuffer.baseIndex;
                    // Clamping to 0 covers a startIndex older than baseIndex, so the scan never
                    // reads before the array start.
                    int first = Math.max(0, startIndex - baseIndex);
                    if (first <= i) {
                        while (true) {
                            if (keyframeFlags[i]) {
                                long timeUs = videoBuffer.timestampsUs[i];
                                if (minUs <= timeUs && timeUs <= maxUs) {
                                    return baseIndex + i;
                                }
                            }
                            // This check ends the loop after the lower bound has been examined, so
                            // slot first is tested exactly once.
                            if (i == first) {
                                break;
                            }
                            i--;
                        }
                    }
                }
            }
        }
        return -1;
    }

    /**
     * The same backward keyframe search as findLastKeyframeInRange, but the lower bound is the
     * read position, startIndex plus size, so samples already read are excluded.
     */
    public final int findKeyframeInRange(long minUs, long maxUs) {
        TimestampedSampleQueue videoBuffer = getVideoBuffer(this);
        if (videoBuffer != null) {
            int readIndex = videoBuffer.startIndex + videoBuffer.size;
            Object obj = videoBuffer.lock;
            synchronized (obj) {
                boolean[] keyframeFlags = videoBuffer.keyframeFlags;
                if (keyframeFlags != null) {
                    int i = videoBuffer.relativeReadIndex - 1;
                    int baseIndex = videoBuffer.baseIndex;
                    int first = Math.max(0, readIndex - baseIndex);
                    if (first <= i) {
                        while (true) {
                            if (keyframeFlags[i]) {
                                long timeUs = videoBuffer.timestampsUs[i];
                                if (minUs <= timeUs && timeUs <= maxUs) {
                                    return baseIndex + i;
                                }
                            }
                            if (i == first) {
                                break;
                            }
                            i--;
                        }
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Long.MIN_VALUE is returned when there is no queue.
     */
    public final long getBufferedEndUs() {
        MediaSampleQueue queue = this.stream.getSampleQueue();
        return queue != null ? queue.getBufferedEndUs() : Long.MIN_VALUE;
    }

    /**
     * A missing queue and a first timestamp of Long.MIN_VALUE both map to the unset value.
     */
    public final long getStartPositionUs() {
        MediaSampleQueue queue = this.stream.getSampleQueue();
        if (queue != null) {
            long timeUs = queue.getFirstTimestampUs();
            if (timeUs != Long.MIN_VALUE) {
                return timeUs;
            }
            return -9223372036854775807L;
        }
        return -9223372036854775807L;
    }

    /**
     * The unset value is returned whenever the queue is absent or is not a TimestampedSampleQueue.
     */
    public final long getLargestTimestampUs() {
        MediaSampleQueue queue = this.stream.getSampleQueue();
        TimestampedSampleQueue videoBuffer = queue instanceof TimestampedSampleQueue ? (TimestampedSampleQueue) queue : null;
        if (videoBuffer != null) {
            return videoBuffer.getLargestTimestampUs();
        }
        return -9223372036854775807L;
    }

    /**
     * Converts the absolute index to an array slot under the lock: with baseIndex 100, index 105
     * reads timestampsUs[5], while an index below baseIndex, or at relativeReadIndex or beyond,
     * gives the unset value.
     */
    public final long getSampleTimeUs(int index) {
        TimestampedSampleQueue videoBuffer = getVideoBuffer(this);
        if (videoBuffer != null) {
            Object obj = videoBuffer.lock;
            synchronized (obj) {
                int relative = index - videoBuffer.baseIndex;
                return (relative < 0 || relative >= videoBuffer.relativeReadIndex) ? -9223372036854775807L : videoBuffer.timestampsUs[relative];
            }
        }
        return -9223372036854775807L;
    }

    public final boolean isSampleAvailable(int index) {
        MediaSampleQueue queue = this.stream.getSampleQueue();
        return queue != null && queue.isSampleAvailable(index);
    }

    /**
     * On the catch-up path the answer is isCatchUpReady alone. Otherwise readyCheck must pass and
     * any live join must be more than 3000 ms old; then a readable sample or a true skipCheck
     * opens the channel.
     */
    @Override
    public final boolean isOpen() {
        MoqPlaybackSession current = this.currentChunk;
        if (current != null) {
            if (current.isWorkerReady()) {
                return isCatchUpReady();
            }
        }
        if (!HashUtils3.invokeFlag(this.readyCheck)) {
            return false;
        }
        MoqPlaybackSession lastChunk = this.lastChunk;
        if (lastChunk != null && lastChunk.liveJoin) {
            long startMs = lastChunk.liveJoinStartMs;
            // The channel stays closed while a live join started at most 3000 ms ago on the
            // chunk's clock; an unset start time skips this check.
            if (startMs != -9223372036854775807L && ClockHelpers.nowMs(lastChunk.clock) - startMs <= 3000L) {
                return false;
            }
        }
        LossResumeRecorder recorder = this.stream;
        MediaSampleQueue queue = recorder.getSampleQueue();
        if (queue != null) {
            if (queue.canReadSample(recorder.resumeAllowed) || HashUtils3.applyFlag(this, this.skipCheck)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A stored load error is rethrown when loading has completed or the retry count exceeds the
     * handler's minimum for 1, and in that case upstream is not closed.
     */
    @Override
    public final void close() {
        try {
            LossResumeRecorder recorder = this.stream;
            IOException iOException = recorder.loadError;
            if (iOException != null) {
                if (recorder.loadComplete || recorder.retryCount > recorder.loadErrorHandler.getMinRetryCount(1)) throw iOException;
            }
            recorder.upstream.close();
        } catch (Throwable t) {
            // Rethrown unchecked so that a checked IOException can pass through a close that does
            // not declare it.
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the queue's read result, or -3 whenever a gate stops the read. The catch-up path
     * reads with fixed flags 2 and no resume, ignoring readFlags.
     */
    @Override
    public final int read(SampleInputBuffer inputBuffer, SampleFormatHolder formatHolder, int readFlags) {
        boolean checked = CollectionUtils4.checkNonNullPair(formatHolder, inputBuffer);
        MoqPlaybackSession current = this.currentChunk;
        int result = -3;
        // The path is chosen by comparing worker readiness with checked, so when checked is false,
        // a chunk whose worker is not ready takes this branch.
        if (current != null && current.isWorkerReady() == checked) {
            if (!isCatchUpReady()) {
                return result;
            }
            MediaSampleQueue queue = this.stream.getSampleQueue();
            if (queue == null) {
                return result;
            }
            result = queue.read(inputBuffer, formatHolder, 2, false);
        } else {
            // On the normal path, readyCheck must return true and catchUpCheck false before
            // anything is read.
            if (!HashUtils3.invokeFlag(this.readyCheck) || HashUtils3.applyFlag(this, this.catchUpCheck)) {
                return result;
            }
            LossResumeRecorder recorder = this.stream;
            long holdUntilUs = recorder.holdUntilUs;
            // Hold point: once the first sample queue has buffered up to holdUntilUs or later,
            // reads return -3 for as long as the hold value stays set.
            if (holdUntilUs != -9223372036854775807L) {
                Object first = CollectionHelpers.firstOrNull(recorder.sampleQueues.values());
                if (first instanceof TimestampedSampleQueue) {
                    long largestUs = ((TimestampedSampleQueue) first).getLargestTimestampUs();
                    if (largestUs != -9223372036854775807L && largestUs >= holdUntilUs) {
                        return -3;
                    }
                }
            }
            MediaSampleQueue queue = recorder.getSampleQueue();
            if (queue == null) {
                return result;
            }
            MoqPlaybackSession lastChunk = this.lastChunk;
            if (lastChunk != null) {
                long largestUs = getLargestTimestampUs();
                if (largestUs != -9223372036854775807L) {
                    // A result of Long.MAX_VALUE stops the read; the unset value skips the target
                    // check; any other value is checked against the buffer below.
                    long targetUs = lastChunk.resolveReadTargetUs(largestUs, getBufferedEndUs());
                    if (targetUs != -9223372036854775807L) {
                        if (targetUs == Long.MAX_VALUE) {
                            return result;
                        }
                        // When no sample lies at or after the target, the read is blocked only
                        // while the chunk waits for a keyframe; a found sample that is not the
                        // next one must already be available.
                        int targetIndex = getKeyframeIndexAtOrAfter(targetUs);
                        if (targetIndex < 0) {
                            if (lastChunk.isWaitingForKeyframe()) {
                                return -3;
                            }
                        } else if (targetIndex != queue.startIndex + queue.size && !queue.isSampleAvailable(targetIndex)) {
                            return result;
                        }
                    }
                }
            }
            // A deferred skip jumps to the last keyframe once samples are held without gaps up to the threshold.
            long skipPositionUs = this.skipPositionUs;
            deferredSkip:
            if (skipPositionUs != -9223372036854775807L) {
                long skipStartUs = this.skipStartUs;
                long skipThresholdUs = this.skipThresholdUs;
                long largestUs = getLargestTimestampUs();
                if (largestUs != -9223372036854775807L && largestUs > skipStartUs) {
                    this.skipStartUs = -9223372036854775807L;
                    this.skipPositionUs = -9223372036854775807L;
                    this.skipThresholdUs = -9223372036854775807L;
                    MediaSampleQueue skipQueue = this.stream.getSampleQueue();
                    if (skipQueue != null) {
                        // Searches (skipStartUs, skipPositionUs]; the +1 makes the lower end
                        // exclusive.
                        int keyframeIndex = findLastKeyframeInRange(skipStartUs + 1L, skipPositionUs);
                        noKeyframe:
                        {
                            // A keyframe before the read position, or -1 for none, fails this
                            // check and falls through to the warning.
                            if (keyframeIndex >= skipQueue.startIndex + skipQueue.size) {
                                TimestampedSampleQueue videoBuffer = getVideoBuffer(this);
                                if (videoBuffer != null) {
                                    synchronized (videoBuffer.lock) {
                                        int i = Math.max(0, keyframeIndex - videoBuffer.baseIndex);
                                        int count = videoBuffer.relativeReadIndex;
                                        long contiguousUs = Long.MIN_VALUE;
                                        while (true) {
                                            if (i < count) {
                                                long timeUs = videoBuffer.timestampsUs[i];
                                                // Samples count as contiguous while each timestamp
                                                // stays within 100000 us of the largest seen so far.
                                                // For a keyframe at 2,000,000 followed by 2,033,000
                                                // and then 2,150,000, the gap of 117,000 ends the
                                                // run, and the warning is logged unless the
                                                // threshold was already reached.
                                                if (contiguousUs == Long.MIN_VALUE || timeUs <= contiguousUs + 100000L) {
                                                    contiguousUs = Math.max(contiguousUs, timeUs);
                                                    if (contiguousUs >= skipThresholdUs) {
                                                        break;
                                                    }
                                                    i++;
                                                    continue;
                                                }
                                            }
                                            // Reached on a gap, or when the buffer runs out before
                                            // the threshold, so the skip is reported as failed.
                                            break noKeyframe;
                                        }
                                    }
                                    if (keyframeIndex != skipQueue.startIndex + skipQueue.size) {
                                        skipQueue.isSampleAvailable(keyframeIndex);
                                    }
                                    // Success skips the warning; in either case the normal read
                                    // below still runs.
                                    break deferredSkip;
                                }
                            }
                        }
                        // Also reached when there is no video buffer; the skip state is already
                        // cleared, so the skip is not retried.
                        android.util.Log.w("MoqCatchUp",
                                StringHelpers.concat("deferred video skip to ", TimeFormat.formatMs(skipPositionUs), "ms: no keyframe held"));
                    }
                }
            }
            // The normal path honours the caller's readFlags and the recorder's resumeAllowed.
            result = queue.read(inputBuffer, formatHolder, readFlags, recorder.resumeAllowed);
            // Without a current chunk, pendingFlush is left untouched.
            if (current == null) {
                return result;
            }
        }
        // A -5 result stores checked in pendingFlush, which blocks the catch-up path while true.
        if (result == -5) {
            this.pendingFlush = checked;
        }
        return result;
    }

    /**
     * Skips only on the normal path with readyCheck true and catchUpCheck false, advancing the
     * queue to timeUs; every other case returns 0.
     */
    @Override
    public final int skip(long timeUs) {
        MoqPlaybackSession current = this.currentChunk;
        if (current == null || !current.isWorkerReady()) {
            if (HashUtils3.invokeFlag(this.readyCheck) && !HashUtils3.applyFlag(this, this.catchUpCheck)) {
                LossResumeRecorder recorder = this.stream;
                MediaSampleQueue queue = recorder.getSampleQueue();
                if (queue != null) {
                    // The count from skipTo is passed to discardTo and also returned.
                    int count = queue.skipTo(timeUs, false);
                    queue.discardTo(count);
                    return count;
                }
                return 0;
            }
            return 0;
        }
        return 0;
    }

    // Rethrows a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
