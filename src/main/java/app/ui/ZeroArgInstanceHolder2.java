/*
 * Holds a single shared instance made by the int constructor, whose argument is ignored.
 */
package app.ui;

public final class ZeroArgInstanceHolder2 {
    public static final ZeroArgInstanceHolder2 INSTANCE = new ZeroArgInstanceHolder2(0);

    public ZeroArgInstanceHolder2() {
    }

    public ZeroArgInstanceHolder2(int i) {
    }
}
