/*
 * Draws the onboarding screen as a Compose composable from an ActionCheck, which carries a state,
 * a pending error, a busy flag, an error message and an account type. The state is first remapped,
 * then mapped by enum ordinal to three things: a display status, a destination, and default title
 * and subtitle strings. The layout is a box holding a padded column and a back icon button. The
 * column shows either a spinner with a loading text, or texts plus optional buttons, and a banner
 * may be shown on top. Each button callback is a remembered lambda that binds a user callback, the
 * destination, and a session state remembered per UserSession. A single MutableState holder is
 * shared between the secondary button's callback and the banner.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class OnboardingKt {
    /**
     * Compose-style composable: changedFlags holds a 3-bit slot per parameter, and defaultFlags
     * marks defaulted parameters. Bit 16 means modifier falls back to Modifier3.Companion, and bit
     * 32 means controlPlaneSession falls back to null. The restart group opened below must be
     * closed by endRestartGroup on both the skip and the draw path.
     */
    public static final void OnboardingScreen(ComposerScope composer, Modifier3 modifier, ActionCheck actionCheck, ControlPlaneSession controlPlaneSession, Function0 onPrimaryAction, Function0 onSecondaryAction, Function0 onBack, int changedFlags, int defaultFlags) {
        OnboardingStatus status;
        int i2;
        int i3;
        int i4;
        Modifier3 currentModifier = modifier;
        // z2 is reused throughout as a boolean flag and, converted to 0 or 1, as an integer
        // argument to many helpers.
        boolean z2 = CollectionUtils4.changedPair(actionCheck, onPrimaryAction);
        Preconditions.checkIndex(onSecondaryAction, 2);
        composer.startRestartGroup(2146948171);
        // A zero slot in changedFlags means the caller gave no change information for that
        // parameter, so the composer is asked directly and the result is merged into i4.
        if ((changedFlags & 6) == 0) {
            i4 = HashUtils3.changedStateBits(composer, actionCheck) | changedFlags;
        } else {
            i4 = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            i4 |= ComposeChangeBits.changedBitForObjectA(composer, onPrimaryAction);
        }
        if ((changedFlags & 384) == 0) {
            i4 |= HashUtils3.changedCallbackBits(composer, onSecondaryAction);
        }
        if ((changedFlags & 3072) == 0) {
            i4 |= ComposeChangeBits.changedBitForObjectB(composer, onBack);
        }
        // A defaulted parameter gets its whole slot set in i4, so its own value is not compared.
        if ((defaultFlags & 16) != 0) {
            i4 |= 24576;
        } else if ((changedFlags & 24576) == 0) {
            i4 |= ComposeChangeBits.changedBitForObjectJ(composer, modifier);
        }
        if ((defaultFlags & 32) != 0) {
            i4 |= 196608;
        } else if ((changedFlags & 196608) == 0) {
            i4 |= ComposeHelpers.toIntFlag(ComposeChangeBits.readChangedObjectMaskedD(composer, controlPlaneSession, 262144, changedFlags) ? 1 : 0);
        }
        boolean z3 = (defaultFlags & 16) != 0;
        boolean z4 = (defaultFlags & 32) != 0;
        // The body runs only when some input changed or skipping is not allowed. Otherwise
        // skipToGroupEnd reuses the previous output.
        if (CollectionUtils4.shouldSkip(composer, i4, ComposeChangeBits.mergeChangedBitsTop(i4))) {
            // Defaults are applied only on the draw path. currentModifier is also what the restart
            // lambda captures, together with defaultFlags.
            if (z3) {
                currentModifier = Modifier3.Companion;
            }
            if (z4) {
                controlPlaneSession = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-482980110);
            }
            // The session state is rebuilt only when the UserSession changes or nothing is
            // remembered yet. The same instance is bound into every button callback below, so a
            // new session also recreates those callbacks through their change checks.
            UserSession userSession = SessionProvider5.getUserSession(composer);
            boolean changed = composer.changed(userSession);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerSentinels.EMPTY) {
                rememberedValue = SessionStateFactory.createSessionState(userSession);
                composer.updateRememberedValue(rememberedValue);
            }
            OnboardingState onboardingState = actionCheck.state;
            // READY is offered as a retry when nothing is pending and nothing runs; otherwise it shows as connecting
            if (onboardingState == OnboardingState.READY) {
                if (actionCheck.pendingError == null && !actionCheck.isBusy) {
                    onboardingState = OnboardingState.RETRYABLE;
                } else {
                    onboardingState = OnboardingState.CONNECTING;
                }
            }
            // Every later decision reads the remapped onboardingState, not actionCheck.state. The
            // exception is isSignUpStep, which reads the raw state.
            OnboardingDestination onboardingDestination = getOnboardingDestination(onboardingState);
            // The switch keys on ordinals, so it depends on the declaration order of
            // OnboardingState. Ordinals not listed give a null status, which skips the clickable
            // spacer. For example, ordinal 3 gives JOIN, while ordinals 2, 6 and 7 give null.
            switch (onboardingState.ordinal()) {
                case 0:
                case 1:
                case 11:
                case 12:
                    status = OnboardingStatus.SETTING_UP;
                    break;
                case 3:
                    status = OnboardingStatus.JOIN;
                    break;
                case 4:
                    status = OnboardingStatus.JOINED;
                    break;
                case 5:
                    status = OnboardingStatus.LIMITED;
                    break;
                case 8:
                    status = OnboardingStatus.AGE_CONFIRMATION;
                    break;
                case 16:
                case 17:
                case 18:
                    status = OnboardingStatus.RETRY;
                    break;
                default:
                    status = null;
                    break;
            }
            Object[] objArr = new Object[z2 ? 1 : 0];
            Object rememberedValue2 = composer.rememberedValue();
            // Created through the factory lambda on first composition and reused afterwards. The
            // same holder is passed to the callbacks built for the disabled-VM button and the
            // banner, and shouldShowDialog reads it to decide whether the banner appears.
            MutableState rememberStateHolder = (MutableState) SaveableHelpers.rememberStateHolder(composer, (Function0) (rememberedValue2 == ComposerSentinels.EMPTY ? LambdaFactory.create(composer, 29) : rememberedValue2), objArr, 48);
            // The box fills the width and gets the extra modifier from ArrangementHolder. Its
            // content is centered by the box policy built next.
            Modifier3 applyModifiers = ImageUrlFactory.applyModifiers(ComposeModifierHelpers.fillMaxWidthModifier(currentModifier), ArrangementHolder.getLastLineOffset(composer));
            Alignment alignment = AlignmentConstants.CENTER;
            LayoutMeasurePolicy boxPolicy = BoxLayout.rememberBoxPolicy(alignment, z2);
            int compositeKeyHash = ImageUrlFactory.compositeKeyHash(ComposeNodeHelper.compositionKey(composer));
            ComposerBackend composerBackend = (ComposerBackend) composer;
            PersistentFeedMap localMap = ComposerBackend.getCompositionLocalMap(composerBackend);
            Modifier3 materialize = ModifierChain.materialize(composer, applyModifiers);
            Function0 nodeFactory = EmptyLambda.NODE_FACTORY;
            // Nodes can only be emitted when the composer has an applier. Without one, this path
            // throws instead of emitting the box.
            if (composerBackend.applier == null) {
                ComposeNodeHelper.invalidNode();
                throw ExceptionFactory.createAndThrow();
            }
            // The node is created first. Its measure policy, composition locals, key hash and
            // modifier are then applied through the setters from EmptyLambda, and the same setters
            // are reused for the inner row at 150–154.
            ComposerSetter.setNode(composer, composerBackend, nodeFactory);
            SuspendFunction2 measurePolicySetter = EmptyLambda.MEASURE_POLICY_SETTER;
            SuspendFunction2 createLayoutNode = ImageUrlFactory.createLayoutNode(composer, boxPolicy, measurePolicySetter);
            SuspendFunction2 rememberNullableMapping = ComposeChangeBits.rememberNullableMapping(composer, localMap, createLayoutNode, compositeKeyHash);
            Function1 modifierSetter = EmptyLambda.MODIFIER_SETTER;
            SuspendFunction2 rememberModifierBlock = ComposeHelpers.rememberModifierBlock(composer, materialize, modifierSetter);
            Arrangement4 arrangement = Arrangement4.INSTANCE;
            // The spacer's group is keyed by status, so a change of status gives it a fresh group.
            // Its click lambda binds the session state and the status, and is rebuilt only when
            // either changes.
            if (status != null) {
                composer.startReplaceableGroup(-1916691550);
                composer.startGroupKeyed(-338923182, status);
                Modifier3 defaultModifier = ComposeModifiers.defaultModifier(arrangement);
                boolean changed2 = ChangeTracking.changedEnumOr(composer, status, composer.changedInstance(rememberedValue));
                Object rememberedValue3 = composer.rememberedValue();
                if (changed2 || rememberedValue3 == ComposerSentinels.EMPTY) {
                    rememberedValue3 = new DispatchFunction8(1, rememberedValue, status);
                    composer.updateRememberedValue(rememberedValue3);
                }
                SpacerComposable.render(composer, ModifierChainHelper.withClickable(defaultModifier, (Function1) rememberedValue3));
                ComposerBackend.endGroup(composerBackend);
            } else {
                composer.startReplaceableGroup(-1916419587);
            }
            // The inner content starts from a padding-start modifier, is padded by space6, and
            // uses a row policy with space4 spacing. That spacing value f is reused as the back
            // button's padding.
            ScopeModifier modifierWithFlag = ComposeModifiers.modifierWithFlag(composerBackend, z2);
            Modifier3 applyPaddingStart = ArrangementHolder.applyPaddingStart(arrangement, modifierWithFlag);
            Modifier3 padding = PaddingModifiers.padding(applyPaddingStart, TdsSpacing.space6);
            float f = TdsSpacing.space4;
            LayoutMeasurePolicy rememberRowPolicy = ComposeUtils.rememberRowPolicy(composer, AlignmentConstants.DEFAULT, f, 48);
            int currentCompositeKeyHash = ComposeHelpers.currentCompositeKeyHash(composer);
            PersistentFeedMap localMap2 = ComposerBackend.getCompositionLocalMap(composerBackend);
            Modifier3 materialize2 = ModifierChain.materialize(composer, padding);
            ComposerSetter.setNode(composer, composerBackend, nodeFactory);
            NodeUpdater.set(composer, rememberRowPolicy, measurePolicySetter);
            NodeUpdater.set(composer, localMap2, createLayoutNode);
            ComposeHelpers.updateNodeWithKey(composer, modifierSetter, rememberNullableMapping, currentCompositeKeyHash);
            NodeUpdater.set(composer, materialize2, rememberModifierBlock);
            // These four states count as in progress and show only a spinner and a loading text.
            // Every other state shows texts and the button set.
            if (onboardingState == OnboardingState.IDLE || onboardingState == OnboardingState.RESOLVING || onboardingState == OnboardingState.PROVISIONING || onboardingState == OnboardingState.CONNECTING) {
                composer.startReplaceableGroup(184012437);
                SpinnerComponent.renderSpinner(composer, null, null, z2 ? 1 : 0, 3);
                String loadingText = StringResources3.getString(composer, 2131956971);
                StatusText.setText(composer, ComposeModifierHelpers.getCurrentLocalEnd(composer), loadingText);
            } else {
                // Each branch opens a group with its own key so the composer can tell the branches
                // apart. Each group is closed right after the branch.
                composer.startReplaceableGroup(184284617);
                TitledValue2 errorMessage = actionCheck.errorMessage;
                String title;
                // Server-provided texts win; blank or missing ones fall back to the per-state defaults
                if (errorMessage == null || (title = errorMessage.title) == null || StringUtils2.isNullOrBlank(title)) {
                    composer.startReplaceableGroup(5946999);
                    switch (onboardingState.ordinal()) {
                        case 2:
                            i2 = 2131956980;
                            break;
                        case 3:
                            i2 = 2131956991;
                            break;
                        case 4:
                        case 5:
                            i2 = 2131956993;
                            break;
                        case 6:
                            i2 = 2131956973;
                            break;
                        case 7:
                            i2 = 2131956983;
                            break;
                        case 8:
                            i2 = 2131956964;
                            break;
                        case 9:
                            i2 = 2131956989;
                            break;
                        case 10:
                            i2 = 2131956978;
                            break;
                        case 15:
                            i2 = 2131956968;
                            break;
                        case 16:
                            i2 = 2131956969;
                            break;
                        case 17:
                            i2 = 2131956976;
                            break;
                        case 18:
                            i2 = 2131956985;
                            break;
                        case 20:
                            i2 = 2131956962;
                            break;
                        default:
                            i2 = 2131956987;
                            break;
                    }
                    title = StringResources3.getString(composer, i2);
                } else {
                    composer.startReplaceableGroup(5944767);
                }
                ComposerBackend.endReplaceableGroup(composerBackend, z2);
                TextComposable.renderText(composer, ComposeModifiers.readShapeA(composer), title, ImageUrlFactory.defaultColor(composer));
                String str;
                // The subtitle mirrors the title lookup with its own table. Ordinals 16 and 17
                // share one subtitle while their titles differ, and unlisted ordinals get the
                // default subtitle.
                if (errorMessage == null || (str = errorMessage.subtitle) == null || StringUtils2.isNullOrBlank(str)) {
                    composer.startReplaceableGroup(5957146);
                    switch (onboardingState.ordinal()) {
                        case 2:
                            i3 = 2131956979;
                            break;
                        case 3:
                            i3 = 2131956990;
                            break;
                        case 4:
                            i3 = 2131956992;
                            break;
                        case 5:
                            i3 = 2131956970;
                            break;
                        case 6:
                            i3 = 2131956972;
                            break;
                        case 7:
                            i3 = 2131956982;
                            break;
                        case 8:
                            i3 = 2131956963;
                            break;
                        case 9:
                            i3 = 2131956988;
                            break;
                        case 10:
                            i3 = 2131956977;
                            break;
                        case 15:
                            i3 = 2131956967;
                            break;
                        case 16:
                        case 17:
                            i3 = 2131956966;
                            break;
                        case 18:
                            i3 = 2131956984;
                            break;
                        case 20:
                            i3 = 2131956961;
                            break;
                        default:
                            i3 = 2131956986;
                            break;
                    }
                    str = StringResources3.getString(composer, i3);
                } else {
                    composer.startReplaceableGroup(5954821);
                }
                ComposerBackend.endReplaceableGroup(composerBackend, z2);
                SubtitleText.setSubtitle(composer, str);
                // The sign-up button appears only when isSignUpStep holds, and it is disabled
                // while actionCheck.isBusy. Its callback is rebuilt when the destination, the
                // session state or the onSecondaryAction slot changes.
                if (isSignUpStep(actionCheck)) {
                    boolean changedSecondary = ChangeTracking.changedEnumOr(composer, onboardingDestination, ComposeUtils.changedWithKey(composer, rememberedValue, 184913514)) | ComposeChangeBits.isChangedBitsEqualC(i4);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changedSecondary || rememberedValue4 == ComposerSentinels.EMPTY) {
                        rememberedValue4 = HatchActionTask.create(composer, onSecondaryAction, onboardingDestination, rememberedValue, 3);
                    }
                    ButtonComposables2.renderButton(composer, null, null, null, null, null, StringResources3.getString(composer, 2131956974), null, (Function0) rememberedValue4, z2 ? 1 : 0, 956, !actionCheck.isBusy, z2);
                    ComposerBackend.endReplaceableGroup(composerBackend, z2);
                } else {
                    composer.startReplaceableGroup(185229683);
                    ComposerBackend.endReplaceableGroup(composerBackend, z2);
                }
                // The button for DISABLED_VM needs a non-null controlPlaneSession. Its callback is
                // built from the shared state holder, the same one the banner condition at 327
                // reads.
                if (onboardingState == OnboardingState.DISABLED_VM && controlPlaneSession != null) {
                    boolean changed3 = ComposeUtils.changedState(composer, rememberStateHolder, 185317537);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changed3 || rememberedValue5 == ComposerSentinels.EMPTY) {
                        rememberedValue5 = ComposeHelpers.rememberStateCallback(composer, rememberStateHolder, 170);
                    }
                    ButtonComposables2.renderSecondaryButton(composer, StringResources3.getString(composer, 2131956981), (Function0) rememberedValue5, z2 ? 1 : 0);
                    ComposerBackend.endReplaceableGroup(composerBackend, z2);
                } else {
                    composer.startReplaceableGroup(185488595);
                    ComposerBackend.endReplaceableGroup(composerBackend, z2);
                }
                // The primary button is hidden for the four listed states and disabled while busy.
                // Its label uses a separate resource when the state was remapped to RETRYABLE, for
                // example READY with no pending error and not busy.
                if (!CollectionUtils.asList(new OnboardingState[]{OnboardingState.UNAVAILABLE, OnboardingState.FORBIDDEN, OnboardingState.ACCOUNT_LOST, OnboardingState.CANCELLED}).contains(onboardingState)) {
                    boolean changedPrimary = ChangeTracking.changedEnumOr(composer, onboardingDestination, ComposeUtils.changedWithKey(composer, rememberedValue, 185536211)) | ChangeTracking.isFlag32Mask(i4);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changedPrimary || rememberedValue6 == ComposerSentinels.EMPTY) {
                        rememberedValue6 = HatchActionTask.create(composer, onPrimaryAction, onboardingDestination, rememberedValue, 4);
                    }
                    ButtonComposables2.renderButton(composer, null, null, null, null, null, StringResources3.getString(composer, onboardingState == OnboardingState.RETRYABLE ? 2131956975 : 2131956965), null, (Function0) rememberedValue6, z2 ? 1 : 0, 956, !actionCheck.isBusy, z2);
                    ComposerBackend.endReplaceableGroup(composerBackend, z2);
                } else {
                    composer.startReplaceableGroup(185843731);
                    ComposerBackend.endReplaceableGroup(composerBackend, z2);
                }
                // While busy, a spinner is added below the buttons, and the enabled buttons above
                // are disabled by the same flag.
                if (actionCheck.isBusy) {
                    composer.startReplaceableGroup(185883473);
                    SpinnerComponent.renderSpinner(composer, null, null, z2 ? 1 : 0, 3);
                } else {
                    composer.startReplaceableGroup(185916147);
                }
                ComposerBackend.endReplaceableGroup(composerBackend, z2);
            }
            // This closes the group of the branch opened at 155 or 161. The next call closes the
            // inner row's node.
            ComposerBackend.endReplaceableGroup(composerBackend, z2);
            ComposerBackend.endReplaceableGroup(composerBackend, true);
            String string = StringResources3.getString(composer, 2131956861);
            ButtonStyle6 buttonStyle6 = ButtonStyle6.Secondary;
            // The back button is aligned within the box and padded by space4. Its callback binds
            // onBack with the destination and session state, and is rebuilt when any of them
            // changes.
            Modifier3 padding2 = PaddingModifiers.padding(arrangement.align(alignment, modifierWithFlag), f);
            boolean changed4 = ChangeTracking.changedEnumOr(composer, onboardingDestination, composer.changedInstance(rememberedValue)) | ComposeUtils3.isChangedBitsEqualD(i4);
            Object rememberedValue7 = composer.rememberedValue();
            if (changed4 || rememberedValue7 == ComposerSentinels.EMPTY) {
                rememberedValue7 = HatchActionTask.create(composer, onBack, onboardingDestination, rememberedValue, 5);
            }
            IconButtonRenderer2.renderIconButton(composer, padding2, null, buttonStyle6, string, (Function0) rememberedValue7, R.drawable.threads_icons_cotton_chevron_left_outline_24, 24576, 96, z2);
            // The banner is drawn only when the state holder reports it should be shown and
            // controlPlaneSession is non-null. Its dismiss-side callback is built from the same
            // holder.
            if (!ComposeUtils3.shouldShowDialog(composerBackend, rememberStateHolder, true) || controlPlaneSession == null) {
                composer.startReplaceableGroup(-916123113);
            } else {
                boolean changed5 = ComposeUtils.changedState(composer, rememberStateHolder, -916203837);
                Object rememberedValue8 = composer.rememberedValue();
                if (changed5 || rememberedValue8 == ComposerSentinels.EMPTY) {
                    rememberedValue8 = ComposeHelpers.rememberStateCallback(composer, rememberStateHolder, 171);
                }
                // The expression shifts controlPlaneSession's change slot from bits 16–17 down
                // into the low slot, masked by 14, which is where the banner's first parameter
                // expects it.
                ControlPlaneBanner.render(composer, controlPlaneSession, (Function0) rememberedValue8, (i4 >> 15) & 14);
            }
            if (ComposerTracing.shouldTrace(composerBackend, z2)) {
                ComposerTracing.traceEventEnd(-429618593);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this call can be recomposed on its own. The
        // stored block re-invokes it with the same arguments and both flag masks.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DispatchedComposeLambda(actionCheck, currentModifier, controlPlaneSession, onSecondaryAction, onBack, onPrimaryAction, defaultFlags, changedFlags, 21);
        }
    }

    /**
     * Holds only when accountType is not Constants2.NONE and the raw state is one of the seven
     * listed. For example, SIGN_IN with account type NONE gives false.
     */
    public static final boolean isSignUpStep(ActionCheck actionCheck) {
        Preconditions.checkIndex(actionCheck, 0);
        if (actionCheck.accountType != Constants2.NONE && CollectionUtils.asList(new OnboardingState[]{OnboardingState.SIGN_UP, OnboardingState.WAITLIST_ENROLLMENT, OnboardingState.NDA_ACCEPTANCE, OnboardingState.TERMS_ACCEPTANCE, OnboardingState.AGE_VERIFICATION, OnboardingState.VM_TYPE_SELECTION, OnboardingState.SIGN_IN}).contains(actionCheck.state)) {
            return true;
        }
        return false;
    }

    /**
     * Maps by ordinal, so it also depends on the enum's declaration order. Ordinals 16–18 land on
     * VM provisioning, the same states whose status is RETRY. Every ordinal not listed, such as
     * 13, 14 or 19, falls to ONBOARDING_UNAVAILABLE.
     */
    public static final OnboardingDestination getOnboardingDestination(OnboardingState onboardingState) {
        switch (onboardingState.ordinal()) {
            case 0:
            case 1:
            case 11:
            case 12:
                return OnboardingDestination.ONBOARDING_GATE;
            case 2:
            case 15:
            case 16:
            case 17:
            case 18:
                return OnboardingDestination.ONBOARDING_VM_PROVISIONING;
            case 3:
            case 4:
            case 5:
                return OnboardingDestination.ONBOARDING_WAITLIST;
            case 6:
                return OnboardingDestination.ONBOARDING_NDA;
            case 7:
                return OnboardingDestination.ONBOARDING_DISCLOSURE;
            case 8:
                return OnboardingDestination.ONBOARDING_AGE_CONFIRMATION;
            case 9:
                return OnboardingDestination.ONBOARDING_CVM_OFFER;
            case 10:
                return OnboardingDestination.ONBOARDING_ACCOUNT;
            default:
                return OnboardingDestination.ONBOARDING_UNAVAILABLE;
        }
    }
}
