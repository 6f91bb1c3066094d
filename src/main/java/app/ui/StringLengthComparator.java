package app.ui;

import java.util.Comparator;

/**
 * Sorts strings longest first; equal lengths compare as equal.
 */
public final class StringLengthComparator implements Comparator {
    public static final StringLengthComparator INSTANCE = new StringLengthComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        String str = (String) obj;
        // Lengths are never negative, so this subtraction cannot overflow.
        return ((String) obj2).length() - str.length();
    }
}
