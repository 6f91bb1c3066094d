/*
 * Writes a future's successful result into the owner's primaryToggle; a cancellation changes
 * nothing.
 */
package app.ui;

public final class FutureResultHandler implements ResultListener {

   public final SessionBackedSettings owner;


   public FutureResultHandler(SessionBackedSettings owner) {
      this.owner = owner;
   }

   @Override
   public final void onCancelled() {}

   @Override
   public final void onSuccess(Object result) {
      SessionBackedSettings settings = this.owner;
      PrewarmTask2 property = SessionBackedSettings.PROPERTY;
      settings.primaryToggle.setValue(result);
   }
}
