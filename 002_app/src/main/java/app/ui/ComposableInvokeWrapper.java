/*
 * Adapts an eight-argument Function8 call into a Compose call of ActionButton. It unboxes the
 * arguments, works out which of its six parameters changed, and then either recomposes the button
 * or skips the group. Each parameter has its own 3-bit slot in changed, and the masks 6, 48, 384,
 * 3072, 24576 and 196608 test those slots in argument order.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposableInvokeWrapper implements Function8 {
    @Override
    public final Object invoke(Object modifierObj, Object textObj, Object enabledObj, Object modelObj, Object contentObj, Object onClickObj, Object composerObj, Object changedObj) {
        Modifier2 modifier = (Modifier2) modifierObj;
        String text = (String) textObj;
        boolean enabled = ComposerUtils.unboxBoolean(enabledObj);
        ButtonModel model = (ButtonModel) modelObj;
        Function3 content = (Function3) contentObj;
        Function0 onClick = (Function0) onClickObj;
        Composer composer = (Composer) composerObj;
        int changed = ComposerUtils.unboxInt(changedObj);
        int dirty = changed;

        // Collect change bits only for parameters the caller did not already mark
        if ((changed & 6) == 0) {
            dirty = ChangeTracker.changedModifier(composer, modifier) | dirty;
        }
        if ((changed & 48) == 0) {
            dirty |= ChangeTracker.changedString(composer, text);
        }
        if ((changed & 384) == 0) {
            dirty |= ComposerFlags.boolChangeFlag128(composer, enabled);
        }
        if ((changed & 3072) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectI(composer, model);
        }
        if ((changed & 24576) == 0) {
            dirty |= ChangeTracker.changedFunction(composer, content);
        }
        if ((changed & 196608) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectC(composer, onClick);
        }

        // Recomposes only when needsUpdate accepts the dirty bits. Otherwise skipCurrentGroup
        // keeps what the group emitted the last time.
        if (ComposerUtils.needsUpdate(composer, dirty, ComposerHelpers.isChangedBitsDifferentJ(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-237599873);
            }
            // Regroups the slots before the call. (dirty >> 3) & 1022 moves the text, enabled and
            // model slots down one slot, and (dirty << 9) & 7168 moves the modifier slot from bits
            // 1 to 3 up to bits 10 to 12. For example, dirty 32 (text slot set) becomes 4 after >>
            // 3.
            ActionButton2.ActionButton(model, composer, modifier, text, onClick, content,
                    ComposerHelpers.mergeChangedBitsMid(dirty,
                            ((dirty << 9) & 7168) | ((dirty >> 3) & 1022)), 0, enabled);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1253298357);
            }
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
