/*
 * Registers itself in its owner's registry on start and unregisters on stop.
 */
package app.ui;

public final class ThreadListener extends Node2 implements LifecycleObserver2 {
   public ClickHandler5 owner;

   @Override
   public final void onStart() {
      this.owner.registry.register(this);
   }

   @Override
   public final void onStop() {
      this.owner.registry.unregister(this);
   }
}
