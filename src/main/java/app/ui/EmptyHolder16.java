/*
 * Holds no state; both constructors are empty, and instance is shared.
 */
package app.ui;

public final class EmptyHolder16 {

    public static final EmptyHolder16 instance = new EmptyHolder16(0);

    public EmptyHolder16() {
    }

    public EmptyHolder16(int i) {
    }
}
