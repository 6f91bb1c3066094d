/*
 * Holds thirteen captured values and, when invoked with two arguments, does one of two unrelated
 * jobs chosen by variant. A non-zero variant treats the arguments as a Context and a Map. It
 * assembles a config list, two maps, a prompt handler and an API client from the captured slots
 * and hands them to ThreadActionsContent.present. Zero treats the arguments as a composer and
 * change flags, builds a box node and renders one of three contents, then adds optional message
 * effects and an overlay node. Each Object slot is cast to a different type per branch, so callers
 * must fill the slots to match the variant they pass.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.fragment.app.Fragment;

import com.dalnera.common.session.UserSession;
import com.dalnera.fanclub.api.FanClubApi;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ThreadPrivacyContent extends LambdaBase implements BinaryFunction {
    public final int variant;
    /**
     * These slots are reinterpreted per branch. For example, ninth is a ThreadFragmentState when
     * variant is non-zero but the dismiss Function0 when it is zero. First is a UserSession in one
     * branch and an uncast target in the other. A mismatched type throws ClassCastException only
     * when that branch casts it.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;
    /**
     * In the non-zero variant, text becomes the value in textMap. In the default card of the zero
     * variant, it is the label passed to MessageCard.
     */
    public final String text;
    /**
     * In the non-zero variant, flag is the value in flagMap. In the zero variant, a true flag
     * selects the prompt screen over both message cards.
     */
    public final boolean flag;

    public ThreadPrivacyContent(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, Object tenth, String text, int variant, boolean flag) {
        super(2);
        this.variant = variant;
        this.flag = flag;
        this.seventh = seventh;
        this.sixth = sixth;
        this.ninth = ninth;
        this.first = first;
        this.tenth = tenth;
        this.second = second;
        this.eighth = eighth;
        this.text = text;
        this.fifth = fifth;
        this.fourth = fourth;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any non-zero variant takes this branch; only exactly zero reaches the composable branch
        // in the else.
        if (this.variant != 0) {
            Context context = (Context) obj;
            java.util.Map map = (java.util.Map) obj2;
            // This result is computed before any slot is cast and is passed as the last argument
            // to present.
            boolean argsChecked = CollectionUtils4.checkArgs(context, map);
            UserSession userSession = (UserSession) this.first;
            ThreadFragmentState threadFragmentState = (ThreadFragmentState) this.ninth;
            // Looks up the config node by a fixed id on the fragment state's configRoot. It is
            // handed to NullChecks.checkNotNull before being wrapped in a ConfigEntry.
            ConfigNode configNode = threadFragmentState.configRoot.findNode(-1837070751);
            NullChecks.checkNotNull(configNode);
            ConfigKey2 configKey = CollectionUtils4.newConfigKey("itas-android", 1174351556);
            // Collections.singletonList gives an immutable one-element list. The same list
            // instance goes both to present and to ConfigGateThunk.create.
            List list = Collections.singletonList(new ConfigEntry(configKey, configNode));
            // This is never reassigned, so it only serves as the true result of the showPrompt
            // conditional below.
            boolean enabled = true;
            ConfigNode modelNode = ((ModelBase4) this.eighth).node;
            // textMap and flagMap share the key from modelNode.keyFor(3355), so they differ only
            // in their value: the text or the flag.
            java.util.Map textMap = MapFactory2.newMap(modelNode.keyFor(3355), this.text);
            BottomSheetManager bottomSheetManager = (BottomSheetManager) this.fifth;
            BottomSheetBuilder bottomSheetBuilder = (BottomSheetBuilder) this.second;
            java.util.Map flagMap = MapFactory2.newMap(modelNode.keyFor(3355), this.flag);
            ThreadViewModel threadViewModel = (ThreadViewModel) this.seventh;
            String moduleName = threadViewModel.moduleName;
            // These are the candidate module names: three come from the string tables and one is a
            // literal. showPrompt needs the view model's moduleName to be one of them.
            String[] moduleNames = new String[4];
            String thirdModuleName = StringTable.getString(267);
            moduleNames[0] = StringLookupTable.lookupString(235);
            moduleNames[1] = StringLookupTable.lookupString(236);
            moduleNames[2] = thirdModuleName;
            moduleNames[3] = "ThreadDetailsPrivacyAndSafetyFragment";
            // showPrompt is true only when moduleName is in moduleNames and the FeatureGate in
            // sixth is enabled. The gate is not queried when the name is absent, because || stops
            // at the first true operand. For example, a moduleName of
            // ThreadDetailsPrivacyAndSafetyFragment with an enabled gate gives true. The same name
            // with a disabled gate gives false, and a name matching none of the four entries gives
            // false.
            boolean showPrompt = !ArrayLists.asList(moduleNames).contains(moduleName) || !CollectionUtils4.isEnabled((FeatureGate) this.sixth) ? false : enabled;
            Fragment fragment = (Fragment) this.fourth;
            ItasViewModel itasViewModel = (ItasViewModel) this.third;
            PromptListener promptListener = (PromptListener) this.tenth;
            // The handler is built from the fragment, session, view model, fragment state,
            // listener and ItasViewModel, taken from fourth, first, seventh, ninth, tenth and
            // third.
            ItasPromptHandler promptHandler = new ItasPromptHandler(fragment, userSession, threadViewModel, threadFragmentState, promptListener, itasViewModel);
            // The client receives the same UserSession as the prompt handler, by direct field
            // assignment.
            FanClubApi fanClubApi = new FanClubApi();
            fanClubApi.userSession = userSession;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // moduleName is read a second time here, after showPrompt was decided. This second
            // read is the one present receives.
            String currentModuleName = threadViewModel.moduleName;
            // textMap, flagMap and the module name (with 15) each pass through a NullChecks call
            // before present runs.
            NullChecks.checkValue(textMap);
            NullChecks.checkResult(flagMap);
            NullChecks.checkIndexed(currentModuleName, 15);
            // Everything goes to ThreadActionsContent.present. The list is passed twice, directly
            // and inside ConfigGateThunk.create(list, 1119). The Map from obj2 and the argsChecked
            // result are passed along as well.
            ThreadActionsContent.present(context, userSession, fanClubApi, bottomSheetManager, bottomSheetBuilder, promptHandler, currentModuleName, list, map, textMap, flagMap, ConfigGateThunk.create(list, 1119), showPrompt, argsChecked);
        } else {
            // In this composable branch, obj is the composer and obj2 the change flags converted
            // to an int.
            UiComposer composer = (UiComposer) obj;
            int changedFlags = CollectionUtils4.toInt(obj2);
            // Only the low two bits of changedFlags reach ComposeBits.hasChanges; for example, 6
            // gives 6 & 3 = 2. When isChangedWithMask is false, only skipToGroupEnd at the end of
            // this branch runs.
            if (CollectionUtils4.isChangedWithMask(composer, changedFlags, ComposeBits.hasChanges(changedFlags & 3))) {
                // begin is guarded by ComposeTracing.isEnabled(), while end is guarded by
                // ComposeTracing.isActive(composerImpl).
                if (ComposeTracing.isEnabled()) {
                    ComposeTracing.begin(-1776428989);
                }
                // This value becomes the horizontal padding, with zero vertical padding, in each
                // of the three content branches below.
                float horizontalPadding = SpacingDefaults2.currentElevation(composer);
                EmptyModifier modifierCompanion = Modifier3.Companion;
                SizeModifier sizeModifier = SizeModifiers.DEFAULT_SIZE;
                Alignment alignment = AlignmentConstants.defaultAlignment;
                boolean showPromptScreen = this.flag;
                // These are the casts for the zero variant. The slots first, tenth, second and
                // eighth stay uncast and are used only as change keys and constructor arguments
                // for the remembered callbacks.
                ContentState contentState = (ContentState) this.seventh;
                PromptController controller = (PromptController) this.sixth;
                Function0 dismissAction = (Function0) this.ninth;
                Object firstTarget = this.first;
                Object secondTarget = this.tenth;
                Object thirdTarget = this.second;
                Object fourthTarget = this.eighth;
                String label = this.text;
                MessageHost messageHost = (MessageHost) this.fifth;
                UiStateFlow uiState = (UiStateFlow) this.fourth;
                MutableState visibleState = (MutableState) this.third;
                LayoutPolicy policy = BoxAlignment.policyFor(alignment, false);
                // The key hash, current locals and materialized modifier are gathered before the
                // node is created. The cast below requires the composer to be a UiComposerImpl.
                int keyHash = ComposeSupport.hashOf(ComposeNodes.currentKey(composer));
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                LocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
                Modifier3 materialized = ModifierChain.materializeModifier(composer, sizeModifier);
                Function0 nodeFactory = NodeSetters.FACTORY;
                // Node creation needs an applier. Without one, the code calls invalidApplier and
                // then throws what ExceptionFactory.createAndThrow returns, so no node is created.
                if (composerImpl.applier == null) {
                    ComposeNodes.invalidApplier();
                    throw ExceptionFactory.createAndThrow();
                }
                NodeFactory.createNode(composer, composerImpl, nodeFactory);
                // policySetter, localsSetter, hashSetter, nodeCallback and modifierSetter are
                // obtained here for the outer node. They are reused for the overlay node below
                // with that node's own policy, locals, hash and modifier.
                BinaryFunction policySetter = NodeSetters.POLICY_SETTER;
                BinaryFunction localsSetter = ComposeSupport.setPolicy(composer, policy, policySetter);
                BinaryFunction hashSetter = ComposeChangeBits.rememberNullableMapping(composer, locals, localsSetter, keyHash);
                Function1 nodeCallback = NodeSetters.NODE_CALLBACK;
                BinaryFunction modifierSetter = ComposerHelpers.rememberUpdate(composer, materialized, nodeCallback);
                // Exactly one of three contents renders. The prompt screen appears when flag is
                // true; otherwise the alternate card appears if the current state sets
                // showAlternate; otherwise the default card built from the prompt appears.
                if (showPromptScreen) {
                    composer.startReplaceGroup(1553743298);
                    Modifier3 paddedModifier = PaddingModifiers.paddingOf(modifierCompanion, horizontalPadding, 0.0F);
                    boolean statusActive;
                    // statusActive is true when the current status is the IntegerValues.SECOND or
                    // IntegerValues.THIRD object, compared with ==. For example, status SECOND
                    // gives true and FOURTH gives false. The same test is repeated in each content
                    // branch.
                    if (StateFlows.current(uiState).status != IntegerValues.SECOND) {
                        Integer status = StateFlows.current(uiState).status;
                        Integer thirdStatus = IntegerValues.THIRD;
                        statusActive = false;
                        if (status == thirdStatus) {
                            statusActive = true;
                        }
                    } else {
                        statusActive = true;
                    }
                    // Each remembered callback follows one pattern. It reads the next remembered
                    // value and builds and stores a new one only when its keys changed or the slot
                    // is still RememberSentinel.EMPTY. These blocks must keep their order and
                    // count on every pass, because rememberedValue reads slots in call order.
                    boolean dismissChanged = ChangeChecks.changedWithAction(composer, controller, dismissAction);
                    Object rememberedDismiss = composer.rememberedValue();
                    if (dismissChanged || rememberedDismiss == RememberSentinel.EMPTY) {
                        rememberedDismiss = new ControllerAction(controller, dismissAction, 6);
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    Function0 onDismiss = (Function0) rememberedDismiss;
                    boolean targetsChanged = ChangeChecks3.changedTargets(composer, controller, firstTarget, secondTarget);
                    Object rememberedTarget = composer.rememberedValue();
                    if (targetsChanged || rememberedTarget == RememberSentinel.EMPTY) {
                        rememberedTarget = new TargetAction(12, firstTarget, visibleState, controller, secondTarget);
                        composer.updateRememberedValue(rememberedTarget);
                    }
                    Function0 onTarget = (Function0) rememberedTarget;
                    boolean contentChanged = ChangeChecks3.changedContent(composer, controller, contentState, dismissAction);
                    Object rememberedContent = composer.rememberedValue();
                    if (contentChanged || rememberedContent == RememberSentinel.EMPTY) {
                        rememberedContent = new ContentAction(19, contentState, controller, dismissAction);
                        composer.updateRememberedValue(rememberedContent);
                    }
                    Function0 onContent = (Function0) rememberedContent;
                    boolean valuesChanged = ChangeChecks.changedValues(composer, thirdTarget, fourthTarget);
                    Object rememberedValueAction = composer.rememberedValue();
                    if (valuesChanged || rememberedValueAction == RememberSentinel.EMPTY) {
                        rememberedValueAction = new ValueAction(11, thirdTarget, fourthTarget);
                        composer.updateRememberedValue(rememberedValueAction);
                    }
                    Function1 onValue = (Function1) rememberedValueAction;
                    // The four controller callbacks below are keyed only on controller, so they
                    // are rebuilt only when the controller changes or their slot is empty.
                    boolean firstActionChanged = composer.changed(controller);
                    Object rememberedFirstAction = composer.rememberedValue();
                    Function0 firstControllerAction = (Function0) (firstActionChanged || rememberedFirstAction == RememberSentinel.EMPTY ? ControllerActions.remember(composer, controller, 56) : rememberedFirstAction);
                    boolean secondActionChanged = composer.changed(controller);
                    Object rememberedSecondAction = composer.rememberedValue();
                    Function0 secondControllerAction = (Function0) (secondActionChanged || rememberedSecondAction == RememberSentinel.EMPTY ? ControllerActions.remember(composer, controller, 57) : rememberedSecondAction);
                    boolean firstTaskChanged = composer.changed(controller);
                    Object rememberedFirstTask = composer.rememberedValue();
                    if (firstTaskChanged || rememberedFirstTask == RememberSentinel.EMPTY) {
                        rememberedFirstTask = new ControllerTask(controller, 58);
                        composer.updateRememberedValue(rememberedFirstTask);
                    }
                    Function0 firstControllerTask = (Function0) rememberedFirstTask;
                    boolean secondTaskChanged = composer.changed(controller);
                    Object rememberedSecondTask = composer.rememberedValue();
                    if (secondTaskChanged || rememberedSecondTask == RememberSentinel.EMPTY) {
                        rememberedSecondTask = new ControllerTask(controller, 59);
                        composer.updateRememberedValue(rememberedSecondTask);
                    }
                    // The prompt screen receives the content state, seven Function0 callbacks, the
                    // Function1 value callback and statusActive.
                    PromptScreen.show(composer, paddedModifier, contentState, onDismiss, onTarget, onContent, firstControllerAction, secondControllerAction, firstControllerTask,
                            (Function0) rememberedSecondTask, onValue, 0, 0, 0, statusActive);
                } else if (StateFlows.current(uiState).showAlternate) {
                    AlternateContent alternate = ((PromptUiState) StateCollectors.collect(composer, uiState, 1556462866)).alternateContent;
                    // With no alternateContent, the card still renders, using type FIRST, a null
                    // title and null actions, and an EmptySubList icon.
                    if (alternate == null) {
                        EmptySubList emptyIcon = EmptySubList.INSTANCE;
                        Integer firstType = IntegerValues.FIRST;
                        alternate = new AlternateContent(firstType, null, null, null, null, emptyIcon);
                    }
                    Modifier3 paddedModifier = PaddingModifiers.paddingOf(modifierCompanion, horizontalPadding, 0.0F);
                    SubListableList icon = alternate.icon;
                    String title = alternate.title;
                    String primaryAction = alternate.primaryAction;
                    String secondaryAction = alternate.secondaryAction;
                    Integer type = alternate.type;
                    boolean statusActive;
                    if (StateFlows.current(uiState).status != IntegerValues.SECOND) {
                        Integer status = StateFlows.current(uiState).status;
                        Integer thirdStatus = IntegerValues.THIRD;
                        statusActive = false;
                        if (status == thirdStatus) {
                            statusActive = true;
                        }
                    } else {
                        statusActive = true;
                    }
                    boolean dismissChanged = ChangeChecks.changedWithAction(composer, controller, dismissAction);
                    Object rememberedDismiss = composer.rememberedValue();
                    if (dismissChanged || rememberedDismiss == RememberSentinel.EMPTY) {
                        rememberedDismiss = new ControllerAction(controller, dismissAction, 11);
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    Function0 onDismiss = (Function0) rememberedDismiss;
                    boolean targetsChanged = ChangeChecks3.changedTargets(composer, controller, firstTarget, secondTarget);
                    Object rememberedTarget = composer.rememberedValue();
                    if (targetsChanged || rememberedTarget == RememberSentinel.EMPTY) {
                        rememberedTarget = new TargetAction(10, firstTarget, visibleState, controller, secondTarget);
                        composer.updateRememberedValue(rememberedTarget);
                    }
                    Function0 onTarget = (Function0) rememberedTarget;
                    // This callback uses the same keys as onDismiss but is stored in its own slot,
                    // so the card receives two separate dismiss callbacks.
                    boolean secondDismissChanged = ChangeChecks.changedWithAction(composer, controller, dismissAction);
                    Object rememberedSecondDismiss = composer.rememberedValue();
                    if (secondDismissChanged || rememberedSecondDismiss == RememberSentinel.EMPTY) {
                        rememberedSecondDismiss = new ControllerAction(controller, dismissAction, 7);
                        composer.updateRememberedValue(rememberedSecondDismiss);
                    }
                    Function0 onSecondDismiss = (Function0) rememberedSecondDismiss;
                    boolean valuesChanged = ChangeChecks.changedValues(composer, thirdTarget, fourthTarget);
                    Object rememberedValueAction = composer.rememberedValue();
                    if (valuesChanged || rememberedValueAction == RememberSentinel.EMPTY) {
                        rememberedValueAction = new ValueAction(9, thirdTarget, fourthTarget);
                        composer.updateRememberedValue(rememberedValueAction);
                    }
                    Function1 onValue = (Function1) rememberedValueAction;
                    boolean actionChanged = composer.changed(controller);
                    Object rememberedAction = composer.rememberedValue();
                    Function0 controllerAction = (Function0) (actionChanged || rememberedAction == RememberSentinel.EMPTY ? ControllerActions.remember(composer, controller, 54) : rememberedAction);
                    // The fallback has no change key. It is created once, when its slot is empty,
                    // and reused afterwards.
                    Object rememberedFallback = composer.rememberedValue();
                    // This card passes a null body, and the alternate content's primaryAction
                    // fills the slot where the default card passes label.
                    MessageCard.show(composer, paddedModifier, type, title, null, primaryAction, secondaryAction, onDismiss, onTarget, onSecondDismiss, controllerAction,
                            (Function0) (rememberedFallback == RememberSentinel.EMPTY ? RememberHelpers.rememberFallback(composer, 936) : rememberedFallback), onValue, icon, 196608, 0, 512, statusActive);
                } else {
                    composer.startReplaceGroup(1558372094);
                    Modifier3 paddedModifier = PaddingModifiers.paddingOf(modifierCompanion, horizontalPadding, 0.0F);
                    PromptContent prompt = StateFlows.current(uiState).prompt;
                    SubListableList icon;
                    // The icon falls back to EmptySubList when there is no prompt or the prompt
                    // has no icon, so the card never gets a null icon.
                    if (prompt == null || (icon = prompt.icon) == null) {
                        icon = EmptySubList.INSTANCE;
                    }
                    PromptContent titlePrompt = StateFlows.current(uiState).prompt;
                    String title = titlePrompt != null ? titlePrompt.title : null;
                    PromptContent bodyPrompt = StateFlows.current(uiState).prompt;
                    String body = bodyPrompt != null ? bodyPrompt.body : null;
                    PromptContent actionPrompt = StateFlows.current(uiState).prompt;
                    String secondaryAction = actionPrompt != null ? actionPrompt.secondaryAction : null;
                    // type is SECOND when a prompt exists and FIRST when it does not. In the FIRST
                    // case, title, body and secondaryAction are all null.
                    Integer type = StateFlows.current(uiState).prompt != null ? IntegerValues.SECOND : IntegerValues.FIRST;
                    boolean statusActive;
                    if (StateFlows.current(uiState).status != IntegerValues.SECOND) {
                        Integer status = StateFlows.current(uiState).status;
                        Integer thirdStatus = IntegerValues.THIRD;
                        statusActive = false;
                        if (status == thirdStatus) {
                            statusActive = true;
                        }
                    } else {
                        statusActive = true;
                    }
                    boolean dismissChanged = ChangeChecks.changedWithAction(composer, controller, dismissAction);
                    Object rememberedDismiss = composer.rememberedValue();
                    if (dismissChanged || rememberedDismiss == RememberSentinel.EMPTY) {
                        rememberedDismiss = new ControllerAction(controller, dismissAction, 8);
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    Function0 onDismiss = (Function0) rememberedDismiss;
                    boolean targetsChanged = ChangeChecks3.changedTargets(composer, controller, firstTarget, secondTarget);
                    Object rememberedTarget = composer.rememberedValue();
                    if (targetsChanged || rememberedTarget == RememberSentinel.EMPTY) {
                        rememberedTarget = new TargetAction(11, firstTarget, visibleState, controller, secondTarget);
                        composer.updateRememberedValue(rememberedTarget);
                    }
                    Function0 onTarget = (Function0) rememberedTarget;
                    boolean valuesChanged = ChangeChecks.changedValues(composer, thirdTarget, fourthTarget);
                    Object rememberedValueAction = composer.rememberedValue();
                    if (valuesChanged || rememberedValueAction == RememberSentinel.EMPTY) {
                        rememberedValueAction = new ValueAction(10, thirdTarget, fourthTarget);
                        composer.updateRememberedValue(rememberedValueAction);
                    }
                    Function1 onValue = (Function1) rememberedValueAction;
                    boolean actionChanged = composer.changed(controller);
                    Object rememberedAction = composer.rememberedValue();
                    Function0 controllerAction = (Function0) (actionChanged || rememberedAction == RememberSentinel.EMPTY ? ControllerActions.remember(composer, controller, 55) : rememberedAction);
                    Object rememberedFallback = composer.rememberedValue();
                    // label, taken from text, fills the primary action slot. The raw dismissAction
                    // stands where the alternate card passes its second remembered dismiss
                    // callback.
                    MessageCard.show(composer, paddedModifier, type, title, body, label, secondaryAction, onDismiss, onTarget, dismissAction, controllerAction,
                            (Function0) (rememberedFallback == RememberSentinel.EMPTY ? RememberHelpers.rememberFallback(composer, 937) : rememberedFallback), onValue, icon, 196608, 0, 0, statusActive);
                }
                // The message effect launches only when ComposeBits.isStateSet reports true for
                // visibleState and status is the IntegerValues.FOURTH object. Otherwise a group
                // with a different key starts, so each case has its own group.
                if (ComposeBits.isStateSet(composerImpl, visibleState, false) && StateFlows.current(uiState).status == IntegerValues.FOURTH) {
                    composer.startReplaceGroup(1560387807);
                    String message = StringResources3.getString(composer, 2131955194);
                    Unit unit = Unit.INSTANCE;
                    // The effect is rebuilt only when the message text changes. visibleState is
                    // captured inside it but is not a key.
                    boolean messageChanged = composer.changedText(message);
                    Object rememberedEffect = composer.rememberedValue();
                    if (messageChanged || rememberedEffect == RememberSentinel.EMPTY) {
                        rememberedEffect = new MessageEffect(visibleState, messageHost, message, null, 29);
                        composer.updateRememberedValue(rememberedEffect);
                    }
                    ComposeSupport.launchEffect(composer, rememberedEffect, unit);
                } else {
                    composer.startReplaceGroup(1560638628);
                }
                // showMessage and showOverlay are read through StateCollectors.valueOf, while the
                // content choice above used StateFlows.current.
                if (((PromptUiState) StateCollectors.valueOf(composerImpl, uiState, false)).showMessage) {
                    composer.startReplaceGroup(1561152546);
                    String message = StringResources3.getString(composer, 2131955194);
                    Unit unit = Unit.INSTANCE;
                    // This effect is keyed on both the message and dismissAction. It captures
                    // dismissAction where the effect above captures visibleState.
                    boolean messageChanged = CollectionUtils4.changedMessage(composer, message, dismissAction);
                    Object rememberedEffect = composer.rememberedValue();
                    if (messageChanged || rememberedEffect == RememberSentinel.EMPTY) {
                        rememberedEffect = new MessageEffect(dismissAction, messageHost, message, null, 30);
                        composer.updateRememberedValue(rememberedEffect);
                    }
                    ComposeSupport.launchEffect(composer, rememberedEffect, unit);
                } else {
                    composer.startReplaceGroup(1561400484);
                }
                // The overlay adds a second node using the same node factory and the setters
                // captured for the outer node. Its modifier carries a handler remembered on
                // controller, and its policy, locals and key hash are its own.
                if (((PromptUiState) StateCollectors.valueOf(composerImpl, uiState, false)).showOverlay) {
                    boolean closeChanged = RememberHelpers.startGroupChanged(composer, controller, 1561472869);
                    Object rememberedClose = composer.rememberedValue();
                    Function0 closeAction = (Function0) (closeChanged || rememberedClose == RememberSentinel.EMPTY ? ControllerCallbacks.remember(composer, controller, 46) : rememberedClose);
                    boolean handlerChanged = composer.changed(controller);
                    Object rememberedHandler = composer.rememberedValue();
                    Modifier3 overlayModifier = ModifierCallbacks.withCallback(modifierCompanion, (Function1) (handlerChanged || rememberedHandler == RememberSentinel.EMPTY ? ComposerHelpers.rememberHandler(composer, controller, 131) : rememberedHandler));
                    LayoutPolicy overlayPolicy = ComposeSupport.boxPolicy(false);
                    int overlayKeyHash = ComposerHelpers.keyHash(composer);
                    LocalsMap overlayLocals = UiComposerImpl.currentLocals(composerImpl);
                    Modifier3 overlayMaterialized = ModifierChain.materializeModifier(composer, overlayModifier);
                    NodeFactory.createNode(composer, composerImpl, nodeFactory);
                    NodeUpdater.set(composer, overlayPolicy, policySetter);
                    NodeUpdater.set(composer, overlayLocals, localsSetter);
                    ComposerHelpers.applyHash(composer, nodeCallback, hashSetter, overlayKeyHash);
                    NodeUpdater.set(composer, overlayMaterialized, modifierSetter);
                    boolean dismissChanged = ChangeChecks.changedWithAction(composer, controller, dismissAction);
                    Object rememberedDismiss = composer.rememberedValue();
                    if (dismissChanged || rememberedDismiss == RememberSentinel.EMPTY) {
                        rememberedDismiss = new ControllerAction(controller, dismissAction, 9);
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    Function0 onDismiss = (Function0) rememberedDismiss;
                    // The confirm action wraps closeAction, so it is rebuilt when closeAction or
                    // controller changes.
                    boolean closeCallbackChanged = CollectionUtils4.changedCallback(composer, closeAction, controller);
                    Object rememberedConfirm = composer.rememberedValue();
                    if (closeCallbackChanged || rememberedConfirm == RememberSentinel.EMPTY) {
                        rememberedConfirm = new ControllerAction(controller, closeAction, 10);
                        composer.updateRememberedValue(rememberedConfirm);
                    }
                    ActionOverlay.show(composer, closeAction, onDismiss, (Function0) rememberedConfirm, null, 0, 8);
                    // The overlay group ends with true, while the outer group ends with false
                    // after it.
                    UiComposerImpl.endGroup(composerImpl, true);
                } else {
                    composer.startReplaceGroup(1562640484);
                }
                UiComposerImpl.endGroup(composerImpl, false);
                // The message host is attached after all content and effects have been emitted.
                MessageHosts.attach(composer, messageHost);
                if (ComposeTracing.isActive(composerImpl)) {
                    ComposeTracing.end(-1551978685);
                }
            } else {
                // Nothing under the mask changed, so the rest of the group is skipped.
                composer.skipToGroupEnd();
            }
        }
        // Both variants return Unit, and the non-zero variant's work happens inside present.
        return Unit.INSTANCE;
    }
}
