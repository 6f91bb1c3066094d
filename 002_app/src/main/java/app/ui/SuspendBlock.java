/*
 * Runs one of twelve coroutine bodies chosen by variant: a quote-picker search feed kept open
 * until cancelled, two podcast draft restores, saving a fetched image to a file, an advertiser
 * mention lookup emitted to a flow, collecting mentions, a thread contact refresh, a location
 * coordinate lookup, saving seen short-drama episodes, a creator like status check, recording
 * access to a proxy asset, and collecting an event flow. A constructor stores the captured inputs
 * in the fields. invoke passes through create, which copies those inputs into a fresh block, and
 * then runs that copy's invokeSuspend. Each variant is a small state machine: label records where
 * to resume, and first, second and third also hold values that must survive a suspension. The same
 * field means different things in different variants, so read its role from that variant's case.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalnera.api.schemas.LocationDict;
import com.dalnera.barcelona.creation.quotepicker.implementation.QuotePickerSearchFeedNetworkSource;
import com.dalnera.barcelona.creation.quotepicker.implementation.QuotePickerViewModel;
import com.dalnera.barcelona.creation.viewmodel.PodcastDraftRestoreUseCase;
import com.dalnera.barcelona.feed.common.data.BcnFeedRepository;
import com.dalnera.barcelona.feed.util.NetworkImageSaveUtil;
import com.dalnera.barcelona.mention.api.graphql.BcnAdvertiserUserApi;
import com.dalnera.barcelona.mention.util.AdvertiserMentionFlow;
import com.dalnera.barcelona.messaging.merger.BcnMergedDataProvider;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.monetization.premiumreactions.creatorlike.CreatorLikeRequestManager;
import com.dalnera.shortdrama.preferences.ShortDramaEpisodeSeenForAdsInsertionPreferences;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;

import redex.$StoreFenceHelper;

/**
 * Suspend block shared by several call sites; {@code variant} selects which body runs.
 */
public final class SuspendBlock extends SuspendLambda implements Function2 {
    /**
     * Resume point inside the current variant's body. It is 0 on the first run and is set just
     * before each suspending call, so the next invokeSuspend knows which branch to take. For
     * example, variant 4 uses 1 after emitting a skipped result, 2 while the API fetch is pending
     * and 3 after emitting the fetched value.
     */
    public int label;
    /**
     * Selects the body in both create and invokeSuspend. Values 0 to 10 have their own cases. Any
     * other value falls to the default branch, and create rewrites it as 11.
     */
    public final int variant;
    /**
     * Per-variant slot: a captured input on entry, and often reused later to keep a local value
     * across a suspension (the lock in variant 8, the file in variant 10).
     */
    public Object first;
    /**
     * Usually the object the variant works on (view model, use case, repository, store). Variant 9
     * instead reuses it to hold the media key across its one suspension.
     */
    public Object owner;
    /**
     * String input shared by every variant: a search query, draft key, image key, location id,
     * series id, media id, asset key or event key, depending on the variant.
     */
    public final String key;
    /**
     * Per-variant slot. Variant 0 sets it to the feed holder, variant 4 to the flow emitter handed
     * to create, and variant 9 to the request manager.
     */
    public Object second;
    /**
     * Per-variant slot, often a spilled local: the feed loader in variant 0, the emitter in
     * variant 4's fetch state, and the like state in variant 9.
     */
    public Object third;

    /**
     * Used by create for variants 0, 8 and 10, which only need owner and key. first, second and
     * third start as null; variant 0's create then puts the coroutine scope into first.
     */
    public SuspendBlock(Object owner, String key, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.owner = owner;
        this.key = key;
    }

    /**
     * Builds variant 9. The like state goes into first and the manager into second, and
     * invokeSuspend reads them back with those casts. owner stays null until the body reuses it
     * for the media key.
     */
    public SuspendBlock(CreatorLikeRequestManager manager, CreatorLikeViewModel likeState, String key,
            Continuation completion) {
        super(2, completion);
        this.variant = 9;
        this.first = likeState;
        this.key = key;
        this.second = manager;
    }

    /**
     * Builds variant 4 with the flow in first and the repository in owner. second is filled by
     * create with the value passed to invoke, which the body then treats as the flow emitter.
     */
    public SuspendBlock(AdvertiserMentionRepository repository, AdvertiserMentionFlow flow, String key,
            Continuation completion) {
        super(2, completion);
        this.variant = 4;
        this.first = flow;
        this.owner = repository;
        this.key = key;
    }

    /**
     * General constructor for variants 1, 2, 3, 5, 6, 7 and 11, which need all five captured
     * values. Note that the parameter order (first, third, second, owner) differs from the field
     * order.
     */
    public SuspendBlock(Object first, Object third, Object second, Object owner, String key,
            Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.second = second;
        this.key = key;
        this.owner = owner;
        this.first = first;
        this.third = third;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Object secondArg;
        Object ownerArg;
        Object thirdArg;
        Object firstArg;
        String keyArg;
        int variantArg;
        allFields: {
            Object target;
            String targetKey;
            int targetVariant;
            // Variants that copy every field break out to the seven-argument constructor below.
            // Variants 8 and 10 break out to the short constructor. Variants 0, 4 and 9 return
            // their own copy directly.
            switch (variant) {
                case 0:
                    {
                        Object model = owner;
                        String query = key;
                        SuspendBlock block = new SuspendBlock(model, query, completion, 0);
                        block.first = value;
                        return block;
                    }
                case 1:
                    ownerArg = owner;
                    secondArg = second;
                    firstArg = first;
                    thirdArg = third;
                    keyArg = key;
                    variantArg = 1;
                    break allFields;
                case 2:
                    ownerArg = owner;
                    secondArg = second;
                    firstArg = first;
                    thirdArg = third;
                    keyArg = key;
                    variantArg = 2;
                    break allFields;
                case 3:
                    thirdArg = third;
                    keyArg = key;
                    ownerArg = owner;
                    secondArg = second;
                    firstArg = first;
                    variantArg = 3;
                    break allFields;
                case 4:
                    {
                        AdvertiserMentionFlow flow = (AdvertiserMentionFlow) first;
                        AdvertiserMentionRepository repository = (AdvertiserMentionRepository) owner;
                        String query = key;
                        SuspendBlock block = new SuspendBlock(repository, flow, query, completion);
                        block.second = value;
                        return block;
                    }
                case 5:
                    secondArg = second;
                    ownerArg = owner;
                    thirdArg = third;
                    keyArg = key;
                    firstArg = first;
                    variantArg = 5;
                    break allFields;
                case 6:
                    thirdArg = third;
                    secondArg = second;
                    keyArg = key;
                    ownerArg = owner;
                    firstArg = first;
                    variantArg = 6;
                    break allFields;
                case 7:
                    secondArg = second;
                    keyArg = key;
                    ownerArg = owner;
                    firstArg = first;
                    thirdArg = third;
                    variantArg = 7;
                    break allFields;
                // Only owner and key are carried over; any values in first, second or third are
                // dropped.
                case 8:
                    target = owner;
                    targetKey = key;
                    targetVariant = 8;
                    break;
                // The incoming value is not used; the copy is rebuilt from the like state, key and
                // manager alone.
                case 9:
                    {
                        CreatorLikeViewModel likeState = (CreatorLikeViewModel) first;
                        String mediaKey = key;
                        CreatorLikeRequestManager manager = (CreatorLikeRequestManager) second;
                        return new SuspendBlock(manager, likeState, mediaKey, completion);
                    }
                case 10:
                    target = owner;
                    targetKey = key;
                    targetVariant = 10;
                    break;
                // Any variant outside 0 to 10 is copied as 11. For example, a block built with
                // variant 12 yields a copy with variant 11, and both run the default body of
                // invokeSuspend.
                default:
                    secondArg = second;
                    ownerArg = owner;
                    thirdArg = third;
                    firstArg = first;
                    keyArg = key;
                    variantArg = 11;
                    break allFields;
            }
            // Reached only from the plain breaks of cases 8 and 10, which set target, targetKey
            // and targetVariant.
            return new SuspendBlock(target, targetKey, completion, targetVariant);
        }
        // Reached from every break allFields, with all five captured values and the normalized
        // variant.
        return new SuspendBlock(firstArg, thirdArg, secondArg, ownerArg, keyArg, completion, variantArg);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SuspendBlock) CommonHelpers.callCreate(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object value = result;
            Object outcome;
            Exception error;
            StateUpdater updater;
            Function1 update;
            switch (variant) {
                // Builds a search feed for the view model's query, publishes its loader on the
                // model, starts watching it and loading, and then suspends until the coroutine
                // ends. Every exit goes through the cleanup after the labelled block, which then
                // rethrows.
                case 0:
                    {
                        CoroutineScopeHandle scope = (CoroutineScopeHandle) first;
                        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                        FeedLoader loader;
                        FeedRepositoryHolder holder;
                        Throwable failure;
                        cleanup: {
                            // First run. It wires the network source, repository, holder and
                            // loader together, and the holder must be filled before the loader is
                            // built from it.
                            if (label == 0) {
                                ResultChecks.throwOnFailure(result);
                                QuotePickerViewModel model = (QuotePickerViewModel) owner;
                                UserSession session = model.userSession;
                                String query = key;
                                String sourceName = model.sourceName;
                                boolean searchFlag = model.searchFlag;
                                holder = new FeedRepositoryHolder();
                                holder.traceId = TraceIds.next();
                                holder.markerId = 867410569;
                                SessionFeedStore feedStore = holder.feedStore = SessionFeedStore.forSession(session);
                                FeedSurface surface = FeedSurface.QUOTE_PICKER_SEARCH;
                                FeedOptions options = new FeedOptions();
                                String searchSessionId = CommonHelpers.randomUuid();
                                QuotePickerSearchFeedNetworkSource source = new QuotePickerSearchFeedNetworkSource();
                                source.session = session;
                                source.query = query;
                                source.sourceName = sourceName;
                                source.searchSessionId = searchSessionId;
                                source.searchFlag = searchFlag;
                                // Writes a volatile field between filling in the source and
                                // handing it to the repository. By the Java memory model, this
                                // orders the earlier field writes before the volatile write.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                int markerId = holder.markerId;
                                // The repository takes the holder's marker id, so holder.markerId
                                // has to be set before this call.
                                BcnFeedRepository repository = new BcnFeedRepository(options, source, null, null, surface,
                                        null, session, "barcelona_quote_picker_search", markerId, 816);
                                holder.repository = repository;
                                holder.feedState = repository.feedState;
                                holder.itemStore = FeedItemStores.create(feedStore, session, repository.feedItems);
                                holder.loadState = repository.loadState;
                                holder.events = repository.events;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                AnalyticsModule module = model.analyticsModule;
                                SessionFeedLogger logger = new SessionFeedLogger(session);
                                String tableString = ResourceStrings.get(1977);
                                loader = new FeedLoader(holder, surface, logger, null, session, module, tableString, null,
                                        null, null, scope, false, false);
                                // Published before the observer is launched and the loader is
                                // started. The cleanup below clears this reference only if it
                                // still points to this loader.
                                model.activeLoader = loader;
                                CommonHelpers.launchIn(new LoaderObserverBlock(loader, model, query, null, 1), scope);
                                loader.start();
                                try {
                                    // The scope is no longer needed. holder and loader are spilled
                                    // into second and third so the cleanup can reach them after
                                    // resuming.
                                    first = null;
                                    second = holder;
                                    third = loader;
                                    label = 1;
                                    // A normal return from this wait is treated as impossible: the
                                    // code after it throws, so the block only ever ends through
                                    // the cleanup path with some Throwable.
                                    if (CoroutineUtils.awaitCancellation(this) == suspended) {
                                        return suspended;
                                    }
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break cleanup;
                                }
                            } else {
                                loader = (FeedLoader) third;
                                holder = (FeedRepositoryHolder) second;
                                try {
                                    ResultChecks.throwOnFailure(result);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break cleanup;
                                }
                            }
                            try {
                                throw CoroutineErrors.unreachable();
                            } catch (Throwable thrown) {
                                failure = thrown;
                            }
                        }
                        // Cleanup order: stop loading, drop the model's reference only if it still
                        // names this loader (a newer loader may have replaced it), close the
                        // holder, then rethrow the original failure.
                        loader.stop();
                        QuotePickerViewModel model = (QuotePickerViewModel) owner;
                        if (model.activeLoader == loader) {
                            model.activeLoader = null;
                        }
                        holder.close();
                        throw failure;
                    }
                // Runs a variant-2 DraftRestoreBlock through ScopeRunner.run and applies its
                // result as a DraftStateUpdate. Any exception propagates.
                case 1:
                    {
                        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                        if (label != 0) {
                            ResultChecks.throwOnFailure(result);
                        } else {
                            ResultChecks.throwOnFailure(result);
                            Object useCase = owner;
                            String draftKey = key;
                            DraftRestoreBlock block = new DraftRestoreBlock(useCase, draftKey, null, 2);
                            label = 1;
                            value = ScopeRunner.run(this, block);
                            if (value == suspended) {
                                return suspended;
                            }
                        }
                        // Applies the result only if the use case's active restore for this draft
                        // id is still the object in first. A stale restore that has since been
                        // replaced is dropped without updating state.
                        if (((PodcastDraftRestoreUseCase) owner).activeRestores.get(((MediaDraft) second).draftId) == first) {
                            updater = (StateUpdater) third;
                            String draftKey = key;
                            update = new DraftStateUpdate(draftKey, value, 8);
                            updater.update(update);
                        }
                        break;
                    }
                // Same flow as variant 1, but runs a variant-3 DraftRestoreBlock and always
                // applies a DraftRestoreUpdate. A non-cancellation failure is swallowed and
                // reported as a null restored draft.
                case 2:
                    {
                        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                        int state = label;
                        RestoredDraft restored = null;
                        applyUpdate: {
                            failed: {
                                if (state != 0) {
                                    try {
                                        ResultChecks.throwOnFailure(result);
                                    } catch (Exception thrown) {
                                        error = thrown;
                                        break failed;
                                    }
                                } else {
                                    ResultChecks.throwOnFailure(result);
                                    try {
                                        PodcastDraftRestoreUseCase useCase = (PodcastDraftRestoreUseCase) owner;
                                        String draftKey = key;
                                        DraftRestoreBlock block = new DraftRestoreBlock(useCase, draftKey, null, 3);
                                        label = 1;
                                        value = ScopeRunner.run(this, block);
                                        if (value == suspended) {
                                            return suspended;
                                        }
                                    } catch (Exception thrown) {
                                        error = thrown;
                                        break failed;
                                    }
                                }
                                try {
                                    // A failed cast also lands in the failed block, just like a
                                    // failed restore.
                                    restored = (RestoredDraft) value;
                                    break applyUpdate;
                                } catch (Exception thrown) {
                                    error = thrown;
                                }
                            }
                            // Cancellation is rethrown. Any other exception falls through with
                            // restored still null, so the state update is made with null.
                            if (error instanceof CancellationException) {
                                throw error;
                            }
                        }
                        // Same identity check as variant 1: the update happens only while this
                        // restore is still the active one for the draft id.
                        if (((PodcastDraftRestoreUseCase) owner).activeRestores.get(((MediaDraft) second).draftId) == first) {
                            updater = (StateUpdater) third;
                            String draftKey = key;
                            update = new DraftRestoreUpdate(draftKey, restored, 3);
                            updater.update(update);
                        }
                        break;
                    }
                // Fetches the image at the URL in third, writes its body to a new gallery image
                // file, and reports through the optional callback in second: null on success, or
                // an ImageSaveError. The return value is a success outcome or a failure outcome.
                case 3:
                    {
                        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                        if (label != 0) {
                            ResultChecks.throwOnFailure(result);
                        } else {
                            ResultChecks.throwOnFailure(result);
                            ImageUrl url = (ImageUrl) third;
                            String imageKey = key;
                            label = 1;
                            value = NetworkImageSaveUtil.fetch(url, imageKey, this);
                            if (value == suspended) {
                                return suspended;
                            }
                        }
                        Outcome fetchOutcome = (Outcome) value;
                        Function1 onError;
                        ImageSaveError saveError;
                        // The fetched response body is used only on success. A fetch failure goes
                        // to the else branch and is reported as FETCH_FAILED.
                        if (fetchOutcome instanceof OutcomeSuccess) {
                            Context context = SessionContexts.getContext((UserSession) owner);
                            File file = GalleryFiles.createImageFile(context);
                            if (file != null) {
                                SuccessFlag written = new SuccessFlag(0);
                                try {
                                    // Keeps the IOException catch below reachable for the compiler.
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    // The body is written out with the Function1 in first, and a
                                    // FileWriteCallback that sets the written flag for this file.
                                    outcome = NetworkImageSaveUtil.INSTANCE.saveBytes(
                                            ((ImageResponse) ((OutcomeSuccess) fetchOutcome).value).body,
                                            (Function1) first, new FileWriteCallback(2, written, file));
                                } catch (IOException ioError) {
                                    outcome = NetworkHelpers.success(Unit.INSTANCE);
                                }
                                // A failure outcome from saveBytes is reported as WRITE_FAILED and
                                // returned as is, without scanning the file.
                                if (outcome instanceof OutcomeFailure) {
                                    Function1 onResult = (Function1) second;
                                    if (onResult != null) {
                                        onResult.invoke(ImageSaveError.WRITE_FAILED);
                                        return outcome;
                                    }
                                    return outcome;
                                }
                                // The callback receives null only when the written flag is true.
                                // Otherwise it receives WRITE_FAILED even though the result
                                // returned is a success.
                                MediaScannerHelper.scanFile(context, file);
                                Function1 onResult = (Function1) second;
                                if (onResult != null) {
                                    onResult.invoke(written.value ? null : ImageSaveError.WRITE_FAILED);
                                }
                                return NetworkHelpers.success(Unit.INSTANCE);
                            }
                            // createImageFile gave no file, so WRITE_FAILED is reported and the
                            // failure outcome below is returned.
                            onError = (Function1) second;
                            if (onError != null) {
                                saveError = ImageSaveError.WRITE_FAILED;
                                onError.invoke(saveError);
                            }
                        } else {
                            // Outcome is expected to be either a success or a failure; any other
                            // subtype throws.
                            if (!(fetchOutcome instanceof OutcomeFailure)) {
                                throw CommonHelpers.noWhenBranch();
                            }
                            onError = (Function1) second;
                            if (onError != null) {
                                saveError = ImageSaveError.FETCH_FAILED;
                                onError.invoke(saveError);
                            }
                        }
                        // Shared failure result for both a missing file and a failed fetch.
                        return NetworkHelpers.failure(Unit.INSTANCE);
                    }
                // Emits one outcome for the mention query to the emitter held in second. If the
                // flow says not to fetch, it emits a failure with Unit; otherwise it emits
                // whatever the advertiser API returns.
                case 4:
                    {
                        FlowEmitter emitter = (FlowEmitter) second;
                        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                        int state = label;
                        Object emitResult;
                        emit: {
                            if (state != 0) {
                                // States 1 and 3 resume after an emit, so the only work left is
                                // checking the result.
                                if (state != 2) {
                                    ResultChecks.throwOnFailure(result);
                                    break;
                                }
                                emitter = (FlowEmitter) third;
                                ResultChecks.throwOnFailure(result);
                            } else {
                                ResultChecks.throwOnFailure(result);
                                AdvertiserMentionFlow flow = (AdvertiserMentionFlow) first;
                                AdvertiserMentionRepository repository = (AdvertiserMentionRepository) owner;
                                UserSession session = repository.userSession;
                                String query = key;
                                // Skips the network call for this session, query and entry point,
                                // and emits a failure with Unit instead.
                                if (!flow.shouldFetch(session, query, flow.entryPoint)) {
                                    OutcomeFailure skipped = NetworkHelpers.failure(Unit.INSTANCE);
                                    // The emitter is taken out of second before suspending. In the
                                    // fetch path it is kept in third so state 2 can restore it.
                                    second = null;
                                    label = 1;
                                    emitResult = emitter.emit(skipped, this);
                                    break emit;
                                }
                                BcnAdvertiserUserApi api = (BcnAdvertiserUserApi) repository.advertiserApi.getValue();
                                second = null;
                                third = emitter;
                                label = 2;
                                value = api.fetch(flow, query, this);
                                if (value == suspended) {
                                    return suspended;
                                }
                            }
                            // Clears both spilled slots before the final emit, so nothing else
                            // needs restoring in state 3.
                            second = null;
                            third = null;
                            label = 3;
                            emitResult = emitter.emit(value, this);
                        }
                        // Both emit paths meet here; a suspended emit returns control and later
                        // resumes into state 1 or 3.
                        if (emitResult == suspended) {
                            return suspended;
                        }
                        break;
                    }
                // Waits for the pending task in second, then refreshes contacts for the thread key
                // and ids, and passes the result to the Function2 in first together with
                // DefaultValues.empty().
                case 5:
                    {
                        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                        int state = label;
                        Exception failure;
                        failed: {
                            refreshed: {
                                // A failure while waiting (the await or a failed resume into state
                                // 1) is outside the try blocks and propagates. Only the fetch and
                                // the callback are covered.
                                if (state != 0) {
                                    if (state != 1) {
                                        try {
                                            ResultChecks.throwOnFailure(result);
                                            break refreshed;
                                        } catch (Exception thrown) {
                                            failure = thrown;
                                            break failed;
                                        }
                                    }
                                    ResultChecks.throwOnFailure(result);
                                } else {
                                    ResultChecks.throwOnFailure(result);
                                    PendingTask pending = (PendingTask) second;
                                    label = 1;
                                    if (pending.await(this) == suspended) {
                                        return suspended;
                                    }
                                }
                                // true is passed as the third argument of fetchThreadContacts.
                                try {
                                    BcnMergedDataProvider provider = (BcnMergedDataProvider) owner;
                                    List threadIds = (List) third;
                                    String threadKey = key;
                                    label = 2;
                                    value = provider.fetchThreadContacts(threadKey, threadIds, true, this);
                                    if (value == suspended) {
                                        return suspended;
                                    }
                                } catch (Exception thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                            }
                            try {
                                ThreadContacts contacts = (ThreadContacts) value;
                                ((Function2) first).invoke(contacts, DefaultValues.empty());
                                break;
                            } catch (Exception thrown) {
                                failure = thrown;
                            }
                        }
                        // Failures from the fetch or the callback are logged, except cancellation,
                        // which is not logged. In either case the block then finishes with Unit.
                        if (!(failure instanceof CancellationException)) {
                            ((BcnMergedDataProvider) owner).logger
                                    .e(LogStrings.get(34), "failed to refresh optimistic thread contacts", failure);
                        }
                        break;
                    }
                // Collects a mention flow: the one given in third, or when that is null, the
                // repository's observeMentions for the key. Each item goes to a
                // ForwardingCollector built with first and owner, and the block finishes when
                // collection ends.
                case 6:
                    {
                        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            ResultChecks.throwOnFailure(result);
                            ObservableFlow given = (ObservableFlow) third;
                            ObservableFlow flow = given == null
                                    ? ((AdvertiserMentionRepository) second).observeMentions(key)
                                    : given;
                            Object target = owner;
                            Object firstValue = first;
                            ForwardingCollector collector = new ForwardingCollector(16, firstValue, target);
                            label = 1;
                            if (flow.collect(collector, this) == suspended) {
                                return suspended;
                            }
                            break;
                        }
                        ResultChecks.throwOnFailure(result);
                        break;
                    }
                // Looks up coordinates for the location id in key, stores them in the MutableState
                // in first, and then clears the loading flag in third.
                case 7:
                    {
                        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                        if (label != 0) {
                            ResultChecks.throwOnFailure(result);
                        } else {
                            ResultChecks.throwOnFailure(result);
                            // A non-null second, or a null location id, ends the block before the
                            // request. In that case the flag in third is not cleared.
                            if (second != null) {
                                break;
                            }
                            String locationId = key;
                            if (locationId == null) {
                                break;
                            }
                            HttpMethod method = RequestMethods.GET;
                            UserSession session = ((SessionProvider) owner).getUserSession();
                            ApiRequestBuilder builder = NetworkHelpers.newRequestBuilder(method,
                                    LocationInfoResponseParser.INSTANCE, session, -2);
                            // The id fills the single %s, so id L requests path locations/L/info/
                            // with GET.
                            builder.setPathFormat("locations/%s/info/", locationId);
                            ApiRequest request = builder.build();
                            label = 1;
                            value = request.execute(-2, this);
                            if (value == suspended) {
                                return suspended;
                            }
                        }
                        Outcome response = (Outcome) value;
                        if (response instanceof OutcomeSuccess) {
                            MutableState state = (MutableState) first;
                            LocationDict dict = ((LocationInfoResponse) ((OutcomeSuccess) response).value).location;
                            // A success without a location dictionary sets the state to null. A
                            // failed response leaves the state unchanged.
                            state.setValue(dict != null ? LatLngs.of(dict.latitude, dict.longitude) : null);
                        }
                        // Runs after any completed request, whether it succeeded or not.
                        CommonHelpers.setBoolean((MutableState) third, false);
                        break;
                    }
                // Under the preferences lock, drops the series from pendingSaves and, if the
                // series is still tracked, stores its seen episodes as a JSON array string, or
                // removes the key when there are none. States: 0 start, 1 after acquiring the
                // lock, 2 after the commit.
                case 8:
                    {
                        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                        int state = label;
                        AsyncLock lock;
                        Throwable fatal;
                        unlockAndReturn: {
                            String seriesId;
                            Exception saveError;
                            logFailure: {
                                ShortDramaEpisodeSeenForAdsInsertionPreferences preferences;
                                // State 2 resumes after commit. A failed commit goes to the
                                // logging path, and any exit from here releases the lock.
                                if (state != 0) {
                                    if (state != 1) {
                                        seriesId = (String) second;
                                        lock = (AsyncLock) first;
                                        try {
                                            try {
                                                ResultChecks.throwOnFailure(result);
                                                break unlockAndReturn;
                                            } catch (Exception thrown) {
                                                saveError = thrown;
                                                break logFailure;
                                            }
                                        } catch (Throwable thrown) {
                                            fatal = thrown;
                                            lock.unlock(null);
                                            throw fatal;
                                        }
                                    }
                                    // State 1 resumes after locking and restores lock, preferences
                                    // and seriesId from the slots filled before suspending.
                                    seriesId = (String) third;
                                    preferences = (ShortDramaEpisodeSeenForAdsInsertionPreferences) second;
                                    lock = (AsyncLock) first;
                                    ResultChecks.throwOnFailure(result);
                                } else {
                                    ResultChecks.throwOnFailure(result);
                                    preferences = (ShortDramaEpisodeSeenForAdsInsertionPreferences) owner;
                                    lock = preferences.lock;
                                    seriesId = key;
                                    // Spilled before suspending on the lock, so state 1 can
                                    // continue with the same lock, preferences and series.
                                    first = lock;
                                    second = preferences;
                                    third = seriesId;
                                    label = 1;
                                    if (lock.lock(null, this) == suspended) {
                                        return suspended;
                                    }
                                }
                                try {
                                    // The pending marker is removed even when the series is no
                                    // longer tracked and nothing is written.
                                    preferences.pendingSaves.remove(seriesId);
                                    if (!preferences.trackedSeries.contains(seriesId)) {
                                        break unlockAndReturn;
                                    }
                                    LinkedHashSet seen = (LinkedHashSet) preferences.seenEpisodes.get(seriesId);
                                    List episodes;
                                    // A missing set, or a null list from toList, is written as
                                    // empty, which removes the key instead of storing an empty
                                    // array. For example, a set of two episode ids is stored as a
                                    // two-element JSON array string.
                                    if (seen == null || (episodes = CollectionUtils.toList(seen)) == null) {
                                        episodes = EmptyLists.INSTANCE;
                                    }
                                    try {
                                        KeyValueEditor editor = ((KeyValueStore) preferences.store.getValue()).edit();
                                        if (episodes.isEmpty()) {
                                            editor.remove(seriesId);
                                        } else {
                                            editor.putString(seriesId, CommonHelpers.jsonToString(new JSONArray(episodes)));
                                        }
                                        // Only lock and seriesId are needed after the commit, so
                                        // third is cleared.
                                        first = lock;
                                        second = seriesId;
                                        third = null;
                                        label = 2;
                                        if (editor.commit(this) == suspended) {
                                            return suspended;
                                        }
                                        break unlockAndReturn;
                                    } catch (Exception thrown) {
                                        saveError = thrown;
                                    }
                                } catch (Throwable thrown) {
                                    fatal = thrown;
                                    lock.unlock(null);
                                    throw fatal;
                                }
                            }
                            // Failures from editing or committing are logged with the series id
                            // and then end normally. Only a Throwable thrown while logging
                            // propagates, and the lock is released first.
                            try {
                                ErrorLogger.logException("ShortDramaEpisodeSeenForAdsInsertionPreferences",
                                        StringConcat.concat("Failed to save seen episodes for ", seriesId), saveError);
                            } catch (Throwable thrown) {
                                fatal = thrown;
                                lock.unlock(null);
                                throw fatal;
                            }
                        }
                        Unit unit;
                        try {
                            unit = Unit.INSTANCE;
                        } catch (Throwable thrown) {
                            fatal = thrown;
                            lock.unlock(null);
                            throw fatal;
                        }
                        // Lock release on the success path and after a logged failure. Every other
                        // exit releases it in its own catch.
                        lock.unlock(null);
                        return unit;
                    }
                // Fetches the like status for the media key and applies it to the like state if
                // that state still shows the same media. On a failure other than cancellation, it
                // applies the manager's locally known like status instead. Cancellation is always
                // rethrown.
                case 9:
                    {
                        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                        fallback: {
                            String mediaKey;
                            CreatorLikeViewModel likeState;
                            Exception failure;
                            CancellationException cancellation;
                            if (label != 0) {
                                mediaKey = (String) owner;
                                likeState = (CreatorLikeViewModel) third;
                                try {
                                    ResultChecks.throwOnFailure(result);
                                } catch (CancellationException thrown) {
                                    cancellation = thrown;
                                    throw cancellation;
                                } catch (Exception thrown) {
                                    failure = thrown;
                                    break fallback;
                                }
                            } else {
                                ResultChecks.throwOnFailure(result);
                                try {
                                    likeState = (CreatorLikeViewModel) first;
                                    mediaKey = key;
                                    CreatorLikeRequestManager manager = (CreatorLikeRequestManager) second;
                                    third = likeState;
                                    // owner is otherwise unused in this variant, so it holds the
                                    // media key across the suspension; third holds the like state.
                                    owner = mediaKey;
                                    label = 1;
                                    value = manager.fetchLikeStatus(mediaKey, this);
                                    if (value == suspended) {
                                        return suspended;
                                    }
                                } catch (CancellationException thrown) {
                                    cancellation = thrown;
                                    throw cancellation;
                                } catch (Exception thrown) {
                                    failure = thrown;
                                    break fallback;
                                }
                            }
                            try {
                                boolean liked = CommonHelpers.toBoolean(value);
                                // The like state may have moved to other media while the fetch
                                // ran; in that case the result is dropped.
                                if (mediaKey.equals(likeState.mediaId)) {
                                    CreatorLikeViewModel.setLiked(likeState, liked, false);
                                }
                                break;
                            } catch (CancellationException thrown) {
                                cancellation = thrown;
                                throw cancellation;
                            } catch (Exception thrown) {
                                failure = thrown;
                            }
                        }
                        // Fallback after a non-cancellation failure. It reads the like state and
                        // manager again from first and second, which this variant never
                        // overwrites.
                        CreatorLikeViewModel likeState = (CreatorLikeViewModel) first;
                        String mediaKey = key;
                        boolean liked = CreatorLikeRequestManager.isLikedLocally((CreatorLikeRequestManager) second, mediaKey);
                        if (mediaKey.equals(likeState.mediaId)) {
                            CreatorLikeViewModel.setLiked(likeState, liked, false);
                        }
                        break;
                    }
                // For a valid asset key, takes that key's lock, checks that the asset file exists
                // and is not empty, updates its last-modified time, and returns its path.
                // Otherwise it returns null.
                case 10:
                    {
                        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                        AsyncLock lock;
                        File file;
                        if (label != 0) {
                            lock = (AsyncLock) second;
                            file = (File) first;
                            ResultChecks.throwOnFailure(result);
                        } else {
                            ResultChecks.throwOnFailure(result);
                            ProxyAssetStore store = (ProxyAssetStore) owner;
                            String assetKey = key;
                            // An invalid key, or no file for the key, returns null straight away
                            // without taking the lock.
                            if (ProxyAssetStore.validator.isValidKey(assetKey)) {
                                file = AssetFiles.fileFor(store.directory, assetKey);
                            } else {
                                file = null;
                            }
                            if (file == null) {
                                return null;
                            }
                            lock = ProxyAssetStore.lockFor(store, assetKey);
                            // Spilled before suspending so the resume can use the same file and
                            // lock.
                            first = file;
                            second = lock;
                            third = store;
                            label = 1;
                            if (lock.lock(null, this) == suspended) {
                                return suspended;
                            }
                        }
                        String path;
                        try {
                            // A missing file, or one of length 0, gives a null path. A 0-byte file
                            // is not touched.
                            if (!file.isFile() || file.length() <= 0L) {
                                file = null;
                            }
                            if (file != null) {
                                // Failing to update the timestamp only logs a warning; the path is
                                // still returned.
                                if (!file.setLastModified(System.currentTimeMillis())) {
                                    DebugLog.warn("ThreadsCarouselProxyAssetStore",
                                            "recordAccess: the proxy access time could not be recorded", null);
                                }
                                path = file.getPath();
                            } else {
                                path = null;
                            }
                        } finally {
                            lock.unlock(null);
                        }
                        return path;
                    }
                // Variant 11 and any other value. It collects the event flow of the source in
                // second with an EventCollector built from first, owner, the source, third and the
                // key. A normal end of collection is treated as impossible and throws.
                default:
                    outcome = CoroutineState.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        EventSource source = (EventSource) second;
                        EventFlow events = source.events;
                        Object target = owner;
                        Object thirdValue = third;
                        Object firstValue = first;
                        String eventKey = key;
                        EventCollector collector = new EventCollector(firstValue, target, source, thirdValue, eventKey, 1);
                        label = 1;
                        if (events.collect(collector, this) == outcome) {
                            return outcome;
                        }
                    }
                    error = CoroutineErrors.unreachable();
                    throw error;
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown without declaring it. The
     * RuntimeException return type only lets callers write throw rethrow$(x); the method itself
     * always throws.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
