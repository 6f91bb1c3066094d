package app.ui;

import java.util.Comparator;

/**
 * Compares two GifResult objects based on whether their titles match the target name.
 *
 * This comparator gives priority to GifResult objects with titles that match the provided name.
 * It essentially prioritizes exact name matches.
 */
public final class NameMatchComparator implements Comparator {
    public final String name;

    public NameMatchComparator(String str) {
        this.name = str;
    }

    public final int compare(Object o, Object obj) {
        // Arguments are swapped so a result whose title equals name sorts first: false orders
        // before true, reversed here.
        return ((Comparable) Boolean.valueOf(((GifResult) obj).descriptor.title.equals(this.name))).compareTo(Boolean.valueOf(((GifResult) o).descriptor.title.equals(this.name)));
    }
}
