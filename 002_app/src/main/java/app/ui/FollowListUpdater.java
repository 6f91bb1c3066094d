/*
 * Applies one loaded FeedItemData page to a FollowListViewModel when invoked as a no-argument
 * callback, and always returns Unit. The first half runs unconditionally: it logs per-user events
 * for some tabs, reports total and kept counts through onCount, builds a follow request for
 * onResult, and records a loaded event when a followers or following list comes back empty. The
 * second half writes the page into the config holder behind headerProvider and into the
 * suggestions helper. It runs only after a gate that compares expectedId with the current search
 * text or state-snapshot query, and is bracketed by ui_render_start and ui_render_end perf points.
 */
package app.ui;

import android.content.Context;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;
import com.dalnera.follow.analytics.FollowListData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FollowListUpdater extends Lambda implements Function0 {
    public final FeedItemData dataSource;
    public final FollowListViewModel viewModel;
    /**
     * Query value this update was started for; the render gate compares it with the live search
     * text or snapshot query, and an empty value also enables the liked and footer updates.
     */
    public final String expectedId;

    /**
     * Parameter order differs from field order: view model first, then the data source, then the
     * expected id.
     */
    public FollowListUpdater(FollowListViewModel viewModel, FeedItemData dataSource, String expectedId) {
        super(0);
        this.dataSource = dataSource;
        this.viewModel = viewModel;
        this.expectedId = expectedId;
    }

    @Override
    public final Object invoke() {
        FollowListViewModel vm = viewModel;
        FeedItemData item = dataSource;

        // When the page has no users, the whole logging, counting and request-building block below
        // is skipped, so onCount and onResult are not called at all.
        List tags = item.getTags();
        if (!tags.isEmpty()) {
            // Precedence is (NUX enabled and FOLLOWERS) or MUTUAL, so the MUTUAL tab logs event 56
            // for every user whether or not NUX is enabled.
            if ((vm.isNuxEnabled && vm.listData.tab == UnifiedFollowTab.FOLLOWERS) || vm.listData.tab == UnifiedFollowTab.MUTUAL) {
                Iterator iterator = tags.iterator();
                while (iterator.hasNext()) {
                    LayoutInflaterUtils.logUserEvent(LayoutInflaterUtils.nextUser(iterator), 56);
                }
            }
            FollowListData listData = vm.listData;
            // A visible FOLLOWERS list only logs event 57 per user and reports the total with zero
            // kept; no follow request is built on this path.
            if (listData.tab == UnifiedFollowTab.FOLLOWERS && ViewHelpers2.isFollowListVisible(vm.userSession, listData)) {
                Iterator iterator = tags.iterator();
                while (iterator.hasNext()) {
                    LayoutInflaterUtils.logUserEvent(LayoutInflaterUtils.nextUser(iterator), 57);
                }
                vm.onCount.invoke(ViewUtils.sizeOf(tags), 0);
            } else {
                // Otherwise the account store's mode decides: non_recip_followers logs event 58
                // per user and, like the branch above, reports the total with zero kept.
                ListModeState accountStore = (ListModeState) vm.accountStoreProvider.invoke();
                if ("non_recip_followers".equals(accountStore.mode)) {
                    Iterator iterator = tags.iterator();
                    while (iterator.hasNext()) {
                        LayoutInflaterUtils.logUserEvent(LayoutInflaterUtils.nextUser(iterator), 58);
                    }
                    vm.onCount.invoke(ViewUtils.sizeOf(tags), 0);
                } else {
                    FollowListData listData2 = vm.listData;
                    Preconditions.checkIndex((Object) listData2, 0);
                    // FOLLOWERS reaches this filter only when its list is not visible, since the
                    // visible case was handled above; these three tabs get per-user filtering and
                    // every other tab skips it.
                    if (listData2.tab == UnifiedFollowTab.FOLLOWERS || listData2.tab == UnifiedFollowTab.FOLLOWING || listData2.tab == UnifiedFollowTab.FOLLOWING_SIMPLIFIED) {
                        ArrayList filtered = CollectionUtils4.newArrayList();
                        for (Object entry : tags) {
                            User user2 = (User) entry;
                            Preconditions.checkIndex((Object) user2, 0);
                            GraphQLData node = user2.getGraphQLData(-1802097551, "itas-android");
                            ComponentContext componentContext = CollectionUtils4.createContext("itas-android", -1802097551);
                            TreeNode wrapper = new ItemContainer(componentContext, node);
                            TreeNode4 wrapperNode = wrapper.node;
                            Class wrapperClass = wrapper.getClass();
                            // Look up the cached child node, creating and caching it on first access
                            Object cached = wrapperNode.getObjectOfType(-617021961, wrapperClass);
                            NestedContainer created = null;
                            if (cached != null) {
                                // A stored NullSentinel records that an earlier lookup found no
                                // child, so it is turned back into null instead of repeating the
                                // lookup.
                                if (cached == NullSentinel.INSTANCE) {
                                    cached = null;
                                }
                            } else {
                                // On a cache miss the child is read directly and wrapped, and
                                // putObjectOfType is called even when no child exists.
                                TreeNode4 child = wrapperNode.getNodeObject(-617021961);
                                if (child != null) {
                                    created = new NestedContainer(null, child);
                                }
                                cached = created;
                                wrapperNode.putObjectOfType(wrapperClass, created, -617021961);
                            }
                            TreeNode resolved = (TreeNode) cached;
                            // A user is dropped only when it has a pending value, the child
                            // resolved, both boolean fields are present (their true or false value
                            // is not checked) and the user is not eligible; any missing piece
                            // keeps the user.
                            if (user2.graphQLData.pendingValue != null && resolved != null) {
                                TreeNode4 resolvedNode = resolved.node;
                                if (resolvedNode.getBooleanValue(765915793) != null && !user2.isEligible() && resolvedNode.getBooleanValue(59220156) != null) {
                                    continue;
                                }
                            }
                            filtered.add(entry);
                        }
                        // Counts are total then kept: five users with two dropped give onCount(5,
                        // 3) followed by a request built from the three kept users; if all are
                        // dropped the call is onCount(5, 0) and no request is sent.
                        if (!filtered.isEmpty()) {
                            vm.onCount.invoke(ViewUtils.sizeOf(tags), ViewUtils.sizeOf(filtered));
                            ArrayList mapped = ListFactory2.newSizedList(filtered);
                            Iterator iterator = filtered.iterator();
                            while (iterator.hasNext()) {
                                ViewHelpers2.addNext(mapped, iterator);
                            }
                            // The fourth argument is always true on this filtered path; the
                            // unfiltered path below sets it only for GROUP_FOLLOWERS in
                            // non_recip_followers mode.
                            vm.onResult.invoke(FollowRequestBuilder.build(vm.userSession, mapped, HashUtils3.isTrue(vm.hasFilter), true, HashUtils3.isTrue(vm.hasMutual)));
                        } else {
                            vm.onCount.invoke(ViewUtils.sizeOf(tags), 0);
                        }
                    } else {
                        // Tabs outside the three above, such as MUTUAL, keep every user, so kept
                        // equals total, for example onCount(4, 4).
                        vm.onCount.invoke(ViewUtils.sizeOf(tags), ViewUtils.sizeOf(tags));
                        ArrayList mapped = ListFactory2.newSizedList(tags);
                        Iterator iterator = tags.iterator();
                        while (iterator.hasNext()) {
                            ViewHelpers2.addNext(mapped, iterator);
                        }
                        // This mode check reads vm.mode, not the account store mode tested
                        // earlier, so the two can differ.
                        vm.onResult.invoke(FollowRequestBuilder.build(vm.userSession, mapped, HashUtils3.isTrue(vm.hasFilter), vm.listData.tab == UnifiedFollowTab.GROUP_FOLLOWERS && "non_recip_followers".equals(vm.mode), HashUtils3.isTrue(vm.hasMutual)));
                    }
                }
            }
        }

        // The NUX flag is set only for a private item with a positive count on the FOLLOWING tab
        // whose list is not visible and whose search text is empty; it is later written to the
        // header holder and also blocks the empty-list reporting below.
        boolean showNux = false;
        if (item.isPrivate() && item.getCount() > 0) {
            FollowListData listData3 = vm.listData;
            if (listData3.tab == UnifiedFollowTab.FOLLOWING && !ViewHelpers2.isFollowListVisible(vm.userSession, listData3) && ((CharSequence) vm.searchTextProvider.invoke()).length() == 0) {
                showNux = true;
            }
        }

        PageState pageState = vm.pageState;
        int count = tags.size();
        QueryHolder queryHolder = (QueryHolder) vm.queryProvider.invoke();
        String query = queryHolder.query;
        boolean hasSuggested = CollectionUtils4.isNotNull(item.getAudience());
        FollowListData pageTabs = pageState.listData;
        Preconditions.checkIndex((Object) pageTabs, 0);
        // Empty-list reporting needs one of the three tabs, no query, zero users, no audience and
        // no NUX; FOLLOWING_SIMPLIFIED passes this check but neither branch below acts on it.
        if ((pageTabs.tab == UnifiedFollowTab.FOLLOWERS || pageTabs.tab == UnifiedFollowTab.FOLLOWING || pageTabs.tab == UnifiedFollowTab.FOLLOWING_SIMPLIFIED) && query == null && count == 0 && !hasSuggested && !showNux) {
            if (pageTabs.tab == UnifiedFollowTab.FOLLOWERS) {
                TreeNode owner = pageState.owner;
                // An owner id of exactly zero skips reporting; a missing owner or a missing id
                // still reports.
                Integer ownerId = owner == null ? null : owner.node.getIntegerObject(-2107390546);
                if (ownerId == null || ownerId.intValue() != 0) {
                    UserSession userSession = pageState.userSession;
                    FollowListStateProvider stateProvider = (FollowListStateProvider) pageState.followStateProvider.invoke();
                    Integer userId = stateProvider.info.getIntegerObject(458536417);
                    Integer ownerIdToMark = owner == null ? null : owner.node.getIntegerObject(-2107390546);
                    // Only when this experiment is on is a key built from the viewer id, a dash
                    // and the owner id string appended to the shared EventLog.
                    if (CollectionUtils4.A1U(CollectionUtils4.getUserExperiments(userSession), 36322972213986168L)) {
                        EventLog.events.add(HashUtils3.buildKey(userId, "-", CollectionUtils4.toStringOrNull(ownerIdToMark)));
                    }
                    FollowListStateStore ownerState = FollowListStateStore.forSession(userSession);
                    // Marks the followers list state LOADED, reports the event annotated with
                    // list_type and is_self, then flags followers as dirty for this session.
                    ownerState.listTypeState = Constants2.LOADED;
                    EventBuilder eventBuilder = Environment2.getInstance().markEventBuilder(1001142197, "");
                    // Locale.ROOT keeps the annotation as followers on every device locale,
                    // avoiding locale rules such as the Turkish dotless i.
                    String listType = "FOLLOWERS".toLowerCase(Locale.ROOT);
                    eventBuilder.annotate("list_type", listType);
                    boolean isSelf = ShareEligibilityChecker.isSelf(userSession, owner == null ? null : TreeNode4.readStringValue(owner));
                    eventBuilder.annotate("is_self", String.valueOf(isSelf));
                    eventBuilder.report();
                    FollowListStateStore.forSession(userSession).followersDirty = true;
                }
            }
            // Mirrors the FOLLOWERS branch but reads the owner id from a different key and updates
            // followingState and followingDirty instead.
            if (pageTabs.tab == UnifiedFollowTab.FOLLOWING) {
                TreeNode owner = pageState.owner;
                Integer ownerId = owner == null ? null : owner.node.getIntegerObject(458536417);
                if (ownerId == null || ownerId.intValue() != 0) {
                    UserSession userSession = pageState.userSession;
                    FollowListStateProvider stateProvider = (FollowListStateProvider) pageState.followStateProvider.invoke();
                    Integer userId = stateProvider.info.getIntegerObject(458536417);
                    Integer ownerIdToMark = owner == null ? null : owner.node.getIntegerObject(458536417);
                    if (CollectionUtils4.A1U(CollectionUtils4.getUserExperiments(userSession), 36322972213986168L)) {
                        EventLog.events.add(HashUtils3.buildKey(userId, "-", CollectionUtils4.toStringOrNull(ownerIdToMark)));
                    }
                    FollowListStateStore ownerState = FollowListStateStore.forSession(userSession);
                    ownerState.followingState = Constants2.LOADED;
                    EventBuilder eventBuilder = Environment2.getInstance().markEventBuilder(1001142197, "");
                    String listType = "FOLLOWING".toLowerCase(Locale.ROOT);
                    eventBuilder.annotate("list_type", listType);
                    boolean isSelf = ShareEligibilityChecker.isSelf(userSession, owner == null ? null : TreeNode4.readStringValue(owner));
                    eventBuilder.annotate("is_self", String.valueOf(isSelf));
                    eventBuilder.report();
                    FollowListStateStore.forSession(userSession).followingDirty = true;
                }
            }
        }

        // The header key is updated before the gate, so it changes even when the method returns
        // early below.
        LayoutInflaterUtils.getConfigHolder(vm.headerProvider).payload.key = item.getKey();
        // Gate trace: ready with search text equal to expectedId renders; ready with any other
        // text returns; not ready renders only when the state snapshot's query equals expectedId.
        if (!(HashUtils3.isTrue(vm.isReady) && Preconditions.areEqual(vm.searchTextProvider.invoke(), expectedId))) {
            if (HashUtils3.isTrue(vm.isReady)) {
                return Unit.INSTANCE;
            }
            StateSnapshot stateSnapshot = (StateSnapshot) vm.stateProvider.invoke();
            if (!Preconditions.areEqual(stateSnapshot.query, expectedId)) {
                return Unit.INSTANCE;
            }
        }

        // The perf marker is optional; a null provider result skips the timing point.
        PerfMarker perf = (PerfMarker) vm.perfProvider.invoke();
        if (perf != null) {
            perf.markPoint("ui_render_start");
        }

        // Only an update started for an empty id pushes the liked state and the footer visibility.
        if (expectedId.length() == 0) {
            ComposeUtils.observe(item.isLiked(), vm.onLiked);
            LayoutInflaterUtils.getConfigHolder(vm.headerProvider).showFooter = HashUtils3.isTrue(vm.showSuggested);
        }

        SuggestionsHelper suggestionsHolder = vm.suggestionsHolder;
        // With no users and shouldFetch true, suggestions are fetched once. Otherwise, when
        // shouldFetch is true, each of the two checks below calls fetch on its own, so a page of 4
        // users with showSuggested on and no pending items fetches twice, while 10 or more users
        // fetch only through the second check.
        if (!tags.isEmpty() || !suggestionsHolder.shouldFetch(tags)) {
            if (suggestionsHolder.shouldFetch(tags)) {
                if (tags.size() < 10) {
                    PageLoadDispatcher.INSTANCE.logEvent("follow_list", "fetch_suggested_users_optimized");
                    SuggestionsHelper.fetch(suggestionsHolder);
                }
                if (HashUtils3.isTrue(vm.showSuggested) && LayoutInflaterUtils.getConfigHolder(vm.headerProvider).pendingItems.isEmpty()) {
                    PageLoadDispatcher.INSTANCE.logEvent("follow_list", "fetch_suggested_users_optimized");
                    SuggestionsHelper.fetch(suggestionsHolder);
                }
            }
        } else {
            PageLoadDispatcher.INSTANCE.logEvent("follow_list", "fetch_suggested_users_optimized");
            SuggestionsHelper.fetch(suggestionsHolder);
        }

        // Each comment entry is wrapped as a SuggestedUser carrying its tracking label, both flags
        // false and empty lists, then the tray is stored on the helper's holder and the same list
        // is attached.
        List comments = item.getComments();
        if (!comments.isEmpty()) {
            ArrayList suggestedList = CollectionUtils4.newArrayList();
            for (User comment : (List<User>) comments) {
                String trackingLabel = comment.graphQLData.trackingLabel;
                Boolean initialFlag = false;
                EmptyList2 emptyList = EmptyList2.INSTANCE;
                SuggestedUser suggestedUser = new SuggestedUser(null, null, comment, initialFlag, initialFlag, "", "", trackingLabel, "", "", null, emptyList, emptyList);
                suggestedUser.init();
                suggestedList.add(suggestedUser);
            }
            SuggestedUsersTray suggestedUsers = new SuggestedUsersTray(null);
            suggestedUsers.suggestedUsers = suggestedList;
            LayoutInflaterUtils.getConfigHolder(suggestionsHolder.holder).setSuggestedUsers(suggestedUsers);
            SuggestionsHelper.attach(suggestionsHolder, suggestedList);
        }

        // The toast appears only when onSave and hasFilter are set and the item is saved; the
        // timestamp is integer-divided by 1000 before relative formatting.
        if (HashUtils3.isTrue(vm.onSave) && HashUtils3.isTrue(vm.hasFilter) && item.isSaved()) {
            Context context = vm.fragment.requireContext();
            long timestamp = item.getTimestamp();
            // ShownFlags.shown is static and this method only ever sets it, so the first toast
            // uses one message and later ones use the other.
            if (!ShownFlags.shown) {
                RelativeTimeFormatter2 formatter = RelativeTimeFormatter2.INSTANCE;
                String relative = formatter.formatRelative(context, timestamp / 1000);
                String formatted = StringResolver2.format(context, relative, 2131969570);
                ToastUtils.show(context, formatted);
                ShownFlags.shown = true;
            } else {
                RelativeTimeFormatter2 formatter = RelativeTimeFormatter2.INSTANCE;
                String relative = formatter.formatRelative(context, timestamp / 1000);
                String formatted = StringResolver2.format(context, relative, 2131964103);
                ToastUtils.show(context, formatted);
            }
        }

        // Verified items show the verified badge; showPrivate is turned off only when the list is
        // not visible and the experiment is on.
        if (item.isVerified()) {
            LayoutInflaterUtils.getConfigHolder(vm.headerProvider).showVerified = true;
            UserSession userSession = vm.userSession;
            boolean isVisible = ViewHelpers2.isFollowListVisible(userSession, vm.listData);
            if (!isVisible && CollectionUtils4.A1U(CollectionUtils4.getExperimentsFor(userSession, false), 36320777485760453L)) {
                LayoutInflaterUtils.getConfigHolder(vm.headerProvider).showPrivate = false;
            }
        }

        ConfigHolderH countHolder = LayoutInflaterUtils.getConfigHolder(vm.headerProvider);
        int followCount = item.getCount();
        countHolder.showNux = showNux;
        countHolder.count = followCount;
        ((QueryHolder) vm.queryProvider.invoke()).query = item.getCaption();
        boolean isSwapped = LayoutInflaterUtils.getConfigHolder(vm.headerProvider).isSwapped;
        ConfigHolderH payload = LayoutInflaterUtils.getConfigHolder(vm.headerProvider);
        // In swapped mode the extras are replaced rather than merged and the holder is reset with
        // a copy of the users; owner, media, header, footer, selection, audience and the submit
        // and data-ready signals are all skipped.
        if (isSwapped) {
            java.util.Map channels = item.getExtras();
            java.util.Map target = payload.payload.extras;
            target.clear();
            target.putAll(channels);
            payload = LayoutInflaterUtils.getConfigHolder(vm.headerProvider);
            ArrayList newAssets = ObjectHelpers.newArrayList(tags);
            ConfigHolderH.reset(payload);
            payload.setItems(newAssets);
        } else {
            payload.owner = item.getOwner();
            payload.notifyChanged(false, false);

            List videos = item.getMedia();
            boolean flag = item.isPinned();
            // Media is pushed only when non-empty, the list is visible and the last tab is
            // PRIMARY, SECONDARY or TERTIARY.
            if (videos != null && !videos.isEmpty() && ViewHelpers2.isFollowListVisible(vm.userSession, vm.listData)) {
                Integer modeId = vm.lastTab;
                if (modeId == Constants2.PRIMARY || modeId == Constants2.TERTIARY || modeId == Constants2.SECONDARY) {
                    payload = LayoutInflaterUtils.getConfigHolder(vm.headerProvider);
                    payload.suggested = videos;
                    payload.pinned = flag;
                    payload.notifyChanged(false, false);
                }
            }

            if (HashUtils3.isTrue(vm.hasHeader)) {
                String header = vm.headerText;
                // An explicit header text wins; the empty-state string is used only when there is
                // no header text, the item's media list is null and there are no users.
                if (header != null && header.length() != 0) {
                    payload = LayoutInflaterUtils.getConfigHolder(vm.headerProvider);
                    payload.headerText = header;
                    payload.notifyChanged(false, false);
                } else if (item.getMedia() == null && tags.isEmpty()) {
                    payload = LayoutInflaterUtils.getConfigHolder(vm.headerProvider);
                    String emptyStr = vm.fragment.requireContext().getString(2131961874);
                    payload.headerText = emptyStr;
                    payload.notifyChanged(false, false);
                }

                String footer = vm.footerText;
                if (footer != null && footer.length() != 0) {
                    payload = LayoutInflaterUtils.getConfigHolder(vm.headerProvider);
                    payload.footerText = footer;
                    payload.notifyChanged(false, false);
                }

                String listMode = vm.mode;
                // Both spam-related modes turn on the inline slot and set the label, each with its
                // own change notification.
                if (listMode != null && ("potential_spam".equals(listMode) || "flagged_user_in_following".equals(listMode))) {
                    payload = LayoutInflaterUtils.getConfigHolder(vm.headerProvider);
                    payload.showInlineAd = true;
                    payload.notifyChanged(false, false);
                    payload = LayoutInflaterUtils.getConfigHolder(vm.headerProvider);
                    payload.label = LayoutInflaterUtils.resolveLabel(vm.labelProvider);
                    payload.notifyChanged(false, false);
                }
            }

            // Selected users are copied into the helper's holder only when there is a selection,
            // its query is empty, its source list is visible and its mode is SECONDARY.
            if (!suggestionsHolder.selectedIds.isEmpty()
                    && ((CharSequence) suggestionsHolder.queryProvider.invoke()).length() == 0
                    && ViewHelpers2.isFollowListVisible(suggestionsHolder.userSession, suggestionsHolder.sourceFilter)
                    && suggestionsHolder.mode == Constants2.SECONDARY) {

                ArrayList selectedUsers = CollectionUtils4.newArrayList();
                for (Object asset : tags) {
                    User user = (User) asset;
                    if (suggestionsHolder.selectedIds.contains(user.getAccountKey())) {
                        selectedUsers.add(asset);
                    }
                }
                if (!selectedUsers.isEmpty()) {
                    ConfigHolderH targetHolder = LayoutInflaterUtils.getConfigHolder(suggestionsHolder.holder);
                    AppUtils.checkFollowListOwner(targetHolder.headers, targetHolder.footers);
                    // The target's tracked ids and items are emptied first, then refilled with the
                    // selected users in page order before one change notification.
                    targetHolder.trackedIds = EmptySet2.INSTANCE;
                    List items = targetHolder.items;
                    items.clear();
                    if (!targetHolder.trackedIds.isEmpty()) {
                        ArrayList deduped = CollectionUtils4.newArrayList();
                        Iterator iterator = selectedUsers.iterator();
                        while (iterator.hasNext()) {
                            Object user = iterator.next();
                            User u = (User) user;
                            java.util.Set trackedSet = targetHolder.trackedIds;
                            AppUtils.addIfAbsentFromSet(u.getAccountKey(), user, deduped, trackedSet);
                        }
                        selectedUsers = deduped;
                    }
                    items.addAll(selectedUsers);
                    targetHolder.notifyChanged(false, false);
                }
            }

            // Precedence is (no header and no banner and experiment off) or prefetch off, so with
            // prefetch off this merge path runs even when a header is set. It adds extras without
            // clearing and sets the users directly, while the else path replaces extras and resets
            // with a copy, as in swapped mode.
            if (!HashUtils3.isTrue(vm.hasHeader)
                    && !HashUtils3.isTrue(vm.showBanner)
                    && !CollectionUtils4.A1U(CollectionUtils4.getExperimentsFor(vm.userSession, false), 36326554216715981L)
                    || !HashUtils3.isTrue(vm.hasPrefetch)) {
                payload = LayoutInflaterUtils.getConfigHolder(vm.headerProvider);
                java.util.Map channels = item.getExtras();
                payload.payload.extras.putAll(channels);
                payload = LayoutInflaterUtils.getConfigHolder(vm.headerProvider);
                payload.setItems(tags);
                MetricsLogger metrics = (MetricsLogger) vm.metricsProvider.invoke();
                // The users_added_to_view point is logged only when metrics are enabled and a
                // point id is set.
                if (metrics.enabled && metrics.pointId != 0) {
                    metrics.logger.markerPoint(metrics.pointId, "users_added_to_view");
                    metrics.enable((short) 2);
                }
            } else {
                payload = LayoutInflaterUtils.getConfigHolder(vm.headerProvider);
                java.util.Map channels = item.getExtras();
                java.util.Map target = payload.payload.extras;
                target.clear();
                target.putAll(channels);
                payload = LayoutInflaterUtils.getConfigHolder(vm.headerProvider);
                ArrayList newAssets = ObjectHelpers.newArrayList(tags);
                ConfigHolderH.reset(payload);
                payload.setItems(newAssets);
            }

            // A present audience is shown and marks the session's audience state dirty.
            AudienceInfo audienceInfo = item.getAudience();
            if (audienceInfo != null) {
                payload = LayoutInflaterUtils.getConfigHolder(vm.headerProvider);
                payload.audienceInfo = audienceInfo;
                payload.notifyChanged(false, false);
                FollowListStateStore.forSession(vm.userSession).dirtyAudience = true;
            }

            ComposeUtils.observe(false, vm.onSubmit);
            // onDataReady receives whether the header holder ended up empty, after onSubmit is
            // reset to false.
            ComposeUtils.observe(LayoutInflaterUtils.getConfigHolder(vm.headerProvider).isEmpty(), vm.onDataReady);
        }

        PerfMarker perfMarker = (PerfMarker) vm.perfProvider.invoke();
        if (perfMarker != null) {
            perfMarker.markPoint("ui_render_end");
        }

        // The perf provider is read again as a feed source; when it and its tracker exist, the
        // tracker's state is flushed after rendering ends.
        AbstractFeedSource historyTracker = (AbstractFeedSource) vm.perfProvider.invoke();
        if (historyTracker != null) {
            ViewModelStateHolder holder = historyTracker.tracker;
            if (holder != null) {
                holder.flush();
            }
        }

        return Unit.INSTANCE;
    }
}
