/*
 * Runs one of two coroutine bodies chosen by kind. Kind 0 builds a note request from the captured
 * strings and the holder's session, then suspends once while it executes. Kind 1 never suspends.
 * It uses label as a start index, marks the search entries from that index as seen, and then
 * either selects the tapped item or trims the list and hands the selection on. Some fields change
 * meaning by kind: extra, entry and source hold the cache policy, session id and audience type in
 * kind 0, and the account, item and listener in kind 1.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.dalnera.direct.inbox.notes.data.api.NotesApi;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * Shared coroutine body: kind 0 publishes a note, kind 1 applies a search result selection.
 */
public final class DirectInboxCoroutine extends SuspendLambda
    implements SuspendFunction2 {
    public final int kind;
    public final Object owner;
    public final String rootPostId;
    public final String noteId;
    public final Object source;
    public final String text;
    public final String shareSetting;
    public final String textRanges;
    public final Object extra;
    public final String clientCreationTime;
    public final Object entry;
    /**
     * A resume point in kind 0. In kind 1 it is the start index set by the constructor and is
     * never changed.
     */
    public int label;

    /**
     * Note-publishing constructor. cachePolicy is stored in extra and sessionId in entry.
     */
    public DirectInboxCoroutine(InboxSource audienceType, SessionHolder holder, Integer cachePolicy,
                           Integer sessionId, String rootPostId, String noteId,
                           String text, String shareSetting, String textRanges, String clientCreationTime,
                           Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.owner = holder;
        this.rootPostId = rootPostId;
        this.noteId = noteId;
        this.source = audienceType;
        this.text = text;
        this.shareSetting = shareSetting;
        this.textRanges = textRanges;
        this.extra = cachePolicy;
        this.clientCreationTime = clientCreationTime;
        this.entry = sessionId;
    }

    /**
     * Selection constructor. startIndex goes into label, which kind 1 reads only as data.
     */
    public DirectInboxCoroutine(ItemListener listener, ItemModel3 item,
                           SerpViewModel2 viewModel, LinkedAccount account,
                           String rootPostId, String shareSetting,
                           String clientCreationTime, String text, String noteId, String textRanges,
                           Continuation continuation, int startIndex) {
        super(2, continuation);
        this.kind = 1;
        this.owner = viewModel;
        this.label = startIndex;
        this.entry = item;
        this.source = listener;
        this.rootPostId = rootPostId;
        this.shareSetting = shareSetting;
        this.clientCreationTime = clientCreationTime;
        this.text = text;
        this.noteId = noteId;
        this.textRanges = textRanges;
        this.extra = account;
    }

    /**
     * Copies the captured values into a new instance. Neither kind uses the argument.
     */
    @Override
    public final Continuation create(Object argument, Continuation continuation) {
        if (this.kind != 0) {
            SerpViewModel2 viewModel = (SerpViewModel2) this.owner;
            int startIndex = this.label;
            ItemModel3 item = (ItemModel3) this.entry;
            ItemListener listener = (ItemListener) this.source;
            String rootPostId = this.rootPostId;
            String shareSetting = this.shareSetting;
            String clientCreationTime = this.clientCreationTime;
            String text = this.text;
            String noteId = this.noteId;
            String textRanges = this.textRanges;
            LinkedAccount account = (LinkedAccount) this.extra;
            return new DirectInboxCoroutine(listener, item, viewModel, account, rootPostId, shareSetting,
                    clientCreationTime, text, noteId, textRanges, continuation, startIndex);
        }
        SessionHolder holder = (SessionHolder) this.owner;
        String rootPostId = this.rootPostId;
        String noteId = this.noteId;
        InboxSource audienceType = (InboxSource) this.source;
        String text = this.text;
        String shareSetting = this.shareSetting;
        String textRanges = this.textRanges;
        Integer cachePolicy = (Integer) this.extra;
        String clientCreationTime = this.clientCreationTime;
        Integer sessionId = (Integer) this.entry;
        return new DirectInboxCoroutine(audienceType, holder, cachePolicy, sessionId, rootPostId, noteId, text,
                shareSetting, textRanges, clientCreationTime, continuation);
    }

    /**
     * Runs the new instance from its start, with Unit as the first resume value.
     */
    @Override
    public final Object invoke(Object argument, Object continuation) {
        return ((DirectInboxCoroutine) CollectionUtils4.createContinuation(continuation, argument, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.kind != 0) {
            ResultKt.throwOnFailure(result);
            SerpViewModel2 viewModel = (SerpViewModel2) this.owner;
            MutableStateFlow entriesFlow = viewModel.entriesFlow;
            List entries = (List) entriesFlow.getValue();
            int index = this.label;
            int startIndex = index;
            // An index that is negative or not less than the size does nothing. For example, with
            // three entries an index of 3 just returns Unit.
            if (index >= 0 && index < entries.size()) {
                int size = entries.size();
                // Every entry from the selected position onwards is marked as seen
                for (; index < size; index++) {
                    viewModel.serpRepository.markItemSeen(((ItemModel3) entries.get(index)).itemId, viewModel.serpTab);
                    // Each marked entry's id is also sent to the event dispatcher.
                    viewModel.eventDispatcher.dispatch(((ItemModel3) entries.get(index)).itemId);
                }
                ItemModel3 item;
                // The direct selection path needs both a start index of 0 and a non-null item. Any
                // other start index takes the trimming path.
                if (startIndex == 0 && (item = (ItemModel3) this.entry) != null) {
                    ((ItemListener) this.source).onItemSelected(item);
                    MutableStateFlow selectionFlow = viewModel.selectionFlow;
                    // accept is retried with the latest value until it succeeds, so a concurrent
                    // update is never overwritten. Here it clears the selection to an empty set.
                    while (!selectionFlow.accept(selectionFlow.getValue(), EmptySet2.INSTANCE)) {
                    }

                    viewModel.currentEntry = item;
                    viewModel.onResultSelected.invoke(item);
                    MutableStateFlow currentEntries = viewModel.entriesFlow;
                    // The same retry loop replaces the entries with a list holding only the
                    // selected item.
                    while (!currentEntries.accept(currentEntries.getValue(), Collections.singletonList(item))) {
                    }

                    StateFlow activeResults = viewModel.activeResults;
                    TransformingFlow2 resultsFlow = new TransformingFlow2(activeResults, 8);
                    AnalyticsSessionHelper.postRunnable(viewModel, new CoroutineTask6(viewModel, null, 23), resultsFlow);
                    AnalyticsLogger logger = AnalyticsHolder.logger;
                    String itemId = item.itemId;
                    String itemName = item.itemName;
                    String searchSessionId = viewModel.searchSessionId;
                    String itemType = item.itemType;
                    String itemSource = item.itemSource;
                    String itemTag = item.itemTag;
                    int position = item.position;
                    UserSession session = viewModel.userSession;
                    // Logs the selection with the item's fields, a fixed 0 and "TOP", and two
                    // flags read from the session.
                    logger.logItemSelected(itemId, itemName, searchSessionId, itemType, "TOP", itemSource, itemTag, 0,
                            position, UserFlags.isEnabled(session), CoverUploadConfig.isCoverUploadEnabled(session));
                    Context context = viewModel.context;
                    Boolean isPinned = item.isPinned;
                    // Reads the account from the latest entry and loads the section with the
                    // item's pin state and page token.
                    viewModel.loadSection(context, SerpViewModel2.getLatestEntry(viewModel).account, isPinned, null,
                            item.pageToken, false);
                } else {
                    Object current;
                    // Replaces the entries with the result of dropItems on the current list and
                    // startIndex, retrying until the swap succeeds, then hands the selection to
                    // handleSelection.
                    while (!entriesFlow.accept(current = entriesFlow.getValue(),
                            ListUtils4.dropItems((Iterable) current, startIndex))) {
                    }

                    String rootPostId = this.rootPostId;
                    String shareSetting = this.shareSetting;
                    String clientCreationTime = this.clientCreationTime;
                    ItemListener listener = (ItemListener) this.source;
                    String text = this.text;
                    String noteId = this.noteId;
                    String textRanges = this.textRanges;
                    SerpViewModel2.handleSelection(null, listener, viewModel, (LinkedAccount) this.extra, rootPostId,
                            shareSetting, clientCreationTime, text, noteId, textRanges);
                }
            }
        } else {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Resuming after execute has nothing left to do except surface a failure.
            if (this.label != 0) {
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                SessionHolder holder = (SessionHolder) this.owner;
                UserSession session = holder.session;
                String rootPostId = this.rootPostId;
                String noteId = this.noteId;
                InboxSource audienceType = (InboxSource) this.source;
                String text = this.text;
                String shareSetting = this.shareSetting;
                String textRanges = this.textRanges;
                Integer cachePolicy = (Integer) this.extra;
                String clientCreationTime = this.clientCreationTime;
                Integer sessionId = (Integer) this.entry;
                // The callback is built from the note id and the holder.
                MappedStateCallback callback = new MappedStateCallback(noteId, holder, 19);
                // The session and arguments are checked before the request is built, so a bad
                // value fails here rather than inside execute.
                Preconditions.requireNonNull(session);
                Preconditions.checkIndex(rootPostId, 1);
                CollectionUtils4.validateRequest(noteId, audienceType, text);
                NoteRequest request = new NoteRequest();
                request.session = session;
                request.rootPostId = rootPostId;
                request.noteId = noteId;
                request.audienceType = audienceType;
                request.text = text;
                request.shareSetting = shareSetting;
                request.textRanges = textRanges;
                request.cachePolicy = cachePolicy;
                request.clientCreationTime = clientCreationTime;
                request.sessionId = sessionId;
                request.callback = callback;
                // The API is built from the same session that is set on the request.
                request.api = new NotesApi(session);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The label is set before execute, so a suspended request resumes into the path at
                // 619.
                this.label = 1;
                if (request.execute(this) == suspended) {
                    return suspended;
                }
            }
        }

        // Both kinds end with Unit. Kind 1 also ends with Unit when it returns without doing
        // anything for an out-of-range index.
        return Unit.INSTANCE;
    }
}
