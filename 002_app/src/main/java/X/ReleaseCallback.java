/*
 * Runs one of twenty-nine unrelated UI, logging and data actions as a single no-argument function,
 * chosen by `taskKind` each time `invoke()` is called. Each action reads its inputs from four
 * untyped slots (`arg0` to `arg3`) and a `label` string that are fixed at construction and never
 * reassigned. So each slot's type depends on the branch that reads it, and every caller must fill
 * the slots to match the branch it selects. Most branches hand work on to helpers, coroutines,
 * task runners or loggers and return `Unit`. Some return a value: a fragment, a result object, a
 * `Boolean` or a built parameter map.
 */
package X;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.messaging.basketball.model.BasketballScoreCardModel;
import com.dalnera.barcelona.messaging.basketball.model.Team;
import com.dalnera.barcelona.messaging.basketball.viewmodel.BasketballLeaderboardViewModel;
import com.dalnera.barcelona.messaging.basketball.viewmodel.BasketballScreenViewModel;
import com.dalnera.barcelona.podcasts.model.PodcastEpisodePreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastShowPreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastTranscriptPreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastWizardResult;
import com.dalnera.common.session.UserSession;
import com.dalnera.shortdrama.preferences.ShortDramaAdsFreePreferences;
import com.meta.metaai.shared.consentnux.data.MAINuxPrivacyConfig;
import com.meta.metaai.shared.consentnux.data.MAITextWithEntitiesModel;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * A `Function0` whose behaviour is fixed by `taskKind`. Nothing in the class changes after
 * construction, so calling `invoke()` again repeats the same branch with the same inputs.
 */
public final class ReleaseCallback extends LambdaBase implements Function0 {
    /**
     * Selects the `invoke()` branch. Values 0 to 28 have a branch; any other value makes
     * `invoke()` return null.
     */
    public final int taskKind;
    /**
     * Untyped slot whose meaning depends on `taskKind`. For example, it is the `Context` for kinds
     * 11, 17 and 20, a coroutine scope holder for kinds 5, 6, 19 and 25, and the analytics logger
     * for kinds 10 and 12 to 16.
     */
    public final Object arg0;
    public final Object arg2;
    public final Object arg1;
    public final Object arg3;
    /**
     * Per-branch string input, used as an id, key, page id, nonce or feature key depending on
     * `taskKind`. Several branches allow it to be null.
     */
    public final String label;

    /**
     * General constructor used for every kind. The parameter order is `arg0`, `arg3`, `arg1`,
     * `arg2`, which is not the field order, so callers must place each value by the slot its
     * branch reads rather than by position.
     */
    @NeverInline
    public ReleaseCallback(Object arg0, Object arg3, Object arg1, Object arg2, String label, int taskKind) {
        super(0);
        this.taskKind = taskKind;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.label = label;
        this.arg0 = arg0;
    }

    /**
     * Typed constructor that fixes `taskKind` to 20. It places each value in the slot that branch
     * reads: context in `arg0`, session in `arg2`, registration method in `arg1` and the integer
     * in `arg3`.
     */
    public ReleaseCallback(Context context, SessionContext6 sessionContext6, RegistrationMethod registrationMethod, Integer num, String str) {
        super(0);
        this.taskKind = 20;
        this.arg0 = context;
        this.arg2 = sessionContext6;
        this.arg1 = registrationMethod;
        this.arg3 = num;
        this.label = str;
    }

    /**
     * Each branch casts its slots to the types it expects. A slot filled with the wrong type fails
     * with a `ClassCastException` only when this method runs, not at construction.
     */
    @Override
    public final Object invoke() {
        // Branches share no state except through the objects passed in the slots, so the order in
        // which different instances run matters only as far as those objects do.
        switch (this.taskKind) {
            // Schedules a state update for an inspected element. When `arg2` is null, nothing is
            // scheduled and the branch returns immediately.
            case 0:
                InspectorState state_inspector = (InspectorState) this.arg0;
                WebViewRef element_target = (WebViewRef) this.arg3;
                String str_inspection_id = this.label;
                Object str_object_id = this.arg2;
                Function0 onResponse = (Function0) this.arg1;
                // The object id in `arg2` is the only value checked for null here. The inspector,
                // target and response callback are passed on as they are.
                if (str_object_id != null) {
                    PaymentState payment_state_state = state_inspector.sessionState;
                    TaskExecutor task_executor_executor = payment_state_state.executor;
                    UiExecutor.execute(new StateUpdateTask(payment_state_state, task_executor_executor, state_inspector, element_target, str_object_id, str_inspection_id, onResponse));
                }
                return Unit.INSTANCE;
            // Injects a selector into the cart runtime. The selector is serialised to JSON, and
            // one generated id ties together the success callback and the dispatching callback.
            case 1:
                CartRuntimeAccess cartRuntimeAccess = (CartRuntimeAccess) ((CartSession) this.arg3).cartState.getValue();
                SelectorSpec selectorSpec = (SelectorSpec) this.arg1;
                String str = this.label;
                Object target = this.arg0;
                CheckMarker checkMarker = (CheckMarker) this.arg2;
                // The JSON is built before any marker or task work, so a serialisation failure
                // happens before `markJsInjectionStart` is recorded.
                String jsonString = SelectorJsonConverter.toSelectorJson(selectorSpec);
                // This single id is given to both `ActionTask7` and `DispatchingCallback3`, so
                // results can be matched to this one injection.
                String strGenerateId = ViewUtils.generateId();
                // The check marker is optional. With no marker, no timing points are recorded, but
                // the injection still runs.
                if (checkMarker != null) {
                    checkMarker.markJsInjectionStart();
                }
                Context context = cartRuntimeAccess.context;
                // The runtime context is checked before it is stored in the action params, so a
                // missing context fails here rather than inside the task runner.
                NullChecks.checkIndex(context, 0);
                ActionParams actionParams = new ActionParams();
                actionParams.selector = jsonString;
                actionParams.label = str;
                actionParams.context = context;
                // This volatile write follows the field stores on `actionParams`, so those stores
                // are ordered before the object is handed to another thread.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                DispatchingCallback3 dispatchingCallback3 = new DispatchingCallback3(target, checkMarker, cartRuntimeAccess, strGenerateId, 2);
                ActionTask7 actionTask7 = new ActionTask7(target, checkMarker, strGenerateId, 0);
                TaskRunner2 taskRunner2 = cartRuntimeAccess.taskRunner;
                Integer num = Constants2.defaultPriority;
                // Both tasks run wrapped together at the default priority from `Constants2`, with
                // the params built above.
                taskRunner2.run(new TaskWrapper(0, actionTask7, dispatchingCallback3), actionParams, num);
                return Unit.INSTANCE;
            // Refreshes the cart. Ordinal 0 of the refresh strategy takes the navigate-fallback
            // path below. Any other ordinal takes the site-specific path, which needs a page id
            // and a configured fetcher.
            case 2:
                CartSession cartSession = (CartSession) this.arg3;
                RefreshStrategy refreshStrategy = (RefreshStrategy) this.arg2;
                String str3 = this.label;
                Readiness readiness = (Readiness) this.arg0;
                CheckMarker checkMarker2 = (CheckMarker) this.arg1;
                int iOrdinal = refreshStrategy.ordinal();
                LazyValue3 lazyValue3 = cartSession.cartRef;
                // In the site-specific path, the cart id must be non-null, and the event and
                // pending request are recorded before the page id or fetcher is validated.
                if (iOrdinal != 0) {
                    MenuState menuState2 = (MenuState) lazyValue3.getValue();
                    String strCartId = cartSession.cartId;
                    NullChecks.requireNonNullValue(strCartId);
                    String strGenerateId3 = ViewUtils.generateId();
                    // With `label` "p1", the payload reads {"refreshStrategy": "SITE_SPECIFIC",
                    // "pageId": "p1"}. The label is spliced in as it is, with no escaping.
                    String strJoinParts = StringParts.joinParts("{\"refreshStrategy\": \"SITE_SPECIFIC\", \"pageId\": \"", str3, "\"}");
                    String strInvokeAsString2 = CoreUtils.invokeAsString(menuState2.stringProvider);
                    menuState2.tracker.logEvent(TrackingSource.UNKNOWN, strCartId, "cart", strGenerateId3, "refreshCart", strJoinParts, strInvokeAsString2, null);
                    RefreshRequest refreshRequest2 = new RefreshRequest();
                    refreshRequest2.sessionId = strGenerateId3;
                    refreshRequest2.readiness = readiness;
                    refreshRequest2.json = strJoinParts;
                    refreshRequest2.selector = strInvokeAsString2;
                    refreshRequest2.marker = checkMarker2;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The pending refresh is stored before the fetch or the error report, so the
                    // later result or error handling can find this request's session id, readiness
                    // and marker.
                    menuState2.pendingRefresh = refreshRequest2;
                    ErrorCode2 errorCode2;
                    ErrorSource errorSource;
                    String errorMessage;
                    // Both a null and an empty page id lead to the `MISSING_PAGE_ID` report. A
                    // non-empty id with no fetcher leads to `MISSING_PROVIDER` instead.
                    if (str3 != null && str3.length() != 0) {
                        MenuItemModel menuItemModel = menuState2.fetcher;
                        if (menuItemModel != null) {
                            // The checkMarker lock is taken before the activeMarker lock.
                            // `gql_fetch_start` is traced only when the active marker has already
                            // started.
                            if (checkMarker2 != null) {
                                synchronized (checkMarker2.lock) {
                                    ActiveMarker activeMarker = checkMarker2.activeMarker;
                                    if (activeMarker != null) {
                                        synchronized (activeMarker.lock) {
                                            if (activeMarker.started) {
                                                activeMarker.tracer.markEvent(activeMarker.traceName, "gql_fetch_start");
                                            }
                                        }
                                    }
                                }
                            }
                            CartRefreshTask cartRefreshTask = new CartRefreshTask(menuState2, str3, strGenerateId3, strInvokeAsString2, 0);
                            ErrorRenderLambda errorRenderLambda = new ErrorRenderLambda(menuState2, 2);
                            // The query is built from the page id with a maximum tolerated cache
                            // age of zero, so a cached response of any age is not accepted for
                            // this refresh.
                            GraphQLQuery graphQLQueryInvoke = ((GraphQLQuery) menuItemModel.queryFactory.invoke(str3)).setMaxToleratedCacheAgeMs(0L);
                            ConfigHolder37 configHolder37 = menuItemModel.loader;
                            ResultDispatcher6 resultDispatcher6 = new ResultDispatcher6(cartRefreshTask, 0);
                            // Success goes to `CartRefreshTask`, which carries the page id,
                            // session id and selector string. Failure is routed through
                            // `CacheCallback` to `ErrorRenderLambda`. The branch returns here
                            // without reaching the error report below.
                            configHolder37.load(new CacheCallback(errorRenderLambda, 0), resultDispatcher6, graphQLQueryInvoke, menuItemModel.policy);
                            return Unit.INSTANCE;
                        }
                        Logger9.warn("RefreshCartHandler", "handleSiteSpecific: cartRefreshJSFetcher is not provided");
                        errorCode2 = ErrorCode2.MISSING_PROVIDER;
                        errorSource = ErrorSource.NATIVE;
                        errorMessage = "siteSpecificCartRefreshJSProvider is not configured";
                    } else {
                        Logger9.warn("RefreshCartHandler", "handleSiteSpecific: pageId is null or empty");
                        errorCode2 = ErrorCode2.MISSING_PAGE_ID;
                        errorSource = ErrorSource.NATIVE;
                        errorMessage = "pageId is required for site_specific refresh strategy";
                    }
                    // Both validation failures end here with the same native error source. The
                    // human-readable description is built from the same code and message.
                    MenuState.reportError(errorSource, errorCode2, menuState2, errorMessage, null, null, MenuState.describeError(errorCode2, errorMessage), null, false);
                    return Unit.INSTANCE;
                }
                // Navigate-fallback path. Unlike the site-specific path, it logs with no cart id
                // and requires no page id.
                MenuState menuState = (MenuState) lazyValue3.getValue();
                String strGenerateId2 = ViewUtils.generateId();
                String strInvokeAsString = CoreUtils.invokeAsString(menuState.stringProvider);
                // The same fixed JSON string is logged here and stored in the pending request
                // below, so the log line and the request describe the same strategy.
                menuState.tracker.logEvent(TrackingSource.UNKNOWN, null, "cart", strGenerateId2, "refreshCart", "{\"refreshStrategy\": \"NAVIGATE_FALLBACK\"}", strInvokeAsString, null);
                RefreshRequest refreshRequest = new RefreshRequest();
                refreshRequest.sessionId = strGenerateId2;
                refreshRequest.readiness = readiness;
                refreshRequest.json = "{\"refreshStrategy\": \"NAVIGATE_FALLBACK\"}";
                refreshRequest.selector = strInvokeAsString;
                refreshRequest.marker = checkMarker2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The request is stored before the task is run, matching the site-specific path.
                menuState.pendingRefresh = refreshRequest;
                // Injection start is marked only here. In the site-specific path, the marker
                // instead records `gql_fetch_start` before the query.
                if (checkMarker2 != null) {
                    checkMarker2.markJsInjectionStart();
                }
                Context context2 = menuState.context;
                NullChecks.checkIndex(context2, 0);
                SimpleParams simpleParams = new SimpleParams();
                simpleParams.context = context2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                TaskRunner2 taskRunner22 = menuState.taskRunner;
                Integer num2 = Constants2.defaultPriority;
                // `TaskWrapper2` gets the generated session id and the menu state, so the task it
                // runs can be matched to the pending request stored above.
                taskRunner22.run(new TaskWrapper2(strGenerateId2, menuState, 4), simpleParams, num2);
                return Unit.INSTANCE;
            // Builds a browser lambda. The presenter's cache reference is read under the payload
            // lock, and the error callback runs only when a cache exists.
            case 3:
                InputFramePresenter presenter = (InputFramePresenter) this.arg3;
                Map cacheAccessor;
                // Only the read of `presenter.cache` is guarded. The value may change after the
                // lock is released, and the local copy is used from then on.
                synchronized (presenter.payload) {
                    cacheAccessor = presenter.cache;
                }
                // When the cache is null or the callback throws, the holder keeps the value
                // `newZeroHolderB` gave it.
                ValueHolder30 resultHolder = ObjectHelpers.newZeroHolderB();
                if (cacheAccessor != null) {
                    String str5 = this.label;
                    // `RuntimeException` and `LinkageError` are logged through the presenter and
                    // not rethrown, so the branch still returns a lambda. Other errors propagate.
                    try {
                        resultHolder.value = presenter.onError.invoke(str5);
                    } catch (RuntimeException | LinkageError throwable) {
                        InputFramePresenter.logPresentationFailure(presenter, throwable);
                    }
                }
                // The returned lambda receives the same cache snapshot and result holder, plus all
                // four slots and the label.
                return new BrowserLambda(this.arg2, cacheAccessor, resultHolder, this.arg1, presenter, this.arg0, this.label, 0);
            // Logs a purchase with five parameters and runs it. The branch returns the request's
            // `result` field after `execute` finishes.
            case 4:
                PurchaseEventLogger loggerCreate = (PurchaseEventLogger) this.arg3;
                // Each parameter key is resolved from a constant through `ParamKeyResolver`. The
                // title value is null when there is no product draft.
                String paramKey = ParamKeyResolver.resolve(Constants2.widgetFeatureId);
                ProductDraft productDraft = (ProductDraft) this.arg1;
                Pair2 pair2PairOf = CollectionUtils4.pairOf(paramKey, productDraft != null ? productDraft.title : null);
                String paramKeyDescription = ParamKeyResolver.resolve(Constants2.keyDescription);
                String sourceName = this.label;
                // The description value prefers `label`, then the product context's `sourceName`,
                // and is null if both are missing.
                if (sourceName == null) {
                    ProductContext sourceContext = (ProductContext) this.arg2;
                    sourceName = sourceContext != null ? sourceContext.sourceName : null;
                }
                Pair2 pair2PairOf2 = CollectionUtils4.pairOf(paramKeyDescription, sourceName);
                Pair2 pair2PairOf3 = CollectionUtils4.pairOf(ParamKeyResolver.resolve(Constants2.keyMerchant), null);
                // With no draft, the category lookup uses "ALL_PRODUCTS". The merchant entry is
                // always logged with a null value here.
                Pair2 pair2PairOf4 = CollectionUtils4.pairOf(ParamKeyResolver.resolve(Constants2.keyCategory), ErrorCategoryFactory.forCategory(productDraft != null ? productDraft.category : "ALL_PRODUCTS").value);
                String paramKey3 = ParamKeyResolver.resolve(Constants2.keyVariant);
                ProductContext productContext = (ProductContext) this.arg2;
                // The variant value comes from the product context and is null when there is no
                // context.
                PurchaseRequest purchaseRequest = loggerCreate.log(ViewUtils3.buildMapOfFive(pair2PairOf, pair2PairOf2, pair2PairOf3, pair2PairOf4, CollectionUtils4.pairOf(paramKey3, productContext != null ? productContext.variant : null)));
                purchaseRequest.execute((PurchaseContext) this.arg0, productDraft, productContext, null, null);
                // `execute` runs before `result` is read, so the returned value reflects this
                // execution.
                return purchaseRequest.result;
            // Clears the Compose state in `arg2`, then launches coroutine variant 4 with `arg1`,
            // `arg3` and `label` in the scope from `arg0`.
            case 5:
                // The state is set false before the launch, so it changes even if the launched
                // work fails later.
                ComposeHelpers.setStateFalse(this.arg2);
                CollectionUtils4.launch(new ActionParams8(this.arg1, this.arg3, this.label, null, 4), (CoroutineScopeHolder) this.arg0);
                return Unit.INSTANCE;
            // Same as kind 5, except that the coroutine parameters use variant 5.
            case 6:
                ComposeHelpers.setStateFalse(this.arg2);
                CollectionUtils4.launch(new ActionParams8(this.arg1, this.arg3, this.label, null, 5), (CoroutineScopeHolder) this.arg0);
                return Unit.INSTANCE;
            // Rebuilds the podcast wizard result and hands it, with the label and the draft id, to
            // the `Function3` in `arg0`.
            case 7:
                Function3 function3 = (Function3) this.arg0;
                String str6 = this.label;
                PodcastWizardResult podcastWizardResult = (PodcastWizardResult) this.arg3;
                // Mentions are taken from the composer's current text field state at call time,
                // not from any earlier value stored in the wizard result.
                SubListableList subListableListExtractMentions = MentionExtractor.extractMentions(((ThreadItem2) this.arg1).composerState.textFieldState.text);
                PodcastEpisodePreviewModel podcastEpisodePreviewModel = podcastWizardResult.episode;
                PodcastShowPreviewModel podcastShowPreviewModel = podcastWizardResult.show;
                PodcastTranscriptPreviewModel podcastTranscriptPreviewModel = podcastWizardResult.transcript;
                ContributorItem contributorItem = podcastWizardResult.contributor;
                PodcastEpisodePreviewModel podcastEpisodePreviewModel2 = podcastWizardResult.previewEpisode;
                PodcastShowPreviewModel podcastShowPreviewModel2 = podcastWizardResult.previewShow;
                String str7 = podcastWizardResult.title;
                String str8 = podcastWizardResult.description;
                String str9 = podcastWizardResult.url;
                Float f = podcastWizardResult.duration;
                boolean z = podcastWizardResult.isExplicit;
                NullChecks.requireNonNullObject(subListableListExtractMentions);
                // The new result takes the episode, show, transcript, contributor, previews,
                // duration, strings and explicit flag from the old one, adding the label and the
                // freshly extracted mentions.
                function3.invoke(str6, new PodcastWizardResult(podcastEpisodePreviewModel, podcastEpisodePreviewModel2, contributorItem, podcastShowPreviewModel, podcastShowPreviewModel2, podcastTranscriptPreviewModel, f, str6, str7, str8, str9, subListableListExtractMentions, z), ((NewThreadViewModel) this.arg2).viewState.draftId);
                return Unit.INSTANCE;
            // Releases `arg1` first, then calls the `Function3` in `arg2` with `arg3`, `label` and
            // `arg0` in that order.
            case 8:
                CollectionUtils4.release(this.arg1);
                ((Function3) this.arg2).invoke(this.arg3, this.label, this.arg0);
                return Unit.INSTANCE;
            // Emits comment text. With an error message present, it builds text with sticker spans
            // from the cached comment model when possible, and otherwise emits the bare message.
            // `arg1` is released in every path.
            case 9:
                // A null error message skips all text emission, but the release at the end of the
                // branch still runs.
                String str10 = ((ShelfState2) CollectionUtils4.requireAs(this.arg2)).errorMessage;
                emitText:
                {
                    // The labelled block lets the fully built text path leave early with `break`.
                    // Every other case falls through to emitting the plain message.
                    if (str10 != null) {
                        String strId = this.label;
                        UserSession commentSession = (UserSession) this.arg3;
                        TextSource2 textSource2 = (TextSource2) this.arg0;
                        // The comment model is looked up by the `label` id in the session's cache.
                        // If none is found, the plain message is emitted.
                        ModelBase4 commentModel = (ModelBase4) AdsCache.forSession(commentSession).get(ReelShareCommentHolder.FACTORY, strId);
                        if (commentModel != null) {
                            // Child nodes are read from the node cache, or built and cached on first access.
                            TreeNode4 commentNode = commentModel.node;
                            Class commentClass = commentModel.getClass();
                            // A non-null cached value means this child was looked up before.
                            // `NullSentinel.INSTANCE` marks a child that was found to be absent,
                            // and it is turned back into null.
                            Object nodeValueA = commentNode.getObjectOfType(-1198382791, commentClass);
                            ItemNodeA itemNodeA = null;
                            if (nodeValueA != null) {
                                if (nodeValueA == NullSentinel.INSTANCE) {
                                    nodeValueA = null;
                                }
                            } else {
                                // On a cache miss, the child node is wrapped, or left null when
                                // absent, and stored under the same key, so the next access takes
                                // the cached path.
                                TreeNode4 nodeA = commentNode.getNodeObject(-1198382791);
                                if (nodeA != null) {
                                    itemNodeA = new ItemNodeA(null, nodeA);
                                }
                                nodeValueA = itemNodeA;
                                // The value is stored even when it is null, which lets later reads
                                // tell an absent child from one never looked up.
                                commentNode.storeValue(commentClass, itemNodeA, -1198382791);
                            }
                            ModelBase4 modelA = (ModelBase4) nodeValueA;
                            if (modelA != null) {
                                TreeNode4 nodeOfA = modelA.node;
                                Class classOfA = modelA.getClass();
                                Object nodeValueB = nodeOfA.getObjectOfType(1125241745, classOfA);
                                ItemNodeB itemNodeB = null;
                                if (nodeValueB != null) {
                                    if (nodeValueB == NullSentinel.INSTANCE) {
                                        nodeValueB = null;
                                    }
                                } else {
                                    TreeNode4 nodeB = nodeOfA.getNodeObject(1125241745);
                                    if (nodeB != null) {
                                        itemNodeB = new ItemNodeB(null, nodeB);
                                    }
                                    nodeValueB = itemNodeB;
                                    nodeOfA.storeValue(classOfA, itemNodeB, 1125241745);
                                }
                                ModelBase4 modelB = (ModelBase4) nodeValueB;
                                if (modelB != null) {
                                    TreeNode4 nodeOfB = modelB.node;
                                    Class classOfB = modelB.getClass();
                                    Object nodeValueC = nodeOfB.getObjectOfType(381249571, classOfB);
                                    if (nodeValueC != null) {
                                        if (nodeValueC == NullSentinel.INSTANCE) {
                                            nodeValueC = null;
                                        }
                                    } else {
                                        // The third level is a list. Each raw child node must be
                                        // non-null, and the wrapped list is cached as an immutable
                                        // copy.
                                        AbstractCollection rawNodes = nodeOfB.getNodeList(381249571);
                                        if (rawNodes != null) {
                                            ArrayList wrappedNodes = ListFactory2.createList(rawNodes);
                                            for (Object rawNode : rawNodes) {
                                                TreeNode4 childNode = (TreeNode4) rawNode;
                                                NullChecks.requireNonNull(childNode);
                                                wrappedNodes.add(new ItemNodeC(null, childNode));
                                            }
                                            // The copy cached here is immutable, so callers
                                            // reading this list cannot change the cached value.
                                            nodeValueC = ImmutableList.copyOf(wrappedNodes);
                                        } else {
                                            nodeValueC = null;
                                        }
                                        nodeOfB.storeValue(classOfB, nodeValueC, 381249571);
                                    }
                                    AbstractCollection nodeCollection = (AbstractCollection) nodeValueC;
                                    if (nodeCollection != null) {
                                        // Each entry is turned into an entity model with an empty
                                        // component context. The node at the entity field key must
                                        // exist, or `requireNonNull` fails.
                                        ArrayList entityModels = ListFactory2.createList(nodeCollection);
                                        for (Object entry : nodeCollection) {
                                            // This reads a field node directly rather than through
                                            // the caching lookups above, so nothing is stored back
                                            // for this level.
                                            TreeNode4 entityNode = ((ModelBase4) entry).node.withFieldAt(1909514035);
                                            NullChecks.requireNonNull(entityNode);
                                            EmptyList2 emptyList = EmptyList2.INSTANCE;
                                            ComponentContext3 componentContext = new ComponentContext3(emptyList, 1910369457, "itas-android");
                                            entityModels.add(new ItemNodeD(componentContext, entityNode));
                                        }
                                        // `sb` collects the plain text of every entity in order,
                                        // and `spanList` records only the sticker ranges within
                                        // it.
                                        ArrayList spanList = CollectionUtils4.newArrayList();
                                        StringBuilder sb = ObjectHelpers.newStringBuilder();
                                        for (Object entityEntry : entityModels) {
                                            ModelBase4 entityModel = (ModelBase4) entityEntry;
                                            TreeNode4 entityTreeNode = entityModel.node;
                                            Class entityClass = entityModel.getClass();
                                            Object nodeValueE = entityTreeNode.getObjectOfType(-1219410952, entityClass);
                                            ItemNodeE itemNodeE = null;
                                            if (nodeValueE != null) {
                                                if (nodeValueE == NullSentinel.INSTANCE) {
                                                    nodeValueE = null;
                                                }
                                            } else {
                                                TreeNode4 nodeE = entityTreeNode.getNodeObject(-1219410952);
                                                if (nodeE != null) {
                                                    itemNodeE = new ItemNodeE(null, nodeE);
                                                }
                                                nodeValueE = itemNodeE;
                                                entityTreeNode.storeValue(entityClass, itemNodeE, -1219410952);
                                            }
                                            ModelBase4 modelE = (ModelBase4) nodeValueE;
                                            String stringObject = null;
                                            String stringObject2;
                                            if (modelE != null) {
                                                TreeNode4 nodeOfE = modelE.node;
                                                stringObject2 = nodeOfE.getStringObject(-1195408547);
                                                stringObject = nodeOfE.getStringObject(1597052781);
                                            } else {
                                                stringObject2 = null;
                                            }
                                            // An unset or unrecognised entity type is read as
                                            // `UNSET_OR_UNRECOGNIZED_ENUM_VALUE`, which never
                                            // counts as a sticker.
                                            Enum enumObject = entityTreeNode.getEnumObject(EntityType3.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -858826807);
                                            EntityType3 inlineSticker = EntityType3.INLINE_STICKER;
                                            String segmentText = "";
                                            // A span is made only for an inline sticker whose
                                            // nested model gives both strings. Any other entity
                                            // contributes its text with no span.
                                            if (enumObject == inlineSticker && stringObject2 != null && stringObject != null) {
                                                String stringObject4 = entityTreeNode.getStringObject(1973234167);
                                                if (stringObject4 != null) {
                                                    segmentText = stringObject4;
                                                }
                                                // The start offset is taken before appending. If
                                                // `sb` holds "Hi " (length 3) and the sticker text
                                                // is "x", the span starts at 3 with length 1.
                                                int length = sb.length();
                                                sb.append(segmentText);
                                                // A sticker with no text string still gets a
                                                // zero-length span at the current offset, because
                                                // its text defaults to "".
                                                spanList.add(SpanFactory.create(stringObject2, stringObject, length, segmentText.length()));
                                                continue;
                                            }
                                            // Non-sticker entities, and stickers missing either
                                            // string, append their text, or nothing when it is
                                            // null.
                                            String stringObject3 = entityTreeNode.getStringObject(1973234167);
                                            if (stringObject3 != null) {
                                                segmentText = stringObject3;
                                            }
                                            sb.append(segmentText);
                                        }
                                        // The built string, which may be empty, replaces the error
                                        // message entirely when this path is reached.
                                        String annotatedString = sb.toString();
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        // Publishes the built text and spans for the session
                                        // through `CommentTextPublisher`, then leaves the block so
                                        // the plain message is not also emitted.
                                        CommentTextPublisher.publish(textSource2, commentSession, annotatedString, spanList);
                                        break emitText;
                                    }
                                }
                            }
                        }
                        // Fallback for a missing comment model or a missing child at any level:
                        // the raw error message is emitted with no spans.
                        EmptyList2 noSpans = EmptyList2.INSTANCE;
                        textSource2.emit(new AnnotatedText(str10, noSpans));
                    }
                }
                // Release happens after any emission, so `arg1` stays held while the text is
                // built.
                CollectionUtils4.release(this.arg1);
                return Unit.INSTANCE;
            // Logs a search composer event, passes the label to the function in `arg1`, then
            // releases `arg2`.
            case 10:
                SearchRequest searchRequest = (SearchRequest) this.arg3;
                String str12 = this.label;
                AnalyticsLogger10 analyticsLogger10 = (AnalyticsLogger10) this.arg0;
                // The analytics logger must be non-null. The search request is read only for its
                // query.
                NullChecks.requireNonNullValue(analyticsLogger10);
                ComposerAnalytics.INSTANCE.logEvent(analyticsLogger10, searchRequest.query, str12, null, null, false);
                // The label is passed on after logging, so the event is recorded even if the
                // callback fails.
                ObjectHelpers.invokeFunction1(this.arg1, str12);
                CollectionUtils4.release(this.arg2);
                return Unit.INSTANCE;
            // Reports a CTA tap to an optional listener, then opens a user profile when an
            // activity can be found from the context.
            case 11:
                ItemListener3 itemListener3 = (ItemListener3) this.arg2;
                // The listener is notified before the activity lookup, so the tap is reported even
                // when no profile is opened.
                if (itemListener3 != null) {
                    itemListener3.onItemAction(ItemAction.CTA_TAP, ShareSource2.INSTAGRAM, null, ((TappableItem) this.arg1).itemId, null);
                }
                // When no activity is found, the branch returns without opening the profile.
                Activity activity = ActivityFinder.find((Context) this.arg0);
                if (activity == null) {
                    return Unit.INSTANCE;
                }
                // The profile is opened with a new session key, the session from `arg3` and the
                // label.
                BarcelonaInstallLauncher.INSTANCE.openUserProfile(activity, ObjectHelpers.newSessionKey(ArgKeyTable.lookupString(7)), (UserSession) this.arg3, this.label);
                return Unit.INSTANCE;
            // Shares the current basketball score to the feed. Nothing happens when
            // `computeResult` gives null for the current team data.
            case 12:
                BasketballLeaderboardViewModel basketballLeaderboardViewModel = (BasketballLeaderboardViewModel) this.arg3;
                // The team data is read once from the current value of the score flow, so later
                // flow updates do not affect this share.
                ScoreResult scoreResultComputeResult = BasketballLeaderboardViewModel.computeResult(basketballLeaderboardViewModel, ((LeaderboardState) basketballLeaderboardViewModel.scoreFlow.getValue()).teamData);
                if (scoreResultComputeResult != null) {
                    int i = scoreResultComputeResult.score;
                    long j = scoreResultComputeResult.timestamp;
                    boolean z2 = scoreResultComputeResult.isWinner;
                    TeamInfo teamInfo = scoreResultComputeResult.teamInfo;
                    // The card takes the team, name and logo from `teamInfo`, and the score,
                    // timestamp and winner flag from the result.
                    BasketballScoreCardModel basketballScoreCardModel = new BasketballScoreCardModel(teamInfo.team, teamInfo.teamName, teamInfo.teamLogo, i, j, z2);
                    UserSession userSession = (UserSession) this.arg2;
                    AnalyticsLogger10 analyticsLogger102 = (AnalyticsLogger10) this.arg0;
                    String str13 = this.label;
                    ActionHandler15 actionHandler15 = (ActionHandler15) this.arg1;
                    // The share-start event is logged before dispatch, using the card's share
                    // title, its wrapped score value and the label.
                    BasketballGameLogger.INSTANCE.logBasketballGameSimple(ChallengeType.SHARE_SCORE_TO_FEED_START, ChallengeSource.LEADERBOARD, analyticsLogger102, userSession, basketballScoreCardModel.shareTitle, CollectionUtils4.wrapValue(basketballScoreCardModel.scoreValue), str13);
                    NullChecks.requireNonNull(actionHandler15);
                    // The action handler must be non-null. Only the card is passed to the
                    // feed-share entry point.
                    actionHandler15.dispatch(EntryPointSource2.feedShare, new TaggedLambda2(basketballScoreCardModel, 42));
                }
                return Unit.INSTANCE;
            // Logs leaving the game with the combined score and the away score, then releases
            // `arg1`.
            case 13:
                BasketballGameLogger basketballGameLogger = BasketballGameLogger.INSTANCE;
                ChallengeType challengeType = ChallengeType.EXIT_GAME;
                BasketballScreenViewModel basketballScreenViewModel = (BasketballScreenViewModel) this.arg3;
                // The combined score is the home score plus the away score. Home 10 and away 7 log
                // 17 and 7.
                basketballGameLogger.logBasketballGame(challengeType, null, null, (AnalyticsLogger10) this.arg0, (UserSession) this.arg2, null, null, basketballScreenViewModel.homeScore + basketballScreenViewModel.awayScore, basketballScreenViewModel.awayScore, this.label, null);
                CollectionUtils4.release(this.arg1);
                return Unit.INSTANCE;
            // Logs a theme selection with the team id, then swaps the chosen team into the theme
            // state.
            case 14:
                BasketballGameLogger basketballGameLogger2 = BasketballGameLogger.INSTANCE;
                ChallengeType challengeType2 = ChallengeType.SELECT_THEME;
                AnalyticsLogger10 analyticsLogger103 = (AnalyticsLogger10) this.arg0;
                UserSession userSession2 = (UserSession) this.arg2;
                String str14 = this.label;
                Team team = (Team) this.arg1;
                basketballGameLogger2.logBasketballGame(challengeType2, null, null, analyticsLogger103, userSession2, null, null, null, null, str14, team.teamId);
                // The loop reads the current snapshot and offers a replacement built from it.
                // `accept` is given the value that was read together with the replacement.
                StateFlowRef stateFlow = ((ThemeHolder) this.arg3).flow;
                // Retry until the theme is swapped in without a concurrent update.
                while (true) {
                    Object value = stateFlow.getValue();
                    StateFlowRef stateFlow2 = stateFlow;
                    ThemeSnapshot themeSnapshot = (ThemeSnapshot) value;
                    // The replacement keeps the items and selected flag of the snapshot that was
                    // read, changing only the team. When `accept` refuses, the loop reads again,
                    // so a concurrent change is not lost.
                    if (stateFlow2.accept(value, new ThemeSnapshot(team, themeSnapshot.items, themeSnapshot.isSelected))) {
                        return Unit.INSTANCE;
                    }
                    stateFlow = stateFlow2;
                }
            // Returns a `Boolean`. It is true when the state in `arg0` is set. Otherwise it is
            // true only when the state in `arg1` is set, some visible item key matches an entry of
            // `arg3`, and no visible item key equals `label`.
            case 15:
                // A set `arg0` state returns true at once, without reading the list layout.
                boolean zReadBoolean = HashUtils3.readBoolean((MutableState) this.arg0);
                boolean result = true;
                if (!zReadBoolean) {
                    visibleCheck:
                    {
                        // An unset `arg1` state skips the visibility checks and leads to false.
                        if (HashUtils3.readBoolean((MutableState) this.arg1)) {
                            // The visible items come from the lazy list state's layout info at
                            // call time.
                            List viewportItems = ((ListLayoutResult) ((LazyListState) this.arg2).getLayoutInfo()).visibleItems;
                            Iterable iterable2 = (Iterable) this.arg3;
                            boolean isCollection = viewportItems instanceof Collection;
                            // An empty visible list leaves the labelled block and leads to false.
                            if (!isCollection || !viewportItems.isEmpty()) {
                                Iterator it3 = viewportItems.iterator();
                                // This scans for the first visible item whose key matches `arg3`
                                // through `ListUtils4.containsAny`. Running out of items leaves
                                // the block and leads to false.
                                do {
                                    if (!it3.hasNext()) {
                                        break visibleCheck;
                                    }
                                } while (!ListUtils4.containsAny(iterable2, ((ListItem10) it3.next()).key));
                                String str15 = this.label;
                                if (isCollection && viewportItems.isEmpty()) {
                                    return Boolean.valueOf(result);
                                }
                                // This second scan returns true when it ends without a match.
                                // Finding an item whose key equals `label` exits the loop, so the
                                // result becomes false.
                                Iterator it4 = viewportItems.iterator();
                                do {
                                    if (!it4.hasNext()) {
                                        return Boolean.valueOf(result);
                                    }
                                } while (!((ListItem10) it4.next()).key.equals(str15));
                            }
                        }
                    }
                    // Reached for an unset `arg1` state, an empty list, no matching key, or a
                    // visible item keyed by `label`.
                    result = false;
                }
                return Boolean.valueOf(result);
            // Logs a facepile tap with the item's name, then passes that name to the function in
            // `arg2`.
            case 16:
                String itemName = ((ItemEntry3) this.arg1).name;
                RangesHelper.logNux(ActionTrigger.TAP_FACEPILE, null, (AnalyticsLogger10) this.arg0, (UserSession) this.arg3, this.label, itemName, null, null, null, true);
                // The same name is logged and passed on, so the event and the callback refer to
                // the same item.
                ObjectHelpers.invokeFunction1(this.arg2, itemName);
                return Unit.INSTANCE;
            // Switches account or opens a view, depending on an experiment check for the session
            // in `arg3`.
            case 17:
                UserSession userSession3 = (UserSession) this.arg3;
                // The experiment is read from the session's gatekeepers, so the same instance can
                // take different paths for different sessions.
                boolean zIsExperimentEnabled = CollectionUtils4.isExperimentEnabled(CollectionUtils4.getGatekeepers(userSession3), 36313596301151174L);
                Context context4 = (Context) this.arg0;
                if (zIsExperimentEnabled) {
                    AccountSwitcher2 accountSwitcher = (AccountSwitcher2) this.arg2;
                    String id = this.label;
                    CoroutineScopeHolder coroutine_scope_holder = (CoroutineScopeHolder) this.arg1;
                    // The activity lookup result is not checked here. It goes straight into the
                    // binder and the launched task.
                    Activity activity2 = ActivityFinder.find(context4);
                    ComposeScopeKey safe_context = accountSwitcher.getReader();
                    PendingBinder pending_binder = new PendingBinder(5, activity2, safe_context, accountSwitcher, coroutine_scope_holder);
                    CollectionUtils4.launch(new SuspendTaskRunner2(activity2, context4, accountSwitcher, userSession3, id, null, pending_binder), coroutine_scope_holder);
                } else {
                    // When the experiment is off, the context, session, a looked-up string and the
                    // label are passed to `ViewCallbacks3.open`.
                    ViewCallbacks3.open(context4, userSession3, StringTable.lookupString(2196), this.label);
                }
                return Unit.INSTANCE;
            // Sets up listeners for a gesture session and returns a wrapper around a task holding
            // all of them.
            case 18:
                Object obj5 = this.arg2;
                String str16 = this.label;
                // Each listener holds only a weak reference to its slot object, so registering it
                // does not by itself keep that object alive.
                WeakReference weakReference = ObjectHelpers.newWeakReference(this.arg0);
                ListenerA listener_a = new ListenerA();
                listener_a.label = str16;
                listener_a.reference = weakReference;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                WeakReference weakReference2 = ObjectHelpers.newWeakReference(this.arg1);
                ListenerB listener_b = new ListenerB();
                listener_b.label = str16;
                listener_b.reference = weakReference2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                WeakReference weakReference3 = ObjectHelpers.newWeakReference(obj5);
                ListenerC listener_c = new ListenerC();
                listener_c.label = str16;
                listener_c.reference = weakReference3;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                GestureContext gesture_context = (GestureContext) this.arg3;
                UserSession session_session = gesture_context.session;
                // Listeners A and B are always subscribed, to screen events and compose record
                // events respectively.
                EventBus4.getInstance(session_session).subscribe(listener_a, ScreenEvent.class);
                EventBus4.getInstance(session_session).subscribe(listener_b, ComposeRecordType.class);
                ValueHolder30 scopeHolder = ObjectHelpers.newZeroHolderB();
                // When the experiment is on, loading runs in a new IO-dispatched scope instead of
                // subscribing listener C. The scope is then kept in the holder.
                if (CollectionUtils4.isExperimentEnabled(MobileConfigProvider.forSession(session_session), 36320335104193970L)) {
                    LaunchScope launchScope = UiHelpers.newScope(new ActionConfig(null, 0), AppCoroutineDispatchers.instance.io);
                    // The session's registry entry is created on first use by `computeIfAbsent`
                    // and reused afterwards, so repeated calls share one emitter.
                    Object object_session = SessionRegistry.sessions.computeIfAbsent(session_session, SessionStoreFactory.INSTANCE);
                    NullChecks.requireNonNullCheck(object_session);
                    SourceEmitter source_emitter = ((SessionRegistry) object_session).emitter;
                    CacheEntry4 cache_entry4 = new CacheEntry4(null, source_emitter);
                    FareSelectionLoader fare_selection_loader = new FareSelectionLoader(str16, cache_entry4, 3);
                    ComposeUtils.launchWithScope(new ShoppingFlowLambda(obj5, null, 20), launchScope, fare_selection_loader);
                    // The holder keeps the value `newZeroHolderB` gave it when the experiment is
                    // off, so whatever reads it later sees no launched scope in that case.
                    scopeHolder.value = launchScope;
                } else {
                    // Listener C is subscribed to query events only when the experiment is off.
                    // Otherwise it is created but never subscribed.
                    EventBus4.getInstance(session_session).subscribe(listener_c, SerpQuery.class);
                }
                // `SwitchTask` receives all three listeners, the scope holder and the gesture
                // context, so it can reach everything set up in this branch.
                SwitchTask switchTask = new SwitchTask(27, listener_a, scopeHolder, listener_c, listener_b, gesture_context);
                return new ResultWrapper5(switchTask);
            // Releases `arg2`, then launches coroutine variant 46 with `arg1`, `arg3` and `label`
            // in the scope from `arg0`.
            case 19:
                CollectionUtils4.release(this.arg2);
                CollectionUtils4.launch(new ActionParams8(this.arg1, this.arg3, this.label, null, 46), (CoroutineScopeHolder) this.arg0);
                return Unit.INSTANCE;
            // Builds a registration config result: the session when it is a user session, plus the
            // linked-accounts, allowlist and permission-skip flags.
            case 20:
                CoroutineScopeHolder coroutineScopeHolder = GlobalScopes.scope;
                Context context3 = (Context) this.arg0;
                SessionContext6 sessionContext6 = (SessionContext6) this.arg2;
                RegistrationMethod registrationMethod = (RegistrationMethod) this.arg1;
                Integer num3 = (Integer) this.arg3;
                String str17 = this.label;
                // The linked-account check uses the session context whether or not it is a user
                // session.
                boolean zHasLinkedAccounts = LinkedAccountChecker.INSTANCE.hasLinkedAccounts(sessionContext6);
                Set set = AllowlistHolder.userIds;
                boolean isUserSession = sessionContext6 instanceof UserSession;
                UserSession userSession4 = null;
                boolean isAllowlisted = false;
                // A session counts as allowlisted only if it is a user session with a non-null
                // user id found in `AllowlistHolder.userIds`.
                if (isUserSession) {
                    String str18 = ((UserSession) sessionContext6).userId;
                    if (str18 != null && AllowlistHolder.userIds.contains(str18)) {
                        isAllowlisted = true;
                    }
                }
                boolean skipPermissions = false;
                if (isUserSession) {
                    userSession4 = (UserSession) sessionContext6;
                    // Skipping permissions needs all three conditions: allowlisted, the permission
                    // check passing for the context, and the default config experiment enabled.
                    // The first false one stops the rest from being evaluated.
                    if (isAllowlisted && MiscUtils.getPermissionChecker().checkPermission(context3) && CollectionUtils4.isExperimentEnabled(MobileConfigProvider.getDefault(), 18317709100085727L)) {
                        SessionHolder10 session_holder10 = (SessionHolder10) sessionContext6;
                        EnumEntries enumEntries = PushPermissionType.ENTRIES;
                        SyncLogger.log(session_holder10, "skip_spc_permissions_push_granted", StringTable.lookupString(2743), true);
                        skipPermissions = true;
                    }
                }
                // For a session that is not a user session, the result carries a null session,
                // `isAllowlisted` false and `skipPermissions` false.
                return new ConfigResult(userSession4, registrationMethod, num3, str17, zHasLinkedAccounts, isAllowlisted, skipPermissions);
            // Logs the exit with the entry record, the action kind's enum name and the label, then
            // finishes the activity in `arg0`.
            case 21:
                EntryRecord entryRecord = (EntryRecord) this.arg2;
                // The exit is logged before `finish`, so the log still reaches the session while
                // the activity is intact.
                NuxLogger.logNuxExit((UserSession) this.arg3, entryRecord, ((ActionKind) this.arg1).name(), this.label);
                ActivityNavigator.finish((Activity) this.arg0, null);
                return Unit.INSTANCE;
            // Posts work to the decor view of the fragment's activity, using the string held in
            // `arg2`.
            case 22:
                // The holder is read at call time, so a value set after construction is still
                // seen. When it is null, nothing is posted.
                String str19 = (String) ((ValueHolder30) this.arg2).value;
                if (str19 != null) {
                    FragmentHolder2 fragment_holder2 = (FragmentHolder2) this.arg3;
                    Activity activity3 = fragment_holder2.fragment.getActivity();
                    if (activity3 != null) {
                        Window window = activity3.getWindow();
                        if (window != null) {
                            View view = window.getDecorView();
                            if (view != null) {
                                // `View.post` queues the runnable on the view's UI thread, so it
                                // runs later, not inside this call. Any missing activity, window
                                // or view skips the post.
                                view.post(new DecorViewPost(fragment_holder2, this.label, str19, (Function0) this.arg1));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            // Removes entries for the label key from three preference stores, pairing each store
            // with its own slot value.
            case 23:
                ShortDramaAdsFreePreferences shortDramaAdsFreePreferences = (ShortDramaAdsFreePreferences) this.arg3;
                String str20 = this.label;
                Object obj6 = this.arg1;
                Object obj7 = this.arg2;
                Object obj8 = this.arg0;
                // Each store gets its own value: `store1` with `arg0`, `store2` with `arg1` and
                // `store3` with `arg2`.
                shortDramaAdsFreePreferences.store1.remove(str20, obj8);
                shortDramaAdsFreePreferences.store2.remove(str20, obj6);
                shortDramaAdsFreePreferences.store3.remove(str20, obj7);
                return Unit.INSTANCE;
            // Builds a parameter map describing screen-time reminder state: usage, limits,
            // extensions, thresholds and storage status, plus the upcoming notification type.
            case 24:
                ReminderSettings2 mobile_config_settings = (ReminderSettings2) this.arg0;
                ReminderClock reminder_clock = (ReminderClock) this.arg1;
                NotificationType2 notification_type = (NotificationType2) this.arg2;
                Number number = (Number) this.arg3;
                String str21 = this.label;
                // The clock and notification type must be non-null. The target in `arg3` and the
                // result string in `label` are optional.
                NullChecks.requireNonNullValue(reminder_clock);
                NullChecks.requireNonNullItem(notification_type);
                ParamMap2 param_map2_collector = ComposeUtils2.newCollector();
                ActiveSession active_session_session = (ActiveSession) mobile_config_settings.trackerFactory.invoke(mobile_config_settings.session);
                Function1 function1 = ScreenTimeCallbacks.todayProvider;
                // Off-device time comes from the global provider when it is set, otherwise 0.
                double offDeviceSeconds = function1 != null ? CollectionUtils4.toLongValue(function1.invoke(mobile_config_settings.session)) : 0L;
                ReminderNotifier.recordDouble("off_device_screen_time_today", param_map2_collector, offDeviceSeconds);
                Number userScreenTime = null;
                // Without a tracker, only a no_tracker status is recorded, user screen time stays
                // null, and the over-limit entry later is skipped.
                if (active_session_session == null) {
                    String noTrackerStatus = "no_tracker";
                    ReminderNotifier.recordString("screen_time_read_status", param_map2_collector, noTrackerStatus);
                } else {
                    // A null device time records read_unavailable. Over-limit and enforced-time
                    // entries then have no user total to use.
                    Number numberReadDeviceTime = active_session_session.readDeviceTime(reminder_clock);
                    if (numberReadDeviceTime != null) {
                        double dDoubleValue = numberReadDeviceTime.doubleValue();
                        // User time is device time plus off-device time. With 1200 device seconds
                        // and 300 off-device seconds, user time is 1500.
                        double userSeconds = dDoubleValue + offDeviceSeconds;
                        ReminderNotifier.recordDouble("user_screen_time_today", param_map2_collector, userSeconds);
                        ReminderNotifier.recordDouble("device_screen_time_today", param_map2_collector, dDoubleValue);
                        ReminderNotifier.recordString("screen_time_read_status", param_map2_collector, active_session_session.isTracking() ? "tracking_active" : "tracking_inactive");
                        UserSession reminderSession = mobile_config_settings.session;
                        // Enforced time subtracts the remaining amount from `PrefsRegistry` only
                        // when the setting is enabled for the user. With 1500 user seconds and 200
                        // remaining, it records 1300.
                        ReminderNotifier.recordDouble("enforced_screen_time_today", param_map2_collector, userSeconds - (ScreenTimeSettings2.forSession(reminderSession).isEnabledForUser() ? PrefsRegistry.instance.getRemaining(reminderSession) : 0.0d));
                        userScreenTime = userSeconds;
                    } else {
                        String status = "read_unavailable";
                        ReminderNotifier.recordString("screen_time_read_status", param_map2_collector, status);
                    }
                }
                ScreenTimeSettings2 screenTimeSettings = ScreenTimeSettings2.forSession(mobile_config_settings.session);
                DailyLimitVariant dailyLimitVariantFromSettings = DailyLimitVariant.fromSettings(screenTimeSettings);
                String variantName = dailyLimitVariantFromSettings.name();
                Locale locale = Locale.ROOT;
                ReminderNotifier.recordString("daily_limit_variant", param_map2_collector, variantName.toLowerCase(locale));
                double daily_limit_seconds = dailyLimitVariantFromSettings.thresholdSeconds(screenTimeSettings);
                ReminderNotifier.recordDouble("daily_time_limit", param_map2_collector, daily_limit_seconds);
                // The near-limit threshold is 300 seconds before the limit. A 3600-second limit
                // gives 3300.
                ReminderNotifier.recordDouble("daily_limit_near_notification_threshold", param_map2_collector, daily_limit_seconds - 300.0d);
                EditorProvider editor_provider_prefs = DailyLimitExtension.getPrefs(mobile_config_settings);
                NullChecks.requireNonNull(editor_provider_prefs);
                // The stored extension counts only when the day stored under its key equals today
                // from the clock. Otherwise it is 0.
                double extensionSeconds = editor_provider_prefs.getInt(StringTable.lookupString(2928), -1) == reminder_clock.currentDay() ? editor_provider_prefs.getLong(StringTable.lookupString(1234), 0L) : 0L;
                ReminderNotifier.recordDouble("total_daily_limit_extension", param_map2_collector, extensionSeconds);
                // With a positive extension and a target in milliseconds, the blocking threshold
                // becomes that target in seconds. For example, 4500000 ms gives 4500.
                if (extensionSeconds > 0.0d) {
                    Number numberExtensionTargetMs = DailyLimitExtension.getExtensionTargetMs(editor_provider_prefs, reminder_clock);
                    if (numberExtensionTargetMs != null) {
                        daily_limit_seconds = numberExtensionTargetMs.longValue() / 1000.0d;
                    }
                }
                ReminderNotifier.recordDouble("daily_limit_blocking_interstitial_threshold", param_map2_collector, daily_limit_seconds);
                // The over-limit entry is written only with a known user time and a positive
                // threshold.
                if (userScreenTime != null && daily_limit_seconds > 0.0d) {
                    double dDoubleValue2 = userScreenTime.doubleValue();
                    // The comparison gives 1 above the threshold, 0 when equal and -1 below. That
                    // value goes to `SharedHelpers2.isNonNegative`, and its result is recorded as
                    // a string.
                    ReminderNotifier.recordString("at_or_over_daily_limit", param_map2_collector, String.valueOf(SharedHelpers2.isNonNegative(dDoubleValue2 > daily_limit_seconds ? 1 : dDoubleValue2 == daily_limit_seconds ? 0 : -1)));
                }
                String reminderSessionId = SessionIdFactory.newSessionId();
                // A new session id from `SessionIdFactory` is recorded under the key returned by
                // `EncodedTextTable.getPrimaryText()`.
                ReminderNotifier.recordString(EncodedTextTable.getPrimaryText(), param_map2_collector, reminderSessionId);
                ReminderNotifier.recordString("next_reminder_type", param_map2_collector, notification_type.key);
                if (number != null) {
                    ReminderNotifier.recordDouble("on_reach_target_screen_time", param_map2_collector, number.doubleValue());
                }
                if (str21 != null) {
                    ReminderNotifier.recordString("on_reach_result", param_map2_collector, str21);
                }
                Object objInvoke = mobile_config_settings.thresholdsProvider.invoke();
                // A delay of zero or less as a long is treated as absent, so no delay entry is
                // recorded.
                Number number2 = (Number) (CollectionUtils4.toLongValue(objInvoke) <= 0L ? null : objInvoke);
                if (number2 != null) {
                    ReminderNotifier.recordDouble("fsm_subscribe_delay_ms", param_map2_collector, AnimatorFactory.toMillisDouble(number2.longValue()));
                }
                // Threshold entries are written only when a tracker exists.
                if (active_session_session != null) {
                    List thresholds = active_session_session.getThresholds();
                    ArrayList minutesList = ComposerHelpers.copyList(thresholds);
                    for (Object threshold : thresholds) {
                        // Each threshold is converted from milliseconds to seconds. For example,
                        // 90000 becomes 90.0.
                        minutesList.add(((Number) threshold).longValue() / 1000.0d);
                    }
                    // The recorded count is the final size of `minutesList`.
                    ReminderNotifier.recordDouble("pending_on_reach_count", param_map2_collector, minutesList.size());
                    // The minimum and the comma-joined list are recorded only when the list is
                    // non-empty.
                    if (!minutesList.isEmpty()) {
                        ReminderNotifier.recordDouble("next_enforcement_threshold", param_map2_collector, ListUtils4.minValue(minutesList));
                        ReminderNotifier.recordString("all_registered_thresholds", param_map2_collector, SessionProvider5.joinWith(",", minutesList, new DispatchFunction17(355)));
                    }
                }
                // The storage backend enum name is lower-cased with `Locale.ROOT`, so the result
                // does not change with the device locale.
                ReminderNotifier.recordString("storage_backend_type", param_map2_collector, mobile_config_settings.storage.backendType.name().toLowerCase(locale));
                ReminderNotifier.recordString("storage_file_status", param_map2_collector, ViewMathUtils.invokeForString(mobile_config_settings.storage.fileStatus));
                ReminderNotifier.recordString("last_save_status", param_map2_collector, ViewMathUtils.invokeForString(mobile_config_settings.storage.lastSaveStatus));
                ReminderNotifier.recordDouble("storage_dir_last_modified_ms", param_map2_collector, ModelHelpers.invokeForLong(mobile_config_settings.storage.dirLastModified));
                ReminderNotifier.recordDouble("storage_dir_file_count", param_map2_collector, LayoutInflaterUtils.countOfFiles(mobile_config_settings.storage.fileCount));
                return param_map2_collector.build();
            // Logs a consent NUX impression, then launches coroutine variant 65 carrying a log
            // event built from the privacy config.
            case 25:
                ConsentNuxController consentNuxController = (ConsentNuxController) this.arg1;
                // The impression is logged first, with the controller's surface, logging context
                // and entry point.
                NuxImpressionLogger impressionLogger = consentNuxController.impressionLogger;
                NuxLoggingContext loggingContext = ConsentNuxController.buildLoggingContext(consentNuxController);
                String nuxEntryPoint = consentNuxController.entryPoint;
                NuxImpressionLogger.log(ConsentNuxController.currentSurface(consentNuxController), loggingContext, impressionLogger, "meta_ai_nux_impression", nuxEntryPoint, NuxExtras.EMPTY);
                String nuxId = this.label;
                MAINuxPrivacyConfig privacyConfig = (MAINuxPrivacyConfig) this.arg2;
                String region = privacyConfig.region;
                // A missing region is recorded as "ROW".
                if (region == null) {
                    region = "ROW";
                }
                MAITextWithEntitiesModel textModel = privacyConfig.textModel;
                String disclosureText;
                // A missing text model, or one whose text is null, gives an empty disclosure text.
                if (textModel == null || (disclosureText = textModel.text) == null) {
                    disclosureText = "";
                }
                String localeTag = CollectionUtils4.localeTag(CodepointJoiner.getCurrentLocale());
                NuxLogEvent nuxLogEvent = new NuxLogEvent();
                nuxLogEvent.nuxId = nuxId;
                nuxLogEvent.region = region;
                nuxLogEvent.status = "valid";
                nuxLogEvent.source = "MetaAIConsentNuxViewModel";
                nuxLogEvent.disclosureText = disclosureText;
                nuxLogEvent.locale = localeTag;
                nuxLogEvent.extra = null;
                // The volatile write follows the event's field stores, so they are ordered before
                // the event is passed to the coroutine.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The label serves as both the event's NUX id and a direct coroutine argument.
                // `arg3` is passed on as it is.
                CollectionUtils4.launch(new ActionParams8(nuxLogEvent, this.arg3, nuxId, null, 65), (CoroutineScopeHolder) this.arg0);
                return Unit.INSTANCE;
            // Creates a bottom-sheet fragment for the normalised feature key. Only the consent and
            // widget full-view keys return a fragment. Every other key throws.
            case 26:
                FragmentActivity fragment_activity = (FragmentActivity) this.arg0;
                FeatureSpec feature_spec = (FeatureSpec) this.arg2;
                Object obj9 = this.arg3;
                // The label is normalised before matching, so only normalised forms reach the
                // cases below.
                String featureKey = FeatureKeys.normalizeKey(this.label);
                // The result callback wraps `arg3`. Only the consent fragment's arguments use it.
                DispatchingFunction1 onResultFunction = new DispatchingFunction1(obj9, 63);
                Fragment fragment;
                Bundle bundle;
                // Four listed keys throw with a message naming the feature id. A key matching no
                // case reaches the no-implementation error after the switch.
                switch (featureKey) {
                    case "SOCIAL_ENTITY_PROFILE_IMPLEMENTATION":
                        throw new IllegalAccessError(StringParts.concat("Social Entity Profile bottom sheet cannot be created for incorrect feature ", FeatureFormatter.format(feature_spec.getFeatureId())));
                    case "CONSENT_NUX_IMPLEMENTATION":
                        Integer consentFeature = feature_spec.getFeatureId();
                        // The feature id is compared with `!=`, which for `Integer` objects
                        // compares references, not values. Any id that fails this check throws.
                        if (consentFeature != Constants2.consentFeatureId) {
                            throw new IllegalAccessError(StringParts.concat("MetaAIConsentNux bottom sheet cannot be created for incorrect feature ", FeatureFormatter.format(consentFeature)));
                        }
                        fragment = new MetaAIConsentNuxLauncherFragment();
                        ConsentRequest conRequest = (ConsentRequest) feature_spec;
                        ConsentNuxArgs consentNuxArgs = new ConsentNuxArgs();
                        consentNuxArgs.onResult = onResultFunction;
                        consentNuxArgs.request = conRequest;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        ServiceContext2 service_context22 = feature_spec.getServiceContext();
                        bundle = BundleFactory.create(consentNuxArgs, new ActivityProvider(fragment_activity), service_context22);
                        fragment.setArguments(bundle);
                        // The consent fragment's arguments carry the callback, the request cast
                        // from the spec, an activity provider and the service context.
                        return fragment;
                    case "NOOP":
                        // NOOP never yields a fragment and always throws `AppError`.
                        throw new AppError("Noop createAsFragment can't return a fragment");
                    case "MAP_PLACE_DETAILS_IMPLEMENTATION":
                        throw new IllegalAccessError(StringParts.concat("Map place details bottom sheet cannot be created for incorrect feature ", FeatureFormatter.format(feature_spec.getFeatureId())));
                    case "AI_PLANNER_IMPLEMENTATION":
                        throw new IllegalAccessError(StringParts.concat("AI Planner bottom sheet cannot be created for incorrect feature ", FeatureFormatter.format(feature_spec.getFeatureId())));
                    case "WIDGET_FULL_VIEW_COMPOSE_IMPLEMENTATION":
                        Integer widgetFeature = feature_spec.getFeatureId();
                        // A widget spec must have the widget feature id, and its spec is later
                        // cast to `WidgetFullViewArgs`.
                        if (widgetFeature != Constants2.widgetFeatureId) {
                            throw AtomicFactory.newIllegalArgumentException("WidgetFullViewComposeFragmentImpl cannot create fragment for feature ", FeatureFormatter.format(widgetFeature));
                        }
                        ServiceContext2 service_context2 = feature_spec.getServiceContext();
                        // The service context and the widget payload must both be present before
                        // the bundle is built.
                        NullChecks.checkIndex(service_context2, 0);
                        WidgetArgs widget_args = new WidgetArgs();
                        widget_args.service = service_context2;
                        widget_args.activityRef = ObjectHelpers.newWeakReference(fragment_activity);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        fragment = new WidgetFullViewFragment(0);
                        WidgetPayload widget_payload = ((WidgetFullViewArgs) feature_spec).payload;
                        NullChecks.checkIndex(widget_payload, 0);
                        HatchSheetContent hatch_sheet_content = new HatchSheetContent();
                        hatch_sheet_content.payload = widget_payload;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        bundle = BundleFactory.create(hatch_sheet_content, widget_args, service_context2);
                        fragment.setArguments(bundle);
                        return fragment;
                    default:
                        break;
                }
                // Reached only by keys that match no case.
                throw UiHelpers.noImplementationError(featureKey);
            // Queries contacts with the label as nonce and the configured maximum, then returns a
            // success with the parsed list or a failure status.
            case 27:
                ContentResolver contentResolver = (ContentResolver) this.arg1;
                String str22 = this.label;
                int maxContacts = ((SearchConfig) this.arg0).maxContacts;
                // Two query parameters are added to the contacts URI: the label as nonce and the
                // configured maximum as `max_contacts`.
                Cursor cursor = ContentResolverHelper.queryForAccounts(contentResolver, StringResolver2.appendParam(ContactsUri.uri.buildUpon().appendQueryParameter("nonce", str22), "max_contacts", String.valueOf(maxContacts)));
                ArrayList contactList;
                // A null cursor gives a failure result.
                if (cursor == null) {
                    contactList = null;
                } else {
                    try {
                        contactList = CollectionUtils4.newArrayList();
                        int columnIndex = cursor.getColumnIndex("obfuscated_chat_id");
                        int columnIndex2 = cursor.getColumnIndex("display_name");
                        int columnIndex3 = cursor.getColumnIndex("profile_photo_uri");
                        int columnIndex4 = cursor.getColumnIndex("photo_key");
                        // The chat id and display name columns are required. When either is
                        // missing, the whole result is a failure, even if rows exist.
                        if (columnIndex == -1 || columnIndex2 == -1) {
                            contactList = null;
                        } else {
                            // Rows are read in cursor order. An empty cursor gives a success with
                            // an empty list.
                            while (cursor.moveToNext()) {
                                String string2 = cursor.getString(columnIndex);
                                // Rows with a null chat id or display name are skipped without
                                // ending the scan.
                                if (string2 != null) {
                                    String string3 = cursor.getString(columnIndex2);
                                    if (string3 != null) {
                                        // Photo URI and photo key are optional columns. When a
                                        // column is absent, its value is null for every row.
                                        String photoUri = columnIndex3 != -1 ? cursor.getString(columnIndex3) : null;
                                        String photoKey = columnIndex4 != -1 ? cursor.getString(columnIndex4) : null;
                                        ContactEntry contactEntry = new ContactEntry();
                                        contactEntry.chatId = string2;
                                        contactEntry.displayName = string3;
                                        contactEntry.photoUri = photoUri;
                                        contactEntry.photoKey = photoKey;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        contactList.add(contactEntry);
                                    }
                                }
                            }
                        }
                    } catch (Throwable throwable2) {
                        // On any throwable, the cursor is closed with suppression through
                        // `CloseSuppressor`, and the original throwable is rethrown.
                        try {
                            throw throwable2;
                        } finally {
                            CloseSuppressor.closeSuppressed(cursor, throwable2);
                        }
                    }
                    // Normal path: the cursor is closed after reading, including when the required
                    // columns were missing.
                    cursor.close();
                }
                ContactsResult contactsResult;
                // A non-null list, empty or not, gives success and is traced as success. A null
                // list gives the fallback status and a failure trace.
                if (contactList != null) {
                    contactsResult = new ContactsSuccess(null, contactList);
                    ((QuickSendsTracer) this.arg2).logSuccess("QuickSendsResult.Success");
                } else {
                    Integer fallbackStatus = Constants2.fallbackStatus;
                    contactsResult = new ContactsFailure(fallbackStatus);
                    ((QuickSendsTracer) this.arg2).logFailure(3, null);
                }
                // Both outcomes are wrapped with the same extra value, 6.
                return new EligibilityResults(contactsResult, 6);
            // Sets the action sheet title from a string-table entry, then shows the sheet for the
            // given activity, terms type, callback and label.
            case 28:
                ActionSheetState actionSheetState = (ActionSheetState) this.arg3;
                // The title is set before `show`, so the sheet is shown with it.
                ActionSheetState.setTitle(actionSheetState, StringTable3.lookupString(16));
                SheetLauncher.INSTANCE.show((FragmentActivity) this.arg1, (AiTermsType) this.arg0, (SheetCallback) this.arg2, actionSheetState, this.label);
                return Unit.INSTANCE;
            // Kinds outside 0 to 28 do nothing and return null instead of `Unit`.
            default:
                return null;
        }
    }
}
