/*
 * Returns the offset that centers an item of a given size in the space left after start and end
 * spacing.
 */
package app.ui;

public final class CenterAlignment implements PagerFlingPolicy {

    public static final CenterAlignment CENTER = new CenterAlignment(0);

    public CenterAlignment() {
    }

    public CenterAlignment(int i) {
    }

    public final String toString() {
        return "Center";
    }

    @Override
    public final int align(int maxSize, int size, int startIndentAndSpacing, int endIndentAndSpacing) {
        // For example, maxSize 100, start 10, end 10 and size 30 give 80/2 - 15 = 25. Integer
        // division drops the odd halves.
        return ((maxSize - startIndentAndSpacing) - endIndentAndSpacing) / 2 - (size / 2);
    }
}
