/*
 * Runs one of three suspend bodies chosen by classId, which share the generic fields item, source,
 * target and owner and the int fields in different roles. Body 0 walks the capture manager's
 * current items and resolves a label for each selected one through the view model. When a resolved
 * label differs, it writes it back through updateLabel, saving its loop position in the fields so
 * it can resume after either call suspends. Body 1 serves a video thumbnail from a decoded cache
 * file or from extraction, and otherwise posts an empty result. Body 2 serves an image thumbnail
 * from the memory or file cache, or else schedules a ThumbnailTask on the main handler; create
 * copies the fields into a fresh instance and invoke starts it with Unit.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.SystemClock;

import com.dalnera.bugreporter.composer.ComposeBugReportComposerViewModel;
import com.dalnera.bugreporter.composer.ScreenCaptureManager;

import java.io.File;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BugReportCaptureContinuation extends CoroutineLambda implements TwoArgLambda {
    public final int classId;
    public final Object owner;
    /**
     * Body 0 keeps the capture awaiting resolveLabel here, body 1 its VideoThumbnailLoader and
     * body 2 its ThumbnailCache.
     */
    public Object item;
    public Object source;
    /**
     * nextIndex is the loop counter to continue from and index is the position of the capture in
     * hand; bodies 1 and 2 pass both on as request data.
     */
    public int nextIndex;
    /**
     * Only body 0 uses label as its resume state: 0 to start, 1 after resolveLabel, 2 after
     * updateLabel. Bodies 1 and 2 never suspend and treat it as plain data.
     */
    public int label;
    public int index;
    public Object target;

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 0: {
                CoroutineSignal coroutineSignal = CoroutineSignal.COROUTINE_SUSPENDED;
                int state = this.label;
                int i2;
                Iterator it;
                ComposeBugReportComposerViewModel composeBugReportComposerViewModel;
                // State 2 follows updateLabel, which returns nothing body 0 needs, so restoring
                // the loop position is enough before carrying on.
                if (state != 0) {
                    if (state != 1) {
                        i2 = this.nextIndex;
                        it = (Iterator) this.source;
                        composeBugReportComposerViewModel = (ComposeBugReportComposerViewModel) this.target;
                        ResultChecks.throwOnFailure(obj);
                    } else {
                        int i3 = this.index;
                        i2 = this.nextIndex;
                        ScreenCaptureItem screenCaptureItem = (ScreenCaptureItem) this.item;
                        it = (Iterator) this.source;
                        composeBugReportComposerViewModel = (ComposeBugReportComposerViewModel) this.target;
                        ResultChecks.throwOnFailure(obj);
                        String resolved = (String) obj;
                        if (!Checks.areEqual(resolved, screenCaptureItem.label)) {
                            ScreenCaptureManager manager = (ScreenCaptureManager) composeBugReportComposerViewModel.screenCaptureManager.getValue();
                            String id = screenCaptureItem.id;
                            this.target = composeBugReportComposerViewModel;
                            this.source = it;
                            // item is cleared before updateLabel because the capture is not needed
                            // after resuming in state 2.
                            this.item = null;
                            this.nextIndex = i2;
                            this.index = i3;
                            this.label = 2;
                            if (manager.updateLabel(id, resolved, this) == coroutineSignal) {
                                return coroutineSignal;
                            }
                        }
                    }
                } else {
                    // On the first run the loop starts at index 0 over the items of the manager's
                    // state at this moment.
                    ResultChecks.throwOnFailure(obj);
                    composeBugReportComposerViewModel = (ComposeBugReportComposerViewModel) this.owner;
                    it = ((ScreenCaptureState) ((ScreenCaptureManager) composeBugReportComposerViewModel.screenCaptureManager.getValue()).state.getValue()).items.iterator();
                    i2 = 0;
                }
                // Resolve the label of each selected capture and store it when it changed.
                while (it.hasNext()) {
                    Object next = it.next();
                    int i3 = i2 + 1;
                    // i2 goes negative only if the counter wrapped past Integer.MAX_VALUE; that
                    // case is reported as an index overflow instead of being passed on.
                    if (i2 < 0) {
                        IndexChecks.throwIndexOverflow();
                        throw ThrowHelper.createAndThrow();
                    }
                    ScreenCaptureItem screenCaptureItem = (ScreenCaptureItem) next;
                    // Unselected captures are skipped but still advance the counter, so index
                    // always matches the item's position in the list.
                    if (screenCaptureItem.isSelected) {
                        String uri = screenCaptureItem.info.uri;
                        // Everything needed to continue is saved before the call, so a suspension
                        // resumes in state 1 with these values.
                        this.target = composeBugReportComposerViewModel;
                        this.source = it;
                        this.item = screenCaptureItem;
                        this.nextIndex = i3;
                        this.index = i2;
                        this.label = 1;
                        Object resolved = ComposeBugReportComposerViewModel.resolveLabel(composeBugReportComposerViewModel, uri, this, i2);
                        if (resolved == coroutineSignal) {
                            return coroutineSignal;
                        }
                        // resolveLabel did not suspend, so resolved already holds the label; i4
                        // keeps this item's index while i2 moves on to the next.
                        int i4 = i2;
                        i2 = i3;
                        String resolvedLabel = (String) resolved;
                        if (!Checks.areEqual(resolvedLabel, screenCaptureItem.label)) {
                            ScreenCaptureManager manager = (ScreenCaptureManager) composeBugReportComposerViewModel.screenCaptureManager.getValue();
                            String id = screenCaptureItem.id;
                            this.target = composeBugReportComposerViewModel;
                            this.source = it;
                            this.item = null;
                            this.nextIndex = i3;
                            this.index = i4;
                            this.label = 2;
                            if (manager.updateLabel(id, resolvedLabel, this) == coroutineSignal) {
                                return coroutineSignal;
                            }
                        }
                    } else {
                        i2 = i3;
                    }
                }
                // Reached when the iterator is exhausted; an empty item list returns here straight
                // away.
                return Unit.INSTANCE;
            }
            case 1: {
                ResultChecks.throwOnFailure(obj);
                // Body 1 reads its request from the shared fields: item holds the loader, source
                // the request, the three ints its parameters, target the result callback and owner
                // the bitmap config.
                VideoThumbnailLoader loader = (VideoThumbnailLoader) this.item;
                VideoFrameRequest request = (VideoFrameRequest) this.source;
                int i1 = this.nextIndex;
                int i2 = this.label;
                int i3 = this.index;
                File file = VideoThumbnailLoader.findCachedFile(loader, request, i1, i2, i3);
                Bitmap bitmap;
                Handler handler;
                Runnable runnable;
                // A cache file that cannot be decoded falls through to extraction, just like a
                // missing file.
                if (file != null && (bitmap = VideoThumbnailLoader.getBitmapDecoder(loader).decode(file)) != null) {
                    handler = VideoThumbnailLoader.getHandler(loader);
                    runnable = new BitmapResultRunnable(bitmap, (Function1) this.target);
                    handler.post(runnable);
                } else if (VideoThumbnailLoader.canExtract(loader)) {
                    VideoThumbnailLoader.extractThumbnail((Bitmap.Config) this.owner, loader, request, (Function1) this.target, i1, i2, i3);
                } else {
                    handler = VideoThumbnailLoader.getHandler(loader);
                    runnable = new EmptyResultRunnable((Function1) this.target);
                    handler.post(runnable);
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultChecks.throwOnFailure(obj);
                Function0 function0 = (Function0) this.target;
                // Nothing is loaded when function0 returns false. When it returns true, a disabled
                // cache skips both lookups and goes straight to scheduling a task.
                if (StateReads.invokeBoolean(function0)) {
                    ThumbnailCache thumbnailCache = (ThumbnailCache) this.item;
                    if (!ThumbnailCache.isDisabled(thumbnailCache)) {
                        ThumbnailRequest thumbnailRequest = (ThumbnailRequest) this.source;
                        String path = StringConversions.asString(thumbnailRequest.source);
                        long l = this.nextIndex;
                        // The key combines label, index, the source path and nextIndex widened to
                        // long, so requests differing in any of these four values get separate
                        // entries.
                        ThumbnailKey thumbnailKey = new ThumbnailKey(this.label, this.index, path, l);
                        Bitmap bitmap = (Bitmap) ThumbnailCache.getMemoryCache(thumbnailCache).get(thumbnailKey);
                        // A recycled bitmap is treated as a miss and falls through to the file
                        // cache.
                        if (bitmap != null && !bitmap.isRecycled()) {
                            Handler handler = ThumbnailCache.getHandler(thumbnailCache);
                            handler.post(new CachedBitmapRunnable(bitmap, (ImageCallback) this.owner));
                            return Unit.INSTANCE;
                        }
                        File file = ThumbnailCache.getCacheFile(thumbnailRequest);
                        if (file != null && file.exists()) {
                            Bitmap decodeFile = ThumbnailCache.decodeFile(file);
                            if (decodeFile != null) {
                                Handler handler = ThumbnailCache.getHandler(thumbnailCache);
                                handler.post(new FileBitmapRunnable(decodeFile, (ImageCallback) this.owner));
                                return Unit.INSTANCE;
                            }
                            // A file that exists but fails to decode is deleted so later lookups
                            // do not try it again, and loading falls through to a new task.
                            file.delete();
                        }
                    }
                    ThumbnailRequest thumbnailRequest = (ThumbnailRequest) this.source;
                    ImageCallback imageCallback = (ImageCallback) this.owner;
                    ThumbnailTask thumbnailTask = new ThumbnailTask(imageCallback, thumbnailRequest, thumbnailCache, function0, this.label, this.index, this.nextIndex);
                    long loadDelay = ThumbnailCache.getLoadDelay(thumbnailCache);
                    long max;
                    // Keep the configured delay measured from the cache's start time.
                    if (loadDelay > 0L && ThumbnailCache.shouldDelay(thumbnailCache)) {
                        // Example: with loadDelay 500 and 200 ms since the start time, the task
                        // waits 300 ms; after 600 ms the difference is negative and clamps to 0.
                        max = Math.max(0L, loadDelay - (SystemClock.uptimeMillis() - ThumbnailCache.getStartTime(thumbnailCache)));
                    } else {
                        max = 0L;
                    }
                    Handler mainHandler = ThumbnailCache.getMainHandler(thumbnailCache);
                    // A zero delay posts immediately instead of calling postDelayed with 0.
                    if (max > 0L) {
                        mainHandler.postDelayed(thumbnailTask, max);
                    } else {
                        mainHandler.post(thumbnailTask);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    public BugReportCaptureContinuation(ComposeBugReportComposerViewModel composeBugReportComposerViewModel, CoroutineContinuation continuation) {
        super(2, continuation);
        // Body 0 needs only the view model; its loop fields start at their defaults.
        this.classId = 0;
        this.owner = composeBugReportComposerViewModel;
    }

    public BugReportCaptureContinuation(Object obj, Object obj2, Object obj3, Object obj4, CoroutineContinuation continuation, int i, int i2, int i3, int i4) {
        super(2, continuation);
        // classId picks the body, and the other arguments fill the shared fields in whatever roles
        // that body gives them.
        this.classId = i4;
        this.item = obj2;
        this.source = obj3;
        this.nextIndex = i;
        this.label = i2;
        this.index = i3;
        this.target = obj4;
        this.owner = obj;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        // Any classId other than 0 or 1 is rebuilt as body 2.
        switch (this.classId) {
            case 0:
                return new BugReportCaptureContinuation((ComposeBugReportComposerViewModel) this.owner, continuation);
            case 1:
                return new BugReportCaptureContinuation(this.owner, this.item, this.source, this.target, continuation, this.nextIndex, this.label, this.index, 1);
            default:
                return new BugReportCaptureContinuation(this.owner, this.item, this.source, this.target, continuation, this.nextIndex, this.label, this.index, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BugReportCaptureContinuation continuation;
        // Body 0 is rebuilt directly with obj2 as its continuation, while the others go through
        // LambdaHelpers.createFor. Either way, the new instance's body runs with Unit as its first
        // result.
        if (this.classId != 0) {
            continuation = (BugReportCaptureContinuation) LambdaHelpers.createFor(obj2, obj, this);
        } else {
            continuation = new BugReportCaptureContinuation((ComposeBugReportComposerViewModel) this.owner, (CoroutineContinuation) obj2);
        }
        return continuation.invokeSuspend(Unit.INSTANCE);
    }
}
