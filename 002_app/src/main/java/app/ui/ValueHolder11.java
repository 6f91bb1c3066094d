/*
 * Mutable box holding one ViewStateHolder, null until assigned.
 */
package app.ui;

public final class ValueHolder11 {
    public ViewStateHolder value;
}
