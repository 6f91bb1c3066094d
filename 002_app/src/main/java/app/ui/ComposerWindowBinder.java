/*
 * A one-argument function that takes a PermissionFlow. It may create a composer perf state, stores
 * that state (or null) in a MutableState, and returns a ComposerBinding holding the state, the
 * flow, the composer state, any draw listener and the params. When a state is created,
 * frame-metrics tracking is attached to the hosting activity's window, and a draw listener is
 * registered on the anchor view if the text list has a first id. The shared BooleanFlag lets the
 * start timestamp be handed over only once across binders that share it.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ComposerWindowBinder extends LambdaBase implements Function1 {
   public final boolean shouldCreateSession;
   public final UserSession userSession;
   public final FeedSource2 composerParams;
   public final FeedTabType composerConfig;
   public final long timestamp;
   public final Object extraData;
   /**
    * Its value is read as a List, and whether that list has a first id decides if a draw listener
    * is added.
    */
   public final StateHolder31 textStateFlow;
   /**
    * Shared state: once set, later sessions created through this flag get a null start timestamp.
    */
   public final BooleanFlag consumedFlag;
   public final MutableState stateHolder;
   public final View anchorView;

   public ComposerWindowBinder(View anchorView, MutableState stateHolder, StateHolder31 textStateFlow, FeedTabType composerConfig, BooleanFlag consumedFlag, FeedSource2 composerParams, UserSession userSession, Object extraData, long timestamp, boolean shouldCreateSession) {
      super(1);
      this.shouldCreateSession = shouldCreateSession;
      this.userSession = userSession;
      this.composerParams = composerParams;
      this.composerConfig = composerConfig;
      this.timestamp = timestamp;
      this.extraData = extraData;
      this.textStateFlow = textStateFlow;
      this.consumedFlag = consumedFlag;
      this.stateHolder = stateHolder;
      this.anchorView = anchorView;
   }

   @Override
   public final Object invoke(Object arg) {
      PermissionFlow flow = (PermissionFlow)arg;
      Preconditions.checkIndex(flow, 0);
      // hasFirstId is true only when ItemLookup finds a first id in the current list.
      String firstId = ItemLookup.firstIdOf((List)this.textStateFlow.getValue());
      boolean hasFirstId;
      if (firstId != null) {
         hasFirstId = true;
      } else {
         hasFirstId = false;
      }

      DrawListener drawListener = null;
      ComposerState6 composerState;
      if (this.shouldCreateSession) {
         PerfLogger2 perfLogger = PerfLogger2.instance;
         UserSession session = this.userSession;
         FeedTabType config = this.composerConfig;
         FeedSource2 params = this.composerParams;
         Long sessionTimestamp = this.timestamp;
         BooleanFlag flag = this.consumedFlag;
         // The timestamp is only handed over the first time a session is created
         Long startTimestamp;
         if (flag.enabled) {
            startTimestamp = null;
         } else {
            flag.enabled = true;
            startTimestamp = sessionTimestamp;
         }

         composerState = perfLogger.createComposerState(config, params, session, hasFirstId, startTimestamp, this.extraData);
      } else {
         composerState = null;
      }

      MutableState state = this.stateHolder;
      // The value is set even when it is null, so with shouldCreateSession false any earlier
      // composer state in the holder is cleared.
      state.setValue(composerState);
      if (composerState != null) {
         View view = this.anchorView;
         Context context = view.getContext();

         // Walk up the context chain to the hosting activity
         while (context instanceof ContextWrapper) {
            // Wrappers that are not activities are unwrapped through getBaseContext. The loop
            // stops at the first Activity. If a context that is not a ContextWrapper is reached
            // first, no tracking is set up.
            if (!(context instanceof Activity)) {
               context = ((ContextWrapper)context).getBaseContext();
               continue;
            }

            Window window = ((Activity)context).getWindow();
            if (window != null) {
               boolean debugEnabled = PerfLogger2.debugEnabled;
               // Tracking starts only for a state that is enabled and active. The tracker is
               // stored on the state only if it actually began tracking.
               if (composerState.enabled && composerState.isActive()) {
                  FrameMetricsTracker tracker = PerfLogger2.frameMetricsTracker;
                  tracker.track(view, window, composerState, new CallbackBinding(composerState, 50));
                  if (tracker.tracking) {
                     composerState.frameScheduler = tracker;
                  }
               }
            }
            // The loop ends once an Activity is reached, even if its window is null.
            break;
         }

         // A draw listener is created only for a new state with a first id. Otherwise drawListener
         // stays null and is passed into the binding as null.
         if (hasFirstId) {
            drawListener = new DrawListener(view, composerState);
            drawListener.view.getViewTreeObserver().addOnDrawListener(drawListener);
         }
      }

      return new ComposerBinding(state, flow, composerState, drawListener, this.composerParams);
   }
}
