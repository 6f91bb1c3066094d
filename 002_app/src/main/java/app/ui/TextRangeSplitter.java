/*
 * Splits text into ranges by a unit code: 0 gives one range per non-separator character, 1 one
 * range per run of non-separator characters, 2 one range per layout line; any other code throws. A
 * null str falls back to the layout's text.
 */
package app.ui;

import android.text.Layout;

import java.util.ArrayList;

public final class TextRangeSplitter {
    public final ArrayList splitByUnit(Layout layout, Integer num, String str) {
        int length;
        int index;
        int start;
        int wordStart;
        Preconditions.checkParameterNotNull(num);
        ArrayList list = CollectionUtils4.newArrayList();
        int ordinal = num.intValue();
        if (ordinal == 0) {
            index = 0;
            if (str == null) {
                str = layout.getText().toString();
            }
            start = 0;
            while (index < str.length()) {
                // start always equals index here, so the character at i adds the range i to i+1
                // unless CharUtil.isSeparator flags it.
                int end = start + 1;
                if (!CharUtil.isSeparator(str.charAt(index))) {
                    ComposeUtils.addRange(start, end, list);
                }
                index++;
                start = end;
            }
        } else if (ordinal != 1) {
            if (ordinal == 2) {
                // Line mode ignores str and reads line bounds straight from the Layout.
                int lineCount = layout.getLineCount();
                for (int j = 0; j < lineCount; j++) {
                    ComposeUtils.addRange(layout.getLineStart(j), layout.getLineEnd(j), list);
                }
            } else {
                throw CollectionUtils4.unexpectedBranch();
            }
        } else {
            if (str == null) {
                str = layout.getText().toString();
            }
            length = str.length();
            index = 0;
            wordStart = -1;
            while (index < length) {
                if (CharUtil.isSeparator(str.charAt(index))) {
                    // For "ab cd", if the space is a separator, this closes the range 0 to 2, and
                    // the tail check below adds 3 to 5.
                    if (wordStart != -1) {
                        ComposeUtils.addRange(wordStart, index, list);
                        wordStart = -1;
                    }
                } else {
                    if (wordStart == -1) {
                        wordStart = index;
                    }
                }
                index++;
            }
            // Adds the last word when the text does not end in a separator.
            if (wordStart != -1) {
                ComposeUtils.addRange(wordStart, length, list);
            }
        }
        return list;
    }
}
