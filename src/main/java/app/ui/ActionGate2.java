/*
 * Gate whose callbacks fire at most once per activation. begin invokes onStart only when inactive.
 * prepare and finishStep invoke onFire, and cancel invokes onCancel, only while active. release
 * and reset deactivate with no callback.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ActionGate2 implements TaskRunner9 {
   public Function0 onStart;
   public Function0 onFire;
   public Function0 onCancel;
   public boolean isActive;

   @Override
   public final void begin() {
      if (!this.isActive) {
         this.isActive = true;
         this.onStart.invoke();
      }

   }

   @Override
   public final void prepare() {
      // isActive is cleared before the callback, so a prepare or cancel made from inside it does
      // nothing.
      if (this.isActive) {
         this.isActive = false;
         this.onFire.invoke();
      }

   }

   @Override
   public final boolean isReady() {
      return true;
   }

   @Override
   public final void flush() {
   }

   @Override
   public final void finishStep() {
      this.prepare();
   }

   @Override
   public final void cancel() {
      if (this.isActive) {
         this.isActive = false;
         this.onCancel.invoke();
      }

   }

   @Override
   public final void close() {
   }

   @Override
   public final void setPaused(boolean paused) {
   }

   @Override
   public final void release() {
      this.isActive = false;
   }

   @Override
   public final void reset() {
      this.isActive = false;
   }
}
