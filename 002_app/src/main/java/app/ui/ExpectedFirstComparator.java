/*
 * Orders items so that those equal to the expected string sort before those that aren't. The
 * variant chooses where each name comes from: variant 0 uses NamedItem names, variant 1 uses
 * ScoredItem names and breaks ties alphabetically, and any other variant compares the objects
 * themselves.
 */
package app.ui;

import java.util.Comparator;

public final class ExpectedFirstComparator implements Comparator {
    public final int variant;
    public final String expected;

    public ExpectedFirstComparator(String str, int i) {
        this.variant = i;
        this.expected = str;
    }

    @Override
    public final int compare(Object first, Object second) {
        int kind = this.variant;
        Boolean secondMatches;
        boolean firstMatches;
        if (kind != 0) {
            if (kind == 1) {
                ScoredItem firstItem = (ScoredItem) first;
                ScoredItem secondItem = (ScoredItem) second;
                String firstName = firstItem.name;
                String target = this.expected;
                boolean firstIsExpected = Intrinsics.areEqual(firstName, target);
                String secondName = secondItem.name;
                // The expected name sorts first, the rest alphabetically.
                if (firstIsExpected != Intrinsics.areEqual(secondName, target)) {
                    // The flags differ here, so exactly one name matches, and that item goes
                    // first.
                    if (Intrinsics.areEqual(firstName, target)) {
                        return -1;
                    }
                    return 1;
                }
                return firstName.compareTo(secondName);
            }
            String target = this.expected;
            secondMatches = Intrinsics.areEqual(second, target);
            firstMatches = Intrinsics.areEqual(first, target);
        } else {
            String secondName = ((NamedItem) second).name;
            String target = this.expected;
            secondMatches = secondName.equals(target);
            firstMatches = ((NamedItem) first).name.equals(target);
        }
        // Calling compareTo on the second flag with the first as argument puts matches first,
        // because false orders before true. If only the first matches, false.compareTo(true) is
        // negative and the first item leads. Two matches or two non-matches give 0.
        return ((Comparable) secondMatches).compareTo((Object) Boolean.valueOf(firstMatches));
    }
}
