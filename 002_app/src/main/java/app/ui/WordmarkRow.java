/*
 * Draws a wordmark image in a box scope, chosen by num. 0 emits only an empty group, 1 places the
 * image at the top-start, 2 places it at the bottom-end, and any other value throws. Both images
 * are scaled by 1/(count - 1).
 */
package app.ui;

import com.dalnera.barcelona.R;

public abstract class WordmarkRow {
    public static final void drawWordmark(BoxLayoutScope boxScope, UiComposer composer, Integer num, int count, int changed) {
        composer.startRestartGroup(-719031216);
        // bits of "dirty" record which arguments changed since the last composition
        int dirty;
        if ((changed & 6) == 0) {
            dirty = SlotFlags.flagsSlot0(composer, boxScope) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= SupportUtils.flagsSlot1(composer, num);
        }
        if ((changed & 0x180) == 0) {
            dirty |= IntFlags.flagsSlot2(composer, count);
        }
        if (ComposeRuntimeHelpers.shouldRender(composer, dirty, ArgFlags.skipMaskThree(dirty))) {
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.begin(-86457321);
            }
            // num must be non-null, because it is unboxed here.
            int intValue = num.intValue();
            if (intValue != 0) {
                if (intValue != 1) {
                    if (intValue != 2) {
                        throw ComposeErrors.unexpectedValue(composer, 500741196, false);
                    }
                    // Each branch opens its own replace group key, so switching num replaces the
                    // image instead of reusing the other branch's slots.
                    composer.startReplaceGroup(-1656402678);
                    ImagePainter painter = PainterResources.load(composer, R.drawable.meta_ai_wordmark);
                    ModifierCompanion companion = UiModifier.COMPANION;
                    // The scale is 1/(count - 1): count 3 gives 0.5 and count 5 gives 0.25.
                    UiModifier modifier = LayoutModifiers.scaleFraction(boxScope.align(AlignmentValues.BOTTOM_END, companion), 1.0F / (count - 1));
                    Object cached = composer.rememberedValue();
                    // The modifier callback is remembered in a slot and reused after first
                    // composition.
                    ImageComposables.image(composer, UiHelpers.withModifier(modifier, cached == ComposeSlots.EMPTY ? RememberHelpers.rememberCallback(composer, 74) : cached), null, painter, "", 56, 120);
                    UiHelpers.endGroup(composer, false);
                } else {
                    composer.startReplaceGroup(-1656822232);
                    ImagePainter painter = PainterResources.load(composer, R.drawable.meta_ai_wordmark);
                    ModifierCompanion companion = UiModifier.COMPANION;
                    UiModifier modifier = LayoutModifiers.scaleFraction(boxScope.align(AlignmentValues.TOP_START, companion), 1.0F / (count - 1));
                    Object cached = composer.rememberedValue();
                    ImageComposables.image(composer, UiHelpers.withModifier(modifier, cached == ComposeSlots.EMPTY ? RememberHelpers.rememberCallback(composer, 73) : cached), null, painter, "", 56, 120);
                    UiHelpers.endGroup(composer, false);
                }
            } else {
                // For 0, an empty group is still emitted, so the slot structure stays consistent
                // across values.
                BranchHelpers.emptyGroup(composer, -1656010032, false);
            }
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.end(91134842);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the scope, num, count and changed so that the function
            // can be called again with the same inputs.
            scope.updateBlock = RestartLambdas.create(boxScope, num, count, changed, 177);
        }
    }
}
