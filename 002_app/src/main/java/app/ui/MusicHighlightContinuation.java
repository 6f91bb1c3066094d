/*
 * Implements one suspendable lambda type shared by six call sites, with the final variant field
 * choosing which body runs. Each constructor stores its captured arguments in the generic slot
 * fields. create copies them into a fresh instance and puts the coroutine's input value into a
 * slot that depends on the variant, and invoke then starts invokeSuspend with Unit. invokeSuspend
 * is a resumable state machine: before each suspending call it saves live locals into slots,
 * advances resumeLabel and returns COROUTINE_SUSPENDED, then reads them back on re-entry. The
 * bodies build and queue music-highlight story media, merge two feed fetches, load an effect
 * catalog, run a profile-picture import upsell, build interest-tuning NUX state, and dispatch one
 * upload task per pending media.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.api.schemas.FlattenedMusicInfo;
import com.dalnera.barcelona.ghost.feed.data.GhostPostFeedNetworkSource;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.creation.capture.quickcapture.assetpicker.plugins.data.ems.iglu.EmsIgluEffectCatalogLoader;
import com.dalnera.fxcal.upsell.common.FxIgUnifiedWhatsappUpsellBaseImpl;
import com.dalnera.music.common.model.MusicAssetModel;
import com.dalnera.nux.youralgo.domain.YourAlgoNuxViewModel;
import com.dalnera.pendingmedia.model.StoryParams;
import com.dalnera.pendingmedia.model.UserStoryTarget;
import com.dalnera.pendingmedia.service.impl.PendingMediaManager;
import com.dalnera.pendingmedia.store.PendingMediaStore;
import com.dalnera.reels.interactive.Interactive;
import com.meta.foa.xegrowth.uul.FxFoaUnifiedWhatsappUpsellApi;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Suspend lambda shared by several call sites; {@code variant} selects which body
 * {@link #invokeSuspend(Object)} runs and how the slots are interpreted.
 */
public final class MusicHighlightContinuation extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Suspension point of the running body. 0 means first entry, and each body sets it just before
     * a suspending call so re-entry jumps to the matching resume branch. Variant 0 only uses 0 and
     * 1, while the interest-tuning body uses 0 to 3.
     */
    public int resumeLabel;
    /**
     * Fixed at construction: 0 music highlight, 1 feed merge, 2 catalog load, 3 upsell, 4 interest
     * tuning, 5 upload dispatch. create copies it into every new instance, so a copy always runs
     * the same body as its template.
     */
    public final int variant;
    /**
     * The six slots are untyped, and their meaning changes per variant and per state. For example,
     * fifthSlot holds the feed source in variant 1, the draft holder in variant 3 and a saved
     * iterator in variant 5. Any edit to one body must check the casts in create and in that
     * body's resume branches.
     */
    public Object fifthSlot;
    public Object firstSlot;
    public Object secondSlot;
    public Object sixthSlot;
    public Object fourthSlot;
    public Object thirdSlot;

    /**
     * Variant 1 template: request in firstSlot, callback in secondSlot, source in fifthSlot.
     * create later adds the coroutine scope in thirdSlot. The arity 2 passed to super matches the
     * two-argument invoke.
     */
    public MusicHighlightContinuation(FeedRequest2 request, FeedCallback callback, GhostPostFeedNetworkSource source, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.fifthSlot = source;
        this.firstSlot = request;
        this.secondSlot = callback;
    }

    /**
     * Variant 0 template: callback in firstSlot, the items list in secondSlot, fetcher in
     * sixthSlot. create passes no input value on for this variant.
     */
    public MusicHighlightContinuation(BatchFetcher fetcher, List items, Continuation continuation, Function1 callback) {
        super(2, continuation);
        this.variant = 0;
        this.sixthSlot = fetcher;
        this.secondSlot = items;
        this.firstSlot = callback;
    }

    /**
     * Variant 4 template keeps only the view model in sixthSlot. create stores the coroutine scope
     * in firstSlot, where the body reads it on first entry.
     */
    public MusicHighlightContinuation(YourAlgoNuxViewModel model, Continuation continuation) {
        super(2, continuation);
        this.variant = 4;
        this.sixthSlot = model;
    }

    /**
     * Variant 3 template: eligibility, callback, fragment, gate and holder go into firstSlot to
     * fifthSlot as assigned below. create drops its input value for this variant, so the upsell
     * body never reads a scope.
     */
    public MusicHighlightContinuation(Fragment fragment, FoaGate gate, UploadCallback callback, DraftSessionHolder holder, EligibilityResults eligibility, Continuation continuation) {
        super(2, continuation);
        this.variant = 3;
        this.fourthSlot = gate;
        this.thirdSlot = fragment;
        this.fifthSlot = holder;
        this.firstSlot = eligibility;
        this.secondSlot = callback;
    }

    /**
     * Variant 2 template: suspendFn in firstSlot, function in secondSlot, the result object in
     * thirdSlot, loader in sixthSlot. create places the scope in fourthSlot, which is also where
     * the body saves it across suspensions.
     */
    public MusicHighlightContinuation(EmsIgluEffectCatalogLoader loader, Continuation continuation, Function1 function, SuspendFunction2 suspendFn, EmptyResult3 emptyResult) {
        super(2, continuation);
        this.variant = 2;
        this.firstSlot = suspendFn;
        this.sixthSlot = loader;
        this.thirdSlot = emptyResult;
        this.secondSlot = function;
    }

    /**
     * Variant 5 template: configuration in firstSlot, dispatcher in secondSlot. create stores the
     * scope in thirdSlot, which the loop rewrites before every dispatch.
     */
    public MusicHighlightContinuation(ConfigureContext config, Continuation continuation, ActionDispatcher33 dispatcher) {
        super(2, continuation);
        this.variant = 5;
        this.firstSlot = config;
        this.secondSlot = dispatcher;
    }

    /**
     * Builds the running instance from this template by re-running the matching constructor with
     * the new continuation, then stores value. Variant 2 stores it in fourthSlot, variant 4 in
     * firstSlot, and variants 1 and 5 in thirdSlot through the shared tail. Variants 0 and 3 drop
     * it. A new variant needs both a branch here and a branch in invokeSuspend.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int selector = this.variant;
        if (selector != 0) {
            MusicHighlightContinuation created;
            if (selector != 1) {
                if (selector == 2) {
                    SuspendFunction2 suspendFn = (SuspendFunction2) this.firstSlot;
                    EmsIgluEffectCatalogLoader loader = (EmsIgluEffectCatalogLoader) this.sixthSlot;
                    EmptyResult3 emptyResult = (EmptyResult3) this.thirdSlot;
                    Function1 function = (Function1) this.secondSlot;
                    MusicHighlightContinuation created2 = new MusicHighlightContinuation(loader, continuation, function, suspendFn, emptyResult);
                    created2.fourthSlot = value;
                    return created2;
                }
                if (selector == 3) {
                    FoaGate gate = (FoaGate) this.fourthSlot;
                    Fragment fragment = (Fragment) this.thirdSlot;
                    DraftSessionHolder holder = (DraftSessionHolder) this.fifthSlot;
                    EligibilityResults eligibility = (EligibilityResults) this.firstSlot;
                    UploadCallback callback = (UploadCallback) this.secondSlot;
                    return new MusicHighlightContinuation(fragment, gate, callback, holder, eligibility, continuation);
                }
                if (selector == 4) {
                    YourAlgoNuxViewModel model = (YourAlgoNuxViewModel) this.sixthSlot;
                    MusicHighlightContinuation created2 = new MusicHighlightContinuation(model, continuation);
                    created2.firstSlot = value;
                    return created2;
                }
                // Any variant other than 0 to 4 reaches this fallthrough, so it is treated as
                // variant 5.
                ConfigureContext config = (ConfigureContext) this.firstSlot;
                ActionDispatcher33 dispatcher = (ActionDispatcher33) this.secondSlot;
                created = new MusicHighlightContinuation(config, continuation, dispatcher);
            } else {
                GhostPostFeedNetworkSource source = (GhostPostFeedNetworkSource) this.fifthSlot;
                FeedRequest2 request = (FeedRequest2) this.firstSlot;
                FeedCallback callback = (FeedCallback) this.secondSlot;
                created = new MusicHighlightContinuation(request, callback, source, continuation);
            }
            // Shared tail for variants 1 and 5: the input value becomes the scope that their
            // bodies read from thirdSlot.
            created.thirdSlot = value;
            return created;
        }
        BatchFetcher fetcher = (BatchFetcher) this.sixthSlot;
        List items = (List) this.secondSlot;
        Function1 callback = (Function1) this.firstSlot;
        return new MusicHighlightContinuation(fetcher, items, continuation, callback);
    }

    /**
     * Gets a fresh instance through CollectionUtils4.invokeCreate, with the two arguments handed
     * over in reverse order, and runs it with Unit as the initial result. The return is either a
     * final value or COROUTINE_SUSPENDED.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        return ((MusicHighlightContinuation) CollectionUtils4.invokeCreate(second, first, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Dispatches on variant to one of six bodies. Each body checks resumeLabel, rethrows a failed
     * resumption result through ResultUtils.throwOnFailure, restores the locals it saved in slots,
     * and continues. Bodies 2, 3 and 4 exit through the mainBlock label and return Unit. The
     * others return their computed value or the suspension marker directly.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome = result;
        int selector = this.variant;
        Object returned;
        if (selector != 0) {
            if (selector != 1) {
                mainBlock: {
                    if (selector != 2) {
                        if (selector != 3) {
                            if (selector != 4) {
                                // Variant 5 body. The scope comes from thirdSlot, which create
                                // filled, and is written back to the same slot before each
                                // dispatch so a resumed run still has it.
                                CoroutineScopeHolder scope = (CoroutineScopeHolder) this.thirdSlot;
                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                int state = this.resumeLabel;
                                Iterator iterator;
                                List list;
                                if (state != 0) {
                                    if (state != 1) {
                                        ResultUtils.throwOnFailure(result);
                                        return result;
                                    }
                                    Object item = this.sixthSlot;
                                    iterator = (Iterator) this.fifthSlot;
                                    list = (List) this.fourthSlot;
                                    ResultUtils.throwOnFailure(result);
                                    list.add(item);
                                } else {
                                    // First entry: the result list comes from
                                    // SessionProvider5.asList on the incoming result, and
                                    // iteration runs over the configuration's items.
                                    list = SessionProvider5.asList(result);
                                    iterator = MediaHelpers.iterateItems(((ConfigureContext) this.firstSlot).items);
                                }
                                // Each pending media gets its own EmptyResult3 holder and a
                                // MediaUploadTask carrying the configured priority and the scope.
                                // The holder is added to the list only after dispatch returns or
                                // resumes, so list order matches item order.
                                while (iterator.hasNext()) {
                                    PendingMedia media = ViewMathUtils.nextMedia(iterator);
                                    EmptyResult3 emptyResult = new EmptyResult3(null);
                                    ActionDispatcher33 dispatcher = (ActionDispatcher33) this.secondSlot;
                                    Integer priority = ((ConfigureContext) this.firstSlot).priority;
                                    MediaUploadTask task = new MediaUploadTask(media, priority, emptyResult, scope, 0);
                                    // All live locals are saved before the call, because a
                                    // suspended dispatch resumes through the label-1 branch above
                                    // with no stack frame.
                                    this.thirdSlot = scope;
                                    this.fourthSlot = list;
                                    this.fifthSlot = iterator;
                                    this.sixthSlot = emptyResult;
                                    this.resumeLabel = 1;
                                    if (dispatcher.dispatch(task, this) == suspended) {
                                        return suspended;
                                    }
                                    list.add(emptyResult);
                                }
                                // The slots are cleared before the final call so the finished
                                // coroutine no longer holds the scope, list or iterator. Label 2
                                // routes any resumption to the plain return branch.
                                this.thirdSlot = null;
                                this.fourthSlot = null;
                                this.fifthSlot = null;
                                this.sixthSlot = null;
                                this.resumeLabel = 2;
                                returned = ResultCollector.collectAll(list, this);
                                if (returned == suspended) {
                                    return suspended;
                                }
                                return returned;
                            }
                            // Variant 4 body. The scope comes from firstSlot, where create stored
                            // it. It is only needed to launch the two async tasks, which is why
                            // firstSlot is nulled before the first suspension.
                            CoroutineScopeHolder scope = (CoroutineScopeHolder) this.firstSlot;
                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int state = this.resumeLabel;
                            List list;
                            AlgoResponse response;
                            resumed: {
                                ContentRef3 secondDeferred;
                                afterStart: {
                                    ContentRef3 firstDeferred;
                                    // Resume branches: label 3 restores the response and the
                                    // loaded primary list, label 2 restores the response and the
                                    // second deferred, and label 1 restores both deferreds. Each
                                    // then jumps to the step after its suspension point.
                                    if (state != 0) {
                                        if (state != 1) {
                                            if (state != 2) {
                                                list = (ChannelRepository) this.fifthSlot;
                                                response = (AlgoResponse) this.fourthSlot;
                                                ResultUtils.throwOnFailure(result);
                                                break resumed;
                                            }
                                            response = (AlgoResponse) this.fourthSlot;
                                            secondDeferred = (ContentRef3) this.thirdSlot;
                                            ResultUtils.throwOnFailure(result);
                                            break afterStart;
                                        }
                                        secondDeferred = (ContentRef3) this.thirdSlot;
                                        firstDeferred = (ContentRef3) this.secondSlot;
                                        ResultUtils.throwOnFailure(result);
                                    } else {
                                        // First entry starts at most two background tasks on the
                                        // default dispatcher, one per non-null callback on the
                                        // model. A missing callback leaves its deferred null, and
                                        // that null is later passed to loadItems unchanged.
                                        ResultUtils.throwOnFailure(result);
                                        YourAlgoNuxViewModel model = (YourAlgoNuxViewModel) this.sixthSlot;
                                        Function1 primaryCallback = model.primaryCallback;
                                        if (primaryCallback != null) {
                                            ThreadTaskA task = new ThreadTaskA(primaryCallback, null, 52);
                                            firstDeferred = CoroutineLauncher.async(Dispatchers.DEFAULT_DISPATCHER, task, scope);
                                        } else {
                                            firstDeferred = null;
                                        }
                                        Function1 secondaryCallback = model.secondaryCallback;
                                        if (secondaryCallback != null) {
                                            ThreadTaskA task = new ThreadTaskA(secondaryCallback, null, 51);
                                            secondDeferred = CoroutineLauncher.async(Dispatchers.DEFAULT_DISPATCHER, task, scope);
                                        } else {
                                            secondDeferred = null;
                                        }
                                        SessionHolderSecondary sessionHolder = model.sessionHolder;
                                        this.firstSlot = null;
                                        this.secondSlot = firstDeferred;
                                        this.thirdSlot = secondDeferred;
                                        this.resumeLabel = 1;
                                        // Bridges a callback-style request into the coroutine. The
                                        // request's handler resumes the handle, and cancelling the
                                        // coroutine runs the action built from the request.
                                        // getResult returns the suspension marker unless the
                                        // response was already delivered.
                                        ContinuationHandle cancellable = CommonUtils.suspendWithCoroutine(this);
                                        ApiRequest2 request = RequestFactory.createRequest(sessionHolder.session, Constants2.REQUEST_KIND);
                                        request.handler = new ResponseCallback(cancellable, 26);
                                        Dispatcher9.execute(request);
                                        cancellable.invokeOnCancellation(new SwitchedUnitAction(request, 11));
                                        outcome = cancellable.getResult();
                                        if (outcome == suspended) {
                                            return suspended;
                                        }
                                    }
                                    // Label-1 resumption and the synchronous case both land here
                                    // with the response as outcome. Primary items are then loaded
                                    // with the first deferred, while the second deferred stays
                                    // saved in thirdSlot for the next stage.
                                    response = (AlgoResponse) outcome;
                                    YourAlgoNuxViewModel model = (YourAlgoNuxViewModel) this.sixthSlot;
                                    List primaryItems = model.primaryItems;
                                    this.firstSlot = null;
                                    this.secondSlot = null;
                                    this.thirdSlot = secondDeferred;
                                    this.fourthSlot = response;
                                    this.resumeLabel = 2;
                                    outcome = YourAlgoNuxViewModel.loadItems(model, primaryItems, this, firstDeferred);
                                    if (outcome == suspended) {
                                        return suspended;
                                    }
                                }
                                // The primary load result is kept in list, and in fifthSlot across
                                // the next suspension, before the secondary items are loaded with
                                // the second deferred.
                                list = (ChannelRepository) outcome;
                                YourAlgoNuxViewModel model = (YourAlgoNuxViewModel) this.sixthSlot;
                                List secondaryItems = model.secondaryItems;
                                this.firstSlot = null;
                                this.secondSlot = null;
                                this.thirdSlot = null;
                                this.fourthSlot = response;
                                this.fifthSlot = list;
                                this.resumeLabel = 3;
                                outcome = YourAlgoNuxViewModel.loadItems(model, secondaryItems, this, secondDeferred);
                                if (outcome == suspended) {
                                    return suspended;
                                }
                            }
                            // From here on nothing suspends. The two loaded lists, the response
                            // and the model settings are combined into one TuneYourAlgoState,
                            // which is then published.
                            ChannelRepository secondaryResult = (ChannelRepository) outcome;
                            YourAlgoNuxViewModel model = (YourAlgoNuxViewModel) this.sixthSlot;
                            List primaryLoaded = list;
                            // Lowercased interest ids of the loaded primary and secondary lists
                            // become sets. These sets drive the filtering of the response's raw
                            // strings below and are stored in the UI state.
                            AbstractCollection primaryCopy = ListFactory5.newMutableCopy(list);
                            for (TuningInterest interest : (List<TuningInterest>) list) {
                                primaryCopy.add(ObjectHelpers.toLowerCaseLocale(interest.interestId));
                            }
                            java.util.Set primaryIds = ListUtils4.toSet(primaryCopy);
                            List secondaryList = secondaryResult;
                            AbstractCollection secondaryCopy = ListFactory5.newMutableCopy(secondaryResult);
                            Iterator iterator = secondaryResult.iterator();
                            while (iterator.hasNext()) {
                                secondaryCopy.add(ObjectHelpers.toLowerCaseLocale(((TuningInterest) iterator.next()).interestId));
                            }
                            java.util.Set secondaryIds = ListUtils4.toSet(secondaryCopy);
                            // Counts primary interests whose kind equals Constants2.DEFAULT_KIND.
                            // The pre-increment test only trips if the int wraps past its maximum,
                            // and then it throws instead of returning a negative count. An empty
                            // collection skips the loop and gives 0.
                            int singleCount;
                            if (list instanceof Collection && list.isEmpty()) {
                                singleCount = 0;
                            } else {
                                singleCount = 0;
                                for (TuningInterest interest : (List<TuningInterest>) list) {
                                    if (interest.kind == Constants2.DEFAULT_KIND && ++singleCount < 0) {
                                        ThrowHelper.throwCountOverflow();
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                }
                            }
                            // Each raw primary string from the response is lowercased and passed,
                            // with the original value and primaryIds, to
                            // FilterHelpers.addIfAbsentFromSet, which fills primaryStrings.
                            List primaryRaw = response.primary;
                            AbstractCollection primaryStrings = CollectionUtils4.newList();
                            for (Object element : primaryRaw) {
                                Object item;
                                Object key = item = element;
                                FilterHelpers.addIfAbsentFromSet(ObjectHelpers.toLowerCaseLocale((String) item), key, primaryStrings, primaryIds);
                            }
                            // The primary strings, lowercased, are joined with primaryIds into a
                            // LinkedHashSet, which keeps insertion order. This set is the
                            // reference the secondary strings are checked against and becomes the
                            // state's primaryIds.
                            AbstractCollection primaryStringsCopy = ListFactory5.newMutableCopy(primaryStrings);
                            Iterator primaryStringIter = primaryStrings.iterator();
                            while (primaryStringIter.hasNext()) {
                                primaryStringsCopy.add(ObjectHelpers.toLowerCaseLocale(CollectionUtils4.nextString(primaryStringIter)));
                            }
                            LinkedHashSet mergedIds = SetUtils.linkedSetOf(primaryStringsCopy, primaryIds);
                            // Secondary raw strings go through BooleanHelper.addIfAbsentToList
                            // against mergedIds. The resulting list is frozen into
                            // secondaryIdList, which the state exposes as primaryItems.
                            List secondaryRaw = response.secondary;
                            ArrayList secondaryStrings = CollectionUtils4.newList();
                            for (Object element : secondaryRaw) {
                                Object item;
                                Object key = item = element;
                                BooleanHelper.addIfAbsentToList(ObjectHelpers.toLowerCaseLocale((String) item), key, mergedIds, secondaryStrings);
                            }
                            ChannelRepository secondaryIdList = ImmutableListFactory.copyOf(secondaryStrings);
                            SuspendFunction2 primaryNudge = model.primaryNudge;
                            // A nudge survives only if the model has one, nudges are enabled and
                            // its loaded list is non-empty. Otherwise it is nulled, which later
                            // also skips applyNudge for that side.
                            if (primaryNudge == null || !model.nudgesEnabled || list.isEmpty()) {
                                primaryNudge = null;
                            }
                            SuspendFunction2 secondaryNudge = model.secondaryNudge;
                            if (secondaryNudge == null || !model.nudgesEnabled || secondaryResult.isEmpty()) {
                                secondaryNudge = null;
                            }
                            // With an active primary nudge, list is replaced by a copy that also
                            // carries a TuningSelection for each loaded interest. primaryLoaded
                            // still refers to the original list for the later applyNudge call.
                            if (primaryNudge != null) {
                                ArrayList nudgeList = ListFactory5.newMutableCopy(list);
                                list = nudgeList;
                                for (TuningInterest interest : (List<TuningInterest>) primaryLoaded) {
                                    String itemId = interest.interestId;
                                    Integer kind = interest.kind;
                                    nudgeList.add(new TuningSelection(itemId, kind));
                                }
                            }
                            // Builds the displayed items: the primary entries followed by one
                            // TuningInterest with Constants2.UNSET_KIND for each filtered primary
                            // string, frozen into an immutable list.
                            Iterable primaryIterable = (Iterable) list;
                            AbstractCollection mergedCopy = ListFactory5.newMutableCopy(primaryStrings);
                            for (String itemId : (AbstractCollection<String>) primaryStrings) {
                                Integer kind = Constants2.UNSET_KIND;
                                mergedCopy.add(new TuningInterest(itemId, null, null, kind));
                            }
                            ChannelRepository mergedItems = ImmutableListFactory.copyOf(ListUtils4.concat(primaryIterable, mergedCopy));
                            // The secondary side gets the same TuningSelection treatment as the
                            // primary side, but only when its nudge is active, and the result
                            // replaces secondaryResult in the state.
                            if (secondaryNudge != null) {
                                AbstractCollection secondaryNudgeList = ListFactory5.newMutableCopy(secondaryResult);
                                for (TuningInterest interest : (Iterable<TuningInterest>) secondaryResult) {
                                    String itemId = interest.interestId;
                                    Integer kind = interest.kind;
                                    secondaryNudgeList.add(new TuningSelection(itemId, kind));
                                }
                                secondaryResult = ImmutableListFactory.copyOf(secondaryNudgeList);
                            }
                            NuxStateHolder stateFlow = model.stateFlow;
                            Alignment7 alignment = Alignment7.DEFAULT;
                            // visibleCount is the number of secondary ids that still fit under
                            // maxItems after the merged items, never below zero. For example,
                            // maxItems 10 with 7 merged items and 5 ids gives min(5, 3) = 3. With
                            // 12 merged items the remainder of -2 becomes 0, so nothing is shown.
                            int maxItems = model.maxItems;
                            int idCount = secondaryIdList.size();
                            int remainingSlots = maxItems - mergedItems.size();
                            int visibleCount = Math.min(idCount, remainingSlots < 0 ? 0 : remainingSlots);
                            Preconditions.checkIndex(secondaryResult, 1);
                            Preconditions.checkNotNull(secondaryIds);
                            // The state object is filled field by field and starts with
                            // showSecondary false and both offsets 0. secondaryItems is the
                            // possibly nudge-augmented secondary list.
                            TuneYourAlgoState uiState = new TuneYourAlgoState();
                            uiState.items = mergedItems;
                            uiState.secondaryItems = secondaryResult;
                            uiState.showSecondary = false;
                            uiState.primaryItems = secondaryIdList;
                            uiState.alignment = alignment;
                            uiState.maxItems = maxItems;
                            uiState.singleCount = singleCount;
                            uiState.visibleCount = visibleCount;
                            uiState.primaryIds = mergedIds;
                            uiState.secondaryIds = secondaryIds;
                            uiState.offsetA = 0;
                            uiState.offsetB = 0;
                            // Writing a volatile field orders the preceding plain stores to
                            // uiState before the publish call, under the Java memory model.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            stateFlow.publish(uiState);
                            java.util.Set emptySet = SetConstants.EMPTY;
                            UserSession session = model.userSession;
                            Preconditions.checkIndex(session, 0);
                            // The impression event is built for the session and only filled and
                            // logged when isSampled returns true, so unsampled runs emit nothing.
                            AnalyticsEvent3 event = InteropUtils.createRequestForString(session, "tune_your_algo")
                                    .withEvent("instagram_tya_algotune_client_impression");
                            if (event.isSampled()) {
                                event.putString(StringTable.getString(2830), "tune_your_algo");
                                event.putEnum(TuneEventKey.SUBTYPE, "event_subtype");
                                event.putEnum(TuneEventContext.NUX_ONBOARDING, StringTable2.getString(90));
                                ActionBarBinder.logImpression(event);
                            }
                            // selectedCount receives the size of the list CollectionUtils.toList
                            // builds from the two nudge references after the enable checks above.
                            model.selectedCount.set(CollectionUtils.toList(new SuspendFunction2[]{primaryNudge, secondaryNudge}).size());
                            // Each active nudge is applied with its side's interest ids, and the
                            // boolean tells applyNudge which side it is. When neither nudge is
                            // active, eventFlow emits Unit instead.
                            if (primaryNudge != null) {
                                ArrayList nudgeList = ListFactory5.newMutableCopy(primaryLoaded);
                                for (TuningInterest interest : (List<TuningInterest>) primaryLoaded) {
                                    nudgeList.add(interest.interestId);
                                }
                                YourAlgoNuxViewModel.applyNudge(model, nudgeList, primaryNudge, true);
                            }
                            if (secondaryNudge != null) {
                                ArrayList nudgeList = ListFactory5.newMutableCopy(secondaryList);
                                for (TuningInterest interest : (List<TuningInterest>) secondaryList) {
                                    nudgeList.add(interest.interestId);
                                }
                                YourAlgoNuxViewModel.applyNudge(model, nudgeList, secondaryNudge, false);
                            }
                            if (primaryNudge == null && secondaryNudge == null) {
                                model.eventFlow.emit(Unit.INSTANCE);
                            }
                        } else {
                            // Variant 3 body. profileUrlsMissing starts at 1 and is cleared only
                            // when a path breaks out of fragmentCheck or falls through it with an
                            // error message. Paths that break out of resolved keep it at 1. Every
                            // path, including exceptions, ends in exactly one callback.onError
                            // call.
                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int state = this.resumeLabel;
                            int profileUrlsMissing = 1;
                            Throwable failure;
                            failed: {
                                RuntimeException unsupportedError;
                                unsupportedBlock: {
                                    String errorMessage;
                                    resolved: {
                                        fragmentCheck: {
                                            upsellDone: {
                                                // Resumption: errorMessage is restored from
                                                // sixthSlot, which was set to an empty string before
                                                // suspending. Label 1 came from the api.showUpsell
                                                // path and continues after upsellDone. Label 2 came
                                                // from showUpsellSheet and falls through to the
                                                // UpsellResult handling.
                                                if (state != 0) {
                                                    errorMessage = (String) this.sixthSlot;
                                                    try {
                                                        if (state == 1) {
                                                            ResultUtils.throwOnFailure(result);
                                                            break upsellDone;
                                                        }
                                                        ResultUtils.throwOnFailure(result);
                                                    } catch (Exception e) {
                                                        failure = e;
                                                        break failed;
                                                    }
                                                } else {
                                                    ResultUtils.throwOnFailure(result);
                                                    String logEventName;
                                                    FragmentActivity activity;
                                                    FxIgUnifiedWhatsappUpsellBaseImpl value;
                                                    Object eligibilityValue;
                                                    try {
                                                        // Only three entry-point ordinals map to a log event
                                                        // name. Any other value builds an
                                                        // unsupported-entry-point error, which is thrown and
                                                        // reported through the failure path.
                                                        FoaGate entryPoint = (FoaGate) this.fourthSlot;
                                                        switch (entryPoint.ordinal()) {
                                                            case 251:
                                                                logEventName = "IG_IMPORT_WA_PROFILE_PICTURE_BOTTOM_SHEET_LINKING_GET_WA_PROFILE";
                                                                break;
                                                            case 252:
                                                                logEventName = "IG_IMPORT_WA_PROFILE_PICTURE_FLOAT_MENU_LINKING_GET_WA_PROFILE";
                                                                break;
                                                            case 253:
                                                                logEventName = "IG_IMPORT_WA_PROFILE_PICTURE_NUX_LINKING_GET_WA_PROFILE";
                                                                break;
                                                            default:
                                                                unsupportedError = MapUtils.newRuntimeError(entryPoint, "Unsupported entry point: ");
                                                                break unsupportedBlock;
                                                        }
                                                        errorMessage = "";
                                                        Fragment fragment = (Fragment) this.thirdSlot;
                                                        // A fragment without an activity cannot show a
                                                        // sheet, so this path reports "fragment_not_added"
                                                        // through the error branch without suspending.
                                                        activity = fragment.getActivity();
                                                        if (activity == null) {
                                                            errorMessage = "fragment_not_added";
                                                            break fragmentCheck;
                                                        }
                                                        DraftSessionHolder holder = (DraftSessionHolder) this.fifthSlot;
                                                        UserSession session = holder.session;
                                                        // The session experiment check chooses between two
                                                        // upsell paths. When it passes, the session-scoped
                                                        // upsell API runs with the entry point name and
                                                        // resumes at label 1. Otherwise the activity-bound
                                                        // upsell state shows its sheet and resumes at label
                                                        // 2.
                                                        if (CollectionUtils4.isExperimentEnabled(CollectionUtils4.getSessionExperiments(session, false), 36329736787748676L)) {
                                                            FxFoaUnifiedWhatsappUpsellApi api = FxFoaUnifiedWhatsappUpsellApi.forSession(session);
                                                            EligibilityResults eligibility = (EligibilityResults) this.firstSlot;
                                                            String entryPointName = entryPoint.name();
                                                            this.sixthSlot = "";
                                                            this.resumeLabel = 1;
                                                            outcome = api.showUpsell(activity, logEventName, eligibility, entryPointName, fragment, this);
                                                            if (outcome == suspended) {
                                                                return suspended;
                                                            }
                                                            break upsellDone;
                                                        }
                                                        value = (FxIgUnifiedWhatsappUpsellBaseImpl) DraftSessionHolder.upsellStateFor(activity, entryPoint, holder, false).getValue();
                                                        eligibilityValue = this.firstSlot;
                                                    } catch (Exception e) {
                                                        failure = e;
                                                        break failed;
                                                    }
                                                    // The sheet call sits in its own try so that
                                                    // exceptions thrown while starting it are also
                                                    // routed to the failure path.
                                                    EligibilityResults eligibility = (EligibilityResults) eligibilityValue;
                                                    try {
                                                        this.sixthSlot = "";
                                                        this.resumeLabel = 2;
                                                        outcome = value.showUpsellSheet(activity, logEventName, eligibility, null, null, this);
                                                        if (outcome == suspended) {
                                                            return suspended;
                                                        }
                                                    } catch (Exception e) {
                                                        failure = e;
                                                        break failed;
                                                    }
                                                }
                                                // Handling of the sheet result (label 2). Complete
                                                // leads to resolved. Failed carries its reason into
                                                // the error branch. Any other subtype becomes an
                                                // IllegalStateException reported as a failure.
                                                try {
                                                    UpsellResult upsellResult = (UpsellResult) outcome;
                                                    if (!(upsellResult instanceof UpsellComplete)) {
                                                        if (upsellResult instanceof UpsellFailed) {
                                                            errorMessage = ((UpsellFailed) upsellResult).reason;
                                                            break fragmentCheck;
                                                        }
                                                        unsupportedError = CollectionUtils4.newIllegalState();
                                                        break unsupportedBlock;
                                                    }
                                                    break resolved;
                                                } catch (Exception e) {
                                                    failure = e;
                                                    break failed;
                                                }
                                            }
                                            // Handling of the session-API result (label 1).
                                            // Skipped leads to resolved, and a message becomes
                                            // errorMessage for the error branch. Any other subtype
                                            // is reported as an illegal-state failure.
                                            try {
                                                UpsellOutcome upsellOutcome = (UpsellOutcome) outcome;
                                                if (upsellOutcome instanceof UpsellSkipped) {
                                                    break resolved;
                                                }
                                                if (!(upsellOutcome instanceof UpsellMessage)) {
                                                    unsupportedError = CollectionUtils4.newIllegalState();
                                                    break unsupportedBlock;
                                                }
                                                errorMessage = ((UpsellMessage) upsellOutcome).message;
                                            } catch (Exception e) {
                                                failure = e;
                                                break failed;
                                            }
                                        }
                                        try {
                                            profileUrlsMissing = 0;
                                        } catch (Exception e) {
                                            failure = e;
                                            break failed;
                                        }
                                    }
                                    // When profileUrlsMissing is still 1, the fixed null-URL
                                    // message is logged and reported. Otherwise errorMessage is
                                    // logged and passed to onError.
                                    DraftSessionHolder holder = (DraftSessionHolder) this.fifthSlot;
                                    try {
                                        if (profileUrlsMissing != 0) {
                                            holder.logEvent(ImportLogStep.IMPORT, (FoaGate) this.fourthSlot,
                                                    "fetch WA profile picture url return null after linking");
                                            Logger9.warn("FxWAProfilePictureImportManager", "profilePictureUrls is null");
                                            ((UploadCallback) this.secondSlot).onError("profilePictureUrls is null");
                                            break mainBlock;
                                        }
                                        holder.logEvent(ImportLogStep.IMPORT, (FoaGate) this.fourthSlot, errorMessage);
                                        ((UploadCallback) this.secondSlot).onError(errorMessage);
                                        break mainBlock;
                                    } catch (Exception e) {
                                        failure = e;
                                        break failed;
                                    }
                                }
                                // Rethrowing inside the try turns the stored
                                // unsupported-entry-point or illegal-state error into failure, so
                                // it is reported the same way as any caught exception.
                                try {
                                    throw unsupportedError;
                                } catch (Exception e) {
                                    failure = e;
                                }
                            }
                            // Failure reporting falls back to "Unknown exception" when the
                            // throwable has no message, both in the log entry and in the onError
                            // text.
                            DraftSessionHolder holder = (DraftSessionHolder) this.fifthSlot;
                            ImportLogStep source = ImportLogStep.IMPORT;
                            FoaGate entryPoint = (FoaGate) this.fourthSlot;
                            String message = failure.getMessage();
                            holder.logEvent(source, entryPoint, message == null ? "Unknown exception" : message);
                            UploadCallback callback = (UploadCallback) this.secondSlot;
                            String message1 = failure.getMessage();
                            callback.onError(message1 != null ? message1 : "Unknown exception");
                        }
                    } else {
                        // Variant 2 body. The scope in fourthSlot is kept across suspensions
                        // because the cancellation path at the end cancels it.
                        CoroutineScopeHolder scope = (CoroutineScopeHolder) this.fourthSlot;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int state = this.resumeLabel;
                        CancellationException cancellation;
                        cancelled: {
                            loaded: {
                                SuspendFunction2 suspendFn;
                                // Label 2 means suspendFn already returned, so its value goes
                                // straight to the presence check. Label 1 restores suspendFn from
                                // fifthSlot after the catalog load. A CancellationException from
                                // either resumption is routed to the cancel path.
                                if (state != 0) {
                                    if (state != 1) {
                                        try {
                                            ResultUtils.throwOnFailure(result);
                                            break loaded;
                                        } catch (CancellationException e) {
                                            cancellation = e;
                                            break cancelled;
                                        }
                                    }
                                    suspendFn = (SuspendFunction2) this.fifthSlot;
                                    try {
                                        ResultUtils.throwOnFailure(result);
                                    } catch (CancellationException e) {
                                        cancellation = e;
                                        break cancelled;
                                    }
                                } else {
                                    // resumeLabel is set to 1 before the catalog is read. If the
                                    // lazy catalog is already initialized, its value is used
                                    // directly with no suspension. Otherwise a
                                    // MultiTaskSuspendLambda loads it on the loader's dispatcher
                                    // through withContext.
                                    ResultUtils.throwOnFailure(result);
                                    try {
                                        suspendFn = (SuspendFunction2) this.firstSlot;
                                        EmsIgluEffectCatalogLoader loader = (EmsIgluEffectCatalogLoader) this.sixthSlot;
                                        this.fourthSlot = scope;
                                        this.fifthSlot = suspendFn;
                                        this.resumeLabel = 1;
                                        LazyValue2 lazyValue = loader.catalogLazy;
                                        if (lazyValue.isInitialized()) {
                                            outcome = lazyValue.getValue();
                                        } else {
                                            outcome = CoroutineLauncher.withContext(this, loader.dispatcher, new MultiTaskSuspendLambda(loader, null, 20));
                                        }
                                        if (outcome == suspended) {
                                            return suspended;
                                        }
                                    } catch (CancellationException e) {
                                        cancellation = e;
                                        break cancelled;
                                    }
                                }
                                // The catalog value is handed to suspendFn. fifthSlot is cleared
                                // because suspendFn is no longer needed after this call.
                                try {
                                    this.fourthSlot = scope;
                                    this.fifthSlot = null;
                                    this.resumeLabel = 2;
                                    outcome = suspendFn.invoke(outcome, this);
                                    if (outcome == suspended) {
                                        return suspended;
                                    }
                                } catch (CancellationException e) {
                                    cancellation = e;
                                    break cancelled;
                                }
                            }
                            // The function from secondSlot is invoked with the outcome only when
                            // the object in thirdSlot reports it as not present. In both cases the
                            // body then returns Unit.
                            try {
                                if (!((ContentFetcher) this.thirdSlot).isPresent(outcome)) {
                                    ObjectHelpers.invokeFunction1(this.secondSlot, outcome);
                                }
                                break mainBlock;
                            } catch (CancellationException e) {
                                cancellation = e;
                            }
                        }
                        // Any CancellationException in this body cancels the saved scope and
                        // completes the object in thirdSlot exceptionally with the same exception.
                        // The body then returns Unit instead of rethrowing.
                        CoroutineRunner.cancel(scope);
                        ((EmptyResult3) this.thirdSlot).completeExceptionally(cancellation);
                    }
                }
                return Unit.INSTANCE;
            }
            // Variant 1 body. Two fetches run at once: an async task on the default dispatcher
            // built from the callback, source and request, and fetchPosts called directly. The
            // first page is then merged with the async result.
            CoroutineScopeHolder scope = (CoroutineScopeHolder) this.thirdSlot;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.resumeLabel;
            PendingFeedPage page;
            fetched: {
                ContentRef3 deferred;
                // Label 2 restores the first page and continues with the async result. Label 1
                // restores the deferred and continues with the direct fetch result.
                if (state != 0) {
                    if (state != 1) {
                        page = (PendingFeedPage) this.sixthSlot;
                        ResultUtils.throwOnFailure(result);
                        break fetched;
                    }
                    deferred = (ContentRef3) this.fourthSlot;
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    GhostPostFeedNetworkSource source = (GhostPostFeedNetworkSource) this.fifthSlot;
                    Object firstArg = this.firstSlot;
                    Object secondArg = this.secondSlot;
                    SuspendContinuation3 task = new SuspendContinuation3(secondArg, source, firstArg, null, 13);
                    deferred = CoroutineLauncher.async(Dispatchers.DEFAULT_DISPATCHER, task, scope);
                    // thirdSlot is cleared once the async task holds the scope. The deferred is
                    // saved in fourthSlot for the label-1 resumption.
                    this.thirdSlot = null;
                    this.fourthSlot = deferred;
                    this.resumeLabel = 1;
                    outcome = GhostPostFeedNetworkSource.fetchPosts(source, null, this);
                    if (outcome == suspended) {
                        return suspended;
                    }
                }
                // A failed direct fetch returns its ApiError2 unchanged without waiting for the
                // async task. Any result that is neither success nor error throws an
                // IllegalStateException.
                Result4 fetchResult = (Result4) outcome;
                if (!(fetchResult instanceof ApiSuccess)) {
                    if (!(fetchResult instanceof ApiError2)) {
                        throw CollectionUtils4.newIllegalState();
                    }
                    return fetchResult;
                }
                // The successful first page is saved in sixthSlot before awaiting the deferred, so
                // label 2 can rebuild it.
                page = (PendingFeedPage) ((ApiSuccess) fetchResult).data;
                this.thirdSlot = null;
                this.fourthSlot = null;
                this.sixthSlot = page;
                this.resumeLabel = 2;
                outcome = ObjectHelpers.invokeWith(deferred, this);
                if (outcome == suspended) {
                    return suspended;
                }
            }
            // If the async fetch failed, the first page is returned as it is. On success its items
            // are appended after the first page's items, each item's id goes with the seen set and
            // the merged list to ComposeHelpers.addToBothCollections, and a new page is built with
            // the first page's cursor, flags, pinned list, count and anchor.
            Result4 fetchResult = (Result4) outcome;
            if (!(fetchResult instanceof ApiError2)) {
                if (!(fetchResult instanceof ApiSuccess)) {
                    throw CollectionUtils4.newIllegalState();
                }
                List items = ((PendingFeedPage) ((ApiSuccess) fetchResult).data).items;
                AbstractCollection collection = ListUtils4.concat(page.items, items);
                HashSet seen = ObjectHelpers.newHashSet();
                ArrayList merged = CollectionUtils4.newList();
                for (Object element : collection) {
                    Object item;
                    Object key = item = element;
                    ComposeHelpers.addToBothCollections(((FeedItem) item).getId(), key, seen, merged);
                }
                SubListableList mergedList = ImmutableListFactory.copyOfItems(merged);
                String cursor = page.cursor;
                boolean hasMore = page.hasMore;
                String nextCursor = page.nextCursor;
                SubListableList pinned = page.pinned;
                Integer count = page.count;
                IntPair11 anchor = page.anchor;
                Preconditions.requireNonNull(mergedList);
                page = new PendingFeedPage(anchor, count, cursor, nextCursor, mergedList, pinned, hasMore);
            }
            return new ApiSuccess(page);
        }
        // Variant 0 body. returned holds the suspension marker, so the method returns the handle's
        // result only when it differs from that marker.
        CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        returned = suspendedMarker;
        if (this.resumeLabel == 0) {
            ResultUtils.throwOnFailure(result);
            BatchFetcher fetcher = (BatchFetcher) this.sixthSlot;
            List items = (List) this.secondSlot;
            Function1 callback = (Function1) this.firstSlot;
            // Locals are saved before the handle is created. resumeLabel 1 makes any later
            // re-entry take the plain return at the end, which yields the value the creation
            // callback resumed with.
            this.thirdSlot = fetcher;
            this.fourthSlot = items;
            this.fifthSlot = callback;
            this.resumeLabel = 1;
            ContinuationHandle cancellable = CommonUtils.suspendWithCoroutine(this);
            Context context = fetcher.context;
            UserSession session = fetcher.userSession;
            // flag seeds the manager's atomic counters and most booleans and is reused as the
            // expected value in the compareAndSet on released below, so that seed and that call
            // must stay in step. finished always starts false.
            int flag = StringResolver2.isFeatureEnabled(1, context, session) ? 1 : 0;
            MusicHighlightManager manager = new MusicHighlightManager();
            manager.context = context;
            manager.userSession = session;
            manager.handler = StringResolver2.newMainHandler();
            manager.slotMap = IteratorUtils.newConcurrentMap();
            // The manager's counters and maps are created before any work starts. processedCount,
            // sampleCount and the three flag-seeded booleans all start from the same flag value.
            manager.processedCount = ObjectHelpers2.newAtomicInteger(flag);
            manager.coverReady = ObjectHelpers.newAtomicBoolean(flag != 0);
            manager.failed = ObjectHelpers.newAtomicBoolean(flag != 0);
            manager.finished = ObjectHelpers.newAtomicBoolean(false);
            manager.released = ObjectHelpers.newAtomicBoolean(flag != 0);
            ElapsedRealtimeSupplierAlt clock = ElapsedRealtimeSupplierAlt.INSTANCE;
            // Timing fields start at -1 to mean not yet recorded. startTime and endTime are set
            // later around the media creation loop.
            SessionStats stats = new SessionStats(0);
            stats.clock = clock;
            stats.startTime = -1L;
            stats.endTime = -1L;
            stats.lastSeen = -1L;
            stats.totalMs = -1L;
            stats.counters = IteratorUtils.newConcurrentMap();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            manager.sessionStats = stats;
            manager.managerProvider = Dispatcher6.lazy(new MusicHighlightLambda(manager, 5));
            manager.pendingTasks = IteratorUtils.newConcurrentMap();
            manager.sampleMap = IteratorUtils.newConcurrentMap();
            // maxScore is created as a float wrapper starting at 0.0 and is also wrapped into
            // extraState, which is the object handed to fetcher.onError below.
            manager.extraState = ObjectHelpers.newCoroutineHolder(manager.maxScore = ObjectHelpers.newWrapper(0.0F));
            manager.scoreMap = IteratorUtils.newConcurrentMap();
            manager.firstSeenTimes = IteratorUtils.newConcurrentMap();
            manager.totalDuration = BitmapScaler.createAtomicCounter();
            manager.sampleCount = ObjectHelpers2.newAtomicInteger(flag);
            manager.progressRunnable = new ProgressRunnable(manager);
            ConcurrentHashMap.KeySetView excluded = ConcurrentHashMap.newKeySet();
            Preconditions.checkNotNullExpression(excluded);
            manager.excludedMedia = excluded;
            manager.timeoutRunnable = new TimeoutRunnable(manager);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            Function1 onErrorHandler = fetcher.onError;
            if (onErrorHandler != null) {
                onErrorHandler.invoke(manager.extraState);
            }
            // Cancelling the coroutine runs a SwitchLambda built from the fetcher and the manager.
            // It is registered before any media is created, so cancellation during creation is
            // covered.
            cancellable.invokeOnCancellation(new SwitchLambda(12, fetcher, manager));
            int pageSize = fetcher.pageSize;
            int retryCount = fetcher.retryCount;
            CreationCallback creationCallback = new CreationCallback(fetcher, callback, cancellable);
            java.util.Map cache = fetcher.cache;
            Preconditions.checkIndex(items, flag);
            Preconditions.checkMap(cache);
            creation: {
                // Creation runs only if this compareAndSet succeeds. Otherwise the block is
                // skipped, nothing is posted, and the method just waits on the handle.
                if (manager.released.compareAndSet(flag != 0, true)) {
                    manager.creationCallback = creationCallback;
                    SessionStats statsRef = manager.sessionStats;
                    statsRef.startTime = ModelHelpers.invokeForLong(statsRef.clock);
                    Handler handler;
                    Object postTask;
                    // An empty item list posts success at once on the main handler without
                    // creating any media.
                    if (items.isEmpty()) {
                        handler = manager.handler;
                        postTask = new SuccessRunnable(creationCallback);
                    } else {
                        // Media creation for a non-empty list. All items share one random batch
                        // id, used as the story group id only when there is more than one item.
                        // slotCount records the batch size.
                        int size = items.size();
                        String batchId = CollectionUtils4.newRandomId();
                        Object storeRef = new MusicHighlightLambda(manager, 6).invoke();
                        manager.slotCount = size;
                        AbstractCollection mediaList = ImageUrlFactory.newListOfSize(size);
                        try {
                            Iterator iterator = items.iterator();
                            int index = 0;
                            // index counts items from 0. The negative check only fires if the
                            // counter wraps past the int maximum, and then it throws instead of
                            // producing a negative index.
                            while (iterator.hasNext()) {
                                Object element = iterator.next();
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    ThrowHelper.throwIndexOverflow();
                                    throw ExceptionFactory.createAndThrow();
                                }
                                ListItem5 item = (ListItem5) element;
                                IntPairKey key = (IntPairKey) cache.get(item.getKey());
                                Context itemContext = manager.context;
                                UserSession itemSession = manager.userSession;
                                ImageUrl imageUrl = item.getImageUrl();
                                String title = item.getTitle();
                                String artist = item.getSubtitle();
                                Preconditions.checkIndex(itemContext, flag);
                                Preconditions.checkIndex(itemSession, 1);
                                Preconditions.checkIndex(title, 5);
                                Preconditions.checkIndex(artist, 6);
                                // Each item's cover is rendered to a bitmap and written to a file
                                // whose name is built from the index and the current nanoTime. The
                                // bitmap's size is read before recycle, because the bitmap cannot
                                // be used after it is recycled.
                                Bitmap bitmap = VinylRenderer.renderVinyl(itemContext, itemSession, imageUrl, new VinylSessionConfig(itemSession), null, Constants2.DEFAULT_KIND,
                                        null, title, artist, pageSize, retryCount, true);
                                File file = MusicHighlightManager.writeCoverFile(bitmap, manager,
                                        StringUtils.buildFileName("mh_vinyl_", "_", ".jpg", index, System.nanoTime()));
                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();
                                bitmap.recycle();
                                PendingMedia media = PendingMediaFactory.create(null, InteropHelpers.nanoTimeString(), flag != 0);
                                media.renderedCover = true;
                                // The file's canonical path goes into both cover path fields. The
                                // float cast keeps the aspect ratio fractional: a 1080 by 1920
                                // cover gives 0.5625, where integer division would give 0.
                                media.coverPath = media.coverFilePath = file.getCanonicalPath();
                                media.width = width;
                                media.height = height;
                                media.setDimensions(width, height);
                                media.setAspectRatio((float) width / height);
                                EventLogger10.logStep(408);
                                UserSession sessionForMedia = manager.userSession;
                                Preconditions.checkIndex(sessionForMedia, flag);
                                MediaConfigWriter.applyConfig(MediaConfigReader.getConfig(sessionForMedia, ViewMathUtils.newConfigId(462)).config.deepCopy(), media);
                                MusicAssetModel model = MusicAssetModel.FACTORY.fromListItem(item);
                                int startMs;
                                int durationMs;
                                // A cached key supplies start (row) and duration (column), with
                                // duration raised to at least 3000 ms and no upper bound. Without
                                // a key, the model's default start is used and the item duration
                                // is clamped to 3000–30000 ms: 1200 becomes 3000, 45000 becomes
                                // 30000, 12000 stays 12000.
                                if (key != null) {
                                    startMs = key.row;
                                    durationMs = key.column;
                                    if (durationMs < 3000) {
                                        durationMs = 3000;
                                    }
                                } else {
                                    startMs = model.getDefaultStartMs();
                                    durationMs = item.getDurationMs();
                                    if (durationMs >= 3000) {
                                        if (durationMs > 30000) {
                                            durationMs = 30000;
                                        }
                                    } else {
                                        durationMs = 3000;
                                    }
                                }
                                Integer startMsBoxed;
                                FlattenedMusicInfo info = FlattenedMusicBuilder.build(EnumLabel.MUSIC_HIGHLIGHT, model, durationMs, startMsBoxed = startMs, startMsBoxed, null,
                                        null, null, null);
                                EventLogger10.logStep(664);
                                // The music sticker is centred at (0.5, 0.5) with fixed fractional
                                // width and height and no rotation, and carries the built music
                                // info.
                                Interactive interactive = new Interactive();
                                interactive.enabled = true;
                                interactive.centerX = 0.5F;
                                interactive.centerY = 0.5F;
                                interactive.layer = flag;
                                interactive.width = 0.6759259F;
                                interactive.height = 0.46197918F;
                                interactive.rotation = 0.0F;
                                interactive.musicInfo = info;
                                TreeNode4 musicNode = info.getNode(1770504962, "ig4a-instagram-schema");
                                Preconditions.checkIndex(musicNode, flag);
                                MusicMode musicMode = MusicMode.MUSIC_VINYL;
                                String overlayValue = musicMode.value;
                                interactive.type = InteractiveType.MUSIC_OVERLAY;
                                if (overlayValue != null) {
                                    interactive.label = overlayValue;
                                }
                                // hidden is set only when the mode's value equals one of the two
                                // overlay modes. The asset id and label are copied only when they
                                // are non-null.
                                if (Preconditions.areEqual(overlayValue, MusicMode.MUSIC_OVERLAY_SIMPLE.value)
                                        || Preconditions.areEqual(overlayValue, MusicMode.MUSIC_OVERLAY_ALBUM_ART.value)) {
                                    interactive.hidden = flag != 0;
                                }
                                String assetId = musicNode.getStringObject(1258734948);
                                if (assetId != null) {
                                    interactive.assetId = assetId;
                                }
                                MusicViewModelImpl overlayModel = new MusicViewModelImpl(info, musicMode, flag);
                                StoryParams params = media.storyParams;
                                StoryUploadDraft draft = new StoryUploadDraft(media, params);
                                draft.setInteractives(Collections.singletonList(interactive));
                                List stickers = Collections.singletonList(overlayModel.buildOverlay());
                                PendingMedia mediaRef = draft.media;
                                mediaRef.stickers = stickers;
                                mediaRef.hasInteractives = true;
                                media.storyParams.showInStory = true;
                                media.settings.enabled = true;
                                UserStoryTarget target = UserStoryTarget.DEFAULT;
                                media.setTarget(new StoryTargetAction(target));
                                if (size > 1) {
                                    media.storyParams.groupId = batchId;
                                }
                                // takenAt is spread so later items are newer: with 3 items, index
                                // 0 gets now minus 2 seconds, index 1 now minus 1, and index 2
                                // now.
                                int remaining = size - 1 - index;
                                media.takenAt = ComposeHelpers.currentTimeSeconds() - remaining;
                                PendingMediaStore store = (PendingMediaStore) storeRef;
                                // Each media gets its own UploadListener with its index. The
                                // listener is stored in pendingTasks keyed by the media before the
                                // media is written to the store, so callbacks from the store can
                                // find it.
                                UploadListener listener = new UploadListener(manager, media, index);
                                media.setListener(listener);
                                manager.pendingTasks.put(media, listener);
                                store.addOrUpdate(media, true);
                                mediaList.add(media);
                                index = nextIndex;
                            }
                            // The ready callback receives an unmodifiable snapshot of the created
                            // media through the main handler. endTime closes the creation timing
                            // started at startTime.
                            List mediaSnapshot = ListUtils4.toUnmodifiableList(mediaList);
                            Handler mainHandler = manager.handler;
                            mainHandler.post(new ReadyRunnable(creationCallback, mediaSnapshot));
                            statsRef.endTime = ModelHelpers.invokeForLong(statsRef.clock);
                            // Each media is handed to the pending media manager. A finished flag,
                            // set from elsewhere, stops the loop, aborts the other batches and
                            // skips the cover upload.
                            Iterator mediaIterator = mediaList.iterator();
                            while (mediaIterator.hasNext()) {
                                PendingMedia pending = ViewMathUtils.nextMedia(mediaIterator);
                                if (manager.finished.get()) {
                                    MusicHighlightManager.abortOtherBatches(manager, null);
                                    break creation;
                                }
                                if (pending == null) {
                                    ((PendingMediaManager) manager.managerProvider.getValue()).discardMedia(pending);
                                } else {
                                    ((PendingMediaManager) manager.managerProvider.getValue()).enqueueMedia(pending);
                                }
                                ((PendingMediaManager) manager.managerProvider.getValue()).publishMedia(pending);
                            }
                            if (manager.finished.get()) {
                                MusicHighlightManager.abortOtherBatches(manager, null);
                                break creation;
                            }
                            // After queuing, cover upload starts from the first item, lastUpdate
                            // is stamped, and the timeout is scheduled. The progress runnable is
                            // posted after 250 ms only when the session experiment check passes.
                            MusicHighlightManager.startCoverUpload(manager, (ListItem5) ListUtils4.firstElement(items),
                                    (PendingMediaManager) manager.managerProvider.getValue(), pageSize, flag != 0);
                            manager.lastUpdate = System.currentTimeMillis();
                            MusicHighlightManager.scheduleTimeout(manager);
                            if (CollectionUtils4.isExperimentEnabled(CollectionUtils4.getSessionExperiments(manager.userSession), 36328078931418957L)) {
                                mainHandler.postDelayed(manager.progressRunnable, 250L);
                            }
                            break creation;
                        } catch (Throwable error) {
                            // Only the caller that switches finished from false to true reports
                            // the failure. It aborts batches, logs the error and posts the failure
                            // runnable, so a batch already finished elsewhere is not reported
                            // twice.
                            if (!manager.finished.compareAndSet(false, true)) {
                                break creation;
                            }
                            MusicHighlightManager.abortOtherBatches(manager, null);
                            ModelHelpers.logError(ConfigManager.INSTANCE, "MusicHighlightCreationFailure: creation failed during upload", error, 817905066);
                            handler = manager.handler;
                            postTask = new FailureRunnable(creationCallback);
                        }
                    }
                    handler.post((Runnable) postTask);
                }
            }
            // Returns the handle's result when the creation callback already resumed it. Otherwise
            // it returns the suspension marker, and the result arrives through the branch below.
            Object awaited = cancellable.getResult();
            if (awaited != returned) {
                return awaited;
            }
            return returned;
        }
        // Re-entry for variant 0: a failure from the creation callback is rethrown, and any other
        // value is returned as the lambda's result.
        ResultUtils.throwOnFailure(result);
        return result;
    }
}
