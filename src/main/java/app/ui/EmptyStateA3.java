/*
 * Stateless AuthMarkerA marker with a shared INSTANCE; it has no equals override, so instances
 * compare by identity.
 */
package app.ui;

public final class EmptyStateA3 implements AuthMarkerA {
    public static final EmptyStateA3 INSTANCE = new EmptyStateA3(0);

    public EmptyStateA3() {
    }

    public EmptyStateA3(int i) {
    }
}
