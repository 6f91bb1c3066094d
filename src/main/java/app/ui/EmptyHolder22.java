/*
 * A stateless class that offers a shared INSTANCE built through its int constructor.
 */
package app.ui;

public final class EmptyHolder22 {
    public static final EmptyHolder22 INSTANCE = new EmptyHolder22(0);

    public EmptyHolder22() {
    }

    public EmptyHolder22(int i) {
    }
}
