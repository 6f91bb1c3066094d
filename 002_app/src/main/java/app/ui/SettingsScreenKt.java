/*
 * Composes a settings screen. First it computes change bits and resolves defaults; when no
 * SettingsScreenViewModel is passed, one is obtained from a factory bound to the session, module
 * info, source, title and embedded flag. It collects the view model's screen state and remembers
 * lambdas that wrap the view model. These lambdas, the session, the context and the caller's
 * callbacks are gathered into a SettingsScreenDependencies object, which keys a launched
 * SettingsEffect together with remembered navigation, message and dialog holders. The content
 * lambda receives those holders and handlers and renders under a tagged modifier.
 * renderFbtModelText resolves an FbtModel through FbtText and shows it as text.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.dalnera.settings2.core.model.FbtModel;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public abstract class SettingsScreenKt {
    /**
     * In defaults, bit 0x80 marks title as omitted and bit 0x100 marks viewModel as omitted. An
     * omitted view model is created inside the defaults block instead of being taken from the
     * argument.
     */
    public static final void SettingsScreen(Composer composer, ScreenNavigator navigator, SettingsSource source,
            SettingsScreenViewModel viewModel, String title, Function0 onBack, Function1 onNavigate,
            EventHandler eventHandler, Function3 content, int changed, int defaults, boolean embedded) {
        String resolvedTitle = title;
        SettingsScreenViewModel resolvedViewModel = viewModel;
        // presentFlag is 1 when bothPresent reports content and onNavigate, otherwise 0. It
        // becomes the second constructor argument of the flagged listener and the flagged handler
        // below.
        int presentFlag = RecomposeChecks.bothPresent(content, onNavigate) ? 1 : 0;
        composer.startRestartGroup(657022312);
        // bit flags recording which parameters changed since the last composition
        int flags;
        if ((changed & 6) == 0) {
            flags = ParamFlags.firstSlotInstance(composer, content) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ParamMasks.secondSlot(composer, onNavigate);
        }
        if ((changed & 0x180) == 0) {
            flags |= ParamFlags.thirdSlot(composer, eventHandler);
        }
        if ((changed & 0xc00) == 0) {
            flags |= ParamMasks.fourthSlot(composer, onBack);
        }
        if ((changed & 0x6000) == 0) {
            // source is compared by its ordinal and embedded as a primitive boolean, so neither
            // one goes through an object comparison.
            flags |= ComposeChecks.fifthSlotInt(composer, source.ordinal());
        }
        if ((0x30000 & changed) == 0) {
            flags |= ComposeChecks.sixthSlotBoolean(composer, embedded);
        }
        if ((0x180000 & changed) == 0) {
            flags |= ParamMasks.seventhSlot(composer, navigator);
        }
        int titleDefault = defaults & 0x80;
        // 12582912 is 0xc00000, which covers both bits of the eighth slot. A defaulted title sets
        // them directly instead of comparing the title that was passed.
        int titleFlag = 12582912;
        if (titleDefault == 0) {
            if ((0xc00000 & changed) == 0) {
                titleFlag = ParamMasks.eighthSlot(composer, title);
                flags |= titleFlag;
            }
        } else {
            flags |= titleFlag;
        }
        if ((0x6000000 & changed) == 0) {
            int viewModelFlag;
            // 67108864 (0x4000000) marks the view model as changed and 33554432 (0x2000000) as
            // unchanged. A defaulted view model counts as unchanged here because it is resolved
            // only later.
            if ((defaults & 0x100) == 0) {
                boolean viewModelChanged = composer.changed(viewModel);
                viewModelFlag = 67108864;
                if (!viewModelChanged) {
                    viewModelFlag = 33554432;
                }
            } else {
                viewModelFlag = 33554432;
            }
            flags |= viewModelFlag;
        }
        if (RecomposeChecks.shouldCompose(composer, flags, ParamMasks.nineParamsChanged(flags))) {
            composer.startDefaults();
            // When the lowest bit of changed is set and the composer reports its defaults are
            // still valid, the defaults block is skipped. title and viewModel then keep the values
            // that were passed in.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                resolvedTitle = EffectSupport.orDefault(title, titleDefault);
                if ((defaults & 0x100) != 0) {
                    UserSession session = ComposeFactories.currentUserSession(composer);
                    ModuleInfo moduleInfo = (ModuleInfo) EffectHelpers.currentModuleInfo(composer);
                    SettingsViewModelFactory factory = new SettingsViewModelFactory(moduleInfo, session, source,
                            resolvedTitle, embedded);
                    StoreOwner owner = ViewModelOwners.current(composer);
                    // If the composition has no owner, missingOwner builds the exception that is
                    // thrown here, so the view model lookup below never gets a null owner.
                    if (owner == null) {
                        throw EffectSupport.missingOwner();
                    }
                    // The factory receives resolvedTitle after its default has been applied, so
                    // the view model and the restart block see the same title.
                    resolvedViewModel = (SettingsScreenViewModel) ComposeSupport.viewModel(factory, owner,
                            ParamMasks.creationExtras(owner), SettingsScreenViewModel.class);
                }
            }
            if (DefaultsSupport.endDefaultsAndTrace(composer)) {
                ComposerKt.traceEventStart(1911318866);
            }
            // The screen state is collected from the view model's flow and read at once. It later
            // keys the state lambda and is passed to the content lambda.
            Object screenState = FlowCollect.collectAsState(composer, null, null, resolvedViewModel.screenStateFlow, 0, 7)
                    .getValue();
            UserSession session = CompositionLocals.currentUserSession(composer);
            Context context = CompositionLocals.currentContext(composer);
            boolean primaryChanged = composer.changed(resolvedViewModel);
            Object rememberedPrimary = composer.rememberedValue();
            // Each of the three actions is cached in its own slot and rebuilt only when the view
            // model instance changes; otherwise its lambda identity stays the same.
            if (primaryChanged || rememberedPrimary == EmptyValue.INSTANCE) {
                rememberedPrimary = new ViewModelAction(resolvedViewModel, 8);
                composer.updateRememberedValue(rememberedPrimary);
            }
            Function0 primaryAction = (Function0) rememberedPrimary;
            boolean secondaryChanged = composer.changed(resolvedViewModel);
            Object rememberedSecondary = composer.rememberedValue();
            if (secondaryChanged || rememberedSecondary == EmptyValue.INSTANCE) {
                rememberedSecondary = new ViewModelCallback(resolvedViewModel, 24);
                composer.updateRememberedValue(rememberedSecondary);
            }
            Function0 secondaryAction = (Function0) rememberedSecondary;
            boolean tertiaryChanged = composer.changed(resolvedViewModel);
            Object rememberedTertiary = composer.rememberedValue();
            if (tertiaryChanged || rememberedTertiary == EmptyValue.INSTANCE) {
                rememberedTertiary = new ViewModelTask(resolvedViewModel, 13);
                composer.updateRememberedValue(rememberedTertiary);
            }
            Function0 tertiaryAction = (Function0) rememberedTertiary;
            // A new dependencies object is made on every composition, so
            // composer.changed(dependencies) below depends on how this type defines equality.
            SettingsScreenDependencies dependencies = new SettingsScreenDependencies();
            dependencies.userSession = session;
            dependencies.context = context;
            dependencies.primaryAction = primaryAction;
            dependencies.secondaryAction = secondaryAction;
            dependencies.tertiaryAction = tertiaryAction;
            dependencies.content = content;
            dependencies.onNavigate = onNavigate;
            dependencies.eventHandler = eventHandler;
            dependencies.navigator = navigator;
            // This volatile write keeps the field stores above from being reordered after it under
            // the Java memory model.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            boolean initialHandlerChanged = composer.changed(resolvedViewModel);
            Object initialHandler = composer.rememberedValue();
            if (initialHandlerChanged || initialHandler == EmptyValue.INSTANCE) {
                initialHandler = new ViewModelHandler(resolvedViewModel, 0);
                composer.updateRememberedValue(initialHandler);
            }
            boolean dependenciesChanged = composer.changed(dependencies);
            Object dependencyHandler = composer.rememberedValue();
            if (dependenciesChanged || dependencyHandler == EmptyValue.INSTANCE) {
                dependencyHandler = EventFactory.rememberHandler(composer, dependencies, 39);
            }
            Object rememberedHolder = composer.rememberedValue();
            Object empty = EmptyValue.INSTANCE;
            Object navigationHolder = ComposeSupport.rememberNew(composer, rememberedHolder, empty);
            // pendingMessage and pendingDialog start as remembered null states, and both are
            // handed to SettingsEffect and to the content lambda.
            Object pendingMessage = ParamMasks.rememberState(composer, empty, null);
            Object pendingDialog = ParamMasks.rememberState(composer, empty, null);
            Object initialListener = composer.rememberedValue();
            // These two listeners and the flagged handler are created once and never rebuilt.
            // Unlike the actions above, they are not keyed on the view model, so they keep the
            // first view model instance they saw.
            if (initialListener == empty) {
                initialListener = new ViewModelListener(resolvedViewModel, 0);
                composer.updateRememberedValue(initialListener);
            }
            Object flaggedListener = composer.rememberedValue();
            if (flaggedListener == empty) {
                flaggedListener = new ViewModelListener(resolvedViewModel, presentFlag);
                composer.updateRememberedValue(flaggedListener);
            }
            Object flaggedHandler = composer.rememberedValue();
            if (flaggedHandler == empty) {
                flaggedHandler = new ViewModelHandler(resolvedViewModel, presentFlag);
                composer.updateRememberedValue(flaggedHandler);
            }
            Unit unit = Unit.INSTANCE;
            // The launched effect is rebuilt when the view model, the dependencies or the context
            // change, and it is launched with Unit as its key.
            boolean effectInputsChanged = ChangeSupport.changedAny(composer, resolvedViewModel, dependencies, context);
            Object effect = composer.rememberedValue();
            if (effectInputsChanged || effect == empty) {
                effect = new SettingsEffect(context, pendingMessage, pendingDialog, navigationHolder, dependencies,
                        resolvedViewModel, null, 4);
                composer.updateRememberedValue(effect);
            }
            EffectSupport.launchedEffect(composer, effect, unit);
            Modifier taggedModifier = TestTags.testTag(Modifier.Companion, "SettingsScreen");
            // The state lambda applied to the tagged modifier is rebuilt when either the view
            // model or the collected screen state changes.
            boolean stateChanged = ComposeChecks.changedBoth(composer, resolvedViewModel, screenState);
            Object stateLambda = composer.rememberedValue();
            if (stateChanged || stateLambda == empty) {
                stateLambda = new ScreenStateLambda(40, resolvedViewModel, screenState);
                composer.updateRememberedValue(stateLambda);
            }
            // The boolean result of renderContent decides whether the trace section is closed
            // here.
            if (ComposeSupport.renderContent(composer, EffectSupport.applyModifier(taggedModifier, stateLambda),
                    new SettingsContentLambda(6, initialListener, navigationHolder, resolvedViewModel, pendingMessage,
                            flaggedHandler, onBack, initialHandler, flaggedListener, screenState, pendingDialog,
                            dependencyHandler),
                    -42678824)) {
                ComposerKt.traceEventEnd(-1599786638);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures the resolved view model and title together with the
            // original changed and defaults values.
            scopeUpdate.updateBlock = new SettingsRestartLambda(onNavigate, resolvedViewModel, source, navigator,
                    eventHandler, content, onBack, resolvedTitle, changed, defaults, 4, embedded);
        }
    }

    /**
     * A one-slot version of the same pattern: only the model's change bits are checked, and the
     * body turns the resolved FbtText into a string and renders it.
     */
    public static final void renderFbtModelText(Composer composer, FbtModel model, int changed) {
        composer.startRestartGroup(-677241419);
        int flags;
        if ((changed & 6) == 0) {
            flags = ParamFlags.firstSlotInstance(composer, model) | changed;
        } else {
            flags = changed;
        }
        if (RecomposeChecks.shouldCompose(composer, flags, ComposeChecks.oneParamChanged(flags))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(308303120);
            }
            TextSupport.text(composer, FbtText.resolve(composer, model).toString());
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd(2083781684);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block is registered with the model and the original changed bits.
            DefaultsSupport.setRestartBlock(scopeUpdate, model, changed, 35);
        }
    }
}
