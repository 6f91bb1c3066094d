/*
 * Loading this class runs BootstrapMode.values() in its static initializer; its one static field
 * is always null.
 */
package app.ui;

public abstract class RedexInitHolder {
    public static final RedexInitHolder redexInitClass = null;

    static {
        BootstrapMode.values();
    }
}
