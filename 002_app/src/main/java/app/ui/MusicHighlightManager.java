/*
 * A cover bitmap is rendered, saved as a JPEG in a per-user cache folder, and queued with
 * PendingMediaManager as a pending upload that carries a CoverUploadListener. For each in-flight
 * media, upload progress becomes a time-smoothed score in scoreMap. Those scores are averaged over
 * slotCount and only ever raise maxScore. A single timeout runnable is kept on the handler and
 * restarted on every scheduleTimeout call. Once coverReady or failed is set, maybeFinish runs
 * exactly once: it detaches listeners, collects the per-slot results in index order and posts a
 * seed task on the handler.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.service.impl.PendingMediaManager;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import X.ARP;
import X.C4S;
import X._4hK;
import X.nbm;

// Uploads rendered vinyl cover stories for music highlights and tracks their combined upload progress.
public final class MusicHighlightManager {

    /**
     * 180000 ms is three minutes, and each scheduleTimeout call restarts this countdown from zero.
     */
    private static final long TIMEOUT_MS = 180000;

    public UserSession userSession;
    public MusicHighlightConfig config;
    public Context context;
    public Handler handler;

    /**
     * updateScore divides totalDuration by sampleCount to get the expected upload duration, and
     * uses 30000 ms when sampleCount is zero.
     */
    public AtomicLong totalDuration;
    public AtomicInteger sampleCount;

    /**
     * Passed as the extra term to averageScore, so each processed item adds a full 1.0 to the sum,
     * while a live score adds at most 0.9.
     */
    public AtomicInteger processedCount;
    /**
     * updateMaxScore only ever replaces this with the larger of the old value and the new average,
     * so the value never drops.
     */
    public ARP maxScore;

    /**
     * Serves as the divisor in averageScore and as the exclusive upper bound of the slotMap
     * indices collected at finish; a value of zero or less makes updateMaxScore do nothing.
     */
    public volatile int slotCount;
    public AtomicBoolean coverReady;
    public AtomicBoolean failed;
    /**
     * maybeFinish flips this from false to true with compareAndSet, which limits the finish work
     * to a single caller.
     */
    public AtomicBoolean finished;
    public AtomicBoolean released;
    public volatile double coverRatio;
    public volatile long lastUpdate;
    public SessionStats sessionStats;
    public LazyValue3 managerProvider;
    public Runnable timeoutRunnable;
    public Runnable progressRunnable;
    public nbm extraState;
    /**
     * updateScore ignores any media in this set.
     */
    public Set excludedMedia;
    public volatile StateType state;

    public ConcurrentHashMap slotMap;
    /**
     * Maps each PendingMedia to the listener attached to it, so that clearCaches can detach every
     * listener later.
     */
    public ConcurrentHashMap pendingTasks;
    public ConcurrentHashMap scoreMap;
    /**
     * Holds the time at which each media first reported progress above zero; putIfAbsent keeps the
     * earliest time.
     */
    public ConcurrentHashMap firstSeenTimes;
    public ConcurrentHashMap sampleMap;

    /**
     * Each value is clamped to 0..0.9 and added up, extra is added, and the total is divided by
     * slots + 2. For example, values 0.5 and 1.2 (clamped to 0.9) with extra 1 and slots 3 give
     * (0.5 + 0.9 + 1) / 5 = 0.48.
     */
    public static final float averageScore(Collection values, int extra, int slots) {
        if (slots <= 0) return 0f;
        double sum = 0.0;
        for (Object o : values) {
            float v = ((Number) o).floatValue();
            if (v < 0f) v = 0f;
            if (v > 0.9f) v = 0.9f;
            sum += v;
        }
        return CoerceKt.coerceToUnitFloat((float) ((sum + extra) / (slots + 2)));
    }

    /**
     * The folder comes from the "music_highlights/" prefix, the user id and the app cache dir. The
     * folder may already exist, so the result of mkdirs is ignored. Any Throwable is rethrown
     * unchecked, so callers get the original exception type.
     */
    public static final File writeCoverFile(Bitmap bitmap, MusicHighlightManager manager, String cacheDirName) {
        try {
            Context ctx = manager.context;
            String userId = manager.userSession.userId;
            C4S.A0Y(ctx);
            C4S.A0Z(userId);
            java.io.File dir = InteropHelpers.resolveFile("music_highlights/", userId, ctx.getCacheDir());
            dir.mkdirs();
            java.io.File dest = BundleUtils2.newFile(dir, cacheDirName);
            OutputStream outputStream = BundleUtils2.newFileOutputStream(dest);
            try {
                // JPEG at quality 90. A false return means encoding failed, and it is turned into
                // an IOException.
                boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                if (!compressed) {
                    throw BundleUtils2.newIOException("Failed to encode music-highlight vinyl story bitmap.");
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    StreamUtils.closeFinally(outputStream, e);
                }
            }
            outputStream.close();
            return dest;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * slotMap and excludedMedia are left untouched. Entries are removed through the iterator while
     * it walks, so pendingTasks is empty afterwards and every listener has been detached from its
     * media.
     */
    public static final void clearCaches(MusicHighlightManager manager) {
        manager.sampleMap.clear();
        manager.scoreMap.clear();
        manager.firstSeenTimes.clear();
        Iterator iterator = CollectionUtils4.entryIterator(manager.pendingTasks);
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) ViewUtils.nextObject(iterator);
            PendingMedia mediaListener = (PendingMedia) entry.getKey();
            Object task = entry.getValue();
            C4S.A0J(task);
            mediaListener.removeListener((MediaTask) task);
            iterator.remove();
        }
    }

    public static final void maybeFinish(MusicHighlightManager manager) {
        // The flag check comes first, so compareAndSet is only tried once a result exists, and a
        // concurrent second trigger cannot finish again.
        if ((manager.coverReady.get() || manager.failed.get()) && manager.finished.compareAndSet(false, true)) {
            SessionStats sessionStats = manager.sessionStats;
            sessionStats.endTime = ClockUtils.now(sessionStats.clock);
            manager.handler.removeCallbacks(manager.timeoutRunnable);
            clearCaches(manager);
            // Walks indices 0 to slotCount - 1 in order and skips empty slots. With slotCount 3
            // and only slots 0 and 2 filled, the list has two entries.
            _4hK rangeForSlots = CoerceKt.rangeUntil(0, manager.slotCount);
            ArrayList sessionsFlags = CollectionUtils4.newArrayList();
            Iterator iterator = rangeForSlots.iterator();
            while (iterator.hasNext()) {
                int idx = IteratorUtils.nextInt(iterator);
                Object task = ConcurrentMapGetSelector.getFromMap(manager.slotMap, idx);
                if (task != null) {
                    sessionsFlags.add(task);
                }
            }
            manager.handler.post(new MusicHighlightSeedTask(manager, sessionsFlags, sessionsFlags));
        }
    }

    /**
     * The loop rereads the value and retries until ANV accepts the old value together with
     * max(old, average). As a result, a concurrent update that comes in with a lower average
     * cannot lower the stored value.
     */
    public static final void updateMaxScore(MusicHighlightManager manager) {
        if (manager.finished.get()) return;
        int slots = manager.slotCount;
        if (slots <= 0) return;
        int count = manager.processedCount.get();
        Collection values = SessionProvider5.valuesOf(manager.scoreMap);
        float average = averageScore(values, count, slots);
        ARP flow = manager.maxScore;
        Object old;
        do {
            old = flow.getValue();
        } while (!flow.ANV(old, Math.max(CollectionUtils4.toFloatValue(old), average)));
    }

    public static final void scheduleTimeout(MusicHighlightManager manager) {
        if (manager.finished.get()) return;
        Handler handler = manager.handler;
        Runnable r = manager.timeoutRunnable;
        // Removing before posting leaves at most one pending timeout on the handler.
        handler.removeCallbacks(r);
        handler.postDelayed(r, TIMEOUT_MS);
    }

    public static final void startCoverUpload(MusicHighlightManager manager, ListItem5 storyBuilder, PendingMediaManager mediaManager, int mediaSize, boolean force) {
        try {
            // Caps the render size at 1080, so a mediaSize of 1440 renders at 1080 while 720 stays
            // 720.
            int size = Math.min(mediaSize, 1080);
            VinylRenderer vinylRenderer = VinylRenderer.INSTANCE;
            Context context = manager.context;
            UserSession session = manager.userSession;
            Bitmap bitmap = vinylRenderer.renderDefault(context, session, storyBuilder.getImageUrl(), size);
            // The nanoTime part keeps the file names of repeated attempts distinct.
            String fileName = StringUtils.buildName("mh_cover_", System.nanoTime(), ".jpg");
            File coverFile = writeCoverFile(bitmap, manager, fileName);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Width and height have to be read before recycle, because the bitmap's pixels are
            // released after it.
            bitmap.recycle();

            String name = InteropHelpers.newId();
            String path = coverFile.getCanonicalPath();
            C4S.A0a(path);
            PendingMedia pendingMedia = HighlightsShareFactory.createHighlightsShare(manager.userSession, name, path, width, height);

            CoverUploadListener listener = new CoverUploadListener(manager, storyBuilder, pendingMedia, mediaManager, coverFile, width, height, mediaSize, force);

            pendingMedia.addListener(listener);

            // The listener is registered in pendingTasks before the upload starts, which lets
            // clearCaches and abortOtherBatches reach it even if progress arrives right away.
            manager.pendingTasks.put(pendingMedia, listener);
            mediaManager.addMedia(pendingMedia);
            mediaManager.startUpload(pendingMedia, false, true);
        } catch (Throwable e) {
            if (!force) {
                // Retry once before giving up on the cover.
                startCoverUpload(manager, storyBuilder, mediaManager, mediaSize, true);
            } else {
                // Second failure in a row: a startTime of -1 means it was never set, so it is
                // stamped now, before failed is set and finish is attempted.
                SessionStats sessionStats = manager.sessionStats;
                boolean started = sessionStats.startTime != -1L;
                if (!started) {
                    sessionStats.startTime = ClockUtils.now(sessionStats.clock);
                }
                manager.failed.set(true);
                maybeFinish(manager);
            }
        }
    }

    public static final void abortOtherBatches(MusicHighlightManager manager, PendingMedia selectedTask) {
        // The keys are copied before clearCaches empties pendingTasks, because walking the live
        // key set would see nothing. The selected task is compared by identity.
        List items = ListUtils4.copyToList(ObjectHelpers2.getKeySet(manager.pendingTasks));
        clearCaches(manager);
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            PendingMedia task = ValueMapHelper.nextPendingMedia(iterator);
            if (task != selectedTask) {
                Object managerValue = manager.managerProvider.getValue();
                PendingMediaManager pendingMediaManager = (PendingMediaManager) managerValue;
                pendingMediaManager.cancelUpload(task.mediaId, "music_highlight_batch_aborted", true, false);
            }
        }
    }

    /**
     * Completed, done or excluded media are left out so their last score stays frozen. When
     * requireQualifying is set, the aggregate maxScore is refreshed as well.
     */
    public static final void updateScore(MusicHighlightManager manager, PendingMedia pendingMedia, boolean requireQualifying) {
        if (pendingMedia.isCompleted() || pendingMedia.uploadProgress.isDone() || manager.excludedMedia.contains(pendingMedia)) return;

        long now = System.currentTimeMillis();
        // Dividing by 100 turns a reported 40 into 0.4.
        float progressPercent = (float) (pendingMedia.uploadProgress.progressState.progressValue.getValue(false, false) / 100.0);
        if (progressPercent > 0f) {
            manager.firstSeenTimes.putIfAbsent(pendingMedia, now);
        }
        Number seenAt = ObjectHelpers2.getNumber(pendingMedia, manager.firstSeenTimes);
        // Elapsed time is 0 until progress first goes above zero, and that makes smoothedScore
        // return only the scaled progress.
        long elapsedMs = seenAt != null ? now - seenAt.longValue() : 0L;
        int samples = manager.sampleCount.get();
        long averageDuration = samples > 0 ? manager.totalDuration.get() / samples : 30000L;
        float smoothedProgress = smoothedScore(progressPercent, elapsedMs, averageDuration);

        manager.scoreMap.compute(pendingMedia, new ClampedValueFunction(manager, pendingMedia, smoothedProgress));
        if (requireQualifying) {
            updateMaxScore(manager);
        }
    }

    // Blends the reported progress with a time-based estimate that approaches 0.9.
    public static final float smoothedScore(float progressPercent, long elapsedMs, long averageDuration) {
        // The reported progress is worth only a quarter. When progress is 0.4, base is 0.1. With
        // elapsed equal to the average of 30000 ms, lambda is e^-1 ≈ 0.368, so the score is 0.1 +
        // 0.8 × 0.632 ≈ 0.606. As elapsed time grows, the score approaches 0.9.
        float coerced = CoerceKt.coerceToUnitFloat(progressPercent);
        float base = coerced * 0.25f;
        if (elapsedMs <= 0L || averageDuration <= 0L) return base;
        double lambda = Math.exp(-(double) elapsedMs / (double) averageDuration);
        float score = (float) (base + (0.9f - base) * (1.0 - lambda));
        return score;
    }

    /**
     * The thumbnail path is read from mediaInfo without a null check, so mediaInfo must be
     * non-null.
     */
    public static final void releaseStrings(PendingMedia time) {
        if (time.filePath != null) {
            ViewUtils.releaseString(time.filePath);
        }
        String thumbPath = time.mediaInfo.thumbnailPath;
        if (thumbPath != null) {
            ViewUtils.releaseString(thumbPath);
        }
    }

    /**
     * notifiedSet is changed in place. A media is handled once: the first time it shows up
     * completed, it is added and its task is cleared, and later calls skip it.
     */
    public static final void notifyReady(Map map, Set notifiedSet) {
        Iterator iterator = CollectionUtils4.mapEntryIterator(map);
        while (iterator.hasNext()) {
            Map.Entry entry = CollectionUtils4.nextEntry(iterator);
            PendingMedia key = (PendingMedia) entry.getKey();
            MediaTask mediaTask = (MediaTask) entry.getValue();
            if (!notifiedSet.contains(key) && key.isCompleted()) {
                notifiedSet.add(key);
                mediaTask.clear();
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast does nothing at runtime and the original throwable
        // passes through unchanged. The return type lets callers write "throw sneakyThrow(...)" so
        // the compiler treats that path as ending.
        throw (T) thrown;
    }
}
