/*
 * Draws a toggle tile: a clickable icon that calls onCheckedChange, followed by trailingContent.
 * While isOn is true, remembered border and background modifiers built from the selected theme
 * colours are applied. The icon tint is switchBackgroundColor; its default comes from the theme
 * and depends on enabled. For each of nine parameter slots, $dirty records whether the argument
 * changed; omitted arguments are resolved inside a defaults block before the tile is built. A
 * restart block keeps the resolved values for later redraws.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class SwitchTile {
    public static final float tileHeight;

    static {
        // 24 plus twice 8 gives 40.
        tileHeight = 24.0F + 8.0F * 2.0F;
    }

    /**
     * $default bits: 4 modifier, 8 text, 0x10 trailingContent, 0x20 enabled, 0x40 switchHeight,
     * 0x80 switchBackgroundColor, 0x100 isOn. $changed slots run 6, 0x30, 0x180 up to 0x6000000,
     * in the order icon, onCheckedChange, modifier, text, trailingContent, enabled, switchHeight,
     * color, isOn.
     */
    public static final void drawSwitchTile(Composer $composer, Modifier3 modifier, String text, Function0 onCheckedChange, SuspendFunction2 trailingContent, float switchHeight, int icon, int $changed, int $default, long switchBackgroundColor, boolean enabled, boolean isOn) {
        Modifier3 modifier2 = modifier;
        String text2 = text;
        SuspendFunction2 trailingContent2 = trailingContent;
        // onCheckedChange is checked before the restart group opens, so a null fails before any
        // composer state is touched.
        Preconditions.requireNonNull(onCheckedChange);
        $composer.startRestartGroup(-540871549);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ComposeHelpers.changedInt($composer, icon) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= DirtyFlags2.changedLambdaSlot1($composer, onCheckedChange);
        }
        int modifierDefault = $default & 4;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= DirtyFlags2.changedModifierSlot2($composer, modifier);
        }
        int textDefault = $default & 8;
        if (textDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= DirtyFlags2.changedStringSlot3($composer, text);
        }
        int contentDefault = $default & 0x10;
        if (contentDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= DirtyFlags.changedInstanceSlot4($composer, trailingContent);
        }
        int enabledDefault = $default & 0x20;
        // 196608 is 0x30000, the full enabled slot, used when enabled is omitted.
        int enabledFlags = 196608;
        if (enabledDefault == 0) {
            if ((0x30000 & $changed) == 0) {
                enabledFlags = ComposeHelpers.changedBooleanSlot5($composer, enabled);
                $dirty |= enabledFlags;
            }
        } else {
            $dirty |= enabledFlags;
        }
        int heightDefault = $default & 0x40;
        // 1572864 is 0x180000, the full switchHeight slot.
        int heightFlags = 1572864;
        if (heightDefault == 0) {
            if (($changed & 0x180000) == 0) {
                heightFlags = ComposeHelpers.changedFloatSlot6($composer, switchHeight);
                $dirty |= heightFlags;
            }
        } else {
            $dirty |= heightFlags;
        }
        if (($changed & 0xc00000) == 0) {
            int colorFlags;
            if (($default & 0x80) == 0) {
                boolean colorChanged = $composer.changed(switchBackgroundColor);
                // 8388608 (0x800000) records that the colour changed and 4194304 (0x400000) that
                // it did not. A defaulted colour always records "not changed" here, because it is
                // computed later.
                colorFlags = 8388608;
                if (!colorChanged) {
                    colorFlags = 4194304;
                }
            } else {
                colorFlags = 4194304;
            }
            $dirty |= colorFlags;
        }
        int isOnDefault = $default & 0x100;
        // 100663296 is 0x6000000, the full isOn slot.
        int isOnFlags = 100663296;
        if (isOnDefault == 0) {
            if (($changed & 0x6000000) == 0) {
                isOnDefault = 0;
                isOnFlags = ComposeHelpers.changedBooleanSlot8($composer, isOn);
                $dirty |= isOnFlags;
            }
        } else {
            $dirty |= isOnFlags;
        }
        boolean enabled2 = true;
        // 0x2492493 selects bit 0 plus the lower bit of each slot, and 38347922 is 0x2492492. The
        // body is skipped only when bit 0 is clear and all nine of those slot bits are set.
        if (RecomposeChecks.shouldExecute($composer, $dirty, RecomposeChecks.differs($dirty & 0x2492493, 38347922))) {
            $composer.startDefaults();
            // On a recomposition where the defaults are still valid, previously resolved defaults
            // are kept and only the caller's enabled is taken.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $dirty = DefaultFlags.skippedDefaults($composer, $default, $dirty);
                enabled2 = enabled;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier3.Companion;
                }
                if (textDefault != 0) {
                    text2 = null;
                }
                if (contentDefault != 0) {
                    trailingContent2 = DefaultContent.EMPTY;
                }
                if (enabledDefault == 0) {
                    enabled2 = enabled;
                }
                if (heightDefault != 0) {
                    switchHeight = 24.0F;
                }
                // Each branch uses its own replace group, so enabled and disabled colours keep
                // separate slots.
                if (($default & 0x80) != 0) {
                    if (enabled2) {
                        $composer.startReplaceGroup(-86506156);
                        switchBackgroundColor = ThemeColors.iconColor($composer);
                    } else {
                        $composer.startReplaceGroup(-86504645);
                        switchBackgroundColor = ThemeColors.colors($composer).disabledIconColor;
                    }
                    ImageUrlFactory.endReplaceGroup($composer);
                    // Clearing 0x1c00000 drops the colour slot's bits, because the colour was just
                    // computed here rather than passed in.
                    $dirty &= 0xfe3fffff;
                }
                if (isOnDefault != 0) {
                    isOn = false;
                }
            }
            if (ComposeUtils.shouldTraceAfterDefaults($composer)) {
                ComposerTracing.traceBegin(-2137686558);
            }
            Object rememberedValue = $composer.rememberedValue();
            Object empty = ComposerEmpty.VALUE;
            // The same remembered interaction source feeds both the indication and the clickable,
            // so press feedback matches clicks.
            TileInteractionSource interactionSource = (TileInteractionSource) ComposeHelpers.rememberInteractionSource($composer, rememberedValue, empty);
            float iconPadding = ImageUrlFactory.centeringPadding(24.0F, switchHeight);
            IconPainter painter = IconResources.painterOf($composer, icon, $dirty & 0xe);
            Modifier3 stateModifier;
            // Border and background are only drawn while the tile is on.
            if (isOn) {
                ModifierCompanion modifierCompanion = ImageUrlFactory.startModifierGroup($composer, -86491149);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceBegin(1704491861);
                }
                long borderColor = ColorValue3.toLongColor(ThemeColors.colors($composer).selectedBorderColor);
                boolean borderChanged = $composer.changed(borderColor);
                Object borderValue = $composer.rememberedValue();
                // Rebuilt only when the theme border colour changes or on first composition, when
                // the slot still holds the empty sentinel.
                if (borderChanged || borderValue == empty) {
                    borderValue = BorderModifiers.shapedBorder(modifierCompanion, DefaultShapes.INSTANCE, new BorderSpec(borderColor, 48));
                    $composer.updateRememberedValue(borderValue);
                }
                Modifier3 borderModifier = (Modifier3) borderValue;
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(1478284178);
                }
                if (TracingChecks.checkTracing(0, borderModifier)) {
                    ComposerTracing.traceBegin(706762471);
                }
                long backgroundColor = ThemeColors.colors($composer).selectedBackgroundColor;
                boolean backgroundChanged = $composer.changed(backgroundColor);
                Object backgroundValue = $composer.rememberedValue();
                if (backgroundChanged || backgroundValue == empty) {
                    DefaultShape defaultShape = DefaultShapes.INSTANCE;
                    backgroundValue = BoundsModifier.applyBounds(ClipModifiers.clip(modifierCompanion, defaultShape), defaultShape, backgroundColor);
                    $composer.updateRememberedValue(backgroundValue);
                }
                // The border modifier comes first, then the clipped background.
                stateModifier = borderModifier.then((Modifier3) backgroundValue);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-1062454318);
                }
                ImageUrlFactory.endGroup($composer, false);
            } else {
                // Skipping a group with the same false flag keeps the group structure alike
                // whether the tile is on or off.
                GroupHelpers.skipGroup($composer, -86490453, false);
                stateModifier = Modifier3.Companion;
            }
            // ($dirty >> 15) & 0x380 moves the colour slot (0x1c00000) down to the callee's third
            // slot.
            Modifier3 indicatedModifier = IndicationModifiers.withIndication(interactionSource, $composer, modifier2.then(stateModifier), 0.0F, 0.0F, 0.0F, $dirty >> 15 & 0x380 | 0x30, 28, switchBackgroundColor);
            IndicationFactory indicationFactory = IndicationFactory.DEFAULT;
            ClickRole role = ImageUrlFactory.roleOf(0);
            enabled = enabled2;
            // The first padding argument is 10 when on and 8 when off, and the second is fixed at
            // 10. The size is 24, and iconPadding, derived from 24 and switchHeight, is applied
            // outermost.
            Modifier3 modifierTile = PaddingModifiers.paddingWith(SizeModifiers.size(PaddingModifiers.paddingVH(ClickableModifiers.clickable(indicationFactory, interactionSource, indicatedModifier, role, null, onCheckedChange, enabled2), isOn ? 10.0F : 8.0F, 10.0F), 24.0F), iconPadding);
            int contentFlags = $dirty >> 12;
            // The icon's flags carry the text slot shifted down by 6 (0x1c00 to 0x70), a constant
            // 8, and the colour slot shifted down by 12 (0x1c00000 to 0x1c00).
            IconComposables.icon($composer, modifierTile, painter, text2, $dirty >> 6 & 0x70 | 8 | contentFlags & 0x1c00, switchBackgroundColor);
            GroupHelpers.invokeContent($composer, trailingContent2, contentFlags);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1467134877);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // enabled was set to the resolved value earlier, so after an executed body the restart
            // block replays resolved values rather than the caller's defaults.
            endRestartGroup.block = new SwitchTileRestartBlock(modifier2, text2, onCheckedChange, trailingContent2, switchHeight, icon, $changed, $default, switchBackgroundColor, enabled, isOn);
        }
    }
}
