/*
 * Implements the four BusinessActions lifecycle callbacks as empty methods, so attaching it has no
 * effect.
 */
package app.ui;

public final class NoOpListener3 implements BusinessActions {
   @Override
   public final void onAttach() {
   }

   @Override
   public final void onDetach() {
   }

   @Override
   public final void onPause() {
   }

   @Override
   public final void onResume() {
   }
}
