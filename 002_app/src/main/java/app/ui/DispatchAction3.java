/*
 * Runs one of many small deferred actions, chosen by the integer kind, when invoke() is called
 * with no arguments. Three untyped slots (target, payload, extra) carry the objects for that
 * action, and each branch casts them to the types it needs. Most branches forward slot values to a
 * callback, handler, view model or service and return Unit. Case 0 returns a computed value or a
 * fallback, case 1 a ServiceBundle, case 27 a message string, and an unknown kind returns null.
 * Case 3 coordinates with CaptureSession under that session's lock so a transport is installed
 * only while a task still holds its claim.
 */
package app.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;

import com.dalnera.barcelona.feed.ama.data.AmaReminderActionState;
import com.dalnera.barcelona.location.api.LocationRepository;
import com.dalnera.barcelona.location.model.LocationModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;
import com.meta.hatch.model.HatchDeltaTranscript;
import com.meta.hatch.shopping.model.PdpVariantGroup;
import com.meta.hatch.shopping.model.PdpVariantOption;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchAction3 extends LambdaBase implements Function0 {
   /**
    * Selects the branch in invoke(); the same object can sit in a different slot depending on this
    * value.
    */
   public final int kind;
   /**
    * Meaning and runtime type of the three slots depend on kind; a slot cast to the wrong type for
    * its kind throws ClassCastException in invoke().
    */
   public final Object extra;
   public final Object payload;
   public final Object target;

   /**
    * Arguments arrive as target, payload, extra, which is not the order the fields are declared
    * in.
    */
   public DispatchAction3(int kind, Object target, Object payload, Object extra) {
      super(0);
      this.kind = kind;
      this.extra = extra;
      this.payload = payload;
      this.target = target;
   }

   /**
    * Places the three arguments where the branches read them: kinds 20 and 21 read the setting
    * from extra, the text callback from payload and the pair callback from target, while kind 23
    * reads setting from target, text callback from extra and pair callback from payload.
    */
   public DispatchAction3(ToggleSettingModel setting, Function1 onText, PairCallback onValue, int kind) {
      super(0);
      this.kind = kind;
      switch (kind) {
         case 20:
         case 21:
            this.extra = setting;
            this.payload = onText;
            this.target = onValue;
            break;
         default:
            this.target = setting;
            this.extra = onText;
            this.payload = onValue;
      }
   }

   @Override
   public Object invoke() {
      switch (this.kind) {
         case 0:
            try {
               // Evaluates target as a zero-argument function; if it throws, the error is reported
               // to the render context's error sink and payload is returned as the fallback value.
               return CoreUtils.invokeFunction0(this.target);
            } catch (Exception e) {
               GarvoriaErrorReporter.reportError(((GarvoriaRenderContext)this.extra).errorSink, StringTable3.lookupString(383), "Error parsing a Text input attribute read at mount", e);
               return this.payload;
            }
         case 1: {
            // The holder comes from a lazy provider and is null-checked before the query in
            // payload is submitted with extra wrapped as the owner; the submit result becomes the
            // first part of the returned ServiceBundle.
            ConfigHolder37 holder = (ConfigHolder37)((LazyProvider3)this.target).getValue();
            NullChecks.checkNotNull(holder);
            GraphQLQuery query = (GraphQLQuery)this.payload;
            OriginalSoundFetchHandler fetchHandler = new OriginalSoundFetchHandler(this.extra, 0);
            return new ServiceBundle(holder.submitQuery(new OwnerWrapper(this.extra, 1), fetchHandler, query, NoopCallback.INSTANCE), null, null);
         }
         case 2: {
            ResultGate gate = (ResultGate)this.target;
            // The gate is applied to the session only once it reports satisfied; otherwise this
            // branch does nothing.
            if (gate.isSatisfied()) {
               CaptureSession.applyGate((MoqTrack)this.payload, (CaptureSession)this.extra, gate);
            }
            return Unit.INSTANCE;
         }
         case 3: {
            CaptureSession session = (CaptureSession)this.extra;
            Object lock = session.lock;
            TimedTask task = (TimedTask)this.target;
            boolean claimed;
            synchronized(lock) {
               // First claim check; if this task no longer owns the session, no transport is built
               // at all.
               claimed = CaptureSession.tryClaim(session, task);
            }

            if (!claimed) {
               return Unit.INSTANCE;
            }

            TransportHandle transport;
            try {
               PreloadScheduler scheduler = session.scheduler;
               // The transport is built outside the lock, so the listener factory runs without
               // holding the session lock.
               transport = new TransportHandle(
                  (PlaybackListener3)scheduler.listenerFactory.invoke((ClipItem)this.payload), scheduler.executor
               );
            } catch (RuntimeException e) {
               synchronized(lock) {
                  // A failed build fails the reopen only if the session is still claimed by this
                  // same task, so a newer task's session is left alone.
                  if (session.state == Constants2.STATE_CLAIMED && session.activeTask == task) {
                     CaptureSession.failReopen(session, "transport reopen failed", null);
                  }

                  return Unit.INSTANCE;
               }
            }

            // Any break out of this block falls through to the closeTransport call below it, which
            // releases a transport the session did not take.
            reopen: {
               try {
                  boolean stillClaimed;
                  try {
                     synchronized(lock) {
                        // The claim is checked again because the lock was released while the
                        // transport was built, and another task may have taken over meanwhile.
                        stillClaimed = CaptureSession.tryClaim(session, task);
                        if (stillClaimed) {
                           session.transport = transport;
                           session.isReopening = false;
                           // With no active sink a fresh open is done; otherwise the reopen reuses
                           // the existing sink, and listeners are notified in both cases.
                           if (session.activeSink == null) {
                              CaptureSession.openNew(session);
                           } else {
                              CaptureSession.reopenWithSink(session);
                           }

                           CaptureSession.notifyReopened(session);
                        }
                     }
                  } catch (RuntimeException e) {
                     Logger9.logWarning("MoqPreload", e, "%s kept claim: reopening the transport failed", session.sessionLabel);
                     synchronized(lock) {
                        // Clears session.transport only if it still points at this transport, so a
                        // transport installed by someone else is not dropped.
                        if (session.transport == transport) {
                           session.transport = null;
                        }

                        if (session.state == Constants2.STATE_CLAIMED && session.activeTask == task) {
                           CaptureSession.failReopen(session, "transport reopen failed", null);
                        }
                        break reopen;
                     }
                  }

                  // On success the session holds the transport, so it must not be closed here.
                  if (stillClaimed) {
                     // The session now owns the transport, so it stays open.
                     return Unit.INSTANCE;
                  }
               } catch (Throwable e) {
                  // Any other throwable closes the transport before rethrowing, so it is not
                  // leaked.
                  CaptureSession.closeTransport(transport);
                  throw e;
               }
            }

            // Reached when the recheck lost the claim or installing the transport failed; no
            // session owns the transport, so it is closed.
            CaptureSession.closeTransport(transport);
            return Unit.INSTANCE;
         }
         case 4: {
            ReminderDispatcher dispatcher = (ReminderDispatcher)this.payload;
            // The reminder key comes from the wrapped content in extra; the action state in target
            // is dispatched with it.
            String reminderKey = ((ReminderWrapper)this.extra).content.reminderKey;
            dispatcher.dispatch((AmaReminderActionState)this.target, reminderKey);
            return Unit.INSTANCE;
         }
         // Cases 5 and 6 differ only in the composer value type read from payload; both pass extra
         // first and that value second.
         case 5:
            ((PairCallback)this.target).invoke(this.extra, ((ComposerValue)(ListItem9)this.payload).value);
            return Unit.INSTANCE;
         case 6:
            ((PairCallback)this.target).invoke(this.extra, ((ComposerValueB)(ListItem9)this.payload).value);
            return Unit.INSTANCE;
         case 7:
            ((AmaCaptionHandler)this.target).onLinkCard((LinkCard)this.payload, ((ListItem9)this.extra).getKey());
            return Unit.INSTANCE;
         // Only the item's delegate data, the card's image URL and caption, and the item key are
         // passed; the remaining caption arguments are null. The item must be a ListItemWrapper.
         case 8: {
            AmaCaptionHandler handler = (AmaCaptionHandler)this.payload;
            ImageCard card = (ImageCard)this.target;
            ListItem9 item = (ListItem9)this.extra;
            String key = item.getKey();
            handler
               .showCaption(
                  ((ListItemWrapper)item).delegate.data,
                  card.imageUrl,
                  card.caption,
                  key,
                  null,
                  null,
                  null,
                  null,
                  null
               );
            return Unit.INSTANCE;
         }
         case 9: {
            LocationRepository repository = LocationRepository.getInstance((UserSession)this.extra);
            ListItem9 item = (ListItem9)this.payload;
            TrackInfo info = (TrackInfo)item;
            String trackIdText = info.trackIdText;
            // Throws NumberFormatException for non-numeric text, before any location is saved.
            long trackId = Long.parseLong(trackIdText);
            String locationName = info.locationName;
            // The location is saved with only the name and numeric track id set, then the handler
            // gets the original text id.
            repository.saveLocation(
               new LocationModel(null, null, locationName, null, null, null, null, null, null, null, (String)null, (String)null, trackId)
            );
            ((AmaCaptionHandler)this.target).onLocationSelected(item.getKey(), trackIdText, locationName);
            return Unit.INSTANCE;
         }
         case 10: {
            // The handler may be null; the title is always read from extra, and the dismissed
            // check runs whether or not a handler exists.
            AmaCaptionHandler handler = (AmaCaptionHandler)this.target;
            if (handler != null) {
               handler.onTitle(((MessageAttachments)this.extra).title);
            }

            MessageAttachments attachments = (MessageAttachments)this.extra;
            if (attachments.isDismissed) {
               // A dismissed attachment only marks payload consumed and skips the details call.
               CollectionUtils4.markConsumed(this.payload);
            } else {
               if (handler != null) {
                  String title = attachments.title;
                  // The title fills two parameters; -1, the view state's mode and the failed flag
                  // are the only other non-default values.
                  handler.onDetails(
                     null,
                     null,
                     null,
                     null,
                     title,
                     title,
                     null,
                     null,
                     null,
                     null,
                     null,
                     null,
                     null,
                     null,
                     -1,
                     attachments.viewState.mode,
                     false,
                     false,
                     attachments.isFailed,
                     false,
                     false,
                     false,
                     true
                  );
               }
            }

            return Unit.INSTANCE;
         }
         // Kinds 11 and 19 share this path: the row's secondary action and the descriptor value go
         // to the pair callback.
         case 11:
         case 19:
            ((PairCallback)this.payload).invoke(
               ((ThreadRowModel)this.extra).getSecondaryAction(), ((SettingsDescriptor)this.target).value
            );
            return Unit.INSTANCE;
         case 12:
            try {
               ((ConnectivityManager)this.payload).unregisterNetworkCallback((DefaultNetworkCallback)this.target);
            } catch (RuntimeException e) {
               // An unregister failure is logged and swallowed, so this cleanup never throws.
               Logger9.logError(StringTable.getString(829), "failed to unregister default network callback", (Throwable)e);
            }

            return Unit.INSTANCE;
         case 13: {
            CancellableLoader2 loader = (CancellableLoader2)this.extra;
            Throwable error = (Throwable)this.target;
            // The loader is marked finished with the error before the consumer hears of it.
            loader.finish(false, error);
            try {
               ((FailableRequest)loader).consumer.onFailure(error);
            } finally {
               // Release runs even if the consumer's onFailure throws.
               CancellableLoader2.release((LoadResult3)this.payload, loader);
            }

            return Unit.INSTANCE;
         }
         case 14: {
            ProgressiveImageLoader loader = (ProgressiveImageLoader)this.extra;
            // The loader is completed first; the scan type is FALL_BACK_IMAGE when the URI calls
            // for a fallback, otherwise FULL_IMAGE.
            loader.complete(true, null);
            ProgressiveImageLoader.handleResult(
               (ImageRequest3)this.target,
               loader,
               ImageRequestUtils.shouldUseFallback((FetchUri)this.payload) ? ImageScanType.FALL_BACK_IMAGE : ImageScanType.FULL_IMAGE,
               true
            );
            return Unit.INSTANCE;
         }
         case 15: {
            SnoozeController controller = (SnoozeController)this.target;
            // 24 hours
            controller.snoozeFor(86400000L);
            controller.commit();
            ((SnoozeListener)this.payload).onSnooze(SnoozeReason.SNOOZE_STALE_BUILD_BUILD);
            // Marks extra consumed after the listener has been told.
            CollectionUtils4.markConsumed(this.extra);
            return Unit.INSTANCE;
         }
         case 16: {
            SnoozeController controller = (SnoozeController)this.target;
            // one hour
            controller.snoozeFor(3600000L);
            PrefsEditor editor = controller.prefs.edit();
            // Separately stores a timestamp 24 hours ahead; for a clock of 1,000,000 ms the stored
            // value is 87,400,000.
            long snoozeUntil = System.currentTimeMillis() + 86400000L;
            editor.putLong(ConstantStrings.getConstantString(80), snoozeUntil);
            editor.apply();
            // Commit comes after the preference edit has been applied.
            controller.commit();
            ((SnoozeListener)this.payload).onSnooze(SnoozeReason.SNOOZE_OTHER);
            CollectionUtils4.markConsumed(this.extra);
            return Unit.INSTANCE;
         }
         case 17:
            // Logs and marks target consumed only when the event passes the notify filter;
            // otherwise nothing happens.
            if (AssetFilter.shouldNotify((AssetEvent)this.extra)) {
               String message = HashUtils3.concatWith("downloadRemoteAssetsByAssetType: errorCallback FIRED for type=", this.payload);
               Logger9.logDebug(StringTable5.getString(169), message);
               CollectionUtils4.markConsumed(this.target);
            }

            return Unit.INSTANCE;
         case 18: {
            SettingsScreenViewModel model = (SettingsScreenViewModel)this.target;
            SettingValue value = ((ToggleSettingModel)(Enableable)this.extra).value;
            // The view model is always told of the change; the payload function runs only for a
            // non-default value.
            model.onSettingChanged(value);
            if (!ValueHelper.isDefault(value)) {
               ObjectHelpers.invokeFunction1(this.payload, value);
            }

            return Unit.INSTANCE;
         }
         case 20:
         case 21: {
            ToggleSettingModel setting = (ToggleSettingModel)this.extra;
            // Text-valued settings go to the one-argument callback as value.toString(); others go
            // to the pair callback with value and extra.
            if (setting.asString) {
               ((Function1)this.payload).invoke(setting.value.toString());
            } else {
               ((PairCallback)this.target).invoke(setting.value, setting.extra);
            }

            return Unit.INSTANCE;
         }
         case 22: {
            BooleanSettingModel booleanSetting = (BooleanSettingModel)(Enableable)this.target;
            SettingsDescriptor icon = booleanSetting.icon;
            // Each half runs independently: a null icon or descriptor skips only that half, and
            // both halves use the same payload callback.
            if (icon != null) {
               ((PairCallback)this.payload).invoke(booleanSetting.titleModel, icon.value);
            }

            LinkSettingModel linkSetting = (LinkSettingModel)(Enableable)this.extra;
            SettingsDescriptor descriptor = linkSetting.descriptor;
            if (descriptor != null) {
               ((PairCallback)this.payload).invoke(linkSetting.key, descriptor.value);
            }

            return Unit.INSTANCE;
         }
         case 23: {
            ToggleSettingModel setting = (ToggleSettingModel)this.target;
            if (setting.asString) {
               ((Function1)this.extra).invoke(setting.value.toString());
            } else {
               ((PairCallback)this.payload).invoke(setting.value, setting.extra);
            }

            return Unit.INSTANCE;
         }
         case 24: {
            HatchLinkInfo linkInfo = (HatchLinkInfo)((HatchChatViewModel)this.extra).services.hatchRepository.selectedHatch.get();
            ChatMessage3 message = (ChatMessage3)this.payload;
            Context context = (Context)this.target;
            NullChecks.checkContextNotNull(context);
            // Message id fallback order: quotedText, then the transcript's messageId, then
            // message.messageId. For example, a null quotedText with a transcript whose id is null
            // ends on message.messageId.
            String messageId = message.quotedText;
            if (messageId == null) {
               HatchDeltaTranscript transcript = message.transcript;
               if (transcript != null) {
                  messageId = transcript.messageId;
                  if (messageId == null) {
                     messageId = message.messageId;
                  }
               } else {
                  messageId = message.messageId;
               }
            }

            // With no selected link info, nothing is copied.
            if (linkInfo != null) {
               String primaryId = linkInfo.primaryId;
               String hatchId;
               // The id is the segment lastSegmentOf returns for primaryId; if it is null or
               // blank, fallbackId is used, and if that is also null or blank the branch returns
               // without copying.
               if (primaryId == null || (hatchId = StringUtils2.lastSegmentOf(primaryId, primaryId, '.')) == null || StringUtils2.isBlank(hatchId)) {
                  hatchId = linkInfo.fallbackId;
                  if (hatchId == null || StringUtils2.isBlank(hatchId)) {
                     return Unit.INSTANCE;
                  }
               }

               // The link carries the hatch id, message id, view and source as query parameters.
               String url = CollectionUtils4.toUriString(
                  StringResolver2.appendParam(
                     ObjectHelpers.parseUri("https://tools.example/hatchery")
                        .buildUpon()
                        .appendQueryParameter("hatch", hatchId)
                        .appendQueryParameter("message_id", messageId)
                        .appendQueryParameter("view", "all"),
                     "source",
                     "inference"
                  )
               );

               try {
                  Object systemService = context.getSystemService("clipboard");
                  // Copies only when the clipboard service really is a ClipboardManager; a runtime
                  // failure is logged instead of thrown.
                  if (systemService instanceof ClipboardManager) {
                     ViewHelpers2.copyToClipboard((ClipboardManager)systemService, "Pariscope", url);
                  }
               } catch (RuntimeException e) {
                  Logger9.logFailure("HatchPariscopeLauncher", StringTable4.lookupString(219), e);
               }
            }

            return Unit.INSTANCE;
         }
         case 25:
         case 26:
            ((PairCallback)this.payload).invoke(((PdpVariantGroup)this.target).id, ((PdpVariantOption)this.extra).id);
            return Unit.INSTANCE;
         case 27:
            // Returns a message naming both conflicting values and the field, not Unit.
            return ImageUrlFactory.newBuilderWith("Attempting to assign conflicting values '")
               .append(this.target)
               .append("' and '")
               .append(this.extra)
               .append("' to field '")
               .append(((FieldMeta)this.payload).getName())
               .append('\'')
               .toString();
         default:
            // Unknown kinds do nothing and return null.
            return null;
      }
   }
}
