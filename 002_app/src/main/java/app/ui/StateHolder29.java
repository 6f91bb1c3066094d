/*
 * Mutable holder for one ComponentHolderT in a public field.
 */
package app.ui;

public final class StateHolder29 {
    public ComponentHolderT state;
}
