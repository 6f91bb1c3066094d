/*
 * Draws a clickable text label inside a restartable composition group. It builds a change mask for
 * the click callback and the modifier, and runs the body only when that mask and the composer
 * allow it; otherwise it skips to the group end. The body reads a fixed string resource, the
 * current text style and the current tint. It wraps the modifier with a click handler and draws
 * the text. On exit it registers a block that calls the render again with the same arguments, so
 * the group can restart.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class ActionLabel {
    public static final void renderActionLabel(
        Composer composer,
        Modifier3 modifier,
        Function0 onClick,
        int changed,
        int changed1
    ) {
        Composer localComposer = composer;
        localComposer.startRestartGroup(-1206975688);

        // Each parameter owns a three-bit field of the mask: 6 for onClick, 48 for modifier. A
        // zero field means the caller passed no change information, so the composer is asked.
        int localChanged = changed;
        if ((changed & 6) == 0) {
            localChanged |= HashUtils3.changedObject(localComposer, onClick);
        }

        // Bit 2 of changed1 marks the modifier as omitted. Its field is then forced to 48 without
        // asking the composer, and Modifier3.Companion replaces it once the body runs.
        if ((changed1 & 2) != 0) {
            localChanged |= 48;
        } else if ((changed & 48) == 0) {
            localChanged |= HashUtils3.changedValue(localComposer, modifier);
        }

        boolean shouldExecute = CollectionUtils4.shouldExecute(
            localComposer,
            localChanged,
            HashUtils3.changedMask(localChanged)
        );

        if (shouldExecute) {
            if ((changed1 & 2) != 0) {
                modifier = Modifier3.Companion;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-588704299);
            }

            String label = StringResources3.stringOf(localComposer, 2131968319);
            TextStyle5 textStyle = ImageUrlFactory.currentTextStyle(localComposer);
            long textColor = ImageUrlFactory.currentTintFlags(localComposer);

            Modifier3 rowModifier = ClickableModifier2.clickableSimple(
                ArrangementSpec.DEFAULT,
                modifier,
                ImageUrlFactory.createArrangementSpacer(0),
                onClick
            );

            TextComposable.renderButtonText(localComposer, rowModifier, textStyle, label, textColor);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(2022579303);
            }
        } else {
            localComposer.skipToGroupEnd();
        }

        ScopeUpdate updateScope = localComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = ButtonLambda.createBlock(modifier, onClick, changed, changed1, 22);
        }
    }
}
