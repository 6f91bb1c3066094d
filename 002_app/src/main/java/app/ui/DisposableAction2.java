/*
 * Bundles many unrelated cleanup actions behind one Disposable2. The constructor stores an object
 * and an integer tag, and dispose() switches on the tag, casts the object to the type that branch
 * expects, then detaches, cancels, releases or clears it. Tags 24, 25 and any tag outside 0 to 32
 * fall to the default branch, which treats the object as BoardCallbacks. Nothing records that
 * dispose ran, so a second call repeats the branch.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableState;

import com.dalnera.insights.organic.reel.ui.overview.ReelInsightsTranslationsScrollState;
import com.meta.hatch.ui.chat.view.AvatarRestingSurfaceState;

import dalvik.annotation.optimization.NeverInline;

import java.io.Closeable;
import java.util.AbstractMap;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import X.C4S;

public final class DisposableAction2 implements Disposable2 {
   public final Object action;
   public final int tag;

   /**
    * The tag must suit the runtime type of action; a mismatch shows up only when dispose() casts,
    * as a ClassCastException. Only tags 1, 8, 14, 17, 19, 22 and 23 check action for null.
    */
   @NeverInline
   public DisposableAction2(Object action, int tag) {
      this.tag = tag;
      this.action = action;
   }

   @Override
   public final void dispose() {
      // Every Throwable a branch raises, checked or not, reaches the catch below and leaves
      // unchanged.
      try {
         switch(this.tag) {
         case 0:
            ((Dialog)this.action).dismiss();
            return;
         case 1:
            Stoppable stoppable = (Stoppable)this.action;
            if (stoppable != null) {
               stoppable.stop();
            }

            return;
         case 2:
            ((OptInViewModelHolder)this.action).viewModel = null;
            return;
         // Re-enables the source and releases its store before dropping the reference. The mutable
         // state is set to null even when there was no source.
         case 3:
            ThreadComposeState composeState = (ThreadComposeState)this.action;
            FlagHolder9 source = composeState.source;
            if (source != null) {
               source.enabled = true;
               source.store.inner.release();
            }

            composeState.source = null;
            composeState.mutableState.setValue((Object)null);
            return;
         // Tags 4 and 6 run the same release.
         case 4:
         case 6:
            ((ChartTouchListener)this.action).release();
            return;
         case 5:
            ((GarvoriaScreenController)this.action).close();
            return;
         case 7:
            ((Analytics2)this.action).getState().cancel();
            return;
         case 8:
            ReelInsightsTranslationsScrollState scrollState = (ReelInsightsTranslationsScrollState)this.action;
            if (scrollState != null) {
               scrollState.listener.setValue((Object)null);
            }

            return;
         case 9:
            ((ImpressionTracker2)this.action).finish();
            return;
         case 10:
            ViewHelper.setListener((View)this.action, null);
            return;
         case 11:
            CollectionUtils4.clear(this.action);
            return;
         // Tag 12 drops surface and owner and clears the visible flag, while tag 13 only sets
         // active. The two tags are not interchangeable.
         case 12:
            AvatarRestingSurfaceState surfaceState = (AvatarRestingSurfaceState)this.action;
            surfaceState.surface = null;
            surfaceState.owner = null;
            CollectionUtils4.setFlag(surfaceState.visible, false);
            return;
         case 13:
            ((AvatarRestingSurfaceState)this.action).active = true;
            return;
         case 14:
            MutableState mutableState = (MutableState)this.action;
            if (mutableState != null) {
               InteropUtils.setStateFalse(mutableState);
            }

            return;
         // Decrements by exactly one per call, so disposing twice decrements twice.
         case 15:
            Counter counter = (Counter)this.action;
            --counter.count;
            return;
         // Closes the items in iteration order. If one close throws, the rest stay open and the
         // exception propagates.
         case 16:
            Iterator closeables = ViewMathUtils.getIterator(this.action);

            while(true) {
               if (!closeables.hasNext()) {
                  return;
               }

               ((Closeable)closeables.next()).close();
            }
         case 17:
            Source32 activeSource = (Source32)this.action;
            if (activeSource != null) {
               activeSource.setActive(false);
            }

            return;
         case 18:
            ScreenshotState screenshotState = (ScreenshotState)this.action;
            screenshotState.active = false;
            ContentFetcher fetcher = screenshotState.flow;
            if (fetcher != null) {
               fetcher.setCallback(null);
            }

            return;
         case 19:
            ListenerHolder listenerHolder = (ListenerHolder)this.action;
            if (listenerHolder != null) {
               listenerHolder.callback = null;
            }

            return;
         case 20:
            ((Releasable)this.action).release();
            return;
         // Removes every transfer by key and cancels each non-null one. Only after the last key
         // does it drop the webView, callback and sink references.
         case 21:
            BlobViewerBridge bridge = (BlobViewerBridge)this.action;
            AbstractMap transfers = bridge.transfers;
            java.util.Set keys = transfers.keySet();
            C4S.A0J(keys);
            Iterator keyIterator = ListFactory3.iteratorOf(keys);

            while(true) {
               if (!keyIterator.hasNext()) {
                  bridge.webView = null;
                  bridge.callback = null;
                  bridge.sink = null;
                  return;
               }

               Transfer transfer = (Transfer)transfers.remove(keyIterator.next());
               if (transfer != null) {
                  transfer.cancel();
               }
            }
         // Listeners are removed from both the saved observer and the view's current observer,
         // because the view may now return a different ViewTreeObserver. Each observer must be
         // alive, and the current one is skipped when it is the saved one.
         case 22:
            ViewObserverHolder observerHolder = (ViewObserverHolder)this.action;
            if (observerHolder != null) {
               observerHolder.released = true;
               View observedView = observerHolder.view;
               observedView.removeCallbacks(observerHolder.showRunnable);
               observedView.removeCallbacks(observerHolder.hideRunnable);
               ViewTreeObserver savedObserver = observerHolder.observer;
               if (savedObserver != null && savedObserver.isAlive()) {
                  savedObserver.removeOnPreDrawListener(observerHolder);
               }

               ViewTreeObserver currentObserver = observedView.getViewTreeObserver();
               if (currentObserver.isAlive() && currentObserver != observerHolder.observer) {
                  currentObserver.removeOnPreDrawListener(observerHolder);
               }

               observerHolder.observer = null;
            }

            return;
         // Unregisters the attach-state listener and removes its pending runnable from the view.
         case 23:
            AttachListener attachListener = (AttachListener)this.action;
            if (attachListener != null) {
               View attachedView = attachListener.view;
               attachedView.removeOnAttachStateChangeListener(attachListener);
               attachedView.removeCallbacks(attachListener.runnable);
            }

            return;
         // Cancels all animations first, then clears both flags before reset runs.
         case 26:
            CompositeAnimation animation = (CompositeAnimation)this.action;
            CompositeAnimation.cancelAll(animation);
            animation.isRunning = false;
            animation.isPending = false;
            CompositeAnimation.reset(animation);
            return;
         // Tags 27, 28 and 29 all take a Presenter but clear different fields: 27 only the
         // listener, 28 the adapter and content, and 29 seven other references.
         case 27:
            ((Presenter)this.action).listener = null;
            return;
         case 28:
            Presenter contentPresenter = (Presenter)this.action;
            contentPresenter.adapter = null;
            contentPresenter.setContent(null);
            return;
         case 29:
            Presenter presenter = (Presenter)this.action;
            presenter.states = null;
            presenter.sink = null;
            presenter.cache = null;
            presenter.pending = null;
            presenter.ready = null;
            presenter.handler = null;
            presenter.timer = null;
            return;
         // The action is unwrapped by CollectionUtils4 before the cast, unlike the default branch.
         case 30:
            ((BoardCallbacks)CollectionUtils4.unwrap(this.action)).listener.setValue((Object)null);
            return;
         case 31:
            ((Function1)this.action).invoke((Object)null);
            return;
         case 32:
            ((TimeZoneHolder)this.action).zone = null;
            return;
         default:
            ((BoardCallbacks)this.action).listener.setValue((Object)null);
         }
      } catch (Throwable throwable) {
         // sneakyThrow never returns, so this throw is never executed; it only ends the branch.
         throw sneakyThrow(throwable);
      }

   }

   // Rethrows checked exceptions (e.g. from Closeable.close()) without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased at run time, so the cast checks nothing and the original throwable is thrown
      // as is, without wrapping.
      throw (T) thrown;
   }
}
