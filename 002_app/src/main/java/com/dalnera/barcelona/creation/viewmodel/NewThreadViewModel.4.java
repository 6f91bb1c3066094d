/*
 * A view model for composing a new thread that keeps the composer state in a state holder and
 * derives rows, text entities and typeahead suggestions from it. buildItems turns posts into feed
 * rows. As it does so, it rebuilds the post and row model lookups and creates the media prefetcher
 * when none exists. Static helpers move or slice entities and spans to new offsets, pair an item
 * with its nearest earlier non-placeholder item, and collect selected option values. Typeahead
 * updates find the item named by the active query and push either built suggestions or an empty
 * list to the typeahead use case. Background work runs in the view model scope, and each new
 * observer or per-key token job receives a handle derived from the job it replaces.
 */
package com.dalnera.barcelona.creation.viewmodel;

import android.content.Context;
import com.dalnera.barcelona.closethreads.data.CloseThreadsRosterRepository;
import com.dalnera.barcelona.creation.drafts.data.DraftsPreviewRepository;
import com.dalnera.barcelona.creation.drafts.data.ServerDraftRepository;
import com.dalnera.barcelona.creation.model.EditsSharePayload;
import com.dalnera.barcelona.creation.nux.data.ComposerNuxRepository;
import com.dalnera.common.session.UserSession;
import support.ActionLaunchers;
import support.AnalyticsLogger;
import support.AnalyticsModule;
import support.AppContext;
import support.ArrayAdds;
import support.AttachmentController;
import support.AttachmentFilter;
import support.AudienceHelper;
import support.AudioController;
import support.AudioHelper;
import support.BaseViewModel;
import support.CapacityLimit;
import support.CaptionState;
import support.CardStateMapper;
import support.CarouselHelper;
import support.CollectionAdds;
import support.CollectionChecks;
import support.ComposerAction;
import support.ComposerItem;
import support.ComposerModeStore;
import support.ComposerSession;
import support.ComposerState;
import support.ConfirmAction;
import support.CoreUtils;
import support.DismissAction;
import support.DraftSaver;
import support.EmptyLists;
import support.Equality;
import support.ErrorController;
import support.EventHelper;
import support.FeedRow;
import support.ImmutableCollections;
import support.ItemList;
import support.ItemMatchers;
import support.ItemSlice;
import support.ItemText;
import support.JobChains;
import support.JobHandle;
import support.Launcher;
import support.ListUtils;
import support.MapBuilders;
import support.MapUtils;
import support.Markers;
import support.MediaConfig;
import support.MediaPicker;
import support.MediaPrefetcher;
import support.ModelCallback;
import support.ModelScope;
import support.ObserverTask;
import support.Post;
import support.PostItemMapper;
import support.PostRow;
import support.PostState;
import support.PrefetchPolicy;
import support.PrefetchTracker;
import support.PreviewStore;
import support.PublicViewHelper;
import support.PublishCoordinator;
import support.Quote;
import support.QuoteInfo;
import support.RowModel;
import support.RowModelFactory;
import support.SecondaryAction;
import support.SelectionOption;
import support.SelectionState;
import support.StateAccess;
import support.StateHolder;
import support.SuggestionBuilder;
import support.SuggestionCallback;
import support.SuggestionRules;
import support.TagController;
import support.Task;
import support.TextChecks;
import support.TextEntity;
import support.TextRange;
import support.TextRanges;
import support.TextSpan;
import support.TextState;
import support.ThrowHelper;
import support.TokenRequest;
import support.TokenTasks;
import support.TypeaheadContext;
import support.TypeaheadContextProvider;
import support.TypeaheadQuery;
import support.ValuePair;
import support.ValueSet;
import support.ViewModelScopes;
import support.WorkHandle;

import dalvik.annotation.optimization.NeverInline;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class NewThreadViewModel extends BaseViewModel {
    public int caretPosition;
    public int draftCount;
    public int pendingCount;
    public int requestCount;
    public WorkHandle pendingWork;
    public CloseThreadsRosterRepository rosterRepository;
    public DraftsPreviewRepository draftsPreviewRepository;
    public ServerDraftRepository serverDraftRepository;
    public ComposerSession composerSession;
    public EditsSharePayload editsSharePayload;
    public EditsSharePayload savedEditsSharePayload;
    public ComposerModeStore composerModeStore;
    public ComposerNuxRepository composerNuxRepository;
    public AudioController audioController;
    public TagController tagController;
    public PreviewStore previewStore;
    public MediaPicker mediaPicker;
    public CashtagDraftRestoreUseCase cashtagDraftRestoreUseCase;
    public AttachmentController attachmentController;
    public PublicViewHelper publicViewHelper;
    public DearAlgoUseCase dearAlgoUseCase;
    public EditorTypeaheadUseCase editorTypeaheadUseCase;
    public CaptionState captionState;
    public CarouselHelper carouselHelper;
    public CardStateMapper cardStateMapper;
    public EventHelper eventHelper;
    public AudienceHelper audienceHelper;
    public AnalyticsLogger analyticsLogger;
    public AttachmentFilter attachmentFilter;
    public DraftSaver draftSaver;
    public PublishCoordinator publishCoordinator;
    /**
     * buildItems creates this only while it is null and only on a call that produced rows, so the
     * multi-post flag from that call is the one it keeps.
     */
    public MediaPrefetcher mediaPrefetcher;
    public ErrorController errorController;
    public UserSession userSession;
    public AnalyticsModule analyticsModule;
    public String entrySource;
    /**
     * Replaced on every buildItems call; maps each post id to its post, quoted posts included, in
     * the order the posts were met.
     */
    public Map postsById;
    /**
     * Replaced on every buildItems call; holds models only for visible rows whose post id is among
     * the posts given to that call.
     */
    public Map rowModelsByKey;
    /**
     * Maps a key to its running token job; replaceTokenJob overwrites the entry for a key with the
     * new job.
     */
    public Map tokenJobs;
    public AudioHelper audioHelper;
    /**
     * Holds the current ComposerState; getItems and the lookup helpers read its value each time
     * they are called rather than keeping a copy.
     */
    public StateHolder composerState;
    public boolean composerOpened;
    public boolean publishing;
    public boolean isActive;
    /**
     * Replaced by restartObserverJob, which hands the new task a handle derived from the job
     * stored here.
     */
    public Task observerJob;

    // Moves every entity by the offset and keeps only those whose text still matches at the new position.
    public static final List shiftEntities(String text, List entities, int offset) {
        // This first pass only moves the starts; lengths and texts are copied unchanged, so an
        // entity at 2 shifted by -3 gets start -1.
        ArrayList shifted = CoreUtils.newListSizedFor(entities);
        for (TextEntity entity : (List<TextEntity>) entities) {
            int start = entity.start + offset;
            String entityText = entity.text;
            int length = entity.length;
            shifted.add(new TextEntity(entityText, start, length));
        }
        ArrayList matching = CoreUtils.newList();
        Iterator iterator = shifted.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            TextEntity entity = (TextEntity) next;
            // Entities pushed before the start of the text are dropped at once; the -1 entity
            // above never reaches the text comparison.
            if (entity.start >= 0) {
                // Otherwise the substring at the shifted range must equal the stored text, so an
                // entity whose characters now lie elsewhere is removed; with no range, the
                // comparison is made against null.
                TextRange range = entity.rangeIn(text);
                String current;
                if (range != null) {
                    long packed = range.packed;
                    current = text.substring(TextRanges.startOf(packed), TextRange.endOf(packed));
                } else {
                    current = null;
                }
                if (Equality.areEqual(current, entity.text)) {
                    matching.add(next);
                }
            }
        }
        return matching;
    }

    // Returns the item with the given id paired with the closest earlier item that is not a placeholder.
    public static final ValuePair findWithPrevious(ComposerState state, String id) {
        ItemList items = state.items;
        // Linear search for the first item whose id matches; index ends as -1 when no item
        // matches.
        Iterator iterator = items.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (ItemMatchers.hasId(iterator.next(), id)) {
                break;
            }
            index++;
        }
        ComposerItem item = (ComposerItem) ListUtils.getOrNull(items, index);
        // A placeholder target yields null, as does a target with no earlier non-placeholder item.
        if (item != null && !item.placeholder) {
            ItemSlice before = items.slice(0, index);
            // Walks the items before the target from nearest to farthest, skipping placeholders.
            // For items [A, placeholder, B] and the id of B, the walk passes the placeholder and
            // pairs B with A. A target at index 0 has an empty slice and returns null.
            ListIterator reverse = before.listIterator(before.size());
            Object previous;
            do {
                if (!reverse.hasPrevious()) {
                    return null;
                }
                previous = reverse.previous();
            } while (((ComposerItem) previous).placeholder);
            if (previous != null) {
                return CoreUtils.pairOf(item, previous);
            }
        }
        return null;
    }

    public static final ValuePair findWithPreviousSynced(NewThreadViewModel model, String id) {
        StateHolder state = model.composerState;
        // With no items the method returns null without searching.
        boolean hasItems = StateAccess.currentState(state).hasItems();
        ValuePair result = null;
        if (hasItems) {
            ValuePair pair = findWithPrevious(StateAccess.currentState(state), id);
            if (pair != null) {
                ComposerItem previous = (ComposerItem) pair.second;
                // Both items of the pair go through syncItem, the target first and then its
                // earlier neighbour, before anything is returned.
                syncItem(model, id);
                syncItem(model, previous.id);
                // The lookup is repeated on the state read after both syncs, so the returned pair
                // comes from that later read and not from the first result.
                result = findWithPrevious(StateAccess.currentState(state), id);
            }
        }
        return result;
    }

    /**
     * Reads the holder's value at call time and casts it to ComposerState; each call performs a
     * new read.
     */
    @NeverInline
    public static ItemList getItems(NewThreadViewModel model) {
        return ((ComposerState) model.composerState.getValue()).items;
    }

    // Builds the rows for the given posts and refreshes the post and row model lookups.
    public static final ItemList buildItems(NewThreadViewModel model, List posts) {
        UserSession session = model.userSession;
        // The multi-post flag is kept as 0 or 1 so that it can also be compared with the post
        // count below.
        int multiPost = CoreUtils.isMultiPost(posts, session) ? 1 : 0;
        List rows = CoreUtils.newList();
        for (Post post : (List<Post>) posts) {
            // Each post adds its mapped rows in post order; the last argument to toItems is false
            // on every call here.
            CollectionAdds.addAll(PostItemMapper.toItems(session, post, multiPost != 0, false), rows);
        }
        AbstractCollection adjustedRows = CoreUtils.newListSizedFor(rows);
        Iterator iterator = rows.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // index turns negative only after int overflow, and in that case an exception is
            // raised instead of continuing.
            if (index < 0) {
                CollectionChecks.throwIndexOverflow();
                throw ThrowHelper.createAndThrow();
            }
            FeedRow row = (FeedRow) next;
            // Post rows are copied only when the post count exceeds the flag. With one post and
            // flag 0 (1 > 0) they are copied; with one post and flag 1 (1 > 1 is false) they stay
            // as mapped. The copy marks only the row at index 0 as first.
            if (row instanceof PostRow && posts.size() > multiPost) {
                PostRow postRow = (PostRow) row;
                boolean first = false;
                if (index == 0) {
                    first = true;
                }
                row = PostRow.copy(null, postRow, null, null, null, null, null, 0, -1073741825, -1, 4095, false, first, false,
                        false);
            }
            adjustedRows.add(row);
            index = nextIndex;
        }
        ItemList items = ImmutableCollections.toImmutableList(adjustedRows);
        AbstractCollection withQuotes = CoreUtils.newList();
        Iterator postIterator = posts.iterator();
        while (postIterator.hasNext()) {
            Post post = (Post) postIterator.next();
            Post quoted = null;
            QuoteInfo quoteInfo = post.data.quoteInfo;
            // Each post is followed by the post it quotes, if any; addAllNonNull drops the null
            // slot when there is no quote.
            if (quoteInfo != null) {
                Quote quote = quoteInfo.getQuote();
                if (quote != null) {
                    quoted = quote.getPost();
                }
            }
            Post[] postAndQuote = {post, quoted};
            ArrayList nonNull = new ArrayList<>();
            ArrayAdds.addAllNonNull(nonNull, postAndQuote);
            CollectionAdds.addAll(nonNull, withQuotes);
        }
        AbstractMap byId = MapUtils.newLinkedHashMap(MapUtils.capacityFor(withQuotes));
        for (Object post : withQuotes) {
            // A repeated id keeps its first position in the linked map but takes the later post as
            // its value.
            byId.put(((Post) post).data.id, post);
        }
        model.postsById = byId;
        AbstractCollection positions = CoreUtils.newListSizedFor(posts);
        int position = 0;
        for (Object post : posts) {
            int nextPosition = position + 1;
            if (position < 0) {
                CollectionChecks.throwIndexOverflow();
                throw ThrowHelper.createAndThrow();
            }
            String id = ((Post) post).data.id;
            Integer boxedPosition = position;
            // Positions count only the given posts, not quoted ones: posts [p, q] map p to 0 and q
            // to 1.
            positions.add(new ValuePair(id, boxedPosition));
            position = nextPosition;
        }
        Map positionById = MapBuilders.toMap(positions);
        RowModelFactory factory = RowModelFactory.getInstance(session);
        // The prefetcher is created only when this call produced rows and none exists yet; an
        // empty call leaves it null.
        if (!items.isEmpty() && model.mediaPrefetcher == null) {
            AnalyticsModule module = model.analyticsModule;
            MediaConfig config = MediaConfig.getDefault();
            Markers.mark(514);
            PrefetchPolicy policy = new PrefetchPolicy(session, null);
            PrefetchTracker tracker = new PrefetchTracker(session);
            Context context = AppContext.get();
            CapacityLimit limit = new CapacityLimit(60);
            model.mediaPrefetcher = new MediaPrefetcher(context, null, null, tracker, null, session, module, null, null, config,
                    null, policy, limit, null, null, null, null, multiPost != 0);
        }
        AbstractCollection visibleRows = CoreUtils.newList();
        Iterator rowIterator = items.iterator();
        while (rowIterator.hasNext()) {
            Object row = rowIterator.next();
            // Hidden rows remain in the returned list but get no row model.
            if (!((FeedRow) row).getVisibility().hidden) {
                visibleRows.add(row);
            }
        }
        AbstractCollection rowModels = CoreUtils.newList();
        for (FeedRow row : (AbstractCollection<FeedRow>) visibleRows) {
            String postId = row.getPostId();
            Number postPosition = (Number) positionById.get(postId);
            // Rows whose post id is not among the given posts get no row model.
            if (postPosition != null) {
                int intPosition = postPosition.intValue();
                Post last = (Post) ListUtils.lastOrNull(posts);
                // notLast is false for every row of the final post, since the comparison is by
                // post id and not by row.
                boolean notLast = !Equality.areEqual(postId, last != null ? last.data.id : null);
                PostState state = row.getPostState();
                boolean pinned = state.pinned;
                RowModel rowModel = factory.create(row, null, null, null, null, state.viewerState, null, null, null, null,
                        state.replyInfo, state.quoteInfo, null, intPosition, notLast, pinned, false, false);
                String key = row.getKey();
                rowModels.add(new ValuePair(key, rowModel));
            }
        }
        // The map is replaced, not merged, so models from earlier calls are dropped.
        model.rowModelsByKey = MapBuilders.toMap(rowModels);
        return items;
    }

    // Keeps the spans that lie fully inside the range and makes their start relative to it.
    public static final ItemList sliceSpans(List spans, int start, int length) {
        AbstractCollection inRange = CoreUtils.newList();
        for (Object next : spans) {
            TextSpan span = (TextSpan) next;
            int spanStart = span.start;
            // A span is kept only when its start is at or after the range start and start +
            // length is at most the range end. For a range at 10 of length 20, a span at 12 of
            // length 5 gives 17 ≤ 30, so it is kept and moves to start 2. A span at 26 of length 5
            // gives 31, so it is dropped.
            if (spanStart >= start && spanStart + span.length <= start + length) {
                inRange.add(next);
            }
        }
        AbstractCollection shifted = CoreUtils.newListSizedFor(inRange);
        for (TextSpan span : (AbstractCollection<TextSpan>) inRange) {
            // Copies are made only after filtering, so spans outside the range are never copied,
            // and the result is an immutable list.
            shifted.add(TextSpan.copy(span, null, span.start - start, 0, 509));
        }
        return ImmutableCollections.toImmutableList(shifted);
    }

    public static final ValueSet selectedValues(SelectionState state) {
        List options = state.options;
        ArrayList selected = CoreUtils.newList();
        // Keeps the selected options in their order; with none selected the result is an empty
        // set.
        for (Object option : options) {
            if (((SelectionOption) option).selected) {
                selected.add(option);
            }
        }
        AbstractCollection values = CoreUtils.newListSizedFor(selected);
        Iterator iterator = selected.iterator();
        while (iterator.hasNext()) {
            // Values are gathered into a set, so two selected options that share a value
            // contribute it once.
            values.add(((SelectionOption) iterator.next()).value);
        }
        return ImmutableCollections.toImmutableSet(values);
    }

    private final void updateTypeahead() {
        ItemList items = getItems(this);
        Iterator iterator = items.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            // Finds the item that the active typeahead query points to, reading the query's
            // current value on each iteration.
            if (StateAccess.nextItem(iterator).id.equals(((TypeaheadQuery) editorTypeaheadUseCase.activeQuery.getValue()).itemId)) {
                break;
            }
            index++;
        }
        ComposerItem item = (ComposerItem) ListUtils.getOrNull(items, index);
        // A missing or placeholder item clears the suggestions instead.
        if (item != null && !item.placeholder) {
            // Both flags are computed from a fresh read of the items, not from the list captured
            // above.
            boolean dearAlgoEnabled = dearAlgoUseCase.isEnabledFor(getItems(this));
            boolean dearAlgoShown = dearAlgoUseCase.isShownFor(getItems(this));
            boolean anyWithContent = false;
            if (!(items instanceof Collection) || !items.isEmpty()) {
                Iterator itemIterator = items.iterator();
                while (itemIterator.hasNext()) {
                    ComposerItem other = StateAccess.nextItem(itemIterator);
                    // anyWithContent becomes true at the first non-placeholder item whose text has
                    // content under the current active flag, and the scan stops there.
                    if (!other.placeholder && TextChecks.hasContent(ItemText.textOf(other), isActive)) {
                        anyWithContent = true;
                        break;
                    }
                }
            }
            TextState textState = item.textState;
            String text = textState.content.value;
            // The decision depends on the mapper's config, the focused item's text and isActive.
            boolean suggest = SuggestionRules.shouldSuggest(cardStateMapper.config, text, isActive);
            // The provider bundles the item, index and flags; applyTypeaheadResult invokes it only
            // when it goes on to build suggestions.
            applyTypeaheadResult(textState, item, new TypeaheadContextProvider(item, this, index, 0, dearAlgoEnabled,
                    dearAlgoShown, anyWithContent, suggest), index);
            return;
        }
        editorTypeaheadUseCase.setSuggestions(EmptyLists.EMPTY);
    }

    private final void restartObserverJob() {
        // Does nothing while inactive, so observerJob keeps its old value; otherwise the handle is
        // taken from the current job before the field is overwritten.
        if (isActive) {
            JobHandle previous = JobChains.previousOf(observerJob);
            ModelScope scope = ViewModelScopes.of(this);
            observerJob = Launcher.launch(new ObserverTask(this, previous, 20), scope);
        }
    }

    public static final void handleAction(Context context, NewThreadViewModel model, ComposerAction action) {
        // Only confirm, secondary and dismiss actions are handled, and any other action throws.
        // Dismiss passes true to onDismiss.
        if (action.equals(ConfirmAction.INSTANCE)) {
            model.onConfirm(context);
            return;
        }
        if (action.equals(SecondaryAction.INSTANCE)) {
            ActionLaunchers.launchSecondary(context, model, ViewModelScopes.of(model), 36);
            return;
        }
        if (!action.equals(DismissAction.INSTANCE)) {
            throw CoreUtils.noWhenBranchMatched();
        }
        model.onDismiss(true);
    }

    // Starts a new job for the key; the job receives the previous one for that key.
    @NeverInline
    private final void replaceTokenJob(TokenRequest request, String key) {
        Map jobs = tokenJobs;
        JobHandle previous = JobChains.previousOf((Task) jobs.get(key));
        ModelScope scope = ViewModelScopes.of(this);
        // The put overwrites the stored job for this key, so tokenJobs holds one job per key and
        // entries for other keys stay untouched.
        jobs.put(key, Launcher.launch(TokenTasks.create(request, this, key, previous, 16), scope));
    }

    private final void applyTypeaheadResult(TextState textState, ComposerItem item, Function0 contextProvider, int index) {
        // This position comes from itemIndexOf, separately from the index the caller passes in,
        // and is null when the item cannot be found.
        Number position = itemIndexOf(this, item.id);
        UserSession session;
        ItemList suggestions;
        // Suggestions are built only when the item has a position, the config check passes and the
        // text is not restricted. session is assigned inside the condition and is used only in
        // that branch.
        if (position != null && CoreUtils.isEnabled(CoreUtils.configOf(session = userSession), 36333370329822549L)
                && !isRestricted(textState.content.value)) {
            boolean active = isActive;
            int intPosition = position.intValue();
            // Invoking the provider here means the typeahead context is built only after the
            // checks above pass.
            suggestions = SuggestionBuilder.build(textState, (TypeaheadContext) contextProvider.invoke(), session,
                    new ModelCallback(this, 28), new SuggestionCallback(index, 9, item, textState, position, this),
                    intPosition, active);
        } else {
            // Any failed check publishes an empty list, which replaces earlier suggestions.
            suggestions = EmptyLists.EMPTY;
        }
        editorTypeaheadUseCase.setSuggestions(suggestions);
    }
}
