/*
 * Runs one of many small UI actions, chosen by caseIndex, each reading its inputs from the primary
 * and secondary fields captured at construction. Most cases cast those two fields to the types
 * they expect and call a view model, controller or callback. The longer cases live in static
 * helpers that take the lambda itself. Several helpers update an AtomicState by rereading the
 * current value and retrying accept until it reports success. Cases that only have side effects
 * return Unit.INSTANCE, while others return a Boolean, a String, a list or null.
 */
package app.ui;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.messenger.mcp.integration.MCPPluginsRegistryIntegration;
import com.facebook.msys.mci.AccountSession;
import com.dalnera.barcelona.closethreads.data.CloseThreadsFeedRepository;
import com.dalnera.barcelona.creation.model.InlineReplyComposerMedia;
import com.dalnera.barcelona.creation.model.InlineReplyComposerState;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.search.model.ResultUserInfo;
import com.dalnera.basel.gallery.viewmodel.GalleryViewModel;
import com.dalnera.common.gallery.model.GalleryItem;
import com.dalnera.common.session.UserSession;
import com.dalnera.leadads.model.LeadGenTrustSignal;
import com.dalnera.quicksnap.data.repository.QuickSnapFetcher;

import dalvik.annotation.optimization.NeverInline;

import instagram.features.creation.publishscreen.fragment.feed.FollowersShareFragment;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import libraries.foa.products.accountswitcher.model.UserAccountInfo;

/**
 * caseIndex fixes which action invoke runs. The meaning and type of primary and secondary depend
 * on that case, and a cast throws ClassCastException if they don't match.
 */
public final class DispatchingLambda extends LambdaBase implements Function0 {
    public final int caseIndex;
    public final Object primary;
    public final Object secondary;

    @NeverInline
    public DispatchingLambda(int caseIndex, Object primary, Object secondary) {
        super(0);
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke() {
        // Indices without a case of their own (2, 3, 4, 18, 19, 34, and any outside 0 to 40) fall
        // to default, which invokes primary as a Function1 with secondary as the argument.
        switch (this.caseIndex) {
            case 0:
                // Copies id, name and avatar URL from the AccountDetails in primary into the
                // LinkedAccount in secondary.
                LinkedAccount targetAccount = (LinkedAccount) this.secondary;
                AccountDetails source = (AccountDetails) this.primary;
                targetAccount.setId(source.id);
                targetAccount.setName(source.name);
                targetAccount.setAvatarUrl(source.avatarUrl);
                return Unit.INSTANCE;
            case 1:
                return toggleEntrySelection(this);
            // Discards the composer in the NewThreadViewModel, then passes primary to
            // CollectionUtils4.consume.
            case 5:
                ((NewThreadViewModel) this.secondary).discardComposer();
                CollectionUtils4.consume(this.primary);
                break;
            case 6:
                return submitInlineReply(this);
            case 7:
                Function1 viewModelCallback = (Function1) this.secondary;
                Object mediaItem = this.primary;
                Object scopeValue = ((ContentScope) mediaItem).value;
                viewModelCallback.invoke(scopeValue);
                break;
            case 8:
                return applyFollowAllBundle(this);
            case 9:
                return toggleSelectedUser(this);
            case 10:
                AtomicState loadingState = ((ProgressController) this.secondary).state;
                // Retries accept with the current value until the state is set to LOADED, and only
                // then hands primary to consume.
                while (!loadingState.accept(loadingState.getValue(), LoadState.LOADED)) {
                }
                CollectionUtils4.consume(this.primary);
                break;
            case 11:
                return publishCloseThreadIds(this);
            case 12:
                return retainWrappedKeys(this);
            case 13:
                return refreshShownNames(this);
            // Cases 14 to 17 run identical code: the ItemNameHolder's name is passed to the
            // callback in secondary.
            case 14:
                ((Function1) this.secondary).invoke(((ItemNameHolder) this.primary).name);
                break;
            case 15:
                ((Function1) this.secondary).invoke(((ItemNameHolder) this.primary).name);
                break;
            case 16:
                ((Function1) this.secondary).invoke(((ItemNameHolder) this.primary).name);
                break;
            case 17:
                ((Function1) this.secondary).invoke(((ItemNameHolder) this.primary).name);
                break;
            case 20:
                Function1 titleCallback = (Function1) this.primary;
                ProfileLinkEditor linkEditor = (ProfileLinkEditor) this.secondary;
                Object currentTitle = ((QuestLinkState) linkEditor.uiState.getValue()).title;
                titleCallback.invoke(currentTitle);
                return Unit.INSTANCE;
            case 21:
                Function1 linkCallback = (Function1) this.secondary;
                Object linkId = ((LinkItem) this.primary).linkId;
                linkCallback.invoke(linkId);
                break;
            case 22:
                return deleteLink(this);
            // Cases 23 and 24 share invokeWithValues.
            case 23:
            case 24:
                return invokeWithValues(this);
            case 25:
                return refreshGalleryItems(this);
            case 26:
                // Adds every gallery item in primary to the view model one at a time, in list
                // order.
                List galleryItems = (List) this.primary;
                GalleryViewModel galleryViewModel = (GalleryViewModel) this.secondary;
                for (GalleryItem item : (List<GalleryItem>) galleryItems) {
                    galleryViewModel.addItem(item);
                }
                break;
            case 27:
                ((GalleryViewModel) this.secondary).selectItem((GalleryItem) this.primary, false);
                break;
            case 28:
                // Resolves the session from the ExperimentHolder and returns the experiment
                // parameter's value as text, using String.valueOf.
                UserSession userSession = ObjectHelpers.getUserSession(((ExperimentHolder) this.secondary).session);
                return String.valueOf(ExperimentLookup.getParam(userSession, (ExperimentParam2) this.primary).value);
            case 29:
                AccountSession accountSession = (AccountSession) this.primary;
                Object sessionOwner = this.secondary;
                Preconditions.requireNonNull(accountSession);
                MCPPluginsRegistryIntegration.nativeRegisterAppAccountScope(accountSession, (UserSession) sessionOwner);
                break;
            case 30:
                Object trustSignal = this.primary;
                // The view model is read from the container's flow at call time, so the signal
                // goes to whichever view model the flow holds then.
                Object viewModelValue = ((ContainerHolder) this.secondary).flow.getValue();
                TrustSignalViewModel targetViewModel = (TrustSignalViewModel) viewModelValue;
                targetViewModel.onTrustSignal(((LeadGenTrustSignal) trustSignal).signalText);
                return Unit.INSTANCE;
            case 31:
                List resultEntries = ((ResultHolder) this.primary).entries;
                // Returns null, not an empty list, when the holder has no entries list.
                if (resultEntries != null) {
                    return ListMapper.mapAll(resultEntries, MapperFactory.create(this.secondary, 177));
                }
                return null;
            case 32:
                return shouldHandleEvent(this);
            case 33:
                QuickSnapRequest request = (QuickSnapRequest) this.primary;
                // Merges the request with an empty list, the fetcher cache's current seen ids and
                // an empty set.
                java.util.Set seenIds = (java.util.Set) ((QuickSnapFetcher) this.secondary).cache.seenIds.getValue();
                EmptySet2 emptySet = EmptySet2.INSTANCE;
                return SnapMerger.merge(request, EmptyList2.INSTANCE, seenIds, emptySet);
            case 35:
                return findCurrentAccountPair(this);
            // Selects the index equal to the size of primary, as computed by
            // ViewMathUtils.listSize.
            case 36:
                ((NavigationController) this.secondary).selectIndex(ViewMathUtils.listSize(this.primary));
                break;
            case 37:
                ((NavigationController) this.secondary).selectItems(Collections.singletonList(this.primary));
                break;
            case 38:
                CarouselFragment2.addItems((CarouselFragment2) this.secondary, (ArrayList) this.primary);
                break;
            case 39:
                CarouselFragment2 carousel = (CarouselFragment2) this.secondary;
                CarouselFragment2.bindItem((GalleryItem) this.primary, carousel);
                CarouselFragment2.attachItem((GalleryItem) this.primary, carousel);
                break;
            case 40:
                FollowersShareFragment fragment = (FollowersShareFragment) this.secondary;
                Object selected = this.primary;
                CallerContext callerContext = FollowersShareFragment.CALLER_CONTEXT;
                // If the chosen audience is the one already selected, handleSameAudience runs and
                // then an exception is thrown; otherwise the lambda returns null.
                if (selected == fragment.selectedAudience.getValue()) {
                    FollowersShareFragment.handleSameAudience(fragment);
                    throw ThrowHelper.createAndThrow();
                }
                return null;
            default:
                Function1 callback = (Function1) this.primary;
                Object argument = this.secondary;
                callback.invoke(argument);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Sends a two-entry id array to the ActionSet2 in primary. The first entry is the id of the
     * live item with the smallest sort key, and the second is the id of the last live item, where
     * live means removedAt is null. When the feed state is not an ItemListImpl, the target gets an
     * empty list instead.
     */
    public static Object publishCloseThreadIds(DispatchingLambda lambda) {
        Object feedState = CloseThreadsFeedRepository.getInstance((UserSession) lambda.secondary).feedState.getValue();
        ItemListImpl itemList;
        if (feedState instanceof ItemListImpl) {
            itemList = (ItemListImpl) feedState;
        } else {
            itemList = null;
        }
        ActionSet2 target = (ActionSet2) lambda.primary;
        List threadIds;
        if (itemList != null) {
            List items = itemList.items;
            ArrayList candidates = CollectionUtils4.newArrayList();
            for (Object item : items) {
                ListItem2 listItem = (ListItem2) item;
                // Only items that are still present and have a sort key compete for the earliest
                // slot.
                if (listItem.removedAt == null && listItem.sortKey != null) {
                    candidates.add(item);
                }
            }
            // Candidate with the smallest sort key
            Iterator iterator = candidates.iterator();
            Object earliest;
            if (!iterator.hasNext()) {
                earliest = null;
            } else {
                earliest = iterator.next();
                if (iterator.hasNext()) {
                    Number sortKey = ((ListItem2) earliest).sortKey;
                    // A null key would count as Long.MAX_VALUE, although candidates already
                    // exclude null keys.
                    long minKey = sortKey != null ? sortKey.longValue() : Long.MAX_VALUE;
                    do {
                        Object next = iterator.next();
                        Number nextSortKey = ((ListItem2) next).sortKey;
                        long nextKey;
                        if (nextSortKey != null) {
                            nextKey = nextSortKey.longValue();
                        } else {
                            nextKey = Long.MAX_VALUE;
                        }
                        // The strict comparison keeps the first of equal keys: keys 5, 3, 3 select
                        // the first item with key 3.
                        if (minKey > nextKey) {
                            earliest = next;
                            minKey = nextKey;
                        }
                    } while (iterator.hasNext());
                }
            }
            ListItem2 earliestItem = (ListItem2) earliest;
            String earliestId = earliestItem != null ? earliestItem.threadId : null;
            // Last item that has not been removed
            ListIterator reverseIterator = ViewUtils.listIteratorOf(items);
            Object latest;
            do {
                // Walks backwards until it finds an item whose removedAt is null; if none
                // qualifies, latest ends as null.
                if (!reverseIterator.hasPrevious()) {
                    latest = null;
                    break;
                }
                latest = reverseIterator.previous();
            } while (((ListItem2) latest).removedAt != null);
            ListItem2 latestItem = (ListItem2) latest;
            // Either id may be null when no item qualifies for that slot.
            String[] ids = {earliestId, latestItem != null ? latestItem.threadId : null};
            ArrayList idList = new ArrayList<>();
            ArrayCollector.addAll(idList, ids);
            threadIds = ImmutableListFactory.copyOf(ListUtils4.copyToList(idList));
            // Falls back to EmptyList2 if the copy yields null.
            if (threadIds == null) {
                threadIds = EmptyList2.INSTANCE;
            }
        } else {
            threadIds = EmptyList2.INSTANCE;
        }
        target.setItems(threadIds);
        return Unit.INSTANCE;
    }

    /**
     * Finds the bundle whose id matches the BundleIdHolder's id and follows all its users through
     * the controller. A NUX bundle logs with "nux" and passes followAll false. A custom bundle
     * logs its user list and passes followAll true. A missing bundle, or one of another type, does
     * nothing.
     */
    public static Object applyFollowAllBundle(DispatchingLambda lambda) {
        FollowBundleController controller = (FollowBundleController) lambda.secondary;
        String bundleId = ((BundleIdHolder) lambda.primary).id;
        boolean followAll = false;
        Iterator iterator = ((FollowBundleState) controller.bundleState.getValue()).bundles.iterator();
        Object match;
        // Linear search; match ends as null when no bundle id equals bundleId.
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!bundleId.equals(((SuggestionBundle) match).getId()));
        SuggestionBundle bundle = (SuggestionBundle) match;
        if (bundle instanceof NuxFollowBundle) {
            NuxFollowBundle nuxBundle = (NuxFollowBundle) bundle;
            List users = nuxBundle.users;
            ArrayList userIds = ListFactory2.newArrayListFrom(users);
            Iterator userIterator = users.iterator();
            while (userIterator.hasNext()) {
                IteratorMapping.addMappedNext(userIds, userIterator);
            }
            // The mapped user ids are frozen into an immutable list before logging and following.
            SubListableList userIdList = ImmutableListFactory.copyOf(userIds);
            FollowBundleLogger logger = (FollowBundleLogger) controller.logger.getValue();
            String loggingId = nuxBundle.loggingId;
            logger.logBundleAction(loggingId, "nux");
            String sourceModule = nuxBundle.sourceModule;
            FollowBundleController.followUsers(controller, null, loggingId, "destroy", sourceModule, userIdList, followAll);
        } else if (bundle instanceof CustomFollowBundle) {
            CustomFollowBundle customBundle = (CustomFollowBundle) bundle;
            List users = customBundle.users;
            ArrayList userIds = ListFactory2.newArrayListFrom(users);
            Iterator userIterator = users.iterator();
            while (userIterator.hasNext()) {
                IteratorMapping.addMappedNext(userIds, userIterator);
            }
            SubListableList userIdList = ImmutableListFactory.copyOf(userIds);
            FollowBundleLogger logger = (FollowBundleLogger) controller.logger.getValue();
            String loggingId = customBundle.loggingId;
            logger.logBundleActionWithUsers(loggingId, "text_app_custom_follow_bundle_follow_all", userIdList);
            String sourceModule = customBundle.sourceModule;
            // Only the custom-bundle path sets followAll to true before the follow call.
            followAll = true;
            FollowBundleController.followUsers(controller, null, loggingId, "destroy", sourceModule, userIdList, followAll);
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns false once the fragment is dismissed. Otherwise it returns true for a skip or close
     * action, or whenever the controller's current step is not IdleStep.
     */
    public static Object shouldHandleEvent(DispatchingLambda lambda) {
        QuickPermissionsNuxFragment fragment = (QuickPermissionsNuxFragment) lambda.secondary;
        boolean handle;
        if (!fragment.dismissed) {
            NuxController controller = QuickPermissionsNuxFragment.getController(fragment);
            Object event = lambda.primary;
            Preconditions.requireNonNull(event);
            if (event instanceof SkipAction || event instanceof CloseAction || !(((NuxState) controller.stateFlow.getValue()).step instanceof IdleStep)) {
                handle = true;
            } else {
                handle = false;
            }
        } else {
            handle = false;
        }
        return handle;
    }

    /**
     * Collects each ContentScope's value in list order and passes that list to the function in
     * primary; the result comes from invokeAndReturnUnit.
     */
    @NeverInline
    public static Object invokeWithValues(DispatchingLambda lambda) {
        Function1 function = (Function1) lambda.primary;
        List scopes = (List) lambda.secondary;
        AbstractCollection values = ListFactory2.newArrayListFrom(scopes);
        for (ContentScope scope : (List<ContentScope>) scopes) {
            values.add(scope.value);
        }
        return ViewMathUtils.invokeAndReturnUnit(values, function);
    }

    /**
     * Updates shownNames in the CollectionState held by secondary. When the collection unwrapped
     * from primary has no entries, shownNames becomes the names of all current items; otherwise it
     * is cleared to Alignment7.EMPTY. All other fields are copied unchanged.
     */
    public static Object refreshShownNames(DispatchingLambda lambda) {
        boolean empty = ((CollectionState) CollectionUtils4.unwrap(lambda.primary)).entries.isEmpty();
        AtomicState stateFlow = ((ModelHolder) lambda.secondary).stateFlow;
        if (empty) {
            Object oldValue;
            CollectionState oldState;
            SubListableList shownNames;
            // The names are rebuilt inside the loop, so a retry after a failed accept uses the
            // items of the newest state.
            do {
                oldValue = stateFlow.getValue();
                oldState = (CollectionState) oldValue;
                List items = oldState.items;
                AbstractCollection names = ListFactory2.newArrayListFrom(items);
                for (ItemNameHolder item : (List<ItemNameHolder>) items) {
                    names.add(item.name);
                }
                shownNames = ImmutableListFactory.copyOf(names);
            } while (!stateFlow.accept(oldValue, CollectionState.copyWith(oldState.name, oldState.items, shownNames, oldState.totalCount, oldState.isLoading, oldState.hasMore, oldState.isRefreshing)));
        } else {
            Object oldValue;
            CollectionState oldState;
            do {
                oldValue = stateFlow.getValue();
                oldState = (CollectionState) oldValue;
            } while (!stateFlow.accept(oldValue, CollectionState.copyWith(oldState.name, oldState.items, Alignment7.EMPTY, oldState.totalCount, oldState.isLoading, oldState.hasMore, oldState.isRefreshing)));
        }
        return Unit.INSTANCE;
    }

    /**
     * While the editor is in editing mode, removes the link with the given id from its links,
     * updates state and saves the remaining list. Outside editing mode nothing changes.
     */
    public static Object deleteLink(DispatchingLambda lambda) {
        ProfileLinkEditor editor = (ProfileLinkEditor) lambda.secondary;
        String linkId = ((LinkItem) lambda.primary).linkId;
        Preconditions.requireNonNull(linkId);
        ReadableState uiState = editor.uiState;
        if (((QuestLinkState) uiState.getValue()).editing) {
            List links = ((QuestLinkState) uiState.getValue()).links;
            ArrayList remaining = CollectionUtils4.newArrayList();
            // Each link is offered to addIfKeyDiffers with its own id and the target id; the
            // resulting list is frozen once, outside the retry loop.
            for (Object link : links) {
                CollectionFilters.addIfKeyDiffers(((LinkItem) link).linkId, link, linkId, remaining);
            }
            SubListableList remainingLinks = ImmutableListFactory.copyOf(remaining);
            AtomicState uiStateFlow = editor.uiStateFlow;
            Object oldValue;
            QuestLinkState oldState;
            do {
                oldValue = uiStateFlow.getValue();
                oldState = (QuestLinkState) oldValue;
            } while (!uiStateFlow.accept(oldValue, QuestLinkState.copyWith(oldState.title, oldState.description, oldState.label, oldState.metadata, remainingLinks, oldState.savedLinks, oldState.editing)));
            LinkStore store = editor.store;
            // The state update above has already been applied when this check runs, so a missing
            // store throws after the links have changed in state.
            if (store == null) {
                Preconditions.throwUninitializedProperty("store");
                throw ThrowHelper.createAndThrow();
            }
            store.saveLinks(remainingLinks);
        }
        return Unit.INSTANCE;
    }

    /**
     * Flips selected on every entry whose key matches the event's entry key, rebuilding that entry
     * with all other fields copied. The full list, in its original order, is then passed to
     * updateEntries.
     */
    public static Object toggleEntrySelection(DispatchingLambda lambda) {
        SelectionListController controller = (SelectionListController) lambda.secondary;
        String key = ((EntryToggleEvent) (EntryEvent) lambda.primary).entryKey.stringValue();
        Preconditions.requireNonNull(key);
        List entries = ((SelectionListState) controller.state.getValue()).entries;
        ArrayList updated = ListFactory2.newArrayListFrom(entries);
        for (SelectableEntry entry : (List<SelectableEntry>) entries) {
            if (key.equals(entry.key())) {
                boolean selected = !entry.selected;
                long timestampMs = entry.timestampMs;
                String title = entry.title;
                int position = entry.position;
                EntryMedia media = entry.media;
                String subtitle = entry.subtitle;
                String description = entry.description;
                Long expiresAt = entry.expiresAt;
                EntryExtras extras = entry.extras;
                EntryInfo info = entry.info;
                EntryDetails details = entry.details;
                EntryStyle style = entry.style;
                // Arguments follow the constructor's own order, which differs from the order of
                // the field reads above.
                entry = new SelectableEntry(info, details, extras, style, media, expiresAt, title, subtitle, description, position, timestampMs, selected);
            }
            updated.add(entry);
        }
        SelectionListController.updateEntries(controller, updated);
        return Unit.INSTANCE;
    }

    /**
     * Returns true after submitting the inline reply. It returns false with no side effects when
     * asFunction yields null or there is no inline composer state.
     */
    public static Object submitInlineReply(DispatchingLambda lambda) {
        Function1 callback = ComposeUtils.asFunction(lambda.primary);
        boolean handled;
        if (callback != null) {
            NewThreadViewModel viewModel = (NewThreadViewModel) lambda.secondary;
            InlineReplyComposerState inlineComposerState = viewModel.getInlineReplyComposerState();
            if (inlineComposerState != null) {
                List mediaList = inlineComposerState.mediaItems;
                ArrayList mediaPaths = ListFactory2.newArrayListFrom(mediaList);
                for (InlineReplyComposerMedia media : (List<InlineReplyComposerMedia>) mediaList) {
                    mediaPaths.add(media.path);
                }
                // Media paths are validated first. Then the draft is cleared and the composer
                // state reset, and only after that does the callback receive the state object read
                // at the start.
                MediumValidator.validateAll(mediaPaths, new MediaCallback(1));
                viewModel.replyDraft.value = null;
                NewThreadViewModel.updateComposerState(viewModel, false, false);
                callback.invoke(inlineComposerState);
                handled = true;
            } else {
                handled = false;
            }
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Toggles the user id from primary within the picker's selected ids. If the id is present, the
     * list is rebuilt element by element through addNextIfDifferent; if absent, appendTo adds it.
     * For example, toggling "b" on ["a","b"] leaves ["a"].
     */
    public static Object toggleSelectedUser(DispatchingLambda lambda) {
        UserPickerViewModel viewModel = (UserPickerViewModel) lambda.secondary;
        String userId = ((ResultUserInfo) lambda.primary).userId;
        AtomicState stateFlow = viewModel.stateFlow;
        Object oldValue;
        UserPickerState oldState;
        SubListableList selected;
        // The whole toggle is recomputed on each retry, so it applies to the newest selection.
        do {
            oldValue = stateFlow.getValue();
            oldState = (UserPickerState) oldValue;
            List selectedIds = oldState.selectedIds;
            ArrayList updated;
            if (selectedIds.contains(userId)) {
                updated = CollectionUtils4.newArrayList();
                Iterator iterator = selectedIds.iterator();
                while (iterator.hasNext()) {
                    IteratorFilters.addNextIfDifferent(userId, updated, iterator);
                }
            } else {
                updated = ListUtils4.appendTo(userId, selectedIds);
            }
            selected = ImmutableListFactory.copyOf(updated);
        } while (!stateFlow.accept(oldValue, UserPickerState.copyWith(oldState.searchQuery, oldState.searchResults, oldState.isLoading, oldState.recentUsers, selected, oldState.hasError)));
        return Unit.INSTANCE;
    }

    /**
     * Returns a two-element list: the first account whose status is CURRENT, CURRENT_AP or
     * CURRENT_SHARED, and the last element of the list in secondary. Only the first matching
     * account is considered. If none matches, or the secondary list is empty, EmptyList2 is
     * returned.
     */
    public static Object findCurrentAccountPair(DispatchingLambda lambda) {
        Iterator iterator = ViewMathUtils.iteratorOf(lambda.primary);
        while (iterator.hasNext()) {
            Object next = iterator.next();
            UserAccountInfo info = (UserAccountInfo) next;
            String status = info.accountStatus;
            if (!"CURRENT".equals(status) && !"CURRENT_AP".equals(status) && !"CURRENT_SHARED".equals(status)) {
                continue;
            }
            if (next != null) {
                List otherAccounts = (List) lambda.secondary;
                if (!otherAccounts.isEmpty()) {
                    return Arrays.asList(new UserAccountInfo[]{info, (UserAccountInfo) ListUtils4.lastOf(otherAccounts)});
                }
            }
            break;
        }
        return EmptyList2.INSTANCE;
    }

    /**
     * Snapshots the media source's items once, then replaces the gallery UI state's items and
     * selection count with them. It retries accept until it succeeds, and every retry reuses the
     * same snapshot.
     */
    public static Object refreshGalleryItems(DispatchingLambda lambda) {
        CollectionUtils4.consume(lambda.primary);
        GalleryViewModel viewModel = (GalleryViewModel) lambda.secondary;
        SubListableList items = ImmutableListFactory.copyOf(Collections.unmodifiableList(viewModel.mediaSource.items));
        AtomicState uiStateFlow = viewModel.uiStateFlow;
        Object value;
        while (!uiStateFlow.accept(value = uiStateFlow.getValue(), UiStateCopier.withItems((UiStateCopier) value, items, 64478, GalleryViewModel.selectionCount(viewModel, items.size())))) {
        }
        return Unit.INSTANCE;
    }

    /**
     * Keeps in the holder's key set only the keys found among the MehValueWrapper instances in
     * primary. Other values in primary are ignored, and if there are none, the set is emptied.
     */
    public static Object retainWrappedKeys(DispatchingLambda lambda) {
        SelectionHolder holder = (SelectionHolder) lambda.secondary;
        List values = ViewMathUtils.asList(lambda.primary);
        java.util.Set keys = holder.keyMap.keySet();
        AbstractCollection wrapped = CollectionUtils4.newArrayList();
        for (Object value : values) {
            if (value instanceof MehValueWrapper) {
                wrapped.add(value);
            }
        }
        keys.retainAll(ListUtils4.toList(wrapped));
        return Unit.INSTANCE;
    }
}
