/*
 * Returns a new ComponentState5 on every call; it takes no arguments and caches nothing.
 */
package app.ui;

public final class ComponentStateFactory {
    public static final ComponentState5 create() {
        return new ComponentState5();
    }
}
