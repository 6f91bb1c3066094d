/*
 * Holds the state of a topic-picking screen and turns user edits into a single GraphQL mutation
 * that pins and unpins preferences. The constructor starts a loading task. Once the state holder
 * holds a TopicsLoadedState, toggleTopic, applyTopicUpdate, refreshState and
 * addInterestedPreference each publish a fresh state built from the current one, and they track
 * selectedTopicIds against initialTopicIds. savePreferenceChanges works out what to pin and unpin
 * from the selection, updates the cached account topics and GraphQL data, and then sends the
 * request or completes at once.
 */
package app.ui;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.CarreraTopicMetadata;
import com.dalnera.api.schemas.CarreraTopicMetadataImpl;
import com.dalnera.common.session.UserSession;
import com.dalnera.repository.common.IgBaseRepository;
import com.dalnera.youralgo.data.YourAlgoPreferencesRepository;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Each state change copies every field of the current TopicsLoadedState into a new instance, so
 * callers never mutate a published state. Methods other than the constructor do nothing, or return
 * false, while the held state is not a TopicsLoadedState.
 */
public final class YourAlgoTopicsViewModel extends BaseViewModel {
   /**
    * Baseline selection that hasChanges and the pin/unpin diff are measured against. It starts as
    * the empty set.
    */
   public java.util.Set initialTopicIds;
   /**
    * When true, the over-limit flag is never raised, whatever the size of the selection.
    */
   public boolean isSaving;
   public final UserSession session;
   public final LazyValue preferencesRepository;
   public final SourceEmitter coroutineScope;
   public final MutableStateHolder stateFlow;
   /**
    * Mirror of the last selection this class computed. savePreferenceChanges clears it to null.
    */
   public java.util.Set selectedTopicIds;
   public final StateHolder uiState;
   public final ReadOnlyFlow topicsFlow;

   /**
    * Sets every field before launching the task on the view model's own scope, so the task sees an
    * initialised repository, flows and baseline.
    */
   public YourAlgoTopicsViewModel(UserSession session) {
      super();
      Checks.checkIndex(session, 0);
      this.session = session;
      this.preferencesRepository = YourAlgoPreferencesRepository.lazyForSession(session, StringConstants.getConstantString(56), null);
      // The shared emitter backs topicsFlow, which exposes it read-only.
      this.coroutineScope = SharedFlows.create(FlowDefaults.DEFAULT_CAPACITY, 0, 1);
      this.topicsFlow = new ReadOnlyFlowImpl(null, this.coroutineScope);
      // The screen starts in LoadingState, so the edit methods ignore calls until a loaded state
      // is published.
      this.stateFlow = StateHolders.create(LoadingState.INSTANCE);
      this.uiState = ObjectHelpers.asReadOnly(this.stateFlow);
      this.initialTopicIds = EmptySetHolder.INSTANCE;
      ViewModelTasks.launch(this, ScopeProvider.getScope(this), 16);
   }

   /**
    * Removes one topic from the list and publishes the result. Unless keepSelected is true, the
    * topic's name is also dropped from the selection, and it is always dropped from addedTopicIds.
    * The other fields come from the given state, not from whatever the view model currently holds.
    */
   public static final void applyTopicUpdate(TopicsLoadedState state, YourAlgoTopicsViewModel viewModel, MessageItem removedItem, String topicName, boolean keepSelected) {
      java.util.Set selected = state.selectedTopicIds;
      if (!keepSelected) {
         selected = TopicSets.removeFrom(topicName, selected);
      }

      viewModel.selectedTopicIds = selected;
      MutableStateHolder stateFlow = viewModel.stateFlow;
      List topics = state.topics;
      AbstractCollection remaining = CollectionHelpers.newCollection();

      // Keep every item except the one being removed
      for (Object item : topics) {
         MessageItem messageItem = (MessageItem) item;
         // An item is skipped only when its name matches and it is the very same instance as
         // removedItem. Another item with the same name, or an equal copy, stays in the list.
         if (messageItem.name.equals(topicName) && messageItem == removedItem) {
            continue;
         }
         remaining.add(item);
      }

      ReadOnlyList remainingTopics = ReadOnlyLists.copyOf(remaining);
      java.util.Set addedTopicIds = TopicSets.removeFrom(topicName, state.addedTopicIds);
      // hasChanges compares with the baseline. Example: a baseline of {A, B}, with B removed from
      // {A, B}, gives {A}, so hasChanges is true.
      boolean hasChanges = !Checks.areEqual(selected, viewModel.initialTopicIds);
      boolean isOverLimit = false;
      // Limit check as in toggleTopic: six selected topics give 6 > 5, so isOverLimit is true
      // unless a save is in progress.
      if (!viewModel.isSaving && (long) selected.size() > 5L) {
         isOverLimit = true;
      }

      ReadOnlyList otherTopics = state.otherTopics;
      boolean isExpanded = state.isExpanded;
      stateFlow.publish(TopicsLoadedState.create(selected, addedTopicIds, remainingTopics, otherTopics, state.source, isExpanded, hasChanges, isOverLimit));
   }

   /**
    * Flips only isExpanded and republishes. Selection, topics, change and limit flags are carried
    * over unchanged, and the call does nothing if the state is not loaded.
    */
   @NeverInline
   public final void refreshState() {
      MutableStateHolder stateFlow = this.stateFlow;
      ScreenState value = (ScreenState) stateFlow.getValue();
      if (value instanceof TopicsLoadedState) {
         TopicsLoadedState state = (TopicsLoadedState) value;
         boolean isExpanded = !state.isExpanded;
         ReadOnlyList topics = state.topics;
         java.util.Set selected = state.selectedTopicIds;
         ReadOnlyList otherTopics = state.otherTopics;
         java.util.Set addedTopicIds = state.addedTopicIds;
         boolean hasChanges = state.hasChanges;
         boolean isOverLimit = state.isOverLimit;
         stateFlow.publish(TopicsLoadedState.create(selected, addedTopicIds, topics, otherTopics, state.source, isExpanded, hasChanges, isOverLimit));
      }
   }

   /**
    * Adds topicName to the selection if it is absent, otherwise removes it, then recomputes
    * hasChanges and isOverLimit from the new set.
    */
   public final void toggleTopic(String topicName) {
      MutableStateHolder stateFlow = this.stateFlow;
      ScreenState value = (ScreenState) stateFlow.getValue();
      if (value instanceof TopicsLoadedState) {
         TopicsLoadedState state = (TopicsLoadedState) value;
         java.util.Set selected = state.selectedTopicIds;
         java.util.Set updated;
         if (!selected.contains(topicName)) {
            updated = TopicSets.addTo(topicName, selected);
         } else {
            updated = TopicSets.removeFrom(topicName, selected);
         }

         this.selectedTopicIds = updated;
         // Example: with a baseline of {A, B}, toggling C gives {A, B, C} and hasChanges is true.
         // Toggling C again returns to {A, B}, which equals the baseline, so hasChanges goes back
         // to false.
         boolean hasChanges = !updated.equals(this.initialTopicIds);
         boolean isOverLimit = false;
         // Five topics pass (5 > 5 is false) and a sixth trips the flag. The size is widened to
         // long before the comparison.
         if (!this.isSaving && (long) updated.size() > 5L) {
            isOverLimit = true;
         }

         ReadOnlyList topics = state.topics;
         ReadOnlyList otherTopics = state.otherTopics;
         boolean isExpanded = state.isExpanded;
         stateFlow.publish(TopicsLoadedState.create(updated, state.addedTopicIds, topics, otherTopics, state.source, isExpanded, hasChanges, isOverLimit));
      }

   }

   /**
    * Inserts a pending preference item at the top of the list and selects it right away, before
    * the background task runs. The new state is forced to collapsed (isExpanded false) and marked
    * changed.
    */
   public final void addInterestedPreference(String topicName, String moduleName) {
      Checks.checkIndex(moduleName, 1);
      MutableStateHolder stateFlow = this.stateFlow;
      ScreenState value = (ScreenState) stateFlow.getValue();
      if (value instanceof TopicsLoadedState) {
         // The "pending_" prefix marks local items. For example, topic "cooking" gets id
         // "pending_cooking", and savePreferenceChanges leaves such ids out of the saved set.
         String pendingId = StringHelpers.concat("pending_", topicName);
         long now = System.currentTimeMillis();
         TimezoneUiState interest = TimezoneUiState.INTERESTED;
         // The preference is stamped with the current wall-clock time in milliseconds and the
         // INTERESTED state.
         ThreadSourceItem preference = new ThreadSourceItem(null, null, interest, pendingId, topicName, null, null, null, null, null, null, now, false, true, false, false);
         TopicsLoadedState state = (TopicsLoadedState) value;
         java.util.Set selected = state.selectedTopicIds;
         // Read before the name is added to the selection, so the task learns whether the topic
         // was already selected.
         boolean wasSelected = selected.contains(topicName);
         LinkedHashSet updated = TopicSets.addTo(topicName, selected);
         this.selectedTopicIds = updated;
         ReadOnlyList topics = ReadOnlyLists.copyOf(ListHelpers.prepend(preference, state.topics));
         LinkedHashSet addedTopicIds = TopicSets.addTo(topicName, state.addedTopicIds);
         boolean isOverLimit = false;
         if (!this.isSaving && (long) updated.size() > 5L) {
            isOverLimit = true;
         }

         stateFlow.publish(TopicsLoadedState.create(updated, addedTopicIds, topics, state.otherTopics, state.source, false, true, isOverLimit));
         ScopeHandle scope = ScopeProvider.getScope(this);
         // The task runs on the view model's scope and gets the pending item, module name, topic
         // name and the earlier selection flag.
         CollectionHelpers.launchCoroutine(new TopicInterestTask(this, preference, moduleName, topicName, null, 1, wasSelected), scope);
      }
   }

   /**
    * Returns false only when the state is not loaded. Otherwise it updates the caches and either
    * invokes onComplete at once or hands it to the mutation task, and returns true.
    */
   public final boolean savePreferenceChanges(String containerModule, Function0 onComplete) {
      Checks.checkIndex(containerModule, 0);
      MutableStateHolder stateFlow = this.stateFlow;
      ScreenState value = (ScreenState) stateFlow.getValue();
      if (!(value instanceof TopicsLoadedState)) {
         return false;
      }
      TopicsLoadedState state = (TopicsLoadedState) value;
      java.util.Set selected = state.selectedTopicIds;
      List topics = state.topics;
      // toPin holds selected items, checked through addIfAbsentFromSet against initialTopicIds by
      // name. toUnpin holds items that are unselected but were in the baseline.
      ArrayList toPin = CollectionHelpers.newCollection();
      for (Object item : topics) {
         String name = ((MessageItem) item).name;
         if (selected.contains(name)) {
            AppUtils.addIfAbsentFromSet(name, item, toPin, this.initialTopicIds);
         }
      }

      ArrayList toUnpin = CollectionHelpers.newCollection();
      for (Object item : topics) {
         String name = ((MessageItem) item).name;
         if (!selected.contains(name) && this.initialTopicIds.contains(name)) {
            toUnpin.add(item);
         }
      }

      Checks.checkIndex(selected, 0);
      // The mirror is cleared here, before any cache or network work.
      this.selectedTopicIds = null;
      // The state is read again, and this second snapshot drives the cache updates below.
      ScreenState currentValue = (ScreenState) stateFlow.getValue();
      if (currentValue instanceof TopicsLoadedState) {
         TopicsLoadedState currentState = (TopicsLoadedState) currentValue;
         List currentTopics = currentState.topics;
         ArrayList preferenceItems = CollectionHelpers.newCollection();
         Iterator preferenceIterator = currentTopics.iterator();
         while (preferenceIterator.hasNext()) {
            // The loops that follow cast every collected element to ThreadSourceItem, so
            // collectIpgItems must yield only that type here.
            AppUtils.collectIpgItems(preferenceItems, preferenceIterator);
         }

         ArrayList savedItems = CollectionHelpers.newCollection();
         Iterator savedIterator = preferenceItems.iterator();
         while (savedIterator.hasNext()) {
            Object item = savedIterator.next();
            // Local "pending_" items are not counted as saved, so they never keep a cached topic
            // alive.
            if (!((ThreadSourceItem) item).preferenceId.startsWith("pending_")) {
               savedItems.add(item);
            }
         }

         AbstractCollection savedIds = ListFactory.newArrayListFrom(savedItems);
         Iterator savedIdIterator = savedItems.iterator();
         while (savedIdIterator.hasNext()) {
            savedIds.add(((ThreadSourceItem) savedIdIterator.next()).preferenceId);
         }

         java.util.Set savedIdSet = ListHelpers.toSet(savedIds);
         LazyValue repositoryLazy = this.preferencesRepository;
         YourAlgoPreferencesRepository repository = (YourAlgoPreferencesRepository) repositoryLazy.getValue();
         Checks.checkIndex(savedIdSet, 0);
         UserSession userSession = repository.userSession;
         LinkedAccount account = UserCache.forSession(userSession).getByKey(userSession.userId);
         // Without a cached account for the session user, the account-topic pruning is skipped.
         if (account != null) {
            TopicContainer container = account.data.topicContainer;
            List accountTopics;
            // A missing container or a null topic list is treated as empty.
            if (container == null || (accountTopics = container.getTopics()) == null) {
               accountTopics = EmptyListHolder.INSTANCE;
            }

            // Drop cached topics whose preference is no longer saved
            ArrayList keptTopics = CollectionHelpers.newCollection();
            for (Object edge : accountTopics) {
               CarreraTopicMetadata metadata = ((TopicEdge) edge).getMetadata();
               if (ListHelpers.containsSafe(savedIdSet, metadata != null ? metadata.getPreferenceId() : null)) {
                  keptTopics.add(edge);
               }
            }

            // The account is written back only if pruning removed something, which the size check
            // detects.
            if (keptTopics.size() != accountTopics.size()) {
               account.setTopicUpdate(new TopicListUpdate(keptTopics));
               account.save(userSession);
            }
         }

         // Read the pinned preference ids from the cached GraphQL tree
         GraphQLData cachedData = GraphQLCache.forSession(((YourAlgoPreferencesRepository) repositoryLazy.getValue()).userSession).readTree(-1649315646, "ig4a-instagram-schema");
         List emptyList = EmptyListHolder.INSTANCE;
         QueryContext queryContext = ObjectHelpers.newSequence("ig4a-instagram-schema", emptyList, -1649315646);
         ContentItem root = new ContentItemImpl(queryContext, cachedData);
         TreeReader rootReader = root.reader;
         Class rootClass = root.getClass();
         // Cache pattern, reused below: a stored value is returned as is, NullSentinel marks a
         // cached null, and on a miss the node is built from the tree and stored for later reads.
         Object child = rootReader.getObjectOfType(-1965365671, rootClass);
         ContentNodeImpl childNode = null;
         if (child != null) {
            if (child == NullSentinel.INSTANCE) {
               child = null;
            }
         } else {
            TreeReader childNodeReader = rootReader.getNodeObject(-1965365671);
            if (childNodeReader != null) {
               childNode = new ContentNodeImpl(null, childNodeReader);
            }
            child = childNode;
            rootReader.storeValue(rootClass, childNode, -1965365671);
         }

         ContentItem childItem = (ContentItem) child;
         java.util.Set pinnedIds;
         if (childItem != null) {
            TreeReader childReader = childItem.reader;
            Class childClass = childItem.getClass();
            Object entries = childReader.getObjectOfType(96356950, childClass);
            if (entries != null) {
               if (entries == NullSentinel.INSTANCE) {
                  entries = null;
               }
            } else {
               AbstractCollection entryReaders = childReader.getNodeList(96356950);
               if (entryReaders != null) {
                  AbstractCollection entryItems = ListFactory.newArrayListFrom(entryReaders);
                  Iterator entryIterator = entryReaders.iterator();
                  while (entryIterator.hasNext()) {
                     TreeReader entryReader = TreeIterators.readNext(entryIterator, 0);
                     entryItems.add(new ItemNodeImpl(null, entryReader));
                  }
                  entries = ImmutableList.copyOf(entryItems);
               } else {
                  entries = null;
               }
               childReader.storeValue(childClass, entries, 96356950);
            }

            AbstractCollection entryList = (AbstractCollection) entries;
            if (entryList != null) {
               AbstractCollection ids = CollectionHelpers.newCollection();
               Iterator entryIterator = entryList.iterator();
               while (entryIterator.hasNext()) {
                  ContentItem entry = ObjectHelpers.nextItem(entryIterator);
                  TreeReader entryReader = entry.reader;
                  Class entryClass = entry.getClass();
                  Object nodeValue = entryReader.getObjectOfType(3386882, entryClass);
                  FollowNodeImpl node = null;
                  if (nodeValue != null) {
                     if (nodeValue == NullSentinel.INSTANCE) {
                        nodeValue = null;
                     }
                  } else {
                     TreeReader nodeReader = entryReader.getNodeObject(3386882);
                     if (nodeReader != null) {
                        node = new FollowNodeImpl(null, nodeReader);
                     }
                     nodeValue = node;
                     entryReader.storeValue(entryClass, node, 3386882);
                  }

                  ContentItem nodeItem = (ContentItem) nodeValue;
                  if (nodeItem != null) {
                     String id = nodeItem.reader.getStringObject(996066047);
                     if (id != null) {
                        ids.add(id);
                     }
                  }
               }

               // Any missing level in the tree yields the empty set, so every preference counts as
               // unpinned.
               pinnedIds = ListHelpers.toSet(ids);
               if (pinnedIds == null) {
                  pinnedIds = EmptySetHolder.INSTANCE;
               }
            } else {
               pinnedIds = EmptySetHolder.INSTANCE;
            }
         } else {
            pinnedIds = EmptySetHolder.INSTANCE;
         }

         // selectedPreferences holds the selected ThreadSourceItems, checked through
         // addIfAbsentFromSet against the ids already pinned in the cached tree.
         ArrayList selectedPreferences = CollectionHelpers.newCollection();
         for (Object item : currentTopics) {
            MessageItem messageItem = (MessageItem) item;
            if (messageItem instanceof ThreadSourceItem && currentState.selectedTopicIds.contains(messageItem.name)) {
               AppUtils.addIfAbsentFromSet(((ThreadSourceItem) messageItem).preferenceId, item, selectedPreferences, pinnedIds);
            }
         }

         // These items are pinned in the cache but no longer selected. Their ids are removed from
         // the account's topic list below.
         ArrayList unselectedPinned = CollectionHelpers.newCollection();
         for (Object item : currentTopics) {
            MessageItem messageItem = (MessageItem) item;
            if (messageItem instanceof ThreadSourceItem && !currentState.selectedTopicIds.contains(messageItem.name) && pinnedIds.contains(((ThreadSourceItem) messageItem).preferenceId)) {
               unselectedPinned.add(item);
            }
         }

         UserSession accountSession = ((YourAlgoPreferencesRepository) repositoryLazy.getValue()).userSession;
         LinkedAccount pinnedAccount = UserCache.forSession(accountSession).getByKey(accountSession.userId);
         // This block reapplies unpins and adds new pins to the cached account so the local view
         // matches the pending mutation. It is skipped when no account is cached.
         if (pinnedAccount != null) {
            ArrayList unpinnedItems = CollectionHelpers.newCollection();
            Iterator unpinnedIterator = unselectedPinned.iterator();
            while (unpinnedIterator.hasNext()) {
               AppUtils.collectIpgItems(unpinnedItems, unpinnedIterator);
            }

            AbstractCollection unpinnedIds = ListFactory.newArrayListFrom(unpinnedItems);
            Iterator unpinnedIdIterator = unpinnedItems.iterator();
            while (unpinnedIdIterator.hasNext()) {
               unpinnedIds.add(((ThreadSourceItem) unpinnedIdIterator.next()).preferenceId);
            }

            java.util.Set unpinnedIdSet = ListHelpers.toSet(unpinnedIds);
            TopicContainer container = pinnedAccount.data.topicContainer;
            List accountTopics;
            if (container == null || (accountTopics = container.getTopics()) == null) {
               accountTopics = emptyList;
            }

            ArrayList remainingTopics = CollectionHelpers.newCollection();
            for (Object edge : accountTopics) {
               CarreraTopicMetadata metadata = ((TopicEdge) edge).getMetadata();
               // Edges with an unpinned preference id are dropped, and every other edge is kept.
               if (!ListHelpers.containsSafe(unpinnedIdSet, metadata != null ? metadata.getPreferenceId() : null)) {
                  remainingTopics.add(edge);
               }
            }

            AbstractCollection remainingIds = CollectionHelpers.newCollection();
            Iterator remainingIterator = remainingTopics.iterator();
            while (remainingIterator.hasNext()) {
               CarreraTopicMetadata metadata = ((TopicEdge) remainingIterator.next()).getMetadata();
               if (metadata != null) {
                  String preferenceId = metadata.getPreferenceId();
                  if (preferenceId != null) {
                     remainingIds.add(preferenceId);
                  }
               }
            }

            java.util.Set remainingIdSet = ListHelpers.toSet(remainingIds);
            ArrayList selectedItems = CollectionHelpers.newCollection();
            Iterator selectedIterator = selectedPreferences.iterator();
            while (selectedIterator.hasNext()) {
               AppUtils.collectIpgItems(selectedItems, selectedIterator);
            }

            // Selected preferences are checked through addIfAbsentFromSet against the ids still in
            // the account list, so the new entries below add to what is already cached.
            ArrayList newItems = CollectionHelpers.newCollection();
            Iterator newIterator = selectedItems.iterator();
            while (newIterator.hasNext()) {
               Object item = newIterator.next();
               AppUtils.addIfAbsentFromSet(((ThreadSourceItem) item).preferenceId, item, newItems, remainingIdSet);
            }

            // Add cached entries for newly pinned preferences
            AbstractCollection newEntries = ListFactory.newArrayListFrom(newItems);
            for (ThreadSourceItem preference : (ArrayList<ThreadSourceItem>) newItems) {
               String preferenceId = preference.preferenceId;
               String name = ((MessageItem) preference).name;
               Boolean pinned = true;
               // The metadata is built with the pinned flag set and the topic's name, and the
               // preference id goes into two of its fields.
               CarreraTopicMetadataImpl metadataImpl = new CarreraTopicMetadataImpl(pinned, null, preferenceId, null, preferenceId, null, name);
               String typeName = StringTable.getString(412);
               TopicEntry entry = new TopicEntry(typeName);
               entry.metadata = metadataImpl;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               newEntries.add(entry);
            }

            // New entries are placed ahead of the kept topics, so fresh pins appear first.
            ArrayList updatedTopics = ListHelpers.plus(newEntries, remainingTopics);
            pinnedAccount.setTopicUpdate(new TopicListUpdate(updatedTopics));
            pinnedAccount.save(accountSession);
         }
      }

      YourAlgoPreferencesRepository repository = (YourAlgoPreferencesRepository) this.preferencesRepository.getValue();
      // With nothing to pin or unpin, no request is sent and onComplete is called at once.
      if (toPin.isEmpty() && toUnpin.isEmpty()) {
         // A completed result is created and the callback runs on the calling thread, before this
         // method returns.
         new CompletableResult(null).complete(Unit.INSTANCE);
         onComplete.invoke();
      } else {
         GraphQlCallInput input = new GraphQlInputVariant(106);
         AbstractCollection pinItems = CollectionHelpers.newCollection();
         Iterator pinIterator = toPin.iterator();
         while (pinIterator.hasNext()) {
            AppUtils.collectIpgItems(pinItems, pinIterator);
         }

         ArrayList pinIds = ListFactory.newArrayListFrom(pinItems);
         for (ThreadSourceItem preference : (AbstractCollection<ThreadSourceItem>) pinItems) {
            pinIds.add(preference.preferenceId);
         }

         // Each list key is added only when its list is non-empty, so the input never carries
         // empty arrays.
         if (!pinIds.isEmpty()) {
            input.put("preference_ids_to_pin", pinIds);
            // The pinned ids are also removed from the repository's preferenceIds collection
            // before the request is sent.
            repository.preferenceIds.removeAll(ListHelpers.toSet(pinIds));
         }

         AbstractCollection newPreferences = CollectionHelpers.newCollection();
         for (Object item : toPin) {
            // Only ThreadInviteItem entries from toPin are sent as new preferences, each by name.
            // ThreadSourceItem entries go by id above.
            if (item instanceof ThreadInviteItem) {
               newPreferences.add(item);
            }
         }

         ArrayList newPreferenceInputs = ListFactory.newArrayListFrom(newPreferences);
         for (MessageItem messageItem : (AbstractCollection<MessageItem>) newPreferences) {
            String name = messageItem.name;
            newPreferenceInputs.add(new GraphQlInputVariant(name, 105));
         }

         if (!newPreferenceInputs.isEmpty()) {
            input.put("new_preferences_to_pin", newPreferenceInputs);
         }

         AbstractCollection unpinItems = CollectionHelpers.newCollection();
         Iterator unpinIterator = toUnpin.iterator();
         while (unpinIterator.hasNext()) {
            AppUtils.collectIpgItems(unpinItems, unpinIterator);
         }

         ArrayList unpinIds = ListFactory.newArrayListFrom(unpinItems);
         for (ThreadSourceItem preference : (AbstractCollection<ThreadSourceItem>) unpinItems) {
            unpinIds.add(preference.preferenceId);
         }

         if (!unpinIds.isEmpty()) {
            input.put("preference_ids_to_unpin", unpinIds);
         }

         // The logging data carries the caller's module and the device session id, converted to a
         // string.
         GraphQlCallInput loggingData = new GraphQlInputVariant(107);
         loggingData.A0B("container_module", containerModule);
         loggingData.A0B("navchain", String.valueOf(DeviceInfo.INSTANCE.getSessionId()));
         QueryParamMap params = ObjectHelpers.newUriBuilder();
         QueryParamMap emptyParams = ObjectHelpers.newUriBuilder();
         params.addFlag("enable_tya_tentpole");
         params.put(input, "input");
         params.put(loggingData, "logging_data");
         PandoConfig config = LayoutInflaterUtils.createConfig();
         // Both parameter maps are passed on in sorted key order.
         TreeMap paramMap = CollectionHelpers.toSortedMap(params);
         TreeMap emptyParamMap = CollectionHelpers.toSortedMap(emptyParams);
         EmptyVariables variables = EmptyVariables.INSTANCE;
         PandoGraphQLRequest request = PandoRequestFactory.createRequest(config, "CarreraBulkUpdatePinnedToProfileMutation", "xig_bulk_update_pinned_to_profile", CollectionHelpers.newCollection(), paramMap, emptyParamMap, variables);
         java.util.Set unpinIdSet = ListHelpers.toSet(unpinIds);
         CoroutineScopeHolder scope = ((IgBaseRepository) repository).scope;
         // The mutation task runs on the repository's scope, not the view model's. It gets
         // onComplete, the unpinned ids and the request.
         CollectionHelpers.launchCoroutine(new PinUpdateTask(onComplete, unpinIdSet, repository, request, null, 13), scope);
      }

      return true;
   }
}
