/*
 * Holds a single shared instance made by the int constructor, whose argument is ignored.
 */
package app.ui;

public final class ZeroArgInstanceHolder {
    public static final ZeroArgInstanceHolder INSTANCE = new ZeroArgInstanceHolder(0);

    public ZeroArgInstanceHolder() {
    }

    public ZeroArgInstanceHolder(int i) {
    }
}
