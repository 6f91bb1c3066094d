/*
 * Turns text containing widget markers into an ordered list of text segments and widget-group
 * segments. parseHatchContent can first cut off a trailing marker that is not yet complete, then
 * walks the regex matches. Before each non-blank text chunk, addTextSegment turns the pending
 * widget ids into one group. As a result, markers separated only by blank text end up in the same
 * group. removeHatchMarkers strips markers, including unclosed ones, from the text chunks.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Parses Hatch widget content.
 *
 * <p>Hatch widgets are embedded in text using the format
 * {@code [[hatch_widget:widget_id]]}. This parser extracts widget IDs and splits
 * content into text and widget segments.
 */
public final class HatchParser {

    public static final HatchParser INSTANCE = new HatchParser(0);

    /**
     * Group 1 captures the id, made of letters, digits, '.', '_', ':' and '-'.
     */
    public static final RegexMatcher WIDGET_PATTERN =
            ObjectHelpers.newNamedHolder("\\[\\[hatch_widget:([A-Za-z0-9._:-]+)\\]\\]");
    /**
     * Matches spaces or tabs directly before a newline; they are replaced by a bare "\n".
     */
    public static final RegexMatcher TRAILING_SPACE_PATTERN =
            ObjectHelpers.newNamedHolder("[ \\t]+\\n");

    public HatchParser() {
    }

    /**
     * Finds all [[hatch_widget:id]] patterns in the content.
     */
    public static final List findHatchWidgets(String input) {
        // The plain substring check avoids running the regex when no marker is present. Each match
        // is then mapped by ActionInvoker9 into the returned list.
        NullChecks.checkIndex(input, 0);
        if (!StringUtils2.contains(input, "[[hatch_widget:", false)) {
            return EmptyLists.INSTANCE;
        }
        MatchResult2 findAll = WIDGET_PATTERN.findAll(input);
        return SequenceUtils.toList(SequenceUtils.map(new ActionInvoker9(113), findAll));
    }

    /**
     * str is a raw chunk, list the output and list2 the pending ids. A chunk that is blank after
     * cleaning adds nothing and leaves the pending ids in place. For example, "[[hatch_widget:a]]
     * \n[[hatch_widget:b]]hi" gives one group [a, b] and then the text "hi".
     */
    public static final void addTextSegment(String str, List list, List list2) {
        String withoutMarkers = INSTANCE.removeHatchMarkers(str);
        String cleaned = TRAILING_SPACE_PATTERN.replace(withoutMarkers, "\n");
        if (StringUtils2.isBlank(cleaned)) {
            return;
        }
        if (!list2.isEmpty()) {
            // The ids are copied before list2 is cleared, because the caller keeps reusing list2.
            List widgetIds = ListUtils4.toList(list2);
            NullChecks.requireNonNull(widgetIds);
            HatchWidgetSegment hatchWidgetGroup = new HatchWidgetSegment();
            hatchWidgetGroup.widgetIds = widgetIds;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            list.add(hatchWidgetGroup);
            list2.clear();
        }
        HatchTextSegment hatchTextSegment = new HatchTextSegment();
        hatchTextSegment.text = cleaned;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        list.add(hatchTextSegment);
    }

    /**
     * Text outside markers is copied as is. A marker is dropped through its "]]" when that comes
     * before the next marker. Otherwise it is treated as unclosed: the opener and the id
     * characters after it are skipped, and the text is kept up to the next marker or the end.
     */
    public final String removeHatchMarkers(String str) {
        if (!StringUtils2.contains(str, "[[hatch_widget:", false)) {
            return str;
        }
        int length = str.length();
        StringBuilder sb = new StringBuilder(length);
        int position = 0;
        while (position < length) {
            int markerIndex = StringUtils2.indexOf(str, "[[hatch_widget:", position, false);
            if (markerIndex < 0) {
                sb.append(str, position, length);
                break;
            }
            sb.append(str, position, markerIndex);
            // 15 is the length of "[[hatch_widget:", so i points at the first id character.
            int i = markerIndex + 15;
            position = StringUtils2.indexOf(str, "[[hatch_widget:", i, false);
            int closeIndex = StringUtils2.indexOf(str, "]]", i, false);
            if (closeIndex >= 0 && (position < 0 || closeIndex < position)) {
                position = closeIndex + 2;
            } else {
                // Unclosed marker: skip the widget id characters [A-Za-z0-9._:-]
                for (; i < length; i++) {
                    // Code points that continue the id are A-Z (65-90), a-z (97-122), 0-9 (48-57),
                    // '-' (45), '.' (46), ':' (58) and '_' (95); any other code point stops the
                    // skip. For example, "a [[hatch_widget:x1 tail" becomes "a  tail".
                    int codePoint = str.codePointAt(i);
                    if (65 <= codePoint) {
                        if (codePoint < 91) {
                            continue;
                        }
                        if (97 <= codePoint) {
                            if (codePoint < 123) {
                                continue;
                            }
                            break;
                        }
                    } else {
                        if (48 > codePoint) {
                            if (codePoint != 46 && codePoint != 45) {
                                break;
                            }
                            continue;
                        }
                        if (codePoint < 58) {
                            continue;
                        }
                    }
                    if (codePoint != 58 && codePoint != 95) {
                        break;
                    }
                }
                // With no later marker, the rest of the string is appended.
                if (position < 0) {
                    position = length;
                }
                sb.append(str, i, position);
            }
        }
        String sb2 = sb.toString();
        return TRAILING_SPACE_PATTERN.replace(sb2, "\n");
    }

    public final List parseHatchContent(String str, boolean z) {
        int lastOpen;
        NullChecks.checkIndex(str, 0);
        // Drop a trailing, still incomplete widget marker
        if (z && (lastOpen = StringUtils2.lastIndexOf(str, "[[", str.length() - 1, false)) >= 0) {
            String substring = str.substring(lastOpen);
            if ("[[hatch_widget:".startsWith(substring) || (substring.startsWith("[[hatch_widget:") && !StringUtils2.contains(substring, "]]", false))) {
                str = str.substring(0, lastOpen);
            }
        }
        // Without any marker, the single text segment keeps str unchanged, including any trailing
        // spaces before newlines.
        if (!StringUtils2.contains(str, "[[hatch_widget:", false)) {
            HatchTextSegment hatchTextSegment = new HatchTextSegment();
            hatchTextSegment.text = str;
            return ContinuationSink.listOf(hatchTextSegment);
        }
        ArrayList cv = CollectionUtils4.newArrayList();
        ArrayList cv2 = CollectionUtils4.newArrayList();
        Iterator it = ParcelIntReader.iterateMatches(str, WIDGET_PATTERN);
        int i = 0;
        while (it.hasNext()) {
            RegexMatch matchResult = (RegexMatch) it.next();
            String str2 = ComposeUtils2.getStringAt(matchResult.groupValues(), 1);
            // A match whose id normalises to null or empty is not recorded and i stays where it
            // was. Its marker text therefore stays in the following chunk, where
            // removeHatchMarkers strips it.
            if (str2 != null) {
                String widgetId = ComposeUtils.normalizedOrNull(str2);
                if (!(widgetId == null || widgetId.length() <= 0)) {
                    addTextSegment(str.substring(i, ((IntRange4) matchResult.range()).first), cv, cv2);
                    cv2.add(widgetId);
                    // i moves past the whole match, so the next chunk starts after its closing
                    // "]]".
                    i = SharedHelpers.nextSlotIndex(matchResult);
                }
            }
        }
        String substring2 = str.substring(i);
        // A tail that is blank apart from markers only flushes the pending ids as a last group.
        // Otherwise addTextSegment flushes them and then adds the tail text.
        if (StringUtils2.isBlank(removeHatchMarkers(substring2))) {
            if (!cv2.isEmpty()) {
                List widgetIds = ListUtils4.toList(cv2);
                NullChecks.requireNonNull(widgetIds);
                HatchWidgetSegment hatchWidgetGroup = new HatchWidgetSegment();
                hatchWidgetGroup.widgetIds = widgetIds;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                cv.add(hatchWidgetGroup);
                cv2.clear();
            }
        } else {
            addTextSegment(substring2, cv, cv2);
        }
        // When every chunk was blank and no ids were recorded, the result falls back to one text
        // segment with the markers stripped.
        if (cv.isEmpty()) {
            String withoutMarkers = INSTANCE.removeHatchMarkers(str);
            HatchTextSegment hatchTextSegment2 = new HatchTextSegment();
            hatchTextSegment2.text = withoutMarkers;
            return ContinuationSink.listOf(hatchTextSegment2);
        }
        return cv;
    }

    public HatchParser(int i) {
    }
}
