/*
 * Declares an empty class with no fields, which can be built with or without an int argument that
 * it ignores.
 */
package app.ui;

public final class DefaultHolder2 {
    public DefaultHolder2(int i) {
    }

    public DefaultHolder2() {
    }
}
