/*
 * Turns text with embedded media into a display string in which each media span becomes one □
 * character, and moves spoiler ranges onto that shorter string. buildStyledText walks the media in
 * the order SortComparator2 returns, copies the text between spans and records each replaced char
 * range. The spoiler pass then uses those ranges to shift offsets, and the text, media entities
 * and spoilers are returned together in a PairKey4. resolveSpanText works the other way for one
 * entity, cutting the text it covers out of a string or falling back to stored text.
 */
package app.ui;

import com.dalnera.model.mediasize.GifUrlImpl;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class MemeSpanBuilder {

    /**
     * Replaces each media span with a placeholder character and remaps the spoiler ranges onto the resulting text.
     */
    public static final PairKey4 buildStyledText(String str, List mediaSizeInfoList, List spoilerRangeList) {
        // With no media, the text is returned unchanged and the spoilers are copied without
        // remapping.
        if (mediaSizeInfoList.isEmpty()) {
            EmptyCollection emptyMedia = EmptyCollection.INSTANCE;
            SubListableList spoilers = ImmutableListFactory.copyOf(spoilerRangeList);
            return new PairKey4(str, emptyMedia, spoilers);
        }
        List mediaList = SortComparator2.sortedByKind(mediaSizeInfoList, 10);
        int length = str.length();
        StringBuilder sb = new StringBuilder(length);
        AbstractCollection allMedia = CollectionUtils4.newArrayList();
        ArrayList replacedRanges = CollectionUtils4.newArrayList();
        int cursor = 0;
        int removedChars = 0;
        for (MediaSizeInfo mediaSizeInfo : (List<MediaSizeInfo>) mediaList) {
            int spanLength = mediaSizeInfo.length;
            // Spans with zero or negative length are skipped, and so are spans starting before the
            // end of the previous replacement, so for overlapping spans only the first one reached
            // is kept.
            if (spanLength > 0) {
                int offset = mediaSizeInfo.offset;
                if (offset >= cursor) {
                    // The start is clamped into [0, length] and the end is cut at length, so a
                    // span running past the text shrinks, and one clamped to zero width is
                    // dropped.
                    int start = RangeMath.coerceIn(offset, 0, length);
                    int end = spanLength + start;
                    if (end > length) {
                        end = length;
                    }
                    int replaced = end - start;
                    if (replaced > 0) {
                        if (start > cursor) {
                            sb.append(str, cursor, start);
                        }
                        // Example: for "abXYZcd" with a span at offset 2 of length 3, the output
                        // becomes "ab□cd", range (2,5) is recorded and the entity keeps position
                        // 2.
                        sb.append('\u25a1');
                        ComposeUtils.addRange(start, end, replacedRanges);
                        String url = mediaSizeInfo.url;
                        GifUrlImpl gifUrl = mediaSizeInfo.gifUrl;
                        int rotation = mediaSizeInfo.rotation;
                        int cropLeft = mediaSizeInfo.cropLeft;
                        String altText = mediaSizeInfo.altText;
                        boolean visible = mediaSizeInfo.visible;
                        int cropTop = mediaSizeInfo.cropTop;
                        String caption = mediaSizeInfo.caption;
                        // The position is in output coordinates: removedChars counts how much
                        // earlier spans shrank the text, with a span of n chars removing n-1.
                        allMedia.add(new EntityRange(gifUrl, url, altText, caption, start - removedChars, rotation, cropLeft, cropTop, visible));
                        removedChars += replaced - 1;
                        cursor = end;
                    }
                }
            }
        }
        if (cursor < length) {
            sb.append(str, cursor, length);
        }
        String result = sb.toString();
        // Spoiler starts are code-point indexes, so they are bounded by the code-point count and
        // converted to char offsets before shifting; the end is clamped to the text's end.
        int codePointCount = str.codePointCount(0, length);
        AbstractCollection remappedSpoilers = CollectionUtils4.newArrayList();
        for (SpoilerRange spoilerRange : (List<SpoilerRange>) spoilerRangeList) {
            int codePointStart = spoilerRange.start;
            if (codePointStart >= 0 && codePointStart <= codePointCount) {
                int rangeLength = spoilerRange.length;
                if (rangeLength > 0) {
                    int startOffset = str.offsetByCodePoints(0, codePointStart);
                    int remaining = length - startOffset;
                    if (rangeLength > remaining) {
                        rangeLength = remaining;
                    }
                    int endOffset = rangeLength + startOffset;
                    // Shift the start past the removed media spans
                    Iterator iterator = replacedRanges.iterator();
                    int startShift = 0;
                    int newStart;
                    while (true) {
                        if (iterator.hasNext()) {
                            RangePair pair = ObjectHelpers.nextRange(iterator);
                            int pairStart = PairAccess.firstInt(pair);
                            int pairEnd = PairAccess2.secondInt(pair);
                            // A start strictly inside a replaced range snaps to that range's □. A
                            // start at or before a range's start ends the scan, since ranges were
                            // recorded in ascending order. In the example, a spoiler starting at
                            // char 5 passes range (2,5), gains a shift of 2 and lands on index 3,
                            // the "c".
                            if (startOffset > pairStart) {
                                if (startOffset < pairEnd) {
                                    newStart = pairStart - startShift;
                                    break;
                                }
                                startShift += pairEnd - pairStart - 1;
                                continue;
                            }
                        }
                        newStart = startOffset - startShift;
                        break;
                    }
                    // Shift the end the same way
                    Iterator endIterator = replacedRanges.iterator();
                    int endShift = 0;
                    int newEnd;
                    while (true) {
                        if (endIterator.hasNext()) {
                            RangePair pair = ObjectHelpers.nextRange(endIterator);
                            int pairStart = PairAccess.firstInt(pair);
                            int pairEnd = PairAccess2.secondInt(pair);
                            if (endOffset > pairStart) {
                                if (endOffset < pairEnd) {
                                    // An end inside a range is pushed past the □, hence the +1.
                                    // Example: a spoiler over chars 1 to 3 ("bX") ends inside
                                    // (2,5), so newEnd is 3 and the text becomes "b□".
                                    newEnd = pairStart - endShift + 1;
                                    break;
                                }
                                endShift += pairEnd - pairStart - 1;
                                continue;
                            }
                        }
                        newEnd = endOffset - endShift;
                        break;
                    }
                    // Spoilers that collapse to nothing are dropped; kept ones store their text, a
                    // code-point start in the new string and a length in chars.
                    if (newEnd > newStart) {
                        String spoilerText = result.substring(newStart, newEnd);
                        int spoilerCodePointStart = result.codePointCount(0, newStart);
                        remappedSpoilers.add(new SpoilerRange(spoilerText, spoilerCodePointStart, newEnd - newStart));
                    }
                }
            }
        }
        SubListableList mediaResult = ImmutableListFactory.copyOf(allMedia);
        SubListableList spoilerResult = ImmutableListFactory.copyOf(remappedSpoilers);
        return new PairKey4(result, mediaResult, spoilerResult);
    }

    /**
     * Returns the text a media entity covers, or a placeholder character when it has none.
     */
    public static final SpanText resolveSpanText(EntityRange range, String str) {
        // minStart is 1 when checkPair holds for this range and string, else 0; it is the lowest
        // start the substring may take.
        int minStart = CollectionUtils4.checkPair(range, str) ? 1 : 0;
        String mediaId = range.mediaId;
        int spanLength = 1;
        int storedLength;
        String spanText;
        // With a media id and a positive stored length, the span covers storedLength + 1 chars
        // from the clamped position, cut at the string's end. Example: position 2 and stored
        // length 3 in a 10-char string give chars 2 to 5.
        if (mediaId != null && (storedLength = range.spanLength) > 0) {
            spanLength = storedLength + 1;
            int position = range.position;
            int length = str.length();
            int start = RangeMath.coerceIn(position, minStart, length);
            int end = start + spanLength;
            spanText = str.substring(start, end > length ? length : end);
        } else {
            // Otherwise the stored fallback text is used; null or empty text becomes □, and the
            // reported length stays 1.
            spanText = range.fallbackText;
            if (spanText == null || spanText.length() == 0) {
                spanText = "\u25a1";
            }
        }
        SpanText emojiSpan = new SpanText();
        emojiSpan.text = spanText;
        emojiSpan.length = spanLength;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return emojiSpan;
    }
}
