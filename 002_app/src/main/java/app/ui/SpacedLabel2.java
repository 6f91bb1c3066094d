/*
 * Draws a clickable text label read from a string resource, padded by the space6 spacing token and
 * styled with textStyle and color. Change bits for the five inputs are gathered first. The body
 * then runs or the group is skipped, and a restart block keeps every argument.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class SpacedLabel2 {
    public static final void spacedLabel(Composer composer, Modifier3 modifier, TextStyle5 textStyle, Function0 onClick, int textRes, int changed, long color) {
        Preconditions.checkIndex(onClick, 0);
        Preconditions.requireNonNullModifier(modifier);
        composer.startRestartGroup(661323226);
        // Bitmask of which parameters changed since the last composition
        int flags;
        // Each input has its own slot: 6 for onClick, 48 textStyle, 384 color, 3072 textRes, 24576
        // modifier; a nonzero slot in changed means the composer is not asked.
        if ((changed & 6) == 0) {
            flags = ChangeFlags.changedFunction(composer, onClick) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= ChangeFlags.changedObject(composer, textStyle);
        }
        if ((changed & 384) == 0) {
            flags |= ComposeChangeBits.changedLong(composer, color);
        }
        if ((changed & 3072) == 0) {
            flags |= ComposeChangeBits.changedInt(composer, textRes);
        }
        if ((changed & 24576) == 0) {
            flags |= ChangedObjects.changedObjectAtBit13(composer, modifier);
        }
        if (RecomposeHelper.shouldRecompose(composer, flags, ChangedObjects.needsRecompose(flags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1736726656);
            }
            String text = StringResources3.stringResource(composer, textRes);
            Modifier3 paddedModifier = PaddingModifiers.paddingModifier(ImguiHelperKt.toModifierScope(modifier), TdsSpacing.space6);
            // A cached value is reused; only an empty slot makes a new remembered modifier.
            Object cacheValue = composer.getNextSlot();
            // flags & 896 passes color's slot through, and flags << 9 & 57344 moves textStyle's
            // slot from bits 4 to 6 up to bits 13 to 15.
            TextComposables.text(composer, ComposeChangeBits.clickable(ImguiHelperKt.thenWithFlag(paddedModifier, cacheValue == EmptyMarker19.empty ? ComposeUtils.rememberPaddingModifier(composer, 110) : cacheValue, true), onClick, 0), textStyle, text, 3,
                    flags & 896, flags << 9 & 57344, 49016, color);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-677660259);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SpacedLabelUpdate(onClick, modifier, textStyle, changed, textRes, 2, color);
        }
    }
}
