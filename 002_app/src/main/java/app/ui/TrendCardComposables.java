/*
 * Builds the Compose UI for a horizontal row of trend cards. renderTrendRow sets up a snapping
 * lazy row, renderTrendCardItem maps a TrendItem onto renderTrendCard, renderTrendCardIcons draws
 * a card frame of the same size filled with blocks from DividerComposables.renderIcon, and
 * renderShimmer lays out a list tagged as the card shimmer. renderTrendCard turns a title, a
 * subtitle and an optional highlight range into annotated text through buildHighlightedText. It
 * measures that text against the card width and rebuilds it without the inline highlight when the
 * highlighted range would end past the laid-out lines. The static fields hold the shared spacing,
 * padding, elevation and shape values, so cards, the frame and the row agree on sizes. Each render
 * method opens a restart group, gathers change bits, skips its body when nothing changed, and
 * registers a block that replays the call.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.feed.trends.TrendTickerSnappingKt$rememberTrendTickerSnapFlingBehavior$1$1;
import com.dalnera.barcelona.tds.tokens.TdsElevation;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class TrendCardComposables {

    /**
     * Gap between neighbouring cards. This initializer runs before the static block, so
     * contentSpacing below copies a value that is already set. renderTrendRow adds this gap to the
     * card width to get the snap step.
     */
    public static final float cardSpacing = TdsSpacing.space2;

    /**
     * Padding around the whole card list. renderShimmer and renderTrendRow both pass it, so their
     * first and last cards sit at the same offsets.
     */
    public static final EdgeInsets2 cardPadding;

    /**
     * Inner padding of a card. renderTrendCard subtracts it twice from the 240 dp card width when
     * sizing the text, and both card variants apply it as padding.
     */
    public static final float tickerGap;

    /**
     * Set to space1. It widens the inline icon placeholder in renderTrendCard and spaces the inner
     * row in renderTrendCardIcons.
     */
    public static final float smallGap;

    /**
     * Holds TextUnits.toSp(4), a text-unit value. buildHighlightedText passes it into the
     * one-character style laid on the space that follows the styled span.
     */
    public static final long highlightSpanFlags;

    /**
     * Upper part of elevation level 2. renderTrendCardIcons applies it first and cardBorder
     * second, both on the cardClip shape.
     */
    public static final ElevationValues cardShadow;

    /**
     * Lower part of elevation level 2. renderTrendCardIcons applies it right after cardShadow on
     * the same shape.
     */
    public static final ElevationValues cardBorder;

    /**
     * Shape built from ClipShapeImpl(0). Both card variants clip to it, and renderTrendCard's two
     * press-driven draw lambdas draw on it.
     */
    public static final BackgroundColor cardClip;

    /**
     * Font family that buildHighlightedText puts into the style of the highlighted or title span.
     */
    public static final TextFontFamily titleTextStyle;

    /**
     * Row gap between a card's text and its image, and between children of the frame's row.
     * renderTrendCard also adds it to the leading space when an image is shown.
     */
    public static final float contentSpacing;

    static {
        // The spacing tokens are read once into locals, so cardPadding and smallGap share the same
        // space1 and space3 values.
        float space3 = TdsSpacing.space3;
        float space1 = TdsSpacing.space1;
        float space4 = TdsSpacing.space4;
        cardPadding = new PaddingValues2(space3, space1, space3, space4);
        tickerGap = TdsSpacing.space2_5;
        smallGap = space1;
        highlightSpanFlags = TextUnits.toSp(4);
        ElevationLevel level2 = TdsElevation.level2;
        cardShadow = level2.upper;
        cardBorder = level2.lower;
        cardClip = new ClipShapeImpl(0);
        titleTextStyle = TextFontFamily.titleStyleDefault;
        contentSpacing = cardSpacing;
    }

    /**
     * Multiplies the current text style's font size, converted through the local density, by 2
     * inside its own replace group. The value therefore follows changes to the text style. For a
     * font size of 16 px the result is 32. renderTrendCard uses it for the text padding and the
     * image size, and renderTrendCardIcons uses it for its column padding and optional trailing
     * block.
     */
    public static final float getLeadingSpace(UiComposer composer) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTrace(-863318990);
        }
        composer.startReplaceGroup(805448376);
        // Twice the current text size, converted to pixels.
        float leadingSpace = LocalValues.localTextDensity(composer)
                .textUnitToPx(ComposeHelpers.currentTextStyle(composer).spanStyle.fontSize) * 2.0F;
        if (ComposeSupport.endReplaceGroupIsTracing(composer)) {
            ComposerTracing.endTrace(2066117883);
        }
        return leadingSpace;
    }

    /**
     * Returns the colour scheme's background when z is true and its surface otherwise.
     * renderTrendCard passes its z1 flag, which also picks DarkMode colours. renderTrendCardIcons
     * passes ThemeInputs.isDark.
     */
    public static final long getCardBackgroundColor(UiComposer composer, boolean z) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTrace(-515057931);
        }
        long dynamicDarkColorScheme;
        if (z) {
            dynamicDarkColorScheme = ComposeUtils.colorScheme(composer, 1163246948).background;
        } else {
            dynamicDarkColorScheme = ComposeUtils.colorScheme(composer, 1163247979).surface;
        }
        if (ComposeSupport.endReplaceGroupIsTracing(composer)) {
            ComposerTracing.endTrace(-736944434);
        }
        return dynamicDarkColorScheme;
    }

    /**
     * Builds the card text. It starts with an inline icon placeholder. After that comes either the
     * highlight's full text with its [startIndex, endIndex) range styled, or the title str styled
     * and followed by a space and a suffix. The inline branch is taken only when z is true and the
     * range is valid. Otherwise the suffix is the valid highlight's text if there is one, or str2
     * if not. Both branches mark the styled range with a "highlighter_span" annotation, which
     * renderTrendCard reads back after layout.
     */
    public static final AnnotatedText buildHighlightedText(TextFontFamily fontFamily, ItemExtra3 itemExtra3, String str, String str2, long j, boolean z) {
        ItemExtra3 validHighlight = itemExtra3;
        AnnotatedBuilder newAnnotatedBuilder = ComposeUtils2.newAnnotatedBuilder();
        // The placeholder key must equal the inlineContent map key in renderTrendCard, which
        // supplies the size and content of this slot.
        ResourceAdder.appendPlaceholder(newAnnotatedBuilder, "community_trend_card_icon", "\ufffd");
        ItemExtra3 appliedHighlight;
        if (itemExtra3 != null) {
            int end = itemExtra3.endIndex;
            int start = itemExtra3.startIndex;
            // A range is kept only when 0 <= start < end <= text length. For a text of length 10,
            // start 2 and end 5 is kept, while start 5 and end 5 is dropped as empty.
            if (start < 0 || start >= end || end > itemExtra3.text.length()) {
                validHighlight = null;
            }
            if (validHighlight != null) {
                appliedHighlight = validHighlight;
                // With z false a valid highlight stays in validHighlight. It is not styled inline,
                // but its text can still serve as the suffix below.
                if (!z) {
                    appliedHighlight = null;
                }
            } else {
                appliedHighlight = null;
            }
        } else {
            validHighlight = null;
            appliedHighlight = null;
        }
        StringBuilder text = newAnnotatedBuilder.text;
        // Builder length after the placeholder. Every highlight index is shifted by it so it lands
        // in builder coordinates.
        int length = text.length();
        long j2 = ColorPalette5.placeholderColor;
        long textColor = ColorValue3.textColor;
        // Style for the highlighted or title span. It carries the font family, the colour j, the
        // placeholder colour and the text colour.
        AnnotationRegistration annotationRegistration = new AnnotationRegistration(null, null, null, null, fontFamily, null, null, null, null, null, j, j2, j2, textColor);
        int suffixStart;
        Character charAtOrNull = null;
        if (appliedHighlight != null) {
            String str3 = appliedHighlight.text;
            newAnnotatedBuilder.appendText(str3);
            // Example: with a prefix of length 1 and a highlight from 3 to 7, the style and
            // annotation cover 4 to 8, and suffixStart becomes 8.
            int highlightStart = appliedHighlight.startIndex + length;
            int highlightEnd = appliedHighlight.endIndex;
            suffixStart = length + highlightEnd;
            newAnnotatedBuilder.addStyle(annotationRegistration, highlightStart, suffixStart);
            newAnnotatedBuilder.addStringAnnotation(highlightStart, suffixStart, "highlighter_span", "");
            // The character right after the highlight within its own text, or null when the
            // highlight runs to the end. It decides below whether a separating space gets its own
            // style.
            charAtOrNull = StringTruncator.charAtOrNull(str3, highlightEnd);
        } else {
            // Each push is popped in a finally block, so the builder's annotation and style stacks
            // stay balanced even if appending throws.
            int annotationFrame = newAnnotatedBuilder.pushStringAnnotation("highlighter_span", "");
            try {
                int styleFrame = newAnnotatedBuilder.pushStyle(annotationRegistration);
                try {
                    newAnnotatedBuilder.appendText(str);
                } finally {
                    newAnnotatedBuilder.pop(styleFrame);
                }
            } finally {
                newAnnotatedBuilder.pop(annotationFrame);
            }
            // Records where the title ends. The separating space is written at this index if a
            // suffix follows.
            suffixStart = text.length();
            String suffix;
            // A valid highlight's text takes precedence over str2, so a highlight that is not
            // inlined still appears after the title.
            if (validHighlight == null || (suffix = validHighlight.text) == null) {
                suffix = str2;
            }
            if (suffix != null) {
                Preconditions.checkNotNull(suffix);
                // Drop a leading repetition of the title from the suffix.
                String normalizedTitle = TextNormalizer.normalize(str);
                // When the normalized title is empty, the stripping below is skipped and the
                // suffix stays whole.
                int titleLength = normalizedTitle.length();
                if (titleLength != 0) {
                    StringBuilder prefix = StringBuilders.create();
                    int index = 0;
                    int suffixLength;
                    // Collects normalized code points from the start of the suffix until the
                    // collected prefix is at least as long as the normalized title, or the suffix
                    // runs out. Afterwards index points just past the consumed code points.
                    while (true) {
                        suffixLength = suffix.length();
                        if (index >= suffixLength || prefix.length() >= titleLength) {
                            break;
                        }
                        int next = suffix.offsetByCodePoints(index, 1);
                        prefix.append(TextNormalizer.normalize(suffix.substring(index, next)));
                        index = next;
                    }
                    // Only an exact match counts. If the collected prefix overshoots the title's
                    // length or differs from it, nothing is stripped.
                    if (prefix.toString().equals(normalizedTitle)) {
                        int next;
                        // Skips code points that normalize to nothing, so index lands on the first
                        // code point that survives normalization.
                        for (; index < suffixLength; index = next) {
                            next = suffix.offsetByCodePoints(index, 1);
                            if (TextNormalizer.normalize(suffix.substring(index, next)).length() > 0) {
                                break;
                            }
                        }
                        // A suffix made only of the title becomes empty and is not appended.
                        if (index >= suffixLength) {
                            suffix = "";
                        } else {
                            int codePoint = suffix.codePointAt(index);
                            // The remainder is trimmed and used only when it starts with
                            // whitespace or a space character. Otherwise the suffix is left whole,
                            // so a title that is merely the start of a longer word is not cut
                            // away.
                            if (Character.isWhitespace(codePoint) || Character.isSpaceChar(codePoint)) {
                                suffix = StringUtils2.trim(suffix.substring(index)).toString();
                            }
                        }
                    }
                }
                // The space goes straight into the raw StringBuilder. It sits at suffixStart,
                // outside the title's pushed style and annotation.
                if (suffix.length() != 0) {
                    text.append(' ');
                    newAnnotatedBuilder.appendText(suffix);
                }
            }
        }
        // A null here means either no inline highlight or one that runs to the end of its text.
        // When nothing follows suffixStart there is no separator to style, so the text is returned
        // as is.
        if (charAtOrNull == null) {
            charAtOrNull = ' ';
            if (suffixStart >= text.length()) {
                return newAnnotatedBuilder.toAnnotatedString();
            }
        }
        // A space right after the styled span gets a one-character style built from textColor, the
        // placeholder colour and highlightSpanFlags. Without an inline highlight this is the space
        // appended before the suffix. With one, it is the space that follows the highlight inside
        // its own text.
        if (charAtOrNull.charValue() == ' ') {
            newAnnotatedBuilder.addStyle(new AnnotationRegistration(null, null, null, null, null, null, null, null, null, null, textColor, j2, highlightSpanFlags, textColor), suffixStart, suffixStart + 1);
        }
        return newAnnotatedBuilder.toAnnotatedString();
    }

    /**
     * Renders a horizontal list tagged "community_trends_card_shimmer" with the same padding and
     * spacing as renderTrendRow. Its content is a ToggleAction2 built from the card model that
     * DividerComposables.createCardModel returns for z1. i carries change bits from the caller.
     * Bit 4 of i1 replaces the modifier with the empty companion modifier.
     */
    public static final void renderShimmer(UiComposer composer, Modifier3 modifier3, int i, int i1, boolean z, boolean z1) {
        Modifier3 modifier32 = modifier3;
        composer.startRestartGroup(-685297582);
        int dirty;
        // A parameter's change is probed only when the caller left its bits in i unset. Bits that
        // are already set are taken as they are.
        if ((i & 6) == 0) {
            dirty = ChangeFlags.changedBooleanSlot0(composer, z) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= ChangeFlags.changedBooleanSlot1(composer, z1);
        }
        int modifierDefault = i1 & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((i & 0x180) == 0) {
            dirty |= ChangeFlags2.changedSlot2(composer, modifier3);
        }
        // When all parameters are known to be unchanged, the body is skipped through
        // skipToGroupEnd and the previous output is kept.
        if (ComposeFlags.shouldExecute(composer, dirty, ComposeFlags.notEqual(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                modifier32 = Modifier3.companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(1660300951);
            }
            TrendCardModel cardModel = DividerComposables.createCardModel(composer, dirty >> 3 & 0xe, z1);
            // The first remembered slot holds a modifier made once through rememberKeyed and
            // appended to the caller's modifier.
            Object rememberKeyed = composer.rememberedValue();
            Object empty = ComposerSlots.empty;
            Modifier3 shimmerModifier = ComposeUtils.appendModifier(modifier32, rememberKeyed == empty ? ComposeUtils2.rememberKeyed(composer, 322) : rememberKeyed);
            EdgeInsets2 padding = cardPadding;
            CornerSpec spacing = SpacingArrangements.createPadding(cardSpacing);
            boolean modelChanged = composer.changed(cardModel);
            // The content lambda is rebuilt only when z, the card model or z1 changed. Otherwise
            // the remembered instance is reused.
            boolean changed = ChangeFlags.slot0Equals(dirty, 4) | modelChanged | LocalValues.isSlot1Changed(dirty);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == empty) {
                rememberedValue = new ToggleAction2(cardModel, 2, z1, z);
                composer.updateRememberedValue(rememberedValue);
            }
            HorizontalListRenderer.render(spacing, padding, composer, shimmerModifier, "community_trends_card_shimmer", (Function1) rememberedValue, 100862982, 1748);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(178640941);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures the resolved modifier, so a recomposition of this scope
        // replays the call with the default already applied.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RenderShimmerUpdate(modifier32, i, i1, 1, z, z1);
        }
    }

    /**
     * Draws one 240 dp card: a clickable, press-animated row. Its text shows the title str, the
     * subtitle str2 and an optional highlight, followed by an optional image from url. An inline
     * icon is built from str4. str3 feeds only the accessibility description, and str5 becomes the
     * click label. function1 handles clicks, and function12, when given, is remembered together
     * with fitsState for visibility. In i2, bit 0x80 defaults the modifier, 0x100 onVisible, 0x200
     * url and 0x400 label, and 0x800 reads z1 from the theme.
     */
    public static final void renderTrendCard(UiComposer composer, Modifier3 modifier3, ItemExtra3 itemExtra3, ImageUrl imageUrl, String str, String str2, String str3, String str4, String str5, Function1 function1, Function1 function12, int i, int i1, int i2, boolean z, boolean z1) {
        ImageUrl url = imageUrl;
        Function1 onVisible = function12;
        Modifier3 modifier = modifier3;
        String label = str5;
        // str and function1 are required, and both checks run before the restart group opens.
        Preconditions.requireNonNull(str, 0);
        Preconditions.requireNonNull(function1, 6);
        composer.startRestartGroup(1290845091);
        int dirty;
        if ((i & 6) == 0) {
            dirty = ComposeChanges.changedSlot0(composer, str) | i;
        } else {
            dirty = i;
        }
        String subtitle = str2;
        if ((i & 0x30) == 0) {
            dirty |= ComposeChanges.changedSlot1(composer, str2);
        }
        ItemExtra3 highlight = itemExtra3;
        if ((i & 0x180) == 0) {
            dirty |= ChangeFlags2.changedSlot2(composer, itemExtra3);
        }
        String extra = str3;
        if ((i & 0xc00) == 0) {
            dirty |= ChangeFlags2.changedSlot3(composer, str3);
        }
        if ((i & 0x6000) == 0) {
            dirty |= ChangeFlags2.changedSlot4(composer, str4);
        }
        if ((0x30000 & i) == 0) {
            dirty |= ChangeFlags.changedBooleanSlot5(composer, z);
        }
        if ((0x180000 & i) == 0) {
            dirty |= ChangeFlags2.changedInstanceSlot6(composer, function1);
        }
        // A default bit in i2 fixes the parameter's dirty bits instead of probing the composer for
        // a change.
        int modifierDefault = i2 & 0x80;
        if (modifierDefault == 0) {
            if ((i & 0xc00000) == 0) {
                dirty |= ChangeFlags2.changedSlot7(composer, modifier3);
            }
        } else {
            dirty |= 12582912;
        }
        int onVisibleDefault = i2 & 0x100;
        if (onVisibleDefault == 0) {
            if ((i & 0x6000000) == 0) {
                dirty |= ChangeFlags2.changedInstanceSlot8(composer, function12);
            }
        } else {
            dirty |= 100663296;
        }
        int urlDefault = i2 & 0x200;
        if (urlDefault == 0) {
            if ((i & 0x30000000) == 0) {
                dirty |= ChangeFlags2.changedSlot9(composer, imageUrl);
            }
        } else {
            dirty |= 805306368;
        }
        int labelDefault = i2 & 0x400;
        int dirty1;
        if (labelDefault != 0) {
            dirty1 = i1 | 6;
        } else if ((i1 & 6) == 0) {
            dirty1 = i1 | ComposeChanges.changedSlot0(composer, str5);
        } else {
            dirty1 = i1;
        }
        // z1 is probed only when the caller did not ask for the theme default. With the default
        // set, its bit is fixed.
        if ((i1 & 0x30) == 0) {
            int darkFlag;
            if ((i2 & 0x800) == 0) {
                darkFlag = composer.changedBoolean(z1) ? 32 : 16;
            } else {
                darkFlag = 16;
            }
            dirty1 |= darkFlag;
        }
        boolean shouldRun;
        // The body may be skipped only when both dirty words report every parameter as unchanged.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = (dirty1 & 0x13) != 18;
        } else {
            shouldRun = true;
        }
        if (ComposeFlags.shouldExecute(composer, dirty, shouldRun)) {
            // Defaults are applied on a fresh call or when the defaults were invalidated. On a
            // restart with valid defaults, this group is skipped.
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier3.companion;
                }
                if (onVisibleDefault != 0) {
                    onVisible = null;
                }
                if (urlDefault != 0) {
                    url = null;
                }
                // The label goes through coalesceString with its default bit, so a defaulted label
                // is replaced.
                label = ComposeUtils.coalesceString(str5, labelDefault);
                if ((i2 & 0x800) != 0) {
                    z1 = ThemeInputs.isDark(composer);
                }
            }
            if (ComposeUtils2.shouldStartTrace(composer)) {
                ComposerTracing.startTrace(-1557837796);
            }
            // Blank subtitles and blank extras are treated as absent, so they reach neither the
            // text nor the description.
            if (str2 == null || StringUtils2.isBlankText(str2)) {
                subtitle = null;
            }
            // Same range check as in buildHighlightedText. An invalid highlight is dropped here,
            // before text building, measuring or the description.
            if (itemExtra3 != null) {
                int end = itemExtra3.endIndex;
                int start = itemExtra3.startIndex;
                if (start < 0 || start >= end || end > itemExtra3.text.length()) {
                    highlight = null;
                }
            } else {
                highlight = null;
            }
            int titleFlags = dirty & 0xe;
            if (ComposeUtils.isChangedAt(composer, 765872310)) {
                ComposerTracing.startTrace(199974403);
            }
            if (str3 == null || StringUtils2.isBlankText(str3)) {
                extra = null;
            }
            String description;
            UiComposerImpl composerImpl;
            // The accessibility description uses the highlight's text when there is one. Without
            // it, the title alone is used when there is no subtitle, or else a formatted string of
            // title, subtitle and, when set, extra.
            if (highlight != null) {
                composer.startReplaceGroup(1235980467);
                description = DividerComposables.resolveDescription(composer, highlight.text, extra);
                composerImpl = (UiComposerImpl) composer;
                if (ComposerTracing.shouldTrace(composerImpl, false)) {
                    ComposerTracing.endTrace(-213375186);
                }
            } else {
                composerImpl = ComposeGroups.asScopeWithIndex(composer, 1236065996);
                UiComposerImpl.endGroup(composerImpl, false);
                if (subtitle == null) {
                    composer.startReplaceGroup(1236091974);
                    description = DividerComposables.resolveDescription(composer, str, extra);
                    if (ComposerTracing.shouldTrace(composerImpl, false)) {
                        ComposerTracing.endTrace(-1052841155);
                    }
                } else {
                    composer.startReplaceGroup(1236159244);
                    UiComposerImpl.endGroup(composerImpl, false);
                    int resId;
                    Object[] formatArgs;
                    if (extra != null) {
                        composer.startReplaceGroup(1236199730);
                        resId = 2131973017;
                        formatArgs = new Object[]{str, subtitle, extra};
                    } else {
                        composer.startReplaceGroup(1236356404);
                        resId = 2131973016;
                        formatArgs = new Object[]{str, subtitle};
                    }
                    description = StringResources3.getString(composer, formatArgs, resId);
                    if (ComposerTracing.shouldTrace(composerImpl, false)) {
                        ComposerTracing.endTrace(-1216101176);
                    }
                }
            }
            UiComposerImpl.endGroup(composerImpl, false);
            TextFontFamily fontFamily = titleTextStyle;
            // j is the text colour handed to buildHighlightedText. It comes from DarkMode or
            // LightMode depending on z1.
            long j = (z1 ? ThemeMode.DarkMode : ThemeMode.LightMode).colorValue;
            boolean textChanged = ComposeUtils.changedLongAndObject(composer, j, ComposeChanges.changedMultiple(composer, subtitle, highlight, ChangeFlags.isChangedFlag(titleFlags)));
            Object rememberedValue = composer.rememberedValue();
            // The first build always tries the inline highlight, with z true. It is rebuilt only
            // when the colour, subtitle, highlight or title changed.
            if (textChanged || rememberedValue == ComposerSlots.empty) {
                rememberedValue = buildHighlightedText(fontFamily, highlight, str, subtitle, j, true);
                composer.updateRememberedValue(rememberedValue);
            }
            AnnotatedText annotatedText = (AnnotatedText) rememberedValue;
            ScreenDensity density = LocalValues.currentDensity(composer);
            boolean isRtl = ComposeLocals2.isRtlLayout(composer);
            boolean densityChanged = composer.changed(density);
            Object rememberedValue2 = composer.rememberedValue();
            if (densityChanged || rememberedValue2 == ComposerSlots.empty) {
                // The inline icon slot is smallGap + 14 dp wide and 14 dp high, converted to text
                // units. It is recreated only when the density changes.
                rememberedValue2 = ComposeHelpers.newPlaceholder(density.dpToTextUnit(smallGap + 14.0F), density.dpToTextUnit(14.0F));
                composer.updateRememberedValue(rememberedValue2);
            }
            InlineContentRange placeholder = (InlineContentRange) rememberedValue2;
            boolean iconChanged = ComposeChanges.changedMultiple(composer, density, placeholder, ChangeFlags2.isSlot4Changed(dirty));
            Object rememberedValue3 = composer.rememberedValue();
            if (iconChanged || rememberedValue3 == ComposerSlots.empty) {
                ComposableLambdaValue iconContent = ComposableLambdaFactory.rememberComposableLambda(new StringLambda(str4, 10), 1599516008);
                // The map key equals the placeholder key written by buildHighlightedText, which
                // binds this size and the str4 icon content to that slot.
                rememberedValue3 = MapFactory2.createEntryMap("community_trend_card_icon", new BannerLabelState(placeholder, iconContent));
                composer.updateRememberedValue(rememberedValue3);
            }
            java.util.Map inlineContent = (java.util.Map) rememberedValue3;
            TextStyle5 textStyle5 = ComposeHelpers.currentTextStyle(composer);
            float leading;
            // With an image, the text loses the leading space plus contentSpacing. Without one, it
            // may use the full inner width.
            if (url != null) {
                composer.startReplaceGroup(-743319667);
                leading = getLeadingSpace(composer) + contentSpacing;
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-743318107);
                UiComposerImpl.endGroup(composerImpl, false);
                leading = 0.0F;
            }
            float gap = tickerGap;
            // Width left for text: the 240 dp card minus both side gaps and the leading space,
            // clamped at zero. With a 10 dp gap and a 40 leading space this is 240 - 20 - 40 =
            // 180, rounded to pixels by the density.
            int maxWidth = density.roundDpToPx(240.0F - 2.0F * gap - leading);
            if (maxWidth < 0) {
                maxWidth = 0;
            }
            TextFieldColorValues measurer = StateHolderFactory2.create(composer, 0, 0, 1);
            boolean measureChanged = ComposeChanges.changedWithFour(composer, measurer, placeholder, highlight, ComposeLocals2.changedInt3(composer, annotatedText, textStyle5, maxWidth));
            Object rememberedValue4 = composer.rememberedValue();
            // The fit check reruns only when the measurer, placeholder, highlight, text, style or
            // width changed.
            if (measureChanged || rememberedValue4 == ComposerSlots.empty) {
                // Whether the highlighted range ends within the two visible lines.
                boolean highlightVisible;
                if (highlight != null) {
                    // The measured text is given the same inline placeholder, so the icon takes up
                    // the same width it will take when drawn.
                    List listOf = Collections.singletonList(new ResultWrapper7(placeholder, 0, 1));
                    long constraints = AdapterRegistration.createConstraints(0, maxWidth, 0, Integer.MAX_VALUE);
                    LayoutDirectionValue footerStyle = measurer.footerStyle;
                    ScreenDensity headerStyle = measurer.headerStyle;
                    // Layout uses the measurer's own template, density and direction, with
                    // constraints that allow any width from 0 to maxWidth.
                    TextLayoutInfo layout = measurer.resolve(annotatedText, textStyle5, measurer.sourceTemplate, headerStyle, footerStyle, listOf, 2, 2, constraints, true);
                    Preconditions.requireNonNull(annotatedText, 0);
                    // Only the first "highlighter_span" annotation is checked.
                    // buildHighlightedText writes one per text, over the highlighted or title
                    // span.
                    ResultWrapper7 resultWrapper7 = (ResultWrapper7) ListUtils4.firstOrNull(annotatedText.getStringAnnotations("highlighter_span", 0, annotatedText.length()));
                    if (resultWrapper7 != null) {
                        LineIndex2 lines = layout.lineMetrics;
                        int lineCount = lines.lineCount;
                        // The highlight fits only if its end lies at or before the end of the
                        // last laid-out line.
                        highlightVisible = lineCount > 0 && resultWrapper7.end <= lines.getLineEnd(lineCount - 1, true);
                    } else {
                        highlightVisible = true;
                    }
                } else {
                    // Without a highlight the result is false. The guard below also requires a
                    // highlight, so the fallback text is never built in that case.
                    highlightVisible = false;
                }
                rememberedValue4 = ComposeUtils.storeBoolean(composer, highlightVisible);
            }
            Boolean highlightFits = (Boolean) rememberedValue4;
            boolean booleanValue = highlightFits;
            MutableState fitsState = MutableStateFactory.rememberMutableState(composer, highlightFits);
            boolean displayChanged = ComposeUtils2.changedWithFlags(composer, highlight, ComposeUtils2.changedWithFlags(composer, subtitle, ComposeChanges2.changedWithBoolean(composer, annotatedText, booleanValue), ChangeFlags.isChangedFlag(titleFlags)), composer.changedLong(j));
            Object rememberedValue5 = composer.rememberedValue();
            if (displayChanged || rememberedValue5 == ComposerSlots.empty) {
                // A highlight that would end past the visible lines triggers a rebuild with z
                // false. The title is then styled and the highlight's text follows as the suffix,
                // with a leading repeat of the title stripped.
                if (highlight != null && !booleanValue) {
                    rememberedValue5 = buildHighlightedText(fontFamily, highlight, str, subtitle, j, false);
                } else {
                    rememberedValue5 = annotatedText;
                }
                composer.updateRememberedValue(rememberedValue5);
            }
            AnnotatedText displayText = (AnnotatedText) rememberedValue5;
            boolean displayTextChanged = composer.changed(displayText);
            Object rememberedValue6 = composer.rememberedValue();
            // A new display text resets the stored layout to the empty state, so the highlighter
            // never works from the layout of an older text. TextLayoutCallback writes each fresh
            // layout back into it.
            MutableState layoutState = (MutableState) (displayTextChanged || rememberedValue6 == ComposerSlots.empty ? ComposeChanges.rememberObjectState(composer, ChartDataEmptyState.emptyState) : rememberedValue6);
            Object rememberedValue7 = composer.rememberedValue();
            Object empty = ComposerSlots.empty;
            EventSink6 interactionSource = (EventSink6) ChangeFlags.rememberInteractionSource(composer, rememberedValue7, empty);
            // The press target is 1 while pressed and 0 otherwise. The animated value drives the
            // layer lambda and both draw lambdas below.
            float pressedTarget = ComposeSupport.intToFloat(ComposeChanges.stateBoolean(PressStates.collectPressed(interactionSource, composer, 6)) ? 1 : 0);
            AnimatedFloatState pressAnimation = AnimatedOffset.createAnimatedOffset(AnimationSpecs.Default, composer, pressedTarget);
            CornerSpec iconSpacing = SpacingArrangements.createPadding(contentSpacing);
            Modifier3 rowModifier;
            Modifier3 visibilityModifier;
            // The visibility callback is remembered together with fitsState and onVisible, and
            // rebuilt when either changes. Without onVisible an empty group modifier is used
            // instead.
            if (onVisible != null) {
                ModifierCompanion companion = (ModifierCompanion) (rowModifier = ComposeUtils.startGroupModifier(composer, -1565862554));
                boolean visibilityChanged = ComposeFlags.changedOr(composer, fitsState, ChangeFlags2.isSlot8Changed(dirty));
                Object rememberedValue8 = composer.rememberedValue();
                visibilityModifier = VisibilityModifiers.onVisible(companion, DividerComposables.resolveLifecycle, (Function1) (visibilityChanged || rememberedValue8 == empty ? ComposeLambdas.rememberCallback(composer, fitsState, onVisible, 26) : rememberedValue8), 0.5F, 1000L);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                visibilityModifier = ComposeUtils2.emptyGroupModifier(composer, composerImpl, -1565431251, false);
                rowModifier = visibilityModifier;
            }
            // The modifier chain runs in this order: visibility, the 240 dp size, the press layer,
            // two draw passes on cardClip, the clip, the background, semantics, the click handler,
            // and finally the inner tickerGap padding.
            Modifier3 sizedModifier = SizeModifiers.padStartRounded(modifier.then(visibilityModifier), 240.0F);
            boolean pressChanged = ComposeFlags.changedOr(composer, pressAnimation, ChangeFlags2.isSlot5Changed(dirty));
            Object rememberedValue9 = composer.rememberedValue();
            if (pressChanged || rememberedValue9 == empty) {
                rememberedValue9 = new MultiCaseFunction1(9, pressAnimation, z);
                composer.updateRememberedValue(rememberedValue9);
            }
            Modifier3 layerModifier = ComposeUtils.applyLayer(sizedModifier, rememberedValue9);
            BackgroundColor borderColor = cardClip;
            boolean shadowChanged = composer.changed(pressAnimation);
            Object rememberedValue10 = composer.rememberedValue();
            if (shadowChanged || rememberedValue10 == empty) {
                rememberedValue10 = new DrawActionLambda(pressAnimation, 3);
                composer.updateRememberedValue(rememberedValue10);
            }
            Modifier3 shadowModifier = DrawModifiers.drawWithContent(layerModifier, borderColor, (Function1) rememberedValue10);
            boolean borderChanged = composer.changed(pressAnimation);
            Object rememberedValue11 = composer.rememberedValue();
            if (borderChanged || rememberedValue11 == empty) {
                rememberedValue11 = new DrawActionLambda(pressAnimation, 4);
                composer.updateRememberedValue(rememberedValue11);
            }
            Modifier3 clippedModifier = ClipHelper.clipToShape(DrawModifiers.drawWithContent(shadowModifier, borderColor, (Function1) rememberedValue11), borderColor);
            long backgroundColor = getCardBackgroundColor(composer, z1);
            BackgroundColor defaultShape = DefaultColor.defaultBackground;
            Modifier3 backgroundModifier = BackgroundModifier.applyBackground(clippedModifier, defaultShape, backgroundColor);
            boolean descriptionChanged = composer.changed(description);
            Object rememberedValue12 = composer.rememberedValue();
            // The description is attached through a remembered semantics lambda that is rebuilt
            // only when the description text changes.
            Modifier3 semanticsModifier = SemanticsModifiers.semantics(backgroundModifier, (Function1) (descriptionChanged || rememberedValue12 == empty ? ComposeSupport.rememberDescription(composer, description, 35) : rememberedValue12), true);
            ClickIndication indication = ClickIndication.defaultIndication;
            ClickRole role = ComposeUtils.role(0);
            boolean clickFlag = ChangeFlags4.changedFlag(dirty, 3670016);
            // The click action captures both function1 and the fit result, so it is rebuilt when
            // either changes.
            boolean clickChanged = composer.changedBoolean(booleanValue) | clickFlag;
            Object rememberedValue13 = composer.rememberedValue();
            Modifier3 clickableModifier = PaddingModifiers.padding(Clickables.clickable(indication, interactionSource, semanticsModifier, role, label, (Function0) (clickChanged || rememberedValue13 == empty ? ComposeHelpers2.rememberClickAction(composer, function1, 12, booleanValue) : rememberedValue13), true), gap);
            LayoutMeasure rowPolicy = ComposeLocals.rowMeasurePolicy(iconSpacing, composer, 6);
            int compositeKeyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            LocalMapValue currentCompositionLocalMap = UiComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 materializeModifier = ModifierChain.applyChain(composer, clickableModifier);
            Function0 nodeFactory = NodeSetters.constructor;
            // A missing applier throws before any node is started.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ErrorHelpers.createAndThrow();
            }
            NodeHelpers.startNode(composer, composerImpl, nodeFactory);
            ComposerSetter.applyNodeUpdates(composer, rowPolicy, currentCompositionLocalMap, materializeModifier, compositeKeyHash);
            Alpha scope = Alpha.INSTANCE;
            long textColor = ComposeUtils.readLongValue(composer);
            // The text takes the row's remaining weight and gets a padAll modifier sized by the
            // leading space. The highlighter then works from the stored layout with the font size,
            // text colour, z1 and layout direction.
            Modifier3 textModifier = ComposeHelpers.enabledModifier(SizeModifiers.padAll(scope.weightModifier(rowModifier), getLeadingSpace(composer)), false);
            long fontSize = textStyle5.spanStyle.fontSize;
            Modifier3 highlighterModifier = HighlighterModifiers.highlighter(textModifier, (SubListableList) layoutState.getValue(), 5.0F, 6.0F, 0.0F, fontSize, ColorValue3.textColor, z1, isRtl);
            boolean layoutChanged = ComposeFlags.changedEither(composer, layoutState, displayText);
            Object rememberedValue14 = composer.rememberedValue();
            if (layoutChanged || rememberedValue14 == empty) {
                rememberedValue14 = new TextLayoutCallback(layoutState, displayText, 3);
                composer.updateRememberedValue(rememberedValue14);
            }
            // inlineContent fills the icon placeholder, and the remembered callback writes each
            // new text layout into layoutState.
            TextRenderer.renderText(null, composer, highlighterModifier, displayText, textStyle5, null, null, null, inlineContent, (Function1) rememberedValue14, 0, 2, 2, 2, 805306368, 390, 68088,
                    textColor, 0L, 0L, false);
            if (url != null) {
                composer.startReplaceGroup(546558771);
                ContentScaleValue scale = ContentScales.crop;
                // The image is sized by getLeadingSpace, clipped to the small shape, cropped, and
                // set on the surface colours' placeholder background.
                ComposeHelpers.renderImage(composer,
                        BackgroundModifier.applyBackground(ClipHelper.clipToShape(SizeModifiers.sizeModifier(rowModifier, getLeadingSpace(composer)), TdsShape.small), defaultShape,
                                ((SurfaceColors) CompositionLocalReader.read(ColorLocals.surfaceColors, (UiComposerImpl) composer)).placeholderBackground), scale, url, dirty >> 27);
            } else {
                composer.startReplaceGroup(546910683);
            }
            if (ComposeSupport.endGroupsIsTracing(composerImpl, false, true)) {
                ComposerTracing.endTrace(1299798607);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block replays with the resolved modifier, url and label, but with the
        // original str2, str3 and itemExtra3, which are filtered again on every run.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RenderTrendCardUpdate(modifier, itemExtra3, url, str, str2, str3, str4, label, function1, onVisible, i, i1, i2, z, z1);
        }
    }

    /**
     * Adapts a TrendItem to renderTrendCard. displayName, or name when displayName is null,
     * becomes the title, contextText the subtitle and secondaryText the extra description text.
     * iconUrl is passed only when isIconVisible(z) allows it. Both callbacks are wrapped in
     * ItemActionLambda instances that capture the item. Bit 0x20 of i1 selects the default
     * modifier.
     */
    public static final void renderTrendCardItem(UiComposer composer, Modifier3 modifier3, TrendItem trendItem, Function1 function1, Function1 function12, int i, int i1, boolean z, boolean z1) {
        Modifier3 modifier = modifier3;
        composer.startRestartGroup(1880589501);
        int dirty;
        if ((i & 6) == 0) {
            dirty = ComposeChanges.changedSlot0(composer, trendItem) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= ChangeFlags.changedBooleanSlot1(composer, z);
        }
        if ((i & 0x180) == 0) {
            dirty |= ChangeFlags.changedBooleanSlot2(composer, z1);
        }
        if ((i & 0xc00) == 0) {
            dirty |= ChangeFlags2.changedInstanceSlot3(composer, function1);
        }
        if ((i & 0x6000) == 0) {
            dirty |= ComposeChanges.changedInstanceSlot4(composer, function12);
        }
        int modifierDefault = i1 & 0x20;
        if (modifierDefault == 0) {
            if ((0x30000 & i) == 0) {
                dirty |= ChangeFlags2.changedSlot5(composer, modifier3);
            }
        } else {
            dirty |= 196608;
        }
        if (ComposeFlags.shouldExecute(composer, dirty, ComposeFlags.notEqual(0x12493 & dirty, 74898))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-314437661);
            }
            String str2 = trendItem.displayName;
            if (str2 == null) {
                str2 = trendItem.name;
            }
            String str = trendItem.contextText;
            ItemExtra3 itemExtra3 = trendItem.highlight;
            String str3 = trendItem.secondaryText;
            String str4 = trendItem.iconUrl;
            if (str4 == null || !trendItem.isIconVisible(z)) {
                str4 = null;
            }
            ImageUrl imageUrl = trendItem.imageUrl;
            // The click wrapper is rebuilt when function1 or the item changed.
            boolean clickChanged = ChangeFlags3.isSlot3Changed(dirty);
            int itemFlags = dirty & 0xe;
            boolean changed = ChangeFlags.isChangedFlag(itemFlags) | clickChanged;
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerSlots.empty) {
                rememberedValue = new ItemActionLambda(9, trendItem, function1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onClick = (Function1) rememberedValue;
            // The visibility wrapper is rebuilt when function12 or the item changed.
            boolean visibleChanged = ChangeFlags2.isSlot4Set(dirty) | itemFlags == 4;
            Object rememberedValue1 = composer.rememberedValue();
            if (visibleChanged || rememberedValue1 == ComposerSlots.empty) {
                rememberedValue1 = new ItemActionLambda(10, trendItem, function12);
                composer.updateRememberedValue(rememberedValue1);
            }
            // i2 of 3072 sets both the label bit (0x400) and the theme bit (0x800). The label
            // therefore goes through its default, z1 is read from ThemeInputs.isDark, and the
            // false passed here is not used. The shifted dirty bits move this call's z1 bits into
            // the card's z slot and this call's modifier bits into the card's modifier slot.
            renderTrendCard(composer, modifier, itemExtra3, imageUrl, str2, str, str3, str4, null, onClick, (Function1) rememberedValue1,
                    dirty << 9 & 0x70000 | dirty << 6 & 0x1c00000, 0, 3072, z1, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-382779417);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block replays the call with the resolved modifier and the same
            // callbacks, item and flags.
            endRestartGroup.block = new RenderTrendCardItemUpdate(function12, trendItem, modifier, function1, i, i1, 13, z1, z);
        }
    }

    /**
     * Draws a card frame with renderTrendCard's width, clip, padding and background colour,
     * layered with cardShadow and cardBorder. It is filled with blocks from
     * DividerComposables.renderIcon driven by trendCardModel. The row holds a weighted column: an
     * inner row with a full-shape icon and a weighted block, then a block made with scaleLargeBy
     * 0.7. When z is true, one more block sized by leadingSpace follows in the row. Every
     * renderIcon call receives z1.
     */
    public static final void renderTrendCardIcons(UiComposer composer, Modifier3 modifier3, TrendCardModel trendCardModel, int i, int i1, boolean z, boolean z1) {
        Modifier3 modifier = modifier3;
        composer.startRestartGroup(2098645493);
        int dirty;
        if ((i & 6) == 0) {
            dirty = ComposeChanges.changedSlot0(composer, trendCardModel) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= ChangeFlags.changedBooleanSlot1(composer, z);
        }
        if ((i & 0x180) == 0) {
            dirty |= ChangeFlags.changedBooleanSlot2(composer, z1);
        }
        int modifierDefault = i1 & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            dirty |= ChangeFlags2.changedSlot3(composer, modifier3);
        }
        if (ComposeFlags.shouldExecute(composer, dirty, ComposeFlags.notEqual(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-1932428161);
            }
            // Read once, so the column padding and the optional trailing block share one value.
            float leadingSpace = getLeadingSpace(composer);
            Modifier3 sizedModifier = SizeModifiers.padStartRounded(modifier, 240.0F);
            BackgroundColor clipShape = cardClip;
            Modifier3 cardModifier = PaddingModifiers.padding(ComposeUtils.withBackground(ClipHelper.clipToShape(ElevationModifiers.applyElevation(ElevationModifiers.applyElevation(sizedModifier, clipShape, cardShadow), clipShape, cardBorder), clipShape),
                    getCardBackgroundColor(composer, ThemeInputs.isDark(composer))), tickerGap);
            LayoutMeasure rowPolicy = RowLayouts.rowMeasurePolicy(SpacingArrangements.createPadding(contentSpacing), composer, AlignmentConstants.centerAlignment, 6);
            int compositeKeyHash = ComposeUtils.getCompositeKeyHash(ComposeNodeHelper.currentCompositeKey(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalMapValue currentCompositionLocalMap = UiComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 materializeModifier = ModifierChain.applyChain(composer, cardModifier);
            Function0 nodeFactory = NodeSetters.constructor;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ErrorHelpers.createAndThrow();
            }
            NodeHelpers.startNode(composer, composerImpl, nodeFactory);
            // The setters returned by each apply step on the outer row are reused for the column
            // and the inner row. All three nodes therefore receive measure policy, local map, key
            // hash and modifier in the same order.
            BiCallback setMeasurePolicy = NodeSetters.setMeasurePolicy;
            BiCallback setLocalMap = ComposeUtils.applyMeasurePolicy(composer, rowPolicy, setMeasurePolicy);
            BiCallback setKeyHash = ChangeFlags2.applyLocalMap(composer, currentCompositionLocalMap, setLocalMap, compositeKeyHash);
            Function1 keyHashUpdater = NodeSetters.keyHashUpdater;
            BiCallback setModifier = ComposeSupport.applyModifier(composer, materializeModifier, keyHashUpdater);
            Alpha scope = Alpha.INSTANCE;
            ModifierCompanion companion = Modifier3.companion;
            Modifier3 iconColumnModifier = SizeModifiers.padAll(scope.weightModifier(companion), leadingSpace);
            LayoutMeasure columnPolicy = ComposeGroups.columnMeasurePolicy(SpacingArrangements.defaultArrangement, composer, 6);
            int columnKeyHash = ComposeSupport.currentKeyHash(composer);
            LocalMapValue columnLocalMap = UiComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 columnModifier = ModifierChain.applyChain(composer, iconColumnModifier);
            // Starts the column node. The inner row started below holds the icon and the weighted
            // block, and the first endGroup closes it.
            NodeHelpers.startNode(composer, composerImpl, nodeFactory);
            ComposerSetter.set(composer, columnPolicy, setMeasurePolicy);
            ComposerSetter.set(composer, columnLocalMap, setLocalMap);
            ComposeSupport.updateKeyHash(composer, keyHashUpdater, setKeyHash, columnKeyHash);
            ComposerSetter.set(composer, columnModifier, setModifier);
            LayoutMeasure iconPolicy = ComposeHelpers.spacedMeasurePolicy(composer, AlignmentConstants.startAlignment, smallGap);
            int iconKeyHash = ComposeSupport.currentKeyHash(composer);
            LocalMapValue iconLocalMap = UiComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 iconModifier = ModifierChain.applyChain(composer, companion);
            NodeHelpers.startNode(composer, composerImpl, nodeFactory);
            ComposerSetter.set(composer, iconPolicy, setMeasurePolicy);
            ComposerSetter.set(composer, iconLocalMap, setLocalMap);
            ComposeSupport.updateKeyHash(composer, keyHashUpdater, setKeyHash, iconKeyHash);
            ComposerSetter.set(composer, iconModifier, setModifier);
            Placeholders.show(composer, DividerComposables.renderIcon(composer, ComposeHelpers.iconSize(companion), TdsShape.full, trendCardModel, 0, z1));
            Placeholders.show(composer, DividerComposables.renderIcon(composer, SizeModifiers.fillWidth(scope.weightModifier(companion)), null, trendCardModel, 4, z1));
            UiComposerImpl.endGroup(composerImpl, true);
            // This block belongs to the column. The endGroup that follows closes the column,
            // leaving only the outer row open.
            Placeholders.show(composer, DividerComposables.renderIcon(composer, SizeModifiers.fillWidth(SizeModifiers.scaleLargeBy(companion, 0.7F)), null, trendCardModel, 4, z1));
            UiComposerImpl.endGroup(composerImpl, true);
            if (z) {
                Placeholders.show(composer, DividerComposables.renderIcon(composer, ComposeHelpers.startGroupHeight(composer, companion, leadingSpace, -1237133186), null, trendCardModel, 4, z1));
            } else {
                composer.startReplaceGroup(-1236968855);
            }
            if (ComposeSupport.endGroupsIsTracing(composerImpl, false, true)) {
                ComposerTracing.endTrace(-819559140);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RenderTrendCardIconsUpdate(trendCardModel, modifier, i, i1, 12, z, z1);
        }
    }

    /**
     * Shows subListableList in a snapping horizontal lazy row tagged "community_trends_card_row",
     * with cards one snap step apart. It keeps the visible index range in state, launches
     * ScrollRequestEffect keyed on request, list state, card width and z1, and builds the items
     * through TrendRowContent with function0, function1, function2, z and z1. In i2, bits 0x20,
     * 0x40 and 0x80 default the modifier, request and function0.
     */
    public static final void renderTrendRow(UiComposer composer, Modifier3 modifier3, Function0 function0, BiCallback function1, BiCallback function2, SubListableList subListableList, ScrollRequest scrollRequest, int i1, int i2, boolean z, boolean z1) {
        ScrollRequest request = scrollRequest;
        Modifier3 modifier = modifier3;
        // requireCallbacks runs before the restart group opens. Its result goes to the fling
        // behaviour and is also the value listFlags is compared with.
        int callbackFlags = ComposeSupport.requireCallbacks(function1, function2, 3);
        composer.startRestartGroup(187918395);
        int dirty;
        if ((i1 & 6) == 0) {
            dirty = ComposeChanges.changedSlot0(composer, subListableList) | i1;
        } else {
            dirty = i1;
        }
        if ((i1 & 0x30) == 0) {
            dirty |= ChangeFlags.changedBooleanSlot1(composer, z);
        }
        if ((i1 & 0x180) == 0) {
            dirty |= ChangeFlags.changedBooleanSlot2(composer, z1);
        }
        if ((i1 & 0xc00) == 0) {
            dirty |= ChangeFlags2.changedInstanceSlot3(composer, function1);
        }
        if ((i1 & 0x6000) == 0) {
            dirty |= ComposeChanges.changedInstanceSlot4(composer, function2);
        }
        int modifierDefault = i2 & 0x20;
        if (modifierDefault == 0) {
            if ((i1 & 0x30000) == 0) {
                dirty |= ChangeFlags2.changedSlot5(composer, modifier3);
            }
        } else {
            dirty |= 196608;
        }
        int requestDefault = i2 & 0x40;
        if (requestDefault == 0) {
            if ((i1 & 0x180000) == 0) {
                dirty |= ComposeLambdas.changedBitToFlag(ChangeFlags2.changedWithMask(composer, scrollRequest, i1, 2097152) ? 1 : 0);
            }
        } else {
            dirty |= 1572864;
        }
        int functionDefault = i2 & 0x80;
        if (functionDefault == 0) {
            if ((i1 & 0xc00000) == 0) {
                dirty |= ChangeFlags2.changedInstanceSlot7(composer, function0);
            }
        } else {
            dirty |= 12582912;
        }
        if (ComposeFlags.shouldExecute(composer, dirty, ComposeFlags.notEqual(dirty & 0x492493, 4793490))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.companion;
            }
            if (requestDefault != 0) {
                request = null;
            }
            if (functionDefault != 0) {
                function0 = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-162080963);
            }
            LazyListState rememberLazyListState = LazyListStateHelper.rememberLazyListState(composer, 0, 0, 3);
            if (ComposeLocals.startEffectIsTracing(0, rememberLazyListState)) {
                ComposerTracing.startTrace(-93162696);
            }
            // The visible range starts as 0 to Integer.MAX_VALUE and is created only once.
            // RangeTrackingEffect, relaunched when the list state changes, receives it.
            Object visibleRange = composer.rememberedValue();
            Object empty = ComposerSlots.empty;
            if (visibleRange == empty) {
                visibleRange = ComposeChanges.rememberObjectState(composer, ComposeUtils.newRange(0, Integer.MAX_VALUE));
            }
            boolean stateChanged = ComposeSupport.changedState(composer, rememberLazyListState);
            Object rememberedValue = composer.rememberedValue();
            if (stateChanged || rememberedValue == empty) {
                rememberedValue = new RangeTrackingEffect(visibleRange, rememberLazyListState, null, 33);
                composer.updateRememberedValue(rememberedValue);
            }
            if (ComposeHelpers2.launchEffect(composer, rememberedValue, rememberLazyListState)) {
                ComposerTracing.endTrace(-1861169941);
            }
            int listFlags = dirty & 0xe;
            MutableState listState = MutableStateFactory.rememberMutableState(composer, subListableList);
            CompositionLocalKey densityKey = CompositionLocalKeys.density;
            // Card width in pixels for the fixed 240 dp card. At density 2 this is 480 px, and
            // with an 8 dp spacing the snap step is 480 + 16 = 496 px.
            int cardWidth = ComposeLocals.readDensity(composer, densityKey).roundDpToPx(240.0F);
            ScreenDensity density = ComposeLocals.readDensity(composer, densityKey);
            float spacing = cardSpacing;
            // Distance in pixels between the starts of two neighbouring cards.
            int snapStep = density.roundDpToPx(spacing) + cardWidth;
            boolean isRtl = ComposeLocals2.isRtlLayout(composer);
            Object rememberedValue1 = composer.rememberedValue();
            // The SnapAnchor is created once and kept across recompositions. The fling behaviour
            // and the snap modifier share it.
            if (rememberedValue1 == empty) {
                rememberedValue1 = new SnapAnchor(0);
                ((UiComposerImpl) composer).updateCachedValue(rememberedValue1);
            }
            SnapAnchor snapAnchor = (SnapAnchor) rememberedValue1;
            boolean snapChanged = ComposeSupport.changedStateInt(composer, rememberLazyListState, snapStep);
            Object rememberedValue2 = composer.rememberedValue();
            // The snap offset lambda is rebuilt when the list state or the snap step changes, for
            // example on a density change.
            if (snapChanged || rememberedValue2 == empty) {
                rememberedValue2 = new SnapOffsetLambda(rememberLazyListState, snapStep, 37);
                composer.updateRememberedValue(rememberedValue2);
            }
            TrendTickerSnappingKt$rememberTrendTickerSnapFlingBehavior$1$1 flingBehavior = TickerSnapping.rememberFlingBehavior(composer, snapAnchor, (Function1) rememberedValue2, 0.0F,
                    dirty >> 3 & 0x70 | 8, callbackFlags, z1);
            Object[] effectKeys = {request, rememberLazyListState, cardWidth, z1};
            // request counts as changed when its dirty bits say so. When those bits leave it
            // unknown, it counts as changed if changedInstance reports a new instance.
            boolean requestChanged = (0x380000 & dirty) == 1048576 || (0x200000 & dirty) != 0 && composer.changedInstance(request);
            boolean effectChanged = ComposeUtils.changedIntWith(composer, cardWidth, ComposeUtils2.changedWithFlags(composer, listState, composer.changed(rememberLazyListState), requestChanged));
            int darkFlags = dirty & 0x380;
            boolean scrollChanged = effectChanged | ComposeFlags.equal(darkFlags, 256);
            Object rememberedValue3 = composer.rememberedValue();
            if (scrollChanged || rememberedValue3 == empty) {
                rememberedValue3 = new ScrollRequestEffect(rememberLazyListState, listState, request, null, cardWidth, 2, z1);
                composer.updateRememberedValue(rememberedValue3);
            }
            // effectKeys restart the effect whenever request, the list state, the card width or z1
            // differ from the last run.
            ComposeGroups.launchKeyedEffect(composer, rememberedValue3, effectKeys);
            // The ticker modifier built from z1 is applied first, then the snap modifier with the
            // shared anchor and the layout direction.
            Modifier3 rowModifier = TickerSnapping.snapModifier(TickerModifiers.tickerModifier(composer, modifier, z1), snapAnchor, isRtl);
            EdgeInsets2 padding = cardPadding;
            CornerSpec cornerSpec = SpacingArrangements.createPadding(spacing);
            boolean contentChanged = ComposeUtils2.changedWithFlags(composer, visibleRange,
                    ComposeFlags.equal(listFlags, callbackFlags) | ChangeFlags2.isSlot1Set(dirty) | ComposeFlags.equal(darkFlags, 256) | ChangeFlags2.isSlot4Set(dirty),
                    ChangeFlags2.isSlot3Set(dirty)) | ComposeHelpers2.isSlot7Set(dirty);
            Object rememberedValue4 = composer.rememberedValue();
            // The content lambda captures visibleRange along with the list and callbacks. It is
            // rebuilt when the list, the callbacks, z, z1 or function0 change.
            if (contentChanged || rememberedValue4 == empty) {
                rememberedValue4 = new TrendRowContent(visibleRange, function0, function2, function1, subListableList, 0, z, z1);
                composer.updateRememberedValue(rememberedValue4);
            }
            HorizontalListRenderer.renderRow(flingBehavior, cornerSpec, padding, rememberLazyListState, composer, rowModifier, "community_trends_card_row", (Function1) rememberedValue4, 199686, 1872);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(882667245);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block replays the call with the resolved modifier, request and
            // function0.
            endRestartGroup.block = new DispatchingSuspendLambda(function1, function2, request, subListableList, function0, modifier, i1, i2, 6, z1, z);
        }
    }
}
