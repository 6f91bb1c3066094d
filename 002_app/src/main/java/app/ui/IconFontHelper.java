package app.ui;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

/**
 * Inserts icon-font glyphs into text at the position of a pattern read from mobile config.
 */
public abstract class IconFontHelper {
    /**
     * Cached icon font. Filled by getIconTypeface and left null while loading fails, so each later
     * call tries again.
     */
    public static ExpiryFont iconTypeface;

    /**
     * Inserts the icon glyph before the first match of the configured pattern and styles it
     * with the icon font.
     * <p>
     * When no pattern is configured or it does not match, the text is returned without styling.
     *
     * @param baseStyle   style merged into the glyph style and applied over glyph and match, may be null
     * @param userSession used to read the config and to load the icon font
     * @param text        input text
     * @return annotated text with icon spans applied
     */
    public static final AnnotatedText applyIconSpans(StyleSpec baseStyle, UserSession userSession, String text) {
        // The index passed to each check is the argument's position, so a failure names the right
        // parameter.
        NullChecks.checkIndex(userSession, 0);
        NullChecks.checkIndex(text, 1);
        AnnotatedBuilder annotatedStringBuilder = new AnnotatedBuilder(16);
        UnsafeReadConfig unsafe = MobileConfigProvider.getConfig(userSession, false);
        NullChecks.checkIndex(unsafe, 0);
        String iconPattern = ((MobileConfigUnsafeContext) unsafe).CjB(36885943642293538L);
        NullChecks.checkNotNull(iconPattern);
        // An empty pattern turns the feature off, and the text comes back with no glyph and no
        // spans.
        if (iconPattern.length() > 0) {
            // Only the first case-insensitive match is used. Later matches get no glyph.
            RegexMatch iconMatch = new RegexMatcher(iconPattern, RegexFlag.IGNORE_CASE).find(text, 0);
            if (iconMatch != null) {
                int start = ((IntRange4) iconMatch.range()).start;
                int length = iconMatch.value().length();
                // The trailing space is added only when baseStyle is given, and the icon-font span
                // then covers it too.
                String prefix = baseStyle != null ? "\uf001 " : "\uf001";
                int length2 = prefix.length();
                // The glyph goes in front of the match, so the match text itself moves right by
                // the prefix length.
                String substring = text.substring(0, start);
                String substring2 = text.substring(start);
                annotatedStringBuilder.append(substring);
                annotatedStringBuilder.append(prefix);
                annotatedStringBuilder.append(substring2);
                // This may be null when the font resource cannot load. The style is still applied,
                // just without the icon font.
                ExpiryFont iconTypeface = getIconTypeface(userSession.deviceSession.A09());

                // Example: text "ab" with the match "b" at start 1. With a baseStyle the prefix
                // length is 2, so the icon span is 1..3 and the baseStyle span is 1..4.
                annotatedStringBuilder.addStyle(new StyleSpec(null, iconTypeface,
                                        null, null, null, null, null,
                                        null, null, null,
                                        ColorValue3.primaryColor, ColorPalette5.backgroundColor, TextUnits.toSp(3), ColorValue3.primaryColor).merge(baseStyle),
                        start,
                                    start + length2);
                if (baseStyle != null) {
                    // This covers the prefix plus the shifted match, so the match keeps baseStyle
                    // next to the glyph.
                    annotatedStringBuilder.addStyle(baseStyle, start, start + length2 + length);
                }
            } else {
                annotatedStringBuilder.append(text);
            }
        } else {
            annotatedStringBuilder.append(text);
        }
        return annotatedStringBuilder.toAnnotatedText();
    }

    /**
     * Styles the first occurrence of [marker] in [text].
     * <p>
     * If [marker] is not found, returns the full input text without styling.
     *
     * @param text source text
     * @param marker text to style
     * @return annotated span output
     */
    public static final AnnotatedText buildIconSpan(String text, String marker) {
        NullChecks.checkIndex(text, 0);
        NullChecks.requireNonNullValue(marker);
        new AnnotatedBuilder(16);
        AnnotatedBuilder annotatedStringBuilder = new AnnotatedBuilder(16);
        annotatedStringBuilder.append(text);
        // Case-sensitive search for the first occurrence. Later occurrences stay unstyled.
        int indexOf = StringUtils2.indexOf(text, marker, 0, false);
        int icnLength = indexOf + marker.length();
        // indexOf is -1 when the marker is absent, so the text comes back unchanged.
        if (indexOf >= 0 && icnLength <= text.length()) {
            long secondaryColor = ColorValue3.secondaryColor;
            annotatedStringBuilder.addStyle(new StyleSpec(null, null, null, null, FontWeights.titleStyleDefault,
                            null, null, null, null, null,
                            4287985843L << 32,
                            ColorPalette5.backgroundColor, ColorPalette5.backgroundColor, ColorValue3.primaryColor), indexOf,
                                icnLength);
        }
        return annotatedStringBuilder.toAnnotatedText();
    }

    /**
     * Returns the icon font family, loading it once and caching it.
     *
     * @param context context used to load the font resource
     * @return cached icon font family, or null if the font could not be loaded
     */
    @NeverInline
    public static final ExpiryFont getIconTypeface(Context context) {
        // The cache check comes after the null check, so a null context fails even once the font
        // is cached.
        NullChecks.requireNonNull(context);
        ExpiryFont result = iconTypeface;
        if (result == null) {
            Typeface iconTypeFace = FontLoader.loadTypeface(context, R.font.bcn_icon_font);
            result = iconTypeFace != null ? FontFamilyFactory.createFontFamily(iconTypeFace) : null;
            iconTypeface = result;
        }
        return result;
    }

    /**
     * Finds the first match of the configured icon pattern, or null when no pattern is configured.
     */
    public static final RegexMatch findIconMatch(UserSession userSession, String prefix) {
        // The config is read on every call, including each call per segment from the loops below.
        UnsafeReadConfig unsafe = MobileConfigProvider.getConfig(userSession, false);
        NullChecks.checkIndex(unsafe, 0);
        String iconPattern = ((MobileConfigUnsafeContext) unsafe).CjB(36885943642293538L);
        NullChecks.checkNotNull(iconPattern);
        return iconPattern.length() == 0 ? null : new RegexMatcher(iconPattern, RegexFlag.IGNORE_CASE).find(prefix, 0);
    }

    /**
     * True if some segment after a glyph does not start with a match of the icon pattern.
     */
    public static final boolean hasIconSegment(UserSession userSession, String text) {
        NullChecks.checkIndex(text, 0);
        // Text without a glyph has nothing to inspect after a glyph, so the answer is false.
        if (!StringUtils2.contains(text, "\uf001", false)) return false;
        int i = 0;
        for (Object next : StringUtils2.split(text, new String[]{"\uf001"}, 0)) {
            int nextIndex = i + 1;
            // Guards the running segment index against int overflow.
            if (i < 0) {
                ThrowHelper.throwIndexOverflow();
                throw ExceptionFactory.createAndThrow();
            }
            String segment = (String) next;
            // Segment 0 is the text before the first glyph, so it is never checked.
            if (i != 0) {
                NullChecks.requireNonNullValue(segment);
                RegexMatch findIconMatch = findIconMatch(userSession, segment);
                if (findIconMatch == null || ((IntRange4) findIconMatch.range()).start != 0) {
                    return true;
                }
            }
            i = nextIndex;
        }
        return false;
    }

    /**
     * True if some segment after a glyph starts with a match of the icon pattern.
     * With [removeIconPrefix] set, text without a glyph gives false.
     */
    public static final boolean hasPlainSegment(UserSession userSession, String text, boolean removeIconPrefix) {
        NullChecks.checkIndex(userSession, 0);
        NullChecks.checkIndex(text, 1);
        // Without the flag, text with no glyph still goes through the split loop below.
        if (removeIconPrefix && !StringUtils2.contains(text, "\uf001", false)) {
            return false;
        }
        int i = 0;
        for (Object next : StringUtils2.split(text, new String[]{"\uf001"}, 0)) {
            int nextIndex = i + 1;
            if (i < 0) {
                ThrowHelper.throwIndexOverflow();
                throw ExceptionFactory.createAndThrow();
            }
            String segment = (String) next;
            if (i != 0) {
                NullChecks.checkIndex(segment, 1);
                RegexMatch findIconMatch = findIconMatch(userSession, segment);
                // This is the opposite test of hasIconSegment: here a segment that matches at its
                // start returns true.
                if (findIconMatch != null && ((IntRange4) findIconMatch.range()).start == 0) {
                    return true;
                }
            }
            i = nextIndex;
        }
        return false;
    }
}
