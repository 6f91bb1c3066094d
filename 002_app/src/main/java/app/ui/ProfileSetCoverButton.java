/*
 * Draws a "set cover" control on a profile screen. SetCoverButton emits a column tagged
 * "profile_screen_set_cover_button" that holds an icon slot and a text label. When onClick is
 * given, a remembered, labeled click action is added, and the boolean flag shows a progress
 * indicator instead of the plus icon. SetCoverButtonWithShape wraps it in a padded, color-keyed
 * clickable box. It first invokes the content lambda and then places SetCoverButton indented by
 * horizontalPadding, passing its flag and onClick straight through.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class ProfileSetCoverButton {
    /**
     * Computed once when the class loads; it becomes the start inset of SetCoverButton inside
     * SetCoverButtonWithShape.
     */
    public static final float horizontalPadding = TdsSpacing.space4 + ImageUrlFactory.pickDimen(48.0F, 16.0F);
    public static final float sectionSpacing = TdsSpacing.space3;

    public static final void SetCoverButton(UiComposer composer, UiModifier modifier, Function0 onClick, int changed, int changed1, boolean enabled) {
        UiModifier currentModifier = modifier;
        composer.startRestartGroup(1517509750);
        int dirty;
        // The slots are the flag at 0x6, onClick at 0x30 and the modifier at 0x180; a slot is
        // computed here only when the caller left it at zero.
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.boolChangeFlag2(composer, enabled) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedBitsSecond(composer, onClick);
        }
        // Bit 2 of the defaults mask means the caller left the modifier out.
        int modifierDefault = changed1 & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBitsThird(composer, modifier);
        }
        // When shouldRecompose is false, skipToGroupEnd keeps the previous output unchanged.
        if (ComposeSkipUtils.shouldRecompose(composer, dirty, ComposeSkipUtils.maskedValue(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(1890002028);
            }
            // The resource string is used as the label of the click action, not as visible text.
            String setCover = StringResources.stringResource(composer, 2131955738);
            UiModifier iconModifier;
            UiModifier clickModifier;
            UiComposerImpl composerImpl;
            // A null onClick leaves iconModifier and clickModifier both as UiModifier.Companion,
            // so no click action is created or remembered.
            if (onClick != null) {
                iconModifier = ImageUrlFactory.startGroup(composer, -692501409);
                boolean labelChanged = composer.changed(setCover);
                boolean actionChanged = ComposeHelpers.isFlag32Mask(dirty) | labelChanged;
                Object remembered = composer.rememberedValue();
                // The action is rebuilt when the onClick bits in dirty or the label changed, or
                // when nothing is remembered yet; otherwise the stored one is reused.
                clickModifier = ImageUrlFactory.modifierWithValue(iconModifier, actionChanged || remembered == EmptyMarker.EMPTY ? ChampionStringHelper.createLabeledAction(composer, onClick, setCover, 27) : remembered, true);
                composerImpl = ImageUrlFactory.startRestartGroupWithFlag(composer, false);
            } else {
                composerImpl = ComposerHelpers.startRestartGroup(composer, -692236142, false);
                clickModifier = UiModifier.Companion;
                iconModifier = clickModifier;
            }
            // The tag is applied first, and the click modifier is chained after it on the same
            // column.
            UiModifier taggedModifier = TagModifier.tagged(currentModifier, "profile_screen_set_cover_button").then(clickModifier);
            LayoutMeasurePolicy measurePolicy = ComposeUtils.columnMeasurePolicy(composer, AlignmentConstants.alignment, TdsSpacing.space2);
            int compositeKey = ComposerHelpers.currentCompositeKey(composer);
            PersistentFeedMap compositionLocalMap = UiComposerImpl.compositionLocalMap(composerImpl);
            UiModifier modifierMaterialized = ModifierChain.materialize(composer, taggedModifier);
            Function0 function0 = EmptyLambda.EMPTY;
            // A layout node can only be emitted through an applier, so a missing one ends
            // composition with a thrown exception.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkApplier();
                throw ThrowHelper.createAndThrow();
            }
            ComposeNodeSetter.setNodeUpdate(composer, composerImpl, function0);
            NodeUpdater.updateNode(composer, measurePolicy, compositionLocalMap, modifierMaterialized, compositeKey);
            // Each branch has its own replaceable group key, so switching the flag replaces the
            // icon slot's contents instead of mixing their remembered data.
            if (enabled) {
                composer.startReplaceableGroup(1376977713);
                DensityHolder density = DensityHolder.rememberDensity(composer);
                BoxComposables.progressIndicator(composer, SheetModifiers.sizeWrap(iconModifier), density, 70, 4, 0L);
            } else {
                composer.startReplaceableGroup(1377118236);
                IconPainter painterResource = PainterResources.painterResource(composer, R.drawable.threads_icons_cotton_plus_outline_24, 0, false);
                long readColor = ImageUrlFactory.readColor(composer);
                ButtonHelper.drawIcon(composer, SheetModifiers.sizeWrap(iconModifier), painterResource, readColor);
            }
            UiComposerImpl.endReplaceableGroup(composerImpl, false);
            String stringResource = StringResources.stringResource(composer, 2131955725);
            TextStyleSpec textStyle = ImageUrlFactory.readTextStyle(composer);
            long textColor = ImageUrlFactory.readColor(composer);
            TextStyleSpec defaultStyle = TextStyleSpec.DEFAULT;
            long colorDefault = ColorPalette.colorDefault;
            // The current text style is copied with the color read from the composer, and the
            // other color fields are set to the palette default.
            TextComposable.Text(composer, textStyle.copy(textColor, colorDefault, colorDefault, ColorValue.colorValue, colorDefault), stringResource);
            if (ComposerTracing.isTraceEnabled(composerImpl, true)) {
                ComposerTracing.endTrace(489637329);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures currentModifier, which may already be the substituted
            // default, together with the original changed and changed1.
            endRestartGroup.block = new ComposableRestartAction(currentModifier, onClick, changed, changed1, 54, enabled);
        }
    }

    public static final void SetCoverButtonWithShape(UiComposer composer, UiModifier modifier, Function0 onClick, ComposableContent content, float bottomPadding, int changed, int changed1, boolean enabled) {
        UiModifier currentModifier = modifier;
        ComposableContent currentContent = content;
        composer.startRestartGroup(-948664610);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.boolChangeFlag2(composer, enabled) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.floatChangeFlag16(composer, bottomPadding);
        }
        // Value 4 in changed1 defaults the modifier, 8 defaults onClick to null and 0x10 defaults
        // the content to DefaultShapeLambda.DEFAULT.
        int modifierDefault = changed1 & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBitsThird(composer, modifier);
        }
        int onClickDefault = changed1 & 8;
        if (onClickDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitsFourth(composer, onClick);
        }
        int contentDefault = changed1 & 0x10;
        if (contentDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangedFlags.changedLambdaBits(composer, content);
        }
        if (ComposeSkipUtils.shouldRecompose(composer, dirty, ComposeSkipUtils.maskedValue(dirty & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.Companion;
            }
            if (onClickDefault != 0) {
                // An omitted onClick becomes null, which SetCoverButton treats as not clickable.
                onClick = null;
            }
            if (contentDefault != 0) {
                currentContent = DefaultShapeLambda.DEFAULT;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-1257703235);
            }
            // Shifting right by 6 moves onClick's bits from 0xc00 to 0x30, which is
            // SetCoverButton's onClick slot.
            int traceChanged = dirty >> 6;
            UiModifier baseModifier = PaddingModifiers.padWithFloat(ComposeStateValue.resolveModifier(composer, currentModifier), bottomPadding, 0.0F);
            float minContentOffset = ImageCardLayout.MinContentOffset;
            // Adds 8 below the padded base modifier before the clickable layer is attached.
            UiModifier bottomPaddedModifier = PaddingModifiers.padEdges(baseModifier, 0.0F, 0.0F, 0.0F, 8.0F);
            if (ModifierSlots.checkChangedSlot(0, bottomPaddedModifier)) {
                ComposerTracing.startTrace(-1231778256);
            }
            long readColor = ImageUrlFactory.currentLong(composer);
            boolean colorChanged = composer.changed(readColor);
            Object remembered = composer.rememberedValue();
            // This click action is keyed only on the color read from the composer; it is rebuilt
            // when that color changes and never uses onClick.
            UiModifier clickableModifier = ColorModifiers.clickableModifier(bottomPaddedModifier, colorChanged || remembered == EmptyMarker.EMPTY ? ChampionStringHelper.createColorAction(composer, 36, readColor) : remembered);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-1786967749);
            }
            // sectionSpacing is added below the clickable area, outside it.
            UiModifier sectionPadding = PaddingModifiers.padEdges(clickableModifier, 0.0F, 0.0F, 0.0F, sectionSpacing);
            LayoutMeasurePolicy measurePolicy = BoxLayouts.getDefaultLayout(AlignmentHelper.defaultAlignment, composer);
            int compositeKey = ComposeNodeHelper.currentCompositeKey(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap compositionLocalMap = UiComposerImpl.compositionLocalMap(composerImpl);
            UiModifier sectionModifier = ModifierChain.materialize(composer, sectionPadding);
            Function0 function0 = EmptyLambda.EMPTY;
            // Without an applier, the box node cannot be emitted, so composition stops with a
            // thrown exception.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkApplier();
                throw ThrowHelper.createAndThrow();
            }
            ComposeNodeSetter.setNodeUpdate(composer, composerImpl, function0);
            NodeUpdater.updateNode(composer, measurePolicy, compositionLocalMap, sectionModifier, compositeKey);
            // Shifting right by 12 moves the content's bits from 0x6000 to 0x6 for the call that
            // invokes it.
            ComposerHelpers.invokeContent(composer, currentContent, dirty >> 12);
            // dirty & 0xe passes the flag's bits unchanged, traceChanged & 0x70 carries onClick's,
            // and changed1 = 0 means the explicit padded modifier is never replaced by a default.
            SetCoverButton(composer, PaddingModifiers.padEdges(UiModifier.Companion, horizontalPadding, 0.0F, 0.0F, 0.0F), onClick, dirty & 0xe | 0x180 | traceChanged & 0x70, 0, enabled);
            if (ComposerTracing.isTraceEnabledFor(composerImpl)) {
                ComposerTracing.endTrace(1120209087);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // A restart passes the possibly substituted content and onClick back in, along with
            // the original changed1, so the same defaults are applied again.
            endRestartGroup.block = new SetCoverButtonBlock(currentModifier, currentContent, onClick, bottomPadding, changed, changed1, 1, enabled);
        }
    }
}
