/*
 * Applies user and sync actions to a ThreadViewModel's ThreadState3 through one Function1,
 * selected by caseId. Most cases replace the state in the model's stateHolder inside a retry loop,
 * and each attempt derives the new copy from the value just read, so a concurrent update is built
 * on rather than overwritten. Case 0 advances and reports the seen position and logs an event.
 * Case 1 pushes a caption to the upload manager and then removes media from the state. Cases 2, 3
 * and the default return a transformed input state without touching the holder, and cases 15–18
 * forward events to a controller. Ids 4 and 5 have no case and reach the default branch.
 */
package app.ui;

import X.ARP;
import X._6jZ;

import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.messaging.slidesend.media.SlideOptimisticMediaUploadManager;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.gallery.model.GalleryItem;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// Pooled one-argument callbacks acting on a thread view model; caseId selects which body runs.
// The empty while loops retry a compare-and-set on the state holder until it succeeds.
public final class ThreadViewModelActions extends _6jZ implements Function1 {
   /**
    * Fixed at construction. Ids without a case, such as 4 and 5, reach the default branch, which
    * needs a ThreadState3 input and a SelectedItem target.
    */
   public final int caseId;
   public final Object target;

   public ThreadViewModelActions(Object target, int caseId) {
      super(1);
      this.caseId = caseId;
      this.target = target;
   }

   @Override
   public final Object invoke(Object input) {
      switch(this.caseId) {
      case 0: {
         ThreadViewModel model = (ThreadViewModel)this.target;
         ThreadState3 state = ThreadViewModel.getState(model);
         Number latest = state.latestMs;
         // Nothing is emitted, updated or logged when latestMs is null, but the method still
         // returns a new CaseAction below. For seenMs, pendingMs takes priority over latestMs.
         if (latest != null) {
            long latestMs = latest.longValue();
            Number pending = state.pendingMs;
            long seenMs;
            if (pending != null) {
               seenMs = pending.longValue();
            } else {
               seenMs = latestMs;
            }

            markSeen: {
               // While syncing, a thread state that is not ready has its lastSeenMs copied into
               // the held state. The seen value is then emitted in either case.
               if (state.isSyncing) {
                  if (!ComposeModifierHelpers.getStateK2(model.threadState).isReady) {
                     ARP stateHolder = model.stateHolder;
                     Object value;
                     while (!stateHolder.ANV(value = stateHolder.getValue(), ThreadState3.copyWithFlags$default((ThreadState3)value, ComposeModifierHelpers.getStateK2(model.threadState).lastSeenMs, -24577))) {}
                  }

                  model.eventSink.emit(String.valueOf(seenMs));
               } else {
                  // Outside syncing, the seen value is emitted only when it exceeds the stored
                  // lastSeenMs. For example, with a stored 200, a seen 250 emits "250". A seen 200
                  // skips the emit, and when latestMs is also 0 it leaves the block before the
                  // ready update.
                  if (seenMs > HashUtils3.unboxOrZero(state.lastSeenMs)) {
                     model.eventSink.emit(String.valueOf(seenMs));
                  } else if (latestMs == 0L) {
                     break markSeen;
                  }

                  if (!state.isReady) {
                     ARP stateHolder = model.stateHolder;
                     Object value;
                     while (!stateHolder.ANV(value = stateHolder.getValue(), ThreadState3.copyWithFlags$default((ThreadState3)value, null, -16385))) {}
                  }
               }
            }

            String chatId = state.chatId;
            // Logging runs whenever chatId is non-null, even after leaving markSeen early. The
            // chat id suffix is appended only for a non-empty id.
            if (chatId != null) {
               UserSession session = model.session;
               // The SessionHolder is fetched from the session, or created by the case-27 supplier
               // if it is absent.
               SessionHolder holder = (SessionHolder)CollectionUtils4.getOrCreate(session, SessionHolder.class, new CaseDispatchSupplier(session, 27));
               EventTracker tracker = Trackers.get();
               UserSession holderSession = holder.session;
               StringBuilder builder = StringResolver2.newBuilder(holderSession.userId);
               if (chatId.length() != 0) {
                  builder.append(";chat_id:");
                  builder.append(chatId);
               }

               String payload = builder.toString();
               String eventName = StringTable.get(1045);
               tracker.logger.log(holderSession, eventName, payload);
            }
         }

         // A new CaseAction(5) is returned on every path.
         return new CaseAction(5);
      }
      case 1: {
         // Finds the first gallery item whose medium id matches the id taken from the input.
         int mediaId = CollectionUtils4.toInt(input);
         ThreadViewModel model = (ThreadViewModel)this.target;
         GalleryItem match = null;
         for (Object candidate : ComposeModifierHelpers.getStateK2(model.threadState).items) {
            Medium medium = ((GalleryItem)candidate).medium;
            if (medium != null && medium.id == mediaId) {
               match = (GalleryItem)candidate;
               break;
            }
         }

         if (match != null) {
            Medium medium = match.medium;
            if (medium != null) {
               String path = medium.path;
               SlideOptimisticMediaUploadManager manager = model.uploadManager;
               String caption = ThreadState3.getCaption(model.threadState);
               // The upload manager is told about the change only when a match with a medium
               // exists. A null caption is sent as an empty string.
               manager.updateMedia(path, caption == null ? "" : caption);
            }
         }

         ARP stateHolder = model.stateHolder;
         Object current;
         ThreadState3 state;
         AbstractCollection remaining;
         // Each attempt rebuilds the remaining list from the freshly read state, so a retry
         // filters the newest items. Every item with that id is dropped, not only the first.
         do {
            current = stateHolder.getValue();
            state = (ThreadState3)current;
            List items = state.items;
            remaining = CollectionUtils4.newList();
            for (Object item : items) {
               Medium medium = ((GalleryItem)item).medium;
               if (medium != null && medium.id == mediaId) {
                  continue;
               }

               remaining.add(item);
            }
         } while (!stateHolder.ANV(current, ThreadState3.withItems(state, ImmutableListFactory.copyOf(remaining))));

         return Unit.INSTANCE;
      }
      case 2:
         // Cases 2 and 3 only return a copy of the input state, and the holder is left unchanged.
         return ThreadState3.copyWithMode$default(null, (ThreadState3)input, (ThreadMode)this.target, -1, -257);
      case 3:
         return ThreadState3.copyWithSubList$default((ThreadState3)input, null, (ThreadSelection)this.target, -1, -193);
      case 6: {
         boolean enabled = CollectionUtils4.asBoolean(input);
         ARP stateHolder = ((ThreadViewModel)this.target).stateHolder;
         Object current;
         ThreadState3 state;
         do {
            current = stateHolder.getValue();
            state = (ThreadState3)current;
         } while (!stateHolder.ANV(current, enabled ? ThreadState3.resetStatus(state, 503) : ThreadState3.copyWithStatus$default(null, DefaultStatus.INSTANCE, state, -524289, 503)));

         return Unit.INSTANCE;
      }
      case 7: {
         boolean enabled = CollectionUtils4.asBoolean(input);
         ARP stateHolder = ((ThreadViewModel)this.target).stateHolder;
         Object current;
         ThreadState3 state;
         do {
            current = stateHolder.getValue();
            state = (ThreadState3)current;
         } while (!stateHolder.ANV(current, ThreadState3.withOverlay(state, enabled ? ComposerOverlay.INSTANCE : state.overlay)));

         return Unit.INSTANCE;
      }
      case 8: {
         ThreadSelection selection = (ThreadSelection)input;
         ARP stateHolder = ((ThreadViewModel)this.target).stateHolder;
         Object value;
         while (!stateHolder.ANV(value = stateHolder.getValue(), ThreadState3.withSubList((ThreadState3)value, selection))) {}
         return Unit.INSTANCE;
      }
      case 9: {
         boolean enabled = CollectionUtils4.asBoolean(input);
         ARP stateHolder = ((ThreadViewModel)this.target).stateHolder;
         Object current;
         ThreadState3 state;
         do {
            current = stateHolder.getValue();
            state = (ThreadState3)current;
         } while (!stateHolder.ANV(current, ThreadState3.withOverlay(state, enabled ? ReplyOverlay.INSTANCE : state.overlay)));

         return Unit.INSTANCE;
      }
      case 10: {
         ThreadMediaState media = (ThreadMediaState)input;
         ARP stateHolder = ((ThreadViewModel)this.target).stateHolder;
         Object value;
         while (!stateHolder.ANV(value = stateHolder.getValue(), ThreadState3.copyWithMedia$default((ThreadState3)value, null, media, -268435457, -1))) {}
         return Unit.INSTANCE;
      }
      case 11: {
         int mediaCount = CollectionUtils4.toInt(input);
         ARP stateHolder = ((ThreadViewModel)this.target).stateHolder;
         Object value;
         while (!stateHolder.ANV(value = stateHolder.getValue(), ThreadState3.copyWithMediaId$default(null, (ThreadState3)value, mediaCount, null, -4194305, -1))) {}
         return Unit.INSTANCE;
      }
      case 12: {
         Event event = (Event)input;
         ThreadViewModel model = (ThreadViewModel)this.target;
         EventBinding binding = null;
         if (event != null) {
            EventHandler handler = EventHandlerProvider.get(model.session);
            if (handler != null) {
               binding = new EventBinding();
               binding.event = event;
               binding.handler = handler;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
         }

         // The binding is set before the state update. It is null when the event is null or the
         // session has no handler, which clears any earlier binding.
         model.pendingBinding = binding;
         ARP stateHolder = model.stateHolder;
         Object value;
         while (!stateHolder.ANV(value = stateHolder.getValue(), ThreadState3.copyWithToggles$default(null, (ThreadState3)value, null, 0, -1, -1, -257, false, true, false))) {}
         return Unit.INSTANCE;
      }
      case 13: {
         ThreadPreview preview = (ThreadPreview)input;
         ARP stateHolder = ((ThreadViewModel)this.target).stateHolder;
         Object value;
         while (!stateHolder.ANV(value = stateHolder.getValue(), ThreadState3.copyWithPreview$default(preview, (ThreadState3)value, null, -3670017, -1))) {}
         return Unit.INSTANCE;
      }
      case 14: {
         String text = (String)input;
         ARP stateHolder = ((ThreadViewModel)this.target).stateHolder;
         Object value;
         while (!stateHolder.ANV(value = stateHolder.getValue(), ThreadState3.copyWithText$default((ThreadState3)value, text, null, -1, Integer.MAX_VALUE))) {}
         // Unlike its neighbours, this case returns CollectionUtils4.emptyValue() instead of Unit.
         return CollectionUtils4.emptyValue();
      }
      case 15: {
         Event event = (Event)input;
         EventController controller = (EventController)this.target;
         // Cases 15 and 16 ignore a null controller. Cases 17 and 18 call the controller without
         // checking for null.
         if (controller != null) {
            controller.onEventAdded(event);
         }

         return Unit.INSTANCE;
      }
      case 16: {
         Event event = (Event)input;
         EventController controller = (EventController)this.target;
         if (controller != null) {
            controller.onEventRemoved(event);
         }

         return Unit.INSTANCE;
      }
      case 17: {
         Event event = (Event)input;
         ((EventController)this.target).onEventAdded(event);
         return Unit.INSTANCE;
      }
      case 18: {
         Event event = (Event)input;
         ((EventController)this.target).onEventRemoved(event);
         return Unit.INSTANCE;
      }
      default:
         // The captured SelectedItem is applied to the input state and the copy is returned,
         // leaving the holder unchanged.
         return ThreadState3.copyWithSelectedItem$default((SelectedItem)this.target, null, null, (ThreadState3)input, -1, -33);
      }
   }
}
