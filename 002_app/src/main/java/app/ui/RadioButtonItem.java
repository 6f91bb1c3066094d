/*
 * Wraps a radio button renderer and chooses between two color sets: highlight colors from the
 * theme when accentColors is true, and the standard radio colors otherwise. Six parameters feed a
 * dirty mask. When any of them changed, defaults are resolved, the colors are gathered into a
 * RadioButtonColors object, and the renderer receives them along with the dark-mode flag and a
 * composition-tracking modifier.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class RadioButtonItem {
    public static final void renderRadioButtonItem(ButtonShape buttonShape, Composer composer, Modifier2 modifier, Function0 function0,
            int changed, int defaults, boolean selected, boolean enabled, boolean accentColors) {
        Modifier2 currentModifier = modifier;
        ButtonShape currentShape = buttonShape;
        // function0 is required; a null callback fails here before the restart group opens.
        ParamChecks.requireNotNull(function0);
        composer.startRestartGroup(1225524657);
        // Slot 0 holds selected, slot 1 function0, slot 2 the modifier, slot 3 enabled, slot 4
        // accentColors and slot 5 buttonShape.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = GroupFlags.changedBooleanSlot0(composer, selected) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ParamFlags.changedInstanceSlot1(composer, function0);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ParamFlags.changedSlot2(composer, modifier);
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= GroupFlags.changedBooleanSlot3(composer, enabled);
        }
        int accentDefault = defaults & 0x10;
        if (accentDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= GroupFlags.changedBooleanSlot4(composer, accentColors);
        }
        int shapeDefault = defaults & 0x20;
        // 196608 is 0x30000, the static pattern for slot 5. It is used as-is only when the shape
        // is defaulted.
        int shapeFlag = 196608;
        if (shapeDefault == 0) {
            if ((0x30000 & changed) == 0) {
                shapeFlag = ParamFlags.changedInstanceSlot5(composer, buttonShape);
                dirty |= shapeFlag;
            }
        } else {
            dirty |= shapeFlag;
        }
        if (ComposerUtils.shouldExecute(composer, dirty, ParamFlags.hasChangesSixParams(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier2.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            accentColors = ImageUrlFactory.orFalseIfDefault(accentDefault, accentColors);
            if (shapeDefault != 0) {
                // A defaulted shape comes from a remembered value, so the same default instance is
                // reused across recompositions.
                currentShape = (ButtonShape) ParamFlags.rememberDefault(composer);
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1294605746);
            }
            long checkedColor;
            long borderColor;
            long disabledColor;
            long disabledBorderColor;
            // Accent mode draws checked, border and disabled states from the theme's highlight
            // colors. Otherwise the palette's radio color and the regular border and disabled
            // colors apply.
            if (accentColors) {
                checkedColor = LayoutCalls.themeColorFor(composer, -1911613786);
                borderColor = ThemeColors5.colors(composer).highlightBorderColor();
                disabledColor = ThemeColors5.colors(composer).highlightDisabledColor();
                disabledBorderColor = ThemeColors5.colors(composer).highlightDisabledColor();
            } else {
                checkedColor = ImageUrlFactory.paletteFor(composer, -1911310916).radioSelectedColor;
                borderColor = ThemeColors5.colors(composer).borderColor;
                disabledColor = ThemeColors5.colors(composer).disabledColor;
                disabledBorderColor = ThemeColors5.colors(composer).disabledBorderColor;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1867221582);
            }
            // A new colors object is built on every run of the body and handed to the renderer.
            RadioButtonColors radioButtonColors = new RadioButtonColors();
            radioButtonColors.checkedColor = checkedColor;
            radioButtonColors.borderColor = borderColor;
            radioButtonColors.disabledColor = disabledColor;
            radioButtonColors.disabledBorderColor = disabledBorderColor;
            if (TraceState.isTracing()) {
                ComposerTracing.traceEventEnd(-115470770);
            }
            // The dark-mode flag is passed to the renderer as 1 or 0.
            int darkMode = ComposeLocals.isDarkMode(composer) ? 1 : 0;
            // Mask 0x71c7e keeps slots 0, 1, 3 and 5 (selected, function0, enabled, shape). It
            // drops the modifier and accentColors slots, since those values reach the renderer
            // already transformed.
            RadioButtonRenderer.render(currentShape, composer, PrismModifierStyle3.trackComposition(currentModifier, "IgdsRadioButton"), radioButtonColors, function0, 0x71c7e & dirty, darkMode, selected, enabled);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-1210385812);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block stores the resolved shape and modifier with the original masks, so
            // defaults are applied again on re-entry.
            scopeUpdate.updateBlock = new RadioButtonUpdate(currentShape, currentModifier, function0, changed, defaults, 5, selected, enabled, accentColors);
        }
    }
}
