/*
 * Renders a sheet that can prefill a composer from a linked account, based on a controller's link
 * source, its last login state and the current user session. Each call first works out which
 * arguments changed and fills in any defaulted ones. It then builds or reuses remembered helpers:
 * a web-link use case and link action, a login handler, a prefill controller and prefill state,
 * and a copy of the default composer style. From the login state and the requested key it decides
 * whether to prefill, guard back navigation, allow submit or show continue. It then starts the
 * matching effects and hands everything to the sheet. At the end it registers a restart block so
 * the composer can run it again with the same inputs.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.hatch.BcnMuseComposerPrefillState;
import com.dalnera.barcelona.weblink.WebLinkUseCase;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.api.HatchSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Holds the single static composable entry point; the class is never instantiated here and has no
 * state of its own.
 */
public abstract class WebLinkPrefillSection {
    /**
     * changedFlags carries a small per-argument field saying whether the caller already knows if
     * that argument changed, and defaultFlags has one bit per optional argument the caller left
     * out; both are folded into the local dirty mask that decides whether the body runs.
     */
    public static final void renderPrefill(Composer composer, Modifier3 modifier, HatchLoginController controller,
            String selectedKey, Function0 onDismiss, Function0 onContinue, Function0 onCancel,
            Function0 onLoginStateChanged, Function1 onExpandedChanged, Function3 footerContent, int changedFlags,
            int defaultFlags, boolean expanded) {
        // Local copies are needed because defaulted arguments are swapped for remembered or
        // default values below, and the restart block at the end must capture the resolved values.
        Function0 cancelCallback = onCancel;
        Function1 expandedCallback = onExpandedChanged;
        Function3 footer = footerContent;
        Modifier3 effectiveModifier = modifier;
        String effectiveKey = selectedKey;
        Object stateCallback = onLoginStateChanged;
        // The result is reused as the last argument of both button rows and of the dismiss guard.
        int baseFlag = ComposerHelpers.keyOf(controller, onDismiss, 0);
        // This group is closed by endRestartGroup at the end of the method, which both the
        // executing and the skipping branch reach, so the two calls stay balanced.
        composer.startRestartGroup(-1788935202);
        int dirty;
        // A zero field for the controller means its change state is unknown, so the composer
        // compares the instance; otherwise the caller's bits are taken as they are.
        if ((changedFlags & 6) == 0) {
            dirty = ComposerHelpers.changedFlag(ParamFlags.changedInstanceAt(composer, controller, changedFlags) ? 1 : 0)
                    | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Each argument gets the same treatment in its own field: expanded at 0x30, onDismiss at
        // 0x180, onContinue at 0xc00, and so on up to the footer at 0x30000000.
        if ((changedFlags & 0x30) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag16(composer, expanded);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= HashUtils3.changedFunction(composer, onDismiss);
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= ParamFlags.changedSlot3(composer, onContinue);
        }
        // A defaulted argument has both bits of its field set. For example, defaultFlags of 0x30
        // (modifier and key omitted) adds 0x6000 and 0x30000 to dirty, with no call to the
        // composer for either.
        int modifierDefault = defaultFlags & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            dirty |= ParamFlags.changedSlot4(composer, modifier);
        }
        int keyDefault = defaultFlags & 0x20;
        // The preset value is exactly the key's field mask (0x30000), used as is when the key was
        // defaulted.
        int keyFlag = 196608;
        if (keyDefault == 0) {
            if ((0x30000 & changedFlags) == 0) {
                keyFlag = ParamFlags.changedSlot5(composer, selectedKey);
                dirty |= keyFlag;
            }
        } else {
            dirty |= keyFlag;
        }
        int expandedCallbackDefault = defaultFlags & 0x40;
        // Preset to the expanded-callback field mask (0x180000), mirroring the key handling above.
        int expandedCallbackFlag = 1572864;
        if (expandedCallbackDefault == 0) {
            if ((changedFlags & 0x180000) == 0) {
                expandedCallbackFlag = ParamFlags.changedSlot6(composer, onExpandedChanged);
                dirty |= expandedCallbackFlag;
            }
        } else {
            dirty |= expandedCallbackFlag;
        }
        int cancelDefault = defaultFlags & 0x80;
        // Preset to the cancel field mask (0xc00000).
        int cancelFlag = 12582912;
        if (cancelDefault == 0) {
            if ((changedFlags & 0xc00000) == 0) {
                cancelFlag = ParamFlags.changedSlot7(composer, onCancel);
                dirty |= cancelFlag;
            }
        } else {
            dirty |= cancelFlag;
        }
        // The login-state callback follows the same pattern as the modifier: a defaulted value
        // sets its field 0x6000000 outright.
        int stateCallbackDefault = defaultFlags & 0x100;
        if (stateCallbackDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changedFlags & 0x6000000) == 0) {
            dirty |= ParamFlags.changedSlot8(composer, onLoginStateChanged);
        }
        int footerDefault = defaultFlags & 0x200;
        // Preset to the footer field mask (0x30000000).
        int footerFlag = 805306368;
        if (footerDefault == 0) {
            if ((changedFlags & 0x30000000) == 0) {
                footerDefault = 0;
                footerFlag = ParamFlags.changedSlot9(composer, footerContent);
                dirty |= footerFlag;
            }
        } else {
            dirty |= footerFlag;
        }
        // When no relevant bit says something changed, the whole body is skipped and the previous
        // output is kept through skipToGroupEnd.
        if (ComposeChangeBits.shouldExecute(composer, dirty, ParamFlags.skipMask(dirty))) {
            // Resolve defaults for parameters that were not supplied.
            if (modifierDefault != 0) {
                // An omitted modifier becomes the empty companion modifier.
                effectiveModifier = Modifier3.Companion;
            }
            effectiveKey = ImageUrlFactory.withDefault(selectedKey, keyDefault);
            if (expandedCallbackDefault != 0) {
                // A defaulted callback is read from the slot table, so it is created once on first
                // composition and then reused.
                Object remembered = composer.rememberedValue();
                expandedCallback = (Function1) (remembered == SlotMarker.Empty
                        ? ComposeUtils.defaultFunction1(composer, 364)
                        : remembered);
            }
            if (cancelDefault != 0) {
                Object remembered = composer.rememberedValue();
                cancelCallback = (Function0) (remembered == SlotMarker.Empty
                        ? ComposeUtils.defaultValue(composer, 486)
                        : remembered);
            }
            if (stateCallbackDefault != 0) {
                // Unlike the two callbacks above, this default is stored in the untyped local that
                // is passed to the restart block.
                stateCallback = composer.rememberedValue();
                if (stateCallback == SlotMarker.Empty) {
                    stateCallback = ComposeUtils.defaultValue(composer, 487);
                }
            }
            if (footerDefault != 0) {
                // An omitted footer is null; later checks treat null as having no footer, which
                // enables guarding back and showing continue.
                footer = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(6801835);
            }
            SessionLocalKey sessionKey = SessionLocal.userSessionKey;
            // The user session comes from a composition-local value, so a different session
            // further up the tree reaches this code on recomposition.
            UserSession userSession = ComposeModifierHelpers.getUserSessionLocal(composer, sessionKey);
            Object rememberedHolder = composer.rememberedValue();
            Object empty = SlotMarker.Empty;
            Object sessionHolder = ComposeHelpers.rememberSessionOr(composer, rememberedHolder, empty);
            boolean sessionChanged = composer.changed(userSession);
            Object rememberedUseCase = composer.rememberedValue();
            // The use case is rebuilt whenever the session changes, and on first composition when
            // the slot is still empty.
            if (sessionChanged || rememberedUseCase == empty) {
                WebLinkUseCase createdUseCase;
                rememberedUseCase = createdUseCase = new WebLinkUseCase(userSession);
                ((ComposerImpl) composer).recordObject(createdUseCase);
            }
            WebLinkUseCase webLinkUseCase = (WebLinkUseCase) rememberedUseCase;
            // The link loader is rebuilt when either the use case or the session holder changes,
            // so it never keeps a stale use case.
            boolean loaderChanged = ComposeChangeBits.changedTwo(composer, webLinkUseCase, sessionHolder);
            Object linkLoader = composer.rememberedValue();
            if (loaderChanged || linkLoader == empty) {
                linkLoader = new MultiLambda5(6, sessionHolder, webLinkUseCase);
                composer.updateRememberedValue(linkLoader);
            }
            // The link action depends only on the loader instance and is rebuilt whenever a new
            // loader was made.
            boolean actionChanged = composer.changed(linkLoader);
            Object linkAction = composer.rememberedValue();
            if (actionChanged || linkAction == empty) {
                linkAction = new ActionListener5(linkLoader, 11);
                composer.updateRememberedValue(linkAction);
            }
            CleanupTimer cleanupTimer;
            // The controller's link source is collected as state, and its cleanup timer is kept
            // for the key lookup further down.
            CollectedState sourceState = StateCollector2.collectState(composer, null, null,
                    (cleanupTimer = controller.cleanupTimer).source, 0, 7);
            boolean showPrefill;
            ComposerImpl composerImpl;
            // showPrefill can only be true while the source has a value; with no source it is
            // forced to false and a replace group is opened instead.
            if (sourceState.getValue() != null) {
                Object readyFlag = ImageUrlFactory.startGroupRemembered(composer, 2082291924);
                if (readyFlag == empty) {
                    readyFlag = ReadyCallback.INSTANCE;
                    composer.updateRememberedValue(readyFlag);
                }
                showPrefill = ComposeHelpers.changedFunctionResult(composer, (FlagSource) readyFlag);
                composerImpl = ImageUrlFactory.currentImpl(composer, false);
            } else {
                composerImpl = ComposerHelpers.startReplaceGroupImpl(composer, 2082375469, false);
                showPrefill = false;
            }
            // These are the controller's change bits. A value of 4 counts as changed outright, and
            // otherwise, when bit 8 is set, the composer compares the controller instance.
            int controllerBits = dirty & 0xe;
            // The listener that ties the controller to the link action is rebuilt when the action
            // or the controller changes.
            boolean controllerChanged = ComposeChangeBits.changedWithFlag(composer, linkAction,
                    controllerBits == 4 || (dirty & 8) != 0 && composer.changedInstance(controller));
            Object controllerCallback = composer.rememberedValue();
            if (controllerChanged || controllerCallback == empty) {
                controllerCallback = new SwitchLambda(17, controller, linkAction);
                composer.updateRememberedValue(controllerCallback);
            }
            Function1 controllerListener = (Function1) controllerCallback;
            // Bit 8 is forced on in the controller's field, so the button row below compares the
            // controller instance itself.
            int controllerFlags = controllerBits | 8;
            // Registers the listener against the controller and link action on each successful
            // composition.
            ComposerEffect.sideEffect(composer, controller, linkAction, controllerListener);
            // The controller's last-session flow becomes the login state that drives most
            // decisions below.
            CollectedState loginStateHolder = StateCollector2.collectState(composer, null, null,
                    controller.lastSessionFlow, 0, 7);
            // The state callback is passed through a remembered state holder, and the login
            // callback below is keyed on that holder rather than on the callback itself.
            MutableState stateCallbackRef = MutableStateFactory.rememberMutableState(composer, stateCallback);
            Object loginValue = loginStateHolder.getValue();
            boolean loginCallbackChanged = ComposeChangeBits.changedTwo(composer, loginStateHolder, stateCallbackRef);
            Object loginCallback = composer.rememberedValue();
            if (loginCallbackChanged || loginCallback == empty) {
                loginCallback = new SwitchLambda18(loginStateHolder, stateCallbackRef, 28);
                composer.updateRememberedValue(loginCallback);
            }
            BoardFrame.renderButtonRow(composer, null, loginValue, (Function1) loginCallback, 0, baseFlag);
            // Same controller-changed test as above, expressed as 0 or 1.
            int controllerInstanceChanged = controllerBits != 4
                    && ((dirty & 8) == 0 || !composer.changedInstance(controller)) ? 0 : 1;
            Object controllerTask = composer.rememberedValue();
            if (controllerInstanceChanged != 0 || controllerTask == empty) {
                controllerTask = new MediaTaskFunction(controller, 8);
                composer.updateRememberedValue(controllerTask);
            }
            BoardFrame.renderButtonRow(composer, null, controller, (Function1) controllerTask, controllerFlags,
                    baseFlag);
            // The banner queue is created once and shared with the banner action and the sheet
            // content.
            BannerQueue bannerQueue = (BannerQueue) UiHelpers.rememberNewIfUnset(composer, empty);
            String bannerText = StringResources.stringResource(composer, 2131957049);
            HatchLoginState currentLogin = (HatchLoginState) loginStateHolder.getValue();
            HatchAccountFound accountFound;
            HatchAccount account;
            HatchLoginState effectiveLogin;
            // A found account with a usable session counts as logged in.
            if (currentLogin instanceof HatchAccountFound && (accountFound = (HatchAccountFound) currentLogin) != null) {
                account = accountFound.account;
                if (account != null) {
                    HatchSession accountSession = account.session;
                    if (accountSession != null && account.isActive() && controller.isSessionUsable(accountSession)) {
                        // A new logged-in state is built on every pass here, so loginRef below is
                        // seeded with a fresh object each time this branch is taken.
                        HatchLoggedIn loggedInState = new HatchLoggedIn();
                        effectiveLogin = loggedInState;
                        loggedInState.session = accountSession;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        effectiveLogin = (HatchLoginState) loginStateHolder.getValue();
                    }
                } else {
                    effectiveLogin = (HatchLoginState) loginStateHolder.getValue();
                }
            } else {
                account = null;
                effectiveLogin = (HatchLoginState) loginStateHolder.getValue();
            }
            // The banner action is keyed on the session holder and the resolved banner text, so a
            // changed string resource rebuilds it.
            boolean bannerActionChanged = ComposeHelpers.changedBoth(composer, sessionHolder, bannerText);
            Object bannerAction = composer.rememberedValue();
            if (bannerActionChanged || bannerAction == empty) {
                bannerAction = new BannerAction(sessionHolder, bannerQueue, bannerText, 14);
                composer.updateRememberedValue(bannerAction);
            }
            if (ImageUrlFactory.checkTraceKey(composer, -1392235971)) {
                ComposerTracing.traceStart(580401506);
            }
            MutableState loginRef = MutableStateFactory.rememberMutableState(composer, effectiveLogin);
            MutableState bannerActionRef = MutableStateFactory.rememberMutableState(composer, bannerAction);
            boolean loggedIn;
            // loggedIn is true for a real logged-in state and also for the state built from a
            // usable found account above.
            boolean isLoggedInState = loggedIn = effectiveLogin instanceof HatchLoggedIn;
            LoginHandler loginHandler = null;
            HatchSession loggedInSession;
            int traceKey;
            // A login handler exists only for a logged-in state with a non-null session; otherwise
            // it stays null and the style built below carries no handler.
            if (isLoggedInState && (loggedInSession = ((HatchLoggedIn) effectiveLogin).session) != null) {
                boolean handlerSessionChanged = composer.changed(loggedInSession);
                Object rememberedHandler = composer.rememberedValue();
                // The handler is rebuilt only when the logged-in session changes. Its login
                // callback writes through loginRef, and its error callback uses the banner action
                // holder.
                if (handlerSessionChanged || rememberedHandler == empty) {
                    SessionLambda onLogin = new SessionLambda(20, loggedInSession, loginRef);
                    StateLambda onError = new StateLambda(bannerActionRef, 379);
                    DefaultLoginMode loginMode = DefaultLoginMode.INSTANCE;
                    LoginHandler createdHandler = new LoginHandler();
                    rememberedHandler = createdHandler;
                    createdHandler.session = loggedInSession;
                    createdHandler.onLogin = onLogin;
                    createdHandler.onError = onError;
                    createdHandler.mode = loginMode;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ((ComposerImpl) composer).recordObject(rememberedHandler);
                }
                loginHandler = (LoginHandler) rememberedHandler;
                if (ComposerTracing.isTracingActive()) {
                    traceKey = 368011351;
                    ComposerTracing.traceEnd(traceKey);
                }
            } else if (ComposerTracing.isTracingActive()) {
                traceKey = 795061743;
                ComposerTracing.traceEnd(traceKey);
            }
            ComposerImpl.endStaticGroup(composerImpl, false);
            TextStyle5 textStyle = TextStyle5.create(ComposeModifierHelpers.getCurrentLocalEnd(composer),
                    TextUnitKt.toSp(16.0F), TextUnitKt.toSp(20.0F));
            LayoutDirection layoutDirection = LayoutHelpers.localLayoutDirection(composer);
            boolean promptEnabled;
            // The prompt check only runs when logged in; otherwise promptEnabled is false and an
            // empty replace group keeps the slot layout in step.
            if (loggedIn) {
                Object changeFlag = ImageUrlFactory.startGroupRemembered(composer, 2083849922);
                if (changeFlag == empty) {
                    changeFlag = ChangeCallback.INSTANCE;
                    composer.updateRememberedValue(changeFlag);
                }
                promptEnabled = ComposeHelpers.changedFunctionResult(composer, (FlagSource) changeFlag);
                ComposerImpl.endStaticGroup(composerImpl, false);
            } else {
                loggedIn = false;
                composer.startReplaceGroup(2083920013);
                ComposerImpl.endStaticGroup(composerImpl, false);
                promptEnabled = false;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1085724541);
            }
            UserSession currentSession = ComposeModifierHelpers.getUserSessionLocal(composer, sessionKey);
            CoroutineScopeHolder scope = (CoroutineScopeHolder) ParamFlags.rememberScope(composer, empty);
            boolean scopeChanged = ComposeChangeBits.changedTwo(composer, currentSession, scope);
            // The single | is needed so that both changed calls run on every pass, since skipping
            // one would shift the slots read by later calls.
            boolean controllerInputsChanged = ComposeUtils3.changedBool(composer, promptEnabled) | scopeChanged;
            Object rememberedController = composer.rememberedValue();
            // The prefill controller is rebuilt when the session, scope or promptEnabled changes,
            // which drops its busy, status, error and prompt state.
            if (controllerInputsChanged || rememberedController == empty) {
                AccountSource accountSource = AppAccounts.forSession(currentSession).sourceFor(AppId.BARCELONA);
                DefaultAccountFilter accountFilter = DefaultAccountFilter.INSTANCE;
                AccountLoader accountLoader = new AccountLoader();
                accountLoader.source = accountSource;
                accountLoader.filter = accountFilter;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                MuseLogger logger = MuseLogger.forSession(currentSession);
                MusePrefillController createdController = new MusePrefillController();
                rememberedController = createdController;
                createdController.loader = accountLoader;
                createdController.scope = scope;
                createdController.logger = logger;
                Boolean initialBusy = false;
                StatePolicy policy = StatePolicy.STRUCTURAL;
                // A new controller starts not busy, in the initial stage, with no error.
                createdController.busy = StateFactory.mutableStateOf(policy, initialBusy);
                createdController.status = StateFactory.mutableStateOf(policy,
                        PrefillStatus.from(PrefillStage.INITIAL));
                createdController.error = StateFactory.mutableStateOf(policy, null);
                LoginPrompt prompt;
                // With the prompt enabled, accounts are loaded once, at creation time, and the
                // prompt is enabled only if that list is not empty; otherwise the prompt state
                // holds null.
                if (promptEnabled) {
                    boolean hasAccounts = ComposeModifierHelpers.hasItems(AccountLoader.loadAccounts(accountLoader));
                    PromptLambda promptCallback = new PromptLambda(rememberedController, 38);
                    prompt = new LoginPrompt();
                    prompt.enabled = hasAccounts;
                    prompt.callback = promptCallback;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    prompt = null;
                }
                createdController.prompt = StateFactory.mutableStateOf(policy, prompt);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((ComposerImpl) composer).recordObject(rememberedController);
            }
            MusePrefillController prefillController = (MusePrefillController) rememberedController;
            boolean prefillControllerChanged = composer.changed(prefillController);
            Object rememberedEffect = composer.rememberedValue();
            // The effect lambda is rebuilt only when the prefill controller changes, and is
            // otherwise reused from its slot.
            if (EffectHelpers.runEffect(composer, prefillControllerChanged || rememberedEffect == empty
                    ? EffectHelpers.rememberEffectLambda(composer, prefillController, 19)
                    : rememberedEffect, prefillController)) {
                ComposerTracing.traceEnd(1885416135);
            }
            Object rememberedPrefillState = composer.rememberedValue();
            // The composer prefill state is created once and never rebuilt, so it survives
            // controller rebuilds.
            if (rememberedPrefillState == empty) {
                rememberedPrefillState = new BcnMuseComposerPrefillState();
                ((ComposerImpl) composer).recordObject(rememberedPrefillState);
            }
            BcnMuseComposerPrefillState prefillState = (BcnMuseComposerPrefillState) rememberedPrefillState;
            boolean prefillEffectChanged = composer.changed(prefillController);
            Object prefillEffect = composer.rememberedValue();
            if (prefillEffectChanged || prefillEffect == empty) {
                // The prefill lambda captures both the prefill state and the current controller,
                // so a new controller gives a new lambda.
                prefillEffect = new PrefillLambda(prefillState, prefillController, null, 46);
                composer.updateRememberedValue(prefillEffect);
            }
            // Launched with the controller and prefill state as keys, so a new controller restarts
            // it.
            ImageUrlFactory.launchedEffect(composer, prefillEffect, prefillController, prefillState);
            Object promptValue = prefillController.prompt.getValue();
            // The style is rebuilt when the prompt value, layout direction, body text style, login
            // handler or its own field of dirty changes.
            boolean styleInputsChanged = ComposeChangeBits.changedTwo(composer, textStyle, loginHandler);
            boolean styleChanged = ComposeUtils.changedWithFlags(composer, promptValue,
                    LayoutHelpers.changedDirection(composer, layoutDirection) | styleInputsChanged,
                    ParamFlags.styleChangeFlag(dirty));
            Object rememberedStyle = composer.rememberedValue();
            if (styleChanged || rememberedStyle == empty) {
                // Copy the default composer style with this screen's text style, mode and handlers.
                ComposerStyle baseStyle = ComposerStyles.DEFAULT;
                LoginPrompt currentPrompt = (LoginPrompt) prefillController.prompt.getValue();
                PromptDecoration decoration;
                // A prompt decoration exists only while the controller holds a prompt; a null
                // prompt gives a style without one.
                if (currentPrompt != null) {
                    decoration = new PromptDecoration();
                    decoration.prompt = currentPrompt;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    decoration = null;
                }
                // The expanded argument alone picks between the expanded and compact modes.
                ComposerMode mode = expanded ? ComposerMode.EXPANDED : ComposerMode.COMPACT;
                ComposerTextStyles baseTextStyles = baseStyle.textStyles;
                TextPalette palette = baseTextStyles.colors;
                TextStyle5 titleStyle = baseTextStyles.titleStyle;
                TextStyle5 subtitleStyle = baseTextStyles.subtitleStyle;
                TextStyle5 captionStyle = baseTextStyles.captionStyle;
                TextStyle5 hintTextStyle = baseTextStyles.hintStyle;
                TextStyle5 labelStyle = baseTextStyles.labelStyle;
                TextStyle5 linkTextStyle = baseTextStyles.linkStyle;
                TextStyle5 counterTextStyle = baseTextStyles.counterStyle;
                // Text styles are copied field by field from the default, with the body style
                // swapped for the local 16/20 sp style.
                ComposerTextStyles textStyles = new ComposerTextStyles(0);
                textStyles.colors = palette;
                textStyles.bodyStyle = textStyle;
                textStyles.titleStyle = titleStyle;
                textStyles.subtitleStyle = subtitleStyle;
                textStyles.captionStyle = captionStyle;
                textStyles.hintStyle = hintTextStyle;
                textStyles.labelStyle = labelStyle;
                textStyles.linkStyle = linkTextStyle;
                textStyles.counterStyle = counterTextStyle;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ComposerMetrics baseMetrics = baseStyle.metrics;
                float horizontalPadding = baseMetrics.horizontalPadding;
                float verticalPadding = baseMetrics.verticalPadding;
                float itemSpacing = baseMetrics.itemSpacing;
                float iconSize = baseMetrics.iconSize;
                float avatarSize = baseMetrics.avatarSize;
                float minHeight = baseMetrics.minHeight;
                float maxHeight = baseMetrics.maxHeight;
                float inputPadding = baseMetrics.inputPadding;
                float toolbarHeight = baseMetrics.toolbarHeight;
                float toolbarPadding = baseMetrics.toolbarPadding;
                float toolbarSpacing = baseMetrics.toolbarSpacing;
                boolean showDivider = baseMetrics.showDivider;
                boolean centerContent = baseMetrics.centerContent;
                float cornerRadius = baseMetrics.cornerRadius;
                float borderWidth = baseMetrics.borderWidth;
                float elevation = baseMetrics.elevation;
                float attachmentSize = baseMetrics.attachmentSize;
                float headerTopPadding = baseMetrics.headerTopPadding;
                float headerBottomPadding = baseMetrics.headerBottomPadding;
                float headerHeight = baseMetrics.headerHeight;
                float footerHeight = baseMetrics.footerHeight;
                float footerTopPadding = baseMetrics.footerTopPadding;
                float footerBottomPadding = baseMetrics.footerBottomPadding;
                float dividerHeight = baseMetrics.dividerHeight;
                Integer maxLines = baseMetrics.maxLines;
                // Metrics are copied from the default, and the body text style is added as the
                // metrics text style.
                ComposerMetrics metrics = new ComposerMetrics(0);
                metrics.horizontalPadding = horizontalPadding;
                metrics.verticalPadding = verticalPadding;
                metrics.itemSpacing = itemSpacing;
                metrics.iconSize = iconSize;
                metrics.avatarSize = avatarSize;
                metrics.minHeight = minHeight;
                metrics.maxHeight = maxHeight;
                metrics.inputPadding = inputPadding;
                metrics.toolbarHeight = toolbarHeight;
                metrics.toolbarPadding = toolbarPadding;
                metrics.toolbarSpacing = toolbarSpacing;
                metrics.showDivider = showDivider;
                metrics.centerContent = centerContent;
                metrics.cornerRadius = cornerRadius;
                metrics.borderWidth = borderWidth;
                metrics.elevation = elevation;
                metrics.attachmentSize = attachmentSize;
                metrics.headerTopPadding = headerTopPadding;
                metrics.headerBottomPadding = headerBottomPadding;
                metrics.headerHeight = headerHeight;
                metrics.footerHeight = footerHeight;
                metrics.footerTopPadding = footerTopPadding;
                metrics.footerBottomPadding = footerBottomPadding;
                metrics.dividerHeight = dividerHeight;
                metrics.textStyle = textStyle;
                metrics.maxLines = maxLines;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ComposerInputStyle baseInputs = baseStyle.inputs;
                // Inputs keep the default sizes and keyboard settings but take the current layout
                // direction and turn capitalization off.
                DirectionSpec direction = new DirectionSpec(layoutDirection);
                Boolean capitalize = false;
                float minWidth = baseInputs.minWidth;
                float maxWidth = baseInputs.maxWidth;
                float padding = baseInputs.padding;
                Integer imeAction = baseInputs.imeAction;
                boolean singleLine = baseInputs.singleLine;
                Integer keyboardType = baseInputs.keyboardType;
                Boolean autoCorrect = baseInputs.autoCorrect;
                Boolean spellCheck = baseInputs.spellCheck;
                ComposerInputStyle inputs = new ComposerInputStyle(0);
                inputs.minWidth = minWidth;
                inputs.maxWidth = maxWidth;
                inputs.padding = padding;
                inputs.imeAction = imeAction;
                inputs.singleLine = singleLine;
                inputs.keyboardType = keyboardType;
                inputs.direction = direction;
                inputs.autoCorrect = autoCorrect;
                inputs.capitalize = capitalize;
                inputs.spellCheck = spellCheck;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ColorScheme primaryColors = baseStyle.primaryColors;
                ColorScheme secondaryColors = baseStyle.secondaryColors;
                IconSet iconSet = baseStyle.iconSet;
                AvatarStyle avatarStyle = baseStyle.avatarStyle;
                LinkStyle linkStyle = baseStyle.linkStyle;
                ToolbarStyle toolbarStyle = baseStyle.toolbarStyle;
                AttachmentStyle attachmentStyle = baseStyle.attachmentStyle;
                HeaderStyle headerStyle = baseStyle.headerStyle;
                FooterStyle footerStyle = baseStyle.footerStyle;
                BorderStyle borderStyle = baseStyle.borderStyle;
                MediaStyle mediaStyle = baseStyle.mediaStyle;
                ChipStyle chipStyle = baseStyle.chipStyle;
                boolean showAvatar = baseStyle.showAvatar;
                boolean showToolbar = baseStyle.showToolbar;
                boolean showCounter = baseStyle.showCounter;
                float styleCornerRadius = baseStyle.cornerRadius;
                DividerStyle dividerStyle = baseStyle.dividerStyle;
                KeyboardStyle keyboardStyle = baseStyle.keyboardStyle;
                MentionStyle mentionStyle = baseStyle.mentionStyle;
                BackgroundStyle backgroundStyle = baseStyle.backgroundStyle;
                ReplyStyle replyStyle = baseStyle.replyStyle;
                Integer maxLength = baseStyle.maxLength;
                HintStyle hintStyle = baseStyle.hintStyle;
                Boolean autoFocus = baseStyle.autoFocus;
                CounterStyle counterStyle = baseStyle.counterStyle;
                PlaceholderStyle placeholderStyle = baseStyle.placeholderStyle;
                CursorStyle cursorStyle = baseStyle.cursorStyle;
                // The final style is the default with the new text styles, metrics and inputs,
                // plus this sheet's mode, login handler and prompt decoration.
                ComposerStyle style = new ComposerStyle(0);
                rememberedStyle = style;
                style.primaryColors = primaryColors;
                style.secondaryColors = secondaryColors;
                style.textStyles = textStyles;
                style.iconSet = iconSet;
                style.avatarStyle = avatarStyle;
                style.linkStyle = linkStyle;
                style.metrics = metrics;
                style.toolbarStyle = toolbarStyle;
                style.inputs = inputs;
                style.attachmentStyle = attachmentStyle;
                style.mode = mode;
                style.headerStyle = headerStyle;
                style.footerStyle = footerStyle;
                style.loginHandler = loginHandler;
                style.borderStyle = borderStyle;
                style.promptDecoration = decoration;
                style.mediaStyle = mediaStyle;
                style.chipStyle = chipStyle;
                style.showAvatar = showAvatar;
                style.showToolbar = showToolbar;
                style.showCounter = showCounter;
                style.cornerRadius = styleCornerRadius;
                style.dividerStyle = dividerStyle;
                style.keyboardStyle = keyboardStyle;
                style.mentionStyle = mentionStyle;
                style.backgroundStyle = backgroundStyle;
                style.replyStyle = replyStyle;
                style.maxLength = maxLength;
                style.hintStyle = hintStyle;
                style.autoFocus = autoFocus;
                style.counterStyle = counterStyle;
                style.placeholderStyle = placeholderStyle;
                style.cursorStyle = cursorStyle;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((ComposerImpl) composer).recordObject(rememberedStyle);
            }
            ComposerStyle composerStyle = (ComposerStyle) rememberedStyle;
            // The requested key matches when absent, equal to the source key, or known to the timer.
            boolean keyMatches;
            // The key matches when no key was requested, when it equals the source's key, or when
            // the timer snapshot lists it. For example, key "b" with source key "a" matches only
            // if "b" is in the snapshot keys.
            if (effectiveKey != null) {
                SourceInfo sourceInfo = (SourceInfo) sourceState.getValue();
                if (!effectiveKey.equals(sourceInfo != null ? sourceInfo.key : null)) {
                    boolean contains = cleanupTimer.snapshot().keys.contains(effectiveKey);
                    keyMatches = false;
                    if (contains) {
                        keyMatches = true;
                    }
                } else {
                    keyMatches = true;
                }
            } else {
                keyMatches = true;
            }
            // The submitted flag starts false and is read by the guard and by the expanded effect
            // below.
            MutableState submittedState = (MutableState) ParamFlags.rememberFlagState(composer, empty, false);
            boolean loggedInMatches;
            // This checks the collected login state directly, so a found account that was promoted
            // to logged in above does not count here.
            if (loginStateHolder.getValue() instanceof HatchLoggedIn) {
                loggedInMatches = true;
                if (!keyMatches) {
                    loggedInMatches = false;
                }
            } else {
                loggedInMatches = false;
            }
            boolean guardBack;
            // Back is guarded only after submit, while logged in, with a matching key and no
            // footer.
            if (HashUtils3.readFlag(submittedState) && loggedIn && keyMatches) {
                guardBack = true;
                if (footer != null) {
                    guardBack = false;
                }
            } else {
                guardBack = false;
            }
            String missingKey = null;
            DismissGuard.apply(composer, null, 0, baseFlag, guardBack);
            boolean accountUsable;
            // The account is usable only when it exists, has a session, and the controller accepts
            // that session.
            if (account != null) {
                HatchSession accountSession = account.session;
                if (accountSession != null) {
                    boolean usable = controller.isSessionUsable(accountSession);
                    accountUsable = true;
                    if (!usable) {
                        accountUsable = false;
                    }
                } else {
                    accountUsable = false;
                }
            } else {
                accountUsable = false;
            }
            HatchLoginState latestLogin = (HatchLoginState) loginStateHolder.getValue();
            boolean hasFooter = ComposeChangeBits.isPresent(footer);
            boolean shouldPrefill;
            // Prefilling needs a source value, a matching key and no footer. A logged-in state
            // always prefills. A found account needs a session, must be eligible and active, and
            // its session must be usable. Idle and pending never prefill, and any other state type
            // throws.
            if (showPrefill && keyMatches && !hasFooter) {
                if (!(latestLogin instanceof HatchLoggedIn)) {
                    if (!(latestLogin instanceof HatchAccountFound)) {
                        if (!latestLogin.equals(HatchLoginIdle.INSTANCE) && !(latestLogin instanceof HatchLoginPending)) {
                            throw ComposeChangeBits.noBranchMatched();
                        }
                        shouldPrefill = false;
                    } else {
                        HatchAccount foundAccount = ((HatchAccountFound) latestLogin).account;
                        if (foundAccount == null || foundAccount.session == null || !foundAccount.isEligible()
                                || !foundAccount.isActive()
                                || !accountUsable) {
                            shouldPrefill = false;
                        } else {
                            shouldPrefill = true;
                        }
                    }
                } else {
                    shouldPrefill = true;
                }
            } else {
                shouldPrefill = false;
            }
            HostContext hostContext = (HostContext) ComposeModifierHelpers.currentHost(composer);
            SourceInfo currentSource = (SourceInfo) sourceState.getValue();
            // These keys restart the disposable effect when the host, controller, source key,
            // prefill decision or prefill state changes.
            Object[] effectKeys = {hostContext, controller, currentSource != null ? currentSource.key : missingKey,
                    shouldPrefill, prefillState};
            boolean fallback = false;
            boolean hostChanged = ComposeChangeBits.changedWithValue(composer, hostContext,
                    ComposeChecks.changedStateAndFlag(composer, sourceState, shouldPrefill));
            // Single | again keeps the changed call above from being skipped when the controller
            // test is already true.
            boolean launchChanged = (controllerBits == 4 || (dirty & 8) != 0 && composer.changedInstance(controller))
                    | hostChanged;
            Object launchEffect = composer.rememberedValue();
            if (launchChanged || launchEffect == empty) {
                // The launch effect captures the prefill decision at creation and is rebuilt when
                // the controller, host, source state or decision changes.
                launchEffect = new PrefillLaunchEffect(controller, hostContext, prefillState, sourceState, null, 1,
                        shouldPrefill);
                composer.updateRememberedValue(launchEffect);
            }
            StateFactory.disposableEffect(composer, launchEffect, effectKeys);
            Object submittedValue = submittedState.getValue();
            Boolean loggedInBoxed = loggedInMatches;
            // The expanded effect is rebuilt when loggedInMatches or the expanded callback's field
            // of dirty changes, and it passes that value to the callback.
            boolean expandedEffectChanged = ImageUrlFactory.changedBoolWithFlag(composer, loggedInMatches,
                    ParamFlags.expandedChangeFlag(dirty));
            Object expandedEffect = composer.rememberedValue();
            if (expandedEffectChanged || expandedEffect == empty) {
                expandedEffect = new ExpandedCallback(submittedState, expandedCallback, 14, loggedInMatches);
                composer.updateRememberedValue(expandedEffect);
            }
            // Keyed on the callback, the submitted value and the boxed loggedInMatches, so a
            // change to any of them relaunches it.
            StateFactory.launchedEffect(composer, expandedEffect, expandedCallback, submittedValue, loggedInBoxed);
            boolean dismissible;
            // An expanded sheet is dismissible only when the flag check is false; a compact sheet
            // is always dismissible.
            if (expanded) {
                Object expandFlag = ImageUrlFactory.startGroupRemembered(composer, 2087286675);
                if (expandFlag == empty) {
                    expandFlag = ExpandCallback.INSTANCE;
                    composer.updateRememberedValue(expandFlag);
                }
                dismissible = !ComposeHelpers.changedFunctionResult(composer, (FlagSource) expandFlag);
                ComposerImpl.endStaticGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(2087371150);
                ComposerImpl.endStaticGroup(composerImpl, false);
                dismissible = true;
            }
            boolean hasLoginState;
            // Any login state other than idle counts, but only with a matching key.
            if (!Preconditions.areEqual(loginStateHolder.getValue(), HatchLoginIdle.INSTANCE)) {
                hasLoginState = true;
                if (!keyMatches) {
                    hasLoginState = false;
                }
            } else {
                hasLoginState = false;
            }
            boolean canSubmit;
            // Submit uses loggedIn, which includes a promoted found account, and also needs a
            // matching key.
            if (loggedIn) {
                canSubmit = true;
                if (!keyMatches) {
                    canSubmit = false;
                }
            } else {
                canSubmit = false;
            }
            // Continue shows only for a collected logged-in state with a matching key and no
            // footer; fallback stays false.
            boolean showContinue = loggedInMatches && footer == null ? true : fallback;
            // The sheet body gets all shared state and callbacks, with the resolved cancel and
            // footer values in place of the raw arguments.
            ComposableContent content = ComposableLambdas.rememberLambda(composer,
                    new PrefillContent(submittedState, loginStateHolder, bannerQueue, controller, prefillState,
                            prefillController, webLinkUseCase, composerStyle, onContinue, cancelCallback, footer,
                            keyMatches, accountUsable),
                    1284372494);
            // Change bits are moved into the sheet's layout: expanded's field (bits 4-6) to bits
            // 1-3, onDismiss's (bits 7-9) to bits 4-6 and the modifier's (bits 13-15) to bits 7-9,
            // with 0x6000000 added.
            int shiftedDirty = dirty >> 3;
            ComposerSheet.render(composer, effectiveModifier, onDismiss, null, content,
                    shiftedDirty & 0x70 | (shiftedDirty & 0xe | 0x6000000) | dirty >> 6 & 0x380, 128, expanded,
                    hasLoginState, canSubmit, showContinue, dismissible);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1352201928);
            }
        } else {
            // Nothing changed, so the composer keeps the previous output for this group.
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        // The restart block reruns this function with the resolved modifier, key and callbacks and
        // the original flag values.
        if (scope != null) {
            scope.block = new WebLinkPrefillRestart(effectiveModifier, controller, onDismiss, onContinue,
                    cancelCallback, stateCallback, expandedCallback, footer, effectiveKey, changedFlags, defaultFlags,
                    0, expanded);
        }
    }
}
