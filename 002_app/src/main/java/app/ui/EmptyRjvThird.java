/*
 * Stateless EmptyRjvBase subclass with one shared INSTANCE, made by the int constructor.
 */
package app.ui;

public final class EmptyRjvThird extends EmptyRjvBase {
    public static final EmptyRjvThird INSTANCE = new EmptyRjvThird(0);

    public EmptyRjvThird() {
    }

    public EmptyRjvThird(int i) {
    }
}
