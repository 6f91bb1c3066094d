/*
 * Stateless EmptyRjvBase subclass with one shared INSTANCE, made by the int constructor.
 */
package app.ui;

public final class EmptyRjvFirst extends EmptyRjvBase {
    public static final EmptyRjvFirst INSTANCE = new EmptyRjvFirst(0);

    public EmptyRjvFirst() {
    }

    public EmptyRjvFirst(int i) {
    }
}
