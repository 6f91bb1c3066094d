/*
 * Defines compose-style UI helpers: a half-fraction background, a rounded shape, a content wrapper
 * that provides a content colour from its enabled state, a text label and a resource icon bounded
 * by 24. Each function opens a restart group and fills the change mask for any parameter whose
 * bits the caller left at zero. It then either draws or skips to the group end, closes the group
 * and, when a scope update comes back, stores a block holding its arguments and the caller's
 * original change value and defaults.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;

public abstract class HapticComposablesKt {
    public static final void HapticBackground(UiComposer composer, int changed, long colorLong) {
        composer.startRestartGroup(724405882);
        int changedBits = changed;
        // Bits 1-2 (mask 6) carry the first parameter's change state; the composer computes them,
        // here from the colour, only when the caller left them at zero.
        if ((changed & 6) == 0) {
            changedBits = LongChanges.changedFlagForLong(composer, colorLong) | changed;
        }
        if (SharedUtils.shouldRecompose(composer, changedBits, ComposeHelpers.hasChanges(changedBits))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(187574173);
            }
            // The background fills a modifier made from the base with fraction 0.5, using the
            // given colour.
            if (BackgroundComposables.background(composer, SizeModifiers.fraction(SizeModifiers.BASE, 0.5F), colorLong)) {
                ComposerTracing.endTracing(-1095512432);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new HapticBackgroundBlock(colorLong, changed, 6);
        }
    }

    public static final void CornerShape(UiComposer composer, UiModifier modifier, int changed, long colorLong) {
        Preconditions.requireNonNullParam(modifier, 0);
        composer.startRestartGroup(-198695447);
        int changedBits = changed;
        if ((changed & 6) == 0) {
            changedBits = ChangeHelpers.changedFirst(composer, modifier) | changed;
        }
        // The second parameter's field is mask 0x30 (bits 4-5); it is tested against the caller's
        // original value, not the updated mask.
        if ((changed & 0x30) == 0) {
            changedBits |= ComposeHelpers.changedLongSecond(composer, colorLong);
        }
        if (SharedUtils.shouldRecompose(composer, changedBits, ChangeHelpers.hasChangesTwoParams(changedBits))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-2055387440);
            }
            // The modifier passes through withCornerRadius with the abc_control_corner_material
            // dimension before the shape is drawn in the given colour.
            ColorComposables.drawShape(composer, ShapeModifiers.withCornerRadius(composer, modifier, R.dimen.abc_control_corner_material), 0, colorLong);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1220332711);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ModifierRestartBlock(modifier, changed, 10, colorLong);
        }
    }

    public static final void ColoredContent(UiComposer composer, UiModifier modifier, ComposableContent content, int changed, int defaults, long colorLong, boolean enabled) {
        UiModifier currentModifier = modifier;
        composer.startRestartGroup(1074287620);
        int modifierDefault = defaults & 1;
        int changedBits;
        // Defaults bit 1 marks the modifier as defaulted: its field is set to 6 so no comparison
        // is made, and it becomes UiModifier.EMPTY when the body runs.
        if (modifierDefault != 0) {
            changedBits = changed | 6;
        } else if ((changed & 6) == 0) {
            changedBits = ChangeHelpers.changedFirst(composer, modifier) | changed;
        } else {
            changedBits = changed;
        }
        // Defaults bit 2 does the same for enabled by setting field 0x30; the third and fourth
        // fields (0x180 for content, 0xc00 for colour) have no defaults.
        int enabledDefault = defaults & 2;
        if (enabledDefault != 0) {
            changedBits |= 0x30;
        } else if ((changed & 0x30) == 0) {
            changedBits |= ComposeHelpers.changedBooleanSecond(composer, enabled);
        }
        if ((changed & 0x180) == 0) {
            changedBits |= ParamChangeHelpers.changedThird(composer, content);
        }
        if ((changed & 0xc00) == 0) {
            changedBits |= ComposeHelpers.changedLongFourth(composer, colorLong);
        }
        if (SharedUtils.shouldRecompose(composer, changedBits, ParamChangeHelpers.hasChangesFourParams(changedBits))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.EMPTY;
            }
            // The default for enabled is resolved only in the body branch; the restart block
            // captures whatever enabled holds at that point, together with the original defaults
            // mask.
            enabled = DefaultArgs.booleanDefault(enabledDefault, enabled);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1055132609);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-580563335);
            }
            // The tint is the enabled or the disabled colour, wrapped by boxColor and kept in
            // remembered state; its value is then provided as LOCAL_CONTENT_COLOR around the
            // content block.
            long tint = enabled ? ColorComposables.enabledColor(composer, 969908767) : ColorComposables.disabledColor(composer, 969961405);
            DefaultArgs.finishColorScope(composer);
            MutableState state = StateUtils.rememberUpdated(composer, DefaultArgs.boxColor(tint));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(1668102199);
            }
            if (ComposeHelpers.emitWithContent(composer, LocalProviders.provides(CompositionLocals.LOCAL_CONTENT_COLOR, ((ColorValue) state.getValue()).value), new ProvidedContentBlock(currentModifier, content, colorLong, enabled), 569338052)) {
                ComposerTracing.endTracing(-49905430);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ContentRestartBlock(currentModifier, content, changed, defaults, 5, colorLong, enabled);
        }
    }

    public static final void Label(UiComposer composer, String text, int textOption, int changed) {
        composer.startRestartGroup(-1100899227);
        int changedBits = changed;
        if ((changed & 6) == 0) {
            changedBits = changed | ChangeHelpers.changedFirst(composer, text);
        }
        if ((changed & 0x30) == 0) {
            changedBits |= ComposeHelpers.changedIntSecond(composer, textOption);
        }
        // Only bits 0, 1 and 4 of the mask are compared with 18 (bits 1 and 4 set), so the other
        // bits of both fields do not enter this test.
        if (SharedUtils.shouldRecompose(composer, changedBits, SharedUtils.differs(changedBits & 0x13, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1967296001);
            }
            // The flags keep the text's field (0xe) and move the option's field from bits 4-6 to
            // bits 22-24; for a mask of 0x24 this gives 0x800004.
            TextComposables.text(composer, null, text, textOption, changedBits & 0xe | changedBits << 18 & 0x1c00000, 65406, 0L);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1963069244);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new TextRestartBlock(text, textOption, changed, 4);
        }
    }

    public static final void ResourceIcon(UiComposer composer, String contentDescription, int iconRes, int changed, int defaults) {
        String currentDescription = contentDescription;
        composer.startRestartGroup(583368074);
        int changedBits = changed;
        // Here the first field belongs to iconRes and the second to contentDescription, the
        // reverse of their order in the signature.
        if ((changed & 6) == 0) {
            changedBits = ComposeHelpers.changedIntFirst(composer, iconRes) | changed;
        }
        int descriptionDefault = defaults & 2;
        if (descriptionDefault != 0) {
            changedBits |= 0x30;
        } else if ((changed & 0x30) == 0) {
            changedBits |= ChangeHelpers.changedSecond(composer, contentDescription);
        }
        if (SharedUtils.shouldRecompose(composer, changedBits, ChangeHelpers.hasChangesTwoParams(changedBits))) {
            // The description default is resolved only in the body branch; the restart block
            // receives currentDescription, which holds the resolved value only after that branch
            // has run.
            currentDescription = DefaultArgs.stringDefault(contentDescription, descriptionDefault);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-477726937);
            }
            IconPainter painter = PainterUtils.painterResource(composer, changedBits, iconRes);
            // The icon gets a size constraint with NaN for the first two bounds and 24 for the
            // last two, the painter, the description and the current LOCAL_CONTENT_COLOR value;
            // its flags keep the description field (0x70) plus 0x188.
            IconComposables.icon(composer, SizeModifiers.sizeIn(UiModifier.EMPTY, Float.NaN, Float.NaN, 24.0F, 24.0F), painter, currentDescription, 0x188 | changedBits & 0x70,
                    ((ColorValue) ColorComposables.currentValue(CompositionLocals.LOCAL_CONTENT_COLOR, composer)).value);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(187425340);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new IconRestartBlock(iconRes, currentDescription, changed, defaults, 0);
        }
    }
}
