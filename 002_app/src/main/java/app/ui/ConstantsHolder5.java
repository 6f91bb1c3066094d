/*
 * Two shared static constants: a pair of long bit masks, and an ArrayLayout built with argument 0.
 */
package app.ui;

public abstract class ConstantsHolder5 {
    public static final long[] masks = {0x80808080808080FFL, 0xFFFFFFFFFFFFFFFFL};
    public static final ArrayLayout empty = new ArrayLayout(0);
}
