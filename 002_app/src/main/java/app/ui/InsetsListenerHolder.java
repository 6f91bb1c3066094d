/*
 * Mutable box holding one InsetsListenerAdapterB reference, with no logic of its own.
 */
package app.ui;

public final class InsetsListenerHolder {
   public InsetsListenerAdapterB value;
}
