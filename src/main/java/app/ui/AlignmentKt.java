/*
 * True only for the values 3 and 4; a null argument throws on unboxing.
 */
package app.ui;

public abstract class AlignmentKt {
    public static boolean isExpandedKind(Integer integer) {
        int i = integer.intValue();
        return i == 3 || i == 4;
    }
}
