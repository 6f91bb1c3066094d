/*
 * Offers a shared DEFAULT instance of an ObserverBase subclass that holds no state.
 */
package app.ui;

public final class EmptyPlaceholder2 extends ObserverBase {

    public static final EmptyPlaceholder2 DEFAULT = new EmptyPlaceholder2(0);

    public EmptyPlaceholder2(int i) {
        // i param unused
    }

    public EmptyPlaceholder2() {
    }
}
