/*
 * Builds a TileSet from board data. A tile height is derived from the tile width and the anchor's
 * aspect ratios, and a TileLayoutEngine lays out the board. When bounds are set, page timestamps
 * are clamped to them. One Tile is then made for each item index that has a sub-layout, holding
 * its render plan, tile ids and the ids of matching board items. The same engine instance builds
 * the layout and every render plan.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import redex.$StoreFenceHelper;

public final class TileSetBuilder {
    public int tileSize;
    public Long maxBound;
    public Long minBound;
    public boolean useBounds;

    public final TileSet buildTiles(final BoardData data) {
        ParamChecks.requireNonNull(data);
        final int atLeastOne = SizeUtils.atLeastOne(this.tileSize);
        final BoardAnchor anchor = data.anchor;
        final Iterator iterator = RangeUtils.iteratorOf(anchor.indices);
        float unboxFloat;
        // With no anchor indices the height factor is 1, so the height starts as the width.
        if (!iterator.hasNext()) {
            unboxFloat = 1.0f;
        }
        else {
            final IndexIterator intIterator = (IndexIterator)iterator;
            // Each index gives 0.5625 divided by its aspect ratio, never below 0.5625: a ratio of
            // 0.5 gives 1.125, a ratio of 2 gives 0.5625.
            float max = Math.max(0.5625f, 0.5625f / anchor.aspectRatioAt(intIterator.nextIndex()));
            while (iterator.hasNext()) {
                max = RangeUtils.max3(0.5625f, 0.5625f / anchor.aspectRatioAt(intIterator.nextIndex()), max);
            }
            unboxFloat = RangeUtils.unboxFloat(max);
        }
        // Example: width 360 and one ratio of 1.0 give factor 0.5625 and height 640; width 100
        // gives 177, which becomes 128 below.
        int calculateTileHeight = (int)(atLeastOne / unboxFloat);
        // Heights under 64 are raised to 64, so the rounding below never yields 0.
        if (calculateTileHeight < 64) {
            calculateTileHeight = 64;
        }
        // Rounds down to a multiple of 64.
        final int n = calculateTileHeight / 64 * 64;
        final TileLayoutEngine tileLayoutEngine = new TileLayoutEngine(data);
        final BoardState buildLayout = tileLayoutEngine.buildLayout(SelectionMode.DEFAULT, null, null, atLeastOne, n);
        final Number maxBound = this.maxBound;
        final Number minBound = this.minBound;
        Object value = buildLayout;
        // The layout is rebuilt only when a bound is set; otherwise it is used as is.
        if (maxBound != null || minBound != null) {
            final List items = buildLayout.items;
            final ArrayList copyOf = ListFactory.copyOf(items);
            for (final BoardPage next : (List<BoardPage>) items) {
                final Number pageTimestamp = next.timestamp;
                Long timestamp;
                if (pageTimestamp != null) {
                    long longValue = pageTimestamp.longValue();
                    // maxBound is applied first and minBound last, so if min exceeds max the
                    // result is minBound: timestamp 50, max 100 and min 200 give 200.
                    if (maxBound != null) {
                        longValue = Math.min(longValue, maxBound.longValue());
                    }
                    if (minBound != null) {
                        longValue = Math.max(longValue, minBound.longValue());
                    }
                    timestamp = longValue;
                }
                else {
                    // Pages without a timestamp stay without one.
                    timestamp = null;
                }
                copyOf.add(BoardPage.create(next.key, timestamp, next.label, next.span));
            }
            // The rebuilt state keeps the original extras, width and height.
            value = new BoardState(copyOf, buildLayout.extras, buildLayout.width, buildLayout.height);
        }
        final ArrayList list = ComposerUtils.newArrayList();
        final Iterator iterator2 = IndexRanges.indicesOf(((BoardState)value).items).iterator();
        while (iterator2.hasNext()) {
            final int index = IteratorUtils.nextInt(iterator2);
            final BoardState subLayout = ((BoardState)value).getSubLayout(index);
            // Indices without a sub-layout produce no tile, so tiles can be fewer than pages and
            // their index values can skip.
            if (subLayout != null) {
                final RenderPlan computeRenderPlan = tileLayoutEngine.computeRenderPlan(subLayout);
                final List extras = subLayout.extras;
                final ArrayList copyOf2 = ListFactory.copyOf(extras);
                final Iterator iterator4 = extras.iterator();
                while (iterator4.hasNext()) {
                    copyOf2.add(MathUtil.nextExtra(iterator4).tileId);
                }
                final ComposeNodeList nodes = ListHelpers.asNodeList(data.items);
                // Collects the ids of board items that TileItemFilter accepts for this index; the
                // LinkedHashSet drops duplicates and keeps first-seen order.
                final TileItemFilter function = new TileItemFilter(index, 46, data, this);
                final LinkedHashSet newLinkedHashSet = CollectionFactory.newLinkedHashSet();
                final ItemIterator iterator5 = new ItemIterator(SequenceUtils.filter(function, nodes));
                while (iterator5.hasNext()) {
                    newLinkedHashSet.add(((BoardItem)iterator5.next()).id);
                }
                final List list2 = list;
                final Tile tile = new Tile();
                tile.index = index;
                tile.renderPlan = computeRenderPlan;
                tile.tileIds = copyOf2;
                tile.itemIds = newLinkedHashSet;
                // Each Tile is filled before the volatile write and only then added; the TileSet
                // below follows the same order.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                list2.add(tile);
            }
        }
        final TileSet tileSet = new TileSet();
        tileSet.layout = (BoardState)value;
        tileSet.tiles = list;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return tileSet;
    }
}
