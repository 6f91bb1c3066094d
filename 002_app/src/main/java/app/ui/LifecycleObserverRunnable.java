/*
 * Registers an ActionBinding3 built from the host and observer on the owner's lifecycle; the owner
 * is cast to LifecycleProvider at run time, so it must implement that interface.
 */
package app.ui;

public final class LifecycleObserverRunnable implements Runnable {
   public final Object owner;
   public final Expression observer;
   public final Dispatcher3 host;

   public LifecycleObserverRunnable(Dispatcher3 host, Expression observer, Object owner) {
      this.owner = owner;
      this.observer = observer;
      this.host = host;
   }

   @Override
   public final void run() {
      Expression observer = this.observer;
      Dispatcher3 host = this.host;
      LifecycleHelper.observe(((LifecycleProvider) this.owner).getLifecycle(), new ActionBinding3(62, host, observer));
   }
}
