/*
 * One function-reference class stands in for five two-argument view-model and fragment methods,
 * chosen by an index given at construction. route maps that index to the owner class, method name
 * and signature passed to the base class. invoke switches on the same stored kind and runs the
 * matching logic against the receiver. The five cases pick the dominant item of a quote feed, join
 * a post chat community, update a following-graph search query, reorder a selection list, and
 * toggle a bulk follower selection.
 */
package app.ui;

import com.dalnera.barcelona.creation.quotepicker.implementation.QuotePickerViewModel;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class FunctionRouter extends FunctionReferenceBase implements BinaryFunction {
    /**
     * Holds the route index after construction, so invoke picks the same branch that route
     * described.
     */
    public final int kind;

    public FunctionRouter(Object receiver, int routeIndex) {
        // route is called three times because the base constructor has to run first and needs each
        // of the three values.
        super(2, receiver, (Class<?>) route(routeIndex)[0], (String) route(routeIndex)[1], (String) route(routeIndex)[2], 0);
        this.kind = routeIndex;
    }

    private static Object[] route(int routeIndex) {
        Class<?> ownerClass;
        String functionName;
        String functionSignature;
        switch (routeIndex) {
            case 0:
                ownerClass = QuotePickerViewModel.class;
                functionName = "performScan";
                functionSignature = "performScan(Lcom/dalnera/common/creation/threadspost/quotepicker/QuotePickerTab;Landroidx/compose/foundation/lazy/LazyListLayoutInfo;)V";
                break;
            case 1:
                ownerClass = ThreadViewModel.class;
                functionName = "joinPostChatCommunity";
                functionSignature = "joinPostChatCommunity(Ljava/lang/String;Lcom/dalnera/barcelona/messaging/chat/viewmodel/PostChatFollowUpsellCommunityAction;)V";
                break;
            case 2:
                ownerClass = FollowingGraphViewModel.class;
                functionName = "onSearchQueryChanged";
                functionSignature = "onSearchQueryChanged(Lcom/dalnera/barcelona/profile/followinggraph/group/FollowingGraphGroup;Ljava/lang/String;)V";
                break;
            case 3:
                ownerClass = SelectionStore.class;
                functionName = "moveTrack";
                functionSignature = "moveTrack(II)V";
                break;
            case 4:
            // Index 4 and any unknown index both map to onBulkFollowerToggled, which matches the
            // default branch in invoke.
            default:
                ownerClass = FollowListFragment.class;
                functionName = "onBulkFollowerToggled";
                functionSignature = "onBulkFollowerToggled(Ljava/lang/String;Z)Z";
                break;
        }
        return new Object[] {ownerClass, functionName, functionSignature};
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        int i;
        switch (this.kind) {
            case 0: {
                QuoteFilter quoteFilter = (QuoteFilter) obj1;
                LayoutInfo layoutInfo = (LayoutInfo) obj2;
                Preconditions.requireNonNull(quoteFilter);
                Preconditions.requireNonNullValue(layoutInfo);
                QuotePickerViewModel viewModel = (QuotePickerViewModel) this.receiver;

                FeedViewModel targetFeed;
                // Filter ordinals 0, 1 and 2 select the first, second and third feed. Any other
                // ordinal throws an illegal-state error.
                switch (quoteFilter.ordinal()) {
                    case 1:
                        targetFeed = viewModel.secondFeed;
                        targetFeed.selectDominantItem(layoutInfo);
                        break;
                    case 2:
                        targetFeed = viewModel.thirdFeed;
                        // thirdFeed can be null, so the third tab does nothing when it has no
                        // feed.
                        if (targetFeed != null) {
                            targetFeed.selectDominantItem(layoutInfo);
                        }
                        break;
                    case 0:
                        targetFeed = viewModel.firstFeed;
                        targetFeed.selectDominantItem(layoutInfo);
                        break;
                    default:
                        throw CollectionUtils4.newIllegalState();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                String str = (String) obj1;
                boolean z = CollectionUtils4.checkArgsNotNull(str, obj2);
                ThreadViewModel viewModel = (ThreadViewModel) this.receiver;
                ThreadViewState state = (ThreadViewState) viewModel.stateFlow.getValue();

                // Each early return below leaves the state untouched. The join goes ahead only
                // when joins are not blocked, the action is JOIN, the events value holds an items
                // list, and that list contains at least one ThreadItem.
                if (state.joinBlocked) {
                    return Unit.INSTANCE;
                }

                RequestKind expectedKind = RequestKind.JOIN;
                // The comparison is by identity, so only the JOIN constant itself passes.
                if (obj2 != expectedKind) {
                    return Unit.INSTANCE;
                }

                Object eventsValue = state.eventsFlow.getValue();
                if (!(eventsValue instanceof ItemsEvent)) {
                    return Unit.INSTANCE;
                }

                ItemsEvent itemsEvent = (ItemsEvent) eventsValue;
                if (itemsEvent == null) {
                    return Unit.INSTANCE;
                }

                List items = itemsEvent.items;
                if (items == null) {
                    return Unit.INSTANCE;
                }

                ArrayList threadItems = CollectionUtils4.newEmptyList();
                for (Object item : items) {
                    if (item instanceof ThreadItem) {
                        threadItems.add(item);
                    }
                }

                // Only the last ThreadItem in the list is considered, and earlier thread items are
                // ignored.
                ThreadItem lastThreadItem = (ThreadItem) ListUtils4.lastOrNull(threadItems);
                if (lastThreadItem == null) {
                    return Unit.INSTANCE;
                }

                String threadId = lastThreadItem.threadId;
                String userId = lastThreadItem.userId;
                RequestKind itemKind = lastThreadItem.kind;

                // A join already in progress (pendingJoin set) blocks a second one. The item must
                // also match the requested thread id and be a JOIN item.
                if (!str.equals(threadId) || itemKind != expectedKind || state.pendingJoin != null) {
                    return Unit.INSTANCE;
                }

                MembershipData membershipData = state.membership;
                // A user already in the membership data needs no request. The state moves straight
                // to JOINED, with pendingFlag set to the value returned by checkArgsNotNull.
                if (membershipData.isMember(userId)) {
                    state.pendingFlag = z;
                    ThreadViewState.transition(RequestKind.JOINED, state);
                    return Unit.INSTANCE;
                }

                JoinSource joinSource = state.joinInfo;
                // Without joinInfo, or without an inbox thread on it, the call ends with no state
                // change.
                if (joinSource != null) {
                    InboxThread inboxThread = joinSource.inboxThread;
                    if (inboxThread != null) {
                        String inboxThreadId = inboxThread.threadId;
                        long timestamp = state.startTime;

                        JoinRequest joinRequest = new JoinRequest();
                        joinRequest.threadId = inboxThreadId;
                        joinRequest.timestamp = timestamp;
                        joinRequest.senderId = str;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;

                        // pendingJoin is set before the coroutine starts, so a repeated call
                        // during the join fails the pendingJoin check above.
                        state.pendingJoin = joinRequest;
                        state.pendingFlag = false;
                        ThreadViewState.transition(RequestKind.JOINING, state);
                        state.onJoinedId.invoke(inboxThreadId);

                        CoroutineScopeHolder joinScope = state.joinScope;
                        // The launched job is kept in joinJob, and the coroutine receives the
                        // request, the state and the matched thread item.
                        state.joinJob = ObjectHelpers.launchCoroutine(new SuspendContinuation3(joinRequest, state, lastThreadItem, null, 17), joinScope);
                        return Unit.INSTANCE;
                    }
                }

                return Unit.INSTANCE;
            }
            case 2: {
                String query = (String) obj2;
                Preconditions.requireNonNull(obj1);
                Object qualifier = obj1;
                Preconditions.requireNonNullValue(query);
                String queryValue = query;

                FollowingGraphViewModel viewModel = (FollowingGraphViewModel) this.receiver;
                AtomicValueFlow sectionTitles = viewModel.sectionTitles;
                // Read-copy-accept loop. It copies the current map through copyToLinkedHashMap,
                // puts the query under this qualifier, and retries with a fresh read until accept
                // returns true. The map read from the flow is not changed in place.
                while (true) {
                    Object current = sectionTitles.getValue();
                    java.util.Map current2 = (java.util.Map) current;
                    AbstractMap newMap = ViewHelpers2.copyToLinkedHashMap(current2);
                    newMap.put(qualifier, queryValue);

                    if (sectionTitles.accept(current, newMap)) {
                        break;
                    }
                }

                // The Mutual group only records its title, while every other group also restarts
                // its search job.
                if (qualifier != FollowingItem.Mutual) {
                    java.util.Map map2 = viewModel.groupJobs;
                    Cancellable7 existingJob = (Cancellable7) map2.get(qualifier);
                    if (existingJob != null) {
                        // Any earlier job for this group is cancelled before its replacement is
                        // stored in groupJobs, so each group keeps one job per latest query.
                        existingJob.cancel(null);
                    }

                    CoroutineScope3 scope = ScopeProvider2.scopeOf(viewModel);
                    map2.put(qualifier, ObjectHelpers.launchCoroutine(new SuspendTaskRunner(qualifier, viewModel, queryValue, null, 8), scope));
                }

                return Unit.INSTANCE;
            }
            case 3: {
                Object fromIndexObj = obj1;
                int fromIndex = CollectionUtils4.asInt(fromIndexObj);
                int toIndex = CollectionUtils4.asInt(obj2);
                SelectionStore store = (SelectionStore) this.receiver;
                AtomicValueFlow orderFlow = store.orderFlow;

                Object value;
                List currentList;
                // Uses the same read-copy-accept loop as above. Example: list [a, b, c, d] with
                // from 0 and to 2 removes a to give [b, c, d], then inserts it at 2 to give [b, c,
                // a, d].
                do {
                    value = orderFlow.getValue();
                    currentList = (List) value;
                    // Out-of-range or equal indices keep the list that was read, and that same
                    // list is offered back to accept unchanged.
                    if (fromIndex >= 0 && fromIndex < currentList.size() && toIndex >= 0 && toIndex < currentList.size() && fromIndex != toIndex) {
                        ArrayList newList = ObjectHelpers.newArrayList(currentList);
                        Object movedItem = newList.remove(fromIndex);
                        newList.add(toIndex, movedItem);
                        currentList = newList;
                    }
                } while (!orderFlow.accept(value, currentList));

                return Unit.INSTANCE;
            }
            default:
                boolean flag = CollectionUtils4.toBoolean(obj2);
                Preconditions.requireNonNull(obj1);
                Object userId2 = obj1;
                BulkSelection bulkSelection = ((FollowListFragment) this.receiver).bulkSelection;
                boolean z = true;

                // Returns false and changes nothing when bulk selection is disabled or locked.
                // Otherwise it applies the toggle and returns true.
                if (!bulkSelection.enabled || bulkSelection.locked) {
                    z = false;
                } else {
                    if (flag) {
                        i = 1;
                    } else {
                        i = 0;
                    }

                    AbstractCollection selected = bulkSelection.selected;

                    if (i != 0) {
                        selected.add(userId2);
                    } else {
                        // Deselecting removes the id from both selected and selectedSet, while
                        // selecting adds it only to selected.
                        selected.remove(userId2);
                        bulkSelection.selectedSet = SetUtils.removeItem(userId2, bulkSelection.selectedSet);
                    }

                    // The fragment is notified after each applied toggle, whether the toggle was
                    // an add or a remove.
                    FollowListFragment.onBulkSelectionChanged((FollowListFragment) this.receiver);
                }

                return Boolean.valueOf(z);
        }
    }
}
