/*
 * Draws a founding member prompt inside a composable UI tree. showFoundingMemberBadge looks up a
 * view model keyed by an id and collects its state flow to get a member state. For the hidden and
 * done states it draws nothing. For any other state it draws a full-size box holding a loading
 * view, an error view with retry, or the dialog from showPromptDialog. showFoundingMemberText lays
 * out a two-line text column. Each function opens a restart group, folds per-parameter change bits
 * into dirty, then either draws or skips to the group end. It then closes the group and registers
 * a restarter that can re-invoke it with the same arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Composable functions for the founding member UI: a prompt dialog, a text section and a
 * state-driven container that switches between loading, error and prompt content.
 */
public abstract class FoundingMemberComposables {

    /**
     * Shows the founding member prompt dialog with confirm and dismiss callbacks.
     */
    public static final void showPromptDialog(UiComposer composer, Modifier3 modifier3, PromptState promptState, Function0 onConfirm, Function0 onDismiss, int changed, int defaults) {
        Modifier3 modifier = modifier3;
        CollectionUtils4.checkNotNulls(promptState, onConfirm, onDismiss);
        // Opens the restart group that endRestartGroup closes below; between them each path either
        // emits the dialog or calls skipToGroupEnd.
        composer.startRestartGroup(-873877920);
        int dirty;
        // Each parameter owns a three-bit slot of changed and dirty: mask 6 for promptState, 0x30
        // for onConfirm, 0x180 for onDismiss and 0xc00 for the modifier. A zero slot means the
        // caller passed no information, so the composer compares the argument itself and the
        // resulting flag is ORed into dirty.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedFlag4(composer, promptState) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeFlags.changedInstanceFlag32(composer, onConfirm);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.changedFlag256(composer, onDismiss);
        }
        int modifierDefault = defaults & 8;
        // defaults bit 3 (value 8) marks the modifier as omitted, matching its slot index (0xc00
        // is 0b110 shifted left by 9). An omitted modifier fills its whole slot instead of being
        // compared, and is replaced by Modifier3.Companion only once the body runs.
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeFlags.changedFlag2048(composer, modifier3);
        }
        // The body runs only when shouldRender allows it for these dirty bits; otherwise
        // skipToGroupEnd keeps what this group emitted before.
        if (CollectionUtils4.shouldRender(composer, dirty, ComposeFlags.hasChangesFourParams(dirty))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-980379973);
            }
            // The dialog gets its title and message from two string resources, the caller's
            // confirm and dismiss callbacks, and content and action slots built as remembered
            // lambdas over promptState. The trailing flag arguments are shifted and masked from
            // dirty rather than recomputed, so change information gathered here is handed on to
            // the dialog.
            StatusComposables.showConfirmDialog(composer, modifier, StringResources3.stringResource(composer, 2131954080),
                    StringResources3.stringResource(composer, 2131954079), null, onConfirm, onDismiss, null,
                    ComposableLambdas.rememberLambda(composer, new DialogContentLambda(promptState, 12), -1301953919),
                    ComposableLambdas.rememberLambda(composer, new DialogActionsLambda(promptState, 26), -793109796),
                    0.0F, 0.0F,
                    ImageUrlFactory.combineFlags(dirty << 9, dirty & 0x70 | 0x180 | dirty & 0x1c00), 6, 960);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(-420427560);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // When endRestartGroup returns a scope, its updateBlock gets a restarter holding the
        // resolved modifier, both callbacks, promptState and the original changed and defaults, so
        // a later recomposition can call this function again with the same inputs.
        if (scope != null) {
            scope.updateBlock = new PromptDialogRestarter(modifier, onDismiss, promptState, onConfirm, changed, defaults, 125);
        }
    }

    /**
     * Shows a column with a formatted title line followed by a secondary subtitle line.
     */
    public static final void showFoundingMemberText(UiComposer composer, Modifier3 modifier3, String str, int changed, int defaults) {
        Modifier3 modifier = modifier3;
        composer.startRestartGroup(-870267637);
        int dirty;
        // Slots here are mask 6 for str and 0x30 for the modifier; defaults bit 1 (value 2) marks
        // the modifier as omitted.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedFlag4(composer, str) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedFlag32(composer, modifier3);
        }
        // The masked value decides skipping. Example: an omitted modifier sets 0x30, which
        // contributes 0x10 under the mask 0x13. If str's slot also has its low bit 0x2 set and bit
        // 0 is clear, the masked value is 0x12, which is 18. notEqual then yields false and
        // shouldRender may skip the column.
        if (CollectionUtils4.shouldRender(composer, dirty, CollectionUtils4.notEqual(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-875216898);
            }
            // The same base element seeds the column modifier and each text's padding, so the
            // caller's modifier reaches only the column, not the two texts.
            LayoutElement element = LayoutElements.DEFAULT;
            Modifier3 columnModifier = modifier.then(element);
            // Children are stacked vertically with TdsSpacing.space4 between them.
            LayoutPolicy policy = ModelFactories.columnMeasurePolicy(composer, Alignment4.DEFAULT, TdsSpacing.space4);
            int compositeKey = ComposeNodeHelper.currentCompositeKey(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, columnModifier);
            Function0 nodeFactory = NodeFactories.nodeFactory;
            // Emitting a layout node needs an applier; without one the invalid state is reported
            // and an exception propagates before any node is created.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplierState();
                throw ExceptionFactory.createAndThrow();
            }
            // Creates or reuses the column node, then pushes the measure policy, composition
            // locals, materialized modifier and composite key into it before the children below
            // are emitted.
            ComposerSetter.setNodeFactory(composer, composerImpl, nodeFactory);
            NodeUpdater3.updateNode(composer, policy, localMap, materialized, compositeKey);
            // The first text is a string resource formatted with str and drawn in the primary
            // inset style. The second is a fixed resource in the secondary style. Both get
            // TdsSpacing.space6 padding and a color from the same helper.
            String stringRes = ComposeUtils.getStringRes(composer, str, 2131954081);
            TextStyle5 primaryInset = ComposeUtils2.getPrimaryInset(composer);
            long colorLong = ImageUrlFactory.getColorLong(composer);
            float f = TdsSpacing.space6;
            TextComposable.drawText(composer, PaddingModifiers.withPadding(element, f), primaryInset, stringRes, colorLong);
            String stringResource = StringResources3.stringResource(composer, 2131954078);
            TextStyle5 secondaryStyle = ImageUrlFactory.getSecondaryStyle(composer);
            long colorLong2 = ImageUrlFactory.getColorLong(composer);
            TextComposable.drawText(composer, PaddingModifiers.withPadding(element, f), secondaryStyle, stringResource, colorLong2);
            // Closes the column node; the trace end fires only when tracing is active.
            if (ComposeTracing.endNodeAndCheckTracing(composerImpl, true)) {
                ComposeTracing.traceEventEnd(-984762170);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter keeps the modifier as resolved here (Companion when defaulted)
            // together with str and the original changed and defaults.
            scope.updateBlock = RestartBlocks.forText(modifier, str, changed, defaults, 64);
        }
    }

    /**
     * Observes the founding member view model and shows loading, error or prompt content
     * depending on its current state.
     */
    public static final void showFoundingMemberBadge(UiComposer composer, Modifier3 modifier3, String str, Function0 onComplete, Function0 onClose, Function1 onResult, int changed, int defaults) {
        Modifier3 modifier = modifier3;
        // errorFlags comes from the null check of onResult and onComplete and is later passed
        // unchanged as the last argument of showError.
        int errorFlags = ComposeChecks.checkNotNullsAndFlag(onResult, onComplete, 1);
        Preconditions.checkNotNull(onClose);
        composer.startRestartGroup(-252724895);
        int dirty;
        // Slots are mask 6 for str, 0x30 for onResult, 0x180 for onComplete, 0xc00 for onClose and
        // 0x6000 for the modifier; defaults bit 4 (0x10) marks the modifier as omitted.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedFlag4(composer, str) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeFlags.changedInstanceFlag32(composer, onResult);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.changedFlag256(composer, onComplete);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeFlags.changedInstanceFlag2048(composer, onClose);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeFlags.changedFlag16384(composer, modifier3);
        }
        // Three exits share one tail. Drawing the box and skipping both reach the endRestartGroup
        // below with restartKind 34. The hidden and done states close the group inside the branch
        // with restartKind 33. A null scope returns without registering a restarter.
        RestartScope scope;
        int restartKind;
        assignRestart: {
            rendered: {
                if (CollectionUtils4.shouldRender(composer, dirty, ComposeFlags.hasChangesFiveParams(dirty))) {
                    if (modifierDefault != 0) {
                        modifier = Modifier3.Companion;
                    }
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(1715820960);
                    }
                    // The key ties the view model to str within the store owner; for example str
                    // "42" gives "founding_member_42", so each distinct id looks up its own key.
                    String viewModelKey = "founding_member_" + str;
                    UserSession session = ModelFactories.currentUserSession(composer, 0);
                    FoundingMemberViewModelFactory factory = new FoundingMemberViewModelFactory();
                    factory.userSession = session;
                    factory.id = str;
                    StoreOwner owner = ComposeUtils.currentStoreOwner(composer);
                    // Without a store owner the lookup cannot run, so an exception is thrown.
                    if (owner == null) {
                        throw ImageUrlFactory.missingOwnerException();
                    }
                    FoundingMemberBadge viewModel = (FoundingMemberBadge) ViewModelLookup.get(factory, owner,
                            ComposeFlags.defaultCreationExtras(owner), viewModelKey,
                            ObjectHelpers.kotlinClass(FoundingMemberBadge.class));
                    // uiState holds the latest value collected from viewModel.stateFlow.
                    StateHolder5 uiState = StateCollector2.collectAsState(composer, null, null, viewModel.stateFlow, 0, 7);
                    // Wrapping onClose and onComplete in updated-state holders lets the effect
                    // below read the newest callbacks without being rebuilt just because a caller
                    // passed a new lambda.
                    MutableState currentOnClose = UpdatedStates.rememberUpdated(composer, onClose);
                    MutableState currentOnComplete = UpdatedStates.rememberUpdated(composer, onComplete);
                    Object[] inputs = new Object[0];
                    Object remembered = composer.rememberedValue();
                    Object empty = ComposerEmpty.EMPTY;
                    // promptVisible is saveable state whose initial value comes from
                    // createInitialValue only when this slot still holds EMPTY; otherwise the
                    // remembered value is reused.
                    MutableState promptVisible = ComposeUtils.rememberSaveableState(composer,
                            remembered == empty ? LambdaFactory.createInitialValue(composer, 81) : remembered, inputs);
                    Object value = uiState.getValue();
                    // The effect lambda is rebuilt only when uiState or either callback holder
                    // changes, or on first composition while the slot is still EMPTY.
                    boolean effectChanged = ComposeFlags.changedAny(composer, uiState, currentOnClose, currentOnComplete);
                    Object effect = composer.rememberedValue();
                    if (effectChanged || effect == empty) {
                        effect = new StateEffectLambda(currentOnClose, currentOnComplete, uiState, null, 18);
                        composer.updateRememberedValue(effect);
                    }
                    // memberState is produced from uiState and the effect, seeded with uiState's
                    // current value.
                    MemberState memberState = (MemberState) LambdaFactory.produceValue(composer, uiState, effect, value);
                    HiddenState hiddenState = HiddenState.INSTANCE;
                    // Hidden and done both draw nothing: control falls past the box to the tracing
                    // end and the restartKind 33 exit.
                    if (!Preconditions.areEqual(memberState, hiddenState)) {
                        DoneState doneState = DoneState.INSTANCE;
                        if (!Preconditions.areEqual(memberState, doneState)) {
                            boolean isPrompt = memberState instanceof PromptState;
                            // The sheet is shown only for a prompt state while promptVisible is
                            // true. Its dismiss lambda is remembered against promptVisible, and
                            // its confirm lambda against promptVisible and the view model.
                            if (isPrompt && ChangeFlags.booleanValue(promptVisible)) {
                                boolean visibleChanged = ComposeUtils.startGroupChanged(composer, promptVisible, 151532751);
                                Object dismissLambda = composer.rememberedValue();
                                Function0 onSheetDismiss = (Function0) (visibleChanged || dismissLambda == empty
                                        ? ComposeChecks.stateLambda(composer, promptVisible, 358) : dismissLambda);
                                boolean sheetConfirmChanged = CollectionUtils4.changedPair(composer, promptVisible, viewModel);
                                Object sheetConfirmLambda = composer.rememberedValue();
                                PromptSheet.show(composer, onSheetDismiss,
                                        (Function0) (sheetConfirmChanged || sheetConfirmLambda == empty
                                                ? LambdaFactory.stateViewModelLambda(composer, promptVisible, viewModel, 65)
                                                : sheetConfirmLambda), 0);
                            } else {
                                // When the sheet is not shown, a different replace group key is
                                // opened, so the two branches keep separate remembered slots.
                                composer.startReplaceGroup(151734561);
                            }
                            UiComposerImpl boxComposer = ImageUrlFactory.asComposerImpl(composer, false);
                            // The caller's modifier is extended with fill-max-size and then a
                            // background, and the result is passed through ModifierExtras.apply.
                            Modifier3 boxModifier = ModifierExtras.apply(composer,
                                    ImageUrlFactory.thenModifier(ImageUrlFactory.fillMaxSize(modifier), ComposeUtils2.backgroundModifier(composer)));
                            LayoutPolicy boxPolicy = ComposeUtils.boxMeasurePolicy(composer, 0);
                            int compositeKey = ImageUrlFactory.toCompoundKey(ComposeNodeHelper.currentCompositeKeyHash(composer));
                            LocalMap localMap = UiComposerImpl.currentLocalMap(boxComposer);
                            Modifier3 materialized = ModifierChain.materialize(composer, boxModifier);
                            Function0 nodeFactory = NodeFactories.nodeFactory;
                            // As for the text column, an applier is required before the box node
                            // is created.
                            if (boxComposer.applier == null) {
                                ComposeNodeHelper.invalidApplierState();
                                throw ExceptionFactory.createAndThrow();
                            }
                            ComposerSetter.setNodeFactory(composer, boxComposer, nodeFactory);
                            NodeUpdater3.updateNode(composer, boxPolicy, localMap, materialized, compositeKey);
                            // memberState picks exactly one child of the box: loading, error with
                            // retry, or the prompt dialog. Each child opens its own group key, so
                            // switching states does not reuse another child's slots.
                            if (Preconditions.areEqual(memberState, LoadingState.INSTANCE)) {
                                composer.startReplaceGroup(-1349267826);
                                StatusComposables.showLoading(composer, null, 0, 1);
                            } else if (Preconditions.areEqual(memberState, ErrorState.INSTANCE)) {
                                // The retry lambda bound to the view model is remembered and
                                // rebuilt only when the view model instance changes.
                                boolean viewModelChanged = ComposeUtils.startGroupChangedInstance(composer, viewModel, -1349265464);
                                Object retryLambda = composer.rememberedValue();
                                StatusComposables.showError(composer, null,
                                        (Function0) (ViewModelFunction) (viewModelChanged || retryLambda == empty
                                                ? LambdaFactory.viewModelLambda(composer, viewModel, 11) : retryLambda), 0,
                                        errorFlags);
                            } else if (isPrompt) {
                                composer.startReplaceGroup(-1349261448);
                                PromptState promptState = (PromptState) memberState;
                                // The confirm lambda captures viewModel, onResult and this
                                // memberState. It is rebuilt when memberState or viewModel
                                // changes, or when the check on onResult's 0x30 slot in dirty is
                                // set.
                                boolean confirmChanged = CollectionUtils4.changedPair(composer, memberState, viewModel)
                                        | ComposeUtils.changedFlag32Set(dirty);
                                Object confirmLambda = composer.rememberedValue();
                                if (confirmChanged || confirmLambda == empty) {
                                    confirmLambda = new EventLogTask2(9, viewModel, onResult, memberState);
                                    composer.updateRememberedValue(confirmLambda);
                                }
                                Function0 onConfirm = (Function0) confirmLambda;
                                // The dismiss lambda captures promptVisible and memberState and is
                                // rebuilt when either of them changes.
                                boolean dismissChanged = CollectionUtils4.changedInstanceAndValue(composer, memberState, promptVisible);
                                Object dismissLambda = composer.rememberedValue();
                                if (dismissChanged || dismissLambda == empty) {
                                    dismissLambda = new ActionRunner7(150, promptVisible, memberState);
                                    composer.updateRememberedValue(dismissLambda);
                                }
                                Function0 onDismiss = (Function0) dismissLambda;
                                ModifierCompanion companion = Modifier3.Companion;
                                boolean viewModelChanged = composer.changedInstance(viewModel);
                                Object trackingLambda = composer.rememberedValue();
                                // The tracking lambda bound to the view model is attached with str
                                // through ModifierImpressions.withTracking, on a fresh
                                // Modifier3.Companion, since the caller's modifier already went to
                                // the box.
                                if (viewModelChanged || trackingLambda == empty) {
                                    trackingLambda = new ViewModelAction(viewModel, 6);
                                    composer.updateRememberedValue(trackingLambda);
                                }
                                // Passing 0 for changed and defaults makes showPromptDialog
                                // compare every argument itself and treat the given modifier as
                                // supplied.
                                showPromptDialog(composer, ModifierImpressions.withTracking(companion, str, (Function0) trackingLambda),
                                        promptState, onConfirm, onDismiss, 0, 0);
                            } else {
                                // Any state other than loading, error or prompt reaches the
                                // unexpected-state exception.
                                if (!Preconditions.areEqual(memberState, hiddenState) && !Preconditions.areEqual(memberState, doneState)) {
                                    throw ErrorThrower.unexpectedState(composer, boxComposer, -1349268765, false);
                                }
                                composer.startReplaceGroup(-1349243537);
                            }
                            // Closes the box node; the trace end fires only while tracing.
                            if (ComposeChecks.endBoxAndIsTracing(boxComposer, false, true)) {
                                ComposeTracing.traceEventEnd(649898497);
                            }
                            // Leaves the rendered block past skipToGroupEnd to share the
                            // restartKind 34 exit.
                            break rendered;
                        }
                    }
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventEnd(-2141837586);
                    }
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restartKind = 33;
                        break assignRestart;
                    }
                    return;
                }
                // Reached only when shouldRender declines to draw.
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            restartKind = 34;
        }
        // The restarter gets the resolved modifier, all three callbacks, str, the original changed
        // and defaults, and the restartKind of the exit taken.
        scope.updateBlock = new BadgeRestarter(modifier, str, onComplete, onClose, onResult, changed, defaults, restartKind);
    }
}
