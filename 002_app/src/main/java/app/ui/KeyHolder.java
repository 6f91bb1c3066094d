/*
 * Holds a shared instance and a static no-op KeyListener default.
 */
package app.ui;

public final class KeyHolder {
    public static final KeyHolder instance = new KeyHolder(0);
    public static final KeyListener handler = new NoOpKeyListener();

    public KeyHolder() {}

    public KeyHolder(int i) {}
}
