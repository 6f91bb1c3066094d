/*
 * Builds the Compose screens of a podcast onboarding flow. An entry composable gets a view model
 * from the nearest owner and collects its UI state. It then shows either a loading box or a step
 * screen, plus two dialogs that state flags switch on. The step screen draws a top bar and
 * animates between step bodies; smaller composables draw animated avatar tiles, status badges and
 * pop-in action icons. A static check decides whether the current step's input allows moving on.
 * Every composable follows one pattern: open a restart group, merge change bits, emit nodes or
 * skip, then register a restart block holding its arguments.
 */
package app.ui;

import android.util.Patterns;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.profile.viewmodel.PodcastOnboardingViewModel;
import com.dalnera.barcelona.tds.tokens.TdsElevation;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrlBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Being abstract, the class cannot be instantiated, and it declares no fields, so every piece of
 * state lives in the composer's remembered slots or in the view model.
 */
public abstract class PodcastOnboardingUi {
    /**
     * Draws a filled circle of diameter size with an icon of iconSize centred in it. The circle
     * scales toward 1 while visible is true and toward 0 otherwise, with a 280 ms tween that
     * starts after delayMillis. In changed, each argument has its own group of bits, and the
     * caller sets those bits when it already knows whether that argument changed. Defaults marks
     * omitted arguments; only the modifier can be omitted here.
     */
    public static final void ActionIcon(Composer composer, Modifier2 modifier, float size, float iconSize, int iconRes,
            int delayMillis, int changed, int defaults, long backgroundColor, boolean visible) {
        // This starts as the caller's modifier and is swapped for the empty modifier once the body
        // runs with the modifier defaulted; the restart block captures whichever value it ends up
        // with.
        Modifier2 actualModifier = modifier;
        composer.startRestartGroup(1059383246);
        int dirty;
        // When the caller left an argument's bits at zero, nothing is known about it, so the
        // composer compares it with the value from the previous composition and ORs the answer
        // into dirty. Otherwise the caller's bits are taken as they are.
        if ((changed & 6) == 0) {
            dirty = ComposerFlags.changedInt0(composer, iconRes) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerFlags.changedFloat1(composer, size);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposerFlags.changedFloat2(composer, iconSize);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposerFlags.changedLong3(composer, backgroundColor);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposerFlags.changedBoolean4(composer, visible);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposerFlags.changedInt5(composer, delayMillis);
        }
        // Bit 0x40 of defaults means modifier was omitted. Its slot is then filled with a fixed
        // value instead of asking the composer, so an omitted modifier never counts as a change.
        int modifierDefault = defaults & 0x40;
        int modifierBits = 1572864;
        if (modifierDefault == 0) {
            if ((0x180000 & changed) == 0) {
                modifierBits = ComposerHelpers.changedModifier6(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        // The body runs when dirty shows a changed argument or when the composer cannot skip this
        // group. Otherwise skipToGroupEnd keeps the nodes and remembered values from the previous
        // run unchanged.
        if (ChangeTracker.shouldExecute(composer, dirty, ChangeTracker.notEqual(0x92493 & dirty, 599186))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier2.INSTANCE;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(2081861342);
            }
            // The target is 1 when visible and 0 otherwise. The animated state is not read here
            // but handed to the layer block, and delayMillis lets sibling icons start their
            // animations at staggered times.
            float targetScale = ComposeUtils.asFloat(visible ? 1 : 0);
            ValueState animatedScale = FloatAnimations.animateFloat(
                    ComposeSupport.tween(Easings.DEFAULT, 280, delayMillis), composer, targetScale);
            // The value 20 is converted to pixels with the current density, so it scales with the
            // screen; at density 2.0 it becomes 40 px, and at 3.0 it becomes 60 px.
            float cornerPx = ComposeLocals.density(composer).toPx(20.0F);
            Modifier2 sized = SizeModifiers.size(actualModifier, size);
            // The layer block is rebuilt on first composition (EMPTY marks an unused slot) or when
            // the pixel value or the animated state object changes. Otherwise the cached block is
            // reused, so the modifier chain stays equal from one run to the next.
            boolean invalid = ComposeSupport.changedOr(composer, cornerPx, composer.changed(animatedScale));
            Object layerBlock = composer.rememberedValue();
            if (invalid || layerBlock == ComposerEmpty.EMPTY) {
                layerBlock = new StateFloatLambda(animatedScale, cornerPx, 30);
                composer.updateRememberedValue(layerBlock);
            }
            Modifier2 layered = ComposeSupport.withLayerBlock(sized, layerBlock);
            Shape2 full = TdsShape.full;
            // The order of modifiers matters here. The shadow comes from the sized, layered
            // modifier, the content is then clipped to the same full shape, and the background
            // colour fills only the clipped area behind the icon.
            Modifier2 background = ComposeSupport.background(
                    ShapeModifier.clip(ComposerFlags.shadow(layered, full, TdsElevation.level2), full), backgroundColor);
            MeasurePolicy measurePolicy = ComposeSupport.centeredBoxPolicy(false);
            int keyHash = ComposeRuntime.compositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier2 materialized = ModifierChain.materialize(composer, background);
            Function0 constructor = ComposeUiNode.CONSTRUCTOR;
            // Emitting a node needs an applier; without one the runtime is told the applier is
            // invalid and an exception is thrown, so this cannot run outside a UI composition.
            if (composerImpl.applier == null) {
                ComposeRuntime.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // The box node gets its centred measure policy, composition locals, materialised
            // modifier and key hash, and the icon composed next becomes its only child.
            NodeEmitter.emitNode(composer, composerImpl, constructor);
            NodeUpdater.updateNode(composer, measurePolicy, localMap, materialized, keyHash);
            // The icon is drawn from the iconRes drawable at iconSize and tinted with the theme's
            // icon tint, so backgroundColor colours only the circle behind it, never the glyph.
            Painter2 painter = CompositionAccess.painterResource(composer, dirty, iconRes);
            long tint = ThemeColors.current(composer).iconTint;
            IconRenderer.icon(composer, SizeModifiers.size(Modifier2.INSTANCE, iconSize), painter, tint);
            if (ComposerTracing.endNodeIsTracing(composerImpl)) {
                ComposerTracing.traceEventEnd(-492064294);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // If a restart scope comes back, its block is set to a lambda holding every argument,
        // including the original changed and defaults. A later rerun therefore repeats this call
        // with the same inputs, without the parent having to recompose.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ClipRenderAction(actualModifier, size, iconSize, iconRes, delayMillis, changed, defaults,
                    backgroundColor, visible);
        }
    }

    /**
     * Shows the image at url clipped to shape, over the theme's placeholder background. When url
     * is null it shows a placeholder box of the same shape instead. Only modifier can be
     * defaulted, through bit 8 of defaults, and it then becomes the empty modifier.
     */
    public static final void showAvatar(Composer composer, Modifier2 modifier, Shape2 shape, String url,
            String contentDescription, int changed, int defaults) {
        Modifier2 actualModifier = modifier;
        composer.startRestartGroup(-2034150240);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = StateHelpers.changed0(composer, url) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= StateHelpers.changed1(composer, contentDescription);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposerHelpers.changed2(composer, shape);
        }
        // When modifier is defaulted, its slot bits are set directly, so the composer never
        // compares the empty modifier.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedModifier3(composer, modifier);
        }
        if (ChangeTracker.shouldExecute(composer, dirty, ChangeTracker.notEqual(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier2.INSTANCE;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1266983193);
            }
            // The two branches open replace groups with different keys. Switching url between null
            // and non-null therefore drops the other branch's nodes and remembered values instead
            // of trying to reuse them.
            if (url != null) {
                composer.startReplaceGroup(-1676041456);
                // The typed image url is rebuilt only when the url slot in dirty reports a change.
                // The same url string keeps the same typed object across recompositions, so the
                // image renderer sees an equal argument.
                boolean urlChanged = ComposeLocals.slot0Changed(dirty);
                Object imageUrl = composer.rememberedValue();
                if (urlChanged || imageUrl == ComposerEmpty.EMPTY) {
                    imageUrl = ComposeSupport.imageUrl(url);
                    composer.updateRememberedValue(imageUrl);
                }
                ImageUrlBase typedUrl = (ImageUrlBase) imageUrl;
                // The image is cropped to fill the clipped area. The theme placeholder colour
                // paints behind it through the background modifier, while the placeholder colour
                // constant goes to the renderer itself. The contentDescription change bits are
                // forwarded from dirty.
                ContentScale2 crop = ContentScales.CROP;
                long placeholder = ColorConstants.placeholderColor;
                ImageRenderer.render(composer,
                        ComposeSupport.background(ShapeModifier.clip(actualModifier, shape),
                                ComposeValues.placeholderColor(composer)),
                        crop, typedUrl, contentDescription, dirty & 0x70 | 0x6000, 64488, placeholder);
            } else {
                // A null url still gets the same clipped modifier, so the slot keeps its size and
                // shape whether or not an avatar exists.
                composer.startReplaceGroup(-1675734587);
                ComposeUtils.placeholderBox(composer, ShapeModifier.clip(actualModifier, shape), 0,
                        ComposeValues.placeholderColor(composer));
            }
            if (ComposeUtils.endReplaceGroupIsTracing(composer, false)) {
                ComposerTracing.traceEventEnd(1187099741);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda stores the modifier after defaulting, together with the original
            // changed and defaults values.
            scope.block = new ActionItemUpdateLambda(shape, actualModifier, url, contentDescription, changed, defaults,
                    12);
        }
    }

    /**
     * Entry composable for the flow. It creates or reuses a PodcastOnboardingViewModel under the
     * nearest owner, collects its uiState, and composes either a loading box or
     * PodcastOnboardingStep, followed by the dialogs that state flags switch on. onClose, onResult
     * and onComplete are held in remembered updated states, so the long-running effect reads the
     * newest lambdas without being relaunched when a caller passes new instances.
     */
    public static final void PodcastOnboardingContent(Composer composer, Modifier2 modifier, UserData userData,
            FeedUpdate feedUpdate, Function0 onClose, Function1 onResult, Callback2 onComplete, int changed,
            int defaults) {
        Modifier2 actualModifier = modifier;
        // userData, onClose, onResult and onComplete are checked before the restart group opens.
        // feedUpdate is not among them and goes to the factory as given, possibly null.
        ArgumentChecks.checkAllNotNull(0, userData, onClose, onResult);
        Checks.requireNonNull(onComplete);
        composer.startRestartGroup(-1513778503);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = StateHelpers.changed0(composer, userData) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= StateHelpers.changed1(composer, feedUpdate);
        }
        if ((changed & 0x180) == 0) {
            dirty |= StateHelpers.changedInstance2(composer, onClose);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedInstance3(composer, onResult);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= StateHelpers.changedInstance4(composer, onComplete);
        }
        // Bit 0x20 of defaults marks an omitted modifier, which then gets fixed slot bits and, in
        // the body, the empty modifier.
        int modifierDefault = defaults & 0x20;
        int modifierBits = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierBits = ComposerHelpers.changedModifier5(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        if (ChangeTracker.shouldExecute(composer, dirty, ComposerHelpers.notSkippable(dirty))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier2.INSTANCE;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-735876308);
            }
            // Tag, host, controller and session come from composition locals, so this screen
            // depends on what its ancestors provide. The session is checked before it reaches the
            // factory.
            Object tag = ComposeValues.localTag(composer);
            LocalHost host = (LocalHost) CompositionAccess.localHost(composer);
            LocalController controller = (LocalController) CompositionAccess.localController(composer);
            UserSession session = ComposeLocals.userSession(composer);
            MutableState latestOnClose = UpdatedStates.rememberUpdated(composer, onClose);
            MutableState latestOnResult = UpdatedStates.rememberUpdated(composer, onResult);
            MutableState latestOnComplete = UpdatedStates.rememberUpdated(composer, onComplete);
            Checks.checkParameterNotNull(session, 0);
            // The factory is filled with session, userData and feedUpdate before ViewModels.get
            // receives it, along with the owner, the owner's creation extras and the model class.
            PodcastOnboardingViewModelFactory factory = new PodcastOnboardingViewModelFactory();
            factory.userSession = session;
            factory.userData = userData;
            factory.feedUpdate = feedUpdate;
            ViewModelOwner owner = ComposeExtras.currentViewModelOwner(composer);
            // There is no fallback owner: composing this without a view model owner in scope
            // throws.
            if (owner == null) {
                throw ComposeSupport.noViewModelOwner();
            }
            PodcastOnboardingViewModel viewModel = (PodcastOnboardingViewModel) ViewModels.get(factory, owner,
                    ComposerHelpers.creationExtras(owner), null,
                    KotlinHelpers.kotlinClass(PodcastOnboardingViewModel.class));
            // uiState is collected as composition state. Each new emission recomposes the groups
            // that read it, which is why it is read again before each dialog check further down.
            ValueState uiStateValue = StateCollector.collectAsState(composer, null, null, viewModel.uiState, 0, 7);
            // The header action depends on host, controller and the model, so it is rebuilt when
            // any of the three changes. The confirm and dismiss callbacks below are keyed only on
            // the model instance.
            boolean hostChanged = ComposerHelpers.changedAny(composer, controller, host, viewModel);
            Object cachedHeaderAction = composer.rememberedValue();
            Function0 onHeaderAction = (Function0) (hostChanged || cachedHeaderAction == ComposerEmpty.EMPTY
                    ? CardMenuAction.create(composer, host, controller, viewModel, 8) : cachedHeaderAction);
            boolean modelChanged = composer.changedInstance(viewModel);
            Object cachedConfirm = composer.rememberedValue();
            ViewModelLambda onConfirm = (ViewModelLambda) (modelChanged || cachedConfirm == ComposerEmpty.EMPTY
                    ? ComposeCallbacks.rememberCallback(composer, viewModel, 61) : cachedConfirm);
            boolean modelChangedForDismiss = composer.changedInstance(viewModel);
            Object dismissAction = composer.rememberedValue();
            if (modelChangedForDismiss || dismissAction == ComposerEmpty.EMPTY) {
                dismissAction = new ViewModelAction(viewModel, 52);
                composer.updateRememberedValue(dismissAction);
            }
            ViewModelLambda onDismissStep = (ViewModelLambda) dismissAction;
            // The effect body is rebuilt when tag, session, any of the three updated-callback
            // states, or the model changes. launchedEffect is keyed on tag, session and the model,
            // so a change to one of those cancels the running effect and starts the newly built
            // one.
            boolean effectInvalid = EffectKeys.changedAll(composer, tag, session, StateHelpers.changedStates(composer,
                    latestOnClose, latestOnResult, latestOnComplete, composer.changedInstance(viewModel)));
            Object onboardingEffect = composer.rememberedValue();
            if (effectInvalid || onboardingEffect == ComposerEmpty.EMPTY) {
                onboardingEffect = new OnboardingEffect(tag, latestOnClose, latestOnResult, latestOnComplete, viewModel,
                        session, null, 5);
                composer.updateRememberedValue(onboardingEffect);
            }
            CompositionAccess.launchedEffect(composer, onboardingEffect, tag, session, viewModel);
            Unit unit = Unit.INSTANCE;
            // The dispose action captures host and controller and is rebuilt when either changes.
            // The disposable effect is keyed on Unit, so it is entered once and disposed when this
            // composable leaves the composition.
            boolean hostStateChanged = ChangeTracker.changedBoth(composer, controller, host);
            Object disposeAction = composer.rememberedValue();
            if (hostStateChanged || disposeAction == ComposerEmpty.EMPTY) {
                disposeAction = new DisposeAction(host, controller, 7);
                composer.updateRememberedValue(disposeAction);
            }
            ComposeSupport.disposableEffect(composer, disposeAction, unit);
            // While loading, only an empty box with content padding is shown. The step screen and
            // its primary, secondary and input callbacks are not composed, so those callbacks are
            // first remembered after loading ends.
            if (((OnboardingUiState) uiStateValue.getValue()).loading) {
                BoxLayout.emptyBox(composer, TextHelpers.withContentPadding(composer,
                        ComposeGroups.startGroupWith(composer, actualModifier, 183625738)), 0);
            } else {
                OnboardingUiState uiState = (OnboardingUiState) ComposeValues.readInGroup(composer, uiStateValue,
                        183892338);
                // Primary, secondary and input callbacks are each remembered against the model
                // instance. A new model yields new callbacks, while the same model reuses the
                // cached ones, which keeps the step's lambda arguments equal so it can skip.
                boolean primaryChanged = composer.changedInstance(viewModel);
                Object cachedPrimary = composer.rememberedValue();
                Function0 onPrimaryAction = (Function0) (ViewModelLambda) (primaryChanged
                        || cachedPrimary == ComposerEmpty.EMPTY
                        ? ComposeCallbacks.rememberCallback(composer, viewModel, 57) : cachedPrimary);
                boolean secondaryChanged = composer.changedInstance(viewModel);
                Object cachedSecondary = composer.rememberedValue();
                Function0 onSecondaryAction = (Function0) (ViewModelLambda) (secondaryChanged
                        || cachedSecondary == ComposerEmpty.EMPTY
                        ? ComposeCallbacks.rememberCallback(composer, viewModel, 58) : cachedSecondary);
                boolean inputChanged = composer.changedInstance(viewModel);
                Object cachedInput = composer.rememberedValue();
                Function1 onInputChanged = (Function1) (ViewModelLambda) (inputChanged
                        || cachedInput == ComposerEmpty.EMPTY
                        ? ComposeGroups.rememberInputCallback(composer, viewModel, 58) : cachedInput);
                // The shifted bits move this call's onClose slot into the step's onClose slot and
                // this call's modifier slot into the step's modifier slot. The step can then reuse
                // what is already known instead of comparing again; its other arguments start at
                // zero and are compared.
                PodcastOnboardingStep(composer, actualModifier, uiState, onClose, onPrimaryAction, onSecondaryAction,
                        onHeaderAction, (Function0) onConfirm, (Function0) onDismissStep, onInputChanged,
                        dirty >> 3 & 0x70 | 0xe000000 & dirty << 9, 0);
            }
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Each dialog check reads the state again after closing the previous group.
            // showConfirm opens the titled dialog through SecondaryButton, and showCancel opens
            // the message dialog through PrimaryButton. Nothing here stops both from showing at
            // once.
            if (((OnboardingUiState) ComposeValues.endGroupAndRead(composerImpl, uiStateValue, false)).showConfirm) {
                boolean confirmChanged = ComposeExtras.startGroupChanged(composer, viewModel, 184420051);
                Object cachedDialogAction = composer.rememberedValue();
                SecondaryButton(composer, (Function0) (ViewModelLambda) (confirmChanged
                        || cachedDialogAction == ComposerEmpty.EMPTY
                        ? ComposeCallbacks.rememberCallback(composer, viewModel, 59) : cachedDialogAction), 0);
            } else {
                // The empty replace group keeps the group structure in step whether or not the
                // dialog is shown, so the following group lines up the same way in both cases.
                composer.startReplaceGroup(184533449);
            }
            if (((OnboardingUiState) ComposeValues.endGroupAndRead(composerImpl, uiStateValue, false)).showCancel) {
                boolean cancelChanged = ComposeExtras.startGroupChanged(composer, viewModel, 184582956);
                Object cachedDialogAction = composer.rememberedValue();
                PrimaryButton(composer, (Function0) (ViewModelLambda) (cancelChanged
                        || cachedDialogAction == ComposerEmpty.EMPTY
                        ? ComposeCallbacks.rememberCallback(composer, viewModel, 60) : cachedDialogAction), 0);
            } else {
                composer.startReplaceGroup(184703081);
            }
            if (ComposerTracing.endGroupIsTracing(composerImpl, false)) {
                ComposerTracing.traceEventEnd(-863566322);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block keeps every input except the model, which is fetched again from the
        // owner on each run.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentRestartLambda(onComplete, feedUpdate, onResult, onClose, userData, actualModifier,
                    defaults, changed, 39);
        }
    }

    /**
     * Lays out one onboarding step inside a full-size column with the theme background and system
     * bar padding. The column holds a top bar whose header shows progress, a thin divider, and the
     * step body, which StepTransition animates whenever uiState.step changes. The function only
     * reads uiState and forwards callbacks; its one remembered value is an input action.
     */
    public static final void PodcastOnboardingStep(Composer composer, Modifier2 modifier, OnboardingUiState uiState,
            Function0 onClose, Function0 onPrimaryAction, Function0 onSecondaryAction, Function0 onHeaderAction,
            Function0 onConfirm, Function0 onDismissStep, Function1 onInputChanged, int changed, int defaults) {
        Modifier2 actualModifier = modifier;
        composer.startRestartGroup(-1728720515);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = StateHelpers.changed0(composer, uiState) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerHelpers.changedInstance1(composer, onClose);
        }
        if ((changed & 0x180) == 0) {
            dirty |= StateHelpers.changedInstance2(composer, onPrimaryAction);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedInstance3(composer, onSecondaryAction);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= StateHelpers.changedInstance4(composer, onInputChanged);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposerHelpers.changedInstance5(composer, onHeaderAction);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ComposerHelpers.changedInstance6(composer, onConfirm);
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= ComposerHelpers.changedInstance7(composer, onDismissStep);
        }
        // Bit 0x100 of defaults marks an omitted modifier, so the modifier is the only defaultable
        // argument among the ten.
        int modifierDefault = defaults & 0x100;
        int modifierBits = 100663296;
        if (modifierDefault == 0) {
            if ((0x6000000 & changed) == 0) {
                modifierBits = ComposerHelpers.changedModifier8(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        if (ChangeTracker.shouldExecute(composer, dirty, ChangeTracker.notEqual(0x2492493 & dirty, 38347922))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier2.INSTANCE;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1369213600);
            }
            DensityScope density = ComposeLocals.density(composer);
            InputHandle inputHandle = InputHandles.current(composer);
            // The input action depends on the current input handle and density. It is rebuilt when
            // either changes and is otherwise shared unchanged by the header and step content
            // lambdas.
            boolean inputInvalid = ChangeTracker.changedPair(composer, inputHandle, density);
            Object inputAction = composer.rememberedValue();
            if (inputInvalid || inputAction == ComposerEmpty.EMPTY) {
                inputAction = ComposerFlags.rememberValue(composer, new DensityLambda(inputHandle, density, 20));
            }
            // Progress is chosen in priority order: showComplete wins, then valid input, otherwise
            // pending. For example, a link step with a non-blank link URL and showComplete false
            // gives READY, and the same state with showComplete true gives COMPLETE.
            Integer progress = uiState.showComplete ? IntegerConstants.COMPLETE
                    : isStepInputValid(uiState) ? IntegerConstants.READY : IntegerConstants.PENDING;
            OnboardingStep step = uiState.step;
            boolean remindersStep = ComposeGroups.areEqual(step, OnboardingStep.REMINDERS_OPT_IN);
            // The root column fills the available size, paints the theme background, and then adds
            // system bar padding, so the background also extends under the bars.
            Modifier2 container = ComposeLocals.withSystemBarsPadding(composer, ComposeSupport.background(
                    ComposeValues.fillMaxSize(actualModifier), ThemeColors.current(composer).background));
            MeasurePolicy columnPolicy = ComposeExtras.columnPolicy(composer, 0);
            int keyHash = ComposeRuntime.compositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier2 materialized = ModifierChain.materialize(composer, container);
            Function0 constructor = ComposeUiNode.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeRuntime.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeEmitter.emitNode(composer, composerImpl, constructor);
            NodeUpdater.updateNode(composer, columnPolicy, localMap, materialized, keyHash);
            Integer pending = IntegerConstants.PENDING;
            // The top bar receives a status only on the reminders opt-in step and null on every
            // other step. remindersStep is also passed to the top bar as one of its trailing
            // flags.
            Integer topBarStatus = !remindersStep ? null : pending;
            // The header content is a remembered composable lambda that captures the input action,
            // onHeaderAction, uiState and the progress value worked out above.
            TopBar.render(composer, SizeModifiers.FILL_MAX_WIDTH, null, topBarStatus, onClose, TopBarStyles.DEFAULT,
                    ComposableLambdas.remember(composer,
                            new HeaderContent(13, inputAction, onHeaderAction, uiState, progress), 273721716),
                    dirty << 3 & 0x380 | 0x186006, 7848, 0L, remindersStep, false);
            // A divider of thickness 0.5 separates the top bar from the animated step body.
            Dividers.divider(composer, null, 0.5F, 384, 3, 0L);
            // The step value is the transition target, so changing uiState.step animates from the
            // old body to the new one. The string labels the transition, and the remembered
            // content lambda receives every callback that a step body may need.
            StepTransition.animate(composer, step, "PodcastOnboardingStep",
                    ComposableLambdas.remember(composer, new StepContent(4, inputAction, uiState, onConfirm,
                            onSecondaryAction, onInputChanged, onDismissStep, onPrimaryAction, onHeaderAction),
                            -1483151243));
            if (ComposerTracing.endNodeIsTracing(composerImpl)) {
                ComposerTracing.traceEventEnd(1822431278);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PodcastOnboardingStepLambda(actualModifier, onConfirm, uiState, onHeaderAction,
                    onInputChanged, onSecondaryAction, onPrimaryAction, onDismissStep, onClose, changed, defaults, 9);
        }
    }

    /**
     * Draws a 100-size avatar tile with a small corner shape and a shadow, with a badge at its top
     * end. The badge colour and icon follow status: 0 gives a check on the secondary background, 1
     * a bell on the accent, and 2 a bell on the tertiary background. Any other value throws. When
     * status is omitted (bit 4 of defaults), COMPLETE is used.
     */
    public static final void StatusIndicator(Composer composer, Modifier2 modifier, Integer status, String url,
            String contentDescription, int changed, int defaults) {
        Modifier2 actualModifier = modifier;
        Number currentStatus = status;
        composer.startRestartGroup(1677346686);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = StateHelpers.changed0(composer, url) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= StateHelpers.changed1(composer, contentDescription);
        }
        int statusDefault = defaults & 4;
        if (statusDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // The boxed status is compared as a plain int, so two different Integer objects
            // holding the same value count as unchanged.
            dirty |= ComposerFlags.changedInt2(composer, ComposeUtils.unboxInt(status));
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedModifier3(composer, modifier);
        }
        if (ChangeTracker.shouldExecute(composer, dirty, ChangeTracker.notEqual(dirty & 0x493, 1170))) {
            if (statusDefault != 0) {
                currentStatus = IntegerConstants.COMPLETE;
            }
            if (modifierDefault != 0) {
                actualModifier = Modifier2.INSTANCE;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1117482058);
            }
            Shape2 small = TdsShape.small;
            // The tile's size and shadow are fixed, whatever modifier the caller passes; the
            // caller's modifier comes first in the chain.
            Modifier2 sized = SizeModifiers.size(actualModifier, 100.0F);
            Elevation level2 = TdsElevation.level2;
            Modifier2 shadowed = ComposerFlags.shadow(sized, small, level2);
            MeasurePolicy outerPolicy = ComposeSupport.boxPolicy(false);
            int keyHash = ComposeSupport.hashOf(ComposeRuntime.currentKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier2 materialized = ModifierChain.materialize(composer, shadowed);
            Function0 constructor = ComposeUiNode.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeRuntime.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeEmitter.emitNode(composer, composerImpl, constructor);
            Callback2 setMeasurePolicy = ComposeUiNode.SET_MEASURE_POLICY;
            Callback2 setLocals = ComposeSupport.setMeasurePolicy(composer, outerPolicy, setMeasurePolicy);
            Callback2 setKeyHash = ComposerHelpers.setLocals(composer, localMap, setLocals, keyHash);
            Function1 applyKeyHash = ComposeUiNode.APPLY_KEY_HASH;
            Callback2 setModifier = ComposeUtils.applyModifier(composer, materialized, applyKeyHash);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            ModifierCompanion companion = Modifier2.INSTANCE;
            // The avatar fills the tile and shares its small shape. The url and description bits
            // map straight onto showAvatar's first two slots, and 0xc00 fills its modifier slot so
            // showAvatar does not compare the constant modifier.
            showAvatar(composer, SizeModifiers.FILL_MAX_SIZE, small, url, contentDescription,
                    dirty & 0xe | 0xc00 | dirty & 0x70, 0);
            Modifier2 badgeAligned = ComposeSupport.alignTopEnd(boxScope, companion);
            // The badge offset is remembered once, with no keys, so it stays fixed for as long as
            // this call site is composed.
            Object cachedOffset = composer.rememberedValue();
            Modifier2 badgeSized = SizeModifiers.size(ComposeSupport.offset(badgeAligned,
                    cachedOffset == ComposerEmpty.EMPTY ? ComposeExtras.rememberOffset(composer, 38) : cachedOffset),
                    TdsSpacing.space8);
            Shape2 full = TdsShape.full;
            Modifier2 badgeClipped = ShapeModifier.clip(ComposerFlags.shadow(badgeSized, full, level2), full);
            // Each colour branch opens its own group with a distinct key before reading the
            // colours. The shared endGroup after the branch closes whichever one ran, including
            // before the throw for an unknown status.
            int statusValue = currentStatus.intValue();
            long badgeColor;
            if (statusValue != 0) {
                if (statusValue != 1) {
                    if (statusValue != 2) {
                        throw GroupErrors.noWhenBranch(composer, composerImpl, -1361054267, false);
                    }
                    badgeColor = ComposeSupport.colorsInGroup(composer, -1361046198).tertiaryBackground;
                } else {
                    badgeColor = ComposeSupport.colorsInGroup(composer, -1361049243).accent;
                }
            } else {
                badgeColor = ComposeSupport.colorsInGroup(composer, -1361051965).secondaryBackground;
            }
            ComposerImpl.endGroup(composerImpl, false);
            Modifier2 badgeBackground = ComposeSupport.background(badgeClipped, badgeColor);
            MeasurePolicy badgePolicy = ComposeSupport.centeredBoxPolicy(false);
            int badgeKeyHash = ComposeUtils.compositeKeyHash(composer);
            CompositionLocalMap badgeLocals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier2 badgeMaterialized = ModifierChain.materialize(composer, badgeBackground);
            NodeEmitter.emitNode(composer, composerImpl, constructor);
            // The badge node reuses the setters captured for the outer box but is given its own
            // centred policy, locals, key hash and modifier.
            NodeUpdater.set(composer, badgePolicy, setMeasurePolicy);
            NodeUpdater.set(composer, badgeLocals, setLocals);
            ComposeUtils.updateKeyHash(composer, applyKeyHash, setKeyHash, badgeKeyHash);
            NodeUpdater.set(composer, badgeMaterialized, setModifier);
            // Only status 0 shows the check icon; statuses 1 and 2 both show the bell, told apart
            // only by the badge colour.
            Painter2 painter = PainterResources.painterResource(composer,
                    statusValue != 0 ? R.drawable.threads_icons_cotton_bell_filled_24
                    : R.drawable.barcelona_outline_check_24);
            long tint = ThemeColors.current(composer).iconTint;
            IconRenderer.icon(composer, ComposeValues.alignCenter(companion), painter, tint);
            if (ComposerHelpers.endNodesIsTracing(composerImpl)) {
                ComposerTracing.traceEventEnd(1511267233);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionItemUpdateLambda(actualModifier, currentStatus, url, contentDescription, changed,
                    defaults, 13);
        }
    }

    /**
     * Shows a completion card: the avatar tile with its default status badge, scaled up from 0.92
     * to 1 as it first appears, and a title below it. The appeared flag starts false and is handed
     * to the appear effect, which is created once and launched with Unit as its key.
     */
    public static final void DisplayCard(Composer composer, OnboardingUiState uiState, int changed) {
        composer.startRestartGroup(-799653593);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = StateHelpers.changed0(composer, uiState) | changed;
        } else {
            dirty = changed;
        }
        if (ChangeTracker.shouldExecute(composer, dirty, ChangeTracker.notEqual(dirty & 3, 2))) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(26741238);
            }
            Object cachedAppeared = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            MutableState appeared = (MutableState) ComposerHelpers.rememberMutableBoolean(composer, cachedAppeared,
                    empty, false);
            // Until appeared becomes true the target is 0.92, so the tile starts at 92% of its
            // size and grows to full size over a 320 ms tween with no delay.
            float targetScale = StateHelpers.readBoolean(appeared) ? 1.0F : 0.92F;
            ValueState animatedScale = FloatAnimations.animateFloat(
                    ComposeSupport.tween(Easings.DEFAULT, 320, 0), composer, targetScale);
            Unit unit = Unit.INSTANCE;
            Object appearEffect = composer.rememberedValue();
            // The effect is created only when its slot is empty and has no keys, so it is kept,
            // and not relaunched, for as long as this card stays composed.
            if (appearEffect == empty) {
                appearEffect = AppearEffect.create(appeared, null, 4);
                composer.updateRememberedValue(appearEffect);
            }
            ComposeSupport.launchedEffect(composer, appearEffect, unit);
            ModifierCompanion companion = Modifier2.INSTANCE;
            // The outer box fills the size with horizontal padding of space6 and no vertical
            // padding, and aligns its child to top centre.
            Modifier2 padded = Paddings.symmetric(SizeModifiers.FILL_MAX_SIZE, TdsSpacing.space6, 0.0F);
            MeasurePolicy boxPolicy = BoxLayout.boxPolicy(Alignments.TOP_CENTER, false);
            int keyHash = ComposeSupport.hashOf(ComposeRuntime.currentKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier2 materialized = ModifierChain.materialize(composer, padded);
            Function0 constructor = ComposeUiNode.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeRuntime.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeEmitter.emitNode(composer, composerImpl, constructor);
            Callback2 setMeasurePolicy = ComposeUiNode.SET_MEASURE_POLICY;
            Callback2 setLocals = ComposeSupport.setMeasurePolicy(composer, boxPolicy, setMeasurePolicy);
            Callback2 setKeyHash = ComposerHelpers.setLocals(composer, localMap, setLocals, keyHash);
            Function1 applyKeyHash = ComposeUiNode.APPLY_KEY_HASH;
            Callback2 setModifier = ComposeUtils.applyModifier(composer, materialized, applyKeyHash);
            // The inner column spans the full width and is pushed down 78 from the box's top edge,
            // with the avatar and title centred horizontally.
            Modifier2 columnModifier = Paddings.padding(SizeModifiers.FILL_MAX_WIDTH, 0.0F, 78.0F, 0.0F, 0.0F);
            MeasurePolicy columnPolicy = ComposeExtras.centeredColumnPolicy(composer);
            int columnKeyHash = ComposeUtils.compositeKeyHash(composer);
            CompositionLocalMap columnLocals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier2 columnMaterialized = ModifierChain.materialize(composer, columnModifier);
            NodeEmitter.emitNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocals, setLocals);
            ComposeUtils.updateKeyHash(composer, applyKeyHash, setKeyHash, columnKeyHash);
            NodeUpdater.set(composer, columnMaterialized, setModifier);
            String avatarUrl = uiState.avatarUrl;
            String avatarDescription = uiState.avatarDescription;
            boolean scaleChanged = composer.changed(animatedScale);
            Object cachedScaleBlock = composer.rememberedValue();
            // The scale block is remembered against the animated state. Passing defaults 4 leaves
            // status unset, so StatusIndicator falls back to COMPLETE, and changed 0 makes it
            // compare every argument itself.
            StatusIndicator(composer, ComposeSupport.withLayerBlock(companion, scaleChanged || cachedScaleBlock == empty
                    ? ComposeExtras.rememberScaleBlock(composer, animatedScale, 105) : cachedScaleBlock), null,
                    avatarUrl, avatarDescription, 0, 4);
            // The title is a string resource drawn in the title style and primary text colour,
            // with space4 of padding above it.
            String title = StringResources.stringResource(composer, 2131955861);
            TextStyle2 titleStyle = CompositionAccess.titleStyle(composer);
            long textColor = ComposeSupport.primaryTextColor(composer);
            TextRenderer.text(composer, Paddings.padding(companion, 0.0F, TdsSpacing.space4, 0.0F, 0.0F), titleStyle,
                    title, textColor);
            if (ComposerHelpers.endNodesIsTracing(composerImpl)) {
                ComposerTracing.traceEventEnd(951880870);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeExtras.setRestartBlock(scope, uiState, changed, 22);
        }
    }

    /**
     * Shows the intro page of a step. It has the avatar tile with a pending badge, rotating from
     * -9 to 0 as it first appears, a title and body text, and, below a divider, a primary button
     * and a secondary action. onPrimaryClick and onSecondaryClick go straight to those two
     * controls.
     */
    public static final void StepActions(Composer composer, OnboardingUiState uiState, Function0 onPrimaryClick,
            Function0 onSecondaryClick, int changed) {
        composer.startRestartGroup(1470494915);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = StateHelpers.changed0(composer, uiState) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerHelpers.changedInstance1(composer, onPrimaryClick);
        }
        if ((changed & 0x180) == 0) {
            dirty |= StateHelpers.changedInstance2(composer, onSecondaryClick);
        }
        if (ChangeTracker.shouldExecute(composer, dirty, ChangeTracker.notEqual(dirty & 0x93, 146))) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-574279692);
            }
            Object cachedAppeared = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            MutableState appeared = (MutableState) ComposerHelpers.rememberMutableBoolean(composer, cachedAppeared,
                    empty, false);
            // Before appeared becomes true the target is -9, so the tile starts tilted and turns
            // level over a 420 ms tween.
            float targetRotation = StateHelpers.readBoolean(appeared) ? 0.0F : -9.0F;
            ValueState animatedRotation = FloatAnimations.animateFloat(
                    ComposeSupport.tween(Easings.DEFAULT, 420, 0), composer, targetRotation);
            Unit unit = Unit.INSTANCE;
            Object appearEffect = composer.rememberedValue();
            if (appearEffect == empty) {
                appearEffect = AppearEffect.create(appeared, null, 5);
                composer.updateRememberedValue(appearEffect);
            }
            ComposeSupport.launchedEffect(composer, appearEffect, unit);
            ModifierCompanion companion = Modifier2.INSTANCE;
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            VerticalArrangement top = Arrangements.TOP;
            MeasurePolicy outerPolicy = ColumnLayout.columnPolicy(top, composer, centerHorizontally);
            int keyHash = ComposeSupport.hashOf(ComposeRuntime.currentKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier2 materialized = ModifierChain.materialize(composer, fillMaxSize);
            Function0 constructor = ComposeUiNode.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeRuntime.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeEmitter.emitNode(composer, composerImpl, constructor);
            Callback2 setMeasurePolicy = ComposeUiNode.SET_MEASURE_POLICY;
            Callback2 setLocals = ComposeSupport.setMeasurePolicy(composer, outerPolicy, setMeasurePolicy);
            Callback2 setKeyHash = ComposerHelpers.setLocals(composer, localMap, setLocals, keyHash);
            Function1 applyKeyHash = ComposeUiNode.APPLY_KEY_HASH;
            Callback2 setModifier = ComposeUtils.applyModifier(composer, materialized, applyKeyHash);
            // The content column takes the remaining height of the outer column, so the divider
            // and buttons composed after it are pushed to the bottom of the screen.
            Modifier2 weighted = ComposeSupport.fillWidth(ColumnScopeImpl.INSTANCE.fillRemaining(companion));
            float space6 = TdsSpacing.space6;
            // The content has space6 of padding at the sides and 80 at the top, with none at the
            // bottom.
            Modifier2 contentModifier = Paddings.padding(weighted, space6, 80.0F, space6, 0.0F);
            MeasurePolicy contentPolicy = ColumnLayout.columnPolicy(top, composer, centerHorizontally);
            int contentKeyHash = ComposeUtils.compositeKeyHash(composer);
            CompositionLocalMap contentLocals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier2 contentMaterialized = ModifierChain.materialize(composer, contentModifier);
            NodeEmitter.emitNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, contentPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, contentLocals, setLocals);
            ComposeUtils.updateKeyHash(composer, applyKeyHash, setKeyHash, contentKeyHash);
            NodeUpdater.set(composer, contentMaterialized, setModifier);
            String avatarUrl = uiState.avatarUrl;
            String avatarDescription = uiState.avatarDescription;
            Integer pending = IntegerConstants.PENDING;
            // The value 384 fills StatusIndicator's status slot, so it does not compare the
            // constant PENDING; the rotation comes from the animated value and is read during
            // composition.
            StatusIndicator(composer, Rotations.rotate(companion, StateHelpers.floatValue(animatedRotation)), pending,
                    avatarUrl, avatarDescription, 384, 0);
            ComposeSupport.spacer(composer, companion, TdsSpacing.space8);
            String title = StringResources.stringResource(composer, 2131955871);
            TextStyle2 titleStyle = CompositionAccess.titleStyle(composer);
            long textColor = ComposeSupport.primaryTextColor(composer);
            TextRenderer.text(composer, Paddings.symmetric(companion, space6, 0.0F), titleStyle, title, textColor);
            ComposeSupport.spacer(composer, companion, space6);
            TextHelpers.bodyText(composer, StringResources.stringResource(composer, 2131955869));
            // This closes the inner content column, so the divider and buttons that follow become
            // children of the outer column.
            ComposerImpl.endGroup(composerImpl, true);
            Dividers.divider(composer, null, 0.5F, 384, 3, 0L);
            String primaryLabel = StringResources.stringResource(composer, 2131955872);
            // While submitting, the primary button is disabled and submitting is also passed as
            // its last flag. The bits for onPrimaryClick move from this call's second slot to the
            // button's first.
            boolean submitting = uiState.submitting;
            ButtonColors2 primaryColors = ButtonDefaults2.primaryColors(composer);
            TextStyle2 primaryStyle = ComposeSupport.buttonTextStyle(composer);
            Buttons.primary(composer, Paddings.padding(WidthModifiers.fillMaxWidth(composer, null, companion, 1),
                    space6, TdsSpacing.space3, space6, 0.0F), primaryStyle, primaryColors, primaryLabel,
                    onPrimaryClick, dirty >> 3 & 0xe | 0x180000, !submitting, submitting);
            String secondaryLabel = StringResources.stringResource(composer, 2131955870);
            // A design flag picks between a text button and a secondary button with the same label
            // and click handler. Each sits in its own replace group, so toggling the flag swaps
            // the node instead of updating it.
            if (DesignFlags.isEnabled(composer, (DesignConfig) CompositionAccess.designConfig(composer))) {
                composer.startReplaceGroup(-906109055);
                TextButtons.render(composer, Paddings.padding(WidthModifiers.fillMaxWidth(composer, null, companion, 1),
                        space6, TdsSpacing.space2, space6, space6), ButtonSize.Large, null, secondaryLabel,
                        onSecondaryClick, dirty >> 6 & 0xe | 0x30000, 216);
            } else {
                composer.startReplaceGroup(-905640118);
                ButtonColors2 secondaryColors = ButtonDefaults2.secondaryColors(composer, 1, 0L);
                TextStyle2 secondaryStyle = ComposeSupport.buttonTextStyle(composer);
                Buttons.secondary(composer, Paddings.padding(WidthModifiers.fillMaxWidth(composer, null, companion, 1),
                        space6, TdsSpacing.space2, space6, space6), secondaryStyle, secondaryColors, secondaryLabel,
                        onSecondaryClick, dirty >> 6 & 0xe | 0x180000);
            }
            if (ComposeUtils.endGroupsIsTracing(composerImpl, false, true)) {
                ComposerTracing.traceEventEnd(692186155);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RowUpdate(changed, 28, uiState, onSecondaryClick, onPrimaryClick);
        }
    }

    /**
     * Shows the input page of a step: a scrollable column with the animated avatar and action
     * icons, a title, a subtitle and the input form. The continue button appears below a divider
     * only while the keyboard is hidden. A launched effect keyed on keyboard visibility, input
     * type and the scroll range runs the scroll effect whenever one of them changes.
     */
    public static final void StepDetails(Composer composer, OnboardingUiState uiState, Function0 onFormAction,
            Function0 onFormSecondaryAction, Function0 onContinue, Function1 onInputChanged, int changed,
            boolean keyboardVisible) {
        composer.startRestartGroup(629982554);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = StateHelpers.changed0(composer, uiState) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerHelpers.changedInstance1(composer, onFormAction);
        }
        if ((changed & 0x180) == 0) {
            dirty |= StateHelpers.changedInstance2(composer, onFormSecondaryAction);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedInstance3(composer, onInputChanged);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposerFlags.changedBoolean4(composer, keyboardVisible);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposerHelpers.changedInstance5(composer, onContinue);
        }
        if (ChangeTracker.shouldExecute(composer, dirty, ChangeTracker.notEqual(0x12493 & dirty, 74898))) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1987860185);
            }
            // The scroll state is remembered here and shared by the scroll modifier, the scroll
            // effect and the input form.
            ScrollState2 scrollState = ScrollStates.remember(composer, 0, 1);
            Object cachedFocus = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // This focus flag starts false and is only passed to the scroll effect; nothing else
            // in this method reads it.
            Object focusState = ComposerHelpers.rememberMutableBoolean(composer, cachedFocus, empty, false);
            MutableState appeared = (MutableState) ComposerHelpers.rememberNextMutableBoolean(composer, empty, false);
            // The rotation runs the opposite way from StepActions: it is 0 before appearing and -9
            // after, over 420 ms. The same appeared flag also makes the action icons visible.
            float targetRotation = StateHelpers.readBoolean(appeared) ? -9.0F : 0.0F;
            ValueState animatedRotation = FloatAnimations.animateFloat(
                    ComposeSupport.tween(Easings.DEFAULT, 420, 0), composer, targetRotation);
            Unit unit = Unit.INSTANCE;
            Object appearEffect = composer.rememberedValue();
            if (appearEffect == empty) {
                appearEffect = AppearEffect.create(appeared, null, 6);
                composer.updateRememberedValue(appearEffect);
            }
            ComposeSupport.launchedEffect(composer, appearEffect, unit);
            Boolean keyboardKey = keyboardVisible;
            StepInputType inputType = uiState.inputType;
            Integer scrollKey = ComposeExtras.box(scrollState.maxValue);
            // The scroll effect is rebuilt when the scroll state, the keyboardVisible bits or the
            // uiState slot changes, so the effect always captures the current flags and state.
            boolean scrollInvalid = ComposeExtras.changedWith(composer, scrollState,
                    ComposerFlags.maskEquals(57344, dirty, 16384), ComposerHelpers.firstSlotChanged(dirty));
            Object scrollEffect = composer.rememberedValue();
            if (scrollInvalid || scrollEffect == empty) {
                scrollEffect = new ScrollEffect(focusState, scrollState, uiState, null, 2, keyboardVisible);
                composer.updateRememberedValue(scrollEffect);
            }
            Callback2 scrollBlock = (Callback2) scrollEffect;
            // continueBits takes the keyboardVisible slot's bits and moves them to the lowest slot
            // position. It is then ORed into the input form's changed bits below.
            int continueBits = dirty >> 12 & 0xe;
            Effects.launchedEffect(composer, keyboardKey, inputType, scrollKey, scrollBlock);
            ModifierCompanion companion = Modifier2.INSTANCE;
            // IME padding on the outer column keeps the form and button above the on-screen
            // keyboard.
            Modifier2 imeModifier = ImeModifiers.imePadding(SizeModifiers.FILL_MAX_SIZE);
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            VerticalArrangement top = Arrangements.TOP;
            MeasurePolicy outerPolicy = ColumnLayout.columnPolicy(top, composer, centerHorizontally);
            int keyHash = ComposeSupport.hashOf(ComposeRuntime.currentKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier2 materialized = ModifierChain.materialize(composer, imeModifier);
            Function0 constructor = ComposeUiNode.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeRuntime.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeEmitter.emitNode(composer, composerImpl, constructor);
            Callback2 setMeasurePolicy = ComposeUiNode.SET_MEASURE_POLICY;
            Callback2 setLocals = ComposeSupport.setMeasurePolicy(composer, outerPolicy, setMeasurePolicy);
            Callback2 setKeyHash = ComposerHelpers.setLocals(composer, localMap, setLocals, keyHash);
            Function1 applyKeyHash = ComposeUiNode.APPLY_KEY_HASH;
            Callback2 setModifier = ComposeUtils.applyModifier(composer, materialized, applyKeyHash);
            Modifier2 weighted = ColumnScopeImpl.INSTANCE.fillRemaining(companion);
            FillModifier fillMaxWidth = SizeModifiers.FILL_MAX_WIDTH;
            // The scrollable area takes the remaining height, so when the keyboard hides, the
            // divider and continue button stay fixed below it instead of scrolling away.
            Modifier2 scrollable = ScrollStates.verticalScroll(scrollState, weighted.then(fillMaxWidth), true);
            float space6 = TdsSpacing.space6;
            Modifier2 contentModifier = Paddings.paddingExceptBottom(scrollable, space6, TdsSpacing.space9, space6);
            MeasurePolicy contentPolicy = ColumnLayout.columnPolicy(top, composer, centerHorizontally);
            int contentKeyHash = ComposeUtils.compositeKeyHash(composer);
            CompositionLocalMap contentLocals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier2 contentMaterialized = ModifierChain.materialize(composer, contentModifier);
            NodeEmitter.emitNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, contentPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, contentLocals, setLocals);
            ComposeUtils.updateKeyHash(composer, applyKeyHash, setKeyHash, contentKeyHash);
            NodeUpdater.set(composer, contentMaterialized, setModifier);
            String avatarUrl = uiState.avatarUrl;
            String avatarDescription = uiState.avatarDescription;
            long unspecifiedColor = ColorValues.UNSPECIFIED;
            // accentColor is built from uiState.accentColor and the theme accent through
            // orDefault, and tints the three action icons.
            long accentColor = ColorValues.orDefault(uiState.accentColor, ThemeColors.current(composer).accent);
            ActionIconRow(composer, avatarUrl, avatarDescription, StateHelpers.floatValue(animatedRotation), 0,
                    accentColor, StateHelpers.readBoolean(appeared));
            String title = StringResources.stringResource(composer, 2131955874);
            TextStyle2 titleStyle = CompositionAccess.titleStyle(composer);
            long textColor = ComposeSupport.primaryTextColor(composer);
            TextRenderer.text(composer, Paddings.paddingExceptBottom(fillMaxWidth, space6, space6, space6), titleStyle,
                    title, textColor);
            String subtitle = StringResources.stringResource(composer, 2131955864);
            TextStyle2 subtitleStyle = ComposeSupport.subtitleStyle(composer);
            long subtitleColor = ComposeSupport.secondaryTextColor(composer);
            float space3 = TdsSpacing.space3;
            TextRenderer.text(composer, Paddings.paddingExceptBottom(fillMaxWidth, space3, space3, space3),
                    subtitleStyle, subtitle, subtitleColor);
            StepLink link = uiState.link;
            String linkUrl;
            String linkLabel;
            // A missing, null or blank link URL becomes null, but the label is still kept whenever
            // a link object exists. For example, a link with a blank URL and the label Listen
            // yields a null URL and the label Listen.
            if (link == null || (linkUrl = link.url) == null || StringChecks.isBlank(linkUrl)) {
                linkUrl = null;
                if (link == null) {
                    linkLabel = null;
                } else {
                    linkLabel = link.label;
                }
            } else {
                linkLabel = link.label;
            }
            String urlText = uiState.urlText;
            String urlLabel = uiState.urlLabel;
            String primaryLabel = uiState.primaryLabel;
            String linkHint = StringResources.stringResource(composer, 2131955877);
            String urlHint = StringResources.stringResource(composer, 2131955865);
            String errorText = StringResources.stringResource(composer, 2131955876);
            // Everything the form shows comes from uiState and string resources. onFormAction,
            // onFormSecondaryAction and onInputChanged are passed through, and the change bits are
            // assembled from this call's slots.
            InputForm.render(scrollState, composer, Paddings.all(fillMaxWidth, TdsSpacing.space7), inputType, linkUrl,
                    linkLabel, urlText, urlLabel, primaryLabel, linkHint, urlHint, errorText, onFormAction,
                    onFormSecondaryAction, onInputChanged, 0,
                    dirty & 0x380 | (continueBits | dirty & 0x70) | dirty & 0x1c00, 32768, keyboardVisible, false);
            // The spacer after the form is 16 tall while the keyboard is visible and 72 otherwise;
            // the same call also closes the scrollable content node.
            ComposeCallbacks.spacerAndEndNode(composer, composerImpl, companion, keyboardVisible ? 16 : 72, true);
            if (!keyboardVisible) {
                composer.startReplaceGroup(-221493503);
                Dividers.divider(composer, null, 0.5F, 384, 3, 0L);
                String continueLabel = StringResources.stringResource(composer, 2131955873);
                boolean enabled;
                // Continue is enabled only when the input is valid and the step is not already
                // complete. A valid URL step with showComplete true is therefore shown with the
                // button disabled and completed set.
                if (isStepInputValid(uiState)) {
                    boolean alreadyComplete = uiState.showComplete;
                    enabled = true;
                    if (alreadyComplete) {
                        enabled = false;
                    }
                } else {
                    enabled = false;
                }
                boolean completed = uiState.showComplete;
                ButtonColors2 primaryColors = ButtonDefaults2.primaryColors(composer);
                TextStyle2 buttonStyle = ComposeSupport.buttonTextStyle(composer);
                Buttons.primary(composer, Paddings.padding(WidthModifiers.fillMaxWidth(composer, null, companion, 1),
                        space6, space3, space6, space6), buttonStyle, primaryColors, continueLabel, onContinue,
                        ComposeValues.mask(dirty >> 15), enabled, completed);
            } else {
                composer.startReplaceGroup(-220666082);
            }
            if (ComposeUtils.endGroupsIsTracing(composerImpl, false, true)) {
                ComposerTracing.traceEventEnd(1441451116);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StepDetailsLambda(uiState, onFormSecondaryAction, onContinue, onInputChanged,
                    onFormAction, changed, 5, keyboardVisible);
        }
    }

    /**
     * Draws a 184 by 172 box holding a rotated 140-size avatar at its centre start and three
     * action icons stacked at its bottom end. Each icon has its own remembered offset, size and
     * pop-in delay of 80, 140 or 200 ms, so they appear one after another when active becomes
     * true.
     */
    public static final void ActionIconRow(Composer composer, String url, String contentDescription, float rotation,
            int changed, long iconColor, boolean active) {
        composer.startRestartGroup(-191538706);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = StateHelpers.changed0(composer, url) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= StateHelpers.changed1(composer, contentDescription);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposerFlags.changedLong2(composer, iconColor);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposerFlags.changedFloat3(composer, rotation);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposerFlags.changedBoolean4(composer, active);
        }
        if (ChangeTracker.shouldExecute(composer, dirty, ChangeTracker.notEqual(dirty & 0x2493, 9362))) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1426237971);
            }
            Shape2 large = TdsShape.large;
            ModifierCompanion companion = Modifier2.INSTANCE;
            // The box size is fixed, so the avatar and the icon offsets are laid out against the
            // same 184 by 172 frame on every screen.
            Modifier2 boxModifier = SizeModifiers.sizeOf(companion, 184.0F, 172.0F);
            Alignment bottomEnd = Alignments.BOTTOM_END;
            MeasurePolicy boxPolicy = BoxLayout.boxPolicy(bottomEnd, false);
            int keyHash = ComposeRuntime.compositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier2 materialized = ModifierChain.materialize(composer, boxModifier);
            Function0 constructor = ComposeUiNode.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeRuntime.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeEmitter.emitNode(composer, composerImpl, constructor);
            NodeUpdater.updateNode(composer, boxPolicy, localMap, materialized, keyHash);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // The avatar modifier is aligned, sized to 140, rotated, and then shadowed with the
            // large shape. The shadow therefore follows the rotated outline, and the url and
            // description bits are passed straight on.
            showAvatar(composer, ComposerFlags.shadow(Rotations.rotate(SizeModifiers.size(
                    boxScope.align(Alignments.CENTER_START, companion), 140.0F), rotation), large, TdsElevation.level2),
                    large, url, contentDescription, dirty & 0x7e, 0);
            Modifier2 bellAligned = boxScope.align(bottomEnd, companion);
            Object cachedBellOffset = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            Modifier2 bellModifier = ComposeSupport.offset(bellAligned,
                    cachedBellOffset == empty ? ComposeExtras.rememberOffset(composer, 39) : cachedBellOffset);
            // iconChanged moves the iconColor bits into ActionIcon's background colour slot and
            // sets fixed bits for the size, icon size and delay slots, whose values are constants.
            // It is shared by all three icons.
            int iconChanged = ComposeSupport.mergeBits(dirty, dirty << 3 & 0x1c00 | 0x301b0);
            // The largest icon goes first with the shortest delay; each following icon is smaller
            // and starts 60 ms later than the one before.
            ActionIcon(composer, bellModifier, 44.0F, 24.0F, R.drawable.threads_icons_cotton_bell_filled_24, 80,
                    iconChanged, 0, iconColor, active);
            Modifier2 commentAligned = boxScope.align(bottomEnd, companion);
            Object cachedCommentOffset = composer.rememberedValue();
            ActionIcon(composer, ComposeSupport.offset(commentAligned, cachedCommentOffset == empty
                    ? ComposeExtras.rememberOffset(composer, 40) : cachedCommentOffset), 32.0F, 16.0F,
                    R.drawable.threads_icons_cotton_comment_waveform_filled_24, 140, iconChanged, 0, iconColor, active);
            Modifier2 linkAligned = boxScope.align(bottomEnd, companion);
            Object cachedLinkOffset = composer.rememberedValue();
            ActionIcon(composer, ComposeSupport.offset(linkAligned, cachedLinkOffset == empty
                    ? ComposeExtras.rememberOffset(composer, 41) : cachedLinkOffset), 24.0F, 12.0F,
                    R.drawable.threads_icons_cotton_link_filled_24, 200, iconChanged, 0, iconColor, active);
            if (ComposerTracing.endNodeIsTracing(composerImpl)) {
                ComposerTracing.traceEventEnd(-1338223442);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionIconRowLambda(url, contentDescription, rotation, changed, iconColor, active);
        }
    }

    /**
     * Shows a message dialog whose single action carries the confirm label. The same onDismiss
     * runs for that action and for dismissing the dialog. The content screen composes it while
     * showCancel is true.
     */
    public static final void PrimaryButton(Composer composer, Function0 onDismiss, int changed) {
        composer.startRestartGroup(695900651);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | StateHelpers.changedInstance0(composer, onDismiss);
        } else {
            dirty = changed;
        }
        if (ChangeTracker.shouldExecute(composer, dirty, ChangeTracker.notEqual(dirty & 3, 2))) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1490315717);
            }
            String message = StringResources.stringResource(composer, 2131955866);
            String confirmLabel = StringResources.stringResource(composer, 2131955875);
            // The action and the dialog both receive onDismiss, so confirming and dismissing lead
            // to the same callback.
            Dialogs.messageDialog(composer, DialogActions.create(IntegerConstants.READY, confirmLabel, onDismiss),
                    message, onDismiss, dirty & 0xe);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-186427518);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeExtras.setRestartBlock(scope, onDismiss, changed, 23);
        }
    }

    /**
     * Shows a dialog with a title, a message and one confirm action, with onDismiss wired in the
     * same way as PrimaryButton. The content screen composes it while showConfirm is true.
     */
    public static final void SecondaryButton(Composer composer, Function0 onDismiss, int changed) {
        composer.startRestartGroup(-634032700);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | StateHelpers.changedInstance0(composer, onDismiss);
        } else {
            dirty = changed;
        }
        if (ChangeTracker.shouldExecute(composer, dirty, ChangeTracker.notEqual(dirty & 3, 2))) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1630124841);
            }
            String title = StringResources.stringResource(composer, 2131955868);
            String message = StringResources.stringResource(composer, 2131955867);
            String confirmLabel = StringResources.stringResource(composer, 2131955875);
            Dialogs.titledDialog(composer, DialogActions.create(IntegerConstants.READY, confirmLabel, onDismiss),
                    title, message, onDismiss, dirty & 0xe);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(523899247);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeExtras.setRestartBlock(scope, onDismiss, changed, 24);
        }
    }

    // A link step needs a non-blank link URL; a URL step needs text that, without line breaks, is a web URL.
    public static final boolean isStepInputValid(OnboardingUiState uiState) {
        // Any throwable from the checks is rethrown unchanged through sneakyThrow, so callers see
        // the original exception type and not a wrapper.
        try {
            // Ordinal 0 checks the link and ordinal 1 checks urlText. Any other input type throws
            // instead of returning false.
            int ordinal = uiState.inputType.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw ChangeTracker.noWhenBranchMatched();
                }
                String urlText = uiState.urlText;
                StringBuilder builder = KotlinHelpers.newStringBuilder();
                // Line breaks are dropped rather than replaced with spaces, so text split across
                // lines joins back together; for example, ab followed by a newline and cd becomes
                // abcd.
                for (int index = 0; index < urlText.length(); index++) {
                    char current = urlText.charAt(index);
                    if (current != '\n' && current != '\r') {
                        ((Appendable) builder).append(current);
                    }
                }
                // After trimming, the text must be non-blank and must match the platform's web URL
                // pattern in full. Text that only contains a URL somewhere inside it fails the
                // match.
                String url = ComposeExtras.trim(builder.toString());
                if (!StringChecks.isBlank(url) && Patterns.WEB_URL.matcher(url).matches()) {
                    return true;
                }
            } else {
                // A null link or a null URL returns false instead of throwing.
                StepLink link = uiState.link;
                if (link != null) {
                    String linkUrl = link.url;
                    if (linkUrl != null && !StringChecks.isBlank(linkUrl)) {
                        return true;
                    }
                }
            }
            // Both input types reach this point when their check fails.
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and, because of erasure, does nothing at run time, so thrown
        // leaves exactly as it came in; the method never returns, whatever its declared return
        // type.
        throw (T) thrown;
    }
}
