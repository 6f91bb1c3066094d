/*
 * Turns markdown input containing paired cite tags into annotated text with inline chips, images,
 * links and blocks, and draws it. RenderMarkdown strips the tags from the raw input and parses the
 * markdown. It derives a theme when none is provided and keeps a RenderResult in state, starting
 * as the parsed text with no inline content. buildCitedText replaces that result, either during
 * composition when only layout inputs changed or through a launched CitedTextUpdater effect. The
 * text then gets a divider inline entry, is optionally revealed by a streaming effect and is
 * passed to RenderBlocks, which splits it into quote, list, code, spacer and plain text blocks.
 * RenderMarkdownContent draws one text with link clicks, and appendPlaceholder is shared by the
 * entity branches of buildCitedText.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Patterns;

import androidx.compose.runtime.MutableState;

import com.meta.metaai.shared.compose.ui.coreux.text.TextStreamingKt$rememberStreamingText$2$1;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Holds only static members: one pure text-building function, three composable renderers and a
 * placeholder helper. None of them keeps state between calls except what the composer remembers.
 */
public abstract class MarkdownComposer {

    /**
     * The four annotation tag names that buildCitedText writes for link-type entities: deeplink,
     * link, topiclink and igcoach. Their annotation values are entity URLs, not cite keys.
     */
    public static final List linkSchemes = Arrays.asList("deeplink", "link", "topiclink", "igcoach");
    public static final Integer DEFAULT_TEXT_STYLE = Constants2.DEFAULT_MODE;

    /**
     * Builds the final text and inline-content map. When config.entities is null or empty, the
     * cite pass is skipped and annotatedText is only auto-linked. Otherwise rawMarkdown is parsed
     * again, cite tags are located and removed, and each tagged range whose key matches an entity
     * becomes a placeholder, a styled span or a link. annotatedText is then discarded.
     * Auto-linking runs last over whatever text results, so it sees the output of the entity pass.
     * The returned RenderResult pairs that text with the inline-content map its placeholders refer
     * to.
     */
    public static final RenderResult buildCitedText(AnnotatedText annotatedText, MediaSourceBuilder2 builder,
            TypefaceCache cache, Density9 density, MarkdownTheme theme, LinkActions actions, RichTextConfig config,
            Float availableWidthPx, String rawMarkdown, boolean richInline) {
        AnnotatedText result = annotatedText;
        List entities = config.entities;
        // Starts empty and stays empty unless at least one interactive entity or LaTeX image
        // registers a placeholder below.
        InlineContentMap inlineContent = EmptyInlineContentMap.INSTANCE;
        if (entities != null && !entities.isEmpty()) {
            // Tag offsets must be measured in parsed-text coordinates, so the raw markdown, with
            // its tags still in place, is parsed here. The caller's annotatedText was built from
            // tag-free input and carries no tags.
            AnnotatedText parsed = MarkdownParser.parse(theme, rawMarkdown);
            String rawText = parsed.text;
            ArrayList tokens = SharedOutlines.newList();
            TextRegex openPattern = CiteTags.OPEN_PATTERN;
            int position = 0;
            // Every open tag becomes a token. start is the match start, chipEnd is one past the
            // match's inclusive last index, and citeKey is capture group 1, which must be
            // non-null.
            for (Iterator iterator = openPattern.findAll(rawText).iterator(); iterator.hasNext();) {
                TagMatch match = (TagMatch) iterator.next();
                int start = MatchIndex.startOf(match);
                int end = match.range().last + 1;
                String citeKey = MatchSupport.groupValue(match, 1);
                Checks.checkNotNull(citeKey);
                TokenRange token = new TokenRange();
                token.start = start;
                token.chipEnd = end;
                token.citeKey = citeKey;
                token.closing = false;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                tokens.add(token);
            }
            // Close tags are collected the same way with closing set. Open and close tokens share
            // one list and are only put in order by the sort below.
            for (Iterator iterator = CiteTags.CLOSE_PATTERN.findAll(rawText).iterator(); iterator.hasNext();) {
                TagMatch match = (TagMatch) iterator.next();
                int start = MatchIndex.startOf(match);
                int end = match.range().last + 1;
                String citeKey = MatchSupport.groupValue(match, 1);
                Checks.checkNotNull(citeKey);
                TokenRange token = new TokenRange();
                token.start = start;
                token.chipEnd = end;
                token.citeKey = citeKey;
                token.closing = true;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                tokens.add(token);
            }
            // Strip the cite tags and remember which text ranges each key covered.
            ValuePair stripped;
            // No tags at all: the parsed text is kept as is and the range list is empty, so no
            // entity replacement happens later.
            if (tokens.isEmpty()) {
                stripped = SharedOutlines.pairOf(parsed, EmptyLists.EMPTY);
            } else {
                if (tokens.size() > 1) {
                    // The walk below copies parsed[position, token.start) only when token.start is
                    // past position, and moves position to each token's end. Tokens must therefore
                    // be in text order, and this sort provides that order.
                    SortSupport.sortWith(tokens, new RangeSorter(53));
                }
                AbstractCollection ranges = SharedOutlines.newList();
                // Maps each cite key to the stripped-buffer offset where its open tag was seen. A
                // close tag consumes the entry, so a key can be reopened after it closes.
                AbstractMap openIndexes = SharedOutlines.newMap();
                AnnotatedStringBuilder strippedBuilder = StateSupport.newAnnotatedBuilder();
                for (TokenRange token : (ArrayList<TokenRange>) tokens) {
                    int tokenStart = token.start;
                    // Copies the untagged text between the previous tag's end and this tag's
                    // start. Runs of adjacent tags copy nothing.
                    if (tokenStart > position) {
                        strippedBuilder.append(parsed, position, tokenStart);
                    }
                    boolean closing = token.closing;
                    String citeKey = token.citeKey;
                    // A close tag produces a range only if an open tag for the same key is
                    // pending. A stray close tag is dropped, and an open tag that is never closed
                    // yields no range. Example: with "Hi ", an open tag for k, "Bob", a close tag
                    // for k and "!", the stripped text is "Hi Bob!" and k covers [3,6).
                    if (closing) {
                        Number openIndex = (Number) openIndexes.remove(citeKey);
                        if (openIndex != null) {
                            int intValue = openIndex.intValue();
                            int length = strippedBuilder.buffer.length();
                            // The key is non-null here, because the token loops already checked
                            // every captured key.
                            Checks.checkParameter(citeKey, 0);
                            CitationRange range = new CitationRange();
                            range.citeKey = citeKey;
                            range.start = intValue;
                            range.end = length;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            ranges.add(range);
                        }
                    } else {
                        // An open tag records how long the stripped buffer is at this moment. That
                        // length becomes the start of the range once the matching close tag is
                        // reached.
                        MapSupport.putIndex(citeKey, openIndexes, strippedBuilder.buffer.length());
                    }
                    // Jumping past the tag's end means the tag text itself is never copied into
                    // the stripped output.
                    position = token.chipEnd;
                }
                int length = parsed.length();
                // Copies whatever follows the last tag, so text after the final close tag is kept.
                if (position < length) {
                    strippedBuilder.append(parsed, position, length);
                }
                stripped = SharedOutlines.pairOf(strippedBuilder.toAnnotatedString(), ranges);
            }
            // From here on, result is the re-parsed, tag-free text, even when no ranges were
            // found. The incoming annotatedText no longer matters at this point.
            result = (AnnotatedText) stripped.first;
            List citationRanges = (List) stripped.second;
            // Entity replacement only runs when at least one open/close pair matched. Otherwise
            // the stripped text continues straight to auto-linking.
            if (!citationRanges.isEmpty()) {
                Checks.checkParameter(result, 0);
                ParamSupport.checkNotNull3(actions, builder, density);
                Checks.checkParameter(cache, 7);
                RenderResult rendered;
                if (!citationRanges.isEmpty() && !entities.isEmpty()) {
                    // Index entities by key with a capacity of at least 16. Under the Map
                    // contract, a later entity with a duplicate key replaces the earlier one.
                    int capacity = MapSupport.mapCapacity(entities);
                    AbstractMap entitiesByKey = FactorySupport.newMap(capacity < 16 ? 16 : capacity);
                    for (Object entity : entities) {
                        entitiesByKey.put(((ResolvedEntity) entity).key(), entity);
                    }
                    AbstractMap inlineEntries = SharedOutlines.newMap();
                    // Ranges are ordered again before output. cursor only moves forward, and gaps
                    // are copied from it, so the ranges must be ordered for the gaps to come out
                    // right.
                    List sortedRanges = RangeSorter.sorted(citationRanges, 52);
                    // cursor marks the end of the last range consumed from result. Text from
                    // cursor up to the next handled range is copied unchanged.
                    int cursor = 0;
                    AnnotatedStringBuilder out = new AnnotatedStringBuilder(16);
                    for (CitationRange range : (List<CitationRange>) sortedRanges) {
                        String citeKey = range.citeKey;
                        ResolvedEntity entity = (ResolvedEntity) entitiesByKey.get(citeKey);
                        // A range whose key has no entity is skipped without moving cursor, so its
                        // text is copied later as part of an ordinary gap.
                        if (entity != null) {
                            int start = range.start;
                            int length = result.length();
                            // Both ends are clamped to the text length. A range reaching past the
                            // end is cut short, and a range lying wholly past it collapses to
                            // empty and is skipped by the check below.
                            if (start > length) {
                                start = length;
                            }
                            int end = range.end;
                            if (end > length) {
                                end = length;
                            }
                            if (start < end) {
                                if (start > cursor) {
                                    out.append(result, cursor, start);
                                }
                                String substring = result.text.substring(start, end);
                                // The LaTeX branch breaks out of this block once it has emitted an
                                // image placeholder. This skips the plain annotated-span fallback
                                // that otherwise ends that branch.
                                entityBlock: {
                                    if (entity instanceof CitationEntity) {
                                        InlineStyleConfig style = theme.styleSet.citation;
                                        // Interactive citations become inline-content placeholders
                                        // drawn by a renderer. Non-interactive ones keep their
                                        // text and gain a colored span annotated "citation" with
                                        // the key.
                                        if (style.isInteractive) {
                                            // This id is used both as the inline-content map key
                                            // and as the placeholder key passed to
                                            // appendPlaceholder. The two must match for the chip
                                            // to be drawn.
                                            String id = ConcatSupport.concat("citation_", citeKey);
                                            CitationEntity citationEntity = (CitationEntity) entity;
                                            TextStyle5 baseStyle = theme.baseStyle;
                                            Checks.checkNotNull(baseStyle);
                                            BannerTextSpan label;
                                            InlineContentBody body;
                                            int key;
                                            BannerLabelState entry;
                                            // Compact mode draws a small chip, showing the source
                                            // icon when one is found and an arrow glyph otherwise.
                                            if (style.displayMode == Constants2.MODE_COMPACT) {
                                                CitationSource source = citationEntity.source;
                                                SourceIcon icon = source.icon;
                                                String iconUrl;
                                                boolean hasIcon;
                                                iconLookup: {
                                                    // The icon URL comes from the source's own icon
                                                    // first, then from the first source item's icon.
                                                    // hasIcon ends up true only when one of these gives
                                                    // a non-null URL.
                                                    if (icon == null || (iconUrl = icon.url) == null) {
                                                        SourceItem firstItem = (SourceItem) SequenceSupport.firstOrNull(source.items);
                                                        if (firstItem == null) {
                                                            iconUrl = null;
                                                            hasIcon = false;
                                                            break iconLookup;
                                                        }
                                                        SourceIcon itemIcon = firstItem.icon;
                                                        if (itemIcon == null) {
                                                            iconUrl = null;
                                                            hasIcon = false;
                                                            break iconLookup;
                                                        }
                                                        iconUrl = itemIcon.url;
                                                    }
                                                    hasIcon = true;
                                                    if (iconUrl == null) {
                                                        hasIcon = false;
                                                    }
                                                }
                                                // Two labels are measured: an empty one and one
                                                // holding an arrow. With an icon, the arrow label is
                                                // kept whenever the empty label is not wider, so the
                                                // wider of the two wins and a tie goes to the arrow.
                                                // Without an icon, the arrow label is always used.
                                                label = InlineStyles.buildLabel(builder, baseStyle, density, null, style, "", true, false);
                                                BannerTextSpan arrowLabel = InlineStyles.buildLabel(builder, baseStyle, density, null, style, "\u2197", false, false);
                                                if (hasIcon) {
                                                    long width = label.width;
                                                    long arrowWidth = arrowLabel.width;
                                                    TextUnitOps.checkComparable(width, arrowWidth);
                                                    if (Float.compare(TextUnitValue.valueOf(width), TextUnitValue.valueOf(arrowWidth)) <= 0) {
                                                        label = arrowLabel;
                                                    }
                                                } else {
                                                    label = arrowLabel;
                                                }
                                                body = new CitationChipRenderer(baseStyle, style, actions, citationEntity, iconUrl, 6, hasIcon);
                                                key = 853021603;
                                                entry = InlineSupport.inlineContent(label, body, key, true);
                                            } else {
                                                // Titles are cut to style.maxLength only in truncate
                                                // overflow mode. Any other mode passes
                                                // Integer.MAX_VALUE, which leaves the title whole.
                                                int maxLength = style.overflowMode != Constants2.MODE_TRUNCATE ? Integer.MAX_VALUE : style.maxLength;
                                                CitationSource source = citationEntity.source;
                                                String title = source.title;
                                                // A non-blank title becomes a text chip. It is
                                                // clickable only when the style allows clicks, the
                                                // source icon has a URL and richInline is on. All
                                                // three must hold.
                                                if (title != null && !StringSupport.isBlank(title)) {
                                                    String truncated = StringTruncator.truncate(title, maxLength);
                                                    SourceIcon icon = source.icon;
                                                    int hasIcon;
                                                    if (icon != null) {
                                                        String iconUrl = icon.url;
                                                        hasIcon = 1;
                                                        if (iconUrl == null) {
                                                            hasIcon = 0;
                                                        }
                                                    } else {
                                                        hasIcon = 0;
                                                    }
                                                    boolean clickable;
                                                    if (style.isClickable && hasIcon != 0) {
                                                        clickable = true;
                                                        if (!richInline) {
                                                            clickable = false;
                                                        }
                                                    } else {
                                                        clickable = false;
                                                    }
                                                    entry = InlineSupport.inlineContent(InlineStyles.buildLabel(builder, baseStyle, density, null, style, truncated, clickable, false),
                                                            new CitationChipRenderer(baseStyle, style, actions, citationEntity, truncated, 5, clickable), -774445668, true);
                                                } else {
                                                    // With no usable title, the chip is a square
                                                    // placeholder whose width and height both equal the
                                                    // base paragraph line height, drawn by an icon-only
                                                    // renderer.
                                                    long size = baseStyle.paragraphStyle.lineHeight;
                                                    label = new BannerTextSpan(size, size, 7);
                                                    body = new CitationIconRenderer(2, size, style, citationEntity, actions);
                                                    key = -653543681;
                                                    entry = InlineSupport.inlineContent(label, body, key, true);
                                                }
                                            }
                                            // The entry is registered under the same id that
                                            // appendPlaceholder writes into the text, so the
                                            // placeholder and its content stay paired.
                                            inlineEntries.put(id, entry);
                                            appendPlaceholder(out, result, id, start, end);
                                        } else {
                                            // spanStart is taken before the append, so the style
                                            // and annotation cover exactly the copied substring in
                                            // the output buffer.
                                            StringBuilder buffer = out.buffer;
                                            int spanStart = buffer.length();
                                            out.append(substring);
                                            long color = style.color;
                                            FontWeightValue weight = style.fontWeight;
                                            long unspecified = TextUnitValue.UNSPECIFIED;
                                            long noColor = ColorValue.UNSPECIFIED;
                                            out.addStyle(new SpanStyleValue(null, null, null, null, weight, null, null, null, null, null, color,
                                                    unspecified, unspecified, noColor), spanStart, buffer.length());
                                            out.addStringAnnotation(spanStart, buffer.length(), "citation", citeKey);
                                            // appendSpan is given the source range [start,end) in
                                            // result together with the range just written in out.
                                            // The entity branches call it the same way.
                                            CiteTags.appendSpan(out, result, start, end, spanStart, buffer.length());
                                        }
                                    } else if (entity instanceof SocialEntity) {
                                        InlineStyleConfig style = theme.styleSet.social;
                                        // Interactive social entities become chips showing the
                                        // entity name, truncated under the same overflow rule as
                                        // citation titles. Otherwise they become a colored span
                                        // annotated "social" with the key.
                                        if (style.isInteractive) {
                                            String id = ConcatSupport.concat("social_", citeKey);
                                            SocialEntity socialEntity = (SocialEntity) entity;
                                            TextStyle5 baseStyle = theme.baseStyle;
                                            long linkColor = theme.linkColor;
                                            long blockColor = theme.blockColor;
                                            Checks.checkNotNull(baseStyle);
                                            String truncated = StringTruncator.truncate(socialEntity.entityName,
                                                    style.overflowMode != Constants2.MODE_TRUNCATE ? Integer.MAX_VALUE : style.maxLength);
                                            boolean clickable;
                                            // Social chips need only the style's click flag and
                                            // richInline. They have no icon requirement, unlike
                                            // citation title chips.
                                            if (style.isClickable) {
                                                clickable = true;
                                                if (!richInline) {
                                                    clickable = false;
                                                }
                                            } else {
                                                clickable = false;
                                            }
                                            // The chip line height is the style's computed height
                                            // plus 2. That height is boxed into the label only for
                                            // clickable chips, and it is always passed to the
                                            // renderer.
                                            float lineHeight = InlineStyles.computeLineHeight(style) + 2.0F;
                                            boolean highlighted = socialEntity.isHighlighted;
                                            BannerTextSpan label = InlineStyles.buildLabel(builder, baseStyle, density, clickable ? UiSupport.boxFloat(lineHeight) : null, style, truncated, clickable, highlighted);
                                            ContentLambda content = ContentLambdas.instance(new SocialRenderer(baseStyle, style, actions, socialEntity, truncated, lineHeight, linkColor, blockColor, clickable),
                                                    -1844193822);
                                            // Unlike the citation branch, this entry pairs the
                                            // label with a remembered content lambda directly
                                            // instead of going through
                                            // InlineSupport.inlineContent.
                                            inlineEntries.put(id, new BannerLabelState(label, content));
                                            appendPlaceholder(out, result, id, start, end);
                                        } else {
                                            StringBuilder buffer = out.buffer;
                                            int spanStart = buffer.length();
                                            out.append(substring);
                                            long color = style.color;
                                            FontWeightValue weight = style.fontWeight;
                                            long unspecified = TextUnitValue.UNSPECIFIED;
                                            long noColor = ColorValue.UNSPECIFIED;
                                            out.addStyle(new SpanStyleValue(null, null, null, null, weight, null, null, null, null, null, color,
                                                    unspecified, unspecified, noColor), spanStart, buffer.length());
                                            out.addStringAnnotation(spanStart, buffer.length(), "social", citeKey);
                                            CiteTags.appendSpan(out, result, start, end, spanStart, buffer.length());
                                        }
                                    } else if (entity instanceof PlaceEntity) {
                                        InlineStyleConfig style = theme.styleSet.place;
                                        // Place entities follow the same pattern. A chip can be
                                        // clickable only when the place has a non-empty image URL,
                                        // the style allows clicks and richInline is on.
                                        if (style.isInteractive) {
                                            String id = ConcatSupport.concat("place_", citeKey);
                                            PlaceEntity placeEntity = (PlaceEntity) entity;
                                            TextStyle5 baseStyle = theme.baseStyle;
                                            Checks.checkNotNull(baseStyle);
                                            String truncated = StringTruncator.truncate(placeEntity.name,
                                                    style.overflowMode != Constants2.MODE_TRUNCATE ? Integer.MAX_VALUE : style.maxLength);
                                            String imageUrl = placeEntity.imageUrl;
                                            int noImage;
                                            if (imageUrl != null) {
                                                int urlLength = imageUrl.length();
                                                noImage = 0;
                                                if (urlLength == 0) {
                                                    noImage = 1;
                                                }
                                            } else {
                                                noImage = 1;
                                            }
                                            boolean clickable;
                                            if (style.isClickable && noImage == 0) {
                                                clickable = true;
                                                if (!richInline) {
                                                    clickable = false;
                                                }
                                            } else {
                                                clickable = false;
                                            }
                                            float lineHeight = InlineStyles.computeLineHeight(style);
                                            BannerTextSpan label = InlineStyles.buildLabel(builder, baseStyle, density, null, style, truncated, clickable, false);
                                            ContentLambda content = ContentLambdas.instance(new PlaceRenderer(baseStyle, placeEntity, style, actions, truncated, lineHeight, 1, clickable),
                                                    -1571081760);
                                            inlineEntries.put(id, new BannerLabelState(label, content));
                                            appendPlaceholder(out, result, id, start, end);
                                        } else {
                                            StringBuilder buffer = out.buffer;
                                            int spanStart = buffer.length();
                                            out.append(substring);
                                            long color = style.color;
                                            FontWeightValue weight = style.fontWeight;
                                            long unspecified = TextUnitValue.UNSPECIFIED;
                                            long noColor = ColorValue.UNSPECIFIED;
                                            out.addStyle(new SpanStyleValue(null, null, null, null, weight, null, null, null, null, null, color,
                                                    unspecified, unspecified, noColor), spanStart, buffer.length());
                                            out.addStringAnnotation(spanStart, buffer.length(), "place", citeKey);
                                            CiteTags.appendSpan(out, result, start, end, spanStart, buffer.length());
                                        }
                                    } else if (entity instanceof LatexEntity) {
                                        // Width left for the formula once quote, list and code block insets are taken off.
                                        float availableWidth;
                                        Number maxWidth;
                                        // A LaTeX image's width limit starts from availableWidthPx
                                        // and shrinks for each block inset around the range. A
                                        // null or non-positive width leaves maxWidth null, and
                                        // then no width cap is applied.
                                        if (availableWidthPx != null && !((availableWidth = availableWidthPx.floatValue()) <= 0.0F)) {
                                            Number remaining;
                                            // Inside a blockquote, the quote inset (indentDp plus
                                            // gapDp times depth, converted through density.toDp)
                                            // is subtracted.
                                            if (!result.spansOf("blockquote", start, end).isEmpty()) {
                                                BlockquoteStyle blockquoteStyle = theme.blockquoteStyle;
                                                remaining = FloatSupport.minus(availableWidth, density.toDp(blockquoteStyle.indentDp + blockquoteStyle.gapDp * blockquoteStyle.depth));
                                            } else {
                                                remaining = availableWidthPx;
                                            }
                                            AnnotationMark listItem = (AnnotationMark) SequenceSupport.firstOrNull(result.spansOf("list_item", start, end));
                                            if (listItem != null) {
                                                ListStyle listStyle = theme.listStyle;
                                                // A list_item annotation value has the form
                                                // "level|bullet". An unparsable or missing level
                                                // counts as 0, and a missing bullet defaults to a
                                                // bullet dot.
                                                List parts = StringSupport.split((CharSequence) listItem.value, new String[]{"|"}, 2);
                                                int level = 0;
                                                String levelText = IterSupport.getOrNull(parts, 0);
                                                if (levelText != null) {
                                                    level = FloatSupport.orDefault(IntParsing.toIntOrNull(levelText, 10), 0);
                                                }
                                                String bullet = IterSupport.getOrNull(parts, 1);
                                                if (bullet == null) {
                                                    bullet = "\u2022";
                                                }
                                                // The list inset is indentDp times (level + 1), plus
                                                // gapDp, plus the measured width of the bullet glyph
                                                // at the base font size. Example: with indentDp 16,
                                                // level 1 gives 32 before conversion.
                                                float indent = density.toDp(listStyle.indentDp * (level + 1));
                                                float gap = density.toDp(listStyle.gapDp);
                                                long fontSize = theme.baseStyle.spanStyle.fontSize;
                                                long noColor = ColorValue.UNSPECIFIED;
                                                long unspecified = TextUnitValue.UNSPECIFIED;
                                                float bulletWidth = UiSupport.widthOf(MediaSourceBuilder2.createPlainFromString(builder,
                                                        new TextStyle5(null, null, null, null, null, null, 0, 0, noColor, fontSize, unspecified,
                                                        noColor, unspecified), bullet).size);
                                                remaining = FloatSupport.minus(remaining.floatValue(), indent + gap + bulletWidth);
                                            }
                                            List codeBlocks = result.spansOf("code_block", start, end);
                                            fencedCheck: {
                                                // The code padding is subtracted once if any
                                                // code_block span over the range has the value
                                                // "fenced". Indented or other code spans take
                                                // nothing off.
                                                if (!codeBlocks.isEmpty()) {
                                                    Iterator iterator = codeBlocks.iterator();
                                                    do {
                                                        if (!iterator.hasNext()) {
                                                            break fencedCheck;
                                                        }
                                                    } while (!Checks.areEqual(IterSupport.nextMark(iterator).value, "fenced"));
                                                    remaining = FloatSupport.minus(remaining.floatValue(), density.toDp(theme.titleStyle.padding * 2.0F));
                                                }
                                            }
                                            // The result is clamped at zero. Example: with 1000
                                            // available and conversions of 30 for the quote, 40
                                            // plus 8 plus 12 for the list and 48 for code, the cap
                                            // is 862.
                                            float clamped = remaining.floatValue();
                                            if (clamped < 0.0F) {
                                                clamped = 0.0F;
                                            }
                                            maxWidth = clamped;
                                        } else {
                                            maxWidth = null;
                                        }
                                        // An image placeholder is emitted only with richInline, a
                                        // URI, a positive width and height, and a specified base
                                        // font size. If any of these is missing, control falls
                                        // through to the plain "latex" span below.
                                        if (richInline) {
                                            LatexEntity latexEntity = (LatexEntity) entity;
                                            TextStyle5 baseStyle = theme.baseStyle;
                                            Checks.checkParameter(baseStyle, 1);
                                            LatexImage image = latexEntity.image;
                                            android.net.Uri uri = image.uri;
                                            if (uri != null) {
                                                String uriText = uri.toString();
                                                if (uriText != null) {
                                                    Number widthBox = image.width;
                                                    if (widthBox != null) {
                                                        int width = widthBox.intValue();
                                                        Number heightBox = image.height;
                                                        if (heightBox != null) {
                                                            int height = heightBox.intValue();
                                                            if (width > 0 && height > 0) {
                                                                SpanStyleValue spanStyle = baseStyle.spanStyle;
                                                                long fontSize = spanStyle.fontSize;
                                                                if (fontSize != TextUnitValue.UNSPECIFIED) {
                                                                    float fontPx = density.toPx(fontSize);
                                                                    Number scaleBox = image.scale;
                                                                    float scale;
                                                                    float placeholderWidth;
                                                                    float placeholderHeight;
                                                                    // With a positive scale, the image is resized by
                                                                    // fontPx / scale. Example: fontPx 32 and scale 16
                                                                    // give a factor of 2, so a 100x40 image becomes
                                                                    // 200x80.
                                                                    if (scaleBox != null
                                                                            && (scale = scaleBox.floatValue())
                                                                            > 0.0F) {
                                                                        float factor = fontPx / scale;
                                                                        placeholderWidth = width * factor;
                                                                        placeholderHeight = height * factor;
                                                                    } else {
                                                                        // Without a scale, size the image to the line height of the text font.
                                                                        FontFamilyValue family = spanStyle.fontFamily;
                                                                        FontWeightValue weight = spanStyle.fontWeight;
                                                                        if (weight == null) {
                                                                            weight = FontWeightValue.NORMAL;
                                                                        }
                                                                        FontStyleValue fontStyle = spanStyle.fontStyle;
                                                                        int styleValue = fontStyle != null ? fontStyle.value : 0;
                                                                        FontSynthesisValue synthesis = spanStyle.fontSynthesis;
                                                                        Object value = cache.resolveTypeface(family, weight, styleValue,
                                                                                synthesis != null ? synthesis.value : 65535).getValue();
                                                                        Checks.checkCastNotNull(value, StringTable.get(402));
                                                                        Typeface typeface = (Typeface) value;
                                                                        Paint paint = new Paint();
                                                                        paint.setTypeface(typeface);
                                                                        paint.setTextSize(density.toPx(fontSize));
                                                                        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
                                                                        placeholderHeight = fontMetricsInt.bottom
                                                                                - fontMetricsInt.ascent;
                                                                        placeholderWidth = (float) width / height * placeholderHeight;
                                                                    }
                                                                    // Only an oversize image shrinks, and both sides
                                                                    // scale by the same ratio. Example: a width of 1200
                                                                    // with a limit of 800 gives ratio 2/3, so a height
                                                                    // of 300 becomes 200.
                                                                    if (maxWidth != null) {
                                                                        float limit = maxWidth.floatValue();
                                                                        if (limit > 0.0F && placeholderWidth > limit) {
                                                                            float ratio = limit / placeholderWidth;
                                                                            placeholderWidth *= ratio;
                                                                            placeholderHeight *= ratio;
                                                                        }
                                                                    }
                                                                    // Pixel sizes are turned into sp so the placeholder
                                                                    // reserves exactly the computed box in the text
                                                                    // layout.
                                                                    long widthSp = density.toSp(placeholderWidth);
                                                                    long heightSp = density.toSp(placeholderHeight);
                                                                    String latex = image.latex;
                                                                    BannerLabelState entry = InlineSupport.inlineContent(new BannerTextSpan(widthSp, heightSp, 7),
                                                                            new LatexRenderer(baseStyle, actions, latex, uriText, 7), 143060694,
                                                                            true);
                                                                    String id = ConcatSupport.concat("latex_", citeKey);
                                                                    inlineEntries.put(id, entry);
                                                                    appendPlaceholder(out, result, id, start, end);
                                                                    break entityBlock;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Fallback for any LaTeX range that did not become an
                                        // image: the formula's source text is kept and annotated
                                        // "latex" with the cite key, with no styling.
                                        StringBuilder buffer = out.buffer;
                                        int spanStart = buffer.length();
                                        out.append(substring);
                                        out.addStringAnnotation(spanStart, buffer.length(), "latex", citeKey);
                                        CiteTags.appendSpan(out, result, start, end, spanStart, buffer.length());
                                    } else if (entity instanceof DeeplinkEntity) {
                                        // Deeplink, link, topiclink and igcoach entities are never
                                        // placeholders. Each keeps its text, gets its LinkStyle
                                        // color, weight and decoration, and is annotated with the
                                        // entity's URL under its own tag.
                                        LinkStyle linkStyle = theme.styleSet.deeplink;
                                        StringBuilder buffer = out.buffer;
                                        int spanStart = buffer.length();
                                        out.append(substring);
                                        FontWeightValue weight = linkStyle.fontWeight;
                                        long color = linkStyle.color;
                                        TextDecorationValue decoration = linkStyle.decoration;
                                        long unspecified = TextUnitValue.UNSPECIFIED;
                                        long noColor = ColorValue.UNSPECIFIED;
                                        out.addStyle(new SpanStyleValue(null, null, null, null, weight, null, null, decoration, null, null, color, unspecified,
                                                unspecified, noColor), spanStart, buffer.length());
                                        String url = ((DeeplinkEntity) entity).url;
                                        out.addStringAnnotation(spanStart, buffer.length(), "deeplink", url);
                                        CiteTags.appendSpan(out, result, start, end, spanStart, buffer.length());
                                    } else if (entity instanceof LinkEntity) {
                                        LinkStyle linkStyle = theme.styleSet.link;
                                        StringBuilder buffer = out.buffer;
                                        int spanStart = buffer.length();
                                        out.append(substring);
                                        long color = linkStyle.color;
                                        FontWeightValue weight = linkStyle.fontWeight;
                                        TextDecorationValue decoration = linkStyle.decoration;
                                        long unspecified = TextUnitValue.UNSPECIFIED;
                                        long noColor = ColorValue.UNSPECIFIED;
                                        out.addStyle(new SpanStyleValue(null, null, null, null, weight, null, null, decoration, null, null, color, unspecified,
                                                unspecified, noColor), spanStart, buffer.length());
                                        String url = ((LinkEntity) entity).url;
                                        out.addStringAnnotation(spanStart, buffer.length(), "link", url);
                                        CiteTags.appendSpan(out, result, start, end, spanStart, buffer.length());
                                    } else if (entity instanceof TopicLinkEntity) {
                                        LinkStyle linkStyle = theme.styleSet.topiclink;
                                        StringBuilder buffer = out.buffer;
                                        int spanStart = buffer.length();
                                        out.append(substring);
                                        long color = linkStyle.color;
                                        FontWeightValue weight = linkStyle.fontWeight;
                                        TextDecorationValue decoration = linkStyle.decoration;
                                        long unspecified = TextUnitValue.UNSPECIFIED;
                                        long noColor = ColorValue.UNSPECIFIED;
                                        out.addStyle(new SpanStyleValue(null, null, null, null, weight, null, null, decoration, null, null, color, unspecified,
                                                unspecified, noColor), spanStart, buffer.length());
                                        String url = ((TopicLinkEntity) entity).url;
                                        out.addStringAnnotation(spanStart, buffer.length(), "topiclink", url);
                                        CiteTags.appendSpan(out, result, start, end, spanStart, buffer.length());
                                    } else if (entity instanceof IgCoachEntity) {
                                        LinkStyle linkStyle = theme.styleSet.igcoach;
                                        StringBuilder buffer = out.buffer;
                                        int spanStart = buffer.length();
                                        out.append(substring);
                                        long color = linkStyle.color;
                                        FontWeightValue weight = linkStyle.fontWeight;
                                        TextDecorationValue decoration = linkStyle.decoration;
                                        long unspecified = TextUnitValue.UNSPECIFIED;
                                        long noColor = ColorValue.UNSPECIFIED;
                                        out.addStyle(new SpanStyleValue(null, null, null, null, weight, null, null, decoration, null, null, color, unspecified,
                                                unspecified, noColor), spanStart, buffer.length());
                                        String url = ((IgCoachEntity) entity).url;
                                        out.addStringAnnotation(spanStart, buffer.length(), "igcoach", url);
                                        CiteTags.appendSpan(out, result, start, end, spanStart, buffer.length());
                                    } else {
                                        // An entity of any other type keeps its text unstyled and
                                        // unannotated. Only appendSpan is applied, and cursor
                                        // still advances past it.
                                        StringBuilder buffer = out.buffer;
                                        int spanStart = buffer.length();
                                        out.append(substring);
                                        CiteTags.appendSpan(out, result, start, end, spanStart, buffer.length());
                                    }
                                }
                                // cursor advances only for ranges that produced output. Skipped
                                // ranges leave their text to be copied as gap text.
                                cursor = end;
                            }
                        }
                    }
                    // Copies everything after the last handled range, so trailing untagged text is
                    // kept.
                    int length = result.length();
                    if (cursor < length) {
                        out.append(result, cursor, length);
                    }
                    AnnotatedText annotatedString = out.toAnnotatedString();
                    // The collected entries are frozen into an immutable map, and that map becomes
                    // the inline content returned with the text.
                    InlineContentMap immutableMap = ImmutableMaps.toImmutableMap(inlineEntries);
                    rendered = new RenderResult(annotatedString, immutableMap);
                } else {
                    rendered = new RenderResult(result, inlineContent);
                }
                result = rendered.text;
                inlineContent = rendered.inlineContent;
            }
        }
        // Auto-linking scans for URLs, emails and phone numbers, but only in ranges not already
        // annotated or linked.
        if (config.autoLinkEnabled) {
            long linkColor = theme.blockColor;
            int hasLinkEntity;
            // hasLinkEntity is 1 when any entity is a LinkEntity. In that case bare web URLs are
            // not auto-linked, while emails and phone numbers still are.
            linkScan: {
                noLinkEntity: {
                    if (entities != null && !entities.isEmpty()) {
                        Iterator iterator = entities.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break noLinkEntity;
                            }
                        } while (!(iterator.next() instanceof LinkEntity));
                        hasLinkEntity = 1;
                        break linkScan;
                    }
                }
                hasLinkEntity = 0;
            }
            Checks.checkParameter(result, 0);
            int length = result.length();
            if (length != 0) {
                // Ranges that already carry annotations are not auto-linked again.
                ArrayList taken = SharedOutlines.newList();
                Iterator annotationIterator = result.annotationSpans(0, length).iterator();
                while (annotationIterator.hasNext()) {
                    AnnotationMark mark = IterSupport.nextMark(annotationIterator);
                    taken.add(RangeSupport.rangeOf(mark.start, mark.end));
                }
                Iterator linkIterator = result.linkSpans(0, length).iterator();
                while (linkIterator.hasNext()) {
                    AnnotationMark mark = IterSupport.nextMark(linkIterator);
                    taken.add(RangeSupport.rangeOf(mark.start, mark.end));
                }
                String plainText = result.text;
                AbstractCollection candidates = SharedOutlines.newList();
                if (hasLinkEntity == 0) {
                    Matcher matcher = Patterns.WEB_URL.matcher(plainText);
                    while (matcher.find()) {
                        String url = matcher.group();
                        if (url != null) {
                            if (!url.startsWith("http")) {
                                url = ConcatSupport.concat("https://", url);
                            }
                            int start = matcher.start();
                            int end = matcher.end();
                            LinkRange link = new LinkRange();
                            link.start = start;
                            link.end = end;
                            link.url = url;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            candidates.add(link);
                        }
                    }
                }
                // Email matches are linked by prefixing the address with a shared string-table
                // entry.
                Matcher emailMatcher = Patterns.EMAIL_ADDRESS.matcher(plainText);
                while (emailMatcher.find()) {
                    String email = emailMatcher.group();
                    if (email != null) {
                        int start = emailMatcher.start();
                        int end = emailMatcher.end();
                        String url = ConcatSupport.concat(SharedStringTable.get(95), email);
                        LinkRange link = new LinkRange();
                        link.start = start;
                        link.end = end;
                        link.url = url;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        candidates.add(link);
                    }
                }
                Matcher phoneMatcher = Patterns.PHONE.matcher(plainText);
                while (phoneMatcher.find()) {
                    String phone = phoneMatcher.group();
                    if (phone != null) {
                        int digits = 0;
                        // Only numbers with 7 to 15 digits are linked, and separators are not
                        // counted. Example: "+1 (555) 123-4567" has 11 digits and is linked, while
                        // "123-45" has 5 and is skipped.
                        for (int index = 0; index < phone.length(); index++) {
                            if (Character.isDigit(phone.charAt(index))) {
                                digits++;
                            }
                        }
                        if (digits >= 7 && digits <= 15) {
                            int start = phoneMatcher.start();
                            int end = phoneMatcher.end();
                            String url = ConcatSupport.concat("tel:", phone);
                            LinkRange link = new LinkRange();
                            link.start = start;
                            link.end = end;
                            link.url = url;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            candidates.add(link);
                        }
                    }
                }
                ArrayList linkCandidates = SharedOutlines.newList();
                // A candidate is dropped when it overlaps any taken range, tested as start <
                // range.last and end > range.first. Candidates are not compared with one another.
                candidateLoop: for (Object candidate : candidates) {
                    LinkRange link = (LinkRange) candidate;
                    if (!taken.isEmpty()) {
                        for (IndexRange range : (ArrayList<IndexRange>) taken) {
                            if (link.start < range.last && link.end > range.first) {
                                continue candidateLoop;
                            }
                        }
                    }
                    linkCandidates.add(candidate);
                }
                if (!linkCandidates.isEmpty()) {
                    // The whole text is copied, and each surviving candidate gets a color-only
                    // style in theme.blockColor plus a UrlLink over the same range.
                    AnnotatedStringBuilder linked = StateSupport.newAnnotatedBuilder();
                    linked.append(result);
                    for (LinkRange link : (ArrayList<LinkRange>) linkCandidates) {
                        long unspecified = TextUnitValue.UNSPECIFIED;
                        long noColor = ColorValue.UNSPECIFIED;
                        SpanStyleValue style = new SpanStyleValue(null, null, null, null, null, null, null, null, null, null, linkColor, unspecified, unspecified, noColor);
                        int start = link.start;
                        int end = link.end;
                        linked.addStyle(style, start, end);
                        String url = link.url;
                        linked.addLink(new UrlLink(url), start, end);
                    }
                    result = linked.toAnnotatedString();
                }
            }
        }
        // When neither pass changed anything, this returns the input text with the empty inline
        // map.
        return new RenderResult(result, inlineContent);
    }

    /**
     * Splits text into blocks and draws them through BlocksContent, optionally inside a selection
     * area. changed holds caller-known change state in 3-bit slots per parameter. defaults bit
     * 0x80 means the modifier was omitted. The block list is remembered and rebuilt only when
     * inlineOnly or the relevant dirty flag changes.
     */
    public static final void RenderBlocks(UiComposer composer, Modifier3 modifier, AnnotatedText text, TextStyle5 textStyle,
            MarkdownTheme theme, LinkActions actions, RichTextConfig config, InlineContentMap inlineContent, int changed,
            int defaults, boolean selectable) {
        Modifier3 contentModifier = modifier;
        composer.startRestartGroup(-189660262);
        int dirty;
        // For each parameter slot the caller left unknown, the composer compares the argument and
        // merges the result into dirty. When dirty shows no change, the whole body is skipped.
        if ((changed & 6) == 0) {
            dirty = RememberSupport.changedSlot0(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= RememberSupport.changedSlot1(composer, textStyle);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeSupport.changedSlot2(composer, inlineContent);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeSupport.changedSlot3(composer, theme);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeSupport.changedSlot4(composer, actions);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ChangeSupport.changedSlot5(composer, config);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= PrimitiveChangeSupport.changedBoolSlot6(composer, selectable);
        }
        int modifierDefault = defaults & 0x80;
        int modifierBits = 12582912;
        if (modifierDefault == 0) {
            if ((0xc00000 & changed) == 0) {
                modifierBits = ChangeSupport.changedSlot7(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        if (SharedOutlines.shouldExecute(composer, dirty, ChangeSupport.hasChanges8(dirty))) {
            if (modifierDefault != 0) {
                contentModifier = Modifier3.Companion;
            }
            if (ComposeTracing.isActive()) {
                ComposeTracing.start(-1265539443);
            }
            // This remembered slot is reset to null whenever it is empty or changed. Its value is
            // passed through to BlocksContent untouched.
            boolean cacheChanged = composer.changed(null);
            Object blockCache = composer.rememberedValue();
            if (cacheChanged || blockCache == EmptyMarker19.EMPTY) {
                blockCache = null;
                ((UiComposerImpl) composer).updateValue(null);
            }
            boolean inlineOnly = config.inlineOnly;
            boolean blocksChanged = UiSupport.changedFlag(composer, inlineOnly, ChangeSupport.flagBit(dirty));
            Object blocks = composer.rememberedValue();
            if (blocksChanged || blocks == EmptyMarker19.EMPTY) {
                // Split the text into quote, list, code, spacer and plain text blocks.
                parseBlocks: {
                    // inlineOnly turns off block splitting entirely, and the whole text becomes a
                    // single text block.
                    if (inlineOnly) {
                        Checks.checkExists(text);
                    } else {
                        Checks.checkParameter(text, 0);
                        // Block ranges are gathered from blockquote and list_item spans, from
                        // code_block spans marked "fenced" only, and from block_spacer spans, then
                        // put in order together.
                        List quotes = BlockSplitter.rangesOf(text, "blockquote", false);
                        List listItems = BlockSplitter.rangesOf(text, "list_item", true);
                        int length = text.length();
                        List codeSpans = text.spansOf("code_block", 0, length);
                        ArrayList fenced = SharedOutlines.newList();
                        for (Object span : codeSpans) {
                            MatchSupport.addIfEquals(((AnnotationMark) span).value, "fenced", span, fenced);
                        }
                        ArrayList codeRanges = ListSizing.sized(fenced);
                        Iterator iterator = fenced.iterator();
                        while (iterator.hasNext()) {
                            BlockRange.addFrom("code_block", codeRanges, iterator);
                        }
                        List spacerSpans = text.spansOf("block_spacer", 0, length);
                        ArrayList spacerRanges = ListSizing.sized(spacerSpans);
                        Iterator spacerIterator = spacerSpans.iterator();
                        while (spacerIterator.hasNext()) {
                            BlockRange.addFrom("block_spacer", spacerRanges, spacerIterator);
                        }
                        List ordered = RangeSorter.sorted(SequenceSupport.plus(spacerRanges, SequenceSupport.plus(codeRanges, SequenceSupport.plus(listItems, quotes))), 55);
                        // When there are no block ranges, control falls through to the single text
                        // block built after this section.
                        if (!ordered.isEmpty()) {
                            ArrayList parsedBlocks = SharedOutlines.newList();
                            blocks = parsedBlocks;
                            int cursor = 0;
                            for (BlockRange range : (List<BlockRange>) ordered) {
                                // Each range is clamped into the text. A range that is empty, or
                                // lies wholly behind cursor, is ignored, so a nested or
                                // overlapping span never produces a second block.
                                int start = RangeSupport.coerceIn(range.start, 0, length);
                                int end = RangeSupport.coerceIn(range.end, 0, length);
                                if (start < end && end > cursor) {
                                    // The plain text before a block is trimmed, and it is added
                                    // only if something remains. Whitespace between blocks
                                    // therefore produces no empty text block.
                                    if (start > cursor) {
                                        AnnotatedText before = BlockSplitter.trim(text.subSequence(cursor, start));
                                        if (before.length() > 0) {
                                            TextBlock textBlock = new TextBlock();
                                            textBlock.text = before;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            parsedBlocks.add(textBlock);
                                        }
                                    }
                                    String tag = range.tag;
                                    int hashCode = tag.hashCode();
                                    Block block;
                                    // The tag string selects the block type by hash and then by
                                    // equals. An unrecognized tag adds no block but still moves
                                    // cursor past its range.
                                    if (hashCode != -1224395244) {
                                        if (hashCode != -605118434) {
                                            if (hashCode != -594415685) {
                                                if (hashCode == 1303202319 && tag.equals("blockquote")) {
                                                    AnnotatedText quoted = text.subSequence(start, end);
                                                    if (quoted.length() > 0) {
                                                        QuoteBlock quoteBlock = new QuoteBlock();
                                                        block = quoteBlock;
                                                        quoteBlock.text = quoted;
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        parsedBlocks.add(block);
                                                    }
                                                }
                                            } else if (tag.equals("code_block")) {
                                                AnnotatedText code = text.subSequence(start, end);
                                                if (code.length() > 0) {
                                                    CodeBlock codeBlock = new CodeBlock();
                                                    block = codeBlock;
                                                    codeBlock.text = code;
                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                    parsedBlocks.add(block);
                                                }
                                            }
                                        } else if (tag.equals("block_spacer")) {
                                            // A spacer's height is parsed from the span data.
                                            // Missing, unparsable or non-positive heights add
                                            // nothing.
                                            Number height = FloatParsing.toFloatOrNull(range.data);
                                            if (height != null) {
                                                float floatValue = height.floatValue();
                                                if (floatValue > 0.0F) {
                                                    SpacerBlock spacerBlock = new SpacerBlock();
                                                    block = spacerBlock;
                                                    spacerBlock.height = floatValue;
                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                    parsedBlocks.add(block);
                                                }
                                            }
                                        }
                                    } else if (tag.equals("list_item")) {
                                        AnnotatedText itemText = text.subSequence(start, end);
                                        if (itemText.length() > 0) {
                                            // A list item's data is "level|bullet". The level
                                            // defaults to 0, the bullet defaults to a bullet dot,
                                            // and the item text is not trimmed.
                                            List parts = StringSupport.split(range.data, new String[]{"|"}, 2);
                                            String levelText = IterSupport.getOrNull(parts, 0);
                                            Number levelBox;
                                            int level;
                                            if (levelText != null && (levelBox = IntParsing.toIntOrNull(levelText, 10)) != null) {
                                                level = levelBox.intValue();
                                            } else {
                                                level = 0;
                                            }
                                            String bullet = IterSupport.getOrNull(parts, 1);
                                            if (bullet == null) {
                                                bullet = "\u2022";
                                            }
                                            ListItemBlock itemBlock = new ListItemBlock();
                                            block = itemBlock;
                                            itemBlock.text = itemText;
                                            itemBlock.level = level;
                                            itemBlock.bullet = bullet;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            parsedBlocks.add(block);
                                        }
                                    }
                                    // cursor moves even when an empty quote or code range added
                                    // nothing, so that range's text never reappears as plain text.
                                    cursor = end;
                                }
                            }
                            // Trailing text after the last block gets the same trim-and-skip-empty
                            // rule as gaps.
                            if (cursor < length) {
                                AnnotatedText rest = BlockSplitter.trim(text.subSequence(cursor, length));
                                if (rest.length() > 0) {
                                    TextBlock textBlock = new TextBlock();
                                    textBlock.text = rest;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    parsedBlocks.add(textBlock);
                                }
                            }
                            break parseBlocks;
                        }
                    }
                    TextBlock single = new TextBlock();
                    single.text = text;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    blocks = Collections.singletonList(single);
                }
                composer.updateRememberedValue(blocks);
            }
            UiComposerImpl group = IterSupport.startGroup(composer, 2009111019);
            UiComposerImpl.endGroup(group, false);
            ContentLambda content = ContentLambdas.remember(composer, new BlocksContent(actions, inlineContent, blockCache, theme, textStyle, blocks, contentModifier, 6, selectable), -399249095);
            // When selectable, the block content is wrapped in SelectionArea. Otherwise it is
            // invoked directly in a separate replace group.
            if (selectable) {
                composer.startReplaceGroup(2015590825);
                SelectionArea.render(composer, contentModifier, ContentLambdas.remember(composer, new WrappedContent(content, 84), 369502748), dirty >> 21 & 0xe | 0x30, 0);
            } else {
                composer.startReplaceGroup(2015657909);
                content.invoke(composer);
            }
            if (ComposeTracing.endGroupAndCheck(group, false)) {
                ComposeTracing.end(-149738738);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope re-runs this function with the same arguments when its state is
        // invalidated.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RenderBlocksRestart(actions, text, config, inlineContent, textStyle, contentModifier, theme, changed, defaults, 17, selectable);
        }
    }

    /**
     * Draws one annotated text with click handling for links. defaults bits 0x10, 0x20, 0x40, 0x80
     * and 0x100 mark an omitted modifier, softWrap, maxLines, minLines and tap handler. Omitted
     * values become the empty modifier, true, Integer.MAX_VALUE, 1 and null.
     */
    public static final void RenderMarkdownContent(UiComposer composer, Modifier3 modifier, AnnotatedText text, TextStyle5 textStyle,
            LinkActions actions, TapHandler tapHandler, InlineContentMap inlineContent, int maxLines, int minLines,
            int changed, int defaults, boolean softWrap) {
        TapHandler handler = tapHandler;
        Modifier3 contentModifier = modifier;
        composer.startRestartGroup(383882204);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = RememberSupport.changedSlot0(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= RememberSupport.changedSlot1(composer, textStyle);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeSupport.changedSlot2(composer, inlineContent);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeSupport.changedSlot3(composer, actions);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangeSupport.changedSlot4(composer, modifier);
        }
        int softWrapDefault = defaults & 0x20;
        int softWrapBits = 196608;
        if (softWrapDefault == 0) {
            if ((0x30000 & changed) == 0) {
                softWrapBits = PrimitiveChangeSupport.changedBoolSlot5(composer, softWrap);
                dirty |= softWrapBits;
            }
        } else {
            dirty |= softWrapBits;
        }
        int maxLinesDefault = defaults & 0x40;
        int maxLinesBits = 1572864;
        if (maxLinesDefault == 0) {
            if ((changed & 0x180000) == 0) {
                maxLinesBits = PrimitiveChangeSupport.changedIntSlot6(composer, maxLines);
                dirty |= maxLinesBits;
            }
        } else {
            dirty |= maxLinesBits;
        }
        int minLinesDefault = defaults & 0x80;
        int minLinesBits = 12582912;
        if (minLinesDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                minLinesBits = PrimitiveChangeSupport.changedIntSlot7(composer, minLines);
                dirty |= minLinesBits;
            }
        } else {
            dirty |= minLinesBits;
        }
        int handlerDefault = defaults & 0x100;
        int handlerBits = 100663296;
        if (handlerDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                handlerDefault = 0;
                handlerBits = ChangeSupport.changedSlot8(composer, tapHandler);
                dirty |= handlerBits;
            }
        } else {
            dirty |= handlerBits;
        }
        int unchanged = 0;
        if (SharedOutlines.shouldExecute(composer, dirty, SharedOutlines.differs(dirty & 0x2492493, 38347922))) {
            if (modifierDefault != 0) {
                contentModifier = Modifier3.Companion;
            }
            if (softWrapDefault != 0) {
                softWrap = true;
            }
            if (maxLinesDefault != 0) {
                maxLines = Integer.MAX_VALUE;
            }
            if (minLinesDefault != 0) {
                minLines = 1;
            }
            if (handlerDefault != 0) {
                handler = null;
            }
            if (ComposeTracing.isActive()) {
                ComposeTracing.start(101393497);
            }
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            Object layoutState = SlotSupport.rememberStateOf(composer, remembered, empty, null);
            int textBits = dirty & 0xe;
            // A text slot value of 4 means the text changed. That, or an empty slot, rebuilds the
            // TextCallbacks that the click handler reads.
            int textChanged = textBits == 4 ? 1 : unchanged;
            Object layoutCallback = composer.rememberedValue();
            if (textChanged != 0 || layoutCallback == empty) {
                layoutCallback = new TextCallbacks(text, 20);
                composer.updateRememberedValue(layoutCallback);
            }
            Object layoutSetter = composer.rememberedValue();
            if (layoutSetter == empty) {
                layoutSetter = StateSupport.rememberCallback(composer, layoutState, 602);
            }
            RememberSupport.checkArguments(contentModifier, layoutCallback, layoutSetter, actions);
            // Link clicks are resolved through the handler, the actions, the layout setter and the
            // text callbacks. The layout state they read is filled by the onLayout setter passed
            // to the text renderer below.
            Modifier3 clickModifier = GestureModifiers.linkClicks(contentModifier, new LinkClickHandler(5, handler, actions, layoutSetter, layoutCallback), actions, handler);
            Object onLayout = composer.rememberedValue();
            TextRenderer.render(null, composer, clickModifier, null, text, textStyle, inlineContent, (Function1) (onLayout == empty ? StateSupport.rememberSetter(composer, layoutState, 341) : onLayout), minLines, maxLines, 0,
                    UiSupport.mergeShifted(dirty << 18, FlagSupport.orBits(dirty, UiSupport.mergeMasked(dirty >> 9, textBits | 0xc00 | dirty << 3 & 0x380) | 0x70000 & dirty)),
                    0, 1664, softWrap);
            if (ComposeTracing.isActive()) {
                ComposeTracing.end(-1518979944);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RenderContentRestart(contentModifier, text, textStyle, actions, handler, inlineContent, maxLines, minLines, changed, defaults, 1, softWrap);
        }
    }

    /**
     * The entry point. It strips cite tags from input, parses markdown and picks or derives a
     * theme. It then keeps a RenderResult current through synchronous rebuilds or a launched
     * effect, adds the divider entry, optionally streams the text and calls RenderBlocks inside a
     * box whose measured width feeds the next build. input must be non-null. defaults bits 2, 4
     * and 8 mark an omitted modifier, config and actions.
     */
    public static final void RenderMarkdown(UiComposer composer, Modifier3 modifier, LinkActions actions, RichTextConfig config, String input, int changed, int defaults) {
        Modifier3 contentModifier = modifier;
        RichTextConfig activeConfig = config;
        LinkActions activeActions = actions;
        Checks.checkParameter(input, 0);
        composer.startRestartGroup(-1851490561);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = RememberSupport.changedSlot0(composer, input) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= RememberSupport.changedSlot1(composer, modifier);
        }
        if ((changed & 0x180) == 0) {
            int configBits;
            if ((defaults & 4) == 0) {
                boolean configChanged = composer.changed(config);
                configBits = 256;
                if (!configChanged) {
                    configBits = 128;
                }
            } else {
                configBits = 128;
            }
            dirty |= configBits;
        }
        if ((changed & 0xc00) == 0) {
            int actionsBits;
            if ((defaults & 8) == 0) {
                boolean actionsChanged = composer.changed(actions);
                actionsBits = 2048;
                if (!actionsChanged) {
                    actionsBits = 1024;
                }
            } else {
                actionsBits = 1024;
            }
            dirty |= actionsBits;
        }
        if (SharedOutlines.shouldExecute(composer, dirty, ChangeSupport.hasChanges4(dirty))) {
            composer.startDefaults();
            // On a recomposition whose defaults are still valid, the caller's values are kept and
            // only the dirty bits of omitted parameters are cleared. Otherwise
            // RichTextConfig.DEFAULT and DefaultLinkActions.INSTANCE stand in for omitted ones.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    contentModifier = Modifier3.Companion;
                }
                if ((defaults & 4) != 0) {
                    activeConfig = RichTextConfig.DEFAULT;
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    activeActions = DefaultLinkActions.INSTANCE;
                    dirty &= ~0x1c00;
                }
            }
            if (StateSupport.isTracing(composer)) {
                ComposeTracing.start(-1731812464);
            }
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // widthState is written by the size callback on the box modifier. Its value later
            // becomes availableWidthPx for LaTeX sizing and is one of the rebuild keys.
            MutableState widthState = (MutableState) SlotSupport.rememberStateOf(composer, remembered, empty, null);
            Object sizeCallback = composer.rememberedValue();
            Modifier3 measuredModifier = UiSupport.modifierWith(contentModifier, sizeCallback == empty ? StateSupport.rememberSizeCallback(composer, widthState, 115) : sizeCallback);
            LayoutPolicy policy = UiSupport.boxPolicy(false);
            int keyHash = NodeSupport.compositeKeyHash(composer);
            UiComposerImpl impl = (UiComposerImpl) composer;
            LocalMap locals = UiComposerImpl.currentLocalMap(impl);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, measuredModifier);
            Function0 constructor = NodeFactory.CONSTRUCTOR;
            // A missing applier is a hard failure, and the node is never created.
            if (impl.applier == null) {
                NodeSupport.invalidApplier();
                throw Failures.createAndThrow();
            }
            NodeCreation.createOrReuse(composer, impl, constructor);
            NodeUpdater.apply(composer, policy, locals, materialized, keyHash);
            // The config's colors and typography take priority. Only missing ones are read from
            // composition locals, and each choice sits in its own replace group.
            ColorScheme colors = activeConfig.colors;
            if (colors == null) {
                composer.startReplaceGroup(2112447692);
                colors = (ColorScheme) CompositionLocals.read(MarkdownLocals.COLOR_SCHEME, impl);
            } else {
                composer.startReplaceGroup(2112446545);
            }
            UiComposerImpl.endGroup(impl, false);
            Typography typography = activeConfig.typography;
            if (typography == null) {
                composer.startReplaceGroup(2112450060);
                typography = (Typography) CompositionLocals.read(MarkdownLocals.TYPOGRAPHY, impl);
            } else {
                composer.startReplaceGroup(2112448665);
            }
            UiComposerImpl.endGroup(impl, false);
            composer.startReplaceGroup(2112455692);
            MarkdownTheme theme = (MarkdownTheme) CompositionLocals.read(MarkdownLocals.MARKDOWN_THEME, impl);
            UiComposerImpl.endGroup(impl, false);
            // Without a theme in the composition local, a full theme is derived from colors and
            // typography. It is remembered and rebuilt only when either of them changes.
            if (theme == null) {
                // No theme provided: derive one from the color scheme and typography.
                boolean themeChanged = SlotSupport.changedPair(composer, colors, typography, 1061641969);
                Object rememberedTheme = composer.rememberedValue();
                if (themeChanged || rememberedTheme == empty) {
                    // This single flag makes citation and entity chips interactive and clickable,
                    // and also sets the blockquote depth to 1 or 0.
                    int interactive = SharedOutlines.matches(colors, typography) ? 1 : 0;
                    TextStyle5 baseStyle = typography.baseStyle;
                    long primaryColor = colors.primaryColor;
                    long linkColor = colors.linkColor;
                    long codeColor = colors.codeColor;
                    long quoteColor = colors.quoteColor;
                    long blockColor = colors.blockColor;
                    long bodyColor = colors.bodyColor;
                    long headingColor = colors.headingColor;
                    long unspecified = TextUnitValue.UNSPECIFIED;
                    Integer truncate = Constants2.MODE_TRUNCATE;
                    // Default citation chips have 12 corner radius, a 14 icon, 8 by 2 padding,
                    // truncation at 16 characters and 200 maximum width, and they use the regular
                    // font weight.
                    InlineStyleConfig citationStyle = new InlineStyleConfig();
                    citationStyle.color = bodyColor;
                    citationStyle.borderColor = headingColor;
                    citationStyle.cornerRadius = 12.0F;
                    citationStyle.isInteractive = interactive != 0;
                    citationStyle.backgroundColor = unspecified;
                    citationStyle.fontWeight = null;
                    citationStyle.iconSize = 14.0F;
                    citationStyle.horizontalPadding = 8.0F;
                    citationStyle.leadingIcon = null;
                    citationStyle.trailingIcon = null;
                    citationStyle.verticalPadding = 2.0F;
                    citationStyle.iconSpacing = 4.0F;
                    citationStyle.maxLength = 16;
                    citationStyle.iconTint = null;
                    citationStyle.overflowMode = truncate;
                    citationStyle.maxWidth = 200.0F;
                    citationStyle.isClickable = interactive != 0;
                    citationStyle.displayMode = truncate;
                    citationStyle.showBorder = false;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    LinkStyle linkStyle = new LinkStyle();
                    linkStyle.color = blockColor;
                    linkStyle.fontWeight = null;
                    linkStyle.decoration = null;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    FontWeightValue strongWeight = FontWeightValue.STRONG;
                    // Entity chips match the citation chip defaults but use the strong weight and
                    // truncate at 20 characters.
                    InlineStyleConfig entityStyle = new InlineStyleConfig();
                    entityStyle.color = bodyColor;
                    entityStyle.borderColor = headingColor;
                    entityStyle.cornerRadius = 12.0F;
                    entityStyle.isInteractive = interactive != 0;
                    entityStyle.backgroundColor = unspecified;
                    entityStyle.fontWeight = strongWeight;
                    entityStyle.iconSize = 14.0F;
                    entityStyle.horizontalPadding = 8.0F;
                    entityStyle.leadingIcon = null;
                    entityStyle.trailingIcon = null;
                    entityStyle.verticalPadding = 2.0F;
                    entityStyle.iconSpacing = 4.0F;
                    entityStyle.maxLength = 20;
                    entityStyle.iconTint = null;
                    entityStyle.overflowMode = truncate;
                    entityStyle.maxWidth = 200.0F;
                    entityStyle.isClickable = interactive != 0;
                    entityStyle.displayMode = truncate;
                    entityStyle.showBorder = false;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    StyleSet styleSet = InlineStyleConfig.createStyleSet(strongWeight, citationStyle, entityStyle, linkStyle);
                    // The link, topiclink and igcoach styles all share one LinkStyle in
                    // blockColor, with no weight or decoration.
                    styleSet.link = linkStyle;
                    styleSet.topiclink = linkStyle;
                    styleSet.igcoach = linkStyle;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // All four heading levels take the color scheme's primary color and have zero
                    // top and bottom spacing.
                    TextStyle5 level1 = HeadingTextStyles.LEVEL1;
                    long headingTextColor = colors.primaryColor;
                    TextStyle5 heading1 = TextStyle5.withColor(level1, headingTextColor);
                    TextStyle5 heading2 = TextStyle5.withColor(HeadingTextStyles.LEVEL2, headingTextColor);
                    TextStyle5 heading3 = TextStyle5.withColor(HeadingTextStyles.LEVEL3, headingTextColor);
                    TextStyle5 heading4 = TextStyle5.withColor(HeadingTextStyles.LEVEL4, headingTextColor);
                    HeadingStyles headingStyles = new HeadingStyles(0);
                    headingStyles.level1 = heading1;
                    headingStyles.level2 = heading2;
                    headingStyles.level3 = heading3;
                    headingStyles.level4 = heading4;
                    headingStyles.bottomSpacing = 0.0F;
                    headingStyles.topSpacing = 0.0F;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    TextStyle5 codeStyle = typography.codeStyle;
                    long borderColor = colors.borderColor;
                    long codeBackground = ColorValue.CODE_BACKGROUND;
                    Checks.checkParameter(codeStyle, 0);
                    // Code titles get 12 padding. buildCitedText subtracts twice this value from
                    // LaTeX width inside fenced code.
                    TitleStyle titleStyle = new TitleStyle();
                    titleStyle.textStyle = codeStyle;
                    titleStyle.borderColor = borderColor;
                    titleStyle.padding = 12.0F;
                    titleStyle.cornerRadius = 8.0F;
                    titleStyle.backgroundColor = codeBackground;
                    titleStyle.headerColor = unspecified;
                    titleStyle.maxHeight = Float.NaN;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    long quoteBarColor = colors.borderColor;
                    QuoteStyle quoteStyle = new QuoteStyle();
                    quoteStyle.color = quoteBarColor;
                    quoteStyle.alpha = 0.9F;
                    quoteStyle.barWidth = 4.0F;
                    quoteStyle.lineSpacing = 1.0F;
                    quoteStyle.gap = 2.0F;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    long blockquoteColor = colors.linkColor;
                    // The blockquote inset values here (3 indent, 8 gap, and a depth from the
                    // interactive flag) are what buildCitedText subtracts for quoted LaTeX.
                    BlockquoteStyle blockquoteStyle = new BlockquoteStyle();
                    blockquoteStyle.barColor = blockquoteColor;
                    blockquoteStyle.textColor = blockquoteColor;
                    blockquoteStyle.depth = interactive;
                    blockquoteStyle.indentDp = 3.0F;
                    blockquoteStyle.cornerRadius = 1.5F;
                    blockquoteStyle.gapDp = 8.0F;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    List bullets = ListSupport.listOf("\u2022", "\u25cb", "\u25a0");
                    // The list style carries three bullet glyphs, 16 indent and 4 gap.
                    // buildCitedText uses the same indent and gap for LaTeX width inside list
                    // items.
                    ListStyle listStyle = new ListStyle(0);
                    listStyle.bulletLevels = 3;
                    listStyle.numberLevels = 2;
                    listStyle.bullets = bullets;
                    listStyle.topSpacing = 0.0F;
                    listStyle.indentDp = 16.0F;
                    listStyle.gapDp = 4.0F;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    Checks.checkParameter(baseStyle, 0);
                    MarkdownTheme derived = new MarkdownTheme();
                    rememberedTheme = derived;
                    derived.baseStyle = baseStyle;
                    derived.textColor = primaryColor;
                    derived.linkColor = linkColor;
                    derived.codeColor = codeColor;
                    derived.primaryAlpha = 0.75F;
                    derived.secondaryAlpha = 1.0F;
                    derived.dividerColor = quoteColor;
                    derived.blockColor = blockColor;
                    derived.styleSet = styleSet;
                    derived.headingStyles = headingStyles;
                    derived.titleStyle = titleStyle;
                    derived.quoteStyle = quoteStyle;
                    derived.blockquoteStyle = blockquoteStyle;
                    derived.listStyle = listStyle;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    impl.updateValue(rememberedTheme);
                }
                theme = (MarkdownTheme) rememberedTheme;
            } else {
                composer.startReplaceGroup(2112454079);
            }
            UiComposerImpl.endGroup(impl, false);
            MediaSourceBuilder2 measurer = MediaSourceBuilders.remember(composer, 0, 0, 1);
            Density9 density = DensitySupport.currentDensity(composer);
            TypefaceCache cache = (TypefaceCache) CompositionLocals.read(PlatformLocals.TYPEFACE_CACHE, impl);
            boolean richInline = SharedOutlines.isTrue(CompositionLocals.read(MarkdownLocals.RICH_INLINE, impl));
            int inputBits = dirty & 0xe;
            boolean inputChanged = SharedOutlines.equalsInt(inputBits, 4);
            Object strippedValue = composer.rememberedValue();
            // The tag-free input is rebuilt only when input changes. Open and close tags are
            // removed from the raw string before markdown parsing.
            if (inputChanged || strippedValue == empty) {
                // Remove the cite tags from the raw input.
                AbstractCollection ranges = SharedOutlines.newList();
                StringBuilder plain = FactorySupport.newStringBuilder();
                AbstractMap openIndexes = SharedOutlines.newMap();
                TagMatch match;
                // On each step the earlier of the next open and close tag is taken, with a tie
                // going to the open tag. The text before it is appended, and scanning continues
                // just past the tag. Input with no tags is appended whole in one step.
                for (String rest = input; rest.length() > 0; rest = rest.substring(match.range().last + 1)) {
                    match = CiteTags.OPEN_PATTERN.find(rest, 0);
                    TagMatch closeMatch = CiteTags.CLOSE_PATTERN.find(rest, 0);
                    int closing;
                    if (match != null) {
                        if (closeMatch == null || MatchIndex.startOf(match) <= MatchIndex.startOf(closeMatch)) {
                            closing = 0;
                        } else {
                            match = closeMatch;
                            closing = 1;
                        }
                    } else {
                        if (closeMatch == null) {
                            plain.append(rest);
                            break;
                        }
                        match = closeMatch;
                        closing = 1;
                    }
                    plain.append(rest.substring(0, MatchIndex.startOf(match)));
                    String citeKey = MatchSupport.groupValue(match, 1);
                    // The ranges are tracked with the same open/close pairing rules as in
                    // buildCitedText. Only the stripped string is remembered from this loop.
                    if (closing != 0) {
                        Number openIndex = (Number) openIndexes.remove(citeKey);
                        if (openIndex != null) {
                            int intValue = openIndex.intValue();
                            int length = plain.length();
                            Checks.checkParameter(citeKey, 0);
                            CitationRange range = new CitationRange();
                            range.citeKey = citeKey;
                            range.start = intValue;
                            range.end = length;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            ranges.add(range);
                        }
                    } else {
                        MapSupport.putIndex(citeKey, openIndexes, plain.length());
                    }
                }
                strippedValue = plain.toString();
                composer.updateRememberedValue(strippedValue);
            }
            String stripped = (String) strippedValue;
            boolean parseChanged = SharedOutlines.changedEither(composer, stripped, theme);
            Object parsedValue = composer.rememberedValue();
            // The parse is cached on the stripped string and the theme, so other recompositions do
            // not parse again.
            if (parseChanged || parsedValue == empty) {
                parsedValue = MarkdownParser.parse(theme, stripped);
                composer.updateRememberedValue(parsedValue);
            }
            AnnotatedText parsed = (AnnotatedText) parsedValue;
            Object resultValue = composer.rememberedValue();
            // The result state is seeded once with the parsed text and no inline content. That
            // seed is what shows until the first build finishes.
            if (resultValue == empty) {
                EmptyInlineContentMap emptyContent = EmptyInlineContentMap.INSTANCE;
                resultValue = RememberSupport.rememberState(composer, new RenderResult(parsed, emptyContent));
            }
            MutableState resultState = (MutableState) resultValue;
            IntCounter version = (IntCounter) ChangeSupport.rememberCounter(composer, empty, 0);
            MutableState lastInput = (MutableState) SlotSupport.rememberStateOf(composer, composer.rememberedValue(), empty, input);
            Object entitiesValue = composer.rememberedValue();
            MutableState lastEntities = (MutableState) (entitiesValue == empty ? RememberSupport.rememberState(composer, activeConfig.entities) : entitiesValue);
            List entities = activeConfig.entities;
            // A rebuild is considered when the measured width, theme, typeface cache, entities or
            // input change.
            boolean buildChanged = SharedOutlines.changedOr(composer, widthState.getValue(),
                    RememberSupport.changedAll(composer, null, theme, cache, UiSupport.changedObjectFlag(composer, entities, SharedOutlines.equalsInt(inputBits, 4))));
            Object versionKey = composer.rememberedValue();
            int one;
            if (!buildChanged && versionKey != empty) {
                one = 1;
            } else {
                // Rebuild synchronously when only the layout inputs changed; new text is handled by the effect below.
                int sameContent;
                // When input and entities equal the last values seen, only layout inputs changed.
                // The text is then rebuilt synchronously and version is bumped. New content is
                // left to the effect. The last-seen values are updated in both cases.
                if (ListSupport.valueEquals(lastInput, input)) {
                    boolean sameEntities = EqualitySupport.valueEquals(lastEntities, entities);
                    sameContent = 1;
                    if (!sameEntities) {
                        sameContent = 0;
                    }
                } else {
                    sameContent = 0;
                }
                lastInput.setValue(input);
                lastEntities.setValue(entities);
                if (sameContent != 0) {
                    Float width = (Float) widthState.getValue();
                    one = 1;
                    resultState.setValue(buildCitedText(parsed, measurer, cache, density, theme, activeActions, activeConfig, width, input, richInline));
                    InlineSupport.increment(version);
                } else {
                    one = 1;
                }
                // versionKey remembers the version after this pass. Its only role here is to hold
                // the slot.
                versionKey = StateSupport.currentValue(version);
                composer.updateRememberedValue(versionKey);
            }
            IterSupport.consume(versionKey);
            // The effect restarts whenever input, entities or measured width change.
            Object[] effectKeys = {input, entities, null, widthState.getValue()};
            boolean textChanged = SharedOutlines.changedOr(composer, parsed, SharedOutlines.equalsInt(inputBits, 4));
            boolean configChanged;
            // configChanged is true when the caller's slot already marks the config as changed, or
            // when the composer sees a new config value.
            if ((dirty & 0x380 ^ 0x180) <= 256 || !composer.changed(activeConfig)) {
                configChanged = false;
                if ((dirty & 0x180) == 256) {
                    configChanged = true;
                }
            } else {
                configChanged = true;
            }
            boolean themeOrConfigChanged = StateSupport.changedOr3(composer, theme, textChanged, configChanged);
            int actionsBits;
            boolean actionsChanged;
            if ((actionsBits = dirty & 0x1c00 ^ 0xc00) <= 2048 || !composer.changed(activeActions)) {
                actionsChanged = false;
                if ((dirty & 0xc00) == 2048) {
                    actionsChanged = true;
                }
            } else {
                actionsChanged = true;
            }
            boolean effectChanged = StateSupport.changedOrFlags(composer, ChangeSupport.changedWith(composer, measurer, density, actionsChanged, themeOrConfigChanged), composer.changedInstance(cache), richInline);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                // CitedTextUpdater gets the version counter and the result state, so the effect
                // can write the rebuilt text and advance version just as the synchronous path
                // does.
                effect = new CitedTextUpdater(version, widthState, resultState, parsed, measurer, cache, density, theme, activeActions, activeConfig, input, null, richInline);
                composer.updateRememberedValue(effect);
            }
            IterSupport.launchedEffect(composer, effect, effectKeys);
            InlineContentMap inlineContent = ((RenderResult) resultState.getValue()).inlineContent;
            long dividerColor = theme.dividerColor;
            if (ComposeTracing.isActive()) {
                ComposeTracing.start(-170360671);
            }
            // An "hr_divider" entry, 300 sp wide and 2 sp tall in the theme's divider color, is
            // added to whatever inline content the build produced. The map is rebuilt when either
            // of them changes.
            boolean contentChanged = ChangeSupport.changedInstance(composer, inlineContent) | composer.changedLong(dividerColor);
            Object withDivider = composer.rememberedValue();
            if (contentChanged || withDivider == empty) {
                InlineContentBuilder contentBuilder = IterSupport.newInlineContentBuilder();
                contentBuilder.putAll(inlineContent);
                long dividerWidth = TextUnitOps.sp(300);
                long dividerHeight = TextUnitOps.sp(2);
                contentBuilder.put("hr_divider", InlineSupport.inlineContent(new BannerTextSpan(dividerWidth, dividerHeight, 7), new DividerRenderer(dividerColor, 8), 1260558321, true));
                withDivider = ImmutableMaps.toImmutableMap(contentBuilder.build());
                composer.updateRememberedValue(withDivider);
            }
            InlineContentMap allContent = (InlineContentMap) withDivider;
            if (ComposeTracing.isActive()) {
                ComposeTracing.end(-105308189);
            }
            AnnotatedText displayed = ((RenderResult) resultState.getValue()).text;
            if (ComposeTracing.isActive()) {
                ComposeTracing.start(-2101651111);
            }
            StreamingSpec streaming = activeConfig.streaming;
            boolean streamingEnabled = activeConfig.streamingEnabled;
            // Streaming is used only when it is enabled, a spec exists and its interval is
            // positive. In that case the text shown is the streamed state, which starts as an
            // empty annotated string.
            if (streamingEnabled && streaming != null && streaming.intervalMillis > 0L) {
                composer.startReplaceGroup(-1350840916);
                long textColor = theme.textColor;
                if (ComposeTracing.isActive()) {
                    ComposeTracing.start(-1996610191);
                }
                IntCounter revealed = (IntCounter) ChangeSupport.rememberCounter(composer, empty, 0);
                IntCounter target = (IntCounter) ChangeSupport.rememberCounter(composer, empty, 0);
                Object streamedValue = composer.rememberedValue();
                MutableState streamed = (MutableState) (streamedValue == empty ? RememberSupport.rememberState(composer, StateSupport.annotatedOf("")) : streamedValue);
                Boolean enabledKey = streamingEnabled;
                boolean enabledChanged = InlineSupport.isSet(composer.changedBoolean(streamingEnabled) ? 1 : 0);
                Object resetEffect = composer.rememberedValue();
                // The counters are reset whenever the enabled flag changes. The streaming effect
                // restarts when the displayed text, the flag or the spec changes.
                UiSupport.launchEffect(composer, enabledChanged || resetEffect == empty ? ParamSupport.rememberResetCallback(composer, target, revealed, 125) : resetEffect, enabledKey);
                boolean streamChanged = SlotSupport.changedBool(composer, streamingEnabled) | ChangeSupport.changedInstance(composer, streaming) | ChangeSupport.changedInstance(composer, displayed) | composer.changedLong(textColor);
                Object streamEffect = composer.rememberedValue();
                if (streamChanged || streamEffect == empty) {
                    streamEffect = new TextStreamingKt$rememberStreamingText$2$1(revealed, target, streamed, displayed, streaming, null, textColor, streamingEnabled);
                    composer.updateRememberedValue(streamEffect);
                }
                IterSupport.launchedEffect3(composer, streamEffect, displayed, enabledKey, streaming);
                if (ComposeTracing.isActive()) {
                    ComposeTracing.end(-540270010);
                }
                displayed = (AnnotatedText) streamed.getValue();
            } else {
                composer.startReplaceGroup(-1350630519);
            }
            UiComposerImpl.endGroup(impl, false);
            if (ComposeTracing.isActive()) {
                ComposeTracing.end(-473774421);
            }
            // The size modifier reads the streaming flag, the full result text and the layout
            // state through updated states, so its callback always sees current values.
            MutableState layoutState = MatchSupport.rememberMutableState(composer);
            MutableState fullText = UpdatedStates.remember(composer, ((RenderResult) resultState.getValue()).text);
            MutableState streamingState = StateSupport.rememberUpdated(composer, streamingEnabled);
            EmptyModifier companion = Modifier3.Companion;
            boolean sizeChanged = ChangeSupport.changedAll3(composer, streamingState, layoutState, fullText);
            Object sizeModifierValue = composer.rememberedValue();
            if (sizeChanged || sizeModifierValue == empty) {
                sizeModifierValue = new SizeModifierCallback(24, streamingState, fullText, layoutState);
                composer.updateRememberedValue(sizeModifierValue);
            }
            Modifier3 sizedModifier = UiSupport.modifierFrom(companion, sizeModifierValue);
            boolean styleChanged = composer.changed(theme);
            Object styleValue = composer.rememberedValue();
            if (styleChanged || styleValue == empty) {
                // The block text style comes from the theme's base style and is recomputed only
                // when the theme changes.
                styleValue = TextStyle5.copyWithMask(theme.baseStyle, 66305);
                composer.updateRememberedValue(styleValue);
            }
            TextStyle5 textStyle = (TextStyle5) styleValue;
            boolean keyChanged = composer.changed(theme);
            Object groupKey = composer.rememberedValue();
            // A fresh key is made per theme and joined with version for the movable group. A theme
            // change or a version bump therefore gives the block subtree a new identity.
            if (keyChanged || groupKey == empty) {
                groupKey = FactorySupport.newKey();
                composer.updateRememberedValue(groupKey);
            }
            composer.startMovableGroup(2112593605, composer.joinKey(groupKey, StateSupport.currentValue(version)));
            Modifier3 clickModifier;
            // While streaming, the content gets a pointer modifier whose callback holds a
            // remembered counter and the current actions. Otherwise an empty modifier group is
            // used.
            if (streamingEnabled) {
                composer.startReplaceGroup(1066068056);
                Object clickCounter = ChangeSupport.rememberCounter(composer, empty, 0);
                int clickChanged = (actionsBits <= 2048 || !composer.changed(activeActions)) && (dirty & 0xc00) != 2048 ? 0 : one;
                Object clickCallback = composer.rememberedValue();
                if (clickChanged != 0 || clickCallback == empty) {
                    clickCallback = new ClickCallback(124, clickCounter, activeActions);
                    composer.updateRememberedValue(clickCallback);
                }
                clickModifier = IterSupport.pointerModifier(companion, clickCallback);
                UiComposerImpl.endGroup(impl, false);
            } else {
                clickModifier = FlagSupport.emptyModifierGroup(composer, impl, companion, 1066725659, false);
            }
            // The block renderer is always called here with selection off. Its dirty bits are
            // shifted from this function's own slots.
            RenderBlocks(composer, sizedModifier.then(clickModifier), displayed, textStyle, theme, activeActions, activeConfig, allContent, UiSupport.mergeFlags(dirty << 9, dirty << 3 & 0xe000), 0, false);
            UiComposerImpl.endNode(impl);
            if (ComposeTracing.endGroupAndCheck(impl, true)) {
                ComposeTracing.end(-383087679);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RenderMarkdownRestart(activeActions, activeConfig, contentModifier, input, changed, defaults, 103);
        }
    }

    /**
     * Writes one inline-content placeholder, with U+FFFD as its alternate text, under key.
     * appendSpan then relates the source range [i,i2) to that single-character range. Example:
     * replacing "Bob" at [3,6) adds one character, so the text after it sits two positions earlier
     * than in originalText.
     */
    public static void appendPlaceholder(AnnotatedStringBuilder builder, AnnotatedText originalText, String key, int i, int i2) {
        StringBuilder buffer = builder.buffer;
        int length = buffer.length();
        InlineTextSupport.appendInlineContent(builder, key, "\ufffd");
        CiteTags.appendSpan(builder, originalText, i, i2, length, buffer.length());
    }
}
