/*
 * Draws a toggle whose colors depend on a style index from 0 to 3, on its checked and enabled
 * state, and on a remembered experiment gate. After change bits are gathered and defaults
 * resolved, the style picks six colors. With the gate on, those colors feed
 * CheckboxColorDefaults.colors and CheckboxRenderer. Otherwise a toggleable modifier with a
 * remembered interaction source, sized 24, hosts a remembered CheckmarkDrawer drawn on a canvas.
 * Each composing path stores a ToggleRecomposer on the restart scope, and a skipped group does the
 * same.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.compose.core.theme.BasePrismColorsV2;

import kotlin.jvm.functions.Function1;

public abstract class VerifiedBadge {
    /**
     * Slots in changed and flags: onCheckedChange 0, checked 1, modifier 2, enabled 3, style 4.
     * Bits 4, 8 and 0x10 of defaults request the default modifier, enabled and style.
     */
    public static final void renderBadge(Composer composer, Modifier3 modifier, Integer style, Function1 onCheckedChange,
            int changed, int defaults, boolean checked, boolean enabled) {
        Number currentStyle = style;
        Modifier3 currentModifier = modifier;
        Preconditions.checkIndex(onCheckedChange, 0);
        composer.startRestartGroup(782300269);
        int flags;
        if ((changed & 6) == 0) {
            flags = ChangedFlagHelper.changedFunction(composer, onCheckedChange) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= BooleanFlagHelper.changedBooleanSlot1(composer, checked);
        }
        int modifierDefault = defaults & 4;
        // A defaulted parameter gets both change bits of its slot (0x180, 0xc00 or 0x6000), so the
        // composer is not asked about the ignored argument.
        if (modifierDefault != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= ComposeHelpers.changedModifierSlot2(composer, modifier);
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags |= BooleanFlagHelper.changedBooleanSlot3(composer, enabled);
        }
        int styleDefault = defaults & 0x10;
        if (styleDefault != 0) {
            flags |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            // The style slot is compared through ComposeValues.ordinalOf(style) as an int, not as
            // the Integer object.
            flags |= BooleanFlagHelper.changedIntSlot4(composer, ComposeValues.ordinalOf(style));
        }
        RestartScope scope;
        ToggleRecomposer restarter;
        if (CollectionUtils4.shouldCompose(composer, flags, ComposeHelpers.paramsChanged(flags))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            // enabled is passed through resolveDefaultFlag together with its default bit before
            // any color or modifier uses it.
            enabled = ComposeUtils.resolveDefaultFlag(enabledDefault, enabled);
            if (styleDefault != 0) {
                currentStyle = Constants2.DEFAULT;
            }
            if (ComposeTracing.isTracingActive()) {
                ComposeTracing.traceStart(-1463538837);
            }
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // The gate value is read only when the slot is empty and is remembered afterwards, so
            // later recompositions of this call site reuse the first answer.
            boolean newDesignEnabled = CollectionUtils4.isTrue(remembered == empty
                    ? ComposeUtils.rememberValue(composer, PrismExperimentGate.experiments.gateValue()) : remembered);
            if (ComposeTracing.isTracingActive()) {
                ComposeTracing.traceStart(1363529972);
            }
            int styleIndex = currentStyle.intValue();
            long checkmarkColor;
            long borderColor;
            long disabledCheckedColor;
            long checkedColor;
            long uncheckedColor;
            long disabledUncheckedColor;
            // Each style index from 0 to 3 sets all six colors, and any other index throws from
            // ErrorThrower.unexpectedValue. Style 3 leaves the block early because its colors do
            // not share the tail used by styles 1 and 2.
            resolveColors: {
                if (styleIndex != 0) {
                    if (styleIndex != 1) {
                        if (styleIndex != 2) {
                            if (styleIndex != 3) {
                                throw ErrorThrower.unexpectedValue(composer, -1455959358, false);
                            }
                            composer.startReplaceGroup(-1455910973);
                            uncheckedColor = BasePrismColorsV2.BLACK_50_TRANSPARENT;
                            borderColor = ThemeHelpers.borderColor(composer);
                            checkedColor = PrismColors.current(composer).highlightColor;
                            checkmarkColor = ColorUtils.iconColor(composer);
                            disabledCheckedColor = BasePrismColorsV2.BLACK_20_TRANSPARENT;
                            disabledUncheckedColor = disabledCheckedColor;
                            break resolveColors;
                        }
                        // Styles 2 and 1 differ only in the unchecked color's group key and in the
                        // border, and then share the four assignments below. Example: style 1
                        // takes its border from BLACK_50_TRANSPARENT and uses the theme's
                        // disabledColor for both disabled colors.
                        uncheckedColor = ComposeSupport.groupColor(composer, -1455926039);
                        borderColor = ThemeHelpers.borderColor(composer);
                    } else {
                        uncheckedColor = ComposeSupport.groupColor(composer, -1455943464);
                        borderColor = BasePrismColorsV2.BLACK_50_TRANSPARENT;
                    }
                    checkedColor = ColorUtils.iconColor(composer);
                    checkmarkColor = PrismColors.current(composer).highlightColor;
                    disabledUncheckedColor = PrismColors.current(composer).disabledColor();
                    disabledCheckedColor = PrismColors.current(composer).disabledColor();
                } else {
                    // Style 0 reads every color from the theme: primary for unchecked, accent for
                    // checked, surface and muted for the two disabled states.
                    uncheckedColor = ComposeUtils.themeColors(composer, -1455959232).primaryColor;
                    borderColor = ThemeHelpers.borderColor(composer);
                    checkedColor = PrismColors.current(composer).accentColor;
                    checkmarkColor = ComposeUtils.textColor(composer);
                    disabledUncheckedColor = PrismColors.current(composer).surfaceColor;
                    disabledCheckedColor = PrismColors.current(composer).mutedColor;
                }
            }
            ComposerState composerState = (ComposerState) composer;
            if (ComposeTracing.shouldTrace(composerState, false)) {
                ComposeTracing.traceEnd(-2008740034);
            }
            if (newDesignEnabled) {
                composer.startReplaceGroup(1015209264);
                CheckboxColorDefaults colorDefaults;
                long checkmarkTint;
                long uncheckedCheckmarkTint;
                long borderTint;
                long disabledBorderTint;
                long disabledBoxTint;
                long disabledIndeterminateTint;
                long checkedBoxTint;
                // This is an identity comparison: it holds when currentStyle is the very object
                // Constants2.DEFAULT, which includes every call that takes the style default.
                if (currentStyle == Constants2.DEFAULT) {
                    composer.startReplaceGroup(1015240295);
                    colorDefaults = CheckboxColorDefaults.INSTANCE;
                    checkmarkTint = ComposeUtils.textColor(composer);
                    uncheckedCheckmarkTint = ThemeHelpers.borderColor(composer);
                    checkmarkColor = ComposeUtils.secondaryTextColor(composer);
                    checkedBoxTint = PrismColors.current(composer).accentColor;
                    borderTint = ThemeHelpers.borderColor(composer);
                    disabledCheckedColor = PrismColors.current(composer).surfaceColor;
                    borderColor = ThemeHelpers.borderColor(composer);
                    disabledBorderTint = PrismColors.current(composer).surfaceColor;
                    checkedColor = PrismColors.current(composer).accentColor;
                    uncheckedColor = PrismColors.current(composer).primaryColor;
                    disabledBoxTint = PrismColors.current(composer).surfaceColor;
                    disabledUncheckedColor = PrismColors.current(composer).surfaceColor;
                    disabledIndeterminateTint = PrismColors.current(composer).surfaceColor;
                } else {
                    composer.startReplaceGroup(1016213323);
                    colorDefaults = CheckboxColorDefaults.INSTANCE;
                    uncheckedCheckmarkTint = ThemeHelpers.borderColor(composer);
                    disabledBorderTint = disabledCheckedColor;
                    disabledBoxTint = disabledCheckedColor;
                    disabledIndeterminateTint = disabledCheckedColor;
                    checkmarkTint = checkmarkColor;
                    checkedBoxTint = checkedColor;
                    borderTint = borderColor;
                }
                CheckboxColorSet colorSet = colorDefaults.colors(checkmarkTint, uncheckedCheckmarkTint, checkmarkColor,
                        checkedBoxTint, borderTint, disabledCheckedColor, borderColor, disabledBorderTint, checkedColor,
                        uncheckedColor, disabledBoxTint, disabledUncheckedColor, disabledIndeterminateTint);
                // The flag argument moves checked's slot-1 bits into slot 0 (flags >> 3 & 0xe),
                // adds 0x180 and keeps enabled's slot-3 bits (flags & 0x1c00) in place.
                CheckboxRenderer.render(null, composer, ThemeHelpers.closeGroup(composerState, false), colorSet,
                        onCheckedChange, ColorUtils.mergeFlags(flags, flags >> 3 & 0xe | 0x180) | flags & 0x1c00, 32,
                        checked, enabled);
                if (ComposeTracing.shouldTrace(composerState, false)) {
                    ComposeTracing.traceEnd(805330944);
                }
                // This branch returns early, so it has to close the restart group and store its
                // own ToggleRecomposer (tag 12) rather than reach the shared ending.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restarter = new ToggleRecomposer(onCheckedChange, currentStyle, currentModifier, changed, defaults, 12,
                            checked, enabled);
                    scope.updateBlock = restarter;
                    return;
                }
                return;
            }
            // Without the gate, the toggle is drawn by hand. Its modifier gets toggle handling, a
            // remembered indication, and an interaction source that is remembered once and reused.
            composer.startReplaceGroup(1017366709);
            ComposerState.endGroup(composerState, false);
            Modifier3 toggleModifier = ToggleModifiers.toggleable(null,
                    (RippleIndication) ComposeBits.rememberIndication(composer, empty), currentModifier, null,
                    onCheckedChange, checked, enabled);
            Object rememberedSource = composer.rememberedValue();
            Modifier3 sourceModifier = ComposeUtils.withInteractionSource(toggleModifier,
                    rememberedSource == empty ? StateHelpers.rememberInteractionSource(composer, 259) : rememberedSource,
                    false);
            // Disabled state swaps in the muted colors.
            if (!enabled) {
                checkedColor = disabledCheckedColor;
                uncheckedColor = disabledUncheckedColor;
            }
            IconPainter checkPainter = PainterLoader.load(composer, R.drawable.instagram_check_outline_16);
            Modifier3 sizedModifier = SizeModifiers.size(ModifierHelpers.finishModifier(sourceModifier, false), 24.0F);
            // The chained checks cover the unchecked color, the checkmark color, the painter, the
            // checked slot, the checked color and the border. These colors are taken after the
            // disabled swap above, so toggling enabled also rebuilds the drawer.
            boolean colorsChanged = StateHelpers.changedColorPair(composer, uncheckedColor,
                    ComposeUtils.changedColor(composer, checkmarkColor,
                            CollectionUtils4.changedPainter(composer, checkPainter,
                                    ComposeHelpers.secondSlotChanged(flags), composer.changedLong(checkedColor))),
                    composer.changedLong(borderColor));
            Object drawer = composer.rememberedValue();
            if (colorsChanged || drawer == empty) {
                drawer = new CheckmarkDrawer(checkPainter, checkedColor, borderColor, uncheckedColor, checkmarkColor,
                        checked);
                composer.updateRememberedValue(drawer);
            }
            // traceEnd runs only when CanvasDrawer.draw returns true.
            if (CanvasDrawer.draw(composer, sizedModifier, drawer, 0)) {
                ComposeTracing.traceEnd(-994823763);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Both the hand-drawn path and the skipped group end here, storing a ToggleRecomposer with
        // tag 13 and the resolved style and modifier.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restarter = new ToggleRecomposer(onCheckedChange, currentStyle, currentModifier, changed, defaults, 13, checked,
                enabled);
        scope.updateBlock = restarter;
    }
}
