/*
 * Mutable boolean marker that starts false; neither constructor changes it, and the int argument
 * is ignored.
 */
package app.ui;

public final class DirtyFlag {
    public DirtyFlag() {
    }

    public DirtyFlag(int i) {
    }

    public boolean dirty = false;
}
