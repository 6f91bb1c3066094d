/*
 * Declares a volatile static INSTANCE slot and two constructors that do no work.
 */
package app.ui;

public final class SharedInstanceHolder4 {
    public static volatile SharedInstanceHolder4 INSTANCE;

    public SharedInstanceHolder4() {
    }

    public SharedInstanceHolder4(int ignored) {
    }
}
