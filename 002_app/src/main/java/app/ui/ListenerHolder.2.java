/*
 * Mutable box holding one Listener5 reference, with no logic of its own.
 */
package app.ui;

public final class ListenerHolder {
   public Listener5 value;
}
