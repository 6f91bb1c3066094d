/*
 * Field-less key singleton; INSTANCE is built once at class load through the int constructor.
 */
package app.ui;

public final class EmptyKey extends KeyBase {
    public static final EmptyKey INSTANCE;

    static {
        INSTANCE = new EmptyKey(0);
    }

    public EmptyKey() {
    }

    public EmptyKey(int i) {
    }
}
