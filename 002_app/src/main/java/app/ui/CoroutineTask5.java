/*
 * Runs some thirty unrelated suspend bodies through one continuation class, choosing the body by
 * caseIndex and resuming it at the point recorded in state. A caller builds an instance through
 * one of the constructors, and each constructor places its captured arguments into the value1,
 * value2 and value3 slots in its own order. create copies those slots into a fresh instance bound
 * to a new continuation, and for some cases it also stores the receiver into the spare slot.
 * invoke builds that instance and starts it with Unit. invokeSuspend then switches on caseIndex,
 * and several bodies reuse the same slots to keep locals alive across a suspension, so what a slot
 * holds depends on both the case and the state.
 */
package app.ui;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Looper;

import androidx.compose.runtime.MutableState;
import androidx.room.coroutines.Pool;
import androidx.room.util.DBUtil__DBUtil_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.creation.drafts.data.DraftsPreviewRepository;
import com.dalnera.base.activity.IgFragmentActivity;
import com.dalnera.basel.gallery.viewmodel.GalleryViewModel;
import com.dalnera.basel.text.composer.data.PersonalDictionaryRepository;
import com.dalnera.basel.text.composer.viewmodel.PersonalDictionaryViewModel;
import com.dalnera.basel.videotrim.trimmingscreen.TrimmingScreenFragment;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.gallery.model.GalleryItem;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.cutouts.CutoutImageEngine;
import com.dalnera.creation.ml.VisualFeatureStore;
import com.dalnera.creation.sharesheet.helper.ClipsDraftPendingMediaHelper;
import com.dalnera.crossposting.whatsapp.util.WhatsAppUnlinkedPostsReelsCrosspostingGating;
import com.dalnera.gallery.suggestions.database.SuggestionsDBHelper;
import com.dalnera.gallery.suggestions.database.SuggestionsDatabase;
import com.dalnera.jitprofiles.worker.JitProfileUploadWorker;
import com.dalnera.mediapublisher.graph.PostEngine;
import com.dalnera.mediapublisher.service.MediaPublisherWorker;
import com.dalnera.pendingmedia.service.impl.ShareChainHelper;
import com.dalnera.roomdb.IgRoomDatabase;
import com.dalnera.shortdrama.iap.ShortDramaIapManager;

import java.io.OutputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * invoke builds a fresh instance for each run, so the resume label and the spilled slots of one
 * run do not carry over into the next.
 */
public final class CoroutineTask5 extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Resume label of the running body. It is 0 on first entry and is set to 1 or 2 just before a
     * call that may suspend, so the next invokeSuspend call skips the finished work and continues
     * with the delivered result. Cases 20, 22, 23 and 25 have two suspension points and use both 1
     * and 2.
     */
    public int state;
    /**
     * Selects the body in both create and invokeSuspend and is fixed at construction. The
     * DeferredHolder constructor always sets 20, and create maps any value it does not list to 29,
     * which invokeSuspend handles in its default branch.
     */
    public final int caseIndex;
    /**
     * The three slots first hold captured arguments, in an order that depends on the constructor
     * used. Several bodies later overwrite them to keep locals across a suspension, or set them to
     * null to drop references that the rest of the run does not need.
     */
    public Object value1;
    public Object value2;
    public Object value3;

    /**
     * Maps obj to value1, obj3 to value2 and obj2 to value3. create calls it as (value1, value3,
     * value2), so each slot keeps its place in the copy.
     */
    public CoroutineTask5(Object obj, Object obj2, Object obj3, ContinuationHandle continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.value3 = obj2;
        this.value1 = obj;
        this.value2 = obj3;
    }

    /**
     * Fills value1 and value2 and leaves value3 empty. create uses it for cases 8, 16 and 23 and
     * then puts the receiver into value3, where those bodies read it as the coroutine scope.
     */
    public CoroutineTask5(Object obj, Object obj2, ContinuationHandle continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.value2 = obj2;
        this.value1 = obj;
    }

    /**
     * The arguments are swapped relative to the slots: obj goes to value3 and obj2 to value1.
     * create calls it as (value3, continuation, value1), which puts both back in place. Cases 2,
     * 18, 21 and 28 then take the receiver in value2.
     */
    public CoroutineTask5(Object obj, ContinuationHandle continuation, Object obj2, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.value1 = obj2;
        this.value3 = obj;
    }

    /**
     * Fills only value3. Cases 10, 11 and 25 use it, since their bodies need a single captured
     * object and ignore the receiver.
     */
    public CoroutineTask5(Object obj, ContinuationHandle continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.value3 = obj;
    }

    /**
     * Pins caseIndex to 20 and keeps the holder in value1. create then stores the receiver in
     * value2, which the body reads as the collector it emits into.
     */
    public CoroutineTask5(DeferredHolder deferredHolder, ContinuationHandle continuation) {
        super(2, continuation);
        this.caseIndex = 20;
        this.value1 = deferredHolder;
    }

    /**
     * Puts the two resolvers in value2 and value3. For cases 14 and 15, create stores the receiver
     * in value1, which those bodies read as the search job.
     */
    public CoroutineTask5(HostResolver hostResolver, HostResolver hostResolver2, ContinuationHandle continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.value2 = hostResolver;
        this.value3 = hostResolver2;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        switch (this.caseIndex) {
            case 0:
                return new CoroutineTask5(this.value3, continuation, this.value1, 0);
            case 1:
                return new CoroutineTask5(this.value3, continuation, this.value1, 1);
            // Case 2 keeps the receiver in value2, and its body starts the per-draft async loads
            // in that scope.
            case 2: {
                CoroutineTask5 coroutineTask5 = new CoroutineTask5(this.value3, continuation, this.value1, 2);
                coroutineTask5.value2 = obj;
                return coroutineTask5;
            }
            case 3:
                return new CoroutineTask5(this.value1, this.value3, this.value2, continuation, 3);
            case 4:
                return new CoroutineTask5(this.value1, this.value3, this.value2, continuation, 4);
            case 5:
                return new CoroutineTask5(this.value1, this.value3, this.value2, continuation, 5);
            case 6:
                return new CoroutineTask5(this.value1, this.value3, this.value2, continuation, 6);
            case 7:
                return new CoroutineTask5(this.value1, this.value3, this.value2, continuation, 7);
            // Case 8 keeps the receiver in value3 as the scope whose active flag ends the playback
            // polling loop.
            case 8: {
                CoroutineTask5 coroutineTask52 = new CoroutineTask5(this.value1, this.value2, continuation, 8);
                coroutineTask52.value3 = obj;
                return coroutineTask52;
            }
            case 9:
                return new CoroutineTask5(this.value1, this.value3, this.value2, continuation, 9);
            case 10:
                // Cases 10, 11 and 25 carry only value3 and drop obj.
                return new CoroutineTask5(this.value3, continuation, 10);
            case 11:
                return new CoroutineTask5(this.value3, continuation, 11);
            case 12:
                return new CoroutineTask5(this.value1, this.value3, this.value2, continuation, 12);
            case 13:
                return new CoroutineTask5(this.value1, this.value3, this.value2, continuation, 13);
            case 14: {
                // Both resolvers are cast back to HostResolver because this constructor is typed,
                // and the receiver becomes the search job in value1.
                CoroutineTask5 coroutineTask53 = new CoroutineTask5((HostResolver) this.value2, (HostResolver) this.value3, continuation, 14);
                coroutineTask53.value1 = obj;
                return coroutineTask53;
            }
            case 15: {
                CoroutineTask5 coroutineTask54 = new CoroutineTask5((HostResolver) this.value2, (HostResolver) this.value3, continuation, 15);
                coroutineTask54.value1 = obj;
                return coroutineTask54;
            }
            case 16: {
                CoroutineTask5 coroutineTask55 = new CoroutineTask5(this.value1, this.value2, continuation, 16);
                coroutineTask55.value3 = obj;
                return coroutineTask55;
            }
            case 17:
                return new CoroutineTask5(this.value1, this.value3, this.value2, continuation, 17);
            case 18: {
                CoroutineTask5 coroutineTask56 = new CoroutineTask5(this.value3, continuation, this.value1, 18);
                coroutineTask56.value2 = obj;
                return coroutineTask56;
            }
            case 19:
                return new CoroutineTask5(this.value1, this.value3, this.value2, continuation, 19);
            case 20: {
                CoroutineTask5 coroutineTask58 = new CoroutineTask5((DeferredHolder) this.value1, continuation);
                coroutineTask58.value2 = obj;
                return coroutineTask58;
            }
            case 21: {
                CoroutineTask5 coroutineTask59 = new CoroutineTask5(this.value3, continuation, this.value1, 21);
                coroutineTask59.value2 = obj;
                return coroutineTask59;
            }
            case 22:
                return new CoroutineTask5(this.value1, this.value3, this.value2, continuation, 22);
            case 23: {
                CoroutineTask5 coroutineTask57 = new CoroutineTask5(this.value1, this.value2, continuation, 23);
                coroutineTask57.value3 = obj;
                return coroutineTask57;
            }
            case 24:
                return new CoroutineTask5(this.value1, this.value3, this.value2, continuation, 24);
            case 25:
                return new CoroutineTask5(this.value3, continuation, 25);
            case 26:
                return new CoroutineTask5(this.value1, this.value3, this.value2, continuation, 26);
            case 27:
                return new CoroutineTask5(this.value1, this.value3, this.value2, continuation, 27);
            case 28: {
                CoroutineTask5 coroutineTask510 = new CoroutineTask5(this.value3, continuation, this.value1, 28);
                coroutineTask510.value2 = obj;
                return coroutineTask510;
            }
            // Any case number not listed above is recreated as 29 with all three slots.
            default:
                return new CoroutineTask5(this.value1, this.value3, this.value2, continuation, 29);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 10:
            case 11:
            case 25:
                return new CoroutineTask5(this.value3, (ContinuationHandle) obj2, this.caseIndex).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CoroutineTask5) CollectionUtils4.createCallback(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.caseIndex) {
                case 0: {
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    Set invalidated;
                    // Resuming after emit: the invalidated set was saved in value2 before
                    // suspending and is read back here.
                    if (this.state != 0) {
                        invalidated = (Set) this.value2;
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        // Reports a set of invalidated tables in two steps: emit the whole set on
                        // the changedTables flow, then call each attached observer with the part
                        // of its own watched tables that was hit.
                        ResultUtils.throwOnFailure(obj);
                        String[] tableNames = (String[]) this.value1;
                        // The table names are copied with Arrays.copyOf before the set is built,
                        // so the set comes from a private copy and not from the caller's array.
                        Object[] copy = Arrays.copyOf(tableNames, tableNames.length);
                        invalidated = SetHelpers.setOf(copy);
                        EventFlow changedTables = ((TableChangeTracker) this.value3).changedTables;
                        // The set is saved in a slot because the local would be lost if emit
                        // suspends. Observers are notified only after the flow emission has
                        // finished.
                        this.value2 = invalidated;
                        this.state = 1;
                        if (changedTables.emit(invalidated, this) == suspended) {
                            return suspended;
                        }
                    }
                    ObserverRegistry registry = ((TableChangeTracker) this.value3).observerRegistry;
                    // The observer list is copied while the registry lock is held and iterated
                    // after unlocking. Callbacks therefore run without the lock, and registrations
                    // made during the loop do not affect this pass.
                    ReentrantLock lock = registry.lock;
                    lock.lock();
                    List observers;
                    try {
                        observers = CollectionsExt.toList(registry.observers);
                    } finally {
                        lock.unlock();
                    }
                    for (RegisteredObserver entry : (List<RegisteredObserver>) observers) {
                        // Detached observers are skipped but left in the registry, because nothing
                        // in this loop removes them.
                        if (!entry.observer.isDetached()) {
                            String[] names = entry.tableNames;
                            int length = names.length;
                            Set matched;
                            // An observer that watches no tables gets the empty set and is
                            // therefore never called back.
                            if (length == 0) {
                                matched = EmptySetHolder.INSTANCE;
                            } else if (length == 1) {
                                matched = EmptySetHolder.INSTANCE;
                                Iterator iterator = invalidated.iterator();
                                while (iterator.hasNext()) {
                                    if (StringHelpers.matches(CollectionUtils4.nextString(iterator), names[0], true)) {
                                        matched = entry.singleTableSet;
                                        break;
                                    }
                                }
                            } else {
                                // With several watched tables, each invalidated name is checked
                                // against the watched names in order, and the first match is added
                                // using the observer's own spelling. Example: watched [users,
                                // posts] and invalidated {posts, likes}. posts matches the second
                                // name and is added, likes matches none, so the observer receives
                                // {posts}.
                                TableSetBuilder builder = new TableSetBuilder<>();
                                Iterator iterator = invalidated.iterator();
                                while (iterator.hasNext()) {
                                    String table = CollectionUtils4.nextString(iterator);
                                    int index = 0;
                                    // The do-while runs its body before testing the index. This is
                                    // sound here because this branch is reached only when length
                                    // is at least 2.
                                    do {
                                        String name = names[index];
                                        if (StringHelpers.matches(name, table, true)) {
                                            builder.add(name);
                                            break;
                                        }
                                    } while (++index < length);
                                }
                                matched = SetBuilders.build(builder);
                            }
                            // Observers none of whose watched tables were touched are not called.
                            if (!matched.isEmpty()) {
                                entry.observer.onTablesInvalidated(matched);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Stores the value produced by pool.A00 into the holder's value field. The holder
                // is kept in value2 across the suspension so it can still be written after
                // resuming.
                case 1: {
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    Object result = obj;
                    ObjectHolder holder;
                    if (this.state != 0) {
                        holder = (ObjectHolder) this.value2;
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        holder = (ObjectHolder) this.value1;
                        Pool pool = (Pool) this.value3;
                        this.value2 = holder;
                        this.state = 1;
                        result = pool.A00(this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    holder.value = result;
                    return Unit.INSTANCE;
                }
                case 2: {
                    CoroutineScopeHolder scope = (CoroutineScopeHolder) this.value2;
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    Object result = obj;
                    if (this.state != 0) {
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        int previewCounter = DraftsPreviewConfig.counter;
                        // A single semaphore with 4 permits is created for this call and shared by
                        // every per-draft task, rather than one semaphore per task.
                        PermitSemaphore semaphore = new PermitSemaphore(4);
                        Set draftIds = (Set) this.value1;
                        DraftsPreviewRepository repository = (DraftsPreviewRepository) this.value3;
                        // One async load is started per draft id in the receiver scope, so the
                        // loads run concurrently and are awaited together below.
                        ArrayList loads = ListFactory.newSizedList(draftIds);
                        Iterator iterator = draftIds.iterator();
                        while (iterator.hasNext()) {
                            String draftId = CollectionUtils4.nextString(iterator);
                            DraftPreviewTask task = new DraftPreviewTask(repository, draftId, null, semaphore);
                            loads.add(CoroutineBuilders.async(EmptyContextHolder.INSTANCE, task, scope));
                        }
                        // The scope slot is cleared before suspending, because nothing after
                        // awaitAll uses it.
                        this.value2 = null;
                        this.state = 1;
                        result = AwaitHelper.awaitAll(loads, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // Loads that produced null are dropped, and the rest become the entries of the
                    // returned map. Example: ids {a, b, c} where b yields null give a map built
                    // only from the results of a and c.
                    return MapHelpers.toMap(CollectionsExt.filterNotNull((Iterable) result));
                }
                case 3: {
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    Object result = obj;
                    if (this.state != 0) {
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        Object second = this.value2;
                        Object first = this.value1;
                        this.state = 1;
                        // The save itself runs in CoroutineTask4 case 10 on a dispatcher that
                        // AppDispatchers returns for a queue id. Only its outcome comes back here.
                        result = CoroutineBuilders.withContext(this, AppDispatchers.INSTANCE.forQueue(159047438), new CoroutineTask4(first, second, null, 10));
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    Context context;
                    String tag;
                    int messageRes;
                    // Only two outcomes are accepted. Success shows one message with no tag,
                    // failure shows another with the save_qr_code_failed tag, and any other result
                    // type throws.
                    if (result instanceof SaveSucceeded) {
                        context = (Context) this.value1;
                        tag = null;
                        messageRes = 2131968692;
                    } else {
                        if (!(result instanceof SaveFailed)) {
                            throw CollectionUtils4.newNoWhenBranchMatched();
                        }
                        context = (Context) this.value1;
                        tag = "save_qr_code_failed";
                        messageRes = 2131961047;
                    }
                    ToastHelper.show(context, tag, messageRes, 0);
                    // The controller is told the save finished only after the toast is shown, and
                    // it is not told at all if an exception is thrown above.
                    QrCodeController.onSaveFinished((QrCodeController) this.value3);
                    return Unit.INSTANCE;
                }
                case 4: {
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    if (this.state == 0) {
                        ResultUtils.throwOnFailure(obj);
                        ShareTarget9 shareTarget9 = (ShareTarget9) this.value3;
                        SerialRunner runner = shareTarget9.emitter;
                        Object first = this.value1;
                        Object second = this.value2;
                        // The lambda carrying value1, the target and value2 is run through the
                        // target's SerialRunner with Unit, so this case finishes only when that
                        // runner call returns.
                        ShareTargetLambda shareTargetLambda = new ShareTargetLambda(first, shareTarget9, second, null, 1);
                        this.state = 1;
                        if (runner.run(Unit.INSTANCE, this, shareTargetLambda) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                case 5: {
                    // Opens a trim screen for one gallery video. The labeled blocks route every
                    // exit. skipped returns Unit when the fragment is detached or no segment
                    // results. launched returns Unit after a push, a missing sheet host, or a
                    // logged launch error. failed clears the flag and rethrows a throwable. Each
                    // of the three exits sets trimLaunchInProgress to false before leaving.
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    Object result = obj;
                    GalleryFragment fragment;
                    Unit unit;
                    skipped: {
                        launched: {
                            Throwable failure;
                            failed: {
                                Exception launchError;
                                launchFailed: {
                                    noSegment: {
                                        Exception segmentError;
                                        segmentFailed: {
                                            // Resuming after the segment conversion: a delivered
                                            // Exception is treated as a conversion error, and any
                                            // other throwable goes to failed.
                                            if (this.state != 0) {
                                                try {
                                                    ResultUtils.throwOnFailure(obj);
                                                } catch (Exception e) {
                                                    segmentError = e;
                                                    break segmentFailed;
                                                } catch (Throwable e) {
                                                    failure = e;
                                                    break failed;
                                                }
                                            } else {
                                                ResultUtils.throwOnFailure(obj);
                                                try {
                                                    fragment = (GalleryFragment) this.value3;
                                                    // The fragment may already be detached when this
                                                    // runs. In that case the attempt is logged with
                                                    // not_added_before_segment_conversion and the run
                                                    // ends without converting anything.
                                                    if (!fragment.isAdded()) {
                                                        ImportTrimLogger.forSession(fragment.getSession())
                                                                .logFailure(((GalleryItem) this.value1).id,
                                                                "not_added_before_segment_conversion");
                                                        unit = Unit.INSTANCE;
                                                        break skipped;
                                                    }
                                                    try {
                                                        Context context = fragment.requireContext();
                                                        UserSession session = fragment.getSession();
                                                        BaseBundle arguments = fragment.mArguments;
                                                        String clipsSessionId;
                                                        // A missing arguments bundle or a missing session id
                                                        // becomes the empty string instead of null.
                                                        if (arguments == null
                                                                || (clipsSessionId = arguments.getString("ARGS_CLIPS_SESSION_ID"))
                                                                == null) {
                                                            clipsSessionId = "";
                                                        }
                                                        // The conversion receives a one-element list, and
                                                        // only the first segment of its result is used
                                                        // below.
                                                        List media = Collections.singletonList((Medium) this.value2);
                                                        this.state = 1;
                                                        result = VideoSegmentConverter.convert(context, session, clipsSessionId, media, this);
                                                        if (result == suspended) {
                                                            return suspended;
                                                        }
                                                    } catch (Exception e) {
                                                        segmentError = e;
                                                        break segmentFailed;
                                                    }
                                                } catch (Exception e) {
                                                    launchError = e;
                                                    break launchFailed;
                                                } catch (Throwable e) {
                                                    failure = e;
                                                    break failed;
                                                }
                                            }
                                            try {
                                                VideoSegment segment;
                                                try {
                                                    // A null first element, which includes an empty
                                                    // result list, takes the noSegment path. That path
                                                    // logs a warning and a segment_conversion_failed
                                                    // failure.
                                                    segment = (VideoSegment) CollectionsExt.firstOrNull((List) result);
                                                    if (segment == null) {
                                                        break noSegment;
                                                    }
                                                } catch (Exception e) {
                                                    segmentError = e;
                                                    break segmentFailed;
                                                }
                                                fragment = (GalleryFragment) this.value3;
                                                // The fragment is checked again because it can
                                                // detach while the conversion is suspended.
                                                if (!fragment.isAdded()) {
                                                    ImportTrimLogger.forSession(fragment.getSession())
                                                            .logFailure(((GalleryItem) this.value1).id,
                                                            "not_added_after_segment_conversion");
                                                    unit = Unit.INSTANCE;
                                                    break skipped;
                                                }
                                                GalleryViewModel viewModel = (GalleryViewModel) fragment.viewModel.getValue();
                                                String itemId = ((GalleryItem) this.value1).id;
                                                // If the view model holds a trim selection for this
                                                // item, its start and end replace the segment's trim
                                                // bounds. Otherwise the converted segment is used
                                                // unchanged.
                                                TrimSelection selection = (TrimSelection) viewModel.trimSelections.byItemId.get(itemId);
                                                if (selection != null) {
                                                    VideoSegmentBuilder segmentBuilder = new VideoSegmentBuilder(segment);
                                                    segmentBuilder.trimStartMs = selection.start;
                                                    segmentBuilder.trimEndMs = selection.end;
                                                    segment = segmentBuilder.build();
                                                }
                                                BaseBundle arguments = fragment.mArguments;
                                                String loggingSource = arguments != null
                                                        ? arguments.getString("ARGS_GALLERY_LOAD_LOGGING_SOURCE")
                                                        : null;
                                                TrimmingScreenFragment trimmingFragment = new TrimmingScreenFragment();
                                                Bundle bundle = MiscHelpers.newBundle();
                                                // The segment is passed to the trim screen as a
                                                // serialized string, together with the item id and
                                                // the logging source, which may be null.
                                                bundle.putString("video_segment_param",
                                                        VideoSegmentSerializer.INSTANCE.serialize(segment));
                                                bundle.putString("item_id_param", itemId);
                                                bundle.putString("logging_source_param", loggingSource);
                                                trimmingFragment.setArguments(bundle);
                                                // The item is recorded as trimmed before the sheet
                                                // is pushed. It stays recorded even when no sheet
                                                // host is found below.
                                                fragment.trimmedItemIds.add(itemId);
                                                UserSession session = fragment.getSession();
                                                BottomSheetBuilder sheetBuilder = new BottomSheetBuilder(session);
                                                // The sheet fills the full height, can be dismissed,
                                                // and takes its background color from the elevated
                                                // background attribute of the themed context.
                                                sheetBuilder.heightRatio = 1.0F;
                                                BottomSheetHelpers.setDismissible(sheetBuilder, true);
                                                sheetBuilder.backgroundColor = ThemeUtils.resolveColor(ThemeContexts.themed(fragment.requireContext()),
                                                        R.attr.igds_color_elevated_background);
                                                sheetBuilder.contentFragment = trimmingFragment;
                                                // When the activity has no bottom sheet host or no
                                                // navigator, no trim screen is shown. A warning and
                                                // a no_bottom_sheet failure are logged, and the run
                                                // still ends through launched and returns Unit.
                                                BottomSheetHost host = BottomSheetHost.from(fragment.requireActivity());
                                                if (host != null) {
                                                    BottomSheetNavigator navigator = BottomSheetNavigator.from(host);
                                                    if (navigator != null) {
                                                        navigator.push(trimmingFragment, sheetBuilder);
                                                        break launched;
                                                    }
                                                }
                                                AppLog.warn("GalleryFragment",
                                                        "no hosting bottom sheet; cannot launch trim");
                                                ImportTrimLogger.forSession(fragment.getSession()).logFailure(itemId, "no_bottom_sheet");
                                                break launched;
                                            } catch (Exception e) {
                                                launchError = e;
                                                break launchFailed;
                                            } catch (Throwable e) {
                                                failure = e;
                                                break failed;
                                            }
                                        }
                                        // Reached from segmentFailed. ensureActive runs before the
                                        // error is logged, so a cancelled run does not log it. Its
                                        // CancellationException is an Exception, so it moves on to
                                        // launchFailed. There the second ensureActive throws again
                                        // into failed, where the exception is rethrown.
                                        try {
                                            CoroutineChecks.ensureActive(this);
                                            AppLog.error("GalleryFragment",
                                                    "Failed to create video segment for import trim",
                                                    segmentError);
                                        } catch (Exception e) {
                                            launchError = e;
                                            break launchFailed;
                                        } catch (Throwable e) {
                                            failure = e;
                                            break failed;
                                        }
                                    }
                                    // Both the null-segment case and conversion errors reach this
                                    // point, the errors after the log above. Both record
                                    // segment_conversion_failed and leave through skipped.
                                    try {
                                        AppLog.warn("GalleryFragment",
                                                "No video segment produced for import trim; skipping");
                                        fragment = (GalleryFragment) this.value3;
                                        ImportTrimLogger.forSession(fragment.getSession())
                                                .logFailure(((GalleryItem) this.value1).id,
                                                "segment_conversion_failed");
                                        unit = Unit.INSTANCE;
                                        break skipped;
                                    } catch (Exception e) {
                                        launchError = e;
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                }
                                // An Exception raised while handling the segment result or
                                // launching the sheet ends here. It is logged as launch_exception,
                                // and the run returns normally through launched instead of
                                // rethrowing.
                                try {
                                    CoroutineChecks.ensureActive(this);
                                    AppLog.error("GalleryFragment", "Failed to launch import trim", launchError);
                                    fragment = (GalleryFragment) this.value3;
                                    ImportTrimLogger.forSession(fragment.getSession())
                                            .logFailure(((GalleryItem) this.value1).id, "launch_exception");
                                    break launched;
                                } catch (Throwable e) {
                                    failure = e;
                                }
                            }
                            ((GalleryFragment) this.value3).trimLaunchInProgress = false;
                            throw failure;
                        }
                        fragment.trimLaunchInProgress = false;
                        return Unit.INSTANCE;
                    }
                    fragment.trimLaunchInProgress = false;
                    return unit;
                }
                case 6: {
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    Object result = obj;
                    if (this.state != 0) {
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        // Only the first value of the selection-enabled flow is taken, so the
                        // picker does not follow later changes.
                        FlowSource selectionFlow = GalleryViewModel.selectionEnabledFlow((GalleryViewModel) this.value3);
                        this.state = 1;
                        result = MiscHelpers.first(selectionFlow, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    boolean selectionEnabled = CollectionUtils4.isTrue(result);
                    IgFragmentActivity activity = (IgFragmentActivity) this.value1;
                    // Reading the flow may suspend, so the activity is checked afterwards. A
                    // finishing or destroyed activity gets no picker, and the run still returns
                    // Unit.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        GalleryViewModel model = (GalleryViewModel) this.value3;
                        Context context = (Context) this.value2;
                        UserSession session = model.session;
                        PickerConfig config = new PickerConfig(null, -1, true, false, true, false);
                        MediaPickerFlow pickerFlow = new MediaPickerFlow(context, session, config);
                        pickerFlow.options.selectionEnabled = selectionEnabled;
                        PickerCallback callback = new PickerCallback(model, pickerFlow);
                        // Full-screen mode presents the picker directly in SECONDARY mode.
                        // Otherwise the picker goes into the activity's bottom sheet, in SECONDARY
                        // mode when compact and PRIMARY otherwise, and the last argument is true
                        // only when not compact.
                        if (model.fullScreenPicker) {
                            pickerFlow.presentationMode = IntegerConstants.SECONDARY;
                            pickerFlow.present(callback);
                        } else {
                            BottomSheetNavigator navigator = BottomSheetNavigator.from(activity.getBottomSheetHost());
                            boolean compactMode = model.compactMode;
                            pickerFlow.presentInSheet(callback, navigator, compactMode ? IntegerConstants.SECONDARY : IntegerConstants.PRIMARY, !compactMode);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    Object result = obj;
                    // Each failure in this case completes loadFinished before rethrowing, and the
                    // normal end completes it too, so anything waiting on it is released whether
                    // or not the load succeeded.
                    if (this.state != 0) {
                        try {
                            ResultUtils.throwOnFailure(obj);
                        } catch (Throwable e) {
                            ((PersonalDictionaryViewModel) this.value3).loadFinished.complete(Unit.INSTANCE);
                            throw e;
                        }
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        try {
                            PersonalDictionaryRepository repository = ((PersonalDictionaryViewModel) this.value3).repository;
                            this.state = 1;
                            result = repository.load(this);
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (Throwable e) {
                            ((PersonalDictionaryViewModel) this.value3).loadFinished.complete(Unit.INSTANCE);
                            throw e;
                        }
                    }
                    DictionarySnapshot snapshot;
                    try {
                        snapshot = (DictionarySnapshot) result;
                    } catch (Throwable e) {
                        ((PersonalDictionaryViewModel) this.value3).loadFinished.complete(Unit.INSTANCE);
                        throw e;
                    }
                    PersonalDictionaryViewModel model = (PersonalDictionaryViewModel) this.value3;
                    try {
                        // A null snapshot means nothing was loaded. The load state is reset unless
                        // it is already DictionaryUnavailable, and the words are then republished
                        // and snapshotted from that new state.
                        if (snapshot == null) {
                            DictionaryLoadState loadState = model.loadState;
                            // Whether the old state was DictionaryLoaded is recorded before the
                            // reset, because the reset replaces it.
                            boolean wasLoaded = loadState instanceof DictionaryLoaded;
                            if (!(loadState instanceof DictionaryUnavailable)) {
                                model.loadState = DictionaryReset.INSTANCE;
                            }
                            if (wasLoaded) {
                                StateCell uiState = model.uiState;
                                Object expected;
                                DictionaryUiState current;
                                FrozenList words;
                                boolean editing;
                                FrozenList filteredWords;
                                DictionaryInput input;
                                DictionaryMode mode;
                                boolean saving;
                                // Retry until the ui state is swapped atomically
                                do {
                                    expected = uiState.getValue();
                                    current = (DictionaryUiState) expected;
                                    // The words come from model.loadState after the reset above,
                                    // not from the previously loaded state.
                                    words = ImmutableListFactory.copyOf(model.loadState.getWords());
                                    editing = current.isEditing;
                                    filteredWords = current.filteredWords;
                                    input = current.input;
                                    mode = current.mode;
                                    saving = current.isSaving;
                                } while (!uiState.compareAndSet(expected,
                                        DictionaryUiState.create(mode, current.header, input, filteredWords, words, editing, saving, current.query)));
                            }
                            // The new lastSnapshot pairs the current input with originalWords and
                            // with the current load state's words mapped to entries.
                            List originalWords = model.originalWords;
                            List loadedWords = model.loadState.getWords();
                            ArrayList entries = ListFactory.newSizedList(loadedWords);
                            for (DictionaryWord word : (List<DictionaryWord>) loadedWords) {
                                entries.add(DictionaryMappers.toEntry(word));
                            }
                            InputSnapshot inputSnapshot = DictionaryMappers.toInputSnapshot(((DictionaryUiState) model.uiState.getValue()).input);
                            model.lastSnapshot = new DictionarySnapshot(inputSnapshot, originalWords, entries);
                        } else {
                            // A loaded snapshot is applied together with the two lists captured in
                            // value1 and value2.
                            PersonalDictionaryViewModel.applySnapshot(snapshot, model, (List) this.value1, (List) this.value2);
                        }
                    } catch (Throwable e) {
                        ((PersonalDictionaryViewModel) this.value3).loadFinished.complete(Unit.INSTANCE);
                        throw e;
                    }
                    CompletableResult loadFinished = model.loadFinished;
                    Unit unit = Unit.INSTANCE;
                    loadFinished.complete(unit);
                    return unit;
                }
                case 8: {
                    CoroutineScopeHolder scope = (CoroutineScopeHolder) this.value3;
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    if (this.state != 0) {
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        // If the player is not prepared when the run starts, nothing is polled at
                        // all. After a resume this check is skipped and the loop simply continues.
                        if (!HashUtils3.isActive(((LoopingVideoPlayer) this.value2).isPrepared)) {
                            return Unit.INSTANCE;
                        }
                    }
                    // Polls roughly every 33 ms until the scope is no longer active.
                    while (CoroutineRunner.isActive(scope)) {
                        LoopingVideoPlayer player = (LoopingVideoPlayer) this.value2;
                        MediaPlayer mediaPlayer = player.mediaPlayer;
                        long currentPosition;
                        // Without a prepared player, the position counts as 0.
                        if (mediaPlayer != null && HashUtils3.isActive(player.isPrepared)) {
                            currentPosition = mediaPlayer.getCurrentPosition();
                        } else {
                            currentPosition = 0L;
                        }
                        long loopStart = player.loopStartMs;
                        long loopEnd = player.loopEndMs;
                        Number pendingStart = player.pendingStartMs;
                        // The allowed window starts 33 ms before the earlier of the loop start and
                        // any pending start, so a position just before the loop start is
                        // tolerated. Example: loopStart 1000, pendingStart 800 and loopEnd 5000
                        // give earliest 767. A position of 780 keeps playing, while 5000 or 700
                        // seeks back to 1000.
                        long earliest = Math.min(loopStart, pendingStart != null ? pendingStart.longValue() : loopStart) - 33L;
                        if (currentPosition >= loopEnd || currentPosition < earliest) {
                            MediaPlayer mediaPlayer2 = player.mediaPlayer;
                            // Seeking happens only on a prepared player. It also clears the
                            // pending start and restarts playback if it had stopped.
                            if (mediaPlayer2 != null && HashUtils3.isActive(player.isPrepared)) {
                                player.pendingStartMs = null;
                                mediaPlayer2.seekTo((int) player.loopStartMs);
                                if (!mediaPlayer2.isPlaying()) {
                                    mediaPlayer2.start();
                                }
                            }
                        }
                        ((Function1) ((StateHolder5) this.value1).getValue()).invoke(BoxingHelpers.boxLong(currentPosition));
                        // Each tick, the current position is passed to the callback held in
                        // value1's state, including the 0 used for an unprepared player. The scope
                        // is written back to value3 so it is still there after the delay resumes.
                        this.value3 = scope;
                        this.state = 1;
                        if (DelayHelper.delay(this, 33L) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    if (this.state == 0) {
                        ResultUtils.throwOnFailure(obj);
                        EventFlow events = ((SelectionEventSource) this.value3).events;
                        SelectableItem item = (SelectableItem) this.value2;
                        Integer position = (Integer) this.value1;
                        // Each call builds a new change object carrying the item and its position
                        // and emits it. The run finishes once emit returns.
                        SelectionChange change = new SelectionChange();
                        change.item = item;
                        change.position = position;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        this.state = 1;
                        if (events.emit(change, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                case 10: {
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    CutoutImageEngine engine;
                    CoroutineMutex mutex;
                    // Once the lock is granted, the mutex and engine are read back from value1 and
                    // value2, where they were saved before suspending.
                    if (this.state != 0) {
                        engine = (CutoutImageEngine) this.value2;
                        mutex = (CoroutineMutex) this.value1;
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        engine = (CutoutImageEngine) this.value3;
                        mutex = engine.mutex;
                        this.value1 = mutex;
                        this.value2 = engine;
                        this.state = 1;
                        if (mutex.lock(null, this) == suspended) {
                            return suspended;
                        }
                    }
                    // The try begins only after the lock is held, so the unlock in finally runs
                    // only for a lock this run acquired.
                    try {
                        ModelSession modelSession = engine.modelSession;
                        if (modelSession != null) {
                            org.pytorch.executorch.Module module;
                            // The session is marked released and its module taken and cleared
                            // while the session lock is held. destroy then runs without that lock,
                            // and only for a non-null module.
                            synchronized (modelSession.lock) {
                                modelSession.released = true;
                                module = modelSession.module;
                                modelSession.module = null;
                            }
                            if (module != null) {
                                module.destroy();
                            }
                        }
                        // The engine fields are cleared even when there was no model session, so
                        // the engine ends up in the unloaded state in both cases.
                        engine.modelSession = null;
                        engine.cachedResult = null;
                        engine.isLoaded = false;
                        return Unit.INSTANCE;
                    } finally {
                        mutex.unlock(null);
                    }
                }
                case 11: {
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    VisualFeatureStore store;
                    CoroutineMutex mutex;
                    if (this.state != 0) {
                        store = (VisualFeatureStore) this.value2;
                        mutex = (CoroutineMutex) this.value1;
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        store = (VisualFeatureStore) this.value3;
                        mutex = store.mutex;
                        this.value1 = mutex;
                        this.value2 = store;
                        this.state = 1;
                        if (mutex.lock(null, this) == suspended) {
                            return suspended;
                        }
                    }
                    // While holding the store's mutex, marks the store closed and resets its
                    // stored count to 0. The unlock in finally runs whether or not these writes
                    // complete.
                    try {
                        store.isClosed = true;
                        store.storedCount = 0;
                        return Unit.INSTANCE;
                    } finally {
                        mutex.unlock(null);
                    }
                }
                case 12: {
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    if (this.state == 0) {
                        ResultUtils.throwOnFailure(obj);
                        ClipsDraftPendingMediaHelper clipsDraftPendingMediaHelper = (ClipsDraftPendingMediaHelper) this.value3;
                        UserSession userSession = clipsDraftPendingMediaHelper.session;
                        PendingMediaLogger logger = PendingMediaLogger.getInstance(userSession);
                        // The build start is marked on the session's pending-media logger before
                        // the build begins.
                        logger.markers.mark(logger.markerId, "PENDING_MEDIA_BUILD_START");
                        PendingMedia pendingMedia = null;
                        // A build failure is swallowed. pendingMedia then stays null, and the
                        // main-thread step below runs with null instead of the run failing.
                        try {
                            pendingMedia = ClipsDraftPendingMediaHelper.buildPendingMedia(clipsDraftPendingMediaHelper.context, userSession, (ClipsDraft) this.value2);
                        } catch (Exception unused) {
                        }
                        DispatcherHandle dispatcher = AppDispatchers.INSTANCE.main;
                        Object target = this.value1;
                        // CoroutineTask4 case 22 receives value1 and the possibly null pending
                        // media and runs on the main dispatcher. This run ends after it returns.
                        CoroutineTask4 task = new CoroutineTask4(target, pendingMedia, null, 22);
                        this.state = 1;
                        if (CoroutineBuilders.withContext(this, dispatcher, task) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                case 13: {
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    if (this.state == 0) {
                        ResultUtils.throwOnFailure(obj);
                        WhatsAppUnlinkedPostsReelsCrosspostingGating whatsAppUnlinkedPostsReelsCrosspostingGating = WhatsAppUnlinkedPostsReelsCrosspostingGating.INSTANCE;
                        Context context = (Context) this.value1;
                        UserSession userSession2 = (UserSession) this.value3;
                        CrosspostSurface surface = (CrosspostSurface) this.value2;
                        this.state = 1;
                        // The eligibility result is not kept. The run returns Unit once the check
                        // completes.
                        if (WhatsAppUnlinkedPostsReelsCrosspostingGating.isEligible(context, userSession2, surface,
                                whatsAppUnlinkedPostsReelsCrosspostingGating, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                case 14: {
                    SearchJob searchJob = (SearchJob) this.value1;
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    if (this.state == 0) {
                        ResultUtils.throwOnFailure(obj);
                        HostResolver hostResolver = (HostResolver) this.value3;
                        // The first callback runs straight away, and anything it throws is
                        // ignored, so the listener below is registered regardless.
                        ResolverCallback callback = new ResolverCallback(12, searchJob, hostResolver);
                        try {
                            callback.invoke();
                        } catch (Throwable unused2) {
                        }
                        ResolverListener listener = new ResolverListener(hostResolver, searchJob, 0);
                        HostResolver hostResolver2 = (HostResolver) this.value2;
                        // The listener is registered on value2's registry. The removal callback,
                        // built from that same listener and resolver, is then passed to
                        // ScopedAwaiter.await together with the search job.
                        hostResolver2.registry.listeners.register(listener);
                        ResolverCallback removal = new ResolverCallback(14, listener, hostResolver2);
                        // value1 is cleared before suspending; the search job is still passed to
                        // the awaiter directly.
                        this.value1 = null;
                        this.state = 1;
                        if (ScopedAwaiter.await(this, removal, searchJob) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                case 15: {
                    SearchJob searchJob2 = (SearchJob) this.value1;
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    if (this.state == 0) {
                        ResultUtils.throwOnFailure(obj);
                        HostResolver hostResolver3 = (HostResolver) this.value3;
                        // Same steps as case 14, but with callback codes 15 and 17 and listener
                        // mode 1 instead of 12, 14 and 0.
                        ResolverCallback callback2 = new ResolverCallback(15, searchJob2, hostResolver3);
                        try {
                            callback2.invoke();
                        } catch (Throwable unused3) {
                        }
                        ResolverListener listener2 = new ResolverListener(hostResolver3, searchJob2, 1);
                        HostResolver hostResolver4 = (HostResolver) this.value2;
                        hostResolver4.registry.listeners.register(listener2);
                        ResolverCallback removal2 = new ResolverCallback(17, listener2, hostResolver4);
                        this.value1 = null;
                        this.state = 1;
                        if (ScopedAwaiter.await(this, removal2, searchJob2) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                case 16: {
                    CoroutineScopeHolder scope = (CoroutineScopeHolder) this.value3;
                    if (this.state == 0) {
                        ResultUtils.throwOnFailure(obj);
                        Object target = this.value1;
                        // Each item is mapped in its own async task in the receiver scope, and all
                        // tasks share one mapper built from value1.
                        MappingCallback mapper = new MappingCallback(target, 5);
                        List items = (List) this.value2;
                        ArrayList tasks = ListFactory.newSizedList(items);
                        for (Object item : items) {
                            CoroutineTask4 task = new CoroutineTask4(mapper, item, null, 24);
                            tasks.add(CoroutineBuilders.async(EmptyContextHolder.INSTANCE, task, scope));
                        }
                        // The scope slot is cleared before suspending. awaitAll's result is
                        // returned as it is, so this returns either the suspension marker or the
                        // finished list, and on resume the delivered list is returned.
                        this.value3 = null;
                        this.state = 1;
                        return AwaitHelper.awaitAll(tasks, this);
                    }
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                case 17: {
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    if (this.state != 0) {
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        ReelsSuggestionGenerator generator = (ReelsSuggestionGenerator) this.value3;
                        generator.logger.info.log("[AMG] Generating suggestions");
                        MediaScanner scanner = (MediaScanner) this.value2;
                        Context context = generator.context;
                        this.state = 1;
                        // The media scan runs as CoroutineTask4 case 25, under a timeout taken
                        // from the scanner's config, before any suggestions are read.
                        if (Fn.awaitWithTimeout(suspended, this, scanner.config.timeoutMs(), new CoroutineTask4(context, scanner, null, 25))
                                == suspended) {
                            return suspended;
                        }
                    }
                    // This debug line is written only on internal builds.
                    if (DebugFlags.isInternalBuild()) {
                        ((ReelsSuggestionGenerator) this.value3).logger.debug.log("[DEBUG ONLY] Media Scanned for Wearables User");
                    }
                    ReelsSuggestionGenerator generator = (ReelsSuggestionGenerator) this.value3;
                    Context context = generator.context;
                    UserSession session = generator.session;
                    // The scan is recorded for the session before the suggestions are read back.
                    MediaScanHelpers.recordScan(context, session, generator.scanSource);
                    Class<SuggestionsManager> managerClass = SuggestionsManager.class;
                    Context applicationContext = context.getApplicationContext();
                    // The manager is looked up per session and created from the application
                    // context on first use.
                    SuggestionsManager manager = (SuggestionsManager) CollectionUtils4.getOrCreate(session, managerClass, new SessionServiceFactory(48, applicationContext, session));
                    // The provider cache is cleared just before reading, so the cache lookup below
                    // starts from an empty map.
                    manager.provider.cache.clear();
                    List types = Collections.singletonList(SuggestionType.AUTO_CREATED_REELS);
                    // This run throws when it finds itself on the main looper, so the database
                    // reads below never happen on that thread.
                    if (IntrinsicChecks.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
                        throw CollectionUtils4.newIllegalArgument("SuggestionsProviderV2.getSuggestions cannot be called on main thread");
                    }
                    SuggestionsProviderV2 provider = manager.provider;
                    CollectionsExt.joinToString(",", types, null);
                    ArrayList perType = ListFactory.newSizedList(types);
                    // Only one type, AUTO_CREATED_REELS, is requested here, so perType ends up
                    // holding a single list.
                    for (SuggestionType type : (List<SuggestionType>) types) {
                        Map cache = provider.cache;
                        List suggestions = (List) cache.get(type);
                        // A non-empty cached list is reused as it is. Otherwise the rows are
                        // loaded from the session's suggestions database.
                        if (suggestions != null && !suggestions.isEmpty()) {
                            suggestions.size();
                        } else {
                            UserSession providerSession = provider.session;
                            String typeName = type.name();
                            Class<SuggestionsDatabase> databaseClass = SuggestionsDatabase.class;
                            DatabaseSpec spec = SuggestionsDatabase.SPEC;
                            SuggestionsDao dao = ((SuggestionsDatabase) (IgRoomDatabase) CollectionUtils4.getOrCreate(providerSession, databaseClass,
                                    new DatabaseFactory(41, providerSession, spec))).suggestionsDao();
                            List rows = (List) DBUtil__DBUtil_androidKt.A04(dao.database,
                                    new SuggestionsQuery(typeName, dao, 10), true, true);
                            ArrayList loaded = CollectionUtils4.newArrayList();
                            for (SuggestionWithMedia row : (List<SuggestionWithMedia>) rows) {
                                SuggestionEntity entity = row.entity;
                                Context providerContext = provider.context;
                                List mediaRefs = row.mediaRefs;
                                ArrayList mediaIds = ListFactory.newSizedList(mediaRefs);
                                for (SuggestionMediaRef ref : (List<SuggestionMediaRef>) mediaRefs) {
                                    mediaIds.add(ref.mediaId);
                                }
                                ArrayList media = ListConversions.toArrayList(SequenceOps.compact(MediaStoreQuery.load(providerContext, mediaIds, 500, 0)));
                                // Drop suggestions whose media is no longer fully available
                                if (media.size() != mediaRefs.size()) {
                                    // Example: a row with three media refs of which only two media
                                    // items load is removed from the database and skipped, instead
                                    // of being shown with a gap.
                                    SuggestionsDBHelper.removeSuggestion(providerSession, entity.id);
                                    continue;
                                }
                                String title = entity.title;
                                String subtitle = entity.subtitle;
                                EmptyListHolder emptyTags = EmptyListHolder.INSTANCE;
                                String tierKey = entity.tierKey;
                                // An unknown tier key falls back to SuggestionTier.NONE.
                                SuggestionTier tier = (SuggestionTier) SuggestionTier.BY_KEY.get(tierKey);
                                if (tier == null) {
                                    tier = SuggestionTier.NONE;
                                }
                                Pair2 coordinates = MediaScanHelpers.pairOf(entity.latitude, entity.longitude);
                                Boolean isNew = entity.isNew;
                                String audioId = entity.audioId;
                                Long expiresAt = entity.expiresAt;
                                // Tags are always the empty list here, and the coordinates come
                                // from the entity's latitude and longitude.
                                loaded.add(new Suggestion(type, tier, isNew, expiresAt, title, subtitle, audioId, media, emptyTags, coordinates));
                            }
                            // An empty load returns the shared empty list and does not touch the
                            // cache, so the next call queries the database again.
                            if (!loaded.isEmpty()) {
                                loaded.size();
                                // Missing preferences mean no hidden keys. addUnlessHidden decides
                                // from each suggestion's type name and that set whether the
                                // suggestion is kept as visible.
                                Set hiddenKeys = provider.preferences.sharedPreferences.getStringSet("suggestions_hide_prefs_key",
                                        null);
                                if (hiddenKeys == null) {
                                    hiddenKeys = EmptySetHolder.INSTANCE;
                                }
                                ArrayList visible = CollectionUtils4.newArrayList();
                                Iterator iterator = loaded.iterator();
                                while (iterator.hasNext()) {
                                    Object item = iterator.next();
                                    FilterHelpers.addUnlessHidden(((Suggestion) item).getTypeName(), item, visible, hiddenKeys);
                                }
                                // One now value serves both passes, so a suggestion cannot count
                                // as both expired and remaining. A suggestion with no timestamp
                                // never expires, and one whose timestamp is at or before now does.
                                Date now = new Date();
                                ArrayList expired = CollectionUtils4.newArrayList();
                                Iterator iterator1 = visible.iterator();
                                while (iterator1.hasNext()) {
                                    Object item = iterator1.next();
                                    Number expiry = ((Suggestion) item).timestamp;
                                    if (expiry != null) {
                                        long expiryTime = expiry.longValue();
                                        if (now.getTime() >= expiryTime) {
                                            expired.add(item);
                                        }
                                    }
                                }
                                // Expired suggestions go to a background run of case 18 on a new
                                // scope. That run is started even when the expired list is empty,
                                // and this run does not wait for it.
                                LaunchScope launchScope = CoroutineRunner.createScope(AppDispatchers.INSTANCE.background());
                                CollectionUtils4.launch(new CoroutineTask5(provider, null, expired, 18), launchScope);
                                ArrayList remaining = CollectionUtils4.newArrayList();
                                suggestions = remaining;
                                Iterator iterator2 = visible.iterator();
                                while (iterator2.hasNext()) {
                                    Object item = iterator2.next();
                                    Number expiry = ((Suggestion) item).timestamp;
                                    if (expiry != null) {
                                        long expiryTime = expiry.longValue();
                                        if (now.getTime() >= expiryTime) {
                                            continue;
                                        }
                                    }
                                    remaining.add(item);
                                }
                                // Only the non-expired visible suggestions are cached and
                                // returned. Example: timestamps of now minus 1000, none, and now
                                // plus 5000 send the first to cleanup and keep the other two.
                                cache.put(type, suggestions);
                            } else {
                                suggestions = EmptyListHolder.INSTANCE;
                            }
                        }
                        perType.add(suggestions);
                    }
                    // Folds the per-type lists from last to first, so lists A, B and C give C,
                    // then B, then A concatenated. The empty-list error cannot occur here because
                    // exactly one type is requested.
                    ListIterator listIterator = perType.listIterator(perType.size());
                    if (!listIterator.hasPrevious()) {
                        throw new UnsupportedOperationException("Empty list can't be reduced.");
                    }
                    Object merged = listIterator.previous();
                    while (listIterator.hasPrevious()) {
                        Object previous = listIterator.previous();
                        merged = CollectionsExt.plus((Iterable) merged, (Collection) previous);
                    }
                    List allSuggestions = (List) merged;
                    ArrayList models = ListFactory.newSizedList(allSuggestions);
                    // Each suggestion is copied field by field into a SuggestionModel, keeping the
                    // order produced by the fold.
                    for (Suggestion suggestion : (List<Suggestion>) allSuggestions) {
                        String typeName = suggestion.getTypeName();
                        String str = suggestion.primaryText;
                        String str2 = suggestion.secondaryText;
                        List images = suggestion.images;
                        List tags = suggestion.tags;
                        Pair2 pair2 = suggestion.coordinates;
                        String str3 = suggestion.subtitle;
                        Long l2 = suggestion.timestamp;
                        SuggestionTier suggestionTier = suggestion.tier;
                        SuggestionModel model = new SuggestionModel();
                        model.typeName = typeName;
                        model.primaryText = str;
                        model.secondaryText = str2;
                        model.images = images;
                        model.tags = tags;
                        model.coordinates = pair2;
                        model.subtitle = str3;
                        model.timestamp = l2;
                        model.tier = suggestionTier;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        models.add(model);
                    }
                    GenerationLogger logger = generator.logger;
                    String format = TextFormatting.wrapCount("[AMG] Generated ", " ACR suggestions", models.size());
                    logger.info.log(format);
                    // The event is logged only when at least one suggestion was produced.
                    if (!models.isEmpty()) {
                        ServiceLocator4.logEvent(317);
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    CoroutineScopeHolder scope = (CoroutineScopeHolder) this.value2;
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    if (this.state == 0) {
                        // Unlike the other cases, the first entry builds its task list with
                        // ResultHelpers.checkedArrayList on the incoming value instead of calling
                        // throwOnFailure.
                        AbstractCollection tasks = ResultHelpers.checkedArrayList(obj);
                        List items = (List) this.value1;
                        Object provider = this.value3;
                        // Each expired suggestion gets its own async CoroutineTask4 case 26 run,
                        // with the provider, in the receiver scope. The run ends once all of them
                        // have been awaited.
                        for (Object item : items) {
                            CoroutineTask4 task = new CoroutineTask4(item, provider, null, 26);
                            tasks.add(CoroutineBuilders.async(EmptyContextHolder.INSTANCE, task, scope));
                        }
                        this.value2 = null;
                        this.state = 1;
                        if (AwaitHelper.awaitAll(tasks, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                case 19:
                    if (this.state == 0) {
                        ResultUtils.throwOnFailure(obj);
                        JitProfileUploadWorker jitProfileUploadWorker = (JitProfileUploadWorker) this.value3;
                        JitProfile profile = (JitProfile) this.value1;
                        UserSession userSession4 = (UserSession) this.value2;
                        this.state = 1;
                        // The upload's return value is passed straight through, whether it is the
                        // suspension marker or the finished result. After a resume, the delivered
                        // result is returned.
                        return JitProfileUploadWorker.uploadProfile(profile, userSession4, jitProfileUploadWorker, this);
                    }
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                case 20: {
                    SignalCollector collector = (SignalCollector) this.value2;
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    if (this.state != 0) {
                        // State 2 means the emit has finished. State 1 means the deferred has
                        // completed and the collector must be read back from value3.
                        if (this.state != 1) {
                            ResultUtils.throwOnFailure(obj);
                            return Unit.INSTANCE;
                        }
                        collector = (SignalCollector) this.value3;
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        PendingCompletion deferred = ((DeferredHolder) this.value1).deferred;
                        // A holder whose deferred was never set fails with an
                        // uninitialized-property error instead of waiting.
                        if (deferred == null) {
                            IntrinsicChecks.throwUninitializedProperty("deferred");
                            throw ErrorFactory.createAndThrow();
                        }
                        // The collector moves from value2 to value3 for the wait. Both slots are
                        // cleared before the emit, because nothing after the emit needs them.
                        this.value2 = null;
                        this.value3 = collector;
                        this.state = 1;
                        if (deferred.awaitCompletion(this) == suspended) {
                            return suspended;
                        }
                    }
                    Unit unit = Unit.INSTANCE;
                    this.value2 = null;
                    this.value3 = null;
                    this.state = 2;
                    // Emits a single Unit once the deferred has completed.
                    if (collector.emit(unit, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    CoroutineScopeHolder scope = (CoroutineScopeHolder) this.value2;
                    if (this.state == 0) {
                        ResultUtils.throwOnFailure(obj);
                        PostEngine postEngine = (PostEngine) this.value3;
                        DeferredHolder deferredHolder = (DeferredHolder) this.value1;
                        this.value2 = null;
                        this.state = 1;
                        // Runs the post engine graph in the receiver scope after clearing the
                        // scope slot. Its result, or the suspension marker, is returned directly.
                        return PostEngine.runGraph(deferredHolder, postEngine, this, scope);
                    }
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                case 22: {
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    if (this.state != 0) {
                        if (this.state != 1) {
                            ResultUtils.throwOnFailure(obj);
                            return Unit.INSTANCE;
                        }
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        PublisherGate gate = (PublisherGate) this.value1;
                        ReadyCheck readyCheck = new ReadyCheck(18, null);
                        this.state = 1;
                        // Waits until the gate satisfies ReadyCheck before publishing. Publishing
                        // is the second suspension point, after which state 2 returns Unit.
                        if (FlowWaiters.awaitUntil(this, readyCheck, gate) == suspended) {
                            return suspended;
                        }
                    }
                    MediaPublisherWorker mediaPublisherWorker = (MediaPublisherWorker) this.value3;
                    UserSession userSession5 = (UserSession) this.value2;
                    this.state = 2;
                    if (MediaPublisherWorker.publish(userSession5, mediaPublisherWorker, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    CoroutineScopeHolder scope = (CoroutineScopeHolder) this.value3;
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    Object result = obj;
                    if (this.state != 0) {
                        if (this.state != 1) {
                            ResultUtils.throwOnFailure(obj);
                            return obj;
                        }
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        ShareChainHelper shareChainHelper = ShareChainHelper.INSTANCE;
                        ShareChainRequest request = (ShareChainRequest) this.value1;
                        ActionDispatcher33 dispatcher = (ActionDispatcher33) this.value2;
                        this.value3 = null;
                        this.state = 1;
                        // The share chain returns a collection of tasks. The run then awaits all
                        // of them and returns awaitAll's result as it is, and state 2 passes the
                        // delivered value straight back.
                        result = ShareChainHelper.runChain(request, shareChainHelper, this, scope, dispatcher);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    Collection tasks = (Collection) result;
                    this.value3 = null;
                    this.state = 2;
                    return AwaitHelper.awaitAll(tasks, this);
                }
                case 24: {
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    Object result = obj;
                    if (this.state != 0) {
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        ShortDramaIapManager shortDramaIapManager = (ShortDramaIapManager) this.value1;
                        List productIds = (List) this.value2;
                        this.state = 1;
                        result = shortDramaIapManager.queryProducts(productIds, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // The queried products are published to the Compose state as an immutable
                    // copy, replacing the previous list.
                    Iterable iterable = (Iterable) result;
                    ((MutableState) this.value3).setValue(ImmutableListFactory.copyOf(iterable));
                    return Unit.INSTANCE;
                }
                case 25: {
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    Object result = obj;
                    // Streams audio chunks into a session: wait for the session, attach an Opus
                    // encoder when the session uses that format, then write chunks until the
                    // source runs out. State 1 resumes after the session wait. State 2 resumes
                    // after a hasNext call, with the session and iterator restored from value1 and
                    // value2.
                    int currentState = this.state;
                    HatchAudioSession session;
                    failed: {
                        Exception failure;
                        pending: {
                            ChunkIterator chunks;
                            receive: {
                                if (currentState != 0) {
                                    if (currentState != 1) {
                                        chunks = (ChunkIterator) this.value2;
                                        session = (HatchAudioSession) this.value1;
                                        try {
                                            ResultUtils.throwOnFailure(obj);
                                            // A delivered hasNext result jumps straight into the
                                            // writing loop below.
                                            break receive;
                                        } catch (CancellationException e) {
                                            // Cancellation is rethrown. Any other Exception ends
                                            // the stream by finishing the session with PRIMARY,
                                            // and that exception is not rethrown.
                                            throw e;
                                        } catch (Exception e) {
                                            failure = e;
                                            break failed;
                                        }
                                    }
                                    ResultUtils.throwOnFailure(obj);
                                } else {
                                    ResultUtils.throwOnFailure(obj);
                                    CompletableResult sessionReady = ((HatchAudioStreamer) this.value3).sessionReady;
                                    this.state = 1;
                                    result = sessionReady.await(this);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                }
                                session = (HatchAudioSession) result;
                                try {
                                    attach: {
                                        // Only Opus sessions get an encoder; for other formats the
                                        // chunks are written without one.
                                        if (session.format == IntegerConstants.OPUS_FORMAT) {
                                            int[] sampleRates = HatchOggOpusStreamEncoder.SAMPLE_RATES;
                                            String mimeType = StringPool.get(1951);
                                            HatchOggOpusStreamEncoder encoder;
                                            create: {
                                                MediaCodec codec;
                                                try {
                                                    // If no encoder can be created for the MIME type,
                                                    // this is reported and encoder stays null, so the
                                                    // session below gets no encoder.
                                                    codec = CodecHelpers.createEncoder(mimeType);
                                                } catch (Exception e) {
                                                    AppLog.report("HatchOggOpusStreamEncoder",
                                                            "No Opus encoder on this device", e);
                                                    encoder = null;
                                                    break create;
                                                }
                                                try {
                                                    // The encoder is configured as mono at 24000 Hz with
                                                    // a 32000 bit rate. If configuring or starting
                                                    // fails, the codec is released before giving up, so
                                                    // it is not left open.
                                                    MediaFormat format = MediaFormat.createAudioFormat(mimeType,
                                                            24000, 1);
                                                    format.setInteger("bitrate", 32000);
                                                    format.setInteger("max-input-size", 7680);
                                                    CodecHelpers.configure(codec, null, format, null, 1);
                                                    CodecHelpers.start(codec);
                                                    encoder = new HatchOggOpusStreamEncoder();
                                                    encoder.codec = codec;
                                                    encoder.pageBuffer = BufferHelpers.newBuffer();
                                                    encoder.pendingFrames = CollectionUtils4.newArrayList();
                                                    encoder.packetQueue = new PacketQueue<>();
                                                    // Each encoder gets a random serial number from the
                                                    // shared random source.
                                                    encoder.serialNumber = SharedRandom.DEFAULT.nextInt();
                                                } catch (Exception e) {
                                                    AppLog.report("HatchOggOpusStreamEncoder",
                                                            "Could not start the Opus encoder", e);
                                                    CodecHelpers.release(codec);
                                                    encoder = null;
                                                    break create;
                                                }
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            }
                                            // The encoder is attached under the session's own
                                            // lock, and only while the session is open and has no
                                            // encoder yet, so two runs cannot both attach one.
                                            synchronized (session) {
                                                if (!session.closed && session.encoder == null) {
                                                    session.encoder = encoder;
                                                    break attach;
                                                }
                                            }
                                            // The session already has an encoder or is closed; free the unused one
                                            if (encoder != null) {
                                                encoder.release();
                                            }
                                        }
                                    }
                                    // The session and iterator are saved before each hasNext call
                                    // because hasNext may suspend. When it does, the break to
                                    // pending returns the suspension marker.
                                    chunks = ((HatchAudioStreamer) this.value3).chunks.iterator();
                                    this.value1 = session;
                                    this.value2 = chunks;
                                    this.state = 2;
                                    result = chunks.hasNext(this);
                                    if (result == suspended) {
                                        break pending;
                                    }
                                } catch (CancellationException e) {
                                    throw e;
                                } catch (Exception e) {
                                    failure = e;
                                    break failed;
                                }
                            }
                            try {
                                do {
                                    // When no chunk is left, the session is finished only if a
                                    // stop was requested. Otherwise the run ends and leaves the
                                    // session open.
                                    if (!CollectionUtils4.isTrue(result)) {
                                        if (((HatchAudioStreamer) this.value3).stopRequested.get()) {
                                            session.finish(IntegerConstants.PRIMARY, null);
                                        }
                                        return Unit.INSTANCE;
                                    }
                                    // Chunks are written to the session in order, one per loop
                                    // pass, and the loop continues while hasNext answers without
                                    // suspending.
                                    MiscHelpers.writeChunk(chunks.next(), session);
                                    this.value1 = session;
                                    this.value2 = chunks;
                                    this.state = 2;
                                    result = chunks.hasNext(this);
                                } while (result != suspended);
                            } catch (CancellationException e) {
                                throw e;
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                        }
                        return suspended;
                    }
                    // Reached only from failed, after an Exception other than cancellation.
                    session.finish(IntegerConstants.PRIMARY, null);
                    return Unit.INSTANCE;
                }
                case 26: {
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    if (this.state != 0) {
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        MutableState selection = (MutableState) this.value1;
                        Iterable current = (Iterable) selection.getValue();
                        List removed = (List) this.value3;
                        // The removed items are taken out of the selection immediately.
                        selection.setValue(CollectionsExt.minus(current, CollectionsExt.toSet(removed)));
                        TapStream tapStream = (TapStream) this.value2;
                        List items = (List) tapStream.items.getValue();
                        ArrayList kept = CollectionUtils4.newArrayList();
                        // The tap stream is set to those of its current items that appear in
                        // removed.
                        for (Object item : items) {
                            if (removed.contains(item)) {
                                kept.add(item);
                            }
                        }
                        tapStream.items.setValue(kept);
                        // With nothing removed there is nothing to wait for, so the run ends after
                        // the updates above.
                        if (removed.isEmpty()) {
                            return Unit.INSTANCE;
                        }
                        this.state = 1;
                        // After a 500 ms pause, the tap stream is computed again from the removed
                        // items.
                        if (DelayHelper.delay(this, 500L) == suspended) {
                            return suspended;
                        }
                    }
                    TapStream tapStream = (TapStream) this.value2;
                    List removed = (List) this.value3;
                    MutableState selection = (MutableState) this.value1;
                    ArrayList remaining = CollectionUtils4.newArrayList();
                    // A removed item that was selected again during the pause is left out.
                    // Example: removed [x, y] with y reselected during the wait leaves the tap
                    // stream as [x].
                    for (Object item : removed) {
                        if (!IterableHelpers.contains(selection.getValue(), item)) {
                            remaining.add(item);
                        }
                    }
                    tapStream.items.setValue(remaining);
                    return Unit.INSTANCE;
                }
                case 27:
                    if (this.state == 0) {
                        ResultUtils.throwOnFailure(obj);
                        throw new NullPointerException("getMediaPlayer");
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                case 28: {
                    // The output stream comes from the receiver slot and is read before value2 is
                    // cleared for the suspension.
                    OutputStream outputStream = (OutputStream) this.value2;
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    Object result;
                    if (this.state != 0) {
                        ResultUtils.throwOnFailure(obj);
                        // On resume the delivered value is a wrapped result, so its value field is
                        // unwrapped before the shared final step.
                        result = ((Result4) obj).value;
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        AnimationExporter exporter = (AnimationExporter) this.value3;
                        FrameWriter writer = exporter.writer;
                        List frames = (List) this.value1;
                        float f = exporter.settings.speed;
                        // A speed of 0 is treated as 1, so the writer never receives a zero speed.
                        // The write also receives the current wall-clock time.
                        float f2 = f == 0.0F ? 1.0F : f;
                        long currentTimeMillis = System.currentTimeMillis();
                        this.value2 = null;
                        this.state = 1;
                        result = writer.write(outputStream, frames, this, f2, currentTimeMillis);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    return BoxingHelpers.getOrThrow(result);
                }
                default: {
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    if (this.state != 0) {
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        // Waits for the completion in value1, then passes the payload in value2 to
                        // the controller in value3.
                        PendingCompletion completion = (PendingCompletion) this.value1;
                        this.state = 1;
                        if (completion.awaitCompletion(this) == suspended) {
                            return suspended;
                        }
                    }
                    ((ScreenController) this.value3).onReady((ReadyPayload) this.value2);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves through sneakyThrow unchanged and
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown as it is without
     * the method declaring it. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
