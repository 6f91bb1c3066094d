/*
 * Routes each value a flow emits through one of many unrelated handlers, chosen by the kind fixed
 * at construction. owner and target hold the two objects a handler works on, and each case casts
 * them to the types it needs. Suspending handlers keep a continuation frame whose label tells a
 * first call (0) from a resume (1). They set the label to 1 before calling a downstream emit, and
 * on resume they only finish. Some handlers build a new value and emit it to target, some forward
 * the input unchanged after a test, some hand the whole call to another collector or handler, and
 * the rest update view models, views or state holders without emitting. Every throwable leaves
 * emit unwrapped through rethrow.
 */
package app.ui;

import android.content.res.Resources;
import android.view.View;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.Summary;
import com.dalnera.barcelona.creation.quotepicker.implementation.QuotePickerViewModel;
import com.dalnera.barcelona.feed.common.data.BcnFeedRepository;
import com.dalnera.barcelona.feed.viewmodel.ShimmerUseCase;
import com.dalnera.barcelona.search.serp.viewmodel.SerpLiveChatUseCase;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.debug.devoptions.sandboxselector.SandboxSelectorFragment;
import com.dalnera.igds.components.peoplecell.IgdsPeopleCell;
import com.dalnera.model.reels.ReelItem;
import com.dalnera.tagging.activity.TaggingActivity;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Several flow collectors merged into one class; {@link #kind} selects the one that handles each value.
 */
public final class CoroutineStateMachine2 implements Qcj {
    /**
     * Set once in the constructor and final, so an instance runs the same handler on every emit.
     * Each value from 0 to 26 has its own case in emit, and any other value, negative ones
     * included, runs the default focus-window handler.
     */
    public final int kind;
    /**
     * Holds the object whose state the selected handler reads or writes. Each case that uses it
     * casts it to its own type, so a kind paired with the wrong owner fails with a
     * ClassCastException on the first emit, which rethrow passes on unchanged.
     */
    public final Object owner;
    /**
     * Most kinds treat this as the downstream Qcj that receives emitted or forwarded values. Some
     * cast it to other things instead: a QuoteFilter, a View, a Function0, a kpk handler, a
     * FunctionHolder, a ConfigurerHost, an ActionButtonsView, or plain data used when a load
     * fails.
     */
    public final Object target;

    /**
     * Parameters arrive as kind, target, owner, which is not the field order. Both objects are
     * typed Object, so swapping them at a call site still compiles and only fails at run time when
     * a case casts them.
     */
    public CoroutineStateMachine2(int kind, Object target, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    /**
     * Runs on the first-call path of most suspending cases. It passes the frame's result to
     * _3jz.A01 and then returns target as the collector that receives the next emit. Case 14 is
     * the exception: it calls CommonHelpers.checkResult and reads target directly.
     */
    public static Qcj resolveEmitter(CoroutineStateMachine2 coroutineStateMachine, Object result) {
        _3jz.A01(result);
        return (Qcj) coroutineStateMachine.target;
    }

    /**
     * Each case ends by breaking to one of the labelled blocks below, and that block picks the
     * tail. done returns Unit. delegated returns a suspended delegate result or Unit.
     * markAndForward and forwardValue emit the original input to forwardCollector.
     * markAndEmitValue and emitValue emit the computed value to collector. The markAnd variants
     * first set the frame label to 1; the plain variants rely on the case having set it already.
     */
    @Override
    public final Object emit(Object input, _2cf completion) {
        try {
            // Breaking out of done skips every emit and reaches the final return of Unit.INSTANCE.
            // Cases use it when a resumed frame has nothing left to do, when a filter rejects the
            // input, and after handlers that only have side effects.
            done: {
                _2et suspended;
                Object emitResult;
                // Leaving emitCalled means a downstream emit already ran and its result sits in
                // emitResult. Only the suspension test after this block decides whether to return
                // the marker or Unit.
                emitCalled: {
                    _2cd frame;
                    Qcj collector;
                    Object emitted;
                    // A break to emitValue assumes the case has already set its own frame label to
                    // 1. It therefore skips the label write that follows markAndEmitValue and goes
                    // straight to collector.emit with emitted and frame.
                    emitValue: {
                        EmitContinuation cont;
                        // A break to markAndEmitValue runs cont.label = 1 before the emit. If the
                        // downstream collector suspends, the later resume takes the label-1 path
                        // and finishes instead of running the handler again.
                        markAndEmitValue: {
                            _2cd forwardFrame;
                            Qcj forwardCollector;
                            // A break to forwardValue skips the forward label write. Case 15 uses
                            // it because it has already set its own frame's label to 1 and has put
                            // that frame in forwardFrame.
                            forwardValue: {
                                EmitContinuation forwardCont;
                                // A break to markAndForward sets forwardCont.label to 1 and then
                                // emits the unchanged input to forwardCollector. Cases 4, 8, 9, 10
                                // and 12 use it when their filter test passes.
                                markAndForward: {
                                    Object delegateResult;
                                    // Cases 7 and 13 reach this block after handing the call to
                                    // another emit or invoke with the caller's own completion.
                                    // They never build a frame, and the delegate's result decides
                                    // what emit returns.
                                    delegated: {
                                        FeedState feedState;
                                        // Case 10 enters here directly, and cases 8 and 9 arrive
                                        // through the tail after the switch. Both routes need
                                        // feedState set and forwardCont and forwardCollector
                                        // prepared before the shimmer test runs.
                                        shimmerCheck: {
                                            Object resumeValue;
                                            Object resumeResult;
                                            CollectorContinuation collectorCont;
                                            FlowEmitContinuation flowCont;
                                            // Every case either breaks to one of the labels above,
                                            // throws, or, for cases 8 and 9, falls out of the
                                            // switch into the shared FeedState emptiness test.
                                            switch (kind) {
                                                // Builds a GridState from a GridSource, remembering
                                                // the latest cover on the MediaGridRepository owner,
                                                // removing duplicate grid items by key, and emitting
                                                // the result to target.
                                                case 0:
                                                    {
                                                        int matches;
                                                        // Reuses the caller's frame only when it is an
                                                        // EmitContinuation tagged 14. Several cases share
                                                        // the EmitContinuation class and each uses its own
                                                        // tag, so a frame that belongs to another case is
                                                        // never mistaken for this one.
                                                        if (completion instanceof EmitContinuation) {
                                                            int continuationKind = ((EmitContinuation) completion).kind;
                                                            matches = 1;
                                                            if (continuationKind != 14) {
                                                                matches = 0;
                                                            }
                                                        } else {
                                                            matches = 0;
                                                        }
                                                        if (matches != 0) {
                                                            cont = (EmitContinuation) completion;
                                                            frame = cont;
                                                            int pendingLabel = cont.label;
                                                            // A set sign bit marks a resumed frame: clear it and reuse the frame.
                                                            if ((pendingLabel & 0x80000000) != 0) {
                                                                cont.label = pendingLabel - Integer.MIN_VALUE;
                                                            } else {
                                                                // A matching frame without the resume bit is not a
                                                                // resume of this call, so a new frame that wraps the
                                                                // caller's completion is created instead of
                                                                // overwriting the caller's state.
                                                                cont = EmitContinuation.create(this, completion, 14);
                                                                frame = cont;
                                                            }
                                                        } else {
                                                            // When completion is any other type, this call
                                                            // starts fresh and gets its own frame tagged 14,
                                                            // with the caller's completion wrapped inside it.
                                                            cont = EmitContinuation.create(this, completion, 14);
                                                            frame = cont;
                                                        }
                                                        // The result is read before the label test. On a
                                                        // resume it is whatever came back to the frame and
                                                        // is checked by _3jz.A01 below; on a first call it
                                                        // goes through resolveEmitter.
                                                        resumeResult = cont.result;
                                                        suspended = _2et.COROUTINE_SUSPENDED;
                                                        // Label 0 means the handler has not run yet. Label 1
                                                        // is the only state set before suspending, in the
                                                        // markAndEmitValue block, so any other value is a
                                                        // resume this method never arranged.
                                                        int label = cont.label;
                                                        if (label != 0) {
                                                            if (label != 1) {
                                                                // Throws whatever CommonHelpers.illegalResume
                                                                // returns rather than running the handler a second
                                                                // time with an unexpected label.
                                                                throw CommonHelpers.illegalResume();
                                                            }
                                                            // On resume the grid state was already emitted
                                                            // before the suspension, so the result is only
                                                            // passed to _3jz.A01 and emit returns Unit without
                                                            // building anything.
                                                            _3jz.A01(resumeResult);
                                                            break done;
                                                        }
                                                        // The collector is fixed before any owner state
                                                        // changes. A throw from resolveEmitter therefore
                                                        // leaves lastCover untouched.
                                                        collector = resolveEmitter(this, resumeResult);
                                                        GridSource source = (GridSource) input;
                                                        Media sourceMedia = source.media;
                                                        // Only a non-null media value overwrites lastCover,
                                                        // so later sources without media keep the last cover
                                                        // they were given. For example, a source with media
                                                        // M followed by one with null still yields cover
                                                        // info for M.
                                                        if (sourceMedia != null) {
                                                            ((MediaGridRepository) owner).lastCover = sourceMedia;
                                                        }
                                                        MediaGridRepository repository = (MediaGridRepository) owner;
                                                        Media cover = repository.lastCover;
                                                        CoverInfo coverInfo;
                                                        // Cover info is null only while the repository has
                                                        // never been given a media value. Otherwise its url,
                                                        // timestamp and media fields are filled from the
                                                        // remembered cover.
                                                        if (cover != null) {
                                                            ImageUrl url = MediaUrls.thumbnailUrl(cover);
                                                            long takenAt = cover.getTakenAt();
                                                            coverInfo = new CoverInfo();
                                                            coverInfo.url = url;
                                                            coverInfo.timestamp = takenAt;
                                                            coverInfo.media = cover;
                                                            // The volatile write comes after all three field
                                                            // assignments, so those plain writes are ordered
                                                            // before it under the Java memory model.
                                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        } else {
                                                            coverInfo = null;
                                                        }
                                                        Integer primaryCount = source.primaryCount;
                                                        java.util.Map itemsByKey = source.itemsByKey;
                                                        // Items come from the repository's order and filter
                                                        // applied to the source map. Deduplication happens
                                                        // afterwards on the built list, so the filter sees
                                                        // every entry.
                                                        List items = MediaGridRepository.buildItems(repository.order,
                                                                itemsByKey, repository.filter);
                                                        // Runs a LinkedHashSet of keys next to a result
                                                        // list. add returns false for a key already present,
                                                        // so the first item for each key wins and order is
                                                        // kept. For keys a, b, a, c the result holds the
                                                        // items for a, b and c in that order.
                                                        AbstractCollection seenKeys = CollectionHelpers.newLinkedHashSet();
                                                        AbstractCollection uniqueItems = CommonHelpers.newArrayList();
                                                        for (Object element : items) {
                                                            GridItem gridItem = (GridItem) element;
                                                            String key;
                                                            if (gridItem instanceof TextKeyItem) {
                                                                key = ((TextKeyItem) gridItem).key;
                                                            } else if (!(gridItem instanceof IdKeyItem)) {
                                                                ReelItem reelItem = gridItem.reelItem;
                                                                if (reelItem == null) {
                                                                    // A missing reel item or media aborts the whole emit
                                                                    // with the throwable from requiredValueMissing,
                                                                    // which reaches the caller through rethrow. No
                                                                    // partial state is emitted.
                                                                    throw MiscHelpers.requiredValueMissing();
                                                                }
                                                                Media media = reelItem.media;
                                                                if (media == null) {
                                                                    throw MiscHelpers.requiredValueMissing();
                                                                }
                                                                key = media.details.id;
                                                            } else {
                                                                key = ((IdKeyItem) gridItem).key;
                                                            }
                                                            if (seenKeys.add(key)) {
                                                                uniqueItems.add(element);
                                                            }
                                                        }
                                                        // The deduplicated list is passed through _9bq.A00,
                                                        // and that result is what goes into GridState. The
                                                        // selection set is passed through _9bq.A02 the same
                                                        // way a few lines down.
                                                        _4nI immutableItems = _9bq.A00(uniqueItems);
                                                        Integer secondaryCount = source.secondaryCount;
                                                        String sourceLabel = source.label;
                                                        boolean editing = source.editing;
                                                        java.util.Set selection = source.selection;
                                                        _9eu immutableSelection = _9bq.A02(selection);
                                                        boolean loading = source.loading;
                                                        int count = source.count;
                                                        LayoutMode layout = source.layout;
                                                        boolean gridEditing;
                                                        // gridEditing is true only when the source is
                                                        // editing and its layout is exactly LayoutMode.GRID.
                                                        // Editing in any other layout, or not editing at
                                                        // all, gives false.
                                                        if (editing) {
                                                            LayoutMode grid = LayoutMode.GRID;
                                                            gridEditing = true;
                                                            if (layout != grid) {
                                                                gridEditing = false;
                                                            }
                                                        } else {
                                                            gridEditing = false;
                                                        }
                                                        // hasSelection comes from the raw selection set, not
                                                        // from its converted copy, so an empty selection
                                                        // gives false.
                                                        boolean hasSelection = !selection.isEmpty();
                                                        emitted = new GridState(coverInfo, primaryCount, secondaryCount,
                                                                sourceLabel, immutableItems, immutableSelection, count,
                                                                editing, loading, gridEditing, hasSelection);
                                                        // Goes through markAndEmitValue, so the frame label
                                                        // is set to 1 before the GridState is emitted to the
                                                        // collector chosen earlier.
                                                        break markAndEmitValue;
                                                    }
                                                // Passes target and owner to CommonHelpers.consume
                                                // and returns Unit. It never reads input or
                                                // completion and never emits.
                                                case 1:
                                                    CommonHelpers.consume(target);
                                                    CommonHelpers.consume(owner);
                                                    break done;
                                                // Filters a feed down to quote items, removes
                                                // duplicates by key, may adjust the load status, and
                                                // writes the result into the QuotePickerViewModel
                                                // state slot chosen by the filter. It emits nothing
                                                // downstream and uses no continuation.
                                                case 2:
                                                    {
                                                        // The input is a C3U whose A00 holds the LoadState
                                                        // and whose A01 holds the FeedState for the current
                                                        // page.
                                                        C3U pair = (C3U) input;
                                                        LoadState loadState = (LoadState) pair.A00;
                                                        FeedState feed = (FeedState) pair.A01;
                                                        QuotePickerViewModel model = (QuotePickerViewModel) owner;
                                                        List items = feed.items;
                                                        // Keeps only QuoteItem entries, in their original
                                                        // order, before prepareItems reshapes them.
                                                        ArrayList quoteItems = CommonHelpers.newArrayList();
                                                        for (Object item : items) {
                                                            if (item instanceof QuoteItem) {
                                                                quoteItems.add(item);
                                                            }
                                                        }
                                                        List prepared = QuotePickerViewModel.prepareItems(quoteItems);
                                                        // Removes duplicates by getKey after preparation,
                                                        // keeping the first item for each key, the same way
                                                        // case 0 does for grid items.
                                                        AbstractCollection seenKeys = CollectionHelpers.newLinkedHashSet();
                                                        AbstractCollection uniqueItems = CommonHelpers.newArrayList();
                                                        for (Object item : prepared) {
                                                            if (seenKeys.add(((QuoteItem) item).getKey())) {
                                                                uniqueItems.add(item);
                                                            }
                                                        }
                                                        _4nI immutableItems = _9bq.A00(uniqueItems);
                                                        QuoteFilter filter = (QuoteFilter) target;
                                                        // Reports Loading instead of Loaded when learnMore
                                                        // is set, the raw feed list is empty and countFor
                                                        // gives a positive count for this filter. For
                                                        // example, learnMore true, status Loaded, no items
                                                        // and a count of 3 gives Loading. If any of those
                                                        // conditions fails, the incoming status passes
                                                        // through unchanged.
                                                        LoadStatus status = model.learnMore
                                                                && loadState.status == LoadStatus.Loaded
                                                                && items.isEmpty()
                                                                && QuotePickerViewModel.countFor(model, filter) > 0
                                                                        ? LoadStatus.Loading
                                                                        : loadState.status;
                                                        // endOfList comes from the feed, not from the
                                                        // incoming LoadState. The rebuilt LoadState keeps
                                                        // the details, message and action of the original.
                                                        boolean endOfList = feed.endOfList;
                                                        LoadState updated = LoadState.create(status, loadState.details,
                                                                loadState.message, loadState.action, endOfList);
                                                        ARP state = model.state;
                                                        Object current;
                                                        QuotePickerState next;
                                                        // Retry loop: each pass reads a fresh snapshot,
                                                        // builds next from it, and repeats until state.ANV
                                                        // accepts the pair. An update made elsewhere between
                                                        // read and write is therefore built on, not lost.
                                                        do {
                                                            Object snapshot;
                                                            current = snapshot = state.getValue();
                                                            QuotePickerState previous = (QuotePickerState) snapshot;
                                                            int ordinal = filter.ordinal();
                                                            // Ordinal 0 fills the first LoadState slot and the
                                                            // first list slot, ordinal 1 the second of each, and
                                                            // ordinal 2 the third. Each branch passes its own
                                                            // integer constant to copy along with the slots it
                                                            // fills.
                                                            if (ordinal != 0) {
                                                                if (ordinal != 1) {
                                                                    if (ordinal != 2) {
                                                                        // A filter with an ordinal beyond 2 throws the error
                                                                        // from noWhenBranchMatched before anything is
                                                                        // written to state.
                                                                        throw CommonHelpers.noWhenBranchMatched();
                                                                    }
                                                                    next = QuotePickerState.copy(null, null, updated, null,
                                                                            previous, null, null, null, null,
                                                                            immutableItems, null, 16247, false);
                                                                } else {
                                                                    next = QuotePickerState.copy(null, updated, null, null,
                                                                            previous, null, null, null, immutableItems,
                                                                            null, null, 16315, false);
                                                                }
                                                            } else {
                                                                next = QuotePickerState.copy(updated, null, null, null,
                                                                        previous, null, null, immutableItems, null, null,
                                                                        null, 16349, false);
                                                            }
                                                        } while (!state.ANV(current, next));
                                                        // Returns Unit straight away. The view model's state
                                                        // holder is the only output of this case.
                                                        break done;
                                                    }
                                                // Turns a FeedPage into a FeedState, keeping the
                                                // latest non-null cursor on the BcnFeedRepository
                                                // owner, and emits it to target using a frame tagged
                                                // 33.
                                                case 3:
                                                    {
                                                        int matches;
                                                        if (completion instanceof EmitContinuation) {
                                                            int continuationKind = ((EmitContinuation) completion).kind;
                                                            matches = 1;
                                                            if (continuationKind != 33) {
                                                                matches = 0;
                                                            }
                                                        } else {
                                                            matches = 0;
                                                        }
                                                        if (matches != 0) {
                                                            cont = (EmitContinuation) completion;
                                                            frame = cont;
                                                            int pendingLabel = cont.label;
                                                            if ((pendingLabel & 0x80000000) != 0) {
                                                                cont.label = pendingLabel - Integer.MIN_VALUE;
                                                            } else {
                                                                cont = EmitContinuation.create(this, completion, 33);
                                                                frame = cont;
                                                            }
                                                        } else {
                                                            cont = EmitContinuation.create(this, completion, 33);
                                                            frame = cont;
                                                        }
                                                        resumeResult = cont.result;
                                                        suspended = _2et.COROUTINE_SUSPENDED;
                                                        int label = cont.label;
                                                        if (label != 0) {
                                                            if (label != 1) {
                                                                throw CommonHelpers.illegalResume();
                                                            }
                                                            _3jz.A01(resumeResult);
                                                            break done;
                                                        }
                                                        collector = resolveEmitter(this, resumeResult);
                                                        FeedPage page = (FeedPage) input;
                                                        FeedCursor pageCursor = page.cursor;
                                                        // A page without a cursor leaves the repository's
                                                        // earlier cursor in place rather than clearing it.
                                                        if (pageCursor != null) {
                                                            ((BcnFeedRepository) owner).cursor = pageCursor;
                                                        }
                                                        List items = page.items;
                                                        AbstractCollection entries = CommonHelpers.newArrayList();
                                                        // Items that FeedItemMapper.map turns into null are
                                                        // dropped, so the entry count can be smaller than
                                                        // the page's item count.
                                                        for (FeedItem item : (List<FeedItem>) items) {
                                                            FeedEntry entry = FeedItemMapper.map(item);
                                                            if (entry != null) {
                                                                entries.add(entry);
                                                            }
                                                        }
                                                        _4nI immutableEntries = _9bq.A00(entries);
                                                        PageInfo pageInfo = page.pageInfo;
                                                        // The list counts as ended only when the page info
                                                        // has no next token; an empty token string still
                                                        // counts as more pages.
                                                        boolean endOfList = pageInfo.nextToken == null;
                                                        Integer totalCount = pageInfo.totalCount;
                                                        // The cursor is read back from the repository, not
                                                        // from the page. For example, page one with cursor
                                                        // C1 followed by page two with a null cursor gives
                                                        // two states that both carry C1.
                                                        FeedCursor cursor = ((BcnFeedRepository) owner).cursor;
                                                        emitted = new FeedState(null, cursor, null, totalCount, null, null,
                                                                null, null, immutableEntries, endOfList, false, false);
                                                        break markAndEmitValue;
                                                    }
                                                // Forwards a QuestionsUpdatedEvent unchanged, using
                                                // a frame tagged 35, only when one of its linked
                                                // accounts has the user id of the FeedViewModel
                                                // owner's session.
                                                case 4:
                                                    {
                                                        int matches;
                                                        if (completion instanceof EmitContinuation) {
                                                            int continuationKind = ((EmitContinuation) completion).kind;
                                                            matches = 1;
                                                            if (continuationKind != 35) {
                                                                matches = 0;
                                                            }
                                                        } else {
                                                            matches = 0;
                                                        }
                                                        if (matches != 0) {
                                                            forwardCont = (EmitContinuation) completion;
                                                            forwardFrame = forwardCont;
                                                            int pendingLabel = forwardCont.label;
                                                            if ((pendingLabel & 0x80000000) != 0) {
                                                                forwardCont.label = pendingLabel - Integer.MIN_VALUE;
                                                            } else {
                                                                forwardCont = EmitContinuation.create(this, completion, 35);
                                                                forwardFrame = forwardCont;
                                                            }
                                                        } else {
                                                            forwardCont = EmitContinuation.create(this, completion, 35);
                                                            forwardFrame = forwardCont;
                                                        }
                                                        resumeValue = forwardCont.result;
                                                        suspended = _2et.COROUTINE_SUSPENDED;
                                                        int label = forwardCont.label;
                                                        if (label != 0) {
                                                            if (label != 1) {
                                                                throw CommonHelpers.illegalResume();
                                                            }
                                                            _3jz.A01(resumeValue);
                                                            break done;
                                                        }
                                                        forwardCollector = resolveEmitter(this, resumeValue);
                                                        List accounts = ((QuestionsUpdatedEvent) input).accounts;
                                                        // An empty account list ends the call with Unit
                                                        // before any iterator is created.
                                                        if (accounts instanceof Collection && accounts.isEmpty()) {
                                                            break done;
                                                        }
                                                        Iterator iterator = accounts.iterator();
                                                        // Stops at the first account whose id equals the
                                                        // session user id. If the iterator runs out without
                                                        // a match, the call returns Unit and the event is
                                                        // not forwarded.
                                                        do {
                                                            if (!iterator.hasNext()) {
                                                                break done;
                                                            }
                                                        } while (!((LinkedAccount) iterator.next()).getUserId()
                                                                .equals(((FeedViewModel) owner).userSession.userId));
                                                        // A match goes to markAndForward, which sets the
                                                        // forward frame's label to 1 and passes the original
                                                        // event to target.
                                                        break markAndForward;
                                                    }
                                                // Recomputes the position of every product section
                                                // from the feed's focus windows, rebuilds the
                                                // FeedState with those items, and emits a
                                                // FeedItemState carrying the focus-window title,
                                                // using a frame tagged 39.
                                                case 5:
                                                    {
                                                        int matches;
                                                        if (completion instanceof EmitContinuation) {
                                                            int continuationKind = ((EmitContinuation) completion).kind;
                                                            matches = 1;
                                                            if (continuationKind != 39) {
                                                                matches = 0;
                                                            }
                                                        } else {
                                                            matches = 0;
                                                        }
                                                        if (matches != 0) {
                                                            cont = (EmitContinuation) completion;
                                                            frame = cont;
                                                            int pendingLabel = cont.label;
                                                            if ((pendingLabel & 0x80000000) != 0) {
                                                                cont.label = pendingLabel - Integer.MIN_VALUE;
                                                            } else {
                                                                cont = EmitContinuation.create(this, completion, 39);
                                                                frame = cont;
                                                            }
                                                        } else {
                                                            cont = EmitContinuation.create(this, completion, 39);
                                                            frame = cont;
                                                        }
                                                        resumeResult = cont.result;
                                                        suspended = _2et.COROUTINE_SUSPENDED;
                                                        int label = cont.label;
                                                        if (label != 0) {
                                                            if (label != 1) {
                                                                throw CommonHelpers.illegalResume();
                                                            }
                                                            _3jz.A01(resumeResult);
                                                            break done;
                                                        }
                                                        collector = resolveEmitter(this, resumeResult);
                                                        FeedState feed = (FeedState) input;
                                                        List items = feed.items;
                                                        // The new list is sized from the old one and
                                                        // receives one entry per input item, so order and
                                                        // count are kept; only product sections are
                                                        // replaced.
                                                        AbstractCollection updatedItems = ListHelpers.newSizedList(items);
                                                        for (ListItem item : (List<ListItem>) items) {
                                                            if (item instanceof ProductSectionItem) {
                                                                ProductSectionItem section = (ProductSectionItem) item;
                                                                // A section's position is the index of its key in
                                                                // focusWindows.keys. For keys [a, b, c], a section
                                                                // keyed b gets 1.
                                                                FocusWindowsInfo windows = feed.focusWindows;
                                                                int indexOf;
                                                                if (windows != null) {
                                                                    String key = ProductSectionKeys.keyOf(section);
                                                                    indexOf = windows.keys.indexOf(key);
                                                                } else {
                                                                    // Without focus windows the position is -1, which is
                                                                    // also what indexOf returns for a key not in the
                                                                    // list, so both cases look the same downstream.
                                                                    indexOf = -1;
                                                                }
                                                                Integer position = indexOf;
                                                                // Only the section's position changes. Its key,
                                                                // title and entries are copied into the new item.
                                                                item = ProductSectionItem.create(section.key, section.title,
                                                                        section.entries, position);
                                                            }
                                                            updatedItems.add(item);
                                                        }
                                                        _4nI immutableItems = _9bq.A00(updatedItems);
                                                        boolean endOfList = feed.endOfList;
                                                        RefreshKey refreshKey = feed.refreshKey;
                                                        Integer totalCount = feed.totalCount;
                                                        FeedCursor cursor = feed.cursor;
                                                        boolean isPrefetch = feed.isPrefetch;
                                                        Integer limit = feed.limit;
                                                        Long timestamp = feed.timestamp;
                                                        String token = feed.token;
                                                        boolean isRefreshing = feed.isRefreshing;
                                                        Integer position = feed.position;
                                                        // Hands the rebuilt list to C4S.A0Y before it is
                                                        // placed into the new FeedState.
                                                        C4S.A0Y(immutableItems);
                                                        // Copies every scalar field from the incoming feed.
                                                        // The third constructor argument is passed as null,
                                                        // as in case 3.
                                                        FeedState trimmed = new FeedState(refreshKey, cursor, null,
                                                                totalCount, limit, position, timestamp, token,
                                                                immutableItems, endOfList, isPrefetch, isRefreshing);
                                                        FocusWindowsInfo windows = feed.focusWindows;
                                                        String title;
                                                        boolean hasLabel;
                                                        // hasLabel records whether focus windows were
                                                        // present. A null title with hasLabel true therefore
                                                        // means the windows carried no title, not that there
                                                        // were no windows.
                                                        if (windows != null) {
                                                            title = windows.title;
                                                            hasLabel = true;
                                                        } else {
                                                            title = null;
                                                            hasLabel = false;
                                                        }
                                                        emitted = new FeedItemState(trimmed, title, hasLabel);
                                                        break markAndEmitValue;
                                                    }
                                                // Fills in a missing label from the FeedController
                                                // owner's last bound state before emitting, using a
                                                // frame tagged 41.
                                                case 6:
                                                    {
                                                        int matches;
                                                        if (completion instanceof EmitContinuation) {
                                                            int continuationKind = ((EmitContinuation) completion).kind;
                                                            matches = 1;
                                                            if (continuationKind != 41) {
                                                                matches = 0;
                                                            }
                                                        } else {
                                                            matches = 0;
                                                        }
                                                        if (matches != 0) {
                                                            cont = (EmitContinuation) completion;
                                                            frame = cont;
                                                            int pendingLabel = cont.label;
                                                            if ((pendingLabel & 0x80000000) != 0) {
                                                                cont.label = pendingLabel - Integer.MIN_VALUE;
                                                            } else {
                                                                cont = EmitContinuation.create(this, completion, 41);
                                                                frame = cont;
                                                            }
                                                        } else {
                                                            cont = EmitContinuation.create(this, completion, 41);
                                                            frame = cont;
                                                        }
                                                        resumeResult = cont.result;
                                                        suspended = _2et.COROUTINE_SUSPENDED;
                                                        int label = cont.label;
                                                        if (label != 0) {
                                                            if (label != 1) {
                                                                throw CommonHelpers.illegalResume();
                                                            }
                                                            _3jz.A01(resumeResult);
                                                            break done;
                                                        }
                                                        collector = resolveEmitter(this, resumeResult);
                                                        FeedItemState itemState = (FeedItemState) input;
                                                        boolean hasLabel = itemState.hasLabel;
                                                        String itemLabel;
                                                        // When the incoming state carries its own label it
                                                        // is used as is, even if it is null.
                                                        if (hasLabel) {
                                                            itemLabel = itemState.label;
                                                        } else {
                                                            // Without a label the last value held by
                                                            // bindingResult supplies one. If bindingResult or
                                                            // its value is null, the label stays null.
                                                            nbm lastState = ((FeedController) owner).bindingResult;
                                                            if (lastState != null) {
                                                                FeedItemState latest = (FeedItemState) lastState.getValue();
                                                                if (latest != null) {
                                                                    itemLabel = latest.label;
                                                                } else {
                                                                    itemLabel = null;
                                                                }
                                                            } else {
                                                                itemLabel = null;
                                                            }
                                                        }
                                                        FeedState feed = itemState.feedState;
                                                        // Keeps the incoming hasLabel flag and feed state
                                                        // and swaps in only the resolved label, so a
                                                        // borrowed label is still marked as not coming from
                                                        // focus windows.
                                                        emitted = new FeedItemState(feed, itemLabel, hasLabel);
                                                        break markAndEmitValue;
                                                    }
                                                // Passes the feed state on to target only when it
                                                // differs from the one kept in the _2cj owner's A00
                                                // field, so repeated equal states are dropped.
                                                case 7:
                                                    {
                                                        FeedItemState itemState = (FeedItemState) input;
                                                        _2cj lastFeed = (_2cj) owner;
                                                        Object previous = lastFeed.A00;
                                                        FeedState feed = itemState.feedState;
                                                        // The comparison goes through C4S.areEqual. A00 is
                                                        // updated before the delegate runs, so a delegate
                                                        // that throws still leaves the new feed recorded.
                                                        if (!C4S.areEqual(previous, feed)) {
                                                            lastFeed.A00 = feed;
                                                            // The delegate receives the caller's own completion
                                                            // and no frame is built here, so its suspension
                                                            // marker is returned directly by the delegated
                                                            // block.
                                                            delegateResult = ((Qcj) target).emit(feed, completion);
                                                            break delegated;
                                                        }
                                                        break done;
                                                    }
                                                // Prepares a forward frame tagged 44 and then leaves
                                                // the switch. The shared tail casts the input to
                                                // FeedState, returns Unit for an empty item list,
                                                // and otherwise applies the shimmer test.
                                                case 8:
                                                    {
                                                        int matches;
                                                        if (completion instanceof EmitContinuation) {
                                                            int continuationKind = ((EmitContinuation) completion).kind;
                                                            matches = 1;
                                                            if (continuationKind != 44) {
                                                                matches = 0;
                                                            }
                                                        } else {
                                                            matches = 0;
                                                        }
                                                        if (matches != 0) {
                                                            forwardCont = (EmitContinuation) completion;
                                                            forwardFrame = forwardCont;
                                                            int pendingLabel = forwardCont.label;
                                                            if ((pendingLabel & 0x80000000) != 0) {
                                                                forwardCont.label = pendingLabel - Integer.MIN_VALUE;
                                                            } else {
                                                                forwardCont = EmitContinuation.create(this, completion, 44);
                                                                forwardFrame = forwardCont;
                                                            }
                                                        } else {
                                                            forwardCont = EmitContinuation.create(this, completion, 44);
                                                            forwardFrame = forwardCont;
                                                        }
                                                        resumeValue = forwardCont.result;
                                                        suspended = _2et.COROUTINE_SUSPENDED;
                                                        int label = forwardCont.label;
                                                        if (label != 0) {
                                                            if (label != 1) {
                                                                throw CommonHelpers.illegalResume();
                                                            }
                                                            _3jz.A01(resumeValue);
                                                            break done;
                                                        }
                                                        forwardCollector = resolveEmitter(this, resumeValue);
                                                        // This break leaves only the switch, not a labelled
                                                        // block, so control continues into the FeedState
                                                        // emptiness test after it.
                                                        break;
                                                    }
                                                // Same handling as case 8 with frame tag 46. It also
                                                // ends in the shared emptiness test and shimmer
                                                // test, with owner cast to ShimmerUseCase.
                                                case 9:
                                                    {
                                                        int matches;
                                                        if (completion instanceof EmitContinuation) {
                                                            int continuationKind = ((EmitContinuation) completion).kind;
                                                            matches = 1;
                                                            if (continuationKind != 46) {
                                                                matches = 0;
                                                            }
                                                        } else {
                                                            matches = 0;
                                                        }
                                                        if (matches != 0) {
                                                            forwardCont = (EmitContinuation) completion;
                                                            forwardFrame = forwardCont;
                                                            int pendingLabel = forwardCont.label;
                                                            if ((pendingLabel & 0x80000000) != 0) {
                                                                forwardCont.label = pendingLabel - Integer.MIN_VALUE;
                                                            } else {
                                                                forwardCont = EmitContinuation.create(this, completion, 46);
                                                                forwardFrame = forwardCont;
                                                            }
                                                        } else {
                                                            forwardCont = EmitContinuation.create(this, completion, 46);
                                                            forwardFrame = forwardCont;
                                                        }
                                                        resumeValue = forwardCont.result;
                                                        suspended = _2et.COROUTINE_SUSPENDED;
                                                        int label = forwardCont.label;
                                                        if (label != 0) {
                                                            if (label != 1) {
                                                                throw CommonHelpers.illegalResume();
                                                            }
                                                            _3jz.A01(resumeValue);
                                                            break done;
                                                        }
                                                        forwardCollector = resolveEmitter(this, resumeValue);
                                                        break;
                                                    }
                                                // Same frame handling with tag 48, but it jumps
                                                // straight to the shimmer test. A FeedState with no
                                                // items can still be forwarded here when the policy
                                                // matches.
                                                case 10:
                                                    {
                                                        int matches;
                                                        if (completion instanceof EmitContinuation) {
                                                            int continuationKind = ((EmitContinuation) completion).kind;
                                                            matches = 1;
                                                            if (continuationKind != 48) {
                                                                matches = 0;
                                                            }
                                                        } else {
                                                            matches = 0;
                                                        }
                                                        if (matches != 0) {
                                                            forwardCont = (EmitContinuation) completion;
                                                            forwardFrame = forwardCont;
                                                            int pendingLabel = forwardCont.label;
                                                            if ((pendingLabel & 0x80000000) != 0) {
                                                                forwardCont.label = pendingLabel - Integer.MIN_VALUE;
                                                            } else {
                                                                forwardCont = EmitContinuation.create(this, completion, 48);
                                                                forwardFrame = forwardCont;
                                                            }
                                                        } else {
                                                            forwardCont = EmitContinuation.create(this, completion, 48);
                                                            forwardFrame = forwardCont;
                                                        }
                                                        resumeValue = forwardCont.result;
                                                        suspended = _2et.COROUTINE_SUSPENDED;
                                                        int label = forwardCont.label;
                                                        if (label != 0) {
                                                            if (label != 1) {
                                                                throw CommonHelpers.illegalResume();
                                                            }
                                                            _3jz.A01(resumeValue);
                                                            break done;
                                                        }
                                                        forwardCollector = resolveEmitter(this, resumeValue);
                                                        feedState = (FeedState) input;
                                                        break shimmerCheck;
                                                    }
                                                // Emits the value stored in the input map under the
                                                // KeyHolder owner's key, using a frame tagged 59.
                                                case 11:
                                                    {
                                                        int matches;
                                                        if (completion instanceof EmitContinuation) {
                                                            int continuationKind = ((EmitContinuation) completion).kind;
                                                            matches = 1;
                                                            if (continuationKind != 59) {
                                                                matches = 0;
                                                            }
                                                        } else {
                                                            matches = 0;
                                                        }
                                                        if (matches != 0) {
                                                            cont = (EmitContinuation) completion;
                                                            frame = cont;
                                                            int pendingLabel = cont.label;
                                                            if ((pendingLabel & 0x80000000) != 0) {
                                                                cont.label = pendingLabel - Integer.MIN_VALUE;
                                                            } else {
                                                                cont = EmitContinuation.create(this, completion, 59);
                                                                frame = cont;
                                                            }
                                                        } else {
                                                            cont = EmitContinuation.create(this, completion, 59);
                                                            frame = cont;
                                                        }
                                                        resumeResult = cont.result;
                                                        suspended = _2et.COROUTINE_SUSPENDED;
                                                        int label = cont.label;
                                                        if (label != 0) {
                                                            if (label != 1) {
                                                                throw CommonHelpers.illegalResume();
                                                            }
                                                            _3jz.A01(resumeResult);
                                                            break done;
                                                        }
                                                        collector = resolveEmitter(this, resumeResult);
                                                        // Map.get gives null for a missing key, so an absent
                                                        // entry emits null downstream instead of skipping
                                                        // the emit.
                                                        emitted = ((java.util.Map) input).get(((KeyHolder) owner).key);
                                                        break markAndEmitValue;
                                                    }
                                                // Works like case 4 with frame tag 62, except that
                                                // owner is a UserSession whose own userId is
                                                // compared against each linked account.
                                                case 12:
                                                    {
                                                        int matches;
                                                        if (completion instanceof EmitContinuation) {
                                                            int continuationKind = ((EmitContinuation) completion).kind;
                                                            matches = 1;
                                                            if (continuationKind != 62) {
                                                                matches = 0;
                                                            }
                                                        } else {
                                                            matches = 0;
                                                        }
                                                        if (matches != 0) {
                                                            forwardCont = (EmitContinuation) completion;
                                                            forwardFrame = forwardCont;
                                                            int pendingLabel = forwardCont.label;
                                                            if ((pendingLabel & 0x80000000) != 0) {
                                                                forwardCont.label = pendingLabel - Integer.MIN_VALUE;
                                                            } else {
                                                                forwardCont = EmitContinuation.create(this, completion, 62);
                                                                forwardFrame = forwardCont;
                                                            }
                                                        } else {
                                                            forwardCont = EmitContinuation.create(this, completion, 62);
                                                            forwardFrame = forwardCont;
                                                        }
                                                        resumeValue = forwardCont.result;
                                                        suspended = _2et.COROUTINE_SUSPENDED;
                                                        int label = forwardCont.label;
                                                        if (label != 0) {
                                                            if (label != 1) {
                                                                throw CommonHelpers.illegalResume();
                                                            }
                                                            _3jz.A01(resumeValue);
                                                            break done;
                                                        }
                                                        forwardCollector = resolveEmitter(this, resumeValue);
                                                        List accounts = ((QuestionsUpdatedEvent) input).accounts;
                                                        if (accounts instanceof Collection && accounts.isEmpty()) {
                                                            break done;
                                                        }
                                                        Iterator iterator = accounts.iterator();
                                                        do {
                                                            if (!iterator.hasNext()) {
                                                                break done;
                                                            }
                                                        } while (!((LinkedAccount) iterator.next()).getUserId()
                                                                .equals(((UserSession) owner).userId));
                                                        break markAndForward;
                                                    }
                                                // Hands the event to one of two kpk handlers. A
                                                // WrappedValue is unwrapped and given to target; any
                                                // other event goes whole to owner.
                                                case 13:
                                                    {
                                                        Object argument = (ValueEvent) input;
                                                        kpk handler;
                                                        if (argument instanceof WrappedValue) {
                                                            handler = (kpk) target;
                                                            argument = ((WrappedValue) argument).value;
                                                        } else {
                                                            handler = (kpk) owner;
                                                        }
                                                        // The chosen handler receives the caller's
                                                        // completion, so its suspension marker passes back
                                                        // through the delegated block without a frame of
                                                        // this case's own.
                                                        delegateResult = handler.invoke(argument, completion);
                                                        break delegated;
                                                    }
                                                // Looks up the SerpLiveChatUseCase owner's chat key
                                                // in the input map and emits that entry's state to
                                                // target. Its FlowEmitContinuation is tagged 13, not
                                                // 14.
                                                case 14:
                                                    {
                                                        int matches;
                                                        if (completion instanceof FlowEmitContinuation) {
                                                            int continuationKind = ((FlowEmitContinuation) completion).kind;
                                                            matches = 1;
                                                            if (continuationKind != 13) {
                                                                matches = 0;
                                                            }
                                                        } else {
                                                            matches = 0;
                                                        }
                                                        if (matches != 0) {
                                                            flowCont = (FlowEmitContinuation) completion;
                                                            frame = flowCont;
                                                            int pendingLabel = flowCont.label;
                                                            if ((pendingLabel & 0x80000000) != 0) {
                                                                flowCont.label = pendingLabel - Integer.MIN_VALUE;
                                                            } else {
                                                                flowCont = FlowEmitContinuation.create(this, completion, 13);
                                                                frame = flowCont;
                                                            }
                                                        } else {
                                                            flowCont = FlowEmitContinuation.create(this, completion, 13);
                                                            frame = flowCont;
                                                        }
                                                        resumeValue = flowCont.result;
                                                        suspended = _2et.COROUTINE_SUSPENDED;
                                                        int label = flowCont.label;
                                                        if (label != 0) {
                                                            if (label != 1) {
                                                                throw CommonHelpers.illegalResume();
                                                            }
                                                            _3jz.A01(resumeValue);
                                                            break done;
                                                        }
                                                        // Unlike most cases, the first-call result goes to
                                                        // CommonHelpers.checkResult and the collector is
                                                        // read from target directly instead of through
                                                        // resolveEmitter.
                                                        CommonHelpers.checkResult(resumeValue);
                                                        collector = (Qcj) target;
                                                        LiveChatEntry entry = (LiveChatEntry) ((java.util.Map) input)
                                                                .get(((SerpLiveChatUseCase) owner).chatKey);
                                                        // A missing entry emits null rather than skipping
                                                        // the emit.
                                                        emitted = entry != null ? entry.state : null;
                                                        // The label is set here, not in the shared block.
                                                        // Breaking to emitValue skips cont.label, which
                                                        // would point at a different frame variable for this
                                                        // case.
                                                        flowCont.label = 1;
                                                        break emitValue;
                                                    }
                                                // Forwards a QuestionsUpdatedEvent unchanged when
                                                // one of its linked accounts matches the user id
                                                // held by the AccountWatcher owner's session source,
                                                // using a FlowEmitContinuation tagged 15.
                                                case 15:
                                                    {
                                                        int matches;
                                                        if (completion instanceof FlowEmitContinuation) {
                                                            int continuationKind = ((FlowEmitContinuation) completion).kind;
                                                            matches = 1;
                                                            if (continuationKind != 15) {
                                                                matches = 0;
                                                            }
                                                        } else {
                                                            matches = 0;
                                                        }
                                                        FlowEmitContinuation accountCont;
                                                        if (matches != 0) {
                                                            accountCont = (FlowEmitContinuation) completion;
                                                            forwardFrame = accountCont;
                                                            int pendingLabel = accountCont.label;
                                                            if ((pendingLabel & 0x80000000) != 0) {
                                                                accountCont.label = pendingLabel - Integer.MIN_VALUE;
                                                            } else {
                                                                accountCont = FlowEmitContinuation.create(this, completion, 15);
                                                                forwardFrame = accountCont;
                                                            }
                                                        } else {
                                                            accountCont = FlowEmitContinuation.create(this, completion, 15);
                                                            forwardFrame = accountCont;
                                                        }
                                                        resumeValue = accountCont.result;
                                                        suspended = _2et.COROUTINE_SUSPENDED;
                                                        int label = accountCont.label;
                                                        if (label != 0) {
                                                            if (label != 1) {
                                                                throw CommonHelpers.illegalResume();
                                                            }
                                                            _3jz.A01(resumeValue);
                                                            break done;
                                                        }
                                                        forwardCollector = resolveEmitter(this, resumeValue);
                                                        List accounts = ((QuestionsUpdatedEvent) input).accounts;
                                                        if (accounts instanceof Collection && accounts.isEmpty()) {
                                                            break done;
                                                        }
                                                        Iterator iterator = accounts.iterator();
                                                        String accountUserId;
                                                        String currentUserId;
                                                        do {
                                                            if (!iterator.hasNext()) {
                                                                break done;
                                                            }
                                                            // The current user id is read from the owner's store
                                                            // on every pass of the loop, so the comparison uses
                                                            // the value present at that moment for each account.
                                                            accountUserId = ((LinkedAccount) iterator.next()).getUserId();
                                                            SessionSource sessionSource = ((AccountWatcher) owner).source;
                                                            currentUserId = sessionSource.store.getString(356255459);
                                                            // When getString gives null, getFallbackString
                                                            // supplies the id. If both are null, equals on the
                                                            // account id is false and the scan moves on.
                                                            if (currentUserId == null) {
                                                                currentUserId = sessionSource.store.getFallbackString(3355);
                                                            }
                                                        } while (!accountUserId.equals(currentUserId));
                                                        // The label is set on this case's own frame, and
                                                        // forwardFrame already points at it, so the break
                                                        // goes to forwardValue and skips the forwardCont
                                                        // write.
                                                        accountCont.label = 1;
                                                        break forwardValue;
                                                    }
                                                // Turns a load Outcome into an event and hands it to
                                                // the LoadEventHolder owner's events via Ep7,
                                                // returning without emitting downstream.
                                                case 16:
                                                    {
                                                        Outcome outcome = (Outcome) input;
                                                        ARP events = ((LoadEventHolder) owner).events;
                                                        Object event;
                                                        build: {
                                                            Object data;
                                                            // A failure uses target as fallback data. With no
                                                            // fallback it sends LoadFinished carrying Unit; with
                                                            // one it sends LoadSucceeded carrying target.
                                                            if (outcome instanceof OutcomeFailure) {
                                                                data = target;
                                                                if (data == null) {
                                                                    Unit unit = Unit.INSTANCE;
                                                                    event = new LoadFinished(unit);
                                                                    break build;
                                                                }
                                                            } else {
                                                                if (!(outcome instanceof OutcomeSuccess)) {
                                                                    // An outcome that is neither failure nor success
                                                                    // throws the noWhenBranchMatched error, and no event
                                                                    // is sent.
                                                                    throw CommonHelpers.noWhenBranchMatched();
                                                                }
                                                                // A success takes A00 from the C3U that the outcome
                                                                // wraps and sends it as LoadSucceeded, so a success
                                                                // and a failure with fallback produce the same event
                                                                // type.
                                                                data = ((C3U) ((OutcomeSuccess) outcome).value).A00;
                                                            }
                                                            event = new LoadSucceeded(data);
                                                        }
                                                        events.Ep7(event);
                                                        break done;
                                                    }
                                                // Moves the target view to a touch point and
                                                // recolours the ProgressDrawable owner, but only
                                                // when the point carries a colour.
                                                case 17:
                                                    {
                                                        TouchPoint point = (TouchPoint) input;
                                                        Number color = point.color;
                                                        if (color != null) {
                                                            int intValue = color.intValue();
                                                            View view = (View) target;
                                                            // Centres the view horizontally on the point. For x
                                                            // 200 and width 40 the view's x becomes 180.
                                                            view.setX(point.x - view.getWidth() / 2.0F);
                                                            float y = point.y;
                                                            ProgressDrawable drawable = (ProgressDrawable) owner;
                                                            // Places the view above the point by the drawable's
                                                            // height. For y 500, top 10 and bottom 60 the view's
                                                            // y becomes 450.
                                                            view.setY(y - (drawable.bottom - drawable.top));
                                                            drawable.paint.setColor(intValue);
                                                            // The paint colour changes in place, so the drawable
                                                            // is invalidated to get a redraw with the new
                                                            // colour.
                                                            drawable.invalidateSelf();
                                                        }
                                                        break done;
                                                    }
                                                // Passes the input to the EventGate owner's events
                                                // only when C4S.A0s gives false for the result of
                                                // the target function; case 19 is the opposite gate.
                                                case 18:
                                                    if (!C4S.A0s(((Function0) target).invoke())) {
                                                        ((EventGate) owner).events.Ep7(input);
                                                    }
                                                    break done;
                                                // Same gate as case 18 with the condition inverted:
                                                // the input is passed on only when C4S.A0s gives
                                                // true for the function's result.
                                                case 19:
                                                    if (C4S.A0s(((Function0) target).invoke())) {
                                                        ((EventGate) owner).events.Ep7(input);
                                                    }
                                                    break done;
                                                // Stores an unboxed boolean on the
                                                // SandboxSelectorFragment owner and mirrors it as
                                                // the busy flag of the target host's configurer.
                                                case 20:
                                                    {
                                                        boolean enabled = CommonHelpers.unboxBoolean(input);
                                                        ((SandboxSelectorFragment) owner).isEnabled = enabled;
                                                        ConfigurerHost host = (ConfigurerHost) target;
                                                        // Either the host or its configurer may be null. In
                                                        // that case only the fragment flag changes.
                                                        if (host != null) {
                                                            Configurer configurer = host.getConfigurer();
                                                            if (configurer != null) {
                                                                configurer.setBusy(enabled);
                                                            }
                                                        }
                                                        break done;
                                                    }
                                                // Applies a LoadEvent to the SearchViewModel owner:
                                                // LoadStarted turns loading on, LoadSucceeded
                                                // records paging state and merges filtered results,
                                                // and LoadFinished turns loading off.
                                                case 21:
                                                    {
                                                        LoadEvent event = (LoadEvent) input;
                                                        ARP flow;
                                                        boolean flag;
                                                        Object newValue;
                                                        if (event instanceof LoadStarted) {
                                                            SearchViewModel viewModel = (SearchViewModel) owner;
                                                            // A start event without a current query is ignored,
                                                            // so loading is never turned on for an empty search.
                                                            if (viewModel.query == null) {
                                                                break done;
                                                            }
                                                            flow = viewModel.loading;
                                                            flag = true;
                                                            newValue = flag;
                                                        } else if (event instanceof LoadSucceeded) {
                                                            SearchPage page = (SearchPage) ((LoadSucceeded) event).value;
                                                            SearchViewModel viewModel = (SearchViewModel) owner;
                                                            viewModel.cursor = page.cursor;
                                                            viewModel.hasMore = page.hasMore;
                                                            // loading is cleared before the item check, so a
                                                            // success with no items or no query still ends the
                                                            // loading indicator while cursor and hasMore are
                                                            // updated.
                                                            MiscHelpers.setBoolean(viewModel.loading, false);
                                                            List items = page.items;
                                                            String query;
                                                            if (items.isEmpty() || (query = viewModel.query) == null) {
                                                                break done;
                                                            }
                                                            // The FunctionHolder target's function receives the
                                                            // page items and the query and returns the items to
                                                            // keep. Its result is combined with the current
                                                            // results value through _224.A16 before being
                                                            // pushed.
                                                            Iterable filtered = (Iterable) ((kpk) ((FunctionHolder) target).function)
                                                                    .invoke(items, query);
                                                            flow = viewModel.results;
                                                            newValue = _224.A16(filtered, (Collection) flow.getValue());
                                                        } else {
                                                            if (!(event instanceof LoadFinished)) {
                                                                // Any LoadEvent subtype other than the three handled
                                                                // throws before a value is pushed to a flow.
                                                                throw CommonHelpers.noWhenBranchMatched();
                                                            }
                                                            flow = ((SearchViewModel) owner).loading;
                                                            flag = false;
                                                            newValue = flag;
                                                        }
                                                        // Each branch leaves exactly one flow and one value,
                                                        // so a single Ep7 call serves all three event types.
                                                        flow.Ep7(newValue);
                                                        break done;
                                                    }
                                                // Fills the PersonFragment owner's people cell from
                                                // a PersonSummary: title from the name, avatar from
                                                // the URL, and a count subtitle when the count is
                                                // positive.
                                                case 22:
                                                    {
                                                        PersonSummary summary = (PersonSummary) input;
                                                        PersonFragment fragment = (PersonFragment) owner;
                                                        IgdsPeopleCell cell = fragment.peopleCell;
                                                        if (cell != null) {
                                                            String name;
                                                            // A null summary or null name still sets an empty
                                                            // title, which clears any earlier name instead of
                                                            // leaving it on screen.
                                                            if (summary == null || (name = summary.name) == null) {
                                                                name = "";
                                                            }
                                                            cell.setTitle(name, false);
                                                        }
                                                        // Avatar and subtitle are only set when a summary
                                                        // exists, so a null summary leaves them as they
                                                        // were.
                                                        if (summary != null) {
                                                            ImageUrl url = summary.avatarUrl;
                                                            if (url != null) {
                                                                IgdsPeopleCell avatarCell = fragment.peopleCell;
                                                                if (avatarCell != null) {
                                                                    avatarCell.setAvatar(url, null);
                                                                }
                                                            }
                                                            int count = summary.count;
                                                            // Counts of zero or below set no subtitle and leave
                                                            // the existing one in place. Positive counts are
                                                            // formatted with the target view's resources and
                                                            // inserted into a string resource.
                                                            if (count > 0) {
                                                                Integer boxedCount = CollectionHelpers.boxInt(count);
                                                                Resources resources = ((View) target).getResources();
                                                                C4S.A0J(resources);
                                                                String formattedCount = CountFormatter.format(resources,
                                                                        boxedCount);
                                                                String subtitle = ResourceHelpers.formatString(
                                                                        fragment.requireContext(), formattedCount,
                                                                        2131964289);
                                                                IgdsPeopleCell subtitleCell = fragment.peopleCell;
                                                                if (subtitleCell != null) {
                                                                    subtitleCell.setSubtitle(subtitle);
                                                                }
                                                            }
                                                        }
                                                        break done;
                                                    }
                                                // Turns a SearchResult into a list state or a
                                                // loading state, recording the query on the
                                                // SearchHolder owner, and emits it to target using a
                                                // FlowEmitContinuation tagged 63.
                                                case 23:
                                                    {
                                                        int matches;
                                                        if (completion instanceof FlowEmitContinuation) {
                                                            int continuationKind = ((FlowEmitContinuation) completion).kind;
                                                            matches = 1;
                                                            if (continuationKind != 63) {
                                                                matches = 0;
                                                            }
                                                        } else {
                                                            matches = 0;
                                                        }
                                                        if (matches != 0) {
                                                            flowCont = (FlowEmitContinuation) completion;
                                                            frame = flowCont;
                                                            int pendingLabel = flowCont.label;
                                                            if ((pendingLabel & 0x80000000) != 0) {
                                                                flowCont.label = pendingLabel - Integer.MIN_VALUE;
                                                            } else {
                                                                flowCont = FlowEmitContinuation.create(this, completion, 63);
                                                                frame = flowCont;
                                                            }
                                                        } else {
                                                            flowCont = FlowEmitContinuation.create(this, completion, 63);
                                                            frame = flowCont;
                                                        }
                                                        resumeValue = flowCont.result;
                                                        suspended = _2et.COROUTINE_SUSPENDED;
                                                        int label = flowCont.label;
                                                        if (label != 0) {
                                                            if (label != 1) {
                                                                throw CommonHelpers.illegalResume();
                                                            }
                                                            _3jz.A01(resumeValue);
                                                            break done;
                                                        }
                                                        collector = resolveEmitter(this, resumeValue);
                                                        SearchResult searchResult = (SearchResult) input;
                                                        if (searchResult instanceof SearchResultWithData) {
                                                            SearchResultWithData withData = (SearchResultWithData) searchResult;
                                                            SearchData data = withData.data;
                                                            C4S.A0Y(data);
                                                            List results = data.getResults();
                                                            // A null result list becomes _232.A00, so the
                                                            // emitted state always has a list object.
                                                            List items = results == null ? _232.A00 : results;
                                                            SearchHolder holder = (SearchHolder) owner;
                                                            String query = data.getQuery();
                                                            // The stored query is valid only when
                                                            // CommonHelpers.isNotEmpty accepts the data's query.
                                                            boolean valid = CommonHelpers.isNotEmpty(data.getQuery());
                                                            SearchQuery searchQuery = new SearchQuery();
                                                            searchQuery.text = query;
                                                            searchQuery.isValid = valid;
                                                            // Follows the same ordering as the other object
                                                            // builds here: the holder gets the new query only
                                                            // after the volatile write that follows the field
                                                            // assignments.
                                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                            holder.query = searchQuery;
                                                            boolean hasMore = withData.hasMore;
                                                            SearchListState listState = new SearchListState();
                                                            emitted = listState;
                                                            listState.items = items;
                                                            listState.query = query;
                                                            listState.hasMore = hasMore;
                                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                            flowCont.label = 1;
                                                            break emitValue;
                                                        }
                                                        // Only SearchResultEmpty remains valid at this
                                                        // point; any other result type throws before the
                                                        // holder changes.
                                                        if (!(searchResult instanceof SearchResultEmpty)) {
                                                            throw CommonHelpers.noWhenBranchMatched();
                                                        }
                                                        SearchHolder holder = (SearchHolder) owner;
                                                        // The empty path reads the previous query's text, so
                                                        // holder.query must already hold a SearchQuery. The
                                                        // text is kept but marked invalid, and a loading
                                                        // state is emitted.
                                                        String text = holder.query.text;
                                                        SearchQuery searchQuery = new SearchQuery();
                                                        searchQuery.text = text;
                                                        searchQuery.isValid = false;
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        holder.query = searchQuery;
                                                        emitted = SearchLoading.INSTANCE;
                                                        flowCont.label = 1;
                                                        break emitValue;
                                                    }
                                                // Builds a chat state from the input map with
                                                // ChatStateBuilder.build on the owner and emits it,
                                                // using a FlowEmitContinuation tagged 70.
                                                case 24:
                                                    {
                                                        int matches;
                                                        if (completion instanceof FlowEmitContinuation) {
                                                            int continuationKind = ((FlowEmitContinuation) completion).kind;
                                                            matches = 1;
                                                            if (continuationKind != 70) {
                                                                matches = 0;
                                                            }
                                                        } else {
                                                            matches = 0;
                                                        }
                                                        if (matches != 0) {
                                                            flowCont = (FlowEmitContinuation) completion;
                                                            frame = flowCont;
                                                            int pendingLabel = flowCont.label;
                                                            if ((pendingLabel & 0x80000000) != 0) {
                                                                flowCont.label = pendingLabel - Integer.MIN_VALUE;
                                                            } else {
                                                                flowCont = FlowEmitContinuation.create(this, completion, 70);
                                                                frame = flowCont;
                                                            }
                                                        } else {
                                                            flowCont = FlowEmitContinuation.create(this, completion, 70);
                                                            frame = flowCont;
                                                        }
                                                        resumeValue = flowCont.result;
                                                        suspended = _2et.COROUTINE_SUSPENDED;
                                                        int label = flowCont.label;
                                                        if (label != 0) {
                                                            if (label != 1) {
                                                                throw CommonHelpers.illegalResume();
                                                            }
                                                            _3jz.A01(resumeValue);
                                                            break done;
                                                        }
                                                        collector = resolveEmitter(this, resumeValue);
                                                        java.util.Map map = (java.util.Map) input;
                                                        emitted = ChatStateBuilder.build((ChatStateBuilder) owner, map);
                                                        flowCont.label = 1;
                                                        break emitValue;
                                                    }
                                                // Updates the target's action buttons from a
                                                // SubmitState: while in progress they are disabled
                                                // and show loading; otherwise they are enabled and
                                                // the primary action depends on whether the owner's
                                                // model is confirmed.
                                                case 25:
                                                    {
                                                        SubmitState submitState = (SubmitState) input;
                                                        boolean inProgress = submitState.inProgress;
                                                        SubmitController controller = (SubmitController) owner;
                                                        ActionButtonsView buttons = (ActionButtonsView) target;
                                                        if (inProgress) {
                                                            // The secondary text is replaced only when the state
                                                            // asks for progress text; otherwise the existing
                                                            // text stays during progress.
                                                            if (submitState.showProgressText) {
                                                                buttons.setSecondaryActionText(buttons.getContext()
                                                                        .getString(2131968356));
                                                            }
                                                            buttons.setPrimaryButtonEnabled(false);
                                                            buttons.setSecondaryButtonEnabled(false);
                                                            buttons.setPrimaryActionIsLoading(true);
                                                            // Returns here so that the idle-state setup below
                                                            // never runs while a submission is in progress.
                                                            break done;
                                                        }
                                                        buttons.setPrimaryButtonEnabled(true);
                                                        buttons.setSecondaryButtonEnabled(true);
                                                        buttons.setPrimaryActionIsLoading(false);
                                                        SubmitModel model = controller.model;
                                                        // When the model is not confirmed, the primary
                                                        // action gets a label and a ClickAction bound to the
                                                        // controller. When it is confirmed, the buttons are
                                                        // configured through ActionBarHelpers instead.
                                                        if (!ModelHelpers.stateOf(model).confirmed) {
                                                            boolean confirmed = ModelHelpers.stateOf(model).confirmed;
                                                            buttons.setPrimaryAction(buttons.getContext()
                                                                    .getString(confirmed ? 2131952445 : 2131960954),
                                                                    new ClickAction(controller, 55));
                                                        } else {
                                                            ActionBarHelpers.configure(buttons, 201513325);
                                                        }
                                                        // Both idle branches clear the secondary action and
                                                        // its text, removing anything set while the
                                                        // submission was in progress.
                                                        buttons.setSecondaryAction(null, null);
                                                        buttons.setSecondaryActionText(null);
                                                        break done;
                                                    }
                                                // Emits a TaggingState that holds the event's index
                                                // and the TaggingActivity owner's current tag count,
                                                // using a CollectorContinuation tagged 4.
                                                case 26:
                                                    {
                                                        int matches;
                                                        if (completion instanceof CollectorContinuation) {
                                                            int continuationKind = ((CollectorContinuation) completion).kind;
                                                            matches = 1;
                                                            if (continuationKind != 4) {
                                                                matches = 0;
                                                            }
                                                        } else {
                                                            matches = 0;
                                                        }
                                                        // Breaking out of reuseFrame keeps the resumed frame
                                                        // with its sign bit cleared. Every other path falls
                                                        // through and builds a new frame tagged 4.
                                                        reuseFrame: {
                                                            if (matches != 0) {
                                                                collectorCont = (CollectorContinuation) completion;
                                                                frame = collectorCont;
                                                                int pendingLabel = collectorCont.label;
                                                                if ((pendingLabel & 0x80000000) != 0) {
                                                                    collectorCont.label = pendingLabel - Integer.MIN_VALUE;
                                                                    break reuseFrame;
                                                                }
                                                            }
                                                            collectorCont = new CollectorContinuation(this, completion, 4);
                                                            frame = collectorCont;
                                                        }
                                                        resumeValue = collectorCont.result;
                                                        suspended = _2et.COROUTINE_SUSPENDED;
                                                        int label = collectorCont.label;
                                                        if (label != 0) {
                                                            if (label != 1) {
                                                                throw CommonHelpers.illegalResume();
                                                            }
                                                            _3jz.A01(resumeValue);
                                                            break done;
                                                        }
                                                        collector = resolveEmitter(this, resumeValue);
                                                        int index = ((TaggingEvent) input).index;
                                                        // The count is read from the activity at emit time,
                                                        // so it reflects the tags present when the event
                                                        // arrives, not when it was created.
                                                        int size = TaggingActivity.getTagState((TaggingActivity) owner).tags.size();
                                                        TaggingState taggingState = new TaggingState();
                                                        emitted = taggingState;
                                                        taggingState.index = index;
                                                        taggingState.count = size;
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        collectorCont.label = 1;
                                                        break emitValue;
                                                    }
                                                // Handles every kind outside 0 to 26. It reads a
                                                // focus-window fetch Outcome, builds a
                                                // FocusWindowsResult from a success, emits null when
                                                // the payload lacks the windows, and logs and
                                                // rethrows a failure.
                                                default:
                                                    {
                                                        int matches;
                                                        if (completion instanceof CollectorContinuation) {
                                                            int continuationKind = ((CollectorContinuation) completion).kind;
                                                            matches = 1;
                                                            if (continuationKind != 10) {
                                                                matches = 0;
                                                            }
                                                        } else {
                                                            matches = 0;
                                                        }
                                                        reuseFrame: {
                                                            if (matches != 0) {
                                                                collectorCont = (CollectorContinuation) completion;
                                                                frame = collectorCont;
                                                                int pendingLabel = collectorCont.label;
                                                                if ((pendingLabel & 0x80000000) != 0) {
                                                                    collectorCont.label = pendingLabel - Integer.MIN_VALUE;
                                                                    break reuseFrame;
                                                                }
                                                            }
                                                            collectorCont = new CollectorContinuation(this, completion, 10);
                                                            frame = collectorCont;
                                                        }
                                                        resumeValue = collectorCont.result;
                                                        suspended = _2et.COROUTINE_SUSPENDED;
                                                        int label = collectorCont.label;
                                                        if (label != 0) {
                                                            if (label != 1) {
                                                                throw CommonHelpers.illegalResume();
                                                            }
                                                            _3jz.A01(resumeValue);
                                                            break done;
                                                        }
                                                        collector = resolveEmitter(this, resumeValue);
                                                        Outcome outcome = (Outcome) input;
                                                        C4S.A0Y(outcome);
                                                        boolean succeeded = outcome instanceof OutcomeSuccess;
                                                        // The log tag comes from StringPool and is shared by
                                                        // every message this branch writes.
                                                        String tag = StringPool.get(380);
                                                        if (succeeded) {
                                                            FocusWindowsResponse response = (FocusWindowsResponse) ((OutcomeSuccess) outcome).value;
                                                            TreeModel root = ModelHelpers.rootOf(response);
                                                            parse: {
                                                                // A success without a root model skips parsing and
                                                                // takes the missing-windows path, emitting null.
                                                                if (root != null) {
                                                                    AbstractCollection windows;
                                                                    // Only this tree walk is inside the try. An
                                                                    // IllegalStateException raised while reading the
                                                                    // settings, tools or window list is logged, and the
                                                                    // branch emits null instead of failing.
                                                                    try {
                                                                        GraphQLData innerData = root.innerData;
                                                                        Class rootClass = root.getClass();
                                                                        // Each tree level is read from the cache first. Null
                                                                        // means not cached yet, and CacheSentinel.NULL means
                                                                        // an absent child was already cached, so it is
                                                                        // treated as null without rebuilding.
                                                                        Object settings = innerData.getCached(-415114033, rootClass);
                                                                        if (settings != null) {
                                                                            if (settings == CacheSentinel.NULL) {
                                                                                settings = null;
                                                                            }
                                                                        } else {
                                                                            // The settings tree is required. On a cache miss it
                                                                            // is built from getRequiredTree and stored with
                                                                            // putCached so later reads skip the rebuild.
                                                                            GraphQLData settingsData = innerData.getRequiredTree(-415114033);
                                                                            settings = new SettingsTree(settingsData);
                                                                            innerData.putCached(rootClass, settings, -415114033);
                                                                        }
                                                                        GraphQLData toolsSource = ((TreeModel) settings).innerData
                                                                                .getRequiredData(312330165);
                                                                        TreeModel timeTools = new TimeToolsTree(toolsSource);
                                                                        GraphQLData toolsData = timeTools.innerData;
                                                                        Class toolsClass = timeTools.getClass();
                                                                        Object focusWindows = toolsData.getCached(-2113039943, toolsClass);
                                                                        FocusWindowsTree created = null;
                                                                        if (focusWindows != null) {
                                                                            if (focusWindows == CacheSentinel.NULL) {
                                                                                focusWindows = null;
                                                                            }
                                                                        } else {
                                                                            // The focus-window tree is optional. When absent,
                                                                            // created stays null and that null is still passed
                                                                            // to putCached.
                                                                            GraphQLData windowsData = toolsData.getOptionalTree(-2113039943);
                                                                            if (windowsData != null) {
                                                                                created = new FocusWindowsTree(windowsData);
                                                                            }
                                                                            focusWindows = created;
                                                                            toolsData.putCached(toolsClass, created, -2113039943);
                                                                        }
                                                                        TreeModel windowsTree = (TreeModel) focusWindows;
                                                                        // No focus-window tree leaves the try through the
                                                                        // parse label and goes to the log that reports the
                                                                        // missing field, then null is emitted.
                                                                        if (windowsTree == null) {
                                                                            break parse;
                                                                        }
                                                                        GraphQLData windowsInner = windowsTree.innerData;
                                                                        Class windowsClass = windowsTree.getClass();
                                                                        Object windowList = windowsInner.getCached(268060188, windowsClass);
                                                                        if (windowList != null) {
                                                                            if (windowList == CacheSentinel.NULL) {
                                                                                windowList = null;
                                                                            }
                                                                        } else {
                                                                            // Wraps every raw window record in a
                                                                            // FocusWindowTree, keeping list order, and caches
                                                                            // the wrapped list through TreeCache.storeList.
                                                                            AbstractCollection rawList = windowsInner.getTreeList(268060188);
                                                                            AbstractCollection wrapped = ListHelpers.newSizedList(rawList);
                                                                            for (GraphQLData windowData : (AbstractCollection<GraphQLData>) rawList) {
                                                                                wrapped.add(new FocusWindowTree(windowData));
                                                                            }
                                                                            windowList = TreeCache.storeList(windowsInner, windowsClass, wrapped,
                                                                                    268060188);
                                                                        }
                                                                        windows = ModelHelpers.asCollection(windowList);
                                                                    } catch (IllegalStateException e) {
                                                                        ErrorReporter.logFormatted(tag,
                                                                                "FetchFocusWindows payload was missing a required field: %s",
                                                                                e);
                                                                        break parse;
                                                                    }
                                                                    // This loop runs outside the try, so an exception
                                                                    // from getRequiredData on a window is not caught
                                                                    // here and leaves emit through rethrow.
                                                                    ArrayList list = ListHelpers.newSizedList(windows);
                                                                    for (TreeModel window : (AbstractCollection<TreeModel>) windows) {
                                                                        GraphQLData data = window.innerData.getRequiredData(177242770);
                                                                        C4S.A0Y(data);
                                                                        _232 emptyList = _232.A00;
                                                                        // Each window gets a QueryConfig built from an empty
                                                                        // list, the same field id used to read its data, and
                                                                        // a fixed string.
                                                                        QueryConfig config = new QueryConfig(emptyList, 177242770,
                                                                                "itas-android");
                                                                        list.add(new FocusWindow(config, data));
                                                                    }
                                                                    Summary summary = response.getSummary();
                                                                    Integer sourceKind = null;
                                                                    // sourceKind stays null unless the summary's source
                                                                    // matches one of the known strings. A missing
                                                                    // summary or source also leaves it null.
                                                                    classify: {
                                                                        if (summary != null) {
                                                                            String source = summary.source;
                                                                            if (source != null) {
                                                                                // The hash code picks a candidate string and equals
                                                                                // confirms it, so an unrelated source that happens
                                                                                // to share a hash does not match. Two hashes lead to
                                                                                // pooled strings that give FIRST; the literal
                                                                                // network and another pooled string give SECOND.
                                                                                int hashCode = source.hashCode();
                                                                                int stringId;
                                                                                pooled: {
                                                                                    if (hashCode != 461569884) {
                                                                                        String expected;
                                                                                        if (hashCode != 1561714200) {
                                                                                            if (hashCode == 1782559025) {
                                                                                                stringId = 2154;
                                                                                                break pooled;
                                                                                            }
                                                                                            if (hashCode != 1843485230) {
                                                                                                // A hash outside the four listed leaves the
                                                                                                // classification block with sourceKind still null.
                                                                                                break classify;
                                                                                            }
                                                                                            expected = "network";
                                                                                        } else {
                                                                                            expected = StringPool.get(2046);
                                                                                        }
                                                                                        if (source.equals(expected)) {
                                                                                            sourceKind = IntegerConstants.SECOND;
                                                                                        }
                                                                                        break classify;
                                                                                    }
                                                                                    stringId = 679;
                                                                                }
                                                                                if (source.equals(StringPool.get(stringId))) {
                                                                                    sourceKind = IntegerConstants.FIRST;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    // The result carries every parsed window in payload
                                                                    // order plus the classified source, and is emitted
                                                                    // after the frame label is set to 1.
                                                                    FocusWindowsResult windowsResult = new FocusWindowsResult();
                                                                    emitted = windowsResult;
                                                                    windowsResult.windows = list;
                                                                    windowsResult.sourceKind = sourceKind;
                                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                    collectorCont.label = 1;
                                                                    break emitValue;
                                                                }
                                                            }
                                                            // Reached when the root, the focus-window tree, or a
                                                            // required field is missing. The problem is logged
                                                            // and null is emitted, so downstream must accept a
                                                            // null result.
                                                            ErrorReporter.log(tag,
                                                                    "FetchFocusWindows payload had no time_tools_settings.focus_windows");
                                                            emitted = null;
                                                            collectorCont.label = 1;
                                                            break emitValue;
                                                        }
                                                        // A failure is logged with its throwable and that
                                                        // same throwable is thrown again, so callers see the
                                                        // original error and not a wrapper.
                                                        if (outcome instanceof OutcomeFailure) {
                                                            Throwable e = (Throwable) ((OutcomeFailure) outcome).value;
                                                            ErrorReporter.logFormatted(tag, "FetchFocusWindows failed: %s", e);
                                                            throw e;
                                                        }
                                                        throw CommonHelpers.noWhenBranchMatched();
                                                    }
                                            }
                                            // Shared tail for cases 8 and 9: their input is a
                                            // FeedState, and a state with no items ends the call
                                            // without reaching the shimmer test.
                                            feedState = (FeedState) input;
                                            if (feedState.items.isEmpty()) {
                                                break done;
                                            }
                                        }
                                        // Forwards the input only when ShimmerPolicy.matches
                                        // accepts it together with the owner's current state
                                        // source value; otherwise the call returns Unit.
                                        if (ShimmerPolicy.matches(feedState, ((ShimmerUseCase) owner).stateSource.current())) {
                                            break markAndForward;
                                        }
                                        break done;
                                    }
                                    // Passes the delegate's suspension marker up unchanged. Any
                                    // other result is dropped and emit returns Unit.
                                    if (delegateResult == _2et.COROUTINE_SUSPENDED) {
                                        return delegateResult;
                                    }
                                    break done;
                                }
                                // Marking the frame before the forward call means a resume after
                                // suspension takes the label-1 path, which checks the result and
                                // returns instead of forwarding again.
                                forwardCont.label = 1;
                            }
                            // Forwards the original input, not a rebuilt value, using the frame
                            // that was chosen or created for this call.
                            emitResult = forwardCollector.emit(input, forwardFrame);
                            break emitCalled;
                        }
                        // Setting the label before the downstream emit means a resume after
                        // suspension only finishes the call instead of rebuilding and emitting the
                        // value again.
                        cont.label = 1;
                    }
                    // Emits the computed value with this call's frame as continuation, so a
                    // suspending collector resumes this emit through that frame.
                    emitResult = collector.emit(emitted, frame);
                }
                // A suspended downstream emit returns the marker to the caller; any other result
                // is dropped and emit returns Unit.
                if (emitResult == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Every throwable from the handlers, including the rethrown fetch failure, passes
            // through rethrow and leaves emit unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time. The original
        // throwable, checked or not, propagates unwrapped, and the RuntimeException return type
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
