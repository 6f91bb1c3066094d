/*
 * Empty final class with no-arg and int constructors; the int is ignored.
 */
package app.ui;

public final class Placeholder5 {
    public Placeholder5() {}

    public Placeholder5(int i) {}
}
