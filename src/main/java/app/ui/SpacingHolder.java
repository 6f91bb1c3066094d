/*
 * No fields or logic; the int constructor discards its argument, as the default one does nothing.
 */
package app.ui;

public final class SpacingHolder {
    public SpacingHolder() {
    }

    public SpacingHolder(int i) {
    }
}
