/*
 * Renders an editable field through the composer: it checks its arguments, works out which
 * parameters changed, and then either skips or shows content. The content is a composable lambda
 * that captures two composition locals, the field name, both callbacks and the modifier. The
 * restart group is closed on both branches. If the composer asks for one, a restart block is built
 * from the caller's original arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class ContentLayouts {
    public static final void RenderEditableField(Composer composer, Modifier2 modifier, String fieldName, Function0 onValueChange, Function0 onSave, int changedFlags, int dirtyFlags) {
        int dirtyBits;
        Preconditions.requireNonNull(fieldName);
        Preconditions.requireNonNullValue(onValueChange);
        Preconditions.checkIndex(onSave, 2);
        composer.startRestartGroup(-131814035);

        // Bits 0x6 of changedFlags belong to fieldName, 0x30 to onValueChange, 0x180 to onSave and
        // 0xc00 to modifier; the composer checks a value itself only when the caller left its bits
        // zero.
        if ((changedFlags & 6) == 0) {
            dirtyBits = ChangeTracker.changedString(composer, fieldName) | changedFlags;
        } else {
            dirtyBits = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirtyBits |= ComposerHelpers.changedBitForObjectA(composer, onValueChange);
        }
        if ((changedFlags & 0x180) == 0) {
            dirtyBits |= ChangeTracker.changedFunction(composer, onSave);
        }
        // Bit 8 of dirtyFlags means no modifier was passed, so it counts as settled (0xc00) and is
        // replaced by Modifier2.Companion below.
        if ((dirtyFlags & 8) != 0) {
            dirtyBits |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            dirtyBits |= ComposerHelpers.changedModifier(composer, modifier);
        }
        if (ComposerUtils.shouldSkipGroup(composer, dirtyBits, ComposerHelpers.isChangedBitsDifferentE(dirtyBits))) {
            if ((dirtyFlags & 8) != 0) {
                modifier = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1747099624);
            }
            SessionKey2 localState = ContentModule.LOCAL_STATE;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            Object obj = CompositionLocalReader.readLocal(localState, composerImpl);
            Object layoutScope = CompositionLocalReader.readLocal(ContentModule.LAYOUT_SCOPE, composerImpl);
            // (dirtyBits >> 6) & 0xE moves onSave's bits down to the low slot, e.g. 0x180 >> 6 =
            // 6.
            ScopeTracker.show(composer, null, onSave, ComposableLambdaFactory.composableLambda(composer, new ContentLambda(obj, onSave, onValueChange, layoutScope, modifier, fieldName, 11), 127678390), ((dirtyBits >> 6) & 0xE) | 0x180, 2);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(8012658);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block receives changedFlags and dirtyFlags, not the computed dirtyBits.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ScopeUpdateLambda2(modifier, fieldName, onValueChange, onSave, changedFlags, dirtyFlags, 84);
        }
    }
}
