/*
 * Reacts to values from a flow in one of two modes chosen by kind. In mode 0 each value is a
 * settled pager index. For it, the code records where a highlight chain started, publishes the
 * settled post and asks for more posts near the end. It then logs impression and swipe analytics,
 * and only after that writes the index into the shared page-index state, so the swipe checks
 * compare against the page before it. In any other mode each value is an item to find in a
 * composer sheet's item list, and the LazyListState is scrolled to that item when the sheet allows
 * it.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.basel.text.composer.ui.compose.TextComposerBottomSheetContentKt;
import com.dalnera.common.session.UserSession;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * Collector whose untyped fields take different types per kind. In mode 0, highlightState is a
 * TrayViewModel, listState a UserSession, viewModel an ActionBarConfigurable and pageIndexState an
 * integer MutableState. Otherwise highlightState is a ComposerSheetViewModel, viewModel a
 * ComposerSheetController, listState a LazyListState and pageIndexState a boolean state read
 * through ComposeUtils3.readBoolean.
 */
public final class HighlightSwipeCollector implements Emitter {
    public final int kind;
    public final boolean vertical;
    public final Object highlightState;
    public final Object viewModel;
    public final Object listState;
    public final Object pageIndexState;

    public HighlightSwipeCollector(int kind, Object listState, Object pageIndexState, Object highlightState, Object viewModel, boolean vertical) {
        this.kind = kind;
        this.vertical = vertical;
        this.highlightState = highlightState;
        this.viewModel = viewModel;
        this.listState = listState;
        this.pageIndexState = pageIndexState;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Returns COROUTINE_SUSPENDED only from the scroll in the default mode; every other path
        // finishes synchronously with Unit.
        switch (kind) {
            case 0: {
                int settledIndex = CollectionUtils4.toInt(value);
                TrayViewModel vm = (TrayViewModel) highlightState;
                // The entry position is computed only while no post list is loaded, using the user
                // tray from the UI state instead.
                if (vm.postList == null) {
                    SubListableList users = ((ComposerConfig2) vm.uiStateFlow.getValue()).items;
                    ChannelNode initialUser = (ChannelNode) ListUtils4.getOrNull(users, settledIndex);
                    if (initialUser != null) {
                        // Counts how many entries from settledIndex to the end share the settled
                        // user's id. The settled entry matches itself, so the count is at least 1;
                        // for example ids A, B, A, C with settledIndex 0 give 2. The negative
                        // check catches int overflow of the counter.
                        List list = ListUtils4.sublistFrom(users, settledIndex);
                        boolean isCollection = list instanceof Collection;
                        int swipePosition = 0;
                        if (!isCollection || !list.isEmpty()) {
                            for (ChannelNode node : (List<ChannelNode>) list) {
                                if (node.getId().equals(initialUser.getId()) && ++swipePosition < 0) {
                                    ThrowHelper.throwOverflow();
                                    throw ExceptionFactory.createAndThrow();
                                }
                            }
                        }
                        Pair2 userMediaIdentity = vm.mediaSource;
                        // The media identity is cached on the view model the first time, so later
                        // settles reuse the original user id and count rather than the current
                        // ones.
                        if (userMediaIdentity == null) {
                            userMediaIdentity = ComposeRenderHelpers.boxWithInt(initialUser.getId(), swipePosition);
                            vm.mediaSource = userMediaIdentity;
                        }
                        MutableState positionState = ComposeStateHolder.state;
                        String initialMediaId = vm.initialMediaId;
                        String startMediaId = (String) userMediaIdentity.first;
                        String entryId = initialUser.getId();
                        // mediaIndex comes from the cached pair's second value, unboxed with the
                        // initial and start media ids passed alongside.
                        int mediaIndex = ComposeUtils3.unboxIntWithChecks(userMediaIdentity.second, initialMediaId, startMediaId);
                        HighlightEntryPosition entryPosition = new HighlightEntryPosition();
                        entryPosition.initialMediaId = initialMediaId;
                        entryPosition.startMediaId = startMediaId;
                        entryPosition.entryId = entryId;
                        entryPosition.mediaIndex = mediaIndex;
                        entryPosition.occurrenceCount = swipePosition;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // Publishing into the shared ComposeStateHolder state hands the position
                        // to whatever reads that state; it is replaced on every settle that
                        // reaches here.
                        ComposeStateHolder.state.setValue(entryPosition);
                    }
                }
                PostList resolvedPostList = vm.postList;
                if (resolvedPostList != null) {
                    List posts = resolvedPostList.items;
                    // An index beyond the post list gives null from getOrNull, which skips
                    // publishing, the click callback and the refresh check.
                    PostItem settledPost = (PostItem) ListUtils4.getOrNull(posts, settledIndex);
                    if (settledPost != null) {
                        TrayViewModel.publishState(settledPost, vm, true);
                        ConversationCallbacks cb = vm.callbacks;
                        if (cb != null) {
                            cb.onItemClick.invoke(settledPost.id);
                        }
                        // Ask for more items when the settled page is close to the end.
                        if (settledIndex >= posts.size() - 3 && cb != null && ((FeedState5) cb.state.getValue()).hasMore) {
                            cb.onRefresh.invoke();
                        }
                    }
                }
                PostList analyticsPostList = vm.postList;
                if (analyticsPostList != null) {
                    String trendId = analyticsPostList.name;
                    if (trendId != null) {
                        UserSession analSession = vm.userSession;
                        ActionBarConfigurable analModule = vm.analyticsModule;
                        // Impression event for the settled position; it is filled and logged only
                        // if ObjectHelpers.isSampled accepts it.
                        NavigationEventBuilder analEvent = ObjectHelpers.createEntry(ComposeHelpers2.createSessionAccess(analModule, analSession).withName(StringLookup3.lookupString(11)), 892);
                        if (ObjectHelpers.isSampled(analEvent)) {
                            ViewHelpers2.logModuleName(analEvent, analModule);
                            analEvent.putEnum(RecommendedEntityType.MEDIA_HIGHLIGHT, "ent_type");
                            // An empty trend id logs a null entity id instead of being parsed in
                            // base 10.
                            analEvent.putField("ent_fbid", trendId.length() > 0 ? NumberParser.parseRadix(trendId, 10) : null);
                            InteropHelpers.putPosition(analEvent, settledIndex);
                            analEvent.logEvent();
                        }
                    }
                }
                MutableState state = (MutableState) pageIndexState;
                // Swipe logging runs only when the settled index differs from the stored one, so
                // settling again on the same page logs nothing.
                if (settledIndex != ComposeHelpers2.readIntState(state)) {
                    UserSession session = (UserSession) listState;
                    String previousId = vm.getIdAt(ComposeHelpers2.readIntState(state));
                    ActionBarConfigurable actionBarConfigurable = (ActionBarConfigurable) viewModel;
                    boolean isVertical = vertical;
                    int previousIndex = ComposeHelpers2.readIntState(state);
                    int horizontalIndex = 0;
                    // Vertical pagers report swipe_up or swipe_down, and horizontal ones
                    // swipe_left or swipe_right. Only horizontal swipes pass the previous index as
                    // horizontalIndex; vertical ones pass 0.
                    boolean increasing = ComposerHelpers.isIncreasing(settledIndex, previousIndex);
                    String direction;
                    if (isVertical) {
                        direction = increasing ? "swipe_up" : "swipe_down";
                    } else {
                        direction = increasing ? "swipe_left" : "swipe_right";
                        horizontalIndex = ComposeHelpers2.readIntState(state);
                    }
                    EventLogger11.logEvent(session, actionBarConfigurable, previousId, direction, horizontalIndex);
                    int fromIndex = ComposeHelpers2.readIntState(state);
                    PostList postList = vm.postList;
                    if (postList != null) {
                        String trendId = postList.name;
                        if (trendId != null) {
                            PostItem fromPost = (PostItem) ListUtils4.getOrNull(postList.items, fromIndex);
                            if (fromPost != null) {
                                String startMediaId = fromPost.id;
                                PostItem toPost = (PostItem) ListUtils4.getOrNull(postList.items, settledIndex);
                                if (toPost != null) {
                                    String toMediaId = toPost.id;
                                    UserSession userSession = vm.userSession;
                                    ActionBarConfigurable analyticsModule = vm.analyticsModule;
                                    SerpTab surfaceType = postList.surface;
                                    // The chain-swipe event needs a trend id and posts at both the
                                    // previous and the settled index; if any is missing, it is
                                    // skipped without logging.
                                    NavigationEventBuilder event = ObjectHelpers.createEntry(ComposeHelpers2.createSessionAccess(analyticsModule, userSession).withName("threads_media_highlights_chain_swipe"), 845);
                                    if (ObjectHelpers.isSampled(event)) {
                                        ViewHelpers2.logModuleName(event, analyticsModule);
                                        // Media ids that do not parse as numbers are logged as 0.
                                        Number toMediaNumber = InteropHelpers.parseNumberOrNull(toMediaId);
                                        EventFieldHelpers.putLongValue(event, toMediaNumber != null ? toMediaNumber.longValue() : 0L);
                                        Number startMediaNumber = InteropHelpers.parseNumberOrNull(startMediaId);
                                        // Nested putLongAndReturn calls first pair the start media
                                        // number with fromIndex under start_media_id, then pair
                                        // that result with settledIndex under from_position. The
                                        // outer result goes into to_position.
                                        event.putField("to_position", InteropHelpers.putLongAndReturn(
                                                event,
                                                InteropHelpers.putLongAndReturn(
                                                        event,
                                                        startMediaNumber != null ? startMediaNumber.longValue() : 0L,
                                                        "start_media_id",
                                                        fromIndex
                                                ),
                                                "from_position",
                                                settledIndex
                                        ));
                                        // A move to a higher index is logged as DOWN and any other
                                        // move as UP; equal indices cannot reach here.
                                        event.putEnum(settledIndex > fromIndex ? SwipeDirection.DOWN : SwipeDirection.UP, "direction");
                                        event.putField("trend_fbid", ApiParamsBuilder.parseLongOrZero(trendId));
                                        event.putEnum(surfaceType, "surface_type");
                                        event.logEvent();
                                    }
                                }
                            }
                        }
                    }
                    // currentIndex still holds the previous page, because the state is written
                    // only after this block.
                    int currentIndex = ComposeHelpers2.readIntState(state);
                    String focusedId = vm.getFocusedId();
                    MediaSwipeLogger.logSwipe(vm.userSession, vm.analyticsModule, settledIndex, currentIndex, focusedId);
                }
                // Written after all logging on every settle, so each comparison above sees the
                // page before this one.
                IntStateHelpers.writeIntState(state, settledIndex);
                break;
            }
            default: {
                // Scrolling happens only when the boolean state is true. For vertical sheets, it
                // also needs no active item and no shown overlay; horizontal sheets skip those two
                // checks.
                if (ComposeUtils3.readBoolean(pageIndexState)
                        && (!vertical || ((ComposerSheetViewModel) highlightState).sheetState.activeItem.getValue() == null
                        && ((ComposerSheetController) viewModel).activeOverlay.getValue() == null)) {
                    // Walks the sheet items, counting positions until one matches value; if none
                    // matches, nothing scrolls.
                    Iterator iterator = IterableHelpers.iteratorOf(((ComposerSheetViewModel) highlightState).sheetState.items.getValue());
                    int index = 0;
                    while (iterator.hasNext()) {
                        if (IteratorMatcher.nextEquals(value, iterator)) {
                            if (index >= 0) {
                                // Scrolls to the matched index. If the scroll suspends, the marker
                                // is returned so the caller resumes later, and the loop ends
                                // either way.
                                Object result = TextComposerBottomSheetContentKt.scrollToItem((LazyListState) listState, continuation, index, true);
                                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                                    return result;
                                }
                            }
                            break;
                        }
                        index++;
                    }
                }
                break;
            }
        }

        return Unit.INSTANCE;
    }

}
