/*
 * Detects skin-tone modifiers in emoji text and builds the skin-tone variants of an emoji. Each
 * method borrows an int array from the model Emoji code point pool, splits the text into at most
 * 11 code points, and releases the array on every return path. A second code point in
 * U+1F3FB..U+1F3FF counts as a modifier directly. Otherwise
 * EmojiSkinToneHelper.applySkinToneModifier decides, and a negative result means the emoji has no
 * modifier position. createSkinToneVariants makes one text per tone, with the base form first when
 * includeBase is set, and wraps each text in the ui Emoji type.
 */
package app.ui;

import com.facebook.ui.emoji.model.BasicEmoji;
import com.dalnera.ui.emoji.Emoji;
import com.dalnera.ui.emoji.EmojiSkinTone$createVariations$baseEmoji$1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class EmojiVariants {
    public static final boolean hasSkinToneModifier(Emoji emoji) {
        int modifier;
        String text = emoji.unicode;
        InstancePool pool = com.facebook.ui.emoji.model.Emoji.codePointsPool;
        // The pool may be empty, in which case a fresh array of 11 is allocated; that array is
        // then released into the pool too.
        int[] codePoints = (int[]) pool.acquire();
        if (codePoints == null) {
            codePoints = new int[11];
        }
        int length = text.length();
        int count = 0;
        int offset = 0;
        // Code points past the eleventh are dropped, so count is at most 11.
        while (offset < length && count < codePoints.length) {
            int codePointAt = Character.codePointAt(text, offset);
            codePoints[count] = codePointAt;
            count++;
            offset += Character.charCount(codePointAt);
        }
        // A single code point skips the direct check and goes to the helper.
        if (count > 1) {
            modifier = codePoints[1];
            // U+1F3FB..U+1F3FF are the skin tone modifiers
            if (127995 <= modifier && modifier <= 127999) {
                pool.release(codePoints);
                return true;
            }
        }
        modifier = EmojiSkinToneHelper.applySkinToneModifier(codePoints, count);
        pool.release(codePoints);
        // A non-negative index from the helper means a modifier can be placed.
        return modifier >= 0;
    }

    public static final Emoji[] createSkinToneVariants(String text, boolean includeBase) {
        EmojiSkinTone$createVariations$baseEmoji$1 baseEmoji = null;
        // The base entry is created only on request, and it is reused unchanged in the branch with
        // no modifier.
        if (includeBase) {
            baseEmoji = new EmojiSkinTone$createVariations$baseEmoji$1(text);
        }
        InstancePool pool = com.facebook.ui.emoji.model.Emoji.codePointsPool;
        int[] codePoints = (int[]) pool.acquire();
        if (codePoints == null) {
            codePoints = new int[11];
        }
        int length = text.length();
        int offset = 0;
        int count = 0;
        while (offset < length && count < codePoints.length) {
            int codePointAt = Character.codePointAt(text, offset);
            codePoints[count] = codePointAt;
            count++;
            offset += Character.charCount(codePointAt);
        }
        int modifier;
        List variants;
        if (count > 1 && (modifier = codePoints[1]) >= 127995 && modifier <= 127999) {
            ArrayList variantList = CollectionUtils4.newArrayList();
            variants = variantList;
            if (baseEmoji != null) {
                // The base form is the sequence with the modifier at index 1 removed
                String baseText;
                // With exactly two code points, the base form is the first code point alone.
                if (count <= 2) {
                    baseText = new String(codePoints, 0, 1);
                } else {
                    int tailLength = count - 2;
                    // Example: [A, tone, B, C] with count 4 is shifted to [A, B, C, C] to give
                    // base text "ABC". The second copy then restores positions 2 and up; index 1
                    // is overwritten by each tone in the loop.
                    System.arraycopy(codePoints, 2, codePoints, 1, tailLength);
                    baseText = new String(codePoints, 0, count - 1);
                    System.arraycopy(codePoints, 1, codePoints, 2, tailLength);
                }
                BasicEmoji basicEmoji = new BasicEmoji();
                basicEmoji.text = baseText;
                // This volatile write follows the plain store of text, so that store is ordered
                // before the object is added to the list.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                variantList.add(basicEmoji);
            }
            // Each pass writes one tone at index 1; the loop ends once addAndNext returns 128000,
            // one past U+1F3FF.
            int tone = 127995;
            do {
                codePoints[1] = tone;
                String tonedText = new String(codePoints, 0, count);
                BasicEmoji basicEmoji = new BasicEmoji();
                basicEmoji.text = tonedText;
                tone = InteropHelpers.addAndNext(basicEmoji, variantList, tone);
            } while (tone != 128000);
            pool.release(codePoints);
        } else {
            // Here the helper's result is also used as the length of each toned string, so only
            // the code points before that index are kept, with index 1 set to the tone.
            int modifierIndex = EmojiSkinToneHelper.applySkinToneModifier(codePoints, count);
            if (modifierIndex < 0) {
                pool.release(codePoints);
                if (baseEmoji == null) {
                    // With no modifier position and no base requested, the result is empty.
                    variants = EmptyList2.INSTANCE;
                } else {
                    variants = Collections.singletonList(baseEmoji);
                }
            } else {
                ArrayList variantList = CollectionUtils4.newArrayList();
                if (baseEmoji != null) {
                    variantList.add(baseEmoji);
                }
                int tone = 127995;
                do {
                    codePoints[1] = tone;
                    String tonedText = new String(codePoints, 0, modifierIndex);
                    BasicEmoji basicEmoji = new BasicEmoji();
                    basicEmoji.text = tonedText;
                    tone = InteropHelpers.addAndNext(basicEmoji, variantList, tone);
                } while (tone != 128000);
                pool.release(codePoints);
                variants = Collections.unmodifiableList(variantList);
            }
        }
        // Each variant's text is copied into a new ui Emoji, keeping the list order: base first,
        // then tones in ascending order.
        ArrayList emojis = ListFactory2.newSizedList(variants);
        for (com.facebook.ui.emoji.model.Emoji variant : (List<com.facebook.ui.emoji.model.Emoji>) variants) {
            String variantText = variant.getText();
            emojis.add(new Emoji(variantText, -1));
        }
        return (Emoji[]) emojis.toArray(new Emoji[0]);
    }
}
