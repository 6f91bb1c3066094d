/*
 * Builds and draws the author attribution line: one annotated string holding the username, an
 * optional secondary name, badges, a tag, and a sponsored label or relative timestamp. Alongside
 * it goes a map of inline composables keyed by the same "://" placeholder keys. attributionText is
 * the entry point: it reads AttributionData, resolves tag and badge state, and asks
 * computeTwoLineLayout to shorten names once a width is recorded. That method is built on
 * measureTextWidth, ellipsizeToWidth, ellipsizeToWidthOrNull and findFittingPrefix. It then hands
 * buildAuthorAnnotatedString's text and buildInlineContentMap's map to RichText.draw, optionally
 * adding a gradient overlay copy and an auto reshare reminder tooltip. Remembered width, icon
 * bounds and coordinate states are shared with modifiers and content lambdas, and each conditional
 * replace group is closed by a ComposerImpl.end placed after its branch.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.local.data.CityBadgeModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * All members are static; the composables below read theme, density and session values from
 * composition locals, not from instance state.
 */
public abstract class BadgeTextFactory {

    /**
     * 14sp used as both sides of the square icon placeholders (verified, fediverse, threads logo,
     * community icon) and as the auto reshare placeholder height. computeTwoLineLayout converts
     * the same value to pixels as the icon width it reserves, so the measured budgets match the
     * placeholder sizes.
     */
    public static final long bodyFontSize = TextUnitKt.toSp(14);
    /**
     * Height of the tag chevron placeholder and the drawn size of the chevron icon in tagChevron;
     * the placeholder's width comes from secondaryFontSize instead.
     */
    public static final long chevronSize = TextUnitKt.toSp(12);
    /**
     * Width of the tag chevron placeholder; the gradient overlay also converts it to dp for its
     * static chevron content.
     */
    public static final long secondaryFontSize = TextUnitKt.toSp(14);

    /**
     * Returns the rendered width of text in the given style, or 0 for an empty string without
     * measuring. The width is the upper 32 bits of the packed size, the same split
     * buildInlineContentMap uses when it reads a measured label's width. The fitting helpers below
     * all measure through here.
     */
    public static final int measureTextWidth(MediaSourceBuilder2 source, TextStyle3 style, String text) {
        // Returning 0 for empty text also keeps findFittingPrefix from receiving an empty array
        // through ellipsizeToWidth: an empty text measures 0, so it fits any positive width and
        // returns early.
        if (text.length() == 0) {
            return 0;
        }
        AnnotatedText annotated = new AnnotatedText(text, EmptyList2.empty);
        // Shifting right by 32 keeps only the high half of the packed size, so a size packing
        // width 250 and height 40 yields 250.
        return (int) (MediaSourceBuilder2.createSourceFull$default(
                annotated, source, style, null, null, null, null,
                1, 2020, 0L).size >> 32);
    }

    /**
     * Chains a composed modifier built around function1 onto modifier3. attributionText, the only
     * caller shown, passes a remembered StateUpdater over its availableWidth state; that state
     * decides whether fitToWidth can turn on.
     */
    public static final Modifier3 mapModifier(Modifier3 modifier3,
                                              final Function1 function1) {
        Preconditions.checkIndex(modifier3, 0);
        Preconditions.checkIndex(function1, 1);
        return ComposedModifierKt.composed(modifier3,
                new LambdaWrapper7(function1, 4));
    }

    // Cuts the text at the end of the given line so that an ellipsis and the suffix still fit on it.
    public static final AnnotatedText truncateWithSuffix(
            AnnotatedText annotatedText, SpanStyle spanStyle,
            TextLayoutResult textLayoutResult, String suffix, int maxLines) {
        // Layout rows are zero-based, so maxLines 3 targets row 2. When fewer rows were laid out,
        // the clamp below falls back to the last one: maxLines 3 with 2 laid-out rows uses row 1.
        int lastLine = maxLines - 1;
        LineIndex2 lineIndex2 = textLayoutResult.lineIndex;
        int lastIndex = lineIndex2.lineCount - 1;
        if (lastLine > lastIndex) {
            lastLine = lastIndex;
        }
        int lineStart = textLayoutResult.getLineStart(lastLine);
        int lineEnd = lineIndex2.getLineEnd(lastLine, true);
        Preconditions.checkIndex(annotatedText, 0);
        Preconditions.checkIndex(suffix, 1);
        String text = annotatedText.text;
        // When the text already ends in an ellipsis (for example a name shortened by
        // findFittingPrefix), only a space goes before the suffix, not a second ellipsis.
        boolean endsWithEllipsis = StringUtils2.endsWithChar(text, '\u2026');
        // Moves the cut back from the row end by the separator plus suffix length, counted in
        // characters, not pixels. With lineEnd 40, no existing ellipsis and suffix "· 3h", the
        // removed length is 2 + 4 = 6, so cutIndex is 34.
        int cutIndex = lineEnd - (endsWithEllipsis ? " " : "\u2026 ").concat(suffix).length();
        // The cut never moves before the row start, so earlier rows stay intact even when the
        // suffix is longer than the target row.
        if (cutIndex < lineStart) {
            cutIndex = lineStart;
        }
        // Capping at the last index means at least the final character is dropped even when
        // lineEnd reaches the end of the text.
        int length = text.length() - 1;
        if (cutIndex > length) {
            cutIndex = length;
        }
        // Trailing spaces before the cut are dropped so the ellipsis sits against the last word,
        // without passing lineStart. In the example above, a space at position 33 moves the cut to
        // 33.
        while (cutIndex > lineStart && text.charAt(cutIndex - 1) == ' ') {
            cutIndex--;
        }
        // Only the prefix up to the cut is kept; the ellipsis or space and the suffix are rebuilt
        // below and joined with plus.
        AnnotatedText subSequence = annotatedText.subSequence(0, cutIndex);
        AnnotatedStringBuilder annotatedStringBuilder = new AnnotatedStringBuilder(16);
        // The inserted ellipsis carries a "://ellipses" annotation, a key attributionText lists
        // among its clickable keys. The existing-ellipsis case adds only a plain space with no
        // annotation.
        if (endsWithEllipsis) {
            annotatedStringBuilder.append(" ");
        } else {
            int iPushStringAnnotation = annotatedStringBuilder.pushStringAnnotation(
                    "://ellipses", "\u2026");
            try {
                annotatedStringBuilder.append("\u2026 ");
            } finally {
                annotatedStringBuilder.pop(iPushStringAnnotation);
            }
        }
        // The suffix is styled with spanStyle and annotated as "://timestamp", the key
        // buildAuthorAnnotatedString gives the timestamp. Each push is popped in a finally block
        // so the builder's style and annotation stacks stay balanced even if an append throws.
        int iPushStyle = annotatedStringBuilder.pushStyle(spanStyle);
        try {
            int iPushStringAnnotation2 = annotatedStringBuilder.pushStringAnnotation(
                    "://timestamp", suffix);
            try {
                annotatedStringBuilder.append(suffix);
            } finally {
                annotatedStringBuilder.pop(iPushStringAnnotation2);
            }
        } finally {
            annotatedStringBuilder.pop(iPushStyle);
        }
        return subSequence.plus(annotatedStringBuilder.toAnnotatedString());
    }

    /**
     * Builds the attribution text in a fixed order: username, verified, city badge, inline
     * secondary name, fediverse, auto reshare, upsell or tag, sponsored label or timestamp,
     * stacked secondary name, author badge, thread count. Icons are written as U+FFFD placeholders
     * under "://" keys that buildInlineContentMap registers, and text runs carry string
     * annotations. With transparent set, the username, secondary name, sponsored label, timestamp
     * and badge label use ColorValue3.Accent; the upsell and tag keep their own colors.
     */
    public static final AnnotatedText buildAuthorAnnotatedString(
            SpanStyle usernameSpan, SpanStyle secondarySpan, IntPair9 threadCount,
            Integer autoReshareState, String username, String secondaryName, String upsellLabel,
            String tagName, String sponsoredLabel, String timestamp, String badgeLabel,
            long tagColor, long usernameColor, long secondaryColor,
            boolean verified, boolean hasCityBadge, boolean fediverse, boolean badgeIconOnly,
            boolean transparent, boolean showCommunityIcon, boolean stackSecondary) {
        AnnotatedStringBuilder builder = new AnnotatedStringBuilder(16);
        // The username and its trailing space share one style and one "://username" annotation, so
        // the space falls inside the annotated range. The color is usernameColor unless
        // transparent is set.
        int usernameStyle = builder.pushStyle(SpanStyle.copy(
                usernameSpan, null, null, null, 65534,
                transparent ? ColorValue3.Accent : usernameColor, 0L, 0L));
        try {
            int usernameAnnotation = builder.pushStringAnnotation("://username", username);
            try {
                builder.append(username);
                builder.append(" ");
            } finally {
                builder.pop(usernameAnnotation);
            }
        } finally {
            builder.pop(usernameStyle);
        }
        // Each badge placeholder is followed by its own space. buildInlineContentMap registers
        // "://verified" only when its own verified flag is set, so callers must pass the same flag
        // to both methods.
        if (verified) {
            ResourceAdder.addPlaceholder(builder, "://verified", "\ufffd");
            builder.append(" ");
        }
        // Only a boolean arrives here; the city badge's label length affects just the placeholder
        // width computed in buildInlineContentMap.
        if (hasCityBadge) {
            ResourceAdder.addPlaceholder(builder, "://city_badge", "\ufffd");
            builder.append(" ");
        }
        // Inline secondary name, placed after the username badges. With stackSecondary set, the
        // same run is written later on its own line instead, so for a non-null secondaryName
        // exactly one of the two blocks runs.
        if (secondaryName != null && !stackSecondary) {
            int secondaryStyle = builder.pushStyle(SpanStyle.withColor(secondarySpan,
                    transparent ? ColorValue3.Accent : secondaryColor));
            try {
                int secondaryAnnotation = builder.pushStringAnnotation(
                        "://username_secondary", secondaryName);
                try {
                    ResourceAdder.addPlaceholder(builder, "://threads_logo", "\ufffd");
                    // U+2060 (word joiner) between the logo placeholder and the name discourages a
                    // line break between them, keeping the logo with the name it precedes.
                    builder.append("\u2060");
                    builder.append(secondaryName);
                    builder.append(" ");
                } finally {
                    builder.pop(secondaryAnnotation);
                }
            } finally {
                builder.pop(secondaryStyle);
            }
        }
        if (fediverse) {
            ResourceAdder.addPlaceholder(builder, "://fediverse", "\ufffd");
            builder.append(" ");
        }
        // Compared by reference with Constants2.NONE, the same test computeTwoLineLayout and
        // buildInlineContentMap use. The placeholder, its reserved width and its inline content
        // therefore switch on together.
        if (autoReshareState != Constants2.NONE) {
            ResourceAdder.addPlaceholder(builder, "://auto_reshare", "\ufffd");
            builder.append(" ");
        }
        // An upsell label takes precedence over a tag: when both are given, only the upsell run
        // with its chevron is written. The upsell uses secondaryColor even when transparent is
        // set.
        if (upsellLabel != null) {
            ResourceAdder.addPlaceholder(builder, "://tag_chevron", "\ufffd");
            int upsellStyle = builder.pushStyle(SpanStyle.copy(
                    secondarySpan, null, null, null, 65534, secondaryColor, 0L, 0L));
            try {
                int upsellAnnotation = builder.pushStringAnnotation("://tag_upsell", upsellLabel);
                try {
                    builder.append(upsellLabel);
                    builder.append(" ");
                } finally {
                    builder.pop(upsellAnnotation);
                }
            } finally {
                builder.pop(upsellStyle);
            }
        } else if (tagName != null && tagName.length() > 0) {
            // A tag needs a non-empty name. The chevron comes first, then an optional community
            // icon followed by U+00A0 (no-break space), so the icon is not split from the tag name
            // across lines.
            ResourceAdder.addPlaceholder(builder, "://tag_chevron", "\ufffd");
            if (showCommunityIcon) {
                ResourceAdder.addPlaceholder(builder, "://tag_community_icon", "\ufffd");
                builder.append("\u00a0");
            }
            // The tag is styled from usernameSpan with tagColor and annotated with "tag_span",
            // which unlike the other keys has no "://" prefix. attributionText lists it in that
            // same form among its clickable keys.
            int tagStyle = builder.pushStyle(SpanStyle.copy(
                    usernameSpan, null, null, null, 65534, tagColor, 0L, 0L));
            try {
                int tagAnnotation = builder.pushStringAnnotation("tag_span", tagName);
                try {
                    builder.append(tagName);
                    builder.append(" ");
                } finally {
                    builder.pop(tagAnnotation);
                }
            } finally {
                builder.pop(tagStyle);
            }
        }
        // A sponsored label replaces the timestamp; at most one of the two is written.
        if (sponsoredLabel != null) {
            int sponsoredStyle = builder.pushStyle(SpanStyle.withColor(secondarySpan,
                    transparent ? ColorValue3.Accent : secondaryColor));
            try {
                // The "· " separator is written only when the secondary name sits on this line.
                // computeTwoLineLayout counts this separator's width whenever a sponsored label
                // exists, and leaves it out only in its fallback that returns no secondary name.
                if (secondaryName != null && !stackSecondary) {
                    builder.append("\u00b7 ");
                }
                int sponsoredAnnotation = builder.pushStringAnnotation("://sponsored", sponsoredLabel);
                try {
                    builder.append(sponsoredLabel);
                    builder.append(" ");
                } finally {
                    builder.pop(sponsoredAnnotation);
                }
            } finally {
                builder.pop(sponsoredStyle);
            }
        } else if (timestamp != null) {
            // The timestamp has no trailing space, unlike the other runs. attributionText passes
            // it already prefixed with "· " when a username is shown.
            int timestampStyle = builder.pushStyle(SpanStyle.copy(secondarySpan, null, null,
                    null, 65534, transparent ? ColorValue3.Accent : secondaryColor, 0L, 0L));
            try {
                int timestampAnnotation = builder.pushStringAnnotation("://timestamp", timestamp);
                try {
                    builder.append(timestamp);
                } finally {
                    builder.pop(timestampAnnotation);
                }
            } finally {
                builder.pop(timestampStyle);
            }
        }
        // Stacked secondary name: it starts after a newline, so it sits on the next line.
        // attributionText allows at least two lines whenever stackSecondary is set.
        if (secondaryName != null && stackSecondary) {
            builder.append("\n");
            int secondaryStyle = builder.pushStyle(SpanStyle.withColor(secondarySpan,
                    transparent ? ColorValue3.Accent : secondaryColor));
            try {
                int secondaryAnnotation = builder.pushStringAnnotation(
                        "://username_secondary", secondaryName);
                try {
                    ResourceAdder.addPlaceholder(builder, "://threads_logo", "\ufffd");
                    builder.append("\u2060");
                    builder.append(secondaryName);
                    builder.append(" ");
                } finally {
                    builder.pop(secondaryAnnotation);
                }
            } finally {
                builder.pop(secondaryStyle);
            }
        }
        // An icon-only badge becomes a space plus a single "://author_badge" placeholder; a text
        // badge becomes " • label" carrying the same key as a string annotation. attributionText
        // hands the badge to buildInlineContentMap only in the icon-only case.
        if (badgeLabel != null) {
            if (badgeIconOnly) {
                builder.append(" ");
                ResourceAdder.addPlaceholder(builder, "://author_badge", "\ufffd");
            } else {
                int badgeStyle = builder.pushStyle(SpanStyle.copy(secondarySpan, null, null,
                        null, 65534, transparent ? ColorValue3.Accent : secondaryColor, 0L, 0L));
                try {
                    int badgeAnnotation = builder.pushStringAnnotation("://author_badge", badgeLabel);
                    try {
                        builder.append(" ");
                        builder.append("\u2022");
                        builder.append(" ");
                        builder.append(badgeLabel);
                    } finally {
                        builder.pop(badgeAnnotation);
                    }
                } finally {
                    builder.pop(badgeStyle);
                }
            }
        }
        // Only whether threadCount is null matters here; the value itself goes to
        // buildInlineContentMap, which builds the label content.
        if (threadCount != null) {
            builder.append(" ");
            ResourceAdder.addPlaceholder(builder, "://thread_count_label", "\ufffd");
        }
        return builder.toAnnotatedString();
    }

    /**
     * Returns text unchanged when it fits maxWidth, otherwise the longest code point prefix plus
     * "…" that fits. Unlike ellipsizeToWidthOrNull it never returns null: a non-positive width, or
     * one too narrow for one code point plus the ellipsis, yields "…" alone. Empty text returns
     * itself for any positive width because it measures 0.
     */
    @NeverInline
    public static final String ellipsizeToWidth(MediaSourceBuilder2 source, TextStyle3 style, String text,
                                               int maxWidth) {
        if (maxWidth > 0) {
            if (measureTextWidth(source, style, text) <= maxWidth) {
                return text;
            }
            // Working on code points rather than chars keeps the prefix search from splitting a
            // surrogate pair.
            int[] array = text.codePoints().toArray();
            Preconditions.sortCodePoints(array);
            String strFindFittingPrefix = findFittingPrefix(source, style, array, maxWidth);
            if (strFindFittingPrefix != null) {
                return strFindFittingPrefix;
            }
        }
        return "\u2026";
    }

    /**
     * Fits text the same way as ellipsizeToWidth, but returns null for empty text, a non-positive
     * width, or a width too narrow for one code point plus "…". computeTwoLineLayout relies on
     * that null to drop the secondary name entirely.
     */
    @NeverInline
    public static final String ellipsizeToWidthOrNull(MediaSourceBuilder2 source, TextStyle3 style, String text,
                                                     int maxWidth) {
        if (text.length() == 0 || maxWidth <= 0) {
            return null;
        }
        if (measureTextWidth(source, style, text) <= maxWidth) {
            return text;
        }
        int[] array = text.codePoints().toArray();
        Preconditions.sortCodePointsFromEnd(array);
        return findFittingPrefix(source, style, array, maxWidth);
    }

    // Binary search for the longest code point prefix that still fits with a trailing ellipsis.
    public static final String findFittingPrefix(MediaSourceBuilder2 source, TextStyle3 style,
                                                int[] codePoints, int maxWidth) {
        // If even the first code point plus the ellipsis is too wide, no prefix can fit and null
        // is returned. The array must hold at least one code point; both callers get here only
        // after the full text measured wider than a positive width, which empty text cannot.
        if (measureTextWidth(source, style, new String(codePoints, 0, 1).concat("\u2026")) > maxWidth) {
            return null;
        }
        // Searches prefix lengths 1 to length − 1; the full length is excluded because callers
        // come here only after the whole text failed to fit. best starts at 1, already shown to
        // fit by the check above.
        int high = codePoints.length - 1;
        int best = 1;
        int low = 1;
        // Assumes a longer prefix never measures narrower. Trace for 10 code points: low 1, high
        // 9; middle 5 fits, so best 5, low 6; middle 7 is too wide, so high 6; middle 6 fits, so
        // best 6, low 7 > high 6, and the result is the first 6 code points plus "…". Each step
        // costs one measurement, about log2 of the length in all.
        while (low <= high) {
            int middle = (low + high) / 2;
            if (measureTextWidth(source, style, new String(codePoints, 0, middle).concat("\u2026")) <= maxWidth) {
                best = middle;
                low = middle + 1;
            } else {
                high = middle - 1;
            }
        }
        return new String(codePoints, 0, best).concat("\u2026");
    }

    // Shortens the username and the secondary name so that both fit on one line next to the badges.
    public static final Pair2 computeTwoLineLayout(MediaSourceBuilder2 source,
                                                   TextStyle3 style, TextStyle3 style2, Density density,
                                                   Integer autoReshareState, String username,
                                                   String secondaryName, String sponsoredLabel, String timestamp,
                                                   int maxWidth, boolean fitToWidth, boolean verified,
                                                   boolean fediverse) {
        Preconditions.checkIndex(source, 0);
        Preconditions.checkIndex(density, 1);
        Preconditions.checkIndex(style, 11);
        Preconditions.checkIndex(style2, 12);
        // With no username, the secondary name moves into the first slot and the second is null,
        // so attributionText shows it in the username position.
        if (username != null && username.length() != 0) {
            // Without fitToWidth both names come back unchanged. attributionText sets it only for
            // a non-empty, unstacked username with no tag name or upsell label, after a positive
            // width has been recorded.
            if (fitToWidth) {
                // Width reserved for everything except the names: each icon counts as the pixel
                // size of bodyFontSize, matching its placeholder, plus one measured space.
                // Example: verified only, icon 40 and space 4, plus a timestamp measuring 30,
                // gives badgesWidth 74.
                int spaceWidth = measureTextWidth(source, style2, " ");
                int iconWidth = density.roundToPx(bodyFontSize);
                int badgesWidth = 0;
                if (verified) {
                    badgesWidth = iconWidth + spaceWidth;
                }
                if (fediverse) {
                    badgesWidth += iconWidth + spaceWidth;
                }
                // The auto reshare icon is scaled by AutoReshareIcons.widthRatio, the same ratio
                // buildInlineContentMap applies to its placeholder. With icon 40 and ratio 1.5
                // this adds 60 plus a space.
                if (autoReshareState != Constants2.NONE) {
                    badgesWidth += MathUtils.roundToInt(iconWidth * AutoReshareIcons.widthRatio(autoReshareState))
                            + spaceWidth;
                }
                String trailingText;
                // The sponsored label is measured with its trailing space, as it is written.
                // Otherwise the timestamp is measured; it already carries its "· " prefix from
                // attributionText and has no trailing space.
                if (sponsoredLabel != null) {
                    trailingText = sponsoredLabel.concat(" ");
                    badgesWidth += measureTextWidth(source, style2, trailingText);
                } else {
                    trailingText = timestamp;
                    if (timestamp != null) {
                        badgesWidth += measureTextWidth(source, style2, trailingText);
                    }
                }
                // One more space is reserved on top of the badges; continuing the example,
                // reservedWidth is 74 + 4 = 78.
                int reservedWidth = badgesWidth + spaceWidth;
                // With a sponsored label, this adds the extra width of the "· " separator,
                // measured as the difference between "· label " and "label ". Without one it
                // equals reservedWidth, 78 in the example.
                int reservedWithSeparator = (sponsoredLabel != null
                        ? measureTextWidth(source, style2, StringUtils.concat3("\u00b7 ", sponsoredLabel, " "))
                        - measureTextWidth(source, style2, sponsoredLabel.concat(" "))
                        : 0) + reservedWidth;
                // Width needed on one line: the username plus space in the title style, plus the
                // secondary name plus space in the body style and one icon for its logo, plus the
                // reserved width. Example: 200 + (80 + 40) + 78 = 398, more than a maxWidth of
                // 300.
                if (measureTextWidth(source, style, username.concat(" "))
                        + (secondaryName == null ? 0
                                : measureTextWidth(source, style2, secondaryName.concat(" ")) + iconWidth)
                        + reservedWithSeparator > maxWidth) {
                    // Room for an ellipsis and a space after the username: "… " measured in the
                    // username style plus one body-style space, for example 16 + 4 = 20.
                    int ellipsisWidth = measureTextWidth(source, style, "\u2026 ") + spaceWidth;
                    // The username is shortened first and gets everything not reserved. In the
                    // example it may use 300 − 78 − 20 = 202 pixels, so a 194-pixel name is kept
                    // whole.
                    String shortUsername = ellipsizeToWidth(source, style, username,
                            maxWidth - reservedWithSeparator - ellipsisWidth);
                    // The secondary name gets what the shortened username leaves, minus its logo
                    // icon. In the example, 300 − 200 − 78 − 40 = −18 is not positive, so
                    // ellipsizeToWidthOrNull returns null.
                    String shortSecondary = secondaryName == null ? null
                            : ellipsizeToWidthOrNull(source, style2, secondaryName,
                            maxWidth - measureTextWidth(source, style, shortUsername.concat(" "))
                                    - reservedWithSeparator - iconWidth);
                    // With a sponsored label and no secondary name, buildAuthorAnnotatedString
                    // writes no "· " separator. The username is therefore refitted against
                    // reservedWidth, which leaves out the separator width and gives the username
                    // that much more room.
                    if (shortSecondary == null && sponsoredLabel != null) {
                        String usernameOnly = ellipsizeToWidth(source, style, username,
                                maxWidth - reservedWidth - ellipsisWidth);
                        return new Pair2(usernameOnly, null);
                    }
                    return new Pair2(shortUsername, shortSecondary);
                }
            }
            // Reached when fitting is off or everything fits on one line: both names are returned
            // as given.
            return new Pair2(username, secondaryName);
        }
        return new Pair2(secondaryName, null);
    }

    /**
     * Builds the map from placeholder keys to sized inline composables that attributionText passes
     * to RichText.draw and OverlayText.draw, one entry per feature flagged here. Each flag must
     * match the one used when the text was built, or a placeholder key in the text has no entry.
     * The LinkedHashMap keeps insertion order before becoming an immutable map. The author badge's
     * box size is measured and remembered in the composition.
     */
    public static final LongPair6 buildInlineContentMap(Composer composer, ItasLabeled authorBadge,
                                                        IntPair9 threadCount, CityBadgeModel cityBadgeModel,
                                                        Integer autoReshareState,
                                                        Function0 onAuthorBadgeClick,
                                                        Function0 onAuthorBadgeAction,
                                                        Function3 cityBadgeContent,
                                                        Function3 verifiedContent,
                                                        Function3 fediverseContent,
                                                        Function3 autoReshareContent,
                                                        Function3 chevronContent,
                                                        Function3 communityIconContent,
                                                        Function3 threadsLogoContent,
                                                        int changed, int changed1, int defaults, long labelColor,
                                                        boolean verified, boolean fediverse, boolean hasTag,
                                                        boolean showCommunityIcon, boolean hasUsername) {
        ItasLabeled badge = authorBadge;
        Function0 badgeClick = onAuthorBadgeClick;
        // Bits of defaults mark parameters the caller left at their default. 0x8000 takes the
        // label color from the theme's body text, 0x10000 and 0x20000 clear the badge and its
        // click, and onAuthorBadgeAction is used only when 0x40000 is clear.
        if ((defaults & 0x8000) != 0) {
            labelColor = AppTheme.colors(composer).bodyText;
        }
        Function0 badgeAction = null;
        if ((defaults & 0x10000) != 0) {
            badge = null;
        }
        if ((defaults & 0x20000) != 0) {
            badgeClick = null;
        }
        if ((defaults & 0x40000) == 0) {
            badgeAction = onAuthorBadgeAction;
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(2111059834);
        }
        AbstractMap map = new LinkedHashMap<>();
        if (verified) {
            // Placeholder sizes are given as width, then height; the square icons use 14sp for
            // both.
            PlaceholderSpec spec = new PlaceholderSpec(bodyFontSize, bodyFontSize, 7);
            map.put("://verified", new InlineContent2(spec, verifiedContent));
        }
        // The city badge branch and its empty else branch open replace groups with different keys,
        // and the end call after the if-else closes whichever ran. The thread count and author
        // badge branches follow the same pattern, and any composable call added inside a branch
        // must keep the groups balanced.
        if (cityBadgeModel != null) {
            composer.startReplaceGroup(1594913138);
            FontScaling fontScaling = (FontScaling) LocalMaps.read(UiLocals.density,
                    ComposerImpl.currentLocals((ComposerImpl) composer));
            Integer level = Constants2.NONE;
            int length = cityBadgeModel.label.length();
            // Width grows with label length: 10 per character plus 1 for each of length + 1
            // positions, scaled by ScaleFactors.forLevel and converted from dp to sp. A
            // 3-character label gives 30 + 4 = 34 before scaling, and the height is 14 + 2 = 16.
            // The level is fixed to Constants2.NONE here.
            long badgeWidth = fontScaling.dpToSp((10.0F * length + 1.0F * (length + 1)) * ScaleFactors.forLevel(level));
            long badgeHeight = fontScaling.dpToSp((14.0F + 1.0F * 2.0F) * ScaleFactors.forLevel(level));
            PlaceholderSpec spec = new PlaceholderSpec(badgeWidth, badgeHeight, 7);
            ComposableLambda2 content = ComposableLambdas.remember(composer,
                    new CityBadgeContent(1, cityBadgeModel, cityBadgeContent), 567852881);
            map.put("://city_badge", new InlineContent2(spec, content));
        } else {
            composer.startReplaceGroup(1595433039);
        }
        ComposerImpl impl = (ComposerImpl) composer;
        ComposerImpl.end(impl, false);
        if (fediverse) {
            PlaceholderSpec spec = new PlaceholderSpec(bodyFontSize, bodyFontSize, 7);
            map.put("://fediverse", new InlineContent2(spec, fediverseContent));
        }
        if (autoReshareState != Constants2.NONE) {
            long iconHeight = bodyFontSize;
            float ratio = AutoReshareIcons.widthRatio(autoReshareState);
            TextUnitKt.checkArithmetic(iconHeight);
            // The width keeps the bits of iconHeight selected by 0xff00000000L and multiplies its
            // value by the width ratio, so a ratio of 1.5 turns the 14sp height into a 21sp width.
            long iconWidth = TextUnitKt.pack(TextUnitValue.getValue(iconHeight) * ratio, iconHeight & 0xff00000000L);
            PlaceholderSpec spec = new PlaceholderSpec(iconWidth, iconHeight, 7);
            map.put("://auto_reshare", new InlineContent2(spec, autoReshareContent));
        }
        // The threads logo entry depends on hasUsername, which attributionText sets for a
        // non-empty username.
        if (hasUsername) {
            PlaceholderSpec spec = new PlaceholderSpec(bodyFontSize, bodyFontSize, 7);
            map.put("://threads_logo", new InlineContent2(spec, threadsLogoContent));
        }
        // The chevron placeholder is 14sp wide (secondaryFontSize) and 12sp tall (chevronSize).
        if (hasTag) {
            PlaceholderSpec spec = new PlaceholderSpec(secondaryFontSize, chevronSize, 7);
            map.put("://tag_chevron", new InlineContent2(spec, chevronContent));
        }
        if (showCommunityIcon) {
            PlaceholderSpec spec = new PlaceholderSpec(bodyFontSize, bodyFontSize, 7);
            map.put("://tag_community_icon", new InlineContent2(spec, communityIconContent));
        }
        // The thread count entry's content comes from ThreadCountLabel.inlineContent colored with
        // labelColor, which the theme supplies when 0x8000 is set in defaults.
        if (threadCount != null) {
            composer.startReplaceGroup(1597442180);
            map.put("://thread_count_label", ThreadCountLabel.inlineContent(composer, threadCount,
                    changed >> 18 & 0xe | changed1 >> 12 & 0x70, 0, labelColor));
        } else {
            composer.startReplaceGroup(1597606511);
        }
        ComposerImpl.end(impl, false);
        // attributionText passes a badge here only after classifying it as icon-only. The
        // placeholder box is derived from the badge's measured label, so the box grows with the
        // label text.
        if (badge != null) {
            composer.startReplaceGroup(1597641944);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-67241331);
            }
            String label = AuthorBadges.label(composer, badge);
            Density density = (Density) LocalMaps.read(UiLocals.density, ComposerImpl.currentLocals(impl));
            MediaSourceBuilder2 measurer = TextMeasurers.remember(composer, 0, 0, 1);
            TextStyle3 labelStyle = AppTheme.typography(composer).labelStyle;
            // The label size is remembered and re-measured only when the measurer, the label or
            // the style changes, or on first composition. The packed value holds the width in the
            // high 32 bits and the height in the low 32 bits, as read below.
            boolean labelChanged = composer.changed(measurer) | composer.changed(label) | composer.changed(labelStyle);
            Object rememberedSize = composer.rememberedValue();
            if (labelChanged || rememberedSize == EmptySlot.INSTANCE) {
                long measured = MediaSourceBuilder2.measureString(measurer, labelStyle, null, label, 0, 0, 1020, 0L).size;
                rememberedSize = new PackedLong(measured);
                composer.updateRememberedValue(rememberedSize);
            }
            long labelSize = ((PackedLong) rememberedSize).value;
            // The width of one "o" in the label style is remembered separately, keyed only on
            // measurer and style, and is later added as extra horizontal room.
            boolean styleChanged = composer.changed(measurer) | composer.changed(labelStyle);
            Object rememberedCharWidth = composer.rememberedValue();
            if (styleChanged || rememberedCharWidth == EmptySlot.INSTANCE) {
                rememberedCharWidth = (int) (MediaSourceBuilder2.measureString(measurer, labelStyle, null, "o", 0, 0,
                        1020, 0L).size >> 32);
                composer.updateRememberedValue(rememberedCharWidth);
            }
            int charWidth = ((Number) rememberedCharWidth).intValue();
            // The box is rebuilt only when the label size, the "o" width or the density changes.
            // These three remember slots are read in this fixed order; inserting another remember
            // between them would shift which stored value each call returns.
            boolean boxChanged = composer.changedLong(labelSize) | composer.changedInt(charWidth)
                    | composer.changed(density);
            Object rememberedBox = composer.rememberedValue();
            if (boxChanged || rememberedBox == EmptySlot.INSTANCE) {
                // Label width plus padding, capped at 160dp; label height plus padding.
                float widthPx = (int) (labelSize >> 32) + charWidth + density.dpToPx(6.0F * 2.0F);
                // Example at density 2: label width 120 px, "o" 20 px and 12dp of padding (24 px)
                // give 164 px, under the 320 px cap of 160dp. A label height of 32 px plus 6dp (12
                // px) gives 44 px. Both results are converted to sp for the placeholder.
                float maxWidthPx = density.dpToPx(160.0F);
                long boxWidth = density.pxToSp(widthPx > maxWidthPx ? maxWidthPx : widthPx);
                long boxHeight = density.pxToSp((int) (labelSize & 0xffffffffL) + density.dpToPx(3.0F * 2.0F));
                rememberedBox = new Pair2(new TextUnitValue(boxWidth), new TextUnitValue(boxHeight));
                impl.updateValue(rememberedBox);
            }
            Pair2 box = (Pair2) rememberedBox;
            long placeholderWidth = ((TextUnitValue) box.first).packedValue;
            long placeholderHeight = ((TextUnitValue) box.second).packedValue;
            PlaceholderSpec spec = new PlaceholderSpec(placeholderWidth, placeholderHeight, 7);
            ComposableLambda2 content = ComposableLambdas.remember(composer,
                    new AuthorBadgeContent(6, badgeClick, badge, badgeAction), -1871898008);
            InlineContent2 inlineContent = new InlineContent2(spec, content);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(24862887);
            }
            map.put("://author_badge", inlineContent);
        } else {
            composer.startReplaceGroup(1597879311);
        }
        ComposerImpl.end(impl, false);
        // The finished map is frozen into an immutable map, which attributionText hands straight
        // to RichText.draw.
        LongPair6 longPair6 = ImmutableCollections.toImmutableMap(map);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd(-873626596);
        }
        return longPair6;
    }

    /**
     * Draws the chevron icon before a tag, sized to chevronSize with 4sp of end padding and tinted
     * with the theme's secondary text color. An upsell tag makes it clickable with onClick; a
     * community tag does so with a remembered TagClickAction when onTagSelected is set; other tags
     * are not clickable. Bits of defaults mark omitted arguments: 2 the modifier, 4 onTagSelected,
     * 8 onClick, which becomes a remembered no-op.
     */
    public static final void tagChevron(Composer composer, Modifier3 modifier, PostTag tag, Function0 onClick,
                                        Function1 onTagSelected, int changed, int defaults) {
        Function1 tagSelected = onTagSelected;
        Modifier3 resolvedModifier = modifier;
        Function0 click = onClick;
        composer.startRestartGroup(-1924194791);
        int dirty;
        // dirty keeps one bit group per parameter: 4 (32, 256, 2048 in later slots) marks a
        // changed value and 2 (16, 128, 1024) an unchanged one. A slot the caller already filled
        // in changed is kept as is, and a defaulted parameter gets its whole group set.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(tag) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int tagSelectedDefault = defaults & 4;
        if (tagSelectedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onTagSelected) ? 256 : 128;
        }
        int clickDefault = defaults & 8;
        if (clickDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // The flag passed is false only when bit 0 of dirty is clear and every slot shows its
        // unchanged bit, i.e. the masked value equals 0x492. Only then may composer.shouldExecute
        // skip to the group end.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.EMPTY;
            }
            if (tagSelectedDefault != 0) {
                tagSelected = null;
            }
            // The default click is remembered, so one no-op instance is reused across
            // recompositions instead of allocating a new one each time.
            if (clickDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == EmptySlot.INSTANCE) {
                    remembered = new NoOpAction(23);
                    composer.updateRememberedValue(remembered);
                }
                click = (Function0) remembered;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-242845264);
            }
            CompositionLocal2 densityLocal = UiLocals.density;
            ComposerImpl impl = (ComposerImpl) composer;
            FontScaling fontScaling = (FontScaling) LocalMaps.read(densityLocal, ComposerImpl.currentLocals(impl));
            // Icon size and end padding are given in sp and converted to dp through the current
            // density, so they scale with font size like the 12sp-high placeholder reserved for
            // this chevron.
            float size = fontScaling.spToDp(chevronSize);
            float endPadding = fontScaling.spToDp(TextUnitKt.toSp(4));
            Modifier3 clickModifier;
            // Each tag branch opens a replace group with its own key and closes it, so switching
            // tag types never reads another branch's remembered slots.
            if (tag instanceof UpsellTag) {
                composer.startReplaceGroup(1241911530);
                ComposerImpl.end(impl, false);
                EmptyModifier base = Modifier3.EMPTY;
                clickModifier = Clickables.clickable(Indications.DEFAULT, null, base, new Role2(0), null, click, true);
            } else if (tag instanceof CommunityTag) {
                composer.startReplaceGroup(1242179308);
                clickModifier = Modifier3.EMPTY;
                if (tagSelected != null) {
                    Indications indication = Indications.DEFAULT;
                    Role2 role = new Role2(0);
                    // The click action is rebuilt when the tag's slot in dirty shows a change
                    // (bits equal to 4) or onTagSelected changed.
                    boolean actionChanged = (dirty & 0xe) == 4 | composer.changed(tagSelected);
                    Object remembered = composer.rememberedValue();
                    if (actionChanged || remembered == EmptySlot.INSTANCE) {
                        remembered = new TagClickAction(31, tagSelected, tag);
                        composer.updateRememberedValue(remembered);
                    }
                    clickModifier = Clickables.clickable(indication, null, clickModifier, role, null,
                            (Function0) remembered, true);
                }
                ComposerImpl.end(impl, false);
            } else {
                composer.startReplaceGroup(1979743329);
                ComposerImpl.end(impl, false);
                clickModifier = Modifier3.EMPTY;
            }
            // rtl is true in right-to-left layouts; the remembered MirrorLayerBlock is rebuilt
            // only when that flag changes and is applied as the chevron's graphics layer.
            Object direction = LocalMaps.read(UiLocals.layoutDirection, ComposerImpl.currentLocals(impl));
            LayoutDirection2 rtlDirection = LayoutDirection2.Rtl;
            boolean rtl = false;
            if (direction == rtlDirection) {
                rtl = true;
            }
            Painter2 painter = Painters.painterResource(composer,
                    R.drawable.threads_icons_cotton_chevron_right_filled_24, 0, 2, false);
            long tint = AppTheme.colors(composer).secondaryText;
            // Padding is applied before size, so the 4sp end padding lies outside the sized icon;
            // the graphics layer and the click modifier are chained after both.
            Modifier3 sized = SizeModifiers.size(Paddings.padding(resolvedModifier, 0.0F, 0.0F, endPadding, 0.0F),
                    size);
            boolean rtlChanged = composer.changedBoolean(rtl);
            Object rememberedLayer = composer.rememberedValue();
            if (rtlChanged || rememberedLayer == EmptySlot.INSTANCE) {
                rememberedLayer = new MirrorLayerBlock(rtl, 1);
                composer.updateRememberedValue(rememberedLayer);
            }
            Icons2.icon(composer, GraphicsLayers.graphicsLayer(sized, (Function1) rememberedLayer).then(clickModifier),
                    painter, null, null, 8, 50, tint, false);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(-2028024527);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope receives a ChevronRestart holding the resolved click, tag, modifier and
        // onTagSelected along with the passed-in changed and defaults masks.
        RestartScope2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChevronRestart(click, tag, resolvedModifier, tagSelected, changed, defaults, 1);
        }
    }

    /**
     * Draws a community tag's icon. When CommunityIcons yields a URL and CommunityGating enables
     * icons for the session, it shows the community's remote avatar, otherwise the bundled
     * community drawable at the given size. The icon is tinted with the community accent color,
     * falling back to primary text, and is clickable through a remembered TagClickAction when
     * onTagSelected is set. Other tag types only open and close an empty group; defaults bits 4
     * and 8 mark the modifier and onTagSelected as omitted.
     */
    public static final void communityIcon(Composer composer, Modifier3 modifier, PostTag tag,
                                           Function1 onTagSelected, float size, int changed, int defaults) {
        Function1 tagSelected = onTagSelected;
        Modifier3 resolvedModifier = modifier;
        composer.startRestartGroup(-956747058);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(tag) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // size has its own slot at bits 0x30, compared as a float.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedFloat(size) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int tagSelectedDefault = defaults & 8;
        if (tagSelectedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onTagSelected) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.EMPTY;
            }
            if (tagSelectedDefault != 0) {
                tagSelected = null;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-60327221);
            }
            if (tag instanceof CommunityTag) {
                composer.startReplaceGroup(-1048360067);
                CompositionLocal2 sessionLocal = SessionLocals.userSession;
                ComposerImpl impl = (ComposerImpl) composer;
                UserSession session = (UserSession) LocalMaps.read(sessionLocal, ComposerImpl.currentLocals(impl));
                Community community = ((CommunityTag) tag).community;
                String communityId = community.id;
                String iconUri = community.iconUri;
                String iconUrl = CommunityIcons.iconUrl(composer, communityId, iconUri);
                // A URL is discarded when icons are not enabled for the session, which sends
                // rendering to the drawable fallback below.
                if (iconUrl == null || !CommunityGating.isIconEnabled(session)) {
                    iconUrl = null;
                }
                FontScaling fontScaling = (FontScaling) LocalMaps.read(UiLocals.density,
                        ComposerImpl.currentLocals(impl));
                composer.startReplaceGroup(-310902132);
                Modifier3 iconModifier;
                // The clickable modifier is chained after the caller's modifier, so any size or
                // padding the caller supplies applies first.
                if (tagSelected != null) {
                    EmptyModifier base = Modifier3.EMPTY;
                    Indications indication = Indications.DEFAULT;
                    Role2 role = new Role2(0);
                    boolean actionChanged = composer.changed(tagSelected) | (dirty & 0xe) == 4;
                    Object remembered = composer.rememberedValue();
                    if (actionChanged || remembered == EmptySlot.INSTANCE) {
                        remembered = new TagClickAction(32, tagSelected, tag);
                        composer.updateRememberedValue(remembered);
                    }
                    iconModifier = resolvedModifier.then(Clickables.clickable(indication, null, base, role, null,
                            (Function0) remembered, true));
                } else {
                    iconModifier = resolvedModifier;
                }
                ComposerImpl.end(impl, false);
                // The tint comes from the community accent for the current theme mode. Each branch
                // opens its own group, so the theme read in the fallback keeps a stable slot.
                ColorValue3 accent = CommunityColors.accentColor(composer, session, DarkMode.isDark(composer));
                long tint;
                if (accent == null) {
                    composer.startReplaceGroup(-310887367);
                    tint = AppTheme.colors(composer).primaryText;
                    ComposerImpl.end(impl, false);
                } else {
                    composer.startReplaceGroup(-310892048);
                    ComposerImpl.end(impl, false);
                    tint = accent.value;
                }
                if (iconUrl != null) {
                    composer.startReplaceGroup(-1047515255);
                    // The remote avatar is sized from the session's icon size, converted from sp
                    // to dp, not from the size parameter; that parameter only sizes the drawable
                    // fallback.
                    float iconSize = fontScaling.spToDp(TextUnitKt.toSp(CommunityGating.iconSizeSp(session)));
                    SimpleImageUrl url = new SimpleImageUrl(iconUrl);
                    boolean border = CommunityIcons.showBorder(composer, communityId, iconUri, community.hasBorder);
                    CommunityAvatar.draw(composer, SizeModifiers.size(iconModifier, iconSize), url, 0, 0, tint, border);
                } else {
                    composer.startReplaceGroup(-1046960324);
                    Painter2 painter = Painters.painterResource(composer, R.drawable.barcelona_community_filled_12,
                            0, 2, false);
                    Icons2.icon(composer, SizeModifiers.size(iconModifier, size), painter, null, null, 8, 50, tint,
                            false);
                }
                ComposerImpl.end(impl, false);
            } else {
                // Upsell and other non-community tags open an empty group with distinct keys. The
                // end call below closes it just as it closes the community branch's outer group.
                composer.startReplaceGroup(tag instanceof UpsellTag ? -1046724910 : -1046710030);
            }
            ComposerImpl.end((ComposerImpl) composer, false);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(898289889);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CommunityIconRestart(resolvedModifier, tag, tagSelected, size, changed, defaults);
        }
    }

    /**
     * Composes the attribution line for data: resolves defaulted arguments, derives tag, badge and
     * timestamp state, fits names to the recorded width, then builds and remembers the text and
     * inline content. It draws them with RichText inside a layout node using a top-start box
     * measure policy. Defaults mask: 0x20 modifier, 0x40 onTagSelected, 0x80 onTagClick,
     * 0x100/0x200 badge callbacks, 0x400 clickable (true), 0x800/0x1000 username and tag clickable
     * (copy clickable), 0x2000 textColor (theme), 0x4000/0x8000 reminder callbacks.
     */
    public static final void attributionText(Composer composer, Modifier3 modifier, AttributionData data,
                                             Function0 onClick, Function0 onTagClick, Function0 onAuthorBadgeClick,
                                             Function0 onAuthorBadgeAction, Function0 onReminderShown,
                                             Function0 onReminderDismiss, Function1 onBadgeClick,
                                             Function1 onFediverseClick, Function1 onTagSelected, int maxLines,
                                             int changed, int changed1, int defaults, long textColor,
                                             boolean clickable, boolean usernameClickable, boolean tagClickable) {
        Function0 authorBadgeClick = onAuthorBadgeClick;
        Function0 authorBadgeAction = onAuthorBadgeAction;
        Function1 tagSelected = onTagSelected;
        Modifier3 resolvedModifier = modifier;
        Function0 tagClick = onTagClick;
        Function0 reminderShown = onReminderShown;
        Function0 reminderDismiss = onReminderDismiss;
        Preconditions.checkIndex(onFediverseClick, 4);
        composer.startRestartGroup(350745065);
        int dirty;
        // dirty and dirty1 hold one bit group per parameter with the same changed/unchanged
        // encoding as tagChevron. dirty covers data through onAuthorBadgeAction; dirty1 covers
        // clickable through onReminderDismiss.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(maxLines) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onBadgeClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onFediverseClick) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 0x20;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        int tagSelectedDefault = defaults & 0x40;
        if (tagSelectedDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onTagSelected) ? 1048576 : 524288;
        }
        int tagClickDefault = defaults & 0x80;
        if (tagClickDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onTagClick) ? 8388608 : 4194304;
        }
        int authorBadgeClickDefault = defaults & 0x100;
        if (authorBadgeClickDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onAuthorBadgeClick) ? 67108864 : 33554432;
        }
        int authorBadgeActionDefault = defaults & 0x200;
        if (authorBadgeActionDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onAuthorBadgeAction) ? 536870912 : 268435456;
        }
        int clickableDefault = defaults & 0x400;
        int dirty1;
        if (clickableDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedBoolean(clickable) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            // For the username and tag clickable flags and textColor, a defaulted parameter
            // records the unchanged bit without comparing, because its value is filled in later
            // from clickable or the theme.
            dirty1 |= (defaults & 0x800) == 0 && composer.changedBoolean(usernameClickable) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= (defaults & 0x1000) == 0 && composer.changedBoolean(tagClickable) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= (defaults & 0x2000) == 0 && composer.changedLong(textColor) ? 2048 : 1024;
        }
        int reminderShownDefault = defaults & 0x4000;
        if (reminderShownDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(onReminderShown) ? 16384 : 8192;
        }
        int reminderDismissDefault = defaults & 0x8000;
        if (reminderDismissDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(onReminderDismiss) ? 131072 : 65536;
        }
        boolean shouldRun;
        // Skipping is possible only when every slot in both masks reads unchanged: dirty masked to
        // 0x12492492 and dirty1 masked to 0x12492, each with bit 0 clear.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = (dirty1 & 0x12493) != 74898;
        } else {
            shouldRun = true;
        }
        if (composer.shouldExecute(dirty & 1, shouldRun)) {
            composer.startDefaults();
            // When bit 0 of changed is set and the composer reports defaults still valid, the
            // default-resolution group is skipped. Only the dirty bits of the defaulted flags and
            // textColor are cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x800) != 0) {
                    dirty1 &= ~0x70;
                }
                if ((defaults & 0x1000) != 0) {
                    dirty1 &= ~0x380;
                }
                if ((defaults & 0x2000) != 0) {
                    dirty1 &= ~0x1c00;
                }
            } else {
                // First composition, or invalidated defaults: each defaulted parameter is resolved
                // here, with callbacks becoming remembered no-ops or null and the modifier
                // becoming Modifier3.EMPTY.
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier3.EMPTY;
                }
                if (tagSelectedDefault != 0) {
                    tagSelected = null;
                }
                if (tagClickDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == EmptySlot.INSTANCE) {
                        NoOpAction action;
                        remembered = action = new NoOpAction(24);
                        composer.updateRememberedValue(action);
                    }
                    tagClick = (Function0) remembered;
                }
                if (authorBadgeClickDefault != 0) {
                    authorBadgeClick = null;
                }
                if (authorBadgeActionDefault != 0) {
                    authorBadgeAction = null;
                }
                // clickable is resolved before usernameClickable and tagClickable, which copy it
                // when they are defaulted; reordering these steps would copy the unresolved value.
                if (clickableDefault != 0) {
                    clickable = true;
                }
                if ((defaults & 0x800) != 0) {
                    dirty1 &= ~0x70;
                    usernameClickable = clickable;
                }
                if ((defaults & 0x1000) != 0) {
                    dirty1 &= ~0x380;
                    tagClickable = clickable;
                }
                if ((defaults & 0x2000) != 0) {
                    textColor = AppTheme.colors(composer).bodyText;
                    dirty1 &= ~0x1c00;
                }
                if (reminderShownDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == EmptySlot.INSTANCE) {
                        NoOpAction action;
                        remembered = action = new NoOpAction(25);
                        composer.updateRememberedValue(action);
                    }
                    reminderShown = (Function0) remembered;
                }
                if (reminderDismissDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == EmptySlot.INSTANCE) {
                        NoOpAction action;
                        remembered = action = new NoOpAction(26);
                        composer.updateRememberedValue(action);
                    }
                    reminderDismiss = (Function0) remembered;
                }
            }
            composer.endDefaults();
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(759799806);
            }
            // The Context, the user session and the density are read from the composition locals
            // first. The remembered text measurer below is shared by the name fitting.
            CompositionLocal2 contextLocal = AndroidCompositionLocals_androidKt.A01;
            ComposerImpl impl = (ComposerImpl) composer;
            Context context = (Context) LocalMaps.read(contextLocal, ComposerImpl.currentLocals(impl));
            CompositionLocal2 sessionLocal = SessionLocals.userSession;
            UserSession session = (UserSession) LocalMaps.read(sessionLocal, ComposerImpl.currentLocals(impl));
            Density density = (Density) LocalMaps.read(UiLocals.density, ComposerImpl.currentLocals(impl));
            MediaSourceBuilder2 measurer = TextMeasurers.remember(composer, 0, 0, 1);
            // availableWidth starts at 0 and is handed to a StateUpdater attached through
            // mapModifier below. Until it holds a positive value, fitToWidth stays false and names
            // are shown in full.
            Object rememberedWidth = composer.rememberedValue();
            Object empty = EmptySlot.INSTANCE;
            if (rememberedWidth == empty) {
                rememberedWidth = new ParcelableSnapshotMutableIntState(0);
                impl.updateValue(rememberedWidth);
            }
            MutableIntState2 availableWidth = (MutableIntState2) rememberedWidth;
            String secondaryName = data.secondaryName;
            String username = data.username;
            boolean stackSecondary = data.stackSecondaryName;
            Integer fediverseState = data.fediverseState;
            PostTag tag = data.tag;
            String sponsoredLabel = data.sponsoredLabel;
            IntPair9 threadCount = data.threadCount;
            float iconSize = density.spToDp(bodyFontSize);
            boolean verified = data.isVerified;
            CityBadgeModel cityBadge = data.cityBadge;
            Integer none = Constants2.NONE;
            boolean fediverse = false;
            // A fediverse state other than Constants2.NONE turns the fediverse badge on, in both
            // the text and the inline content map.
            if (fediverseState != none) {
                fediverse = true;
            }
            Integer autoReshareState = data.autoReshareState;
            String reminderText = data.autoReshareReminder;
            // autoReshareBounds and layoutCoordinates start as null states. The first goes to the
            // auto reshare icon content and the second to the positioning modifier, and the
            // reminder tooltip appears only once both hold values.
            Object rememberedBounds = composer.rememberedValue();
            if (rememberedBounds == empty) {
                StructuralPolicy policy = StructuralPolicy.INSTANCE;
                ParcelableSnapshotMutableState created;
                rememberedBounds = created = new ParcelableSnapshotMutableState(policy, null);
                impl.updateValue(created);
            }
            MutableState autoReshareBounds = (MutableState) rememberedBounds;
            Object rememberedCoordinates = composer.rememberedValue();
            if (rememberedCoordinates == empty) {
                StructuralPolicy policy = StructuralPolicy.INSTANCE;
                ParcelableSnapshotMutableState created;
                rememberedCoordinates = created = new ParcelableSnapshotMutableState(policy, null);
                impl.updateValue(created);
            }
            MutableState layoutCoordinates = (MutableState) rememberedCoordinates;
            String upsellLabel;
            Community community;
            String communityName;
            boolean communityThemed;
            boolean showCommunityIcon;
            // An upsell tag supplies only a label. A community tag supplies its name and, when
            // themed with theming enabled for the session, a themed tag color and possibly a
            // community icon; any other tag, or none, supplies nothing. Every branch opens the
            // same sequence of groups, with identical empty groups in place of the themed check,
            // so later slots line up whichever branch ran.
            if (tag instanceof UpsellTag) {
                composer.startReplaceGroup(-607044693);
                upsellLabel = UpsellStrings.tagLabel(composer);
                ComposerImpl.end(impl, false);
                community = null;
                communityName = null;
                composer.startReplaceGroup(-606628647);
                ComposerImpl.end(impl, false);
                communityThemed = false;
                showCommunityIcon = false;
            } else if (tag instanceof CommunityTag) {
                composer.startReplaceGroup(-606927730);
                ComposerImpl.end(impl, false);
                community = ((CommunityTag) tag).community;
                upsellLabel = null;
                communityName = community.name;
                if (community.isThemed) {
                    composer.startReplaceGroup(2058641276);
                    communityThemed = CommunityFeatures.isThemingEnabled(
                            (UserSession) LocalMaps.read(sessionLocal, ComposerImpl.currentLocals(impl)));
                    ComposerImpl.end(impl, false);
                    if (communityThemed) {
                        // The community icon is shown only for themed communities with theming
                        // enabled, and only when CommunityColors does not hide it for the session.
                        showCommunityIcon = !CommunityColors.isIconHidden(session);
                    } else {
                        showCommunityIcon = false;
                    }
                } else {
                    composer.startReplaceGroup(-606628647);
                    ComposerImpl.end(impl, false);
                    communityThemed = false;
                    showCommunityIcon = false;
                }
            } else {
                composer.startReplaceGroup(-606840837);
                ComposerImpl.end(impl, false);
                upsellLabel = null;
                community = null;
                communityName = null;
                composer.startReplaceGroup(-606628647);
                ComposerImpl.end(impl, false);
                communityThemed = false;
                showCommunityIcon = false;
            }
            ItasLabeled authorBadge = data.authorBadge;
            boolean badgeIconOnly;
            if (authorBadge != null) {
                composer.startReplaceGroup(2058649137);
                badgeIconOnly = AuthorBadges.isIconOnly(composer, authorBadge);
                ComposerImpl.end(impl, false);
            } else {
                composer.startReplaceGroup(-606384956);
                ComposerImpl.end(impl, false);
                badgeIconOnly = false;
            }
            boolean hasTag = tag != null;
            boolean hasUsername = username != null && username.length() != 0;
            // Only an icon-only badge reaches buildInlineContentMap, matching
            // buildAuthorAnnotatedString, which writes an "://author_badge" placeholder only in
            // that case; a text badge is drawn as styled text.
            ItasLabeled iconBadge = badgeIconOnly ? authorBadge : null;
            // The auto reshare content receives autoReshareBounds, and the chevron and community
            // icon contents receive the tag with its callbacks, so those icons carry the same
            // actions as the surrounding text.
            ComposableLambda2 cityBadgeContent = ComposableLambdas.remember(composer, new LambdaWrapper7(data, 3),
                    321474222);
            ComposableLambda2 verifiedContent = ComposableLambdas.remember(composer,
                    new VerifiedBadgeContent(onBadgeClick, iconSize), -1854135411);
            ComposableLambda2 fediverseContent = ComposableLambdas.remember(composer,
                    new BadgeIconContent(onFediverseClick, fediverseState, iconSize, 0), 987890237);
            ComposableLambda2 autoReshareContent = ComposableLambdas.remember(composer,
                    new BadgeIconContent(autoReshareBounds, autoReshareState, iconSize, 1), 1400796444);
            ComposableLambda2 chevronContent = ComposableLambdas.remember(composer,
                    new TagChevronContent(tag, tagClick, tagSelected), 1813702651);
            ComposableLambda2 communityIconContent = ComposableLambdas.remember(composer,
                    new BadgeIconContent(tag, tagSelected, iconSize, 2), -2068358438);
            ComposableLambda2 threadsLogoContent = ComposableLambdas.remember(composer,
                    new ThreadsLogoContent(iconSize), -1655452231);
            int shiftedDirty = dirty >> 3;
            // The map is built from the same flags later given to buildAuthorAnnotatedString.
            // Every placeholder the text can contain therefore has a sized entry: verified, city
            // badge, threads logo, fediverse, auto reshare, chevron, community icon, icon-only
            // badge and thread count.
            LongPair6 inlineContent = buildInlineContentMap(composer, iconBadge, threadCount, cityBadge,
                    autoReshareState, authorBadgeClick, authorBadgeAction, cityBadgeContent, verifiedContent,
                    fediverseContent, autoReshareContent, chevronContent, communityIconContent, threadsLogoContent,
                    905969664, dirty1 << 6 & 0x70000 | 0x6db6 | 0x1c00000 & shiftedDirty | shiftedDirty & 0xe000000,
                    0, textColor, verified, fediverse, hasTag, showCommunityIcon, hasUsername);
            String badgeLabel;
            boolean hasBadgeLabel;
            // The badge label is looked up for any author badge. hasBadgeLabel drives the line
            // count and both layout handlers even when the badge is drawn as an icon.
            if (authorBadge == null) {
                composer.startReplaceGroup(-603671894);
                ComposerImpl.end(impl, false);
                badgeLabel = null;
                hasBadgeLabel = false;
            } else {
                composer.startReplaceGroup(2058736695);
                badgeLabel = AuthorBadges.label(composer, authorBadge);
                ComposerImpl.end(impl, false);
                hasBadgeLabel = badgeLabel != null;
            }
            Number createdAt = data.createdAt;
            String timestamp;
            // A timestamp is shown only with no sponsored label, a creation time and data asking
            // for it. The formatted relative time is remembered against the time value, so
            // formatting reruns only when the time changes.
            if (sponsoredLabel == null && createdAt != null && data.showTimestamp) {
                composer.startReplaceGroup(-603442710);
                double time = createdAt.doubleValue();
                boolean timeChanged = composer.changedDouble(time);
                Object rememberedTime = composer.rememberedValue();
                if (timeChanged || rememberedTime == empty) {
                    rememberedTime = RelativeTimes.format(context, time);
                    composer.updateRememberedValue(rememberedTime);
                }
                timestamp = (String) rememberedTime;
                // With a username, the timestamp gets a "· " prefix, so "3h" becomes "· 3h";
                // computeTwoLineLayout measures it with this prefix.
                if (username != null && username.length() != 0) {
                    timestamp = StringUtils.concat2("\u00b7 ", timestamp);
                }
                ComposerImpl.end(impl, false);
            } else {
                composer.startReplaceGroup(-603114141);
                ComposerImpl.end(impl, false);
                timestamp = null;
            }
            SpanStyle usernameSpan = AppTheme.typography(composer).titleStyle.spanStyle;
            SpanStyle secondarySpan = AppTheme.typography(composer).bodyStyle.spanStyle;
            TextStyle3 usernameStyle = AppTheme.typography(composer).titleStyle;
            TextStyle3 secondaryStyle = AppTheme.typography(composer).bodyStyle;
            long primaryColor = AppTheme.colors(composer).primaryText;
            long secondaryColor = AppTheme.colors(composer).secondaryText;
            boolean fitToWidth;
            // Name fitting applies only to a single-line layout with a non-empty username and no
            // tag name or upsell label, and only once a positive width has been recorded.
            if (username != null && username.length() != 0 && !stackSecondary && communityName == null
                    && upsellLabel == null) {
                fitToWidth = availableWidth.getIntValue() > 0;
            } else {
                fitToWidth = false;
            }
            int width = availableWidth.getIntValue();
            boolean namesChanged = composer.changed(username) | composer.changed(secondaryName);
            boolean layoutChanged = composer.changedInt(width) | namesChanged | composer.changedBoolean(fitToWidth)
                    | composer.changedBoolean(verified) | composer.changedBoolean(fediverse);
            int autoReshareValue = autoReshareState.intValue();
            boolean layoutChanged2 = layoutChanged | composer.changedInt(autoReshareValue)
                    | composer.changed(timestamp) | composer.changed(sponsoredLabel);
            Object rememberedNames = composer.rememberedValue();
            // The fitted names are recomputed only when the width, the names, the badge flags, the
            // auto reshare value, the timestamp or the sponsored label change; each of these feeds
            // computeTwoLineLayout's width budget.
            if (layoutChanged2 || rememberedNames == empty) {
                rememberedNames = computeTwoLineLayout(measurer, usernameStyle, secondaryStyle, density,
                        autoReshareState, username, secondaryName, sponsoredLabel, timestamp,
                        availableWidth.getIntValue(), fitToWidth, verified, fediverse);
                composer.updateRememberedValue(rememberedNames);
            }
            Pair2 names = (Pair2) rememberedNames;
            String shownUsername = (String) names.first;
            String shownSecondary = (String) names.second;
            boolean gradientText;
            long tagColor;
            // An unthemed community with a gradient turns on the gradient overlay and gives the
            // tag ColorValue3.Accent in the main text. A themed community uses its accent color,
            // or primary text when it has none, and any other case uses primary text.
            if (!communityThemed && community != null && community.gradient != null) {
                gradientText = true;
                composer.startReplaceGroup(2058816244);
                ComposerImpl.end(impl, false);
                tagColor = ColorValue3.Accent;
            } else {
                gradientText = false;
                if (communityThemed) {
                    composer.startReplaceGroup(-601391967);
                    ColorValue3 accent = CommunityColors.accentColor(composer, session, DarkMode.isDark(composer));
                    if (accent != null) {
                        tagColor = accent.value;
                    } else {
                        tagColor = primaryColor;
                    }
                    ComposerImpl.end(impl, false);
                } else {
                    composer.startReplaceGroup(2058817145);
                    ComposerImpl.end(impl, false);
                    tagColor = primaryColor;
                }
            }
            // The text is rebuilt only when one of its inputs changes. Any input added to
            // buildAuthorAnnotatedString must also join this change check, or the remembered text
            // stays as it was.
            boolean textChanged = composer.changed(shownUsername) | composer.changed(shownSecondary)
                    | composer.changedBoolean(verified) | composer.changedBoolean(fediverse)
                    | composer.changedInt(autoReshareValue) | composer.changed(upsellLabel)
                    | composer.changed(communityName) | composer.changedLong(tagColor)
                    | composer.changedBoolean(showCommunityIcon) | composer.changed(sponsoredLabel)
                    | composer.changed(timestamp) | composer.changed(badgeLabel);
            boolean textChanged2 = composer.changedBoolean(badgeIconOnly) | textChanged | composer.changed(threadCount)
                    | composer.changedBoolean(stackSecondary) | composer.changed(cityBadge);
            Object rememberedText = composer.rememberedValue();
            if (textChanged2 || rememberedText == empty) {
                rememberedText = buildAuthorAnnotatedString(usernameSpan, secondarySpan, threadCount, autoReshareState,
                        shownUsername, shownSecondary, upsellLabel, communityName, sponsoredLabel, timestamp,
                        badgeLabel, tagColor, primaryColor, secondaryColor, verified, cityBadge != null, fediverse,
                        badgeIconOnly, false, showCommunityIcon, stackSecondary);
                composer.updateRememberedValue(rememberedText);
            }
            // Annotation keys passed to RichText.draw as clickable, including "tag_span" in the
            // unprefixed form buildAuthorAnnotatedString writes. The city badge, community icon,
            // threads logo and thread count keys are not in the set.
            ImmutableSet2 clickableKeys = ImmutableCollections.setOf(new String[]{"://username",
                    "://username_secondary", "://author_badge", "://verified", "://fediverse", "://auto_reshare",
                    "://tag_upsell", "://tag_chevron", "tag_span", "://sponsored", "://timestamp", "://ellipses"});
            // The text sits in a snapshot state that is replaced whenever the remembered text
            // object changes; the click and layout handlers receive textState, not the text
            // itself.
            boolean textValueChanged = composer.changed(rememberedText);
            Object rememberedTextState = composer.rememberedValue();
            if (textValueChanged || rememberedTextState == empty) {
                StructuralPolicy policy = StructuralPolicy.INSTANCE;
                rememberedTextState = new ParcelableSnapshotMutableState(policy, rememberedText);
                impl.updateValue(rememberedTextState);
            }
            MutableState textState = (MutableState) rememberedTextState;
            boolean textStateChanged = composer.changed(textState);
            boolean usernameClickChanged;
            // For the username flag slot, the values 0x10, 0x20 and 0x30 are read directly and
            // only 0x20 counts as changed; any other value falls back to comparing
            // usernameClickable through the composer. The tag flag below follows the same rule in
            // its own slot.
            if ((dirty1 & 0x70 ^ 0x30) <= 32 || !composer.changedBoolean(usernameClickable)) {
                usernameClickChanged = (dirty1 & 0x30) == 32;
            } else {
                usernameClickChanged = true;
            }
            // The click handler is rebuilt when the text state, username or tag clickability,
            // onBadgeClick, onClick, the tag click, the tag or onTagSelected changes. The dirty
            // masks test each callback's changed bit in its own slot.
            boolean clickChanged = textStateChanged | usernameClickChanged | (dirty & 0x1c00) == 2048
                    | (dirty & 0x380) == 256 | (dirty & 0x1c00000) == 8388608;
            boolean tagClickChanged;
            if ((dirty1 & 0x380 ^ 0x180) <= 256 || !composer.changedBoolean(tagClickable)) {
                tagClickChanged = (dirty1 & 0x180) == 256;
            } else {
                tagClickChanged = true;
            }
            boolean clickChanged2 = clickChanged | tagClickChanged | composer.changed(tag)
                    | (dirty & 0x380000) == 1048576;
            Object rememberedClick = composer.rememberedValue();
            if (clickChanged2 || rememberedClick == empty) {
                rememberedClick = new AttributionClickHandler(textState, tag, onClick, tagClick, onBadgeClick,
                        tagSelected, usernameClickable, tagClickable);
                composer.updateRememberedValue(rememberedClick);
            }
            Function1 clickHandler = (Function1) rememberedClick;
            // The layout handler captures maxLines, the timestamp, the secondary style and color
            // and the badge flag, and is rebuilt when any of them or the text state changes.
            // maxLinesFlags equal to 32 means maxLines changed.
            boolean layoutHandlerChanged = composer.changed(timestamp) | composer.changedBoolean(stackSecondary)
                    | composer.changedBoolean(hasBadgeLabel) | composer.changed(textState)
                    | composer.changed(secondarySpan) | composer.changedLong(secondaryColor);
            int maxLinesFlags = dirty & 0x70;
            boolean layoutHandlerChanged2 = layoutHandlerChanged | maxLinesFlags == 32;
            Object rememberedLayoutHandler = composer.rememberedValue();
            if (layoutHandlerChanged2 || rememberedLayoutHandler == empty) {
                rememberedLayoutHandler = new AttributionLayoutHandler(textState, secondarySpan, timestamp, maxLines,
                        secondaryColor, stackSecondary, hasBadgeLabel);
                composer.updateRememberedValue(rememberedLayoutHandler);
            }
            Function1 layoutHandler = (Function1) rememberedLayoutHandler;
            // Both updaters are remembered once with no keys, because the states they are given
            // are themselves remembered once and never replaced.
            Object rememberedWidthUpdater = composer.rememberedValue();
            if (rememberedWidthUpdater == empty) {
                rememberedWidthUpdater = new StateUpdater(availableWidth, 46);
                composer.updateRememberedValue(rememberedWidthUpdater);
            }
            // mapModifier chains the width updater onto the caller's modifier, and onPositioned
            // then adds the coordinates updater; both end up on the layout node below.
            Modifier3 widthModifier = mapModifier(resolvedModifier, (Function1) rememberedWidthUpdater);
            Object rememberedPositionUpdater = composer.rememberedValue();
            if (rememberedPositionUpdater == empty) {
                rememberedPositionUpdater = new StateUpdater(layoutCoordinates, 47);
                composer.updateRememberedValue(rememberedPositionUpdater);
            }
            Modifier3 positionedModifier = PositionModifiers.onPositioned(widthModifier,
                    (Function1) rememberedPositionUpdater, 100L, 100L);
            Alignment topStart = Alignments.topStart;
            MeasurePolicy2 measurePolicy = BoxMeasurePolicies.of(topStart, false);
            long keyHash = CompositeKeys.current(composer);
            // The 64-bit composite key is folded to an int by XORing its two halves before it is
            // stored on the node.
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            LocalMap2 locals = ComposerImpl.currentLocals(impl);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, positionedModifier);
            Function0 nodeFactory = ComposeUiNode2.constructor;
            // A layout node needs an applier; without one this call throws instead of composing.
            if (impl.applier == null) {
                CompositeKeys.invalidApplier();
                throw Errors.createAndThrow();
            }
            // Node setup order: reuse or create the node, then set its measure policy, locals and
            // composite key, run the attach callbacks, and set the modifier. The node stays open
            // until the end call with true after the text and overlay, so both are composed inside
            // it.
            composer.startReusableNode();
            if (impl.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNode2.setMeasurePolicy;
            NodeUpdates.set(composer, measurePolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeUiNode2.setLocalMap;
            NodeUpdates.set(composer, locals, setLocalMap);
            Integer compositeKeyValue = compositeKey;
            NodeSetter setCompositeKeyHash = ComposeUiNode2.setCompositeKeyHash;
            NodeUpdates.set(composer, compositeKeyValue, setCompositeKeyHash);
            Function1 applyOnAttach = ComposeUiNode2.applyOnAttach;
            NodeUpdates.reconcile(composer, applyOnAttach);
            NodeSetter setModifier = ComposeUiNode2.setModifier;
            NodeUpdates.set(composer, materialized, setModifier);
            AnnotatedText text = (AnnotatedText) textState.getValue();
            TextStyle3 textStyle = AppTheme.typography(composer).bodyStyle;
            // Lines allowed for the text: stacked names need at least two, and fitted names use
            // one unless a badge label needs a second. Otherwise maxLines applies; for example,
            // maxLines 1 with a badge label gives 2.
            int lines;
            if (!stackSecondary) {
                if (!fitToWidth) {
                    lines = maxLines;
                } else if (!hasBadgeLabel) {
                    lines = 1;
                } else {
                    lines = Math.max(maxLines, 2);
                }
            } else {
                lines = Math.max(maxLines, 2);
            }
            Bounds2 reshareBounds = (Bounds2) autoReshareBounds.getValue();
            Object coordinates = layoutCoordinates.getValue();
            // The reminder is drawn only when auto reshare is active, data has reminder text, and
            // both the icon bounds and the container coordinates have been recorded. It can
            // therefore first appear on a later composition than the text.
            if (autoReshareState != none && reminderText != null && reshareBounds != null && coordinates != null) {
                composer.startReplaceGroup(-1889091968);
                float screenWidth = density.dpToPx(((Configuration) LocalMaps.read(
                        AndroidCompositionLocals_androidKt.A00, ComposerImpl.currentLocals(impl))).screenWidthDp);
                int left = reshareBounds.left;
                int boundsWidth = reshareBounds.right - left;
                // Horizontal center of the icon bounds, in the same pixel units as screenWidth.
                // Example: a 1080 px screen with bounds 900 to 960 gives 930, above 0.67 × 1080 ≈
                // 723.6, so the anchor is UP_RIGHT.
                float centerX = left + boundsWidth / 2.0F;
                // Point the reminder at the auto reshare icon from the side of the screen it is on.
                TooltipAnchor anchor = centerX < 0.33F * screenWidth ? TooltipAnchor.UP_LEFT
                        : centerX > 0.67F * screenWidth ? TooltipAnchor.UP_RIGHT : TooltipAnchor.UP_CENTER;
                EmptyModifier base = Modifier3.EMPTY;
                boolean anchorChanged = composer.changed(reshareBounds) | composer.changed(coordinates);
                Object rememberedOffset = composer.rememberedValue();
                if (anchorChanged || rememberedOffset == empty) {
                    rememberedOffset = new AnchorOffset(19, reshareBounds, coordinates);
                    composer.updateRememberedValue(rememberedOffset);
                }
                // The anchor box takes the icon's width and height, converted from px to dp, and
                // is offset by a remembered AnchorOffset built from the bounds and coordinates.
                // That offset is rebuilt only when either of them changes.
                Modifier3 anchorModifier = SizeModifiers.sizeWithHeight(
                        OffsetModifiers.offset(base, (Function1) rememberedOffset),
                        density.pxToDp(boundsWidth), density.pxToDp(reshareBounds.bottom - reshareBounds.top));
                MeasurePolicy2 anchorPolicy = BoxMeasurePolicies.of(topStart, false);
                long anchorKeyHash = CompositeKeys.current(composer);
                int anchorKey = (int) (anchorKeyHash ^ anchorKeyHash >>> 32);
                LocalMap2 anchorLocals = ComposerImpl.currentLocals(impl);
                Modifier3 anchorMaterialized = ModifierMaterializer.materialize(composer, anchorModifier);
                composer.startReusableNode();
                if (impl.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, anchorPolicy, setMeasurePolicy);
                NodeUpdates.set(composer, anchorLocals, setLocalMap);
                NodeUpdates.set(composer, anchorKey, setCompositeKeyHash);
                NodeUpdates.reconcile(composer, applyOnAttach);
                NodeUpdates.set(composer, anchorMaterialized, setModifier);
                // The reminder is composed inside the anchor box, whose node is closed by the end
                // call with true; the enclosing replace group is closed after the if-else.
                autoReshareReminder(composer, anchor, reminderText, reminderShown, reminderDismiss,
                        dirty1 >> 9 & 0x3f0, 0);
                ComposerImpl.end(impl, true);
            } else {
                composer.startReplaceGroup(-1887616833);
            }
            ComposerImpl.end(impl, false);
            // The click handler is attached only when clickable is true; the resolved line count,
            // the clickable keys and the inline content map are passed along with the text.
            RichText.draw(composer, null, null, text, textStyle, null, null, null, null,
                    clickable ? clickHandler : null, null, layoutHandler, null, clickableKeys, inlineContent, 2, lines,
                    805306416, 0, 940412, 0L, 0L, 0L, false);
            // The gradient overlay repeats the text with transparent set, so most runs use
            // ColorValue3.Accent, and draws it through OverlayText with the community's icon list.
            // It omits the thread count and the community icon, and keeps a text badge label but
            // drops an icon-only badge.
            if (gradientText) {
                composer.startReplaceGroup(-1887114323);
                boolean dark = DarkMode.isDark(composer);
                boolean overlayChanged = composer.changed(shownUsername) | composer.changed(shownSecondary)
                        | composer.changedBoolean(verified) | composer.changedBoolean(fediverse)
                        | composer.changedInt(autoReshareValue) | composer.changed(communityName)
                        | composer.changed(sponsoredLabel) | composer.changed(timestamp) | composer.changed(badgeLabel)
                        | composer.changedBoolean(badgeIconOnly) | composer.changedBoolean(stackSecondary)
                        | composer.changed(cityBadge);
                Object rememberedOverlay = composer.rememberedValue();
                if (overlayChanged || rememberedOverlay == empty) {
                    // The overlay text uses primaryColor for the tag and is remembered under
                    // nearly the same keys as the main text, minus those for the omitted parts.
                    rememberedOverlay = buildAuthorAnnotatedString(usernameSpan, secondarySpan, null, autoReshareState,
                            shownUsername, shownSecondary, null, communityName, sponsoredLabel, timestamp,
                            badgeIconOnly ? null : badgeLabel, primaryColor, primaryColor, secondaryColor, verified,
                            cityBadge != null, fediverse, badgeIconOnly, true, false, stackSecondary);
                    composer.updateRememberedValue(rememberedOverlay);
                }
                Preconditions.checkIndex(session, 0);
                // Icons come from CommunityIconStore for the community name and the current dark
                // mode; a null result becomes an empty list.
                List icons = CommunityIconStore.get(session).iconsFor(communityName, dark);
                ImmutableList2 iconList = ImmutableCollections.toImmutableList(
                        icons == null ? EmptyListHolder.INSTANCE : icons);
                float chevronWidth = density.spToDp(secondaryFontSize);
                boolean overlayHasUsername = username != null && username.length() != 0;
                // The overlay map swaps the interactive contents for static icon contents and
                // gives the city badge EmptyInlineContent. It always registers the chevron (hasTag
                // true) but never the community icon, author badge or thread count.
                LongPair6 overlayContent = buildInlineContentMap(composer, null, null, cityBadge, autoReshareState,
                        null, null, EmptyInlineContent.INSTANCE,
                        ComposableLambdas.remember(composer, new StaticIconContent(iconSize, 2), 264579829),
                        ComposableLambdas.remember(composer, new StaticIconContent(iconSize, 3), 708877733),
                        ComposableLambdas.remember(composer, new AutoReshareIconContent(autoReshareState, iconSize),
                                1115905220),
                        ComposableLambdas.remember(composer, new StaticIconContent(chevronWidth, 4), 1522932707),
                        ComposableLambdas.remember(composer, new StaticIconContent(iconSize, 5), 1929960194),
                        ComposableLambdas.remember(composer, new StaticIconContent(iconSize, 6), -1957979615),
                        907570176, 28086, 491520, 0L, verified, fediverse, true, false, overlayHasUsername);
                boolean overlayValueChanged = composer.changed(rememberedOverlay);
                Object rememberedOverlayState = composer.rememberedValue();
                if (overlayValueChanged || rememberedOverlayState == empty) {
                    StructuralPolicy policy = StructuralPolicy.INSTANCE;
                    rememberedOverlayState = new ParcelableSnapshotMutableState(policy, rememberedOverlay);
                    impl.updateValue(rememberedOverlayState);
                }
                MutableState overlayState = (MutableState) rememberedOverlayState;
                // Rebuilt on the same triggers as the main layout handler except secondaryColor,
                // which SecondaryLayoutHandler does not receive.
                boolean overlayLayoutChanged = composer.changed(timestamp) | composer.changedBoolean(stackSecondary)
                        | composer.changedBoolean(hasBadgeLabel) | composer.changed(overlayState)
                        | composer.changed(secondarySpan) | maxLinesFlags == 32;
                Object rememberedOverlayLayout = composer.rememberedValue();
                if (overlayLayoutChanged || rememberedOverlayLayout == empty) {
                    rememberedOverlayLayout = new SecondaryLayoutHandler(overlayState, secondarySpan, timestamp,
                            maxLines, stackSecondary, hasBadgeLabel);
                    composer.updateRememberedValue(rememberedOverlayLayout);
                }
                Function1 overlayLayoutHandler = (Function1) rememberedOverlayLayout;
                OverlayText.draw(composer, null, (AnnotatedText) overlayState.getValue(), textStyle,
                        overlayLayoutHandler, iconList, null, overlayContent, 0.0F, lines, 2, 12582912, 0, 1368,
                        false, false);
            } else {
                composer.startReplaceGroup(-1883499041);
            }
            ComposerImpl.end(impl, false);
            // The first end closes the overlay's replace group; this one, with true, closes the
            // layout node opened above.
            ComposerImpl.end(impl, true);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(1713528259);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block carries the resolved modifier, callbacks, flags and textColor together
        // with the passed-in changed and defaults masks.
        RestartScope2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AttributionRestart(resolvedModifier, data, onClick, tagClick, authorBadgeClick,
                    authorBadgeAction, reminderShown, reminderDismiss, onBadgeClick, onFediverseClick, tagSelected,
                    maxLines, changed, changed1, defaults, textColor, clickable, usernameClickable, tagClickable);
        }
    }

    /**
     * Shows the auto reshare reminder as a 250dp-wide tooltip with the id "auto_reshare_reminder"
     * at the given anchor, forwarding onShown and onDismiss to Tooltips.show. Bit 8 of defaults
     * marks the anchor as omitted, and it then becomes UP_LEFT.
     */
    public static final void autoReshareReminder(Composer composer, TooltipAnchor anchor, String text,
                                                 Function0 onShown, Function0 onDismiss, int changed, int defaults) {
        TooltipAnchor resolvedAnchor = anchor;
        Preconditions.checkIndex(onShown, 1);
        Preconditions.checkNotNull(onDismiss);
        composer.startRestartGroup(52909100);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onShown) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        int anchorDefault = defaults & 8;
        if (anchorDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // The anchor is compared by ordinal, with −1 standing for null, so a different enum
            // value marks the slot as changed.
            dirty |= composer.changedInt(anchor == null ? -1 : anchor.ordinal()) ? 2048 : 1024;
        }
        // Uses the same all-unchanged rule as tagChevron: a masked value of 0x492 means text, both
        // callbacks and the anchor are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (anchorDefault != 0) {
                resolvedAnchor = TooltipAnchor.UP_LEFT;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-820220851);
            }
            Modifier3 tooltipModifier = SizeModifiers.width(Modifier3.EMPTY, 250.0F);
            int shiftedDirty = dirty >> 3;
            // Parts of dirty are shifted and combined with constant bits before being passed on as
            // Tooltips.show's change flags; the 250dp width modifier is built fresh on each run.
            Tooltips.show(composer, tooltipModifier, resolvedAnchor, null, text, "auto_reshare_reminder", onDismiss,
                    onShown, dirty & 0xe | 0x30036030 | shiftedDirty & 0x380 | dirty << 3 & 0x1c00,
                    shiftedDirty & 0xe, 2496, 0L, 1000L, true, false, false);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(-247769767);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block stores the resolved anchor together with the passed-in defaults, so a
        // rerun with bit 8 set resolves to UP_LEFT again.
        RestartScope2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ReminderRestart(onDismiss, resolvedAnchor, onShown, text, changed, defaults, 0);
        }
    }
}
