/*
 * Stateless EmptyRjvBase subclass with one shared INSTANCE, made by the int constructor.
 */
package app.ui;

public final class EmptyRjvFourth extends EmptyRjvBase {
    public static final EmptyRjvFourth INSTANCE = new EmptyRjvFourth(0);

    public EmptyRjvFourth() {
    }

    public EmptyRjvFourth(int i) {
    }
}
