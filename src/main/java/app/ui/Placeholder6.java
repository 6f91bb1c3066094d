/*
 * Class with no state; both constructors do nothing, and the int is ignored.
 */
package app.ui;

public final class Placeholder6 {
    public Placeholder6() {}

    public Placeholder6(int i) {}
}
