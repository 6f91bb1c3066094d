/*
 * Builds the onboarding status screen from a HatchWaitlistState, plus the helper panels it can
 * show, with a composer-driven UI API. StatusContent reads the state's source, target, message
 * variant and entry-button flag, then draws one branch: an entry button, a WaitlistMessage, a
 * blocked screen, a per-source status screen, a RetryPrompt, age verification content, an awaiting
 * screen, or a SignupSessionBanner, sometimes with a ConfirmationPanel in a corner. Every
 * composable runs the same sequence: start a restart group, merge per-argument change checks into
 * a dirty mask, then either draw or skip to the group end, and finally end the group and register
 * a block that reruns it with the same arguments. Callbacks and lists are cached in the composer's
 * remembered slots and rebuilt only when their inputs change or the slot is still EMPTY.
 * logStatusEvent maps a source to an entry point for one analytics event.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.analytics.HatchOrigin;

import kotlin.jvm.functions.Function0;

public abstract class OnboardingComposables {
    // Each argument takes a bit pair in the "changed" flags; the composable body is skipped when nothing changed.
    public static final void ConfirmationPanel(BoxContainerScope scope, UiComposer composer, Function0 onAction, int changed) {
        composer.startRestartGroup(1167708105);
        int dirty;
        // Mask 6 covers bits 1–2 (scope) and 0x30 covers bits 4–5 (onAction), so each slot uses
        // three bits starting at bit 3n. A zero pair means the caller knew nothing about that
        // argument and the composer must compare it. For example, changed = 0 queries both.
        if ((changed & 6) == 0) {
            dirty = DirtyFlags.flagForSlot0(composer, scope) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.flagForSlot1(composer, onAction);
        }
        // 0x13 keeps bit 0 and the low bit of each slot's pair. The body is skipped only when that
        // equals 18 (bits 1 and 4 set, bit 0 clear); any other pattern draws.
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.differs(dirty & 0x13, 18))) {
            if (CompositionTracing.isTracing()) {
                CompositionTracing.traceStart(1126693912);
            }
            // Remembered slots are matched by their position in the call order. The sequence of
            // rememberedValue reads below must therefore stay the same on every composition. This
            // first slot holds the menu-expanded flag, which starts as false.
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            MutableState menuExpanded = (MutableState) ComposeHelpers.rememberFlagState(composer, remembered, empty, false);
            AnalyticsLogger logger = ComposeSupport.currentLogger(composer);
            String actionLabel = ResourceText.stringResource(composer, 2131961959);
            boolean labelChanged = composer.changed(actionLabel);
            // The one-item action list is rebuilt when the logger, onAction (the slot 1 bits of
            // dirty) or the resolved label changes, or when the slot is still EMPTY on first
            // composition. Otherwise the cached list is reused, so ActionMenu receives the same
            // instance.
            boolean actionsChanged = RememberHelpers.changedAny(composer, logger, FlagChecks.slot1Changed(dirty), labelChanged);
            Object actions = composer.rememberedValue();
            if (actionsChanged || actions == empty) {
                NamedAction[] actionArray = new NamedAction[1];
                HatchActionTask task = new HatchActionTask(0, logger, onAction, menuExpanded);
                actionArray[0] = new NamedAction(actionLabel, task, false);
                actions = ListBuilder.of(actionArray);
                composer.updateRememberedValue(actions);
            }
            ActionList actionList = (ActionList) actions;
            UiModifierCompanion modifierCompanion = UiModifier.EMPTY;
            // The steps run in this order: align to Alignments.CORNER in the parent box, apply
            // Insets, then pad 8 horizontally and 0 vertically. Padding therefore sits inside the
            // aligned, inset area.
            UiModifier panelModifier = Paddings.paddingSymmetric(
                    Insets.apply(scope.alignModifier(Alignments.CORNER, modifierCompanion)), 8.0F, 0.0F);
            LayoutPolicy policy = LayoutHelpers.boxMeasurePolicy(false);
            int keyHash = KeyHelpers.compositeKeyHash(composer);
            ComposerImplementation composerImpl = (ComposerImplementation) composer;
            LocalsMap locals = ComposerImplementation.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, panelModifier);
            Function0 factory = NodeFactory.CONSTRUCTOR;
            // A node can only be emitted when the composer has an applier. Without one, the error
            // is reported and composition aborts by throwing.
            if (composerImpl.nodeApplier == null) {
                NodeKeys.reportInvalidApplier();
                throw Errors.createAndThrow();
            }
            // Emits the box node and then updates it with the measure policy, the composition
            // locals, the materialized modifier and the key hash. The icon button and menu
            // composed after this become its content until the node is closed at the end of the
            // body.
            NodeEmitter.emitNode(composer, composerImpl, factory);
            NodeUpdater.update(composer, policy, locals, materialized, keyHash);
            IconAsset icon = IconLoader.load(composer, IconSet.MORE_MENU);
            String iconLabel = ResourceText.stringResource(composer, 2131961954);
            // The open callback is rebuilt only when the logger instance changes, or on first use.
            // It differs from onSelect below only in its last argument: 17 here, 18 there.
            boolean loggerChanged = composer.changedInstance(logger);
            Object openMenu = composer.rememberedValue();
            if (loggerChanged || openMenu == empty) {
                openMenu = new ContextTask(menuExpanded, logger, 17);
                composer.updateRememberedValue(openMenu);
            }
            Buttons.iconButton(composer, null, icon, iconLabel, (Function0) openMenu, 0.0F, 8, 248, 0L);
            // Reading the state here, during composition, is what makes a later change to
            // menuExpanded recompose this scope with the new value.
            boolean expanded = DirtyFlags.readBoolean(menuExpanded);
            Object rememberedDismiss = composer.rememberedValue();
            // The dismiss callback is cached with no input check because it captures only
            // menuExpanded, which stays the same remembered object for the life of this group.
            Function0 dismiss = (Function0) (rememberedDismiss == empty
                    ? RememberHelpers.storeStateLambda(composer, menuExpanded, 506) : rememberedDismiss);
            boolean loggerChangedAgain = composer.changedInstance(logger);
            Object onSelect = composer.rememberedValue();
            if (loggerChangedAgain || onSelect == empty) {
                onSelect = new ContextTask(menuExpanded, logger, 18);
                composer.updateRememberedValue(onSelect);
            }
            ActionMenu.render(composer, null, dismiss, (Function0) onSelect, actionList, 48, 8, expanded);
            if (CompositionTracing.endNodeIsTracing(composerImpl, true)) {
                CompositionTracing.traceEnd(2079054064);
            }
        } else {
            // Nothing changed and the composer allows skipping, so the previous output of this
            // group is kept as it is.
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        // A non-null scope gets a block that reruns ConfirmationPanel with the same scope,
        // onAction and original changed flags.
        if (restartScope != null) {
            LayoutHelpers.setRestartBlock(restartScope, scope, onAction, changed, 202);
        }
    }

    /**
     * Draws a full-size box in the theme background and fills it with one branch, chosen in this
     * priority order: an entry button when showsEntryButton is set; a WaitlistMessage when the
     * source is VM_PROVISIONING with a message variant; a blocked screen when the target is
     * BLOCKED; otherwise a screen chosen from the source's ordinal. Ten arguments share dirty;
     * modifier and signupSessionId overflow into dirty1, and bits 0x400 and 0x800 of defaults mark
     * those two as omitted.
     */
    public static final void StatusContent(UiComposer composer, UiModifier modifier, StatusScreens screens,
            HatchWaitlistState waitlistState, String displayName, String signupSessionId, Function0 onAwaitingAction,
            Function0 onWaitlistAction, Function0 onRefresh, Function0 onMenuAction, Function0 onContinue,
            Function0 onBlockedAction, AgeVerificationContent ageVerificationContent, int changed, int changed1,
            int defaults) {
        UiModifier currentModifier = modifier;
        String sessionId = signupSessionId;
        // checkedFlag is later passed as the trailing int to StatusScreen.render and RetryPrompt,
        // and is compared with the waitlistState slot bits when deciding whether the continue
        // action must be rebuilt.
        int checkedFlag = KeyHelpers.checkLambdas(onAwaitingAction, onWaitlistAction);
        composer.startRestartGroup(-83096550);
        int dirty;
        if ((changed & 6) == 0) {
            // Slot order in dirty is: waitlistState 0, screens 1, displayName 2, onAwaitingAction
            // 3, onWaitlistAction 4, onRefresh 5, onMenuAction 6, onContinue 7, onBlockedAction 8,
            // ageVerificationContent 9. Slot n is checked under 6 << 3n; for example, slot 9 uses
            // 6 << 27 = 0x30000000.
            dirty = KeyHelpers.toFlag(ComposeHelpers.changedUnstable(composer, waitlistState, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        // For signupSessionId, 32 (bit 5) is ORed in when composer.changed reports a change, and
        // 16 (bit 4) when it does not.
        int changedFlag = 32;
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.flagForSlot1(composer, screens);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.flagForSlot2(composer, displayName);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeHelpers.flagForSlot3(composer, onAwaitingAction);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= DirtyFlags.flagForLambdaSlot4(composer, onWaitlistAction);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ComposeHelpers.flagForSlot5(composer, onRefresh);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ComposeHelpers.flagForSlot6(composer, onMenuAction);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ComposeHelpers.flagForSlot7(composer, onContinue);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ComposeHelpers.flagForSlot8(composer, onBlockedAction);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ComposeHelpers.flagForSlot9(composer, ageVerificationContent);
        }
        int modifierDefault = defaults & 0x400;
        int dirty1;
        // An omitted modifier is marked 6 (static) so it is never compared. Its value is replaced
        // with UiModifier.EMPTY only inside the drawing branch.
        if (modifierDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | DirtyFlags.flagForSlot0(composer, modifier);
        } else {
            dirty1 = changed1;
        }
        int sessionDefault = defaults & 0x800;
        if (sessionDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= !composer.changed(signupSessionId) ? 16 : changedFlag;
        }
        boolean shouldRender;
        // 0x12492493 keeps bit 0 plus the low bit of every slot's pair, and 306783378 equals
        // 0x12492492. Skipping therefore needs bit 0 clear, every such bit in dirty set, and
        // dirty1 matching 18 under 0x13. Any other pattern draws.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRender = false;
            if ((dirty1 & 0x13) != 18) {
                shouldRender = true;
            }
        } else {
            shouldRender = true;
        }
        if (ComposeChecks.shouldExecute(composer, dirty, shouldRender)) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.EMPTY;
            }
            // signupSessionId is replaced by its default only when bit 0x800 of defaults is set;
            // otherwise the passed value, which may be null, is kept.
            sessionId = LayoutHelpers.defaultIfMissing(signupSessionId, sessionDefault);
            if (CompositionTracing.isTracing()) {
                CompositionTracing.traceStart(-985907986);
            }
            WaitlistTarget target = waitlistState.target;
            // A null target counts as not blocked. Only a target whose value equals
            // TargetStatus.BLOCKED sets isBlocked.
            boolean isBlocked = ComposeChecks.areEqual(target != null ? target.value : null, TargetStatus.BLOCKED);
            Integer messageVariant = waitlistState.messageVariant;
            WaitlistSource source = waitlistState.source;
            WaitlistSource provisioning = WaitlistSource.VM_PROVISIONING;
            // The message variant is kept only for VM_PROVISIONING. For any other source it is
            // cleared, so the WaitlistMessage branch cannot be taken.
            if (source != provisioning) {
                messageVariant = null;
            }
            // Dispatch below uses enum ordinals, so reordering or inserting WaitlistSource
            // constants changes which screen each source gets.
            int ordinal = source.ordinal();
            ScreenCopy screenCopy;
            int waitlisted;
            // Ordinals 5, 6 and 7 select firstCopy, secondCopy and thirdCopy from screens. When a
            // copy is found, waitlisted is 0. When screens is null, the ordinal is another value,
            // or the copy is null, control falls to the noCopy end, where waitlisted becomes 1
            // only for the three waitlist sources. For example, ordinal 6 with a null secondCopy
            // falls through, and its source alone then decides.
            findCopy: {
                noCopy: {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            if (ordinal != 7 || screens == null) {
                                screenCopy = null;
                                break noCopy;
                            }
                            screenCopy = screens.thirdCopy;
                        } else {
                            if (screens == null) {
                                screenCopy = null;
                                break noCopy;
                            }
                            screenCopy = screens.secondCopy;
                        }
                    } else {
                        if (screens == null) {
                            screenCopy = null;
                            break noCopy;
                        }
                        screenCopy = screens.firstCopy;
                    }
                    if (screenCopy != null) {
                        waitlisted = 0;
                        break findCopy;
                    }
                }
                if (source == WaitlistSource.REQUEST_WAITLIST || source == WaitlistSource.ALREADY_WAITLISTED
                        || source == WaitlistSource.LIMITED_WAITLIST) {
                    waitlisted = 1;
                } else {
                    waitlisted = 0;
                }
            }
            ThemeColors colors = ThemeAccess.colors(composer);
            // A dark theme uses the fixed DARK_SURFACE color; otherwise the theme's surface color
            // is used.
            long backgroundColor = colors.dark ? ColorConstants.DARK_SURFACE : colors.surface;
            FillModifier fillSize = SizeModifiers.FILL_MAX_SIZE;
            // The caller's modifier comes first, then fill-max-size, then the background. The
            // background therefore covers the whole filled area.
            UiModifier containerModifier = LayoutHelpers.background(currentModifier.then(fillSize), backgroundColor);
            LayoutPolicy policy = LayoutHelpers.boxMeasurePolicy(false);
            int keyHash = NodeKeys.keyHash(composer);
            ComposerImplementation composerImpl = (ComposerImplementation) composer;
            LocalsMap locals = ComposerImplementation.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, containerModifier);
            Function0 factory = NodeFactory.CONSTRUCTOR;
            if (composerImpl.nodeApplier == null) {
                NodeKeys.reportInvalidApplier();
                throw Errors.createAndThrow();
            }
            NodeEmitter.emitNode(composer, composerImpl, factory);
            NodeUpdater.update(composer, policy, locals, materialized, keyHash);
            BoxContainerScopeInstance boxScope = BoxContainerScopeInstance.INSTANCE;
            afterMenu: {
                checkWaitlist: {
                    if (waitlistState.showsEntryButton) {
                        // Each branch opens a replace group with its own key, so switching
                        // branches replaces the old content instead of reusing its slots.
                        composer.startReplaceGroup(483912335);
                        String entryLabel = ResourceText.stringResource(composer, 2131962424);
                        AnalyticsSurface surface = AnalyticsSurface.ONBOARDING;
                        // dirty >> 15 & 0x70 moves onMenuAction's pair from 0x180000 to 0x30,
                        // which is slot 1 of the callee.
                        EntryButtons.show(composer, fillSize, EntryPoint.STATUS_ENTRY, surface, entryLabel, onMenuAction,
                                dirty >> 15 & 0x70 | 0x186180);
                    } else if (messageVariant != null) {
                        composer.startReplaceGroup(484241307);
                        // dirty >> 3 & 0x70 moves displayName from 0x180 to 0x30, and dirty >> 6 &
                        // 0x380 moves onWaitlistAction from 0x6000 to 0x180, matching
                        // WaitlistMessage's slots 1 and 2. The trailing 8 sets its
                        // modifier-omitted bit.
                        WaitlistMessage(composer, null, messageVariant, displayName, onWaitlistAction,
                                dirty >> 3 & 0x70 | dirty >> 6 & 0x380, 8);
                    } else if (isBlocked) {
                        composer.startReplaceGroup(484458834);
                        LifecycleEvent resumeEvent = LifecycleEvent.ON_RESUME;
                        // onRefresh lives under 0x70000 in dirty. The refresh lambda is rebuilt
                        // when that slot reports a change, then registered for the ON_RESUME
                        // lifecycle event.
                        boolean refreshChanged = LambdaFlags.slot5Changed(0x70000 & dirty);
                        Object rememberedRefresh = composer.rememberedValue();
                        LifecycleEffects.onEvent(composer, resumeEvent, null,
                                (Function0) (refreshChanged || rememberedRefresh == ComposerEmpty.EMPTY
                                        ? KeyHelpers.storeLambda(composer, onRefresh, 1153) : rememberedRefresh),
                                6, 2);
                        String headerText = RememberHelpers.formattedString(composer, displayName, 2131961945);
                        String messageText = RememberHelpers.formattedString(composer, displayName, 2131961944);
                        if (CompositionTracing.isTracing()) {
                            CompositionTracing.traceStart(-441895348);
                        }
                        TitleStyle titleStyle = StyleConverters.toTitleStyle(ThemeAccess.styles(composer).heading);
                        if (CompositionTracing.isTracing()) {
                            CompositionTracing.traceEnd(-51002886);
                        }
                        // dirty >> 6 & 0xe moves displayName's pair from 0x180 to 6, the callee's
                        // slot 0. The content lambda is remembered, and wraps onBlockedAction.
                        StatusScreen.render(composer, null, titleStyle, displayName, headerText, messageText,
                                ComposableLambdas.remember(composer, new BlockedContent(onBlockedAction, 46), 2071038317),
                                dirty >> 6 & 0xe | 0x30000, checkedFlag);
                    } else {
                        // This per-source path runs only when the source is not waitlisted, not
                        // VM_PROVISIONING and not LOADING. Every other case falls to the banner
                        // section below.
                        if (waitlisted == 0 && source != provisioning && source != WaitlistSource.LOADING) {
                            composer.startReplaceGroup(485481989);
                            // Ordinals 0, 2, 11 and 12 open an empty group and draw nothing. Any
                            // ordinal without a case reaches default and throws, so a new source
                            // needs its own case.
                            switch (ordinal) {
                                case 0:
                                case 2:
                                case 11:
                                case 12:
                                    composer.startReplaceGroup(-261363624);
                                    break;
                                case 1:
                                    {
                                        composer.startReplaceGroup(487332968);
                                        LifecycleEvent resumeEvent = LifecycleEvent.ON_RESUME;
                                        boolean refreshChanged = LambdaFlags.slot5Changed(dirty & 0x70000);
                                        Object rememberedRefresh = composer.rememberedValue();
                                        LifecycleEffects.onEvent(composer, resumeEvent, null,
                                                (Function0) (refreshChanged || rememberedRefresh == ComposerEmpty.EMPTY
                                                        ? RememberHelpers.storeLambdaWrapper(composer, onRefresh, 1158)
                                                        : rememberedRefresh),
                                                6, 2);
                                        // Ordinal 1 gets a status screen with only the display
                                        // name and the default title style; no header, message or
                                        // content is passed.
                                        StatusScreen.render(composer, null, StatusScreen.defaultTitleStyle(composer),
                                                displayName, null, null, null, dirty >> 6 & 0xe, 60);
                                        break;
                                    }
                                case 3:
                                    {
                                        composer.startReplaceGroup(486896922);
                                        LifecycleEvent resumeEvent = LifecycleEvent.ON_RESUME;
                                        boolean refreshChanged = LambdaFlags.slot5Changed(dirty & 0x70000);
                                        Object rememberedRefresh = composer.rememberedValue();
                                        LifecycleEffects.onEvent(composer, resumeEvent, null,
                                                (Function0) (refreshChanged || rememberedRefresh == ComposerEmpty.EMPTY
                                                        ? RememberHelpers.storeLambdaWrapper(composer, onRefresh, 1157)
                                                        : rememberedRefresh),
                                                6, 2);
                                        // Ordinal 3 gets a header and a message, each formatted
                                        // with displayName.
                                        String headerText = RememberHelpers.formattedString(composer, displayName, 2131961955);
                                        String messageText = RememberHelpers.formattedString(composer, displayName, 2131961948);
                                        StatusScreen.render(composer, null, StatusScreen.defaultTitleStyle(composer),
                                                displayName, headerText, messageText, null, dirty >> 6 & 0xe, 36);
                                        break;
                                    }
                                case 4:
                                case 8:
                                case 9:
                                case 10:
                                    composer.startReplaceGroup(486238172);
                                    // Ordinals 4, 8, 9 and 10 show the caller's age verification
                                    // content only when the source is AGE_VERIFICATION and that
                                    // content is non-null. dirty >> 27 moves slot 9 down to the
                                    // low bits. Every other case falls to a RetryPrompt.
                                    if (source == WaitlistSource.AGE_VERIFICATION && ageVerificationContent != null) {
                                        composer.startReplaceGroup(486371875);
                                        KeyHelpers.invokeContent(composer, ageVerificationContent, dirty >> 27);
                                    } else {
                                        composer.startReplaceGroup(486431984);
                                        LifecycleEvent resumeEvent = LifecycleEvent.ON_RESUME;
                                        boolean refreshChanged = LambdaFlags.slot5Changed(dirty & 0x70000);
                                        Object rememberedRefresh = composer.rememberedValue();
                                        LifecycleEffects.onEvent(composer, resumeEvent, null,
                                                (Function0) (refreshChanged || rememberedRefresh == ComposerEmpty.EMPTY
                                                        ? RememberHelpers.storeLambdaWrapper(composer, onRefresh, 1156)
                                                        : rememberedRefresh),
                                                6, 2);
                                        Object context = ContextHelpers.currentContext(composer);
                                        // The outer checks are joined with a non-short-circuit |,
                                        // so every one of them runs on every pass. The last check
                                        // tests onContinue's bits under 0x1C00000 (slot 7).
                                        boolean continueChanged = composer.changedInstance(context)
                                                | ((dirty & 0xe) == checkedFlag
                                                        || (dirty & 8) != 0 && composer.changedInstance(waitlistState))
                                                | FlagChecks.maskedEquals(dirty, 29360128, 8388608);
                                        Object continueAction = composer.rememberedValue();
                                        if (continueChanged || continueAction == ComposerEmpty.EMPTY) {
                                            // The continue action captures the current context,
                                            // onContinue and waitlistState. It is cached until one
                                            // of those checks reports a change.
                                            continueAction = new ContinueTask(28, context, onContinue, waitlistState);
                                            composer.updateRememberedValue(continueAction);
                                        }
                                        RetryPrompt(composer, null, displayName, (Function0) continueAction,
                                                dirty >> 6 & 0xe, checkedFlag);
                                    }
                                    // Closes whichever inner group, age verification or retry, was
                                    // opened above, before the case group itself is closed.
                                    ComposerImplementation.endGroup(composerImpl, false);
                                    break;
                                case 5:
                                case 6:
                                case 7:
                                    {
                                        composer.startReplaceGroup(-261429731);
                                        // ordinal 5 gives FIRST, 6 gives SECOND and 7 gives THIRD,
                                        // matching the copy picked from screens earlier.
                                        Integer variant = ordinal != 5 ? ordinal != 6 ? IntOptions.THIRD : IntOptions.SECOND
                                                : IntOptions.FIRST;
                                        boolean awaitingFlag = waitlistState.awaitingFlag;
                                        int awaitingProgress = waitlistState.awaitingProgress;
                                        // For ordinals 5–7 that reach this case, screens must
                                        // supply the matching copy. A null copy ends composition
                                        // with an illegal-state error.
                                        if (screenCopy == null) {
                                            throw ComposeChecks.illegalState("held by isAwaitingScreenCopy");
                                        }
                                        // dirty >> 6 & 0x70 moves onAwaitingAction from 0xc00 to
                                        // 0x30, and dirty >> 9 & 0x380 moves onRefresh from
                                        // 0x30000 to 0x180, for the awaiting screen's slots.
                                        AwaitingScreen.render(composer, null, screenCopy, variant, onAwaitingAction,
                                                onRefresh, awaitingProgress, dirty >> 6 & 0x70 | dirty >> 9 & 0x380, 64,
                                                awaitingFlag);
                                        break;
                                    }
                                default:
                                    throw BranchErrors.unexpectedBranch(composer, composerImpl, -261433955, false);
                            }
                            // These two closes balance the case group and the group opened on
                            // entering this path. The break then skips the shared close below,
                            // which belongs only to the other branches.
                            ComposerImplementation.endGroup(composerImpl, false);
                            ComposerImplementation.endGroup(composerImpl, false);
                            break checkWaitlist;
                        }
                        composer.startReplaceGroup(485089870);
                        LifecycleEvent resumeEvent;
                        Object refreshAction;
                        // Waitlisted sources and LOADING each register the refresh lambda for
                        // ON_RESUME under different group keys. VM_PROVISIONING without a variant
                        // opens an empty group and registers nothing.
                        if (waitlisted != 0) {
                            composer.startReplaceGroup(485116189);
                            resumeEvent = LifecycleEvent.ON_RESUME;
                            boolean refreshChanged = LambdaFlags.slot5Changed(dirty & 0x70000);
                            refreshAction = composer.rememberedValue();
                            if (refreshChanged || refreshAction == ComposerEmpty.EMPTY) {
                                refreshAction = RememberHelpers.storeLambdaWrapper(composer, onRefresh, 1154);
                            }
                            LifecycleEffects.onEvent(composer, resumeEvent, null, (Function0) refreshAction, 6, 2);
                            ComposerImplementation.endGroup(composerImpl, false);
                        } else if (source != WaitlistSource.LOADING) {
                            composer.startReplaceGroup(485340846);
                            ComposerImplementation.endGroup(composerImpl, false);
                        } else {
                            composer.startReplaceGroup(485263005);
                            resumeEvent = LifecycleEvent.ON_RESUME;
                            boolean refreshChanged = LambdaFlags.slot5Changed(dirty & 0x70000);
                            refreshAction = composer.rememberedValue();
                            if (refreshChanged || refreshAction == ComposerEmpty.EMPTY) {
                                refreshAction = RememberHelpers.storeLambdaWrapper(composer, onRefresh, 1155);
                            }
                            LifecycleEffects.onEvent(composer, resumeEvent, null, (Function0) refreshAction, 6, 2);
                            ComposerImplementation.endGroup(composerImpl, false);
                        }
                        // dirty1 >> 3 & 0xe moves signupSessionId's pair from 0x30 to 6. The
                        // trailing 2 marks the banner's modifier as omitted.
                        SignupSessionBanner(composer, null, sessionId, dirty1 >> 3 & 0xe, 2);
                    }
                    ComposerImplementation.endGroup(composerImpl, false);
                    // Waitlisted sources stop here without the ConfirmationPanel; only the empty
                    // group with the same key as the non-waitlist path is opened.
                    if (waitlisted != 0) {
                        composer.startReplaceGroup(487827790);
                        break afterMenu;
                    }
                }
                if (source == WaitlistSource.REQUEST_WAITLIST || source == WaitlistSource.ALREADY_WAITLISTED
                        || source == WaitlistSource.LIMITED_WAITLIST) {
                    composer.startReplaceGroup(487758598);
                    // dirty >> 15 & 0x70 moves onMenuAction to the panel's slot 1, and | 6 marks
                    // the box scope in slot 0 as static.
                    ConfirmationPanel(boxScope, composer, onMenuAction, dirty >> 15 & 0x70 | 6);
                } else {
                    composer.startReplaceGroup(487827790);
                }
            }
            if (ComposeHelpers.closeNodeAndCheckTrace(composerImpl, false)) {
                CompositionTracing.traceEnd(-2031662505);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The rerun block captures the resolved modifier and session id, together with the
            // original changed, changed1 and defaults, so defaults are applied again the same way.
            restartScope.recomposeBlock = new StatusContentRestart(currentModifier, ageVerificationContent, screens,
                    waitlistState, onWaitlistAction, onAwaitingAction, onBlockedAction, onMenuAction, onContinue, onRefresh,
                    displayName, sessionId, changed, changed1, defaults, 2);
        }
    }

    /**
     * Draws a full-size box whose content depends on variant. For SECOND, it shows a status screen
     * and wires lifecycle callbacks that remember a stop and then run onAction on start. For any
     * other value, it shows a full-size WAITLIST_ENTRY button that runs onAction. variant must be
     * non-null, because its intValue is read while the flags are computed. Bit 8 of defaults marks
     * the modifier as omitted.
     */
    public static final void WaitlistMessage(UiComposer composer, UiModifier modifier, Integer variant, String displayName,
            Function0 onAction, int changed, int defaults) {
        UiModifier currentModifier = modifier;
        composer.startRestartGroup(-1161340345);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = FlagChecks.flagForIntSlot0(composer, variant.intValue()) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= DirtyFlags.flagForSlot1(composer, displayName);
        }
        if ((changed & 0x180) == 0) {
            dirty |= DirtyFlags.flagForLambdaSlot2(composer, onAction);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeHelpers.flagForModifierSlot3(composer, modifier);
        }
        // 0x493 keeps bit 0 and the low bits of slots 0–3. The body is skipped only when the
        // result equals 1170 (0x492).
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.differs(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.EMPTY;
            }
            if (CompositionTracing.isTracing()) {
                CompositionTracing.traceStart(-869984409);
            }
            FillModifier fillSize = SizeModifiers.FILL_MAX_SIZE;
            UiModifier containerModifier = currentModifier.then(fillSize);
            LayoutPolicy policy = LayoutHelpers.boxMeasurePolicy(false);
            int keyHash = LayoutHelpers.asInt(NodeKeys.rawKeyHash(composer));
            ComposerImplementation composerImpl = (ComposerImplementation) composer;
            LocalsMap locals = ComposerImplementation.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, containerModifier);
            Function0 factory = NodeFactory.CONSTRUCTOR;
            if (composerImpl.nodeApplier == null) {
                NodeKeys.reportInvalidApplier();
                throw Errors.createAndThrow();
            }
            NodeEmitter.emitNode(composer, composerImpl, factory);
            NodeUpdater.update(composer, policy, locals, materialized, keyHash);
            if (variant == IntOptions.SECOND) {
                // The branch's replace group is started, and its first remembered slot is read, in
                // one call.
                Object remembered = LayoutHelpers.startGroupAndRemembered(composer, -1556238950);
                Object empty = ComposerEmpty.EMPTY;
                MutableState wasStopped = (MutableState) ComposeHelpers.rememberFlagState(composer, remembered, empty, false);
                // The ON_STOP callback writes into the remembered wasStopped state. It is created
                // once, because it depends only on that state.
                LifecycleEvent stopEvent = LifecycleEvent.ON_STOP;
                Object rememberedStop = composer.rememberedValue();
                LifecycleEffects.onEvent(composer, stopEvent, null,
                        (Function0) (rememberedStop == empty ? RememberHelpers.storeStateLambda(composer, wasStopped, 505)
                                : rememberedStop),
                        390, 2);
                LifecycleEvent startEvent = LifecycleEvent.ON_START;
                // The ON_START action is built from wasStopped and onAction, and is rebuilt when
                // onAction's slot reports a change.
                boolean actionChanged = ComposeHelpers.lambdaSlot2Changed(dirty);
                Object rememberedStart = composer.rememberedValue();
                LifecycleEffects.onEvent(composer, startEvent, null,
                        (Function0) (actionChanged || rememberedStart == empty
                                ? StateLambdas.storeStateAction(composer, wasStopped, onAction, 212) : rememberedStart),
                        6, 2);
                String headerText = ResourceText.stringResource(composer, 2131961957);
                String messageText = ResourceText.stringResource(composer, 2131961956);
                TitleStyle titleStyle = StatusScreen.defaultTitleStyle(composer);
                UiModifierCompanion modifierCompanion = UiModifier.EMPTY;
                Object rememberedSemantics = composer.rememberedValue();
                StatusScreen.render(composer,
                        LayoutHelpers.semantics(modifierCompanion,
                                rememberedSemantics == empty ? RememberHelpers.storeLambda(composer, 301) : rememberedSemantics,
                                false),
                        titleStyle, displayName, headerText, messageText, null, dirty >> 3 & 0xe, 32);
            } else {
                composer.startReplaceGroup(-1555600784);
                String entryLabel = ResourceText.stringResource(composer, 2131962424);
                Object rememberedSemantics = composer.rememberedValue();
                UiModifier entryModifier = LayoutHelpers.semantics(fillSize,
                        rememberedSemantics == ComposerEmpty.EMPTY ? RememberHelpers.storeLambda(composer, 302)
                                : rememberedSemantics,
                        false);
                AnalyticsSurface surface = AnalyticsSurface.ONBOARDING;
                // dirty >> 3 & 0x70 moves onAction from 0x180 to 0x30, the entry button's callback
                // slot.
                EntryButtons.show(composer, entryModifier, EntryPoint.WAITLIST_ENTRY, surface, entryLabel, onAction,
                        dirty >> 3 & 0x70 | 0x186000);
            }
            if (ComposeHelpers.closeNodeAndCheckTrace(composerImpl, false)) {
                CompositionTracing.traceEnd(891945920);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.recomposeBlock = new WaitlistMessageRestart(currentModifier, variant, displayName, onAction, changed,
                    defaults, 70);
        }
    }

    /**
     * Shows a HatchEntryView for the ONBOARDING origin and SIGNUP_ENTRY. When sessionId is
     * non-null, it passes a one-entry parameter map under "signup_session_id"; when sessionId is
     * null, it passes no map. Bit 2 of defaults marks the modifier as omitted.
     */
    public static final void SignupSessionBanner(UiComposer composer, UiModifier modifier, String sessionId, int changed,
            int defaults) {
        UiModifier currentModifier = modifier;
        composer.startRestartGroup(1683562446);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | DirtyFlags.flagForSlot0(composer, sessionId);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= DirtyFlags.flagForSlot1(composer, modifier);
        }
        if (ComposeChecks.shouldExecute(composer, dirty, DirtyFlags.needsUpdateTwoArgs(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.EMPTY;
            }
            if (CompositionTracing.isTracing()) {
                CompositionTracing.traceStart(-573146344);
            }
            // A null sessionId yields a null map, not an empty one, so no session parameter is
            // sent at all.
            java.util.Map params = sessionId != null ? MapBuilder.singleEntry("signup_session_id", sessionId) : null;
            HatchOrigin origin = HatchOrigin.ONBOARDING;
            AnalyticsSurface surface = AnalyticsSurface.ONBOARDING;
            // dirty >> 3 & 0xe moves the modifier's pair from 0x30 to 6, the config's first slot.
            HatchEntryView.render(composer, HatchEntryConfig.create(composer, currentModifier, null, origin,
                    EntryPoint.SIGNUP_ENTRY, surface, params, dirty >> 3 & 0xe | 0x300061b0, 16052), null, 0, 2);
            if (CompositionTracing.isTracing()) {
                CompositionTracing.traceEnd(2001071554);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.recomposeBlock = ComposeSupport.restartBlock(currentModifier, sessionId, changed, defaults, 91);
        }
    }

    /**
     * Shows a status screen whose header and message are formatted from displayName, with a
     * remembered content lambda built from displayName and onRetry. Bit 4 of defaults marks the
     * modifier as omitted.
     */
    public static final void RetryPrompt(UiComposer composer, UiModifier modifier, String displayName, Function0 onRetry,
            int changed, int defaults) {
        UiModifier currentModifier = modifier;
        composer.startRestartGroup(-930290402);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = DirtyFlags.flagForSlot0(composer, displayName) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.flagForSlot1(composer, onRetry);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.flagForSlot2(composer, modifier);
        }
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeHelpers.needsUpdateThreeArgs(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.EMPTY;
            }
            if (CompositionTracing.isTracing()) {
                CompositionTracing.traceStart(-729046681);
            }
            String headerText = RememberHelpers.formattedString(composer, displayName, 2131961951);
            String messageText = RememberHelpers.formattedString(composer, displayName, 2131961950);
            StatusScreen.render(composer, currentModifier, StatusScreen.defaultTitleStyle(composer), displayName, headerText,
                    messageText, ComposableLambdas.remember(composer, new RetryContent(displayName, onRetry, 14), 1825567162),
                    dirty & 0x380 | (dirty & 0xe | 0x30000), 0);
            if (CompositionTracing.isTracing()) {
                CompositionTracing.traceEnd(-1753918896);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.recomposeBlock = new RetryPromptRestart(currentModifier, displayName, onRetry, changed, defaults, 108);
        }
    }

    /**
     * Draws a full-width, style SECOND button with a label from resources; the click callback is
     * built from the current context and onClick. Bit 2 of defaults marks the modifier as omitted.
     */
    public static final void SecondaryButton(UiComposer composer, UiModifier modifier, Function0 onClick, int changed,
            int defaults) {
        UiModifier currentModifier = modifier;
        composer.startRestartGroup(-700365267);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = DirtyFlags.flagForLambdaSlot0(composer, onClick) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= DirtyFlags.flagForSlot1(composer, modifier);
        }
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.differs(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.EMPTY;
            }
            if (CompositionTracing.isTracing()) {
                CompositionTracing.traceStart(669184920);
            }
            Object context = ContextHelpers.currentContext(composer);
            String label = ResourceText.stringResource(composer, 2131961943);
            // Non-short-circuit |, so both checks always run. The callback is rebuilt when the
            // context instance or onClick's slot changes.
            boolean clickChanged = composer.changedInstance(context) | ThemeAccess.slot0Changed(dirty);
            Object rememberedClick = composer.rememberedValue();
            Function0 clickAction = (Function0) (clickChanged || rememberedClick == ComposerEmpty.EMPTY
                    ? ContextTask.remember(composer, context, onClick, 16) : rememberedClick);
            // Padding of 20 is applied before fillMaxWidth, so the padding sits inside the
            // caller's modifier and the button spans the remaining width.
            UiModifier buttonModifier = SizeModifiers.fillMaxWidth(Paddings.paddingAll(currentModifier, 20.0F));
            Integer style = IntOptions.SECOND;
            Buttons.button(ContextHelpers.paddingValues(16.0F, 10.0F), composer, buttonModifier, style, label, clickAction,
                    null, 196608, 3120, 55256, false, false, true, false, false, false);
            if (CompositionTracing.isTracing()) {
                CompositionTracing.traceEnd(837195743);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.recomposeBlock = ContextHelpers.restartBlock(currentModifier, onClick, changed, defaults, 188);
        }
    }

    /**
     * Logs EVENT_STATUS_CHANGED on the ONBOARDING surface with an entry point derived from the
     * source's ordinal.
     */
    public static final void logStatusEvent(WaitlistSource source, AnalyticsLogger logger) {
        int ordinal = source.ordinal();
        // Ordinal 4 gives STATUS_PRIMARY, 8 gives STATUS_SECONDARY and 9 gives STATUS_TERTIARY;
        // every other ordinal, for example 10, gives STATUS_OTHER. A null source throws when its
        // ordinal is read.
        EntryPoint entryPoint = ordinal != 4 ? ordinal != 8 ? ordinal != 9 ? EntryPoint.STATUS_OTHER
                : EntryPoint.STATUS_TERTIARY : EntryPoint.STATUS_SECONDARY : EntryPoint.STATUS_PRIMARY;
        AnalyticsSurface surface = AnalyticsSurface.ONBOARDING;
        logger.logEvent(AnalyticsEvents.EVENT_STATUS_CHANGED, entryPoint, surface);
    }
}
