/*
 * Works out which mention, hashtag, icon, cashtag or AMA token the text cursor sits in, so that a
 * suggestion can be resolved and text spliced in. resolveSuggestion reads the text and cursor from
 * an EditorValue and scans back to the last char matching a predicate with findLastMatchIndex. It
 * then tries its matchers in a fixed order, several of them behind config gates and caller flags.
 * findTokenAt and extractTokenAt locate a tag ending at the cursor. replaceRange splices
 * replacement text into a string and shifts a cursor offset by the change in length.
 */
package app.ui;

import android.text.SpannableString;
import android.text.style.URLSpan;

import com.dalnera.common.session.UserSession;

import java.util.Iterator;
import java.util.regex.Matcher;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MentionHashtagParser {
    public static final MentionHashtagParser instance = new MentionHashtagParser(0);
    /**
     * Compared against code points to detect when the text between the last separator and the
     * cursor is a lone # or @.
     */
    public static final char HASHTAG_CHAR = StringTruncator.firstChar("#");
    public static final char MENTION_CHAR = StringTruncator.firstChar("@");

    public MentionHashtagParser() {}

    public static final int findLastMatchIndex(String str, Function1 function1, int i) {
        Iterator it = IntRange4.progression(i - 1, 0, -1).iterator();
        Object found;
        do {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
        } while (!((Boolean) function1.invoke(str.charAt(((Number) found).intValue()))));
        Number numValueOf = (Number) found;
        if (numValueOf != null) {
            return numValueOf.intValue();
        }
        return -1;
    }

    public static final EditorValue replaceRange(String str, String str2, int i, int i2, int i3) {
        // end is inclusive and never below i2, so an i3 at or below i2 still replaces the single
        // char at i2.
        int end = i3 - 1;
        if (end < i2) {
            end = i2;
        }
        int length = str.length();
        String strReplaceRange;
        // A start at or past the end of str appends str2 instead of replacing.
        if (i2 >= length) {
            strReplaceRange = StringUtils.appendText(str, str2);
        } else {
            IntRange4 range = ImageUrlFactory.newRange(i2, end);
            // Replaces the inclusive range from i2 to end; last + 1 turns it into an exclusive
            // end. For example, "hi @bo" with str2 "@bob ", i2 = 3 and i3 = 6 gives "hi @bob ".
            strReplaceRange = StringUtils2.replaceRange(str, str2, range.first, range.last + 1);
        }
        int length2 = strReplaceRange.length();
        // Shifts cursor i by the change in length and clamps it into 0 through the new length. In
        // the example above, i = 6 becomes 6 + (8 - 6) = 8.
        int iLength = i + (length2 - length);
        if (iLength < 0) {
            iLength = 0;
        }
        return InteropUtils.createKeyedValue(strReplaceRange, iLength > length2 ? length2 : iLength);
    }

    public final HashtagSelection extractTokenAt(CharSequence charSequence, long j) {
        IntRange3 tokenAt = findTokenAt(charSequence, j);
        if (tokenAt != null) {
            // Drops the first char of the found range and upper-cases the rest. The selection
            // starts at range.first and its length counts that dropped char too.
            return new HashtagSelection(ObjectHelpers.toUpperCaseLocale(charSequence.subSequence(tokenAt.first + 1, tokenAt.last + 1).toString()), tokenAt.first, (tokenAt.last - tokenAt.first) + 1);
        }
        return null;
    }

    public final TextSelection resolveSuggestion(EditorValue textFieldValue, TextSelection textSelection, UserSession userSession, String str, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6) {
        RegexMatch match;
        IntRange4 range;
        RegexMatch regexMatchFindIconMatch;
        long packedRange = textFieldValue.packedRange;
        // Returns null when the packed range holds no value. Otherwise the offset extracted from
        // it acts as the cursor and ends every substring taken below.
        if (!NoTimeout.hasValue(packedRange)) {
            return null;
        }
        String text = textFieldValue.annotatedText.text;
        int length = ImageUrlFactory.extractLength(packedRange);
        if (!(textSelection instanceof PlainSelection)) {
            // start is the index just after the last char before the cursor that matches the
            // predicate, or 0 when no char matches.
            int iFindLastMatchIndex = findLastMatchIndex(text, new CharPredicate(19), length);
            int start = iFindLastMatchIndex + 1;
            if (!z2 && CollectionUtils4.isGateOn(MobileConfigProvider.getConfig(userSession, false), 36322993688822694L)) {
                String string = StringUtils2.trim(text.substring(0, length)).toString();
                regexMatchFindIconMatch = IconFontHelper.findIconMatch(userSession, string);
                // An icon match counts only if it ends on the last char of the trimmed text before
                // the cursor.
                if (regexMatchFindIconMatch == null || regexMatchFindIconMatch.range().last != string.length() - 1) {
                    regexMatchFindIconMatch = null;
                }
            } else {
                regexMatchFindIconMatch = null;
            }
            if (!z3 && CollectionUtils4.isGateOn(MobileConfigProvider.getConfig(userSession, false), 36325235661950684L)) {
                String string2 = StringUtils2.trim(text.substring(0, length)).toString();
                String str2 = TagMatcher.prefix;
                if (str2 != null) {
                    // Strips the optional TagMatcher prefix before matching, and the prefix length
                    // is added back below so the range lines up with the prefixed text.
                    string2 = string2.substring(Math.min(str2.length(), string2.length()));
                }
                RegexMatch regexMatchMatch = TagMatcher.match(userSession, string2);
                if (regexMatchMatch != null && regexMatchMatch.range().last == string2.length() - 1) {
                    String str3 = TagMatcher.prefix;
                    int rangeStart = (str3 == null ? "" : str3).length() + ViewMathUtils.getHolderCount(regexMatchMatch);
                    String str4 = TagMatcher.prefix;
                    range = ImageUrlFactory.newRange(rangeStart, (str4 != null ? str4 : "").length() + regexMatchMatch.range().last);
                    // Even a cashtag that ends at the cursor is dropped unless this second gate is
                    // also on.
                    if (!CollectionUtils4.isGateOn(MobileConfigProvider.getConfig(userSession, false), 36325235661819610L)) {
                        range = null;
                    }
                } else {
                    range = null;
                }
            } else {
                range = null;
            }
            if (z4) {
                match = null;
            } else {
                match = AmaMatcher.findMatch(StringUtils2.trim(text.substring(0, length)).toString(), str, z6);
                if (match == null || !AmaMatcher.isEnabled(userSession)) {
                    match = null;
                }
            }
            // Set when the icon, cashtag and AMA matches are to be tried in that order
            boolean resolveMatches = false;
            // There are three cases. Text between start and the cursor is parsed; an empty span
            // (start equal to the cursor) goes straight to the icon, cashtag and AMA matches; and
            // start past the cursor falls through.
            if (start < length) {
                String strSubstring = text.substring(start, length);
                Matcher matcher = HashUtil2.createMatcher(strSubstring);
                if (matcher.find()) {
                    String strGroup = matcher.group(1);
                    if (strGroup != null && strGroup.length() != 0) {
                        String strReplaceText = SearchStringUtils.replaceText(strGroup, "@", "", false);
                        int iStart = matcher.start(1) + start + 1;
                        int iEnd = start + matcher.end(1);
                        // A mention is returned only when the cursor lies from one past the
                        // group's start through its end inclusive, so typing inside the name keeps
                        // the mention.
                        if (iStart <= length && length < iEnd + 1) {
                            return new MentionSelection(strReplaceText, iStart, strReplaceText != null ? strReplaceText.length() : 0);
                        }
                    }
                } else {
                    int length3 = strSubstring.length();
                    // A lone @ gives an empty mention anchored at start, before any name is typed.
                    if (length3 == 1 && StringTruncator.codePointOf(strSubstring) == MENTION_CHAR) {
                        return new MentionSelection("", start, 0);
                    }
                    if (regexMatchFindIconMatch != null || range != null || match != null) {
                        resolveMatches = true;
                    } else if (!z) {
                        if (length3 == 1 && StringTruncator.codePointOf(strSubstring) == HASHTAG_CHAR && CollectionUtils4.isGateOn(MobileConfigProvider.getConfig(userSession, false), 36318943534984659L)) {
                            // A lone # behind its gate gives an empty selection that starts just
                            // after the #.
                            return new PlainSelection("", iFindLastMatchIndex + 2, 0);
                        }
                        // hashtagStart is start + 1, which skips the char at start; that char must
                        // be # to form a hashtag. For example, with "hi #ab", the cursor at 6 and
                        // a predicate matching spaces, start is 3 and the result is "ab" at 4 with
                        // length 2.
                        int hashtagStart = iFindLastMatchIndex + 2;
                        String strSubstring2 = text.substring(hashtagStart, length);
                        int length4 = strSubstring2.length();
                        if (length4 > 0 && text.codePointAt(start) == HASHTAG_CHAR) {
                            return new PlainSelection(strSubstring2, hashtagStart, length4);
                        }
                    }
                }
            } else if (start == length) {
                resolveMatches = true;
            }
            // Checked in a fixed order: icon, then cashtag, then AMA. Each returns an empty-text
            // selection that covers its inclusive matched range.
            if (resolveMatches) {
                if (regexMatchFindIconMatch != null) {
                    IntRange4 range2 = regexMatchFindIconMatch.range();
                    int first = range2.first;
                    int iconLength = range2.last - first + 1;
                    IconSelection iconSelection = new IconSelection();
                    iconSelection.text = "";
                    iconSelection.start = first;
                    iconSelection.length = iconLength;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return iconSelection;
                }
                if (range != null) {
                    int first = range.first;
                    int cashtagLength = range.last - first + 1;
                    CashtagSelection cashtagSelection = new CashtagSelection();
                    cashtagSelection.text = "";
                    cashtagSelection.start = first;
                    cashtagSelection.length = cashtagLength;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return cashtagSelection;
                }
                if (match != null) {
                    IntRange4 range3 = match.range();
                    int first = range3.first;
                    int amaLength = range3.last - first + 1;
                    AmaSelection amaSelection = new AmaSelection();
                    amaSelection.text = "";
                    amaSelection.start = first;
                    amaSelection.length = amaLength;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return amaSelection;
                }
            }
            // Reached only when nothing above returned; the tag at the cursor is tried only when
            // z5 is set and the hashtag gate allows it.
            if (z5) {
                HashtagSelection hashtagSelection = extractTokenAt(text, packedRange);
                if (hashtagSelection != null && HashtagGate.isEnabled(userSession)) {
                    return hashtagSelection;
                }
            }
            return null;
        } else {
            PlainSelection plainSelection = (PlainSelection) textSelection;
            int i2 = plainSelection.start;
            // An existing plain selection that starts before the cursor is extended. It runs from
            // its start to the further of the cursor and its old end, capped at the text length.
            if (i2 >= 0 && i2 < length) {
                int iLength = text != null ? text.length() : 0;
                int max = Math.max(length, plainSelection.length + i2);
                String strSubstring3 = text.substring(i2, max <= iLength ? max : iLength);
                int length5 = strSubstring3.length();
                return new PlainSelection(strSubstring3, i2, length5);
            }
            if (!CollectionUtils4.isGateOn(MobileConfigProvider.getConfig(userSession, false), 36318943534984659L)) {
                return null;
            }
            // Otherwise, behind the same gate as the lone-# case, a selection restarts only when
            // the text before the cursor is a lone #.
            int iFindLastMatchIndex2 = findLastMatchIndex(text, new CharPredicate(18), length);
            int i3 = iFindLastMatchIndex2 + 1;
            if (i3 < length) {
                String strSubstring4 = text.substring(i3, length);
                if (strSubstring4.length() == 1 && StringTruncator.codePointOf(strSubstring4) == HASHTAG_CHAR) {
                    return new PlainSelection("", iFindLastMatchIndex2 + 2, 0);
                }
                return null;
            }
            return null;
        }
    }

    public final IntRange3 findTokenAt(CharSequence charSequence, long j) {
        if (!NoTimeout.hasValue(j)) {
            return null;
        }
        int iExtractLength = ImageUrlFactory.extractLength(j);
        // A cursor past the end of the text gives null.
        if (iExtractLength > charSequence.length()) {
            return null;
        }
        int end = iExtractLength - 1;
        // Scans back from the char before the cursor to the nearest separator; the token starts
        // one past it, or at 0 when there is none.
        Iterator it = IntRange4.progression(end, 0, -1).iterator();
        Object separatorBefore;
        do {
            if (!it.hasNext()) {
                separatorBefore = null;
                break;
            }
            separatorBefore = it.next();
        } while (!CharUtil.isSeparator(charSequence.charAt(((Number) separatorBefore).intValue())));
        Number numValueOf = (Number) separatorBefore;
        int iIntValue;
        if (numValueOf != null) {
            iIntValue = numValueOf.intValue() + 1;
        } else {
            iIntValue = 0;
        }
        // Scans forward from the cursor to the next separator; the token ends just before it, or
        // at the end of the text.
        Iterator it2 = CoerceKt.rangeUntil(iExtractLength, charSequence.length()).iterator();
        Object separatorAfter;
        do {
            if (!it2.hasNext()) {
                separatorAfter = null;
                break;
            }
            separatorAfter = it2.next();
        } while (!CharUtil.isSeparator(charSequence.charAt(((Number) separatorAfter).intValue())));
        Number numValueOf2 = (Number) separatorAfter;
        CharSequence token = charSequence.subSequence(iIntValue, numValueOf2 != null ? numValueOf2.intValue() : charSequence.length());
        Iterator it3 = RichTextBuilder.defaultStyles.findTags(token).iterator();
        Object tag;
        do {
            if (!it3.hasNext()) {
                tag = null;
                break;
            }
            tag = it3.next();
        } while (((RegexMatch) tag).range().last + iIntValue + 1 != iExtractLength);
        RegexMatch regexMatch2 = (RegexMatch) tag;
        if (regexMatch2 == null) {
            return null;
        }
        int iLength = ViewMathUtils.getHolderCount(regexMatch2);
        SpannableString spannableString = new SpannableString(token);
        Linkifier.linkifyUrls(spannableString);
        // Linkifies a copy of the token and requires a URL span at the offset from getHolderCount.
        // The returned inclusive range runs from that offset, shifted into full-text positions, up
        // to the char before the cursor.
        Object[] spans = spannableString.getSpans(iLength, iLength + 1, URLSpan.class);
        if (CollectionUtils4.hasAny(spans.length)) {
            return ImageUrlFactory.newRange(iIntValue + iLength, end);
        }
        return null;
    }

    public MentionHashtagParser(int i) {}
}
