package app.ui;

public abstract class EmojiSkinToneHelper {
    // Puts the skin tone modifier U+1F3FB after the base code point and returns the new length,
    // or -1 when the resulting sequence is not a known emoji.
    public static final int applySkinToneModifier(int[] iArr, int i) {
        // Lengths outside 1..10 are rejected. iArr needs at least one free slot past i, for
        // example [base] → [base, modifier] with length 2.
        if (i <= 0 || i >= 11) {
            return -1;
        }
        if (i > 1) {
            // If code point 65039 follows the base, it is overwritten instead of shifted, so
            // [base, 65039] becomes [base, modifier] and the length stays 2.
            if (iArr[1] == 65039) {
                i--;
            } else {
                System.arraycopy(iArr, 1, iArr, 2, i - 1);
            }
        }
        iArr[1] = 127995;
        if (iArr[i] != 65039) {
            i++;
        }
        CodePointSetMatcher codePointSetMatcher = EmojiData.skinToneMatcher;
        if (codePointSetMatcher.matchPrefix(codePointSetMatcher.ranges, iArr, codePointSetMatcher.position, i) == i) {
            return i;
        }
        // Retries with a second modifier appended, only for lengths of 6 or more with a spare
        // slot.
        if (i >= 6 && i < iArr.length - 1) {
            int i3 = i + 1;
            iArr[i] = 127995;
            if (codePointSetMatcher.matchPrefix(codePointSetMatcher.ranges, iArr, codePointSetMatcher.position, i3) == i3) {
                return i3;
            }
        }
        return -1;
    }
}
