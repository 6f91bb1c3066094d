/*
 * Orders strings longest first. Comparing "abc" with "a" gives 1 - 3 = -2, so "abc" comes first.
 */
package app.ui;

import java.util.Comparator;

public final class StringLengthComparator implements Comparator {
    public static final StringLengthComparator INSTANCE = new StringLengthComparator();

    @Override
    public final int compare(Object first, Object second) {
        return ((String) second).length() - ((String) first).length();
    }
}
