/*
 * Builds a chip whose label is text with a leading inline icon, and renders it with optional
 * colors, a loading variant and a shimmer placeholder. renderChip resolves its defaulted
 * arguments, parses the color strings and picks an icon resource. It then asks createChipIcon for
 * the label and hands that label to KeyedStack.render. createChipIcon returns a plain
 * TextChipLabel when no content color is given; otherwise it returns a remembered RichChipLabel
 * built around an annotated string with an inline-icon placeholder. Both methods use a
 * Compose-style changed bitmask, with three bits per parameter, and a defaults bitmask that marks
 * which arguments take their default. Remembered values are cached in the composer's slots.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class ChipComponents {

    /**
     * Bit 8 of defaults makes enabled take its default. With a null color a fresh TextChipLabel is
     * built on every call and nothing is remembered. Otherwise the RichChipLabel is remembered and
     * rebuilt only when text, iconRes, the color value, the icon size or enabled changes.
     */
    public static final ChipLabel createChipIcon(Composer composer, ColorValue3 colorValue3, String text, int iconRes,
            int changed, int defaults, boolean enabled) {
        composer.startReplaceableGroup(-2023911350);
        boolean enabledValue = ImageUrlFactory.withDefaultTrue(defaults & 8, enabled);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(1934854968);
        }
        ChipLabel label;
        int traceKey;
        if (colorValue3 == null) {
            Integer style = Constants2.DEFAULT;
            label = new TextChipLabel(style, null, text, iconRes, enabledValue, false);
            if (ComposerTracing.isTraceInProgress()) {
                traceKey = -1971731669;
                ComposerTracing.traceEventEnd(traceKey);
            }
        } else {
            // One 16 dp size, converted through the current density, serves as both the width and
            // the height of the inline icon placeholder.
            long iconSize = SessionProvider5.density(composer).dpToSp(16.0F);
            boolean textChanged;
            // The caller's slot bits for text decide when they can; the composer is asked only
            // otherwise. Example: slot value 4 gives 4^6=2, so the first branch runs and (4&6)==4
            // sets true; value 2 gives 4, and (2&6)==2 leaves false; value 0 gives 6, which is
            // above 4, so composer.changed(text) is called.
            if ((changed & 0xe ^ 6) <= 4 || !composer.changed(text)) {
                textChanged = false;
                if ((changed & 6) == 4) {
                    textChanged = true;
                }
            } else {
                textChanged = true;
            }
            // Non-short-circuit OR keeps every changed() call running on each composition, so the
            // sequence of compared slots stays the same whatever the earlier results.
            boolean inputsChanged = textChanged | ComposerHelpers.toFlag(composer.changed(iconRes) ? 1 : 0)
                    | ComposerHelpers.toFlag(composer.changed(colorValue3.value) ? 1 : 0);
            boolean anyChanged = ComposeUtils.changedAny(composer, iconSize, GroupHelpers.changedFlag(composer, enabledValue), inputsChanged);
            Object rememberedValue = composer.rememberedValue();
            // EMPTY is the sentinel for a slot that has never been written, so the label is also
            // built on the first composition.
            if (anyChanged || rememberedValue == EmptyMarker19.EMPTY) {
                BannerLabelState inlineIcon = ComposerHelpers.inlineContent(new BannerTextSpan(iconSize, iconSize, 7),
                        new InlineIconLambda(colorValue3, iconRes, 3), -1819176457, true);
                AnnotatedBuilder builder = ComposeUtils.annotatedBuilder();
                // The key written here must match the map key below exactly, or the placeholder
                // gets no icon content. The text gets a leading space to separate it from the
                // icon: "Edit" becomes the placeholder followed by " Edit".
                ResourceAdder.appendInlineContent(builder, "your_algo_prism_chip_inline_icon", " ");
                builder.append(StringUtils.concat(" ", text));
                AnnotatedText annotatedText = builder.build();
                Map inlineContent = MapFactory2.mapOf("your_algo_prism_chip_inline_icon", inlineIcon);
                Integer style = Constants2.DEFAULT;
                MapChecks.validate(inlineContent, 7);
                RichChipLabel richLabel = new RichChipLabel();
                rememberedValue = richLabel;
                richLabel.text = text;
                // The icon travels as inline content inside annotatedText, so the icon field stays
                // null. minLines 1 and maxLines 2 let the label wrap to at most two lines.
                richLabel.icon = null;
                richLabel.style = style;
                richLabel.enabled = enabledValue;
                richLabel.selected = false;
                richLabel.trailing = null;
                richLabel.annotatedText = annotatedText;
                richLabel.inlineContent = inlineContent;
                richLabel.minLines = 1;
                richLabel.maxLines = 2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((ComposerImpl) composer).storeRememberedValue(rememberedValue);
            }
            // This slot position only ever receives a RichChipLabel from the block above, so the
            // cast holds on both fresh and cached paths.
            label = (RichChipLabel) rememberedValue;
            if (ComposerTracing.isTraceInProgress()) {
                traceKey = -450220114;
                ComposerTracing.traceEventEnd(traceKey);
            }
        }
        // Closes the replaceable group opened at the top, on both the null-color and colored
        // branches.
        ImageUrlFactory.endGroup(composer, false);
        return label;
    }

    /**
     * Defaults bits: 2 modifier, 4 loading, 8 useAlternateIcon, 0x10 placeholder, 0x20
     * containerColor, 0x40 contentColor, 0x80 onClick. text has no default bit and must be given.
     * A set default bit ORs both bits of that parameter's slot into dirty instead of comparing the
     * argument.
     */
    public static final void renderChip(Composer composer, Modifier3 modifier, String text, String containerColor,
            String contentColor, Function0 onClick, int changed, int defaults, boolean loading, boolean useAlternateIcon,
            boolean placeholder) {
        String contentColorValue = contentColor;
        Modifier3 currentModifier = modifier;
        Function0 clickCallback = onClick;
        composer.startRestartGroup(1728959839);
        // Compose change-tracking bits, three per parameter
        int dirty;
        // Slot 0 (text) is compared only when the caller left its bits at zero, meaning unknown.
        if ((changed & 6) == 0) {
            dirty = StateHelpers.changedSlot0(composer, text) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= StateHelpers.changedSlot1(composer, modifier);
        }
        int loadingDefault = defaults & 4;
        if (loadingDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.changedSlot2(composer, loading);
        }
        int iconDefault = defaults & 8;
        if (iconDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangeFlags.changedSlot3(composer, useAlternateIcon);
        }
        int placeholderDefault = defaults & 0x10;
        if (placeholderDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangeFlags.changedSlot4(composer, placeholder);
        }
        int containerDefault = defaults & 0x20;
        // 196608 is 0x30000, the full slot 5 mask, used as-is when containerColor is defaulted.
        int containerBits = 196608;
        if (containerDefault == 0) {
            if ((0x30000 & changed) == 0) {
                containerBits = ComposeChangeBits.changedSlot5(composer, containerColor);
                dirty |= containerBits;
            }
        } else {
            dirty |= containerBits;
        }
        int contentDefault = defaults & 0x40;
        // 1572864 is 0x180000 (slot 6) and 12582912 below is 0xC00000 (slot 7), following the same
        // pattern.
        int contentBits = 1572864;
        if (contentDefault == 0) {
            if ((changed & 0x180000) == 0) {
                contentBits = ComposeChangeBits.changedSlot6(composer, contentColor);
                dirty |= contentBits;
            }
        } else {
            dirty |= contentBits;
        }
        int clickDefault = defaults & 0x80;
        int clickBits = 12582912;
        if (clickDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                clickDefault = 0;
                clickBits = ComposeChangeBits.changedInstanceSlot7(composer, onClick);
                dirty |= clickBits;
            }
        } else {
            dirty |= clickBits;
        }
        // When nothing relevant changed, the body is skipped with skipToGroupEnd and the previous
        // output is kept.
        if (RuntimeHelpers.shouldExecute(composer, dirty, ComposeChangeBits.hasChanges8(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.EMPTY;
            }
            loading = ImageUrlFactory.withDefaultFalse(loadingDefault, loading);
            useAlternateIcon = ImageUrlFactory.withDefaultFalse(iconDefault, useAlternateIcon);
            placeholder = ImageUrlFactory.withDefaultFalse(placeholderDefault, placeholder);
            ColorValue3 noColor = null;
            if (containerDefault != 0) {
                containerColor = null;
            }
            if (contentDefault != 0) {
                contentColorValue = null;
            }
            // A defaulted onClick is remembered, so recompositions reuse one callback instance
            // rather than creating a new one each time.
            if (clickDefault != 0) {
                Object rememberedValue = composer.rememberedValue();
                clickCallback = (Function0) (rememberedValue == EmptyMarker19.EMPTY ? SessionProvider5.rememberAction(composer, 463) : rememberedValue);
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(2133761600);
            }
            // The parsed content color both tints the inline icon and goes to the chip renderer.
            // When it is null, createChipIcon falls back to the plain text label.
            Number parsedContent = ColorHelper.parseColor(contentColorValue);
            ColorValue3 contentColorParsed;
            if (parsedContent != null) {
                contentColorParsed = ComposeModifierHelpers.color(parsedContent.intValue());
            } else {
                contentColorParsed = null;
            }
            ComposerImpl composerImpl;
            ChipLabel label;
            // A loading chip gets a label without the icon. Its enabled flag is !placeholder, as
            // on the other branch. emptyGroup keeps a group at this position so the slot layout
            // matches the non-loading path.
            if (loading) {
                composerImpl = ComposerHelpers.emptyGroup(composer, -2099809999, false);
                label = new RichChipLabel(null, null, text, 0, 0, 2038, !placeholder, false);
            } else {
                composer.startReplaceableGroup(-2099678001);
                UserSession session = SessionProvider5.userSession(composer);
                int iconRes;
                // The alternate profile icon is used only when the session config flag is on.
                // Every other path ends with the edit icon.
                if (useAlternateIcon) {
                    boolean profileIconEnabled = RuntimeHelpers.getBoolean(RuntimeHelpers.config(session), 36324084611434831L);
                    iconRes = R.drawable.instagram_user_circle_pano_prism_outline_24;
                    if (!profileIconEnabled) {
                        iconRes = R.drawable.instagram_edit_filled_24;
                    }
                } else {
                    iconRes = R.drawable.instagram_edit_filled_24;
                }
                // Passing dirty & 0xe forwards this function's text bits into createChipIcon's
                // slot 0, so it can skip its own composer.changed(text) check. defaults 0 makes
                // !placeholder the explicit enabled value.
                label = createChipIcon(composer, contentColorParsed, text, iconRes, dirty & 0xe, 0, !placeholder);
                composerImpl = ImageUrlFactory.endGroupImpl(composer, false);
            }
            Modifier3 chipModifier;
            // Each branch opens its own replaceable group, so the brush remembered by the shimmer
            // branch keeps a separate slot position from the plain branch.
            if (placeholder) {
                composer.startReplaceableGroup(-2099114452);
                ShimmerBrush shimmerBrush = Shimmer.rememberBrush(composer);
                chipModifier = ShimmerModifiers.shimmer(currentModifier, ChipShapes.pill(), shimmerBrush, true);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(-2098931831);
                ComposerImpl.endGroup(composerImpl, false);
                chipModifier = currentModifier;
            }
            Integer style = Constants2.DEFAULT;
            ChipVariant variant = ChipVariant.DEFAULT;
            Number parsedContainer = ColorHelper.parseColor(containerColor);
            // The container color falls back to null when it is defaulted or does not parse. The
            // first flags argument moves onClick's slot bits into place: 0xC00000 >> 18 is 0x30,
            // which survives & 0x70.
            KeyedStack.render(composer, chipModifier, parsedContainer != null ? ComposeModifierHelpers.color(parsedContainer.intValue()) : noColor,
                    contentColorParsed, null, null, null, null, null, label, variant, style, clickCallback, null,
                    dirty >> 18 & 0x70 | 0x36c00, 0, 32512, true, false);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(1086774000);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When the restart scope exists, TextChipLambda captures the resolved arguments so a later
        // recomposition can call renderChip again with them.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new TextChipLambda(currentModifier, text, containerColor, contentColorValue, clickCallback,
                    changed, defaults, 1, loading, useAlternateIcon, placeholder);
        }
    }
}
