/*
 * Finds the one candidate string that matches a name, using matchesName for each comparison.
 */
package app.ui;

import java.util.List;

public abstract class StringFinder {
    // Returns the only candidate matching the name, or null when none or several match.
    public static final String findFirstMatch(String name, List candidates) {
        Preconditions.requireNonNull(candidates);
        String match = null;
        boolean found = false;
        for (Object next : candidates) {
            if (matchesName((String) next, name)) {
                // A second match returns null at once, without checking the remaining candidates.
                if (found) {
                    return null;
                }
                match = (String) next;
                found = true;
            }
        }
        return match;
    }

    public static final boolean matchesName(String candidate, String name) {
        Preconditions.checkIndex(candidate, 0);
        // A blank candidate, null or blank name never matches. An exact match does. Otherwise the
        // name must have no underscore and must equal what StringUtils2.substringBefore gives for
        // the candidate and '_'.
        return (StringUtils2.isBlank(candidate) || name == null || StringUtils2.isBlank(name) || (!candidate.equals(name) && (StringUtils2.contains(name, '_') || !name.equals(StringUtils2.substringBefore(candidate, candidate, '_'))))) ? false : true;
    }
}
