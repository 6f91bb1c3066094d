/*
 * Draws poll options as selectable chips, plus a label helper used for their footer. Both are
 * restartable composable functions driven by bit-packed change flags. renderChipList reads the
 * theme and a render-state local, emits one PollOptionChip per visible option, adds a text line
 * when remainingCount is positive, and then shows either an action button or a call to
 * renderLabel. Each function compares only the arguments whose bits in $changed are zero, and
 * skips its body when shouldRecompose reports no change. Each also registers an update block that
 * holds its arguments, so it can be run again on its own.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class SelectableChipComposables {

    /**
     * Draws a text label with optional rounded background and border taken from the config.
     */
    public static final void renderLabel(Composer composer,
                                         Modifier3 modifier,
                                         Callback10 config,
                                         String label,
                                         float padding,
                                         int $changed,
                                         int $default) {
        Modifier3 modifier2 = modifier;
        // The group opened here is closed through endRestartGroup below on both branches, and the
        // update block is attached only when that call returns a scope.
        composer.startGroup(1416827944);
        int flags;
        // The slots are label (mask 6), config (0x30), padding (0x180) and modifier (0xc00). A
        // slot is compared only when the caller left its bits at zero; otherwise the caller's bits
        // are kept as they are.
        if (($changed & 6) == 0) {
            flags = HashUtils3.changedSlot0(composer, label) | $changed;
        } else {
            flags = $changed;
        }
        if (($changed & 0x30) == 0) {
            flags |= CollectionUtils4.slot1Bits(ComposeSupport.changedSlot1Mixed(composer, config, $changed) ? 1 : 0);
        }
        if (($changed & 0x180) == 0) {
            flags |= ComposeHelpers.changedSlot2Float(composer, padding);
        }
        // Bit 3 of $default (value 8) marks modifier as omitted. Both bits of slot 3 are then set
        // so no comparison is made, and modifier2 falls back to Modifier3.Companion once the body
        // runs.
        int modifierDefault = $default & 8;
        if (modifierDefault != 0) {
            flags |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            flags |= ComposeSupport.changedSlot3(composer, modifier);
        }
        // When no compared slot reports a change, the drawing code is skipped and the previous
        // output stays.
        if (CollectionUtils4.shouldRecompose(composer, flags, ComposeSupport.hasChangesIn4Slots(flags))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(2088297566);
            }
            ThemeValues theme = (ThemeValues) CompositionLocalConsumer.consume(ThemeSourceKey.key, (ComposerImpl) composer);
            long textColor = config.textColor;
            long backgroundColor = config.backgroundColor;
            TextStyler1 textStyle = theme.typography().bodyStyle();
            Modifier3 paddedModifier = SheetModifiers.padAll(modifier2, padding);
            Modifier3 baseModifier;
            Modifier3 backgroundModifier;
            // Only draw a background when its color is not fully transparent.
            if (ColorMath.alpha(backgroundColor) > 0.0F) {
                // baseModifier is the empty Companion in both branches, and the border below
                // starts from it, so the border modifier never contains the background.
                baseModifier = Modifier3.Companion;
                backgroundModifier = TagDraw.background(baseModifier, TdsShape.medium, backgroundColor);
            } else {
                backgroundModifier = Modifier3.Companion;
                baseModifier = backgroundModifier;
            }
            Modifier3 withBackground = paddedModifier.then(backgroundModifier);
            Painter2 painter2 = config.painter;
            Modifier3 borderModifier;
            // A border is added only when config.painter is non-null and Shapes.paint returns a
            // modifier. In every other case borderModifier stays the empty base, so a transparent
            // background with no painter yields plain padded text.
            if (painter2 == null || (borderModifier = Shapes.paint(painter2, baseModifier, TdsShape.medium)) == null) {
                borderModifier = baseModifier;
            }
            Modifier3 labelModifier = withBackground.then(borderModifier);
            // flags & 0xe forwards label's slot-0 change bits, so the text call can use the
            // comparison already made here. The text is aligned with centerVertical inside the
            // chained modifier.
            ActionListRenderer1.drawText(composer, SheetModifiers.alignModifier(AlignmentConstants.centerVertical, labelModifier, false), textStyle, label, flags & 0xe, textColor);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1007671365);
            }
        } else {
            composer.endGroup();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures modifier2, so an omitted modifier is stored as Companion,
            // together with the original $changed and $default.
            endRestartGroup.updateBlock = new LabelUpdateBlock(config, modifier2, label, padding, $changed, $default, 1);
        }
    }

    /**
     * Renders the poll options as chips, a line for options beyond the visible limit and
     * an optional footer that is either an action button or a label.
     */
    public static final void renderChipList(Composer composer,
                                            Callback10 callback,
                                            String label,
                                            Function0 onClick,
                                            BiCallback onOptionClick,
                                            EventLogger13 selectedIds,
                                            BcnSlideMessagePollSectionContent pollContent,
                                            int $changed,
                                            int $default,
                                            boolean clickable,
                                            boolean useActionButton,
                                            boolean showFooter) {
        BiCallback optionClick = onOptionClick;
        ComposeHelpers2.checkNonNullTriple(onOptionClick, onClick, label);
        composer.startGroup(1740353665);
        int flags;
        // The slots run pollContent, selectedIds, clickable, useActionButton, onOptionClick,
        // onClick, label, callback and showFooter, each three bits above the last. For example,
        // slot 4 masks 0x6000 and slot 7 masks 0xc00000.
        if (($changed & 6) == 0) {
            flags = HashUtils3.changedInstanceSlot0(composer, pollContent) | $changed;
        } else {
            flags = $changed;
        }
        if (($changed & 0x30) == 0) {
            flags |= HashUtils3.changedSlot1(composer, selectedIds);
        }
        if (($changed & 0x180) == 0) {
            flags |= ComposeHelpers.changedSlot2Bool(composer, clickable);
        }
        if (($changed & 0xc00) == 0) {
            flags |= ComposeHelpers.changedSlot3Bool(composer, useActionButton);
        }
        if (($changed & 0x6000) == 0) {
            flags |= HashUtils3.changedInstanceSlot4(composer, onOptionClick);
        }
        if ((0x30000 & $changed) == 0) {
            flags |= ComposeSupport.changedInstanceSlot5(composer, onClick);
        }
        if (($changed & 0x180000) == 0) {
            flags |= ComposeSupport.changedSlot6(composer, label);
        }
        if ((0xc00000 & $changed) == 0) {
            flags |= ComposerHelpers.boolToBits(ComposeSupport.changedSlot7Mixed(composer, callback, 16777216, $changed) ? 1 : 0);
        }
        // Only showFooter (slot 8, bit 8 of $default = 0x100) has a default. When it is omitted,
        // footerBits keeps 100663296, which is 0x6000000, the full slot-8 mask, and no comparison
        // is made.
        int footerDefault = $default & 0x100;
        int footerBits = 100663296;
        if (footerDefault == 0) {
            if ((0x6000000 & $changed) == 0) {
                footerBits = ComposeHelpers.changedSlot8Bool(composer, showFooter);
                flags |= footerBits;
            }
        } else {
            flags |= footerBits;
        }
        if (CollectionUtils4.shouldRecompose(composer, flags, ComposeChangeBits.isFlagUnset(flags))) {
            // showFooter is resolved before its first use, so the footer branch sees the final
            // value.
            showFooter = ImageUrlFactory.defaultBoolFromMask(footerDefault, showFooter);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(2012405005);
            }
            LocalKey key = HatchLocalKey.renderState;
            ComposerImpl $composer = (ComposerImpl) composer;
            HatchRenderState renderState = (HatchRenderState) CompositionLocalConsumer.consume(key, $composer);
            ThemeValues theme = (ThemeValues) CompositionLocalConsumer.consume(ThemeSourceKey.key, $composer);
            ColorValue3 colors = theme.colors();
            TypographyLocal typography = theme.typography();
            // With showAll false the chip count is capped at maxVisible: 7 options with maxVisible
            // 4 give 4 chips. With showAll true, all 7 are drawn.
            boolean showAll = renderState.showAll;
            List list = pollContent.options;
            int size = list.size();
            if (!showAll) {
                size = Math.min(size, renderState.maxVisible);
            }
            composer.startAlternateGroup(1737619416);
            Iterator optionIterator = ChampionFlowHelper.iteratorFor(list, size);
            while (optionIterator.hasNext()) {
                PollOption option = (PollOption) optionIterator.next();
                int totalVoteCount = pollContent.totalVoteCount;
                boolean selected = selectedIds.contains(option.id);
                BiCallback chipClick;
                // Clickable chips receive the caller's onOptionClick. Other chips get a callback
                // remembered at this position, created only while the stored value is still the
                // sentinel, so the same instance is reused on later recompositions.
                if (clickable) {
                    ComposerHelpers.startLabeledGroup(composer, -548859906, false);
                    chipClick = optionClick;
                } else {
                    Object value = ImageUrlFactory.rememberedOrDefault(composer, 165233769);
                    if (value == EmptyMarker19.sentinel) {
                        value = ComposeUtils.rememberDefaultCallback(composer, 224);
                    }
                    chipClick = (BiCallback) value;
                    ImageUrlFactory.endCallbackGroup(composer, false);
                }
                // flags << 3 & 0xfc00 moves clickable's slot-2 bits (0x180) up to 0xc00 and
                // useActionButton's slot-3 bits (0xc00) up to 0x6000. This hands those change
                // results to the chip.
                PollOptionChip.render(composer, chipClick, option, totalVoteCount, flags << 3 & 0xfc00, selected, clickable, useActionButton);
            }
            ComposerImpl segment = ImageUrlFactory.startSegment(composer, false);
            HatchColorRole colorRole = (HatchColorRole) CompositionLocalConsumer.consume(HatchColorStateProvider.key, $composer);
            // Each branch opens its own alternate group key, so the layouts with and without the
            // hidden-options line stay apart in the composition.
            int hiddenCount = ModifierChain2.remainingCount(list, size);
            if (hiddenCount > 0) {
                composer.startAlternateGroup(-1967881011);
                String hiddenText = ComposeUtils3.stringResource(composer, hiddenCount, 2131957085);
                TextStyler1 textStyle = typography.bodyStyle();
                long textColor = colors.secondaryTextColor();
                ActionListRenderer1.drawTextLine(composer, PaddingModifiers.paddingFromSpec(SheetModifiers.fullWidth, colorRole.labelWidth), textStyle, hiddenText, textColor);
            } else {
                composer.startAlternateGroup(-1967581055);
            }
            ComposerImpl.endSegment(segment, false);
            if (showFooter) {
                composer.startAlternateGroup(-1967528448);
                // useActionButton chooses between an action button that calls onClick and a plain
                // label drawn by renderLabel with callback as its config. Both use the colorRole
                // padding and inset.
                if (useActionButton) {
                    Modifier3 buttonModifier = PaddingModifiers.paddingTop(SheetModifiers.padAll(GroupModifiers.startModifierGroup(composer, -1967451599), colorRole.padding), colorRole.inset);
                    // After >> 15, shifted & 0xe takes onClick's slot-5 bits and shifted & 0x70
                    // takes label's slot-6 bits. flags >> 6 & 0x70000 moves callback's slot-7 bits
                    // from 0xc00000 to 0x30000, building the button's own change word.
                    int shifted = flags >> 15;
                    ActionButton4.renderActionButton(composer, buttonModifier, callback, label, onClick, shifted & 0x70 | (shifted & 0xe | 0x180000) | 0x70000 & flags >> 6);
                } else {
                    composer.startAlternateGroup(-1967103810);
                    float f = colorRole.padding;
                    // flags >> 18 & 0x7e moves label's slot-6 bits to renderLabel's slot 0 and
                    // callback's slot-7 bits to its slot 1. A $default of 0 means the full-width
                    // modifier given here is used.
                    renderLabel(composer, PaddingModifiers.paddingTop(SheetModifiers.fullWidth, colorRole.inset), callback, label, f, flags >> 18 & 0x7e, 0);
                }
                ComposerImpl.endSegment(segment, false);
            } else {
                composer.startAlternateGroup(-1966697183);
            }
            if (ComposerTracing.reportChanged(segment, false)) {
                ComposerTracing.traceEventEnd(419398479);
            }
        } else {
            composer.endGroup();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block stores showFooter after default resolution, together with the original
            // $changed and $default.
            endRestartGroup.updateBlock = new SelectableChipsUpdateBlock(selectedIds, onClick, onOptionClick, callback, pollContent, label, $changed, $default, 4, clickable, showFooter, useActionButton);
        }
    }
}
