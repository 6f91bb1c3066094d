/*
 * Drives frame scanning and analysis through the AnimationTarget callbacks. resumeLayer starts the
 * scanner for trackingId and zeroes the timing fields. addItem and bindItem receive frames, and
 * bindItem sends throttled, aligned frames to the executor as FrameAnalysisTask jobs. setListener
 * records alignment and, once aligned, hands the current FrameResultHolder to its success
 * callback, once per holder until attach re-arms it. detach and pauseLayer wind down through
 * postRetryAfterDelay, and attach resets tracking and flags for the next cycle; the volatile
 * fields and lock are shared with work running on the executor.
 */
package app.ui;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;

import java.util.Arrays;
import java.util.concurrent.Executor;

import redex.$StoreFenceHelper;

public final class MediaTimer implements AnimationTarget {
    public String trackingId;
    public int retryCount;
    public long startTime;
    public long elapsedTime;
    public RectF cropRect;
    public Handler handler;
    public FrameScanner scanner;
    public FrameResultHolder resultHolder;
    public SearchState2 listener;
    public Executor executor;
    public boolean isPaused;
    public boolean isStopped;
    public Object lock;
    public String pendingId;
    public String pendingUrl;
    public long lastAnalyzeTime;
    public Integer bufferCount;
    public FrameConfig frameConfig;
    public AlignmentState alignmentState;
    public boolean isRunning;
    public volatile boolean cancelled;
    public volatile long firstFrameTime;
    public volatile Float lastScore;

    /**
     * Builds a FrameResultHolder for the current pendingId with three DumpCallback instances bound
     * to this timer, each made with its own code. The closing volatile write orders the plain
     * field stores above before it under the Java memory model.
     */
    public static final FrameResultHolder createResultHolder(MediaTimer timer) {
        DumpCallback successCallback = new DumpCallback(timer, 24);
        DumpCallback errorCallback = new DumpCallback(timer, 25);
        DumpCallback cancelCallback = new DumpCallback(timer, 23);
        String pendingId = timer.pendingId;
        FrameResultHolder holder = new FrameResultHolder();
        holder.pendingId = pendingId;
        holder.successCallback = successCallback;
        holder.errorCallback = errorCallback;
        holder.cancelCallback = cancelCallback;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }

    /**
     * Winds the scanner down no sooner than 300 ms after elapsedTime, as measured by
     * AnimatorFactory.elapsedSince; if elapsedTime is still 0 it only sets isStopped. Example: 120
     * elapsed leaves 180, so a DelayedCancelTask is posted for 180 ms; 300 or more finishes the
     * scanner right away.
     */
    public static final void postRetryAfterDelay(MediaTimer timer) {
        long elapsed = timer.elapsedTime;
        if (elapsed == 0L) {
            timer.isStopped = true;
            return;
        }
        long remaining = 300L - AnimatorFactory.elapsedSince(elapsed);
        if (remaining <= 0L) {
            timer.scanner.finish();
            return;
        }
        timer.handler.postDelayed(new DelayedCancelTask(timer), remaining);
    }

    @Override
    public final void attach() {
        String pendingId = this.pendingId;
        if (pendingId != null) {
            TrackingUtils.clear(pendingId);
        }
        String trackingId = this.trackingId;
        if (trackingId != null) {
            TrackingUtils.clear(trackingId);
        }
        this.isRunning = false;
        this.lastScore = null;
        this.cancelled = false;
        String pendingUrl = this.pendingUrl;
        if (pendingUrl != null) {
            this.executor.execute(new DeferredStringTask(pendingUrl));
        }
        this.resultHolder.delivered = false;
    }

    @Override
    public final void detach() {
        // isPaused is set first and stays true until resumeLayer. Because attach runs afterwards
        // and isRunning ends false, a later resumeLayer can start the scanner again.
        this.isPaused = true;
        if (this.trackingId != null) {
            postRetryAfterDelay(this);
        }
        this.isRunning = false;
        attach();
    }

    @Override
    public final void pauseLayer() {
        // Without a trackingId, the listener set through removeItem is handed to a ClickAction5
        // that runs at once; if no listener was set, the call does nothing.
        if (this.trackingId != null) {
            postRetryAfterDelay(this);
        } else {
            SearchState2 searchState2 = this.listener;
            if (searchState2 != null) {
                new ClickAction5(25, searchState2, this).invoke();
                return;
            }
        }
    }

    @Override
    public final void resumeLayer() {
        this.isPaused = false;
        this.cancelled = false;
        String trackingId = this.trackingId;
        // Starts only when there is a trackingId and no scan is running, so repeated resumes do
        // not restart the scanner. With elapsedTime at 0, postRetryAfterDelay only sets isStopped
        // until elapsedTime is set again. Zeroing firstFrameTime lets addItem record the next
        // valid frame.
        if (trackingId != null && !this.isRunning) {
            TrackingUtils.clear(trackingId);
            this.isRunning = false;
            this.isRunning = true;
            this.elapsedTime = 0L;
            this.startTime = 0L;
            this.firstFrameTime = 0L;
            this.isStopped = false;
            this.scanner.start(new MediaTimerTask(this), trackingId);
        }
    }

    @Override
    public final void setListener(AlignmentState alignmentState) {
        this.alignmentState = alignmentState;
        // Delivery happens only on ALIGNED, only when the holder has a pendingId, and only if it
        // has not already been delivered. The flag is set before the callback, so a nested
        // setListener call cannot deliver twice.
        if (alignmentState == AlignmentState.ALIGNED) {
            FrameResultHolder resultHolder = this.resultHolder;
            if (resultHolder.pendingId != null && !resultHolder.delivered) {
                resultHolder.delivered = true;
                resultHolder.successCallback.invoke(new ResultHolderCallback(resultHolder));
            }
        }
    }

    @Override
    public final void addItem(CameraFrame cameraFrame) {
        // Records the timestamp of the first valid frame seen after elapsedTime becomes nonzero;
        // later frames leave it unchanged until resumeLayer zeroes it.
        if (this.firstFrameTime == 0L && this.elapsedTime != 0L && cameraFrame.isValid) {
            this.firstFrameTime = cameraFrame.timestamp;
        }
    }

    // Hands at most one aligned frame every 500 ms to the executor for analysis.
    @Override
    public final void bindItem(CameraFrame item, FrameMetadata metadata) {
        if (this.alignmentState == AlignmentState.ALIGNED) {
            Rect bounds = metadata.bounds;
            if (bounds != null) {
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis >= this.lastAnalyzeTime + 500L) {
                    String str = this.pendingUrl;
                    if (str != null && !this.cancelled) {
                        // A frame is analyzed only if |deltaX| + |deltaY| is below the last
                        // accepted score. Example: with lastScore 12, deltas 3 and -5 give 8 and
                        // pass, while 7 and -5 give 12 and are skipped until attach clears
                        // lastScore.
                        float absDiff = Math.abs(metadata.deltaX) + Math.abs(metadata.deltaY);
                        Number lastScore = this.lastScore;
                        if (lastScore == null || !(absDiff >= lastScore.floatValue())) {
                            Rect frameRect = new Rect(bounds);
                            int format = item.format;
                            CameraFrame frameConverted;
                            // Frames of format 35 go through FrameConverter. Others get a copy of
                            // their data array, so the task below holds its own bytes rather than
                            // the frame's buffer.
                            if (format == 35) {
                                frameConverted = FrameConverter.convert(null, item);
                            } else {
                                byte[] bytes = item.data;
                                if (bytes == null) {
                                    frameConverted = item;
                                } else {
                                    byte[] copy = Arrays.copyOf(bytes, bytes.length);
                                    NullChecks.checkNotNull(copy);
                                    frameConverted = new CameraFrame(item, copy, format);
                                }
                            }
                            byte[] converted = frameConverted.data;
                            // If conversion left no data, nothing is recorded: lastScore and
                            // lastAnalyzeTime stay as they were, so the next frame can be tried.
                            if (converted != null) {
                                this.lastScore = absDiff;
                                this.lastAnalyzeTime = currentTimeMillis;
                                FrameAnalysisTask frameAnalysisTask = new FrameAnalysisTask(frameRect, frameConverted, this, str, converted);
                                // cancelled is volatile and may have changed since the first
                                // check, so it is read again under lock; if it is now set, the
                                // task is dropped.
                                synchronized (this.lock) {
                                    if (!this.cancelled) {
                                        this.executor.execute(frameAnalysisTask);
                                    }
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void removeItem(SearchState2 searchState2) {
        this.listener = searchState2;
    }

    @Override
    public final void clearItems() {
        this.resultHolder = createResultHolder(this);
    }
}
