/*
 * Mutable int position starting at 0; neither constructor sets it.
 */
package app.ui;

public final class PositionHolder {
    public int position;

    public PositionHolder() {
    }

    public PositionHolder(int i) {
    }
}
