/*
 * RenderTask is one Function1 whose invoke picks a branch by the integer type fixed at
 * construction and runs it against the single argument it is given. Most branches treat that
 * argument as a list, grid, row or registry builder. They read their data and callbacks from the
 * fields first and second and add keyed items or composables to it in a fixed order. A few
 * branches compute values instead: appending a tag, running a chat search, mapping chat lists, or
 * building an upload error message. Both fields are set once by a constructor, and the second
 * constructor decides which one holds the list. Every branch returns Unit except type 17, which
 * returns a NoOpDisposable, and type 28, which returns a String.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A single class covers every variant; callers choose the behaviour only through the type code, so
 * adding a variant means adding a case to invoke and constructing tasks with the new code.
 */
public final class RenderTask extends LambdaBase implements Function1 {
    /**
     * Chooses the case in invoke; codes 0 through 44 each have their own case, and any other
     * value, negative ones included, runs the default branch.
     */
    public final int type;
    /**
     * Holds whatever the selected case reads as its second input, such as a listener, an item list
     * or a state object; its runtime class must match the cast that case applies or invoke fails
     * with a ClassCastException.
     */
    public final Object second;
    /**
     * Holds the selected case's other input; which of first and second is the list and which the
     * callback differs from case to case, so check the case before constructing a task.
     */
    public final Object first;

    /**
     * Stores both values exactly as passed, with no reordering and no null checks, so the caller
     * must put each value where the chosen case expects it.
     */
    public RenderTask(int type, Object first, Object second) {
        super(1);
        this.type = type;
        this.second = second;
        this.first = first;
    }

    // Types 5, 10 and 12 keep the item list first and the callback second; all others the reverse.
    public RenderTask(Function1 function, ItemList2 items, int type) {
        // The type is stored before the branch below, because the same code decides both the field
        // order here and the case taken later in invoke.
        super(1);
        this.type = type;
        // Example: with type 12 the items land in first and the callback in second, which is what
        // case 12 of invoke reads; with type 8 the callback goes to first and the items to second,
        // matching case 8's casts.
        if (type != 5 && type != 10 && type != 12) {
            this.second = items;
            this.first = function;
        } else {
            this.first = items;
            this.second = function;
        }
    }

    /**
     * Builds the task with listener as first and anchor as second, then registers it with the
     * composer before returning, so the caller always gets a task that is already registered.
     */
    public static RenderTask create(Composer composer, Object listener, Object anchor, int type) {
        RenderTask task = new RenderTask(type, listener, anchor);
        composer.register(task);
        return task;
    }

    /**
     * Switches once on type and returns as soon as the chosen case finishes; no case reads state
     * left by an earlier call, so each invocation depends only on the two fields and the argument.
     */
    @Override
    public final Object invoke(Object next) {
        // Scratch variables shared by several cases that add one item whose key string is also
        // passed as the second and third arguments of addItem.
        Function3 content;
        String key;
        switch (type) {
            case 0: {
                // Case 0 feeds a section sink: the item count is the list size read just before
                // the call, keys come from a ListIndexFunction over the same list, and the content
                // lambda captures both owner and list.
                SerpSectionBuilderSink sink = (SerpSectionBuilderSink) next;
                Preconditions.requireNonNull(sink);
                List items = (List) this.second;
                Object owner = first;
                int size = items.size();
                // The first argument is passed as null here, unlike case 31, which supplies a key
                // function in the same position.
                sink.addItems(null, new ListIndexFunction(items, 16), ComposableLambdaFactory.create(new ListContentLambda(0, owner, items), 2039820996), size);
                break;
            }
            case 1: {
                // Case 1 lays out a storage screen from the StorageState in first; the listener in
                // second reaches only the per-item content lambda.
                FrameBuilder builder = IteratorUtils.asCheckedValue(next);
                StorageState state = (StorageState) first;
                List items = state.items;
                // Only an empty list that is not loading short-circuits to the single empty_state
                // item. An empty list while loading still gets the stats section and bottom spacer
                // with zero rows, and a non-empty list gets all three parts.
                if (items.isEmpty()) {
                    if (!state.loading) {
                        key = "empty_state";
                        content = ReplyHandlers.handler; builder.addItem(key, key, key, content);
                        break;
                    }
                }
                // The stats section is added before the rows, so it sits above them in the built
                // list.
                builder.addItem("stats_section", "stats_section", "stats_section", ComposableLambdaFactory.create(new ActionHandler8(state, 0), 936500033));
                ItemList2 itemList = ImmutableListFactory.toItemList(items);
                ValueMapper3 keyMapper = new ValueMapper3(23);
                Object listener = second;
                // Rows are keyed through a ValueMapper3 and rendered by a lambda that captures
                // only the listener, not the state.
                BooleanHelper.addItems(builder, "storage_item", keyMapper, ComposableLambdaFactory.create(new DispatchLambda27(listener, 0), -52074516), itemList);
                // The bottom spacer is added last, after every storage row.
                key = "bottom_spacer"; content = ReplyHandlers.fallbackHandler; builder.addItem(key, key, key, content);
                break;
            }
            case 2: {
                FrameBuilder builder = IteratorUtils.asCheckedValue(next);
                // Case 2 follows the order top spacer, then timeline entries, then bottom spacer,
                // so the spacers always bracket the entries.
                builder.addItem("top_spacer", "top_spacer", "top_spacer", ReplyHandlersB.handler);
                ItemList2 entries = ImmutableListFactory.toItemList(((TimelineState) first).entries);
                ValueMapper3 keyMapper = new ValueMapper3(24);
                Object listener = second;
                BooleanHelper.addItems(builder, "timeline_item", keyMapper, ComposableLambdaFactory.create(new TimelineItemLambda(listener, 0), -424938798), entries);
                key = "bottom_spacer"; content = ReplyHandlersB.fallbackHandler; builder.addItem(key, key, key, content);
                break;
            }
            case 3: {
                FrameBuilder builder = IteratorUtils.asCheckedValue(next);
                // The filter entries come from the static ThreadItem3.entries rather than from
                // either field; first and second are handed only to the item content lambda.
                ItemList2 filters = ImmutableListFactory.toItemList(ThreadItem3.entries);
                TagSwitchFunction keyMapper = new TagSwitchFunction(25);
                Object owner = first;
                Object listener = second;
                BooleanHelper.addItems(builder, "filter_section_items", keyMapper, ComposableLambdaFactory.create(new FilterSectionLambda(2, owner, listener), 1799464994), filters);
                break;
            }
            case 4: {
                Renderer5 renderer = (Renderer5) next;
                Preconditions.requireNonNull(renderer);
                // In case 4 first must hold the List itself, so this case needs the first
                // constructor; the count passed to addItems is the list size at this moment.
                List items = (List) this.first;
                int size = items.size();
                DispatchFunction17 contentTypes = ImageUrlFactory.dispatchFunction(38);
                TagSwitchFunction keyMapper = new TagSwitchFunction(30);
                Object listener = second;
                ComposableLambdaImpl itemContent = ComposableLambdaFactory.create(new DispatchingComposableLambda(2, items, listener), 182316937);
                // The third argument is null, while content types, keys and item content are all
                // supplied.
                renderer.addItems(contentTypes, keyMapper, null, itemContent, size);
                break;
            }
            case 5: {
                FrameBuilder builder = IteratorUtils.asCheckedValue(next);
                // For type 5 the second constructor puts the ItemList2 in first, which is why it
                // is read from there.
                ItemList2 localList = (ItemList2) first;
                MultiDispatchFunction contentTypes = new MultiDispatchFunction(18);
                DispatchFunction17 keys = ImageUrlFactory.dispatchFunction(42);
                Object listener = second;
                ComposableLambdaImpl itemContent = ComposableLambdaFactory.create(new LambdaDispatcher7(listener, 4), -1102460825);
                builder.addItems("markup_color_item_list", keys, contentTypes, itemContent, localList);
                break;
            }
            case 6: {
                FrameBuilder builder = IteratorUtils.asCheckedValue(next);
                // The title item is added before the tag rows, so it appears first even when the
                // tag list is empty.
                builder.addItem("barcelona_user_selected_tags_title", "barcelona_user_selected_tags_title",
                        "barcelona_user_selected_tags_title", SelectedTagsLambdas.title);
                ItemList2 tags = (ItemList2) this.second;
                ValueMapper3 keyMapper = new ValueMapper3(120);
                Object listener = first;
                // Each selected tag row gets a content lambda built around the listener in first.
                BooleanHelper.addItems(builder, "selected_user_tags", keyMapper, ComposableLambdaFactory.create(new dismissWrapper(listener, 0), 2134656827), tags);
                break;
            }
            case 7: {
                // Case 7 adds one tag through the callback in first and returns Unit; a null
                // argument does nothing.
                if (next != null) {
                    String tag = next.toString();
                    if (tag != null) {
                        List tags = (List) second;
                        // Duplicates and a full list are both ignored. For example, with tags [a,
                        // b], the input c calls the callback with the result of
                        // SessionProvider5.append(c, [a, b]), while the input a does nothing
                        // because it is already present.
                        if (!tags.contains(tag)) {
                            // At most five tags are accepted; when the list already holds five,
                            // the new tag is dropped without calling the callback.
                            if (tags.size() < 5) {
                                Function1 onTagsChanged = (Function1) first;
                                // The list is never changed here; the callback receives whatever
                                // SessionProvider5.append returns.
                                onTagsChanged.invoke(SessionProvider5.append(tag, tags));
                            }
                        }
                    }
                }
                break;
            }
            case 8: {
                FrameBuilder builder = IteratorUtils.asCheckedValue(next);
                // The results list serves both as the data for addItems and as a value captured by
                // each row's content lambda, together with the effects callback.
                ItemList2 results = (ItemList2) second;
                MultiDispatchFunction contentTypes = new MultiDispatchFunction(21);
                ValueMapper3 keyMapper = new ValueMapper3(126);
                Function1 effects = (Function1) first;
                builder.addItems("magic_words_typeahead_results", keyMapper, contentTypes, ComposableLambdaFactory.create(new ComposeLambda13(effects, results, 5), 551271596), results);
                break;
            }
            case 9: {
                FrameBuilder builder = IteratorUtils.asCheckedValue(next);
                TypeaheadNullState nullState = (TypeaheadNullState) second;
                // Case 9 adds up to three sections in the fixed order recents, communities,
                // trending. Each is added only when its own list is non-empty, so when all three
                // are empty no item is added.
                if (!nullState.recents.isEmpty()) {
                    Object listener = first;
                    builder.addItem("creation_tag_typeahead_list_nullstate_recents",
                            "creation_tag_typeahead_list_nullstate_recents",
                            "creation_tag_typeahead_list_nullstate_recents",
                            ComposableLambdaFactory.create(new ComposeLambda18(5, listener, nullState), 1943142776));
                }
                // Every section lambda gets the whole null state plus a distinct selector (5, 6 or
                // 7) passed to ComposeLambda18.
                if (!nullState.communities.isEmpty()) {
                    Object listener = first;
                    builder.addItem("creation_tag_typeahead_list_nullstate_communities",
                            "creation_tag_typeahead_list_nullstate_communities",
                            "creation_tag_typeahead_list_nullstate_communities",
                            ComposableLambdaFactory.create(new ComposeLambda18(6, listener, nullState), 1471307681));
                }
                if (!nullState.trending.isEmpty()) {
                    Object listener = first;
                    key = "creation_typeahead_list_nullstate_trending"; content = ComposableLambdaFactory.create(new ComposeLambda18(7, listener, nullState), -1641426880); builder.addItem(key, key, key, content);
                }
                break;
            }
            case 10: {
                // Case 10 works on a SearchHolder; for this type the second constructor stores the
                // items in first and the listener in second.
                SearchHolder holder = (SearchHolder) next;
                Preconditions.requireNonNull(holder);
                ItemList2 items = (ItemList2) first;
                ValueMapper3 keyMapper = new ValueMapper3(354);
                Object listener = second;
                ComposableLambdaImpl itemContent = ComposableLambdaFactory.create(new LambdaDispatcher7(listener, 8), 778323836);
                // The literal string is the type label for these rows, and keys come from the
                // ValueMapper3.
                holder.addItems("gizmo", keyMapper, ImageUrlFactory.dispatchFunction(275), itemContent, items);
                break;
            }
            case 11: {
                FrameBuilder builder = IteratorUtils.asCheckedValue(next);
                StateHolder5 state = (StateHolder5) second;
                // The state value is read once here; the content lambda still receives the holder
                // as well as this preview, so it has both the snapshot and the live holder.
                PreviewModel preview = ((PreviewState) state.getValue()).preview;
                // Without a preview nothing is added, which leaves the list empty.
                if (preview != null) {
                    Object listener = first;
                    key = "preview"; content = ComposableLambdaFactory.create(new CommunityCardContent2(2, state, listener, preview), 1296653525); builder.addItem(key, key, key, content);
                }
                break;
            }
            case 12: {
                // Case 12 turns text blocks into one item per usable block, using the block's text
                // as its key.
                FrameBuilder builder = (FrameBuilder) next;
                Preconditions.checkIndex(builder, 0);
                List blocks = (List) first;
                Function1 callback = (Function1) second;
                int size = blocks.size();
                // The bound is taken before the loop, and the index is passed on only to paragraph
                // items.
                for (int index = 0; index < size; index++) {
                    TextBlock block = (TextBlock) blocks.get(index);
                    // Only the first segment supplies the text; a block whose lookup yields null,
                    // or whose text is blank, is skipped by the check below.
                    TextSegment segment = (TextSegment) ListUtils.getOrNull(block.segments, 0);
                    String text;
                    if (segment != null) {
                        text = segment.text;
                    } else {
                        text = null;
                    }
                    String style = block.style;
                    // Example: a PARAGRAPH block whose first segment reads Hi yields an item keyed
                    // Hi from ParagraphContentLambda with index 0, while a BULLETPOINT block with
                    // no segments yields nothing.
                    if (text == null || StringUtils2.isBlank(text)) {
                        continue;
                    }
                    ComposableLambdaImpl lambdaWrapper;
                    // The styles are tested in order. BULLETPOINT, PARAGRAPH_LINK,
                    // SUBHEADING_EMPHASIZED and SUBHEADING share GarvoriaScreenAction with
                    // selectors 6 to 9, and PARAGRAPH alone uses ParagraphContentLambda.
                    if (CollectionUtils4.areEqual(TextBlockStyle.BULLETPOINT, style)) {
                        lambdaWrapper = ComposableLambdaFactory.create(new GarvoriaScreenAction(text, callback, 6), 700667851);
                    } else if (CollectionUtils4.areEqual(TextBlockStyle.PARAGRAPH, style)) {
                        lambdaWrapper = ComposableLambdaFactory.create(new ParagraphContentLambda(text, callback, index, 0), -189396414);
                    } else if (CollectionUtils4.areEqual(TextBlockStyle.PARAGRAPH_LINK, style)) {
                        lambdaWrapper = ComposableLambdaFactory.create(new GarvoriaScreenAction(text, callback, 7), 387799299);
                    } else if (CollectionUtils4.areEqual(TextBlockStyle.SUBHEADING_EMPHASIZED, style)) {
                        lambdaWrapper = ComposableLambdaFactory.create(new GarvoriaScreenAction(text, callback, 8), 964995012);
                    } else if (!CollectionUtils4.areEqual(TextBlockStyle.SUBHEADING, style)) {
                        continue;
                    } else {
                        lambdaWrapper = ComposableLambdaFactory.create(new GarvoriaScreenAction(text, callback, 9), 1542190725);
                    }
                    // Because the text is the key, two blocks with identical text receive
                    // identical keys.
                    builder.addItem(text, text, text, lambdaWrapper);
                }
                break;
            }
            case 13: {
                FrameBuilder builder = IteratorUtils.asCheckedValue(next);
                // Case 13 adds the fixed title item and then the suggested usernames item, in that
                // order.
                builder.addItem("title", "title", "title", TransformHolder.title);
                Object listener = second;
                Object owner = first;
                content = ComposableLambdaFactory.create(new ComposeContentLambda8(0, owner, listener), -267288491); key = "suggested_usernames"; builder.addItem(key, key, key, content);
                break;
            }
            case 14: {
                FrameBuilder builder = IteratorUtils.asCheckedValue(next);
                ItemList2 suggestions = (ItemList2) second;
                // Keys come from a PredicateDispatcher, and addTypedItems also takes a content
                // type function from ImageUrlFactory.
                PredicateDispatcher keys = IteratorUtils.newPredicateDispatcher(92);
                Function1 effects = (Function1) first;
                ComposableLambdaImpl itemContent = ComposableLambdaFactory.create(new ComposeLambda13(effects, suggestions, 13), 2054747599);
                builder.addTypedItems("slide_chat_mentions_typeahead_suggestions", keys, ImageUrlFactory.dispatchFunction(279), itemContent, suggestions);
                break;
            }
            case 15: {
                // Case 15 reads the argument as a query string and runs the search on the
                // CreateChatState in second.
                String query = CollectionUtils4.asString(next);
                AbstractCollection results = ((CreateChatState) second).search(query);
                boolean empty = results.isEmpty();
                SearchResultCallback callback = (SearchResultCallback) first;
                // Exactly one callback method runs on each call: onEmpty for no results, otherwise
                // onResults; both paths return Unit.
                if (empty) {
                    callback.onEmpty();
                    break;
                }
                // The results are copied one at a time into a new ArrayList, so the callback gets
                // a list rather than the collection the search returned.
                ArrayList resultList = CollectionUtils4.newArrayList();
                Iterator iterator = results.iterator();
                while (iterator.hasNext()) {
                    UiHelpers.addNext(resultList, iterator);
                }
                callback.onResults(resultList);
                break;
            }
            case 16: {
                // Case 16 maps the chats in the state that CollectionUtils4.valueOf gives for
                // second, then hands the mapped list to the callback in first.
                SelectionCallback callback = (SelectionCallback) this.first;
                ChatSearchState chatSearchState = (ChatSearchState) CollectionUtils4.valueOf(second);
                List chats = chatSearchState.chats;
                // The list is created for the chat list, and each chat is added through
                // BooleanHelper.addMapped in index order.
                ArrayList mappedChats = CollectionUtils4.newArrayListFor(chats);
                int size = chats.size();
                for (int index = 0; index < size; index++) {
                    DraftState5 chat = (DraftState5) chats.get(index);
                    BooleanHelper.addMapped(chat, mappedChats);
                }
                // The argument of invoke is passed through unchanged as the callback's second
                // value.
                callback.invoke(ImmutableListFactory.toImmutableList(mappedChats), next);
                break;
            }
            case 17: {
                Function3 callback = (Function3) first;
                StateHolder5 chatSearchData = (StateHolder5) second;
                // Case 17 ignores the argument; it reads chats, query and selection through
                // IteratorUtils.stateOf, calling it once for each of the three values.
                List chats = IteratorUtils.stateOf(chatSearchData).chats;
                ArrayList arrayList = CollectionUtils4.newArrayList();
                Iterator iterator = chats.iterator();
                while (iterator.hasNext()) {
                    UiHelpers.addNext(arrayList, iterator);
                }
                // The chats are copied in iteration order and made immutable before the callback
                // runs.
                callback.invoke(ImmutableListFactory.toImmutableList(arrayList), IteratorUtils.stateOf(chatSearchData).query, IteratorUtils.stateOf(chatSearchData).selection);
                // The only branch that returns a disposable instead of Unit.
                return new NoOpDisposable(6);
            }
            case 18: {
                FrameBuilder builder = IteratorUtils.asCheckedValue(next);
                List rows = (List) second;
                Object owner = first;
                for (RevokeConsentRow revokeConsentRow : (List<RevokeConsentRow>) rows) {
                    // The row key joins category and id with an underscore; for category email and
                    // id 7 the key is email_7.
                    String rowKey = StringUtils.concat(revokeConsentRow.category, "_", revokeConsentRow.id);
                    ComposeContentLambda7 contentLambda7 = new ComposeContentLambda7(12, revokeConsentRow, owner);
                    builder.addItem(rowKey, rowKey, rowKey, ComposableLambdaFactory.create(contentLambda7, -1678993151));
                }
                break;
            }
            case 19: {
                FrameBuilder builder = IteratorUtils.asCheckedValue(next);
                StateHolder5 state = (StateHolder5) first;
                // While loading, only the loading_state item is added and the follower rows are
                // skipped entirely.
                if (((BindingState) state.getValue()).loading) {
                    builder.addItem("loading_state", "loading_state", "loading_state", ConfigFactories.loadingContent);
                    break;
                }
                // The state value is read again here, so the followers come from the holder's
                // current value at this point.
                ItemList2 followers = ((BindingState) state.getValue()).followers.items;
                MultiDispatchFunction contentTypes = new MultiDispatchFunction(37);
                Object listener = second;
                BooleanHelper.addIndexedItems(builder, "deactivated_followers", contentTypes, ComposableLambdaFactory.create(new LambdaDispatcher7(listener, 20), 1025085816), followers);
                break;
            }
            case 20: {
                FrameBuilder builder = IteratorUtils.asCheckedValue(next);
                // The intro and header items are always added first, whatever the profile list
                // holds.
                builder.addItem("intro", "intro", "intro", FunctionCache4.function14);
                // Unlike most items, the first argument here, header, differs from the key
                // accounts_header passed as the other two.
                builder.addItem("header", "accounts_header", "accounts_header", FunctionCache4.function15);
                ProfileNotificationsState state = (ProfileNotificationsState) second;
                ChannelRepository profiles = state.profiles;
                MultiDispatchFunction contentTypes = new MultiDispatchFunction(40);
                PredicateDispatcher keys = IteratorUtils.newPredicateDispatcher(267);
                Object listener = first;
                ComposableLambdaImpl itemContent = ComposableLambdaFactory.create(new LambdaDispatcher7(listener, 21), 499634769);
                builder.addItems("profile_notifications", keys, contentTypes, itemContent, profiles);
                // The end_of_content item is appended only when paging reports no more pages, so
                // it follows the last profile row.
                if (!state.paging.hasMore) {
                    content = ComposableLambdaFactory.create(new ComposableLambdaWrapperHolder(state, 16), 549293052); key = "end_of_content"; builder.addItem(key, key, key, content);
                }
                break;
            }
            case 21: {
                SearchHolder holder = (SearchHolder) next;
                Preconditions.requireNonNull(holder);
                ItemList2 results = (ItemList2) first;
                EmojiKeyFunction keyFunction = new EmojiKeyFunction(6);
                Object listener = second;
                ComposableLambdaImpl itemContent = ComposableLambdaFactory.create(new ComposeLambda12(listener, 30), 1322157263);
                // The fourth argument is null, and the rows are keyed by an EmojiKeyFunction.
                holder.addSpannedItems("emoji_search_result", keyFunction, ImageUrlFactory.dispatchFunction(274), null, itemContent, results);
                break;
            }
            case 22: {
                FrameBuilder builder = IteratorUtils.asCheckedValue(next);
                ItemList2 posts = (ItemList2) second;
                PredicateDispatcher keys = IteratorUtils.newPredicateDispatcher(373);
                DispatchFunction17 contentTypes = ImageUrlFactory.dispatchFunction(248);
                Function1 effects = (Function1) first;
                ComposableLambdaImpl itemContent = ComposableLambdaFactory.create(new ComposeLambda13(effects, posts, 19), -700291670);
                builder.addTypedItems("topics_tab_post_rows", keys, contentTypes, itemContent, posts);
                break;
            }
            case 23: {
                SearchHolder holder = (SearchHolder) next;
                Preconditions.requireNonNull(holder);
                PreviewGridSource source = (PreviewGridSource) this.first;
                // The source is cast to PreviewGridItems to reach its items, which are then
                // converted to an ItemList2.
                ItemList2 previewItems = ImmutableListFactory.toItemList(((PreviewGridItems) source).items);
                PredicateDispatcher keys = IteratorUtils.newPredicateDispatcher(446);
                PredicateDispatcher contentTypes = IteratorUtils.newPredicateDispatcher(447);
                Object listener = second;
                ComposableLambdaImpl itemContent = ComposableLambdaFactory.create(new ComposeLambda12(listener, 43), -1897163443);
                // Keys and content types come from two separate predicate dispatchers, and the
                // span argument is null.
                holder.addSpannedItems("preview_grid_item", keys, contentTypes, null, itemContent, previewItems);
                break;
            }
            case 24: {
                SearchHolder holder = (SearchHolder) next;
                Preconditions.requireNonNull(holder);
                ItemList2 reels = (ItemList2) second;
                ConverterFunction keyConverter = new ConverterFunction(44);
                Object listener = first;
                ComposableLambdaImpl itemContent = ComposableLambdaFactory.create(new LambdaDispatcher7(listener, 24), -1363408625);
                // Case 24 reads its reels from second and its listener from first, the reverse of
                // case 10, which uses the same content type function.
                holder.addItems("friendmap_reels", keyConverter, ImageUrlFactory.dispatchFunction(275), itemContent, reels);
                break;
            }
            case 25: {
                FrameBuilder builder = IteratorUtils.asCheckedValue(next);
                Object owner = first;
                Object listener = second;
                // Case 25 adds a single header item whose lambda captures both owner and listener.
                content = ComposableLambdaFactory.create(new SwitchLambda32(19, owner, listener), 1834618220); key = "remix_details_header"; builder.addItem(key, key, key, content);
                break;
            }
            case 26: {
                FrameBuilder builder = IteratorUtils.asCheckedValue(next);
                ItemList2 links = (ItemList2) first;
                // Every link row shares the same BioLinkLambdas.row content and is keyed through
                // IdentifierKey.
                BooleanHelper.addIndexedItems(builder, "previous_bio_link_row", new IdentifierKey(58), BioLinkLambdas.row, links);
                // The load-more footer is added after the rows and only when the state in second
                // reports more links.
                if (((BioLinksState) second).hasMore) {
                    content = BioLinkLambdas.loadMoreFooter; key = "previous_bio_links_load_more_footer";
                    builder.addItem(key, key, key, content);
                }
                break;
            }
            case 27: {
                FrameBuilder builder = IteratorUtils.asCheckedValue(next);
                ItemList2 thumbnails = (ItemList2) second;
                MultiDispatchFunction contentTypes = new MultiDispatchFunction(56);
                Object listener = first;
                ComposableLambdaImpl itemContent = ComposableLambdaFactory.create(new LambdaDispatcher7(listener, 25), 1812879348);
                BooleanHelper.addIndexedItems(builder, "carousel_thumbnail_list_items", contentTypes, itemContent, thumbnails);
                break;
            }
            case 28: {
                String message = CollectionUtils4.asString(next);
                // Case 28 builds text instead of adding items, and it returns that String rather
                // than Unit.
                String uploaderName = PublishHelper.getUploaderName((MediaFacts) this.first);
                // A missing uploader name falls back to the fixed default name.
                if (uploaderName == null) {
                    uploaderName = "fbuploader";
                }
                // No space follows the colon: uploader cam with message timeout yields cam upload
                // error:timeout.
                return StringUtils.concat(uploaderName, " upload error:", message);
            }
            case 29: {
                FrameBuilder builder = IteratorUtils.asCheckedValue(next);
                ItemList2 filters = (ItemList2) second;
                FieldFormatter keyFormatter = new FieldFormatter(70);
                Object listener = first;
                ComposableLambdaImpl itemContent = ComposableLambdaFactory.create(new ComposeLambdaDispatcher(listener, 39), -719078312);
                // Each applied filter pill is keyed through a FieldFormatter and drawn by a lambda
                // around the listener in first.
                BooleanHelper.addItems(builder, "music_search_applied_filter_pill", keyFormatter, itemContent, filters);
                break;
            }
            case 30: {
                FrameBuilder builder = IteratorUtils.asCheckedValue(next);
                List sections = (List) second;
                Object listener = first;
                // Counts the sections processed so far; only its zero value matters for layout.
                int offset = 0;
                for (Object element : sections) {
                    int nextOffset = offset + 1;
                    // Guards against the index overflowing past Integer.MAX_VALUE.
                    if (offset < 0) {
                        ThrowHelper.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    BuildInfoSection section = (BuildInfoSection) element;
                    // A divider is added before every section except the first. With sections A, B
                    // and C the order is A header and rows, B divider, B header and rows, C
                    // divider, C header and rows.
                    if (offset != 0) {
                        String dividerKey = StringUtils.append(section.name, ":divider");
                        builder.addItem("divider", dividerKey, dividerKey, Function3Holder2.mapper);
                    }
                    // Header and divider keys are the section name plus a fixed suffix, so two
                    // sections with the same name would share keys.
                    String headerKey = StringUtils.append(section.name, ":header");
                    builder.addItem("header", headerKey, headerKey, ComposableLambdaFactory.create(new ComposableLambdaWrapperHolder(section, 22), -1843211355));
                    ItemList2 rows = section.rows;
                    // The row keys come from a SwitchCallback2 built around the section, so each
                    // section supplies its own keys.
                    builder.addKeyedItems("build_info_row", new SwitchCallback2(section, 30), ImageUrlFactory.dispatchFunction(344), ComposableLambdaFactory.create(new dismissWrapper(listener, 13), -1516003657),
                            rows);
                    // The counter advances only after the section is fully added, so the zero
                    // check above holds for the first section alone.
                    offset = nextOffset;
                }
                break;
            }
            case 31: {
                SerpSectionBuilderSink sink = (SerpSectionBuilderSink) next;
                Preconditions.requireNonNull(sink);
                List items = (List) this.second;
                ConverterFunction keyConverter = new ConverterFunction(45);
                Object owner = first;
                NullProvider2 contentType = NullProvider2.INSTANCE;
                int size = items.size();
                // Case 31 is like case 0 but supplies keys from an IndexedInvoker2 and content
                // types from a SwitchFunction2 over the same list.
                sink.addItems(new IndexedInvoker2(12, items, keyConverter), new SwitchFunction2(6, items, contentType), ComposableLambdaFactory.create(new ListContentLambda(1, owner, items), 802480018), size);
                break;
            }
            case 32: {
                SearchHolder holder = (SearchHolder) next;
                Preconditions.requireNonNull(holder);
                StateSnapshot snapshot = (StateSnapshot) second;
                ChannelRepository reels = snapshot.items;
                UnifiedMapper keyMapper = new UnifiedMapper(81);
                UnifiedMapper contentTypeMapper = new UnifiedMapper(82);
                Object listener = first;
                // The reels come from the snapshot's items, and each row's content captures the
                // listener and the whole snapshot.
                holder.addSpannedItems("reels", keyMapper, contentTypeMapper, null, ComposableLambdaFactory.create(new DispatchingComposableLambda(36, listener, snapshot), 1275112695), reels);
                // The spinner is added after the reels and only while more are loading, so it
                // always trails the list.
                if (snapshot.loadingMore) {
                    holder.addItem("spinner", "spinner", "spinner", new CarouselActionFunction(54), ComposableLambdaFactory.create(new LeadAdsComposeLambda(23, snapshot, listener), 383714251));
                }
                break;
            }
            case 33: {
                ListenerRegistry5 registry = (ListenerRegistry5) next;
                Preconditions.requireNonNull(registry);
                Object listener = second;
                Object owner = first;
                // Case 33 adds a single composable built from owner and listener; cases 35, 41 and
                // 43 follow the same pattern with other lambda classes.
                ModifierChain2.addComposable(registry, new ComposeLambda18(38, owner, listener), 290370659);
                break;
            }
            case 34: {
                RowListScope scope = (RowListScope) next;
                Preconditions.requireNonNull(scope);
                List approvals = ((DismissState) second).actionedApprovals;
                Object listener = first;
                // One row is added per actioned approval, in list order.
                for (ApprovalItem approval : (List<ApprovalItem>) approvals) {
                    // The row key is the prefix followed by the approval id, so approval 9 gets
                    // actioned_approval_9; every row shares the type label actioned_approval_row.
                    scope.addRow(StringUtils.appendValue("actioned_approval_", approval.id), "actioned_approval_row",
                            ComposableLambdaFactory.create(new ComposeLambda32(27, approval, listener), 691243527));
                }
                break;
            }
            case 35: {
                ListenerRegistry5 registry = (ListenerRegistry5) next;
                Preconditions.requireNonNull(registry);
                Object owner = first;
                Object listener = second;
                ModifierChain2.addComposable(registry, new ComposableLambdaFunction(16, owner, listener), -1788263619);
                break;
            }
            case 36: {
                ListenerRegistry5 registry = (ListenerRegistry5) next;
                Preconditions.requireNonNull(registry);
                // Case 36 adds one composable per entry, each capturing the listener and that
                // entry.
                List entries = ((HatchSectionState) this.first).entries;
                Object listener = second;
                for (Object entry : entries) {
                    ModifierChain2.addComposable(registry, new ComposableLambdaFunction(17, listener, entry), 1704841429);
                }
                break;
            }
            case 37: {
                GridItemsScope scope = (GridItemsScope) next;
                Preconditions.requireNonNull(scope);
                List items = (List) this.first;
                int size = items.size();
                // Keys, content types and spans are all derived from the same items list, with
                // spans coming from a SwitchLambda11.
                FunctionDispatcher keys = new FunctionDispatcher(items, 18);
                SwitchLambda11 spans = new SwitchLambda11(items, 65);
                FunctionDispatcher contentTypes = new FunctionDispatcher(items, 19);
                Object listener = second;
                // The size is read before the call, so the grid gets one slot per item present at
                // that moment.
                scope.addItems(keys, contentTypes, spans, ComposableLambdaFactory.create(new IndexedContentLambda(6, items, listener), -956799493), size);
                break;
            }
            case 38: {
                ListenerRegistry5 registry = (ListenerRegistry5) next;
                Preconditions.requireNonNull(registry);
                Object owner = first;
                Object listener = second;
                // The two composables are added before the shared footer, so the footer comes
                // last.
                ModifierChain2.addComposable(registry, new ComposableLambdaFunction(20, owner, listener), -1745957186);
                ModifierChain2.addComposable(registry, new ComposableLambdaFunction(21, owner, listener), 719651943);
                registry.add(FooterLambdas.footer);
                break;
            }
            case 39: {
                ListenerRegistry5 registry = (ListenerRegistry5) next;
                Preconditions.requireNonNull(registry);
                Object owner = first;
                Object listener = second;
                // Five composables are added in a fixed order, each with its own selector, 22
                // through 26, and all of them capture owner and listener.
                ModifierChain2.addComposable(registry, new ComposableLambdaFunction(22, owner, listener), -654365465);
                ModifierChain2.addComposable(registry, new ComposableLambdaFunction(23, owner, listener), -2025939888);
                ModifierChain2.addComposable(registry, new ComposableLambdaFunction(24, owner, listener), 1797029999);
                ModifierChain2.addComposable(registry, new ComposableLambdaFunction(25, owner, listener), 1325032590);
                ModifierChain2.addComposable(registry, new ComposableLambdaFunction(26, owner, listener), 853035181);
                break;
            }
            case 40: {
                ListenerRegistry5 registry = (ListenerRegistry5) next;
                Preconditions.requireNonNull(registry);
                Object owner = first;
                Object listener = second;
                // Same pattern as case 39 with four composables, selectors 27 through 30.
                ModifierChain2.addComposable(registry, new ComposableLambdaFunction(27, owner, listener), 1464685510);
                ModifierChain2.addComposable(registry, new ComposableLambdaFunction(28, owner, listener), 93111087);
                ModifierChain2.addComposable(registry, new ComposableLambdaFunction(29, owner, listener), -378886322);
                ModifierChain2.addComposable(registry, new ComposableLambdaFunction(30, owner, listener), -850883731);
                break;
            }
            case 41: {
                ListenerRegistry5 registry = (ListenerRegistry5) next;
                Preconditions.requireNonNull(registry);
                Object owner = first;
                Object listener = second;
                // Case 41 adds a single composable built with ComposeContentLambda7 and selector
                // 30.
                ModifierChain2.addComposable(registry, new ComposeContentLambda7(30, owner, listener), 2058994318);
                break;
            }
            case 42: {
                ListenerRegistry5 registry = (ListenerRegistry5) next;
                Preconditions.requireNonNull(registry);
                // Case 42 reads its accounts from the object in second and its listener from
                // first.
                List accounts = ((ImageCacheKeyConverter) this.second).items;
                Object listener = first;
                // One composable is added per account, each capturing the listener and that
                // account.
                for (Object account : accounts) {
                    ModifierChain2.addComposable(registry, new LeadAdsComposeLambda(31, listener, account), 174107674);
                }
                break;
            }
            case 43: {
                ListenerRegistry5 registry = (ListenerRegistry5) next;
                Preconditions.requireNonNull(registry);
                Object listener = second;
                Object owner = first;
                ModifierChain2.addComposable(registry, new ComposeContentLambda7(34, owner, listener), 3467380);
                break;
            }
            case 44: {
                ListenerRegistry5 registry = (ListenerRegistry5) next;
                Preconditions.requireNonNull(registry);
                // Case 44 reads its list from second; the listener comes from first.
                List participants = (List) this.second;
                Object listener = first;
                // One composable is added per element of the list, so the count matches the list
                // size.
                for (Object participant : participants) {
                    ModifierChain2.addComposable(registry, new ComposableLambdaWrapper(listener, 52), 82210881);
                }
                break;
            }
            // Reached for every type outside 0 through 44; it expects a section sink and the list
            // in second.
            default: {
                SerpSectionBuilderSink sink = (SerpSectionBuilderSink) next;
                Preconditions.requireNonNull(sink);
                List items = (List) this.second;
                IdentifierKey keyFactory = new IdentifierKey(151);
                Object owner = first;
                int size = items.size();
                SwitchFunction2 contentTypes = new SwitchFunction2(24, items, keyFactory);
                ListIndexFunction keys = new ListIndexFunction(items, 31);
                // The row content lambda receives the item list twice along with owner, and
                // bindCallbacks gets the content types, keys and count.
                ActionStateHelper.bindCallbacks(sink, new ListRowContentLambda(3, owner, items, items),
                        contentTypes, keys, size);
                break;
            }
        }
        // Every case that ends with break returns Unit here; cases 17 and 28 have already returned
        // their own values.
        return Unit.INSTANCE;
    }
}
