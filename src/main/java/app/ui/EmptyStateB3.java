/*
 * Stateless AuthMarkerA marker with a shared INSTANCE; it has no equals override, so instances
 * compare by identity.
 */
package app.ui;

public final class EmptyStateB3 implements AuthMarkerA {
    public static final EmptyStateB3 INSTANCE = new EmptyStateB3(0);

    public EmptyStateB3() {
    }

    public EmptyStateB3(int i) {
    }
}
