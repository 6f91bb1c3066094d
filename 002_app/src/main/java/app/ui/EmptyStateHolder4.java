/*
 * StateBase subclass holding no state; EMPTY is one shared instance, and the int constructor
 * argument is ignored.
 */
package app.ui;

public final class EmptyStateHolder4 extends StateBase {
    public static final EmptyStateHolder4 EMPTY = new EmptyStateHolder4(0);

    public EmptyStateHolder4() {
    }

    public EmptyStateHolder4(int i) {
    }
}
