/*
 * Renders the logged-out onboarding screen as a restartable composable function. Content builds a
 * dirty mask for its four callbacks and modifier. When the body runs, it creates an
 * OnboardingViewModel through a factory, collects its uiState, and remembers a scroll position, an
 * int state seeded from a resolved dimension, and an effect launched with that state's value.
 * onNext and onBack are wrapped with the view model in remembered ViewModelAction handlers, and
 * the back one is registered as a callback. Whether LoggedOutOnboardingRepository.instance is null
 * picks which of two content lambdas ScreenContainer renders. A RestartLambda captures the
 * arguments for later reruns.
 */
package app.ui;

import android.app.Application;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.login.data.LoggedOutOnboardingRepository;

import kotlin.jvm.functions.Function0;

public abstract class LoggedOutOnboardingScreen {
    public static final void Content(UiComposer composer, UiModifier modifier, Function0 onBack, Function0 onNext,
            Function0 onLogin, Function0 onSignUp, int changed, int defaults) {
        UiModifier modifier1 = modifier;
        ParamChecks.checkNotNull(onBack, 0);
        ParamListChecks.checkAllNotNull(1, onNext, onLogin, onSignUp);
        composer.startRestartGroup(397794924);
        int dirty;
        // A slot whose bits in changed are zero is compared through the composer, and the result
        // is ORed into dirty. Otherwise the caller's bits are used unchanged.
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedSlot0(composer, onBack) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedSlot1(composer, onNext);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedFlags.changedSlot2(composer, onLogin);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, onSignUp);
        }
        int modifierDefault = defaults & 0x10;
        // A defaulted modifier gets the fixed 0x6000 bits in place of a comparison, and modifier1
        // is then replaced with UiModifier.EMPTY.
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedModifierSlot4(composer, modifier);
        }
        // When anyChanged finds nothing worth redrawing, the body is skipped and the restart scope
        // is still set below.
        if (RecomposeChecks.shouldRecompose(composer, dirty, ComposeChangeBits.anyChanged(dirty))) {
            if (modifierDefault != 0) {
                modifier1 = UiModifier.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-512265143);
            }
            UserSession session = (UserSession) LocalReader.read(SessionLocal.KEY, (LocalScope) composer);
            Application application = ComposeHelpers.readApplication(composer, AndroidCompositionLocals_androidKt.A01);
            AnalyticsModule analyticsModule = ComposeFactories.createAnalyticsModule(composer, session, 0);
            // The analytics module is checked before the factory is filled, so a failed check
            // stops Content before any view model lookup.
            ParamChecks.checkNotNull(analyticsModule, 1);
            OnboardingViewModelFactory factory = new OnboardingViewModelFactory();
            factory.session = session;
            factory.analyticsModule = analyticsModule;
            factory.application = application;
            ViewModelHost owner = ComposeLookup.currentViewModelHost(composer);
            // Without a ViewModelHost, Content throws the error from missingOwnerError instead of
            // creating a view model.
            if (owner == null) {
                throw ComposeEffects.missingOwnerError();
            }
            OnboardingViewModel viewModel = (OnboardingViewModel) ViewModels.get(factory, owner,
                    ComposeChangeBits.creationExtras(owner), null, ClassRefs.kotlinClass(OnboardingViewModel.class));
            StateValue uiState = FlowStates.collect(composer, null, null, viewModel.uiState, 0, 7);
            ScrollPosition scrollPosition = ScrollPositions.remember(composer, 0, 1);
            Number stateKey = OnboardingViewModel.stateKey();
            int resolved = DimensionResolver.current(composer).resolve(ComposeDefaults.defaultToken(composer));
            // Comparing resolved with changedInt means a new IntStateInitializer runs only when
            // the resolved value differs from the last composition. The same value keeps the
            // remembered state.
            boolean resolvedChanged = composer.changedInt(resolved);
            Object remembered = composer.rememberedValue();
            StateValue intState = (StateValue) (resolvedChanged || remembered == ComposerEmpty.value
                    ? ComposeLookup.rememberNew(composer, new IntStateInitializer(resolved, 8)) : remembered);
            Object holder = composer.rememberedValue();
            Object empty = ComposerEmpty.value;
            // The holder is created only when its slot is still empty, so one instance lasts
            // across recompositions and is passed to OnboardingContent.
            if (holder == empty) {
                holder = ComposeGroups.createRemembered(composer, 0);
            }
            Object stateValue = intState.getValue();
            // The effect is rebuilt when intState or viewModel changes. It is launched with
            // intState's current value as its key.
            boolean effectChanged = RecomposeChecks.changedBoth(composer, intState, viewModel);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new OnboardingStateEffect(viewModel, intState, null, 25);
                composer.updateRememberedValue(effect);
            }
            ComposeEffects.launchEffect(composer, effect, stateValue);
            // nextAction depends on stateKey's int value and on onNext's slot. nextHandler then
            // pairs it with the view model and is rebuilt when either of them changes.
            boolean actionChanged = composer.changedInt(stateKey.intValue()) | ComposeChangeBits.isSlot1Changed(dirty);
            Object rememberedAction = composer.rememberedValue();
            Function0 nextAction = (Function0) (actionChanged || rememberedAction == empty
                    ? LambdaFactory.rememberKeyedAction(composer, stateKey, onNext, 37) : rememberedAction);
            boolean nextChanged = ChangeChecks.changedPair(composer, viewModel, nextAction);
            Object nextHandler = composer.rememberedValue();
            if (nextChanged || nextHandler == empty) {
                nextHandler = new ViewModelAction(viewModel, nextAction, 17);
                composer.updateRememberedValue(nextHandler);
            }
            // The back handler is rebuilt when the view model changes or onBack's slot 0 changes,
            // and is then registered through registerCallback.
            boolean backChanged = composer.changed(viewModel) | ComposeChangeBits.isSlot0Changed(dirty);
            Object backHandler = composer.rememberedValue();
            if (backChanged || backHandler == empty) {
                backHandler = new ViewModelAction(viewModel, onBack, 9);
                composer.updateRememberedValue(backHandler);
            }
            ComposeSideEffects.registerCallback(composer, backHandler, 1);
            Object rememberedObject = ComposeHelpers.rememberObject(composer, empty);
            // A null LoggedOutOnboardingRepository.instance selects SimpleOnboardingContent, which
            // gets only the view model and onBack. A set instance selects OnboardingContent, which
            // gets the callbacks, uiState, holder, nextHandler, scroll position and remembered
            // object. Each branch opens a replace group with its own key and closes it with
            // endGroup.
            if (LoggedOutOnboardingRepository.instance == null) {
                composer.startReplaceGroup(896478245);
                UiModifier screenModifier = ComposeHelpers.applyScreenModifier(composer, modifier1);
                boolean viewModelChanged = composer.changed(viewModel);
                Object modifierLambda = composer.rememberedValue();
                UiModifier contentModifier = ComposeEffects.withLambdaModifier(screenModifier,
                        viewModelChanged || modifierLambda == empty
                                ? LambdaFactory.rememberModifierLambda(composer, viewModel, 13) : modifierLambda);
                long backgroundColor = ComposeEffects.backgroundColor(composer);
                ScreenContainer.render(composer, contentModifier,
                        ComposableLambdas.create(composer, new SimpleOnboardingContent(10, viewModel, onBack), -113351007),
                        backgroundColor);
                ComposeEffects.endGroup(composer, false);
            } else {
                composer.startReplaceGroup(898695861);
                UiModifier screenModifier = ComposeHelpers.applyScreenModifier(composer, modifier1);
                boolean viewModelChanged = composer.changed(viewModel);
                Object modifierLambda = composer.rememberedValue();
                UiModifier contentModifier = ComposeEffects.withLambdaModifier(screenModifier,
                        viewModelChanged || modifierLambda == empty
                                ? LambdaFactory.rememberModifierLambda(composer, viewModel, 14) : modifierLambda);
                long backgroundColor = ComposeEffects.backgroundColor(composer);
                // The same screen modifier and background color steps as in the first branch are
                // repeated here, but inside this branch's own group, so their remembered values
                // stay separate.
                ScreenContainer.render(composer, contentModifier,
                        ComposableLambdas.create(composer, new OnboardingContent(5, onBack, onLogin, uiState, onSignUp,
                                viewModel, holder, nextHandler, scrollPosition, rememberedObject), 197260216),
                        backgroundColor);
                ComposeEffects.endGroup(composer, false);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1022088782);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        // When the composer asks for a restart scope, the RestartLambda stores the resolved
        // modifier1 together with the caller's changed and defaults.
        if (scopeUpdate != null) {
            scopeUpdate.block = new RestartLambda(modifier1, onBack, onNext, onLogin, onSignUp, changed, defaults, 38);
        }
    }
}
