/*
 * Exposes one shared instance through a static final field; the class carries no state.
 */
package app.ui;

public final class SharedInstance {
    public static final SharedInstance instance = new SharedInstance(0);

    public SharedInstance() {
    }

    public SharedInstance(int i) {
    }
}
