/*
 * Exposes one shared instance created at class load. Both constructors only call the superclass
 * constructor.
 */
package app.ui;

public final class DefaultSettings2 {
    public static final DefaultSettings2 INSTANCE;

    static {
        INSTANCE = new DefaultSettings2(0);
    }

    public DefaultSettings2() {
        super();
    }

    public DefaultSettings2(int i) {
        super();
    }
}
