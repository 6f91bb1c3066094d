/*
 * Holds focus-related flags, a listener and a pending runnable. It also offers a static check for
 * accessibility focus anywhere in a view subtree.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;
import java.util.Iterator;

import X.C4S;

public final class FocusState {
   public boolean isSelected;
   public boolean isPressed;
   public int count;
   public boolean isAttached;
   public boolean isFocusable;
   public FocusListener listener;
   public boolean isHidden;
   public boolean isScheduled;
   public Runnable pendingRunnable;

   /**
    * Depth-first search that returns true at the first focused view. It visits a ViewGroup's
    * children in index order from 0 to getChildCount() - 1, recursing into each one. An unfocused
    * leaf, or a group with no children, gives false.
    */
   public static final boolean hasAccessibilityFocus(View view) {
      if (!view.isAccessibilityFocused()) {
         if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)view;
            IntRange4 indices = CoerceKt.rangeUntil(0, group.getChildCount());
            // An empty range skips iteration entirely; a range that is not a Collection is
            // iterated directly.
            if (!(indices instanceof Collection) || !CoreUtils.isEmptyCollection(indices)) {
               Iterator iterator = indices.iterator();

               while(true) {
                  if (!iterator.hasNext()) {
                     return false;
                  }

                  View child = group.getChildAt(ComposeUtils2.unwrapSelectorId(iterator));
                  C4S.A0J(child);
                  if (hasAccessibilityFocus(child)) {
                     return true;
                  }
               }
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
