/*
 * Shows the localized empty-state message as one 15sp text with 21sp line height, drawn in the
 * current colour. It follows the same restart-group protocol as the other composables, with the
 * modifier as its only compared argument.
 */
package app.ui;

import com.dalnera.barcelona.R;

public abstract class EmptyStateComposables {
    public static final void emptyState(Composer composer, Modifier3 modifier, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(-743801146);
        int modifierDefault = defaults & 1;
        int flags;
        // When bit 1 of defaults marks the modifier as omitted, its changed group is forced to 6
        // so the modifier is never compared. Modifier3.Companion is then used in its place.
        if (modifierDefault != 0) {
            flags = changed | 6;
        } else if ((changed & 6) == 0) {
            flags = SlotChanges.firstSlot(composer, modifier) | changed;
        } else {
            flags = changed;
        }
        if (CollectionUtils4.shouldExecute(composer, flags, ComposeSupport.shouldRunOneSlot(flags))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-143836744);
            }
            String message = StringResources3.stringResource(composer, R.string.expeditions_empty_state_message);
            long sp15 = TextUnitKt.getSp15();
            long sp21 = TextUnitKt.getSp21();
            // flags << 3 & 0x70 moves the modifier's changed bits from 0xe up into Text's second
            // argument group, and 0xc00 is ORed in as a further fixed group.
            TextComposable.Text(composer, currentModifier, null, message, 3, flags << 3 & 0x70 | 0xc00, 48, 63344, ImageUrlFactory.currentColor(composer), sp15, sp21);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd(787595958);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block is given the resolved modifier together with the original changed
            // and defaults words.
            ImageUrlFactory.setScopeBlock(scopeUpdate, currentModifier, changed, defaults, 34);
        }
    }
}
