/*
 * Walks up a view's parent chain to find how far the lifecycle-owner and saved-state-owner tags
 * reach, and returns the view at that point. The walk stops early at any view carrying a Compose
 * view context.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.dalnera.barcelona.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class ViewTreeUtils {
   /**
    * Returns the depth of the farthest ancestor whose tag equals the first tag found, and stops at
    * a differing tag. For example, tags none, A, A, B at depths 0 to 3 give 2; no tag at all gives
    * Integer.MAX_VALUE.
    */
   public static final int findLowestTaggedDepth(View view, int tagKey) {
      Object firstTag = null;
      int depth = 0;
      int lowestDepth = Integer.MAX_VALUE;
      ViewParent parent;
      for (; view != null; view = (View) parent) {
         Object tag = view.getTag(tagKey);
         if (tag != null) {
            if (firstTag == null) {
               firstTag = tag;
            } else if (!tag.equals(firstTag)) {
               return lowestDepth;
            }

            lowestDepth = depth;
         }

         ++depth;
         parent = ViewParentHelper.parentOf(view);
         if (!(parent instanceof View)) {
            break;
         }
      }

      return lowestDepth;
   }

   public static final View findOwnerRootView(View view) {
      // A detached view is returned as it is; otherwise the walk stops at the nearer of the two
      // owner depths.
      if (view.isAttachedToWindow()) {
         int limit = Math.min(findLowestTaggedDepth(view, R.id.view_tree_lifecycle_owner),
               findLowestTaggedDepth(view, R.id.view_tree_saved_state_registry_owner));
         int depth = 0;
         View previous = view;
         View next;
         View beforePrevious;
         do {
            // At the limit, the current view is returned when its parent is a ViewGroup, otherwise
            // the child just below it.
            if (depth == limit) {
               if (!(view.getParent() instanceof ViewGroup)) {
                  return previous;
               }

               return view;
            }

            if (getComposeViewContext(view) != null) {
               return view;
            }

            ++depth;
            ViewParent parent = ViewParentHelper.parentOf(view);
            if (parent instanceof View) {
               next = (View) parent;
            } else {
               next = null;
            }

            beforePrevious = previous;
            previous = view;
            view = next;
         } while (next != null);

         // Running off the top returns the child of the topmost view, or the starting view itself
         // when it had no View parent.
         return beforePrevious;
      }

      return view;
   }

   public static final ViewContextHolder getComposeViewContext(View view) {
      // Returns null when the tag is absent, when it is not a WeakReference, or when the reference
      // has already been cleared.
      Object tag = view.getTag(R.id.androidx_compose_ui_view_compose_view_context);
      boolean isReference = tag instanceof WeakReference;
      ViewContextHolder holder = null;
      if (isReference) {
         Reference reference = (Reference) tag;
         if (reference != null) {
            holder = (ViewContextHolder) reference.get();
         }
      }

      return holder;
   }
}
