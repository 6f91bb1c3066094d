/*
 * A stateless class that offers a shared INSTANCE built through its int constructor.
 */
package app.ui;

public final class EmptyHolder18 {
    public static final EmptyHolder18 INSTANCE = new EmptyHolder18(0);

    public EmptyHolder18() {
    }

    public EmptyHolder18(int i) {
    }
}
