/*
 * Renders a floating button only after a chain of gates passes, using the Compose restart-group
 * protocol. renderMuseFab resolves defaulted parameters, checks BcnFeatureEligibility, and wraps
 * renderMuseFabIfEligible in a provider group tied to the user session. That method stops early on
 * a destroyed lifecycle, an ineligible session, a blank label, suppression, missing opt-in or
 * hidden preferences. Otherwise it obtains a per-user FabViewModel and hands placement, callbacks
 * and content to FabLayout.render. renderMuseLogo draws the button. Each method stores a restart
 * lambda with its arguments in scope.updateBlock.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.hatch.session.BcnHatchHostRegistrationStore;
import com.dalnera.common.session.UserSession;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class MuseFabComposables {
    /**
     * changedFlags holds three bits per parameter, starting at bit 1, in the order onClick,
     * modifier, experimentState, position, onStateChanged, feedStateHolder, visible. A slot the
     * caller left zero is filled here with 2 when the composer reports the value unchanged and 4
     * when it changed; for example, an unchanged modifier adds 16 and a changed one adds 32. In
     * defaultFlags, bits 2, 4, 8, 0x10, 0x20 and 0x40 mark modifier, experimentState, position,
     * onStateChanged, feedStateHolder and visible as defaulted; onClick has no default.
     */
    public static final void renderMuseFab(Composer composer, Modifier2 modifier, ExperimentState experimentState,
            FeedStateHolder feedStateHolder, Function0 onClick, Function1 onStateChanged, int position,
            int changedFlags, int defaultFlags, boolean visible) {
        ExperimentState resolvedExperimentState = experimentState;
        FeedStateHolder resolvedFeedStateHolder = feedStateHolder;
        Modifier2 resolvedModifier = modifier;
        Function1 resolvedOnStateChanged = onStateChanged;
        ComposerStartedOwner.checkNotNull(onClick, 0);
        composer.startRestartGroup(-87819280);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        int modifierDefault = defaultFlags & 2;
        if (modifierDefault != 0) {
            // A defaulted parameter gets both bits of its slot set (here 0x30), and the low bit
            // makes the skip test below read it as unchanged.
            dirty |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int experimentStateDefault = defaultFlags & 4;
        if (experimentStateDefault != 0) {
            dirty |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(experimentState) ? 256 : 128;
        }
        int positionDefault = defaultFlags & 8;
        if (positionDefault != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedInt(position) ? 2048 : 1024;
        }
        int onStateChangedDefault = defaultFlags & 0x10;
        if (onStateChangedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedInstance(onStateChanged) ? 16384 : 8192;
        }
        int feedStateDefault = defaultFlags & 0x20;
        // 196608 is 0x30000, the both-bits value for the feedStateHolder slot; 65536 and 131072
        // are its unchanged and changed values, following the same scheme as the slots above.
        int feedStateBits = 196608;
        if (feedStateDefault == 0) {
            if ((0x30000 & changedFlags) == 0) {
                boolean feedStateChanged = composer.changed(feedStateHolder);
                feedStateBits = 65536;
                if (feedStateChanged) {
                    feedStateBits = 131072;
                }
                dirty |= feedStateBits;
            }
        } else {
            dirty |= feedStateBits;
        }
        int visibleDefault = defaultFlags & 0x40;
        // Same scheme for visible: 1572864 is 0x180000, 524288 means unchanged and 1048576 means
        // changed.
        int visibleBits = 1572864;
        if (visibleDefault == 0) {
            if ((0x180000 & changedFlags) == 0) {
                boolean visibleChanged = composer.changedBoolean(visible);
                visibleBits = 524288;
                if (visibleChanged) {
                    visibleBits = 1048576;
                }
                dirty |= visibleBits;
            }
        } else {
            dirty |= visibleBits;
        }
        // Starts as true and is replaced by the caller's value only when visible was not
        // defaulted; the skip branch also keeps the caller's value.
        boolean resolvedVisible = true;
        EndRestartGroupScope scope;
        RenderMuseFabRestart restart;
        // 0x92493 keeps bit 0 plus the low bit of each of the seven slots. 599186 (0x92492) equals
        // 2+16+128+1024+8192+65536+524288, meaning every slot reports unchanged and bit 0 is
        // clear. Only in that case may the composer skip this body; any changed slot or a set bit
        // 0 forces execution.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            // Defaults are applied only on the executing branch; the restart lambdas below receive
            // the resolved values together with the original changedFlags and defaultFlags.
            if (modifierDefault != 0) {
                resolvedModifier = Modifier2.Companion;
            }
            if (experimentStateDefault != 0) {
                resolvedExperimentState = null;
            }
            if (positionDefault != 0) {
                position = 0;
            }
            // The default callback is a remembered ContentLambda(2), so the same instance is
            // reused across recompositions instead of a new one being built each time.
            if (onStateChangedDefault != 0) {
                Object rememberedCallback = composer.rememberedValue();
                if (rememberedCallback == ComposerCompanion.Empty) {
                    rememberedCallback = new ContentLambda(2);
                    composer.updateRememberedValue(rememberedCallback);
                }
                resolvedOnStateChanged = (Function1) rememberedCallback;
            }
            if (feedStateDefault != 0) {
                resolvedFeedStateHolder = null;
            }
            if (visibleDefault == 0) {
                resolvedVisible = visible;
            }
            if (ComposerTrace.isTraceInProgress()) {
                ComposerTrace.traceEventStart(-414057271);
            }
            // The predicate is remembered with no key, so it is stored on first composition and
            // read back unchanged afterwards.
            Object predicate = composer.rememberedValue();
            if (predicate == ComposerCompanion.Empty) {
                predicate = ShouldRenderPredicate.INSTANCE;
                composer.updateRememberedValue(predicate);
            }
            // When the eligibility check is false, the group ends at once and the restart lambda
            // gets 0 where the normal path below passes 1.
            if (!(Boolean) BcnFeatureEligibility.evaluateSync(composer, (Function1) (EligibilityCheck) predicate)) {
                if (ComposerTrace.isTraceInProgress()) {
                    ComposerTrace.traceEventEnd(1439117146);
                }
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new RenderMuseFabRestart(resolvedModifier, resolvedExperimentState,
                            resolvedFeedStateHolder, onClick, resolvedOnStateChanged, position, changedFlags,
                            defaultFlags, 0, resolvedVisible);
                    scope.updateBlock = restart;
                    return;
                }
                return;
            }
            CompositionLocalKey sessionLocal = UserSessionKey.LOCAL;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The inner call runs inside a provider group opened with the value read from
            // UserSessionKey.LOCAL and closed by endProviders right after it, so these two calls
            // must stay paired.
            composer.startProviderKeys(1505031606,
                    CompositionLocalMaps.read(sessionLocal, ComposerImpl.currentLocals(composerImpl)));
            renderMuseFabIfEligible(composer, resolvedModifier, resolvedExperimentState, resolvedFeedStateHolder,
                    onClick, resolvedOnStateChanged, position, dirty & 0x3ffffe, resolvedVisible);
            ComposerImpl.endProviders(composerImpl);
            if (ComposerTrace.isTraceInProgress()) {
                ComposerTrace.traceEventEnd(-389746060);
            }
        } else {
            composer.skipToGroupEnd();
            // On skip nothing is recomposed, and the caller's visible value is kept for the
            // restart lambda.
            resolvedVisible = visible;
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new RenderMuseFabRestart(resolvedModifier, resolvedExperimentState, resolvedFeedStateHolder,
                onClick, resolvedOnStateChanged, position, changedFlags, defaultFlags, 1, resolvedVisible);
        scope.updateBlock = restart;
    }

    /**
     * Uses the same seven-slot flag layout as renderMuseFab but has no defaults; every argument is
     * used as given.
     */
    public static final void renderMuseFabIfEligible(Composer composer, Modifier2 modifier,
            ExperimentState experimentState, FeedStateHolder feedStateHolder, Function0 onClick,
            Function1 onStateChanged, int position, int changedFlags, boolean visible) {
        composer.startRestartGroup(1042777445);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(experimentState) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedInt(position) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedInstance(onStateChanged) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composer.changed(feedStateHolder) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= composer.changedBoolean(visible) ? 1048576 : 524288;
        }
        // Reason code handed to the restart lambda when the group ends early
        int restartReason = 1;
        EndRestartGroupScope scope;
        RenderMuseFabIfEligibleRestart restart;
        // Traced restartReason values are: 0 destroyed lifecycle, 1 ineligible session, 2 blank
        // label, 3 suppressed, 4 opt-in not true or button hidden by preferences, 5 FabState not
        // visible, and 6 when the body completes or is skipped.
        render: {
            if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
                if (ComposerTrace.isTraceInProgress()) {
                    ComposerTrace.traceEventStart(2065092165);
                }
                CompositionLocalKey lifecycleOwnerLocal = LifecycleKey.localLifecycleOwner;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                LifecycleState state = ((LifecycleOwner) CompositionLocalMaps.read(lifecycleOwnerLocal,
                        ComposerImpl.currentLocals(composerImpl))).getLifecycle().currentState();
                ComposerStartedOwner.checkNotNull(state, 0);
                // A destroyed lifecycle ends the group before any state is collected, and the
                // restart lambda gets 0.
                if (state == LifecycleState.DESTROYED) {
                    if (ComposerTrace.isTraceInProgress()) {
                        ComposerTrace.traceEventEnd(1191435077);
                    }
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restart = new RenderMuseFabIfEligibleRestart(modifier, experimentState, feedStateHolder,
                                onClick, onStateChanged, position, changedFlags, 0, visible);
                        scope.updateBlock = restart;
                        return;
                    }
                    return;
                }
                UserSession session = (UserSession) CompositionLocalMaps.read(UserSessionKey.LOCAL,
                        ComposerImpl.currentLocals(composerImpl));
                restartWithReason: {
                    // An ineligible session ends the group and leaves the labeled block with the
                    // initial reason 1.
                    if (!MuseFabEligibility.isEnabled(session)) {
                        if (ComposerTrace.isTraceInProgress()) {
                            ComposerTrace.traceEventEnd(-819313931);
                        }
                        scope = composer.endRestartGroup();
                        if (scope == null) {
                            return;
                        }
                    } else {
                        // Each cached object below follows one pattern: it is recomputed when
                        // changed(session) reports a new session or the slot is still Empty, and
                        // reused otherwise. Every rememberedValue and changed call reads the next
                        // slot in order, so these blocks must keep their order and must not become
                        // conditional without a group around them.
                        boolean storeChanged = composer.changed(session);
                        Object rememberedStore = composer.rememberedValue();
                        if (storeChanged || rememberedStore == ComposerCompanion.Empty) {
                            rememberedStore = BcnHatchHostRegistrationStore.A00(session);
                            composer.updateRememberedValue(rememberedStore);
                        }
                        BcnHatchHostRegistrationStore store = (BcnHatchHostRegistrationStore) rememberedStore;
                        boolean textChanged = composer.changed(session);
                        Object rememberedText = composer.rememberedValue();
                        if (textChanged || rememberedText == ComposerCompanion.Empty) {
                            // A new YUText gets its session state and a clickable modifier whose
                            // BoundLambda holds this same YUText, so the click handler and the
                            // text share one object.
                            YUText newText = new YUText();
                            rememberedText = newText;
                            newText.sessionState = SessionStateFactory.create(session);
                            newText.modifier = ClickableModifier.create(Modifier2.Companion,
                                    new BoundLambda(rememberedText, 8));
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            composerImpl.updateValue(rememberedText);
                        }
                        YUText text = (YUText) rememberedText;
                        // Chat list state is null until store.A0O emits, which decides the style
                        // branch below.
                        StateHolder5 chatListState = StateCollector.collectAsState(composer, null, store.A0O, 48);
                        boolean styleStoreChanged = composer.changed(session);
                        Object rememberedStyleStore = composer.rememberedValue();
                        if (styleStoreChanged || rememberedStyleStore == ComposerCompanion.Empty) {
                            rememberedStyleStore = BorderStyleStore.getInstance(session);
                            composer.updateRememberedValue(rememberedStyleStore);
                        }
                        BorderStyleStore styleStore = (BorderStyleStore) rememberedStyleStore;
                        boolean styleFlowChanged = composer.changed(styleStore);
                        Object rememberedStyleFlow = composer.rememberedValue();
                        if (styleFlowChanged || rememberedStyleFlow == ComposerCompanion.Empty) {
                            rememberedStyleFlow = styleStore.styleFlow;
                            composer.updateRememberedValue(rememberedStyleFlow);
                        }
                        Flow styleFlow = (Flow) rememberedStyleFlow;
                        // Style state starts as BorderStyle2.DEFAULT until the remembered flow
                        // emits.
                        StateHolder5 styleState = StateCollector.collectAsState(composer, BorderStyle2.DEFAULT,
                                styleFlow, 0);
                        ChatListState chatList = (ChatListState) chatListState.getValue();
                        BorderStyle2 style;
                        // With a chat list, a style built from its ref is merged with the
                        // collected style; without one, the collected style is used alone.
                        if (chatList != null) {
                            style = BorderStyle2.from(chatList.ref).merge((BorderStyle2) styleState.getValue());
                        } else {
                            style = (BorderStyle2) styleState.getValue();
                        }
                        String label = style.label;
                        // A null or blank label ends the group with reason 2, so the button needs
                        // a non-blank label to appear.
                        if (label != null && !StringUtils3.isBlank(label)) {
                            boolean suppressedChanged = composer.changed(session);
                            Object rememberedSuppressed = composer.rememberedValue();
                            if (suppressedChanged || rememberedSuppressed == ComposerCompanion.Empty) {
                                rememberedSuppressed = ModelCache.of(session).suppressedFlow;
                                composer.updateRememberedValue(rememberedSuppressed);
                            }
                            // A true suppression value ends the group with reason 3.
                            if ((Boolean) StateCollector.collectFlowAsState(composer, null, null,
                                    (StateFlow2) rememberedSuppressed, 0, 7).getValue()) {
                                if (ComposerTrace.isTraceInProgress()) {
                                    ComposerTrace.traceEventEnd(1123119494);
                                }
                                scope = composer.endRestartGroup();
                                if (scope == null) {
                                    return;
                                }
                                restartReason = 3;
                            } else {
                                boolean optInChanged = composer.changed(session);
                                Object rememberedOptIn = composer.rememberedValue();
                                if (optInChanged || rememberedOptIn == ComposerCompanion.Empty) {
                                    rememberedOptIn = RecordOptInController.getInstance(session).pendingTask;
                                    composer.updateRememberedValue(rememberedOptIn);
                                }
                                Object optInValue = StateCollector.collectFlowAsState(composer, null, null,
                                        (StateFlow2) rememberedOptIn, 0, 7).getValue();
                                // Only an explicit Boolean true counts as opted in; null and false
                                // both take the empty replace group and end with reason 4. Each
                                // branch opens a replace group under its own key, so switching
                                // branches replaces that group's slots instead of misaligning
                                // later ones.
                                if (!Boolean.valueOf(true).equals(optInValue)) {
                                    composer.startReplaceGroup(-114084203);
                                    ComposerImpl.end(composerImpl, false);
                                } else {
                                    composer.startReplaceGroup(1381793971);
                                    if (ComposerTrace.isTraceInProgress()) {
                                        ComposerTrace.traceEventStart(-1675211548);
                                    }
                                    boolean prefsChanged = composer.changed(session);
                                    Object rememberedPrefs = composer.rememberedValue();
                                    if (prefsChanged || rememberedPrefs == ComposerCompanion.Empty) {
                                        rememberedPrefs = PrefsHelper.getInstance(session);
                                        composer.updateRememberedValue(rememberedPrefs);
                                    }
                                    PrefsHelper prefsHelper = (PrefsHelper) rememberedPrefs;
                                    boolean callbackChanged = composer.changedInstance(prefsHelper);
                                    Object rememberedCallback = composer.rememberedValue();
                                    if (callbackChanged || rememberedCallback == ComposerCompanion.Empty) {
                                        rememberedCallback = new PrefsCallback(prefsHelper, 1);
                                        composer.updateRememberedValue(rememberedCallback);
                                    }
                                    // ActionButtonRow.bind receives the prefs helper and a
                                    // remembered PrefsCallback that is rebuilt only when the
                                    // helper instance changes.
                                    ActionButtonRow.bind(composer, null, prefsHelper, (Function1) rememberedCallback,
                                            0, 2);
                                    Object visibilityValue = StateCollector.collectFlowAsState(composer, null, null,
                                            prefsHelper.visibilityFlow, 0, 7).getValue();
                                    if (ComposerTrace.isTraceInProgress()) {
                                        ComposerTrace.traceEventEnd(199744425);
                                    }
                                    // hidden is true for anything but an explicit false, so a null
                                    // from the visibility flow also hides the button and ends the
                                    // group with reason 4.
                                    boolean hidden = !Boolean.valueOf(false).equals(visibilityValue);
                                    ComposerImpl.end(composerImpl, false);
                                    if (!hidden) {
                                        if (ComposerTrace.isTraceInProgress()) {
                                            ComposerTrace.traceEventStart(-643918454);
                                        }
                                        boolean wrapperChanged = composer.changed(session);
                                        Object rememberedWrapper = composer.rememberedValue();
                                        if (wrapperChanged || rememberedWrapper == ComposerCompanion.Empty) {
                                            // The wrapper combines a session provider and a lazy
                                            // factory and is rebuilt only when the session
                                            // changes.
                                            SessionProviderLambda provider = new SessionProviderLambda(session, 13);
                                            LazyProviderFactory lazyFactory = new LazyProviderFactory(session, 2);
                                            rememberedWrapper = new ShelfLambdaWrapper(provider, lazyFactory, 37);
                                            composer.updateRememberedValue(rememberedWrapper);
                                        }
                                        if (ComposerTrace.isTraceInProgress()) {
                                            ComposerTrace.traceEventEnd(-912692039);
                                        }
                                        // The non-short-circuit | makes both changed calls run
                                        // every time, so each keeps its slot; with || the second
                                        // call would be skipped whenever the first is true, and
                                        // later slots would shift.
                                        boolean clickChanged = composer.changed(rememberedWrapper)
                                                | composer.changed(text);
                                        Object rememberedClick = composer.rememberedValue();
                                        if (clickChanged || rememberedClick == ComposerCompanion.Empty) {
                                            ComposerStartedOwner.checkNotNull(rememberedWrapper, 0);
                                            rememberedClick = new ClickHandlerLambda(12, rememberedWrapper, text);
                                            composer.updateRememberedValue(rememberedClick);
                                        }
                                        Function0 onFabClick = (Function0) rememberedClick;
                                        // The key is per user; for example, userId 42 gives
                                        // "muse_fab_placement_42", so different users under the
                                        // same owner get separate FabViewModel instances.
                                        String placementKey = StringUtils2.concat("muse_fab_placement_",
                                                session.userId);
                                        boolean factoryChanged = composer.changed(session);
                                        Object rememberedFactory = composer.rememberedValue();
                                        // The factory holds one initializer for FabViewModel bound
                                        // to the session and is rebuilt when the session changes.
                                        if (factoryChanged || rememberedFactory == ComposerCompanion.Empty) {
                                            AbstractMap initializers = new LinkedHashMap<>();
                                            ViewModelInitializers.add(initializers,
                                                    new FabViewModelInitializer(session, 2),
                                                    new KClassReference(FabViewModel.class));
                                            rememberedFactory = InitializerFactory.from(initializers.values());
                                            composer.updateRememberedValue(rememberedFactory);
                                        }
                                        ViewModelFactory2 factory = (ViewModelFactory2) rememberedFactory;
                                        ViewModelOwner owner = ViewModelExtensions.current(composer);
                                        if (owner == null) {
                                            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                                        }
                                        // Owners that offer default creation extras pass them
                                        // through; other owners use EmptyCreationExtras.INSTANCE.
                                        FabViewModel viewModel = (FabViewModel) ViewModelProvider2.get(factory, owner,
                                                owner instanceof HasDefaultCreationExtras
                                                        ? ((HasDefaultCreationExtras) owner).getDefaultViewModelCreationExtras()
                                                        : EmptyCreationExtras.INSTANCE,
                                                placementKey, new KClassReference(FabViewModel.class));
                                        StateHolder5 fabState = StateCollector.collectFlowAsState(composer, null, null,
                                                viewModel.stateFlow, 0, 7);
                                        // A FabState that is not visible ends the group with
                                        // reason 5 through the labeled break; otherwise its
                                        // metrics are read below.
                                        if (!((FabState) fabState.getValue()).visible) {
                                            if (ComposerTrace.isTraceInProgress()) {
                                                ComposerTrace.traceEventEnd(656099029);
                                            }
                                            scope = composer.endRestartGroup();
                                            if (scope != null) {
                                                restartReason = 5;
                                                break restartWithReason;
                                            }
                                            return;
                                        }
                                        Object layoutDirection = CompositionLocalMaps.read(
                                                CompositionLocals.LocalLayoutDirection,
                                                ComposerImpl.currentLocals(composerImpl));
                                        LayoutDirection ltr = LayoutDirection.Ltr;
                                        boolean isLtr = false;
                                        if (layoutDirection == ltr) {
                                            isLtr = true;
                                        }
                                        FabMetrics metrics = ((FabState) fabState.getValue()).metrics;
                                        // Compares two booleans. Side START with LTR gives true ==
                                        // true, so true; START with RTL gives false; END with RTL
                                        // gives false == false, so true.
                                        boolean alignedToStart = metrics.side == HorizontalSide.START == isLtr;
                                        float offset = metrics.offset;
                                        boolean expanded = metrics.expanded;
                                        FabPlacement placement = new FabPlacement(alignedToStart, expanded, offset);
                                        // The placement callback captures isLtr, so it is rebuilt
                                        // when the layout direction changes as well as when the
                                        // session or view model changes.
                                        boolean placementChanged = composer.changedInstance(session)
                                                | composer.changedInstance(viewModel) | composer.changedBoolean(isLtr);
                                        Object rememberedPlacementCallback = composer.rememberedValue();
                                        if (placementChanged
                                                || rememberedPlacementCallback == ComposerCompanion.Empty) {
                                            rememberedPlacementCallback = new PlacementChangeLambda(session,
                                                    viewModel, 1, isLtr);
                                            composer.updateRememberedValue(rememberedPlacementCallback);
                                        }
                                        Function1 onPlacementChanged = (Function1) rememberedPlacementCallback;
                                        ComposableLambda content = ComposableLambdas.remember(composer,
                                                new FabContentLambda(style, text, session, onClick), 596053577);
                                        // The flag word moves this method's slots to new bit
                                        // positions: feedStateHolder bits 16–18 go to 7–9,
                                        // onStateChanged 13–15 go to 10–12, and visible 19–21 go
                                        // to 13–15. Through the 12-bit left shift, modifier 4–6
                                        // goes to 16–18, experimentState 7–9 to 19–21 and position
                                        // 10–12 to 22–24. 0x30000000 is added as a fixed value,
                                        // and onClick's slot is not carried.
                                        int shiftedDirty = dirty << 12;
                                        FabLayout.render(composer, modifier, experimentState, feedStateHolder,
                                                placement, onFabClick, onPlacementChanged, onStateChanged, content,
                                                position,
                                                dirty >> 9 & 0x380 | 0x30000000 | dirty >> 3 & 0x1c00
                                                        | dirty >> 6 & 0xe000 | 0x70000 & shiftedDirty
                                                        | 0x380000 & shiftedDirty | shiftedDirty & 0x1c00000,
                                                0, visible);
                                        if (ComposerTrace.isTraceInProgress()) {
                                            ComposerTrace.traceEventEnd(-1308636);
                                        }
                                        // Normal completion leaves the render block and reaches
                                        // the shared endRestartGroup, which restarts with reason
                                        // 6.
                                        break render;
                                    }
                                }
                                // Reached when opt-in was not true or the preferences hid the
                                // button.
                                if (ComposerTrace.isTraceInProgress()) {
                                    ComposerTrace.traceEventEnd(1113099186);
                                }
                                scope = composer.endRestartGroup();
                                if (scope == null) {
                                    return;
                                }
                                restartReason = 4;
                            }
                        } else {
                            if (ComposerTrace.isTraceInProgress()) {
                                ComposerTrace.traceEventEnd(1885728314);
                            }
                            scope = composer.endRestartGroup();
                            if (scope == null) {
                                return;
                            }
                            restartReason = 2;
                        }
                    }
                }
                restart = new RenderMuseFabIfEligibleRestart(modifier, experimentState, feedStateHolder, onClick,
                        onStateChanged, position, changedFlags, restartReason, visible);
                scope.updateBlock = restart;
                return;
            }
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new RenderMuseFabIfEligibleRestart(modifier, experimentState, feedStateHolder, onClick,
                onStateChanged, position, changedFlags, 6, visible);
        scope.updateBlock = restart;
    }

    /**
     * changedFlags slots are onClick at bits 1–3, style at 4–6 and modifier at 7–9; onClick and
     * modifier are checked as non-null before the group starts.
     */
    public static final void renderMuseLogo(Composer composer, Modifier2 modifier, BorderStyle2 style,
            Function0 onClick, int changedFlags) {
        ComposerStartedOwner.checkNotNull(onClick, 0);
        ComposerStartedOwner.checkParameterNotNull(modifier);
        composer.startRestartGroup(-1287453334);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            // Bit 0x40, the top bit of the style slot, selects changedInstance instead of changed
            // as the comparison.
            dirty |= ((changedFlags & 0x40) == 0 ? composer.changed(style) : composer.changedInstance(style)) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and each slot's low bit. 146 equals 2+16+128, meaning all three slots
        // report unchanged, which is the only case where the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (ComposerTrace.isTraceInProgress()) {
                ComposerTrace.traceEventStart(901363586);
            }
            // The modifier given to the button is derived from the caller's modifier with 52.0F.
            Modifier2 sizedModifier = SizeModifiers.padAllRounded(modifier, 52.0F);
            String contentDescription = StringResources.stringResource(composer, 2131956873);
            ComposableLambda icon;
            // Without iconRes or iconUrl, no icon lambda is built and null is passed; either
            // source alone yields a remembered MuseLogoIconLambda. Each branch uses its own
            // replace-group key.
            if (style.iconRes == null && style.iconUrl == null) {
                composer.startReplaceGroup(-463558118);
                ComposerImpl.end((ComposerImpl) composer, false);
                icon = null;
            } else {
                composer.startReplaceGroup(-463909999);
                icon = ComposableLambdas.remember(composer, new MuseLogoIconLambda(style, 5), -40264682);
                ComposerImpl.end((ComposerImpl) composer, false);
            }
            // Only onClick's slot (dirty & 0xe) is forwarded, and the fixed drawable is passed
            // alongside the optional icon.
            FloatingButtonKt.renderFloatingActionButton(composer, sizedModifier, contentDescription, onClick, null,
                    icon, R.drawable.barcelona_muse_logo_24, dirty & 0xe, 16);
            if (ComposerTrace.isTraceInProgress()) {
                ComposerTrace.traceEventEnd(1253155941);
            }
        } else {
            composer.skipToGroupEnd();
        }
        EndRestartGroupScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the original changedFlags, not dirty, together with
            // style, onClick and modifier.
            scope.updateBlock = new ComposableRestartLambda(changedFlags, 3, style, onClick, modifier);
        }
    }
}
