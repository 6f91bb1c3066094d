/*
 * Fourteen three-argument suspend lambdas are packed into one class, and switchIndex chooses which
 * one runs. invoke never reuses the receiver: it builds a fresh instance for the same index,
 * stores the value arguments in firstArg and secondArg, and calls invokeSuspend with Unit as the
 * result. No branch of invokeSuspend ever returns a suspension marker, so each call finishes at
 * once. The branches merge two values into one: filtering progress values, building grouped feed
 * rows, collecting accounts, building badge rows, tracking crosspost settings, writing error
 * states into view-model holders with a compare-and-set loop, counting transitions, and building
 * product, message and session state.
 */
package app.ui;

import com.meta.hatch.shopping.model.ProductDetailsPresentation;
import com.meta.hatch.shopping.model.ShoppingResultProduct;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class CompositeSuspendLambda extends SuspendLambdaBase implements Function3 {
    /**
     * First value passed to invoke, read by invokeSuspend. For indices 7 and 8 it holds invoke's
     * second argument instead, because their first argument is ignored.
     */
    public Object firstArg;
    /**
     * Chooses the behaviour in both invoke and invokeSuspend. Values 0 to 12 have their own
     * branch, and any other value takes the default branch; invoke creates those instances with
     * index 13.
     */
    public final int switchIndex;
    /**
     * Second value passed to invoke. For indices 7 and 8 it is instead the object captured through
     * the three-argument constructor, and invoke carries it over into every new instance.
     */
    public Object secondArg;

    /**
     * Used by invoke for every index except 7 and 8; both values are filled in after construction.
     * The 3 given to the base matches the three parameters of Function3.
     */
    public CompositeSuspendLambda(int i, ContinuationHandle continuation) {
        super(3, continuation);
        this.switchIndex = i;
    }

    /**
     * Carries a captured object in secondArg from the start, so indices 7 and 8 keep their view
     * model across each fresh invocation.
     */
    public CompositeSuspendLambda(Object obj, ContinuationHandle continuation, int i) {
        super(3, continuation);
        this.switchIndex = i;
        this.secondArg = obj;
    }

    /**
     * Each call creates a new instance with the given continuation, so repeated calls never share
     * firstArg or secondArg. The third argument must be a ContinuationHandle or the cast throws.
     * The result of invokeSuspend is returned directly.
     */
    @Override
    public final Object invoke(Object first, Object second, Object continuationArg) {
        int i = this.switchIndex;
        ContinuationHandle continuation = (ContinuationHandle) continuationArg;
        switch (i) {
            case 0: {
                CompositeSuspendLambda instance = new CompositeSuspendLambda(0, continuation);
                instance.firstArg = first;
                instance.secondArg = second;
                return instance.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                CompositeSuspendLambda instance = new CompositeSuspendLambda(1, continuation);
                instance.firstArg = first;
                instance.secondArg = second;
                return instance.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                CompositeSuspendLambda instance = new CompositeSuspendLambda(2, continuation);
                instance.firstArg = first;
                instance.secondArg = second;
                return instance.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                CompositeSuspendLambda instance = new CompositeSuspendLambda(3, continuation);
                instance.firstArg = first;
                instance.secondArg = second;
                return instance.invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                CompositeSuspendLambda instance = new CompositeSuspendLambda(4, continuation);
                instance.firstArg = first;
                instance.secondArg = second;
                return instance.invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                CompositeSuspendLambda instance = new CompositeSuspendLambda(5, continuation);
                instance.firstArg = first;
                instance.secondArg = second;
                return instance.invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                CompositeSuspendLambda instance = new CompositeSuspendLambda(6, continuation);
                instance.firstArg = first;
                instance.secondArg = second;
                return instance.invokeSuspend(Unit.INSTANCE);
            }
            case 7: {
                // The first argument is dropped here: second, the error, becomes firstArg, while
                // this instance's captured view model is passed on as secondArg.
                CompositeSuspendLambda instance = new CompositeSuspendLambda(this.secondArg, continuation, 7);
                instance.firstArg = second;
                return instance.invokeSuspend(Unit.INSTANCE);
            }
            case 8: {
                CompositeSuspendLambda instance = new CompositeSuspendLambda(this.secondArg, continuation, 8);
                instance.firstArg = second;
                return instance.invokeSuspend(Unit.INSTANCE);
            }
            case 9: {
                CompositeSuspendLambda instance = new CompositeSuspendLambda(9, continuation);
                instance.firstArg = first;
                instance.secondArg = second;
                return instance.invokeSuspend(Unit.INSTANCE);
            }
            case 10: {
                CompositeSuspendLambda instance = new CompositeSuspendLambda(10, continuation);
                instance.firstArg = first;
                instance.secondArg = second;
                return instance.invokeSuspend(Unit.INSTANCE);
            }
            case 11: {
                CompositeSuspendLambda instance = new CompositeSuspendLambda(11, continuation);
                instance.firstArg = first;
                instance.secondArg = second;
                return instance.invokeSuspend(Unit.INSTANCE);
            }
            case 12: {
                CompositeSuspendLambda instance = new CompositeSuspendLambda(12, continuation);
                instance.firstArg = first;
                instance.secondArg = second;
                return instance.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                CompositeSuspendLambda instance = new CompositeSuspendLambda(13, continuation);
                instance.firstArg = first;
                instance.secondArg = second;
                return instance.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * Reads both fields into locals once and dispatches on switchIndex. Indices 5 and 6 assign
     * settings, changes, enabled and both bounds, then break; the code after the switch packs
     * those five values into a new CrosspostState. Every other branch returns from inside itself.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CrosspostSettings settings;
        SubListableList changes;
        boolean enabled;
        float lowerBound;
        float upperBound;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (this.switchIndex) {
            case 0: {
                ResultHelper.checkResult(result);
                // Returns first only when second is a ProgressFloat or a ProgressMarker, and null
                // for anything else. For example, a ProgressMarker as second yields first
                // unchanged, while a null second yields null.
                if (!(second instanceof ProgressFloat) && !(second instanceof ProgressMarker)) {
                    return null;
                }
                return first;
            }
            case 1: {
                // Turns feed items into display rows. Only FeedListItem entries are kept, and they
                // are passed through a distinct step. A GroupHeaderItem is then placed before the
                // first item of each group run that has a non-empty title or at least one link.
                FeedState feedState = (FeedState) first;
                List groups = (List) second;
                ResultHelper.checkResult(result);
                List items = feedState.items;
                ArrayList listItems = KotlinHelpers.newArrayList();
                for (Object item : items) {
                    if (item instanceof FeedListItem) {
                        listItems.add(item);
                    }
                }
                // One set is shared across the whole loop, so the distinct check covers the full
                // list, not just neighbouring items.
                HashSet seen = CollectionHelpers.newHashSet();
                AbstractCollection distinctItems = KotlinHelpers.newArrayList();
                Iterator it = listItems.iterator();
                while (it.hasNext()) {
                    DedupHelpers.addNextDistinct(seen, distinctItems, it);
                }
                NullChecks.checkNotNullArgument(groups);
                // Indexes every group under each of its item keys, so each feed item finds its
                // group with a single lookup by key.
                KeyedMapBuilder groupsByKey = MiscHelpers.newMapBuilder();
                for (ProductGroupHolder productGroupHolder : (List<ProductGroupHolder>) groups) {
                    Iterator keys = productGroupHolder.itemKeys.iterator();
                    while (keys.hasNext()) {
                        groupsByKey.put(keys.next(), productGroupHolder);
                    }
                }
                KeyedMapBuilder groupMap = groupsByKey.build();
                ItemListBuilder rows = ListHelpers.newListBuilder();
                // Holds the group id of the latest grouped item. A header is considered only when
                // that id changes, and ungrouped items leave it unchanged. Items in groups g1,
                // none, g1 give one g1 header, while g1, g2, g1 give three headers.
                String currentGroupId = null;
                for (FeedListItem listItem : (AbstractCollection<FeedListItem>) distinctItems) {
                    ProductGroupHolder productGroupHolder = (ProductGroupHolder) groupMap.get(listItem.getKey());
                    if (productGroupHolder != null) {
                        String groupId = productGroupHolder.groupId;
                        // A header starts each new group that has a title or links
                        if (!NullChecks.areEqual(groupId, currentGroupId)) {
                            currentGroupId = groupId;
                            String title = productGroupHolder.title;
                            // Parsed as (title non-null and non-empty) or links non-empty. A group
                            // with neither still updates currentGroupId, so none of its following
                            // items get a header.
                            if (title != null && title.length() != 0 || !productGroupHolder.links.isEmpty()) {
                                List linkData = productGroupHolder.links;
                                AbstractCollection links = CollectionBuilders.newListSizedFor(linkData);
                                for (ThreadLinkData threadLinkData : (List<ThreadLinkData>) linkData) {
                                    String url = threadLinkData.url;
                                    String text = threadLinkData.text;
                                    // The url is null-checked before the link is built; the text
                                    // is copied without a check.
                                    NullChecks.checkNotNullField(url);
                                    ThreadLink threadLink = new ThreadLink();
                                    threadLink.url = url;
                                    threadLink.text = text;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    links.add(threadLink);
                                }
                                SubListableList linkList = ImmutableListFactory.copyOf(links);
                                String subtitle = productGroupHolder.subtitle;
                                NullChecks.checkNotNullField(groupId);
                                NullChecks.checkNotNullValue(linkList);
                                GroupHeaderItem groupHeaderItem = new GroupHeaderItem();
                                groupHeaderItem.groupId = groupId;
                                groupHeaderItem.title = title;
                                groupHeaderItem.links = linkList;
                                groupHeaderItem.subtitle = subtitle;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                rows.add(groupHeaderItem);
                            }
                        }
                    }
                    // Every kept item gets its own row, whether or not it belongs to a group. When
                    // a header is emitted, it comes just before that item's row.
                    FeedRowItem feedRowItem = new FeedRowItem();
                    feedRowItem.item = listItem;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    rows.add(feedRowItem);
                }
                // The builder's rows are copied into an immutable list, so callers cannot change
                // the result.
                return ImmutableListFactory.copyOf(CollectionBuilders.buildList(rows));
            }
            case 2: {
                List accounts = (List) first;
                Set seenIds = (Set) second;
                // The result list is created by a helper that also receives the incoming result,
                // in place of the checkResult call the other branches make.
                ArrayList distinctAccounts = ResultListHelpers.newListAfterResult(result);
                for (Object account : accounts) {
                    // Each account goes through addDistinctBy keyed on getId(). Because the id set
                    // in second comes from the caller, whatever it holds before the call takes
                    // part in the check.
                    DedupHelpers.addDistinctBy(((LinkedAccount) account).getId(), account, distinctAccounts, seenIds);
                }
                return distinctAccounts;
            }
            // Wraps each badge entry in a CommunityTopicSpecifier together with its image and a
            // selection. The selection is a SelectedItemEvent when the badge id is among the
            // selected ids, and otherwise an ItemClickEvent.
            case 3: {
                List entries = (List) first;
                List selectedIds = (List) second;
                ResultHelper.checkResult(result);
                AbstractCollection specifiers = CollectionBuilders.newListSizedFor(entries);
                for (CommunityBadgeEntry communityBadgeEntry : (List<CommunityBadgeEntry>) entries) {
                    CommunityBadge communityBadge = communityBadgeEntry.badge;
                    Object event;
                    if (ListChecks.containsId(communityBadge.id, selectedIds)) {
                        event = new SelectedItemEvent(communityBadge, true);
                    } else {
                        // The third flag is true once 100 or more ids are selected. With 100
                        // selected ids an unselected badge gets true; with 99 it gets false.
                        event = new ItemClickEvent(communityBadge, true, selectedIds.size() >= 100);
                    }
                    // Both event kinds are cast to SerpItem, so each must implement it or the cast
                    // throws at run time.
                    SerpItem serpItem = (SerpItem) event;
                    ImageAttachment imageAttachment = communityBadgeEntry.image;
                    // Each entry must carry an image, which is checked before the specifier is
                    // built.
                    NullChecks.checkNotNullValue(imageAttachment);
                    CommunityTopicSpecifier communityTopicSpecifier = new CommunityTopicSpecifier();
                    communityTopicSpecifier.badge = communityBadge;
                    communityTopicSpecifier.selection = serpItem;
                    communityTopicSpecifier.image = imageAttachment;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    specifiers.add(communityTopicSpecifier);
                }
                return specifiers;
            }
            // Same selection rule as index 3, including the 100-id threshold, but it works on bare
            // badges and produces CommunityBadgeRow items without an image.
            case 4: {
                List badges = (List) first;
                List selectedIds = (List) second;
                ResultHelper.checkResult(result);
                AbstractCollection rows = CollectionBuilders.newListSizedFor(badges);
                for (CommunityBadge communityBadge : (List<CommunityBadge>) badges) {
                    Object event;
                    if (ListChecks.containsId(communityBadge.id, selectedIds)) {
                        event = new SelectedItemEvent(communityBadge, true);
                    } else {
                        event = new ItemClickEvent(communityBadge, true, selectedIds.size() >= 100);
                    }
                    SerpItem serpItem = (SerpItem) event;
                    CommunityBadgeRow communityBadgeRow = new CommunityBadgeRow();
                    communityBadgeRow.badge = communityBadge;
                    communityBadgeRow.selection = serpItem;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    rows.add(communityBadgeRow);
                }
                return rows;
            }
            // Computes the next crosspost state after the settings change. With no previous state,
            // it starts from an empty change list, enabled true, and bounds 12 to 120, and takes
            // the new settings as they are.
            case 5: {
                CrosspostState crosspostState = (CrosspostState) first;
                settings = (CrosspostSettings) second;
                ResultHelper.checkResult(result);
                if (crosspostState == null) {
                    changes = EmptyLists.EMPTY;
                    enabled = true;
                    lowerBound = 12.0f;
                    upperBound = 120.0f;
                    NullChecks.checkNotNullField(settings);
                    break;
                }
                SubListableList previousChanges = crosspostState.changes;
                CrosspostSettings previousSettings = crosspostState.settings;
                NullChecks.checkNotNullField(previousSettings);
                NullChecks.checkNotNullArgument(settings);
                // Pairs the fields of the old and new settings by position, so both descriptions
                // must list their fields in the same order.
                AbstractCollection fieldPairs = CollectionOps.zip(SettingsFields.describe(previousSettings), SettingsFields.describe(settings));
                AbstractCollection changedLines = KotlinHelpers.newArrayList();
                Iterator it = fieldPairs.iterator();
                while (it.hasNext()) {
                    ValuePair pair = CollectionHelpers.nextPair(it);
                    SettingField before = (SettingField) pair.first;
                    SettingField after = (SettingField) pair.second;
                    String label = after.label;
                    // Fields whose new description has no label are never reported, even if their
                    // values differ.
                    if (label != null) {
                        String oldValue = before.value;
                        String newValue = after.value;
                        // oldValue is dereferenced, so it must be non-null. A change is rendered
                        // as the label, a colon, the old value, an arrow character and the new
                        // value.
                        if (!oldValue.equals(newValue)) {
                            changedLines.add(StringConcat.join(label, ": ", oldValue, "\u2192", newValue));
                        }
                    }
                }
                // New lines go in front of the earlier log, and only the first 8 are kept. For
                // example, 3 new changes plus 7 old ones keep the 3 new lines and the first 5 old
                // lines.
                changes = ImmutableListFactory.fromList(CollectionOps.take(CollectionOps.plus(changedLines, previousChanges), 8));
                // Only settings and the change log move forward here; enabled and both bounds are
                // copied from the previous state.
                enabled = crosspostState.enabled;
                lowerBound = crosspostState.lowerBound;
                upperBound = crosspostState.upperBound;
                NullChecks.checkNotNullArgument(changes);
                break;
            }
            // Applies a user update. enabled and both bounds come from the update and are unboxed,
            // while settings and the change history are kept from the current state.
            case 6: {
                CrosspostState crosspostState = (CrosspostState) first;
                CrosspostUpdate crosspostUpdate = (CrosspostUpdate) second;
                ResultHelper.checkResult(result);
                enabled = KotlinHelpers.toBoolean(crosspostUpdate.enabled);
                lowerBound = KotlinHelpers.toFloat(crosspostUpdate.lowerBound);
                upperBound = KotlinHelpers.toFloat(crosspostUpdate.upperBound);
                settings = crosspostState.settings;
                changes = crosspostState.changes;
                NullChecks.checkNotNullField(settings);
                NullChecks.checkNotNullArgument(changes);
                break;
            }
            // Error handler for the overview holder. A CancellationException leaves the state
            // untouched. Any other error rebuilds the state so that every loadable section goes
            // through withError with one DataUnavailableException.
            case 7: {
                Object error = first;
                ResultHelper.checkResult(result);
                if (!(error instanceof CancellationException)) {
                    StateHolder stateHolder = ((OverviewViewModel) second).uiState;
                    Object expected;
                    OverviewUiState updated;
                    // Retry until the state is swapped without a concurrent change
                    do {
                        expected = stateHolder.getValue();
                        OverviewUiState current = (OverviewUiState) expected;
                        NullChecks.checkNotNullField(current);
                        // A fresh exception is built on every attempt, so a retried swap publishes
                        // a different instance from the one built in the failed attempt.
                        DataUnavailableException exception = new DataUnavailableException("Data not available");
                        LoadState loadState = current.loadState;
                        Integer status;
                        // Only a state that is still loading switches to an ErrorState with status
                        // ERROR. Any other load state keeps its own state and status, but its
                        // sections are still passed through withError.
                        if (loadState instanceof LoadingState) {
                            status = EnumConstants.ERROR;
                            ErrorState errorState = new ErrorState();
                            loadState = errorState;
                            errorState.error = exception;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            status = current.status;
                        }
                        SummarySection summary = current.summary;
                        Loadable views = LoadableErrors.withError(exception, summary.views);
                        Loadable reach = LoadableErrors.withError(exception, summary.reach);
                        Loadable interactions = LoadableErrors.withError(exception, summary.interactions);
                        Loadable followers = LoadableErrors.withError(exception, summary.followers);
                        String title = summary.title;
                        String subtitle = summary.subtitle;
                        boolean showViews = summary.showViews;
                        boolean showReach = summary.showReach;
                        boolean showInteractions = summary.showInteractions;
                        boolean showFollowers = summary.showFollowers;
                        List entries = summary.entries;
                        // Titles, entries and the four visibility flags are copied unchanged; only
                        // the four loadables change.
                        SummarySection updatedSummary = new SummarySection(views, reach, interactions, followers, title, subtitle,
                                entries, showViews, showReach, showInteractions, showFollowers);
                        AudienceSection audience = current.audience;
                        Loadable ageData = LoadableErrors.withError(exception, audience.ageData);
                        Loadable genderData = LoadableErrors.withError(exception, audience.genderData);
                        Loadable locationData = LoadableErrors.withError(exception, audience.locationData);
                        String label = audience.label;
                        boolean audienceVisible = audience.isVisible;
                        AudienceSection updatedAudience = new AudienceSection(ageData, genderData, locationData, label, audienceVisible);
                        ActivitySection activity = current.activity;
                        Loadable dailyData = LoadableErrors.withError(exception, activity.dailyData);
                        Loadable hourlyData = LoadableErrors.withError(exception, activity.hourlyData);
                        boolean activityVisible = activity.isVisible;
                        ActivitySection updatedActivity = new ActivitySection(dailyData, hourlyData, activityVisible);
                        List stateItems = current.items;
                        // status, loadState and items are checked together before the replacement
                        // state is assembled.
                        ArgChecks.checkAllNotNull(status, loadState, stateItems);
                        updated = new OverviewUiState(0);
                        updated.status = status;
                        updated.loadState = loadState;
                        updated.summary = updatedSummary;
                        updated.audience = updatedAudience;
                        updated.activity = updatedActivity;
                        updated.items = stateItems;
                    } while (!SharedHelpers.compareAndSet(expected, updated, stateHolder));
                }
                return Unit.INSTANCE;
            }
            // Same error handling as index 7, applied to the breakdown holder. Its summary has
            // nine loadables, and it also has engagement and reach sections.
            case 8: {
                Object error = first;
                ResultHelper.checkResult(result);
                if (!(error instanceof CancellationException)) {
                    StateHolder stateHolder = ((BreakdownViewModel) second).uiState;
                    Object expected;
                    BreakdownUiState updated;
                    // Reads the current value on each pass. If compareAndSet fails because another
                    // writer changed the holder, the whole state is rebuilt from that newer value.
                    do {
                        expected = stateHolder.getValue();
                        BreakdownUiState current = (BreakdownUiState) expected;
                        NullChecks.checkNotNullField(current);
                        DataUnavailableException exception = new DataUnavailableException("Data not available");
                        LoadState loadState = current.loadState;
                        Integer status;
                        if (loadState instanceof LoadingState) {
                            status = EnumConstants.ERROR;
                            ErrorState errorState = new ErrorState();
                            loadState = errorState;
                            errorState.error = exception;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            status = current.status;
                        }
                        DetailedSummarySection summary = current.summary;
                        Loadable views = LoadableErrors.withError(exception, summary.views);
                        Loadable reach = LoadableErrors.withError(exception, summary.reach);
                        Loadable reposts = LoadableErrors.withError(exception, summary.reposts);
                        Loadable interactions = LoadableErrors.withError(exception, summary.interactions);
                        Loadable shares = LoadableErrors.withError(exception, summary.shares);
                        Loadable likes = LoadableErrors.withError(exception, summary.likes);
                        Loadable quotes = LoadableErrors.withError(exception, summary.quotes);
                        Loadable followers = LoadableErrors.withError(exception, summary.followers);
                        Loadable replies = LoadableErrors.withError(exception, summary.replies);
                        String title = summary.title;
                        String subtitle = summary.subtitle;
                        boolean showViews = summary.showViews;
                        boolean showReach = summary.showReach;
                        boolean showInteractions = summary.showInteractions;
                        boolean showFollowers = summary.showFollowers;
                        List entries = summary.entries;
                        boolean showShares = summary.showShares;
                        boolean showQuotes = summary.showQuotes;
                        // Every text, entry list and flag is copied as it was; only the loadable
                        // fields go through withError.
                        DetailedSummarySection updatedSummary = new DetailedSummarySection(views, reach, reposts, interactions, shares,
                                likes, quotes, followers, replies, title, subtitle, entries, showViews, showReach, showInteractions,
                                showFollowers, showShares, showQuotes);
                        EngagementSection engagement = current.engagement;
                        Loadable dailyData = LoadableErrors.withError(exception, engagement.dailyData);
                        Loadable trendData = LoadableErrors.withError(exception, engagement.trendData);
                        Loadable engagementTotal = LoadableErrors.withError(exception, engagement.totalData);
                        boolean engagementVisible = engagement.isVisible;
                        boolean engagementExpanded = engagement.isExpanded;
                        EngagementSection updatedEngagement = new EngagementSection(dailyData, trendData, engagementTotal,
                                engagementVisible, engagementExpanded);
                        ReachSection reachSection = current.reach;
                        Loadable reachTotal = LoadableErrors.withError(exception, reachSection.totalData);
                        Loadable followerData = LoadableErrors.withError(exception, reachSection.followerData);
                        Loadable nonFollowerData = LoadableErrors.withError(exception, reachSection.nonFollowerData);
                        boolean reachVisible = reachSection.isVisible;
                        boolean reachExpanded = reachSection.isExpanded;
                        // The reach section keeps its visibility and expanded flags; only its
                        // three loadables change.
                        ReachSection updatedReach = new ReachSection(reachTotal, followerData, nonFollowerData, reachVisible,
                                reachExpanded);
                        List stateItems = current.items;
                        ArgChecks.checkAllNotNull(status, loadState, stateItems);
                        updated = new BreakdownUiState(0);
                        updated.status = status;
                        updated.loadState = loadState;
                        updated.summary = updatedSummary;
                        updated.reach = updatedReach;
                        updated.engagement = updatedEngagement;
                        updated.items = stateItems;
                    } while (!SharedHelpers.compareAndSet(expected, updated, stateHolder));
                }
                return Unit.INSTANCE;
            }
            case 9: {
                TransitionCounter counter = (TransitionCounter) first;
                Object state = second;
                ResultHelper.checkResult(result);
                // matched is true only when the incoming state equals EmptyValue.
                boolean matched = NullChecks.areEqual(state, EmptyValue.INSTANCE);
                // Counts each transition into the empty value
                int count = matched && !counter.matched ? counter.count + 1 : counter.count;
                // Returns a new counter rather than changing the old one. From count 0, the states
                // X, empty, empty, X, empty give counts 0, 1, 1, 1, 2.
                TransitionCounter next = new TransitionCounter();
                next.count = count;
                next.matched = matched;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return next;
            }
            // With a null Boolean the stored presentation passes through unchanged. Otherwise
            // copyWith receives the presentation, the Boolean and fixed remaining arguments.
            case 10: {
                PresentationHolder presentationHolder = (PresentationHolder) first;
                Boolean bool = (Boolean) second;
                ResultHelper.checkResult(result);
                if (bool == null) {
                    return presentationHolder.presentation;
                }
                return ProductDetailsPresentation.copyWith(null, null, null, null, presentationHolder.presentation, bool, null, null,
                        null, null, null, null, null, null, null, null, null, null, -1, 5, false);
            }
            // Pairs a product with its presentation in a ProductDetailsState. The presentation is
            // null-checked, while the product is stored without a check.
            case 11: {
                ProductDetailsPresentation productDetailsPresentation = (ProductDetailsPresentation) first;
                ShoppingResultProduct shoppingResultProduct = (ShoppingResultProduct) second;
                ResultHelper.checkResult(result);
                NullChecks.checkNotNullArgument(productDetailsPresentation);
                ProductDetailsState productDetailsState = new ProductDetailsState();
                productDetailsState.product = shoppingResultProduct;
                productDetailsState.presentation = productDetailsPresentation;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return productDetailsState;
            }
            // Turns a message id into a MessageReference that carries the matching message's
            // thread id. A null id, or an id that no message has, yields null.
            case 12: {
                ConversationState conversationState = (ConversationState) first;
                // A single helper call checks the result and casts second to a String.
                String messageId = MiscHelpers.checkResultAsString(second, result);
                if (messageId != null) {
                    ListIterator it = IteratorHelpers.reverseIterator(conversationState.messages);
                    Object found;
                    // Searches from the newest message backwards
                    do {
                        if (!it.hasPrevious()) {
                            // found must be reset here; otherwise the last message examined would
                            // be treated as a match.
                            found = null;
                            break;
                        }
                        found = it.previous();
                    } while (!messageId.equals(((ChatMessage) found).messageId));
                    ChatMessage chatMessage = (ChatMessage) found;
                    if (chatMessage != null) {
                        String threadId = chatMessage.threadId;
                        MessageReference messageReference = new MessageReference();
                        messageReference.messageId = messageId;
                        messageReference.threadId = threadId;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return messageReference;
                    }
                    return null;
                }
                return null;
            }
            // Rebuilds a session key with a recomputed owner part, keeping the key and both
            // configs. Null flags give a null OwnerState.
            default: {
                SessionKey sessionKey = (SessionKey) first;
                OwnerFlags ownerFlags = (OwnerFlags) second;
                ResultHelper.checkResult(result);
                OwnerState ownerState = null;
                if (ownerFlags != null) {
                    boolean isOwner = ownerFlags.isOwner;
                    boolean showClear = false;
                    // showClear is true only when clearing is allowed and the user is not the
                    // owner. canClear true with isOwner false gives true; with isOwner true it
                    // gives false.
                    if (ownerFlags.canClear && !isOwner) {
                        showClear = true;
                    }
                    OwnerState newOwnerState = new OwnerState();
                    newOwnerState.isOwner = isOwner;
                    newOwnerState.showClear = showClear;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ownerState = newOwnerState;
                }
                String key = sessionKey.key;
                PrimaryConfig primaryConfig = sessionKey.primaryConfig;
                SecondaryConfig secondaryConfig = sessionKey.secondaryConfig;
                // A new SessionKey is returned with the owner state first in the constructor
                // order; the incoming key object is not changed.
                return new SessionKey(ownerState, primaryConfig, secondaryConfig, key);
            }
        }
        // Reached only from indices 5 and 6, which both assign all five locals before their break.
        CrosspostState crosspostState = new CrosspostState();
        crosspostState.settings = settings;
        crosspostState.changes = changes;
        crosspostState.enabled = enabled;
        crosspostState.lowerBound = lowerBound;
        crosspostState.upperBound = upperBound;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return crosspostState;
    }
}
