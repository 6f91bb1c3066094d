/*
 * Holds no state; both constructors do nothing and ignore any argument.
 */
package app.ui;

public final class Placeholder {
    public Placeholder() {}

    public Placeholder(int i) {}
}
