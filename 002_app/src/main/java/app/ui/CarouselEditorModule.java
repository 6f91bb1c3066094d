/*
 * Provides the carousel editor's navigation screen and the composable body that renders it.
 * RenderEditor decodes a ThreadsCarouselEditorKey from the scope key, takes the user session, a
 * per-session editor repository and a listener registry, then reads a CarouselResult from a
 * suspend producer whose state starts as EmptyState. The result selects a branch. The empty and
 * error states launch an effect and call showEmpty or showError. The LoadedState singleton runs
 * effects over stateHolder. A LoadingState builds the quote-post source, a ProductDetailsContext
 * view model and the editor screen. Cached objects follow one pattern: the value returned by EUR
 * is reused unless a key check reports a change or it equals EmptyMarker19.EMPTY. getModule hands
 * this instance to NavScreenHelper.buildScreen.
 */
package app.ui;

import android.content.Context;
import android.view.ContextThemeWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.creation.carousel.data.ThreadsCarouselEditorSessionRepository;
import com.dalnera.barcelona.creation.navigation.key.ThreadsCarouselEditorKey;
import com.dalnera.barcelona.share.data.PostSingleThreadRepository;
import com.dalnera.common.session.UserSession;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

import X._0VN;
import X._4oZ;
import X._6lZ;

/**
 * RenderEditor receives an instance of this class as module, and several of its lambdas capture it
 * alongside the scope key.
 */
public final class CarouselEditorModule implements ModuleProvider {
    public final PresenterHolder3 host;
    /**
     * Holder for the ThreadsCarouselEditorKey class, returned by getResources; it is the same
     * class that RenderEditor deserializes scopeKey into.
     */
    public final ClassKey2 keyType;
    /**
     * Class name of this instance, returned by getName.
     */
    public final String screenName;
    /**
     * Concurrent key set, created empty for each instance so it can be used from more than one
     * thread.
     */
    public final java.util.Set pendingKeys;

    /**
     * Only host comes from the caller; the other three fields are computed here, and all four are
     * final.
     */
    public CarouselEditorModule(PresenterHolder3 host) {
        this.host = host;
        this.keyType = ObjectHelpers.newClassHolder(ThreadsCarouselEditorKey.class);
        this.screenName = InteropHelpers.getClassName(this);
        this.pendingKeys = CoreUtils.newConcurrentKeySet();
    }

    /**
     * Renders the editor for one scope key. changedFlags carries the caller's change state per
     * parameter. onRetry reaches the effects of the empty, error and loading branches, and
     * stateHolder reaches the loaded branch and the slide actions. When nothing calls for
     * recomposition, Erx runs instead of the body; either way the scope updater is set at the end.
     */
    public static final void RenderEditor(_0VN composer,
                                          ComposeScopeKey scopeKey,
                                          CarouselEditorModule module,
                                          StateHolder13 stateHolder,
                                          Function0 onRetry,
                                          int changedFlags) {

        composer.EtO(-581000691);
        int dirty;

        // Fold each parameter's change state into the dirty bit mask.
        if ((changedFlags & 6) == 0) {
            // Each mask selects one parameter's field in changedFlags, and a zero field makes the
            // helper compute that parameter's bits and OR them in. Example: changedFlags 0x30
            // gives dirty = firstParamBits | 0x30. The stateHolder check is skipped because 0x30 &
            // 0x30 is nonzero. The onRetry and module bits are ORed in because 0x30 & 0x180 and
            // 0x30 & 0xc00 are both zero.
            dirty = ParamChangeBits.firstParamBits(composer, scopeKey) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ParamChangeBits.secondParamBits(composer, stateHolder);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= ParamChangeBits.thirdParamBits(composer, onRetry);
        }
        if ((changedFlags & 0xc00) == 0) {
            // changedWithFlags yields a boolean that is turned into 0 or 1 before fourthParamBits
            // maps it into the mask.
            dirty |= CollectionUtils4.fourthParamBits(ComposeChangeBits.changedWithFlags(composer, module, changedFlags) ? 1 : 0);
        }

        // The body runs only when shouldRecompose accepts dirty together with hasChanges(dirty).
        if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeChangeBits.hasChanges(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-1636967375);
            }

            boolean keyChanged19 = composer.ALi(scopeKey);
            Object keyObj = composer.EUR();
            // The key is deserialized once and passed to EzV; later passes reuse that object until
            // ALi reports that scopeKey changed.
            if (keyChanged19 || keyObj == EmptyMarker19.EMPTY) {
                keyObj = (ThreadsCarouselEditorKey) BundleDeserializer.deserializeAs(scopeKey, ThreadsCarouselEditorKey.class);
                composer.EzV(keyObj);
            }
            ThreadsCarouselEditorKey key = (ThreadsCarouselEditorKey) keyObj;

            String shareReferralSession = key.shareReferralSession;
            String sourceShowLabels = key.sourceShowLabels;
            Integer mode = key.mode;
            int maxSlides = key.maxSlides;

            _4oZ sessionLocal = SessionLocals.USER_SESSION;
            // noMatch is never reassigned, so it stays false; its only use is the refresh flag in
            // the loaded branch.
            boolean noMatch = false;
            // Session and action bar are read on every pass. The session is a key for the
            // repository, flow source, listener registry and producer below, so a new session
            // rebuilds each of them.
            UserSession session = ModifierChain2.getUserSessionLocal(composer, sessionLocal);
            ActionBarConfigurable actionBar = SessionProvider5.getActionBar(composer);

            boolean changedSession = composer.ALi(session);
            Object repoObj = composer.EUR();
            // One ThreadsCarouselEditorSessionRepository is kept per session.
            if (changedSession || repoObj == EmptyMarker19.EMPTY) {
                repoObj = ThreadsCarouselEditorSessionRepository.forSession(session);
                composer.EzV(repoObj);
            }
            ThreadsCarouselEditorSessionRepository repository = (ThreadsCarouselEditorSessionRepository) repoObj;

            // The flow source is rebuilt when the referral session, the labels or the session
            // change; its current value later becomes the fourth state key.
            boolean anyChanged = ComposeChangeBits.anyChangedObjects(composer, shareReferralSession, sourceShowLabels, session);
            Object flowObj = composer.EUR();
            FlowSource3 flowState = (FlowSource3) (anyChanged || flowObj == EmptyMarker19.EMPTY ? ComposerHelpers.createFlowSource(composer, 0) : flowObj);

            boolean changedSession2 = composer.ALi(session);
            Object edObj = composer.EUR();
            // Built once per session. The ListenerRegistry4 holds the session, context, render
            // sink and segment cache. Its child ListenerRegistry5 shares the same context,
            // session, id and sink and adds a StoryCompositionBuilder made from them.
            if (changedSession2 || edObj == EmptyMarker19.EMPTY) {
                EventLogger10.logEvent(303);
                Preconditions.checkIndex(session, 0);
                RenderSink renderSink = RenderSink.DEFAULT;
                // The segment cache comes from the session's service lookup; the builder below
                // reads it back through the registry field.
                SegmentCache segmentCache = (SegmentCache) CollectionUtils4.lookupService(session, SegmentCache.class, ObjectHelpers.newKey(772));
                Preconditions.checkNotNull(segmentCache);

                ListenerRegistry4 registry = new ListenerRegistry4();
                edObj = registry;
                    registry.session = session;
                    registry.id = 578770037;
                    registry.renderSink = renderSink;
                    registry.segmentCache = segmentCache;
                    Context context = SessionContext6.contextOf(session);
                    registry.context = context;
                    registry.entries = ObjectHelpers.newLinkedHashSet();

                SegmentCache seg = registry.segmentCache;
                StoryCompositionBuilder builder = new StoryCompositionBuilder(context, session, seg);

                ListenerRegistry5 reg5 = new ListenerRegistry5();
                    reg5.context = context;
                    reg5.session = session;
                    reg5.id = 578770037;
                    reg5.renderSink = renderSink;
                    reg5.builder = builder;
                    reg5.provider = new SimpleProvider(302);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;

                registry.child = reg5;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                ((_6lZ) composer).A0a(edObj);
            }
            ListenerRegistry4 listenerRegistry = (ListenerRegistry4) edObj;

            EmptyState emptyState = EmptyState.INSTANCE;
            // stateKeys holds the referral session, labels, session and flow value in that order,
            // and all four go to rememberStateArray with the producer.
            Object[] stateKeys = new Object[4];
            stateKeys[0] = shareReferralSession;
            Integer flowValue = ComposeFactory.getFlowValue(flowState);
            String sourceKey = (String) (stateKeys[1] = sourceShowLabels);
            stateKeys[2] = session;
            stateKeys[3] = flowValue;
            // uiVisible is a change flag over session, repository, labels and referral session;
            // when it is true, the EditorSuspendLambda producer is rebuilt with the current
            // values.
            boolean uiVisible = CollectionUtils4.changedPair(composer, session,
                UiHelpers.changedKII(composer, repository, sourceKey, shareReferralSession));

            Object stateObj = composer.EUR();
            if (uiVisible || stateObj == EmptyMarker19.EMPTY) {
                stateObj = new EditorSuspendLambda(repository, session, sourceShowLabels, shareReferralSession, null);
                composer.EzV(stateObj);
            }

            // result holds EmptyState until the producer yields something else; each branch below
            // tests it by equality against a singleton state.
            CarouselResult result = (CarouselResult) BannerStates.rememberStateArray(
                composer, emptyState, (SuspendProducer) stateObj, stateKeys).getValue();

            // On EmptyState, an ActionLauncher over onRetry runs as an effect before showEmpty;
            // the launcher is rebuilt when isChangedBitsEqualC(dirty) is true.
            if (Preconditions.areEqual(result, emptyState)) {
                Unit taskEmpty = ComposeUtils3.dispatchUnit(composer, -1863909320);
                boolean skipInit = ComposeChangeBits.isChangedBitsEqualC(dirty);

                Object onRetryEffect = composer.EUR();
                if (skipInit || onRetryEffect == EmptyMarker19.EMPTY) {
                    onRetryEffect = new ActionLauncher(onRetry, null, 14);
                    composer.EzV(onRetryEffect);
                }
                ImageUrlFactory.emitEffect(composer, onRetryEffect, taskEmpty);

                CarouselActions.showEmpty(composer, 0);
                ImageUrlFactory.endEffect(composer);

            } else if (Preconditions.areEqual(result, ErrorState.INSTANCE)) {
                // On ErrorState, onRetry is launched through ContinuationTask, and showError
                // receives a CoroutineDispatcherHolder over flowState, rebuilt whenever flowState
                // changes.
                Unit taskError = ComposeUtils3.dispatchUnit(composer, -1863533290);
                boolean skipInit = ComposeChangeBits.isChangedBitsEqualC(dirty);

                Object errEffect = composer.EUR();
                if (skipInit || errEffect == EmptyMarker19.EMPTY) {
                    errEffect = ContinuationTask.launch(composer, onRetry, 37);
                }
                ImageUrlFactory.emitEffect(composer, errEffect, taskError);

                boolean resetFlow = composer.ALi(flowState);
                Object resetOnError = composer.EUR();
                if (resetFlow || resetOnError == EmptyMarker19.EMPTY) {
                    resetOnError = new CoroutineDispatcherHolder(flowState, 128);
                    composer.EzV(resetOnError);
                }

                CarouselActions.showError(composer, (Function0) resetOnError, 0);
                ImageUrlFactory.endEffect(composer);

            } else if (!Preconditions.areEqual(result, LoadedState.INSTANCE)) {
                // A result that is not LoadedState must be a LoadingState; any other value throws
                // from unexpectedBranch.
                if (!(result instanceof LoadingState)) {
                    throw ComposeErrors.unexpectedBranch(composer, 1186813555, false);
                }
                composer.EtM(-1862315207);

                LoadingState loading = (LoadingState) result;
                // The shelf data and view state taken from the loading state feed every step of
                // this branch.
                ShelfData shelfData = loading.shelf;
                EditorViewTarget viewState = loading.viewState;

                ActionTarget2 owner = shelfData.owner;
                String ownerId;
                // With an owner, ItemClickLambda runs keyed on session and ownerId; without one,
                // ownerId stays null and reaches DispatchFunction9 further down as null.
                if (owner != null) {
                    ownerId = owner.targetId;
                    composer.EtM(-1862553287);
                    boolean ownerChanged = ComposeHelpers.changedBoth(composer, session, ownerId);
                    Object csLambda = composer.EUR();
                    if (ownerChanged || csLambda == EmptyMarker19.EMPTY) {
                        csLambda = new ItemClickLambda(ownerId, session, 34);
                        composer.EzV(csLambda);
                    }
                    ComposeUtils3.runWithTwoArgs(composer, csLambda, session, ownerId);
                } else {
                    ownerId = null;
                    composer.EtM(-1862243845);
                }

                _6lZ componentRegistry = ImageUrlFactory.startFlagged(composer, false);

                String subtitleKey = shelfData.subtitle;
                boolean renderModule = composer.ALi(subtitleKey);
                Object contentTypeObj = composer.EUR();
                // A new TextCounter starting at 0 replaces the old one whenever the shelf subtitle
                // changes, so the count starts over for each subtitle.
                if (renderModule || contentTypeObj == EmptyMarker19.EMPTY) {
                    contentTypeObj = new TextCounter(0);
                    ((_6lZ) composer).A0a(contentTypeObj);
                }
                TextCounter contentCounter = (TextCounter) contentTypeObj;

                EditorConfig editorConfig = EditorConfig.INSTANCE;
                Object searchStateObj = composer.EUR();
                Object empty = EmptyMarker19.EMPTY;
                // This dispatcher has no keys, so it is created only when EUR returns EMPTY; its
                // changedFunctionResult decides whether a quote-post source is built at all.
                if (searchStateObj == empty) {
                    searchStateObj = new SearchActionDispatcher(editorConfig, 2);
                    composer.EzV(searchStateObj);
                }

                ThreadsCarouselQuotePostSource quotePostSource;
                if (ComposeHelpers.changedFunctionResult(composer, (ActionCallback4) searchStateObj)) {
                    composer.EtM(-1861830212);

                    String storageKey = shelfData.source;
                    boolean storeExists = ComposerHelpers.changedKey(composer, session, storageKey);
                    Object storeObj = composer.EUR();
                    // The store is rebuilt when session or shelf source changes. Its storage
                    // directory comes from cacheDirFor(source), the "-cutouts" string and
                    // repository.storageDir.
                    if (storeExists || storeObj == empty) {

                        File storageDir = InteropHelpers.resolveFile(ThreadsCarouselEditorSessionRepository.cacheDirFor(storageKey), "-cutouts", repository.storageDir);

                        Context ctx = SessionContext6.contextOf(session);
                        Dispatchers2 scope = Dispatchers2.DEFAULT;

                        // threadState carries the session, the default dispatcher and a context
                        // themed with R.style.IgdsSemanticColorsLight; the store receives it as
                        // its session field.
                        ThreadViewState threadState = new ThreadViewState();
                            threadState.userSession = session;
                            threadState.threadHolder = scope;
                            threadState.context = new ContextThemeWrapper(ctx, R.style.IgdsSemanticColorsLight);
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;

                        PostSingleThreadRepository threadRepo = new PostSingleThreadRepository(session);
                        CarouselQuotePostStore store = new CarouselQuotePostStore();
                        storeObj = store;
                            store.storageFile = storageDir;
                            store.session = threadState;
                            store.repository = threadRepo;
                            store.scope = scope;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;

                        ((_6lZ) composer).A0a(storeObj);
                    }

                    // The source pairs contentCounter as picker with a ShareLambdaB over the store
                    // as transform, and is rebuilt when the counter or the store object changes.
                    boolean needsPickerFn = CollectionUtils4.changedEither(composer, contentCounter, storeObj);
                    Object pickerObj = composer.EUR();
                    if (needsPickerFn || pickerObj == empty) {
                        ShareLambdaB getPost = new ShareLambdaB(storeObj, 53);
                        Preconditions.checkIndex(contentCounter, 0);
                        ThreadsCarouselQuotePostSource source = new ThreadsCarouselQuotePostSource();
                        pickerObj = source;
                            source.picker = contentCounter;
                            source.transform = getPost;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        ((_6lZ) composer).A0a(pickerObj);
                    }

                    quotePostSource = (ThreadsCarouselQuotePostSource) pickerObj;

                    _6lZ.A0O(componentRegistry, false);
                } else {
                    composer.EtM(-1861178251);
                    _6lZ.A0O(componentRegistry, false);
                    // Without a quote source, ContentLambda receives null for it.
                    quotePostSource = null;
                }

                // capacity comes from subtractClamp over the number held in a state holder,
                // maxSlides and 0; the expression runs on every pass and is not cached.
                Object selectedIndexObj = composer.EUR();
                int capacity = CoreUtils.subtractClamp((int) CollectionUtils4.unboxNumber(ComposeUtils2.readMutable(
                    composer, (Function1) (selectedIndexObj == empty ? ComposeFactory.createStateHolder(composer, 248) : selectedIndexObj))),
                    maxSlides, 0);

                // Six editor actions follow, each made from editorConfig with its own index. Only
                // their changedFunctionResult flags are kept, and all six flags go to
                // ContentLambda and into the contentChanged check.
                Object backNav = composer.EUR();
                if (backNav == empty) {
                    backNav = new ModeLambda(editorConfig, 70);
                    composer.EzV(backNav);
                }
                boolean backNavChanged = ComposeHelpers.changedFunctionResult(composer, (ActionCallback4) backNav);

                Object deleteSlideObj = composer.EUR();
                boolean deleteSlideChanged = ComposeHelpers.changedFunctionResult(composer,
                    (ActionCallback4) (deleteSlideObj == empty ? InteropHelpers.createMemberHolder(composer, editorConfig, 68) : deleteSlideObj));

                Object proceedObj = composer.EUR();
                boolean proceedChanged = ComposeHelpers.changedFunctionResult(composer,
                    (ActionCallback4) (proceedObj == empty ? InteropHelpers.createMemberHolder(composer, editorConfig, 69) : proceedObj));

                Object addSlideObj = composer.EUR();
                boolean addSlideChanged = ComposeHelpers.changedFunctionResult(composer,
                    (ActionCallback4) (addSlideObj == empty ? InteropHelpers.createMemberHolder(composer, editorConfig, 67) : addSlideObj));

                Object editParentObj = composer.EUR();
                if (editParentObj == empty) {
                    editParentObj = new SearchActionDispatcher(editorConfig, 1);
                    composer.EzV(editParentObj);
                }
                boolean editParentChanged = ComposeHelpers.changedFunctionResult(composer, (ActionCallback4) editParentObj);

                Object modeSelectObj = composer.EUR();
                if (modeSelectObj == empty) {
                    modeSelectObj = new SearchActionDispatcher(editorConfig, 0);
                    composer.EzV(modeSelectObj);
                }
                boolean modeSelectChanged = ComposeHelpers.changedFunctionResult(composer, (ActionCallback4) modeSelectObj);

                // renderKey, built from the scope id and subtitle, is the key handed to
                // createViewModel.
                String renderKey = MathUtil.joinWithColon(scopeKey.scopeId, subtitleKey);

                composer.EtM(1186934622);
                TaskConfig contextConfig = new TaskConfig();

                // contentChanged checks each of the fifteen values that ContentLambda captures. A
                // value added to the lambda needs its check added here too, or the cached lambda
                // keeps the old input.
                boolean contentChanged = ComposeHelpers.combineChanged(composer, backNavChanged,
                    ChangeTrackers.changedTriple(composer, mode, quotePostSource,
                    SessionProvider5.withSessionState(composer, capacity,
                    ComposeHelpers.combineChanged(composer, proceedChanged,
                    CollectionUtils4.changedPair(composer, viewState, UiHelpers.changedBoolKKK(composer, repository, shelfData, contentCounter,
                        ComposeHelpers.combineChanged(composer, addSlideChanged, composer.ALk(session), editParentChanged))), deleteSlideChanged),
                    composer.ALi(actionBar))), modeSelectChanged);

                Object contentFactoryObj = composer.EUR();
                if (contentChanged || contentFactoryObj == empty) {
                    contentFactoryObj = new ContentLambda(
                        shelfData, repository, session, actionBar, viewState, contentCounter,
                        quotePostSource, mode, capacity, addSlideChanged,
                        editParentChanged, proceedChanged, backNavChanged, modeSelectChanged, deleteSlideChanged);
                    composer.EzV(contentFactoryObj);
                }

                // ContentLambda is the factory given with ProductDetailsContext.class to
                // createDispatch; the result feeds createViewModel along with the owner, its
                // creation extras and renderKey.
                TaskResult taskActions = ComposeUtils.createDispatch(contextConfig, ProductDetailsContext.class,
                    (Function1) contentFactoryObj);
                _6lZ.A0O(componentRegistry, false);

                StoreOwner localOwner = StateKeyHelper.current(composer);
                // A null owner throws newIllegalState, so this branch needs a store owner in
                // scope.
                if (localOwner == null) {
                    throw ImageUrlFactory.newIllegalState();
                }

                ProductDetailsContext productDetailsVm = (ProductDetailsContext) ComposeLambdaFactory.createViewModel(
                    taskActions, localOwner,
                    ComposeChangeBits.resolveCreationExtras(localOwner),
                    ProductDetailsContext.class, renderKey);

                boolean keyChangedCopy = composer.ALi(scopeKey);
                Object colorFnObj = composer.EUR();
                // The color dispatch is rebuilt only on a scopeKey change; a new ownerId alone
                // leaves the old DispatchFunction9 holding the previous id.
                if (keyChangedCopy || colorFnObj == empty) {
                    ActionDispatcher19 colorProvider = new ActionDispatcher19(module, 40);
                    DispatchFunction9 activeColor = new DispatchFunction9(ownerId, module, 48);
                    ItemDispatch activeColorFn = new ItemDispatch();
                    colorFnObj = activeColorFn;
                        activeColorFn.scopeKey = scopeKey;
                        activeColorFn.dispatcher = colorProvider;
                        activeColorFn.handler = activeColor;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ((_6lZ) composer).A0a(colorFnObj);
                }

                boolean effectKeysChanged = CollectionUtils4.changedTwoObjects(composer, productDetailsVm, colorFnObj);
                Object contextEffectFn = composer.EUR();
                if (effectKeysChanged || contextEffectFn == empty) {
                    contextEffectFn = ComposeLambdaFactory.createLambda(composer, productDetailsVm, colorFnObj, 45);
                }
                ComposeUtils3.runWithTwoArgs(composer, contextEffectFn, productDetailsVm, colorFnObj);

                Unit unit = Unit.INSTANCE;
                // The effect over the view model and onRetry is rebuilt when the view model
                // changes or isChangedBitsEqualC(dirty) is true.
                boolean shouldHydrate = composer.ALi(productDetailsVm) | ComposeChangeBits.isChangedBitsEqualC(dirty);
                Object hydrateFlow = composer.EUR();
                if (shouldHydrate || hydrateFlow == empty) {
                    hydrateFlow = new EditorEffectLauncher(productDetailsVm, onRetry, null, 58);
                    composer.EzV(hydrateFlow);
                }
                ImageUrlFactory.emitEffect(composer, hydrateFlow, unit);

                Object holder = ComposeChangeBits.rememberObjectWithCallback(composer, empty);

                Object config = CompositionLocalConsumer.read(AndroidCompositionLocals_androidKt.A05, (_6lZ) composer);

                boolean hasSelection = composer.ALi(subtitleKey);
                Object currentSelectionObj = composer.EUR();
                if (hasSelection || currentSelectionObj == empty) {
                    // A boolean state starting false, replaced whenever the subtitle changes.
                    currentSelectionObj = UiHelpers.rememberBooleanState(composer, false);
                }

                boolean showTransform = composer.ALi(subtitleKey);
                Object transformValueObj = composer.EUR();
                // The size is read from the view model's current model only when the subtitle
                // changes or EUR returns EMPTY, so later size changes are not seen until then.
                int slideCount = CollectionUtils4.unboxInt(showTransform || transformValueObj == empty
                    ? ModifierChain2.boxIntChecked(composer, ((EditorUiState) productDetailsVm.stateFlow.getValue()).model.computeSize())
                    : transformValueObj);

                // moduleBits keeps bits 0x70 of dirty. For example, dirty 0x2A gives 0x20, which
                // equals 32 and enters the reselect, color and slide checks below as true.
                int moduleBits = dirty & 0x70;
                boolean reselectChanged = UiHelpers.changedBoolKKK(composer, module, scopeKey, holder,
                    ChangeTrackers.changedWithInt(composer, sourceShowLabels, slideCount, CollectionUtils4.intEquals(moduleBits, 32)));

                Object selectedSlideFn = composer.EUR();
                if (reselectChanged || selectedSlideFn == empty) {
                    // PillAction captures the slide count read above with scopeKey, module,
                    // stateHolder, holder and labels; the two action checks below use it as a key.
                    selectedSlideFn = new PillAction(scopeKey, module, stateHolder, holder, sourceShowLabels, slideCount, 1);
                    composer.EzV(selectedSlideFn);
                }

                boolean removeChanged = ComposeHelpers.changedEitherKey(composer, module, scopeKey);
                Object onRemovePressedInvoke = composer.EUR();
                if (removeChanged || onRemovePressedInvoke == empty) {
                    onRemovePressedInvoke = ComposeLambdaFactory.createLambda(composer, scopeKey, module, 46);
                }

                ImageUrlFactory.emitSecondary(composer, onRemovePressedInvoke, scopeKey);

                boolean selectedColorChanged = UiHelpers.changedBoolKKK(composer, module, scopeKey, listenerRegistry,
                    ComposeHelpers.changedObjectsOr(composer, config, selectedSlideFn,
                        UiHelpers.changedIKI(composer, currentSelectionObj, holder, productDetailsVm) | CollectionUtils4.intEquals(moduleBits, 32)));
                Object selectedColorFn = composer.EUR();
                if (selectedColorChanged || selectedColorFn == empty) {
                    // UiStateAction gathers the selection state, slide action, view model,
                    // registry, scope key, config and module. Callback9 wraps it with the view
                    // model for the button, and render receives it directly.
                    selectedColorFn = new UiStateAction(6, holder, selectedSlideFn, stateHolder, currentSelectionObj, productDetailsVm, listenerRegistry, scopeKey, config, module);
                    composer.EzV(selectedColorFn);
                }

                Function0 selectedColorProxyFn = (Function0) selectedColorFn;

                boolean mixColorChanged = CollectionUtils4.changedEither(composer, productDetailsVm, selectedColorProxyFn);
                Object nextColorFn = composer.EUR();
                if (mixColorChanged || nextColorFn == empty) {
                    nextColorFn = new Callback9(100, productDetailsVm, selectedColorProxyFn);
                    composer.EzV(nextColorFn);
                }
                ButtonContainer.show(composer, (Function0) nextColorFn, 0, 1, false);

                // compareSlides repeats the color check with shelfData added and decides when
                // SlideActionLambda, the second action given to render, is rebuilt.
                boolean compareSlides = CollectionUtils4.changedPair(composer, listenerRegistry,
                    UiHelpers.changedBoolKKK(composer, module, scopeKey, shelfData,
                        ComposeHelpers.changedObjectsOr(composer, config, selectedSlideFn,
                            UiHelpers.changedIKI(composer, currentSelectionObj, holder, productDetailsVm) | moduleBits == 32)));

                Object humanizeFn = composer.EUR();
                if (compareSlides || humanizeFn == empty) {
                    humanizeFn = new SlideActionLambda(currentSelectionObj, config, scopeKey, stateHolder, holder, module, listenerRegistry, selectedSlideFn, shelfData, productDetailsVm, 3);
                    composer.EzV(humanizeFn);
                }

                CarouselEditorScreen.render(composer, null, productDetailsVm, listenerRegistry, selectedColorProxyFn, (Function0) humanizeFn, 0, 16);

                // The lambda is keyed on scopeKey and the view model, and runWithTwoArgs receives
                // the same pair.
                boolean newSessionNeeded = ComposeHelpers.changedBoth(composer, scopeKey, productDetailsVm);
                Object broadcastFn = composer.EUR();
                if (newSessionNeeded || broadcastFn == empty) {
                    broadcastFn = ComposeLambdaFactory.createLambda(composer, productDetailsVm, scopeKey, 44);
                }

                ComposeUtils3.runWithTwoArgs(composer, broadcastFn, scopeKey, productDetailsVm);

                _6lZ.A0O(componentRegistry, false);
            } else {
                composer.EtM(-1863356063);
                // On LoadedState, a CoroutineStateMachine3 effect over stateHolder runs only while
                // stateHolder.enabled is true; the refresh action below runs either way.
                if (stateHolder.enabled) {
                    Unit taskHydrate = ComposeUtils3.dispatchUnit(composer, -1863182742);
                    boolean skipHydrate = ComposeChangeBits.isChangedBitsEqualB(dirty);
                    Object hydrateEffect = composer.EUR();
                    if (skipHydrate || hydrateEffect == EmptyMarker19.EMPTY) {
                        hydrateEffect = new CoroutineStateMachine3(stateHolder, null, 53);
                        composer.EzV(hydrateEffect);
                    }
                    ImageUrlFactory.emitEffect(composer, hydrateEffect, taskHydrate);
                } else {
                    composer.EtM(-1863104901);
                }
                ImageUrlFactory.setActive(composer, false);

                Unit unit = Unit.INSTANCE;

                // Since noMatch is false, the flag is just the 0x70 mask test; DispatchLambda28 is
                // rebuilt when module or scopeKey change or that test holds.
                boolean refresh = ChangeTrackers.changedWithFlag(composer, module, scopeKey, (dirty & 0x70) == 32 ? true : noMatch);
                Object autoRefresh = composer.EUR();
                if (refresh || autoRefresh == EmptyMarker19.EMPTY) {
                    autoRefresh = new DispatchLambda28(24, scopeKey, stateHolder, module);
                    composer.EzV(autoRefresh);
                }
                ImageUrlFactory.emitSecondary(composer, autoRefresh, unit);
                ImageUrlFactory.endEffect(composer);
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(2107179677);
            }
        } else {
            // Skipped pass: Erx replaces the whole body.
            composer.Erx();
        }

        // Runs whether or not the body ran. A non-null scope from AYy gets a ComposeLambda8
        // holding changedFlags, onRetry, module, scopeKey and stateHolder, the same inputs this
        // call received apart from composer.
        ScopeUpdate endScope = composer.AYy();
        if (endScope != null) {
            endScope.updater = new ComposeLambda8(changedFlags, 87, onRetry, module, scopeKey, stateHolder);
        }
    }

    /**
     * Passes buildScreen the context, this module, an empty map, two DispatchFunction6 actions
     * over this instance with indices 9 and 10, the ROOT and DETAIL screen kinds, and a composable
     * BadgeContent from ModuleCallback.
     */
    @Override
    public final NavDestination getModule(NavContext context) {
        Preconditions.requireNonNull(context);
        DispatchFunction6 firstAction = new DispatchFunction6(this, 9);
        Function1 function = ScreenKind.ROOT;
        Function1 function1 = ScreenKind.DETAIL;
        DispatchFunction6 secondAction = new DispatchFunction6(this, 10);
        BadgeContent badgeContent = ComposableLambdaFactory.create(new ModuleCallback(this, 21), 26964451);
        return NavScreenHelper.buildScreen(context, this, EmptyMap.INSTANCE, firstAction, function, function1, secondAction, badgeContent);
    }

    @Override
    public final AppScope getSettings() { return AppScope.SAME_APP; }

    /**
     * Returns the ThreadsCarouselEditorKey class holder made in the constructor.
     */
    @Override
    public final ClassKey2 getResources() { return keyType; }

    @Override
    public final String getName() { return screenName; }

    @Override
    public final String getModuleName() { return "carousel_editor"; }
}
