/*
 * Draws a header row with a text entry: a clipped, backgrounded row of heightOf 52 holding a
 * weighted box for the placeholder and the text field, then a send button. The function keeps an
 * input state, a value-change listener, a keyed effect and the send callback in composer slots,
 * and rebuilds the effect and the callback only when their keys change or their slot is empty. The
 * placeholder appears only while the input text is empty, and the send button's flag comes from
 * whether that text has content. Change state is folded into $dirty first, and the restart scope
 * receives a ThreadsSectionUpdater.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SectionHeader2 {
    public static final float headerSpacing = TdsSpacing.space4;

    public static final void renderHeader(
            EventSink6 state,
            UiComposer composer,
            Modifier2 modifier,
            String placeholder,
            Function1 onTextChanged,
            int $changed,
            int $default
    ) {
        Modifier2 containerModifier = modifier;
        EventSink6 text = state;
        boolean hasValidText = CommonHelpers.checkBoth(placeholder, onTextChanged);
        composer.startRestartGroup(-1696042748);
        int $dirty;
        // $changed groups: 6 placeholder, 48 onTextChanged, 384 modifier, 3072 state; $default bit
        // 4 marks modifier and bit 8 marks state as left out.
        if (($changed & 6) == 0) {
            $dirty = ChangeBits.changedSlot0(composer, placeholder) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= ComposeHelpers.changedInstanceSlot1(composer, onTextChanged);
        }
        int defaultModifier = $default & 4;
        if (defaultModifier != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= ComposeHelpers.changedSlot2(composer, modifier);
        }
        int defaultState = $default & 8;
        if (defaultState != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= ComposeHelpers.changedSlot3(composer, state);
        }
        if (CommonHelpers.shouldExecute(composer, $dirty, ComposeHelpers.anyChanged4($dirty))) {
            if (defaultModifier != 0) {
                containerModifier = Modifier2.Companion;
            }
            if (defaultState != 0) {
                // A left-out state is replaced by the value from rememberDefaultState; text, not
                // state, is what the text field and the restart block receive.
                text = (EventSink6) ComposeHelpers.rememberDefaultState(composer);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(878775449);
            }
            // inputState is the source of currentText, which decides the placeholder below, and of
            // hasSession, which goes to the send button.
            InputState inputState = InputStates.remember(composer, null, 0, 3);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerSentinel.EMPTY;
            TextEntryListener onValueChange = (TextEntryListener) StateShortcuts.rememberListener(composer, remembered, empty);
            Object effectKey = TextShortcuts.rememberKey(composer);
            String currentText = StringShortcuts.textOf(inputState);
            boolean hasSession = TextShortcuts.hasContent(currentText);
            Unit unit = Unit.INSTANCE;
            boolean keyChanged = composer.changed(effectKey);
            Object effect = composer.rememberedValue();
            // The effect block is rebuilt only when effectKey changed or the slot is empty;
            // launchEffect is keyed on Unit, a constant.
            if (keyChanged || effect == empty) {
                effect = new EffectBlock(5, onValueChange, effectKey);
                composer.updateRememberedValue(effect);
            }
            ComposeShortcuts.launchEffect(composer, effect, unit);
            // Modifier order, innermost first: clip to xLarge, background, heightOf 52, then
            // paddingTop by headerSpacing.
            Modifier2 topPadded = PaddingModifiers.paddingTop(SizeModifiers.heightOf(ModifierShortcuts.withBackground(composer,
                    ClipHelper.clipToShape(containerModifier, TdsShape.xLarge)), 52.0f), headerSpacing);
            LayoutPolicy rowPolicy = ResourceShortcuts.defaultRowPolicy(composer);
            int compositeKeyHash = ComposeShortcuts.toIntValue(ComposeNodeHelper.getNodeIndex(composer));
            UiComposerImpl impl = (UiComposerImpl) composer;
            PersistentFeedMap locals = UiComposerImpl.currentCompositionLocals(impl);
            Modifier2 rowModifier = ModifierChain.materialize(composer, topPadded);
            Function0 createNode = NodeOps.create;
            // Emitting the row node needs a current scope; without one the code reports the error
            // and throws.
            if (impl.currentScope == null) {
                ComposeNodeHelper.invalidNodeError();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setBlock(composer, impl, createNode);
            NodeSetter policySetter = NodeOps.measureSetter;
            // Each setter call returns the next setter; the box below applies the same four in the
            // order policy, locals, key hash, modifier.
            NodeSetter localsSetter = ComposeShortcuts.applyPolicy(composer, rowPolicy, policySetter);
            NodeSetter keyHashSetter = ComposeHelpers.applyLocals(composer, locals, localsSetter, compositeKeyHash);
            Function1 hashUpdate = NodeOps.hashSetter;
            NodeSetter modifierSetter = ComposeUtils.prepareModifier(composer, rowModifier, hashUpdate);

            // Box that holds the placeholder and the text field
            Modifier2 rowContent = LayoutScope.instance.weight(Modifier2.Companion);
            LayoutPolicy boxPolicy = BoxAlignment.createBox(AlignmentConstants.START, false);
            int boxKeyHash = ComposeUtils.currentKeyHash(composer);
            PersistentFeedMap boxLocals = UiComposerImpl.currentCompositionLocals(impl);
            Modifier2 boxModifier = ModifierChain.materialize(composer, rowContent);
            ComposerSetter.setBlock(composer, impl, createNode);
            NodeUpdater.apply(composer, boxPolicy, policySetter);
            NodeUpdater.apply(composer, boxLocals, localsSetter);
            ComposeUtils.applyKeyHash(composer, hashUpdate, keyHashSetter, boxKeyHash);
            NodeUpdater.apply(composer, boxModifier, modifierSetter);

            // The placeholder text is emitted only while the input is empty; once any text is
            // present the else branch runs instead.
            if (currentText.length() == 0) {
                // $dirty & 14 hands placeholder's change bits to the text child.
                TextComposable2.renderTextInput(composer, ResourceShortcuts.typographyInGroup(composer, 898488643).body,
                        placeholder, $dirty & 14, ComposeShortcuts.placeholderColor(composer));
                UiComposerImpl.setSkipping(impl, false);
            } else {
                composer.startReplaceGroup(898635924);
                UiComposerImpl.setSkipping(impl, false);
            }

            TextFieldSingleLineLimits lineLimits = TextFieldSingleLineLimits.SINGLE_LINE;
            TextStyle5 textStyle = StyleShortcuts.inputStyle(composer);
            InputColors colors = ModifierShortcuts.inputColors(composer);

            // State's change bits sit in group 3072; $dirty >> 9 & 14 moves them to the low
            // position, for example 3072 >> 9 is 6, so the text field reads them as the group of
            // its first argument.
            Schedulers2.renderTextField(text,
                    null,
                    null,
                    null,
                    null,
                    null,
                    lineLimits,
                    inputState,
                    composer,
                    ModifierFactory.modifierFor(SizeModifiers.scaleLarge, onValueChange),
                    colors,
                    textStyle,
                    100663296,
                    $dirty >> 9 & 14,
                    29404,
                    false);

            UiComposerImpl.setSkipping(impl, hasValidText);

            // The send callback is rebuilt when inputState changed, when onTextChanged's group
            // reports a change, or when the slot is empty; it captures onTextChanged and
            // inputState.
            boolean isValid = composer.changed(inputState) | StateShortcuts.slot1Changed($dirty);
            Object invalidCallback = composer.rememberedValue();
            if (isValid || (invalidCallback == empty)) {
                invalidCallback = new ActionWithArgs(20, onTextChanged, inputState);
                composer.updateRememberedValue(invalidCallback);
            }
            MessageSendButton.renderMessageSendButton(composer, null, (Function0) invalidCallback, null, 0, 26, hasSession, false);

            if (ComposerTracing.hasTraceChanged(impl, hasValidText)) {
                ComposerTracing.traceEventEnd(-332753467);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The updater receives the resolved text and containerModifier along with the original
            // $changed and $default.
            endRestartGroup.block = new ThreadsSectionUpdater(text, containerModifier, onTextChanged, placeholder, $changed,
                    $default, 35);
        }
    }
}
