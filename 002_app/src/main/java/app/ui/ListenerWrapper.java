/*
 * Passes its variant to StatusListenerBase and adds nothing more.
 */
package app.ui;

public final class ListenerWrapper extends StatusListenerBase {
   public ListenerWrapper(GraphQlInputVariant variant) {
      super(variant);
   }
}
