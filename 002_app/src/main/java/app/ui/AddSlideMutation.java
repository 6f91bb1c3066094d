/*
 * Inserts a new slide into a board at a clamped position and, when a slide item is given, places
 * that item on the new slide. toList builds the new slide order with a null placeholder at the
 * insertion point. resolve passes that order to LayerLookup.replaceLayers, prepends a layer item
 * built from the new slide, then hands off to AddItemToSlideMutation. An item id already on the
 * board, or a board with 20 or more slides, leaves the board unchanged.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class AddSlideMutation implements Resolver4 {
    public final int insertIndex;
    public final Item3 slide;
    public final MutationCondition condition;

    public AddSlideMutation(Item3 slide, int insertIndex) {
        this.insertIndex = insertIndex;
        this.slide = slide;
        // The condition is WITH_CONTENT only when the item is non-null and ItemOps.findContent
        // finds content for it, and EMPTY otherwise.
        Mode mode = slide != null && ItemOps.findContent(slide) != null ? Mode.WITH_CONTENT : Mode.EMPTY;
        this.condition = new Wrapper2(mode);
    }

    @Override
    public BoardData resolve(BoardData target) {
        Preconditions.requireNonNull(target);
        Item3 slide = this.slide;
        // A duplicate id is logged and rejected before any reordering, so the board keeps one item
        // per id.
        if (slide != null && BoardCheck.containsItem(target, slide.id)) {
            DebugLogger.logMessage("SeaglassMutation", "AddSlide: duplicate item ID", null);
            return target;
        }
        List order = toList(target);
        if (order == null) {
            return target;
        }
        // The null placeholder marks where the new slide goes: for the order [0, null, 1, 2],
        // indexOf returns 1.
        int indexOf = order.indexOf(null);
        BoardData reordered = LayerLookup.replaceLayers(target, order);
        List layers = reordered.layers;
        BoardAnchor slides = reordered.slides;
        Item3 slideAt = LayerLookup.slideAt(slides, indexOf);
        // The prepended item takes scale, rotation, rotationAngle and id from the new slide and
        // the content from the reordered board.
        Item3 reelItem = Item3.create(LayerLookup.contentOf(reordered), slideAt.scale, slideAt.rotation, slideAt.rotationAngle, slideAt.id, 1.0f, true, true);
        ArrayList layersWithReel = ListUtils5.prepend(reelItem, layers);
        BoardData withReel = new BoardData(slides, layersWithReel, reordered.identifiers);
        if (slide == null) {
            return withReel;
        }
        // With an item supplied, it is added to the newly inserted slide at the same index through
        // AddItemToSlideMutation.
        return new AddItemToSlideMutation(slide, null, indexOf).resolve(withReel);
    }

    @Override
    public BoardData merge(BoardData source, BoardData target) {
        Preconditions.requireNonNullValue(source);
        return source;
    }

    @Override
    public java.util.Map mapEntries(BoardData sourceData, BoardData targetData, java.util.Map entries) {
        Preconditions.requireNonNullValue(entries);
        return entries;
    }

    // New slide order: existing indices with a null placeholder at the insert position
    @Override
    public List toList(BoardData boardData) {
        Preconditions.requireNonNullArgument(boardData, 0);
        if (boardData.slideCount() >= 20) {
            return null;
        }
        Item3 item3 = slide;
        if (item3 != null && BoardCheck.containsItem(boardData, item3.id)) {
            return null;
        }
        // insertIndex is clamped to [0, slideCount]. With 3 slides, 5 becomes 3 and gives [0, 1,
        // 2, null], while 1 gives [0, null, 1, 2].
        int iCoerceInInt = MathUtils.coerceInInt(insertIndex, 0, boardData.slideCount());
        ArrayList head = new ArrayList(ListUtils5.rangeToList(MathUtils.rangeUntil(0, iCoerceInInt)));
        head.add(null);
        head.addAll(ListUtils5.rangeToList(MathUtils.rangeUntil(iCoerceInInt, boardData.slideCount())));
        return head;
    }

    @Override
    public MutationCondition getConfig() {
        return this.condition;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AddSlideMutation) {
                AddSlideMutation addSlideMutation = (AddSlideMutation) other;
                if (this.insertIndex == addSlideMutation.insertIndex && Preconditions.areEqual(this.slide, addSlideMutation.slide)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = (this.insertIndex * 31) + ChangeTracker.valueHash(this.slide);
        return (hash * 31) + ChangeTracker.nullableHash(null);
    }
}
