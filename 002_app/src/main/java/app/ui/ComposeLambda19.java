/*
 * Builds lazy list, grid, picker and section content for many screens, and handles spoiler text
 * layout and taps, all through one Function1 whose variant field selects the body that invoke
 * runs. Each instance holds four untyped slots whose meaning depends on the variant. The three
 * constructors decide which argument lands in which slot, and each invoke case casts the slots
 * back to the types it needs. Most cases register items on the scope passed to invoke and return
 * Unit, while case 23 returns a disposal object. Variant 6 passes layout results to
 * handleTextLayout, which writes the layout into the state in the $layoutResult$delegate slot;
 * variant 7 reads that same slot to map a tap to a character.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;

import com.dalnera.compose.core.ui.IgClickableTextKt;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * One-argument lambda with many bodies: an instance is fixed to one variant at construction, and
 * only that case of invoke ever runs for it.
 */
public final class ComposeLambda19 extends LambdaBase implements Function1 {
    // Selects which merged lambda body invoke() runs.
    public final int variant;
    /**
     * The four slots below are named after the spoiler variants, but most cases store unrelated
     * values in them, such as lists, states, callbacks or fragments, so read each case to learn
     * what a slot holds.
     */
    public final Object $publishSpoilerState;
    public final Object $text;
    public final Object $onTextLayout;
    public final Object $layoutResult$delegate;

    /**
     * Constructor for the spoiler text variants. Whatever the variant, function goes to
     * $publishSpoilerState, controller to $onTextLayout, state to $layoutResult$delegate and text
     * to $text, so handleTextLayout and case 7 find them in those slots.
     */
    public ComposeLambda19(MutableState state, Text text, SpoilerController controller, Function1 function, int variant) {
        // Passes arity 1 to the base class, matching the single argument invoke takes.
        super(1);
        this.variant = variant;
        if (variant != 6) {
            this.$publishSpoilerState = function;
            this.$onTextLayout = controller;
            this.$layoutResult$delegate = state;
            this.$text = text;
        } else {
            this.$layoutResult$delegate = state;
            this.$text = text;
            this.$onTextLayout = controller;
            this.$publishSpoilerState = function;
        }
    }

    /**
     * General constructor that stores each argument in a fixed slot regardless of variant. Case 27
     * uses it to build a variant 26 child with the same four values it holds itself.
     */
    public ComposeLambda19(int variant, Object receiver, Object callback, Object source, Object holder) {
        super(1);
        this.variant = variant;
        this.$publishSpoilerState = callback;
        this.$text = source;
        this.$onTextLayout = receiver;
        this.$layoutResult$delegate = holder;
    }

    /**
     * Constructor whose slot mapping depends on the variant: 28 needs the state in $text and the
     * items in $layoutResult$delegate, because case 28 reads a value from $text and iterates
     * $layoutResult$delegate.
     */
    public ComposeLambda19(ObservableState state, ContentState content, ItemHandler handler, ItemList items, int variant) {
        super(1);
        this.variant = variant;
        // For every variant except 28, content goes to $layoutResult$delegate, handler to $text,
        // items to $publishSpoilerState and state to $onTextLayout.
        if (variant != 28) {
            this.$layoutResult$delegate = content;
            this.$text = handler;
            this.$publishSpoilerState = items;
            this.$onTextLayout = state;
        } else {
            // Variant 28 layout: items are the iterable that case 28 combines with the selection,
            // state is read for the selected items, and content and handler are passed to each
            // group row.
            this.$layoutResult$delegate = items;
            this.$text = state;
            this.$onTextLayout = content;
            this.$publishSpoilerState = handler;
        }
    }

    /**
     * Run for each new text layout in variant 6. It records the layout, collects the spans of
     * every spoiler-tagged range of the text and hands them to the controller, then publishes
     * whether any spoiler exists.
     */
    public final void handleTextLayout(TextLayoutResult layoutResult) {
        Preconditions.checkIndex(layoutResult, 0);
        // Stores the layout first, so that a tap handled by case 7 on the same state can map
        // offsets to characters with this layout.
        RuntimeHelpers.setStateValue(this.$layoutResult$delegate, layoutResult);
        // Accumulates the spans of all spoiler annotations in text order; the controller receives
        // this whole list in one call below.
        ArrayList allSpans = CollectionUtils4.newArrayList();
        Text text = (Text) this.$text;
        int length = text.length();
        boolean z = false;
        // Looks only at annotations tagged "spoiler_span" across the whole text, 0 to length;
        // empty text gives a range of 0 to 0.
        Iterator iterator = text.getTaggedAnnotations("spoiler_span", 0, length).iterator();
        while (iterator.hasNext()) {
            SpoilerSpan spoilerSpan = RuntimeHelpers.nextAnnotation(iterator);
            ArrayList spoilerList = CollectionUtils4.newArrayList();
            // The finder uses the current layout, so the spans it returns can change whenever the
            // layout changes.
            for (Spoiler spoiler : (List<Spoiler>) SpoilerSpanFinder.findSpoilers(spoilerSpan, text, layoutResult)) {
                // Each spoiler's spans are copied before they are appended to the per-annotation
                // list.
                List spans = ListCopier.copyOf(spoiler.spans);
                int size = spans.size();
                for (int i = 0; i < size; i++) {
                    spoilerList.add(spans.get(i));
                }
            }
            // Lists above 16 spans are copied before being added.
            if (spoilerList.size() > 16) {
                allSpans.addAll(ListCopier.copyOf(spoilerList));
            } else {
                allSpans.addAll(spoilerList);
            }
        }
        ((SpoilerController) this.$onTextLayout).setSpans(allSpans);
        Function1 publishSpoilerState1 = (Function1) this.$publishSpoilerState;
        // z never changes from false, so the flag equals !allSpans.isEmpty(); for example, two
        // annotations yielding 3 and 0 spans give 3 spans and publish true.
        ComposeFactory.setSpoilerVisible(!allSpans.isEmpty() ? true : z, publishSpoilerState1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts its argument and its slots to the types that variant was built with; a
        // mismatch would fail with a ClassCastException at these casts.
        switch (this.variant) {
            // Profile list for a picker drawer: the item count comes from the profiles list and
            // the key lambda reads the same list.
            case 0: {
                ListScope scope = RuntimeHelpers.asListScope(obj);
                PersistentItems profiles = (PersistentItems) this.$publishSpoilerState;
                int size = profiles.size();
                ItemKeyLambda key = new ItemKeyLambda(profiles, 2);
                PickerSelection selection = (PickerSelection) this.$text;
                PickerCallback firstCallback = (PickerCallback) this.$onTextLayout;
                PickerCallback secondCallback = (PickerCallback) this.$layoutResult$delegate;
                // Every row gets both picker callbacks, the profile list and the current
                // selection, and the row lambda resolves its own profile.
                LazyListHelpers.items(scope, "community_picker_v2_drawer_profile", key,
                        ComposableLambdas.lambda(new ItemContentLambda(firstCallback, secondCallback, profiles, selection, 1), -607985074), size);
                break;
            }
            // Follow-edit list: a fixed select_all row, one row per user, and an end-of-content
            // row once paging has finished.
            case 1: {
                ListScope scope = RuntimeHelpers.asListScope(obj);
                Object source = this.$text;
                ObservableState editState = (ObservableState) this.$layoutResult$delegate;
                // select_all uses the same string for key, content type and label argument, so at
                // most one such row exists per list.
                scope.addItem("select_all", "select_all", "select_all",
                        ComposableLambdas.lambda(new SingleItemLambda(2, editState, source), 1521301761));
                // The user count is read from the state when the list is built; the row lambda
                // gets the state itself rather than a snapshot.
                int size = ((FollowEditState) editState.getValue()).users.size();
                ItemKeyLambda key = new ItemKeyLambda(editState, 4);
                Object callback = this.$publishSpoilerState;
                LazyListHelpers.items(scope, "community_picker_v2_follow_edit_user", key,
                        ComposableLambdas.lambda(new ListItemLambda(4, source, editState, callback), 60657466), size);
                ObservableState pagingState = (ObservableState) this.$onTextLayout;
                // The footer appears only when hasMorePages is false, so it stays hidden while
                // more pages may still load.
                if (!((PagingState) pagingState.getValue()).hasMorePages) {
                    scope.addItem("end_of_content", "end_of_content", "end_of_content",
                            ComposableLambdas.lambda(new SingleItemLambda(3, pagingState, source), -1277210746));
                }
                break;
            }
            // Grid with one cell per list element, followed by one control cell that takes a full
            // line span.
            case 2: {
                GridScope grid = (GridScope) obj;
                Preconditions.checkNotNull(grid);
                List list = (List) this.$layoutResult$delegate;
                int size = list.size();
                ItemKeyFunction keyFunction = KeyFunctions.keyFunction(36);
                ContentTypeLambda contentType = new ContentTypeLambda(28);
                Object callback = this.$publishSpoilerState;
                // A null third argument is passed, and the count is the list size read when the
                // grid is built.
                grid.addItems(keyFunction, contentType, null,
                        ComposableLambdas.lambda(new RowContentLambda(1, list, callback), -1282283132), size);
                GridLineSpan span = GridLineSpan.INSTANCE;
                Object receiver = this.$onTextLayout;
                Object source = this.$text;
                // Added after the list cells, so the control always follows the last item.
                grid.addItem(span, "ascii_control", "pack_control",
                        ComposableLambdas.lambda(new ControlContentLambda(0, source, receiver), 2013771979));
                break;
            }
            // Search suggestions, de-duplicated by id before display, keeping the first occurrence
            // of each id.
            case 3: {
                ListScope scope = RuntimeHelpers.asListScope(obj);
                List suggestions = (List) this.$text;
                // HashSet.add returns false for an id already seen; ids a, b, a, c leave
                // suggestions a, b, c in their original order.
                AbstractCollection seenIds = CommonUtils.newHashSet();
                AbstractCollection distinctSuggestions = CollectionUtils4.newArrayList();
                for (Object suggestion : suggestions) {
                    if (seenIds.add(((SearchSuggestion) suggestion).id)) {
                        distinctSuggestions.add(suggestion);
                    }
                }
                // The filtered list is converted once and passed whole to itemsOf, which uses the
                // suggestion key lambda for keys.
                PersistentItems items = ListConverters.toPersistentItems(distinctSuggestions);
                SuggestionKeyLambda key = new SuggestionKeyLambda(71);
                Object callback = this.$publishSpoilerState;
                Object receiver = this.$onTextLayout;
                Object holder = this.$layoutResult$delegate;
                LazyListHelpers.itemsOf(scope, "search_suggestion", key,
                        ComposableLambdas.lambda(new ListItemLambda(5, callback, receiver, holder), 1532587563), items);
                break;
            }
            // Photo block: one keyed item per photo, then an add-photo tile while there is room.
            case 4: {
                ListScope scope = RuntimeHelpers.asListScope(obj);
                ItemList photos = (ItemList) this.$text;
                KeySelectorLambda keySelector = new KeySelectorLambda(73);
                Object callback = this.$publishSpoilerState;
                Object holder = this.$layoutResult$delegate;
                ComposableContent content = ComposableLambdas.lambda(new KeyedItemLambda(3, holder, photos, callback), -2053783437);
                // The photo list is passed both to the content lambda and as the item source, so a
                // row can look at its neighbours.
                scope.addKeyedItems("rich_snippets_photo_block_items", new ItemTypeLambda(5), keySelector, content, photos);
                // The add tile shows while there are fewer than 5 photos: 4 photos show it, 5 or
                // more do not.
                if (photos.size() < 5) {
                    Object receiver = this.$onTextLayout;
                    scope.addItem("add_photo", "add_photo", "rich_snippets_photo_block_add",
                            ComposableLambdas.lambda(new ActionItemLambda(receiver, 0), 1698769641));
                }
                break;
            }
            // Tap handler for spoiler text built with the general slot layout: layout state in
            // $onTextLayout, spoiler state in $publishSpoilerState, and optional click callback in
            // $layoutResult$delegate.
            case 5: {
                long offset = ((ClickOffset) obj).value;
                Function1 onClick = (Function1) this.$layoutResult$delegate;
                // The outer click callback may be null; when present it runs on every tap before
                // any spoiler check.
                if (onClick != null) {
                    ComposeFactory.invokeWithOffset(onClick, offset);
                }
                SpoilerState spoilerState = (SpoilerState) this.$publishSpoilerState;
                // Spoiler lookup runs only while nothing has been revealed; after one reveal, taps
                // only reach the outer callback.
                if (spoilerState.revealed.getValue() == null) {
                    TextLayoutResult layoutResult = (TextLayoutResult) CommonUtils.readState(this.$onTextLayout);
                    if (layoutResult != null) {
                        Text text = (Text) this.$text;
                        // Turns the tap position into a character index using the last stored
                        // layout; without a layout the tap is not checked at all.
                        int index = IgClickableTextKt.characterIndexAt(layoutResult, offset);
                        List annotations = text.getAnnotationsAt(index, index);
                        // Only annotations covering that single character are checked; an empty
                        // result ends the case with no reveal.
                        if (!annotations.isEmpty()) {
                            Iterator iterator = annotations.iterator();
                            // Scans the annotations until it finds a spoiler_span tag; running out
                            // first returns Unit without revealing.
                            do {
                                if (!iterator.hasNext()) {
                                    return Unit.INSTANCE;
                                }
                            } while (!"spoiler_span".equals(((SpoilerSpan) iterator.next()).tag));
                            // Reveal gets the raw tap offset, not the character index.
                            spoilerState.reveal(offset);
                        }
                    }
                }
                break;
            }
            // Layout callback for spoiler text; see handleTextLayout.
            case 6:
                handleTextLayout((TextLayoutResult) obj);
                break;
            // Same tap logic as case 5, with the slots as set by the spoiler constructor: callback
            // in $publishSpoilerState, controller in $onTextLayout, layout state in
            // $layoutResult$delegate.
            case 7: {
                long offset = ((ClickOffset) obj).value;
                Function1 onClick = (Function1) this.$publishSpoilerState;
                if (onClick != null) {
                    ComposeFactory.invokeWithOffset(onClick, offset);
                }
                SpoilerController controller = (SpoilerController) this.$onTextLayout;
                // Once the controller reports a reveal, taps still reach the callback but no
                // longer hit-test spoilers.
                if (!controller.isRevealed()) {
                    // Reads the state that handleTextLayout writes; it is null until the first
                    // layout, and then the tap is ignored.
                    TextLayoutResult layoutResult = (TextLayoutResult) CommonUtils.readState(this.$layoutResult$delegate);
                    if (layoutResult != null) {
                        Text text = (Text) this.$text;
                        int index = IgClickableTextKt.characterIndexAt(layoutResult, offset);
                        List annotations = text.getAnnotationsAt(index, index);
                        if (!annotations.isEmpty()) {
                            Iterator iterator = annotations.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    return Unit.INSTANCE;
                                }
                            } while (!"spoiler_span".equals(((SpoilerSpan) iterator.next()).tag));
                            // Reached only when an annotation at the tapped character has the
                            // spoiler_span tag.
                            controller.revealAt(offset);
                        }
                    }
                }
                break;
            }
            // Seen-state list for a thread, keyed by a key lambda and typed by a shared key
            // function.
            case 8: {
                ListScope scope = RuntimeHelpers.asListScope(obj);
                ItemList items = (ItemList) this.$text;
                KeyLambda key = new KeyLambda(25);
                ItemKeyFunction keyFunction = KeyFunctions.keyFunction(146);
                Object receiver = this.$onTextLayout;
                Object callback = this.$publishSpoilerState;
                Object holder = this.$layoutResult$delegate;
                ComposableContent content = ComposableLambdas.lambda(new KeyedItemLambda(14, receiver, callback, holder), -164704183);
                scope.addKeyedItems("slide_thread_view_seen_state", keyFunction, key, content, items);
                break;
            }
            // Hidden-request search results: a users section followed by a messages section, both
            // taken from the same search state.
            case 9: {
                ListScope scope = RuntimeHelpers.asListScope(obj);
                ObservableState searchState = (ObservableState) this.$layoutResult$delegate;
                // searchResults is read separately for users here and for messages below, and both
                // row lambdas get the state itself.
                ItemList users = RuntimeHelpers.searchResults(searchState).users;
                KeyLambda userKey = new KeyLambda(28);
                ItemKeyFunction userKeyFunction = KeyFunctions.keyFunction(155);
                Object source = this.$text;
                Object receiver = this.$onTextLayout;
                scope.addKeyedItems("slide_hidden_requests_search_users", userKeyFunction, userKey,
                        ComposableLambdas.lambda(new KeyedItemLambda(15, receiver, source, searchState), -284104877), users);
                // Messages come after users, so users always appear first in the list.
                ItemList messages = RuntimeHelpers.searchResults(searchState).messages;
                KeyLambda messageKey = new KeyLambda(29);
                ItemKeyFunction messageKeyFunction = KeyFunctions.keyFunction(156);
                Object callback = this.$publishSpoilerState;
                ComposableContent content = ComposableLambdas.lambda(new KeyedItemLambda(16, receiver, callback, searchState), -19145334);
                scope.addKeyedItems("slide_hidden_requests_search_messages", messageKeyFunction, messageKey, content, messages);
                break;
            }
            // Message search results, one keyed row each, taken from the state's current results.
            case 10: {
                ListScope scope = RuntimeHelpers.asListScope(obj);
                ObservableState searchState = (ObservableState) this.$layoutResult$delegate;
                ItemList results = ((SearchMessagesState) searchState.getValue()).results;
                KeyLambda key = new KeyLambda(32);
                ItemKeyFunction keyFunction = KeyFunctions.keyFunction(159);
                Object callback = this.$publishSpoilerState;
                Object source = this.$text;
                Object receiver = this.$onTextLayout;
                ComposableContent content = ComposableLambdas.lambda(new ResultItemLambda(5, receiver, searchState, source, callback), -720137237);
                scope.addKeyedItems("slide_search_message_results_list", keyFunction, key, content, results);
                break;
            }
            // Recent searches as keyed rows, with the key lambda and key function chosen for this
            // list.
            case 11: {
                ListScope scope = RuntimeHelpers.asListScope(obj);
                ItemList items = (ItemList) this.$text;
                KeyLambda key = new KeyLambda(33);
                ItemKeyFunction keyFunction = KeyFunctions.keyFunction(160);
                Object receiver = this.$onTextLayout;
                Object holder = this.$layoutResult$delegate;
                Object callback = this.$publishSpoilerState;
                ComposableContent content = ComposableLambdas.lambda(new KeyedItemLambda(18, receiver, callback, holder), 453173065);
                scope.addKeyedItems("slide_recent_search", keyFunction, key, content, items);
                break;
            }
            // Podcast episode index: fixed header, one row per episode, then at most one of a
            // loading row or a retry row.
            case 12: {
                ListScope scope = RuntimeHelpers.asListScope(obj);
                // The header uses the same key, type and label string, so it is a single fixed
                // item.
                scope.addItem("podcast_episode_index_header", "podcast_episode_index_header",
                        "podcast_episode_index_header", PodcastIndexContent.HEADER);
                ItemList episodes = (ItemList) this.$onTextLayout;
                KeyProvider key = RuntimeHelpers.keyProvider(236);
                KeyProvider contentType = RuntimeHelpers.keyProvider(237);
                Object holder = this.$layoutResult$delegate;
                scope.addRows("podcast_episode_index_row", key, contentType,
                        ComposableLambdas.lambda(new RowLambda(holder, 29), -474485894), episodes);
                // Load status comes from the current page when one exists, otherwise from the
                // index state itself.
                EpisodeIndexState indexState = (EpisodeIndexState) this.$text;
                EpisodePage page = indexState.page;
                LoadState loadState;
                // A null page leaves loadState null, which selects the index-state fallbacks
                // below.
                if (page != null) {
                    loadState = page.loadState;
                } else {
                    loadState = null;
                }
                boolean loading;
                // A paged load state decides on its own flag; any other non-null load state counts
                // as not loading.
                if (loadState instanceof PagedLoadState) {
                    loading = ((PagedLoadState) loadState).loading;
                } else {
                    // The index state's loading flag is used only when there is no load state at
                    // all.
                    loading = loadState == null && indexState.loading;
                }
                // Loading wins: the break skips the retry check, so both rows never appear
                // together.
                if (loading) {
                    Function3 content = PodcastIndexContent.LOADING;
                    String key1 = "podcast_episode_index_page_loading";
                    scope.addItem(key1, key1, key1, content);
                    break;
                }
                // Failure follows the same rule as loading: a paged state's failed flag, or, with
                // no load state, an index status of FAILED. With page null and status FAILED, the
                // retry row appears.
                if (loadState instanceof PagedLoadState ? ((PagedLoadState) loadState).failed
                        : loadState == null && indexState.status == LoadStatus.FAILED) {
                    Object callback = this.$publishSpoilerState;
                    Function3 content = ComposableLambdas.lambda(new RetryItemLambda(callback, 19), 288153102);
                    String key1 = "podcast_episode_index_page_retry";
                    scope.addItem(key1, key1, key1, content);
                }
                break;
            }
            // Profile completion rows built from the completion state's items; the same state
            // object is also passed into each row.
            case 13: {
                ListScope scope = RuntimeHelpers.asListScope(obj);
                ProfileCompletionState completionState = (ProfileCompletionState) this.$publishSpoilerState;
                ItemList items = completionState.items;
                EntryKeyLambda key = new EntryKeyLambda(57);
                ItemKeyFunction keyFunction = KeyFunctions.keyFunction(185);
                Object source = this.$text;
                Object receiver = this.$onTextLayout;
                Object holder = this.$layoutResult$delegate;
                scope.addItems("profile_completion", key, keyFunction,
                        ComposableLambdas.lambda(new ResultItemLambda(7, receiver, holder, source, completionState), -334138762), items);
                break;
            }
            // Recents section of a grid: a header and the recent items, added only when the list
            // is not empty.
            case 14: {
                GridListScope grid = (GridListScope) obj;
                Preconditions.checkNotNull(grid);
                ItemList recents = (ItemList) this.$publishSpoilerState;
                // An empty recents list adds nothing, not even the header.
                if (!recents.isEmpty()) {
                    Object source = this.$text;
                    Object receiver = this.$onTextLayout;
                    Object holder = this.$layoutResult$delegate;
                    SelectionLambda selection = new SelectionLambda(22, holder, receiver);
                    long spacing = GridDefaults.SPACING;
                    // The header is keyed "recents" and uses a span lambda, and the item group
                    // below reuses "recents" as its first argument.
                    grid.addItem("recents", "recents", "recents", new SpanLambda(26), RecentsContent.HEADER);
                    grid.addListItems("recents", new EntryKeyLambda(59), KeyFunctions.keyFunction(206), null,
                            ComposableLambdas.lambda(new RecentItemLambda(3, source, selection), 110659034), recents);
                }
                break;
            }
            // Blocked users list with an end-of-content footer once paging has finished.
            case 15: {
                ListScope scope = RuntimeHelpers.asListScope(obj);
                ObservableState blockedState = (ObservableState) this.$publishSpoilerState;
                ItemList users = ((BlockedUsersState) blockedState.getValue()).users;
                EntryKeyLambda key = new EntryKeyLambda(62);
                ItemKeyFunction keyFunction = KeyFunctions.keyFunction(221);
                Object source = this.$text;
                Object receiver = this.$onTextLayout;
                Object holder = this.$layoutResult$delegate;
                scope.addItems("blocked_users", key, keyFunction,
                        ComposableLambdas.lambda(new KeyedItemLambda(24, receiver, source, holder), -1096739917), users);
                // The state is read again for paging, so users and footer may come from separate
                // reads of the state.
                if (!((BlockedUsersState) blockedState.getValue()).paging.hasMorePages) {
                    scope.addItem("end_of_content", "end_of_content", "end_of_content",
                            ComposableLambdas.lambda(new FooterLambda(blockedState, 19), 1306775793));
                }
                break;
            }
            // Generic list that shows only a loading indicator while loading, and otherwise its
            // items.
            case 16: {
                ListScope scope = RuntimeHelpers.asListScope(obj);
                ObservableState listState = (ObservableState) this.$publishSpoilerState;
                // While loading, the break means no items are added, even if items are already
                // present.
                if (((ListLoadState) listState.getValue()).loading) {
                    Function3 content = LoadingContent.INDICATOR;
                    String key1 = "loading_state";
                    scope.addItem(key1, key1, key1, content);
                    break;
                }
                ItemList items = ((ListLoadState) listState.getValue()).items;
                ContentTypeLambda contentType = new ContentTypeLambda(84);
                ItemKeyFunction keyFunction = KeyFunctions.keyFunction(236);
                Object source = this.$text;
                Object receiver = this.$onTextLayout;
                Object holder = this.$layoutResult$delegate;
                ComposableContent content = ComposableLambdas.lambda(new KeyedItemLambda(26, receiver, source, holder), -1954665758);
                // The first argument comes from the string table entry used for this list.
                scope.addItems(StringTable.get(119), contentType, keyFunction, content, items);
                break;
            }
            // Voter list, with a loading-more row after the voters while more are being fetched.
            case 17: {
                ListScope scope = RuntimeHelpers.asListScope(obj);
                VoterListState voterState = (VoterListState) this.$text;
                ItemList voters = voterState.voters;
                KeySelectorLambda keySelector = new KeySelectorLambda(292);
                Object receiver = this.$onTextLayout;
                Object holder = this.$layoutResult$delegate;
                Object callback = this.$publishSpoilerState;
                LazyListHelpers.itemsIn(scope, "voter", keySelector,
                        ComposableLambdas.lambda(new KeyedItemLambda(27, receiver, callback, holder), -404978450), voters);
                // Placed after the voters, so the row sits at the end of the list.
                if (voterState.loadingMore) {
                    scope.addItem("loading_more", "loading_more", "loading_more", VoterListContent.LOADING_MORE);
                }
                break;
            }
            // Feed tab list: one item per tab, with a divider flag on every tab except the last.
            case 18: {
                ListScope scope = RuntimeHelpers.asListScope(obj);
                List tabs = (List) this.$text;
                Object callback = this.$publishSpoilerState;
                Object holder = this.$layoutResult$delegate;
                Object receiver = this.$onTextLayout;
                int index = 0;
                // Iterates in list order with a manual index that also sets the divider flag.
                for (Object item : tabs) {
                    int nextIndex = index + 1;
                    // The index goes negative only after int overflow past Integer.MAX_VALUE
                    // elements, in which case an exception is thrown.
                    if (index < 0) {
                        CollectionErrors.throwIndexOverflow();
                        throw ErrorFactory.createAndThrow();
                    }
                    FeedTab tab = (FeedTab) item;
                    // showDivider is true only when index is less than size - 1; with 3 tabs,
                    // indices 0 and 1 get a divider and 2 does not.
                    int lastIndex = tabs.size() - 1;
                    boolean showDivider = false;
                    if (index < lastIndex) {
                        showDivider = true;
                    }
                    ComposableContent content;
                    String key;
                    // Each known tab type maps to a fixed key, so two tabs of the same type would
                    // share a key; a tab of any other type adds nothing.
                    if (tab instanceof DefaultTab) {
                        content = ComposableLambdas.trackedLambda(new TabItemLambda(13, callback, showDivider), -804163651, true);
                        key = StringTable.get(2148);
                        scope.addItem(key, key, key, content);
                    } else if (tab instanceof FollowingTab) {
                        content = ComposableLambdas.trackedLambda(new TabItemLambda(14, callback, showDivider), 1524528756, true);
                        key = "following";
                        scope.addItem(key, key, key, content);
                    } else if (tab instanceof SavedTab) {
                        content = ComposableLambdas.trackedLambda(new DividerItemLambda(showDivider, 8), 1148695285, true);
                        key = "saved";
                        scope.addItem(key, key, key, content);
                    } else if (tab instanceof LikedTab) {
                        content = ComposableLambdas.trackedLambda(new TabItemLambda(15, holder, showDivider), 772861814, true);
                        key = "liked";
                        scope.addItem(key, key, key, content);
                    } else if (tab instanceof GhostPostsTab) {
                        content = ComposableLambdas.trackedLambda(new DividerItemLambda(showDivider, 9), 397028343, true);
                        key = "ghost_posts";
                        scope.addItem(key, key, key, content);
                    } else if (tab instanceof CollectionTab) {
                        CollectionTab collectionTab = (CollectionTab) tab;
                        // Collection tabs use their collection id as key, falling back to
                        // fallbackId when the id is null.
                        key = collectionTab.collectionId;
                        if (key == null) {
                            key = collectionTab.fallbackId;
                        }
                        content = ComposableLambdas.trackedLambda(new CollectionItemLambda(tab, receiver, 10, showDivider), 21194872, true);
                        scope.addItem(key, key, key, content);
                    }
                    // Advanced for every element, including tabs that added no item, so divider
                    // placement is based on list position.
                    index = nextIndex;
                }
                break;
            }
            // Remix grid: one card per remix, then loading tiles or a retry cell depending on
            // status.
            case 19: {
                GridListScope grid = (GridListScope) obj;
                Preconditions.checkNotNull(grid);
                RemixState remixState = (RemixState) this.$text;
                ItemList remixes = remixState.items;
                CardKeyLambda key = new CardKeyLambda(36);
                Object holder = this.$layoutResult$delegate;
                Object receiver = this.$onTextLayout;
                ComposableContent content = ComposableLambdas.lambda(new KeyedItemLambda(32, receiver, remixState, holder), 172505351);
                grid.addTypedItems("remix_creation_card", KeyFunctions.keyFunction(276), key, null, content, remixes);
                Integer status = remixState.status;
                // Status is an Integer compared with == against the LoadStatus constants, in both
                // checks below.
                if (status == LoadStatus.LOADING) {
                    // Six placeholder tiles when no remixes are loaded yet, two when some are
                    // already shown.
                    int count = remixes.isEmpty() ? 6 : 2;
                    ItemKeyFunction keyFunction = KeyFunctions.keyFunction(314);
                    grid.addItems(keyFunction, "loading_tile", keyFunction, RemixContent.LOADING_TILE, count);
                }
                // Checked separately from loading, so the loading check does not stop the retry
                // cell from being added.
                if (status == LoadStatus.FAILED) {
                    SpanLambda span = new SpanLambda(47);
                    Object callback = this.$publishSpoilerState;
                    grid.addItem("my_remixes_retry", "my_remixes_retry", "my_remixes_retry", span,
                            ComposableLambdas.lambda(new RetryItemLambda(callback, 31), 1254475905));
                }
                break;
            }
            // Single-select chips for series insights, keyed by the chip key lambda.
            case 20: {
                ListScope scope = RuntimeHelpers.asListScope(obj);
                ItemList chips = (ItemList) this.$onTextLayout;
                ChipKeyLambda key = new ChipKeyLambda(60);
                Object source = this.$text;
                Object holder = this.$layoutResult$delegate;
                Object callback = this.$publishSpoilerState;
                LazyListHelpers.itemsOf(scope, "series_insights_single_select_chip", key,
                        ComposableLambdas.lambda(new ListItemLambda(18, source, holder, callback), 165712045), chips);
                break;
            }
            // Ranked episode list; the episode list is also passed into each row's lambda along
            // with the callbacks.
            case 21: {
                ListScope scope = RuntimeHelpers.asListScope(obj);
                ItemList episodes = (ItemList) this.$layoutResult$delegate;
                KeyLambda key = new KeyLambda(53);
                Object callback = this.$publishSpoilerState;
                Object receiver = this.$onTextLayout;
                Object source = this.$text;
                LazyListHelpers.itemsIn(scope, "series_ranked_episode_list_item", key,
                        ComposableLambdas.lambda(new ResultItemLambda(13, receiver, episodes, source, callback), 1604128125), episodes);
                break;
            }
            // Top-episode list for a series, one keyed row per episode.
            case 22: {
                ListScope scope = RuntimeHelpers.asListScope(obj);
                ItemList episodes = (ItemList) this.$onTextLayout;
                KeyLambda key = new KeyLambda(54);
                Object holder = this.$layoutResult$delegate;
                Object source = this.$text;
                Object callback = this.$publishSpoilerState;
                LazyListHelpers.itemsIn(scope, "series_top_episode", key,
                        ComposableLambdas.lambda(new KeyedItemLambda(33, holder, source, callback), -608233244), episodes);
                break;
            }
            // Bottom sheet hookup for a fragment: registers a dismiss callback and a lifecycle
            // observer, and returns an object that holds both together with the fragment.
            case 23: {
                ModalBottomSheetState sheetState = (ModalBottomSheetState) this.$text;
                SheetScope sheetScope = (SheetScope) this.$publishSpoilerState;
                // The dismiss lambda holds the sheet state and scope so that the sheet can be
                // closed through the registry.
                SheetDismissLambda dismiss = new SheetDismissLambda(sheetState, sheetScope, 87);
                AbstractMap dismissCallbacks = SheetRegistry.DISMISS_CALLBACKS;
                Fragment fragment = (Fragment) this.$layoutResult$delegate;
                // Map put replaces any earlier callback stored for the same fragment, so a
                // fragment has at most one entry.
                dismissCallbacks.put(fragment, dismiss);
                Object receiver = this.$onTextLayout;
                SheetLifecycleObserver observer = new SheetLifecycleObserver(3, receiver, sheetState, sheetScope);
                // The observer holds the receiver, sheet state and scope, and is passed to the
                // fragment's lifecycle registry.
                fragment.mLifecycleRegistry.A06(observer);
                // The only case that returns something other than Unit; the returned object keeps
                // the observer, dismiss callback and fragment.
                return new DisposeLambda(2, observer, dismiss, fragment);
            }
            case 24: {
                ListScope scope = RuntimeHelpers.asListScope(obj);
                ItemList suggestions = (ItemList) this.$onTextLayout;
                KeyLambda key = new KeyLambda(58);
                Object source = this.$text;
                Object holder = this.$layoutResult$delegate;
                Object callback = this.$publishSpoilerState;
                LazyListHelpers.itemsIn(scope, "composer_suggestion", key,
                        ComposableLambdas.lambda(new KeyedItemLambda(34, holder, source, callback), -961895556), suggestions);
                break;
            }
            // Composer suggestions as keyed rows.
            case 25: {
                PickerListScope picker = (PickerListScope) obj;
                Preconditions.checkNotNull(picker);
                List connectors = (List) this.$layoutResult$delegate;
                Object source = this.$text;
                Object receiver = this.$onTextLayout;
                Object callback = this.$publishSpoilerState;
                // Each connector string becomes one picker item of type "connector".
                for (String connector : (List<String>) connectors) {
                    // The key is the connector prefixed with "connected:", so a connector "wifi"
                    // gets the key "connected:wifi" and duplicate connectors give duplicate keys.
                    picker.addItem(StringUtils.concat("connected:", connector), "connector",
                            ComposableLambdas.lambda(new ConnectorItemLambda(receiver, callback, source, connector, 21), -1258946528));
                }
                break;
            }
            // Country picker: one item per entry of the shared country list, keyed by country
            // code.
            case 26: {
                PickerListScope picker = (PickerListScope) obj;
                Preconditions.checkNotNull(picker);
                List countries = CountryList.COUNTRIES;
                Object holder = this.$layoutResult$delegate;
                Object receiver = this.$onTextLayout;
                Object source = this.$text;
                Object callback = this.$publishSpoilerState;
                for (Country country : (List<Country>) countries) {
                    // Each row gets all four slots plus its country.
                    picker.addItem(country.code, "country",
                            ComposableLambdas.lambda(new CountryItemLambda(8, receiver, holder, callback, source, country), 405611346));
                }
                break;
            }
            // Country list screen: a header followed by a section whose items come from a variant
            // 26 lambda.
            case 27: {
                ListScopeBuilder builder = (ListScopeBuilder) obj;
                Preconditions.checkIndex(builder, 0);
                builder.addItem("header", null, CountryListContent.HEADER);
                Object holder = this.$layoutResult$delegate;
                Object receiver = this.$onTextLayout;
                Object source = this.$text;
                Object callback = this.$publishSpoilerState;
                // Passes this instance's slot values in the general constructor's order, so the
                // child sees the same four values in the same slots.
                ComposeLambda19 countryItems = new ComposeLambda19(26, receiver, callback, source, holder);
                // The section renders with the default style and the child lambda as its item
                // builder.
                PickerLists.renderSection(builder, SectionStyle.DEFAULT, null, countryItems, null, false);
                break;
            }
            // Group section: one row per group, taken from the stored groups and the currently
            // selected items.
            case 28: {
                SectionScope section = (SectionScope) obj;
                Preconditions.checkNotNull(section);
                List selected = ((SelectionState) CollectionUtils4.readValue(this.$text)).items;
                // Built from the iterable in $layoutResult$delegate and the selected items read
                // from the state in $text, which is the order the variant 28 constructor sets up.
                AbstractCollection groups = ListOps.plus((Iterable) this.$layoutResult$delegate, selected);
                Object receiver = this.$onTextLayout;
                Object callback = this.$publishSpoilerState;
                // Each group row gets the content and handler slots that the variant 28
                // constructor stored.
                for (Object group : groups) {
                    section.addItem(ComposableLambdas.lambda(new GroupItemLambda(27, group, receiver, callback), 291922824));
                }
                break;
            }
            // Section with a main composable and then a footer composable, added in that order.
            case 29: {
                SectionScope section = (SectionScope) obj;
                Preconditions.checkNotNull(section);
                Object holder = this.$layoutResult$delegate;
                Object source = this.$text;
                Object callback = this.$publishSpoilerState;
                Object receiver = this.$onTextLayout;
                // The main composable gets all four slots, and the footer below gets only the
                // holder and source.
                SectionHelpers.addComposable(section, new SectionLambda(16, receiver, holder, source, callback), -1541249224);
                SectionHelpers.addComposable(section, new SectionFooterLambda(31, holder, source), 581372527);
                break;
            }
            // Product grid: shimmer groups before and after the product tiles built from the tiles
            // state.
            default: {
                GridListScope grid = (GridListScope) obj;
                Preconditions.checkNotNull(grid);
                ObservableState tilesState = (ObservableState) this.$publishSpoilerState;
                String originalName = ProductGrid.__redex_internal_original_name;
                // Reads the state value and discards it before adding the leading shimmer group.
                tilesState.getValue();
                ItemKeyFunction leadingKey = KeyFunctions.keyFunction(418);
                Object source = this.$text;
                // The leading shimmer group is added with a count of 0.
                grid.addItems(leadingKey, "shimmer", leadingKey,
                        ComposableLambdas.lambda(new RowContentLambda(38, tilesState, source), 1166895623), 0);
                // The tile count comes from the current products list; the key lambda reads the
                // same state.
                int size = ((ProductTilesState) tilesState.getValue()).products.size();
                TileKeyLambda tileKey = new TileKeyLambda(tilesState, 59);
                Object receiver = this.$onTextLayout;
                Object holder = this.$layoutResult$delegate;
                // Each tile row gets the source, the holder, the state and the receiver.
                grid.addItems(tileKey, "product_tile", tileKey,
                        ComposableLambdas.lambda(new ItemContentLambda(27, source, holder, tilesState, receiver), -1983288514), size);
                tilesState.getValue();
                ItemKeyFunction trailingKey = KeyFunctions.keyFunction(419);
                grid.addItems(trailingKey, "shimmer", trailingKey,
                        ComposableLambdas.lambda(new RowContentLambda(39, tilesState, source), -1056533761), 0);
                break;
            }
        }
        // Every case except 23, and the early exits in 5 and 7, ends here and returns Unit.
        return Unit.INSTANCE;
    }
}
