/*
 * Composable that lays out a labeled text field in a full-width row, followed by a pair of action
 * buttons. The typed text lives in a remembered state that starts empty and is re-synced by an
 * effect whenever the hint changes. function1 is handed to the done-key handler, the value-change
 * handler and the submit lambda, while function0 goes to the buttons unchanged. A mobile-config
 * flag, read through the current user session, decides whether the field gets a focus requester.
 * Like the other restartable composables here, it folds argument changes into bit masks, skips
 * work when nothing changed and registers a restart block.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class TextFieldSection {
    /**
     * Change bits use 3-bit slots: str at 0xE, function1 at 0x70, function0 at 0x380, the modifier
     * at 0x1C00, z at 0xE000 and str2 at 0x70000. Bits 8, 0x10 and 0x20 of i2 mark the modifier, z
     * and str2 as defaulted.
     */
    public static final void showTextField(UiComposer composer, Modifier3 modifier, String str, String str2,
            Function0 function0, Function1 function1, int i, int i2, boolean z) {
        String hint = str2;
        Modifier3 modifier1 = modifier;
        // groupFlag is used again when the row group is closed and when deciding whether to end
        // tracing.
        boolean groupFlag = ArgumentChecks.checkNotNullArgs(str, function1, function0);
        composer.startRestartGroup(2138288858);
        // Change bits for each parameter, as tracked by the composer.
        int i3;
        // A slot left at zero means the caller reported no state for that argument, so the
        // composer is asked directly.
        if ((i & 6) == 0) {
            i3 = ComposeSupport.changedFlag(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectA(composer, function1);
        }
        if ((i & 0x180) == 0) {
            i3 |= ComposeSupport.changedInstanceFlag(composer, function0);
        }
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            i3 |= ComposeChangeBits.changedBitForModifier(composer, modifier);
        }
        // A defaulted z fills its slot with 0x6000; otherwise the composer compares its current
        // value.
        int i5 = i2 & 0x10;
        if (i5 != 0) {
            i3 |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            i3 |= ComposeState.changedBitForBoolean(composer, z);
        }
        // For str2, 196608 (0x30000) is the filled slot used when the hint is defaulted. If the
        // hint is not defaulted and the caller left the slot empty, the composer's string check
        // replaces i7 and is ORed in.
        int i6 = i2 & 0x20;
        int i7 = 196608;
        if (i6 == 0) {
            if ((i & 0x30000) == 0) {
                i7 = ComposeChangeBits.changedBitForString(composer, str2);
                i3 |= i7;
            }
        } else {
            i3 |= i7;
        }
        if (CollectionUtils4.shouldExecute(composer, i3, ComposeChangeBits.executeMaskWide(i3))) {
            // Defaults are resolved only inside the executed branch: the modifier becomes EMPTY, z
            // goes through defaultIfUnset, and the hint becomes null.
            if (i4 != 0) {
                modifier1 = Modifier3.EMPTY;
            }
            z = ImageUrlFactory.defaultIfUnset(i5, z);
            if (i6 != 0) {
                hint = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(5205997);
            }
            LocalKey sessionKey = LocalKeys.USER_SESSION;
            ComposerCore composerCore = (ComposerCore) composer;
            UserSession userSession = (UserSession) CompositionLocalReader.read(sessionKey, composerCore);
            Object textFieldValue = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The text state is created once with an empty string and then reused from the
            // composer's slot.
            MutableState textFieldState = (MutableState) (textFieldValue == empty
                    ? ComposeSupport.rememberMutableState(composer, "") : textFieldValue);
            // hintChanged decides whether SyncTextEffect is rebuilt. The effect is keyed on the
            // hint, so a new hint re-runs it against the current text state.
            boolean hintChanged = ComposeChangeBits.lowParamChanged(i3);
            Object syncEffect = composer.rememberedValue();
            if (hintChanged || syncEffect == empty) {
                syncEffect = new SyncTextEffect(textFieldState, hint, null, 10);
                composer.updateRememberedValue(syncEffect);
            }
            ImageUrlFactory.sideEffect(composer, syncEffect, hint);
            Object keyboard = CompositionLocalReader.read(CompositionLocals.KEYBOARD_CONTROLLER, composerCore);
            // The focus handle is remembered, so the focus effect and the field modifier share the
            // same requester across recompositions.
            FocusHandle focusHandle = (FocusHandle) ComposeState.rememberRequester(composer,
                    composer.rememberedValue(), empty);
            String placeholderInput = StringResources.getString(composer, 2131959402);
            String label = ComposeFactory.stringResource(composer, str, 2131959401);
            // exactMatch is true only when the text holds exactly 6 characters; 5 or 7 characters
            // give false.
            boolean exactMatch = CollectionUtils4.intEquals(TextStates.textLength(textFieldState), 6);
            ConfigSource configSource = CollectionUtils4.configFor(userSession, false);
            // propertyMatch comes from the session's config source and controls both the focus
            // effect and whether the field is bound to the focus handle.
            boolean propertyMatch = BundleUtils2.getMobileConfigBool(ConfigScope.CONFIG, configSource,
                    36317337218392482L);
            Unit unit = Unit.INSTANCE;
            boolean focusChanged = ComposerUtils.changedWithFlag(composer, keyboard, propertyMatch);
            Object focusEffect = composer.rememberedValue();
            // The effect is keyed on Unit; the remembered instance is swapped only when the
            // keyboard controller or the flag changes.
            if (focusChanged || focusEffect == empty) {
                focusEffect = new FocusEffect(keyboard, focusHandle, null, 4, propertyMatch);
                composer.updateRememberedValue(focusEffect);
            }
            ImageUrlFactory.sideEffect(composer, focusEffect, unit);
            Modifier3 errorState = LayoutHelpers.fillMaxWidth(modifier1);
            RowArrangement arrangement = Arrangements.START;
            VerticalAlignment verticalAlignment = Alignment4.CENTER;
            // The outer row spans the full width with start arrangement and vertically centered
            // children. Inside it, a box fills the parent and holds the label and the field.
            LayoutPolicy lp = RowLayout.rowPolicy(arrangement, composer, verticalAlignment);
            int i8 = ImageUrlFactory.currentCompositeKey(ComposeNodeHelper.rawCompositeKey(composer));
            LocalValues lv = ComposerCore.currentLocalMap(composerCore);
            Modifier3 jm3 = ModifierChain.materialize(composer, errorState);
            Function0 function02 = ComposeLambdas.SET_COMPOSE_NODE;
            // Creating the row node needs a non-null inserting state; without it, the call throws
            // instead of building the node.
            if (composerCore.inserting == null) {
                ComposeNodeHelper.throwIfNotInserting();
                throw Failures.createAndThrow();
            }
            ComposerSetter.setNodeFactory(composer, composerCore, function02);
            NodeUpdate setMeasurePolicy = ComposeLambdas.SET_MEASURE_POLICY;
            NodeUpdate maybeUpdate = ImageUrlFactory.setRowPolicy(composer, lp, setMeasurePolicy);
            NodeUpdate maybeUpdate2 = ComposeChangeBits.setLocalMap(composer, lv, maybeUpdate, i8);
            Function1 setModifier = ComposeLambdas.SET_MODIFIER;
            NodeUpdate maybeUpdate3 = ComposerUtils.setModifier(composer, jm3, setModifier);
            Modifier3 jm4 = BoxLayoutScope.INSTANCE.fillParent(Modifier3.EMPTY);
            LayoutPolicy lp2 = LayoutHelpers.boxPolicy(composer, verticalAlignment);
            int i9 = ComposerUtils.currentKey(composer);
            LocalValues lv2 = ComposerCore.currentLocalMap(composerCore);
            Modifier3 jm5 = ModifierChain.materialize(composer, jm4);
            // The inner box is created with the same node factory and gets its own policy, local
            // map, key hash and modifier.
            ComposerSetter.setNodeFactory(composer, composerCore, function02);
            NodeUpdater.set(composer, lp2, setMeasurePolicy);
            NodeUpdater.set(composer, lv2, maybeUpdate);
            ComposerUtils.setKeyHash(composer, setModifier, maybeUpdate2, i9);
            NodeUpdater.set(composer, jm5, maybeUpdate3);
            long textColor = ImageUrlFactory.textColor(composer);
            LabeledText.show(composer, label, TextVariants.LABEL, placeholderInput, textColor);
            String text = LayoutHelpers.readText(textFieldState);
            String inputHint = StringResources.getString(composer, 2131959329);
            KeyboardOptionsSpec keyboardOptions = new KeyboardOptionsSpec(null, null, null, -1, 3, 7);
            boolean doneChanged = TextStates.changedWith(composer, keyboard, exactMatch);
            // i10 is function1's change slot (mask 0x70). The value 32 in that slot forces every
            // remembered callback that captures function1 to be rebuilt.
            int i10 = i3 & 0x70;
            boolean sizeLimitedDecode = doneChanged | CollectionUtils4.intEquals(i10, 32);
            Object isNullOrEmpty = composer.rememberedValue();
            // The done-key handler also captures the keyboard controller and exactMatch, so a
            // change to either rebuilds it.
            if (sizeLimitedDecode || isNullOrEmpty == empty) {
                isNullOrEmpty = new DoneActionHandler(17, function1, keyboard, textFieldState, exactMatch);
                composer.updateRememberedValue(isNullOrEmpty);
            }
            Function1 callback = (Function1) isNullOrEmpty;
            KeyboardActionsSpec hi = new KeyboardActionsSpec(callback, null, null, null, null, null);
            TextFieldStyle c = TextFieldStyle.DEFAULT;
            // The text input receives !z, while the buttons below receive z itself.
            boolean changed = !z;
            AlignmentValue fill = Alignments.CENTER;
            Modifier3 jm6 = ComposeModifierHelpers.alignedFill(fill);
            // Only with the config flag on is the remembered focus handle bound to this field's
            // modifier.
            if (propertyMatch) {
                jm6 = FocusModifiers.focusRequester(jm6, focusHandle);
            }
            // The value-change handler is rebuilt when the keyboard controller, the flag or the
            // bits tested by highParamChanged change, or when function1's slot holds 32.
            boolean valueChanged = ComposeFactory.changedTriple(composer, keyboard, composer.changed(propertyMatch),
                    ComposeChangeBits.highParamChanged(i3)) | CollectionUtils4.intEquals(i10, 32);
            Object onValueChange = composer.rememberedValue();
            if (valueChanged || onValueChange == empty) {
                onValueChange = new TextChangeHandler(textFieldState, function1, keyboard, 3, propertyMatch, z);
                composer.updateRememberedValue(onValueChange);
            }
            TextInput.show(hi, keyboardOptions, composer, jm6, c, text, inputHint, (Function1) onValueChange,
                    100687872, 2063584, changed);
            ComposerCore.endGroup(composerCore, groupFlag);
            String primaryLabel = StringResources.getString(composer, 2131967017);
            String secondaryLabel = StringResources.getString(composer, 2131959400);
            boolean submitChanged = CollectionUtils4.intEquals(i10, 32);
            Object onSubmit = composer.rememberedValue();
            // Change bits are forwarded by shifting: i3 << 6 & 0x380000 moves z's slot 0xE000 up
            // to 0x380000, and i3 >> 6 & 0xe moves function0's slot 0x380 down to 0xE. The submit
            // lambda is rebuilt only when function1's slot holds 32 or nothing is stored.
            ActionButtons.show(composer, fill, null, primaryLabel, secondaryLabel,
                    (Function0) (submitChanged || onSubmit == empty
                            ? LambdaFactory2.submitLambda(composer, textFieldState, function1, 189) : onSubmit),
                    function0, i3 << 6 & 0x380000 | 0x180, i3 >> 6 & 0xe | 0x30000000, 3668408, false, z, false);
            if (ComposerTracing.shouldEndTrace(composerCore, groupFlag)) {
                ComposerTracing.traceEnd(-400133581);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block stores the resolved modifier, hint and z, so a re-run passes values
        // whose defaults are already applied.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TextFieldRestart(function1, function0, modifier1, str, hint, i, i2, 13, z);
        }
    }
}
