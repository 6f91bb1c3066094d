/*
 * Packs fourteen coroutine bodies into one class, with kind (0 to 13) choosing which body runs.
 * Constructors store up to three captured values in firstArg, secondArg and thirdArg. create and
 * invoke build a fresh instance with the same kind and values, and invoke then starts it with Unit
 * as the first result. invokeSuspend switches on kind and uses resumeState as the resume point: it
 * is 0 on the first run, and each body sets it just before a suspending call so that the next run
 * continues after that call. Some bodies reuse the three value fields to carry locals across a
 * suspension.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Choreographer;

import com.facebook.oxygen.preloads.integration.install.ig4a.igxmeta.IGXMetaInstallScreenInfoRepository;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.commercepage.api.UnifiedProductApi;
import com.dalnera.commercepage.fragment.CommercePageViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.util.ViewExtensionsKt;
import com.dalnera.igds.components.search.IgdsInlineSearchBox;
import com.dalnera.leadads.model.LeadGenFormBaseQuestion;
import com.dalnera.quicksnap.emitter.QuickSnapReactionEmitterView;
import com.dalnera.shortdrama.iap.ShortDramaIapManager;
import com.dalnera.shortdrama.preferences.ShortDramaAdsFreePreferences;
import com.dalnera.shortdrama.seriesform.ShortDramaSeriesFormRepository;
import com.dalnera.shortdrama.seriespage.ShortDramaSeriesPageFragment;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Arity 2 is passed to the superclass, matching the two-argument invoke that receives a receiver
 * and a continuation.
 */
public final class SuspendTaskRunner4 extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * 0 means not started. Bodies set it to 1, or 2 in kinds 0 and 11, right before each
     * suspending call, so a resumed invokeSuspend skips the steps already done.
     */
    public int resumeState;
    /**
     * Fixed for the instance's lifetime and read by both create and invokeSuspend to pick a
     * branch; kinds 9 and 13 are set by their own constructors, all others by the generic ones.
     */
    public final int kind;
    /**
     * The meaning of these three fields depends on kind; some bodies also park locals here before
     * suspending and null them afterwards to drop the reference.
     */
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;

    /**
     * Used for kinds 0, 1, 3 and 7: obj goes to firstArg and obj2 to secondArg, while thirdArg
     * stays null until create or the body fills it.
     */
    public SuspendTaskRunner4(Object obj, Object obj2, TaskContinuation continuation, int i) {
        this.kind = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        super(2, continuation);
    }

    /**
     * Stores the arguments rotated: obj3 goes to firstArg, obj to secondArg and obj2 to thirdArg.
     * create therefore passes (secondArg, thirdArg, firstArg) to rebuild the same layout; for
     * example fields (A, B, C) become the arguments (B, C, A), which land back as A, B, C.
     */
    public SuspendTaskRunner4(Object obj, Object obj2, Object obj3, TaskContinuation continuation, int i) {
        this.kind = i;
        this.firstArg = obj3;
        this.secondArg = obj;
        this.thirdArg = obj2;
        super(2, continuation);
    }

    /**
     * Kind 13 captures only the page bundle; its body later uses secondArg and thirdArg as storage
     * across its one suspension.
     */
    public SuspendTaskRunner4(PageBundle pageBundle, TaskContinuation continuation) {
        this.kind = 13;
        this.firstArg = pageBundle;
        super(2, continuation);
    }

    /**
     * Kind 9 keeps the search box in secondArg and the callback in thirdArg; firstArg is left for
     * create, which stores the receiver there.
     */
    public SuspendTaskRunner4(IgdsInlineSearchBox igdsInlineSearchBox, InlineSearchCallback inlineSearchCallback, TaskContinuation continuation) {
        this.kind = 9;
        this.secondArg = igdsInlineSearchBox;
        this.thirdArg = inlineSearchCallback;
        super(2, continuation);
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        TaskContinuation counter;
        TaskContinuation coounter;
        switch (this.kind) {
            case 0:
                counter = new SuspendTaskRunner4(this.firstArg, this.secondArg, continuation, 0);
                break;
            case 1:
                counter = new SuspendTaskRunner4(this.firstArg, this.secondArg, continuation, 1);
                break;
            case 2:
                // Rotated order so that the five-argument constructor restores firstArg, secondArg
                // and thirdArg to their current slots.
                coounter = new SuspendTaskRunner4(this.secondArg, this.thirdArg, this.firstArg, continuation, 2);
                counter = coounter;
                break;
            // Kinds 3 and 7 store obj in thirdArg, where their bodies read it as a ScheduleEvent
            // and a TaskScope.
            case 3:
                counter = new SuspendTaskRunner4(this.firstArg, this.secondArg, continuation, 3);
                ((SuspendTaskRunner4) counter).thirdArg = obj;
                break;
            case 4:
                coounter = new SuspendTaskRunner4(this.secondArg, this.thirdArg, this.firstArg, continuation, 4);
                counter = coounter;
                break;
            case 5:
                coounter = new SuspendTaskRunner4(this.secondArg, this.thirdArg, this.firstArg, continuation, 5);
                counter = coounter;
                break;
            case 6:
                coounter = new SuspendTaskRunner4(this.secondArg, this.thirdArg, this.firstArg, continuation, 6);
                counter = coounter;
                break;
            case 7:
                counter = new SuspendTaskRunner4(this.firstArg, this.secondArg, continuation, 7);
                ((SuspendTaskRunner4) counter).thirdArg = obj;
                break;
            case 8:
                coounter = new SuspendTaskRunner4(this.secondArg, this.thirdArg, this.firstArg, continuation, 8);
                counter = coounter;
                break;
            // Kind 9 stores obj in firstArg, where its body reads it as the SearchJob.
            case 9:
                counter = new SuspendTaskRunner4((IgdsInlineSearchBox) this.secondArg, (InlineSearchCallback) this.thirdArg, continuation);
                ((SuspendTaskRunner4) counter).firstArg = obj;
                break;
            case 10:
                coounter = new SuspendTaskRunner4(this.secondArg, this.thirdArg, this.firstArg, continuation, 10);
                counter = coounter;
                break;
            case 11:
                coounter = new SuspendTaskRunner4(this.secondArg, this.thirdArg, this.firstArg, continuation, 11);
                counter = coounter;
                break;
            case 12:
                coounter = new SuspendTaskRunner4(this.secondArg, this.thirdArg, this.firstArg, continuation, 12);
                counter = coounter;
                break;
            default:
                // Reached for kind 13 and for any kind above 12, so such an instance always comes
                // back as kind 13.
                counter = new SuspendTaskRunner4((PageBundle) this.firstArg, continuation);
                break;
        }
        return counter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SuspendTaskRunner4 suspendTaskRunner2;
        switch (this.kind) {
            // Kind 13 builds its instance directly and drops obj, because its body needs no
            // receiver.
            case 13:
                TaskContinuation continuation = (TaskContinuation) obj2;
                PageBundle pageBundle = (PageBundle) this.firstArg;
                suspendTaskRunner2 = new SuspendTaskRunner4(pageBundle, continuation);
                break;
            default:
                suspendTaskRunner2 = (SuspendTaskRunner4) CommonHelpers.createCoroutine(obj2, obj, this);
                break;
        }
        return suspendTaskRunner2.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            // Fetches install screen info for the query, then hands the result to the bundle's
            // message queue; the two suspension points map to resumeState 1 and 2.
            case 0: {
                CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                CancelableMessageQueue cancelableMessageQueue2;
                // State 1 resumes after the fetch with the queue restored from thirdArg; any state
                // other than 0 or 1 means the queue call has already finished.
                if (state != 0) {
                    if (state != 1) {
                        ResultChecks.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    cancelableMessageQueue2 = (CancelableMessageQueue) this.thirdArg;
                    ResultChecks.throwOnFailure(obj);
                } else {
                    ResultChecks.throwOnFailure(obj);
                    RequestBundle requestBundle = (RequestBundle) this.firstArg;
                    cancelableMessageQueue2 = requestBundle.messageQueue;
                    IGXMetaInstallScreenInfoRepository repository = IGXMetaInstallScreenInfoRepository.INSTANCE;
                    UserSession userSession = requestBundle.userSession;
                    ScreenInfoQuery screenInfoQuery = (ScreenInfoQuery) this.secondArg;
                    // Locals do not survive a suspension, so the queue is kept in thirdArg for the
                    // state 1 path.
                    this.thirdArg = cancelableMessageQueue2;
                    this.resumeState = 1;
                    obj = repository.fetchScreenInfo(screenInfoQuery, userSession, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                // The queue is held in a local by now, so thirdArg is cleared before the second
                // suspension; state 2 routes a resume straight to the finishing branch.
                this.thirdArg = null;
                this.resumeState = 2;
                if (cancelableMessageQueue2.handleMessage(obj, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            // Sets the title at once, then awaits the function in secondArg and stores its result
            // in the content holder; there is only one suspension point, so any non-zero state is
            // a resume.
            case 1: {
                CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                ValueHolder valueHolder;
                if (this.resumeState != 0) {
                    valueHolder = (ValueHolder) this.thirdArg;
                    ResultChecks.throwOnFailure(obj);
                } else {
                    ResultChecks.throwOnFailure(obj);
                    RequestBundle requestBundle2 = (RequestBundle) this.firstArg;
                    requestBundle2.title.setValue(StringHelpers.getStringOrEmpty(ContextUtils.getStringResource(requestBundle2.userSession, InstallScreenText.TITLE)));
                    valueHolder = requestBundle2.content;
                    Function1 function1 = (Function1) this.secondArg;
                    // The holder is parked in thirdArg because the call below may suspend before
                    // setValue runs.
                    this.thirdArg = valueHolder;
                    this.resumeState = 1;
                    obj = function1.invoke(this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                // obj here is either the direct return of the function or the value delivered on
                // resume.
                valueHolder.setValue(obj);
                return Unit.INSTANCE;
            }
            // Maps the current product state with the filter into a view state and emits it; state
            // 1 only means the emit has completed.
            case 2: {
                CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                if (this.resumeState == 0) {
                    ResultChecks.throwOnFailure(obj);
                    ProductMapper productMapper = (ProductMapper) this.secondArg;
                    ProductContext productContext = (ProductContext) this.firstArg;
                    InlineProductState inlineProductState = (InlineProductState) productContext.productState.getValue();
                    FeedProductsFilter feedProductsFilter = (FeedProductsFilter) this.thirdArg;
                    ProductViewState productViewState = productMapper.map(productContext.productSource, feedProductsFilter, inlineProductState);
                    ProductEmitter productEmitter = productContext.emitter;
                    this.resumeState = 1;
                    if (productEmitter.emit(productViewState, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultChecks.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 3: {
                // Read into a local before the first-run path clears thirdArg, so the event is
                // still at hand when building the message.
                ScheduleEvent scheduleEvent = (ScheduleEvent) this.thirdArg;
                CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                if (this.resumeState == 0) {
                    ResultChecks.throwOnFailure(obj);
                    CancelableMessageQueue cancelableMessageQueue3 = ((ScheduleController) this.firstArg).messageQueue;
                    ScheduleSession scheduleSession = (ScheduleSession) this.secondArg;
                    // Bundles the session and the event from create into one message for the
                    // controller's queue.
                    InternalScheduleEvent internalScheduleEvent = new InternalScheduleEvent();
                    internalScheduleEvent.session = scheduleSession;
                    internalScheduleEvent.event = scheduleEvent;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    this.thirdArg = null;
                    this.resumeState = 1;
                    if (cancelableMessageQueue3.handleMessage(internalScheduleEvent, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultChecks.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Waits 200 ms, then clears the pill's pending job and, only when a search state
            // exists and is pending, aligns the container if there is one.
            case 4: {
                CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                if (this.resumeState != 0) {
                    ResultChecks.throwOnFailure(obj);
                } else {
                    ResultChecks.throwOnFailure(obj);
                    this.resumeState = 1;
                    if (DelayHelper.delay(this, 200L) == suspended) {
                        return suspended;
                    }
                }
                ((PillState) this.firstArg).pendingJob = null;
                InlineSearchState3 inlineSearchState3 = (InlineSearchState3) this.secondArg;
                if (inlineSearchState3 != null && inlineSearchState3.isPending()) {
                    InlineSearchContainer inlineSearchContainer = (InlineSearchContainer) this.thirdArg;
                    if (inlineSearchContainer != null) {
                        inlineSearchContainer.setAlignment(Alignment.ALIGNED);
                    }
                }
                return Unit.INSTANCE;
            }
            // Delegates to fetchSection and makes its result the coroutine's own result; on resume
            // obj already is that value and is returned as is.
            case 5: {
                CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                if (this.resumeState != 0) {
                    ResultChecks.throwOnFailure(obj);
                    return obj;
                }
                ResultChecks.throwOnFailure(obj);
                CommercePageViewModel commercePageViewModel = (CommercePageViewModel) this.firstArg;
                CommerceSection commerceSection = (CommerceSection) this.secondArg;
                CommerceTab commerceTab = (CommerceTab) this.thirdArg;
                this.resumeState = 1;
                Object result = CommercePageViewModel.fetchSection(commerceSection, commerceTab, commercePageViewModel, this);
                // Both outcomes return result unchanged: the suspended marker or the fetched
                // value.
                return result != suspended ? result : suspended;
            }
            // First suspends until the page state matches the given lambda, then starts a request
            // for each product pill that is not yet loaded.
            case 6: {
                CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                if (this.resumeState != 0) {
                    ResultChecks.throwOnFailure(obj);
                } else {
                    ResultChecks.throwOnFailure(obj);
                    EventStream pageState = ((CommercePageViewModel) this.firstArg).pageState;
                    ShoppingFlowLambda shoppingFlowLambda = new ShoppingFlowLambda(15, null);
                    this.resumeState = 1;
                    if (JobStateListener.awaitMatching(this, shoppingFlowLambda, pageState) == suspended) {
                        return suspended;
                    }
                }
                // Builds a new list of the pills whose isLoaded is false; loaded pills are skipped
                // entirely.
                Iterator it = ((List) this.secondArg).iterator();
                ArrayList arrayListNewArrayList = CommonHelpers.newArrayList();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (!((ProductPill) next).isLoaded) {
                        arrayListNewArrayList.add(next);
                    }
                }
                CommercePageViewModel commercePageViewModel2 = (CommercePageViewModel) this.firstArg;
                ProductRequestParams ust = (ProductRequestParams) this.thirdArg;
                Iterator it2 = arrayListNewArrayList.iterator();
                while (it2.hasNext()) {
                    ProductPill productPill = (ProductPill) it2.next();
                    UnifiedProductApi unifiedProductApi = commercePageViewModel2.productApi;
                    String str2 = productPill.pillToken;
                    // The request params are the same for every pill, so a null query means no
                    // request is sent for any of them.
                    if (ust.query != null) {
                        ParamHolder newEmptyHolder = ObjectHelpers.newEmptyHolder();
                        ParamHolder newEmptyHolder2 = ObjectHelpers.newEmptyHolder();
                        // The session id and callsite always go into the first holder; the source
                        // tag and pill token are added only when they are non-null.
                        newEmptyHolder.put(ParamKeyCallSite.lookupString(2), ust.sessionId);
                        newEmptyHolder.put("callsite", ust.surface.name());
                        String str = ust.sourceTag;
                        if (str != null) {
                            newEmptyHolder.put(StringTable.getString(1122), str);
                        }
                        if (str2 != null) {
                            newEmptyHolder.put("pill_token", str2);
                        }
                        // The second holder goes in empty; only the first carries values.
                        PandoGraphQLRequest request = GraphQLRequestFactory.buildWatchAndNavigateQuery(newEmptyHolder, newEmptyHolder2);
                        CommerceCoordinate commerceCoordinate = ust.surface;
                        // The cache key combines the surface, the query and the pill token. The
                        // Integer from registerRequest is passed into the response handler, tying
                        // the response to this registration.
                        String cacheKey = UnifiedProductApi.buildCacheKey(commerceCoordinate, null, ust.query, str2);
                        Integer num = unifiedProductApi.requestClient.registerRequest(1200L, cacheKey);
                        ((CacheableRequest) request).setEnsureCacheWrite(true);
                        // The request is set to write to the cache before execute. The handler
                        // receives the surface, api, registration, session id and source tag.
                        unifiedProductApi.requestClient.execute(request, new ProductResponseHandler(commerceCoordinate, unifiedProductApi, num, ust.sessionId, str, 1), new RetryPolicy3(1200000L, false, false, true), cacheKey, null, null);
                    }
                }
                return Unit.INSTANCE;
            }
            // Launches an AsyncAction in the task scope and keeps its job in a ref holder, then
            // collects the series history source with a collector that is given the same scope and
            // holder.
            case 7: {
                TaskScope taskScope = (TaskScope) this.thirdArg;
                CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                if (this.resumeState == 0) {
                    ResultChecks.throwOnFailure(obj);
                    ValueHolder4 valueHolder4 = ObjectHelpers.newRefHolder();
                    Object obj2 = this.firstArg;
                    SeriesContext seriesContext = (SeriesContext) this.secondArg;
                    // The job is stored in a holder rather than a local so that the collector,
                    // which receives the holder, can reach it.
                    valueHolder4.value = ObjectHelpers.launchCoroutine(new AsyncAction(seriesContext, obj2, null, 12), taskScope);
                    EmptyPageSource emptyPageSource = new EmptyPageSource(seriesContext.historySource, 8);
                    WatchHistorySyncCollector watchHistorySyncCollector = new WatchHistorySyncCollector(1, seriesContext, obj2, taskScope, valueHolder4);
                    // The scope is already in a local, so thirdArg is cleared before suspending in
                    // collect.
                    this.thirdArg = null;
                    this.resumeState = 1;
                    if (emptyPageSource.collect(watchHistorySyncCollector, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultChecks.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // After a 350 ms delay, drops the question's pending edit and, only when both an
            // original and an edited answer were stored, logs the change from one to the other.
            case 8: {
                CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                if (this.resumeState != 0) {
                    ResultChecks.throwOnFailure(obj);
                } else {
                    ResultChecks.throwOnFailure(obj);
                    this.resumeState = 1;
                    if (DelayHelper.delay(this, 350L) == suspended) {
                        return suspended;
                    }
                }
                LeadAdsMultiStepFormFragment leadAdsMultiStepFormFragment = (LeadAdsMultiStepFormFragment) this.firstArg;
                String str3 = ((LeadGenFormBaseQuestion) this.thirdArg).questionId;
                LeadFormSession leadFormSession = (LeadFormSession) this.secondArg;
                // The pending edit is removed unconditionally, even when no answers were recorded.
                leadAdsMultiStepFormFragment.pendingEdits.remove(str3);
                Object objRemove = leadAdsMultiStepFormFragment.originalAnswers.remove(str3);
                // The edited answer is removed only when an original existed; with no original,
                // any edited entry stays in place.
                if (objRemove != null) {
                    Object objRemove2 = leadAdsMultiStepFormFragment.editedAnswers.remove(str3);
                    if (objRemove2 != null) {
                        // Each answer is wrapped in a one-entry map keyed by the question id, so
                        // old and new values line up by key.
                        LeadFormLogger.INSTANCE.logAnswerChange(leadFormSession, MapUtils2.singletonMap(str3, objRemove), MapUtils2.singletonMap(str3, objRemove2));
                    }
                }
                return Unit.INSTANCE;
            }
            // Installs a text change listener built from the callback and the search job, then
            // suspends in runWithChannel with a lambda bound to the search box.
            case 9: {
                SearchJob searchJob = (SearchJob) this.firstArg;
                CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                if (this.resumeState == 0) {
                    ResultChecks.throwOnFailure(obj);
                    Object callback = this.thirdArg;
                    InlineSearchState inlineSearchState = new InlineSearchState(1, callback, searchJob);
                    IgdsInlineSearchBox igdsInlineSearchBox = (IgdsInlineSearchBox) this.secondArg;
                    igdsInlineSearchBox.textChangeListener = inlineSearchState;
                    ConstantLambda constantLambda = new ConstantLambda(igdsInlineSearchBox, 46);
                    // The job is already in a local, so firstArg is cleared before suspending.
                    this.firstArg = null;
                    this.resumeState = 1;
                    if (ChannelHelper.runWithChannel(this, constantLambda, searchJob) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultChecks.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Loads the reaction bitmaps off the source, spreads the batch count across them and
            // queues one animated reaction per resulting bitmap on the emitter view.
            case 10: {
                CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                if (this.resumeState != 0) {
                    ResultChecks.throwOnFailure(obj);
                } else {
                    ResultChecks.throwOnFailure(obj);
                    ReactionSource source = ((QuickSnapReactionBatch) this.thirdArg).source;
                    this.resumeState = 1;
                    obj = CoroutineRunner.runCoroutine(this, new ReactionBitmapLoader(source, null, 44));
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                // obj is the loaded bitmaps, either returned directly or delivered on resume.
                Iterable iterable = (Iterable) obj;
                QuickSnapReactionBatch quickSnapReactionBatch = (QuickSnapReactionBatch) this.thirdArg;
                AbstractCollection collection = CollectionHelpers.newListSizedFor(iterable);
                Iterator it3 = iterable.iterator();
                // Each bitmap is repeated so the batch count is spread over at most ten sources.
                while (it3.hasNext()) {
                    Object next2 = it3.next();
                    int count = quickSnapReactionBatch.count;
                    int size = quickSnapReactionBatch.source.items.size();
                    if (size > 10) {
                        size = 10;
                    }
                    // The copies per bitmap are count divided by the capped source size, with at
                    // least one copy. For example, count 25 with 4 source items gives 25 / 4 = 6
                    // copies each; count 3 with 12 items caps the size to 10, gives 0 and is
                    // raised to 1.
                    int i = count / size;
                    if (i < 1) {
                        i = 1;
                    }
                    // A do-while adds at least one copy even when i is 1.
                    AbstractCollection copies = ListHelpers.newArrayList(i);
                    int i2 = 0;
                    do {
                        copies.add(next2);
                        i2++;
                    } while (i2 < i);
                    collection.add(copies);
                }
                // The flattened copies are cut to at most count, so 4 bitmaps with 6 copies each
                // (24) under count 25 keep all 24, while count 3 with 12 bitmaps keeps the first
                // 3.
                List listTake = ListUtils4.limit(ListFactory5.fromCollection(CollectionUtil.flatten(collection)), quickSnapReactionBatch.count);
                QuickSnapReactionEmitterView quickSnapReactionEmitterView = (QuickSnapReactionEmitterView) this.firstArg;
                QuickSnapReactionContext quickSnapReactionContext = (QuickSnapReactionContext) this.secondArg;
                Iterator it4 = listTake.iterator();
                while (it4.hasNext()) {
                    Bitmap bitmap = (Bitmap) it4.next();
                    Context context = quickSnapReactionContext.context;
                    Function0 onFinished = quickSnapReactionContext.onFinished;
                    // Each bitmap gets its own view and parameters; onFinished from the shared
                    // context is attached to every view.
                    ReactionImageView reactionImageView = new ReactionImageView(context);
                    reactionImageView.onFinished = onFinished;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    Context baseContext = ContextUtils.getBaseContext(reactionImageView);
                    // The start offsets are converted from dp to pixels using the view's base
                    // context, so they scale with the display density.
                    float f = ViewExtensionsKt.dpToPx(baseContext, -350);
                    float f2 = ViewExtensionsKt.dpToPx(baseContext, -550);
                    QuickSnapReactionParams quickSnapReactionParams = new QuickSnapReactionParams();
                    quickSnapReactionParams.reactionView = reactionImageView;
                    quickSnapReactionParams.bitmap = bitmap;
                    quickSnapReactionParams.startScale = 1.0f;
                    quickSnapReactionParams.endScale = 0.3f;
                    quickSnapReactionParams.startX = f;
                    quickSnapReactionParams.startY = f2;
                    quickSnapReactionParams.maxScale = 3.0f;
                    quickSnapReactionParams.offsetX = ViewExtensionsKt.dpToPx(baseContext, 100);
                    quickSnapReactionParams.offsetY = ViewExtensionsKt.dpToPx(baseContext, -200);
                    // Each reaction gets its own Random and Rect instead of sharing them across
                    // the batch.
                    quickSnapReactionParams.random = new Random();
                    quickSnapReactionParams.rect = CanvasFactory2.newRect();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    long j = quickSnapReactionBatch.timestamp;
                    QuickSnapReaction quickSnapReaction = new QuickSnapReaction();
                    quickSnapReaction.params = quickSnapReactionParams;
                    // Every reaction in the batch carries the same batch timestamp.
                    quickSnapReaction.timestamp = j;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    List list = quickSnapReactionEmitterView.reactions;
                    list.add(quickSnapReaction);
                    // Only the first reaction added to an empty list starts the frame loop; later
                    // additions rely on the loop already running.
                    if (list.size() == 1) {
                        long pauseTime = quickSnapReactionEmitterView.pauseTime;
                        // When the emitter is paused, no callback is posted; lastFrameTime is only
                        // moved forward to at least the pause time.
                        if (pauseTime > 0L) {
                            quickSnapReactionEmitterView.lastFrameTime = Math.max(quickSnapReactionEmitterView.lastFrameTime, pauseTime);
                        } else {
                            quickSnapReactionEmitterView.lastFrameTime = 0L;
                            FrameScheduler frameScheduler = FrameScheduler.INSTANCE;
                            FrameCallbackHolder frameCallbackHolder = quickSnapReactionEmitterView.frameCallbackHolder;
                            Choreographer.FrameCallback frameCallback = frameCallbackHolder.callback;
                            // The frame callback is created once and cached in the holder, so the
                            // same callback object is posted each time the loop starts.
                            if (frameCallback == null) {
                                frameCallback = new EmitterFrameCallback(frameCallbackHolder, 4);
                                frameCallbackHolder.callback = frameCallback;
                            }
                            frameScheduler.choreographer.postFrameCallback(frameCallback);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Submits the series form. On success it sets SUCCESS and sends an open-series event
            // to the navigation queue; on a validation failure, or any Exception inside the try,
            // it sets VALIDATION_ERROR and publishes an error event.
            case 11: {
                CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                // This check sits outside the try, so a failure on the first run escapes the
                // catch, while a failure delivered on resume is caught below.
                if (state == 0) {
                    ResultChecks.throwOnFailure(obj);
                }
                try {
                    if (state != 0) {
                        ResultChecks.throwOnFailure(obj);
                        // State 2 means the navigation message has been handled and nothing is
                        // left to do.
                        if (state != 1) {
                            return Unit.INSTANCE;
                        }
                    } else {
                        ShortDramaSeriesFormRepository repository = ((SeriesFormViewModel) this.firstArg).repository;
                        String seriesId = ((SeriesFormInitialArgs) this.thirdArg).seriesId;
                        this.resumeState = 1;
                        obj = ShortDramaSeriesFormRepository.submitSeries(repository, seriesId, this);
                        if (obj == suspended) {
                            return suspended;
                        }
                    }
                    SubmitResult submitResult = (SubmitResult) obj;
                    // Only SubmitSuccess and ValidationFailure are handled; any other result
                    // reaches noMatchingBranch.
                    if (!Checks.areEqual(submitResult, SubmitSuccess.INSTANCE)) {
                        if (submitResult instanceof SubmitFailure) {
                            if (submitResult instanceof ValidationFailure) {
                                SeriesFormViewModel seriesFormViewModel = (SeriesFormViewModel) this.firstArg;
                                SeriesFormViewModel.updateStatus(SubmitStatus.VALIDATION_ERROR, seriesFormViewModel);
                                seriesFormViewModel.uiEvents.publish(StringResolver.resolve(new ErrorEvent2(2131969483), (StringResolver) this.secondArg, 32487, false));
                                return Unit.INSTANCE;
                            }
                        }
                        // If what this throws is an Exception, the catch below turns it into the
                        // same validation error status with a different message resource.
                        throw CommonHelpers.noMatchingBranch();
                    }
                    SeriesFormViewModel seriesFormViewModel2 = (SeriesFormViewModel) this.firstArg;
                    SeriesFormViewModel.updateStatus(SubmitStatus.SUCCESS, seriesFormViewModel2);
                    CancelableMessageQueue cancelableMessageQueue4 = seriesFormViewModel2.navigationQueue;
                    String str4 = ((SeriesFormInitialArgs) this.thirdArg).seriesId;
                    SeriesReference seriesReference = new SeriesReference();
                    seriesReference.seriesId = str4;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    OpenSeriesEvent openSeriesEvent = new OpenSeriesEvent();
                    openSeriesEvent.series = seriesReference;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // State 2 makes a resume after this send finish immediately through the check
                    // above.
                    this.resumeState = 2;
                    if (cancelableMessageQueue4.handleMessage(openSeriesEvent, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    SeriesFormViewModel seriesFormViewModel3 = (SeriesFormViewModel) this.firstArg;
                    SeriesFormViewModel.updateStatus(SubmitStatus.VALIDATION_ERROR, seriesFormViewModel3);
                    seriesFormViewModel3.uiEvents.publish(StringResolver.resolve(new ErrorEvent2(2131969503), (StringResolver) this.secondArg, 32487, false));
                    return Unit.INSTANCE;
                }
            }
            // Queries the product ids, picks the first product that is available and has a
            // non-empty price, and publishes either an ads-free offer or a no-op action on the
            // series page view model.
            case 12: {
                CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                if (state == 0) {
                    // As in kind 11, a first-run failure escapes the catch, while one delivered on
                    // resume is caught below.
                    ResultChecks.throwOnFailure(obj);
                }
                try {
                    if (state != 0) {
                        ResultChecks.throwOnFailure(obj);
                    } else {
                        ShortDramaIapManager shortDramaIapManager = (ShortDramaIapManager) this.secondArg;
                        List productIds = (List) this.thirdArg;
                        this.resumeState = 1;
                        obj = shortDramaIapManager.queryProducts(productIds, this);
                        if (obj == suspended) {
                            return suspended;
                        }
                    }
                    // obj is the product list, either returned directly or delivered on resume.
                    List list = (List) obj;
                    // First available product that has a price to show.
                    IapProduct iapProduct = null;
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        IapProduct candidate = (IapProduct) iterator.next();
                        if (candidate.status != ProductStatuses.AVAILABLE) {
                            continue;
                        }
                        String priceText = candidate.priceText;
                        if (priceText == null || priceText.length() == 0) {
                            continue;
                        }
                        iapProduct = candidate;
                        break;
                    }
                    ShortDramaSeriesPageFragment shortDramaSeriesPageFragment = (ShortDramaSeriesPageFragment) this.firstArg;
                    if (iapProduct != null) {
                        SeriesPageViewModel seriesPageViewModel = ShortDramaSeriesPageFragment.getViewModel(shortDramaSeriesPageFragment);
                        String priceText = iapProduct.priceText;
                        // The purchase tracker is updated with the full product list only when the
                        // series id is non-empty.
                        String seriesId = SeriesPageViewModel.getSeriesId(seriesPageViewModel);
                        if (seriesId.length() > 0) {
                            PurchaseTracker purchaseTracker = seriesPageViewModel.purchaseTracker;
                            // Reuses the tracker's stored sku and offer id for this series, read
                            // through two separate getEntry calls.
                            purchaseTracker.update(purchaseTracker.getEntry(seriesId).sku, purchaseTracker.getEntry(seriesId).offerId, seriesId, list);
                        }
                        EventStream actions = seriesPageViewModel.actions;
                        ShortDramaAdsFreePreferences preferences = seriesPageViewModel.adsFreePreferences;
                        Object action;
                        // The offer is shown only when the series is not already ads-free and is
                        // eligible for the offer; otherwise a no-op is published.
                        if (!preferences.isAdsFree(seriesId) && preferences.isOfferEligible(seriesId)) {
                            ShowAdsFreeOffer showAdsFreeOffer = new ShowAdsFreeOffer();
                            action = showAdsFreeOffer;
                            showAdsFreeOffer.priceText = priceText;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            action = NoOpAction2.INSTANCE;
                        }
                        actions.publish((PageAction) action);
                        return Unit.INSTANCE;
                    }
                    // No product qualified, so a no-op is published.
                    ShortDramaSeriesPageFragment.getViewModel(shortDramaSeriesPageFragment).actions.publish(NoOpAction2.INSTANCE);
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    // Any Exception inside the try ends with a no-op action instead of
                    // propagating.
                    ShortDramaSeriesPageFragment.getViewModel((ShortDramaSeriesPageFragment) this.firstArg).actions.publish(NoOpAction2.INSTANCE);
                    return Unit.INSTANCE;
                }
            }
            // Kind 13 does nothing when the bundle has no purchase. Otherwise it publishes the
            // purchase, posts an IapEvent, awaits the refresh signal and then logs an analytics
            // event.
            default: {
                Object suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                IapPurchase iapPurchase;
                PageBundle pageBundle2;
                // On resume the bundle and purchase come from secondArg and thirdArg, saved before
                // the refresh call suspended.
                if (this.resumeState != 0) {
                    iapPurchase = (IapPurchase) this.thirdArg;
                    pageBundle2 = (PageBundle) this.secondArg;
                    ResultChecks.throwOnFailure(obj);
                } else {
                    ResultChecks.throwOnFailure(obj);
                    pageBundle2 = (PageBundle) this.firstArg;
                    iapPurchase = pageBundle2.purchase;
                    if (iapPurchase == null) {
                        return Unit.INSTANCE;
                    }
                    IapController iapController = pageBundle2.controller;
                    iapController.events.publish(iapPurchase);
                    // The event bus instance is looked up by the controller's session.
                    EventBus6 eventBus6 = EventBus6.getInstance(iapController.session);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    IapEvent iapEvent = new IapEvent();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    eventBus6.post(iapEvent);
                    CancelableMessageQueue refreshQueue = pageBundle2.refreshQueue;
                    IapRefreshSignal iapRefreshSignal = IapRefreshSignal.INSTANCE;
                    // Saved so the analytics step after the suspension can read them on resume.
                    this.secondArg = pageBundle2;
                    this.thirdArg = iapPurchase;
                    this.resumeState = 1;
                    if (refreshQueue.handleMessage(iapRefreshSignal, this) == suspended) {
                        return suspended;
                    }
                }
                AuthorAnalytics authorAnalytics = pageBundle2.analytics;
                String str5 = pageBundle2.controller.mediaType;
                String str6 = iapPurchase.ctaType;
                AnalyticsHolder analyticsHolder = authorAnalytics.holder;
                // The analytics event is created lazily and may be null; when it is null nothing
                // is logged.
                AnalyticsEvent8 analyticsEvent8 = (AnalyticsEvent8) analyticsHolder.eventLazy.getValue();
                if (analyticsEvent8 != null) {
                    // The author id is parsed from the session's user id string into a long before
                    // being logged.
                    analyticsEvent8.setLong("author_igid", NumberUtils.parseLong(analyticsHolder.userSession.userId));
                    analyticsEvent8.setString("cta_type", str6);
                    analyticsEvent8.setString("media_type", str5);
                    analyticsEvent8.logEvent();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
