/*
 * Shows up to three optional sections as a restartable composable: a confirm dialog built from
 * four string resources, a second confirm dialog, and a section rendered by SectionRenderer. Each
 * boolean picks between two replace groups with distinct keys, and the group is closed whether the
 * section is shown or not, so the group structure keeps the same shape. The six callbacks and
 * three booleans feed a packed change word. That word is used to skip the body and to pass each
 * callback's change bits to the callee that receives it.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class SettingsSectionsRenderer {
    /**
     * flags holds 3-bit slots from bit 1 upward: showFirst, showSecond, showThird, then onAction1
     * through onAction6. The callbacks are compared by instance, the booleans by value.
     */
    public static final void renderSections(Composer composer, Function0 onAction1,
                                            Function0 onAction2, Function0 onAction3,
                                            Function0 onAction4, Function0 onAction5,
                                            Function0 onAction6, int flags,
                                            boolean showFirst, boolean showSecond,
                                            boolean showThird) {
        Preconditions.checkIndex(onAction1, 3);
        Preconditions.checkIndex(onAction2, 4);
        Preconditions.checkIndex(onAction3, 5);
        Preconditions.checkIndex(onAction4, 6);
        Preconditions.checkIndex(onAction5, 7);
        Preconditions.checkIndex(onAction6, 8);

        composer.startRestartGroup(844287745);

        int mergedFlags;
        if ((flags & 6) == 0) {
            mergedFlags = (composer.changedBoolean(showFirst) ? 4 : 2) | flags;
        } else {
            mergedFlags = flags;
        }

        if ((flags & 0x30) == 0) {
            mergedFlags |= composer.changedBoolean(showSecond) ? 32 : 16;
        }

        if ((flags & 0x180) == 0) {
            mergedFlags |= composer.changedBoolean(showThird) ? 256 : 128;
        }

        if ((flags & 0xC00) == 0) {
            mergedFlags |= composer.changedInstance(onAction1) ? 2048 : 1024;
        }

        if ((flags & 0x6000) == 0) {
            mergedFlags |= composer.changedInstance(onAction2) ? 16384 : 8192;
        }

        if ((flags & 0x30000) == 0) {
            mergedFlags |= composer.changedInstance(onAction3) ? 131072 : 65536;
        }

        if ((flags & 0x180000) == 0) {
            mergedFlags |= composer.changedInstance(onAction4) ? 1048576 : 524288;
        }

        if ((flags & 0xC00000) == 0) {
            mergedFlags |= composer.changedInstance(onAction5) ? 8388608 : 4194304;
        }

        if ((flags & 0x6000000) == 0) {
            mergedFlags |= composer.changedInstance(onAction6) ? 67108864 : 33554432;
        }

        // 0x2492493 selects bit 0 and the lowest bit of each of the nine slots. The body is
        // skipped only when all nine read same or static and bit 0 is clear (0x2492492).
        if (composer.shouldExecute(mergedFlags & 1, (mergedFlags & 0x2492493) != 38347922)) {
            if (Trace.isEnabled()) {
                Trace.traceEventStart(528314934);
            }

            // onAction2 is the confirm button's callback; onAction1 is passed to the dialog
            // separately.
            if (showFirst) {
                composer.startReplaceGroup(848185341);
                String title = StringResources.stringResource(composer, 2131953995);
                String body = StringResources.stringResource(composer, 2131953992);
                String cancel = StringResources.stringResource(composer, 2131953993);
                DialogButtonConfig dismiss = new DialogButtonConfig(
                        null,
                        cancel,
                        62,
                        false
                );
                String confirm = StringResources.stringResource(composer, 2131953994);
                Integer confirmMode = Constants2.NONE;
                ConfirmDialogRenderer.render(
                        composer,
                        dismiss,
                        new DialogButtonConfig(
                                confirmMode,
                                confirm,
                                null,
                                onAction2,
                                true,
                                false
                        ),
                        title,
                        body,
                        onAction1,
                        (mergedFlags >> 9) & 0x0E
                );
            } else {
                composer.startReplaceGroup(849296257);
            }

            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Closes whichever of the two replace groups the first branch opened.
            ComposerImpl.endGroup(composerImpl, false);

            if (showSecond) {
                composer.startReplaceGroup(849327257);
                // Moves onAction3's slot (0x30000) down to bits 1-3. Example: 131072 >> 15 gives
                // 4.
                int dialogMode = (mergedFlags >> 15) & 0x0E;
                FadKt.showConfirmDialog(composer, onAction3, dialogMode);
            } else {
                composer.startReplaceGroup(849396449);
            }
            ComposerImpl.endGroup(composerImpl, false);

            if (showThird) {
                composer.startReplaceGroup(849435075);
                // Bits for onAction5 and onAction6 (0xC00000 and 0x6000000) shift to bits 1-6, and
                // onAction4's (0x180000) to bits 7-9. This matches the order the three callbacks
                // are passed in. Example: a changed onAction4, 1048576 >> 12, gives 256.
                int sectionFlags = (mergedFlags >> 21) & 0x7E;
                int subFlags = (mergedFlags >> 12) & 0x0380;
                SectionRenderer.render(
                        composer,
                        onAction5,
                        onAction6,
                        onAction4,
                        sectionFlags | subFlags,
                        0
                );
            } else {
                composer.startReplaceGroup(849617665);
            }
            ComposerImpl.endGroup(composerImpl, false);

            if (Trace.isEnabled()) {
                Trace.traceEventEnd(-204919446);
            }
        } else {
            composer.skipToGroupEnd();
        }

        // The restart block replays the call with the caller's original flags rather than the
        // merged word.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RenderSectionsBlock(
                    onAction1,
                    onAction2,
                    onAction3,
                    onAction4,
                    onAction5,
                    onAction6,
                    flags,
                    showFirst,
                    showSecond,
                    showThird
            );
        }
    }
}
