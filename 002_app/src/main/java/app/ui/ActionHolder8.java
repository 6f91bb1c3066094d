/*
 * Holds a shared NoOpActionHandler2 as defaultAction and a singleton INSTANCE; both constructors
 * are empty.
 */
package app.ui;

public final class ActionHolder8 {
    public static final ActionProvider defaultAction = new NoOpActionHandler2();
    public static final ActionHolder8 INSTANCE = new ActionHolder8(0);

    public ActionHolder8() {
    }

    public ActionHolder8(int i) {
    }
}
