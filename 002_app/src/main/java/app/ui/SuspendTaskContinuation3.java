/*
 * Runs many unrelated suspend bodies from one continuation class, and the integer id fixed at
 * construction picks the body. A caller builds an instance with an id, and invoke then calls
 * create to get a fresh instance carrying the same id and target, with its completion. The body
 * then runs through invokeSuspend with Unit as the resumed value. The untyped target field is the
 * only state each body reads, so each id expects a different runtime type there, and the wrong
 * type fails with a ClassCastException. Most bodies return Unit. Some return a computed value,
 * such as a Boolean, a Bitmap, a color int, a File or a list of feed items.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.StatFs;

import androidx.compose.ui.platform.ComposeView;
import androidx.room.util.DBUtil__DBUtil_androidKt;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.stash.core.Stash;
import com.facebook.systrace.Systrace;
import com.dalnera.barcelona.R;
import com.dalnera.basel.gallery.viewmodel.GalleryViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.flashcache.MostRecentReelsCache;
import com.dalnera.mainfeed.network.ColdStartFeedCache;
import com.dalnera.mainfeed.network.MainFeedCacheDataSource;
import com.dalnera.mainfeed.network.persistence.OneCacheDatabase;
import com.dalnera.mediapublisher.graph.PublishSession;
import com.dalnera.mediapublisher.service.PostNotification;
import com.dalnera.music.search.MusicBrowserHomeFragment;
import com.dalnera.music.search.MusicResultsListController;
import com.dalnera.notifications.persistence.room.IgNotificationsDatabase;
import com.dalnera.notifications.persistence.room.IgNotificationsDatabase_Impl;

import instagram.features.creation.activity.MediaCaptureActivity;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * Several suspend lambdas merged into one class; {@code $classId} selects which body runs.
 */
public final class SuspendTaskContinuation3 extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Selects the branch in create, invoke and invokeSuspend; it is final, so a copy made by
     * create keeps the id it was given and never switches body.
     */
    public final int $classId;
    /**
     * The object each body works on, cast to whatever type that id expects; ids 16 to 18 receive
     * it from the lambda argument in create, every other id copies it from the instance that
     * created it.
     */
    public Object target;

    /**
     * Leaves target null; create uses this form for ids 16 to 18 and assigns target right after
     * construction.
     */
    public SuspendTaskContinuation3(int i, TaskContinuation completion) {
        super(2, completion);
        this.$classId = i;
    }

    /**
     * Sets the target up front; create uses this form for every id that carries its receiver over
     * from the current instance.
     */
    public SuspendTaskContinuation3(Object target, TaskContinuation continuation, int i) {
        super(2, continuation);
        this.$classId = i;
        this.target = target;
    }

    /**
     * Builds a new instance with the given completion so each call runs on its own continuation;
     * ids 16, 17 and 18 take obj as their target, while any id without its own case, meaning 39
     * and above, comes back as id 39.
     */
    @Override
    public final TaskContinuation create(Object obj, TaskContinuation completion) {
        switch (this.$classId) {
            case 0:
                return new SuspendTaskContinuation3(this.target, completion, 0);
            case 1:
                return new SuspendTaskContinuation3(this.target, completion, 1);
            case 2:
                return new SuspendTaskContinuation3(this.target, completion, 2);
            case 3:
                return new SuspendTaskContinuation3(this.target, completion, 3);
            case 4:
                return new SuspendTaskContinuation3(this.target, completion, 4);
            case 5:
                return new SuspendTaskContinuation3(this.target, completion, 5);
            case 6:
                return new SuspendTaskContinuation3(this.target, completion, 6);
            case 7:
                return new SuspendTaskContinuation3(this.target, completion, 7);
            case 8:
                return new SuspendTaskContinuation3(this.target, completion, 8);
            case 9:
                return new SuspendTaskContinuation3(this.target, completion, 9);
            case 10:
                return new SuspendTaskContinuation3(this.target, completion, 10);
            case 11:
                return new SuspendTaskContinuation3(this.target, completion, 11);
            case 12:
                return new SuspendTaskContinuation3(this.target, completion, 12);
            case 13:
                return new SuspendTaskContinuation3(this.target, completion, 13);
            case 14:
                return new SuspendTaskContinuation3(this.target, completion, 14);
            case 15:
                return new SuspendTaskContinuation3(this.target, completion, 15);
            // For these three ids the lambda argument becomes the target, so the value passed to
            // invoke is what the body later inspects; the target of the current instance is
            // dropped.
            case 16:
                SuspendTaskContinuation3 suspendTaskContinuation3 = new SuspendTaskContinuation3(16, completion);
                suspendTaskContinuation3.target = obj;
                return suspendTaskContinuation3;
            case 17:
                SuspendTaskContinuation3 suspendTaskContinuation32 = new SuspendTaskContinuation3(17, completion);
                suspendTaskContinuation32.target = obj;
                return suspendTaskContinuation32;
            case 18:
                SuspendTaskContinuation3 suspendTaskContinuation33 = new SuspendTaskContinuation3(18, completion);
                suspendTaskContinuation33.target = obj;
                return suspendTaskContinuation33;
            case 19:
                return new SuspendTaskContinuation3(this.target, completion, 19);
            case 20:
                return new SuspendTaskContinuation3(this.target, completion, 20);
            case 21:
                return new SuspendTaskContinuation3(this.target, completion, 21);
            case 22:
                return new SuspendTaskContinuation3(this.target, completion, 22);
            case 23:
                return new SuspendTaskContinuation3(this.target, completion, 23);
            case 24:
                return new SuspendTaskContinuation3(this.target, completion, 24);
            case 25:
                return new SuspendTaskContinuation3(this.target, completion, 25);
            case 26:
                return new SuspendTaskContinuation3(this.target, completion, 26);
            case 27:
                return new SuspendTaskContinuation3(this.target, completion, 27);
            case 28:
                return new SuspendTaskContinuation3(this.target, completion, 28);
            case 29:
                return new SuspendTaskContinuation3(this.target, completion, 29);
            case 30:
                return new SuspendTaskContinuation3(this.target, completion, 30);
            case 31:
                return new SuspendTaskContinuation3(this.target, completion, 31);
            case 32:
                return new SuspendTaskContinuation3(this.target, completion, 32);
            case 33:
                return new SuspendTaskContinuation3(this.target, completion, 33);
            case 34:
                return new SuspendTaskContinuation3(this.target, completion, 34);
            case 35:
                return new SuspendTaskContinuation3(this.target, completion, 35);
            case 36:
                return new SuspendTaskContinuation3(this.target, completion, 36);
            case 37:
                return new SuspendTaskContinuation3(this.target, completion, 37);
            case 38:
                return new SuspendTaskContinuation3(this.target, completion, 38);
            // Any id not matched above lands here and is normalised to 39, so an unknown id runs
            // the vacuum body instead of failing.
            default:
                return new SuspendTaskContinuation3(this.target, completion, 39);
        }
    }

    /**
     * Entry point for the two-argument call: obj2 must be the TaskContinuation completion, and obj
     * is only used by ids that take it as their target or hand it on.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SuspendTaskContinuation3 continuationCreate;
        // Most ids just create a fresh instance and fall through to invokeSuspend with Unit, so
        // the per-id work happens there; ids 30 and 35 return early without creating a new
        // instance.
        switch (this.$classId) {
            case 0:
                continuationCreate = (SuspendTaskContinuation3) create(obj, (TaskContinuation) obj2);
                break;
            case 1:
                continuationCreate = (SuspendTaskContinuation3) create(obj, (TaskContinuation) obj2);
                break;
            case 2:
                continuationCreate = (SuspendTaskContinuation3) create(obj, (TaskContinuation) obj2);
                break;
            case 3:
                continuationCreate = (SuspendTaskContinuation3) create(obj, (TaskContinuation) obj2);
                break;
            case 4:
                continuationCreate = (SuspendTaskContinuation3) create(obj, (TaskContinuation) obj2);
                break;
            case 5:
                continuationCreate = (SuspendTaskContinuation3) create(obj, (TaskContinuation) obj2);
                break;
            case 6:
                continuationCreate = (SuspendTaskContinuation3) create(obj, (TaskContinuation) obj2);
                break;
            case 7:
                continuationCreate = (SuspendTaskContinuation3) create(obj, (TaskContinuation) obj2);
                break;
            case 8:
                continuationCreate = (SuspendTaskContinuation3) create(obj, (TaskContinuation) obj2);
                break;
            case 9:
                continuationCreate = (SuspendTaskContinuation3) create(obj, (TaskContinuation) obj2);
                break;
            case 10:
                continuationCreate = (SuspendTaskContinuation3) create(obj, (TaskContinuation) obj2);
                break;
            case 11:
                continuationCreate = (SuspendTaskContinuation3) create(obj, (TaskContinuation) obj2);
                break;
            case 12:
                continuationCreate = (SuspendTaskContinuation3) create(obj, (TaskContinuation) obj2);
                break;
            case 13:
                continuationCreate = (SuspendTaskContinuation3) create(obj, (TaskContinuation) obj2);
                break;
            case 14:
                continuationCreate = (SuspendTaskContinuation3) create(obj, (TaskContinuation) obj2);
                break;
            case 15:
                continuationCreate = (SuspendTaskContinuation3) create(obj, (TaskContinuation) obj2);
                break;
            case 16:
                continuationCreate = (SuspendTaskContinuation3) create(obj, (TaskContinuation) obj2);
                break;
            case 17:
                continuationCreate = (SuspendTaskContinuation3) create(obj, (TaskContinuation) obj2);
                break;
            case 18:
                continuationCreate = (SuspendTaskContinuation3) create(obj, (TaskContinuation) obj2);
                break;
            case 19:
                continuationCreate = (SuspendTaskContinuation3) create(obj, (TaskContinuation) obj2);
                break;
            case 20:
                continuationCreate = (SuspendTaskContinuation3) create(obj, (TaskContinuation) obj2);
                break;
            case 21:
                continuationCreate = (SuspendTaskContinuation3) create(obj, (TaskContinuation) obj2);
                break;
            case 22:
                // Called on the argument before the usual create for ids 22, 27 and 34; its result
                // is not kept.
                ComposeUtils2.consumeInt(obj);
                continuationCreate = (SuspendTaskContinuation3) create(obj, (TaskContinuation) obj2);
                break;
            case 23:
                continuationCreate = (SuspendTaskContinuation3) create(obj, (TaskContinuation) obj2);
                break;
            case 24:
                continuationCreate = (SuspendTaskContinuation3) create(obj, (TaskContinuation) obj2);
                break;
            case 25:
                continuationCreate = (SuspendTaskContinuation3) create(obj, (TaskContinuation) obj2);
                break;
            case 26:
                continuationCreate = (SuspendTaskContinuation3) create(obj, (TaskContinuation) obj2);
                break;
            case 27:
                ComposeUtils2.consumeInt(obj);
                continuationCreate = (SuspendTaskContinuation3) create(obj, (TaskContinuation) obj2);
                break;
            case 28:
                continuationCreate = (SuspendTaskContinuation3) create(obj, (TaskContinuation) obj2);
                break;
            case 29:
                continuationCreate = (SuspendTaskContinuation3) create(obj, (TaskContinuation) obj2);
                break;
            // Id 30 never creates a continuation: it reads the completion's context when one is
            // given and returns null, matching the null its invokeSuspend branch also returns.
            case 30: {
                TaskContinuation completion30 = (TaskContinuation) obj2;
                if (completion30 != null) {
                    completion30.getContext();
                }
                ResultUtils.throwOnFailure(Unit.INSTANCE);
                return null;
            }
            case 31:
                continuationCreate = (SuspendTaskContinuation3) create(obj, (TaskContinuation) obj2);
                break;
            case 32:
                continuationCreate = (SuspendTaskContinuation3) create(obj, (TaskContinuation) obj2);
                break;
            case 33:
                // Id 33 builds its continuation through CollectionUtils4.createContinuation with
                // the completion, the argument and this instance, not through create; the result
                // must still be a SuspendTaskContinuation3 or the cast fails.
                continuationCreate = (SuspendTaskContinuation3) CollectionUtils4.createContinuation(obj2, obj, this);
                break;
            case 34:
                ComposeUtils2.consumeInt(obj);
                continuationCreate = (SuspendTaskContinuation3) create(obj, (TaskContinuation) obj2);
                break;
            // Id 35 refreshes the renderer directly on this instance's target and returns Unit, so
            // its invokeSuspend branch only runs if something else resumes it.
            case 35: {
                TaskContinuation completion35 = (TaskContinuation) obj2;
                PreviewRenderer renderer = (PreviewRenderer) this.target;
                if (completion35 != null) {
                    completion35.getContext();
                }
                Unit unit = Unit.INSTANCE;
                ResultUtils.throwOnFailure(unit);
                PreviewRenderer.refresh(renderer);
                return unit;
            }
            case 36:
                continuationCreate = (SuspendTaskContinuation3) create(obj, (TaskContinuation) obj2);
                break;
            case 37:
                continuationCreate = (SuspendTaskContinuation3) create(obj, (TaskContinuation) obj2);
                break;
            case 38:
                continuationCreate = (SuspendTaskContinuation3) create(obj, (TaskContinuation) obj2);
                break;
            default:
                continuationCreate = (SuspendTaskContinuation3) create(obj, (TaskContinuation) obj2);
                break;
        }
        // Unit is passed as the resumed value, so the throwOnFailure check at the top of each body
        // passes on this first call.
        return continuationCreate.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs the body for this id; obj is the result the continuation resumes with, and each branch
     * first rethrows it if it carries a failure. Branches that break return Unit at the end, and
     * the rest return their own value.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Any throwable, checked or not, is rethrown as it is by the helper below, so callers see
        // the original exception type and no wrapper.
        try {
            switch (this.$classId) {
                // Ids 0 to 2 drive one performance marker on the holder's logger, keyed by the
                // holder's instance key; they do nothing when the logger is null. Id 0 ends it
                // with one action code, id 1 starts it, and id 2 ends it with another.
                case 0:
                    ResultUtils.throwOnFailure(obj);
                    QuickPerformanceLogger marker0 = ((QplMarkerHolder) this.target).logger;
                    if (marker0 != null) {
                        marker0.markerEnd(571286288, ((QplMarkerHolder) this.target).instanceKey, (short) 4);
                        break;
                    }
                    break;
                case 1:
                    ResultUtils.throwOnFailure(obj);
                    QuickPerformanceLogger marker = ((QplMarkerHolder) this.target).logger;
                    if (marker != null) {
                        marker.markerStart(571286288, ((QplMarkerHolder) this.target).instanceKey);
                        break;
                    }
                    break;
                case 2:
                    ResultUtils.throwOnFailure(obj);
                    QuickPerformanceLogger marker2 = ((QplMarkerHolder) this.target).logger;
                    if (marker2 != null) {
                        marker2.markerEnd(571286288, ((QplMarkerHolder) this.target).instanceKey, (short) 113);
                        break;
                    }
                    break;
                // Starts the marker and annotates it under the same instance key built from
                // productId, so the annotation attaches to the marker just started; the product
                // type's enum name is the recorded value.
                case 3:
                    ResultUtils.throwOnFailure(obj);
                    Object target = this.target;
                    PerfLogger perfLogger = PerfLoggers.get();
                    perfLogger.markerStart(17640585, InstanceKeys.of(((ProductLaunchTracker) target).productId));
                    perfLogger.markerAnnotate(17640585, InstanceKeys.of(((ProductLaunchTracker) target).productId), "product_id", ((ProductLaunchTracker) target).product.type.name());
                    break;
                // Ids 4, 6 and 7 share this body: they classify a storage failure by checking the
                // app files directory. Exactly 0 available bytes gives STORAGE_FULL, and any other
                // count gives OTHER.
                case 4:
                    ResultUtils.throwOnFailure(obj);
                    File filesDir = ((Context) this.target).getFilesDir();
                    Preconditions.checkNotNull(filesDir);
                    try {
                        StatFs statFs = new StatFs(filesDir.getPath());
                        return statFs.getAvailableBytes() == 0L ? StorageFailureReason.STORAGE_FULL : StorageFailureReason.OTHER;
                    } catch (IllegalArgumentException unused) {
                        return StorageFailureReason.OTHER;
                    }
                // Id 5 stops gallery imports: the cancelled flag and the snapshot of in-flight
                // keys are taken under the set's own lock, so no key can be added between the two.
                case 5:
                    ResultUtils.throwOnFailure(obj);
                    GalleryImporter importer = ((GalleryViewModel) this.target).importer;
                    Set set = importer.inFlightKeys;
                    List pendingKeys;
                    synchronized (set) {
                        importer.cancelled = true;
                        pendingKeys = ListUtils.toList(set);
                    }
                    // The discard runs outside the lock on the copied list, so the import code can
                    // take the set's lock again without deadlocking, and later changes to the set
                    // do not affect this pass.
                    importer.discardImports(pendingKeys);
                    return Unit.INSTANCE;
                case 6:
                    ResultUtils.throwOnFailure(obj);
                    File filesDir2 = ((Context) this.target).getFilesDir();
                    Preconditions.checkNotNull(filesDir2);
                    try {
                        StatFs statFs2 = new StatFs(filesDir2.getPath());
                        return statFs2.getAvailableBytes() == 0L ? StorageFailureReason.STORAGE_FULL : StorageFailureReason.OTHER;
                    } catch (IllegalArgumentException unused2) {
                        return StorageFailureReason.OTHER;
                    }
                case 7:
                    ResultUtils.throwOnFailure(obj);
                    File filesDir3 = ((Context) this.target).getFilesDir();
                    Preconditions.checkNotNull(filesDir3);
                    try {
                        StatFs statFs3 = new StatFs(filesDir3.getPath());
                        return statFs3.getAvailableBytes() == 0L ? StorageFailureReason.STORAGE_FULL : StorageFailureReason.OTHER;
                    } catch (IllegalArgumentException unused3) {
                        return StorageFailureReason.OTHER;
                    }
                // Id 8 copies the built-in LUT assets; a RuntimeException is logged and swallowed,
                // so the body still returns Unit on failure.
                case 8:
                    ResultUtils.throwOnFailure(obj);
                    // The finally block clears copyScheduled on both success and failure, so a
                    // later request can schedule the copy again; without it a failed copy would
                    // block every retry.
                    try {
                        try {
                            BaselLutAssetResolver.copyBuiltInLut((BaselLutAssetResolver) this.target, null);
                        } catch (RuntimeException e) {
                            Logger9.logException("BaselLutAssetResolver", "Copying the built-in LUTs failed", e);
                        }
                    } finally {
                        ((BaselLutAssetResolver) this.target).copyScheduled.set(false);
                    }
                    return Unit.INSTANCE;
                // Id 9 checks that the GPU texture limit can be read: a null limit only logs a
                // warning, and a RuntimeException only logs the exception.
                case 9:
                    ResultUtils.throwOnFailure(obj);
                    // As in id 8, gpuLimitWarningScheduled is reset in the finally block so the
                    // check can be scheduled again even after it throws.
                    try {
                        try {
                            if (((BaselLutAssetResolver) this.target).gpuCapabilities.getMaxTextureSize() == null) {
                                Logger9.logWarning("BaselLutAssetResolver", "GPU texture limit unreadable");
                            }
                        } catch (RuntimeException e) {
                            Logger9.logException("BaselLutAssetResolver", "Reading the GPU texture limit failed", e);
                        }
                    } finally {
                        ((BaselLutAssetResolver) this.target).gpuLimitWarningScheduled.set(false);
                    }
                    return Unit.INSTANCE;
                // Id 10 polls until the segmentation model is ready, waiting 50 ms between checks.
                case 10:
                    Object obj2 = SuspendMarker.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(obj);
                    // The loop keeps no state besides the model's readiness, so when the
                    // continuation resumes after a delay, invokeSuspend starts this branch again
                    // and simply checks again.
                    while (!((SegmentationPipeline) this.target).model.isReady()) {
                        // When the delay really suspends it returns the suspension marker, and
                        // passing that marker up tells the caller this continuation will be
                        // resumed later.
                        if (DelayHelper.delay(this, 50L) == obj2) {
                            return obj2;
                        }
                    }
                    return Unit.INSTANCE;
                // Id 11 refreshes a list of frame holders from the first one: the first is
                // rebuilt, then its bitmaps are shared with every other holder. The list must hold
                // at least one holder, since index 0 is read without a check.
                case 11:
                    List list = (List) this.target;
                    ResultUtils.throwOnFailure(obj);
                    // The first holder is reset, gets a recomputed bitmap in computed mode, and is
                    // marked clean and invalidated before its bitmaps are snapshotted, so the
                    // others receive the fresh state.
                    FrameHolder frameHolder = (FrameHolder) list.get(0);
                    FrameHolder.reset(frameHolder);
                    if (frameHolder.scaleMode == Constants2.MODE_COMPUTED) {
                        frameHolder.cachedBitmap = FrameHolder.computeBitmap(frameHolder);
                    }
                    frameHolder.dirty = false;
                    frameHolder.handler.post(new FrameInvalidator(frameHolder));
                    // The snapshot may be null, and in that case each following holder is reset
                    // and not given copies.
                    Bitmap[] bitmapArrSnapshotBitmaps = frameHolder.snapshotBitmaps();
                    int size = list.size();
                    for (int i = 1; i < size; i++) {
                        FrameHolder frameHolder2 = (FrameHolder) list.get(i);
                        if (bitmapArrSnapshotBitmaps != null) {
                            // Holders in copy mode get a private copy of each bitmap, with null
                            // slots kept null. Other modes share the same Bitmap references
                            // through copyRange. In both cases each targetBitmaps array must be at
                            // least as long as the snapshot.
                            if (frameHolder2.scaleMode == Constants2.MODE_COPY) {
                                for (int i2 = 0; i2 < bitmapArrSnapshotBitmaps.length; i2++) {
                                    Bitmap[] bitmapArr = frameHolder2.targetBitmaps;
                                    Bitmap bitmap = bitmapArrSnapshotBitmaps[i2];
                                    bitmapArr[i2] = bitmap != null ? FrameHolder.copyBitmap(bitmap) : null;
                                }
                            } else {
                                CollectionUtils.copyRange(bitmapArrSnapshotBitmaps, frameHolder2.targetBitmaps, 0, 0, bitmapArrSnapshotBitmaps.length);
                            }
                        } else {
                            FrameHolder.reset(frameHolder2);
                        }
                        // Each following holder then recomputes its own bitmap when in computed
                        // mode, is marked clean and posts its invalidation, in the same order as
                        // the first holder.
                        if (frameHolder2.scaleMode == Constants2.MODE_COMPUTED) {
                            frameHolder2.cachedBitmap = FrameHolder.computeBitmap(frameHolder2);
                        }
                        frameHolder2.dirty = false;
                        frameHolder2.handler.post(new FrameInvalidator(frameHolder2));
                    }
                    break;
                // Id 12 records the pending value once: it is logged as an int and then cleared,
                // so a second run with no new value logs nothing.
                case 12:
                    ResultUtils.throwOnFailure(obj);
                    Object obj3 = ((ValueHolder30) this.target).value;
                    if (obj3 != null) {
                        // The stored value must be a Number, and intValue truncates it; for
                        // example, a Long of 3 logs 3.
                        LoggingGateway.instance.recordInt(313272651, ((Number) obj3).intValue());
                        ((ValueHolder30) this.target).value = null;
                        break;
                    }
                    break;
                // Id 13 reads the cached reels timestamp and item from the stash into memory and
                // returns both combined as one value.
                case 13:
                    ResultUtils.throwOnFailure(obj);
                    Stash stash = ((MostRecentReelsCache) this.target).stash;
                    return CollectionUtils4.combine(stash.readResourceToMemory("most_recent_reels_cache_timestamp"), stash.readResourceToMemory("most_recent_reels_cache_item"));
                // Id 14 loads cached feed ads for the session and converts each stored payload
                // into a feed item, returning EmptyItems when the query yields no rows.
                case 14:
                    ResultUtils.throwOnFailure(obj);
                    UserSession userSession = (UserSession) this.target;
                    AdsCacheServiceCompanion companion = AdsCacheService.Companion;
                    // The row limit comes from the service's maxItems, narrowed to int; the same
                    // service id is looked up again below for the DAO and the enabled flag.
                    int i3 = (int) ((AdsCacheService) ViewUtils.getServiceFromSession(userSession, 131118)).maxItems;
                    AdsCacheDao adsCacheDao = (AdsCacheDao) ((AdsCacheService) ServiceLocator3.getService(userSession, 131118)).valueFlow.getValue();
                    Object entries;
                    // When the cache is enabled, entries are first expired against the current
                    // time and a second database block runs, and then at most maxItems rows are
                    // read. When it is disabled, a single query block gets the DAO and the limit.
                    if (((AdsCacheService) ServiceLocator3.getService(userSession, 131118)).enabled) {
                        long jCurrentTimeMillis = System.currentTimeMillis();
                        DBUtil__DBUtil_androidKt.A06(adsCacheDao.database, new ExpireEntriesBlock(adsCacheDao, jCurrentTimeMillis, 0));
                        DBUtil__DBUtil_androidKt.A06(adsCacheDao.database, new RoomStatementBlock(17));
                        entries = DBUtil__DBUtil_androidKt.A03(adsCacheDao.database, new RoomLimitQueryBlock(i3, 3));
                    } else {
                        entries = DBUtil__DBUtil_androidKt.A04(adsCacheDao.database, new AdsQueryBlock(adsCacheDao, i3, 2), false, true);
                    }
                    List<CachedAdEntry> list2 = (List) entries;
                    // The empty check returns before any list is allocated, so callers see the
                    // shared empty value and not a new list.
                    if (list2.isEmpty()) {
                        return EmptyItems.INSTANCE;
                    }
                    ArrayList arrayListCreateArrayList = CollectionUtils4.createArrayList();
                    // Each payload is parsed on its own: a parse IOException is soft-reported and
                    // that entry skipped, and a payload whose response is null is also skipped, so
                    // one bad row never drops the whole result.
                    for (CachedAdEntry cachedAdEntry : list2) {
                        byte[] bArr = cachedAdEntry.payload;
                        FeedItem feedItem = null;
                        try {
                            // Never runs; lets the IOException handler below compile.
                            if (false) {
                                throw (IOException) null;
                            }
                            // Parsing uses the session's context and the default JSON parser over
                            // the raw bytes; only the response field of the result is used.
                            AdsResponse adsResponse = AppHelpers.parseFromJson(userSession, JsonParserImpl.defaultParser, bArr, false).response;
                            if (adsResponse != null) {
                                feedItem = FeedItemConverter.toFeedItem(adsResponse);
                            }
                        } catch (IOException e3) {
                            ErrorReporter.softReport(ObjectHelpers.kotlinClassOf(FeedAdsCache.class).toString(), "Parsing error in Feed Ads Cache", e3);
                        }
                        if (feedItem != null) {
                            arrayListCreateArrayList.add(feedItem);
                        }
                    }
                    return arrayListCreateArrayList;
                // Id 15 wipes the main feed cache for the session: it clears the cache database
                // first and then deletes the cold-start cache file.
                case 15:
                    ResultUtils.throwOnFailure(obj);
                    UserSession feedUserSession = ((MainFeedCacheDataSource) this.target).userSession;
                    Preconditions.checkNonNull(feedUserSession);
                    CacheDatabaseHelper.clearForSession(feedUserSession, OneCacheDatabase.Companion);
                    ColdStartFeedCache coldStartCache = ((MainFeedCacheDataSource) this.target).coldStartCache;
                    File file = ColdStartFeedCache.getFile(coldStartCache.directory, coldStartCache.fileName);
                    // A missing file counts as done; a file that exists but cannot be deleted is
                    // only logged, so the body still returns Unit.
                    if (file.exists() && !file.delete()) {
                        Logger9.logWarningFormat("ColdStartFeedCache", "fail to delete file: %s", file.getName());
                        break;
                    }
                    break;
                // Id 16 reports whether the state taken from the lambda argument is terminal: true
                // for a CompletedState or a FailedState, and false for any other value, null
                // included.
                case 16:
                    ResultUtils.throwOnFailure(obj);
                    Object obj4 = this.target;
                    if (!(obj4 instanceof CompletedState) ? !(!(obj4 instanceof FailedState)) : true) {
                        return Boolean.valueOf(true);
                    }
                    return false;
                // Id 17 returns true while the held publish session has not completed, so a caller
                // waiting on it stops once this turns false.
                case 17:
                    ResultUtils.throwOnFailure(obj);
                    return Boolean.valueOf(!PublishSessionUtils.hasCompleted((PublishSession) ((SessionHolder) this.target).session));
                // Id 18 returns the session's isFinished flag as it is, with the opposite polarity
                // of id 17.
                case 18:
                    ResultUtils.throwOnFailure(obj);
                    return Boolean.valueOf(((PublishSession) this.target).isFinished);
                // Id 19 produces the notification thumbnail: the image URL is decoded when
                // present. A null URL or a failed decode falls back to the bundled drawable, so
                // the result is always a Bitmap from one of the two sources.
                case 19:
                    ResultUtils.throwOnFailure(obj);
                    Object target2 = this.target;
                    String str = ((PostNotification) target2).content.imageUrl;
                    Object decodedBitmap = str != null ? ImageLoader.decodeUrl(str) : null;
                    if (decodedBitmap == null) {
                        Context context = ((PostNotification) target2).context;
                        Preconditions.checkNonNull(context);
                        return BitmapFactory.decodeResource(context.getResources(), R.drawable.instagram_notification_thumbnail_fallback);
                    }
                    return decodedBitmap;
                // Id 20 logs an audio timeline element event, filling fields only when the event
                // is sampled, so unsampled sessions send nothing.
                case 20:
                    ResultUtils.throwOnFailure(obj);
                    AudioEventLogger audioEventLogger = LoggerProvider.forSession(ObjectHelpers.getUserSession(((AudioEditorController) this.target).userSession)).audioEventLogger;
                    LoggingEvent audioEvent = LoggingEvent.create(((EventLoggerBase) audioEventLogger).logger);
                    if (ObjectHelpers.isSampled(audioEvent)) {
                        audioEvent.setEventName(EventName.AUDIO_ELEMENT);
                        AudioEventLogger.addCommonFields(audioEvent, audioEventLogger);
                        audioEvent.putEnum(SurfaceElement.AUDIO, "surface_element");
                        audioEvent.putString("timeline_element", "AUDIO");
                        audioEvent.log();
                    }
                    break;
                // Id 21 logs the same kind of event through the timeline logger, but it refreshes
                // the audio bar whether or not the event was sampled.
                case 21:
                    ResultUtils.throwOnFailure(obj);
                    AudioEditorController audioEditorController = (AudioEditorController) this.target;
                    AudioTimelineLogger timelineLogger = LoggerFactories.audioTimelineLogger(ObjectHelpers.getUserSession(audioEditorController.userSession));
                    LoggingEvent timelineEvent = LoggerFactories.newEvent(timelineLogger);
                    if (ObjectHelpers.isSampled(timelineEvent)) {
                        timelineEvent.setEventName(EventName.AUDIO_ELEMENT);
                        timelineLogger.addCommonFields(timelineEvent);
                        timelineEvent.putEnum(SurfaceElement.AUDIO, "surface_element");
                        timelineEvent.putString("timeline_element", "AUDIO");
                        timelineEvent.log();
                    }
                    AudioEditorController.refreshAudioBar(audioEditorController);
                    break;
                // Id 22 re-seeks preview playback, and only while audio search is active.
                case 22:
                    ResultUtils.throwOnFailure(obj);
                    AudioEditorController audioEditorController2 = (AudioEditorController) this.target;
                    if (((AudioEditorState) audioEditorController2.uiState.getValue()).searchState.status == Constants2.STATUS_ACTIVE) {
                        AudioPreviewViewModel previewViewModel = audioEditorController2.audioPreviewViewModel;
                        // A null view model here means it was never initialised, and this path
                        // always throws rather than continuing.
                        if (previewViewModel == null) {
                            Preconditions.checkInitialized("audioPreviewViewModel");
                            throw ExceptionFactory.createAndThrow();
                        }
                        AudioItem currentItem = AudioPreviewViewModel.getCurrentItem(previewViewModel);
                        // The seek happens only when a current item exists and is playing, and it
                        // moves the player to the position held in seekPosition.
                        if (currentItem != null && previewViewModel.getPlaybackState(currentItem) == PlaybackState.PLAYING) {
                            previewViewModel.player.seekTo(SharedHelpers2.getIntValue(previewViewModel.seekPosition));
                        }
                    }
                    break;
                // Id 23 releases the media player of the current playback session while search is
                // active; with no session it does nothing.
                case 23:
                    ResultUtils.throwOnFailure(obj);
                    AudioEditorController audioEditorController3 = (AudioEditorController) this.target;
                    if (((AudioEditorState) audioEditorController3.uiState.getValue()).searchState.status == Constants2.STATUS_ACTIVE) {
                        AudioPlaybackSession playbackSession = AudioEditorController.getPlaybackSession(audioEditorController3);
                        if (playbackSession != null) {
                            playbackSession.mediaPlayer.release();
                        }
                    }
                    break;
                // Id 24 fills the audio bar compose view; the stubber must be initialised first,
                // otherwise this path throws.
                case 24:
                    ResultUtils.throwOnFailure(obj);
                    AudioEditorController audioEditorController4 = (AudioEditorController) this.target;
                    ViewStubber audioBarStubber = audioEditorController4.audioBarComposeViewStubber;
                    // getView on the stubber supplies the ComposeView, which then receives a
                    // composable lambda bound to this controller.
                    if (audioBarStubber == null) {
                        Preconditions.checkInitialized("audioBarComposeViewStubber");
                        throw ExceptionFactory.createAndThrow();
                    }
                    MediaHelpers.setComposeContent((ComposeView) audioBarStubber.getView(), new ComposableLambdaWrapper(audioEditorController4, 20), 970900495);
                    break;
                // Ids 25 to 28 each post a runnable to a view, and only once that view exists, so
                // a call made before the view is created or after it is cleared does nothing.
                case 25:
                    ResultUtils.throwOnFailure(obj);
                    Object target3 = this.target;
                    if (((MusicBrowserHomeFragment) target3).contentView != null) {
                        ((MusicBrowserHomeFragment) target3).contentView.post(new HomeScrollRunnable((MusicBrowserHomeFragment) target3));
                        break;
                    }
                    break;
                // The check is on recyclerView, but the runnable is posted to the root view.
                case 26:
                    ResultUtils.throwOnFailure(obj);
                    Object target4 = this.target;
                    if (((MusicResultsListController) target4).recyclerView != null) {
                        ((MusicResultsListController) target4).getRootView().post(new ResultsRefreshRunnable((MusicResultsListController) target4));
                        break;
                    }
                    break;
                case 27:
                    ResultUtils.throwOnFailure(obj);
                    Object target5 = this.target;
                    if (((MusicResultsListController) target5).recyclerView != null) {
                        ((MusicResultsListController) target5).getRootView().post(new ResultsUpdateRunnable((MusicResultsListController) target5));
                        break;
                    }
                    break;
                // Id 28 scrolls to the item that is currently previewing: it does nothing without
                // a recycler view or a current preview item. The index is computed here before
                // posting, so the runnable uses the position as it was at this moment.
                case 28:
                    ResultUtils.throwOnFailure(obj);
                    Object target6 = this.target;
                    if (((MusicResultsListController) target6).recyclerView != null) {
                        AudioItem previewItem = AudioPreviewViewModel.getCurrentItem(((MusicResultsListController) target6).audioPreviewViewModel);
                        if (previewItem != null) {
                            int iComputeIndex = MusicResultsListController.computeIndex(previewItem, ((MusicResultsListController) target6));
                            ((MusicResultsListController) target6).getRootView().post(new ScrollToItemRunnable((MusicResultsListController) target6, iComputeIndex));
                            break;
                        }
                    }
                    break;
                // Id 29 deletes all stored notifications for the session's user, creating the
                // notifications DAO lazily on first use.
                case 29:
                    ResultUtils.throwOnFailure(obj);
                    NotificationsUserCleaner cleaner = (NotificationsUserCleaner) this.target;
                    IgNotificationsDatabase_Impl databaseImpl = (IgNotificationsDatabase_Impl) (IgNotificationsDatabase) cleaner.provider.get();
                    NotificationsDao notificationsDao;
                    // Double-checked lazy creation: the fast path reads the field without a lock,
                    // and the slow path checks again under the database lock so only one DAO is
                    // ever assigned.
                    if (databaseImpl.notificationsDao != null) {
                        notificationsDao = databaseImpl.notificationsDao;
                    } else {
                        synchronized (databaseImpl) {
                            if (databaseImpl.notificationsDao == null) {
                                NotificationsDao newDao = new NotificationsDao();
                                newDao.database = databaseImpl;
                                // The DAO is given its database and entity adapter before it is
                                // assigned, so a thread that takes the fast path never sees a
                                // half-built DAO.
                                newDao.entityAdapter = new NotificationEntityAdapter(newDao, 18);
                                // Store fence so the DAO is fully built before it is published.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                databaseImpl.notificationsDao = newDao;
                            }
                            notificationsDao = databaseImpl.notificationsDao;
                        }
                    }
                    // The delete is scoped to this session's userId; it runs as a database block
                    // through the DAO's database.
                    String str2 = cleaner.session.userId;
                    DBUtil__DBUtil_androidKt.A06(notificationsDao.database, new DeleteUserNotificationsBlock(str2, 24));
                    return Unit.INSTANCE;
                // Id 30 only checks the resumed value and returns null, which matches the null its
                // invoke branch returns.
                case 30:
                    ResultUtils.throwOnFailure(obj);
                    return null;
                // Id 31 picks a dominant color from the target bitmap and darkens it until white
                // text on it is readable, returning the color as a boxed int or null.
                case 31:
                    ResultUtils.throwOnFailure(obj);
                    // The palette is limited to 16 colors, so at most that many swatches are
                    // considered.
                    PaletteBuilder paletteBuilder = new PaletteBuilder((Bitmap) this.target);
                    paletteBuilder.maxColors = 16;
                    List listUnmodifiableList = Collections.unmodifiableList(paletteBuilder.generate().swatches);
                    ArrayList arrayListCreateArrayList2 = CollectionUtils4.createArrayList();
                    for (Object obj5 : listUnmodifiableList) {
                        ColorSwatch swatch = (ColorSwatch) obj5;
                        // A swatch passes when its saturation is at least 0.15 and its lightness
                        // is between 0.05 and 0.95 inclusive; for example, a swatch with
                        // saturation 0.10 is dropped even if it is the largest.
                        if (swatch.getHsl()[1] >= 0.15f) {
                            float f = swatch.getHsl()[2];
                            if (0.05f <= f && f <= 0.95f) {
                                arrayListCreateArrayList2.add(obj5);
                            }
                        }
                    }
                    // Finds the filtered swatch with the largest population. The comparison is
                    // strict, so on a tie the earlier swatch is kept; with populations 40, 90 and
                    // 90, the first 90 wins.
                    Iterator it = arrayListCreateArrayList2.iterator();
                    ColorSwatch swatch2 = it.hasNext() ? (ColorSwatch) it.next() : null;
                    if (it.hasNext()) {
                        ColorSwatch swatch3 = swatch2;
                        int population = swatch3.population;
                        do {
                            ColorSwatch swatch4 = (ColorSwatch) it.next();
                            int population2 = swatch4.population;
                            if (population < population2) {
                                swatch3 = swatch4;
                                population = population2;
                            }
                        } while (it.hasNext());
                        swatch2 = swatch3;
                    }
                    ColorSwatch swatch5 = swatch2;
                    // With no swatch left after filtering the result is null, and no color is
                    // adjusted.
                    if (swatch5 != null) {
                        int rgb = swatch5.rgb;
                        float[] fArr = new float[3];
                        ColorConverter.colorToHsl(rgb, fArr);
                        // Darken until white text on this color reaches a 4.5:1 contrast ratio.
                        while (ColorConverter.contrastRatio(-1, rgb) < 4.5d) {
                            // Each step lowers lightness by 0.02 and converts back to RGB.
                            // Starting from lightness 0.60, the checks run at 0.58, 0.56 and so on
                            // until the contrast reaches 4.5 or the lightness hits 0.
                            float f2 = fArr[2];
                            if (!(f2 > 0.0f)) {
                                break;
                            }
                            // Math.max keeps lightness from going below 0, and the loop leaves at
                            // 0 even if the contrast is still under 4.5, so it always ends.
                            fArr[2] = Math.max(0.0f, f2 - 0.02f);
                            rgb = ColorConverter.hslToColor(fArr);
                        }
                        return ObjectHelpers.boxInt(rgb);
                    }
                    return null;
                // Id 32 handles a failed album render: it marks the progress dialog failed when
                // one exists, shows a toast and finishes the activity.
                case 32:
                    ResultUtils.throwOnFailure(obj);
                    AlbumRenderProgress progressDialog = ((MediaCaptureActivity) this.target).progressDialog;
                    if (progressDialog != null) {
                        progressDialog.setState(Constants2.STATE_FAILED);
                    }
                    ToastHelper.showToast(((MediaCaptureActivity) this.target).getApplicationContext(), "album_render_failed");
                    ((MediaCaptureActivity) this.target).finish();
                    break;
                // Id 35 refreshes the preview renderer held as target.
                case 35:
                    ResultUtils.throwOnFailure(obj);
                    PreviewRenderer.refresh((PreviewRenderer) this.target);
                    break;
                // Id 36 makes sure a silent WAV placeholder exists in the cache's meme-export
                // directory and returns it, rebuilding it only when it is missing or has the wrong
                // size.
                case 36:
                    ResultUtils.throwOnFailure(obj);
                    File fileNewFile = ObjectHelpers.newFile(((RenderConfig2) this.target).context.getCacheDir(), "meme-export");
                    File placeholderFile = ObjectHelpers.newFile(fileNewFile, "meme_silent_placeholder.wav");
                    // One second of 16-bit stereo silence at 44.1 kHz, written as a WAV file.
                    if (!placeholderFile.isFile() || placeholderFile.length() != 176444L) {
                        // The parent is the meme-export directory, created here so the temp file
                        // can be opened inside it.
                        File parentFile = placeholderFile.getParentFile();
                        if (parentFile != null) {
                            parentFile.mkdirs();
                        }
                        // The audio is written to a .tmp file first and renamed at the end, so a
                        // partly written file never carries the final name.
                        File fileNewFile2 = ObjectHelpers.newFile(fileNewFile, "meme_silent_placeholder.wav.tmp");
                        // Bytes of audio to write: 44100 samples times 2 channels times 2 bytes
                        // gives 176400, and adding the 44-byte header gives the 176444 checked
                        // above.
                        int i4 = 176400;
                        // The 44-byte header is assembled in little-endian order, as WAV fields
                        // require.
                        ByteBuffer byteBufferOrder = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
                        Charset charset = TextCharsets.ASCII;
                        ObjectHelpers2.putEncodedString("RIFF", byteBufferOrder, charset);
                        // The RIFF size excludes the first 8 bytes, the RIFF tag and this size
                        // field, giving 176436.
                        byteBufferOrder.putInt(176444 - 8);
                        ObjectHelpers2.putEncodedString("WAVE", byteBufferOrder, charset);
                        ObjectHelpers2.putEncodedString("fmt ", byteBufferOrder, charset);
                        // Format chunk: size 16 and format 1 for PCM, then 2 channels, a 44100 Hz
                        // rate, and a byte rate of 176400, which is 44100 times 4.
                        byteBufferOrder.putInt(16);
                        byteBufferOrder.putShort((short) 1);
                        byteBufferOrder.putShort((short) 2);
                        byteBufferOrder.putInt(44100);
                        byteBufferOrder.putInt(176400);
                        // Block align is 4 bytes, 2 channels times 2 bytes, and 16 is the bits per
                        // sample.
                        byteBufferOrder.putShort((short) 4);
                        byteBufferOrder.putShort((short) 16);
                        ObjectHelpers2.putEncodedString("data", byteBufferOrder, charset);
                        // The data chunk size equals the audio byte count, so a reader expects
                        // exactly 176400 bytes after the header.
                        byteBufferOrder.putInt(176400);
                        OutputStream outputStream = ObjectHelpers.newFileOutputStream(fileNewFile2);
                        try {
                            outputStream.write(byteBufferOrder.array());
                            // A fresh byte array is all zeros, which is silence in 16-bit PCM.
                            // 176400 bytes take 21 full writes of 8192 (172032 bytes) and a last
                            // write of 4368.
                            byte[] bArr2 = new byte[8192];
                            do {
                                int iMin = Math.min(8192, i4);
                                outputStream.write(bArr2, 0, iMin);
                                i4 -= iMin;
                            } while (i4 > 0);
                        } catch (Throwable th2) {
                            try {
                                throw th2;
                            } finally {
                                CloseSuppressor.suppress(outputStream, th2);
                            }
                        }
                        outputStream.close();
                        // When the rename fails, the temp file is deleted and an IOException is
                        // thrown; the outer handler passes it on as it is.
                        if (!fileNewFile2.renameTo(placeholderFile)) {
                            fileNewFile2.delete();
                            throw ObjectHelpers.newIOException("Cannot finalize silent audio placeholder");
                        }
                    }
                    return placeholderFile;
                // Id 37 polls every 100 ms until the resources are loaded. Like id 10, it returns
                // the suspension marker to suspend and starts the check again on resume.
                case 37:
                    Object obj6 = SuspendMarker.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(obj);
                    while (!((ResourcesLoader2) this.target).isLoaded()) {
                        if (DelayHelper.delay(this, 100L) == obj6) {
                            return obj6;
                        }
                    }
                    return Unit.INSTANCE;
                // Id 38 clears the session's reel media room.
                case 38:
                    ResultUtils.throwOnFailure(obj);
                    UserReelMediasManager.getInstance((UserSession) this.target).room.clear();
                    break;
                // Id 39, also reached by any id create normalises, vacuums the session's reel
                // media database inside a trace section.
                case 39:
                    ResultUtils.throwOnFailure(obj);
                    UserReelMediasRoom userReelMediasRoom = UserReelMediasManager.getInstance((UserSession) this.target).room;
                    // The section begins only when tracing is enabled, and both exit paths check
                    // the Systrace flag again before ending it.
                    if (CollectionUtils4.isTraceEnabled()) {
                        TraceHelper.beginSection("UserReelMediasRoom.vacuum", -920420424);
                    }
                    try {
                        try {
                            // The last-vacuum time is stored before the VACUUM runs, so it is
                            // recorded even when the vacuum itself fails.
                            PrefsStore prefsStore = PrefsStore.create(userReelMediasRoom.prefsProvider);
                            long jCurrentTimeMillis2 = System.currentTimeMillis();
                            Preconditions.checkParameterNotNull(prefsStore, 0);
                            LongPrefDelegate lastVacuumTime = UserReelMediasPrefs.lastVacuumTime;
                            PrefProperty property = UserReelMediasPrefs.properties[9];
                            lastVacuumTime.setValue(prefsStore, jCurrentTimeMillis2, property);
                            UserReelMediasDao userReelMediasDao = userReelMediasRoom.dao;
                            // VACUUM is built as a raw SQL statement and run through the DAO's
                            // database with a raw query block.
                            BuiltQuery vacuumQuery = QueryBuilder.from(new SqlStatement("VACUUM", null)).build();
                            String sql = vacuumQuery.sql;
                            DBUtil__DBUtil_androidKt.A04(userReelMediasDao.database, new RawQueryBlock(sql, vacuumQuery, 20), true, false);
                        } catch (Exception e4) {
                            // Any Exception is logged twice, to the error log and to the reel
                            // media logger with its message, and then swallowed, so the body
                            // returns Unit.
                            Logger9.logError("UserReelMediasRoom", "Failed to vacuum room", e4);
                            AppHelpers.logUserReelMedias(UserReelMediasRoom.getLogger(userReelMediasRoom), "Failed to vacuum room ", e4.getMessage());
                        }
                    } catch (Throwable th) {
                        // Only throwables that are not Exceptions, or ones thrown by the logging
                        // above, reach here; the trace section is ended before rethrowing.
                        if (Systrace.A0F()) {
                            TraceHelper.endSection(1554965068);
                        }
                        throw th;
                    }
                    // Normal exit path, ending the trace section with a different marker from the
                    // error path.
                    if (Systrace.A0F()) {
                        TraceHelper.endSection(-2128935610);
                    }
                    break;
                // Runs for every id without its own case here, including 33 and 34: it stops the
                // effect preview first and then releases its resources.
                default:
                    ResultUtils.throwOnFailure(obj);
                    EffectPreviewController effectPreviewController = (EffectPreviewController) this.target;
                    EffectPreviewController.stopPreview(effectPreviewController);
                    EffectPreviewController.releaseResources(effectPreviewController);
                    break;
            }
            // Shared exit for the branches that break, so they return Unit.
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // The helper never returns, since it always throws; the throw keyword here only
            // satisfies the compiler's check that this path ends.
            throw rethrowUnchecked(th);
        }
    }

    /** Rethrows any throwable, checked ones included, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original throwable, checked or
        // not, propagates without being wrapped or declared.
        throw (T) thrown;
    }
}
