/*
 * Runs one of twenty small callbacks, picked by the integer type, over up to six captured values
 * that each case casts to the types it needs. Cases cover checking a form prediction result,
 * building a warm-up helper, dispatching media, inbox and profile actions, share-sheet recipients,
 * gallery cleanup, direct-message logging and a recent-identifier cache, an insights CSV export,
 * confirmation dialogs, login screen setup and launch, footer CTA clicks, and building a 9:16
 * card. Most cases return Unit; cases 1, 12, 16 and 19 return a built object or a Boolean, and an
 * unknown type returns null. The second constructor fixes which slot holds each value for cases 9
 * and 10.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableMap;
import com.dalnera.barcelona.messaging.inbox.data.InboxRepository;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.barcelona.share.viewmodel.MessagingShareSheetViewModel;
import com.dalnera.basel.gallery.viewmodel.GalleryViewModel;
import com.dalnera.common.gallery.model.GalleryItem;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.aspectratioutil.targetviewsizeprovider.NineSixteenLayoutConfigImpl;
import com.dalnera.model.direct.messageid.DirectMessageIdentifier;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

// Shared body for several lambdas; "type" selects which one runs.
public final class SwitchLambda5 extends LambdaBase implements Function0 {
   /**
    * Selects the case in invoke(); values outside 0 to 19 fall to the default branch, which
    * returns null.
    */
   public final int type;
   /**
    * The six slots have no fixed meaning; each case casts them differently, so a new caller must
    * place values in exactly the slots its case reads.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;

   /**
    * General constructor: each argument goes into the slot of the same name, so the caller must
    * know the slot layout of the chosen case.
    */
   public SwitchLambda5(int type, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
      super(0);
      this.type = type;
      this.first = first;
      this.fourth = fourth;
      this.second = second;
      this.third = third;
      this.fifth = fifth;
      this.sixth = sixth;
   }

   /**
    * Typed constructor for the message cases: session goes to fifth, action to sixth, thirdHolder
    * to first and flag to fourth, so case 10 reads its identifier from thirdHolder and its key
    * from the action.
    */
   public SwitchLambda5(UserSession session, DirectMessageAction action, FlagHolder20 flag, ValueHolder30 firstHolder, ValueHolder30 secondHolder, ValueHolder30 thirdHolder, int type) {
      super(0);
      this.type = type;
      this.fifth = session;
      this.sixth = action;
      // Case 9 reads the two holders in swapped order.
      if (type != 9) {
         // For every type except 9, firstHolder lands in second and secondHolder in third.
         this.second = firstHolder;
         this.third = secondHolder;
      } else {
         // For type 9, firstHolder lands in third, so case 9 tries firstHolder's value as the tag
         // key before falling back to secondHolder's.
         this.third = firstHolder;
         this.second = secondHolder;
      }

      this.first = thirdHolder;
      this.fourth = flag;
   }

   @Override
   public final Object invoke() {
      switch(this.type) {
      case 0: {
         // Acts only when the flag in second is true, the cart session is not closed, and the
         // session returned by the cancel callback is this same instance; a stale session is
         // ignored.
         if (BooleanUtils.isTrue(this.second)) {
            CartSession session = (CartSession)this.sixth;
            if (!session.state.closed && ((AutofillSession2)this.fifth).onCancel.invoke() == session) {
               AsyncResult result = (AsyncResult)this.third;
               boolean isSuccessResult = result instanceof SuccessResult;
               ResultDetails details = null;
               // Details are taken only from a success result; any other result leaves them null.
               if (isSuccessResult) {
                  details = ((SuccessResult)result).details;
               }

               boolean matched;
               // matched is true only when all of these hold: the result is a success with status
               // SUCCESS, it has no predictions, details exist, and either no match is required or
               // unmatched is allowed. When a match is required, both keys must also be non-null
               // and the binary predicate must accept them.
               evaluate: {
                  boolean eligible;
                  check: {
                     if (isSuccessResult) {
                        SuccessResult success = (SuccessResult)result;
                        if (success.status == ResultStatus.SUCCESS) {
                           java.util.Set predictions = success.predictions;
                           // A null prediction set is treated the same as an empty one.
                           if (predictions == null || predictions.isEmpty()) {
                              if (details == null) {
                                 matched = false;
                                 break evaluate;
                              }

                              if (!details.requiresMatch || details.allowUnmatched) {
                                 eligible = true;
                                 break check;
                              }
                           }
                        }
                     }

                     // Every path that did not set eligible to true lands here; with eligible
                     // false, the formula below always yields false.
                     eligible = false;
                     if (details == null) {
                        matched = false;
                        break evaluate;
                     }
                  }

                  String leftKey = details.leftKey;
                  String rightKey = details.rightKey;
                  // Example: requiresMatch true, allowUnmatched true, keys "a" and "b", and a
                  // predicate that rejects them gives matched false; with requiresMatch false the
                  // keys are never compared.
                  matched = eligible && (!details.requiresMatch || leftKey != null && rightKey != null && InteropUtils.invokeBinaryPredicate(leftKey, rightKey, (SuspendFunction2)this.fourth));
               }

               Function3 callback = (Function3)this.first;
               // Both flags are ANDed with matched first, so details is dereferenced only when
               // matched is true and therefore non-null.
               boolean requiresMatch = matched && details.requiresMatch;
               // Tags default to true when the helper finds none; the callback receives the
               // match-required flag, the tags flag and matched.
               CoreUtils.invokeTriple(requiresMatch, matched && CollectionUtils4.orDefault(details.tags, true), callback, matched);
            }
         }

         return Unit.INSTANCE;
      }
      case 1: {
         // Builds a warm-up helper from the frame manager's context, connection state, media
         // reference and experiment config, together with the captured callbacks, coordinator,
         // thread handle and pending reference.
         InnerFrameManager manager = (InnerFrameManager)this.fifth;
         Context context = manager.context;
         ViewCallbacks3 callbacks = (ViewCallbacks3)this.sixth;
         ItemFetchCoordinator coordinator = (ItemFetchCoordinator)((LazyValue3)this.second).getValue();
         ThreadHandle threadHandle = (ThreadHandle)this.fourth;
         AtomicReference reference = (AtomicReference)this.first;
         ConnectionState2 connectionState = manager.connectionState;
         MediaRef5 mediaRef = manager.mediaRef;
         ThreadConfig2 experimentConfig = manager.experimentConfig;
         long configuredTimeout = CollectionUtils4.getConfigLong(CollectionUtils4.getConfigSource(experimentConfig.configSource, false), 36603334797432401L);
         // A configured timeout of zero or below means unset: 0 gives 3000 ms, while 1500 stays
         // 1500 ms.
         long timeoutMs = configuredTimeout <= 0L ? 3000L : configuredTimeout;
         // The delay is used as read, with no default applied.
         long delayMs = CollectionUtils4.getConfigLong(CollectionUtils4.getConfigSource(experimentConfig.configSource, false), 36603334797301328L);
         Function0 onComplete = (Function0)this.third;
         DefaultPolicy2 policy = DefaultPolicy2.INSTANCE;
         Preconditions.checkNotNull(context);
         // The context, coordinator and media reference are checked before any field is set, so a
         // missing one fails before the helper is built.
         Preconditions.requireNonNullBox(coordinator);
         Preconditions.requireNonNullItem(mediaRef);
         WarmUpImpl warmUp = new WarmUpImpl();
         warmUp.callbacks = callbacks;
         warmUp.coordinator = coordinator;
         warmUp.threadHandle = threadHandle;
         warmUp.pendingReference = reference;
         warmUp.connectionState = connectionState;
         warmUp.mediaRef = mediaRef;
         warmUp.timeoutMs = timeoutMs;
         warmUp.delayMs = delayMs;
         warmUp.onComplete = onComplete;
         warmUp.policy = policy;
         warmUp.contextService = ViewUtils.forContext(context);
         // Pending and completed entries get separate new maps, so no helper shares them with
         // another.
         warmUp.pendingEntries = ComposeUtils2.newEntryMap();
         warmUp.completedEntries = ComposeUtils2.newEntryMap();
         warmUp.mainHandler = StringResolver2.getMainHandler();
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         // Returns the helper itself rather than Unit, so callers of this case must cast the
         // result.
         return warmUp;
      }
      case 2: {
         Object key = this.first;
         SuspendFunction2 handler = (SuspendFunction2)this.third;
         Object value = this.fourth;
         // The handler path needs the key, the value and the handler to be non-null and the config
         // flag to be on; any miss falls through to the media callback.
         if (value != null && key != null && handler != null) {
            ConfigReader config = BooleanUtils.asConfigReader(this.fifth);
            Preconditions.checkNotNull(config);
            if (CollectionUtils4.isConfigEnabled(config, 36330505587616645L)) {
               handler.invoke(key, value);
               // Returning here means the media callback below never runs when the handler has
               // handled the pair.
               return Unit.INSTANCE;
            }
         }

         Function1 callback = (Function1)this.sixth;
         // Falls back to passing the media of the key held in second to the callback in sixth.
         Object media = ((MediaKey)this.second).media;
         callback.invoke(media);
         return Unit.INSTANCE;
      }
      case 3: {
         EmojiPhotoViewModel model = (EmojiPhotoViewModel)this.fifth;
         AnalyticsLogger10 logger = (AnalyticsLogger10)this.fourth;
         // An int value of 1 selects the primary entry point; any other value, 0 included, selects
         // the secondary one.
         EntryPoint10 entryPoint = CollectionUtils4.getInt(this.first) == 1 ? EntryPoint10.PRIMARY : EntryPoint10.SECONDARY;
         Preconditions.checkIndex(logger, 0);
         // Finds the inbox thread whose key equals the model's thread id; a null thread list
         // leaves thread null.
         List threads = ViewMathUtils.getListValue(InboxRepository.getInstance(model.session).threads);
         InboxThread thread = null;
         if (threads != null) {
            for (Object candidate : threads) {
               if (((InboxThread)candidate).threadKey.equals(model.threadId)) {
                  thread = (InboxThread)candidate;
                  break;
               }
            }
         }

         boolean viewerIsMember = false;
         if (thread != null) {
            ItemList2 members = thread.members;
            // The instanceof check lets an empty collection skip iteration, while a non-Collection
            // list is always iterated.
            if (!(members instanceof Collection) || !members.isEmpty()) {
               Iterator memberIterator = members.iterator();
               while(memberIterator.hasNext()) {
                  if (Preconditions.areEqual(((DraftState5)memberIterator.next()).getId(), model.viewerId)) {
                     viewerIsMember = true;
                     break;
                  }
               }
            }
         }

         // A null or empty title counts as no title.
         boolean hasTitle = false;
         if (thread != null) {
            String title = thread.title;
            hasTitle = title != null && title.length() > 0;
         }

         // When the source is blank and the thread has a title, only the UI state is updated and
         // nothing is sent; a missing thread has no title, so the photo is sent instead.
         if (StringUtils2.isBlank(SessionProvider5.resolveSource(model.sourceHolder)) && hasTitle) {
            StateCell stateFlow = model.stateFlow;
            Object current;
            // Members and non-members get different flag combinations in the copied state.
            if (viewerIsMember) {
               do {
                  // Retries with a fresh read until accept succeeds, so a concurrent change to the
                  // state is not overwritten by a stale copy.
                  current = stateFlow.getValue();
               } while(!stateFlow.accept(current, FlagState2.copyWith((FlagState2)current, null, null, null, null, null, null, null, 6143, false, false, false, true, false)));

               return Unit.INSTANCE;
            }

            do {
               current = stateFlow.getValue();
            } while(!stateFlow.accept(current, FlagState2.copyWith((FlagState2)current, null, null, null, null, null, null, null, 4095, false, false, false, false, true)));

            return Unit.INSTANCE;
         }

         // The send path always passes false as its last flag, then reports the resolved source
         // and the holder's value and flag to the callback.
         model.sendEmojiPhoto(entryPoint, logger, false);
         Function3 callback = (Function3)this.sixth;
         String source = SessionProvider5.resolveSource(model.sourceHolder);
         StateHolder31 holder = (StateHolder31)this.third;
         CoreUtils.invokeTriple(source, ((FlagState2)holder.getValue()).value, callback, ((FlagState2)holder.getValue()).flag);
         CollectionUtils4.consume(this.second);
         return Unit.INSTANCE;
      }
      case 4: {
         // second is consumed before any branch, so it runs even when a later check returns early.
         CollectionUtils4.consume(this.second);
         String name;
         Function1 callback;
         // The config flag chooses between the profile flow and the follow-status flow.
         if (CollectionUtils4.isConfigEnabled(MobileConfigProvider.getConfig((SessionContext6)this.third), 36332781919302690L)) {
            ProfileState profileState = ((ProfileViewModel)this.fifth).profileState;
            // With no profile state the case does nothing more.
            if (profileState == null) {
               return Unit.INSTANCE;
            }

            // The pending request is built from the current UI request before the count is reset.
            profileState.pendingRequest = ((ProfileUiState)profileState.uiState.getValue()).request.build();
            StateCell stateFlow = profileState.stateFlow;
            Object current;
            ProfileUiState uiState;
            // Compare-and-retry loop that keeps the request, second count, extra and loading, and
            // sets the first count to its default.
            do {
               current = stateFlow.getValue();
               uiState = (ProfileUiState)current;
            } while(!stateFlow.accept(current, ProfileUiState.copyWith(uiState.request, Constants2.COUNT_DEFAULT, uiState.count, uiState.extra, uiState.loading)));

            name = profileState.username;
            // With no username the callback is skipped, though the state update above has already
            // happened.
            if (name == null) {
               return Unit.INSTANCE;
            }

            callback = profileState.onSelected;
         } else {
            StateHolder31 holder = (StateHolder31)this.sixth;
            ItemState7 item = ViewMathUtils.getValue(holder);
            // Only a user being followed goes on; a missing item or any other status resets the
            // action type to its default instead.
            if ((item != null ? item.followInfo.status : null) != FollowStatus.FOLLOWSTATUSFOLLOWING) {
               ((MutableState)this.fourth).setValue(MessageActionType.DEFAULT);
               return Unit.INSTANCE;
            }

            // The holder is read again, and a null here returns without a callback.
            ItemState7 current = ViewMathUtils.getValue(holder);
            if (current == null) {
               return Unit.INSTANCE;
            }

            name = current.displayName;
            callback = (Function1)this.first;
         }

         callback.invoke(name);
         return Unit.INSTANCE;
      }
      case 5: {
         MessagingShareSheetViewModel model = (MessagingShareSheetViewModel)this.fifth;
         // Takes the first item that reports itself primary; if none exists, candidate ends as
         // null.
         Iterator iterator = ((ShareMessageBuilder)model.sheetState.getValue()).items.iterator();

         Object candidate;
         do {
            if (!iterator.hasNext()) {
               candidate = null;
               break;
            }

            candidate = iterator.next();
         } while(!((ShareItem2)candidate).isPrimary());

         ShareItem2 primary = (ShareItem2)candidate;
         if (primary != null) {
            // A primary item is only selected, with no logging and no callback.
            model.selectItem(primary);
            return Unit.INSTANCE;
         }

         List items = ((ShareMessageBuilder)model.sheetState.getValue()).items;
         // Keeps the items that report themselves available, in their original order.
         ArrayList available = CollectionUtils4.newArrayList();
         for (Object item : items) {
            if (((ShareItem2)item).isAvailable()) {
               available.add(item);
            }
         }

         // Holds one target list per available item.
         AbstractCollection targetLists = ListFactory2.createCollection(available);
         Iterator availableIterator = available.iterator();

         while(availableIterator.hasNext()) {
            List targets = MessagingShareSheetViewModel.getShareTargets((ShareItem2)availableIterator.next());
            ArrayList collected = CollectionUtils4.newArrayList();
            Iterator targetIterator = targets.iterator();

            while(targetIterator.hasNext()) {
               // The helper advances the target iterator on each call and collects into the list.
               UiHelpers.collectNonNullString(collected, targetIterator);
            }

            targetLists.add(collected);
         }

         // Flattens the per-item lists into one immutable recipient list; for example, items with
         // targets [a,b] and [c] give [a,b,c].
         List recipients = ListUtils4.toImmutableList(CollectionUtil.flattenLists(targetLists));
         UserSession session = (UserSession)this.third;
         ChatEventLogger.INSTANCE.logShareSheet((AnalyticsLogger10)this.fourth, session, recipients);
         Function3 callback = (Function3)this.first;
         // The event is logged even when no callback is supplied.
         if (callback != null) {
            String text = ((ShareMessageBuilder)CollectionUtils4.cast(this.sixth)).config.subject.text;
            // A blank subject is passed as null; the value in second is passed through unchanged.
            callback.invoke(recipients, StringUtils2.isBlank(text) ? null : text, this.second);
         }

         return Unit.INSTANCE;
      }
      case 6: {
         ((Function1)this.third).invoke(ShareMenuKind.COLOR_GRID_MENU);
         return Unit.INSTANCE;
      }
      case 7: {
         GalleryViewModel model = (GalleryViewModel)this.fifth;
         // Resets the model state before recomputing the selection.
         GalleryViewModel.resetState(model);
         List removedItems = (List)this.third;
         // Collects the URIs of the removed items into a set, so each selected item's URI lookup
         // does not scan the list.
         AbstractCollection removedUris = ListFactory2.createCollection(removedItems);
         for (GalleryItem item : (List<GalleryItem>)removedItems) {
            removedUris.add(item.uri);
         }

         java.util.Set removedUriSet = ListUtils4.toSet(removedUris);
         List selectedItems = (List)this.sixth;
         ArrayList remaining = CollectionUtils4.newArrayList();
         for (Object item : selectedItems) {
            // Each selected item is checked against the removed-URI set, and the results are
            // gathered into remaining.
            AppUtils.addIfAbsentFromSet(((GalleryItem)item).uri, item, remaining, removedUriSet);
         }

         GalleryViewModel.updateSelection(model, remaining);
         ShareMediaImporter importer = model.importer;
         List imports = (List)this.first;
         // The imports in first are released and then stored in the new UI state.
         importer.releaseImports(imports);
         StateCell uiState = model.uiState;

         Object current;
         do {
            // Compare-and-retry update that writes the imports into a copy of the current UI
            // state.
            current = uiState.getValue();
         } while(!uiState.accept(current, GalleryUiState.copyWith(null, null, null, null, (GalleryUiState)current, null, null, null, imports, null, 0, 65519, 0L, false, false, false, false, false)));

         // A toast is shown when the size of second differs from the selection size; for example,
         // 5 selected against 4 gives the failed-to-load toast.
         if (ViewMathUtils.listSize(this.second) != selectedItems.size()) {
            MediaLabelFormatter.showFailedToLoadMediaToast((Context)this.fourth);
         }

         return Unit.INSTANCE;
      }
      case 8: {
         Function1 callback = (Function1)this.second;
         // The callback runs before the collapsible check, so it fires even when the option is
         // dismissed.
         if (callback != null) {
            callback.invoke(this.sixth);
         }

         ShareOption option = (ShareOption)this.sixth;
         // Collapsible options change the expanded and visible states; other options bind to the
         // view instead.
         if (option.isCollapsible()) {
            MutableState expandedState = (MutableState)this.first;
            MutableState visibleState = (MutableState)this.fourth;
            ChatSession3 chatSession = (ChatSession3)this.fifth;
            Preconditions.checkNotNull(expandedState);
            Preconditions.requireNonNullValue(visibleState);
            // A dismissed option is left alone only while the feature flag is on; with the flag
            // off it is still updated.
            if (option.dismissed && ZeroFlagProvider.isEnabled(257, 111, false)) {
               return Unit.INSTANCE;
            }

            option.onStateChanged(expandedState, visibleState, chatSession);
            return Unit.INSTANCE;
         }

         View view = (View)this.third;
         // Binding needs a view and skips only a dismissed option while the flag is on.
         if (view != null && (!option.dismissed || !ZeroFlagProvider.isEnabled(257, 111, false))) {
            option.bindView(view);
         }

         return Unit.INSTANCE;
      }
      case 9: {
         AnalyticsLogger9 session = (AnalyticsLogger9)this.fifth;
         // The logger and the tag utilities are resolved from the session by numeric id.
         DirectMessageLogger logger = (DirectMessageLogger)ViewUtils.resolve(session, 147499);
         String key = ((DispatchContext)this.sixth).getKey();
         String tagKey = (String)((ValueHolder30)this.third).value;
         String tagName;
         String tagLabel;
         lookup: {
            // If the preferred key is null, the fallback key from second is tried; when both are
            // null, name and label stay null and the lookup is skipped.
            if (tagKey == null) {
               tagKey = (String)((ValueHolder30)this.second).value;
               tagLabel = null;
               if (tagKey == null) {
                  tagName = null;
                  break lookup;
               }
            }

            AnalyticsLoggerUtils utils = (AnalyticsLoggerUtils)ViewUtils.resolve(session, 65643);
            TagRecord record;
            // The cache is read under the utilities' lock; the lock is held only for the get.
            synchronized(utils.lock) {
               record = (TagRecord)utils.cache.get(tagKey);
            }

            // A key with no cached record gives a null name, but the label is still requested.
            tagName = record != null ? record.name : null;
            tagLabel = ((AnalyticsLoggerUtils)ViewUtils.resolve(session, 65643)).getLabel(tagKey);
         }

         ConfigReader config = MobileConfigProvider.getConfig(session);
         ExperimentGroup group = ExperimentGroup.DEFAULT;
         ((MobileConfigUnsafeContext)config).AsE(group, 36324840531905703L);
         // The fallback key is always logged, even when the preferred key supplied the tag.
         String fallbackKey = (String)((ValueHolder30)this.second).value;
         logger.log((DirectMessageIdentifier)((ValueHolder30)this.first).value, key, fallbackKey, tagName, tagLabel, ((FlagHolder20)this.fourth).value);
         return Unit.INSTANCE;
      }
      case 10: {
         SessionContext6 sessionContext = (SessionContext6)this.fifth;
         ConfigReader config = MobileConfigProvider.getConfig(sessionContext);
         // The whole cache update is gated by the config flag; with it off, the case does nothing.
         if (ObjectHelpers.getMobileConfigBool(ExperimentGroup.DEFAULT, config, 36324840530463895L)) {
            DirectMessageCache messageCache = (DirectMessageCache)CollectionUtils4.getTypedService(sessionContext, DirectMessageCache.class, LayoutInflaterUtils.getKey(1477));
            String key = ((DispatchContext)this.sixth).getKey();
            DirectMessageIdentifier identifier = (DirectMessageIdentifier)((ValueHolder30)this.first).value;
            // Every cache read and write below happens under the cache lock, so concurrent calls
            // cannot interleave their remove and put.
            synchronized(messageCache.lock) {
               AbstractMap entries = messageCache.cache;
               // Removing and then putting the key makes it the latest insertion, so the first-key
               // eviction below drops a different key when the map keeps insertion order.
               RecentEntry previous = (RecentEntry)entries.remove(key);
               ViewMathUtils.consumeLong(messageCache.snapshotProvider.invoke());
               RecentEntry entry = new RecentEntry();
               // Identifiers carry over from the previous entry for this key, or start empty.
               EventChannel identifiers = previous != null ? previous.identifiers : new EventChannel<>();
               entry.identifiers = identifiers;
               addIdentifier: {
                  if (identifier != null) {
                     if (!identifiers.isEmpty()) {
                        for (DirectMessageIdentifier existing : (EventChannel<DirectMessageIdentifier>)identifiers) {
                           if (existing != null) {
                              String threadId = identifier.threadId;
                              String userId = identifier.userId;
                              String existingThreadId = existing.threadId;
                              String existingUserId = existing.userId;
                              // A new identifier is skipped when an existing one has the same
                              // thread id or the same user id; null ids never match.
                              if (threadId != null && threadId.equals(existingThreadId) || userId != null && userId.equals(existingUserId)) {
                                 break addIdentifier;
                              }
                           }
                        }
                     }

                     EventChannel recent = entry.identifiers;
                     recent.addLast(identifier);
                     // The list is capped at 8; for example, adding a ninth identifier gives size
                     // 9, so the oldest is removed, leaving 8.
                     if (recent.size() > 8) {
                        recent.removeFirst();
                     }
                  }
               }

               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               // The entry is stored even when the identifier was null or a duplicate.
               entries.put(key, entry);
               // Keep at most 8 entries by evicting the first key.
               if (entries.size() > 8) {
                  java.util.Set keys = entries.keySet();
                  Preconditions.requireNonNullAny(keys);
                  String oldestKey = (String)ListUtils4.first(keys);
                  if (oldestKey != null) {
                     entries.remove(oldestKey);
                  }
               }
            }
         }

         return Unit.INSTANCE;
      }
      case 11: {
         Context context = (Context)this.fourth;
         FragmentActivity activity;
         // Only a FragmentActivity context goes on; any other context leaves activity null and the
         // export is skipped.
         if (context instanceof FragmentActivity) {
            activity = (FragmentActivity)context;
         } else {
            activity = null;
         }

         InsightsData insights = (InsightsData)this.sixth;
         if (activity != null && insights != null) {
            ThreadComposeState composeState = (ThreadComposeState)this.first;
            ScreenState6 screenState = (ScreenState6)CollectionUtils4.cast(this.third);
            Preconditions.checkIndex(screenState, 0);
            ShareTabContent mode = screenState.mode;
            // Forces class initialization.
            ExportFormats initMarker = ExportFormats.$redex_init_class;
            // Ordinal 3 reads the range from display info, 0 from settings, and 1 or 2 from media
            // state; any other ordinal throws.
            int ordinal = mode.ordinal();
            DateRangeOption range;
            if (ordinal != 3) {
               if (ordinal != 0) {
                  if (ordinal != 1 && ordinal != 2) {
                     throw CollectionUtils4.newIllegalState();
                  }

                  range = screenState.mediaState.value;
               } else {
                  range = screenState.settings.value;
               }
            } else {
               range = screenState.displayInfo.value;
            }

            InsightsSnapshot snapshot = insights.snapshot;
            String moduleName = ((ExportSource)this.fifth).moduleName;
            Preconditions.requireNonNullValue(range);
            Preconditions.requireNonNullBox(snapshot);
            Preconditions.checkIndex(moduleName, 3);
            // An export starts only while no source is set; source is assigned at the end, so a
            // repeat call does nothing.
            if (composeState.source == null) {
               String accountId = snapshot.accountId;
               String accountName = snapshot.accountName;
               String accountEmail = snapshot.accountEmail;
               // All three account fields must be non-null before the request is built.
               CollectionUtils4.requireAllNonNull(accountId, accountName, accountEmail);
               InsightsExportRequest exportRequest = new InsightsExportRequest();
               exportRequest.accountId = accountId;
               exportRequest.accountName = accountName;
               exportRequest.accountEmail = accountEmail;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               // The export request is published to the compose state before the download is set
               // up.
               composeState.mutableState.setValue(exportRequest);
               SessionHolder7 listener = composeState.listener;
               SwitchedStateAction stateAction = SwitchedStateAction.create(composeState, 419);
               ActionRunner7 runner = new ActionRunner7(175, snapshot, composeState);
               FlagHolder9 exportSource = new FlagHolder9();
               UserSession session = listener.session;
               SearchLogName logName = RouteLookup.lookupRoute(null, activity.getClass(), "account_insights_export");
               CollectionUtils4.requireAllNonNull(session, activity, logName);
               GarvoriaActionHandler2 handler = GarvoriaActionHandler2.createHandler(null, activity, logName, session, null);
               ParamMap2 paramCollector = ComposeUtils2.newCollector();
               // Period and module are always sent; start and end dates are added only for a
               // custom range.
               paramCollector.put("period", range.value);
               paramCollector.put(ParamKeys.getModuleKey(), moduleName);
               if (range instanceof CustomDateRange) {
                  CustomDateRange customRange = (CustomDateRange)range;
                  paramCollector.put("start_date", String.valueOf(customRange.startDate));
                  paramCollector.put("end_date", String.valueOf(customRange.endDate));
               }

               ParamMap2 params = paramCollector.build();
               ListenerWrapper2 request = GarvoriaRequests.createRequest(session, exportSource.store.value, "com.garvoria.www.ig.business_intelligence.premium.data_export.csv_download_native", params);
               request.setListener(new ExportCsvCallback(1, exportSource, handler, runner, stateAction));
               // The request is attached through the activity's loader manager; the callback in
               // the listener handles the result.
               LoaderAttacher.attach(activity, LoaderManager.getInstance(activity), request);
               composeState.source = exportSource;
               ((QplLoggerHolder)this.second).logger.annotate(Constants2.STATE_DEFAULT, Constants2.STATE_COMPLETE, CoreUtils.withEntry("native", "renderer", ObjectHelpers.newMap()));
            }
         }

         return Unit.INSTANCE;
      }
      case 12: {
         Fragment fragment = (Fragment)this.second;
         AnalyticsLogger9 session = (AnalyticsLogger9)this.third;
         boolean shouldShow;
         // Shows only when the gate allows it and the lazily provided feature is not yet enabled
         // for the context.
         if (FeatureGate4.shouldShow((View)this.fifth, fragment, (FragmentActivity)this.fourth, session)) {
            Context context = (Context)this.first;
            boolean enabled = ((FeatureGate16)((LazyProvider3)this.sixth).get()).isEnabled(context);
            shouldShow = !enabled;
         } else {
            shouldShow = false;
         }

         // Returns a Boolean rather than Unit.
         return shouldShow;
      }
      case 13: {
         ThreadSummary2 summary = (ThreadSummary2)this.fourth;
         String avatarUrl = summary.avatarUrl;
         Object callback;
         // Without an avatar URL the first callback is used directly.
         if (avatarUrl != null) {
            EffectManagerHolder holder = (EffectManagerHolder)this.fifth;
            AbstractMap assetMap = holder.assetMap;
            String threadId = summary.threadId;
            Object errorCode = assetMap.get(threadId);
            StateStream stream = holder.stateStream;
            // A missing state stream throws after reporting the manager as uninitialized.
            if (stream == null) {
               Preconditions.checkNotInitialized("xplatEffectManager");
               throw ExceptionFactory.createAndThrow();
            }

            ImmutableMap assets = (ImmutableMap)stream.snapshot().get(threadId);
            // Downloaded is true only when the thread's asset map exists and contains the avatar
            // URL.
            boolean downloaded = assets != null ? InteropUtils.isOneOrFlag(assets.containsKey(avatarUrl) ? 1 : 0, false) : false;
            // The first callback is chosen only when the recorded code is the no-error value and
            // the asset is downloaded; any other mix picks second.
            if (errorCode != DownloadErrorCode.RemoteAssetDownloadErrorCodeNone || !downloaded) {
               callback = this.second;
            } else {
               callback = this.first;
            }
         } else {
            callback = this.first;
         }

         CollectionUtils4.consume(callback);
         // The shared counter tracks outstanding calls: with a start of 3, only the third call
         // reaches 0 and consumes sixth.
         if (((AtomicInteger)this.third).decrementAndGet() == 0) {
            CollectionUtils4.consume(this.sixth);
         }

         return Unit.INSTANCE;
      }
      case 14: {
         ValueHolder30 pending = (ValueHolder30)this.second;
         Object pendingValue = pending.value;
         // A pending value is cleared before the dialog is shown, so a second call cannot prompt
         // for it again.
         if (pendingValue != null) {
            pending.value = null;
            Fragment fragment = (Fragment)this.first;
            Object target = this.fifth;
            Object payload = this.fourth;
            FlagHolder20 handled = (FlagHolder20)this.third;
            Function1 callback = (Function1)this.sixth;
            // The pair wraps the callback with the handled flag, and every dialog outcome goes
            // through it.
            CallbackPair callbacks = new CallbackPair(callback, handled);
            Activity activity = fragment.getActivity();
            // The dialog is shown only for an activity that exists and is neither finishing nor
            // destroyed; otherwise the outcome is delivered at once.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
               AlertBuilder builder = new AlertBuilder(activity);
               builder.setTitleRes(2131969424);
               builder.setMessageRes(2131969421);
               builder.setPositiveButton(new PositiveClickListener(5, activity, payload, callbacks, target, pendingValue), 2131969423);
               builder.setNegativeButton(new NegativeClickListener(callbacks, 22), 2131969422);
               builder.setOnCancelListener(new DismissListener(callbacks, 1));
               DialogHelper.show(builder.create());
               return Unit.INSTANCE;
            }

            callbacks.invoke(DialogOutcome.INSTANCE);
            return Unit.INSTANCE;
         }

         FlagHolder20 handled = (FlagHolder20)this.third;
         Function1 callback = (Function1)this.sixth;
         Object outcome = DialogOutcome.INSTANCE;
         // With no pending value the callback fires at most once, guarded by the handled flag.
         if (!handled.value) {
            handled.value = true;
            callback.invoke(outcome);
         }

         return Unit.INSTANCE;
      }
      case 15: {
         Sentinel sentinel = Sentinel.INSTANCE;
         if (!sentinel.equals(sentinel)) {
            throw CollectionUtils4.newIllegalState();
         }

         return Unit.INSTANCE;
      }
      case 16: {
         Object owner = this.sixth;
         Object source = this.second;
         // The tagged value pairs the source with the owner and is shared by the composition hook
         // and the disclosure action.
         TaggedValue tagged = new TaggedValue(39, source, owner);
         ComponentContext componentContext = ((BuildContext)this.third).componentContext;
         Object screenIdValue = componentContext.get(ScreenId.class);
         // Both the screen id and the container must be present in the component context, or the
         // case throws.
         if (screenIdValue == null) {
            throw CollectionUtils4.newException("Required value was null.");
         }

         ScreenId screenId = (ScreenId)screenIdValue;
         Object container = componentContext.get(CdsContainer.class);
         if (container == null) {
            throw CollectionUtils4.newException("Required value was null.");
         }

         SessionRunnable sessionRunnable = new SessionRunnable(owner, 72);
         CompositionHook compositionHook = CompositionHook.create(tagged, 1146);
         Object extra = this.fourth;
         DisclosureActionLambda disclosureAction = new DisclosureActionLambda(15, container, extra, tagged, source);
         AuthLogger logger = (AuthLogger)this.first;
         Preconditions.requireNonNullObject(logger);
         LoginFormHost host = new LoginFormHost();
         host.screenId = screenId;
         host.sessionRunnable = sessionRunnable;
         host.compositionHook = compositionHook;
         host.disclosureAction = disclosureAction;
         host.logger = logger;
         boolean configEnabled = LoginConfig.enabled;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         // Returns the built host, which case 17 takes from fourth.
         return host;
      }
      case 17: {
         AuthLogger logger = (AuthLogger)this.second;
         // Logs the shown event before the login screen is launched.
         logger.logEvent("login_home_page_shown", EmptyExtras.INSTANCE, "");
         NativeLoginLauncher launcher = (NativeLoginLauncher)this.fifth;
         QuickPerformanceLogger performanceLogger = ClockProvider.getPerformanceLogger();
         Preconditions.requireNonNullAny(performanceLogger);
         // Annotates the marker, records its end point and then ends it, in that order, before the
         // launch runs.
         performanceLogger.markerAnnotate(896612552, "landing_page", "NATIVE_LOGIN_FORM");
         performanceLogger.markerPoint(896612552, "launching_native_login_screen_end");
         performanceLogger.markerEnd(896612552, (short)2);
         launcher.launchRunnable.run();
         LoginFormHost host = (LoginFormHost)this.fourth;
         Context context = ViewMathUtils.asContext(this.first);
         // The posted runnable runs on the main thread after this call returns, so it sees the
         // host after rendering below.
         StringResolver2.getMainHandler().post(new ContextRunnable(context, host));
         LazyValue3 defaults = LazyDefaults.VALUE;
         BuildContext buildContext = (BuildContext)this.third;
         Object owner = this.sixth;
         // The two runnables carry the same owner with different codes.
         LoginFormRenderer.render(buildContext, logger, host, "NATIVE_LOGIN_FORM", new SessionRunnable(owner, 73), new SessionRunnable(owner, 74));
         return Unit.INSTANCE;
      }
      case 18: {
         FooterActionSectionContent content = (FooterActionSectionContent)this.second;
         FooterCtaActionHandler handler = FooterCtaActionHandler.INSTANCE;
         String ctaUrl = content.ctaUrl;
         // A URL is used only when it is non-blank, the badge count is the default and no
         // additional content exists; otherwise ctaUrl becomes null.
         if (ctaUrl != null && !StringUtils2.isBlank(ctaUrl) && content.badgeCount == Constants2.STATE_DEFAULT) {
            List additionalContent = content.additionalContent;
            if (additionalContent != null && !additionalContent.isEmpty()) {
               ctaUrl = null;
            }
         } else {
            ctaUrl = null;
         }

         if (ctaUrl != null) {
            StateCell clickState = (StateCell)this.third;
            Boolean enabled = true;
            // accept moves the state from true to false and only then navigates, so a second tap
            // while it is false does nothing; publish sets it back to true afterwards.
            if (clickState.accept(enabled, false)) {
               FooterCtaNavigator.INSTANCE.navigate((Context)this.sixth, (ServiceContext2)this.fifth, ctaUrl, (CtaCallback)this.fourth);
               clickState.publish(enabled);
            }

            return Unit.INSTANCE;
         }

         RichResponseContainerConfig config = (RichResponseContainerConfig)this.first;
         // Without a container config the click only logs a warning.
         if (config == null) {
            Logger9.logWarning("CtaContentMapper", "No RichResponseContainerConfig in view extras; CTA click is a no-op.");
            return Unit.INSTANCE;
         }

         StateCell clickState = (StateCell)this.third;
         // The same guard as above, but re-enabling is left to the handler through the wrapped
         // state.
         if (clickState.accept(true, false)) {
            handler.handleFooterAction((Context)this.sixth, (ServiceContext2)this.fifth, new MutableStateRef(clickState), config, content);
         }

         return Unit.INSTANCE;
      }
      case 19: {
         Context context = (Context)this.first;
         UserSession session = (UserSession)this.fourth;
         View view = (View)this.second;
         View secondaryView = (View)this.third;
         NineSixteenLayoutConfigImpl layoutConfig = (NineSixteenLayoutConfigImpl)this.fifth;
         LayoutSpec layoutSpec = (LayoutSpec)this.sixth;
         // Builds the card with both trailing flags false and returns it instead of Unit.
         return new NineSixteenCard(context, view, secondaryView, session, layoutConfig, layoutSpec, false, false);
      }
      default:
         // Unknown types return null rather than Unit.
         return null;
      }
   }
}
