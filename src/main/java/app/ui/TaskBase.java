/*
 * An EmptyBase subclass whose two constructors do nothing, ignoring the int.
 */
package app.ui;

public final class TaskBase extends EmptyBase {
    public TaskBase() {
    }

    public TaskBase(int i) {
    }
}
