/*
 * Packs many unrelated one-argument callbacks into one class: each instance carries a case number
 * and two captured objects, and invoke casts those objects to whatever that case needs. Cases post
 * work to a Handler, forward queries to purchase clients, guard one-shot delivery with an
 * AtomicBoolean, restore or track UI state, or register listeners and return a disposable or
 * continuation result. Case numbers without their own branch, such as 10 and 56, fall to the
 * default branch.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.widget.TextView;

import com.facebook.tigon.TigonRequestToken;
import com.facebook.wearable.common.comms.rtc.hera.video.mixer.RawVideoMixer;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.session.UserSession;
import com.dalnera.music.common.model.AudioType;
import com.dalnera.music.common.model.MusicDataSource;
import com.meta.hatch.ui.chat.richmedia.MermaidSvgRenderer;
import com.meta.mdcore.resnapshot.MDCoreResnapshotHandler;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Shared one-argument callback; caseIndex selects which of the merged callbacks runs.
 */
public final class SwitchLambda extends LambdaBase implements Function1 {
   /**
    * Set once in the constructor, so a given instance always runs the same branch of invoke.
    */
   public final int caseIndex;
   /**
    * The types of second and first depend on caseIndex; a pair that does not match its case makes
    * the casts in invoke throw ClassCastException.
    */
   public final Object second;
   public final Object first;

   /**
    * Parameter order is caseIndex, first, second, which is not the order the fields are declared
    * in.
    */
   public SwitchLambda(int caseIndex, Object first, Object second) {
      this.caseIndex = caseIndex;
      this.second = second;
      this.first = first;
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      // Return values differ by case: most return Unit.INSTANCE, while some return a
      // SuspendResult, Signal, disposable or continuation wrapper, and case 14 returns the built
      // AudioSegment or null.
      switch(this.caseIndex) {
      // Cases 0 to 3 differ only in the Runnable that wraps the result; each moves the ErrorResult
      // onto the controller's handler, so the callback runs on that handler's thread instead of
      // the caller's.
      case 0: {
         ErrorResult result = (ErrorResult)value;
         Checks.checkNotNull(result);
         Handler handler = ((SrcCheckoutController)this.first).handler;
         Function1 callback = (Function1)this.second;
         handler.post(new ErrorResultRunnable(result, callback));
         return Unit.INSTANCE;
      }
      case 1: {
         ErrorResult result = (ErrorResult)value;
         Checks.checkNotNull(result);
         Handler handler = ((SrcCheckoutController)this.first).handler;
         Function1 callback = (Function1)this.second;
         handler.post(new ErrorResultDispatch(result, callback));
         return Unit.INSTANCE;
      }
      case 2: {
         ErrorResult result = (ErrorResult)value;
         Checks.checkNotNull(result);
         Handler handler = ((SrcCheckoutController)this.first).handler;
         Function1 callback = (Function1)this.second;
         handler.post(new ErrorResultCallback(result, callback));
         return Unit.INSTANCE;
      }
      case 3: {
         ErrorResult result = (ErrorResult)value;
         Checks.checkNotNull(result);
         Handler handler = ((SrcCheckoutController)this.first).handler;
         Function1 callback = (Function1)this.second;
         handler.post(new ErrorResultNotifier(result, callback));
         return Unit.INSTANCE;
      }
      // Set.add returns false for a value already present, so the callback fires once per distinct
      // value; for example, the values a, b, a trigger it twice.
      case 4:
         Checks.checkNotNull(value);
         if(((java.util.Set)this.first).add(value)) {
            ObjectHelpers.invokeFunction(CollectionUtils4.asFunction(this.second), value);
         }
         return Unit.INSTANCE;
      // Cases 5 to 7 receive the caller's callback as the argument, wrap it in a case-specific
      // forwarder, and pass it along with the captured query to the owner's client.
      case 5: {
         Function1 callback = (Function1)value;
         Checks.checkNotNull(callback);
         ((PurchaseClientOwner)this.first).client.queryWithParams((QueryParams)this.second, new EventForwarder(callback));
         return Unit.INSTANCE;
      }
      case 6: {
         Function1 callback = (Function1)value;
         Checks.checkNotNull(callback);
         ((PurchaseClientOwner)this.first).client.queryWithOptions((QueryOptions)this.second, new ListenerForwarder(callback));
         return Unit.INSTANCE;
      }
      case 7: {
         Function1 callback = (Function1)value;
         Checks.checkNotNull(callback);
         ((PurchaseClientOwner)this.first).client.queryWithRequest((QueryRequest)this.second, new RequestForwarder(callback));
         return Unit.INSTANCE;
      }
      // Builds the query task directly against PurchaseClientImpl, so the owner's client must be
      // that class or the cast fails.
      case 8: {
         Function1 callback = (Function1)value;
         Checks.checkNotNull(callback);
         PurchaseClient client = ((PurchaseClientOwner)this.first).client;
         PurchasesQuery query = (PurchasesQuery)this.second;
         ListEventDispatcher dispatcher = new ListEventDispatcher(callback);
         PurchaseClientImpl clientImpl = (PurchaseClientImpl)client;
         String productType = query.productType;
         boolean includeAll = query.includeAll;
         PurchasesQueryTask task = new PurchasesQueryTask(clientImpl, dispatcher, productType, includeAll);
         // A null from submitTask takes the unavailable path: the disconnected result is logged as
         // SERVICE_UNAVAILABLE, and the dispatcher still answers the callback with that result and
         // an empty purchase list.
         if(PurchaseClientImpl.submitTask(clientImpl, new PurchasesQueryTimeout(clientImpl, dispatcher), task) == null) {
            PurchaseResult result = PurchaseClientImpl.disconnectedResult(clientImpl);
            PurchaseEvent event = PurchaseEvent.SERVICE_UNAVAILABLE;
            PurchaseClientImpl.logResult(clientImpl, result, PurchaseOperation.QUERY_PURCHASES_ASYNC, event);
            PurchaseListBase defaultList = PurchaseLists.DEFAULT;
            dispatcher.dispatch(result, EmptyPurchaseList.EMPTY);
         }
         return Unit.INSTANCE;
      }
      // The value is set before countDown, so a thread released from await on the same latch sees
      // it in the reference.
      case 9:
         Checks.checkNotNull(value);
         ((AtomicReference)this.first).set(value);
         ((CountDownLatch)this.second).countDown();
         return Unit.INSTANCE;
      // The mixer handle is attached to the result before the continuation resumes with that
      // result.
      case 11: {
         VideoMixerResult result = (VideoMixerResult)value;
         Checks.checkNotNull(result);
         result.attach(((RawVideoMixer)this.first).mixerHandle);
         ((ResultContinuation)this.second).resumeWith(result);
         return Unit.INSTANCE;
      }
      // Ignores the argument and posts the batch-highlight work to the handler returned by
      // StringResolver2.mainHandler().
      case 12: {
         Handler handler = StringResolver2.mainHandler();
         MusicHighlightManager manager = (MusicHighlightManager)this.second;
         BatchFetcher fetcher = (BatchFetcher)this.first;
         handler.post(new BatchHighlightRunnable(fetcher, manager));
         return Unit.INSTANCE;
      }
      // Also ignores the argument; it wraps the captured Function0 in a Runnable and posts that to
      // the captured handler.
      case 13: {
         Handler handler = (Handler)this.second;
         Function0 action = (Function0)this.first;
         handler.post(new FunctionRunnable(action));
         return Unit.INSTANCE;
      }
      case 14: {
         MemeAudioTrack track = (MemeAudioTrack)value;
         Checks.checkParameterNotNull(track, 0);
         String audioUrl = track.audioUrl;
         // A track without an audio URL gets no player, and the case returns null instead of a
         // segment.
         if(audioUrl != null) {
            AudioPlayer player = AudioPlayerFactory.create((Context)this.second, (UserSession)this.first, null, AudioPlayerConfig.DEFAULT, "MemeEditor", false, false, false);
            MemeAudioController controller = new MemeAudioController();
            controller.player = player;
            controller.listener = new AudioPlayerListener(controller);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            String primaryId = track.primaryId;
            String alternateId = track.alternateId;
            int startMs = track.startMs;
            int durationMs = track.durationMs;
            Checks.checkStringNotNull(primaryId);
            AudioSegment segment = new AudioSegment();
            segment.controller = controller;
            segment.startMs = startMs;
            // The end is an absolute time: startMs 2000 with durationMs 15000 gives endMs 17000.
            segment.endMs = durationMs + startMs;
            controller.segment = segment;
            AudioPlayer segmentPlayer = controller.player;
            // alternateId takes precedence; primaryId, already checked for null, is used only when
            // alternateId is null.
            String audioId = alternateId == null ? primaryId : alternateId;
            AudioType type = AudioType.MUSIC;
            segmentPlayer.prepare(new MusicDataSource(null, null, type, null, audioUrl, null, audioId, null, null), controller.listener, null, 0, -1, -1, false);
            // Seeking right after prepare places playback at the segment's start instead of the
            // start of the track.
            controller.player.seekTo(startMs);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return segment;
         }

         return null;
      }
      // Passes the optional's current value, or null when no optional was captured, to the
      // callback before building the result.
      case 15: {
         Checks.checkNotNull(value);
         Function1 callback = (Function1)this.second;
         OptionalValue3 optional = (OptionalValue3)this.first;
         callback.invoke(optional != null ? optional.get() : null);
         return new SuspendResult(new CodeResult(284));
      }
      // Records the uptime at the moment of invocation and hands it, with both captured objects,
      // to BackgroundTask5 inside the SuspendResult.
      case 16: {
         Checks.checkNotNull(value);
         long uptimeMillis = SystemClock.uptimeMillis();
         return new SuspendResult(new BackgroundTask5(3, uptimeMillis, this.second, this.first));
      }
      // Publishes a new slot holding the login callback into the registration store's holder, then
      // returns a SlotReleaser built from that same holder and slot.
      case 17: {
         HatchLoginController controller = (HatchLoginController)this.first;
         LoginCallback callback = (LoginCallback)this.second;
         Checks.checkNotNull(callback);
         AtomicHolder holder = controller.registrationStore.callbackHolder;
         CallbackSlot slot = new CallbackSlot();
         slot.callback = callback;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         holder.holder.set(slot);
         return new ContinuationResult(new SlotReleaser(1, holder, slot), 0);
      }
      case 18: {
         MegaphoneState state = (MegaphoneState)this.first;
         Bundle bundle = (Bundle)this.second;
         Checks.checkNotNull(bundle);
         PendingReplyTracker tracker = state.replyTracker;
         // Restore saved replies only once, when nothing has been restored yet.
         if(tracker.firstEntry == null && tracker.restoredReply == null && tracker.secondEntry == null) {
            // Each fromBundle call reads one entry selected by a StringTable string; a null result
            // leaves that field unset, so a bundle holding only some entries restores only those.
            SavedReply firstReply = PendingReplyTracker.fromBundle(bundle, tracker, StringTable.get(2358));
            if(firstReply != null) {
               ReplyEntry entry = new ReplyEntry();
               entry.reply = firstReply;
               entry.next = null;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               tracker.firstEntry = entry;
            }

            SavedReply secondReply = PendingReplyTracker.fromBundle(bundle, tracker, StringTable.get(2357));
            if(secondReply != null) {
               ReplyEntry entry = new ReplyEntry();
               entry.reply = secondReply;
               entry.next = null;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               tracker.secondEntry = entry;
            }

            tracker.restoredReply = PendingReplyTracker.fromBundle(bundle, tracker, StringTable.get(2356));
         }

         // Runs whether or not a restore happened: the current conversation's anchor is matched
         // against the tracker, and only a resolved anchor becomes currentAnchor and triggers a
         // refresh.
         ConversationKey conversation = (ConversationKey)state.conversation.getValue();
         if(conversation != null) {
            TooltipAnchor anchor = conversation.anchor;
            if(anchor != null) {
               TooltipAnchor resolved = tracker.matchAndResolve(anchor);
               if(resolved != null) {
                  state.currentAnchor = resolved;
                  MegaphoneState.refresh(state);
               }
            }
         }

         return new Signal(2);
      }
      // compareAndSet lets only the first invocation clear the pending flag, under
      // PendingFlag.LOCK, and forward the value; later invocations do nothing.
      case 19:
         if(((AtomicBoolean)this.second).compareAndSet(false, true)) {
            synchronized(PendingFlag.LOCK) {
               PendingFlag.pending = false;
            }
            ObjectHelpers.invokeFunction(this.first, value);
         }
         return Unit.INSTANCE;
      // Hands the captured anchor to the session's promotion host before returning the suspend
      // result.
      case 20: {
         Checks.checkNotNull(value);
         ActiveSession session = (ActiveSession)this.first;
         TooltipAnchor anchor = (TooltipAnchor)this.second;
         session.promotionHost.setAnchor(anchor);
         return new SuspendResult(new CodeResult(1076));
      }
      // Cases 21, 23, 25, 32 and 43 each invoke the captured Function1 with the other captured
      // object; they differ only in which field holds the function and in the result returned.
      case 21:
         Checks.checkNotNull(value);
         ((Function1)this.second).invoke(this.first);
         return new SuspendResult(new CodeResult(1083));
      // Reads the anchor from the captured conversation at invocation time and passes it to the
      // captured function.
      case 22:
         Checks.checkNotNull(value);
         ((Function1)this.first).invoke(((ConversationKey)this.second).anchor);
         return new SuspendResult(new CodeResult(1084));
      case 23:
         Checks.checkNotNull(value);
         ((Function1)this.second).invoke(this.first);
         return new SuspendResult(new CodeResult(1085));
      // Does nothing when DiskCacheKeys.getInstance() is null. Otherwise the fetch is handed to
      // the keys' executor when called on the main thread, and runs inline when already off it.
      case 24: {
         DiskCacheKeys keys = DiskCacheKeys.getInstance();
         if(keys != null) {
            FetchUri uri = (FetchUri)this.first;
            Object payload = this.second;
            if(CommonUtils.isMainThread()) {
               keys.executor.execute(new FetchRunnable(uri, keys, payload), 997783198);
            } else {
               DiskCacheKeys.processFetch(uri, keys, payload);
            }
         }
         return Unit.INSTANCE;
      }
      case 25:
         Checks.checkNotNull(value);
         ((Function1)this.first).invoke(this.second);
         return new SuspendResult(new CodeResult(1312));
      // Cases 26, 28 and 30 all call into the controller with the captured context: 26 expands, 28
      // collapses, and 30 sets enabled from the argument.
      case 26:
         ((ChatController)this.first).setExpanded((Context)this.second, true);
         return Unit.INSTANCE;
      // Only TextStyle7 items are applied; any other Identifiable2 is accepted and ignored.
      case 27: {
         Identifiable2 item = (Identifiable2)value;
         Checks.checkNotNull(item);
         if(item instanceof TextStyle7) {
            TextStyle7 style = (TextStyle7)item;
            ChatController controller = (ChatController)this.first;
            Context context = (Context)this.second;
            Checks.checkNotNull(context);
            controller.textStyleManager.apply(context, style);
         }
         return Unit.INSTANCE;
      }
      case 28:
         ((ChatController)this.first).setExpanded((Context)this.second, false);
         return Unit.INSTANCE;
      // Linear search over FilterType2 values for a key equal to the preset's filterKey; with no
      // match, match stays null and is still passed to the deferred task.
      case 29: {
         PresetModel preset = (PresetModel)value;
         Checks.checkNotNull(preset);
         FilterType2[] types = FilterType2.values();
         int length = types.length;
         int index = 0;

         FilterType2 match;
         while(true) {
            if(index >= length) {
               match = null;
               break;
            }

            match = types[index];
            if(Checks.areEqual(match.key, preset.filterKey)) {
               break;
            }

            index++;
         }

         ChatController controller = (ChatController)this.first;
         controller.runDeferred(new DeferredTask2(4, controller, match, preset, this.second));
         return Unit.INSTANCE;
      }
      case 30: {
         boolean enabled = CollectionUtils4.toBoolean(value);
         ((ChatController)this.first).setEnabled((Context)this.second, enabled);
         return Unit.INSTANCE;
      }
      // Emits the new style first, then builds a preview from the manager and emits that, in that
      // order.
      case 31: {
         Checks.checkNotNull(value);
         ChatController controller = (ChatController)this.first;
         Context context = (Context)this.second;
         Checks.checkNotNull(context);
         TextStyleManager manager = controller.textStyleManager;
         manager.styleState.emit(value);
         manager.previewState.emit(TextStyleManager.buildPreview(context, manager));
         return Unit.INSTANCE;
      }
      case 32:
         Checks.checkNotNull(value);
         ((Function1)this.first).invoke(this.second);
         return new SuspendResult(new CodeResult(1319));
      // Posts a runnable around the provider and returns a MultiDisposable holding the runnable
      // and the handler it was posted to.
      case 33: {
         StateHolder5 provider = (StateHolder5)this.second;
         LazyFunctionRunnable runnable = new LazyFunctionRunnable(provider);
         Handler handler = (Handler)this.first;
         handler.post(runnable);
         return new MultiDisposable(5, runnable, handler);
      }
      // The binding is applied to the TextView on the captured handler's thread instead of the
      // caller's thread.
      case 34: {
         TextBinding binding = (TextBinding)value;
         Checks.checkNotNull(binding);
         Handler handler = (Handler)this.second;
         TextView view = (TextView)this.first;
         handler.post(new TextBindRunnable(view, binding));
         return Unit.INSTANCE;
      }
      // Builds a fresh Handler on the context's main looper on each call, so the dialog runnable
      // runs on the main thread whatever thread invokes this.
      case 35: {
         boolean shown = CollectionUtils4.toBoolean(value);
         Context context = (Context)this.second;
         Looper mainLooper = context.getMainLooper();
         Handler handler = new Handler(mainLooper);
         AlertDialog dialog = (AlertDialog)this.first;
         handler.post(new DialogRunnable(dialog, context, shown));
         return Unit.INSTANCE;
      }
      case 36:
         Checks.checkParameterNotNull(value, 0);
         // Terminal events are forwarded only once; all other events always pass through.
         if((value instanceof CompletedEvent || value instanceof FailedEvent) && !ContinuationSink.compareAndSetTrue((AtomicBoolean)this.first)) {
            return Unit.INSTANCE;
         }

         ObjectHelpers.invokeFunction(CollectionUtils4.asFunction(this.second), value);
         return Unit.INSTANCE;
      // Wraps the argument and the first captured object in a DispatchTask8 and gives it to the
      // callback; the callback's return value is discarded.
      case 37: {
         Checks.checkNotNull(value);
         Function1 callback = (Function1)this.second;
         callback.invoke(new DispatchTask8(32, value, this.first));
         return Unit.INSTANCE;
      }
      // Sets needsRefresh when the predicate accepts the value; it is never cleared here, so a
      // later rejected value leaves it set.
      case 38:
         Checks.checkNotNull(value);
         if(HashUtils3.testPredicate(value, (Function1)this.second)) {
            ((InsightsViewModel)this.first).needsRefresh = true;
         }
         return Unit.INSTANCE;
      // Cases 39, 41 and default share one guard: compareAndSetTrue on an AtomicBoolean lets only
      // the first invocation deliver the value. Case 39 also skips resuming a continuation that is
      // no longer active.
      case 39:
         if(CommonUtils.compareAndSetTrue((AtomicBoolean)this.first)) {
            ActiveContinuation continuation = (ActiveContinuation)this.second;
            if(continuation.isActive()) {
               continuation.resumeWith(value);
            }
         }
         return Unit.INSTANCE;
      // Ignores the argument; ReferenceSwap.swap receives the references in second, first order.
      case 40:
         ReferenceSwap.swap((AtomicReference)this.second, (AtomicReference)this.first);
         return Unit.INSTANCE;
      case 41:
         if(CommonUtils.compareAndSetTrue((AtomicBoolean)this.second)) {
            ((ResultSink)this.first).accept(value);
         }
         return Unit.INSTANCE;
      // Ignores the argument. nextSequence is copied from lastSeenTime first; the journal update
      // runs only with a config that enables it, and the started flag lets only the first run per
      // manager flush the logger.
      case 42: {
         QuantumSignalsManager manager = (QuantumSignalsManager)this.second;
         manager.nextSequence = manager.lastSeenTime.get();
         LaneConfig config = manager.config;
         if(config != null && config.journalEnabled) {
            manager.scheduleUpdate("lane_early_v2_journal_activated_background");
         }

         if(manager.started.compareAndSet(false, true)) {
            LaneEventLogger logger = manager.eventLogger;
            LaneTask task = new LaneTask(manager, 17);
            java.util.Set defaultKeys = LaneEventLogger.DEFAULT_KEYS;
            logger.flush(false, task);
         }

         // Release logging depends on triggerReady and is attributed to the captured UserSession.
         if(manager.triggerReady()) {
            LaneTelemetry.LANE_INSTANCE.logEvent((UserSession)this.first, "lane_early_build_released_background");
         }
         return Unit.INSTANCE;
      }
      case 43: {
         Checks.checkNotNull(value);
         ((Function1)this.second).invoke(this.first);
         IntHolder holder = ObjectHelpers.newIntHolderB(399);
         return new SuspendResult(holder);
      }
      // Only a token already stored in the reference is removed from the tracker's pending set and
      // then cancelled; an empty reference does nothing.
      case 44: {
         TigonRequestToken token = (TigonRequestToken)((AtomicReference)this.first).get();
         if(token != null) {
            ((TigonRequestTracker)this.second).pendingTokens.remove(token);
            token.cancel();
         }
         return Unit.INSTANCE;
      }
      // Clears the pending task, unposts the captured runnable and marks the scheduler cancelled;
      // the argument is unused.
      case 45: {
         DelayedUpdateScheduler scheduler = (DelayedUpdateScheduler)this.second;
         scheduler.pendingTask.set(null);
         scheduler.handler.removeCallbacks((Runnable)this.first);
         scheduler.cancelled = true;
         return Unit.INSTANCE;
      }
      // The captured runnable is removed from the renderer's handler before the continuation
      // resumes, and a continuation that is no longer active is not resumed.
      case 46: {
         Checks.checkNotNull(value);
         MermaidSvgRenderer.renderHandler.removeCallbacks((Runnable)this.first);
         ActiveContinuation continuation = (ActiveContinuation)this.second;
         if(continuation.isActive()) {
            continuation.resumeWith(value);
         }
         return Unit.INSTANCE;
      }
      // The slot is stored under the router's lock and only while the router is not released; the
      // SlotReleaser is returned either way.
      case 47: {
         ChatActionRouter router = (ChatActionRouter)this.second;
         DispatchLambda17 action = new DispatchLambda17(this.first, 34);
         ActionSlot slot = new ActionSlot();
         slot.action = action;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         synchronized(router.lock) {
            if(!router.released) {
               router.pendingSlot = slot;
            }
         }

         return new ContinuationResult(new SlotReleaser(2, router, slot), 3);
      }
      // Registers for the global animator_duration_scale setting without descendant URIs, then
      // calls onChange(false) once so the current value is delivered without waiting for a change.
      case 48: {
         Handler handler = StringResolver2.mainHandler();
         ContentResolver resolver = (ContentResolver)this.second;
         ContentObserver observer = new SettingObserver(handler, resolver, this.first, 2);
         resolver.registerContentObserver(Settings.Global.getUriFor("animator_duration_scale"), false, observer);
         observer.onChange(false);
         return new MultiDisposable(9, resolver, observer);
      }
      // Adds the listener to the controller's playback listeners; the returned wrapper holds the
      // handler, the listener and the controller.
      case 49: {
         Handler handler = StringResolver2.mainHandler();
         PlaybackStateHolder state = (PlaybackStateHolder)this.first;
         PlaybackListener listener = new PlaybackListener(handler, state);
         HatchPlaybackController controller = (HatchPlaybackController)this.second;
         controller.playbackState.listeners.add(listener);
         return new ContinuationWrapper2(12, handler, listener, controller);
      }
      // A null callback or tracker skips logging; otherwise the tracker's logged flag lets
      // confirmation_shown be logged only once per tracker.
      case 50: {
         NavigationCallback3 callback = (NavigationCallback3)this.second;
         if(callback != null) {
            ConfirmationTracker tracker = ConfirmationTrackers.forCallback(callback);
            if(tracker != null && ContinuationSink.compareAndSetTrue(tracker.logged)) {
               tracker.log("confirmation_shown");
            }
         }

         return new Signal(12);
      }
      // The finally block clears inProgress even when the forwarded function throws, so a failed
      // run does not leave the handler marked as busy.
      case 51:
         Checks.checkParameterNotNull(value, 0);

         try {
            ObjectHelpers.invokeFunction(this.second, value);
         } finally {
            ((MDCoreResnapshotHandler)this.first).inProgress.set(false);
         }

         return Unit.INSTANCE;
      // A key counts as current only when it is the tracker's currentKey and its owner and
      // generation still match; a stale key starts nothing and gets a null token in the returned
      // TokenRelease.
      case 52: {
         Checks.checkNotNull(value);
         FrameSizeTracker tracker = (FrameSizeTracker)this.first;
         LayoutKey key = (LayoutKey)this.second;
         Object token;
         if(key == tracker.currentKey && key.owner == tracker.owner && key.generation == tracker.generation) {
            token = ObjectHelpers.newToken();
            tracker.token = token;
            tracker.started = true;
            FrameSizeTracker.update(tracker);
         } else {
            token = null;
         }

         return new SuspendResult(new TokenRelease(47, tracker, token));
      }
      // The frame size is stored for any current key, even when the throttle defers the update.
      case 53: {
         FrameInfo frame = (FrameInfo)value;
         Checks.checkNotNull(frame);
         FrameSizeTracker tracker = (FrameSizeTracker)this.first;
         LayoutKey key = (LayoutKey)this.second;
         FrameSize size = frame.size();
         if(key == tracker.currentKey && key.owner == tracker.owner && key.generation == tracker.generation) {
            tracker.size = size;
            // Throttle updates to at most one every 50 ms.
            if(tracker.started && !tracker.scheduled) {
               // Example: with 20 ms elapsed, the update runnable is posted 30 ms later and
               // scheduled is set, so further frames in that window only store their size.
               long elapsed = SystemClock.uptimeMillis() - tracker.lastUpdateTime;
               if(elapsed >= 50L) {
                  tracker.lastUpdateTime = SystemClock.uptimeMillis();
                  FrameSizeTracker.update(tracker);
               } else {
                  tracker.scheduled = true;
                  AnimatedViewModifier.HANDLER.postDelayed(tracker.updateRunnable, 50L - elapsed);
               }
            }
         }
         return Unit.INSTANCE;
      }
      // Makes the captured key current, drops any delayed update and clears scheduled, then
      // returns a MultiDisposable holding the tracker and the key.
      case 54: {
         FrameSizeTracker tracker = (FrameSizeTracker)this.first;
         LayoutKey key = tracker.currentKey = (LayoutKey)this.second;
         tracker.scheduled = false;
         AnimatedViewModifier.HANDLER.removeCallbacks(tracker.updateRunnable);
         return new MultiDisposable(10, tracker, key);
      }
      case 55:
         return new Signal(13);
      // Writes the checked state to the medium before emitting it to the view model's selection
      // state.
      case 57: {
         Boolean checked = (Boolean)value;
         ((Medium)this.second).checked = checked;
         ((MediumViewModel)this.first).selectionState.emit(checked);
         return Unit.INSTANCE;
      }
      // Reached by any caseIndex without its own branch, including 10 and 56; it forwards the
      // value only on the first invocation.
      default:
         if(CommonUtils.compareAndSetTrue((AtomicBoolean)this.second)) {
            ObjectHelpers.invokeFunction(this.first, value);
         }
         return Unit.INSTANCE;
      }
   }
}
