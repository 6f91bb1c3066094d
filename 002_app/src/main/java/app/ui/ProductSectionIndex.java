/*
 * Turns a list of product sections into a SectionIndexResult with one SectionHeader per kept
 * section, a per-section map from tile id to TileEntry, and a map from logging keys to section
 * ids. Sections pass through ProductSectionFilter.matches with the flatten flag. A section id that
 * was already seen is skipped, so its first occurrence wins. Tile positions run across all kept
 * sections as one flat sequence. The last inputs and their result are kept in fields.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ProductSectionIndex {
    // Rebuilds the index only when the section list or the flatten flag changed.
    public final SectionIndexResult buildIndex(List list, Function1 function1, boolean flatten) {
        Preconditions.requireNonNull(list);
        Preconditions.checkNotNull(function1);
        // The list is compared by identity, so an equal but newly built list forces a rebuild.
        // function1 is not part of this check, so passing a different predicate with the same list
        // returns the old matching counts.
        if (list == this.sections && flatten == this.flattened) {
            return this.cachedResult;
        }
        ArrayList headers = CollectionHelpers.newArrayList();
        AbstractMap trackedTiles = ModelHelpers.newHashMap();
        AbstractMap keyAliases = ModelHelpers.newHashMap();
        // Flat position of the first tile in the current section; it grows by each kept section's
        // size.
        int sectionPosition = 0;
        for (Object next : list) {
            ProductSection productSection = (ProductSection) next;
            if (ProductSectionFilter.matches(productSection, flatten)) {
                String sectionId = productSection.id;
                // A repeated section id keeps the first section's data. The later section adds no
                // header, tiles or keys, and it does not move positions forward.
                if (!trackedTiles.containsKey(sectionId)) {
                    // headerIndex equals the header's position in headers, because it is read just
                    // before that header is added.
                    int headerIndex = headers.size();
                    boolean horizontal = productSection.horizontal;
                    ProductTileType tileType = horizontal ? ProductTileType.PRODUCTS_TAB_HSCROLL : ProductTileType.PRODUCTS_TAB_GRID;
                    List<ProductTile> sectionItems = productSection.items;
                    AbstractMap sectionTileMap = new HashMap(sectionItems.size());
                    int tileIndex = 0;
                    int matchingTileCount = 0;
                    for (Object tile : sectionItems) {
                        int tilePosition = tileIndex + 1;
                        // Guards against the index wrapping to a negative value, which would take
                        // more than Integer.MAX_VALUE tiles.
                        if (tileIndex < 0) {
                            ThrowHelper.fail();
                            throw ExceptionFactory.createAndThrow();
                        }
                        String tileId = ((ProductTile) tile).id;
                        // matchingTileCount counts tiles whose id satisfies function1; it does not
                        // change which tiles are indexed.
                        if (ValueHelpers.matchesPredicate(tileId, function1)) {
                            matchingTileCount++;
                        }
                        TileEntry entry = new TileEntry();
                        // Example: after two kept sections of 3 and 4 tiles, sectionPosition is 7,
                        // so the third tile here gets position 9, sectionIndex 2 and
                        // indexInSection 2.
                        entry.position = sectionPosition + tileIndex;
                        entry.sectionIndex = Integer.valueOf(headerIndex);
                        entry.indexInSection = Integer.valueOf(tileIndex);
                        entry.tileType = tileType;
                        // A tile id repeated within one section overwrites the earlier entry, but
                        // both tiles still count toward itemCount and positions.
                        sectionTileMap.put(tileId, entry);
                        tileIndex = tilePosition;
                    }
                    trackedTiles.put(sectionId, sectionTileMap);
                    String title = productSection.title;
                    // Every logging key of the section's module points back to the section id.
                    if (title.length() > 0) {
                        String titleKey = StringUtils.concat2("module_title_", sectionId);
                        String moduleType = StringConstants.getStringByIndex(6);
                        keyAliases.put(titleKey, sectionId);
                        keyAliases.put(StringUtils.concat4("products_serp_grid:", moduleType, ":", titleKey), sectionId);
                    } else if (!horizontal) {
                        // An untitled grid section registers one key pair per tile, while an
                        // untitled horizontal section registers a single row key pair.
                        for (ProductTile productTile : sectionItems) {
                            String tileKey = StringUtils.concat4("module_tile_", sectionId, "_", productTile.id);
                            keyAliases.put(tileKey, sectionId);
                            keyAliases.put(StringUtils.concat3("products_serp_grid:", "module_tile:", tileKey), sectionId);
                        }
                    } else {
                        String rowKey = StringUtils.concat2("module_row_", sectionId);
                        String moduleType = "module_row";
                        keyAliases.put(rowKey, sectionId);
                        keyAliases.put(StringUtils.concat4("products_serp_grid:", moduleType, ":", rowKey), sectionId);
                    }
                    int itemCount = sectionItems.size();
                    Preconditions.requireNonNull(sectionId);
                    SectionHeader header = new SectionHeader();
                    header.id = sectionId;
                    header.title = title;
                    header.headerIndex = headerIndex;
                    header.startPosition = sectionPosition;
                    header.itemCount = itemCount;
                    header.matchingCount = matchingTileCount;
                    header.tileType = tileType;
                    headers.add(header);
                    sectionPosition = ComposeModifierHelpers.listSizePlus(sectionItems, sectionPosition);
                }
            }
        }
        // The fields change only after a full build, so an exception partway through leaves the
        // previous cache in place.
        this.cachedResult = new SectionIndexResult(headers, trackedTiles, keyAliases);
        this.sections = list;
        this.flattened = flatten;
        return this.cachedResult;
    }

    /**
     * Starts as SectionIndexResult.EMPTY while sections is null, so the first call with a non-null
     * list always builds.
     */
    public SectionIndexResult cachedResult = SectionIndexResult.EMPTY;
    public List sections;
    public boolean flattened;
}
