/*
 * Composes a reply banner that appears only when a session-scoped config gate passes and none of
 * several blocking states holds. After the gate, each session-bound object (session state, host
 * registration store, view state holder, pin repository, flows) is remembered in a composition
 * slot and rebuilt whenever the UserSession from the composition locals changes. The collected
 * states decide showBanner; a DismissableSheet joins the registration events and view state, bound
 * through a disposable effect, and BannerRenderer draws the result. Both exits register a
 * HatchReplyBannerUpdate when a restart scope exists, so the group can rerun with the same
 * arguments.
 */
package app.ui;

import com.dalnera.barcelona.hatch.pin.TextAppMessagingMusePinRepository;
import com.dalnera.barcelona.hatch.session.BcnHatchHostRegistrationStore;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class HatchReplyBannerContent {
    /**
     * n carries the caller's change flags and n2 the default flags: n2 bit 0x1 means modifier was
     * omitted and bit 0x2 that b was omitted, in which case b becomes true. function0 is required.
     */
    public static final void renderHatchReplyBanner(UiComposer composer, final Modifier3 modifier, final Function0 function0, final int n, final int n2, boolean b) {
        Modifier3 companion = modifier;
        RuntimeChecks.checkNotNullParameter(function0, 2);
        composer.start(573281335);
        // Each parameter has its own bits in dirty: modifier in 0x6, b in 0x30 and function0 in
        // 0x180. The higher bit (4, 32, 256) records a change and the lower one (2, 16, 128) no
        // change; defaulted parameters get both bits, and bits the caller already supplied are not
        // rechecked.
        final int defaultModifier = n2 & 0x1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = n | 0x6;
        }
        else if ((n & 0x6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | n;
        }
        else {
            dirty = n;
        }
        final int defaultEnabled = n2 & 0x2;
        if (defaultEnabled != 0) {
            dirty |= 0x30;
        }
        else if ((n & 0x30) == 0) {
            dirty |= composer.changed(b) ? 32 : 16;
        }
        if ((n & 0x180) == 0) {
            dirty |= composer.changedInstance(function0) ? 256 : 128;
        }
        ScopeUpdate endRestartGroup;
        HatchReplyBannerUpdate update;
        // 0x93 masks the three no-change bits plus bit 0x1, and 146 is 128 + 16 + 2. The body is
        // skipped only when all three no-change bits are set and bit 0x1 is clear; any reported
        // change runs it.
        if (composer.shouldExecute(dirty & 0x1, (dirty & 0x93) != 146)) {
            if (defaultModifier != 0) {
                companion = Modifier3.Companion;
            }
            if (defaultEnabled != 0) {
                b = true;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1340169087);
            }
            // The gate function gets its own slot first, so rememberSessionValue receives the same
            // function instance on every pass.
            Object insertFn = composer.rememberedValue();
            final Object empty = EmptyMarker19.EMPTY;
            if (insertFn == empty) {
                insertFn = IsHatchReplyBannerEnabled.INSTANCE;
                composer.updateRememberedValue(insertFn);
            }
            // When the gate is off, the method ends early. It still registers a restart block,
            // built with 1 rather than the 0 used at the normal exit, so the group can be
            // recomposed later.
            if (!(Boolean)ComposeRememberHelpers.rememberSessionValue(composer, (Function1)(ActionCallback4)insertFn)) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-355049515);
                }
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    update = new HatchReplyBannerUpdate(companion, function0, n, n2, 1, b);
                    endRestartGroup.updateBlock = update;
                    return;
                }
                return;
            }
            final UiComposerImpl composerImpl = (UiComposerImpl)composer;
            // The session comes from the composition locals. Each block below compares it with the
            // value recorded last time, so a session switch rebuilds every session-bound object
            // and an unchanged session reuses the stored ones.
            final UserSession userSession = (UserSession)CompositionLocalConsumer.consume(SessionLocal.KEY, UiComposerImpl.currentLocals(composerImpl));
            final boolean changed = composer.changed(userSession);
            Object create5 = composer.rememberedValue();
            if (changed || create5 == empty) {
                create5 = SessionStateFactory.create(userSession);
                composer.updateRememberedValue(create5);
            }
            final boolean changed2 = composer.changed(userSession);
            Object a00 = composer.rememberedValue();
            if (changed2 || a00 == empty) {
                a00 = BcnHatchHostRegistrationStore.getInstance(userSession);
                composer.updateRememberedValue(a00);
            }
            final BcnHatchHostRegistrationStore bcnHatchHostRegistrationStore = (BcnHatchHostRegistrationStore)a00;
            final boolean changed3 = composer.changedInstance(bcnHatchHostRegistrationStore);
            Object insertFn3 = composer.rememberedValue();
            if (changed3 || insertFn3 == empty) {
                // The effect object is remembered per store instance and passed to launchedEffect
                // with that store as its key.
                insertFn3 = new StoreEffect(bcnHatchHostRegistrationStore, null, 10);
                composer.updateRememberedValue(insertFn3);
            }
            ComposerEffect.launchedEffect(composer, bcnHatchHostRegistrationStore, (SuspendFunction2)insertFn3);
            final boolean changed4 = composer.changed(userSession);
            Object create6 = composer.rememberedValue();
            if (changed4 || create6 == empty) {
                create6 = ViewStateHolder8.create(userSession);
                composer.updateRememberedValue(create6);
            }
            final ViewStateHolder8 viewStateHolder8 = (ViewStateHolder8)create6;
            // Both view-state flows become composition states, and their current values feed the
            // showBanner decision further down.
            final StateHolder31 primaryState = StateCollector2.collectState(composer, null, null, viewStateHolder8.primary, 0, 7);
            final StateHolder31 secondaryState = StateCollector2.collectState(composer, null, null, viewStateHolder8.secondary, 0, 7);
            final boolean changed5 = composer.changed(userSession);
            Object pinRepository = composer.rememberedValue();
            if (changed5 || pinRepository == empty) {
                pinRepository = TextAppMessagingMusePinRepository.getInstance(userSession);
                composer.updateRememberedValue(pinRepository);
            }
            final boolean changed6 = composer.changedInstance(pinRepository);
            Object lambdaAdapter = composer.rememberedValue();
            if (changed6 || lambdaAdapter == empty) {
                lambdaAdapter = new LambdaAdapter(pinRepository, 2);
                composer.updateRememberedValue(lambdaAdapter);
            }
            BoardFrame.renderRow(composer, null, pinRepository, (Function1)lambdaAdapter, 0, 2);
            final boolean changed7 = composer.changed(userSession);
            Object registeredFlowValue = composer.rememberedValue();
            if (changed7 || registeredFlowValue == empty) {
                RuntimeChecks.checkNotNullParameter(userSession, 0);
                registeredFlowValue = BcnHatchHostRegistrationStore.getInstance(userSession).hostRegisteredFlow;
                composer.updateRememberedValue(registeredFlowValue);
            }
            final DataFlow flow = (DataFlow)registeredFlowValue;
            RuntimeChecks.checkNotNullParameter(userSession, 0);
            // The registration flow is collected with the store's current isHostRegistered value
            // as its starting value, so the first frame already reflects the stored registration.
            final StateHolder31 registeredState = StateCollector2.collectFlow(composer, BcnHatchHostRegistrationStore.getInstance(userSession).isHostRegistered(), flow, 0);
            final boolean changed8 = composer.changed(userSession);
            Object flow2 = composer.rememberedValue();
            if (changed8 || flow2 == empty) {
                flow2 = DistinctFlow.distinct(new FlowCollectAdapter(KeywordBlockStore.getStore(userSession), 6));
                composer.updateRememberedValue(flow2);
            }
            final DataFlow flow3 = (DataFlow)flow2;
            // The keyword store's initial field is passed as the starting value for its status
            // flow.
            final StateHolder31 statusState = StateCollector2.collectFlow(composer, ((StatusWrapper)KeywordBlockStore.getStore(userSession).getValue()).initial, flow3, 0);
            Object rememberScope = composer.rememberedValue();
            if (rememberScope == empty) {
                // The coroutine scope is created once per slot with an empty context; its check
                // looks only at the empty marker, so it is never rebuilt on a session change.
                rememberScope = ComposerEffect.rememberScope(composer, EmptyContext.INSTANCE);
                composer.updateRememberedValue(rememberScope);
            }
            final CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder)rememberScope;
            final boolean changed9 = composer.changed(userSession) | composer.changed(coroutineScopeHolder);
            Object sheetValue = composer.rememberedValue();
            // The sheet is rebuilt when either the session or the scope changes. It combines
            // session and view-state lambdas with the store's registration events and the
            // remembered scope.
            if (changed9 || sheetValue == empty) {
                final DataFlow registrationEvents = bcnHatchHostRegistrationStore.registrationEvents;
                sheetValue = new DismissableSheet(new SessionLambda(userSession, 4), new ShelfLambda(userSession, 14), new ShelfLambda(viewStateHolder8, 15), new LazyProviderFactory(viewStateHolder8, 4), new LayoutModel(viewStateHolder8, 2), new StateLambda(viewStateHolder8, 1), coroutineScopeHolder, registrationEvents);
                composerImpl.recordSideEffect(sheetValue);
            }
            final DismissableSheet dismissableSheet2 = (DismissableSheet)sheetValue;
            final boolean changed11 = composer.changedInstance(dismissableSheet2);
            Object lambdaAdapter2 = composer.rememberedValue();
            if (changed11 || lambdaAdapter2 == empty) {
                lambdaAdapter2 = new LambdaAdapter(dismissableSheet2, 3);
                composer.updateRememberedValue(lambdaAdapter2);
            }
            // The sheet is passed as the effect key, which ties the adapter's effect to that sheet
            // instance.
            ComposerEffect.disposableEffect(composer, dismissableSheet2, (Function1)lambdaAdapter2);
            // The banner only shows when enabled and none of the blocking states is set.
            boolean showBanner;
            if (b && !(Boolean)statusState.getValue() && !(Boolean)registeredState.getValue() && !(Boolean)primaryState.getValue() && !(Boolean)secondaryState.getValue()) {
                showBanner = true;
            }
            else {
                showBanner = false;
            }
            // For example, b true with a registered host gives false; any single blocking state
            // hides the banner.
            final Boolean value = showBanner;
            final boolean changed12 = composer.changedInstance(dismissableSheet2) | composer.changed(showBanner);
            Object bannerLambda = composer.rememberedValue();
            if (changed12 || bannerLambda == empty) {
                bannerLambda = new BannerLambda(2, dismissableSheet2, showBanner);
                composer.updateRememberedValue(bannerLambda);
            }
            BoardFrame.renderBoard(composer, null, dismissableSheet2, value, (Function1)bannerLambda, 8, 4);
            final StateHolder31 dismissedState = StateCollector2.collectState(composer, null, null, dismissableSheet2.dismissedFlow, 0, 7);
            // (dirty & 0x380) == 256 is true only when function0 was marked changed, so a new
            // callback rebuilds the resolver, as do session or sheet changes.
            final boolean changed15 = composer.changedInstance(userSession) | composer.changedInstance(dismissableSheet2) | (dirty & 0x380) == 256;
            Object batchResolver = composer.rememberedValue();
            if (changed15 || batchResolver == empty) {
                batchResolver = new BatchResolver(5, function0, dismissableSheet2, userSession);
                composer.updateRememberedValue(batchResolver);
            }
            final Function0 function2 = (Function0)batchResolver;
            // The banner's displayed state comes from the sheet's dismissed flow collected just
            // above.
            final BannerState bannerState = (BannerState)dismissedState.getValue();
            final boolean changed16 = composer.changedInstance(dismissableSheet2);
            Object functionReferenceDispatcher = composer.rememberedValue();
            if (changed16 || functionReferenceDispatcher == empty) {
                functionReferenceDispatcher = new FunctionReferenceDispatcher(dismissableSheet2, 5);
                composer.updateRememberedValue(functionReferenceDispatcher);
            }
            final ActionCallback4 actionCallback4 = (ActionCallback4)functionReferenceDispatcher;
            // The modifier chain applies defaults, aligns to center-start, then attaches a
            // callback for the RESUMED lifecycle state, built from the remembered session state.
            final Modifier3 applyDefaults = ButtonColorHelper.applyDefaults(companion);
            final Modifier3 alignedModifier = SheetModifiers.horizontalAlignModifier(AlignmentConstants.CENTER_START, applyDefaults, false);
            final LifecycleState resumed = LifecycleState.RESUMED;
            final boolean changed17 = composer.changedInstance(create5);
            Object lambdaAdapter3 = composer.rememberedValue();
            if (changed17 || lambdaAdapter3 == empty) {
                lambdaAdapter3 = new LambdaAdapter(create5, 4);
                composer.updateRememberedValue(lambdaAdapter3);
            }
            final Modifier3 lifecycleModifier = ModifierChainHelper.applyLifecycle(alignedModifier, null, resumed, (Function1)lambdaAdapter3, 0.0f, 0L, false);
            final boolean changed18 = composer.changed(function2);
            Object clickLambdaFactory = composer.rememberedValue();
            if (changed18 || clickLambdaFactory == empty) {
                clickLambdaFactory = new ClickLambdaFactory(function2, 50);
                composer.updateRememberedValue(clickLambdaFactory);
            }
            final Function1 function4 = (Function1)clickLambdaFactory;
            final Function0 function3 = (Function0)actionCallback4;
            final boolean changed19 = composer.changedInstance(create5);
            Object lazyProviderFactory = composer.rememberedValue();
            if (changed19 || lazyProviderFactory == empty) {
                lazyProviderFactory = new LazyProviderFactory(create5, 3);
                composer.updateRememberedValue(lazyProviderFactory);
            }
            // function2 reaches the renderer both directly and inside the ClickLambdaFactory
            // wrapper, which is rebuilt only when function2 changes.
            BannerRenderer.renderBanner(composer, lifecycleModifier, bannerState, null, function3, null, function2, (Function0)lazyProviderFactory, function4, 196608, 0, 464, 5000L, false, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1517413287);
            }
        }
        else {
            // No parameter changed, so the content emitted before is kept and the body does not
            // run.
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The normal exit stores the resolved modifier and b in the restart block, so a restart
        // reuses those values.
        update = new HatchReplyBannerUpdate(companion, function0, n, n2, 0, b);
        endRestartGroup.updateBlock = update;
    }
}
