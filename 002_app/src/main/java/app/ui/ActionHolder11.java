/*
 * Mutable holder with one public ActionItem field, initially null.
 */
package app.ui;

public final class ActionHolder11 {
    public ActionItem item;
}
