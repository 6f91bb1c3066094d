/*
 * Renders full-width text on a themed background with 16 units of padding on every side, clickable
 * through onIncreaseStroke together with a flag produced by the argument check at the start. It
 * redraws only when the text, modifier or callback slot reports a change, and it leaves a restart
 * block that keeps the resolved modifier.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class TextComposerLabel {
    public static final void renderLabel(Composer $composer, Modifier modifier, String text, Function0 onIncreaseStroke, int $changed, int $default) {
        Modifier modifier2 = modifier;
        // The check runs before the restart group opens, and its result is used as the click flag.
        int clickEnabled = ComposerHelpers.checkNotNullAndFlag(text, onIncreaseStroke) ? 1 : 0;
        $composer.startRestartGroup(-1841499825);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = HashUtils3.changedString($composer, text) | $changed;
        } else {
            $dirty = $changed;
        }
        // Bit 2 of $default marks modifier as omitted; its whole 0x30 slot is then set and
        // Modifier.Companion is used.
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= HashUtils3.changedModifier($composer, modifier);
        }
        if (($changed & 0x180) == 0) {
            $dirty |= HashUtils3.changedFunction($composer, onIncreaseStroke);
        }
        if (CollectionUtils4.shouldSkip($composer, $dirty, ComposeChangeBits.isChangedBitsDifferentD($dirty))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-2102327423);
            }
            // $dirty & 0xe passes the text slot's bits on to the text renderer.
            TextComposable.renderText($composer, PaddingModifiers.padAll(ComposeHelpers.fillWithColor(ComposeUtils2.withPadding(SharedHelpers.applyPaddingStart(ComposeUtils2.fillWidth(modifier2)), ThemeColors4.instance($composer)), onIncreaseStroke, clickEnabled), 16.0F),
                    ComposeModifiers.textStyle(TextStyleHolder.instance.style), text, $dirty & 0xe, ThemeColors4.textColor($composer));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1877513252);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new TextLabelRestart(modifier2, text, onIncreaseStroke, $changed, $default, 87);
        }
    }
}
