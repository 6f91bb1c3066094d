/*
 * Keeps sticker offsets in line with an answer's text while the user edits it. applyEdit
 * normalizes the editor text, moves each sticker and both selection ends to the matching offsets
 * in the normalized text, and runs the result through AnswerTrimmer. shiftStickers compares the
 * text before and after one edit to find the changed range. It drops stickers inside that range
 * and shifts later ones by the change in length.
 */
package app.ui;

import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAnswer;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardSticker;

import java.util.AbstractCollection;

public abstract class CommunityAnswerEditor {
    /**
     * Returns null when the trimmer rejects the answer. Otherwise it returns the trimmed text and
     * stickers, with the selection mapped onto the trimmed text.
     */
    public static final EditResult applyEdit(EditorValue value, SubListableList stickers) {
        Checks.checkArgNotNull(stickers);
        String text = value.content.text;
        String normalized = CommunityCardAnswerUtil.normalize(text);
        AbstractCollection moved = SizedLists.newListFor(stickers);
        // Map each sticker position onto the normalized text.
        for (CommunityTemplateCardSticker sticker : (Iterable<CommunityTemplateCardSticker>) stickers) {
            // A sticker's new offset is the normalized length of the raw text before it, measured
            // at an adjusted index so the cut falls where adjustIndex allows.
            moved.add(StickerCopies.withPosition(sticker, CommunityCardAnswerUtil.normalize(
                    TextSlices.take(text, CommunityCardAnswerUtil.adjustIndex(text, sticker.position))).length()));
        }
        SubListableList movedList = ImmutableListFactory.fromCollection(moved);
        AnswerTrimmer trimmer = AnswerTrimmer.INSTANCE;
        CommunityTemplateCardAnswer answer = new CommunityTemplateCardAnswer("edit", normalized, movedList);
        EditResult result = null;
        CommunityTemplateCardAnswer trimmed = trimmer.trimAnswer(answer, false);
        if (trimmed != null) {
            String trimmedText = trimmed.text;
            long selection = value.selection;
            // Each selection end is mapped the same way as the stickers, then adjusted again
            // against the trimmed text, because trimming can shift offsets.
            EditorValue newValue = EditorValues.create(trimmedText,
                    TextRanges.pack(
                            CommunityCardAnswerUtil.adjustIndex(trimmedText,
                                    CommunityCardAnswerUtil.normalize(TextSlices.take(text, CommunityCardAnswerUtil
                                            .adjustIndex(text, ComposeHelpers.rangeStart(selection)))).length()),
                            CommunityCardAnswerUtil.adjustIndex(trimmedText,
                                    CommunityCardAnswerUtil.normalize(TextSlices.take(text, CommunityCardAnswerUtil
                                            .adjustIndex(text, TextRangeBits.rangeEnd(selection)))).length())));
            SubListableList trimmedStickers = trimmed.stickers;
            result = new EditResult(newValue, trimmedStickers);
        }
        return result;
    }

    /**
     * For example, old text "abcd" becoming "abXcd" (with unchanged indexes and both selections at
     * 2 or later) gives a prefix of 2, a suffix of 2 and a delta of +1. Stickers at 0 and 1 stay,
     * and those at 2 and 3 move to 3 and 4.
     */
    public static final SubListableList shiftStickers(EditorValue before, EditorValue after, SubListableList stickers) {
        CommonUtils.checkNotNullAll(before, after, stickers);
        String oldText = before.content.text;
        int oldLength = oldText.length();
        String newText = after.content.text;
        int newLength = newText.length();
        int min = Math.min(oldLength, newLength);
        int suffix = 0;
        int prefix;
        // Length of the common prefix.
        for (prefix = 0; prefix < min && oldText.charAt(prefix) == newText.charAt(prefix); prefix++) {}
        if (!newText.equals(oldText)) {
            // When the text changed, the prefix is cut back to the smaller selection start of
            // either state. Matching characters past the cursor are then not counted as unchanged.
            prefix = Math.min(prefix,
                    Math.min(TextRangeBits.rangeMin(before.selection), TextRangeBits.rangeMin(after.selection)));
        }
        int editStart = Math.min(CommunityCardAnswerUtil.adjustIndex(oldText, prefix),
                CommunityCardAnswerUtil.adjustIndex(newText, prefix));
        // Length of the common suffix, not overlapping the prefix.
        for (; suffix < oldLength - editStart && suffix < newLength - editStart
                && oldText.charAt(oldLength - 1 - suffix) == newText.charAt(newLength - 1 - suffix); suffix++) {}
        // The suffix shrinks until its start lies on an index that adjustIndex leaves unchanged,
        // in both the old and the new text.
        for (; suffix > 0; suffix--) {
            int oldIndex = oldLength - suffix;
            if (CommunityCardAnswerUtil.adjustIndex(oldText, oldIndex) == oldIndex) {
                int newIndex = newLength - suffix;
                if (CommunityCardAnswerUtil.adjustIndex(newText, newIndex) == newIndex) {
                    break;
                }
            }
        }
        int editEnd = oldLength - suffix;
        int delta = newLength - oldLength;
        AbstractCollection kept = CommonUtils.newArrayList();
        for (CommunityTemplateCardSticker sticker : (Iterable<CommunityTemplateCardSticker>) stickers) {
            // When the text is unchanged, positions stay as they are and only null entries are
            // removed.
            if (!oldText.equals(newText)) {
                int position = sticker.position;
                if (position >= editStart) {
                    // Stickers inside the edited range are dropped, later ones are shifted.
                    if (position < editEnd) {
                        continue;
                    }
                    sticker = StickerCopies.withPosition(sticker, position + delta);
                }
            } else if (sticker == null) {
                continue;
            }
            kept.add(sticker);
        }
        return ImmutableListFactory.fromCollection(kept);
    }
}
