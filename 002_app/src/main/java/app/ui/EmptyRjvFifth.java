/*
 * Stateless EmptyRjvBase subclass with one shared INSTANCE, made by the int constructor.
 */
package app.ui;

public final class EmptyRjvFifth extends EmptyRjvBase {
    public static final EmptyRjvFifth INSTANCE = new EmptyRjvFifth(0);

    public EmptyRjvFifth() {
    }

    public EmptyRjvFifth(int i) {
    }
}
