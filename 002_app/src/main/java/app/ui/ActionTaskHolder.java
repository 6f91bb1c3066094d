/*
 * Mutable holder exposing one ActionTask9 reference through a public field.
 */
package app.ui;

public final class ActionTaskHolder {
    public ActionTask9 task;
}
