/*
 * Stateless class with no fields, exposing a shared INSTANCE and two empty constructors.
 */
package app.ui;

public final class EmptyHolder17 {
    public static final EmptyHolder17 INSTANCE = new EmptyHolder17(0);

    public EmptyHolder17() {}

    public EmptyHolder17(int i) {}
}
