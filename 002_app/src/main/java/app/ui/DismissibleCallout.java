/*
 * Composes a callout by keeping a saveable state and launching a CalloutEffect, keyed on visible,
 * that receives that state and onDismiss. Change bits in changed and defaults decide whether the
 * body runs or the group is skipped. Either way the restart scope gets a CalloutRecompose holding
 * the same arguments, so the call can be replayed.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class DismissibleCallout {
    public static final void renderCallout(UiComposer composer, Function0 onDismiss, int changed, int defaults,
            boolean visible) {
        Preconditions.requireNonNullValue(onDismiss);
        composer.startRestartGroup(-365197579);
        // Bit 1 of defaults means the caller left out visible: its slot is forced to the settled
        // state, and the value becomes true only inside the executed body.
        int defaultVisible = defaults & 1;
        int dirty;
        if (defaultVisible != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = StateHelpers.changedBooleanSlot0(composer, visible) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.changedFunctionSlot1(composer, onDismiss);
        }
        if (GroupHelpers.shouldExecute(composer, dirty, GroupHelpers.differs(dirty & 0x13, 18))) {
            if (defaultVisible != 0) {
                visible = true;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-752666460);
            }
            Object[] inputs = new Object[0];
            Object remembered = composer.rememberedValue();
            Object empty = EmptySlot.MARKER;
            // On first composition the slot still holds EmptySlot.MARKER, so a saver is remembered
            // and passed in; later passes reuse the remembered one.
            Object savedState = MiscCompose.rememberSaveable(composer,
                    remembered == empty ? RememberHelpers.rememberSaver(composer, 67) : remembered, inputs);
            // key is boxed after the default is applied, so an omitted visible keys the effect as
            // true.
            Boolean key = visible;
            // The effect object is rebuilt when the saved state or the dirty-bit checks report a
            // change, or on first composition. Otherwise the remembered instance is reused.
            boolean effectChanged = GroupHelpers.changedObjectOr(composer, savedState,
                    StateHelpers.maskEquals(dirty, 4)) | LocalAccess.functionChanged(dirty);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new CalloutEffect(savedState, onDismiss, null, 2, visible);
                composer.updateRememberedValue(effect);
            }
            if (EffectHelpers.launchAndCheckTrace(composer, effect, key)) {
                ComposerTracing.traceEventEnd(586025355);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // A null scope leaves no recompose block to attach.
        if (scope != null) {
            scope.updateBlock = new CalloutRecompose(onDismiss, changed, defaults, 19, visible);
        }
    }
}
