/*
 * Runs one of several small tasks when invoked as a zero-argument function, with kind choosing the
 * task. The tasks include polling under a time budget, posting or scheduling handler work,
 * converting a size to pixels, reporting elapsed time, opening transparency labels, checking a
 * registration, detaching frame-metric callbacks, dispatching share requests, merging maps and
 * logging messages. The long field is a start time in some kinds and a size, key, id or delay in
 * others, and the two Object slots are cast per kind. Depending on kind, the result is a computed
 * value, a Boolean, a cancel handle or Unit.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.hatch.session.BcnHatchHostRegistrationStore;
import com.dalnera.common.session.UserSession;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BackgroundTask5 extends LambdaBase implements Function0 {

   public final int kind;
   /**
    * Despite its name, this field is also used as a packed size (kind 2), a registration id (5), a
    * map key (6, 9), a delay (10) and a zero check (default).
    */
   public final long startTime;
   public final Object primary;
   public final Object secondary;


   public BackgroundTask5(int kind, long startTime, Object primary, Object secondary) {
      super(0);
      this.kind = kind;
      this.startTime = startTime;
      this.primary = primary;
      this.secondary = secondary;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         // Returns a non-null evaluation at once. Otherwise it returns "time_budget" when the
         // clock is more than 10000 past startTime, and null if not; for example, start 1000 and
         // clock 11500 give 10500, which is over budget.
         Object result = CoreUtils.evaluate(this.primary);
         if(result == null) {
            Function0 clock = (Function0)this.secondary;
            long start = this.startTime;
            if(ModelHelpers.invokeForLong(clock) - start > 10000L) {
               return "time_budget";
            }

            return null;
         }

         return result;
      }
      case 1: {
         ChunkLoadState state = (ChunkLoadState)this.secondary;
         Handler handler = state.handler;
         long start = this.startTime;
         LossResumeRecorder recorder = (LossResumeRecorder)this.primary;
         // The cancel runnable is posted to the state's handler rather than run inline, so it runs
         // on that handler's thread.
         handler.post(new CancelTaskRunnable(recorder, state, start));
         break;
      }
      case 2: {
         MutableState state = (MutableState)this.primary;
         PixelDensity density = (PixelDensity)this.secondary;
         long size = this.startTime;
         // startTime holds a size here; each half is converted to dp and then to pixels through
         // the density.
         float x = density.toPixels(CollectionUtils4.toDp(size));
         float y = density.toPixels(ImageInfo3.toDp(size));
         // Packs both values into one long, x in the high 32 bits.
         long packed = (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
         // The mask on y's bits keeps a negative float such as -1.0f from sign-extending into the
         // high half that holds x.
         state.setValue(new FloatBitUtils(packed));
         break;
      }
      case 3: {
         SuspendFunction2 callback = (SuspendFunction2)this.primary;
         OptionalValue3 value = (OptionalValue3)this.secondary;
         // Passes the optional value, or null when the holder is null, together with the uptime
         // elapsed since startTime.
         callback.invoke(value != null ? value.getValue() : null, SystemClock.uptimeMillis() - this.startTime);
         break;
      }
      case 4: {
         long time = this.startTime;
         Context context = (Context)this.primary;
         UserSession session = (UserSession)this.secondary;
         String label = "TextPostAppPostTransparencyLabel";
         // startTime is passed through as the label's time; kind 7 does the same with the profile
         // label.
         TransparencyLabels.open(context, session, label, time);
         break;
      }
      case 5: {
         BcnHatchHostRegistrationStore store = (BcnHatchHostRegistrationStore)this.secondary;
         Object lock = store.lock;
         long start = this.startTime;
         boolean result;
         int matches;
         // released and registrationId are read together under the store's lock; matches is 1 only
         // when the store is not released and registrationId equals startTime.
         synchronized(lock) {
            boolean released = store.released;
            result = true;
            if(!released) {
               long registrationId = store.registrationId;
               matches = 1;
               if(registrationId != start) {
                  matches = 0;
               }
            } else {
               matches = 0;
            }
         }

         // Returns true only when the registration matches and primary tests true; otherwise it
         // returns false.
         return matches == 0 || !StateChecks.isTrue(this.primary) ? false : result;
      }
      case 6: {
         FrameMetricsTracker tracker = (FrameMetricsTracker)this.secondary;
         long key = this.startTime;
         Function1 callback = (Function1)this.primary;
         FrameMetric metric;
         // Removal and metric lookup happen under the tracker's lock, and the callback runs after
         // the lock is released; a callback not registered for key yields no metric and no call.
         synchronized(tracker) {
            HashMap map = tracker.attachWindow;
            List list = ObjectHelpers2.getList(key, map);
            if(list != null && list.remove(callback)) {
               metric = FrameMetricsTracker.findOrCreateMetric(tracker, StringTable5.getString(1045), key);
            } else {
               metric = null;
            }
         }

         if(metric != null) {
            callback.invoke(metric);
         }
         break;
      }
      case 7: {
         long time = this.startTime;
         Context context = (Context)this.primary;
         UserSession session = (UserSession)this.secondary;
         String label = "TextPostAppProfileTransparencyLabel";
         TransparencyLabels.open(context, session, label, time);
         break;
      }
      case 8: {
         ShareSettingsHolder holder = (ShareSettingsHolder)this.secondary;
         ShareRequest request = holder.request;
         if(request != null) {
            // Keys are compared by reference; with no request, or a request for another key, the
            // holder is left untouched.
            Object key = this.primary;
            Object requestKey = request.key;
            LifecycleHost host = null;
            if(requestKey == key) {
               Activity activity = (Activity)request.activityRef.reference.get();
               if(activity instanceof LifecycleHost) {
                  host = (LifecycleHost)activity;
               }

               // Dispatch needs a live activity that is a lifecycle host, at least started, with a
               // shown decor view; if any check fails, the key is enqueued instead.
               if(activity != null && host != null && !activity.isFinishing() && !activity.isDestroyed() && StateChecks.isAtLeastStarted(host.getLifecycle())) {
                  Window window = activity.getWindow();
                  if(window != null) {
                     View decorView = window.getDecorView();
                     if(decorView != null && decorView.isShown()) {
                        // dispatched is set before the callback runs, and delivery then passes
                        // startTime for the key.
                        request.dispatched = true;
                        request.callback.invoke();
                        ShareSettingsHolder.deliver(holder, key, null, this.startTime);
                        break;
                     }
                  }
               }

               ShareSettingsHolder.enqueue(holder, key);
            }
         }
         break;
      }
      case 9: {
         java.util.Map itemsByKey = ((ItemRegistry)this.secondary).itemsByKey;
         Long key = this.startTime;
         // Creates the map for a key on first use, then merges primary's entries into it, so
         // existing entries with the same keys are replaced.
         Object items = itemsByKey.get(key);
         if(items == null) {
            items = CollectionUtils4.newMap();
            itemsByKey.put(key, items);
         }

         ((java.util.Map)items).putAll((java.util.Map)this.primary);
         break;
      }
      case 10: {
         ReviewListLayout layout = (ReviewListLayout)this.secondary;
         LambdaBase cancel;
         // With at most one review, nothing is scheduled and a holder object serves as the cancel
         // handle; otherwise the notifier is posted after delay, and the handle wraps the handler
         // and notifier.
         if(layout.reviews.size() <= 1) {
            cancel = ObjectHelpers.newIntHolderB(21);
         } else {
            Handler handler = StringResolver2.newMainHandler();
            AnimTarget target = (AnimTarget)this.primary;
            long delay = this.startTime;
            DelayedNotifier notifier = new DelayedNotifier(handler, target, layout, delay);
            handler.postDelayed(notifier, delay);
            cancel = new HandlerWrapper(37, handler, notifier);
         }

         Function0 function = (Function0)cancel;
         // This kind returns the wrapped cancel handle rather than Unit.
         return new FailureHandler2(function);
      }
      default: {
         // A startTime of 0 logs one extra fixed message before the messages from primary, which
         // are logged in iteration order.
         if(this.startTime == 0L) {
            DeliveryQueue queue = (DeliveryQueue)this.secondary;
            ThreadLocal threadLocal = DeliveryQueue.THREAD_LOCAL;
            queue.logger.log(StringTable.getString(2409));
         }

         Iterator iterator = ViewMathUtils.getIterator(this.primary);

         while(iterator.hasNext()) {
            String message = (String)iterator.next();
            DeliveryQueue queue = (DeliveryQueue)this.secondary;
            ThreadLocal threadLocal = DeliveryQueue.THREAD_LOCAL;
            queue.logger.log(message);
         }
         break;
      }
      }

      return Unit.INSTANCE;
   }
}
