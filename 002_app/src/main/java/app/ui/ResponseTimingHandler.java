/*
 * Two-argument callback bound to a web view that records response timing in the browser fragment's
 * state. Kind 0 handles the response start and every other kind handles the response end. Each
 * path reads fragment.A0n and may merge the web view's request set into its tracked set. It then
 * builds a BrowserUpdate of new state plus effects, writes that state back to A0n and hands the
 * effects to the dispatcher. A timestamp is recorded only while its field is still 0, so a
 * repeated call leaves the state unchanged and adds no effects.
 */
package app.ui;

import com.facebook.browser.lite.BrowserLiteFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class ResponseTimingHandler extends LambdaBase implements SuspendFunction2 {
   public final Object target;
   public final int kind;

   /**
    * target holds the web view, and kind picks the branch in invoke.
    */
   public ResponseTimingHandler(WebViewRef webView, int kind) {
      super(2);
      this.kind = kind;
      this.target = webView;
   }

   /**
    * first is the boxed long timestamp and second is an info string. Every path returns Unit.
    */
   public final Object invoke(Object first, Object second) {
      switch(this.kind) {
      case 0: {
         long timestamp = CollectionUtils4.unboxLong(first);
         String info = (String)second;
         WebViewRef webView = (WebViewRef)this.target;
         RequestDispatcher dispatcher = webView.dispatcher;
         // With no dispatcher there is no fragment, so state is neither read nor written.
         if(dispatcher == null) {
            return Unit.INSTANCE;
         }

         BrowserLiteFragment fragment = dispatcher.fragment;
         boolean timingEnabled = BrowserTimingConfig.isEnabled(fragment);
         Set requests = RequestSets.collect(webView);
         boolean tracked = fragment.A0q(webView);
         Preconditions.checkNotNull(requests);
         BrowserState state = fragment.A0n;
         Preconditions.checkIndex(state, 1);
         // The merge needs three things: no request start, a non-zero request end, and the
         // fragment reporting this web view as tracked. The state is replaced only when the union
         // adds elements.
         if(state.requestStartMs == 0L && state.requestEndMs != 0L && tracked) {
            Set trackedSet = state.trackedSet;
            LinkedHashSet merged = SetUtils.union(requests, trackedSet);
            if(!merged.equals(trackedSet)) {
               state = BrowserState.withTrackedSet(state, merged);
            }
         }

         ArrayList effects = CollectionUtils4.newArrayList();
         BrowserUpdate update;
         long timeout;
         // For example, with timing enabled, timeoutMs 500 and timestamp 200, only the start
         // marker is emitted and no time is stored. At timestamp 600 the call falls through and
         // records the time if responseStartMs is still 0.
         if(timingEnabled && (timeout = state.timeoutMs) > 0L && timestamp < timeout) {
            List markers = Collections.singletonList(ResponseStartMarker.INSTANCE);
            update = new BrowserUpdate(state, markers, false, false);
         } else if(state.responseStartMs == 0L) {
            BrowserUpdate recorded = ResponseTimings.tryRecord(null, state, "ResponseStart", info, requests, timingEnabled, true);
            if(recorded != null) {
               // The marker is placed ahead of the effects that tryRecord returned.
               ArrayList combined = ListUtils4.plus(ResponseStartMarker.INSTANCE, recorded.effects);
               update = new BrowserUpdate(recorded.state, combined, false, false);
            } else {
               // Runs only when tryRecord returns null. It records the event, stores the timestamp
               // in the copied state, and queues a TimingEvent and a ResponseStartEvent.
               ResponseTimings.record(state, "ResponseStart", info, effects, requests);
               // The timestamp goes in the fourth argument; the end branch passes it in the fifth
               // instead.
               BrowserState recordedState = BrowserState.copyWithFlags(state, 261119, 0L, timestamp, 0L, false, false);
               effects.add(new TimingEvent(timestamp, IntConstants.responseStartType));
               ResponseStartEvent event = new ResponseStartEvent();
               event.timestampMs = timestamp;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               effects.add(event);
               update = new BrowserUpdate(recordedState, effects, false, false);
            }
         } else {
            update = new BrowserUpdate(state, effects, false, false);
         }

         // The new state is stored on the fragment before the effects are dispatched.
         fragment.A0n = update.state;
         RequestDispatcher.dispatch(dispatcher, webView, update.effects);
         return Unit.INSTANCE;
      }
      // Mirrors case 0 for the response end. It uses ResponseEndMarker and responseEndMs, and the
      // fallback queues only a TimingEvent.
      default: {
         long timestamp = CollectionUtils4.unboxLong(first);
         String info = (String)second;
         WebViewRef webView = (WebViewRef)this.target;
         RequestDispatcher dispatcher = webView.dispatcher;
         if(dispatcher == null) {
            return Unit.INSTANCE;
         }

         BrowserLiteFragment fragment = dispatcher.fragment;
         boolean timingEnabled = BrowserTimingConfig.isEnabled(fragment);
         Set requests = RequestSets.collect(webView);
         boolean tracked = fragment.A0q(webView);
         Preconditions.checkNotNull(requests);
         BrowserState state = fragment.A0n;
         Preconditions.checkIndex(state, 1);
         if(state.requestStartMs == 0L && state.requestEndMs != 0L && tracked) {
            Set trackedSet = state.trackedSet;
            LinkedHashSet merged = SetUtils.union(requests, trackedSet);
            if(!merged.equals(trackedSet)) {
               state = BrowserState.withTrackedSet(state, merged);
            }
         }

         ArrayList effects = CollectionUtils4.newArrayList();
         BrowserUpdate update;
         long timeout;
         if(timingEnabled && (timeout = state.timeoutMs) > 0L && timestamp < timeout) {
            List markers = Collections.singletonList(ResponseEndMarker.INSTANCE);
            update = new BrowserUpdate(state, markers, false, false);
         } else if(state.responseEndMs == 0L) {
            BrowserUpdate recorded = ResponseTimings.tryRecord(null, state, "ResponseEnd", info, requests, timingEnabled, true);
            if(recorded != null) {
               ArrayList combined = ListUtils4.plus(ResponseEndMarker.INSTANCE, recorded.effects);
               update = new BrowserUpdate(recorded.state, combined, false, false);
            } else {
               ResponseTimings.record(state, "ResponseEnd", info, effects, requests);
               // Here the timestamp goes in the fifth argument, which is the end slot.
               BrowserState recordedState = BrowserState.copyWithFlags(state, 131071, 0L, 0L, timestamp, false, false);
               effects.add(new TimingEvent(timestamp, IntConstants.responseEndType));
               update = new BrowserUpdate(recordedState, effects, false, false);
            }
         } else {
            update = new BrowserUpdate(state, effects, false, false);
         }

         fragment.A0n = update.state;
         RequestDispatcher.dispatch(dispatcher, webView, update.effects);
         return Unit.INSTANCE;
      }
      }
   }
}
