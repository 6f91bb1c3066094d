/*
 * Builds the Compose UI for a profile-update card. The card shows a label naming which profile
 * parts changed, with an inline icon for each part, plus optional bio text with inline span
 * content, website text, and a list of the changed profile items. A separate header draws a cover
 * image under a gradient, and the image path picks between an animated GIF, a GIF painter and a
 * static image. ProfileUpdateCard calls ProfileUpdateText, which calls buildAnnotatedText;
 * ProfileUpdateHeader calls ProfileUpdateImage. Each composable builds a dirty bitmask from its
 * changed and defaults arguments, skips when nothing changed, caches derived values in the
 * composer's slot table, and reads those remembered slots in the same order on every composition.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.podcasts.model.PodcastShowPreviewModel;
import com.dalnera.barcelona.tds.tokens.TdsElevation;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ProfileUpdateUi {
    /**
     * Vertical gap between the children of the text column in ProfileUpdateCard, taken from the
     * design-system spacing tokens.
     */
    public static final float defaultSpacing = TdsSpacing.space2;
    /**
     * Holds a packed text-unit size from TextUnits.iconSize. ProfileUpdateCard uses it as the
     * square placeholder size for label icons and converts it to pixels through the current
     * density.
     */
    public static final long iconColor = TextUnits.iconSize();
    /**
     * Image options with autoPlay switched on, built once in the static block and handed only to
     * the GIF painter branch of ProfileUpdateImage.
     */
    public static final ImageOptions gifImageOptions;
    /**
     * Holds a packed text-unit size from TextUnits.inlineSize. buildAnnotatedText uses it as the
     * placeholder height of every inline span and as the base of each span's width.
     */
    public static final long labelColor;

    static {
        // autoPlay is set on the builder before the ImageOptions constructor runs, because the
        // options object is created from the builder's state.
        ImageOptionsBuilder builder = ImageOptions.builder();
        builder.autoPlay = true;
        gifImageOptions = new ImageOptions(builder);
        labelColor = TextUnits.inlineSize();
    }

    /**
     * Maps a link type to a string resource id through its ordinal, so the cases must follow the
     * order that ComposeValues.ordinalOf returns. Ordinals 0 to 5 are covered, and any other
     * ordinal throws. ProfileUpdateCard calls this once per listed link type to get the label
     * shown next to its icon.
     */
    public static final int labelResFor(ProfileLinkType linkType) {
        switch (ComposeValues.ordinalOf(linkType)) {
            case 0:
                return 2131955943;
            case 1:
                return 2131955937;
            case 2:
                return 2131955936;
            case 3:
                return 2131955946;
            case 4:
                return 2131955942;
            case 5:
                return 2131955940;
            default:
                throw CommonHelpers.noWhenBranchMatched();
        }
    }

    /**
     * Returns a ResultPairMap holding three things: the rich text to display, a map of inline
     * content keyed per span id, and a plain-text version for semantics. The result is remembered
     * in the slot table and rebuilt only when the session, either text color, the text or the
     * spans change. In the changed mask, bits 1–3 describe text and bits 4–6 describe spans, which
     * is why ProfileUpdateText passes dirty & 0x7e.
     */
    public static final ResultPairMap buildAnnotatedText(UiComposer composer, String text, SubListableList spans, int changed) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTrace(1072157734);
        }
        // The session comes from a composition local. It feeds both the invalidation check and the
        // formatter, so a session change rebuilds the text.
        UserSession session = (UserSession) ComposeSupport.consume(SessionLocals.LOCAL_USER_SESSION, composer);
        long secondaryColor = ComposeValues.secondaryTextColor(composer);
        long primaryColor = ComposeFunctions.primaryTextColor(composer);
        boolean defaultChanged = false;
        boolean textChanged;
        // Works as (changed & 0xe) ^ 6, since & binds tighter than ^. Worked values: low bits 0
        // (unknown) give 6 > 4, so composer.changed(text) decides; bits 2 (same) give 4, and 2 & 6
        // is not 4, so the result is false; bits 4 (different) give 2, and 4 & 6 == 4, so the
        // result is true.
        if ((changed & 0xe ^ 6) <= 4 || !composer.changed(text)) {
            textChanged = false;
            if ((changed & 6) == 4) {
                textChanged = true;
            }
        } else {
            textChanged = true;
        }
        // Every changed check records its value in the slot table as a side effect. The order
        // primary color, secondary color, session, text flag, spans flag must therefore stay the
        // same between compositions.
        boolean invalid = ComposeFunctions.changedLongOr(composer, primaryColor,
                ComposeFunctions.changedLongOr(composer, secondaryColor,
                ComposeUtils.changedObjectOr(composer, session, textChanged, (changed & 0x70 ^ 0x30) > 32 && composer.changed(spans) || (changed & 0x30) == 32 ? true : defaultChanged)));
        Object cached = composer.rememberedValue();
        if (invalid || cached == ComposerSlots.EMPTY) {
            // Span start indices are gathered into a set. A marker character at a span start is
            // the span's own placeholder and is kept, while marker characters anywhere else count
            // as stray.
            ArrayList starts = ComposeSupport.newArrayListFor(spans);
            Iterator spanIterator = spans.iterator();
            while (spanIterator.hasNext()) {
                ComposeUtils.addInt(starts, ((ProfileLinkSpan) spanIterator.next()).start);
            }
            Set startSet = ListHelpers.toSet(starts);
            // When the text is empty or has no stray marker, the loop below exits to keepOriginal
            // and the text and spans are used unchanged.
            IndexRange indices = StringHelpers.indices(text);
            ValuePair result;
            done: {
                keepOriginal: {
                    // Compact only when some marker character outside of a span start is present.
                    if (!(indices instanceof Collection) || !MiscHelpers.isEmpty(indices)) {
                        Iterator indexIterator = indices.iterator();
                        int index;
                        do {
                            if (!indexIterator.hasNext()) {
                                break keepOriginal;
                            }
                            index = IteratorHelpers.nextInt(indexIterator);
                        } while (!CharHelpers.isMarkerChar(text.charAt(index)) || BoxedLookups.contains(startSet, index));
                        // Drop marker characters and collapse repeated spaces and line breaks.
                        ArrayList keptIndices = CommonHelpers.newArrayList();
                        int length = text.length();
                        int position = 0;
                        while (true) {
                            // previous is the last character already kept, not
                            // text.charAt(position - 1). This makes collapsing compare against the
                            // compacted output: a space that follows a dropped marker still counts
                            // as following whatever was kept before it.
                            Character previous = null;
                            if (position >= length) {
                                break;
                            }
                            char current = text.charAt(position);
                            Number lastKept = (Number) ListHelpers.lastOrNull(keptIndices);
                            if (lastKept != null) {
                                previous = text.charAt(lastKept.intValue());
                            }
                            // Rules for each character. A stray marker is dropped. A space is kept
                            // only after a kept character that is neither a space nor a newline,
                            // so leading spaces and runs of spaces collapse. A newline first
                            // strips the trailing kept spaces, then is kept only if something was
                            // kept and that last kept character is not a newline. Example:
                            // "a␣␣\n\nb" keeps indices for "a", one space, then strips it at the
                            // newline, giving "a\nb".
                            if (!CharHelpers.isMarkerChar(current) || BoxedLookups.contains(startSet, position)) {
                                if (current != '\n') {
                                    if (current == ' ') {
                                        if (previous != null) {
                                            char previousChar = previous;
                                            if (previousChar != '\n' && previousChar != ' ') {
                                                ComposeUtils.addInt(keptIndices, position);
                                            }
                                        }
                                    } else {
                                        ComposeUtils.addInt(keptIndices, position);
                                    }
                                } else {
                                    while (!keptIndices.isEmpty() && text.charAt(CommonHelpers.unboxInt(ListHelpers.last(keptIndices))) == ' ') {
                                        keptIndices.remove(ListIndices.lastIndex(keptIndices));
                                    }
                                    if (!keptIndices.isEmpty() && text.charAt(CommonHelpers.unboxInt(ListHelpers.last(keptIndices))) != '\n') {
                                        ComposeUtils.addInt(keptIndices, position);
                                    }
                                }
                            }
                            position++;
                        }
                        // After the scan, kept characters at the end of the text that
                        // CharTests.isTrimmableAt accepts are removed one at a time from the back.
                        while (!keptIndices.isEmpty() && CharTests.isTrimmableAt(text, CommonHelpers.unboxInt(ListHelpers.last(keptIndices)))) {
                            keptIndices.remove(ListIndices.lastIndex(keptIndices));
                        }
                        // Maps each kept original index to its index in the compacted text.
                        IndexedIterable indexedKept = ListHelpers.withIndex(keptIndices);
                        // newPositions maps each kept original index to its compacted index. For
                        // example, kept indices [0, 2, 5] map 0→0, 2→1 and 5→2. The capacity hint
                        // comes from the kept count, defaulting to 10.
                        LinkedHashMap newPositions = Builders.linkedHashMap(MapCapacity.of(SizeHelpers.collectionSizeOrDefault(indexedKept, 10)));
                        for (IndexedEntry entry : (Iterable<IndexedEntry>) indexedKept) {
                            int newIndex = entry.index;
                            MapPuts.putInt(CommonHelpers.unboxInt(entry.value), newPositions, newIndex);
                        }
                        // Joins the characters of text at each kept index, in kept order, into the
                        // compacted string.
                        String compacted = ListHelpers.joinToString("", "", "", keptIndices, new StringCharMapper(text, 13));
                        AbstractCollection remappedSpans = CommonHelpers.newArrayList();
                        // A span whose start index was not kept has no entry in newPositions and
                        // is dropped. Every other span is copied with all fields unchanged except
                        // start, which takes the compacted index. Using the example above, a span
                        // at 5 moves to 2.
                        for (ProfileLinkSpan span : (Iterable<ProfileLinkSpan>) spans) {
                            Number newStart = (Number) BoxedLookups.get(newPositions, span.start);
                            if (newStart != null) {
                                int start = newStart.intValue();
                                String id = span.id;
                                String label = span.label;
                                Double width = span.width;
                                Double height = span.height;
                                String spanText = span.text;
                                remappedSpans.add(new ProfileLinkSpan(width, height, id, label, spanText, start));
                            }
                        }
                        result = CommonHelpers.pairOf(compacted, remappedSpans);
                        break done;
                    }
                }
                // Reached when no stray marker exists; the original text and span list pass
                // through untouched.
                result = CommonHelpers.pairOf(text, spans);
            }
            String displayText = (String) result.first;
            List displaySpans = (List) result.second;
            RichTextFormatter defaultFormatter = RichTextFormatter.DEFAULT;
            FontWeightSpec weight = FontWeightSpec.EMPHASIS;
            long unspecifiedSize = TextUnitValues.UNSPECIFIED;
            long unspecifiedColor = ColorValues.UNSPECIFIED;
            // Link style: emphasis font weight with the primary text color. Sizes and the
            // background color are left unspecified so that the surrounding style fills them in.
            SpanStyleSpec linkStyle = new SpanStyleSpec(null, null, null, null, weight, null, null, null, null, null, primaryColor, unspecifiedSize, unspecifiedSize, unspecifiedColor);
            LinkHandler linkHandler = LinkHandlers.DEFAULT;
            LinkifyMode linkifyMode = LinkifyMode.DEFAULT;
            EmptyCallbacks callbacks = EmptyCallbacks.INSTANCE;
            // The formatter turns the display text into rich text using the session, the link
            // style and the secondary color, with empty callbacks for both handlers.
            RichText annotated = RichTextFormatter.format(linkStyle, linkHandler, session, displayText, callbacks, callbacks, FormatterDefaults.INSTANCE, linkifyMode, secondaryColor, secondaryColor, unspecifiedColor, unspecifiedColor, unspecifiedColor, unspecifiedColor);
            buildRich: {
                // The rich text is rebuilt only when spans exist; with no spans the formatter
                // output is used directly.
                if (!displaySpans.isEmpty()) {
                    // Span starts shifted by the object replacement characters before them.
                    AbstractMap spansByPosition = MapFactory.create();
                    for (ProfileLinkSpan span : (List<ProfileLinkSpan>) displaySpans) {
                        int start = span.start;
                        // Spans whose start lies outside displayText are skipped. For the rest,
                        // the key is the start minus the count of U+FFFC characters before it; for
                        // example, start 5 with two U+FFFC before it gives key 3. The key must
                        // also fall inside the annotated text. If two spans map to the same key,
                        // the later one replaces the earlier.
                        if (start >= 0 && start < displayText.length()) {
                            int replacements = 0;
                            for (int k = 0; k < start; k++) {
                                if (displayText.charAt(k) == '\ufffc') {
                                    replacements++;
                                }
                            }
                            int position = start - replacements;
                            Integer key = position;
                            if (position >= 0 && position < annotated.length()) {
                                spansByPosition.put(key, span);
                            }
                        }
                    }
                    hasMarkers: {
                        // If no span survived mapping and the formatted text holds no marker
                        // character, the rebuild is skipped and annotated stays as the formatter
                        // produced it.
                        if (spansByPosition.isEmpty()) {
                            String formatted = annotated.text;
                            for (int k = 0; k < formatted.length(); k++) {
                                if (CharHelpers.isMarkerChar(formatted.charAt(k))) {
                                    break hasMarkers;
                                }
                            }
                            break buildRich;
                        }
                    }
                    RichTextBuilder builder = ComposeUtils.newRichTextBuilder();
                    String formatted = annotated.text;
                    int k = 0;
                    int position = 0;
                    // Walks the formatted text. A character at a mapped position becomes inline
                    // content under the id prefix plus span id, with that character as alternate
                    // text. A marker becomes a zero-width space, and everything else is copied as
                    // is.
                    while (k < formatted.length()) {
                        char current = formatted.charAt(k);
                        int next = position + 1;
                        ProfileLinkSpan span = (ProfileLinkSpan) BoxedLookups.get(spansByPosition, position);
                        if (span != null) {
                            String id = span.id;
                            InlineContentAppender.append(builder, Strings.concat(StringPool.get(25), id), String.valueOf(current));
                        } else if (CharHelpers.isMarkerChar(current)) {
                            builder.text.append('\u200b');
                        } else {
                            builder.text.append(current);
                        }
                        k++;
                        position = next;
                    }
                    // Styles, paragraph styles and string annotations are copied with their
                    // original start and end. Their ranges line up only while each source
                    // character produces one output character. A null style list is treated as
                    // empty.
                    List spanStyles = annotated.spanStyles;
                    Iterator styleIterator = (spanStyles == null ? EmptyLists.INSTANCE : spanStyles).iterator();
                    while (styleIterator.hasNext()) {
                        RangeItem item = IteratorHelpers.nextRange(styleIterator);
                        builder.addStyle((SpanStyleSpec) item.item, item.start, item.end);
                    }
                    List paragraphStyles = annotated.paragraphStyles;
                    Iterator paragraphIterator = (paragraphStyles == null ? EmptyLists.INSTANCE : paragraphStyles).iterator();
                    while (paragraphIterator.hasNext()) {
                        RangeItem item = IteratorHelpers.nextRange(paragraphIterator);
                        builder.addParagraphStyle((ParagraphStyleSpec) item.item, item.start, item.end);
                    }
                    Iterator annotationIterator = annotated.getStringAnnotations(0, annotated.length()).iterator();
                    while (annotationIterator.hasNext()) {
                        RangeItem item = IteratorHelpers.nextRange(annotationIterator);
                        String tag = item.tag;
                        String annotation = (String) item.item;
                        builder.addStringAnnotation(item.start, item.end, tag, annotation);
                    }
                    // The rebuilt text replaces annotated, and the key string used here must match
                    // the keys of inlineContents below for the placeholders to render.
                    annotated = builder.toRichText();
                }
            }
            long inlineSize = labelColor;
            MapBuilder inlineContents = new MapBuilder<>();
            // One inline content entry is made per display span. The ratio is width / height,
            // capped at 3, and falls back to 1 when either value is missing or not positive.
            // Example: width 400 and height 100 give 4, which is capped to 3.
            for (ProfileLinkSpan span : (List<ProfileLinkSpan>) displaySpans) {
                Number width = span.width;
                Number height = span.height;
                double widthValue;
                double heightValue;
                float ratio;
                if (width != null && height != null && (widthValue = width.doubleValue()) > 0.0
                        && (heightValue = height.doubleValue()) > 0.0) {
                    ratio = (float) (widthValue / heightValue);
                    if (ratio > 3.0F) {
                        ratio = 3.0F;
                    }
                } else {
                    ratio = 1.0F;
                }
                String id = span.id;
                String key = Strings.concat(StringPool.get(25), id);
                TextUnits.checkArithmetic(inlineSize);
                // The placeholder width is inlineSize × ratio, keeping the unit bits (mask
                // 0xff00000000) of the packed value. The final placeholder is 1.15 times that
                // width and inlineSize high. With ratio 3 the width is 3.45 × inlineSize; with
                // ratio 0.5 it is 0.575 × inlineSize.
                long placeholderWidth = TextUnits.pack(TextUnitValues.valueOf(inlineSize) * ratio, inlineSize & 0xff00000000L);
                TextUnits.checkArithmetic(placeholderWidth);
                // The key is the prefix plus the span id, the same key appended in the builder
                // above. Two spans with the same id share one entry, and the later span wins.
                inlineContents.put(key,
                        ComposeSupport.inlineContent(ComposeBridges.placeholder(TextUnits.pack(TextUnitValues.valueOf(placeholderWidth) * 1.15F, placeholderWidth & 0xff00000000L), inlineSize), new InlineContentLambda(span, ratio, 2, inlineSize),
                        100878371, true));
            }
            // The inline content map is frozen into an immutable map before it is stored in the
            // result.
            InlineContentMap inlineContentMap = ImmutableCollections.toImmutableMap(inlineContents.build());
            if (!displaySpans.isEmpty()) {
                // Plain text with each span's entity text in place of its placeholder.
                ArrayList validSpans = CommonHelpers.newArrayList();
                // Only spans whose start lies inside displayText are used for the plain text.
                for (Object candidate : displaySpans) {
                    ProfileLinkSpan span = (ProfileLinkSpan) candidate;
                    int length = displayText.length();
                    int start = span.start;
                    if (start >= 0 && start < length) {
                        validSpans.add(candidate);
                    }
                }
                // Keyed by the span's raw start in displayText, not by the U+FFFC-shifted position
                // used for the rich text. Spans that share a start keep only the last one.
                LinkedHashMap spansByStart = Builders.linkedHashMap(MapCapacity.of(SizeHelpers.collectionSizeOrDefault(validSpans, 10)));
                Iterator validIterator = validSpans.iterator();
                while (validIterator.hasNext()) {
                    Object element = validIterator.next();
                    BoxedMapPuts.putByIndex(element, spansByStart, ((ProfileLinkSpan) element).start);
                }
                StringBuilder builder = Builders.stringBuilder();
                int k = 0;
                int position = 0;
                // At a span start, the span's text is written if it is non-empty, and the
                // placeholder character is dropped either way. Other markers and U+FFFC are
                // dropped. With no spans, displayText stays as it is, markers included.
                while (k < displayText.length()) {
                    char current = displayText.charAt(k);
                    int next = position + 1;
                    ProfileLinkSpan span = (ProfileLinkSpan) BoxedLookups.get(spansByStart, position);
                    if (span != null) {
                        String replacement = span.text;
                        if (replacement != null && replacement.length() > 0) {
                            builder.append(replacement);
                        }
                    } else if (!CharHelpers.isMarkerChar(current) && current != '\ufffc') {
                        builder.append(current);
                    }
                    k++;
                    position = next;
                }
                displayText = builder.toString();
            }
            RichText plainText = ComposeUtils.toRichText(displayText);
            // The result object is stored in the slot just read by rememberedValue, so later
            // compositions return it until one of the invalidation inputs changes.
            ResultPairMap built = new ResultPairMap();
            cached = built;
            built.annotated = annotated;
            built.filter = inlineContentMap;
            built.plainText = plainText;
            ((UiComposerImpl) composer).updateValue(cached);
        }
        ResultPairMap value = (ResultPairMap) cached;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTrace(-2135858567);
        }
        return value;
    }

    /**
     * Picks a format string by label count and passes the labels as arguments: counts 1, 2, 3 and
     * 4 each have their own resource. A count of 0 or above 4 uses a fixed string with no
     * arguments. Each branch opens a replace group with its own key, so a change in count swaps
     * the group instead of misreading slots.
     */
    public static final String buildUpdateLabel(UiComposer composer, SubListableList labels) {
        if (ComposeValues.shouldStartTrace(0, labels)) {
            ComposerTracing.startTrace(137771076);
        }
        int size = labels.size();
        String res;
        if (size == 1) {
            composer.startReplaceGroup(-1156373119);
            res = StringResources.format(composer, new Object[]{labels.get(0)}, 2131955941);
        } else if (size == 2) {
            composer.startReplaceGroup(-1156368357);
            res = StringResources.format(composer, new Object[]{labels.get(0), labels.get(1)}, 2131955945);
        } else if (size == 3) {
            composer.startReplaceGroup(-1156362762);
            res = StringResources.format(composer, new Object[]{labels.get(0), labels.get(1), labels.get(2)}, 2131955944);
        } else if (size != 4) {
            composer.startReplaceGroup(-1156349461);
            res = StringResources.get(composer, 2131955939);
        } else {
            composer.startReplaceGroup(-1156356306);
            res = StringResources.format(composer, new Object[]{labels.get(0), labels.get(1), labels.get(2), labels.get(3)}, 2131955938);
        }
        if (ComposeSupport.endGroupAndCheckTrace(composer, false)) {
            ComposerTracing.endTrace(-307778595);
        }
        return res;
    }

    /**
     * Renders the card as a column. Inside it, a row holds an optional avatar and a text column
     * with an optional name and the icon label; below the row come the bio, the website text and
     * the item list. The changed mask carries the profileCard bits at 0x6, onClick at 0x30,
     * modifier at 0x180, layoutType at 0xc00 and padding at 0x6000. Defaults bits 4, 8 and 0x10
     * mark modifier, layoutType and padding as omitted.
     */
    public static final void ProfileUpdateCard(PaddingSpec padding, UiComposer composer, UiModifier modifier, ProfileCard profileCard, Integer layoutType, Function0 onClick, int changed, int defaults) {
        PaddingSpec padding2 = padding;
        UiModifier modifier2 = modifier;
        Integer layoutType2 = layoutType;
        composer.startRestartGroup(1876981618);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.firstParamFlags(composer, profileCard) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChecks.instanceFlags(composer, onClick);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            // When modifier is omitted, its bits are filled with the static pattern so it is not
            // compared. The same holds for layoutType and padding below.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChecks.modifierFlags(composer, modifier);
        }
        int layoutTypeDefault = defaults & 8;
        if (layoutTypeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeOps.changedIntFlags(composer, ComposeSupport.ordinalOf(layoutType));
        }
        int paddingDefault = defaults & 0x10;
        if (paddingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChecks.paddingFlags(composer, padding);
        }
        // Work runs only when shouldExecute allows it; otherwise the group is skipped and the
        // previous output is kept.
        if (CommonHelpers.shouldExecute(composer, dirty, ComposeChecks.anyChangedOfFive(dirty))) {
            if (modifierDefault != 0) {
                modifier2 = UiModifier.EMPTY;
            }
            if (layoutTypeDefault != 0) {
                layoutType2 = LayoutTypes.DEFAULT;
            }
            if (paddingDefault != 0) {
                padding2 = ComposeDefaults.defaultPadding();
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(686680739);
            }
            PaddingSpec cardPadding;
            // Compact layout uses a fixed 14 padding; the other layout uses the caller's padding
            // or the default padding.
            if (isCompactLayout(layoutType2)) {
                cardPadding = LayoutHelpers.paddingAll(14.0F);
            } else {
                cardPadding = padding2;
            }
            boolean cardChanged = ComposeOps.hasChangedFlag(dirty, 4);
            Object items = composer.rememberedValue();
            // The item list is rebuilt only when the card's change flag is set or the slot is
            // empty. An item is made only when its data is non-null and its link type appears in
            // linkTypes. The array order is fixed as picture, podcast, newsletter, website, cover.
            if (cardChanged || items == ComposerSlots.EMPTY) {
                ImageUrl profilePictureUrl = profileCard.profilePictureUrl;
                CoverPhotoItem coverPhotoItem = null;
                ProfilePictureItem profilePictureItem;
                if (profilePictureUrl != null && profileCard.linkTypes.contains(ProfileLinkType.PROFILE_PICTURE)) {
                    profilePictureItem = new ProfilePictureItem();
                    profilePictureItem.url = profilePictureUrl;
                } else {
                    profilePictureItem = null;
                }
                PodcastShowPreviewModel podcastShow = profileCard.podcastShowPreviewModel;
                PodcastItem podcastItem;
                if (podcastShow != null && profileCard.linkTypes.contains(ProfileLinkType.PODCAST)) {
                    podcastItem = new PodcastItem();
                    podcastItem.model = podcastShow;
                } else {
                    podcastItem = null;
                }
                NewsletterInfo newsletter = profileCard.newsletter;
                NewsletterItem newsletterItem;
                if (newsletter != null && profileCard.linkTypes.contains(ProfileLinkType.NEWSLETTER)) {
                    newsletterItem = new NewsletterItem();
                    newsletterItem.info = newsletter;
                } else {
                    newsletterItem = null;
                }
                WebsiteInfo website = profileCard.website;
                WebsiteItem websiteItem;
                if (website != null && profileCard.linkTypes.contains(ProfileLinkType.WEBSITE)) {
                    websiteItem = new WebsiteItem();
                    websiteItem.info = website;
                } else {
                    websiteItem = null;
                }
                ImageUrl coverPhotoUrl = profileCard.coverPhotoUrl;
                if (coverPhotoUrl != null && profileCard.linkTypes.contains(ProfileLinkType.COVER_PHOTO)) {
                    coverPhotoItem = new CoverPhotoItem();
                    coverPhotoItem.url = coverPhotoUrl;
                }
                ProfileItem[] itemArray = {profilePictureItem, podcastItem, newsletterItem, websiteItem, coverPhotoItem};
                ArrayList itemList = new ArrayList<>();
                ArrayAdds.addAll(itemList, itemArray);
                items = ImmutableCollections.toImmutableList(itemList);
                composer.updateRememberedValue(items);
            }
            SubListableList profileItems = (SubListableList) items;
            composer.startReplaceGroup(-106913210);
            List linkTypes = profileCard.linkTypes;
            // Label strings are resolved inside a replace group, in the order of linkTypes,
            // through labelResFor.
            ArrayList labels = ListBuilders.withCapacityOf(linkTypes);
            for (ProfileLinkType linkType : (List<ProfileLinkType>) linkTypes) {
                labels.add(StringResources.get(composer, labelResFor(linkType)));
            }
            UiComposerImpl composerImpl = ComposeFunctions.endGroupAndGetImpl(composer, false);
            DensityScope density = (DensityScope) CompositionLocals.read(DensityLocals.LOCAL_DENSITY, composerImpl);
            long iconSize = iconColor;
            // The icon size is converted to pixels here so that icon content can be drawn at that
            // size and icon entries rebuild when the density changes.
            float iconSizePx = density.textUnitToPx(iconSize);
            long iconTint = ComposeFunctions.iconTint(composer);
            boolean labelsChanged = CommonHelpers.changedBoth(composer, linkTypes, labels);
            Object labelItems = composer.rememberedValue();
            if (labelsChanged || labelItems == ComposerSlots.EMPTY) {
                Iterator typeIterator = linkTypes.iterator();
                Iterator labelIterator = labels.iterator();
                AbstractCollection entries = ComposeFunctions.newArrayList(Math.min(SizeHelpers.sizeOf(linkTypes), SizeHelpers.sizeOf(labels)));
                while (typeIterator.hasNext() && labelIterator.hasNext()) {
                    Object typeElement = typeIterator.next();
                    String label = CommonHelpers.nextString(labelIterator);
                    ProfileLinkType linkType = (ProfileLinkType) typeElement;
                    String iconName = Strings.concat("{profile_update_", linkType.name, "_icon}");
                    String encodedLabel = TextUtils.htmlEncode(label);
                    entries.add(Strings.concat(iconName, "\u00a0", encodedLabel));
                }
                labelItems = ComposeUtils.rememberItemList(composer, entries);
            }
            // The joined label is recomputed each composition, but its rich text is rebuilt only
            // when the string changes.
            String updateLabel = buildUpdateLabel(composer, (SubListableList) labelItems);
            boolean labelChanged = composer.changed(updateLabel);
            Object labelText = composer.rememberedValue();
            if (labelChanged || labelText == ComposerSlots.EMPTY) {
                labelText = RichTextFactory.create(null, updateLabel);
                composer.updateRememberedValue(labelText);
            }
            RichText annotatedLabelText = (RichText) labelText;
            boolean annotatedChanged = composer.changed(annotatedLabelText);
            Object iconText = composer.rememberedValue();
            // Every occurrence of each type's token is found, with searchFrom moving past each
            // match. The sorted matches are then copied around: text before a match is appended,
            // the token becomes inline content with U+FFFD as alternate text, and copied moves to
            // the match end. This assumes the matches are ascending and do not overlap. With no
            // match, the label text is used unchanged.
            if (annotatedChanged || iconText == ComposerSlots.EMPTY) {
                iconText = annotatedLabelText;
                // Replace each "{profile_update_<type>_icon}" token with inline icon content.
                ProfileLinkType[] allTypes = ProfileLinkType.values();
                ArrayList matches = CommonHelpers.newArrayList();
                int copied = 0;
                for (ProfileLinkType linkType : allTypes) {
                    MutableListBuilder found = ComposeUtils.newListBuilder();
                    String key;
                    int iconIndex;
                    for (int searchFrom = 0; searchFrom < annotatedLabelText.length(); searchFrom = MiscHelpers.endIndex(Strings.concat("{profile_update_", key, "_icon}"), iconIndex)) {
                        String source = annotatedLabelText.text;
                        key = linkType.name;
                        iconIndex = StringHelpers.indexOf(source, Strings.concat("{profile_update_", key, "_icon}"), searchFrom, false);
                        if (iconIndex < 0) {
                            break;
                        }
                        Integer start = iconIndex;
                        Integer length = Strings.concat("{profile_update_", key, "_icon}").length();
                        found.add(new DateParts(start, length, linkType));
                    }
                    CollectionOps.addAllTo(ListBuilders.build(found), matches);
                }
                List sortedMatches = CollectionOps.sortedBy(matches, 11);
                if (!sortedMatches.isEmpty()) {
                    RichTextBuilder builder = ComposeUtils.newRichTextBuilder();
                    for (DateParts match : (List<DateParts>) sortedMatches) {
                        int iconIndex = CommonHelpers.unboxInt(match.start);
                        int iconLength = CommonHelpers.unboxInt(match.length);
                        ProfileLinkType linkType = (ProfileLinkType) match.type;
                        builder.append(annotatedLabelText.subSequence(copied, iconIndex));
                        // The inline id is the token without braces, and it must equal the keys
                        // built in iconContents or the icon will not show.
                        InlineContentAppender.append(builder, Strings.concat("profile_update_", linkType.name, "_icon"), "\ufffd");
                        copied = iconIndex + iconLength;
                    }
                    builder.append(annotatedLabelText.subSequence(copied, annotatedLabelText.length()));
                    iconText = builder.toRichText();
                }
                composer.updateRememberedValue(iconText);
            }
            RichText iconLabelText = (RichText) iconText;
            boolean strippedChanged = composer.changed(annotatedLabelText);
            Object strippedText = composer.rememberedValue();
            if (strippedChanged || strippedText == ComposerSlots.EMPTY) {
                // Label text without the icon tokens, used for accessibility.
                ProfileLinkType[] allTypes = ProfileLinkType.values();
                String stripped = annotatedLabelText.text;
                for (ProfileLinkType linkType : allTypes) {
                    stripped = StringReplace.replace(stripped, Strings.concat(Strings.concat("{profile_update_", linkType.name, "_icon}"), "\u00a0"), "", false);
                }
                strippedText = ComposeUtils.toRichText(stripped);
                composer.updateRememberedValue(strippedText);
            }
            // Icon content is rebuilt when the tint, linkTypes or pixel size changes. Only the
            // card's listed types get entries, each with a square placeholder of iconSize and a
            // lambda that draws that type's icon.
            boolean iconsChanged = ComposeFunctions.changedLongOr(composer, iconTint, ChangeChecks.changedOr(composer, linkTypes, iconSizePx));
            Object iconContents = composer.rememberedValue();
            if (iconsChanged || iconContents == ComposerSlots.EMPTY) {
                LinkedHashMap contents = Builders.linkedHashMap(MapSizing.capacityFor(linkTypes));
                iconContents = contents;
                for (ProfileLinkType linkType : (List<ProfileLinkType>) linkTypes) {
                    String iconId = Strings.concat("profile_update_", linkType.name, "_icon");
                    PlaceholderSpec placeholder = ComposeUtils.squarePlaceholder(iconSize);
                    ComposableLambdaRef content = ComposableLambdas.create(new InlineContentLambda(linkType, iconSizePx, 1, iconTint), -1959931897);
                    contents.put(iconId, new InlineContentEntry(placeholder, content));
                }
                composer.updateRememberedValue(iconContents);
            }
            Map badgeContents = (Map) iconContents;
            ArrangementSpec columnArrangement = Arrangements.defaultArrangement();
            UiModifier cardModifier = ComposeGroups.startWithModifier(composer, modifier2, -106857093);
            // Compact layout adds a level-2 shadow with a background and clips to the medium
            // shape; the other layout keeps the caller's modifier as is.
            if (isCompactLayout(layoutType2)) {
                EmptyModifier empty = UiModifier.EMPTY;
                ShapeSpec medium = TdsShape.medium;
                cardModifier = cardModifier.then(ClipModifiers.clip(ComposeOps.withBackground(composer, ComposeOps.shadow(empty, medium, TdsElevation.level2), medium), medium));
            }
            UiComposerImpl.endGroup(composerImpl, false);
            UiModifier contentModifier;
            UiModifier clickModifier;
            // With no onClick, or when clickableOrNull returns null, both the click modifier and
            // the content modifier stay empty.
            if (onClick != null) {
                contentModifier = UiModifier.EMPTY;
                clickModifier = ModifierActions.clickableOrNull(contentModifier, onClick, 0);
                if (clickModifier == null) {
                    clickModifier = UiModifier.EMPTY;
                    contentModifier = clickModifier;
                }
            } else {
                clickModifier = UiModifier.EMPTY;
                contentModifier = clickModifier;
            }
            // Vertical padding of 14 applies only to the compact layout.
            UiModifier paddedModifier = PaddingModifiers.paddedByFloats(cardModifier.then(clickModifier), 0.0F, isCompactLayout(layoutType2) ? 14.0F : 0.0F);
            HorizontalAlignment horizontalAlignment = Alignments.HORIZONTAL_DEFAULT;
            MeasurePolicySpec columnPolicy = ColumnPolicies.create(columnArrangement, composer, horizontalAlignment);
            int keyHash = ComposeFunctions.toInt(NodeHelpers.currentKeyHash(composer));
            LocalMapSpec localMap = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
            Function0 nodeConstructor = NodeSetters.CONSTRUCTOR;
            // Creating a layout node needs an applier on the composer; without one this throws
            // before any node is emitted.
            if (composerImpl.applier == null) {
                NodeHelpers.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // Outer column node. The setters returned here are reused for the row and the text
            // column nodes below, so each of those follows the same set-policy, local-map,
            // key-hash, modifier sequence.
            NodeCreation.createOrReuse(composer, composerImpl, nodeConstructor);
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeSetter setLocalMap = ComposeFunctions.applyMeasurePolicy(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setKeyHash = ComposeChecks.applyLocalMap(composer, localMap, setLocalMap, keyHash);
            Function1 keyHashUpdate = NodeSetters.KEY_HASH_UPDATE;
            NodeSetter setModifier = ComposeBridges.modifierSetter(composer, keyHashUpdate);
            NodeUpdaters.set(composer, materialized, setModifier);
            VerticalAlignment verticalAlignment = Alignments.VERTICAL_DEFAULT;
            ArrangementSpec rowArrangement = Arrangements.defaultArrangement();
            // The row carries the card padding, and its first child is the avatar, drawn only in
            // compact layout and only when a picture URL exists.
            UiModifier rowModifier = PaddingModifiers.applyCardPadding(cardPadding, contentModifier);
            MeasurePolicySpec rowPolicy = RowPolicies.create(rowArrangement, composer, verticalAlignment);
            int rowKeyHash = ComposeSupport.compositeKeyHash(composer);
            LocalMapSpec rowLocalMap = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeCreation.createOrReuse(composer, composerImpl, nodeConstructor);
            NodeUpdaters.set(composer, rowPolicy, setMeasurePolicy);
            NodeUpdaters.set(composer, rowLocalMap, setLocalMap);
            ComposeSupport.setKeyHash(composer, keyHashUpdate, setKeyHash, rowKeyHash);
            NodeUpdaters.set(composer, rowMaterialized, setModifier);
            if (isCompactLayout(layoutType2)) {
                composer.startReplaceGroup(1752533067);
                ImageUrl profilePictureUrl = profileCard.profilePictureUrl;
                if (profilePictureUrl == null) {
                    composer.startReplaceGroup(-1506049770);
                } else {
                    composer.startReplaceGroup(-1506049769);
                    ContentScaleSpec scale = ContentScales.DEFAULT;
                    NetworkImages.avatar(composer, ComposeFunctions.clipCircle(SizeModifiers.avatarSize(contentModifier)), scale, profilePictureUrl);
                }
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-1505777558);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // The text column spaces its children by defaultSpacing; compact layout puts the card
            // name first as a title.
            MeasurePolicySpec textColumnPolicy = ColumnPolicies.create(Arrangements.spacedBy(defaultSpacing), composer, horizontalAlignment);
            int textColumnKeyHash = ComposeSupport.compositeKeyHash(composer);
            LocalMapSpec textColumnLocalMap = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier textColumnMaterialized = ModifierMaterializer.materialize(composer, contentModifier);
            NodeCreation.createOrReuse(composer, composerImpl, nodeConstructor);
            NodeUpdaters.set(composer, textColumnPolicy, setMeasurePolicy);
            NodeUpdaters.set(composer, textColumnLocalMap, setLocalMap);
            ComposeSupport.setKeyHash(composer, keyHashUpdate, setKeyHash, textColumnKeyHash);
            NodeUpdaters.set(composer, textColumnMaterialized, setModifier);
            if (isCompactLayout(layoutType2)) {
                composer.startReplaceGroup(-843237839);
                String name = profileCard.name;
                TextComposables.plainText(composer, ComposeFunctions.titleStyle(composer), name, ComposeFunctions.primaryTextColor(composer));
            } else {
                composer.startReplaceGroup(-842998240);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            TextStyleSpec bodyStyle = ComposeFunctions.bodyStyle(composer);
            long bodyColor = ComposeFunctions.bodyColor(composer);
            boolean strippedTextChanged = composer.changed(strippedText);
            Object semantics = composer.rememberedValue();
            // The label uses the icon-bearing rich text and the icon contents map. Its semantics
            // come from the stripped text, so accessibility reads the labels without tokens.
            TextComposables.richText(composer, ComposeFunctions.withSemantics(contentModifier, strippedTextChanged || semantics == ComposerSlots.EMPTY ? ModifierActions.rememberSemantics(composer, strippedText, 21) : semantics), iconLabelText, bodyStyle, badgeContents, bodyColor);
            // Closes the text column and then the row; the outer column stays open for the
            // sections below.
            UiComposerImpl.endGroup(composerImpl, true);
            UiComposerImpl.endGroup(composerImpl, true);
            String bio = profileCard.bio;
            // Bio is shown only when it is non-null, listed and not blank, with textItems as its
            // spans. Defaults 8 lets ProfileUpdateText pick the body style.
            if (bio != null && linkTypes.contains(ProfileLinkType.BIO) && !StringHelpers.isBlank(bio)) {
                composer.startReplaceGroup(1737214572);
                SubListableList textItems = profileCard.textItems;
                ProfileUpdateText(composer, PaddingModifiers.applyCardPadding(cardPadding, contentModifier), null, bio, textItems, 0, 8);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(1737393318);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            String websiteText = profileCard.websiteText;
            // Website text is shown only when it is listed but no structured website item exists,
            // since the list would show that item otherwise.
            if (websiteText != null && linkTypes.contains(ProfileLinkType.WEBSITE) && profileCard.website == null && !StringHelpers.isBlank(websiteText)) {
                TextStyleSpec websiteStyle = ComposeDefaults.startGroupStyle(composer, 1737624113);
                long websiteColor = ComposeValues.secondaryTextColor(composer);
                TextComposables.linkText(composer, PaddingModifiers.applyCardPadding(cardPadding, contentModifier), websiteStyle, websiteText, websiteColor);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(1737804006);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            if (!profileItems.isEmpty()) {
                composer.startReplaceGroup(1737842601);
                // dirty << 3 & 0x380 moves this call's onClick bits (0x70) up one parameter slot
                // for the list call.
                ProfileUpdateList.render(cardPadding, composer, null, onClick, profileItems, dirty << 3 & 0x380, 8);
            } else {
                composer.startReplaceGroup(1737993478);
            }
            if (ComposeSupport.endGroupsAndCheckTrace(composerImpl, false, true)) {
                ComposerTracing.endTrace(-833552484);
            }
        } else {
            // Skipping leaves the previous output in place; the scope updater below is still
            // registered.
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda captures the resolved modifier, layout type and padding together
            // with the original changed and defaults, so recomposition replays this call.
            scopeUpdate.block = new CardScopeUpdater(profileCard, padding2, layoutType2, onClick, modifier2, defaults, changed, 19);
        }
    }

    /**
     * Renders text through buildAnnotatedText, showing inline span content and using a semantics
     * modifier remembered on the result object. The changed bits are 0x6 for text, 0x30 for
     * textItems, 0x180 for modifier and 0xc00 for style. Defaults bit 4 omits the modifier and bit
     * 8 omits the style.
     */
    public static final void ProfileUpdateText(UiComposer composer, UiModifier modifier, TextStyleSpec style, String text, SubListableList textItems, int changed, int defaults) {
        UiModifier modifier2 = modifier;
        TextStyleSpec style2 = style;
        composer.startRestartGroup(784548722);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.firstParamFlags(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.secondParamFlags(composer, textItems);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChecks.modifierFlags(composer, modifier);
        }
        if ((changed & 0xc00) == 0) {
            int styleFlags;
            if ((defaults & 8) == 0) {
                boolean styleChanged = composer.changed(style);
                // 2048 marks the style as changed and 1024 as unchanged; an omitted style always
                // counts as unchanged.
                styleFlags = 2048;
                if (!styleChanged) {
                    styleFlags = 1024;
                }
            } else {
                styleFlags = 1024;
            }
            dirty |= styleFlags;
        }
        if (CommonHelpers.shouldExecute(composer, dirty, ComposeChecks.anyChangedOfFour(dirty))) {
            composer.startDefaults();
            // When bit 1 of changed is set and defaults are still valid, the earlier default
            // values are kept instead of being recomputed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                dirty = ComposeOps.resolveSkippedDefaults(composer, defaults, dirty);
            } else {
                if (modifierDefault != 0) {
                    modifier2 = UiModifier.EMPTY;
                }
                if ((defaults & 8) != 0) {
                    style2 = ComposeFunctions.defaultBodyStyle(composer);
                    // After the default body style is applied, its bits are cleared so that the
                    // flags passed on do not describe the omitted argument.
                    dirty &= ~0x1c00;
                }
            }
            if (ComposeUtils.isTracingGroup(composer)) {
                ComposerTracing.startTrace(1212348566);
            }
            // Only the text and textItems bits (0x7e) are forwarded, matching the two inputs
            // buildAnnotatedText reads from its changed mask.
            ResultPairMap annotatedTextAndFilters = buildAnnotatedText(composer, text, textItems, dirty & 0x7e);
            RichText mappingAnnotatedText = annotatedTextAndFilters.annotated;
            long textColor = ComposeFunctions.primaryTextColor(composer);
            Map clickHandlers = annotatedTextAndFilters.filter;
            boolean resultChanged = composer.changed(annotatedTextAndFilters);
            Object semantics = composer.rememberedValue();
            // The semantics modifier is rebuilt when the result object changes. The result's
            // inline content map goes in as the inline content argument, and the dirty bits are
            // packed for the text call.
            TextComposables.richTextWithFlags(composer, ComposeFunctions.withSemantics(modifier2, resultChanged || semantics == ComposerSlots.EMPTY ? ModifierActions.rememberSemantics(composer, annotatedTextAndFilters, 22) : semantics), mappingAnnotatedText, style2, clickHandlers, FlagPacking.pack(dirty), 81912,
                    textColor);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-409808369);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ThreadsSectionUpdater(modifier2, style2, text, textItems, changed, defaults, 20);
        }
    }

    /**
     * Lays out a full-width box with aspect ratio 2.7 and medium clipping, and draws the cover
     * image inside it under a gradient. For example, a width of 1080 px gives a height of 400 px.
     * A size callback writes into a float state that starts as NaN, and the draw lambda reads that
     * state.
     */
    public static final void ProfileUpdateHeader(UiComposer composer, UiModifier modifier, ImageUrl coverUrl, int changed, int defaults) {
        UiModifier modifier2 = modifier;
        composer.startRestartGroup(-631682277);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.firstParamFlags(composer, coverUrl) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.secondParamFlags(composer, modifier);
        }
        if (CommonHelpers.shouldExecute(composer, dirty, ChangedFlags.anyChangedOfTwo(dirty))) {
            if (modifierDefault != 0) {
                modifier2 = UiModifier.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(392187494);
            }
            composer.startReplaceGroup(-1456275603);
            CompositionLocalKey densityLocal = DensityLocals.LOCAL_DENSITY;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            // Screen height is taken from the configuration in dp and converted to pixels with the
            // current density.
            float screenHeightPx = ComposeOps.densityOf(densityLocal, composerImpl)
                    .dpToPx(((Configuration) CompositionLocals.read(AndroidCompositionLocals_androidKt.getLocalConfiguration(), composerImpl)).screenHeightDp);
            Object rememberedEnabled = MiscHelpers.rememberedAfterGroup(composer, composerImpl, false);
            Object empty = ComposerSlots.EMPTY;
            // The system's animator setting is read once and remembered without a key, so a later
            // change to that setting is not picked up by this composition.
            boolean animationsEnabled = CommonHelpers.unboxBoolean(rememberedEnabled == empty ? ComposeFunctions.rememberValue(composer, ValueAnimator.areAnimatorsEnabled()) : rememberedEnabled);
            Object spreadValue = composer.rememberedValue();
            FloatState gradientSpread = (FloatState) (spreadValue == empty ? FloatStates.remember(composer, Float.NaN) : spreadValue);
            UiModifier clipped = ClipModifiers.clip(AspectRatioModifiers.aspectRatio(ComposeFunctions.fillWidth(modifier2), 2.7F, false), TdsShape.medium);
            Object sizeCallback = composer.rememberedValue();
            UiModifier headerModifier = ModifierCallbacks.apply(clipped, (Function1) (sizeCallback == empty ? ComposeUtils.rememberCallback(composer, gradientSpread, 21) : sizeCallback));
            MeasurePolicySpec boxPolicy = ComposeFunctions.boxPolicy(false);
            int keyHash = NodeHelpers.compositeKeyHash(composer);
            LocalMapSpec localMap = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, headerModifier);
            Function0 nodeConstructor = NodeSetters.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                NodeHelpers.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeCreation.createOrReuse(composer, composerImpl, nodeConstructor);
            NodeUpdaters.setAll(composer, boxPolicy, localMap, materialized, keyHash);
            UiModifier imageModifier = ComposeBridges.fillScope(BoxScopes.INSTANCE);
            // The draw lambda is recreated only when the screen height changes. It captures the
            // gradient state and the animation flag from the first read.
            boolean heightChanged = composer.changed(screenHeightPx);
            Object drawCallback = composer.rememberedValue();
            if (heightChanged || drawCallback == empty) {
                drawCallback = new GradientDrawLambda(gradientSpread, screenHeightPx, 1, animationsEnabled);
                composer.updateRememberedValue(drawCallback);
            }
            // Passes only the coverUrl bits (dirty & 0xe) and defaults 4, so the placeholder color
            // comes from the theme and the 0L argument is replaced.
            ProfileUpdateImage(composer, ComposeFunctions.drawWith(imageModifier, drawCallback), coverUrl, dirty & 0xe, 4, 0L);
            if (ComposerTracing.shouldEndTrace(composerImpl)) {
                ComposerTracing.endTrace(11113703);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ButtonLambda(modifier2, coverUrl, changed, defaults, 77);
        }
    }

    /**
     * Picks a renderer by checking whether the URL path, with its query removed, ends in ".gif"
     * regardless of case; for example "cover.GIF?w=1" matches. A path shorter than four characters
     * gives a negative offset, for which regionMatches returns false. Defaults bit 2 omits the
     * modifier and bit 4 omits the placeholder color.
     */
    public static final void ProfileUpdateImage(UiComposer composer, UiModifier modifier, ImageUrl url, int changed, int defaults, long placeholderColor) {
        UiModifier modifier2 = modifier;
        composer.startRestartGroup(75770203);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.firstParamFlags(composer, url) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.secondParamFlags(composer, modifier);
        }
        if ((changed & 0x180) == 0) {
            int colorFlags;
            if ((defaults & 4) == 0) {
                boolean colorChanged = composer.changed(placeholderColor);
                colorFlags = 256;
                if (!colorChanged) {
                    colorFlags = 128;
                }
            } else {
                colorFlags = 128;
            }
            dirty |= colorFlags;
        }
        // Masks the url, modifier and color bits together with the forced bit; a value of 146
        // means every argument is known unchanged, which lets shouldExecute skip.
        if (CommonHelpers.shouldExecute(composer, dirty, CommonHelpers.notEqual(dirty & 0x93, 146))) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                dirty = ComposeDefaults.skipDefaults(composer, defaults, dirty);
            } else {
                if (modifierDefault != 0) {
                    modifier2 = UiModifier.EMPTY;
                }
                if ((defaults & 4) != 0) {
                    // An omitted placeholder color is read from the current theme, and its bits
                    // are cleared afterwards.
                    placeholderColor = ThemeColors.current(composer).placeholder;
                    dirty &= ~0x380;
                }
            }
            if (ComposeUtils.isTracingGroup(composer)) {
                ComposerTracing.startTrace(-1580176424);
            }
            String urlString = url.getUrl();
            float defaultRatio = ImageDefaults.DEFAULT_RATIO;
            String path = StringHelpers.stripQuery(urlString, urlString);
            int pathLength = MiscHelpers.lengthOf(path, 0);
            int suffixLength = ".gif".length();
            UiComposerImpl composerImpl;
            rendered: {
                staticImage: {
                    // GIF covers are animated when supported, otherwise drawn as a static image.
                    if (path.regionMatches(true, pathLength - suffixLength, ".gif", 0, suffixLength)) {
                        Object gifFlag = ComposeFunctions.startGroupAndRemember(composer, -1882463059);
                        Object empty = ComposerSlots.EMPTY;
                        // The GIF flag is remembered inside its own group. When it is off, control
                        // falls through to the static image.
                        boolean gifEnabled = ComposeOps.readBoolean(composer, gifFlag == empty ? ComposeUtils.rememberFlag(composer, 70) : gifFlag);
                        composerImpl = ComposeFunctions.endGroupAndGetImpl(composer, false);
                        if (gifEnabled) {
                            composer.startReplaceGroup(-199264442);
                            boolean animatedSupported = AnimatedImages.isSupported(composer);
                            UiComposerImpl.endGroup(composerImpl, false);
                            // When animated images are supported, rendering goes through
                            // AnimatedImages and ends there, skipping the painter and static
                            // branches.
                            if (animatedSupported) {
                                composer.startReplaceGroup(-1882176309);
                                AnimatedImages.render(composer, modifier2, ContentScales.DEFAULT, null, null, null, null, null, urlString, null, null, null, null,
                                        0, 0, dirty << 3 & 0x380 | 0x30030, 0, 131032, false, false, false);
                                break rendered;
                            }
                            composer.startReplaceGroup(-199256032);
                            boolean gifPainterEnabled = ChangedFlags.toBoolean(GifFeatureFlags.read(composer));
                            UiComposerImpl.endGroup(composerImpl, false);
                            // Otherwise, if the GIF painter flag is on, a request is remembered
                            // per URL change and drawn with the autoplay options. When that flag
                            // is also off, the static branch is used.
                            if (gifPainterEnabled) {
                                composer.startReplaceGroup(-1881946878);
                                boolean urlChanged = LayoutHelpers.isFirstParamChanged(dirty);
                                Object request = composer.rememberedValue();
                                if (urlChanged || request == empty) {
                                    request = ImageRequests.create(urlString, MapSizing.pairOf(StringTable.get(174), "gif"));
                                    composer.updateRememberedValue(request);
                                }
                                ImageRequestSpec requestSpec = (ImageRequestSpec) request;
                                ImagePainters.draw(composer, modifier2, null,
                                        PainterFactory.remember(composer, null, null, null, gifImageOptions, requestSpec, "ProfileUpdateCoverPhoto", 6, 120,
                                        false), ContentScales.DEFAULT, IteratorHelpers.withFlags(dirty, 24632), 104);
                                break rendered;
                            }
                            break staticImage;
                        }
                    } else {
                        // A non-GIF URL opens an empty replace group here and then continues to
                        // the static image.
                        composerImpl = ComposeSupport.replaceGroupImpl(composer, -1882277648, false);
                    }
                    // These empty groups are opened and closed on the non-GIF and GIF-disabled
                    // paths before the static image. The branch that breaks out at the painter
                    // check skips them.
                    composer.startReplaceGroup(-1882229169);
                    UiComposerImpl.endGroup(composerImpl, false);
                    composer.startReplaceGroup(-1881968459);
                    UiComposerImpl.endGroup(composerImpl, false);
                }
                composer.startReplaceGroup(-1881432433);
                // Static fallback: a network image with the placeholder color, receiving the url
                // bits and the color bits shifted down by six.
                NetworkImages.image(composer, modifier2, ContentScales.DEFAULT, url, IteratorHelpers.withFlags(dirty, dirty & 0xe | 0x6030), dirty >> 6 & 0xe, 64488, placeholderColor);
            }
            // Closes the group opened by whichever branch rendered, which is why every path above
            // leaves exactly one group open.
            UiComposerImpl.endGroup(composerImpl, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(1913168221);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ImageScopeUpdater(modifier2, url, changed, defaults, 8, placeholderColor);
        }
    }

    /**
     * Layout type 0 is compact and 1 is not, and any other value throws; a null argument fails on
     * intValue before any check.
     */
    public static final boolean isCompactLayout(Integer layoutType) {
        int value = layoutType.intValue();
        if (value != 0) {
            if (value != 1) {
                throw CommonHelpers.noWhenBranchMatched();
            }
            return false;
        }
        return true;
    }
}
