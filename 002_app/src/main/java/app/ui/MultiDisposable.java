/*
 * Holds two objects and a kind code, and on dispose undoes one registration chosen by that code:
 * removing a lifecycle observer, a touch exploration listener or a Handler callback, unregistering
 * a content observer, releasing two session states, or clearing an animation target. The
 * constructors decide which slot gets which object, and dispose casts each slot to the type its
 * kind expects, so the kind and the slot order must agree.
 */
package app.ui;

import X.KLb;
import X._00V;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;
import android.view.accessibility.AccessibilityManager;

public final class MultiDisposable implements Disposable2 {
   /**
    * Kinds 0 to 10 each have their own dispose branch except 3; kind 3 and any value outside 0 to
    * 10 take the default lifecycle branch.
    */
   public final int kind;
   public final Object firstValue;
   public final Object secondValue;

   public MultiDisposable(int kind, Object firstValue, Object secondValue) {
      this.kind = kind;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
   }

   /**
    * Kind 0 stores the owner first and the listener second, matching dispose case 0; every other
    * kind stores them the other way round, which is the order cases 1 and 4 and the default branch
    * read.
    */
   public MultiDisposable(EventListener5 listener, _00V owner, int kind) {
      this.kind = kind;
      if (kind != 0) {
         this.secondValue = owner;
         this.firstValue = listener;
      } else {
         this.firstValue = owner;
         this.secondValue = listener;
      }
   }

   /**
    * Kinds 2 and 8 put the listener first and the manager second; every other kind, including 6,
    * puts the manager first, matching the slots dispose reads for kinds 2, 6 and 8.
    */
   public MultiDisposable(AccessibilityManager.TouchExplorationStateChangeListener listener, AccessibilityManager manager, int kind) {
      this.kind = kind;
      switch(kind) {
      case 0:
      case 1:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 9:
      default:
         this.firstValue = manager;
         this.secondValue = listener;
         break;
      case 2:
      case 8:
         this.secondValue = manager;
         this.firstValue = listener;
      }

   }

   // kind selects how the two stored values are released.
   @Override
   public final void dispose() {
      LifecycleOwner2 lifecycle;
      SetClearingObserver observer;
      switch(this.kind) {
      case 0:
         lifecycle = ((_00V)this.firstValue).getLifecycle();
         observer = (SetClearingObserver)this.secondValue;
         break;
      case 1:
         lifecycle = ((_00V)this.secondValue).getLifecycle();
         observer = (AttachedObserver)this.firstValue;
         break;
      case 2:
         ((AccessibilityManager)this.secondValue).removeTouchExplorationStateChangeListener((AccessibilityManager.TouchExplorationStateChangeListener)this.firstValue);
         return;
      case 4:
         lifecycle = ((_00V)this.secondValue).getLifecycle();
         observer = (RegisteredObserver)this.firstValue;
         break;
      case 5:
         ((Handler)this.secondValue).removeCallbacks((Runnable)this.firstValue);
         return;
      case 6:
         AccessibilityManager firstManager = (AccessibilityManager)this.firstValue;
         if (firstManager != null) {
            firstManager.removeTouchExplorationStateChangeListener((AccessibilityManager.TouchExplorationStateChangeListener)this.secondValue);
         }

         return;
      case 7:
         SessionSignalUtil.release((SessionSignalState)this.firstValue);
         SessionSignalUtil.release((SessionSignalState)this.secondValue);
         return;
      case 8:
         AccessibilityManager secondManager = (AccessibilityManager)this.secondValue;
         if (secondManager != null) {
            secondManager.removeTouchExplorationStateChangeListener((AccessibilityManager.TouchExplorationStateChangeListener)this.firstValue);
         }

         return;
      case 9:
         ((ContentResolver)this.firstValue).unregisterContentObserver((ContentObserver)this.secondValue);
         return;
      case 10:
         KLb state = (KLb)this.firstValue;
         // Clears only while the state still points at this disposable's target, so disposing an
         // older registration leaves a newer target and its pending end callback alone.
         if (state.target == this.secondValue) {
            state.target = null;
            state.isActive = false;
            AnimatedViewModifier.mainHandler.removeCallbacks(state.endRunnable);
         }

         return;
      default:
         lifecycle = ((_00V)this.secondValue).getLifecycle();
         observer = (SetClearingObserver)this.firstValue;
         break;
      }

      // Reached only by kinds 0, 1 and 4 and the default branch; every other kind returns earlier.
      lifecycle.removeObserver(observer);
   }
}
