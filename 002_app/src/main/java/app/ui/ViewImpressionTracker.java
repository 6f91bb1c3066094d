/*
 * Decides whether a bound view counts as an impression and builds the string keys for tracked
 * items. A tracker holds its view weakly. refreshVisibility marks the tracker impressed when four
 * things hold: it is enabled, at least half of its view is visible, the view is shown, and the
 * view sits in a focused, resumed window with no blocking ancestor. Each change is reported to its
 * ImpressionScheduler. Trackers under one root view share a RootWindowFocusListener that follows
 * window focus and lifecycle state, so attachToRootWindow must run before a view can count as
 * visible. unbind reverses the attach and reports a detach.
 */
package app.ui;

import android.os.Handler;
import android.view.View;
import android.view.ViewParent;

import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ViewImpressionTracker {
   public static final HashMap sSeenKeys = MapFactory.newHashMap();
   public static final Handler sHandler = ParcelObjectReader.createHandler();
   /**
    * Views keyed here hide themselves and all their descendants from tracking. Weak keys let a
    * collected view drop out without being removed.
    */
   public static final WeakHashMap sRootListeners = new WeakHashMap<>();
   public Function1 callback;
   public ImpressionScheduler scheduler;
   public PreviewAttachStateListener attachListener;
   public RootWindowFocusListener rootListener;
   /**
    * Held weakly so the tracker does not keep the view alive. unbind sets it to null.
    */
   public WeakReference viewRef;
   public String key;
   public boolean enabled;
   /**
    * Only its transitions are reported to the scheduler, not every refresh.
    */
   public boolean impressed;
   /**
    * refreshVisibility requires at least 0.5. unbind resets it to 0.
    */
   public float visibleFraction;

   /**
    * The builder is seeded from ownerId, then the two indices are added, each followed by ":". For
    * indices 3 and 1 that adds ":3:1:". Media id, kind and trailing id are then passed to helpers
    * with ":" as the separator.
    */
   public static final String buildImpressionKey(ImpressionKeySource source, String ownerId) {
      int primaryIndex = source.primaryIndex;
      int secondaryIndex = source.secondaryIndex;
      String mediaId = source.mediaId;
      String kind;
      // The kind segment is the literal "reel" or "post", so reel and post keys for the same
      // indices stay distinct.
      if (source.isReel) {
         kind = "reel";
      } else {
         kind = "post";
      }

      String trailingId = source.trailingId;
      StringBuilder builder = ParcelObjectReader.newStringBuilder(ownerId);
      builder.append(":");
      builder.append(primaryIndex);
      builder.append(":");
      builder.append(secondaryIndex);
      builder.append(":");
      ParcelBoolReader.appendParts(mediaId, ":", kind, builder);
      return StringAppender.appendTwo(":", trailingId, builder);
   }

   /**
    * Built the same way as buildImpressionKey, seeded from poolId and using the item's id and
    * type.
    */
   public static final String buildItemImpressionKey(ItemImpressionKeySource source, String poolId) {
      int primaryIndex = source.primaryIndex;
      int secondaryIndex = source.secondaryIndex;
      String itemId = source.itemId;
      String itemType = source.itemType;
      String preferredId = source.preferredId;
      String lastId = preferredId;
      // The last segment uses preferredId and falls back to fallbackId only when preferredId is
      // null.
      if (preferredId == null) {
         lastId = source.fallbackId;
      }

      StringBuilder builder = ParcelObjectReader.newStringBuilder(poolId);
      builder.append(":");
      builder.append(primaryIndex);
      builder.append(":");
      builder.append(secondaryIndex);
      builder.append(":");
      ParcelBoolReader.appendParts(itemId, ":", itemType, builder);
      return StringAppender.appendTwo(":", lastId, builder);
   }

   public static final void refreshVisibility(ViewImpressionTracker tracker) {
      // All three conditions must hold. A fraction of 0.49 on an enabled, shown view still takes
      // the else branch and clears the impression.
      if (tracker.enabled && tracker.visibleFraction >= 0.5F && isViewVisibleOnScreen(tracker)) {
         // Only the first transition to impressed notifies the scheduler, with detached false.
         // Repeated refreshes while impressed stay silent.
         if (!tracker.impressed) {
            tracker.impressed = true;
            ImpressionScheduler scheduler = tracker.scheduler;
            if (scheduler != null) {
               scheduler.onTrackerChanged(tracker, false);
            }
         }
      } else {
         setInactive(tracker, false);
      }

   }

   /**
    * Always clears impressed. It notifies the scheduler only if the tracker was impressed, passing
    * along whether the view was detached.
    */
   public static final void setInactive(ViewImpressionTracker tracker, boolean detached) {
      boolean wasImpressed = tracker.impressed;
      tracker.impressed = false;
      ImpressionScheduler scheduler = tracker.scheduler;
      if (scheduler != null) {
         if (wasImpressed) {
            scheduler.onTrackerChanged(tracker, detached);
         } else if (detached && scheduler.hasPendingTracker && tracker == scheduler.pendingTracker) {
            scheduler.pendingInactive = true;
         }
      }

   }

   public static final boolean isViewVisibleOnScreen(ViewImpressionTracker tracker) {
      WeakReference reference = tracker.viewRef;
      View view;
      if (reference != null) {
         // Returns false once the view is unbound or collected.
         view = ExperimentReader.getReferent(reference);
      } else {
         view = null;
      }

      if (view != null) {
         RootWindowFocusListener listener = tracker.rootListener;
         // The shared root listener's focus and resumed flags gate visibility. Without
         // attachToRootWindow the view is never visible.
         if (listener != null && listener.hasFocus && listener.resumed && view.isShown()) {
            WeakHashMap blockingViews = sRootListeners;
            // With no blocking views registered, the ancestor walk is skipped.
            if (blockingViews.isEmpty()) {
               return true;
            } else {
               // Not visible if the view or one of its ancestors is in the map.
               while(!blockingViews.containsKey(view)) {
                  ViewParent parent = view.getParent();
                  // Reaching a parent that is not a View, such as the top of the hierarchy, means
                  // no blocking ancestor was found.
                  if (!(parent instanceof View)) {
                     return true;
                  }

                  view = (View)parent;
                  if (view == null) {
                     return true;
                  }
               }

               return false;
            }
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   public static final void attachToRootWindow(View view, ViewImpressionTracker tracker) {
      // Does nothing if already attached, so repeated calls do not add the tracker twice.
      if (tracker.rootListener == null) {
         AbstractMap listeners = RootWindowFocusListener.sRootListeners;
         View rootKey = view.getRootView();
         Object existing = listeners.get(rootKey);
         // The first tracker under a root view creates that root's listener. Later trackers reuse
         // it from the map.
         if (existing == null) {
            View rootView = view.getRootView();
            NullChecks.checkNotNull(rootView);
            RootWindowFocusListener created = new RootWindowFocusListener();
            existing = created;
            created.rootView = rootView;
            created.keys = BundleUtils2.newLinkedHashSet();
            // The initial flags come from the current window focus and lifecycle state, so the
            // view can be judged visible before any callback arrives.
            created.hasFocus = rootView.hasWindowFocus();
            LifecycleHolder owner = LifecycleOwners.findOwner(rootView);
            ScreenLifecycle lifecycle;
            if (owner != null) {
               lifecycle = owner.getLifecycle();
            } else {
               lifecycle = null;
            }

            created.lifecycle = lifecycle;
            LifecycleState state;
            boolean resumed;
            if (lifecycle != null && (state = lifecycle.getCurrentState()) != null) {
               resumed = state.isAtLeast(LifecycleState.RESUMED);
            } else {
               // A root without a lifecycle owner, or without a current state, counts as resumed.
               resumed = true;
            }

            created.resumed = resumed;
            rootView.getViewTreeObserver().addOnWindowFocusChangeListener(created);
            if (lifecycle != null) {
               lifecycle.addObserver(created);
            }

            // Store fence before the new listener is shared through the map.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The listener is registered with the observer and lifecycle before it is published in
            // the map.
            listeners.put(rootKey, existing);
         }

         RootWindowFocusListener listener = (RootWindowFocusListener)existing;
         // The keys set works as a reference count of the trackers that use this listener.
         listener.keys.add(tracker);
         tracker.rootListener = listener;
      }
   }

   public static final void detachFromRootWindow(ViewImpressionTracker tracker) {
      RootWindowFocusListener listener = tracker.rootListener;
      if (listener != null) {
         tracker.rootListener = null;
         listener.keys.remove(tracker);
         // When the last tracker leaves, the listener is unregistered and its map entry is
         // removed. The next attach on that root then creates a fresh listener.
         if (listener.keys.isEmpty()) {
            View rootView = listener.rootView;
            rootView.getViewTreeObserver().removeOnWindowFocusChangeListener(listener);
            ScreenLifecycle lifecycle = listener.lifecycle;
            if (lifecycle != null) {
               lifecycle.removeObserver(listener);
            }

            RootWindowFocusListener.sRootListeners.remove(rootView);
         }
      }

   }

   /**
    * Drops the scheduler's pending flush, dispatch and pending-tracker callbacks and clears its
    * state. Then it posts the flush again 500 ms later, so tracking restarts after a fixed delay.
    */
   public final void restartTracking() {
      ImpressionScheduler scheduler = this.scheduler;
      if (scheduler != null) {
         scheduler.cancelled = true;
         Handler handler = sHandler;
         Runnable flushRunnable = scheduler.flushRunnable;
         handler.removeCallbacks(flushRunnable);
         scheduler.flushScheduled = false;
         handler.removeCallbacks(scheduler.dispatchRunnable);
         scheduler.hasPendingTracker = false;
         scheduler.pendingTracker = null;
         handler.removeCallbacks(scheduler.pendingRunnable);
         ImpressionScheduler.clearState(scheduler);
         if (!scheduler.cancelled) {
            Set trackers = scheduler.visibleKeys;
            boolean anyImpressed = false;
            if (!(trackers instanceof Collection) || !trackers.isEmpty()) {
               Iterator iterator = trackers.iterator();

               while(iterator.hasNext()) {
                  if (((ViewImpressionTracker)iterator.next()).impressed) {
                     anyImpressed = true;
                     break;
                  }
               }
            }

            // If any tracker in visibleKeys is impressed, the current tracker is reset to null.
            // Otherwise, if the set is empty, the scheduler dispatches right away.
            if (anyImpressed) {
               ImpressionScheduler.setCurrent(scheduler, (ViewImpressionTracker)null);
            } else if (trackers.isEmpty()) {
               scheduler.dispatch();
            }
         }

         handler.postDelayed(flushRunnable, 500L);
      }
   }

   public final void unbind() {
      WeakReference reference = this.viewRef;
      // Only acts while the view is still reachable, because the attach listener must be removed
      // from that same view.
      if (reference != null) {
         View view = ExperimentReader.getReferent(reference);
         if (view != null) {
            view.removeOnAttachStateChangeListener(this.attachListener);
            detachFromRootWindow(this);
            this.viewRef = null;
            this.visibleFraction = 0.0F;
            // Runs last, after the view reference and fraction are cleared, and passes detached
            // true so the scheduler sees the unbind as a detach.
            setInactive(this, true);
         }
      }
   }
}
