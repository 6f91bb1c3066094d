/*
 * Packs many unrelated one-argument callbacks into one Function1: the kind value picks which
 * static body invoke runs, and the four untyped slots first, second, third and fourth hold the
 * values that body captured, each body casting them to the types it expects. The bodies do things
 * such as failing a pending flow, posting checkout results to a handler, rebinding transform
 * listeners, retrying or failing a stream request, merging media into a thread, starting a barcode
 * scanner, caching bitmaps, loading an effect model, computing a schedule window and applying
 * strokes. A caller must pair each kind with slot contents of the matching types, because a
 * mismatch only shows up as a ClassCastException inside the body. Many bodies return
 * Unit.INSTANCE; the others return a thread, view, model, range, boolean or task object.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;

import androidx.compose.runtime.MutableState;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.transition.ValueMapTransitionFilterModel;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.transformmatrix.model.TransformMatrixParams;
import com.dalnera.barcelona.creation.viewmodel.MediaAttachmentUseCase;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.gallery.model.GalleryItem;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.mediasize.GifUrlImpl;

import java.io.File;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.MonthDay;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Function1 shared by several lambdas; {@code kind} selects which body runs.
 */
public final class MultiLambda extends LambdaBase implements Function1 {
    /**
     * Picks the body in invoke: 0 to 15 each map to one case, and any other value runs
     * applyStrokes.
     */
    public final int kind;
    /**
     * The meaning of each slot depends on kind; no body checks that a slot holds the type it casts
     * to.
     */
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    /**
     * The parameters come in the order first, fourth, third, second, not in the order the fields
     * are declared, so callers must pass the arguments in that order.
     */
    public MultiLambda(int kind, Object first, Object fourth, Object third, Object second) {
        super(1);
        this.kind = kind;
        this.fourth = fourth;
        this.third = third;
        this.second = second;
        this.first = first;
    }

    /**
     * Builds the checkout callbacks read by handleNavigation (kind 1) and postResults (kind 2).
     * For kind 1, wrapped0 receives error codes and captions and wrapped1 is the fallback. For any
     * other kind, wrapped0 is the empty-result callback and wrapped1 receives identities.
     */
    public MultiLambda(SrcCheckoutController output, ListItemHolder captionHolder, Function1 wrapped0, Function1 wrapped1, int n) {
        super(1);
        this.kind = n;
        // kind 1 swaps the roles of the two callbacks
        if (n != 1) {
            this.third = captionHolder;
            this.fourth = output;
            this.first = wrapped0;
            this.second = wrapped1;
        } else {
            this.fourth = output;
            this.third = captionHolder;
            this.second = wrapped0;
            this.first = wrapped1;
        }
    }

    /**
     * Removes the pending entry whose key is identical (==, not equals) to second from the store
     * in third. It then runs that entry's callbacks with the flag from first, or the fallback in
     * fourth when there were none. It does nothing when the store or the key is null.
     */
    public static Object removeAndNotify(Object object) {
        MultiLambda t = (MultiLambda) object;
        PendingCallbackStore pendingCallbackStore = (PendingCallbackStore) t.third;
        if (pendingCallbackStore != null) {
            Object key = t.second;
            if (key != null) {
                FlagHolder20 flagHolder20 = (FlagHolder20) t.first;
                // Read once before the lock and passed to every callback; the fallback path reads
                // flagHolder20.flag again, so it sees any change made in the meantime.
                boolean notSuspended = flagHolder20.flag;
                List callbacks;
                // The lookup, the list swap and the copy of the callbacks all happen under the
                // store's lock, so they act on one consistent list.
                synchronized (pendingCallbackStore.lock) {
                    PendingCallback removed = null;
                    for (Object entry : pendingCallbackStore.callbacks) {
                        // Only the first entry with this key is taken; a later entry with the same
                        // key stays in the store.
                        if (((PendingCallback) entry).key == key) {
                            removed = (PendingCallback) entry;
                            break;
                        }
                    }
                    // Builds a new list without the matched entry and assigns it to the field,
                    // instead of removing in place, so a reader holding the old list sees it
                    // unchanged.
                    ArrayList remaining = CollectionUtils4.newArrayList();
                    for (Object entry : pendingCallbackStore.callbacks) {
                        if ((PendingCallback) entry != removed) {
                            remaining.add(entry);
                        }
                    }
                    pendingCallbackStore.callbacks = remaining;
                    List removedCallbacks;
                    // Falls back to an empty list when no entry matched, the entry had no
                    // callbacks, or the copy returned null. Working on a copy lets the callbacks
                    // run after the lock is released.
                    if (removed == null || (removedCallbacks = removed.callbacks) == null || (callbacks = ListUtils4.copyOf(removedCallbacks)) == null) {
                        callbacks = EmptyList2.EMPTY;
                    }
                }
                // Runs outside the synchronized block, so callbacks never execute while holding
                // the store's lock.
                for (Function1 wrapped : (List<Function1>) callbacks) {
                    ComposerUtils.invokeCallback(notSuspended, wrapped);
                }
                // The fallback runs only when the copied list held no callbacks, including the
                // case where no entry matched the key.
                if (!ComposeModifierHelpers.isNotEmptyList(callbacks)) {
                    Function1 fallback = (Function1) t.fourth;
                    ComposerUtils.invokeCallback(flagHolder20.flag, fallback);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Attaches the GIF in second to the given thread and stores the resulting selection in the
     * holder in first. With the use case's flag off, the thread's items are replaced by just that
     * GIF. With it on, the GIF is prepended to the gallery cards, unless it is already present or
     * the items are at the maximum. In the full case the selection becomes null, a
     * SelectionLimitEvent is sent to the overlay controller in third, and the original thread is
     * returned.
     */
    public static Object updateMediaSelection(Object object, Object object2) {
        MultiLambda t = (MultiLambda) object;
        ThreadItem2 importedThread = (ThreadItem2) object2;
        Checks.checkParameter(importedThread, 0);
        GifItem migratedItem = (GifItem) t.second;
        Object selection = migratedItem;
        MediaAttachmentUseCase mediaAttachmentUseCase = (MediaAttachmentUseCase) t.fourth;
        boolean isFlagEnabled = MobileConfigGate3.isEnabled(CollectionUtils4.orDefaultBoolean(mediaAttachmentUseCase.enabledFlag, false));
        int i = mediaAttachmentUseCase.index;
        // Maximum allowed for this thread at index i; i is also copied into the limit event.
        int maxMediaCount = StateUpdater2.getMaxSelectable(importedThread, i);
        ThreadItem2 importedThread2;
        block11: {
            if (!isFlagEnabled) {
                importedThread2 = ThreadItem2.withItems(importedThread, ImmutableListFactory.ofArray(new MediaItem10[]{migratedItem}), DefaultTint.instance, -193);
            } else {
                List mediaItems = importedThread.items;
                ThreadMetadata2 metadata = importedThread.metadata;
                // Stays null only when the thread is already full, and that null value is what
                // later sends the limit event.
                importedThread2 = null;
                Iterable galleryInfo;
                if (metadata == null || (galleryInfo = metadata.cards) == null) {
                    galleryInfo = EmptyList2.EMPTY;
                }
                // Cards come first, then items. A GIF with the same mediaId in either list leaves
                // the thread unchanged but non-null, so no limit event fires.
                ArrayList allItems = ListUtils4.combine(galleryInfo, mediaItems);
                for (Object item : allItems) {
                    // Already attached: keep the thread as it is
                    if (item instanceof GifItem && ((GifItem) item).mediaId.equals(migratedItem.mediaId)) {
                        importedThread2 = importedThread;
                        break block11;
                    }
                }
                // Only the item count is checked against the limit, not the number of cards.
                if (mediaItems.size() < maxMediaCount) {
                    ThreadMetadata2 galleryInfo2 = StateUpdater2.getGalleryInfo(importedThread);
                    List galleryItems = galleryInfo2.cards;
                    // Collects the ints gathered from the existing cards into a set, which is used
                    // to find a position no card holds.
                    HashSet sortedIndices = ObjectHelpers.newHashSet();
                    Iterator iterator = galleryItems.iterator();
                    while (iterator.hasNext()) {
                        UiHelpers2.addIntFromIterator(sortedIndices, iterator);
                    }
                    int n3 = migratedItem.position;
                    Object mediaItemCandidate;
                    if (ValueHelpers.containsInt(sortedIndices, n3)) {
                        // Move the item to the next free position
                        Iterator iterator2 = IteratorUtils.generateSequence(n3 + 1, new IndexStepFunction(54)).iterator();
                        Number nextIndex;
                        // Probing starts at n3 + 1 and follows the generated sequence until it
                        // reaches a value not in the set. If the sequence runs out, a
                        // NoSuchElementException is thrown.
                        do {
                            if (!iterator2.hasNext()) {
                                String message = StringTable.getString(56);
                                throw new NoSuchElementException(message);
                            }
                            nextIndex = (Number) iterator2.next();
                        } while (ValueHelpers.containsInt(sortedIndices, nextIndex.intValue()));
                        int position = nextIndex.intValue();
                        String mediaId = migratedItem.mediaId;
                        GifUrlImpl gifUrl = migratedItem.gifUrl;
                        ImageUrl imageUrl = migratedItem.imageUrl;
                        int width = migratedItem.width;
                        int height = migratedItem.height;
                        Medium medium = migratedItem.medium;
                        UserTagInfo userTagInfo = migratedItem.userTagInfo;
                        // Copy of the GIF with the free position; every other field is carried
                        // over and the final flag is false.
                        mediaItemCandidate = new GifItem(userTagInfo, medium, imageUrl, gifUrl, mediaId, position, width, height, false);
                    } else {
                        mediaItemCandidate = selection;
                    }
                    // The candidate, moved or original, is placed in front of the existing cards.
                    importedThread2 = StateUpdater2.withGalleryInfo(importedThread, galleryInfo2.rebuild(ListUtils4.prepend(mediaItemCandidate, galleryItems), true));
                }
            }
        }
        ValueHolder30 selectionHolder = (ValueHolder30) t.first;
        block12: {
            if (importedThread2 != null) {
                List threadItems = importedThread2.items;
                ArrayList gifItems = CollectionUtils4.newArrayList();
                for (Object item : threadItems) {
                    if (item instanceof GifItem) {
                        gifItems.add(item);
                    }
                }
                // Scans the thread's GIF items from the end, so the last one with the same mediaId
                // wins. If none matches, selection keeps the original GIF.
                ListIterator iterator = ListIterators.fromEnd(gifItems);
                Object match;
                do {
                    if (!iterator.hasPrevious()) {
                        break block12;
                    }
                    match = iterator.previous();
                } while (!((GifItem) match).mediaId.equals(migratedItem.mediaId));
                if (match != null) {
                    selection = match;
                }
            } else {
                // A null thread means the limit was hit, so the selection is cleared.
                selection = null;
            }
        }
        selectionHolder.value = selection;
        if (importedThread2 == null) {
            OverlayController overlayController = (OverlayController) t.third;
            SelectionLimitEvent event = new SelectionLimitEvent();
            event.index = i;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            overlayController.setListener(event);
            // Returns the unchanged input after signalling the limit, so callers get a thread back
            // in every case.
            return importedThread;
        }
        return importedThread2;
    }

    /**
     * Builds a scanner view for the context and wires a recognizer-backed analysis pipeline into
     * the media session taken from the future in second. Results go to the view model in fourth
     * through two callback references. The pipeline is dispatched on the executor in first, and
     * the session is started with the owner in third. Failures in init or start are printed and
     * the view is still returned; any other throwable is rethrown unchecked.
     */
    public static Object initBarcodeScanner(Object object, Object object2) {
        try {
            MultiLambda multiLambda = (MultiLambda) object;
            Context context = (Context) object2;
            Checks.checkParameter(context, 0);
            BarcodeScannerView xVar = new BarcodeScannerView(context);
            ScannerSettings barcodeScannerSettings = new ScannerSettingsBuilder().build();
            WorkerLock oVar = WorkerLocks.createWorkerLock(ObjectHelpers.newLinkedHashSet(), 1);
            // Blocks the calling thread until the session future completes; an interrupt or a
            // failed future goes through sneakyThrow.
            Object sessionResult = ((Future) multiLambda.second).get();
            Checks.checkResult(sessionResult);
            MediaPipelineSession mediaPipelineSession = (MediaPipelineSession) sessionResult;
            PipelineSetup.prepare();
            // The scanner settings take the configuration held by the new view.
            barcodeScannerSettings.setConfig(xVar.config);
            OutputConfigBuilder outputConfigBuilder = new OutputConfigBuilder();
            OutputConfig outputConfig = outputConfigBuilder.outputConfig;
            ConfigHelpers.addEntries(ScanTargets.DEFAULT, outputConfig, 0);
            OutputPipeline pipeline = outputConfigBuilder.build();
            Executor launcher = (Executor) multiLambda.first;
            Object viewModel = multiLambda.fourth;
            ViewModelCallbackReference viewModelCallbackReference = new ViewModelCallbackReference(viewModel, 16);
            ViewModelCallbackReference viewModelCallbackReference2 = new ViewModelCallbackReference(viewModel, 17);
            AnalyzerConfig builder = new AnalyzerConfig();
            builder.successListener = viewModelCallbackReference;
            builder.failureListener = viewModelCallbackReference2;
            ScannerCallbackHolder callbackHolder = new ScannerCallbackHolder();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            builder.callbackHolder = callbackHolder;
            ComponentBundle bundle = (ComponentBundle) FlagHolder19.getInstance().get(ComponentBundle.class);
            RecognizerTask recognizerTask = (RecognizerTask) bundle.factory.create(callbackHolder);
            Executor executor = (Executor) bundle.executors.executor.get();
            // The module name to load depends on ModuleVariant.isThick.
            HumanPoseTemplateTask templateTask = SharedTemplateLoader.loadTemplate(true != ModuleVariant.isThick() ? "play-services-mlkit-barcode-scanning" : "barcode-scanning");
            RecognizerExecutor recognizerExecutor = new RecognizerExecutor(recognizerTask, executor);
            RangeSpec range = ModuleVariant.defaultConfig();
            RecognizerOptions options = new RecognizerOptions();
            options.roi = null;
            options.range = range;
            options.alpha = null;
            options.beta = null;
            options.gamma = null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ThreadStateSnapshot sdkVersionHolder = new ThreadStateSnapshot(0);
            // The module type recorded for the callback matches the same thick-or-thin check used
            // to choose the module name.
            sdkVersionHolder.participants = ModuleVariant.isThick() ? ModuleType.TYPE_THICK : ModuleType.TYPE_THIN;
            sdkVersionHolder.reactionState = options;
            ModelCallback modelCallback = new ModelCallback(sdkVersionHolder, 1);
            // Starts the template task with modelCallback, which carries the module type and the
            // recognizer options built above.
            templateTask.start(LoadPriority.DEFAULT, modelCallback, HumanPoseTemplateTask.getRunner(templateTask));
            builder.recognizer = recognizerExecutor;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The pipeline is dispatched with the analyzer before the session starts, and the
            // session receives this same pipeline in start.
            pipeline.dispatch(builder, launcher);
            try {
                mediaPipelineSession.init();
                mediaPipelineSession.start(oVar, (SessionOwner) multiLambda.third, barcodeScannerSettings, pipeline);
                return xVar;
            } catch (Exception e2) {
                e2.printStackTrace();
                return xVar;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw statement only satisfies the method's flow, and
            // the original throwable propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Saves the bitmap as JPEG to the file in second. With a sticker state in first, the bitmap
     * may be transformed, then cached and written either inline or on the sticker state's
     * executor. Without one, BitmapSaver.saveJpeg receives the flipped flag and handles the rest.
     */
    public static Object saveBitmap(Object object, Object object2) {
        MultiLambda t = (MultiLambda) object;
        Bitmap bitmap = (Bitmap) object2;
        Checks.checkNotNull(bitmap);
        TransformMatrixOptions roiOptions = ((VideoSegment) t.third).unschematizedLayoutTransform;
        // A missing layout transform on the segment in third counts as not flipped.
        boolean bl = roiOptions != null ? roiOptions.isFlipped : false;
        StickerState stickerState = (StickerState) t.first;
        if (stickerState != null) {
            UserSession userSession = ((PublishPlan) t.fourth).userSession;
            BitmapSaver saver = BitmapSaver.INSTANCE;
            Checks.checkParameter(userSession, 0);
            // The matrix is applied only on the cache path; the other branch passes the flag to
            // saveJpeg instead.
            if (bl) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                Matrix matrix = BitmapSaver.transformMatrix;
                BitmapGuards.ensureValid(bitmap);
                // createBitmap returns a new bitmap with the matrix applied, and that new bitmap
                // is the one cached and written.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
                Checks.checkExpression(bitmap);
            }
            File file = (File) t.second;
            Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
            AbstractMap fileToBitmap = stickerState.cache;
            int size;
            // The map is locked while inserting, and the size is read under the same lock so it
            // counts this insert. A second call for the same file replaces the entry without
            // growing the count.
            synchronized (fileToBitmap) {
                fileToBitmap.put(file, bitmap);
                size = fileToBitmap.size();
            }
            // Write directly once more than ten bitmaps are cached
            if (size > 10) {
                StickerState.persist(compressFormat, bitmap, stickerState, file);
            } else {
                // With ten or fewer entries, for example a size of 3, the write is queued as a
                // SaveRunnable. This body never removes entries, so once the count passes ten
                // every later call here writes on the calling thread.
                stickerState.executor.execute(new SaveRunnable(compressFormat, bitmap, stickerState, file));
            }
        } else {
            BitmapSaver saver = BitmapSaver.INSTANCE;
            UserSession userSession = ((PublishPlan) t.fourth).userSession;
            boolean bl2 = roiOptions != null ? roiOptions.isFlipped : false;
            File file = (File) t.second;
            saver.saveJpeg(Bitmap.CompressFormat.JPEG, bitmap, userSession, file, bl2);
        }
        return Unit.INSTANCE;
    }

    /**
     * Finishes a stream request after token renewal. A null clip fails the controller in second
     * with the throwable in first. Otherwise the renewed token is applied via the MoqAuthRenewal
     * in third. If there was an original error and the controller has not finished, a retry is
     * scheduled on the tracker's executor. In every other case the controller fails with a
     * StaleTokenException.
     */
    public static Object finishRequest(Object object, Object object2) {
        MultiLambda t = (MultiLambda) object;
        ClipItem clip = (ClipItem) object2;
        block0: {
            StreamController controller;
            Throwable result;
            if (clip == null) {
                controller = (StreamController) t.second;
                result = (Throwable) t.first;
                StreamController.fail(controller, result);
            } else {
                MoqAuthRenewal.applyRenewedToken(clip, (MoqAuthRenewal) t.third, new Filter(105));
                Throwable error = (Throwable) t.first;
                StreamController retried;
                // finished is read without the lock; ended and cancelled are checked under it just
                // below.
                if (error != null && !(retried = (StreamController) t.second).finished) {
                    int n;
                    // The state check and the retry-count increment happen under the controller's
                    // lock, so each scheduled retry gets its own number; a count of 0 becomes 1 on
                    // the first retry.
                    synchronized (retried.lock) {
                        if (retried.ended || retried.cancelled) {
                            // An ended or cancelled controller gets neither a retry nor a failure.
                            break block0;
                        }
                        n = ++retried.retryCount;
                    }
                    ((ExpiryTracker) t.fourth).executor.execute(new RetryTask(retried, error, n));
                } else {
                    controller = (StreamController) t.second;
                    // Reached when there was no error or the controller had already finished; any
                    // original error is attached as suppressed.
                    result = new StaleTokenException("MoQ request ended over its viewer token; a fresh token is in place");
                    if (error != null) {
                        result.addSuppressed(error);
                    }
                    StreamController.fail(controller, result);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Logs the selection of the first item in the list in first whose key equals audioId, with its
     * index and whether its key is in the set in fourth. The callback in third then always
     * receives audioId, even when the list is null or nothing matches.
     */
    public static Object notifySelection(Object object, Object object2) {
        MultiLambda t = (MultiLambda) object;
        String audioId = (String) object2;
        Checks.checkParameter(audioId, 0);
        Iterable products = (Iterable) t.first;
        if (products != null) {
            IndexedProduct selected = null;
            // withIndex pairs each item with its position, so the third item is logged with index
            // 2.
            for (Object entry : ListUtils4.withIndex(products)) {
                if (audioId.equals(((ItemState4) ((IndexedProduct) entry).item).key)) {
                    selected = (IndexedProduct) entry;
                    break;
                }
            }
            if (selected != null) {
                ViewerLogger logger = (ViewerLogger) t.second;
                Set selectedKeys = (Set) t.fourth;
                ItemState4 item = (ItemState4) selected.item;
                String name = item.name;
                int index = selected.index;
                logger.logSelection(selectedKeys.contains(item.key), name, index, false);
            }
        }
        ((Function1) t.third).invoke(audioId);
        return Unit.INSTANCE;
    }

    /**
     * Applies a validation result to the holder in third and posts exactly one callback to the
     * checkout controller's handler. An error code goes to ErrorCodeCallback with second.
     * Otherwise, missing fallback text goes to FallbackCallback with first, and present text
     * becomes the caption and goes to CaptionCallback with second.
     */
    public static Object handleNavigation(Object object, Object object2) {
        MultiLambda t = (MultiLambda) object;
        CardValidationResult result = (CardValidationResult) object2;
        Checks.checkNotNull(result);
        String string = result.message;
        // The message sets the subtitle whichever callback is posted, and a null message leaves
        // the old subtitle.
        if (string != null) {
            ((ListItemHolder) t.third).subtitle = string;
        }
        Integer errorCode = result.errorCode;
        Handler handler;
        Runnable runnable;
        if (errorCode != null) {
            handler = ((SrcCheckoutController) t.fourth).handler;
            runnable = new ErrorCodeCallback(errorCode, (Function1) t.second);
        } else {
            String message2 = result.fallbackText;
            if (message2 == null) {
                handler = ((SrcCheckoutController) t.fourth).handler;
                runnable = new FallbackCallback((Function1) t.first);
            } else {
                ((ListItemHolder) t.third).caption = message2;
                handler = ((SrcCheckoutController) t.fourth).handler;
                runnable = new CaptionCallback((Function1) t.second);
            }
        }
        // Posting makes the callback run on the handler's thread rather than inside this call.
        handler.post(runnable);
        return Unit.INSTANCE;
    }

    /**
     * Sets the subtitle to the result's title, flattens the identity lists of every result into
     * one list in order, and posts EmptyResultCallback with first when that list is empty.
     * Otherwise it posts IdentitiesCallback with the list and second.
     */
    public static Object postResults(Object object, Object object2) {
        MultiLambda t = (MultiLambda) object;
        SuccessResult6 y = (SuccessResult6) object2;
        Checks.checkNotNull(y);
        ((ListItemHolder) t.third).subtitle = y.title;
        List identities = y.identities;
        List ids = CollectionUtils4.newArrayList();
        for (ConsumerIdentityResult tn : (List<ConsumerIdentityResult>) identities) {
            MutableCollectionUtilsKt.addAllFrom(tn.identityList, ids);
        }
        boolean empty = ids.isEmpty();
        Handler handler = ((SrcCheckoutController) t.fourth).handler;
        Runnable runnable;
        if (empty) {
            runnable = new EmptyResultCallback((Function1) t.first);
        } else {
            runnable = new IdentitiesCallback(ids, (Function1) t.second);
        }
        handler.post(runnable);
        return Unit.INSTANCE;
    }

    /**
     * True only when key1 equals third, key2 equals fourth, sourceId and flags match second and
     * first by ==, and the render state is not complete; any mismatch returns false.
     */
    public static Object isSameState(Object object, Object object2) {
        MultiLambda t = (MultiLambda) object;
        HatchMapState hatchMapState = (HatchMapState) object2;
        Checks.checkNotNull(hatchMapState);
        boolean result;
        if (Checks.areEqual(hatchMapState.key1, t.third) && hatchMapState.sourceId == t.second && Checks.areEqual(hatchMapState.key2, t.fourth) && hatchMapState.flags == t.first) {
            result = !hatchMapState.renderState.complete;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * For a day offset from the base calendar in third, checks the schedule in second for that
     * date. If the date qualifies, it returns a SegmentRange2 built from the offsets in first
     * through the index in fourth; otherwise it returns null.
     */
    public static Object nextScheduleWindow(Object object, Object object2) {
        MultiLambda t = (MultiLambda) object;
        int dayOffset = CollectionUtils4.toInt(object2);
        // Cloned so the shared base calendar is never changed, and each call starts from the same
        // day.
        Object cloned = ((Calendar) t.third).clone();
        String castMessage = StringLookup.lookupString(4);
        Checks.checkNotNullCast(cloned, castMessage);
        Calendar calendar = (Calendar) cloned;
        // Field 6 is Calendar.DAY_OF_YEAR, and add carries into the next year, so an offset of 3
        // from December 30 gives January 2.
        calendar.add(6, dayOffset);
        Schedule schedule = (Schedule) t.second;
        // Calendar numbers Sunday 1 through Saturday 7, while DayOfWeek numbers Monday 1 through
        // Sunday 7. For example, Sunday 1 gives (1+5)%7+1 = 7, which is SUNDAY, and Monday 2 gives
        // 1.
        DayOfWeek dayOfWeek = DayOfWeek.of((calendar.get(7) + 5) % 7 + 1);
        boolean bl = false;
        if (schedule.allowedDays.contains(dayOfWeek) && schedule.isActive()) {
            // Calendar months are zero-based, hence the + 1; field 1 is the year and field 5 is
            // the day of the month.
            LocalDate date = LocalDate.of(calendar.get(1), calendar.get(2) + 1, calendar.get(5));
            List windows = schedule.windows;
            // A schedule with no windows accepts every allowed, active day.
            if (windows.isEmpty()) {
                bl = true;
            } else {
                for (Object entry : windows) {
                    ActivityCodeDictEntry window = (ActivityCodeDictEntry) entry;
                    Checks.checkExpression(date);
                    MonthDay startDay = window.startDay;
                    // A window missing either bound is skipped rather than treated as open.
                    if (startDay == null) {
                        continue;
                    }
                    // Both bounds are placed in the date's year; MonthDay.atYear turns February 29
                    // into February 28 in a non-leap year.
                    LocalDate start = startDay.atYear(date.getYear());
                    if (start == null) {
                        continue;
                    }
                    MonthDay endDay = window.endDay;
                    if (endDay == null) {
                        continue;
                    }
                    LocalDate end = endDay.atYear(date.getYear());
                    if (end == null) {
                        continue;
                    }
                    int compareToEnd;
                    // In an ordinary window both ends are inclusive: for March 1 to March 31, the
                    // date March 31 matches.
                    if (start.compareTo(end) <= 0) {
                        if (date.compareTo(start) < 0) {
                            continue;
                        }
                        compareToEnd = date.compareTo(end);
                    } else {
                        // Window wraps around the end of the year
                        if (date.compareTo(start) >= 0) {
                            // For a window from December 15 to January 10, December 20 matches
                            // here, January 5 matches through the end comparison below, and
                            // February 1 matches neither.
                            bl = true;
                            break;
                        }
                        compareToEnd = date.compareTo(end);
                    }
                    if (compareToEnd <= 0) {
                        bl = true;
                        break;
                    }
                }
            }
        }
        if (bl) {
            SegmentIndex segmentIndex = (SegmentIndex) t.fourth;
            OffsetRange offsetRange = (OffsetRange) t.first;
            Calendar endCalendar;
            // When startOffset is below endOffset, the end falls on the following day. For
            // example, startOffset 2 and endOffset 22 give a range from offset 22 on the chosen
            // day to offset 2 on the next day.
            if (offsetRange.startOffset < offsetRange.endOffset) {
                Object nextDay = calendar.clone();
                Checks.checkNotNullCast(nextDay, castMessage);
                endCalendar = (Calendar) nextDay;
                endCalendar.add(6, 1);
            } else {
                endCalendar = calendar;
            }
            long startMs = SegmentIndex.toMillis(segmentIndex, calendar, offsetRange.endOffset);
            long endMs = SegmentIndex.toMillis(segmentIndex, endCalendar, offsetRange.startOffset);
            SegmentRange2 builderRange = new SegmentRange2();
            builderRange.startMs = startMs;
            builderRange.endMs = endMs;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // A range that is empty or reversed gives null, as does a day that fails the schedule.
            if (startMs < endMs) {
                return builderRange;
            }
        }
        return null;
    }

    /**
     * Marks the state in fourth as FAILED. If the expression in third is set, it navigates there
     * through the dispatcher in first with error details as parameters. If the expression in
     * second is set, it then navigates there with no parameters.
     */
    public static Object reportError(Object object, Object object2) {
        MultiLambda t = (MultiLambda) object;
        Throwable th2 = (Exception) object2;
        Checks.checkParameter(th2, 0);
        ((PasskeyState) t.fourth).setState(Constants2.FAILED);
        Expression expression = (Expression) t.third;
        if (expression != null) {
            Dispatcher3 dispatcher3 = (Dispatcher3) t.first;
            Builder builder = new Builder();
            AbstractMap errorMap = CollectionUtils4.newLinkedHashMap();
            // Only a TypedException can supply an error type; any other exception, or a null type,
            // reports "unknown".
            TypedException t2 = th2 instanceof TypedException ? (TypedException) th2 : null;
            String unknown = "unknown";
            String errorType;
            if (t2 == null || (errorType = t2.getErrorType()) == null) {
                errorType = "unknown";
            }
            errorMap.put("error_type", errorType);
            String string = th2.getMessage();
            errorMap.put("error_message", string == null ? "unknown" : string);
            String string2 = ComposeRenderHelpers.getClassName(th2);
            // The key for the exception class name comes from the string table.
            errorMap.put(StringTable.getString(277), string2);
            Throwable cause = th2.getCause();
            // The cause class and message entries are added only when a cause exists, and a
            // missing cause message becomes "unknown".
            if (cause != null) {
                errorMap.put("cause_class", ComposeRenderHelpers.getClassName(cause));
                String causeMessage = cause.getMessage();
                String throwable2 = causeMessage != null ? causeMessage : unknown;
                errorMap.put(StringTable5.getString(202), throwable2);
            }
            builder.addParams(errorMap, 0);
            Navigator2.navigate(dispatcher3, builder.build(), expression);
        }
        Expression secondExpression = (Expression) t.second;
        if (secondExpression != null) {
            Navigator2.navigate((Dispatcher3) t.first, new Builder().build(), secondExpression);
        }
        return Unit.INSTANCE;
    }

    /**
     * When a callback is in third, it receives a list derived from the current selection, where
     * each selected entry gets the item from the filtered list in first that has the same id, with
     * all its other fields kept. Without that callback, the one in second receives first
     * unchanged.
     */
    public static Object updateItems(Object object, Object object2) {
        MultiLambda lM4 = (MultiLambda) object;
        Checks.checkNotNull(object2);
        Function1 function1 = (Function1) lM4.third;
        Object output;
        if (function1 != null) {
            List selected = ((FilterUiState) ((StateHolder31) lM4.fourth).getValue()).selectionState.selected;
            List filteredMediaList = (List) lM4.first;
            ArrayList list = ListFactory2.copyOf(selected);
            output = list;
            for (SelectionEntry entry : (List<SelectionEntry>) selected) {
                GalleryItem match = null;
                for (Object candidate : filteredMediaList) {
                    String candidateId = ((GalleryItem) candidate).id;
                    GalleryItem selectedItem = entry.item;
                    if (Checks.areEqual(candidateId, selectedItem != null ? selectedItem.id : null)) {
                        match = (GalleryItem) candidate;
                        break;
                    }
                }
                // Entries with no matching id keep their old item.
                if (match != null) {
                    entry = new SelectionEntry(match, entry.name, entry.subtitle, entry.position, entry.startTime, entry.endTime, entry.isSelected, entry.isLocked, entry.isPinned, entry.isHidden, entry.isMuted, entry.isPreview, entry.isEnabled);
                }
                list.add(entry);
            }
        } else {
            function1 = (Function1) lM4.second;
            output = lM4.first;
        }
        function1.invoke(output);
        // The same result object type is returned in both branches.
        return new LambdaResult(4);
    }

    public static Object applyStrokes(Object object, Object object2) {
        MultiLambda t = (MultiLambda) object;
        LiveStrokeView strokeView = (LiveStrokeView) object2;
        Checks.checkNotNull(strokeView);
        ((Function0) t.third).invoke();
        ((Function0) t.fourth).invoke();
        Iterable strokes = (Iterable) ((Function0) t.second).invoke();
        ArrayList postDrawList = ListFactory2.copyOf(strokes);
        Iterator iterator = strokes.iterator();
        if (iterator.hasNext()) {
            iterator.next();
            throw LayoutInflaterUtils.unsupported("getWidth");
        }
        // The view receives the copy of the strokes, not the iterable returned by second.
        strokeView.setPendingStrokes(postDrawList);
        ((Function0) t.first).invoke();
        // The backdrop is cleared only when the view asks for it.
        if (strokeView.clearBackdrop) {
            strokeView.setBackdrop(null);
        }
        if (!strokeView.paused) {
            if (strokeView.getWidth() > 0) {
                strokeView.getHeight();
            }
            StrokeBuffer overlay = strokeView.strokeCache;
            block0: {
                // Clears the pending overlay and increments the version under the buffer's lock.
                // When nothing was pending, the listener is not invalidated.
                synchronized (overlay) {
                    if (Checks.areEqual(overlay.pending, null)) {
                        break block0;
                    }
                    overlay.pending = null;
                    overlay.version += 1L;
                }
                strokeView.strokeListener.invalidate(overlay, StringTable5.getString(1169), StringTable5.getString(1168));
            }
            // The redraw runs on every call while the view is not paused, whether or not an
            // overlay was cleared.
            LiveStrokeView.redraw(strokeView);
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a filter model that runs the script loaded for the effect name. Names in the set in
     * second, or with the mcomp_epkg_ prefix, always load. Other names load only if built in, or
     * if remote and not yet found in EffectRegistry; otherwise the result is null.
     */
    public static Object loadEffectModel(Object object, Object object2) {
        MultiLambda t = (MultiLambda) object;
        String finalEffectName = CollectionUtils4.asString(object2);
        boolean known = ((Set) t.second).contains(finalEffectName);
        ValueMapTransitionFilterModel model = null;
        if (!known && !finalEffectName.startsWith("mcomp_epkg_")) {
            AudioDuckingConfig duckingConfig = (AudioDuckingConfig) t.third;
            if (!duckingConfig.config.isBuiltIn(finalEffectName) && (!duckingConfig.config.isRemote(finalEffectName) || EffectRegistry.find(finalEffectName, null) != null)) {
                return model;
            }
        }
        UserSession userSession = (UserSession) t.fourth;
        // A session-scoped gate decides the last option passed to the loader.
        boolean bl5 = CollectionUtils4.isEnabledFor(CollectionUtils4.getSessionCache(userSession), 36326030230705158L);
        LabelHolder6 lh = EffectLoader.INSTANCE.load((Context) t.first, userSession, finalEffectName, bl5);
        // A null result from the loader leaves the model null.
        if (lh != null) {
            String script = lh.text;
            Label label = lh.label;
            Checks.checkValue(script);
            model = ValueMapTransitionFilterModel.create("igluscript_graph");
            TransformMatrixParams params = model.transformParams;
            // Width and height both take the same default value.
            Integer defaultValue = Constants2.DEFAULT_INT;
            Checks.checkNotNull(defaultValue);
            params.width = defaultValue;
            Checks.checkNotNull(defaultValue);
            params.height = defaultValue;
            model.putParam("effectName", finalEffectName);
            if (label != null) {
                // Manifest parameters are added only when the loaded result has a label.
                IgluFilterModelFactory.populateManifestParams(model, label);
            }
            model.putParam("igluScript", script);
        }
        return model;
    }

    /**
     * Merges the overlays from second and then fourth into the imported thread only when the item
     * count equals the size of third plus the size of first, and the indices read from the items
     * after third's size equal third. For example, with 2 in third and 3 in first, the thread must
     * have 5 items. Otherwise it warns and returns the thread unchanged.
     */
    public static Object reconcileImports(Object object, Object object2) {
        MultiLambda t = (MultiLambda) object;
        ThreadItem2 importedThread = (ThreadItem2) object2;
        Checks.checkNotNull(importedThread);
        List items = importedThread.items;
        int size = items.size();
        List existingIndices = (List) t.third;
        if (size == existingIndices.size() + ((List) t.first).size()) {
            List importedItems = ListUtils4.subListFrom(items, existingIndices.size());
            ArrayList importedIndices = ListFactory2.copyOf(importedItems);
            Iterator iterator = importedItems.iterator();
            while (iterator.hasNext()) {
                UiHelpers2.addIntFromIterator(importedIndices, iterator);
            }
            if (importedIndices.equals(existingIndices)) {
                StateUpdater2 updater = StateUpdater2.instance;
                Collection overlays = (Collection) t.fourth;
                return updater.mergeItems(importedThread, ListUtils4.combine((Iterable) t.second, overlays), new EmojiCatalogFunction(162));
            }
        }
        // On any mismatch the overlays are dropped, and the thread comes back unmerged.
        AccessibilityAssertions.warn(StringTable5.getString(626), "Imported media count changed; dropping post overlays for this import");
        return importedThread;
    }

    /**
     * Rebinds the listener holder to the target in fourth with the source, forward and inverse
     * values from first, second and third. It detaches the holder from a different previous
     * target, stores a new TransformPair, and registers the holder in the target's listener list
     * before attaching.
     */
    public static Object bindTarget(Object object, Object object2) {
        MultiLambda bindingHolder = (MultiLambda) object;
        ListenerHolder kobj = (ListenerHolder) object2;
        Checks.checkParameter(kobj, 0);
        LayoutState3 newTarget = (LayoutState3) bindingHolder.fourth;
        TransformUnit source = (TransformUnit) bindingHolder.first;
        Function1 forward = (Function1) bindingHolder.second;
        Function1 inverse = (Function1) bindingHolder.third;
        TransformPair pending = kobj.pending;
        if (pending != null) {
            LayoutState3 previousTarget = pending.target;
            // A rebind to the same target skips the detach, so the attached flag is left as it
            // was.
            if (previousTarget != null && previousTarget != newTarget) {
                ListenerHolder.detach(kobj);
                Detacher.run(previousTarget, kobj);
                kobj.attached = false;
            }
        }
        TransformPair gc = new TransformPair();
        gc.target = newTarget;
        gc.source = source;
        gc.forward = forward;
        gc.inverse = inverse;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The new pair is stored on the holder before attach is called with it.
        kobj.pending = gc;
        List listenerList = (List) UiHelpers.getOrCreateList(newTarget, Detacher.LISTENERS_KEY);
        // Entries matching the check built for this holder are removed first, so binding again to
        // the same target does not add a second entry.
        MutableCollectionUtilsKt.removeMatchingInList(listenerList, new ActionLambda14(kobj, 0), true);
        listenerList.add(ObjectHelpers.newWeakReference(kobj));
        ListenerHolder.attach(gc, kobj);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object object) {
        // Dispatches on kind. Kind 13 ignores the argument, and any kind outside 0 to 15 falls
        // through to applyStrokes.
        switch (this.kind) {
            case 0:
                return reportError(this, object);
            case 1:
                return handleNavigation(this, object);
            case 2:
                return postResults(this, object);
            case 3:
                return bindTarget(this, object);
            case 4:
                return finishRequest(this, object);
            case 5:
                return reconcileImports(this, object);
            case 6:
                return updateMediaSelection(this, object);
            case 7:
                return notifySelection(this, object);
            // Ignores the argument. It creates three UserNamesSection listeners, each with its own
            // fresh holder, adds them to the three listener lists of DefaultValueProvider, and
            // returns a task holding all three.
            case 8: {
                ValueHolder30 analyticsHolder = ObjectHelpers.newZeroHolderB();
                Object target = third;
                Object owner = fourth;
                UserNamesSection analyticsListener = new UserNamesSection(3, owner, target, analyticsHolder);
                ValueHolder30 eventHolder = ObjectHelpers.newZeroHolderB();
                Object scope = second;
                UserNamesSection eventListener = new UserNamesSection(2, target, scope, eventHolder);
                ValueHolder30 swipeHolder = ObjectHelpers.newZeroHolderB();
                MutableState state = (MutableState) first;
                UserNamesSection swipeListener = new UserNamesSection(4, target, state, swipeHolder);
                AnalyticsListener registered = DefaultValueProvider.getSwipe(target);
                // The state in first is set to true only when a swipe entry exists for third and
                // the cache contains it.
                CollectionUtils4.setFlag(state, registered != null && DefaultValueProvider.cache.containsKey(registered));
                DefaultValueProvider.listeners.add(analyticsListener);
                DefaultValueProvider.listenersB.add(eventListener);
                DefaultValueProvider.listenersC.add(swipeListener);
                return new SnapshotChildTask(3, analyticsListener, eventListener, swipeListener);
            }
            case 9:
                return initBarcodeScanner(this, object);
            case 10:
                return updateItems(this, object);
            case 11:
                return saveBitmap(this, object);
            case 12:
                return loadEffectModel(this, object);
            case 13:
                return removeAndNotify(this);
            case 14:
                return nextScheduleWindow(this, object);
            case 15:
                return isSameState(this, object);
            default:
                return applyStrokes(this, object);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the throwable propagates with its
        // own type.
        throw (T) thrown;
    }
}
