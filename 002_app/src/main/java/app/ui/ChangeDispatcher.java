/*
 * Runnable that, when run, passes its captured value to the captured observer's onChanged, so the
 * notification can be posted for later.
 */
package app.ui;

public final class ChangeDispatcher implements Runnable {
   public final Observer3 observer;
   public final ObservedValue value;

   public ChangeDispatcher(Observer3 observer, ObservedValue value) {
      this.observer = observer;
      this.value = value;
   }

   @Override
   public final void run() {
      this.observer.onChanged(this.value);
   }
}
