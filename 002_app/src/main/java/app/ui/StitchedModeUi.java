/*
 * Draws the stitched-mode screen and its share icon as composable functions that skip work when
 * their inputs are unchanged. Each function packs change state into int words, one three-bit slot
 * per argument. It reuses the caller's bits when a slot is already filled, asks the Composer
 * otherwise, and marks defaulted arguments as unchanged. renderStitchedModeContent lays out a
 * full-width column with a bold title and a dimmed subtitle, then hands most arguments to the
 * input and submit sections along with repacked flag words. Both functions end by storing a
 * restart object in the update scope that holds the same arguments and flag words.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.stitched.model.StitchedModeLabels;

import kotlin.jvm.functions.Function0;

public abstract class StitchedModeUi {
    /**
     * $dirty carries slots for ten arguments and $dirty1 for eight, while $default uses bit
     * 0x10000 for modifier and 0x20000 for stitchedModeLabels. A slot whose two tested bits are
     * zero makes this method compute that argument's state itself.
     */
    public static final void renderStitchedModeContent(Composer $composer, final Modifier3 modifier, final StitchedModeLabels stitchedModeLabels, final ShareTopicInfo stitchedModeEntryPoint, final IntPair8 stitchedModeTabState, final String loadingText, final String stitchedTopicTitle, final String topicRequestText, final String promptInputText, final String composeText, final String exampleText, final SuspendFunction2 onSubmitQuickExample, final SuspendFunction2 onSubmitPost, final SubListableList tabSelectionLabels, final SubListableList tabSelectionIcons, final SubListableList topicSuggestions, final SubListableList relatedTopicTitles, final SubListableList relatedTopicCounts, final int loadingProgress, int $dirty, int $dirty1, int $default) {
        // Working copies that receive the default values; these, not the raw parameters, are
        // captured by the restart object at the end.
        Modifier3 modifier2 = modifier;
        StitchedModeLabels stitchedModeLabels2 = stitchedModeLabels;
        Preconditions.checkNotNull(composeText);
        ChangeTracker2.validateTriple(tabSelectionLabels, tabSelectionIcons, topicSuggestions);
        Preconditions.checkNotNullItem(relatedTopicTitles);
        Preconditions.checkNotEmpty(exampleText);
        Preconditions.checkIndex(onSubmitQuickExample, 14);
        Preconditions.checkIndex(onSubmitPost, 15);
        $composer.startRestartGroup(1357812398);
        // Change flags of the first parameter group, one slot per parameter
        int slot0Changed = 4;
        int $dirty4;
        // A nonzero pair under mask 6 means the caller already knows slot 0's state, so only a
        // zero pair triggers a Composer comparison.
        if (($dirty & 6) == 0) {
            $dirty4 = $dirty | ChangeChecks.changedSlot0($composer, loadingText);
        } else {
            $dirty4 = $dirty;
        }
        // For slot i, "changed" is 4 shifted left by 3*i and "unchanged" is 2 shifted left by 3*i;
        // 4, 32 and 256 are reused below for the inline checks of the second word.
        int slot1Changed = 32;
        if (($dirty & 0x30) == 0) {
            $dirty4 |= ChangeChecks.changedSlot1($composer, stitchedTopicTitle);
        }
        int slot2Changed = 256;
        if (($dirty & 0x180) == 0) {
            $dirty4 |= SlotChanges.changedSlot2($composer, topicRequestText);
        }
        if (($dirty & 0xc00) == 0) {
            $dirty4 |= SlotChanges.changedSlot3($composer, promptInputText);
        }
        if (($dirty & 0x6000) == 0) {
            $dirty4 |= SlotChanges.changedSlot4($composer, composeText);
        }
        if (($dirty & 0x30000) == 0) {
            $dirty4 |= SlotChanges.changedSlot5($composer, tabSelectionLabels);
        }
        if (($dirty & 0x180000) == 0) {
            $dirty4 |= SlotChanges.changedSlot6($composer, tabSelectionIcons);
        }
        if (($dirty & 0xc00000) == 0) {
            $dirty4 |= SlotChanges.changedSlot7($composer, topicSuggestions);
        }
        if (($dirty & 0x6000000) == 0) {
            $dirty4 |= SlotChanges.changedSlot8($composer, relatedTopicTitles);
        }
        if (($dirty & 0x30000000) == 0) {
            $dirty4 |= SlotChanges.changedSlot9($composer, stitchedModeEntryPoint);
        }
        // Change flags of the second parameter group
        int $dirty3;
        // Same pattern for the second word, but here the unchanged value (2, 16 or 128) is chosen
        // directly when the Composer reports no change.
        if (($dirty1 & 6) == 0) {
            $dirty3 = $dirty1 | (!$composer.changed(stitchedModeTabState) ? 2 : slot0Changed);
        } else {
            $dirty3 = $dirty1;
        }
        if (($dirty1 & 0x30) == 0) {
            $dirty3 |= !$composer.changed(exampleText) ? 16 : slot1Changed;
        }
        if (($dirty1 & 0x180) == 0) {
            $dirty3 |= !$composer.changed(relatedTopicCounts) ? 128 : slot2Changed;
        }
        if (($dirty1 & 0xc00) == 0) {
            $dirty3 |= IntChanges.changedIntSlot3($composer, loadingProgress);
        }
        if (($dirty1 & 0x6000) == 0) {
            $dirty3 |= ChangeChecks.changedInstanceSlot4($composer, onSubmitQuickExample);
        }
        if (($dirty1 & 0x30000) == 0) {
            $dirty3 |= SlotChanges.changedInstanceSlot5($composer, onSubmitPost);
        }
        // Parameters with default values
        int modifierDefault = $default & 0x10000;
        // A defaulted modifier sets both bits of slot 6 (0x180000), which includes the unchanged
        // bit 0x80000, so the skip test below treats it as unchanged. The real default is
        // substituted only inside the compose branch.
        if (modifierDefault != 0) {
            $dirty3 |= 0x180000;
        } else if (($dirty1 & 0x180000) == 0) {
            modifierDefault = 0;
            $dirty3 |= SlotChanges.changedSlot6($composer, modifier);
        }
        // Same treatment for stitchedModeLabels in slot 7; its default is null.
        int labelsDefault = $default & 0x20000;
        if (labelsDefault != 0) {
            $dirty3 |= 0xc00000;
        } else if (($dirty1 & 0xc00000) == 0) {
            $dirty3 |= SlotChanges.changedSlot7($composer, stitchedModeLabels);
        }
        boolean hasChanges;
        // 306783378 is 0x12492492: every slot of $dirty4 must hold its unchanged bit and bit 0
        // must be clear. If loadingText changed, slot 0 holds 4, the masked value becomes
        // 0x12492490 and hasChanges is true. Otherwise the first eight slots of $dirty3 decide it
        // against 0x492492.
        if (($dirty4 & 0x12492493) == 306783378) {
            hasChanges = false;
            if ((0x492493 & $dirty3) != 4793490) {
                hasChanges = true;
            }
        } else {
            hasChanges = true;
        }
        // The body runs only when shouldCompose allows it for these flags; otherwise
        // skipToGroupEnd keeps the earlier output.
        if (ComposeGroups.shouldCompose($composer, $dirty4, hasChanges)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (labelsDefault != 0) {
                stitchedModeLabels2 = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1956257371);
            }
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            // The modifier is widened to full width, passed through the theme and local reads,
            // then padded with the edge values 0, 14, 0 and 16.
            Modifier3 headerLayout = PaddingModifiers.paddingEdges(ThemedModifiers.applyTheme($composer, CompositionLocalReader.read(modifier2.then(fillWidth))), 0.0F, 14.0F, 0.0F, 16.0F);
            LayoutPolicy columnPolicy = ColumnLayouts.columnPolicy($composer);
            int compositeKeyHash = CompositeKeys.currentHash($composer);
            ComposerBackend composerBackend = (ComposerBackend) $composer;
            LocalValues locals = ComposerBackend.currentLocals(composerBackend);
            Modifier3 materialized = ModifierMaterializer.materialize($composer, headerLayout);
            Function0 factory = EmptyLambda.empty;
            // Emitting a node needs an applier, so without one the method throws before creating
            // anything.
            if (composerBackend.applier == null) {
                CompositeKeys.invalidApplier();
                throw ComposeErrors.createAndThrow();
            }
            // The column node is created first and then updated with the layout policy, locals,
            // materialized modifier and key hash.
            NodeEmitter.createNode($composer, composerBackend, factory);
            NodeUpdater.update($composer, columnPolicy, locals, materialized, compositeKeyHash);
            // The title takes the primary color, bold weight and body size and line height; the
            // other style fields stay unspecified.
            String title = StringResources.getString($composer, 2131956307);
            long textColor = ColorValue3.primaryColor;
            long fontSize = TextUnits.bodySize();
            long lineHeight = TextUnits.bodyLineHeight();
            TextWeight weight = TextWeight.BOLD;
            TextStyleSpec defaultStyle = TextStyleSpec.DEFAULT;
            long unspecified = ColorValue3.unspecifiedColor;
            long letterSpacing = TextUnitDefaults.UNSPECIFIED;
            TextRenderer.drawText($composer, new TextStyleSpec(null, null, null, weight, null, null, 0, 0, unspecified, fontSize, letterSpacing, unspecified, lineHeight), title, 384, textColor);
            String subtitle = StringResources.getString($composer, 2131956310);
            // The subtitle uses a dimmed primary color at 15 sp, reuses the body size as its line
            // height, and gets 16 of padding on its last edge.
            long subtitleColor = ColorValue3.dimmed(textColor);
            long subtitleSize = TextUnits.sp(15);
            long subtitleLineHeight = TextUnits.bodySize();
            TextStyleSpec subtitleStyle = new TextStyleSpec(null, null, null, null, null, null, 0, 0, unspecified, subtitleSize, letterSpacing, unspecified, subtitleLineHeight);
            TextRenderer.drawTextWithModifier($composer, PaddingModifiers.paddingEdges(Modifier3.Companion, 0.0F, 2.0F, 0.0F, 16.0F), subtitleStyle, subtitle, 432, 24576, subtitleColor);
            // The input section receives a full-width, 200-high modifier and 16 of padding on two
            // edges. $dirty4 & 0x7ffffffe clears bits 0 and 31. The second word is built from
            // $dirty3 by shifts plus 0xdb6000, which sets both bits of slots 4 through 7.
            StitchedModeSections.renderInputSection(new EdgePadding(16.0F, 0.0F, 16.0F, 0.0F), $composer, SizeModifiers.withHeight(fillWidth, 200.0F), stitchedModeLabels2, stitchedModeEntryPoint, stitchedModeTabState, loadingText, stitchedTopicTitle, topicRequestText, promptInputText, composeText, exampleText,
                    onSubmitQuickExample, tabSelectionLabels, tabSelectionIcons, topicSuggestions, relatedTopicTitles, relatedTopicCounts, 148.0F, 10.0F, loadingProgress, $dirty4 & 0x7ffffffe,
                    ImageUrlFactory.shiftBits($dirty3 << 15, ImageUrlFactory.carryBits($dirty3 << 3, IntChanges.mergeBits($dirty3, $dirty3 & 0xe | 0xdb6000))), 0);
            // ($dirty3 >> 9 & 0xe) moves loadingProgress's slot (bits 10 and 11) down to slot 0,
            // and 0x30 sets both bits of slot 1.
            StitchedModeSections.renderSubmitSection($composer, PaddingModifiers.paddingEdges(fillWidth, 16.0F, 18.0F, 16.0F, 0.0F), null, null, onSubmitPost, loadingProgress,
                    ImageUrlFactory.joinBits($dirty3 >> 3, $dirty3 >> 9 & 0xe | 0x30), 12);
            if (ComposerTracing.isTracing(composerBackend)) {
                ComposerTracing.traceEnd(1786517564);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // The update scope is read after the body or the skip, so the restart object is stored
        // whether or not anything was redrawn.
        ScopeUpdate updateScope = $composer.getUpdateScope();
        if (updateScope != null) {
            updateScope.updateBlock = new StitchedModeContentRestart(modifier2, stitchedModeLabels2, stitchedModeEntryPoint, stitchedModeTabState, loadingText, stitchedTopicTitle, topicRequestText, promptInputText, composeText, exampleText, onSubmitQuickExample, onSubmitPost, tabSelectionLabels, tabSelectionIcons, topicSuggestions, relatedTopicTitles, relatedTopicCounts, loadingProgress, $dirty, $dirty1, $default);
        }
    }

    /**
     * onClick uses slot 0 and modifier slot 1; bit 2 of $default marks the modifier as defaulted,
     * which fills slot 1 with 0x30.
     */
    public static final void renderShareIcon(Composer $composer, final Modifier3 modifier, Function0 onClick, int $dirty, int $default) {
        Modifier3 modifier2 = modifier;
        Preconditions.checkIndex(onClick, 0);
        $composer.startRestartGroup(736241568);
        int $dirty2;
        if (($dirty & 6) == 0) {
            $dirty2 = ChangeChecks.changedInstanceSlot0($composer, onClick) | $dirty;
        } else {
            $dirty2 = $dirty;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty2 |= 0x30;
        } else if (($dirty & 0x30) == 0) {
            $dirty2 |= ChangeChecks.changedSlot1($composer, modifier);
        }
        // The skip decision depends only on $dirty2, so the icon's two arguments are all that can
        // force a redraw here.
        if (ComposeGroups.shouldCompose($composer, $dirty2, ChangeChecks.hasChanges($dirty2))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1055479217);
            }
            Painter painter = PainterResources.loadPainter($composer, R.drawable.threads_icons_cotton_share_outline_24);
            String contentDescription = StringResources.getString($composer, 2131956308);
            long tint = ColorValue3.primaryColor;
            Modifier3 shareIconModifier = SizeModifiers.padHorizontal48(modifier2);
            // The clickable layer wraps the padded modifier with onClick before the width and
            // color layers are added; the icon itself is tinted with the primary color.
            ButtonHelper.renderIcon($composer, PaddingModifiers.padModifier(ImageUrlFactory.withWidth(ClickableModifier2.combinedClickable(ClickableDefaults.DEFAULT, shareIconModifier, ImageUrlFactory.defaultOffset(0), onClick), ColorValue3.withAlpha(0.28F, ColorValue3.baseColor))),
                    painter, contentDescription, 3080, tint);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1382293734);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = $composer.getUpdateScope();
        if (updateScope != null) {
            // The restart object keeps the caller's original $dirty and $default, not $dirty2,
            // together with the effective modifier.
            updateScope.updateBlock = new ComposeRetryLambda(modifier2, onClick, $dirty, $default, 107);
        }
    }
}
