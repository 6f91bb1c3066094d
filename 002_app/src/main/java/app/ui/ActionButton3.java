/*
 * Draws one action button by handing layout to ActionButtonLayout with an ActionButtonContent3
 * content lambda and a remembered ToggleAction as its Function0. It first turns the caller's
 * changed, changed1 and defaults words into per-argument change bits. It then fills in defaults
 * for the modifier, background color and selected flag. Change state travels as packed bit words:
 * the caller's words come in, and a repacked word goes out to the layout call. Before returning,
 * it gives the restart scope an ActionButtonRestart holding the resolved arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ActionButton3 {
    public static final void actionButton(CardPadding cardPadding, Composer composer, Modifier3 modifier,
            BannerState2 style, String label, Function0 onAction, Function1 onClick, Function1 onToggle, int count,
            int changed, int changed1, int defaults, long textColor, long backgroundColor, boolean highlighted,
            boolean enabled, boolean selected) {
        Modifier3 currentModifier = modifier;
        // onAction is checked before any composer call; the 2 is passed to ParamChecks as given.
        ParamChecks.checkNotNull(onAction, 2);
        composer.startRestartGroup(144894505);
        // Change-tracking bits for each parameter
        int dirty;
        // Each argument owns a 3-bit slot: 4 means the composer saw a change and 2 means it did
        // not. A slot is queried only when the caller left it zero, so state the caller already
        // knows is kept. Example: count's slot is 0x6; with changed = 0 and an unchanged count,
        // dirty becomes 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(count) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int changedColorBits = 32;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int changedSelectedBits = 256;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onAction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(highlighted) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(enabled) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(label) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            // When bit 0x1000000 of changed is set, style is compared with changedInstance instead
            // of changed.
            dirty |= ((changed & 0x1000000) == 0 ? composer.changed(style) : composer.changedInstance(style))
                    ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(textColor) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(cardPadding) ? 536870912 : 268435456;
        }
        // The defaults bits are 0x400 for modifier, 0x800 for backgroundColor and 0x1000 for
        // selected. A defaulted modifier or selected slot is set to 6, which the skip test reads
        // as unchanged.
        int modifierDefault = defaults & 0x400;
        int dirty1;
        if (modifierDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            // backgroundColor's slot reads 16, unchanged, whenever it is defaulted; otherwise it
            // reads 32 if the composer reports a change.
            dirty1 |= (defaults & 0x800) != 0 || !composer.changed(backgroundColor) ? 16 : changedColorBits;
        }
        int selectedDefault = defaults & 0x1000;
        if (selectedDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= !composer.changed(selected) ? 128 : changedSelectedBits;
        }
        int noChange = 0;
        boolean shouldRun;
        // The mask picks bit 0 and the low bit of every slot. A match with 0x12492492 means bit 0
        // is clear and every slot in dirty reads unchanged, so skipping also needs dirty1's three
        // slots (mask 0x93, target 146) to agree. Example: a changed count puts 4 in slot 0, bit 1
        // is then clear, and shouldRun becomes true.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((dirty1 & 0x93) != 146) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        boolean currentSelected;
        // The body runs only when shouldSkip returns true; otherwise the group is skipped and the
        // caller's selected is kept.
        if (composer.shouldSkip(dirty & 1, shouldRun)) {
            composer.startDefaults();
            // When bit 0 of changed is set and defaults are still valid, the group is skipped and
            // the given values stay; only the backgroundColor slot bits are cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x800) != 0) {
                    dirty1 &= ~0x70;
                }
                currentSelected = selected;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier3.Companion;
                }
                if ((defaults & 0x800) != 0) {
                    backgroundColor = ComposerStateUtil.current(composer).backgroundColor;
                    dirty1 &= ~0x70;
                }
                // selected becomes true when its default bit 0x1000 is set.
                currentSelected = true;
                if (selectedDefault == 0) {
                    currentSelected = selected;
                }
            }
            composer.endDefaults();
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(121015972);
            }
            // The content captures the resolved modifier and selected, so it sees the defaults,
            // not the raw arguments.
            ComposableLambda2 composableLambda2 = ComposableLambdaFactory.composableLambda(composer,
                    new ActionButtonContent3(currentModifier, style, label, onAction, onClick, textColor, highlighted,
                            enabled, currentSelected), 1175341665);
            // ToggleAction is rebuilt when onToggle's slot reads changed (the 0x1c00 part equals
            // 2048) or highlighted's does (the 0xe000 part equals 16384), or on first run when the
            // slot holds EMPTY. Example: 1024 and 16384 in those slots rebuilds it.
            int toggleChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : noChange);
            Object objRememberedValue = composer.rememberedValue();
            if (toggleChanged != 0 || objRememberedValue == EmptyMarker19.EMPTY) {
                objRememberedValue = new ToggleAction(1, onToggle, highlighted);
                composer.updateRememberedValue(objRememberedValue);
            }
            // The flag word moves each slot to the position layout expects: count 0x6 << 3 to
            // 0x30, cardPadding 0x30000000 >> 21 to 0x180, modifier (dirty1 0x6) << 9 to 0xc00,
            // and backgroundColor (dirty1 0x30) << 15 to 0x180000. enabled stays at 0x30000, and
            // the lowest slot is set to 6.
            ActionButtonLayout.layout(cardPadding, composer, currentModifier, (Function0) objRememberedValue,
                    composableLambda2, count,
                    dirty << 3 & 0x70 | 6 | dirty >> 21 & 0x380 | dirty1 << 9 & 0x1c00 | 0x70000 & dirty
                            | dirty1 << 15 & 0x380000,
                    0, backgroundColor, enabled);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(952529962);
            }
        } else {
            composer.skipToGroupEnd();
            currentSelected = selected;
        }
        RestartScope restartScope = composer.endRestartGroup();
        // endRestartGroup may return null, and then no block is stored. Otherwise the block
        // captures currentModifier and currentSelected together with the original flag words.
        if (restartScope != null) {
            restartScope.updateBlock = new ActionButtonRestart(cardPadding, currentModifier, style, label, onAction,
                    onClick, onToggle, count, changed, changed1, defaults, textColor, backgroundColor, highlighted,
                    enabled, currentSelected);
        }
    }
}
