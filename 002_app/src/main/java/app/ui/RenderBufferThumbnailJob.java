/*
 * Coroutine body with two jobs selected by kind. Mode 0 builds a one-line diagnostic for a
 * thumbnail extraction failure from the segment, its source video, the requested frame and size,
 * and the loader's switches, then logs it with or without the throwable. Mode 1 trims a snapshot
 * directory. It first suspends on the store's scope, then, under the store's lock, lists files
 * matching a prefix, sorts them and deletes those past a keep count. Afterwards it releases the
 * lock and closes the scope. create copies the captured arguments into a fresh instance, and
 * invoke runs that instance from the start.
 */
package app.ui;

import android.graphics.Bitmap;

import com.meta.hatch.common.offlinesnapshot.HatchOfflineSnapshotStore;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

/**
 * Suspend lambda of arity two whose mutable fields serve two roles. In mode 0 they hold the
 * failure details. In mode 1, failure, segment, targetWidth, targetHeight and bitmapConfig are
 * reused to keep the store, prefix, resume label, keep count and scope across the suspension.
 */
public final class RenderBufferThumbnailJob extends SuspendLambda2 implements SuspendFunction2 {
    public final int kind;
    public Object failure;
    public final String reason;
    public Object segment;
    public final int frameMs;
    public int targetWidth;
    public int targetHeight;
    public Object bitmapConfig;
    public final Object extractor;

    public RenderBufferThumbnailJob(Bitmap.Config inputConfig,
                                    ThumbnailLoader loader,
                                    VideoSegment inputSegment,
                                    String reasonText,
                                    Throwable cause,
                                    Continuation continuation,
                                    int requestedFrameMs,
                                    int width,
                                    int height) {
        super(2, continuation);
        this.kind = 0;
        failure = cause;
        reason = reasonText;
        segment = inputSegment;
        frameMs = requestedFrameMs;
        targetWidth = width;
        targetHeight = height;
        bitmapConfig = inputConfig;
        extractor = loader;
    }

    /**
     * Mode 1 constructor: frameMs carries the number of files to keep and reason carries the file
     * name prefix. The spill fields start at their defaults, so targetWidth is 0 and invokeSuspend
     * begins at its first step.
     */
    public RenderBufferThumbnailJob(HatchOfflineSnapshotStore handle,
                                    String prefix,
                                    Continuation continuation,
                                    int keep) {
        super(2, continuation);
        this.kind = 1;
        extractor = handle;
        frameMs = keep;
        reason = prefix;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each branch copies only the values its matching constructor takes, so a new mode 1
        // instance starts with no saved progress.
        switch (kind) {
            case 0: {
                Throwable cause = (Throwable) this.failure;
                String reason = this.reason;
                VideoSegment segment = (VideoSegment) this.segment;
                int frameMs = this.frameMs;
                int targetWidth = this.targetWidth;
                int targetHeight = this.targetHeight;
                Object bitmapConfig = this.bitmapConfig;
                ThumbnailLoader loader = (ThumbnailLoader) this.extractor;
                return new RenderBufferThumbnailJob(
                        (Bitmap.Config) bitmapConfig,
                        loader,
                        segment,
                        reason,
                        cause,
                        continuation,
                        frameMs,
                        targetWidth,
                        targetHeight
                );
            }
            default: {
                HatchOfflineSnapshotStore outer = (HatchOfflineSnapshotStore) this.extractor;
                int keepCount = this.frameMs;
                String reason = this.reason;
                return new RenderBufferThumbnailJob(outer, reason, continuation, keepCount);
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh instance through CollectionUtils4.createCoroutine with both arguments,
        // then starts it by passing Unit as the resume result.
        return ((RenderBufferThumbnailJob) CollectionUtils4.createCoroutine(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0: {
                // Rethrows if the job was resumed with a failure result, before any logging
                // happens.
                ResultUtils.throwOnFailure(obj);
                String reason = this.reason;
                VideoSegment segment = (VideoSegment) this.segment;
                int frameMs = this.frameMs;
                int targetWidth = this.targetWidth;
                int targetHeight = this.targetHeight;
                Object config = this.bitmapConfig;
                ThumbnailLoader loader = (ThumbnailLoader) this.extractor;
                StringBuilder logBuilder = ObjectHelpers.newStringBuilder();
                String configLabel = reason;

                logBuilder.append("renderbuffer_thumbnail_failure reason=");
                logBuilder.append(configLabel);
                logBuilder.append(" segmentId=");
                logBuilder.append(segment.segmentId);
                logBuilder.append(" file=");
                logBuilder.append(segment.sourceVideo.filePath);

                logBuilder.append(" frameMs=");
                logBuilder.append(frameMs);
                logBuilder.append(" target=");
                logBuilder.append(targetWidth);
                logBuilder.append("x");
                logBuilder.append(targetHeight);

                logBuilder.append(" bitmapConfig=");
                logBuilder.append(config);
                logBuilder.append(StringTable2.getString(110));

                VideoSource sourceVideo = segment.sourceVideo;
                logBuilder.append(sourceVideo.sourceWidth);
                logBuilder.append("x");
                logBuilder.append(sourceVideo.sourceHeight);
                logBuilder.append(StringTable.getString(1530));
                logBuilder.append(sourceVideo.sourceCodec);
                logBuilder.append(" durationMs=");
                logBuilder.append(sourceVideo.durationMs);

                ExtraLogFormatter extraLogFormatter = ExtraLogFormatter.formatter;
                // ExtraLogFormatter appends further segment details in the middle of the line,
                // before the loader flags.
                extraLogFormatter.appendDetails(segment, logBuilder);
                logBuilder.append(" skipDiskCache=");
                logBuilder.append(ThumbnailLoader.isSkipDiskCache(loader));
                logBuilder.append(" seekSkip=");
                logBuilder.append(ThumbnailLoader.seekSkipValue());
                logBuilder.append(" swapchain=");
                logBuilder.append(ThumbnailLoader.isSwapchain(loader));
                logBuilder.append(" decoderReuse=");
                logBuilder.append(ThumbnailLoader.isDecoderReuse(loader));

                String message = logBuilder.toString();
                Throwable failure = (Throwable) this.failure;

                // A null cause switches to the overload that takes no throwable; the message is
                // the same either way.
                if (failure != null) {
                    Logger9.logWithThrowable(
                            "RenderBufferTimelineFrameExtractor",
                            message,
                            failure);
                } else {
                    Logger9.logMessage(
                            "RenderBufferTimelineFrameExtractor",
                            message);
                }

                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                CoroutineSingletons suspended =
                        CoroutineSingletons.COROUTINE_SUSPENDED;
                int keepCount;
                String prefix;
                HatchOfflineSnapshotStore outer;
                CloseableScope scope;

                // targetWidth doubles as the resume label in this mode.
                if (this.targetWidth != 0) {
                    // Resumed call: restores the store, prefix, keep count and scope from the
                    // fields saved before suspending, then checks the resume result.
                    keepCount = this.targetHeight;
                    prefix = (String) this.segment;
                    outer = (HatchOfflineSnapshotStore) this.failure;
                    scope = (CloseableScope) this.bitmapConfig;
                    ResultUtils.throwOnFailure(obj);
                } else {
                    // First entry: reads the store's scope, saves every value into fields and sets
                    // targetWidth to 1 before calling suspendClose, so a resumed call takes the
                    // branch above.
                    ResultUtils.throwOnFailure(obj);
                    outer = (HatchOfflineSnapshotStore) this.extractor;
                    scope = outer.scope;
                    keepCount = this.frameMs;
                    prefix = this.reason;
                    this.bitmapConfig = scope;
                    this.failure = outer;
                    this.segment = prefix;
                    this.targetHeight = keepCount;
                    this.targetWidth = 1;
                    // If suspendClose suspends, the marker is returned and the deletion runs only
                    // on the resumed call; otherwise execution falls straight through.
                    if (scope.suspendClose(null, this) == suspended) {
                        return suspended;
                    }
                }
                // The outer finally closes the scope whether deletion succeeds or throws, and it
                // runs after the inner finally has released the lock.
                try {
                    ReentrantLock lock = outer.lock;
                    // Holding the store's lock keeps the listing, sorting and deletion together
                    // against any other code that takes the same lock.
                    lock.lock();
                    try {
                        File[] files =
                                outer.directory.listFiles(
                                        new PrefixFileFilter(prefix, 1));
                        // listFiles returns null when the directory cannot be listed, and in that
                        // case nothing is deleted.
                        if (files != null) {
                            // Files are ordered by MultiKeyComparator(38) before trimming, so that
                            // order decides which files count as kept.
                            List sorted = CollectionUtils.sortAndList(
                                    new MultiKeyComparator(38),
                                    files);
                            if (sorted != null) {
                                // The list ListUtils4.tailFrom returns for keepCount is what gets
                                // deleted. Each element is removed through
                                // AtomicFactory.deleteFile, which is handed the iterator itself.
                                List toDelete = ListUtils4.tailFrom(sorted, keepCount);
                                if (toDelete != null) {
                                    Iterator iterator =
                                            toDelete.iterator();
                                    while (iterator.hasNext()) {
                                        AtomicFactory.deleteFile(iterator);
                                    }
                                }
                            }
                        }
                        Unit unit = Unit.INSTANCE;
                        return unit;
                    } finally {
                        lock.unlock();
                    }
                } finally {
                    scope.close(null);
                }
            }
        }
    }
}
