/*
 * Field-less card singleton; INSTANCE is built once at class load through the int constructor.
 */
package app.ui;

public final class EmptyCard extends CardBase {
    public static final EmptyCard INSTANCE;

    static {
        INSTANCE = new EmptyCard(0);
    }

    public EmptyCard() {
    }

    public EmptyCard(int i) {
    }
}
