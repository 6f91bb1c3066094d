/*
 * Stateless EmptyRjvBase subclass with one shared INSTANCE, made by the int constructor.
 */
package app.ui;

public final class EmptyRjvSecond extends EmptyRjvBase {
    public static final EmptyRjvSecond INSTANCE = new EmptyRjvSecond(0);

    public EmptyRjvSecond() {
    }

    public EmptyRjvSecond(int i) {
    }
}
