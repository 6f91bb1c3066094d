/*
 * One lambda class serves four composable bodies, chosen by caseIndex. The seven slot fields mean
 * different things in each case and are cast to the type that case expects, so the caller must
 * fill them to match the chosen case. Case 1 draws a wallet toggle card for a WalletState, case 0
 * draws the action row for one reply message, case 2 draws a connector's confirm and cancel
 * buttons, and every other index draws a password field fed from a ConnectorUiState. Each case
 * merges change flags, skips when there is no work, and otherwise rebuilds changed cached
 * callbacks before rendering.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class HatchConnectorContent extends LambdaBase implements Function3 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 each have their own case, and any other value falls
     * to the default password-field branch.
     */
    public final int caseIndex;
    public final Object slotA;
    public final Object slotB;
    public final String slotC;
    public final Object slotD;
    public final Object slotE;
    public final Object slotF;
    public final String slotG;

    /**
     * Argument positions do not follow the field order: obj becomes slotF, obj2 slotD, obj3 slotE,
     * obj4 slotA, obj5 slotB, str slotC and str2 slotG.
     */
    public HatchConnectorContent(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, String str, String str2, int i) {
        super(3);
        this.caseIndex = i;
        this.slotA = obj4;
        this.slotB = obj5;
        this.slotC = str;
        this.slotD = obj2;
        this.slotE = obj3;
        this.slotF = obj;
        this.slotG = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 1:
                // Here the receiver is a WalletState, and its ordinal feeds the change check when
                // the caller supplied none, that is, when the bits in mask 6 are clear.
                WalletState walletState = (WalletState) obj;
                UiComposer composer = (UiComposer) obj2;
                int iChangedFlags = CollectionUtils4.changedFlags(obj3);
                if ((iChangedFlags & 6) == 0) {
                    iChangedFlags |= ComposerFlags.intChangeFlag2(composer, ChangeTracker2.stateOrdinal(walletState));
                }
                if (!CollectionUtils4.shouldSkip(composer, iChangedFlags, CollectionUtils4.mask(iChangedFlags & 19, 18))) {
                    composer.skipCurrentGroup();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(-530378988);
                    }
                    Modifier3 modifier3WrapModifier = ImageUrlFactory.wrapModifier((Modifier3) this.slotD);
                    Object connectTarget = this.slotA;
                    // The test tag is added only when this state is the same instance as slotA.
                    if (walletState == connectTarget) {
                        modifier3WrapModifier = StringResources2.withTestTag(modifier3WrapModifier, "hatch-connector-connect");
                    }
                    // The click callback captures slotG and the wallet state. It is rebuilt when
                    // maskEquals reports the state's flags or when slotG changed.
                    boolean zMaskEquals = ComposerFlags.maskEquals(iChangedFlags, 4);
                    String str = this.slotG;
                    boolean zChangedWithFlag = CollectionUtils4.changedWithFlag(composer, str, zMaskEquals);
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChangedWithFlag || objRememberedValue == EmptyMarker19.EMPTY) {
                        objRememberedValue = new NewThreadAction(str, walletState, 32);
                        composer.updateValue(objRememberedValue);
                    }
                    Modifier3 modifier3ClickableWithFlag = ImageUrlFactory.clickableWithFlag(modifier3WrapModifier, objRememberedValue, false);
                    // The card text is slotG when the state is Connected, and slotC for every
                    // other state.
                    String str2 = walletState == WalletState.Connected ? str : this.slotC;
                    WalletState walletState2 = WalletState.WalletSetupDone;
                    // zTryRegister is false when either this state or slotA is WalletSetupDone.
                    // Because && short-circuits, tryRegister on slotB runs only otherwise; for
                    // example, state Connected with slotA Connected calls tryRegister(slotF).
                    boolean zTryRegister = walletState != walletState2 && connectTarget != walletState2 && ((SessionRegistry2) this.slotB).tryRegister((AttachmentRef) this.slotF);
                    ColorValue3 colorValue3CreateLongHolder = ComposeUtils3.createLongHolder(composer);
                    // The card's action is rebuilt when slotE, slotB or slotF changed.
                    boolean zChanged = composer.changed(this.slotE);
                    boolean zChangedB = CollectionUtils4.changedWithPrevious(composer, this.slotB, zChanged);
                    boolean zChangedF = CollectionUtils4.changedWithPrevious(composer, this.slotF, zChangedB);
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (zChangedF || objRememberedValue2 == EmptyMarker19.EMPTY) {
                        objRememberedValue2 = HatchActionTask.create(composer, this.slotB, this.slotE, this.slotF, 18);
                    }
                    HatchCardRenderer.ToggleCardWithFlag(composer, modifier3ClickableWithFlag, colorValue3CreateLongHolder, str2, (Function0) objRememberedValue2, 16104, zTryRegister);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1767418674);
                    }
                }
                return Unit.INSTANCE;
            case 0:
                // Here the receiver is the row modifier, and slotA is the message, read both as a
                // ReplyItem for its text and as a ListItemModel2 for its presentation.
                Modifier3 modifier3 = (Modifier3) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int iChangedFlags2 = CollectionUtils4.changedFlags(obj3);
                RuntimeChecks.checkParameter(modifier3, 0);
                if ((iChangedFlags2 & 6) == 0) {
                    iChangedFlags2 |= HashUtils3.changedModifier(composer2, modifier3);
                }
                if (!CollectionUtils4.shouldSkip(composer2, iChangedFlags2, HashUtils3.maskFromFlags(iChangedFlags2))) {
                    composer2.skipCurrentGroup();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(-1921558401);
                    }
                    ListItemModel2 listItemModel2 = (ListItemModel2) this.slotA;
                    String str3 = ((ReplyItem) listItemModel2).text;
                    MessagePresentation presentation = MessagePresentations.toPresentation(listItemModel2);
                    // The AI bot flag compares slotE with ThreadType3.AI_BOT and is passed as the
                    // last render argument.
                    boolean zSameEnum = CollectionUtils4.sameEnum(this.slotE, ThreadType3.AI_BOT);
                    String str4 = this.slotG;
                    FeedbackVerdict feedbackVerdict = (FeedbackVerdict) this.slotF;
                    Object obj4 = this.slotD;
                    // Two remembered slots hold callbacks built from slotD with selectors 13 and
                    // 14, and each is rebuilt when slotD's reference changed.
                    boolean zChangedRef = composer2.changedRef(obj4);
                    Object objRememberedValue3 = composer2.rememberedValue();
                    if (zChangedRef || objRememberedValue3 == EmptyMarker19.EMPTY) {
                        objRememberedValue3 = ActionStateHelper.rememberValueRef(composer2, obj4, 13);
                    }
                    Callback2 callback = (Callback2) (ActionCallback4) objRememberedValue3;
                    boolean zChangedRef2 = composer2.changedRef(obj4);
                    Object objRememberedValue4 = composer2.rememberedValue();
                    if (zChangedRef2 || objRememberedValue4 == EmptyMarker19.EMPTY) {
                        objRememberedValue4 = ActionStateHelper.rememberValueRef(composer2, obj4, 14);
                    }
                    Callback2 callback2 = (Callback2) (ActionCallback4) objRememberedValue4;
                    // The modifier's change bits are shifted up by 18 and masked with 3670016; for
                    // example, flags 2 give 524288.
                    MessageRowRenderer.renderMessageActions(composer2, modifier3, presentation, feedbackVerdict, this.slotC, str3, str4, null, null, (Function1) this.slotB, callback, callback2, (iChangedFlags2 << 18) & 3670016, 54, 0, zSameEnum);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(516723408);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                // The receiver is not cast in this case; it is used only in the skip mask,
                // alongside the composer and the flags.
                UiComposer composer4 = (UiComposer) obj2;
                int iChangedFlags4 = CollectionUtils4.changedFlags(obj3);
                if (!CollectionUtils4.shouldSkip(composer4, iChangedFlags4, FlagMasks.isNotFlagSet16Copy(iChangedFlags4, obj))) {
                    composer4.skipCurrentGroup();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(1373627617);
                    }
                    String confirmLabel = ResourceStrings.get(composer4, 2131962314);
                    Alignment4 baseModifier = SizeModifiers.standard;
                    Modifier3 confirmModifier = StringResources2.withTestTag(baseModifier, "hatch-connector-confirm");
                    // confirm is enabled only when there is something to connect and the flow is idle
                    boolean confirmEnabled;
                    // Example: slotF non-null, not completed and not submitting gives true;
                    // completed gives false whatever submitting is.
                    if (this.slotF != null) {
                        StateHolder31 stateHolder = (StateHolder31) this.slotD;
                        if (!ConnectorStates.current(stateHolder).completed) {
                            confirmEnabled = !ConnectorStates.current(stateHolder).submitting;
                        } else {
                            confirmEnabled = false;
                        }
                    } else {
                        confirmEnabled = false;
                    }
                    StateHolder31 connectorState = (StateHolder31) this.slotD;
                    // The same submitting state drives the primary button's busy flag, and,
                    // negated, the cancel button's enabled flag, so cancel is disabled while a
                    // submit runs.
                    boolean submitting = ConnectorStates.current(connectorState).submitting;
                    HatchConnectorController controller = (HatchConnectorController) this.slotB;
                    // The confirm action captures controller, slotA, slotC and slotG in that
                    // order, and it is rebuilt when any of them changed.
                    boolean zControllerChanged = composer4.changed(controller);
                    String connectorId = this.slotG;
                    boolean zIdChanged = CollectionUtils4.changedWithFlag(composer4, connectorId, zControllerChanged);
                    Object target = this.slotA;
                    boolean zTargetChanged = CollectionUtils4.changedWithPrevious(composer4, target, zIdChanged);
                    String connectorName = this.slotC;
                    boolean zNameChanged = CollectionUtils4.changedWithFlag(composer4, connectorName, zTargetChanged);
                    Object objRememberedValue8 = composer4.rememberedValue();
                    if (zNameChanged || objRememberedValue8 == EmptyMarker19.EMPTY) {
                        objRememberedValue8 = new ConfirmConnectorAction(controller, target, connectorName, connectorId, 17);
                        composer4.updateValue(objRememberedValue8);
                    }
                    HatchButtons.primaryButton(composer4, confirmModifier, confirmLabel, (Function0) objRememberedValue8, confirmEnabled, submitting);
                    String cancelLabel = ResourceStrings.get(composer4, 2131962305);
                    // The cancel action depends on controller, connectorId and the ConnectorFlow
                    // in slotE.
                    boolean zCancelChanged = ComposerFlags.changedEither(composer4, controller, connectorId);
                    ConnectorFlow flow = (ConnectorFlow) this.slotE;
                    boolean zFlowChanged = CollectionUtils4.changedWithPrevious(composer4, flow, zCancelChanged);
                    Object objRememberedValue9 = composer4.rememberedValue();
                    if (zFlowChanged || objRememberedValue9 == EmptyMarker19.EMPTY) {
                        objRememberedValue9 = ActionTask3.create(composer4, controller, flow, connectorId, 31);
                    }
                    HatchButtons.secondaryButton(composer4, StringResources2.withTestTag(baseModifier, "hatch-connector-confirm-cancel"), cancelLabel, (Function0) objRememberedValue9, 384, 65520, !ConnectorStates.current(connectorState).submitting, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1182247617);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Here slotE is a state holder of ConnectorUiState, slotD is a MutableState read
                // as a boolean, and slotA, slotB and slotF are passed through as captures.
                UiComposer composer3 = (UiComposer) obj2;
                int iChangedFlags3 = CollectionUtils4.changedFlags(obj3);
                if (!CollectionUtils4.shouldSkip(composer3, iChangedFlags3, FlagMasks.isNotFlagSet16Copy(iChangedFlags3, obj))) {
                    composer3.skipCurrentGroup();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(378220939);
                    }
                    StateHolder31 stateHolder31 = (StateHolder31) this.slotE;
                    String strOrValue = ((ConnectorUiState) stateHolder31.getValue()).name;
                    Object obj5 = this.slotA;
                    boolean zChanged2 = composer3.changed(obj5);
                    Object objRememberedValue5 = composer3.rememberedValue();
                    if (zChanged2 || objRememberedValue5 == EmptyMarker19.EMPTY) {
                        objRememberedValue5 = ActionStateHelper.rememberCallback(composer3, obj5, 62);
                    }
                    ActionCallback4 actionCallback4 = (ActionCallback4) objRememberedValue5;
                    MutableState mutableState = (MutableState) this.slotD;
                    boolean zReadBoolValue = HashUtils3.readBoolValue(mutableState);
                    // Editing is allowed only when readOnly is false, and the field text is built
                    // from the same name with an empty first argument.
                    boolean z2 = !((ConnectorUiState) stateHolder31.getValue()).readOnly;
                    FieldText fieldText = JsonFields.create("", ((ConnectorUiState) stateHolder31.getValue()).name);
                    Function1 function1 = (Function1) actionCallback4;
                    Object obj6 = this.slotB;
                    boolean zChanged3 = composer3.changed(obj6);
                    String str5 = this.slotC;
                    // The first callback depends on slotB, slotC and the MutableState. The
                    // DispatchLambda9 below also depends on the state holder, slotF and slotA, so
                    // it is rebuilt in more cases.
                    boolean zChangedForState = HashUtils3.changedForState(composer3, str5, mutableState, zChanged3);
                    Object objRememberedValue6 = composer3.rememberedValue();
                    if (zChangedForState || objRememberedValue6 == EmptyMarker19.EMPTY) {
                        objRememberedValue6 = ActionTask3.createWithPayloads(composer3, obj6, mutableState, str5, 41);
                    }
                    Function0 function0 = (Function0) objRememberedValue6;
                    boolean zAnyChangedObjectsWithFlagsB = ComposerChecks.anyChangedObjectsWithFlagsB(composer3, str5, mutableState, composer3.changedRef(stateHolder31), composer3.changed(obj6));
                    Object obj7 = this.slotF;
                    boolean zChangedPairFlag = ComposeUtils3.changedPairFlag(composer3, obj7, obj5, zAnyChangedObjectsWithFlagsB);
                    Object objRememberedValue7 = composer3.rememberedValue();
                    if (zChangedPairFlag || objRememberedValue7 == EmptyMarker19.EMPTY) {
                        DispatchLambda9 dispatchLambda9 = new DispatchLambda9(obj5, stateHolder31, obj6, obj7, mutableState, str5, 37);
                        composer3.updateValue(dispatchLambda9);
                        objRememberedValue7 = dispatchLambda9;
                    }
                    // zReadBoolValue is the current boolean held in slotD, and z2 is the
                    // editability computed above.
                    PasswordField.render(composer3, fieldText, strOrValue, this.slotG, function0, (Function0) objRememberedValue7, function1, 196608, 0, zReadBoolValue, z2, true);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1088579822);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
