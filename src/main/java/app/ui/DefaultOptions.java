/*
 * Exposes one shared instance created at class load. Both constructors only call the superclass
 * constructor.
 */
package app.ui;

public final class DefaultOptions {
    public static final DefaultOptions INSTANCE;

    static {
        INSTANCE = new DefaultOptions(0);
    }

    public DefaultOptions() {
        super();
    }

    public DefaultOptions(int i) {
        super();
    }
}
