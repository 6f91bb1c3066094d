/*
 * Shows a confirmation dialog with a confirm button and a secondary button. The message depends on
 * colorChanged and on whether a non-blank label was given. Change bits for the four parameters
 * decide whether the body runs; when it doesn't, the group is skipped. The restart scope gets a
 * lambda that repeats the call with the resolved label and colorChanged.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class ActionButtonRow {
    public static final void renderActionButton(Composer composer, String stateKey, final Function0 shouldUpdate, final Function0 content, int presetDefinition, int modifier, boolean colorChanged) {
        String label = stateKey;
        // Computed from shouldUpdate and content before the restart group opens, and passed to
        // both buttons as their enabled argument.
        boolean enabled = CollectionUtils4.isNonNullPair(shouldUpdate, content);
        composer.startRestartGroup(-1829919563);
        // Dirty flags: two bits per parameter, used to skip work when nothing changed.
        int dirty;
        // Each parameter has its own bit slot: mask 6 for slot 0, 0x30 for slot 1, 0x180 for slot
        // 2 and 0xc00 for slot 3, each one shifted three bits from the last. The composer is asked
        // about a parameter only when the caller left that slot at zero.
        if ((presetDefinition & 6) == 0) {
            dirty = ChangeFlags.objectFlagSlot0(composer, shouldUpdate) | presetDefinition;
        } else {
            dirty = presetDefinition;
        }
        if ((presetDefinition & 0x30) == 0) {
            dirty |= ComposeChangeBits.objectFlagSlot1(composer, content);
        }
        int labelDefault = modifier & 4;
        if (labelDefault != 0) {
            dirty |= 0x180;
        } else if ((presetDefinition & 0x180) == 0) {
            dirty |= ComposeChangeBits.objectFlagSlot2(composer, stateKey);
        }
        // Bit 8 of modifier means colorChanged was left out. The slot is fixed at 0xc00, and
        // falseIfDefault resolves the value inside the running branch.
        int colorDefault = modifier & 8;
        if (colorDefault != 0) {
            dirty |= 0xc00;
        } else if ((presetDefinition & 0xc00) == 0) {
            dirty |= ComposeFlags.booleanFlagSlot3(composer, colorChanged);
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentE(dirty))) {
            label = ImageUrlFactory.nullIfDefault(stateKey, labelDefault);
            colorChanged = ImageUrlFactory.falseIfDefault(colorDefault, colorChanged);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1150335880);
            }
            int messageRes;
            String message;
            if (colorChanged) {
                composer.startReplaceableGroup(886416538);
                messageRes = 2131956338;
                message = StringResources3.stringResource(composer, messageRes);
            } else if (label != null && !StringUtils2.isBlank(label)) {
                composer.startReplaceableGroup(886872238);
                message = ComposeUtils.getStringArg(composer, label, 2131956516);
            } else {
                composer.startReplaceableGroup(886663329);
                messageRes = 2131956517;
                message = StringResources3.stringResource(composer, messageRes);
            }
            // Closes whichever replaceable group one of the three branches opened. Each branch
            // uses its own key, so the composer can tell the branches apart between compositions.
            ImageUrlFactory.endOfBlock(composer, false);
            String confirmText = StringResources3.stringResource(composer, 2131954028);
            Integer buttonType = Constants2.confirmButtonType;
            // The confirm button calls shouldUpdate and the secondary button calls content.
            // Shifting dirty right by three moves content's slot bits into the lowest slot
            // position.
            ConfirmDialogRenderer.renderWithSecondary(composer, new DialogButtonConfig(buttonType, confirmText, null, shouldUpdate, enabled, false),
                    DialogButtonFactory.create(StringResources3.stringResource(composer, 2131957664), content, enabled), message, content, ModifierChain2.dialogFlags(dirty >> 3));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-983610160);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda gets the original presetDefinition and modifier bits together with the
            // already resolved label and colorChanged.
            scope.block = new ComposableRestartLambda(label, shouldUpdate, content, presetDefinition, modifier, 12, colorChanged);
        }
    }
}
