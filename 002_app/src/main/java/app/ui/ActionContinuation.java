/*
 * Runs many small coroutine handlers through one suspend-lambda class and picks the handler by
 * $index. A template instance holds a captured owner object. For each call, create() makes a copy
 * that keeps the captured slot and, for most indexes, puts the incoming value in the other slot.
 * invoke() then hands the arguments to CommonHelpers.createLambda and runs invokeSuspend on the
 * ActionContinuation it returns, with Unit as the resume value. invokeSuspend switches on $index,
 * casts L$0 and L$1 to the types that branch expects, and updates view state, shows dialogs or
 * errors, or sends events. Several branches change shared StateCell values with read, compute and
 * compareAndSet loops that recompute from the freshly read value on every retry.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.api.schemas.GroupLinkJoinThreadResponse;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.feed.common.data.BcnFeedRepository;
import com.dalnera.barcelona.feed.common.data.InMemoryFeedCache;
import com.dalnera.barcelona.profile.followinggraph.data.FollowingGraphDataSource;
import com.dalnera.barcelona.profile.followinggraph.data.FollowingGraphRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.ProfilePicImageUrl;
import com.dalnera.common.ui.base.IgProgressBar;
import com.dalnera.common.ui.base.IgSimpleImageView;
import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.common.ui.widget.imageview.CircularImageView;
import com.dalnera.common.ui.widget.imageview.IgImageView;
import com.dalnera.follow.analytics.FollowListData;
import com.dalnera.profile.edit.username.data.EditUsernameRepository;
import com.dalnera.repository.common.IgBaseRepository;
import com.dalnera.user.userlist.intf.SocialContextFollowListFragmentConfig;
import com.meta.analytics.gnv.vista.core.VistaViewGroupTarget;
import com.meta.analytics.gnv.vista.core.VistaViewTarget;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Serves as both the template and its per-call copies. Passing 2 to the superclass constructor
 * matches the two-argument invoke. Every constructor takes the continuation to resume plus $index,
 * so a copy normally runs the same branch as its template.
 */
public final class ActionContinuation extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Chooses the branch in both create() and invokeSuspend(). Indexes 0 to 46 have their own
     * branches. create() turns any other index into 47 on the copy, and invokeSuspend sends 47 and
     * every other unlisted index to its default branch, which emits into a CommentFilterViewModel.
     */
    public final int $index;
    /**
     * First value slot. Whether it holds the captured owner or the value delivered by the flow
     * depends on the index group in create(). For index 0 it keeps the target PositionState; for
     * index 2 it receives the FeedPage while the BcnFeedRepository sits in L$1.
     */
    public Object L$0;
    /**
     * Second value slot, the counterpart of L$0. For most branches it holds the owner object (a
     * view model, fragment, controller or repository), which is carried unchanged from template to
     * copy.
     */
    public Object L$1;

    /**
     * Fills only L$0 and leaves L$1 null. create() uses it for indexes 0, 11, 38 and 39, where the
     * captured owner lives in L$0 and the incoming value is written to L$1 right after.
     */
    public ActionContinuation(CoroutineContinuation continuation, Object value, int index) {
        super(2, continuation);
        this.$index = index;
        this.L$0 = value;
    }

    /**
     * Fills only L$1 and leaves L$0 null. The static create() and case 30 pass their owner first
     * with a null continuation, which selects this constructor, and create() uses it for the large
     * middle group. In all of these the owner is kept in L$1 and the delivered value goes into
     * L$0.
     */
    public ActionContinuation(Object value, CoroutineContinuation continuation, int index) {
        super(2, continuation);
        this.$index = index;
        this.L$1 = value;
    }

    /**
     * Copies both slots at once. create() uses it for the index group whose handlers read only
     * captured values, so the value passed to create() is dropped for those indexes.
     */
    public ActionContinuation(Object value, Object value2, CoroutineContinuation continuation, int index) {
        super(2, continuation);
        this.$index = index;
        this.L$1 = value2;
        this.L$0 = value;
    }

    /**
     * Starts a collector whose template carries viewModel in L$1 and no continuation;
     * FlowTransform pairs it with flow, and collection runs in the view model's scope. The index
     * must belong to a group whose create() carries L$1 forward. Indexes 0, 11, 38 and 39 copy L$0
     * instead, which is null here, so the view model would never reach their handler.
     */
    public static void create(BaseViewModel viewModel, EventFlow flow, int index) {
        ActionContinuation action = new ActionContinuation(viewModel, null, index);
        FlowTransform transform = new FlowTransform(action, flow, 12);
        CoroutineRunner.collect(ScopeProvider.scopeOf(viewModel), transform);
    }

    /**
     * Makes the per-call copy that invoke() runs, and three groups decide where next goes. For 0,
     * 11, 38 and 39 the template's L$0 stays and next becomes L$1. For the middle group the
     * template's L$1 stays and next becomes L$0. For the last group both slots are copied and next
     * is ignored. For example, with index 3, a template holding a FollowSink in L$1 plus an
     * emitted FollowUpdate yields a copy with the update in L$0 and the sink in L$1.
     */
    @Override
    public final CoroutineContinuation create(Object next, CoroutineContinuation continuation) {
        switch (this.$index) {
            case 0:
            case 11:
            case 38:
            case 39: {
                // The copy takes the template's L$0 as its owner and the emitted value in L$1. For
                // index 0 that pair is the target position and the latest state.
                ActionContinuation copy = new ActionContinuation(continuation, this.L$0, this.$index);
                copy.L$1 = next;
                return copy;
            }
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
            case 10:
            case 12:
            case 13:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 36:
            case 40:
            case 42:
            case 43:
            case 46: {
                // The copy keeps the template's L$1 owner and receives the emitted value in L$0.
                // For index 6 that pair is the FollowingGraphViewModel and a LoadFollowingRequest.
                ActionContinuation copy = new ActionContinuation(this.L$1, continuation, this.$index);
                copy.L$0 = next;
                return copy;
            }
            case 5:
            case 8:
            case 9:
            case 14:
            case 26:
            case 34:
            case 35:
            case 37:
            case 41:
            case 44:
            case 45:
                // Both captured slots are copied and next is not stored, so these handlers use
                // only what the template captured. Examples are the drawable and canvas of index
                // 8, or the callback and argument of index 9.
                return new ActionContinuation(this.L$0, this.L$1, continuation, this.$index);
            default:
                // Any index not listed is rewritten to 47 on the copy, with the same slot layout
                // as the middle group. invokeSuspend then reaches its default branch with the
                // emitted value in L$0.
                ActionContinuation defaultCopy = new ActionContinuation(this.L$1, continuation, 47);
                defaultCopy.L$0 = next;
                return defaultCopy;
        }
    }

    /**
     * Runs one call: CommonHelpers.createLambda receives obj2, obj and this template, and the
     * result is cast to ActionContinuation. Its invokeSuspend runs with Unit.INSTANCE as the
     * resume value, and the branch's return value (Unit, a Boolean or a ResultBox) is passed
     * straight back.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.$index == 1) {
            ((ActionContinuation) CommonHelpers.createLambda(obj2, null, this)).invokeSuspend(Unit.INSTANCE);
            throw ExceptionFactory.createAndThrow();
        }
        return ((ActionContinuation) CommonHelpers.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Dispatches on $index. Each branch calls Results.throwOnFailure on the resume value and casts
     * L$0 and L$1 to the types it expects, so a slot holding another type fails with
     * ClassCastException. Several branches end with CommonHelpers.noWhenBranchMatched() for a
     * value whose type they do not list, so a new subtype needs its own branch here.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$index) {
            case 0: {
                PositionState current = (PositionState) this.L$1;
                Results.throwOnFailure(obj);
                boolean reached;
                // Only a SettledPosition can count as reached, and reaching means its position is
                // less than or equal to the target's. With a target of 5, a settled position of 3
                // gives true and 7 gives false. Any unsettled state gives false whatever its
                // position, and the boolean is boxed on return.
                if (current instanceof SettledPosition) {
                    reached = current.position <= ((PositionState) this.L$0).position;
                } else {
                    reached = false;
                }
                return reached;
            }
            case 1: {
                Results.throwOnFailure(obj);
                ((FeedStore) this.L$1).state.getValue();
                throw LayoutInflaterUtils.newMissingArgument("mediaId");
            }
            case 2: {
                FeedPage feedPage = (FeedPage) this.L$0;
                Results.throwOnFailure(obj);
                BcnFeedRepository bcnFeedRepository = (BcnFeedRepository) this.L$1;
                // Reports only when the in-memory cache holds a LoadedFeed with at least one
                // entry. Otherwise the branch returns Unit without reporting anything.
                InMemoryFeedCache inMemoryFeedCache = bcnFeedRepository.feedCache;
                FeedCacheState cacheState = inMemoryFeedCache.state;
                if (cacheState.response instanceof LoadedFeed && !cacheState.entries.isEmpty()) {
                    List entries = feedPage.items;
                    // Keeps only the IdentifiableWrapper items from the page, in order, and uses
                    // the first of them. A page without any leaves the wrapper, its list and the
                    // model null, but the render is still reported.
                    ArrayList destination = CommonHelpers.newArrayList();
                    for (Object entry : entries) {
                        if (entry instanceof IdentifiableWrapper) {
                            destination.add(entry);
                        }
                    }
                    IdentifiableWrapper identifiableWrapper = (IdentifiableWrapper) ListHelpers.firstOrNull(destination);
                    TextAppModel textAppModel = null;
                    List storiesTrayList = identifiableWrapper != null ? identifiableWrapper.source.items : null;
                    FeedType feedType = bcnFeedRepository.feedType;
                    FeedItem firstItem;
                    TextAppInfo textAppInfo;
                    // The text-app info comes from the first FeedItem of the first wrapper's list,
                    // and an empty list or a missing wrapper leaves it null. Only a
                    // TextAppInfoImpl produces a TextAppModel; any other info type leaves the
                    // model null.
                    if (storiesTrayList != null && (firstItem = (FeedItem) ListHelpers.firstOrNull(storiesTrayList)) != null) {
                        textAppInfo = firstItem.textAppInfo;
                    } else {
                        textAppInfo = null;
                    }
                    if (textAppInfo instanceof TextAppInfoImpl) {
                        TextAppInfoImpl textAppInfoImpl = (TextAppInfoImpl) textAppInfo;
                        // The same integer and string are used both to read the media's GraphQL
                        // data and to build its key, so the model's key matches the data it wraps.
                        // Changing one without the other would break that match.
                        GraphQLData rawValue = textAppInfoImpl.media.getGraphQLData(-1904581640, "itas-android");
                        GraphQLKey graphQLKey = CommonHelpers.graphQLKey("itas-android", -1904581640);
                        textAppModel = new TextAppModel(graphQLKey, rawValue);
                    }
                    // The entry count is read again from the cache's current state. The tracker
                    // receives the feed type, the model (which may be null) and that count.
                    int size = inMemoryFeedCache.state.entries.size();
                    // Uses the static instance when it is set and falls back to
                    // FeedRenderTracker.getInstance() when it is null.
                    FeedRenderTracker feedRenderTracker = FeedRenderTracker.instance;
                    (feedRenderTracker == null ? FeedRenderTracker.getInstance() : feedRenderTracker)
                            .renderNetworkFeed(feedType, textAppModel, size);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                FollowUpdate followUpdate = (FollowUpdate) this.L$0;
                Results.throwOnFailure(obj);
                FollowSink followSink = (FollowSink) this.L$1;
                LinkedAccount user = followUpdate.user;
                // Turns the follow status ordinal into a boolean. Ordinals 2 and 4 count as
                // following, 0, 1, 3 and 5 do not, and any other ordinal throws. A user at ordinal
                // 4 is therefore sent to the sink with true.
                int ordinal = user.getFollowStatus().ordinal();
                boolean isFollowing;
                if (ordinal == 0 || ordinal == 1) {
                    isFollowing = false;
                } else if (ordinal == 2) {
                    isFollowing = true;
                } else if (ordinal == 3) {
                    isFollowing = false;
                } else if (ordinal == 4) {
                    isFollowing = true;
                } else if (ordinal == 5) {
                    isFollowing = false;
                } else {
                    throw CommonHelpers.noWhenBranchMatched();
                }
                TargetSink targetSink = followSink.target;
                String username = user.user.username;
                // A null username is sent as the empty string, so the sink always receives a
                // non-null key.
                targetSink.setValue(username == null ? "" : username, isFollowing);
                return Unit.INSTANCE;
            }
            case 4: {
                FollowUpdate followUpdate = (FollowUpdate) this.L$0;
                Results.throwOnFailure(obj);
                LinkedAccount user = followUpdate.user;
                String userId = user.getUserId();
                FollowStatusViewModel followStatusViewModel = (FollowStatusViewModel) this.L$1;
                // followStatuses remembers the last status seen per user id. A repeated update
                // with the same status returns early and cannot move pageIndex twice, while a user
                // seen for the first time is always processed.
                Map followStatuses = followStatusViewModel.followStatuses;
                Object previous = followStatuses.get(userId);
                FollowStatus followStatus = user.getFollowStatus();
                if (previous != null && previous == followStatus) {
                    return Unit.INSTANCE;
                }
                followStatuses.put(userId, followStatus);
                // FOLLOWING and REQUESTED raise pageIndex by one, NOTFOLLOWING lowers it by one,
                // and other statuses only update the map. The result is clamped at zero, so a
                // NOTFOLLOWING update at 0 leaves 0, not -1. The comparisons are by reference on
                // the enum constants.
                if (followStatus == FollowStatus.FOLLOWSTATUSFOLLOWING || followStatus == FollowStatus.FOLLOWSTATUSREQUESTED) {
                    followStatusViewModel.pageIndex++;
                } else if (followStatus == FollowStatus.FOLLOWSTATUSNOTFOLLOWING) {
                    followStatusViewModel.pageIndex--;
                }
                followStatusViewModel.pageIndex = Math.max(0, followStatusViewModel.pageIndex);
                return Unit.INSTANCE;
            }
            case 5: {
                Results.throwOnFailure(obj);
                FollowingGraphViewModel followingGraphViewModel = (FollowingGraphViewModel) this.L$1;
                Object item = this.L$0;
                // A null captured item throws here. A non-null item becomes the selection only
                // when the list state still contains it; otherwise the selector is left unchanged.
                Checks.checkNotNull(item);
                if (followingGraphViewModel.listState.contains(item)) {
                    followingGraphViewModel.followingSelector.setValue(item);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                LoadFollowingRequest loadFollowingRequest = (LoadFollowingRequest) this.L$0;
                Results.throwOnFailure(obj);
                FollowingGraphViewModel followingGraphViewModel = (FollowingGraphViewModel) this.L$1;
                FollowingGraphRepository followingGraphRepository = followingGraphViewModel.followingGraphRepository;
                String userId = loadFollowingRequest.request.getUserId();
                StateCell stateCell = followingGraphRepository.store.state;
                Object current;
                FlowEvent flowEvent;
                Set followingIds;
                boolean pendingCleared;
                GroupState updated;
                // Retry loop on the repository's state cell. Each pass reads the current
                // FlowEvent, rebuilds the GroupState from it, and writes only if the cell still
                // holds that same value. A concurrent writer therefore forces a full recompute
                // instead of being overwritten.
                do {
                    current = stateCell.getValue();
                    flowEvent = (FlowEvent) current;
                    GroupState groupState = (GroupState) flowEvent.value;
                    List items = groupState.items;
                    ArrayList usersToKeep = CommonHelpers.newArrayList();
                    for (Object item : items) {
                        // ListFilters.filterInto receives each item's id, the item, the user id
                        // and the output list, and the kept items end up in usersToKeep in their
                        // original order.
                        ListFilters.filterInto(LayoutInflaterUtils.getId(item), item, userId, usersToKeep);
                    }
                    Number count = groupState.count;
                    // The total count drops by the number of items filtered out. A count of 10
                    // with 4 items, of which 3 are kept, becomes 10 - (4 - 3) = 9. A null count
                    // stays null.
                    Integer newCount = count != null
                            ? Integer.valueOf(count.intValue() - (items.size() - usersToKeep.size())) : null;
                    followingIds = SetUtils.withKey(userId, groupState.selected);
                    Set pendingBefore = groupState.pending;
                    Set pending = SetUtils.withKey(userId, pendingBefore);
                    // pendingCleared is true only when the pending set was non-empty before and is
                    // empty after applying the user id. An already-empty set never counts as
                    // cleared.
                    pendingCleared = !pendingBefore.isEmpty() && pending.isEmpty();
                    // When pending has just cleared, no following ids remain and the event was a
                    // PartialState, the cell gets a CompletionEvent for the new state. Every other
                    // case goes through FollowingGraphDataSource.buildState with the previous
                    // event.
                    updated = new GroupState(newCount, usersToKeep, followingIds, pending, true);
                } while (!stateCell.compareAndSet(current,
                        pendingCleared && followingIds.isEmpty() && flowEvent instanceof PartialState
                        ? new CompletionEvent(updated) : FollowingGraphDataSource.buildState(updated, flowEvent)));
                // After the state write succeeds, changeCount is raised by one with its own
                // compareAndSet loop, which unboxes the current value and boxes the sum. Two
                // concurrent increments both count, so 3 becomes 5 rather than 4.
                StateCell changeCount = followingGraphViewModel.changeCount;
                Object countValue;
                do {
                    countValue = changeCount.getValue();
                } while (!changeCount.compareAndSet(countValue,
                        ObjectHelpers.boxInt(CommonHelpers.unboxInt(countValue) + 1)));
                return Unit.INSTANCE;
            }
            case 7: {
                FollowEvent followEvent = (FollowEvent) this.L$0;
                Results.throwOnFailure(obj);
                String userId = followEvent.source.owner.userId;
                // An inactive event removes the user from pendingIds and, when that set exists,
                // from loadedIds. loadedIds may be null, so it is checked first.
                if (!followEvent.isActive) {
                    ItemListViewModel itemListViewModel = (ItemListViewModel) this.L$1;
                    itemListViewModel.pendingIds.remove(userId);
                    Set loadedIds = itemListViewModel.loadedIds;
                    if (loadedIds != null) {
                        loadedIds.remove(userId);
                    }
                    return Unit.INSTANCE;
                }
                // An active event acts only when shouldTrack is set and the user is not yet in
                // loadedList. In that case the id is queued in pendingIds and maybeStartLoad
                // decides whether to begin a load. Active events without shouldTrack change
                // nothing.
                if (followEvent.shouldTrack) {
                    ItemListViewModel itemListViewModel = (ItemListViewModel) this.L$1;
                    if (itemListViewModel.loadedList.indexOf(userId) < 0) {
                        itemListViewModel.pendingIds.add(userId);
                        ItemListViewModel.maybeStartLoad(itemListViewModel);
                    }
                }
                return Unit.INSTANCE;
            }
            // Draws the drawable in L$1 onto the canvas in L$0. Both are captured values, since
            // this index copies both slots and ignores the emitted value.
            case 8:
                Results.throwOnFailure(obj);
                ((Drawable) this.L$1).draw((Canvas) this.L$0);
                return Unit.INSTANCE;
            // Calls the captured callback in L$0 with the captured argument in L$1; the emitted
            // value is not used for this index.
            case 9:
                Results.throwOnFailure(obj);
                ((Function1) this.L$0).invoke(this.L$1);
                return Unit.INSTANCE;
            case 10: {
                FollowUpdate followUpdate = (FollowUpdate) this.L$0;
                Results.throwOnFailure(obj);
                FeedController feedController = (FeedController) this.L$1;
                LinkedAccount user = followUpdate.user;
                StateCell stateCell = feedController.state;
                Object current;
                ThreadListState listState;
                AbstractCollection updatedItems;
                // Rebuilds the thread list on each retry. Entries whose username equals the
                // updated user's are replaced with a new ThreadSummary that copies every field but
                // takes the fresh follow status, and all other entries are kept as they are. The
                // previous list's entries are not changed in place, and a summary with a null
                // username would throw on equals.
                do {
                    current = stateCell.getValue();
                    listState = (ThreadListState) current;
                    List items = listState.items;
                    // The new collection is created by ListFactory.sizedFor from the old list
                    // before the loop fills it.
                    updatedItems = ListFactory.sizedFor(items);
                    for (ThreadSummary threadSummary : (List<ThreadSummary>) items) {
                        String username = threadSummary.username;
                        if (username.equals(user.user.username)) {
                            FollowStatus followStatus = user.getFollowStatus();
                            String displayName = threadSummary.displayName;
                            String subtitle = threadSummary.subtitle;
                            boolean isVerified = threadSummary.isVerified;
                            boolean isFollowing = threadSummary.isFollowing;
                            boolean isSaving = threadSummary.isSaving;
                            boolean isCurrentUser = threadSummary.isCurrentUser;
                            boolean requiresFollowApproval = threadSummary.requiresFollowApproval;
                            String contextText = threadSummary.contextText;
                            ImageUrl imageUrl = threadSummary.imageUrl;
                            SubItems subItems = threadSummary.subItems;
                            threadSummary = new ThreadSummary(0);
                            threadSummary.displayName = displayName;
                            threadSummary.username = username;
                            threadSummary.subtitle = subtitle;
                            threadSummary.isVerified = isVerified;
                            threadSummary.isFollowing = isFollowing;
                            threadSummary.isSaving = isSaving;
                            threadSummary.isCurrentUser = isCurrentUser;
                            threadSummary.followStatus = followStatus;
                            threadSummary.requiresFollowApproval = requiresFollowApproval;
                            threadSummary.contextText = contextText;
                            threadSummary.imageUrl = imageUrl;
                            threadSummary.subItems = subItems;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }
                        // Matched and unmatched entries are both appended here, so the new list
                        // has the same length and order as the old one. It is then written through
                        // ThreadListState.copy together with the previous state.
                        updatedItems.add(threadSummary);
                    }
                } while (!stateCell.compareAndSet(current,
                        ThreadListState.copy(null, null, null, null, null, null, listState, null,
                                ImmutableListFactory.fromCollection(updatedItems), null, null, null, 3583)));
                return Unit.INSTANCE;
            }
            case 11: {
                Object state = this.L$1;
                Results.throwOnFailure(obj);
                // Only a ResultLoading state triggers the refresh notice on L$0; every other state
                // is ignored.
                if (state instanceof ResultLoading) {
                    CommonHelpers.notifyRefresh(this.L$0);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Object state = this.L$0;
                Results.throwOnFailure(obj);
                DefaultProvider defaultProvider = (DefaultProvider) this.L$1;
                // The foreground flag is true only for LifecycleEvent.ON, compared by reference,
                // and false for every other event, so each event rewrites the flag.
                ViewUtils.setFlag(defaultProvider.foregroundState, state == LifecycleEvent.ON);
                return Unit.INSTANCE;
            }
            case 13: {
                ToastMessage toastMessage = (ToastMessage) this.L$0;
                Results.throwOnFailure(obj);
                Fragment fragment = (Fragment) this.L$1;
                // Builds the toast text from the fragment and the message, then shows it in the
                // fragment's context. requireContext throws if the fragment is not attached.
                ToastUtils.show(fragment.requireContext(), ToastMessageFactory.create(fragment, toastMessage));
                return Unit.INSTANCE;
            }
            case 14: {
                Results.throwOnFailure(obj);
                ListFragment listFragment = (ListFragment) this.L$1;
                // Skips the update when the fragment is no longer added, so a late result does not
                // touch a detached fragment's list.
                if (listFragment.isAdded()) {
                    DebugResult result = (DebugResult) this.L$0;
                    List items;
                    // An ErrorItem becomes one item holding its message with false. A
                    // ServerErrorItem becomes the formatted text item with true plus a copy
                    // action. Any other result type throws.
                    if (result instanceof ErrorItem) {
                        items = Collections.singletonList(ListFragment.createItem(listFragment,
                                ((ErrorItem) result).message, false));
                    } else {
                        if (!(result instanceof ServerErrorItem)) {
                            throw CommonHelpers.noWhenBranchMatched();
                        }
                        StringBuilder sb = ObjectHelpers.newStringBuilder();
                        ServerErrorItem serverErrorItem = (ServerErrorItem) result;
                        String serverMessage = serverErrorItem.message;
                        // The server-message header is added only for a non-empty message. With
                        // the message "timeout", the text starts with the header line, a blank
                        // line, "timeout" and another blank line, and CommonHelpers.appendTo then
                        // adds the details. With an empty message only the details remain.
                        if (serverMessage.length() > 0) {
                            sb.append("== Server error ==\n\n").append(serverMessage).append("\n\n");
                        }
                        String errorText = CommonHelpers.appendTo(serverErrorItem.details, sb);
                        ArrayList actionItems = CommonHelpers.newArrayList();
                        items = actionItems;
                        actionItems.add(ListFragment.createItem(listFragment, errorText, true));
                        // The copy action and the text item share the same errorText, so the
                        // clipboard receives exactly what is shown.
                        MultiActionClickListener multiActionClickListener = new MultiActionClickListener(errorText, listFragment, 6);
                        ItemType itemType = ItemType.TYPE_UNKNOWN;
                        actionItems.add(new ActionItem(multiActionClickListener, null, itemType, null, null, null, null,
                                null, null, "Copy to clipboard", null, null, true, true, false));
                    }
                    listFragment.setItems(items);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Event event = (Event) this.L$0;
                Results.throwOnFailure(obj);
                // An ErrorDialogEvent shows an alert with a fixed title and one positive button
                // wired to the fragment's listener. When the looked-up string is null, the message
                // falls back to another string resource.
                if (event instanceof ErrorDialogEvent) {
                    Fragment fragment = (Fragment) this.L$1;
                    String string = fragment.getString(((ErrorDialogEvent) event).resId);
                    DialogClickListener listener = DialogClickListener.create(fragment, 11);
                    String message = string == null ? ViewUtils.getStringRes(fragment, 2131973371) : string;
                    AlertBuilder alertDialog = UiHelpers.createAlertBuilder(fragment);
                    alertDialog.setTitleRes(2131961047);
                    alertDialog.setMessage(message);
                    alertDialog.setPositiveButton(listener, IntegerEnums.ZERO, 2131967175);
                    ViewUtils.show(alertDialog);
                    return Unit.INSTANCE;
                }
                // A CloseEvent finishes the host activity when the fragment still has one; any
                // other event type throws.
                if (!(event instanceof CloseEvent)) {
                    throw CommonHelpers.noWhenBranchMatched();
                }
                FragmentActivity activity = ((Fragment) this.L$1).getActivity();
                if (activity != null) {
                    ActivityHelpers.finish(activity);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ResultFailure failure = (ResultFailure) this.L$0;
                Results.throwOnFailure(obj);
                Presenter presenter = ((InboxHolder) this.L$1).presenter;
                // Shows the failure's ApiResponse through the inbox presenter. With no presenter
                // attached, the failure is dropped without any message.
                if (presenter != null) {
                    ErrorMessages.show((ApiResponse) failure.value, presenter, 2131961862);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ResultSuccess success = (ResultSuccess) this.L$0;
                Results.throwOnFailure(obj);
                TreeModel treeModel = (TreeModel) success.value;
                Checks.checkNotNull(treeModel);
                // A non-empty message is shown only when the target is active and has a presenter.
                // An empty or missing message clears the presenter instead. A present message with
                // an inactive target does nothing and does not fall through to the clear.
                String message = UiHelpers.getChild(treeModel, 2130436424).getOptionalString(1930701774);
                if (message != null && message.length() != 0) {
                    ScreenTarget screenTarget = (ScreenTarget) this.L$1;
                    if (screenTarget.active != null) {
                        Presenter presenter = screenTarget.presenter;
                        if (presenter != null) {
                            presenter.showMessage(message);
                        }
                    }
                    return Unit.INSTANCE;
                }
                Presenter presenter = ((ScreenTarget) this.L$1).presenter;
                if (presenter != null) {
                    presenter.clear();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ResultFailure failure = (ResultFailure) this.L$0;
                Results.throwOnFailure(obj);
                // Same pattern as the inbox failure branch, but it uses the screen target's
                // presenter and its own string resource.
                Presenter presenter = ((ScreenTarget) this.L$1).presenter;
                if (presenter != null) {
                    ErrorMessages.show((ApiResponse) failure.value, presenter, 2131961256);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ResultSuccess success = (ResultSuccess) this.L$0;
                Results.throwOnFailure(obj);
                TreeModel treeModel = (TreeModel) success.value;
                Checks.checkNotNull(treeModel);
                // A thread id read from the response marks the chat with that id through setError.
                // Without one, the chat's error is cleared.
                String threadId = UiHelpers.getChild(treeModel, 2065214313).getOptionalString(1930701774);
                ChatHolder chatHolder = (ChatHolder) this.L$1;
                if (threadId != null) {
                    ChatHolder.setError(chatHolder, threadId);
                    return Unit.INSTANCE;
                }
                ChatHolder.clearError(chatHolder);
                return Unit.INSTANCE;
            }
            case 20: {
                ResultFailure failure = (ResultFailure) this.L$0;
                Results.throwOnFailure(obj);
                ChatHolder chatHolder = (ChatHolder) this.L$1;
                ApiResponse response = (ApiResponse) failure.value;
                String message;
                // The logged message comes from the payload's getErrorMessage for a
                // ResponseSuccess, or from the throwable's message for a ResponseError. Other
                // response types throw.
                if (response instanceof ResponseSuccess) {
                    message = ((Displayable) ((ResponseSuccess) response).value).getErrorMessage();
                } else {
                    if (!(response instanceof ResponseError)) {
                        throw CommonHelpers.noWhenBranchMatched();
                    }
                    message = ((ResponseError) response).error.getMessage();
                }
                // Logging runs before the presenter check, so the join failure is recorded with
                // the owner's thread id and the session even when no presenter is attached.
                JoinLogger joinLogger = (JoinLogger) chatHolder.joinLogger.getValue();
                String threadId = chatHolder.owner.threadId;
                joinLogger.update(chatHolder.session, threadId, message);
                Presenter presenter = chatHolder.presenter;
                if (presenter != null) {
                    ErrorMessages.show(response, presenter, 2131961256);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ResultSuccess success = (ResultSuccess) this.L$0;
                Results.throwOnFailure(obj);
                String threadId = ((GroupLinkJoinThreadResponse) success.value).getThreadId();
                // Without a thread id nothing happens. With one, the id is stored in the session's
                // flag holder, passed to the updater with true when a thread key exists, and shown
                // as the title when a presenter is present.
                if (threadId != null) {
                    JoinHolder joinHolder = (JoinHolder) this.L$1;
                    SessionFlagHolder.get(joinHolder.session).setThreadId(threadId);
                    String threadKey = joinHolder.threadKey;
                    if (threadKey != null) {
                        joinHolder.updater.update(threadKey, true, threadId);
                    }
                    Presenter presenter = joinHolder.presenter;
                    if (presenter != null) {
                        presenter.showTitle(threadId);
                    }
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ResultFailure failure = (ResultFailure) this.L$0;
                Results.throwOnFailure(obj);
                Presenter presenter = ((JoinHolder) this.L$1).presenter;
                if (presenter != null) {
                    ErrorMessages.show((ApiResponse) failure.value, presenter, 2131961256);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ResultSuccess success = (ResultSuccess) this.L$0;
                Results.throwOnFailure(obj);
                // Builds a channel state from the flow state and the session with a null thread
                // id, then sends it wrapped on the inbox channel.
                InboxSession inboxSession = (InboxSession) this.L$1;
                EventChannel channel = inboxSession.channel;
                FollowFlowState followFlowState = (FollowFlowState) success.value;
                UserSession userSession = inboxSession.session;
                ChannelState state = followFlowState.channelState(userSession, null);
                channel.send(new InboxEventWrapper(state));
                return Unit.INSTANCE;
            }
            case 24: {
                ResultSuccess success = (ResultSuccess) this.L$0;
                Results.throwOnFailure(obj);
                InboxSession inboxSession = (InboxSession) this.L$1;
                EventChannel channel = inboxSession.channel;
                FollowFlowState followFlowState = (FollowFlowState) success.value;
                UserSession userSession = inboxSession.session;
                // Same as the previous branch except that the flow state's own threadId is passed,
                // so the state sent on the channel refers to that thread.
                ChannelState state = followFlowState.channelState(userSession, followFlowState.threadId);
                channel.send(new InboxEventWrapper(state));
                return Unit.INSTANCE;
            }
            case 25: {
                LeaveRequest leaveRequest = (LeaveRequest) this.L$0;
                Results.throwOnFailure(obj);
                // A submitted request reports its outcome to the chat target, if there is one. An
                // unsubmitted request is handled through the host's presenter instead.
                if (leaveRequest.submitted) {
                    ChatErrorTarget target = ((PrefetchHost) this.L$1).target;
                    if (target != null) {
                        String threadId = leaveRequest.threadId;
                        ThreadStatus threadStatus = leaveRequest.status;
                        String reason = leaveRequest.error;
                        // Only a ChatHolder target is handled; any other target type returns Unit
                        // without action.
                        if (target instanceof ChatHolder) {
                            ChatHolder chatHolder = (ChatHolder) target;
                            String errorKey;
                            // A non-null error takes priority over the status and is reported with
                            // the key community_chat_error. Otherwise the thread status ordinal
                            // decides.
                            if (reason != null) {
                                errorKey = "community_chat_error";
                            } else {
                                // Ordinal 2 marks the chat with the thread id, ordinal 3 clears
                                // its error, and ordinal 4 shows the waitlist banner. Other
                                // ordinals return without change. Ordinal 2 with a null thread id
                                // is logged and shown as an error instead.
                                int ordinal = threadStatus.ordinal();
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        if (ordinal == 4) {
                                            Presenter waitlistPresenter = chatHolder.presenter;
                                            if (waitlistPresenter != null) {
                                                PrefetchHost host = waitlistPresenter.host;
                                                // The waitlisted event is logged only once, because
                                                // the flag is reset right after; later waitlist
                                                // outcomes skip the log but still set the banner.
                                                if (host.waitlisted) {
                                                    host.logger.logEvent("waitlisted");
                                                    host.waitlisted = false;
                                                }
                                                StateCell waitlistState = host.waitlistState;
                                                Object current;
                                                BannerState bannerState;
                                                // The banner is replaced whatever the cell held.
                                                // Each pass builds a fresh BannerState with no title
                                                // and the waitlist message resource, and the loop
                                                // retries only when another write lands between the
                                                // read and the swap.
                                                do {
                                                    current = waitlistState.getValue();
                                                    Integer messageRes = 2131973633;
                                                    bannerState = new BannerState(0);
                                                    bannerState.title = null;
                                                    bannerState.messageRes = messageRes;
                                                } while (!LayoutInflaterUtils.compareAndSet(current, bannerState, waitlistState));
                                            }
                                        }
                                        return Unit.INSTANCE;
                                    }
                                    ChatHolder.clearError(chatHolder);
                                    return Unit.INSTANCE;
                                }
                                if (threadId != null) {
                                    ChatHolder.setError(chatHolder, threadId);
                                    return Unit.INSTANCE;
                                }
                                reason = "threadId unexpectedly null";
                                errorKey = StringPool.get(583);
                            }
                            // Error path shared by a non-null error and a missing thread id. The
                            // reason is logged against the owner's thread and the session, and
                            // then the presenter, when present, shows the error with the chosen
                            // key.
                            JoinLogger joinLogger = (JoinLogger) chatHolder.joinLogger.getValue();
                            String ownerThreadId = chatHolder.owner.threadId;
                            joinLogger.update(chatHolder.session, ownerThreadId, reason);
                            Presenter errorPresenter = chatHolder.presenter;
                            if (errorPresenter != null) {
                                errorPresenter.showError(2131961256, errorKey, null, null, null);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                // For an unsubmitted request the presenter is used without a null check, so it
                // must be set at this point. With no error, follow-up action 31 is launched in the
                // host's scope; with an error, the leave-request error is shown.
                String error = leaveRequest.error;
                Presenter presenter = ((PrefetchHost) this.L$1).presenter;
                if (error == null) {
                    PrefetchHost host = presenter.host;
                    CoroutineHelpers.launchAction(host, ScopeProvider.scopeOf(host), 31);
                    return Unit.INSTANCE;
                }
                presenter.showError(2131961257, "leave_request_error", null, null, null);
                return Unit.INSTANCE;
            }
            case 26: {
                Results.throwOnFailure(obj);
                Function1 function1 = (Function1) this.L$0;
                Boolean flag = ((ToggleSource) this.L$1).source.getFlag();
                // A missing flag counts as enabled, so only an explicit false disables. The
                // callback receives a FlaggedInteger built from a null first argument, true, and
                // that result.
                boolean enabled = flag != null ? flag.booleanValue() : true;
                function1.invoke(new FlaggedInteger(null, true, enabled));
                return Unit.INSTANCE;
            }
            case 27: {
                ThreadSheetEvent event = (ThreadSheetEvent) this.L$0;
                Results.throwOnFailure(obj);
                // A SubmitEvent submits the current user's id, the session and the choice to the
                // repository of whichever picker subtype this is. An unset repository throws.
                if (event instanceof SubmitEvent) {
                    ThreadPickerFragment threadPickerFragment = (ThreadPickerFragment) this.L$1;
                    ThreadPickerRepository threadPickerRepository;
                    if (threadPickerFragment instanceof ThreadPickerA) {
                        threadPickerRepository = ((ThreadPickerA) threadPickerFragment).repository;
                        if (threadPickerRepository == null) {
                            Checks.throwUninitialized("repository");
                            throw ExceptionFactory.createAndThrow();
                        }
                    } else {
                        threadPickerRepository = ((ThreadPickerB) threadPickerFragment).repository;
                        if (threadPickerRepository == null) {
                            Checks.throwUninitialized("repository");
                            throw ExceptionFactory.createAndThrow();
                        }
                    }
                    UserSession session = threadPickerFragment.getSession();
                    threadPickerRepository.submit(threadPickerFragment.getSession().userId, session,
                            threadPickerFragment instanceof ThreadPickerA
                                    ? ((ThreadPickerA) threadPickerFragment).choice
                                    : ((ThreadPickerB) threadPickerFragment).choice);
                    return Unit.INSTANCE;
                }
                // A LoadingEvent shows the progress bar; an unset progress bar throws before
                // anything changes.
                if (event instanceof LoadingEvent) {
                    ThreadPickerFragment threadPickerFragment = (ThreadPickerFragment) this.L$1;
                    IgProgressBar igProgressBar = threadPickerFragment.progressBar;
                    if (igProgressBar == null) {
                        Checks.throwUninitialized("progressBar");
                        throw ExceptionFactory.createAndThrow();
                    }
                    ViewVisibility.showView(igProgressBar, -1417412875);
                    View view = threadPickerFragment.progressBar;
                    if (view == null) {
                        Checks.throwUninitialized("progressBar");
                        throw ExceptionFactory.createAndThrow();
                    }
                    view.animate();
                    return Unit.INSTANCE;
                }
                // An ErrorEvent hides the progress bar, shows a generic error toast, and finishes
                // the activity when one is attached.
                if (event instanceof ErrorEvent) {
                    ThreadPickerFragment threadPickerFragment = (ThreadPickerFragment) this.L$1;
                    IgProgressBar igProgressBar = threadPickerFragment.progressBar;
                    if (igProgressBar == null) {
                        Checks.throwUninitialized("progressBar");
                        throw ExceptionFactory.createAndThrow();
                    }
                    ViewVisibility.hideView(igProgressBar, 786236375);
                    ToastUtils.showKey(threadPickerFragment.requireContext(), "something_went_wrong");
                    FragmentActivity activity = threadPickerFragment.getActivity();
                    if (activity != null) {
                        ActivityHelpers.finish(activity);
                    }
                    return Unit.INSTANCE;
                }
                if (!(event instanceof SuccessEvent)) {
                    throw CommonHelpers.noWhenBranchMatched();
                }
                ThreadPickerFragment threadPickerFragment = (ThreadPickerFragment) this.L$1;
                IgProgressBar igProgressBar = threadPickerFragment.progressBar;
                if (igProgressBar == null) {
                    Checks.throwUninitialized("progressBar");
                    throw ExceptionFactory.createAndThrow();
                }
                ViewVisibility.hideView(igProgressBar, 846233560);
                // The thread list is stored on the fragment before its null check. An empty list
                // inflates the empty-state stub and returns without building the list UI.
                List threads = ((SuccessEvent) event).threads;
                threadPickerFragment.threads = threads;
                if (threads == null) {
                    Checks.throwUninitialized("threads");
                    throw ExceptionFactory.createAndThrow();
                }
                boolean empty = threads.isEmpty();
                View mainView = threadPickerFragment.mainView;
                if (empty) {
                    if (mainView == null) {
                        Checks.throwUninitialized("mainView");
                        throw ExceptionFactory.createAndThrow();
                    }
                    ViewVisibility.showView(ViewHelpers.inflateStub(mainView, R.id.existing_thread_sheet_empty_stub),
                            1004974164);
                    return Unit.INSTANCE;
                }
                if (mainView == null) {
                    Checks.throwUninitialized("mainView");
                    throw ExceptionFactory.createAndThrow();
                }
                View contentStub = ViewHelpers.inflateStub(mainView, R.id.existing_thread_sheet_content_stub);
                TextView subtitleView = ViewUtils.findTextViewById(contentStub, R.id.existing_thread_sheet_subtitle);
                LayoutInflaterUtils.setTextRes(subtitleView.getContext(), subtitleView, 2131961101);
                boolean isPickerA = threadPickerFragment instanceof ThreadPickerA;
                // The subtitle is shown only for a ThreadPickerB with its flag set; ThreadPickerA
                // always passes 0 to visibilityFor.
                int showSubtitle = isPickerA ? 0 : ((ThreadPickerB) threadPickerFragment).flag ? 1 : 0;
                // The create-new-thread row starts at 8, the value of View.GONE. It becomes 0,
                // View.VISIBLE, only for a ThreadPickerB whose choice is false and whose
                // mobile-config check passes.
                int createRowVisibility = 8;
                ViewVisibility.setVisibility(subtitleView, VisibilityHelpers.visibilityFor(showSubtitle), 873249631);
                View createRow = contentStub.requireViewById(R.id.create_new_thread_row);
                ClickActionListener.attach(createRow, threadPickerFragment, 70);
                if (!isPickerA) {
                    ThreadPickerB threadPickerB = (ThreadPickerB) threadPickerFragment;
                    if (!threadPickerB.choice && CommonHelpers.isEnabled(
                            CommonHelpers.getMobileConfig(threadPickerB.getSession()), 36319158283022193L)) {
                        createRowVisibility = 0;
                    }
                }
                ViewVisibility.setVisibility(createRow, createRowVisibility, 1656585916);
                TextView createThreadText = ViewUtils.findTextViewById(contentStub, R.id.create_new_thread_text);
                LayoutInflaterUtils.setTextRes(createThreadText.getContext(), createThreadText,
                        threadPickerFragment.createThreadTextRes);
                // The adapter is built from the row delegate, the logger and the session.
                // ThreadPickerA's delegate is used without a null check, while an unset
                // ThreadPickerB delegate throws. The adapter is stored on the fragment before the
                // recycler view takes it.
                AdapterBuilder adapterBuilder = ThreadAdapter.builderFor(threadPickerFragment.requireContext());
                ThreadRowDelegate delegate;
                if (isPickerA) {
                    delegate = ((ThreadPickerA) threadPickerFragment).delegate;
                } else {
                    delegate = ((ThreadPickerB) threadPickerFragment).delegate;
                    if (delegate == null) {
                        Checks.throwUninitialized("delegate");
                        throw ExceptionFactory.createAndThrow();
                    }
                }
                AnalyticsModule logger = threadPickerFragment.getLogger();
                UserSession session = threadPickerFragment.getSession();
                AdapterArgs adapterArgs = new AdapterArgs();
                adapterArgs.delegate = delegate;
                adapterArgs.logger = logger;
                adapterArgs.session = session;
                ThreadAdapter threadAdapter = ViewHelpers.createBinding(adapterBuilder, adapterArgs);
                threadAdapter.setSessionData(threadPickerFragment.getSessionData());
                threadPickerFragment.adapter = threadAdapter;
                // The recycler view is made visible and given a new LinearLayoutManager, no item
                // animator and the fragment's adapter, and it is then stored on the fragment.
                RecyclerView recyclerView = (RecyclerView) contentStub.requireViewById(R.id.existing_thread_recycler_view);
                ViewVisibility.setVisibility(recyclerView, 0, 709060797);
                Context context = recyclerView.getContext();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.A1x(1);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setItemAnimator(null);
                recyclerView.A0a = true;
                recyclerView.setAdapter(threadPickerFragment.adapter);
                threadPickerFragment.recyclerView = recyclerView;
                return Unit.INSTANCE;
            }
            case 28: {
                // Acts only when the action's id equals the current selection's id; the action id
                // must be non-null. With no SelectedItem the selected id is null, equals fails and
                // nothing is emitted. Kind ordinal 2 emits SelectionCleared, and every other kind
                // emits SelectionUpdated.
                SelectionAction selectionAction = (SelectionAction) this.L$0;
                Results.throwOnFailure(obj);
                SelectionHolder selectionHolder = (SelectionHolder) this.L$1;
                Object selection = selectionHolder.selectionState.getValue();
                String selectedId = null;
                if (selection instanceof SelectedItem) {
                    selectedId = ((SelectedItem) selection).id;
                }
                if (selectionAction.id.equals(selectedId)) {
                    selectionHolder.events.setValue(selectionAction.kind.ordinal() == 2
                            ? SelectionCleared.INSTANCE : SelectionUpdated.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 29: {
                ActionState actionState = (ActionState) this.L$0;
                Results.throwOnFailure(obj);
                FeedPanelController feedPanelController = (FeedPanelController) this.L$1;
                // Handles each action in the state's list in order. After each handled action, the
                // handler, when present, gets that action appended to its own state list.
                // Unmatched action types throw, which ends the loop before any later actions are
                // reached.
                for (FooterAction action : (List<FooterAction>) actionState.items) {
                    if (Checks.areEqual(action, RenderFooterMarker.INSTANCE)) {
                        ViewBinder viewBinder = feedPanelController.viewBinder;
                        if (viewBinder == null) {
                            Checks.throwUninitialized("viewBinder");
                            throw ExceptionFactory.createAndThrow();
                        }
                        ViewStub stub = viewBinder.stub;
                        // The stub inflates the footer layout only while it still has a ViewGroup
                        // parent. A ViewStub removes itself from its parent when inflated, so a
                        // second render marker reuses the footer views already stored on the
                        // binder.
                        ViewParent parent = stub.getParent();
                        if (parent instanceof ViewGroup) {
                            stub.setLayoutResource(R.layout.ig_partnership_ad_context_footer);
                            View inflated = stub.inflate();
                            FooterViews footerViews = new FooterViews();
                            footerViews.root = inflated;
                            footerViews.closeButton = (IgSimpleImageView) ViewUtils.findViewById(inflated,
                                    R.id.footer_x_button_right);
                            footerViews.facepile = (IgSimpleImageView) ViewUtils.findViewById(inflated,
                                    R.id.partnership_ad_context_facepile);
                            footerViews.profileImage = (CircularImageView) ViewUtils.findViewById(inflated,
                                    R.id.partnership_ad_profile_image);
                            footerViews.contextText = (IgTextView) ViewUtils.findViewById(inflated,
                                    R.id.partnership_ad_context_text);
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            viewBinder.footer = footerViews;
                        }
                        ViewBinder viewBinder2 = feedPanelController.viewBinder;
                        if (viewBinder2 == null) {
                            Checks.throwUninitialized("viewBinder");
                            throw ExceptionFactory.createAndThrow();
                        }
                        FooterViews footer = viewBinder2.footer;
                        if (footer != null) {
                            View rootView = footer.root;
                            if (rootView != null) {
                                // When a footer root exists, a DeferredViewUpdateTask for that
                                // root and the controller is registered through
                                // ViewTreeUtils.addListener.
                                ViewTreeUtils.addListener(rootView, new DeferredViewUpdateTask(rootView, feedPanelController));
                            }
                        }
                        ViewBinder viewBinder3 = feedPanelController.viewBinder;
                        if (viewBinder3 == null) {
                            Checks.throwUninitialized("viewBinder");
                            throw ExceptionFactory.createAndThrow();
                        }
                        ClickRouter clickRouter = feedPanelController.router;
                        UserSession session = feedPanelController.session;
                        // kind is compared by reference against the IntegerEnums constants, so it
                        // must hold those same Integer instances. ONE, THREE, FOUR and FIVE show a
                        // single profile image and hide the facepile. TWO shows a two-avatar
                        // facepile and hides the profile image. Any other kind changes neither
                        // view.
                        Integer kind = viewBinder3.kind;
                        Integer kindOne = IntegerEnums.ONE;
                        if (kind != kindOne && kind != IntegerEnums.THREE
                                && kind != IntegerEnums.FOUR && kind != IntegerEnums.FIVE) {
                            if (kind == IntegerEnums.TWO) {
                                TreeNode firstNode = null;
                                TreeNode secondNode = null;
                                boolean hasFirst;
                                boolean hasSecond = false;
                                // Each avatar URL comes from the first child under the same field
                                // of its item's node. A missing primary or secondary item leaves
                                // its URL null in the list passed to the facepile factory.
                                ContentItem primary = actionState.primaryItem;
                                if (primary != null) {
                                    firstNode = ObjectHelpers.getChildAt(primary.node, 1746641933, 0);
                                    hasFirst = true;
                                } else {
                                    hasFirst = false;
                                }
                                ContentItem secondary = actionState.secondaryItem;
                                if (secondary != null) {
                                    secondNode = ObjectHelpers.getChildAt(secondary.node, 1746641933, 0);
                                    hasSecond = true;
                                }
                                FooterViews footerViews = viewBinder3.footer;
                                if (footerViews != null) {
                                    ImageView facepile = footerViews.facepile;
                                    if (facepile != null) {
                                        FacepileFactory facepileFactory = (FacepileFactory) ServiceLocator.getService(534);
                                        Context context = ViewUtils.getContext(facepile);
                                        String moduleName = viewBinder3.moduleInfo.getModuleName();
                                        ProfilePicImageUrl secondUrl = null;
                                        ProfilePicImageUrl firstUrl = hasFirst ? ViewHelpers.createProfilePicUrl(firstNode)
                                                : null;
                                        if (hasSecond) {
                                            secondUrl = ViewHelpers.createProfilePicUrl(secondNode);
                                        }
                                        List urls = ArrayHelpers.toList(new ProfilePicImageUrl[]{firstUrl, secondUrl});
                                        // The avatar size is read from a dimension resource, so it
                                        // follows the device's pixel density.
                                        int dimensionPixelSize = context.getResources()
                                                .getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width);
                                        facepile.setImageDrawable(facepileFactory.createAvatars(context, null,
                                                IntegerEnums.ZERO, null, null, moduleName, urls,
                                                dimensionPixelSize, true, false, false));
                                        ViewVisibility.setVisibility(facepile, 0, 1553500476);
                                        RouterClickBinder.bind(facepile, clickRouter, 18);
                                    }
                                }
                                FooterViews footerViews2 = viewBinder3.footer;
                                if (footerViews2 != null) {
                                    ImageView profileImage = footerViews2.profileImage;
                                    if (profileImage != null) {
                                        ViewVisibility.setVisibility(profileImage, 8, 1042176863);
                                    }
                                }
                            }
                        } else {
                            FooterViews footerViews = viewBinder3.footer;
                            if (footerViews != null) {
                                IgImageView profileImage = footerViews.profileImage;
                                if (profileImage != null) {
                                    // The profile image is filled only when the primary item
                                    // exists. It loads that item's picture, routes taps through
                                    // ProfileClickBinder, and is then made visible.
                                    ContentItem primary = actionState.primaryItem;
                                    if (primary != null) {
                                        ProfilePicImageUrl url = ViewHelpers.createProfilePicUrl(
                                                ObjectHelpers.getChildAt(primary.node, 1746641933, 0));
                                        AnalyticsModule moduleInfo = viewBinder3.moduleInfo;
                                        ImageSourceType sourceType = ImageSourceType.UNIDENTIFIED;
                                        profileImage.setUrl(new ImageRequestConfig(null, null, moduleInfo, null, url,
                                                sourceType, null, 1, false, false, false));
                                        ProfileClickBinder.bind(profileImage, clickRouter, primary, session, 14);
                                        ViewVisibility.setVisibility(profileImage, 0, -358887851);
                                    }
                                }
                            }
                            FooterViews footerViews2 = viewBinder3.footer;
                            if (footerViews2 != null) {
                                ImageView facepile = footerViews2.facepile;
                                if (facepile != null) {
                                    ViewVisibility.setVisibility(facepile, 8, -488785062);
                                }
                            }
                        }
                        // The context line needs both a primary and a secondary item; with either
                        // missing, the text view is left unchanged.
                        ContentItem primary = actionState.primaryItem;
                        if (primary != null) {
                            ContentItem secondary = actionState.secondaryItem;
                            if (secondary != null) {
                                FooterViews footerViews = viewBinder3.footer;
                                if (footerViews != null) {
                                    IgTextView contextText = footerViews.contextText;
                                    if (contextText != null) {
                                        Integer textKind = viewBinder3.kind;
                                        int textRes;
                                        TreeNode primaryNode;
                                        Object[] args;
                                        Context context;
                                        // ONE and FOUR format one name, and THREE and FIVE format
                                        // two names that may be null. Other kinds, TWO among them,
                                        // format two names with null replaced by an empty string.
                                        // For TWO with names "a" and "b", the format arguments are
                                        // {"a", "b"}.
                                        if (textKind != kindOne && textKind != IntegerEnums.FOUR) {
                                            String firstName;
                                            String secondName;
                                            if (textKind != IntegerEnums.THREE && textKind != IntegerEnums.FIVE) {
                                                context = contextText.getContext();
                                                textRes = 2131973776;
                                                primaryNode = primary.node;
                                                firstName = primaryNode.getOptionalString(-265713450);
                                                if (firstName == null) {
                                                    firstName = "";
                                                }
                                                secondName = secondary.node.getOptionalString(-265713450);
                                                if (secondName == null) {
                                                    secondName = "";
                                                }
                                            } else {
                                                context = contextText.getContext();
                                                textRes = 2131973774;
                                                primaryNode = primary.node;
                                                firstName = primaryNode.getOptionalString(-265713450);
                                                secondName = secondary.node.getOptionalString(-265713450);
                                            }
                                            args = new Object[]{firstName, secondName};
                                        } else {
                                            context = contextText.getContext();
                                            textRes = 2131967352;
                                            args = new Object[1];
                                            primaryNode = primary.node;
                                            args[0] = primaryNode.getOptionalString(-265713450);
                                        }
                                        SpannableStringBuilder text = ObjectHelpers.newSpannableBuilder(
                                                context.getString(textRes, args));
                                        // The primary name is bound through ViewBinder.bindText
                                        // with a verified flag that is true only when the node's
                                        // boolean field is exactly true, so null counts as not
                                        // verified. The secondary name is bound the same way, but
                                        // only for TWO, THREE and FIVE.
                                        String primaryName = primaryNode.getOptionalString(-265713450);
                                        if (primaryName == null) {
                                            primaryName = "";
                                        }
                                        Boolean verified = primaryNode.getOptionalBoolean(1565553213);
                                        Boolean expected = true;
                                        ViewBinder.bindText(context, text, session, clickRouter, primaryName,
                                                expected.equals(verified));
                                        if (textKind == IntegerEnums.TWO || textKind == IntegerEnums.THREE
                                                || textKind == IntegerEnums.FIVE) {
                                            TreeNode secondaryNode = secondary.node;
                                            String secondaryName = secondaryNode.getOptionalString(-265713450);
                                            if (secondaryName == null) {
                                                secondaryName = "";
                                            }
                                            ViewBinder.bindText(context, text, session, clickRouter, secondaryName,
                                                    ViewUtils.booleanFieldEquals(secondaryNode, expected, 1565553213));
                                        }
                                        contextText.setText(text);
                                        ViewVisibility.setVisibility(contextText, 0, 1147029618);
                                        ViewUtils.requestLayout(contextText);
                                        contextText.setClickable(true);
                                        contextText.setLinksClickable(true);
                                    }
                                }
                            }
                        }
                        // The close button is shown and routed for every render marker, whatever
                        // the kind.
                        FooterViews footerViews = viewBinder3.footer;
                        if (footerViews != null) {
                            IgSimpleImageView closeButton = footerViews.closeButton;
                            if (closeButton != null) {
                                ViewVisibility.setVisibility(closeButton, 0, -670214267);
                                RouterClickBinder.bind(closeButton, clickRouter, 17);
                            }
                        }
                    } else if (Checks.areEqual(action, ReloadAction.INSTANCE)) {
                        // A ReloadAction only asks the reloader to reload; the footer is not
                        // touched.
                        feedPanelController.reloader.reload();
                    } else {
                        if (!Checks.areEqual(action, ReportAction.INSTANCE)) {
                            if (action instanceof OpenProfileAction) {
                                OpenProfileAction openProfileAction = (OpenProfileAction) action;
                                ProfileNavigator.open(feedPanelController.session, openProfileAction.target,
                                        feedPanelController.moduleInfo.getModuleName());
                                ViewHelpers.stopPerfLogAndThrow();
                                throw ExceptionFactory.createAndThrow();
                            }
                            throw CommonHelpers.noWhenBranchMatched();
                        }
                        // A ReportAction opens the follower list of the primary item's user, and
                        // only when both the primary item and the viewer item exist.
                        ContentItem primary = actionState.primaryItem;
                        if (primary != null) {
                            ContentItem viewerItem = feedPanelController.viewerItem;
                            if (viewerItem != null) {
                                UserSession session = feedPanelController.session;
                                FragmentActivity activity = feedPanelController.activity;
                                TreeNode node = primary.node;
                                String userId = node.getRequiredString(3355);
                                PrivacyStatus privacyStatus = PrivacyMapper.map((Boolean) node.getFieldValue(node,
                                        new EnumFieldSpec(510), -642759542));
                                FollowStatus followStatus = ViewHelpers.getFollowStatusFromGraph(node, 193);
                                int sourceType = ComposerFlags.orZero(node.getOptionalInteger(431004218));
                                AnalyticsModule moduleInfo = feedPanelController.moduleInfo;
                                String viewerId = viewerItem.node.getRequiredString(3355);
                                // One visibility result drives the sheet's expanded state, its
                                // flag, and the config's sheet, header, footer and search options,
                                // so these always agree.
                                boolean isFollowListVisible = CommonHelpers.isFollowListVisible(session, activity);
                                // The tap is logged before the sheet is built. The log carries a
                                // follow request built from the user's follow status, privacy
                                // status and id, together with the viewer's id.
                                Tracker.INSTANCE.logEvent(moduleInfo, session,
                                        FollowRequestBuilder.build(followStatus, session, privacyStatus, userId),
                                        LayoutInflaterUtils.nowToken(), "tap_followed_by", userId, viewerId, null, null, 0);
                                FollowListData followListData = FollowListData.create(UnifiedFollowTab.FOLLOWERS,
                                        userId, false);
                                SocialContextFollowListFragmentConfig config = new SocialContextFollowListFragmentConfig(
                                        followListData, userId);
                                config.showAsSheet = isFollowListVisible;
                                config.sourceType = sourceType;
                                config.showHeader = isFollowListVisible;
                                config.showFooter = isFollowListVisible;
                                config.showSearch = isFollowListVisible;
                                Bundle bundle = ObjectHelpers.newBundle();
                                bundle.putBoolean("FollowListFragment.IsBottomSheet", isFollowListVisible);
                                ServiceLocator.getService(279);
                                SocialContextFollowFragment socialContextFollowFragment = new SocialContextFollowFragment();
                                Bundle arguments = SessionBundles.create(session);
                                arguments.putParcelable("SocialContextFollowListFragment.Config", config);
                                // The arguments combine the session bundle, the config and the
                                // bottom-sheet flag. putAll runs last, so a key in bundle would
                                // overwrite the same key set before it.
                                arguments.putAll(bundle);
                                socialContextFollowFragment.setArguments(arguments);
                                String title = activity.getApplicationContext().getString(2131966934);
                                BottomSheetBuilder sheetBuilder = LayoutInflaterUtils.getSheetBuilder(session);
                                sheetBuilder.expanded = isFollowListVisible;
                                sheetBuilder.content = socialContextFollowFragment;
                                LayoutInflaterUtils.setSheetFlag(sheetBuilder, isFollowListVisible);
                                // heightFraction is set to 0.7 and the title comes from the
                                // application context. Showing the sheet is posted to the
                                // main-thread handler, so it runs on the main thread.
                                sheetBuilder.heightFraction = 0.7F;
                                sheetBuilder.title = title;
                                UiHelpers.getMainHandler().post(new ShowSheetRunnable(socialContextFollowFragment,
                                        activity, sheetBuilder));
                            }
                        }
                    }
                    // The handler may be null; the action is then handled but not recorded.
                    ActionHandler actionHandler = feedPanelController.handler;
                    if (actionHandler != null) {
                        Checks.checkNotNull(action);
                        StateCell handlerState = actionHandler.state;
                        Object current;
                        List updatedItems;
                        ItemModel secondaryItem;
                        ItemModel primaryItem;
                        // Appends the handled action to the handler's list while keeping both
                        // items. A retry rebuilds the list from the newly read state, so no
                        // concurrent append is lost. The ActionState constructor takes the
                        // secondary item before the primary.
                        do {
                            current = handlerState.getValue();
                            ActionState previous = (ActionState) current;
                            updatedItems = ListHelpers.plus(previous.items, action);
                            secondaryItem = previous.secondaryItem;
                            primaryItem = previous.primaryItem;
                        } while (!handlerState.compareAndSet(current,
                                new ActionState(secondaryItem, primaryItem, updatedItems)));
                    }
                }
                return Unit.INSTANCE;
            }
            case 30: {
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.L$0;
                Results.throwOnFailure(obj);
                FeedPanelController feedPanelController = (FeedPanelController) this.L$1;
                // Starts collecting the handler's flow in the given scope with an index-29
                // continuation that carries the controller in L$1. With no handler or no flow,
                // nothing is collected.
                ActionHandler actionHandler = feedPanelController.handler;
                if (actionHandler != null) {
                    EventFlow flow = actionHandler.flow;
                    if (flow != null) {
                        FlowHelpers.launchCollect(new ActionContinuation(feedPanelController, null, 29),
                                coroutineScopeHolder, flow);
                    }
                }
                return Unit.INSTANCE;
            }
            case 31: {
                Object event = this.L$0;
                Results.throwOnFailure(obj);
                // SubmitRequested calls handleSubmitSuccess and SubmitFailed calls
                // showSubmitError, each only when the view model is not already submitting. Any
                // other event throws.
                if (Checks.areEqual(event, SubmitRequested.INSTANCE)) {
                    LeadAdsMultiStepFormFragment fragment = (LeadAdsMultiStepFormFragment) this.L$1;
                    if (!fragment.getViewModel().isSubmitting()) {
                        LeadAdsMultiStepFormFragment.handleSubmitSuccess(fragment);
                    }
                    return Unit.INSTANCE;
                }
                if (!Checks.areEqual(event, SubmitFailed.INSTANCE)) {
                    throw CommonHelpers.noWhenBranchMatched();
                }
                LeadAdsMultiStepFormFragment fragment = (LeadAdsMultiStepFormFragment) this.L$1;
                if (!fragment.getViewModel().isSubmitting()) {
                    LeadAdsMultiStepFormFragment.showSubmitError(fragment);
                }
                return Unit.INSTANCE;
            }
            case 32: {
                Object state = this.L$0;
                Results.throwOnFailure(obj);
                ProfileRefresher profileRefresher;
                ScopeHandle scope;
                int action;
                // Success and failure both clear the loading flag and then launch follow-up action
                // 48 or 49 in the refresher's scope. Loading sets the flag and returns without
                // launching, and other states throw.
                if (state instanceof ResultSuccess) {
                    profileRefresher = (ProfileRefresher) this.L$1;
                    RefreshConfig config = ProfileRefresher.DEFAULT;
                    ViewUtils.setFlag(profileRefresher.loadingState, false);
                    scope = ScopeProvider.scopeOf(profileRefresher);
                    action = 48;
                } else {
                    if (state instanceof ResultLoading) {
                        ProfileRefresher loadingRefresher = (ProfileRefresher) this.L$1;
                        RefreshConfig config = ProfileRefresher.DEFAULT;
                        ViewUtils.setFlag(loadingRefresher.loadingState, true);
                        return Unit.INSTANCE;
                    }
                    if (!(state instanceof ResultFailure)) {
                        throw CommonHelpers.noWhenBranchMatched();
                    }
                    profileRefresher = (ProfileRefresher) this.L$1;
                    RefreshConfig config = ProfileRefresher.DEFAULT;
                    ViewUtils.setFlag(profileRefresher.loadingState, false);
                    scope = ScopeProvider.scopeOf(profileRefresher);
                    action = 49;
                }
                CoroutineHelpers.launchAction(profileRefresher, scope, action);
                return Unit.INSTANCE;
            }
            case 33: {
                ChangeEvent changeEvent = (ChangeEvent) this.L$0;
                Results.throwOnFailure(obj);
                MusicBrowseView musicBrowseView = ((ComposeItemState) this.L$1).browseView;
                if (musicBrowseView != null) {
                    // Forwards the change's id, index and visibility to the music browse view when
                    // one is attached; otherwise the change is dropped.
                    boolean visible = changeEvent.visible;
                    int index = changeEvent.index;
                    musicBrowseView.showCategory(changeEvent.id, index, visible);
                }
                return Unit.INSTANCE;
            }
            case 34: {
                Results.throwOnFailure(obj);
                EditUsernameRepository editUsernameRepository = (EditUsernameRepository) this.L$1;
                UserSession session = editUsernameRepository.session;
                // The mapped error text is sent on the event bus and also returned as a ResultBox
                // holding a Failure of an Exception with that text, so the caller gets a failed
                // result rather than a thrown exception.
                String error = UsernameErrorMapper.mapError(editUsernameRepository.context, (ApiResponse) this.L$0, session);
                editUsernameRepository.eventBus.send(new ClearInjectedIdsAction(error, 39));
                Exception exception = new Exception(error);
                Failure failure = new Failure(exception);
                return new ResultBox(failure);
            }
            case 35: {
                Results.throwOnFailure(obj);
                // With no user, or a user without a username, an event is sent and a failure
                // carrying a string-resource message is returned. With a username, an update is
                // posted, and the result holds the username even when the session's cached user is
                // missing.
                LinkedAccount user = ((UsernameHolder) this.L$0).getValue();
                Object result;
                String username = user != null ? user.user.username : null;
                if (username != null) {
                    EditUsernameRepository editUsernameRepository = (EditUsernameRepository) this.L$1;
                    UserSession session = editUsernameRepository.session;
                    LinkedAccount cachedUser = UserCache.forSession(session).getByKey(session.userId);
                    editUsernameRepository.eventBus.post(new UsernameUpdate(username, cachedUser, 38));
                    // When the cached user exists, the session flag and state are updated first.
                    // The username is then set on the user before it is cached, activated and sent
                    // to the registry, so all three see the new name.
                    if (cachedUser != null) {
                        UsernameErrorMapper.events.post(new ClearInjectedIdsAction(username, 40));
                        UserSessionHelper userSessionHelper = UserSessionHelper.get(session);
                        userSessionHelper.setFlag(StringTable.get(2642), true);
                        userSessionHelper.setState(SessionStateMapper.fromKind(IntegerEnums.ONE));
                        cachedUser.setUsername(username);
                        UsernameCache.cache.put(username);
                        UserCache.forSession(session).activateUser(cachedUser);
                        UserRegistry userRegistry = UserRegistry.forSession(session);
                        UserRegistry.sendToRegistry(cachedUser.getGraphQLData(-29289819, "itas-android"), userRegistry);
                    }
                    result = username;
                } else {
                    EditUsernameRepository editUsernameRepository = (EditUsernameRepository) this.L$1;
                    editUsernameRepository.eventBus.send(ObjectHelpers.newEvent(292));
                    String message = editUsernameRepository.context.getString(2131960950);
                    Exception exception = new Exception(message);
                    result = new Failure(exception);
                }
                return new ResultBox(result);
            }
            case 36: {
                SelectionAction selectionAction = (SelectionAction) this.L$0;
                Results.throwOnFailure(obj);
                FollowStatusStore followStatusStore = (FollowStatusStore) this.L$1;
                String id = selectionAction.id;
                // Passes the action's kind, the store and the id to
                // FollowStatusStore.applySelection, which makes the change.
                FollowStatusStore.applySelection(selectionAction.kind, followStatusStore, id);
                return Unit.INSTANCE;
            }
            case 37: {
                Results.throwOnFailure(obj);
                ComposeStateHolder composeStateHolder = (ComposeStateHolder) this.L$0;
                // Runs only once the transformer's progress reaches 1.0. The visible flag makes
                // this one-shot: the footer is set VISIBLE only on the first completed pass and
                // stays untouched while the flag remains true.
                if (composeStateHolder.rootsTransformerScope.getProgress() >= 1.0F) {
                    MutableState mutableState = composeStateHolder.rootsTransformerVisible;
                    if (!StateHelpers.isTrue(mutableState)) {
                        CommonHelpers.setBoolean(mutableState, true);
                        ((SectionsModel) ((SectionsHost) this.L$1).sectionsModel.getValue()).visibility
                                .setValue(FooterVisibility.VISIBLE);
                    }
                }
                return Unit.INSTANCE;
            }
            case 38: {
                // Index 38 keeps the submitter in L$0 and takes the success in L$1, and the
                // success payload is passed to onSuccess as a Displayable.
                ResultSuccess success = (ResultSuccess) this.L$1;
                Results.throwOnFailure(obj);
                ((FollowSubmitter) this.L$0).onSuccess((Displayable) success.value);
                return Unit.INSTANCE;
            }
            case 39: {
                ResultFailure failure = (ResultFailure) this.L$1;
                Results.throwOnFailure(obj);
                // Emits a fresh response of the same kind with the same payload or throwable. A
                // ResponseSuccess stays a success, a ResponseError stays an error, and any other
                // type throws.
                ApiResponse response = (ApiResponse) failure.value;
                ApiResponse copy;
                if (response instanceof ResponseSuccess) {
                    Object value = ((ResponseSuccess) response).value;
                    copy = new ResponseSuccess(value);
                } else {
                    if (!(response instanceof ResponseError)) {
                        throw CommonHelpers.noWhenBranchMatched();
                    }
                    Throwable error = ((ResponseError) response).error;
                    copy = new ResponseError(error);
                }
                ((FollowSubmitter) this.L$0).emit(copy);
                return Unit.INSTANCE;
            }
            case 40: {
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.L$0;
                Results.throwOnFailure(obj);
                Object owner = this.L$1;
                // Launches seven tasks for the same owner in the given scope with EmptyContext, in
                // the order written. Each task gets a null second argument and a different int.
                TaskBody taskBody = new TaskBody(owner, null, 2);
                EmptyContext context = EmptyContext.INSTANCE;
                CoroutineLauncher.launch(context, taskBody, coroutineScopeHolder);
                CoroutineLauncher.launch(context, new SyncTask(owner, null, 4), coroutineScopeHolder);
                CoroutineLauncher.launch(context, new TaskBody(owner, null, 3), coroutineScopeHolder);
                CoroutineLauncher.launch(context, new TaskBody(owner, null, 4), coroutineScopeHolder);
                CoroutineLauncher.launch(context, new SyncTask(owner, null, 5), coroutineScopeHolder);
                CoroutineLauncher.launch(context, new SyncTask(owner, null, 6), coroutineScopeHolder);
                CoroutineLauncher.launch(context, new TaskBody(owner, null, 5), coroutineScopeHolder);
                return Unit.INSTANCE;
            }
            case 41: {
                Results.throwOnFailure(obj);
                // Registers a community callback for the thread id currently held in the thread's
                // state, using the thread's session. The captured model from L$0 goes into the
                // callback.
                CommunityListeners communityListeners = CommunityListeners.INSTANCE;
                CommunityThread communityThread = (CommunityThread) this.L$1;
                UserSession session = communityThread.getUserSession();
                String threadId = (String) communityThread.state.getValue();
                Object model = this.L$0;
                communityListeners.register(session, new CommunityCallback(1, model, communityThread), threadId);
                return Unit.INSTANCE;
            }
            case 42: {
                // The emitted update is wrapped in a ContactSyncFunction and dispatched to the
                // repository.
                Object update = this.L$0;
                Results.throwOnFailure(obj);
                ((IgBaseRepository) this.L$1).dispatch(new ContactSyncFunction(update, 5));
                return Unit.INSTANCE;
            }
            case 43: {
                EntryListHolder entryListHolder = (EntryListHolder) this.L$0;
                Results.throwOnFailure(obj);
                List entries = entryListHolder.entries;
                // Builds a map from user id to follow status in list order, sized from the entries
                // up front. A repeated user id keeps its first position but takes the later
                // status.
                LinkedHashMap linkedHashMap = ObjectHelpers.newLinkedHashMap(MapFactory.withCapacity(entries));
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    LinkedAccount linkedAccount = LayoutInflaterUtils.nextUser(iterator);
                    linkedHashMap.put(linkedAccount.getUserId(), linkedAccount.getFollowStatus());
                }
                ((IgBaseRepository) this.L$1).dispatch(new ContactSyncFunction(linkedHashMap, 6));
                return Unit.INSTANCE;
            }
            case 44: {
                Results.throwOnFailure(obj);
                VistaViewGroupTarget vistaViewGroupTarget = (VistaViewGroupTarget) this.L$1;
                // Sends the captured list to the dispatcher for this view-group target's receiver.
                vistaViewGroupTarget.dispatcher.notifyChanged(vistaViewGroupTarget.receiver, (List) this.L$0);
                return Unit.INSTANCE;
            }
            case 45: {
                Results.throwOnFailure(obj);
                // Same notification as the view-group branch, sent through the single-view
                // target's dispatcher and receiver.
                VistaViewTarget vistaViewTarget = (VistaViewTarget) this.L$1;
                ViewDispatcher dispatcher = vistaViewTarget.dispatcher;
                vistaViewTarget.viewReference.get();
                dispatcher.notifyChanged(vistaViewTarget.receiver, (List) this.L$0);
                return Unit.INSTANCE;
            }
            case 46: {
                Object value = this.L$0;
                Results.throwOnFailure(obj);
                ((OperationParams) this.L$1).state.setValue(value);
                return Unit.INSTANCE;
            }
            default:
                // Default branch, reached for index 47 and any other index without its own case.
                // The value in L$0 is emitted into the comment filter flow.
                Results.throwOnFailure(obj);
                ((CommentFilterViewModel) this.L$1).filterFlow.emit(this.L$0);
                return Unit.INSTANCE;
        }
    }
}
