/*
 * Routes RecyclerView scroll callbacks to one of several screen-specific behaviours chosen by the
 * fixed kind, casting target to the type that branch expects. onScrollStateChanged handles kinds
 * 0, 2, 3, 6, 8, 9 and 10, and onScrolled handles 1, 4, 5, 6 and 7; other kinds only reach the
 * base listener. Handled branches bracket their work with trace begin and end calls, either ending
 * the trace themselves before returning or breaking to one shared endTrace at the end of the
 * method. Kind 6 is the only kind handled by both callbacks, against the same
 * ProfilePicViewModelHolder target.
 */
package app.ui;

import android.database.DataSetObserver;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import com.dalnera.archive.fragment.ArchiveReelCalendarFragment;
import com.dalnera.barcelona.R;
import com.dalnera.business.fragment.SuggestBusinessFragment;
import com.dalnera.common.session.UserSession;
import com.dalnera.follow.chaining.FriendingSearchBarView;
import com.dalnera.igds.components.search.IgdsInlineSearchBox;
import com.dalnera.ui.widget.searchedittext.SearchEditText;

import instagram.features.creation.fragment.EditMediaInfoFragment;

public final class TaggedScrollListener extends RecyclerView.OnScrollListener {
    // Selects which screen's scroll handling this listener performs.
    public final int kind;
    /**
     * Must match the type the active branch casts it to: kinds 0, 3 and 10 expect fragments, 9 an
     * IgdsInlineSearchBox, and the others various holder and state objects.
     */
    public final Object target;

    public TaggedScrollListener(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * state follows RecyclerView's constants: 0 is SCROLL_STATE_IDLE, 1 SCROLL_STATE_DRAGGING and
     * 2 SCROLL_STATE_SETTLING. Among the handled kinds, only 2, 3 and 9 call super first.
     */
    @Override
    public final void onScrollStateChanged(RecyclerView view, int state) {
        CalendarLoader calendarLoader;
        int traceTag;
        int traceToken;
        switch (kind) {
            // When a drag starts, the fragment's isScrolling flag is cleared and any pending
            // launchingHolder gets setLoading(false, true); nulling the field afterwards keeps a
            // later drag from repeating the call.
            case 0: {
                ArchiveReelCalendarFragment fragment = (ArchiveReelCalendarFragment) target;
                traceTag = TraceTokens.beginTrace(-327105620);
                if (state == 1) {
                    fragment.isScrolling = false;
                    calendarLoader = fragment.launchingHolder;
                    if (calendarLoader != null) {
                        calendarLoader.setLoading(false, true);
                        fragment.launchingHolder = null;
                    }
                }
                TraceTokens.endTrace(834967130, traceTag);
                return;
            }
            // On every state change, the holder's count is refreshed from the adapter, and any
            // data-set observer still registered is removed and dropped, so it is unregistered
            // only once.
            case 2: {
                traceToken = ViewUtils.beginViewTrace(view, -1054199423);
                super.onScrollStateChanged(view, state);
                ScrollHolder holder = (ScrollHolder) target;
                PagedAdapter pagedAdapter = holder.adapter;
                holder.updateCount(view, pagedAdapter.getItemCount());
                DataSetObserver dataSetObserver = holder.observer;
                if (dataSetObserver != null) {
                    pagedAdapter.unregisterDataSetObserver(dataSetObserver);
                    holder.observer = null;
                }
                traceTag = -278554069;
                break;
            }
            // Pages in more suggestions when scrolling stops while canScrollVertically(-1) is
            // still true. A null loader or a null cursor each returns early, after closing the
            // trace with its own tag.
            case 3: {
                traceTag = TraceTokens.beginTrace(925673701);
                Preconditions.checkIndex(view, 0);
                super.onScrollStateChanged(view, state);
                if (state == 0 && view.canScrollVertically(-1)) {
                    SuggestBusinessFragment fragment = (SuggestBusinessFragment) target;
                    BusinessSuggestionLoader loader = fragment.loader;
                    if (loader == null) {
                        TraceTokens.endTrace(-1580878049, traceTag);
                        return;
                    }
                    String cursor = fragment.cursor;
                    if (cursor == null) {
                        TraceTokens.endTrace(-1437192293, traceTag);
                        return;
                    }
                    if (fragment.isAdded()) {
                        // Loading continues only when loader.hasMore is true and loader.isLoading
                        // is false.
                        if (!(!loader.hasMore || loader.isLoading)) {
                            int offset = 0;
                            // With showLoading set, the footer's showLoading flag is turned on and
                            // the adapter is refreshed before loading. If A1o returns the last
                            // index, setTopPadding is applied with the
                            // avatar_sticker_grid_height_offset dimension; for 20 items that means
                            // a return of 19. With no adapter, offset stays 0, so only -1 would
                            // match.
                            if (loader.showLoading) {
                                PagedAdapter adapter = SuggestBusinessFragment.getAdapter(fragment);
                                if (adapter != null) {
                                    adapter.footer.showLoading = true;
                                    adapter.refresh();
                                }
                                LayoutManager layoutManager = view.A0L;
                                Preconditions.requireNotNull(layoutManager, StringLookup4.lookupString(606));
                                LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                                int padding = ViewUtils.resourcesOf(fragment)
                                        .getDimensionPixelSize(R.dimen.avatar_sticker_grid_height_offset);
                                int lastVisible = linearManager.A1o();
                                ItemAdapterBase itemAdapter = SuggestBusinessFragment.getAdapter(fragment);
                                if (itemAdapter != null) {
                                    offset = itemAdapter.getItemCount();
                                }
                                if (lastVisible == offset - 1) {
                                    ViewUtils4.setTopPadding(view, 0, padding, 1974237162);
                                }
                            }
                            // The request carries the cursor checked above and a
                            // SuggestionLoadCallback bound to this fragment and loader.
                            UserSession session = fragment.getUserSession();
                            loader.loadSuggestions(new SuggestionLoadCallback(fragment, loader), session, fragment, cursor);
                        }
                    }
                }
                TraceTokens.endTrace(-589317327, traceTag);
                return;
            }
            // A drag dismisses the search field; if searchEditText was never set,
            // throwUninitialized reports the field name and the branch throws instead of
            // dismissing.
            case 6: {
                ProfilePicViewModelHolder holder = (ProfilePicViewModelHolder) target;
                traceTag = TraceTokens.beginTrace(-1888253037);
                if (state == 1) {
                    SearchEditText editText = holder.searchEditText;
                    if (editText == null) {
                        Preconditions.throwUninitialized("searchEditText");
                        throw ExceptionFactory.createAndThrow();
                    }
                    editText.dismiss();
                }
                TraceTokens.endTrace(548224447, traceTag);
                return;
            }
            // Any non-idle state drops the holder's callback; reaching idle leaves it untouched.
            case 8: {
                ScrollCallbackHolder holder = (ScrollCallbackHolder) target;
                traceTag = TraceTokens.beginTrace(1675563743);
                if (state != 0) {
                    holder.callback = null;
                }
                TraceTokens.endTrace(-1670786505, traceTag);
                return;
            }
            // A focused search box collapses as soon as the list leaves the idle state, whether by
            // a drag or by settling.
            case 9: {
                traceToken = ViewUtils.beginViewTrace(view, -1842660073);
                super.onScrollStateChanged(view, state);
                IgdsInlineSearchBox searchBox = (IgdsInlineSearchBox) target;
                if (searchBox.hasFocus() && state != 0) {
                    searchBox.collapse();
                }
                traceTag = 2000411591;
                break;
            }
            // A drag calls updateInputs(fragment, false, false), and settling does nothing. On
            // idle, with shouldTrackScroll set, the index from A1n becomes the selection unless it
            // is -1 or already equals selectionHolder.index. For example, first 3 with index 2
            // selects 3 in the carousel adapter and notifies the fragment.
            case 10: {
                EditMediaInfoFragment fragment = (EditMediaInfoFragment) target;
                traceTag = TraceTokens.beginTrace(275660638);
                Preconditions.checkIndex(view, 0);
                if (state != 0) {
                    if (state == 1) {
                        EditMediaInfoFragment.updateInputs(fragment, false, false);
                    }
                } else if (fragment.shouldTrackScroll) {
                    LayoutManager layoutManager = view.A0L;
                    LinearLayoutManager linearManager;
                    // Any other layout manager, or none, ends the trace early and leaves the
                    // selection as it was.
                    if (!(layoutManager instanceof LinearLayoutManager) || (linearManager = (LinearLayoutManager) layoutManager) == null) {
                        TraceTokens.endTrace(2084728299, traceTag);
                        return;
                    }
                    int first = linearManager.A1n();
                    if (first != -1) {
                        EventPayload2 holder = fragment.selectionHolder;
                        if (holder == null || first != holder.index) {
                            CarouselThumbnailAdapter adapter = fragment.carouselAdapter;
                            if (adapter != null) {
                                adapter.setSelectedIndex(first);
                            }
                            EditMediaInfoFragment.notifySelection(fragment, first);
                        }
                    }
                }
                TraceTokens.endTrace(76078735, traceTag);
                return;
            }
            // Kinds without a branch here, such as 1, 4, 5 and 7, only forward to the base class
            // and open no trace.
            default:
                super.onScrollStateChanged(view, state);
                return;
        }
        // Reached only by kinds 2 and 9, which take traceToken from beginViewTrace and set
        // traceTag to a constant; it passes them constant first, the same order as the direct
        // endTrace calls.
        TraceTokens.endTrace(traceTag, traceToken);
    }

    /**
     * Among the handled kinds, only 4 and 7 forward to the base onScrolled before their own work;
     * 1, 5 and 6 skip it.
     */
    @Override
    public final void onScrolled(RecyclerView view, int dx, int dy) {
        LinearLayoutManager linearManager;
        int traceTag;
        int traceToken;
        switch (kind) {
            // Kind 1 passes target to CollectionUtils4.reset on every scroll event, whatever dx
            // and dy are.
            case 1:
                traceToken = TraceTokens.beginTrace(-462215825);
                CollectionUtils4.reset(target);
                TraceTokens.endTrace(1619223895, traceToken);
                return;
            // Ties scroll position to playback and a progress indicator. When the boolean read
            // from holder.settings.enabled allows, a non-null host is required. If the player is
            // playing but the holder is not visible enough, an event is logged; if it is idle or
            // paused and visible enough, playback starts.
            case 4: {
                int traceToken2 = TraceTokens.beginTrace(-2117711476);
                int visibility = 0;
                Preconditions.checkIndex(view, 0);
                super.onScrolled(view, dx, dy);
                ScrollProgressState holder = (ScrollProgressState) target;
                if (ViewHelpers2.getBooleanFromGraphNoInline(holder.settings.enabled, 148)) {
                    FragmentHost2 fragmentHost2 = holder.host;
                    if (fragmentHost2 == null) {
                        IllegalStateException createRequiredError = CollectionUtils4.createRequiredError("Required value was null.");
                        TraceTokens.endTrace(280939315, traceToken2);
                        throw createRequiredError;
                    }
                    PlaybackState2 playbackState2 = fragmentHost2.getState();
                    PlayerState2 playerState2 = fragmentHost2.player;
                    if (playerState2 == null || !playerState2.isPlaying() || ScrollProgressState.isVisibleEnough(holder)) {
                        if ((playbackState2 == PlaybackState2.IDLE || playbackState2 == PlaybackState2.PAUSED) && ScrollProgressState.isVisibleEnough(holder)) {
                            fragmentHost2.play();
                        }
                    } else {
                        fragmentHost2.logEvent(StringTable.get(658));
                    }
                }
                // Progress is the covered fraction of totalHeight: with totalHeight 1000 and 250
                // remaining, it is 0.75, which gives the indicator an alpha of 0.525 through the
                // 0.7 scale.
                int remainingDistance = ScrollProgressState.getRemaining(holder);
                float progress = (float) (holder.totalHeight - remainingDistance) / holder.totalHeight;
                ProgressIndicator progressIndicator = holder.indicator;
                if (progressIndicator == null) {
                    IllegalStateException createRequiredError2 = CollectionUtils4.createRequiredError("Required value was null.");
                    TraceTokens.endTrace(218526144, traceToken2);
                    throw createRequiredError2;
                }
                ViewUtils4.setAlphaCompat(progressIndicator.alphaView, progress * 0.7f, 1460394765);
                ProgressIndicator progressIndicator2;
                // While distance remains, the holder keeps accumulating and the indicator stays
                // VISIBLE (0). At the end, elapsedMs gains the time since lastTimestamp once,
                // guarded by hasEnded, and the indicator becomes INVISIBLE (4).
                if (remainingDistance > 0) {
                    ScrollProgressState.accumulate(holder);
                    progressIndicator2 = holder.indicator;
                    if (progressIndicator2 == null) {
                        throw CollectionUtils4.createRequiredError("Required value was null.");
                    }
                } else {
                    if (!holder.hasEnded) {
                        holder.hasEnded = true;
                        long currentTime = System.currentTimeMillis();
                        holder.elapsedMs += currentTime - holder.lastTimestamp;
                        holder.lastTimestamp = currentTime;
                    }
                    visibility = 4;
                    progressIndicator2 = holder.indicator;
                    if (progressIndicator2 == null) {
                        throw CollectionUtils4.createRequiredError("Required value was null.");
                    }
                }
                View view2 = progressIndicator2.view;
                // Visibility is written only when it differs, so repeated scroll events with the
                // same outcome cause no view update.
                if (visibility != view2.getVisibility()) {
                    ViewUtils4.setVisibilityCompat(view2, visibility, -1653287633);
                }
                TraceTokens.endTrace(-1235657052, traceToken2);
                return;
            }
            // Shares SearchBarState with SearchBarTouchListener. When canScrollVertically(-1) is
            // false, the offset resets and the HIDE constant is chosen at once. Otherwise dy
            // accumulates, restarting from 0 when the direction flips, until its magnitude reaches
            // threshold.
            case 5: {
                traceToken = TraceTokens.beginTrace(-92489324);
                Preconditions.checkIndex(view, 0);
                FriendingSearchBarView searchBarView = ((SearchBarState) target).searchBarView;
                // Accumulates vertical scroll and toggles the search bar once the threshold is passed.
                update:
                if (searchBarView != null) {
                    boolean canScrollUp = !view.canScrollVertically(-1);
                    ScrollAccumulator accumulator = searchBarView.accumulator;
                    boolean animating = searchBarView.animating;
                    Number shouldShow;
                    if (canScrollUp) {
                        accumulator.offset = 0;
                        shouldShow = Constants2.HIDE;
                    } else {
                        if (!animating) {
                            // Example with threshold 40: an offset of -10 and a dy of 15 flip
                            // direction, so the offset restarts at 0 and becomes 15, short of the
                            // threshold. A following dy of 30 makes 45, which picks SHOW and
                            // resets the offset.
                            if (dy != 0) {
                                int offset = accumulator.offset;
                                if (dy > 0 ? offset < 0 : offset > 0) {
                                    offset = 0;
                                }
                                accumulator.offset = offset + dy;
                                if (Math.abs(accumulator.offset) >= accumulator.threshold) {
                                    shouldShow = (accumulator.offset > 0 ? Constants2.SHOW : Constants2.HIDE);
                                } else {
                                    break update;
                                }
                            } else {
                                break update;
                            }
                        } else {
                            // While the bar animates, scrolling is discarded by zeroing the
                            // offset, so motion during the animation does not count toward the
                            // next toggle.
                            accumulator.offset = 0;
                            break update;
                        }
                    }
                    accumulator.offset = 0;
                    // The call depends on the chosen constant's intValue: nonzero calls show, and
                    // zero calls hide.
                    if (shouldShow.intValue() != 0) {
                        searchBarView.show();
                    } else {
                        searchBarView.hide();
                    }
                }
                TraceTokens.endTrace(87734801, traceToken);
                return;
            }
            // Only downward scrolls, with dy above 0, reach bindScroll; the trace closes at the
            // shared endTrace.
            case 6:
                traceToken = ViewUtils.beginViewTrace(view, -1672406608);
                if (dy > 0) {
                    ProfilePicViewModelHolder.bindScroll(view, (ProfilePicViewModelHolder) target);
                }
                traceTag = 1077244628;
                break;
            // Requests the next page of notes when the A1o index is within 3 of the counter's
            // count. With count 20, a return of 17 or more loads, provided the current noteId has
            // a stored page entry whose hasMore is true. Each of the three traceTag values marks
            // which path reached the shared endTrace.
            case 7: {
                traceToken = ViewUtils.beginViewTrace(view, 1898270143);
                super.onScrolled(view, dx, dy);
                LayoutManager layoutManager = view.A0L;
                if (layoutManager instanceof LinearLayoutManager && (linearManager = (LinearLayoutManager) layoutManager) != null) {
                    ActionHolder10 holder = (ActionHolder10) target;
                    PagingCounter pagingCounter = holder.counter;
                    if (pagingCounter != null) {
                        int count = pagingCounter.getCount();
                        if (count > 0 && count - linearManager.A1o() <= 3) {
                            NotePagingState state = (NotePagingState) holder.pagingFlow.getValue();
                            String key = state.noteId;
                            if (key != null) {
                                NotePagingStore store = state.store;
                                NotePagingInfo info = (NotePagingInfo) store.pages.get(key);
                                if (info != null && info.hasMore) {
                                    store.loadPage(key, info.cursor);
                                }
                            }
                        }
                        traceTag = 2133992278;
                    } else {
                        traceTag = 1253722903;
                    }
                } else {
                    traceTag = 70038244;
                }
                break;
            }
            // Kinds 0, 2, 3, 8, 9 and 10, among others, only forward to the base class here.
            default:
                super.onScrolled(view, dx, dy);
                return;
        }
        TraceTokens.endTrace(traceTag, traceToken);
    }
}
