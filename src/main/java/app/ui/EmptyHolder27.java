/*
 * Empty class with one shared instance built eagerly when the class loads.
 */
package app.ui;

public final class EmptyHolder27 {

    public static final EmptyHolder27 instance = new EmptyHolder27(0);

    public EmptyHolder27() {}

    public EmptyHolder27(int ignored) {}
}
