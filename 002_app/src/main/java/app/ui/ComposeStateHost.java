/*
 * Builds a clickable layout node from the caller's modifier and requestLayout callback, and
 * renders ActionBar inside it only while a remembered boolean state is true. That state starts
 * false, is remembered across recompositions, and is handed to a remembered effect keyed on Unit.
 * Change bits arrive in i, and bit 0 of i2 marks the modifier as omitted. When the restart group
 * ends with a scope, the scope gets a RestartScopeLambda holding the same arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ComposeStateHost {
    public static final void renderWithState(ComposerHandle composer, UiModifier modifier, Function0 requestLayout, int i, int i2) {
        UiModifier resolvedModifier = modifier;
        Preconditions.checkIndex(requestLayout, 1);
        composer.startRestartGroup(2104761362);
        // When i2 is 1, defaultModifier is 1 and i3 becomes i | 6, so the caller's modifier is
        // never compared and is replaced by UiModifier.Companion below.
        int defaultModifier = i2 & 1;
        int i3;
        if (defaultModifier != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = ComposeChangeBits.changedFlag(composer, modifier) | i;
        } else {
            i3 = i;
        }
        // Bits 0x30 hold requestLayout's change state, filled in the same way when the caller left
        // them empty.
        if ((i & 0x30) == 0) {
            i3 |= ComposeState.changedInstanceFlag(composer, requestLayout);
        }
        // When shouldCompose is false, the whole body is skipped through skipToGroupEnd.
        if (ComposeSupport.shouldCompose(composer, i3, ComposeSupport.maskedChangedBits(i3 & 0x13, 18))) {
            if (defaultModifier != 0) {
                resolvedModifier = UiModifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1267620629);
            }
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            // The state is created false on first composition and read back from the slot on later
            // ones.
            MutableState visible = (MutableState) ComposeState.rememberBooleanState(composer, remembered, empty, false);
            Unit unit = Unit.INSTANCE;
            Object effect = composer.rememberedValue();
            // The effect is built only when its slot still holds the empty marker, so it is
            // created once and reused afterwards.
            ImageUrlFactory.effectOnce(composer, effect == empty ? ComposeFactory.rememberSideEffect(composer, visible, 66) : effect, unit);
            UiModifier nodeModifier = ComposeModifierHelpers.visibilityModifier(ClickableModifier.clickable(ArrangementSpec.defaultIndication, resolvedModifier, requestLayout), false);
            LayoutMeasurePolicy measurePolicy = ImageUrlFactory.measurePolicyFor(false);
            int compositeKeyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            DefaultComposerHandle composerImpl = (DefaultComposerHandle) composer;
            LocalValueMap localMap = DefaultComposerHandle.currentLocalMap(composerImpl);
            UiModifier materialized = ModifierChain.materialize(composer, nodeModifier);
            Function0 nodeFactory = EmptyLambda.setCompositionLocals;
            // A layout node can only be emitted while an applier is attached.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwInvalidApplier();
                throw ErrorHelper.createAndThrow();
            }
            // The node must be started before NodeUpdater applies the measure policy, locals,
            // materialized modifier and key hash to it.
            NodeStarter.startNode(composer, composerImpl, nodeFactory);
            NodeUpdater.update(composer, measurePolicy, localMap, materialized, compositeKeyHash);
            if (ComposeChangeBits.isTrue(visible)) {
                // Each branch opens a group with its own key, so the slots of the visible and
                // hidden cases never mix.
                composer.startReplaceableGroup(-1181076821);
                // i3 >> 3 & 0xe moves requestLayout's bits from 0x30 down to 0x6; for example, i3
                // = 0x20 gives 0x4.
                ActionBar.render(composer, null, requestLayout, i3 >> 3 & 0xe, 2);
            } else {
                composer.startReplaceableGroup(-1181016278);
            }
            if (ComposerHelpers.shouldEndGroup(composerImpl, false, true)) {
                ComposerTracing.traceEventEnd(-817124177);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A null result means no restart scope was recorded, so there is nothing to update.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Re-invokes this composable when its scope is recomposed.
            scopeUpdate.updateScope = new RestartScopeLambda(resolvedModifier, requestLayout, i, i2, 34);
        }
    }
}
