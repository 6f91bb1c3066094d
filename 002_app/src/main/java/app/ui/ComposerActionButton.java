/*
 * Renders an icon button that runs onClick, with content built from firstItemAction and
 * secondItemAction and passed as a composable lambda. It redraws only when its dirty mask reports
 * a change, and it leaves a restart block that keeps the resolved modifier.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class ComposerActionButton {
    public static final void renderActionButton(Composer $composer, Modifier modifier, Function0 onClick, Function0 firstItemAction, Function0 secondItemAction, int $changed, int $default, boolean enabled) {
        Modifier modifier2 = modifier;
        // The null checks run before the restart group opens.
        NullChecks.checkNotNullAll(onClick, firstItemAction, secondItemAction);
        $composer.startRestartGroup(1731516864);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ComposeHelpers.changedBoolean2($composer, enabled) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectA($composer, onClick);
        }
        if (($changed & 0x180) == 0) {
            $dirty |= HashUtils3.changedFunction($composer, firstItemAction);
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectB($composer, secondItemAction);
        }
        // An omitted modifier fills its whole 0x6000 slot and is replaced by Modifier.Companion
        // when the body runs.
        int modifierDefault = $default & 0x10;
        if (modifierDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectJ($composer, modifier);
        }
        if (CollectionUtils4.shouldSkip($composer, $dirty, ComposeChangeBits.isChangedBitsDifferentF($dirty))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1134662702);
            }
            // $dirty << 6 & 0x380000 moves the modifier slot from 0x6000 to 0x180000, and the low
            // bits holding enabled's slot are merged in through combineFlags.
            ActionIcon.renderIconButton(null, $composer, modifier2, Constants2.defaultSize, null, onClick,
                    ComposableLambdaFactory.composableLambda($composer, new ComposeContentLambda7(firstItemAction, secondItemAction, 16), 1680068934), 180.0F,
                    IteratorUtils.combineFlags($dirty & 0xe, 12586368, $dirty) | $dirty << 6 & 0x380000, 48, enabled);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-944163842);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ActionButtonUpdate(modifier2, onClick, firstItemAction, secondItemAction, $changed, $default, 39, enabled);
        }
    }
}
