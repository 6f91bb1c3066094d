/*
 * Builds a three-per-row grid of archive reel items for a sectioned adapter, along with lookup
 * tables that map timestamps, reel ids and item ids to row positions, and rows to date header
 * labels. rebuild() reindexes the view model's items, then appends one entry per row between an
 * optional placeholder and optional paging and footer entries, and ends with notifyChanged().
 * toggleSelection() adds or removes one item's rendered media in the session renderer's maps and
 * notifies that renderer's dismiss listeners; onDismiss() runs a full rebuild. The section methods
 * read the tables that rebuild() fills.
 */
package app.ui;

import android.util.Pair;

import com.dalnera.common.session.UserSession;
import com.dalnera.model.reels.ReelItem;

import java.text.DateFormat;
import java.util.AbstractCollection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import X.C4S;
import redex.$StoreFenceHelper;

public final class GridSectionAdapter extends SectionAdapterBase implements ItemProvider, HeaderProvider, DismissListener2, GridProvider, ViewStateListener, SectionProvider {
    /**
     * Static and memoized once through Memoizer, so every instance shares it; rebuild() reads it
     * as a DateFormat for header labels.
     */
    public static final LazyValue3 dateFormatter;
    /**
     * Maps each reel id to the position of the first row that contains it.
     */
    public java.util.Map firstIndexByKey;
    public GapBinder placeholderItem;
    public ViewBinderHolder viewBinder;
    /**
     * Row configs keyed by the row slice's hash code as a string; rebuild() does not clear this
     * map, so configs carry over between rebuilds.
     */
    public java.util.Map rowStates;
    /**
     * Maps ReelItem.A0G of each TYPE_REEL item to its row position; when an id repeats, a later
     * row overwrites an earlier one.
     */
    public java.util.Map itemIndexById;
    public java.util.List headerLabels;
    /**
     * Pairs of timestamp in seconds and row position, one pair per distinct timestamp, taken at
     * its first row.
     */
    public java.util.List indexedItems;
    /**
     * One header index per row, plus one trailing entry appended after the last row.
     */
    public List sectionOffsets;
    public ItemBinder itemBinder;
    public LayoutHelper layoutHelper;
    public MediaViewConfig pagingItem;
    public FooterBinder footerBinder;
    public java.util.List pendingItems;
    public String unknownDateLabel;
    public boolean showPlaceholder;
    public boolean isLoadingMore;
    public UserSession userSession;
    public LazyValue3 changeSignal;
    public QPCallbacks mediaProvider;
    public boolean isRefreshing;

    static {
        dateFormatter = Memoizer.memoize(new LazyValueFactory(1));
    }

    @Override
    public final boolean isEmpty() {
        // Pending items alone are enough to make this false, and then rebuild() goes on past its
        // early return.
        return ViewHelpers2.getViewModelValue(this).items.isEmpty() && this.pendingItems.isEmpty();
    }

    public final boolean toggleSelection(String key) {
        Object obj;
        // An unknown key returns false without touching the renderer.
        if (!ViewHelpers2.getViewModelValue(this).knownKeys.containsKey((Object) key)) {
            return false;
        }
        SectionState state = ViewHelpers2.getViewModelValue(this);
        java.util.Map map = ViewHelpers2.getViewModelValue(this).indexByKey;
        obj = map.get((Object) key);
        if (obj == null) {
            throw CollectionUtils4.newIllegalStateException("Required value was null.");
        }
        List list = state.items;
        int idx = ((Number) obj).intValue();
        obj = list.get(idx);
        MediaAction mediaAction = ((ArchiveReelState) obj).source;
        if (mediaAction == null) {
            throw CollectionUtils4.newIllegalStateException("Required value was null.");
        }
        ImageRenderer4 renderer = ImageRendererRegistry.forSession(this.userSession);
        TreeNode4 setters = ViewHelpers2.withItasScope(mediaAction.listener.withFieldAt(-899827965), -899827965);
        MediaModel4 renderedMedia = MediaItemFactory.create(setters, UserSessionConfigs.getConfigForSession(renderer.session), true);
        // The media is keyed by both the string field and the long field; a missing long value
        // falls back to 0L, so all such items share that key.
        boolean containsKey2 = renderer.mediaByStringId.containsKey(setters.getStringField(3355));
        long l = 0;
        // A registered string key means this call removes the media, otherwise it adds it, so
        // repeated calls alternate.
        if (containsKey2) {
            renderer.mediaByStringId.remove(setters.getStringField(3355));
            java.util.Map map2 = renderer.mediaByLongId;
            Number longObject = setters.getLongObject(-643954005);
            if (longObject != null) {
                l = longObject.longValue();
            }
            map2.remove(Long.valueOf(l));
        } else {
            renderer.mediaByStringId.put(setters.getStringField(3355), renderedMedia);
            java.util.Map map3 = renderer.mediaByLongId;
            Number longObject2 = setters.getLongObject(-643954005);
            if (longObject2 != null) {
                l = longObject2.longValue();
            }
            map3.put(Long.valueOf(l), renderedMedia);
        }
        // Every dismiss listener is told after the change, whichever way the toggle went.
        Iterator it2 = renderer.dismissListeners.iterator();
        while (it2.hasNext()) {
            DismissListener2 listener = (DismissListener2) it2.next();
            listener.onDismiss();
        }
        return true;
    }

    public final void rebuild() {
        // Drops the adapter's old entries so that the appends below build a fresh list.
        clearItems();
        SectionState state = ViewHelpers2.getViewModelValue(this);
        state.items = Collections.unmodifiableList(ObjectHelpers.newArrayList(state.sourceItems));
        java.util.Map map = state.indexByKey;
        map.clear();
        int size = state.items.size();
        // Rebuilds indexByKey from item key to index in the new list; when a key repeats, the last
        // index wins.
        for (int k = 0; k < size; k++) {
            ArchiveReelState item = (ArchiveReelState) state.items.get(k);
            C4S.checkNotNull(item);
            map.put(item.key, k);
        }
        // The derived tables are cleared before the empty check, so an empty grid leaves all of
        // them empty.
        this.firstIndexByKey.clear();
        this.itemIndexById.clear();
        this.indexedItems.clear();
        this.headerLabels.clear();
        this.sectionOffsets.clear();
        if (isEmpty()) {
            notifyChanged();
            return;
        }
        // The placeholder is appended before getCount() is read, so row positions start after it.
        if (this.showPlaceholder) {
            appendBinder(this.placeholderItem, null);
        }
        // This insertion-ordered set gives each non-null reel id once, in first-seen order; the
        // whole list goes into every row's request.
        AbstractCollection reelIdSet = ObjectHelpers.newLinkedHashSet();
        int total = ViewHelpers2.getViewModelValue(this).items.size();
        for (int i2 = 0; i2 < total; i2++) {
            String reelId = ((ArchiveReelState) ViewHelpers2.getViewModelValue(this).items.get(i2)).reelId;
            if (reelId != null) {
                reelIdSet.add(reelId);
            }
        }
        List reelIds = ListUtils4.copyList(reelIdSet);
        // Items are laid out three per row
        int rows = (int) Math.ceil(ViewHelpers2.getViewModelValue(this).items.size() / 3.0);
        // Example: 7 items give ceil(7 / 3.0) = 3 rows covering indices 0-2, 3-5 and 6, and row i
        // is recorded at position count + i.
        int count = getCount();

        AbstractCollection seenTimestamps = ObjectHelpers.newHashSet();
        String lastLabel = "";
        // headerIndex carries over from row to row, so a row without a qualifying item inherits
        // the previous row's section; it starts at 0 even before any label exists.
        int headerIndex = 0;
        for (int i = 0; i < rows; i++) {
            List source = ViewHelpers2.getViewModelValue(this).items;
            ItemsCollection rowSlice = new ItemsCollection(source, i * 3, 3);
            int globalIndex = count + i;
            // Each row first claims the current header index; a qualifying item below replaces
            // that entry.
            this.sectionOffsets.add(headerIndex);
            int j = 0;
            for (int rowCount = rowSlice.size(); j < rowCount; j++) {
                ArchiveReelState reel = (ArchiveReelState)rowSlice.get(j);
                long itemTimestamp = reel.timestampSec;
                // Only the first row seen for each timestamp is indexed.
                if (!seenTimestamps.contains(itemTimestamp)) {
                    this.indexedItems.add(new Pair(itemTimestamp, globalIndex));
                    seenTimestamps.add(itemTimestamp);
                }

                if (!this.firstIndexByKey.containsKey(reel.reelId)) {
                    this.firstIndexByKey.put(reel.reelId, globalIndex);
                }

                // A TYPE_REEL item must carry a reelItem, otherwise a NullPointerException ends
                // the rebuild partway through.
                if (reel.kind == Constants2.TYPE_REEL) {
                    ReelItem reelItem = reel.reelItem;
                    if (reelItem == null) {
                        throw ViewUtils.newNullPointerException();
                    }
                    this.itemIndexById.put(reelItem.A0G, globalIndex);
                }

                // Only items whose kind is not TYPE_DEFAULT and whose status is 0 affect headers.
                if (reel.kind != Constants2.TYPE_DEFAULT && reel.status == 0) {
                    String headerLabel;
                    // timestampSec is in seconds, hence the times 1000 for Date; zero or negative
                    // timestamps get unknownDateLabel.
                    if (itemTimestamp > 0L) {
                        Date date = new Date(itemTimestamp * 1000L);
                        String formatted = ((DateFormat) dateFormatter.getValue()).format(date);
                        C4S.checkNotNullValue(formatted);
                        headerLabel = formatted;
                    } else {
                        headerLabel = this.unknownDateLabel;
                    }

                    // A label is added only when it differs from the previous one: labels A, A, B,
                    // A give headers [A, B, A] and headerIndex 0, 0, 1, 2.
                    if (this.headerLabels.isEmpty() || !C4S.areEqual(headerLabel, lastLabel)) {
                        this.headerLabels.add(headerLabel);
                        headerIndex = this.headerLabels.size() - 1;
                        lastLabel = headerLabel;
                    }

                    List offsets = this.sectionOffsets;
                    // Replaces this row's entry, so the row lands in the section of its last
                    // qualifying item.
                    offsets.remove(offsets.size() - 1);
                    this.sectionOffsets.add(headerIndex);
                }
            }

            // Slices with equal hash codes share one stored config; startIndex and isLast are
            // overwritten on every rebuild.
            String rowKey = String.valueOf(rowSlice.hashCode());
            SpacingConfig sectionConfig = (SpacingConfig) this.rowStates.get(rowKey);
            if (sectionConfig == null) {
                sectionConfig = new SectionConfig(this);
                this.rowStates.put(rowKey, sectionConfig);
            }

            boolean isLastRow = CollectionUtils4.isLastIndex(i, rows - 1);
            sectionConfig.startIndex = globalIndex;
            sectionConfig.isLast = isLastRow;

            C4S.checkParameter(reelIds, 0);

            SectionRequest request = new SectionRequest();
            request.keys = reelIds;
            request.rowItems = rowSlice;
            // Collects the row's distinct non-null promptItem values in first-seen order; prompts
            // P, P, Q give callbacks [P, Q].
            List mediaIds = CollectionUtils4.newEmptyList();

            int rowSize = rowSlice.size();
            for (int m = 0; m < rowSize; m++) {
                ArchiveReelState rowReel = (ArchiveReelState)request.rowItems.get(m);
                PromptStickerItem callback = rowReel.promptItem;
                if (callback != null && !mediaIds.contains(callback)) {
                    mediaIds.add(callback);
                }
            }

            request.callbacks = new ItemsCollection(mediaIds, 0, mediaIds.size());
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Exactly one entry is appended per row, which keeps count + i in step with the row's
            // position.
            this.appendItem(this.itemBinder, (Object)request, sectionConfig);
        }

        MediaViewConfig items = this.pagingItem;
        // The paging item is appended only when it exists and has a footer.
        if (items != null && items.footer != null) {
            this.appendBinder(items, null);
        }

        boolean refreshing = this.isRefreshing;
        // The footer binder is skipped while refreshing or while loading more.
        if (!refreshing && !this.isLoadingMore) {
            this.appendBinder(this.footerBinder, null);
        }

        // This trailing entry holds the last header index, or -1 when no label was produced.
        this.sectionOffsets.add(this.headerLabels.size() - 1);
        this.notifyChanged();
    }

    @Override
    public final int getSectionIndex(int trayId) {
        // Any index outside 0 to sectionOffsets.size() - 1 returns -1.
        if (trayId < 0) return -1;
        if (trayId >= this.sectionOffsets.size())
            return -1;
        return CollectionUtils4.toInt(this.sectionOffsets.get(trayId));
    }

    @Override
    public final List getSectionLabels() {
        return this.headerLabels;
    }

    @Override
    public final int itemCount() {
        return getCount();
    }

    @Override
    public final int mapFromPosition(int position) {
        // Positions and tray ids share one numbering in both directions.
        return position;
    }

    @Override
    public final int mapToPosition(int trayId) {
        return trayId;
    }

    @Override
    public final void onDismiss() {
        // A dismissal rebuilds the whole grid from the view model.
        rebuild();
    }
}
