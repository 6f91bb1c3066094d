/*
 * Empty class; both constructors, including the int one, do nothing.
 */
package app.ui;

public final class Placeholder12 {
    public Placeholder12() {}

    public Placeholder12(int i) {}
}
