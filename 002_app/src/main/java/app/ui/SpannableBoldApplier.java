/*
 * Makes text bold for each range node whose style resolves to bold, skipping nodes that have no
 * offset or no length, or whose range falls outside the text.
 */
package app.ui;

import android.text.Spannable;
import android.text.style.StyleSpan;

import java.util.Iterator;
import java.util.List;

public final class SpannableBoldApplier {
    public static final SpannableBoldApplier INSTANCE = new SpannableBoldApplier(0);

    public SpannableBoldApplier() {
    }

    public final void applyBoldSpans(Spannable spannable, List list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        String string = spannable.toString();
        // Offsets and lengths are in code points and are mapped to UTF-16 indices with
        // offsetByCodePoints. Example: in a string with one surrogate-pair emoji followed by "ab",
        // code point 2 maps to char index 3.
        int iCodePointCount = string.codePointCount(0, string.length());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            TreeNode4 next = RuntimeHelpers.nextNode(it);
            Number integerObject = next.getIntegerObject(-1019779949);
            if (integerObject == null) {
                continue;
            }
            int iIntValue = integerObject.intValue();
            Number integerObject2 = next.getIntegerObject(-1106363674);
            if (integerObject2 == null) {
                continue;
            }
            int iIntValue2 = integerObject2.intValue();
            Number integerObject3 = next.getIntegerObject(728566923);
            Object textStyle = null;
            if (integerObject3 != null) {
                // An unknown style number maps to NONE, and a missing style leaves null; neither
                // of them is bold.
                textStyle = TextStyle.STYLES.get(integerObject3.intValue());
                if (textStyle == null) {
                    textStyle = TextStyle.NONE;
                }
            }
            // The bound is written as length <= count - offset so that no sum can overflow.
            // Example: count 10, offset 7, length 3 passes; length 4 is skipped.
            if (textStyle == TextStyle.BOLD && iIntValue >= 0 && iIntValue2 > 0 && iIntValue2 <= iCodePointCount - iIntValue) {
                int iOffsetByCodePoints = string.offsetByCodePoints(0, iIntValue);
                // StyleSpan(1) is Typeface.BOLD, and flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                // so the bold style does not spread to text inserted at either edge.
                spannable.setSpan(new StyleSpan(1), iOffsetByCodePoints, string.offsetByCodePoints(iOffsetByCodePoints, iIntValue2), 33);
            }
        }
    }

    public SpannableBoldApplier(int i) {
    }
}
