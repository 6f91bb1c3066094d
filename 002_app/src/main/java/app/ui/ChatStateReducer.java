/*
 * Holds many small one-argument transforms in one Function1, chosen by the caseId given with the
 * target at construction. Each case casts both the argument and the captured target to the types
 * that case expects, so a mismatched pairing fails with a ClassCastException. Cases 0–3 scale a
 * segment clock's elapsed time, 4–9 rebuild StateKey5 pairs, 10–12 merge a pending chat entry into
 * a ChatStateSnapshot, and 13–14 record a keyed timestamp. Cases 15 and 18–26 write to a store or
 * to properties and return Unit, and 27–31 return a modified ChatMessage3. Any other id, including
 * 16 and 17, reaches the default branch, which reports whether a thread is available.
 */
package app.ui;

import X._6jZ;

import com.dalnera.barcelona.feed.post.data.PodcastLinkSettingCoordinator;
import com.dalnera.direct.store.impl.DirectThreadStoreImpl;
import com.meta.hatch.model.ReplyAttribution;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

// Pooled one-argument callbacks; caseId selects which body runs against the captured target.
public final class ChatStateReducer extends _6jZ implements Function1 {
   /**
    * Fixed at construction. An id with no matching case reaches the default branch, which needs a
    * BannerSettings input and a DirectThreadStoreImpl target.
    */
   public final int caseId;
   /**
    * Its expected type depends on caseId, for example ItemList12 for cases 0–3 and LongFlags for
    * cases 4, 8 and 9.
    */
   public final Object target;

   public ChatStateReducer(Object target, int caseId) {
      // Passes 1 to the superclass, matching the single argument that invoke takes.
      super(1);
      this.caseId = caseId;
      this.target = target;
   }

   @Override
   public final Object invoke(Object input) {
      switch(this.caseId) {
      case 0:
         // Cases 0 and 2 are identical: they call elapsed() with no unit and scale it against the
         // target's start.
         return ContinuationSink.scaleTime(((SpeedSegment)input).clock.elapsed(), ((ItemList12)this.target).start);
      case 1:
         // Cases 1 and 3 are identical and ask the clock for its elapsed time in microseconds.
         return ContinuationSink.scaleTime(((SpeedSegment)input).clock.elapsed(TimeUnit.MICROSECONDS), ((ItemList12)this.target).start);
      case 2:
         return ContinuationSink.scaleTime(((SpeedSegment)input).clock.elapsed(), ((ItemList12)this.target).start);
      case 3:
         return ContinuationSink.scaleTime(((SpeedSegment)input).clock.elapsed(TimeUnit.MICROSECONDS), ((ItemList12)this.target).start);
      case 4: {
         StateKey5 state = (StateKey5)input;
         // Clears secondary only when its duration equals the target's. For example, durations 500
         // and 500 give (primary, null). A null secondary or any other duration returns the same
         // instance unchanged. Case 8 does exactly the same.
         if (state.secondary != null && state.secondary.duration == ((LongFlags)this.target).duration) {
            return new StateKey5(state.primary, (LongFlags)null);
         }

         return state;
      }
      case 5: {
         StateKey5 state = (StateKey5)input;
         // Cases 5 and 6 are identical: the target replaces primary and secondary is kept.
         return new StateKey5((SegmentState)this.target, state.secondary);
      }
      case 6: {
         StateKey5 state = (StateKey5)input;
         return new StateKey5((SegmentState)this.target, state.secondary);
      }
      case 7: {
         StateKey5 state = (StateKey5)input;
         SegmentState primary = state.primary;
         SegmentState refreshed = null;
         // A null primary stays null. Otherwise a new SegmentState keeps the old enabled flag, and
         // its value is set to the time read from the coordinator's timestampProvider.
         if (primary != null) {
            long now = ModelHelpers.invokeForLong(((PodcastLinkSettingCoordinator)this.target).timestampProvider);
            boolean enabled = primary.enabled;
            refreshed = new SegmentState();
            refreshed.enabled = enabled;
            refreshed.value = now;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
         }

         return new StateKey5(refreshed, state.secondary);
      }
      case 8: {
         StateKey5 state = (StateKey5)input;
         if (state.secondary != null && state.secondary.duration == ((LongFlags)this.target).duration) {
            return new StateKey5(state.primary, (LongFlags)null);
         }

         return state;
      }
      case 9: {
         StateKey5 state = (StateKey5)input;
         // Sets secondary to the target and replaces any existing one without comparing.
         return new StateKey5(state.primary, (LongFlags)this.target);
      }
      case 10: {
         ChatStateSnapshot snapshot = (ChatStateSnapshot)input;
         ChatListProvider pending = snapshot.pending;
         // Without a pending entry, the holder's position is left as it was.
         if (pending != null) {
            int position = pending.position;
            ((ViewStateHolder8)this.target).setPosition(position);
         }

         return Unit.INSTANCE;
      }
      case 11: {
         ChatStateSnapshot snapshot = (ChatStateSnapshot)input;
         ShareRequest4 request = ((CardEvent)this.target).shareRequest;
         // The clock never moves backwards: the result is the larger of the snapshot's nowMs and
         // the request's initialMs, as read by HashUtils3.unboxOrZero.
         long nowMs = Math.max(snapshot.nowMs, HashUtils3.unboxOrZero(request.initialMs));
         ChatListProvider incoming = request.pending;
         boolean replied;
         // The replied flag is true only for a forced entry at or after the cutoff. It is false
         // for an unforced entry strictly after the cutoff, and otherwise it is carried over. For
         // example, with a cutoff of 100, an unforced entry at 150 gives false, an unforced entry
         // at 100 keeps the old flag, and any entry at 90 keeps the old flag.
         if (incoming != null) {
            long incomingMs = incoming.timestampMs;
            long cutoffMs = snapshot.cutoffMs;
            if (incomingMs >= cutoffMs) {
               if (incoming.forced_Boolean) {
                  replied = true;
               } else if (incomingMs > cutoffMs) {
                  replied = false;
               } else {
                  replied = snapshot.replied;
               }
            } else {
               replied = snapshot.replied;
            }
         } else {
            replied = snapshot.replied;
         }

         // The incoming entry replaces the current one when it is newer, or of the default kind when kinds differ.
         ChatListProvider chosen = snapshot.pending;
         // An incoming entry with a timestamp of 0 or below never replaces the current one. Equal
         // timestamps of the same kind favour the incoming entry, because the comparison uses >=.
         if (incoming != null && incoming.timestampMs > 0L) {
            if (chosen == null || (chosen.kindCode != incoming.kindCode ? incoming.kindCode == Constants2.DEFAULT_KIND : incoming.timestampMs >= chosen.timestampMs)) {
               chosen = incoming;
            }
         }

         ChatListProvider merged;
         if (chosen == null) {
            merged = null;
         } else {
            // Rebuilds the chosen entry with the fixed reply text and a final flag of true,
            // keeping its kind, position, timestamp and flagged value.
            if (replied) {
               long timestampMs = chosen.timestampMs;
               int position = chosen.position;
               boolean flagged = chosen.flagged_Boolean;
               Integer kindCode = chosen.kindCode;
               chosen = new ChatListProvider(kindCode, "Your assistant replied.", position, timestampMs, flagged, true);
            }

            // Uses the clamped nowMs from above rather than the snapshot's own value.
            merged = AccountFactory.build(chosen, nowMs, snapshot.limitMs);
         }

         Integer count = request.count;
         // A non-null count from the request takes priority over the snapshot's fallbackCount.
         Integer resolvedCount = count == null ? snapshot.fallbackCount : count;
         // The cutoff only advances. With a cutoff of 100, an entry at 150 makes it 150, and no
         // entry leaves it at 100.
         long latestCutoffMs = Math.max(snapshot.cutoffMs, incoming != null ? incoming.timestampMs : 0L);
         long limitMs = snapshot.limitMs;
         return new ChatStateSnapshot(merged, resolvedCount, nowMs, limitMs, latestCutoffMs, replied);
      }
      case 12: {
         ChatStateSnapshot snapshot = (ChatStateSnapshot)input;
         // Applies the captured entry to the snapshot. Unlike case 11, the reply-text rewrite
         // happens before the comparison, so the rewritten entry is the one that competes.
         ChatListProvider incoming = (ChatListProvider)this.target;
         boolean replied = snapshot.replied;
         if (replied) {
            long timestampMs = incoming.timestampMs;
            int position = incoming.position;
            boolean flagged = incoming.flagged_Boolean;
            Integer kindCode = incoming.kindCode;
            incoming = new ChatListProvider(kindCode, "Your assistant replied.", position, timestampMs, flagged, true);
         }

         ChatListProvider current = snapshot.pending;
         long incomingMs = incoming.timestampMs;
         ChatListProvider merged;
         // Uses the same replacement rule as case 11. When the incoming entry loses, the current
         // entry is still rebuilt through AccountFactory.build with the snapshot's now and limit.
         // When there is no entry at all, the result stays null.
         if (incomingMs > 0L && (current == null || (current.kindCode != incoming.kindCode ? incoming.kindCode == Constants2.DEFAULT_KIND : incomingMs >= current.timestampMs))) {
            merged = AccountFactory.build(incoming, snapshot.nowMs, snapshot.limitMs);
         } else if (current == null) {
            merged = null;
         } else {
            merged = AccountFactory.build(current, snapshot.nowMs, snapshot.limitMs);
         }

         long nowMs = snapshot.nowMs;
         Integer fallbackCount = snapshot.fallbackCount;
         long limitMs = snapshot.limitMs;
         long cutoffMs = snapshot.cutoffMs;
         // Every field except the pending entry is carried over unchanged, including replied.
         return new ChatStateSnapshot(merged, fallbackCount, nowMs, limitMs, cutoffMs, replied);
      }
      case 13: {
         KeyedTimestamp entry = (KeyedTimestamp)input;
         TimestampTracker tracker = (TimestampTracker)this.target;
         // Cases 13 and 14 are identical. A null entry clears both tracker fields and returns
         // null. Otherwise the key and timestamp are stored and the key is returned.
         tracker.lastKey = entry != null ? entry.key : null;
         tracker.lastTimestamp = entry != null ? entry.timestamp : null;
         return entry == null ? null : entry.key;
      }
      case 14: {
         KeyedTimestamp entry = (KeyedTimestamp)input;
         TimestampTracker tracker = (TimestampTracker)this.target;
         tracker.lastKey = entry != null ? entry.key : null;
         tracker.lastTimestamp = entry != null ? entry.timestamp : null;
         return entry == null ? null : entry.key;
      }
      case 15: {
         BannerSettings settings = (BannerSettings)input;
         ((ThreadDispatcher)this.target).store.removeThread(settings.threadKey());
         return Unit.INSTANCE;
      }
      case 18: {
         PropertyWriter writer = (PropertyWriter)this.target;
         // Cases 18–20 set two interstitial properties: 18 sets both to false, 19 sets show to
         // true and disable to false, and 20 sets both to true. Each reads PARAMS index 0 for show
         // and index 1 for disable.
         writer.write(ContinuationSink.createPropertyValue(input, InterstitialSettings.showInterstitialScreen, InterstitialSettings.PARAMS, 0), Boolean.FALSE);
         writer.write(ContinuationSink.createPropertyValue(input, InterstitialSettings.disableRecursiveInterstitial, InterstitialSettings.PARAMS, 1), Boolean.FALSE);
         return Unit.INSTANCE;
      }
      case 19: {
         PropertyWriter writer = (PropertyWriter)this.target;
         writer.write(ContinuationSink.createPropertyValue(input, InterstitialSettings.showInterstitialScreen, InterstitialSettings.PARAMS, 0), Boolean.TRUE);
         writer.write((PropertyValue)InterstitialSettings.disableRecursiveInterstitial.getValue(input, InterstitialSettings.PARAMS[1]), Boolean.FALSE);
         return Unit.INSTANCE;
      }
      case 20: {
         PropertyWriter writer = (PropertyWriter)this.target;
         writer.write(ContinuationSink.createPropertyValue(input, InterstitialSettings.showInterstitialScreen, InterstitialSettings.PARAMS, 0), Boolean.TRUE);
         writer.write(ContinuationSink.createPropertyValue(input, InterstitialSettings.disableRecursiveInterstitial, InterstitialSettings.PARAMS, 1), Boolean.TRUE);
         return Unit.INSTANCE;
      }
      case 21:
         ((PropertyWriter)this.target).write((PropertyValue)ToggleSettings.isEnabled.getValue(input, ToggleSettings.PARAMS[0]), Boolean.FALSE);
         return Unit.INSTANCE;
      case 22:
         ((PropertyWriter)this.target).write(ContinuationSink.createPropertyValue(input, ToggleSettings.isEnabled, ToggleSettings.PARAMS, 0), Boolean.TRUE);
         return Unit.INSTANCE;
      case 23:
         ((PropertyWriter)this.target).write((PropertyValue)AutoLoginSettings.enableAutoLogin.getValue(input, AutoLoginSettings.PARAMS[0]), Boolean.FALSE);
         return Unit.INSTANCE;
      case 24:
         ((PropertyWriter)this.target).write(ContinuationSink.createPropertyValue(input, AutoLoginSettings.enableAutoLogin, AutoLoginSettings.PARAMS, 0), Boolean.TRUE);
         return Unit.INSTANCE;
      case 25:
         ((PropertyWriter)this.target).write(ContinuationSink.createPropertyValue(input, ThrottleExperiment.flagParam, ThrottleExperiment.PARAMS, 0), Boolean.FALSE);
         ((PropertyWriter)this.target).write(ContinuationSink.createPropertyValue(input, ThrottleExperiment.limitParam, ThrottleExperiment.PARAMS, 1), Long.MAX_VALUE);
         ((PropertyWriter)this.target).write(ContinuationSink.createPropertyValue(input, ThrottleExperiment.versionParam, ThrottleExperiment.PARAMS, 2), "2.25.33.2");
         return Unit.INSTANCE;
      case 26:
         ((PropertyWriter)this.target).write(ContinuationSink.createPropertyValue(input, ThrottleExperiment.flagParam, ThrottleExperiment.PARAMS, 0), Boolean.TRUE);
         ((PropertyWriter)this.target).write(ContinuationSink.createPropertyValue(input, ThrottleExperiment.limitParam, ThrottleExperiment.PARAMS, 1), 1750L);
         ((PropertyWriter)this.target).write(ContinuationSink.createPropertyValue(input, ThrottleExperiment.versionParam, ThrottleExperiment.PARAMS, 2), "2.25.33.2");
         return Unit.INSTANCE;
      case 27: {
         ChatMessage3 message = (ChatMessage3)input;
         TranscriptSource source = (TranscriptSource)this.target;
         // Only title, subtitle and footer come from the source. The surrounding nulls and the int
         // arguments follow the parameter order of copyWith$default, so moving one argument means
         // realigning all of them.
         return ChatMessage3.copyWith$default(null, message, null, null, null, null, null, null, null, null, null, null, source.title, source.subtitle, source.footer, null, null, null, null, null, null, null, null, -3670017, 31, 0L, false, false);
      }
      case 28:
         return ChatMessage3.withAttribution((ChatMessage3)input, (ReplyAttribution)this.target);
      case 29: {
         ChatMessage3 message = (ChatMessage3)input;
         // A message already marked SENT is returned unchanged. Any other message is marked failed
         // with the error's message, or with the fixed key when the error or its message is null.
         if (message.sendState != SendState2.SENT) {
            ComputerEventException error = (ComputerEventException)this.target;
            String reason;
            if (error == null || (reason = error.message) == null) {
               reason = "hatch.send_failed";
            }

            return ChatMessage3.markFailed(message, reason);
         }

         return message;
      }
      case 30:
         // Parses the "reactions" array from the target JSON and attaches the result with
         // withMediaItems. Case 31 attaches the captured list directly.
         return ChatMessage3.withMediaItems((ChatMessage3)input, MessageTextUtils.parseEmojiList(JsonFieldUtils.getJsonArray("reactions", (JsonObject)this.target)));
      case 31:
         return ChatMessage3.withMediaItems((ChatMessage3)input, (List)this.target);
      default: {
         BannerSettings settings = (BannerSettings)input;
         DirectThreadSnapshot thread = ((DirectThreadStoreImpl)this.target).getThread(settings.threadKey());
         // Returns false when no thread exists for the key. Otherwise it maps availability to 1 or
         // 0 and passes that to isOneOrFlag with false.
         return thread != null ? InteropUtils.isOneOrFlag(thread.isAvailable() ? 1 : 0, false) : false;
      }
      }
   }
}
