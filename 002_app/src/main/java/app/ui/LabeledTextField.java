/*
 * Shows a rounded, padded full-width container with a heading from a string resource, placed above
 * an outlined text input labelled with label whose edits go to onTextChange. A remembered focus
 * target links the input to a launched focus effect built from label. Focus changes on the input
 * call onClick through a remembered callback. Change bits are gathered per slot (label 0x6,
 * onTextChange 0x30, modifier 0x180, onClick 0xc00) so the body is skipped when nothing changed,
 * and the restart scope re-runs it with the resolved modifier and click callback.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LabeledTextField {
    public static final void renderLabeledTextField(UiComposer composer, UiModifier modifier, String label, Function0 onClick,
            Function1 onTextChange, int changed, int defaults) {
        UiModifier currentModifier = modifier;
        Function0 currentOnClick = onClick;
        boolean argsFlag = ComposeChecks.requireArgs(label, onTextChange);
        composer.startRestartGroup(551492909);
        // Collect per-parameter change bits for skipping.
        int dirty;
        // Each slot is compared against the composer only when the caller passed zero bits for it
        // in changed.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedObjectLow(composer, label) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeSlots.changedSecond(composer, onTextChange);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangeSlots.changedThird(composer, modifier);
        }
        int onClickDefault = defaults & 8;
        if (onClickDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangeSlots.changedInstanceFourth(composer, onClick);
        }
        if (ComposeChecks.shouldExecute(composer, dirty, ChangeSlots.isDirty(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.EMPTY;
            }
            // An omitted onClick becomes a no-op that is created once and then read back from the
            // composer, so the same instance is used on later passes.
            if (onClickDefault != 0) {
                Object remembered = composer.rememberedValue();
                currentOnClick = (Function0) (remembered == Remembered.NONE ? DefaultLambdas.rememberNoop(composer, 187) : remembered);
            }
            if (Tracing.isActive()) {
                Tracing.begin(-1411404627);
            }
            Object rememberedFocus = composer.rememberedValue();
            Object none = Remembered.NONE;
            // The focus target is remembered, so the effect and the input below refer to the same
            // object on every pass.
            FocusTarget focus = (FocusTarget) RememberHelpers.rememberState(composer, rememberedFocus, none);
            Unit unit = Unit.INSTANCE;
            int labelFlags = dirty & 0xe;
            // labelChanged is true when label's slot bits equal 4; in that case, or on the first
            // pass, a new focus effect is built for the current label, and otherwise the stored
            // effect is passed again.
            boolean labelChanged = ComposeChecks.flagEquals(labelFlags, 4);
            Object rememberedEffect = composer.rememberedValue();
            ComposeSupport.launchEffect(composer, labelChanged || rememberedEffect == none ? ComposeUtils.focusEffect(composer, focus, label, 43) : rememberedEffect, unit);
            FillModifier fillWidth = Sizes.FILL_WIDTH;
            UiModifier widthModifier = currentModifier.then(fillWidth);
            long background = ComposeSupport.backgroundColor(composer);
            UiModifier containerModifier = Paddings.defaultPadding(Backgrounds.background(widthModifier, Shapes.rounded(12.0F), background));
            LayoutPolicy policy = LayoutHelpers.rowPolicy(composer, 0);
            int keyHash = NodeSupport.currentKey(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValues locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, containerModifier);
            Function0 constructor = NodeOps.CONSTRUCTOR;
            // Without an applier the error is reported and an exception is thrown before the
            // container node is created.
            if (composerImpl.applier == null) {
                NodeSupport.reportInvalidApplier();
                throw Errors.createAndThrow();
            }
            NodeCreation.createOrReuse(composer, composerImpl, constructor);
            NodeUpdates.applyAll(composer, policy, locals, materialized, keyHash);
            String heading = Strings.resource(composer, 2131961780);
            Texts.title(composer, ComposeSupport.bodyStyle(composer), heading, ComposeSupport.textColor(composer));
            TextAppearance inputStyle = TextStyles.inputStyle(composer);
            FieldColors colors = StyleUtils.fieldColors(ComposeSupport.accentColor(composer));
            UiModifier focusModifier = FocusModifiers.withFocus(fillWidth, focus);
            // The focus callback is rebuilt only when the onClick slot reports a change or nothing
            // is stored yet, so it wraps the current currentOnClick.
            boolean onClickChanged = FlagTests.fourthChanged(dirty);
            Object rememberedCallback = composer.rememberedValue();
            TextInputs.outlined(null, null, null, composer,
                    FocusEvents.onChange(focusModifier, (Function1) (onClickChanged || rememberedCallback == none ? LayoutHelpers.rememberFocusCallback(composer, currentOnClick, 230) : rememberedCallback)), colors, inputStyle, label,
                    onTextChange, null, 0, Bits.combine(labelFlags, 100663296, dirty), 0, 48856, argsFlag);
            if (Tracing.finishGroup(composerImpl, argsFlag)) {
                Tracing.end(-2029712600);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Re-invoked with the same arguments on recomposition.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block keeps the resolved modifier and the no-op callback, while changed and
            // defaults stay as they were received.
            scope.block = new ModifierStringRestart(currentModifier, label, currentOnClick, onTextChange, changed, defaults, 66);
        }
    }
}
