/*
 * Orders strings by Unicode code point instead of by UTF-16 char, walking both strings in step
 * until a code point differs or one string runs out.
 */
package app.ui;

import java.util.Comparator;

public final class CodePointComparator implements Comparator {
    public static final CodePointComparator INSTANCE = new CodePointComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        int i = 0;
        int i2 = 0;
        while (true) {
            int length = str.length();
            if (i >= length || i2 >= str2.length()) {
                // Once either string is used up, the remaining char counts are compared: "ab"
                // against "abc" compares 0 with 1.
                return Preconditions.compare(length - i, str2.length() - i2);
            }
            int codePointAt = Character.codePointAt(str, i);
            int codePointAt2 = Character.codePointAt(str2, i2);
            if (codePointAt != codePointAt2) {
                return Preconditions.compare(codePointAt, codePointAt2);
            }
            // A surrogate pair advances by 2, so it counts as one code point.
            i += Character.charCount(codePointAt);
            i2 += Character.charCount(codePointAt2);
        }
    }
}
