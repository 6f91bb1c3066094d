/*
 * Lets an object report whether it may be dismissed right now.
 */
package app.ui;

public interface Dismissible2 {
    boolean canDismiss();
}
