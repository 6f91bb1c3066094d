/*
 * Shows an editable-text action row for an EditableTextModel, as a restartable Compose function
 * that skips its body when its three arguments are unchanged. The primary button comes from
 * model.primary and is always shown; a secondary button exists only when model.secondary is
 * non-null. Both button callbacks are remembered in composer slots and rebuilt only when their
 * inputs or change bits move. The label, the text, both buttons and onClick then go to
 * ConfirmDialogRenderer.renderActionRow.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class EditableTextComposable {
    /**
     * changedFlags holds three bits per argument, starting at bit 1: onClick in 0xE, model in 0x70
     * and onValueChange in 0x380. The composer is queried only for the slots the caller left at
     * zero.
     */
    public static final void renderEditableText(final Composer composer, final EditableTextModel model, final Function0 onClick, final Function1 onValueChange, final int changedFlags) {
        Preconditions.checkParameter(onClick, 0);
        Preconditions.checkNotNull(onValueChange);
        composer.startRestartGroup(-652273765);
        int flags;
        if ((changedFlags & 0x6) == 0x0) {
            flags = CommonHelpers.changedFlagsAt0(composer, onClick) | changedFlags;
        }
        else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0x0) {
            flags |= CommonHelpers.changedFlagsAt1(composer, model);
        }
        if ((changedFlags & 0x180) == 0x0) {
            flags |= CommonHelpers.changedFlagsAt2(composer, onValueChange);
        }
        // 0x93 keeps bit 0 and the low bit of each slot. Equality with 0x92 (146) needs bit 0
        // clear and all three low bits set, and that result, together with the flags, decides
        // between running the body and skipping it.
        if (CollectionUtils4.shouldRecompose(composer, flags, CollectionUtils4.maskedNotEquals(flags & 0x93, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-2118741973);
            }
            final String label = model.label;
            final String text = model.text;
            final String primaryName = model.primary.name;
            final int valueChangeBits = flags & 0x380;
            // True only when onValueChange's slot is exactly 0x100 (256); for example, masked
            // values of 0x180 or 0x0 give false.
            final boolean valueChangeChanged = CollectionUtils4.flagsEqual(valueChangeBits, 256);
            final boolean primaryChanged = IntChangeHelpers.isFlag32Mask(flags) | valueChangeChanged;
            Object value = composer.rememberedValue();
            // The primary callback captures both model and onValueChange, so it is recreated on
            // first use or when either may have changed.
            if (primaryChanged || value == ComposerSentinel.EMPTY) {
                value = new NewThreadCallback(9, model, onValueChange);
                composer.updateRememberedValue(value);
            }
            final Function0 primaryAction = (Function0)value;
            DialogButtonConfig secondaryButton = null;
            final Integer buttonStyle = Constants2.DEFAULT;
            // Both buttons share the default style, a null third field and the same two boolean
            // settings; only the name and the action differ.
            final DialogButtonConfig primaryButton = new DialogButtonConfig(buttonStyle, primaryName, null, primaryAction, true, false);
            final DisplayText secondary = model.secondary;
            // The two branches open replace groups under keys one apart. The single
            // endToStartGroup after them closes whichever one was opened, so the slot table keeps
            // the same shape with or without a secondary button.
            if (secondary == null) {
                composer.startReplaceGroup(-1455156995);
            }
            else {
                composer.startReplaceGroup(-1455156994);
                final String secondaryName = secondary.name;
                // The secondary callback is rebuilt when the secondary text changes or when the
                // onValueChange slot shows 0x100.
                final boolean secondaryChanged = ImageUrlFactory.changedWithFlag(composer, secondary, valueChangeBits == 256);
                Object value2 = composer.rememberedValue();
                if (secondaryChanged || value2 == ComposerSentinel.EMPTY) {
                    value2 = new NewThreadCallback(10, onValueChange, secondary);
                    composer.updateRememberedValue(value2);
                }
                final Function0 secondaryAction = (Function0)value2;
                secondaryButton = new DialogButtonConfig(buttonStyle, secondaryName, null, secondaryAction, true, false);
            }
            ImageUrlFactory.endToStartGroup(composer, false);
            // Only onClick's change bits (flags & 0xE) are forwarded.
            ConfirmDialogRenderer.renderActionRow(composer, primaryButton, secondaryButton, label, text, onClick, flags & 0xE);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-723690851);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Replays the call with the same model and callbacks and with the caller's original
            // changedFlags.
            endRestartGroup.block = new EditableTextRestarter(changedFlags, 3, onClick, model, onValueChange);
        }
    }
}
