/*
 * Turns one bullet or numbered-list line in editable text into an indent level from 0 to 3,
 * counted from its leading spaces.
 */
package app.ui;

import android.text.Editable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class BulletIndentResolver {
    public static final Pattern BULLET_PATTERN;

    public static final int getBulletIndentLevel(Editable editable, int i, int last) {
        Matcher bulletMatcher = ParcelIntReader.matcherForSubsequence(editable, BULLET_PATTERN, i, last);
        bulletMatcher.find();
        // The whole range must be a single list line; plain text or a range spanning several lines
        // gives level 0.
        if (!bulletMatcher.matches()) {
            return 0;
        }
        // Example: 9 leading spaces give 9 / 4 = 2, and 16 give 3.
        String group = bulletMatcher.group(1);
        if (group == null) {
            return 0;
        }
        // one level per four leading spaces, at most three levels
        return Math.min(3, group.length() / 4);
    }

    static {
        BULLET_PATTERN = Pattern.compile("(^ *)([*-] +|[1-9][0-9]?\\. +)(.*?$)", 8);
    }
}
