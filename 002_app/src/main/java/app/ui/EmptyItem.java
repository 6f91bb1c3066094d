/*
 * Field-less item singleton; INSTANCE is built once at class load through the int constructor.
 */
package app.ui;

public final class EmptyItem extends CardBase {
    public static final EmptyItem INSTANCE;

    static {
        INSTANCE = new EmptyItem(0);
    }

    public EmptyItem() {
    }

    public EmptyItem(int i) {
    }
}
