/*
 * Renders one of two composable bodies from values captured at construction: a markdown block, or
 * a reply-approvals screen. A nonzero tag emits a layout node that shows the mediaId string as
 * markdown and, when the title is non-empty, the title as a second markdown block. A zero tag
 * remembers a ViewStateRenderer built from the current UserSession, seeds its ShareStateHolder
 * state, and starts its coroutines and a fetch through ReplyApprovalsRepository. It then collects
 * that state to drive the header, an optional attachment snippet, a status pager, approval actions
 * and reply actions. Each cached value is rebuilt only when its inputs change or nothing is cached
 * yet, so the order of the rememberedValue reads should stay stable between compositions.
 */
package app.ui;

import com.dalnera.barcelona.permalink.data.repository.BarcelonaPostBatchPrefetchRepository;
import com.dalnera.barcelona.replyapprovals.data.ReplyApprovalsRepository;
import com.dalnera.common.session.UserSession;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * The constructor takes its arguments in a different order from the field declarations, so callers
 * must follow the constructor's parameter order, not the field order.
 */
public final class ReplyApprovalsContent extends LambdaBase implements TwoArgLambda {
    /**
     * Zero selects the approvals-screen body in invoke; any other value selects the markdown body.
     */
    public final int tag;
    /**
     * Cast to ReplyListState in the markdown body to supply list items; in the approvals body it
     * is only handed on to the TapLambda2 title content.
     */
    public final Object owner;
    /**
     * Rendered directly as markdown in the markdown body; in the approvals body it is stored as
     * the view model's pendingId and keys rebuilding the model.
     */
    public final String mediaId;
    /**
     * Cast to Modifier3 for the markdown node, but to Function0 in the approvals body, where it is
     * passed to composeBox; its runtime type must match the tag.
     */
    public final Object callback;
    /**
     * Read only by the approvals body, to choose the pager's starting page from its position in
     * the status list.
     */
    public final Object selectedItem;
    /**
     * Drives both bodies: in the markdown body an empty title skips the second block; in the
     * approvals body it becomes selectedId, the paging-state key and the key of the pending fetch.
     */
    public final String title;
    /**
     * In the markdown body it decides whether list items reach the title block; in the approvals
     * body it gates the initial subtitle update, the prefetch effect and the attachment snippet.
     */
    public final boolean enabled;
    /**
     * Cast to SpacingConfig for title padding in the markdown body; in the approvals body it is
     * captured by the snippet's style handlers and the render callback.
     */
    public final Object style;

    /**
     * The 2 passed to LambdaBase matches the two parameters that invoke takes: the composer and
     * the changed-flags value.
     */
    public ReplyApprovalsContent(Object callback, Object selectedItem, Object owner, Object style, String mediaId, String title, int tag, boolean enabled) {
        super(2);
        this.tag = tag;
        this.callback = callback;
        this.mediaId = mediaId;
        this.style = style;
        this.selectedItem = selectedItem;
        this.title = title;
        this.enabled = enabled;
        this.owner = owner;
    }

    // Two composable bodies share this class; tag selects which one runs.
    @Override
    public final Object invoke(Object composerObj, Object changedFlags) {
        // The tag is read once into a local so the whole call follows one body even though the
        // field is final anyway.
        int switchId = tag;
        UiComposer composer = (UiComposer) composerObj;
        int endKey;
        // Any nonzero tag takes the markdown path; only exactly zero takes the approvals path.
        if (switchId != 0) {
            int changedBits = CollectionUtils4.changedBitsOf(changedFlags);
            // The low two bits of the changed flags are compared against 2; for example, flags
            // 0b0110 mask to 0b10. When the helper returns false the composer skips the whole
            // group and no content below is emitted.
            if (!CollectionUtils4.shouldSkip(composer, changedBits, CollectionUtils4.maskedComparand(changedBits & 3, 2))) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(889966224);
                }
                // All captured fields are cast up front; a wrong runtime type fails here with a
                // ClassCastException before any node is created.
                Modifier3 modifier = (Modifier3) callback;
                String mediaIdText = mediaId;
                SpacingConfig spacing = (SpacingConfig) style;
                String titleText = title;
                boolean enabledFlag = enabled;
                ReplyListState replyList = (ReplyListState) owner;
                // The measure policy, local key, composition-local map and chained modifier are
                // all gathered before the node exists, because initNode applies them to the node
                // that createNodeWith has just made.
                LayoutPolicy measurePolicy = ComposeUtils.measurePolicy(composer, 0);
                int localKey = CompositionLocals2.currentLocalKey(composer);
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                PersistentFeedMap localMap = UiComposerImpl.currentCompositionLocalMap(composerImpl);
                Modifier3 chainedModifier = ModifierChain.chainModifier(composer, modifier);
                Function0 nodeFactory = EmptyLambda.nodeFactory;
                // Node creation needs an applier; without one the helper reports it and the call
                // ends in an exception, so no half-built node is left.
                if (composerImpl.applier == null) {
                    CompositionLocals2.reportNullApplier();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposerSetter.createNodeWith(composer, composerImpl, nodeFactory);
                NodeUpdater3.initNode(composer, measurePolicy, localMap, chainedModifier, localKey);
                ModifierCompanion companion = Modifier3.Companion;
                Modifier3 paddedModifier = PaddingModifiers.paddingAll(companion, 0.0F);
                List items = null;
                // The mediaId text is rendered first with zero padding and a RichTextConfig that
                // has no list items, so it never shows the reply list.
                MarkdownComposer.RenderMarkdown(composer, paddedModifier, null, new RichTextConfig(null, null, null, null, true, false, false), mediaIdText, 0, 8);
                // A replace group with its own key is opened in both branches, so the title block
                // and its absence occupy different group identities and switching between them
                // does not reuse the other's slots.
                if (titleText.length() > 0) {
                    composer.startReplaceGroup(-1266394130);
                    Modifier3 titleModifier = PaddingModifiers.paddingAll(companion, spacing.paddingValue);
                    // When enabled is false the config gets the null list in place of the reply
                    // items, so the title renders without them.
                    List listItems = enabledFlag ? replyList.items : items;
                    MarkdownComposer.RenderMarkdown(composer, titleModifier, null, new RichTextConfig(null, null, null, listItems, true, false, false), titleText, 0, 8);
                } else {
                    composer.startReplaceGroup(-1266002042);
                }
                // Tracing for this body is ended only when this helper returns true; the key here
                // differs from the one used to start tracing.
                if (ComposerHelpers.consumeFlag(composerImpl, false, true)) {
                    endKey = 1164286640;
                    ComposerTracing.endTracing(endKey);
                }
            }
        } else {
            // The same two-bit skip check as in the markdown body guards the whole approvals
            // screen.
            int changedBits = CollectionUtils4.changedBitsOf(changedFlags);
            if (!CollectionUtils4.shouldSkip(composer, changedBits, CollectionUtils4.maskedComparand(changedBits & 3, 2))) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(-438602964);
                }
                // The elevation and owner state are read from the composer before any remembering,
                // because the elevation pads the inner box and the owner state feeds the render
                // and approval callbacks further down.
                float elevation = SpacingDefaults2.currentElevation(composer);
                Object ownerState = ComposeUtils2.getYEValue(composer);
                UserSession session = ComposeLambdaFactory.currentSession(composer);
                // The four change checks are threaded so each one receives the previous result;
                // the final flag, mediaChanged, is the only one tested, so a change in the
                // session, title, enabled or mediaId is what rebuilds the view model.
                boolean sessionChanged = composer.changed(session);
                String titleText = title;
                boolean titleChanged = CollectionUtils4.changedWithFlag(composer, titleText, sessionChanged);
                boolean enabledFlag = enabled;
                boolean enabledChanged = ImageUrlFactory.changedBoolPair(composer, enabledFlag, titleChanged);
                String mediaIdText = mediaId;
                boolean mediaChanged = CollectionUtils4.changedWithFlag(composer, mediaIdText, enabledChanged);
                // EmptyMarker19.EMPTY means nothing has been cached in this slot yet, so the model
                // is built on first composition even when no input changed.
                Object model = composer.rememberedValue();
                if (mediaChanged || model == EmptyMarker19.EMPTY) {
                    // The session is checked as an argument before it is stored, since every
                    // repository below is created from it.
                    ArgChecks.checkIndex(session, 0);
                    ViewStateRenderer viewModel = new ViewStateRenderer();
                    model = viewModel;
                    viewModel.userSession = session;
                    viewModel.selectedId = titleText;
                    viewModel.pendingId = mediaIdText;
                    viewModel.approvalsRepository = ReplyApprovalsRepository.getInstance(session);
                    // The prefetch repository and paging state are derived from the same session,
                    // and the paging state is keyed by the title text.
                    viewModel.prefetchRepository = new BarcelonaPostBatchPrefetchRepository(session, 1);
                    viewModel.pagingState = CollectionUtils4.createPagingState(session, titleText);
                    // The status list always holds PENDING then IGNORED, and PENDING starts out
                    // selected; the pager index computed later is a position in this list.
                    ApprovalStatus[] statusArray = new ApprovalStatus[2];
                    ApprovalStatus pendingStatus = statusArray[0] = ApprovalStatus.PENDING;
                    statusArray[1] = ApprovalStatus.IGNORED;
                    ChannelRepository statuses = ImmutableListFactory.of(statusArray);
                    Alignment7 defaultAlignment = Alignment7.DEFAULT;
                    ViewTab tab = ViewTab.Top;
                    ArgChecks.checkIndex(statuses, 0);
                    // The initial state marks loading as true and more pages as false, with an
                    // empty subtitle and no extra attachment, so the first render shows loading
                    // without a snippet.
                    ShareStateHolder state = new ShareStateHolder(0);
                    state.statuses = statuses;
                    state.selected = pendingStatus;
                    state.query = titleText;
                    state.isLoading = true;
                    state.hasMore = false;
                    state.isRefreshing = false;
                    state.leadingState = defaultAlignment;
                    state.trailingState = defaultAlignment;
                    state.bannerState = defaultAlignment;
                    state.tab = tab;
                    state.footerState = defaultAlignment;
                    state.isEditing = false;
                    state.showDivider = false;
                    state.showBadge = false;
                    state.isSelectable = false;
                    state.isDismissable = false;
                    state.isFocused = false;
                    state.isPinned = false;
                    state.extra = null;
                    state.extraId = null;
                    state.subtitle = "";
                    // One state reference serves as both stateFlow and scope, so updates written
                    // through either are seen by the collector that reads scope.
                    AtomicRefImpl stateRef = ViewUtils.createStateRef(state);
                    viewModel.stateFlow = stateRef;
                    viewModel.scope = stateRef;
                    MediaModel4 pagingState = viewModel.pagingState;
                    // With enabled false none of the subtitle setup below runs, and the subtitle
                    // stays empty.
                    if (enabledFlag) {
                        // Without a paging state a default-scope job (code 34) is started instead
                        // of computing the subtitle here.
                        if (pagingState == null) {
                            ViewModelSuspendLambda.startWithDefaultScope(model, ScopeProvider2.scopeOf(viewModel), 34);
                        } else {
                            Object oldValue;
                            ShareStateHolder current;
                            MessageAttachments attachment;
                            String subtitleText;
                            // Retry until the state update wins the compare-and-set.
                            do {
                                Object value;
                                oldValue = value = stateRef.getValue();
                                current = (ShareStateHolder) value;
                                // The attachment is rebuilt from the current session and paging
                                // state on every retry, so each compare-and-set attempt writes a
                                // value derived from the latest state.
                                attachment = AttachmentFactory.buildAttachment(viewModel.userSession, pagingState);
                                // A null attachment or an empty label both give an empty subtitle;
                                // for example, a label "Reply" becomes the subtitle "Reply", while
                                // no attachment leaves it as "".
                                if (attachment == null || (subtitleText = attachment.label).length() <= 0) {
                                    subtitleText = "";
                                }
                            } while (!stateRef.compareAndSet(oldValue, ShareStateHolder.withTitle(attachment, current, subtitleText)));
                        }
                    }
                    CoroutineScope3 scope = ScopeProvider2.scopeOf(viewModel);
                    ViewModelSuspendLambda continuation = new ViewModelSuspendLambda(model, null, 36);
                    DispatcherHolder dispatcher = DispatcherHolder.DEFAULT_DISPATCHER;
                    // Java evaluates arguments first, so createLayoutMetrics runs before any
                    // launch, then the launches with codes 37 through 44 run innermost first, and
                    // startCoroutine runs last with the outermost result.
                    ViewModelSuspendLambda.startCoroutine(model, dispatcher,
                            ViewModelSuspendLambda.launchCoroutine(viewModel, dispatcher,
                            ViewModelSuspendLambda.launchCoroutine(viewModel, dispatcher,
                            ViewModelSuspendLambda.launchCoroutine(viewModel, dispatcher,
                            ViewModelSuspendLambda.launchCoroutine(viewModel, dispatcher,
                            ViewModelSuspendLambda.launchCoroutine(viewModel, dispatcher,
                            ViewModelSuspendLambda.launchCoroutine(viewModel, dispatcher,
                            ViewModelSuspendLambda.launchCoroutine(viewModel, dispatcher,
                            ComposeModifierHelpers.createLayoutMetrics(viewModel, dispatcher, continuation, scope), 37), 38), 39), 40), 41), 42), 43), 44);
                    // The initial fetch is started only after all the coroutines above are
                    // launched on the view model.
                    ViewStateRenderer.launchFetch(viewModel, false, true);
                    ReplyApprovalsRepository repository = viewModel.approvalsRepository;
                    String selectedId = viewModel.selectedId;
                    // The status for the fetch is read from the state just seeded, which at this
                    // point is PENDING.
                    ApprovalStatus selected = ((ShareStateHolder) viewModel.stateFlow.getValue()).selected;
                    CoroutineScope3 scope1 = ScopeProvider2.scopeOf(viewModel);
                    DispatchFunction13 dispatchFn = new DispatchFunction13(model, 79);
                    // The selected id and status are checked as arguments before being used as the
                    // map key and task input.
                    ArgChecks.checkIndex(selectedId, 0);
                    ArgChecks.checkIndex(selected, 1);
                    java.util.Map map = repository.pendingFetches;
                    // Any existing entry for this selected id is passed to the helper and then
                    // removed, so the map keeps at most one pending fetch per id.
                    SessionProvider5.checkPresent(map.get(selectedId));
                    map.remove(selectedId);
                    // The new TopicsFetchTask is launched on the default dispatcher within the
                    // view model's scope and stored under the same id it replaced.
                    map.put(selectedId, CoroutineLauncher.launchTask(dispatcher, new TopicsFetchTask(repository, selected, dispatchFn, selectedId, null, 0), scope1));
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ((UiComposerImpl) composer).storeValue(model);
                }
                // From here the model is either the one just built and stored or the one cached by
                // an earlier composition.
                ViewStateRenderer viewModel = (ViewStateRenderer) model;
                boolean viewModelChanged = composer.changed(viewModel);
                Object storedValue = composer.rememberedValue();
                // The view callback (code 23) is rebuilt only when the view model instance changes
                // or the slot is empty.
                ImageUrlFactory.bindValue(composer, viewModelChanged || storedValue == EmptyMarker19.EMPTY ? ComposeLambdaFactory.rememberViewCallback(composer, viewModel, 23) : storedValue, viewModel);
                // State is collected from viewModel.scope, which is the same reference as
                // stateFlow, so stateHolder reflects every ShareStateHolder update.
                StateHolder31 stateHolder = StateCollector2.collectState(composer, null, null, viewModel.scope, 0, 7);
                Boolean enabledBox = enabledFlag;
                // The prefetch effect is keyed on both the view model and enabled, so toggling
                // enabled replaces it with one carrying the new flag.
                boolean fnChanged = ComposeHelpers2.changedWeakObjectBool(composer, viewModel, enabledFlag);
                Object fetchEffect = composer.rememberedValue();
                if (fnChanged || fetchEffect == EmptyMarker19.EMPTY) {
                    fetchEffect = new PrefetchEffect(viewModel, null, 2, enabledFlag);
                    composer.updateRememberedValue(fetchEffect);
                }
                // The hasMore flag read here, together with the prefetch effect and boxed enabled
                // flag handed to the read helper, decides the header state below.
                boolean hasMore = ((ShareStateHolder) ComposeLambdaFactory.readStateWithCallback(composer, stateHolder, fetchEffect, enabledBox)).hasMore;
                boolean headerChanged = composer.changed(viewModel);
                Object headerFn = composer.rememberedValue();
                // The header callback (code 78) is cached per view model, and the header state
                // also takes hasMore.
                HeaderState headerState = ThreadsStateFactory.createHeaderState(composer, (Function0) (headerChanged || headerFn == EmptyMarker19.EMPTY ? ComposeLambdaFactory.rememberHeaderCallback(composer, viewModel, 78) : headerFn), hasMore);
                ModifierCompanion companion = Modifier3.Companion;
                Alignment4 alignment = SheetModifiers.scaleSmall;
                Modifier3 modifier = SessionProvider5.alignWithHeader(alignment, headerState);
                // The captured fields are copied into locals for the content lambdas built below,
                // with callback treated as a Function0 in this body.
                Function0 callbackFn = (Function0) callback;
                Object selectedValue = selectedItem;
                Object owner2 = owner;
                Object style2 = style;
                LayoutPolicy measurePolicy = ImageUrlFactory.boxPolicy(false);
                int localKey = ImageUrlFactory.asIndex(CompositionLocals2.currentLocalHashed(composer));
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                PersistentFeedMap localMap = UiComposerImpl.currentCompositionLocalMap(composerImpl);
                Modifier3 chainedModifier = ModifierChain.chainModifier(composer, modifier);
                Function0 nodeFactory = EmptyLambda.nodeFactory;
                // The same applier requirement as in the markdown body applies before the outer
                // box node is created.
                if (composerImpl.applier == null) {
                    CompositionLocals2.reportNullApplier();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposerSetter.createNodeWith(composer, composerImpl, nodeFactory);
                // The setter lambdas combined here are reused for the inner node, so both nodes
                // share the same density and local-map setters.
                TwoArgLambda setterLambda = EmptyLambda.setterLambda;
                TwoArgLambda densitySetter = ImageUrlFactory.combineWithLambda(composer, measurePolicy, setterLambda);
                TwoArgLambda mapping = ComposeChangeBits.rememberNullableMapping(composer, localMap, densitySetter, localKey);
                Function1 updater = EmptyLambda.updaterLambda;
                TwoArgLambda updateLambda = ComposerHelpers.rememberUpdater(composer, chainedModifier, updater);
                ArrangementHolder arrangement = ArrangementHolder.DEFAULT;
                // The inner box is padded by the elevation read at the start of this body.
                Modifier3 paddedModifier = PaddingModifiers.paddingAligned(alignment, elevation, 0.0F);
                LayoutPolicy measurePolicy1 = ComposeUtils.measurePolicy(composer, 0);
                int changeBits = ComposerHelpers.nextChangeBits(composer);
                PersistentFeedMap localMap1 = UiComposerImpl.currentCompositionLocalMap(composerImpl);
                Modifier3 boxModifier = ModifierChain.chainModifier(composer, paddedModifier);
                // The inner node is created and its measure policy and local map are set before
                // callbacks are updated and its content runs.
                ComposerSetter.createNodeWith(composer, composerImpl, nodeFactory);
                NodeUpdater3.setNodeValue(composer, measurePolicy1, setterLambda);
                NodeUpdater3.setNodeValue(composer, localMap1, densitySetter);
                ComposerHelpers.updateCallbacks(composer, updater, mapping, changeBits);
                ColumnScopeHolder boxScope = ComposeUtils2.runWithScopeUnit(composer, boxModifier, updateLambda);
                Integer contentKey = Constants2.DEFAULT_KEY;
                // The title content is a composable lambda capturing the title and owner,
                // registered under a fixed key.
                Animator3.composeBox(composer, SheetModifiers.scaleLarge, contentKey, callbackFn, NetworkFactories.fetchFactory, ComposableLambdaFactory.composableLambda(composer, new TapLambda2(titleText, owner2, 8), 341785871));
                // The snippet is shown only when enabled and the state already holds an extra
                // attachment; the attachment is read again through the tracked read, and a null
                // result still opens an empty replace group.
                if (enabledFlag && ((ShareStateHolder) stateHolder.getValue()).extraId != null) {
                    MessageAttachments attachmentOrNull;
                    if ((attachmentOrNull = ((ShareStateHolder) ComposeModifierHelpers.readStateAt(composer, stateHolder, -1217723308)).extraId) == null) {
                        composer.startReplaceGroup(905283117);
                    } else {
                        boolean styleChanged = ComposeUtils.changedWithKey(composer, style2, 905283118);
                        Object styleFn = composer.rememberedValue();
                        // The style handler is rebuilt when the style changes, and the title
                        // action when either the style or the title changes.
                        Function1 styleHandler = (Function1) (styleChanged || styleFn == EmptyMarker19.EMPTY ? ComposeLambdaFactory.rememberLambdaWith(composer, style2, 42) : styleFn);
                        boolean titleFnChanged = CollectionUtils4.changedValue(composer, style2, titleText);
                        Object titleFnCache = composer.rememberedValue();
                        Function0 styleTitleAction = (Function0) (titleFnChanged || titleFnCache == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberNamedSlot(composer, style2, titleText, 17) : titleFnCache);
                        Object action1122Cache = composer.rememberedValue();
                        Object emptyMarker = EmptyMarker19.EMPTY;
                        // Handlers that are compared only against the empty marker are created
                        // once and then reused for the life of this composition slot, whatever the
                        // inputs do.
                        Function0 action1122 = (Function0) (action1122Cache == emptyMarker ? ComposeUtils.rememberFunction(composer, 1122) : action1122Cache);
                        Object binder267Cache = composer.rememberedValue();
                        TwoArgLambda binder267 = (TwoArgLambda) (binder267Cache == emptyMarker ? ComposeUtils.rememberTwoArgLambda(composer, 267) : binder267Cache);
                        Object action1123Cache = composer.rememberedValue();
                        Function0 action1123 = (Function0) (action1123Cache == emptyMarker ? ComposeUtils.rememberFunction(composer, 1123) : action1123Cache);
                        Object quadCache = composer.rememberedValue();
                        if (quadCache == emptyMarker) {
                            quadCache = new ComposeLambda14(23);
                            composer.updateRememberedValue(quadCache);
                        }
                        QuadFunction quadFunction = (QuadFunction) quadCache;
                        Object handler281Cache = composer.rememberedValue();
                        Function1 handler281 = (Function1) (handler281Cache == emptyMarker ? ComposeUtils.rememberFunction1(composer, 281) : handler281Cache);
                        Object handler282Cache = composer.rememberedValue();
                        Function1 handler282 = (Function1) (handler282Cache == emptyMarker ? ComposeUtils.rememberFunction1(composer, 282) : handler282Cache);
                        Object handler283Cache = composer.rememberedValue();
                        Function1 handler283 = (Function1) (handler283Cache == emptyMarker ? ComposeUtils.rememberFunction1(composer, 283) : handler283Cache);
                        Object binder264Cache = composer.rememberedValue();
                        TwoArgLambda binder264 = (TwoArgLambda) (binder264Cache == emptyMarker ? ComposeUtils.rememberTwoArgLambda(composer, 264) : binder264Cache);
                        Object handler276Cache = composer.rememberedValue();
                        Function1 handler276 = (Function1) (handler276Cache == emptyMarker ? ComposerHelpers.rememberFunctionSlot(composer, 276) : handler276Cache);
                        Object action1120Cache = composer.rememberedValue();
                        Function0 action1120 = (Function0) (action1120Cache == emptyMarker ? ComposeUtils.rememberFunction(composer, 1120) : action1120Cache);
                        Object action1121Cache = composer.rememberedValue();
                        Function0 action1121 = (Function0) (action1121Cache == emptyMarker ? ComposeUtils.rememberFunction(composer, 1121) : action1121Cache);
                        Object binder265Cache = composer.rememberedValue();
                        TwoArgLambda binder265 = (TwoArgLambda) (binder265Cache == emptyMarker ? ComposerHelpers.rememberTwoArgSlot(composer, 265) : binder265Cache);
                        Object handler277Cache = composer.rememberedValue();
                        Function1 handler277 = (Function1) (handler277Cache == emptyMarker ? ComposeUtils.rememberFunction1(composer, 277) : handler277Cache);
                        Object binder266Cache = composer.rememberedValue();
                        TwoArgLambda binder266 = (TwoArgLambda) (binder266Cache == emptyMarker ? ComposerHelpers.rememberTwoArgSlot(composer, 266) : binder266Cache);
                        Object threeArgCache = composer.rememberedValue();
                        if (threeArgCache == emptyMarker) {
                            threeArgCache = new FunctionArgs(11);
                            composer.updateRememberedValue(threeArgCache);
                        }
                        Function3 threeArgHandler = (Function3) threeArgCache;
                        Object handler278Cache = composer.rememberedValue();
                        Function1 handler278 = (Function1) (handler278Cache == emptyMarker ? ComposerHelpers.rememberFunctionSlot(composer, 278) : handler278Cache);
                        Object handler279Cache = composer.rememberedValue();
                        Function1 handler279 = (Function1) (handler279Cache == emptyMarker ? ComposeUtils.rememberFunction1(composer, 279) : handler279Cache);
                        SnippetHolder holder = new SnippetHolder();
                        String subtitle = ((ShareStateHolder) stateHolder.getValue()).subtitle;
                        GiftCard giftCard;
                        // The gift-card text comes from the attachment in the state, so the
                        // attachment must carry a gift card here.
                        String text = (giftCard = attachmentOrNull.giftCard).text;
                        // The gift-card text is shown only when the state subtitle is empty; with
                        // a subtitle "Reply" the icon text is null and the subtitle is shown
                        // instead.
                        String iconText = ((ShareStateHolder) stateHolder.getValue()).subtitle.length() == 0 ? text : null;
                        LeadingContent icon = giftCard.icon;
                        LeadingContent mediaPreview = attachmentOrNull.mediaPreview;
                        Object trailingCache = composer.rememberedValue();
                        AttachmentRenderer.drawSnippetCompact(composer, null, icon, mediaPreview, holder, attachmentOrNull, subtitle, iconText, styleTitleAction, action1122, action1123, action1120, action1121,
                                styleHandler, null, handler281, handler282, handler283, handler276, handler277, handler278,
                                handler279, (Function1) (trailingCache == emptyMarker ? ComposerHelpers.rememberFunctionSlot(composer, 280) : trailingCache), binder267, binder264, binder265, binder266,
                                threeArgHandler, quadFunction, 1, 920349696, 100663296, 2147483516);
                    }
                    // This closes the group opened for the snippet branch, both when the snippet
                    // was drawn and when the attachment turned out null.
                    UiComposerImpl.endSkipGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(907142002);
                }
                // This closes the node group of the inner box; the if-else above must open exactly
                // one group in each path for the nesting to stay balanced.
                UiComposerImpl.endSkipGroup(composerImpl, false);
                // The pager starts at selectedItem's position in the statuses; with [PENDING,
                // IGNORED] an IGNORED selection gives 1, and a null or absent item gives 0.
                int indexValue = selectedValue != null && ((ShareStateHolder) stateHolder.getValue()).statuses.contains(selectedValue)
                        ? ((ShareStateHolder) stateHolder.getValue()).statuses.indexOf(selectedValue) : 0;
                boolean pagerChanged = composer.changed(stateHolder);
                Object pagerFn = composer.rememberedValue();
                // The pager state is remembered through a state source (code 143) rebuilt only
                // when stateHolder changes; the computed index is its starting page.
                PagerHolder pager = ComposeRenderer2.rememberCardState(composer, (Function0) (pagerChanged || pagerFn == EmptyMarker19.EMPTY ? ComposerHelpers.rememberStateSource(composer, stateHolder, 143) : pagerFn), indexValue, 0, 2);
                Integer pageCount = pager.pagerState.count();
                SubListableList pageItems = ((ShareStateHolder) stateHolder.getValue()).statuses;
                boolean anyChanged = ComposeChangeBits.anyChangedObjects(composer, stateHolder, pager, viewModel);
                Object effectCache = composer.rememberedValue();
                // The sync effect is rebuilt if the state holder, pager or view model changes, and
                // it is bound together with the page count and current statuses.
                if (anyChanged || effectCache == EmptyMarker19.EMPTY) {
                    effectCache = new ItemsSyncEffect(stateHolder, pager, viewModel, null, 17);
                    composer.updateRememberedValue(effectCache);
                }
                ImageUrlFactory.bindList(composer, effectCache, pageCount, pageItems);
                SubListableList listItems2 = ((ShareStateHolder) stateHolder.getValue()).statuses;
                boolean listChanged = composer.changed(viewModel);
                Object listCache = composer.rememberedValue();
                // The list section gets the pager, the current statuses and a per-view-model
                // lambda (code 61).
                StatefulItems.ListSection(composer, pager, (Function1) (ComposeLambdaCast) (listChanged || listCache == EmptyMarker19.EMPTY ? ComposeLambdaFactory.rememberModelLambda(composer, viewModel, 61) : listCache), listItems2, 0);
                AlignmentKey verticalArrangement = AlignmentConstants.CENTER_START;
                Modifier3 centerModifier = boxScope.align(companion);
                Object renderCache = composer.rememberedValue();
                Object emptyRef = EmptyMarker19.EMPTY;
                Object owner3;
                // The card's composable content captures the session, owner state, state holder,
                // style, view model and title; owner3 is simply the owner state read at the start.
                ComposeRenderer2.renderCard(composer, verticalArrangement, centerModifier, pager, (Function1) (renderCache == emptyRef ? ComposeUtils.rememberFunction1(composer, 284) : renderCache),
                        ComposableLambdaFactory.composableLambda(composer, new ReplyRenderCallback(session, owner3 = ownerState, stateHolder, style2, viewModel, titleText, 1), 351743010));
                ShareStateHolder value = (ShareStateHolder) stateHolder.getValue();
                // Each of the three approval callbacks (codes 11, 12 and 13) is rebuilt when the
                // view model, session, owner state or title changes, and they reach ActionSection
                // in that order.
                boolean ownerChanged = CollectionUtils4.changedWithFlag(composer, viewModel, UiHelpers.changedKKI(composer, session, owner3, titleText));
                Object ownerCache = composer.rememberedValue();
                if (ownerChanged || ownerCache == emptyRef) {
                    ownerCache = new ApprovalActionCallback(owner3, session, viewModel, titleText, 11);
                    composer.updateRememberedValue(ownerCache);
                }
                Function0 approvalAction11 = (Function0) ownerCache;
                boolean ownerChanged2 = CollectionUtils4.changedWithFlag(composer, viewModel, UiHelpers.changedKKI(composer, session, ownerState, titleText));
                Object ownerCache2 = composer.rememberedValue();
                if (ownerChanged2 || ownerCache2 == emptyRef) {
                    ownerCache2 = new ApprovalActionCallback(ownerState, session, viewModel, titleText, 12);
                    composer.updateRememberedValue(ownerCache2);
                }
                Function0 approvalAction12 = (Function0) ownerCache2;
                boolean ownerChanged3 = CollectionUtils4.changedWithFlag(composer, viewModel, UiHelpers.changedKKI(composer, session, ownerState, titleText));
                Object ownerCache3 = composer.rememberedValue();
                if (ownerChanged3 || ownerCache3 == emptyRef) {
                    ownerCache3 = new ApprovalActionCallback(ownerState, session, viewModel, titleText, 13);
                    composer.updateRememberedValue(ownerCache3);
                }
                ActionItems.ActionSection(composer, value, approvalAction11, approvalAction12, (Function0) ownerCache3, 0);
                // The header icon re-reads hasMore from the state at this point, not the value
                // captured before the header was created.
                UiHelpers.drawIcon(arrangement, composer, companion, headerState, ((ShareStateHolder) ComposeModifierHelpers.readStateValueFlagged(composerImpl, stateHolder, true)).hasMore);
                // The reply actions use a fresh state read, so they reflect any update made during
                // this composition.
                ShareStateHolder current = (ShareStateHolder) ComposeModifierHelpers.readStateValueFlagged(composerImpl, stateHolder, true);
                boolean actionChanged1 = composer.changed(viewModel);
                Object actionCache1 = composer.rememberedValue();
                // Each of the six reply actions is cached per view model; the first five come from
                // codes 66 to 70 and the last from the box callback with code 0, in the order
                // ReplyActionsRenderer takes them.
                Function0 stateAction66 = (Function0) (ComposeLambdaCast) (actionChanged1 || actionCache1 == emptyRef ? ComposeHelpers2.rememberValueBox(composer, viewModel, 66) : actionCache1);
                boolean actionChanged2 = composer.changed(viewModel);
                Object actionCache2 = composer.rememberedValue();
                Function0 stateAction67 = (Function0) (ComposeLambdaCast) (actionChanged2 || actionCache2 == emptyRef ? ComposeHelpers2.rememberValueBox(composer, viewModel, 67) : actionCache2);
                boolean actionChanged3 = composer.changed(viewModel);
                Object actionCache3 = composer.rememberedValue();
                Function0 stateAction68 = (Function0) (ComposeLambdaCast) (actionChanged3 || actionCache3 == emptyRef ? ComposeHelpers2.rememberValueBox(composer, viewModel, 68) : actionCache3);
                boolean actionChanged4 = composer.changed(viewModel);
                Object actionCache4 = composer.rememberedValue();
                Function0 stateAction69 = (Function0) (ComposeLambdaCast) (actionChanged4 || actionCache4 == emptyRef ? ComposeHelpers2.rememberValueBox(composer, viewModel, 69) : actionCache4);
                boolean actionChanged5 = composer.changed(viewModel);
                Object actionCache5 = composer.rememberedValue();
                Function0 stateAction70 = (Function0) (ComposeLambdaCast) (actionChanged5 || actionCache5 == emptyRef ? ComposeHelpers2.rememberValueBox(composer, viewModel, 70) : actionCache5);
                boolean actionChanged6 = composer.changed(viewModel);
                Object actionCache6 = composer.rememberedValue();
                ReplyActionsRenderer.render(composer, current, stateAction66, stateAction67, stateAction68, stateAction69, stateAction70,
                        (Function0) (ComposeLambdaCast) (actionChanged6 || actionCache6 == emptyRef ? ComposeLambdaFactory.rememberBoxCallback(composer, viewModel, 0) : actionCache6), 0);
                // Unlike the markdown body, tracing here is ended whenever tracing is active.
                if (ComposerTracing.isTracingActive()) {
                    endKey = 870119264;
                    ComposerTracing.endTracing(endKey);
                }
            }
        }
        // Both bodies, including skipped ones, return Unit, since the result is used only for its
        // composition side effects.
        return Unit.INSTANCE;
    }
}
