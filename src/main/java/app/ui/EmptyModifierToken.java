/*
 * Stateless marker with a shared INSTANCE; neither constructor stores anything.
 */
package app.ui;

public final class EmptyModifierToken {
    public static final EmptyModifierToken INSTANCE = new EmptyModifierToken(0);

    public EmptyModifierToken() {
    }

    public EmptyModifierToken(int i) {
    }
}
