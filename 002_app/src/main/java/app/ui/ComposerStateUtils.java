/*
 * Turns the current sheet or action state into an onboarding destination and draws the matching
 * full-screen composer UI. toScreenState is a plain mapping over four state kinds and throws on
 * any other. renderComposer is a composable function. It folds per-parameter change flags into two
 * dirty masks and skips its body when nothing changed. Otherwise it substitutes defaults and
 * builds a Box padded by the system bars; the Box's content depends on the state, and the overlay
 * slot, the banner queue and an optional close button follow it. Its restart scope is given a
 * ComposerRestarter that holds every argument.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.api.HatchSession;
import com.meta.hatch.model.HatchComposerPrefill;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class ComposerStateUtils {
    /**
     * Idle gives ONBOARDING_GATE and hidden gives null, so callers must handle a null destination.
     * A detail state gives LOGIN_OTP only for an OtpLoginStep, and LOGIN_LANDING for any other
     * step. An available action goes through OnboardingKt.getOnboardingDestination after the READY
     * remap below.
     */
    public static final OnboardingDestination toScreenState(ActionState2 actionstate2) {
        OnboardingDestination onboardingdestination;
        if (!actionstate2.equals(SheetStateIdle.INSTANCE)) {
            if (actionstate2 instanceof ActionAvailable) {
                ActionCheck actioncheck = ((ActionAvailable) actionstate2).check;
                Preconditions.requireNonNull(actioncheck);
                OnboardingState onboardingstate = actioncheck.onboardingState;
                // READY is never passed on unchanged. It becomes CONNECTING when there is
                // connection info or a pending retry, and RETRYABLE otherwise. For example, READY
                // with connectionInfo null and isPendingRetry false yields the destination for
                // RETRYABLE.
                if (onboardingstate == OnboardingState.READY) {
                    if (actioncheck.connectionInfo != null || actioncheck.isPendingRetry) {
                        onboardingstate = OnboardingState.CONNECTING;
                    } else {
                        onboardingstate = OnboardingState.RETRYABLE;
                    }
                }
                onboardingdestination = OnboardingKt.getOnboardingDestination(onboardingstate);
            } else if (actionstate2 instanceof SheetStateDetail) {
                if (((SheetStateDetail) actionstate2).detail instanceof OtpLoginStep) {
                    onboardingdestination = OnboardingDestination.LOGIN_OTP;
                } else {
                    onboardingdestination = OnboardingDestination.LOGIN_LANDING;
                }
            } else {
                // Any state kind not handled above fails through CollectionUtils4.unsupportedState
                // instead of returning a destination.
                if (!(actionstate2 instanceof SheetStateHidden)) {
                    throw CollectionUtils4.unsupportedState();
                }
                onboardingdestination = null;
            }
        } else {
            onboardingdestination = OnboardingDestination.ONBOARDING_GATE;
        }
        return onboardingdestination;
    }

    /**
     * Parameter roles as used below: function0 goes to both composer renders, to onboarding and to
     * the close press task, and function01 goes only to the composer renders. function02,
     * function1 and function12 drive the login detail content. function03 and function04 are the
     * onboarding primary and secondary actions, function3 is the content slot and function32 is
     * the overlay slot. changed and changed1 carry the caller's per-parameter change slots, and
     * defaults marks which optional parameters were omitted.
     */
    public static final void renderComposer(ComposerHost composer, Modifier3 modifier3, BannerQueue bannerqueue,
            ActionState2 actionstate2, ControlPlaneSession controlplanesession,
            HatchComposerPrefill hatchcomposerprefill, ConnectorState connectorbinding, Function0 function0,
            Function0 function01, Function0 function02, Function0 function03, Function0 function04,
            Function1 function1, Function1 function12, Function3 function3, Function3 function32, int changed,
            int changed1, int defaults, boolean composerVisible) {
        Modifier3 modifier = modifier3;
        ControlPlaneSession session = controlplanesession;
        HatchComposerPrefill prefill = hatchcomposerprefill;
        Function3 content = function3;
        Function3 overlay = function32;
        Function0 onboardingPrimary = function03;
        Function0 onboardingSecondary = function04;
        // Computed once from the state and the connector binding. It is handed to both composer
        // renders, and together with check.isActive() it decides whether the close button is
        // suppressed.
        boolean equivalent = CollectionUtils4.areEquivalent(actionstate2, connectorbinding);
        ComposableFun.checkLambdaParams(function02, function1, function12);
        composer.startRestartGroup(616285370);
        int dirty;
        // Each parameter owns a three-bit slot in changed (masks 6, 0x30, 0x180 and so on). When
        // the caller left the slot's two upper bits clear, the composer is asked whether the value
        // changed and the answer is ORed into dirty. Otherwise the caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = ComposableFun.changedFlag(ChangeFlags.isChanged(composer, actionstate2, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= SlotChanges.changedBits32(composer, connectorbinding);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.changedBits256(composer, bannerqueue);
        }
        int prefillUnchanged = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeFlags.changedBits2048(composer, function0);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= SlotChanges.changedBits16384(composer, function01);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ChangeFlags.changedBits131072(composer, function02);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ChangeFlags.changedBits1048576(composer, function1);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ChangeFlags.changedBits8388608(composer, function12);
        }
        int sessionBits = 196608;
        // Bits from 0x100 upward in defaults mark omitted parameters, in this order: modifier,
        // composerVisible, onboarding primary, onboarding secondary, content, prefill, overlay and
        // session. An omitted parameter gets its whole slot set (here 0x6000000) instead of being
        // compared, and its value is replaced only once the body runs.
        int defaultModifier = defaults & 0x100;
        int modifierBits = 100663296;
        if (defaultModifier == 0) {
            if ((changed & 0x6000000) == 0) {
                modifierBits = ChangeFlags.changedBits67108864(composer, modifier3);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        int defaultVisible = defaults & 0x200;
        int visibleBits = 805306368;
        if (defaultVisible == 0) {
            if ((changed & 0x30000000) == 0) {
                defaultVisible = 0;
                visibleBits = ChangeFlags.changedBits536870912(composer, composerVisible);
                dirty |= visibleBits;
            }
        } else {
            dirty |= visibleBits;
        }
        // The remaining parameters fill a second mask, dirty1, starting again at the lowest slot:
        // primary 6, secondary 0x30, content 0x180, prefill 0xc00, overlay 0x6000 and session
        // 0x30000.
        int defaultOnboardingPrimary = defaults & 0x400;
        int dirty1;
        if (defaultOnboardingPrimary != 0) {
            dirty1 = changed1 | 6;
        } else {
            defaultOnboardingPrimary = 0;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | SlotChanges.changedBits4(composer, function03);
            } else {
                dirty1 = changed1;
            }
        }
        int defaultOnboardingSecondary = defaults & 0x800;
        if (defaultOnboardingSecondary != 0) {
            dirty1 |= 0x30;
        } else {
            defaultOnboardingSecondary = 0;
            if ((changed1 & 0x30) == 0) {
                dirty1 |= ChangeFlags.changedBits32(composer, function04);
            }
        }
        int defaultContent = defaults & 0x1000;
        if (defaultContent != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= ComposeHelpers.changedBits256(composer, function3);
        }
        int defaultPrefill = defaults & 0x2000;
        if (defaultPrefill != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            // Prefill is compared directly. A change writes 2048 (binary 100 in its slot) and no
            // change writes 1024 (binary 010). For example, an unchanged prefill with changed1 = 0
            // leaves 0x400 in the slot that spans bits 9 to 11.
            dirty1 |= composer.changed(hatchcomposerprefill) ? 2048 : prefillUnchanged;
        }
        int defaultOverlay = defaults & 0x4000;
        if (defaultOverlay != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= ComposeSlots.changedBits16384(composer, function32);
        }
        int defaultSession = defaults & 0x8000;
        if (defaultSession == 0) {
            if ((changed1 & 0x30000) == 0) {
                sessionBits = ComposableFun.changedFlagShifted(ChangeFlags.isChangedAt(composer, controlplanesession, changed1, 262144) ? 1 : 0);
                dirty1 |= sessionBits;
            }
        } else {
            dirty1 |= sessionBits;
        }
        boolean shouldRun;
        // The body can be skipped only when dirty masked by 0x12492493 equals 0x12492492 and
        // dirty1 masked by 0x12493 equals 0x12492. That means every slot has bit 1 set, and bit 0
        // of the mask is clear. Any other value forces a run, and CollectionUtils4.shouldExecute
        // still makes the final call.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((0x12493 & dirty1) != 74898) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        // Defaults are applied only inside the executed body. An omitted modifier becomes
        // Modifier3.EMPTY. Omitted onboarding actions come from remembered default lambdas,
        // created when the slot still holds EmptyMarker19. Omitted content, prefill, overlay and
        // session become null.
        if (CollectionUtils4.shouldExecute(composer, dirty, shouldRun)) {
            if (defaultModifier != 0) {
                modifier = Modifier3.EMPTY;
            }
            composerVisible = ComposeSupport.defaultBoolean(defaultVisible, composerVisible);
            if (defaultOnboardingPrimary != 0) {
                Object remembered = composer.rememberedValue();
                onboardingPrimary = (Function0) (remembered == EmptyMarker19.INSTANCE ? ComposableFun.rememberDefaultAction(composer, 484) : remembered);
            }
            if (defaultOnboardingSecondary != 0) {
                Object remembered = composer.rememberedValue();
                onboardingSecondary = (Function0) (remembered == EmptyMarker19.INSTANCE ? DefaultLambdas.rememberAction(composer, 485) : remembered);
            }
            if (defaultContent != 0) {
                content = null;
            }
            if (defaultPrefill != 0) {
                prefill = null;
            }
            if (defaultOverlay != 0) {
                overlay = null;
            }
            if (defaultSession != 0) {
                session = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(859906763);
            }
            // The session state is remembered across recompositions. It is rebuilt only when the
            // current UserSession differs from the last one seen or nothing was stored yet, and
            // the same instance later keys the close button's press task.
            UserSession userSession = SessionLocals.currentUserSession(composer);
            boolean sessionChanged = composer.changed(userSession);
            Object sessionState = composer.rememberedValue();
            if (sessionChanged || sessionState == EmptyMarker19.INSTANCE) {
                sessionState = SessionStates.createSessionState(userSession);
                composer.updateRememberedValue(sessionState);
            }
            CompositionLocalKey localKey = LocalDefaults.sessionKey;
            ActiveComposer activeComposer = (ActiveComposer) composer;
            String providedString = (String) CompositionLocalConsumer.consumeLocal(localKey, activeComposer);
            // The root Box fills the available size after system-bar padding and stacks children
            // from the top start. boxAlignment is reused later to place the close button.
            Modifier3 boxModifier = SizeModifiers.fillMaxSize(ComposeSupport.padded(modifier, Insets.systemBars(composer)));
            Alignment alignment;
            Alignment boxAlignment = alignment = AlignmentValues.topStart;
            BoxPolicy measurePolicy = BoxPolicies.create(alignment, false);
            int compositeKey = CompositeKeys.currentHash(composer);
            LocalMap locals = ActiveComposer.currentLocals(activeComposer);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, boxModifier);
            Function0 nodeFactory = NodeFactories.CONSTRUCTOR;
            if (activeComposer.applier == null) {
                CompositeKeys.invalidApplier();
                throw Throwers.createAndThrow();
            }
            NodeCreation.createNode(composer, activeComposer, nodeFactory);
            NodeUpdates.setContent(composer, measurePolicy, locals, materialized, compositeKey);
            BoxContentScope boxScope = BoxContentScope.INSTANCE;
            HatchComposerPrefill savedPrefill;
            // Each branch opens a replace group with its own key, so switching state kinds
            // replaces the earlier content instead of reusing it. Idle draws nothing inside the
            // box.
            if (actionstate2.equals(SheetStateIdle.INSTANCE)) {
                composer.startReplaceGroup(-209029564);
                ActiveComposer.endGroup(activeComposer, false);
                savedPrefill = prefill;
            } else if (actionstate2 instanceof SheetStateHidden) {
                composer.startReplaceGroup(2110078870);
                if (content != null) {
                    composer.startReplaceGroup(2110103298);
                    SlotRenderer.renderSlot(LayoutHelpers.matchParent(boxScope), composer, content, dirty1 >> 3);
                    ActiveComposer.endGroup(activeComposer, false);
                    savedPrefill = prefill;
                } else {
                    composer.startReplaceGroup(2110193632);
                    HatchSession hatchSession = ((SheetStateHidden) actionstate2).session;
                    Modifier3 contentModifier = LayoutHelpers.matchParent(boxScope);
                    int shifted = dirty >> 6;
                    ComposerRenderer.render(composer, contentModifier, hatchSession, prefill, connectorbinding, providedString, function0, function01, null, null,
                            ComposeSupport.combineFlags(dirty1 << 18, ComposeSupport.orFlags(dirty << 9, shifted & 0x380 | (shifted & 0x70 | 0x180000))), 0, 416, equivalent,
                            false);
                    savedPrefill = prefill;
                    ActiveComposer.endGroup(activeComposer, false);
                }
                ActiveComposer.endGroup(activeComposer, false);
            } else {
                // The caller's prefill is saved before the branch below may null it. It is
                // restored at the end so that the restart scope receives the original value and
                // not the one blanked for a composer that cannot take input.
                savedPrefill = prefill;
                if (actionstate2 instanceof ActionAvailable) {
                    composer.startReplaceGroup(2110636591);
                    ActionCheck check;
                    HatchSession hatchSession = (check = ((ActionAvailable) actionstate2).check).hatchSession;
                    int composerShown;
                    // composerShown is 1 only when the check is eligible or active and no content
                    // slot was given. For example, an active check with content gives 0: the
                    // content slot is drawn and any rendered composer gets alpha 0.
                    if (ActionEligibility.isEligible(check) || check.isActive()) {
                        composerShown = 1;
                        if (content != null) {
                            composerShown = 0;
                        }
                    } else {
                        composerShown = 0;
                    }
                    // The composer is emitted only when the check carries a HatchSession and
                    // reports ready; otherwise an empty replace group is opened.
                    if (hatchSession != null && check.isReady()) {
                        composer.startReplaceGroup(2110849189);
                        boolean acceptsInput;
                        // Input is accepted only when the check is active, composerVisible is true
                        // and no content slot covers the composer. In every other case prefill is
                        // dropped, so the renderer receives null.
                        if (check.isActive() && composerVisible) {
                            acceptsInput = true;
                            if (content != null) {
                                acceptsInput = false;
                                prefill = null;
                            }
                        } else {
                            acceptsInput = false;
                            prefill = null;
                        }
                        Modifier3 baseModifier = Modifier3.EMPTY;
                        Modifier3 fadedModifier = AlphaModifiers.alpha(boxScope.matchParentSize(baseModifier), composerShown != 0 ? 1.0F : 0.0F);
                        boolean inputChanged = composer.changed(acceptsInput);
                        Object remembered = composer.rememberedValue();
                        // The callback is remembered and rebuilt only on first composition or when
                        // acceptsInput flips, so it follows the current input state.
                        Modifier3 callbackModifier = ModifierCallbacks.withCallback(fadedModifier,
                                (Function1) (inputChanged || remembered == EmptyMarker19.INSTANCE ? ComposableFun.rememberFlagCallback(composer, 34, acceptsInput) : remembered));
                        if (!acceptsInput) {
                            // Swallow all pointer input while the composer cannot be used.
                            Modifier3 gestureModifier = GestureModifiers.detect(baseModifier, new GestureHandler(363));
                            Unit unit = Unit.INSTANCE;
                            baseModifier = InputModifiers.pointerInput(gestureModifier, ConsumeAllInput.INSTANCE, unit);
                        }
                        Modifier3 composerModifier = callbackModifier.then(baseModifier);
                        int shifted = dirty >> 6;
                        ComposerRenderer.render(composer, composerModifier, hatchSession, prefill, connectorbinding, providedString, function0, function01, null, null,
                                ComposeSupport.orFlags(dirty << 9, shifted & 0x380 | (shifted & 0x70 | 0x180000)), 0, 416, equivalent, false);
                    } else {
                        composer.startReplaceGroup(2111553602);
                    }
                    ActiveComposer.endGroup(activeComposer, false);
                    // Content takes priority. When it is absent, onboarding is drawn only while
                    // the composer is hidden, and a shown composer gets nothing extra.
                    if (content != null) {
                        composer.startReplaceGroup(2111592290);
                        SlotRenderer.renderSlot(LayoutHelpers.matchParent(boxScope), composer, content, dirty1 >> 3);
                        ActiveComposer.endGroup(activeComposer, false);
                    } else if (composerShown == 0) {
                        composer.startReplaceGroup(2111681911);
                        OnboardingKt.renderOnboarding(composer, LayoutHelpers.matchParent(boxScope), check, session, onboardingPrimary, onboardingSecondary, function0,
                                ComposeSupport.mergeFlags(dirty1, dirty1 << 3 & 0x3f0 | dirty & 0x1c00), 0);
                        ActiveComposer.endGroup(activeComposer, false);
                    } else {
                        composer.startReplaceGroup(2111907746);
                        ActiveComposer.endGroup(activeComposer, false);
                    }
                } else {
                    // A detail state renders the login flow for its step and config. A state
                    // outside the four handled kinds throws here.
                    if (!(actionstate2 instanceof SheetStateDetail)) {
                        throw ComposerHelpers2.noWhenBranchMatchedException(composer, activeComposer, -209029431, false);
                    }
                    composer.startReplaceGroup(-208966445);
                    SheetStateDetail detailState = (SheetStateDetail) actionstate2;
                    LoginStep loginStep = detailState.detail;
                    LiteralEvent2.renderContent(composer, null, detailState.config, loginStep, function02, function1, function12, dirty >> 6 & 0x7fc00, 4);
                }
                ActiveComposer.endGroup(activeComposer, false);
            }
            // The overlay is emitted last inside the box, so it stacks above the state-specific
            // content.
            if (overlay == null) {
                composer.startReplaceGroup(2112197781);
            } else {
                composer.startReplaceGroup(-208959252);
                ComposeHelpers.renderOverlay(boxScope, composer, overlay, dirty1 >> 9);
            }
            EmptyModifier emptyModifier = LayoutHelpers.endNode(activeComposer, false);
            EffectsTray2.define_pin_download_icon_base(composer, boxScope.matchParentSize(emptyModifier), bannerqueue, dirty >> 6 & 0xe, 12, false, false);
            // The close button appears for every state except hidden. For an available action it
            // is suppressed only when check.isActive() equals the equivalence flag, either both
            // true or both false; a null check still shows it.
            if (!(actionstate2 instanceof SheetStateHidden)) {
                ActionCheck check;
                if (actionstate2 instanceof ActionAvailable && (check = ((ActionAvailable) actionstate2).check) != null && check.isActive() == equivalent) {
                    composer.startReplaceGroup(2112843202);
                } else {
                    composer.startReplaceGroup(2112463421);
                    int closeIcon = TdsIcons.x;
                    String closeLabel = FacepileSize26.stringResource(composer, 2131956861);
                    ButtonStyle6 buttonStyle = ButtonStyle6.Secondary;
                    Modifier3 buttonModifier = Insets.withInsetPadding(boxScope.align(boxAlignment, emptyModifier));
                    // The press task is rebuilt in three cases: the remembered session state is a
                    // new instance; the action state's slot reads 4, or has bit 3 set and the
                    // composer sees a new instance; or ChangeMasks.changedBit reports a change.
                    // Otherwise the remembered task is reused.
                    boolean closeChanged = composer.changedInstance(sessionState)
                            | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(actionstate2))
                            | ChangeMasks.changedBit(dirty);
                    Object remembered = composer.rememberedValue();
                    ButtonComposable4.renderButton(composer, buttonModifier, null, buttonStyle, closeLabel,
                            (Function0) (closeChanged || remembered == EmptyMarker19.INSTANCE ? ComposeUtils.createPressTask(composer, function0, actionstate2, sessionState, 2) : remembered),
                            closeIcon, 24576, 96, false);
                }
            } else {
                composer.startReplaceGroup(2112843202);
            }
            if (ChangeFlags.endNodeAndCheckTracing(activeComposer, false)) {
                ComposerTracing.endTracing(1019639852);
            }
            prefill = savedPrefill;
        } else {
            // When the body is skipped, the composer jumps to the group end and the previously
            // emitted UI stays.
            composer.skipToGroupEnd();
        }
        // When a restart scope is returned, its block gets a ComposerRestarter with every
        // argument, the original changed, changed1 and defaults masks, and an extra 1.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ComposerRestarter(modifier, bannerqueue, actionstate2, session, prefill, connectorbinding, function0, function01, function02,
                    onboardingPrimary, onboardingSecondary, function1, function12, content, overlay, changed, changed1, defaults, 1, composerVisible);
        }
    }
}
