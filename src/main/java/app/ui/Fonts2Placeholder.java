/*
 * Class with no fields; both the no-argument and int constructors are empty.
 */
package app.ui;

public final class Fonts2Placeholder {
    public Fonts2Placeholder() {
    }

    public Fonts2Placeholder(int i) {
    }
}
