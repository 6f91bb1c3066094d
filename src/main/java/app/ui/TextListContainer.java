/*
 * Mutable holder for one TextListHolder, left null by both constructors; the int argument is
 * ignored.
 */
package app.ui;

public final class TextListContainer {
    public TextListHolder textListHolder;

    public TextListContainer() {
    }

    public TextListContainer(int i) {
    }
}
