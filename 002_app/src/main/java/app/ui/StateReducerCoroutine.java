/*
 * A three-argument suspend lambda whose kind selects one of six pure reducers. invoke makes a
 * fresh instance per call and stores the first two arguments in items and state, then runs
 * invokeSuspend once. Kinds 0 and 1 rebuild a LoadStateHolder's item list, kind 2 binds a
 * MediaTask to a list of holders, kind 3 updates pagination on a load event, kind 4 pairs a value
 * with the UI state, and kind 5 tests membership in a muted set. None of them suspends.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class StateReducerCoroutine extends SuspendLambda
        implements Function3 {

    public final int kind;
    /**
     * The meaning depends on kind: a LoadStateHolder, PaginationState, media id, holder list or
     * arbitrary value.
     */
    public Object items;
    public Object state;

    /**
     * For kinds other than 2, items and state are filled in by invoke after construction.
     */
    public StateReducerCoroutine(int i, Continuation continuation) {
        this.kind = i;
        super(3, continuation);
    }

    /**
     * Kind 2 captures its list and task here and ignores invoke's first two arguments.
     */
    public StateReducerCoroutine(MediaTask mediaTask, List list, Continuation continuation) {
        this.kind = 2;
        this.items = list;
        this.state = mediaTask;
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                StateReducerCoroutine coroutine0 = new StateReducerCoroutine(0, (Continuation) obj3);
                coroutine0.items = obj;
                coroutine0.state = obj2;
                return coroutine0.invokeSuspend(Unit.INSTANCE);
            case 1:
                StateReducerCoroutine coroutine1 = new StateReducerCoroutine(1, (Continuation) obj3);
                coroutine1.items = obj;
                coroutine1.state = obj2;
                return coroutine1.invokeSuspend(Unit.INSTANCE);
            // A new instance carries over the captured list and task, so the receiver is never
            // mutated.
            case 2:
                List list = (List) this.items;
                MediaTask mediaTask = (MediaTask) this.state;
                StateReducerCoroutine stateReducerCoroutine = new StateReducerCoroutine(mediaTask, list, (Continuation) obj3);
                return stateReducerCoroutine.invokeSuspend(Unit.INSTANCE);
            case 3:
                StateReducerCoroutine coroutine3 = new StateReducerCoroutine(3, (Continuation) obj3);
                coroutine3.items = obj;
                coroutine3.state = obj2;
                return coroutine3.invokeSuspend(Unit.INSTANCE);
            case 4:
                StateReducerCoroutine coroutine4 = new StateReducerCoroutine(4, (Continuation) obj3);
                coroutine4.items = obj;
                coroutine4.state = obj2;
                return coroutine4.invokeSuspend(Unit.INSTANCE);
            default:
                StateReducerCoroutine coroutine = new StateReducerCoroutine(5, (Continuation) obj3);
                coroutine.items = obj;
                coroutine.state = obj2;
                return coroutine.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LoadStateHolder loadStateHolder;
        List list;
        switch (this.kind) {
            case 0:
                loadStateHolder = (LoadStateHolder) this.items;
                Changes changes = (Changes) this.state;
                if (obj instanceof ResultFailure) {
                    ResultKt.throwOnFailure(obj);
                }
                Preconditions.requireNonNull(loadStateHolder);
                Preconditions.requireNonNullValue(changes);
                // A change set with nothing added, removed or updated returns the same holder
                // instance, so an unchanged state keeps its identity.
                if (changes.added.isEmpty() && changes.removed.isEmpty() && changes.updated.isEmpty()) {
                    return loadStateHolder;
                }
                list = ChangeApplier.apply(changes, loadStateHolder.items);
                break;
            case 1:
                loadStateHolder = (LoadStateHolder) this.items;
                Set mutedKeys = (Set) this.state;
                if (obj instanceof ResultFailure) {
                    ResultKt.throwOnFailure(obj);
                }
                // An empty muted set returns the holder unchanged.
                if (mutedKeys.isEmpty()) {
                    return loadStateHolder;
                }
                List feedItems = loadStateHolder.items;
                int i3 = CollectionUtil.sizeOf(feedItems);
                ArrayList arrayList = new ArrayList(i3);
                list = arrayList;
                // Items keep their order. Only FeedItem3 entries whose key is in the set are
                // replaced by a copy from copyWith$default, and all others are added as they are.
                for (Object next : feedItems) {
                    if (next instanceof FeedItem3) {
                        FeedItem3 feedItem = (FeedItem3) next;
                        if (ListUtils5.containsItem(mutedKeys, feedItem.key)) {
                            next = FeedItem3.copyWith$default(null, feedItem, null, -1, 4186111, false);
                        }
                    }
                    arrayList.add(next);
                }
                break;
            case 2:
                if (obj instanceof ResultFailure) {
                    ResultKt.throwOnFailure(obj);
                }
                List holders = (List) this.items;
                MediaTask mediaTask = (MediaTask) this.state;
                // Every holder is bound to the same task in list order, and the lambda yields
                // Unit.
                for (StateHolder holder : (List<StateHolder>) holders) {
                    holder.bindMedia(mediaTask);
                }
                return Unit.INSTANCE;
            case 3:
                PaginationState pagination = (PaginationState) this.items;
                Object event = this.state;
                ResultKt.throwOnFailure(obj);
                // A loading event rebuilds the state as Loading unless it is already Loading.
                // Success and error events return it unchanged, and any other event type throws.
                if (event instanceof LoadingMarker2) {
                    LoadState6 loadState2 = pagination.loadState;
                    if (loadState2 != LoadState6.Loading) {
                        LoadState6 refreshState = pagination.refreshState;
                        boolean hasNext = pagination.hasNext;
                        boolean hasPrevious = pagination.hasPrevious;
                        return PaginationState.copyWith(LoadState6.Loading, refreshState, pagination.items, hasNext, hasPrevious);
                    }
                } else if (!(event instanceof SuccessMarker) && !(event instanceof ErrorMarker2)) {
                    throw new ErrorThrower(0);
                }
                return pagination;
            case 4:
                Object obj3 = this.items;
                SerpFeedUiState uiState = (SerpFeedUiState) this.state;
                if (obj instanceof ResultFailure) {
                    ResultKt.throwOnFailure(obj);
                }
                // Pairs items with the state field of the UI state, not with the UI state itself.
                Pair pair = new Pair(obj3, uiState.state);
                return pair;
            default:
                Object mediaId = this.items;
                Set mutedMediaIds = (Set) this.state;
                if (obj instanceof ResultFailure) {
                    ResultKt.throwOnFailure(obj);
                }
                // A null media id counts as not muted without consulting the set.
                boolean muted = mediaId != null && mutedMediaIds.contains(mediaId);
                return Boolean.valueOf(muted);
        }
        // Only kinds 0 and 1 reach this point. The new list is copied into an immutable list, and
        // loadState and hasMore are kept from the old holder.
        ItemList2 itemList = ImmutableList2.copyOf(list);
        boolean hasMore = loadStateHolder.hasMore;
        return LoadStateHolder.create(loadStateHolder.loadState, itemList, hasMore);
    }
}
