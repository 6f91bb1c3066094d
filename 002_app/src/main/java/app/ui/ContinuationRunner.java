/*
 * Packs many two-argument callbacks into one class: the kind fixed at construction picks one
 * branch of invoke, and target is the object that branch captured and casts to its own type. Many
 * branches render UI through the composer passed as p1. Some return target from inside a restart
 * group, some walk target's items and render each, and some build a nested runner of another kind
 * over the same target: kind 5 hands its items to kind 4, kind 30 to kind 29 and kind 32 to kind
 * 31. Other branches update shared state with a read, rebuild and accept loop on a StateCell, as
 * for tag positions and list reordering. The rest log lost capture objects under a session lock,
 * query a database in batches, route bio search text, emit signals, dispatch to listeners or run
 * validators, and branches that produce nothing return Unit.INSTANCE.
 */
package app.ui;

import com.dalnera.barcelona.creation.phototag.model.UserTag;
import com.dalnera.barcelona.search.model.ResultUserInfo;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.gallery.model.GalleryItem;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.store.impl.sqlite.DirectSQLiteDiskIO;
import com.dalnera.profile.edit.bio.data.EditProfileBioRepository;
import com.dalnera.profile.edit.bio.domain.EditProfileBioUseCase;
import com.dalnera.sponsored.asyncads.igquantumsignals.core.IGQuantumSignalsSignal;
import com.meta.hatch.ui.navigation.ModalFlowScene;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * One instance serves exactly one branch for its whole life, since kind and target are final; to
 * reuse a branch over another object, make a new instance, as kinds 5, 30 and 32 do.
 */
public final class ContinuationRunner extends LambdaBase implements SuspendFunction2 {
    /**
     * Branch selector read by the switch in invoke; values 0 to 33 have their own case, and any
     * other value, negative ones included, runs the validator branch under default.
     */
    public final int kind;
    /**
     * Captured object whose type depends on kind, for example a CaptureSession for kind 0 or a
     * ModalFlowScene for kinds 31 and 32; a mismatch shows up only as a ClassCastException when
     * invoke runs.
     */
    public final Object target;

    public ContinuationRunner(Object target, int kind) {
        // Passes 2 to the base class, matching the two parameters of invoke.
        super(2);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Dispatches on kind; each case casts p1, p2 and target to what that branch needs. Cases
     * either return their own result or break out of the switch and fall to the final return of
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        _0VN composer;
        int traceKey;
        Listener listener;
        MediaTrayHost host;
        ArrayList list;
        switch (kind) {
            // Kind 0 records that p1 was lost before completion, but only while the session is
            // running or waiting and p1 is still tied to it.
            case 0:
                {
                    Preconditions.requireNonNull(p1);
                    CaptureSession session = (CaptureSession) target;
                    // The state checks, the track list walk and the lostCount update all run while
                    // holding session.lock, so they see one consistent snapshot of the session.
                    synchronized (session.lock) {
                        lookup: {
                            if (CaptureSession.isRunning(session) || session.state == SessionStates.WAITING) {
                                // Only objects that are still pending, active or owning a track are reported.
                                if (session.pending != p1 && session.active != p1) {
                                    // Reached only when p1 is neither pending nor active; p1 must
                                    // then own some entry in this list for the report to go ahead.
                                    List trackList = CaptureSession.getTrackList(session);
                                    if (trackList instanceof Collection && trackList.isEmpty()) {
                                        // An empty track list leaves the whole switch, not just
                                        // the lookup block, so nothing is logged and invoke
                                        // returns Unit.INSTANCE.
                                        break;
                                    }
                                    Iterator iterator = trackList.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            // No track in the list is owned by p1, so the labeled
                                            // break skips the report entirely.
                                            break lookup;
                                        }
                                    } while (((Track) iterator.next()).owner != p1);
                                }
                                // Looks for the first queued track whose owner is p1. candidate is
                                // reset to null before each hasNext check, so an exhausted
                                // iterator leaves it null rather than holding the last track seen.
                                Iterator iterator = session.trackQueue.iterator();
                                Object candidate;
                                do {
                                    boolean hasNext = iterator.hasNext();
                                    candidate = null;
                                    if (!hasNext) {
                                        break;
                                    }
                                    candidate = iterator.next();
                                } while (((Track) candidate).owner != p1);
                                // When a queued track is found, its lostCount goes up by one and a
                                // warning is logged. When none is found, only an error is logged
                                // and no counter changes.
                                Track track = (Track) candidate;
                                if (track != null) {
                                    track.lostCount += 1L;
                                    CaptureSession.logWarning(session, "object lost before completion", null);
                                } else {
                                    CaptureSession.logError(session, "object lost before completion", null);
                                }
                            }
                        }
                        break;
                    }
                }
            // Kind 1 is the restart-group shape that kinds 7 to 10, 15, 18, 20, 21, 23, 24 and 26
            // to 28 repeat, each with its own keys. It takes the composer from p1 and p2, may
            // start a trace, returns target unchanged, and ends the trace only if tracing is
            // active.
            case 1:
                {
                    _0VN groupComposer = ComposerUtils.getComposerFrom(p1, p2);
                    if (ImageUrlFactory.needsRecompose(groupComposer, 1550817644)) {
                        ComposerTracing.startTrace(1092863726);
                    }
                    Object result = target;
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1918118724);
                    }
                    // The group is ended on every path before returning, whether or not a trace
                    // was started, so the composer's group nesting stays balanced.
                    ImageUrlFactory.endRestartGroup(groupComposer);
                    return result;
                }
            // Kind 2 moves the tag of user p1 to the offset packed in p2, whose x and y are
            // unpacked by ValueUtils.
            case 2:
                {
                    String userId = (String) p1;
                    long packedOffset = ((_1hE) p2).A00;
                    Preconditions.requireNonNull(userId);
                    StateCell stateCell = ((UserTagEditor) target).state;
                    Object current;
                    UserTagState state;
                    ImmutableItemList tags;
                    TagOptions options;
                    TagOwner owner;
                    boolean showHints;
                    boolean editable;
                    // Optimistic update: read the current state, build the new tag list, and retry
                    // the whole loop when accept reports that the cell changed in the meantime.
                    // The body can run more than once, so it must stay free of side effects.
                    do {
                        Object value;
                        current = value = stateCell.getValue();
                        state = (UserTagState) value;
                        List userTags = state.userTags;
                        AbstractCollection movedTags = ListFactory.newArrayListFrom(userTags);
                        for (UserTag tag : (List<UserTag>) userTags) {
                            ResultUserInfo info = tag.userInfo;
                            // Each tag whose user id equals p1 is rebuilt at the new x and y,
                            // keeping its info, label and caption. Other tags keep their place
                            // unchanged, and if no user matches, the stored state still gets the
                            // same tags.
                            if (userId.equals(info.userId)) {
                                float x = ValueUtils.xOf(packedOffset);
                                float y = ValueUtils.yOf(packedOffset);
                                String label = tag.label;
                                String caption = tag.caption;
                                tag = new UserTag(info, label, caption, x, y);
                            }
                            movedTags.add(tag);
                        }
                        // The new state copies options, owner, detail, metadata and both flags
                        // from the state just read, so only the tag list differs.
                        tags = ImmutableListFactory.copyOf(movedTags);
                        options = state.options;
                        owner = state.owner;
                        showHints = state.showHints;
                        editable = state.editable;
                    } while (!stateCell.accept(current, UserTagState.copy(options, owner, state.detail, state.metadata, tags, showHints, editable)));
                    break;
                }
            // Kind 3 renders every element that target yields through ViewMathUtils.getIterator,
            // each with the same fixed arguments.
            case 3:
                {
                    composer = (_0VN) p1;
                    int changed = ComposerUtils.asInt(p2);
                    // changed & 3 keeps the low two bits of the changed flags before combining
                    // them with 2; for changed = 6 that gives 2. When shouldUpdate is false,
                    // nothing is rendered and the else path below is taken.
                    if (ComposerUtils.shouldUpdate(composer, changed, ComposerUtils.combineFlags(changed & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(697662069);
                        }
                        // Elements are rendered in iteration order, and the trace, if started, is
                        // closed only after the last one.
                        Iterator iterator = ViewMathUtils.getIterator(target);
                        while (iterator.hasNext()) {
                            ItemRenderer.renderItem(composer, null, ComposerUtils.nextElement(iterator), 0, 2);
                        }
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = -1245435799;
                            ComposerTracing.endTrace(traceKey);
                        }
                        break;
                    }
                    // Path taken when shouldUpdate reports no work, so the rendering block is
                    // skipped for this call.
                    composer.Erx();
                    break;
                }
            // Kind 4 matches kind 3 but takes its elements from the items of a PickerItems target;
            // kind 5 builds its nested content from this kind.
            case 4:
                {
                    composer = (_0VN) p1;
                    int changed = ComposerUtils.asInt(p2);
                    if (ComposerUtils.shouldUpdate(composer, changed, ComposerUtils.combineFlags(changed & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(1714998676);
                        }
                        Iterator iterator = ((PickerItems) target).items.iterator();
                        while (iterator.hasNext()) {
                            ItemRenderer.renderItem(composer, null, ComposerUtils.nextElement(iterator), 0, 2);
                        }
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = -159977207;
                            ComposerTracing.endTrace(traceKey);
                        }
                        break;
                    }
                    composer.Erx();
                    break;
                }
            // Kind 5 draws a chip cloud whose content is a new runner of kind 4 over the same
            // target, so each picker item becomes one chip inside it.
            case 5:
                {
                    composer = (_0VN) p1;
                    int changed = ComposerUtils.asInt(p2);
                    if (ComposerUtils.shouldUpdate(composer, changed, ValueUtils.computeChangedBits(changed))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(1644819865);
                        }
                        Object items = target;
                        // The nested runner is wrapped by ComposableLambdaFactory.create with a
                        // fixed key before it is passed as the chip cloud's content.
                        ChipCloudComponent.renderChipCloud(null, composer, null, ComposableLambdaFactory.create(composer, new ContinuationRunner(items, 4), 364637628), 384, 3);
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = -687197901;
                            ComposerTracing.endTrace(traceKey);
                        }
                        break;
                    }
                    composer.Erx();
                    break;
                }
            // Kind 6 renders the rows of a PickerItems target in one renderItems call instead of
            // looping item by item.
            case 6:
                {
                    composer = (_0VN) p1;
                    int changed = ComposerUtils.asInt(p2);
                    if (ComposerUtils.shouldUpdate(composer, changed, ValueUtils.computeChangedBits(changed))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(-849528662);
                        }
                        ItemRenderer.renderItems(composer, ((PickerItems) target).rows, 0);
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = -725541858;
                            ComposerTracing.endTrace(traceKey);
                        }
                        break;
                    }
                    composer.Erx();
                    break;
                }
            // Same restart-group shape as kind 1, differing only in keys.
            case 7:
                {
                    _0VN groupComposer = ComposerUtils.getComposerFrom(p1, p2);
                    if (ImageUrlFactory.needsRecompose(groupComposer, -1561391069)) {
                        ComposerTracing.startTrace(1544559309);
                    }
                    Object result = target;
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1648080896);
                    }
                    ImageUrlFactory.endRestartGroup(groupComposer);
                    return result;
                }
            case 8:
                {
                    _0VN groupComposer = ComposerUtils.getComposerFrom(p1, p2);
                    if (ImageUrlFactory.needsRecompose(groupComposer, 387325992)) {
                        ComposerTracing.startTrace(820349707);
                    }
                    Object result = target;
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1022837799);
                    }
                    ImageUrlFactory.endRestartGroup(groupComposer);
                    return result;
                }
            case 9:
                {
                    _0VN groupComposer = ComposerUtils.getComposerFrom(p1, p2);
                    if (ImageUrlFactory.needsRecompose(groupComposer, 1923004567)) {
                        ComposerTracing.startTrace(1157995335);
                    }
                    Object result = target;
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1896936006);
                    }
                    ImageUrlFactory.endRestartGroup(groupComposer);
                    return result;
                }
            case 10:
                {
                    _0VN groupComposer = ComposerUtils.getComposerFrom(p1, p2);
                    if (ImageUrlFactory.needsRecompose(groupComposer, 1714539025)) {
                        ComposerTracing.startTrace(197718595);
                    }
                    Object result = target;
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1466346958);
                    }
                    ImageUrlFactory.endRestartGroup(groupComposer);
                    return result;
                }
            // Kind 11 opens the media picker from a MediaTrayController's host, seeding it with
            // the ids of the media in p1.
            case 11:
                {
                    List media = (List) p1;
                    listener = (Listener) p2;
                    Preconditions.requireNonNull(media);
                    // Both arguments are checked before use: p1 holds the media and p2 is the
                    // picker listener.
                    Preconditions.requireNonNullValue(listener);
                    host = ((MediaTrayController) target).host;
                    list = ComposerUtils.newArrayList();
                    Iterator iterator = media.iterator();
                    while (iterator.hasNext()) {
                        Medium medium = CollectionUtils.nextMedium(iterator);
                        // Null entries in the media list are skipped, so the seed list can be
                        // shorter than p1.
                        if (medium != null) {
                            ComposeFactory.addItem(list, medium.id);
                        }
                    }
                    // p1 and p2 are passed on with a null third argument and the collected id
                    // list.
                    MediaPickerNavigator.openMediaPicker(host.view, listener, null, list);
                    break;
                }
            // Kind 12 differs from kind 11 in that its target is the MediaTrayHost itself and its
            // items are GalleryItem values carrying string ids.
            case 12:
                {
                    List items = (List) p1;
                    listener = (Listener) p2;
                    Preconditions.requireNonNull(items);
                    Preconditions.requireNonNullValue(listener);
                    host = (MediaTrayHost) target;
                    list = ListFactory.newArrayListFrom(items);
                    for (GalleryItem item : (List<GalleryItem>) items) {
                        // Integer.parseInt throws NumberFormatException for any mediumId that is
                        // not a decimal int, which aborts the call before the picker opens.
                        ComposeFactory.addItem(list, Integer.parseInt(item.mediumId));
                    }
                    MediaPickerNavigator.openMediaPicker(host.view, listener, null, list);
                    break;
                }
            // Kind 13 reorders a ListReorderModel by swapping the entries at positions p1 and p2.
            case 13:
                {
                    int from = ComposerUtils.asInt(p1);
                    int to = ComposerUtils.asInt(p2);
                    ListReorderModel model = (ListReorderModel) target;
                    // Equal indexes need no change, so the state cell is not touched at all.
                    if (from != to) {
                        StateCell stateCell = model.state;
                        Object current;
                        IndexedListState listState;
                        ArrayList items;
                        do {
                            Object value;
                            current = value = stateCell.getValue();
                            listState = (IndexedListState) value;
                            items = ListUtils.newMutableList(listState.items);
                            // This is a swap, not a move: [A, B, C] with from 0 and to 2 becomes
                            // [C, B, A]. Indexes outside the list make Collections.swap throw
                            // IndexOutOfBoundsException.
                            Collections.swap(items, from, to);
                        } while (!stateCell.accept(current, IndexedListState.copy(ImmutableListFactory.copyOf(items), listState.mode, listState.editing, listState.title, listState.subtitle)));
                    }
                    break;
                }
            // Kind 14 moves one entry of the primary feeds list from index p1 to index p2, then
            // keeps a regular entry at the front.
            case 14:
                {
                    int from = ComposerUtils.asInt(p1);
                    int to = ComposerUtils.asInt(p2);
                    YourFeedsState feeds = (YourFeedsState) target;
                    if (from != to) {
                        StateCell stateCell = feeds.state;
                        Object current;
                        FeedsListState listState;
                        ImmutableItemList primary;
                        ImmutableItemList secondary;
                        do {
                            Object value;
                            current = value = stateCell.getValue();
                            listState = (FeedsListState) value;
                            ArrayList newList = ListUtils.newMutableList(listState.primary);
                            // Remove then insert shifts the entries in between: [A, B, C, D] with
                            // from 0 and to 2 becomes [B, C, A, D].
                            newList.add(to, newList.remove(from));
                            // If the list now starts with pinned entries, the first regular entry is moved to the front.
                            if (newList.size() > 1) {
                                Object first = newList.get(0);
                                if (first instanceof PinnedHeader || first instanceof PinnedFooter) {
                                    Iterator iterator = newList.iterator();
                                    int index = 0;
                                    while (iterator.hasNext()) {
                                        Object entry = iterator.next();
                                        if (!(entry instanceof PinnedHeader) && !(entry instanceof PinnedFooter)) {
                                            // Index counts the pinned entries before the first
                                            // regular one, which is then moved to the front. For
                                            // [Header, Footer, X, Y] the index is 2 and the result
                                            // is [X, Header, Footer, Y]. If every entry is pinned,
                                            // the loop ends without moving anything.
                                            if (index > 0) {
                                                newList.add(0, newList.remove(index));
                                            }
                                            break;
                                        }
                                        index++;
                                    }
                                }
                            }
                            // Only the primary list is rebuilt; mode, secondary and active are
                            // carried over from the state read in this pass of the retry loop.
                            primary = ImmutableListFactory.copyOf(newList);
                            secondary = listState.secondary;
                        } while (!stateCell.accept(current, FeedsListState.of(listState.mode, primary, secondary, listState.active)));
                    }
                    break;
                }
            case 15:
                {
                    _0VN groupComposer = ComposerUtils.getComposerFrom(p1, p2);
                    if (ImageUrlFactory.needsRecompose(groupComposer, -682506346)) {
                        ComposerTracing.startTrace(-1162887406);
                    }
                    Object result = target;
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-102320243);
                    }
                    ImageUrlFactory.endRestartGroup(groupComposer);
                    return result;
                }
            // Kind 16 renders an optional content function held in target, opening a group with a
            // different key for null and non-null so the two layouts never share a group.
            case 16:
                {
                    composer = (_0VN) p1;
                    int changed = ComposerUtils.asInt(p2);
                    if (ComposerUtils.shouldUpdate(composer, changed, ComposerUtils.combineFlags(changed & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(1663415374);
                        }
                        SuspendFunction2 content = (SuspendFunction2) target;
                        if (content == null) {
                            composer.EtM(1935817448);
                        } else {
                            composer.EtM(1032277049);
                            ComposeFactory.invokeComposable(composer, content, 0);
                        }
                        // A true result from closeGroup is what ends the trace here, instead of
                        // the isTracingActive check the other kinds use.
                        if (ComposerGroups.closeGroup(composer, false)) {
                            traceKey = 907233266;
                            ComposerTracing.endTrace(traceKey);
                        }
                        break;
                    }
                    composer.Erx();
                    break;
                }
            // Kind 17 loads the rows for the keys in p1 from the store of a DirectSQLiteDiskIO,
            // optionally leaving out one system folder given by p2.
            case 17:
                {
                    Iterable keys = (Iterable) p1;
                    FolderFilter filter = (FolderFilter) p2;
                    Preconditions.checkIndex(keys, 0);
                    DirectSQLiteDiskIO diskIO = (DirectSQLiteDiskIO) target;
                    java.util.Set tableNames = DirectSQLiteDiskIO.TABLE_NAMES;
                    QueryBuilder builder = QueryBuilders.forDatabase(diskIO.store);
                    // Keys are split by ListUtils.partition with a size of 500, and one query runs
                    // per batch. If the batches are consecutive runs of that size, 1200 keys
                    // become queries of 500, 500 and 200.
                    AbstractCollection batches = ListUtils.partition(keys, 500);
                    ArrayList results = ComposerUtils.newArrayList();
                    Iterator iterator = batches.iterator();
                    while (iterator.hasNext()) {
                        List batch = CollectionUtils.nextList(iterator);
                        String baseSelection = builder.baseSelection();
                        // A null filter leaves the folder condition null, and that null slot goes
                        // into joinConditions with the other two.
                        String folderSelection = filter != null ? StringUtils.concat("system_folder != ", filter.folder) : null;
                        String[] selections = new String[3];
                        selections[0] = baseSelection;
                        selections[1] = folderSelection;
                        // One placeholder per key in the batch, joined with commas, so placeholder
                        // count and argument count stay equal.
                        String placeholders = JoinUtils.join(",", batch, new IndexedLambda(121));
                        selections[2] = QueryText.combine(StringTable.get(2586), placeholders);
                        // batch.toArray(new String[0]) needs every key to be a String; any other
                        // element type throws ArrayStoreException. Each batch's rows are appended
                        // to results in batch order.
                        MutableCollectionUtilsKt.addAllFrom(builder.query(QueryBuilder.joinConditions(selections), (String[]) batch.toArray(new String[0])), results);
                    }
                    return results;
                }
            case 18:
                {
                    _0VN groupComposer = ComposerUtils.getComposerFrom(p1, p2);
                    if (ImageUrlFactory.needsRecompose(groupComposer, -1003452275)) {
                        ComposerTracing.startTrace(-1868979114);
                    }
                    Object result = target;
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-947253759);
                    }
                    ImageUrlFactory.endRestartGroup(groupComposer);
                    return result;
                }
            // Kind 19 renders each row of target once for every entry of VariantCatalog.VARIANTS,
            // so rows times variants cells in all.
            case 19:
                {
                    composer = (_0VN) p1;
                    int changed = ComposerUtils.asInt(p2);
                    if (ComposerUtils.shouldUpdate(composer, changed, ValueUtils.computeChangedBits(changed))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(1160480483);
                        }
                        Iterator iterator = ViewMathUtils.getIterator(target);
                        while (iterator.hasNext()) {
                            RowItem row = (RowItem) iterator.next();
                            composer.EtM(134482501);
                            // Every cell call passes the same fixed flags and CellStyles.DEFAULT;
                            // only the row and the variant change.
                            for (RowVariant variant : (List<RowVariant>) VariantCatalog.VARIANTS) {
                                CellRenderer.render(composer, null, null, row, variant, null, null, CellStyles.DEFAULT, null, 384, 0, 2040, false, false,
                                        false);
                            }
                            // Closes the group opened by EtM at the top of this row, so each row's
                            // cells sit in their own group.
                            ImageUrlFactory.endRestartGroup(composer);
                        }
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = -820477466;
                            ComposerTracing.endTrace(traceKey);
                        }
                        break;
                    }
                    composer.Erx();
                    break;
                }
            case 20:
                {
                    _0VN groupComposer = ComposerUtils.getComposerFrom(p1, p2);
                    if (ImageUrlFactory.needsRecompose(groupComposer, -1979922957)) {
                        ComposerTracing.startTrace(939659941);
                    }
                    Object result = target;
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1861746395);
                    }
                    ImageUrlFactory.endRestartGroup(groupComposer);
                    return result;
                }
            case 21:
                {
                    _0VN groupComposer = ComposerUtils.getComposerFrom(p1, p2);
                    if (ImageUrlFactory.needsRecompose(groupComposer, 1885942268)) {
                        ComposerTracing.startTrace(521104735);
                    }
                    Object result = target;
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1088015737);
                    }
                    ImageUrlFactory.endRestartGroup(groupComposer);
                    return result;
                }
            // Kind 22 routes bio search text p1 to the repository's result provider and answers a
            // lone "@" directly with the user's linked accounts. A missing provider fails and
            // throws on every route.
            case 22:
                {
                    String query = (String) p1;
                    Function3 callback = (Function3) p2;
                    Preconditions.requireNonNullValue(callback);
                    EditProfileBioRepository repository = ((EditProfileBioUseCase) target).repository;
                    QueryTimer timer = repository.searchTimer;
                    // The query time is stamped before any branching, so even a null query or one
                    // that later throws updates the timer.
                    timer.lastQueryTime = timer.clock.now();
                    BioEntitySearchProvider provider;
                    // A null query clears the provider's query, through the shared setQuery("") at
                    // the end of the case.
                    if (query == null) {
                        provider = repository.bioEntitySearchResultProvider;
                        if (provider == null) {
                            Preconditions.fail("bioEntitySearchResultProvider");
                            throw ExceptionFactory.createAndThrow();
                        }
                    } else {
                        // "@" is tested before the length check, so this one-character query is
                        // not cleared like other short input.
                        if (query.equals("@")) {
                            BioEntitySearchProvider mentionProvider = repository.bioEntitySearchResultProvider;
                            if (mentionProvider == null) {
                                Preconditions.fail("bioEntitySearchResultProvider");
                                throw ExceptionFactory.createAndThrow();
                            }
                            // The provider's query is cleared even here, where the results come
                            // from linked accounts instead of the provider.
                            mentionProvider.setQuery("");
                            UserSession session = repository.session;
                            List accounts = LinkedAccountRepository.get(session).getAccounts(session.userId);
                            AbstractCollection results = ListFactory.newArrayListFrom(accounts);
                            Iterator iterator = accounts.iterator();
                            while (iterator.hasNext()) {
                                NotificationsDestinationNavigation account = LayoutInflaterUtils.nextItem(iterator);
                                Preconditions.requireNonNull(account);
                                HashtagFollowState entry = new HashtagFollowState();
                                entry.account = account;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                results.add(entry);
                            }
                            // The callback gets the account entries, a null second argument and
                            // empty metadata; the break skips the final clearing call.
                            callback.invoke(results, null, ComposeFactory.emptyMeta());
                            break;
                        }
                        // Queries of two or more characters go to the provider as they are. For
                        // "ab" the provider gets "ab", while "a" and "" fall through to the
                        // clearing call.
                        int length = query.length();
                        provider = repository.bioEntitySearchResultProvider;
                        if (length >= 2) {
                            if (provider == null) {
                                Preconditions.fail("bioEntitySearchResultProvider");
                                throw ExceptionFactory.createAndThrow();
                            }
                            provider.setQuery(query);
                            break;
                        }
                        if (provider == null) {
                            Preconditions.fail("bioEntitySearchResultProvider");
                            throw ExceptionFactory.createAndThrow();
                        }
                    }
                    // Shared exit for the null query and for queries shorter than two characters.
                    provider.setQuery("");
                    break;
                }
            case 23:
                {
                    _0VN groupComposer = ComposerUtils.getComposerFrom(p1, p2);
                    if (ImageUrlFactory.needsRecompose(groupComposer, -885395072)) {
                        ComposerTracing.startTrace(1170274681);
                    }
                    Object result = target;
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1752754567);
                    }
                    ImageUrlFactory.endRestartGroup(groupComposer);
                    return result;
                }
            case 24:
                {
                    _0VN groupComposer = ComposerUtils.getComposerFrom(p1, p2);
                    if (ImageUrlFactory.needsRecompose(groupComposer, -981474541)) {
                        ComposerTracing.startTrace(476481351);
                    }
                    Object result = target;
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(886389246);
                    }
                    ImageUrlFactory.endRestartGroup(groupComposer);
                    return result;
                }
            // Kind 25 emits every signal in p1 through the SignalEmitter target with the same
            // count p2, which may be null since it is an Integer, and the same two fixed flags.
            case 25:
                {
                    List signals = (List) p1;
                    Integer count = (Integer) p2;
                    Preconditions.checkIndex(signals, 0);
                    SignalEmitter emitter = (SignalEmitter) target;
                    for (IGQuantumSignalsSignal signal : (List<IGQuantumSignalsSignal>) signals) {
                        emitter.emit(signal, count, true, false);
                    }
                    break;
                }
            case 26:
                {
                    _0VN groupComposer = ComposerUtils.getComposerFrom(p1, p2);
                    if (ImageUrlFactory.needsRecompose(groupComposer, -882779890)) {
                        ComposerTracing.startTrace(1175747145);
                    }
                    Object result = target;
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(947272511);
                    }
                    ImageUrlFactory.endRestartGroup(groupComposer);
                    return result;
                }
            case 27:
                {
                    _0VN groupComposer = ComposerUtils.getComposerFrom(p1, p2);
                    if (ImageUrlFactory.needsRecompose(groupComposer, 2047883515)) {
                        ComposerTracing.startTrace(1822311014);
                    }
                    Object result = target;
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(543395423);
                    }
                    ImageUrlFactory.endRestartGroup(groupComposer);
                    return result;
                }
            case 28:
                {
                    _0VN groupComposer = ComposerUtils.getComposerFrom(p1, p2);
                    if (ImageUrlFactory.needsRecompose(groupComposer, -2113163609)) {
                        ComposerTracing.startTrace(64122030);
                    }
                    Object result = target;
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1155186133);
                    }
                    ImageUrlFactory.endRestartGroup(groupComposer);
                    return result;
                }
            // Kind 29 renders a SheetScene's content; kind 30 creates it as the inner content of
            // the host.
            case 29:
                {
                    composer = (_0VN) p1;
                    int changed = ComposerUtils.asInt(p2);
                    if (ComposerUtils.shouldUpdate(composer, changed, ValueUtils.computeChangedBits(changed))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(-451418909);
                        }
                        SheetScene.content(composer, (SheetScene) target, 0);
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = -220890578;
                            ComposerTracing.endTrace(traceKey);
                        }
                        break;
                    }
                    composer.Erx();
                    break;
                }
            // Kind 30 asks the scene's host to render its frame with the scene's params, and
            // passes a kind 29 runner over the same scene as the content.
            case 30:
                {
                    composer = (_0VN) p1;
                    int changed = ComposerUtils.asInt(p2);
                    if (ComposerUtils.shouldUpdate(composer, changed, ValueUtils.computeChangedBits(changed))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(-1100017895);
                        }
                        SheetScene scene = (SheetScene) target;
                        scene.host.renderContent(composer, scene.params, ComposableLambdaFactory.create(composer, new ContinuationRunner(scene, 29), 88681173), 560);
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = -385811448;
                            ComposerTracing.endTrace(traceKey);
                        }
                        break;
                    }
                    composer.Erx();
                    break;
                }
            // Kind 31 renders the scene stack of a ModalFlowScene unless the stack state is
            // hidden; kind 32 creates it as inner content.
            case 31:
                {
                    composer = (_0VN) p1;
                    int changed = ComposerUtils.asInt(p2);
                    if (ComposerUtils.shouldUpdate(composer, changed, ValueUtils.computeChangedBits(changed))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(122602163);
                        }
                        ModalFlowScene scene = (ModalFlowScene) target;
                        SceneStackState value = (SceneStackState) scene.state.getValue();
                        // The state value is read once per call, so hidden and scenes come from
                        // the same snapshot. Each branch opens a group with its own key, and
                        // closeReplaceGroup closes whichever one was opened.
                        if (!value.hidden) {
                            composer.EtM(-1953366329);
                            // scenes is copied into an immutable list before it is handed to the
                            // renderer.
                            ModalFlowScene.renderScenes(composer, scene, ImmutableListFactory.copyOf(value.scenes), 0);
                        } else {
                            composer.EtM(-1953299059);
                        }
                        if (ComposerGroups.closeReplaceGroup(composer)) {
                            traceKey = 1182135444;
                            ComposerTracing.endTrace(traceKey);
                        }
                        break;
                    }
                    composer.Erx();
                    break;
                }
            // Kind 32 is the ModalFlowScene counterpart of kind 30, wrapping a kind 31 runner in
            // the host's frame.
            case 32:
                {
                    composer = (_0VN) p1;
                    int changed = ComposerUtils.asInt(p2);
                    if (ComposerUtils.shouldUpdate(composer, changed, ValueUtils.computeChangedBits(changed))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(1099955261);
                        }
                        ModalFlowScene scene = (ModalFlowScene) target;
                        scene.host.renderContent(composer, scene.params, ComposableLambdaFactory.create(composer, new ContinuationRunner(scene, 31), 1001194805), 560);
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = 1694150352;
                            ComposerTracing.endTrace(traceKey);
                        }
                        break;
                    }
                    composer.Erx();
                    break;
                }
            // Kind 33 passes both arguments, after null checks, to every element that target
            // yields, in iteration order.
            case 33:
                {
                    Preconditions.requireNonNull(p1);
                    Preconditions.requireNonNullValue(p2);
                    Iterator iterator = ViewMathUtils.getIterator(target);
                    while (iterator.hasNext()) {
                        ListenerUtils.dispatch(iterator.next(), p1, p2);
                    }
                    break;
                }
            // Runs for kind 34 and any other value without its own case. It returns true for the
            // first validator in target's set that accepts the subject and context, and false for
            // an empty set or when none accepts.
            default:
                {
                    ValidationSubject subject = (ValidationSubject) p1;
                    ValidationContext context = (ValidationContext) p2;
                    Preconditions.requireNonNull(subject);
                    Preconditions.requireNonNullValue(context);
                    Iterator iterator = ((ValidatorSet) target).validators().iterator();
                    // True as soon as any validator accepts the pair.
                    while (true) {
                        boolean matched;
                        // Validators that reject are skipped by continue, so the loop ends only at
                        // the first acceptance or when the iterator runs out.
                        if (iterator.hasNext()) {
                            if (!((Validator) iterator.next()).validate(subject, context)) {
                                continue;
                            }
                            matched = true;
                        } else {
                            matched = false;
                        }
                        return matched;
                    }
                }
        }
        // Result of every branch that breaks out of the switch instead of returning a value of its
        // own.
        return Unit.INSTANCE;
    }
}
