/*
 * Mutable holder for a LinkedAccount kept in a field named state.
 */
package app.ui;

public final class SessionStateHolder implements CallbackInterface {
    public LinkedAccount state;
}
