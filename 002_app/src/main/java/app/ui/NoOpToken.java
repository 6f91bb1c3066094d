/*
 * Stateless value type shared through INSTANCE; the int constructor ignores its argument.
 */
package app.ui;

public final class NoOpToken extends ValueBase {
    public static final NoOpToken INSTANCE = new NoOpToken(0);

    public NoOpToken() {
    }

    public NoOpToken(int notUsed) {
    }

}
