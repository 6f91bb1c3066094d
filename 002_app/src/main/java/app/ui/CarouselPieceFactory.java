/*
 * Cuts the area around one carousel page into named pieces, each stored as a RenderInput with a
 * kind, page index, id, bounds and the page names it touches. createPieces computes the geometry
 * from the page bounds, the slot width and the margins, and appends each piece through addPiece.
 * The first page yields 8 pieces and every other page yields 7.
 */
package app.ui;

import java.util.List;

import redex.$StoreFenceHelper;

public abstract class CarouselPieceFactory {

    /**
     * The id is "piece_" plus the kind's name. For kinds other than start and end, which are
     * checked with == on the Integer, it also gets "_" and str. The RenderInput is appended to
     * list.
     */
    public static final void addPiece(Crop bounds, Integer num, String str, List list, String[] strArr, int i) {
        StringBuilder newNamedBuilder;
        if (num == IntConstants.PIECE_START || num == IntConstants.PIECE_END) {
            newNamedBuilder = ComposerUtils.newNamedBuilder("piece_", PieceNames.nameOf(num));
        } else {
            newNamedBuilder = ComposerUtils.newNamedBuilder("piece_", PieceNames.nameOf(num));
            newNamedBuilder.append("_");
            newNamedBuilder.append(str);
        }
        String id = newNamedBuilder.toString();
        List names = ArrayUtils.asList(strArr);
        Preconditions.requireNonNullList(names);
        RenderInput render = new RenderInput();
        render.kind = num;
        render.index = i;
        render.id = id;
        render.bounds = bounds;
        render.names = names;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        list.add(render);
    }

    /**
     * An index with no page returns an empty list.
     */
    public static final List createPieces(Tracker geometry, List pages, float maxY, float margin, int index) {
        Preconditions.checkIndex(pages, 0);
        ListBuilder pieces = new ListBuilder<>(10);
        BoardPage page = (BoardPage) ListUtils5.getOrNull(pages, index);
        if (page != null) {
            // Example: slotWidth 20 and left 100 give halfSlot 10 and start 110, so pieces begin
            // half a slot inside the page's left edge.
            float halfSlot = geometry.slotWidth / 2.0f;
            Crop bounds = page.bounds;
            String str = page.name;
            float left = bounds.left;
            float start = left + halfSlot;
            float right = bounds.right;
            float end = MathUtil.maxDelta(right, halfSlot, start + 0.01f);
            // Only the first page gets a leading piece. It extends margin beyond the left edge and
            // spans from 0 to maxY vertically.
            if (index == 0) {
                Integer kind = IntConstants.PIECE_START;
                addPiece(Crop.of(left - margin, 0.0f, start, maxY), kind, str, pieces, new String[]{str}, 0);
            }
            float top = bounds.top;
            // The strip above the page top ends at min(0, top - 0.01), so even a page with top 0
            // gets a strip 0.01 high.
            addPiece(Crop.of(start, Math.min(0.0f, top - 0.01f), end, top), IntConstants.PIECE_BOTTOM_CENTER, str, pieces, new String[]{str}, index);
            float bottom = bounds.bottom;
            // The strip below the page bottom reaches max(maxY, bottom + 0.01), so it stays at
            // least 0.01 high.
            addPiece(Crop.of(start, bottom, end, Math.max(maxY, bottom + 0.01f)), IntConstants.PIECE_TOP_CENTER, str, pieces, new String[]{str}, index);
            float minSpacing = geometry.minSpacing;
            // The corner size derives from the smaller of the piece width and the page height,
            // with minSpacing; it is floored at 0.01 so the corner crops never collapse.
            float corner = MathUtil.minQuotient(Math.min(end - start, bounds.height), 2.0f, minSpacing);
            if (corner < 0.01f) {
                corner = 0.01f;
            }
            float cornerRight = start + corner;
            float cornerTop = top + corner;
            addPiece(Crop.of(start, top, cornerRight, cornerTop), IntConstants.PIECE_BOTTOM_LEFT, str, pieces, new String[]{str}, index);
            float cornerLeft = end - corner;
            addPiece(Crop.of(cornerLeft, top, end, cornerTop), IntConstants.PIECE_BOTTOM_RIGHT, str, pieces, new String[]{str}, index);
            float cornerBottom = bottom - corner;
            addPiece(Crop.of(start, cornerBottom, cornerRight, bottom), IntConstants.PIECE_TOP_LEFT, str, pieces, new String[]{str}, index);
            addPiece(Crop.of(cornerLeft, cornerBottom, end, bottom), IntConstants.PIECE_TOP_RIGHT, str, pieces, new String[]{str}, index);
            BoardPage page2 = (BoardPage) ListUtils5.getOrNull(pages, index + 1);
            Integer lastKind;
            Crop lastBounds;
            String[] names;
            // The last page ends with an end piece reaching margin past its right edge. Any other
            // page gets a connector that ends half a slot inside the next page and names both
            // pages.
            if (page2 == null) {
                lastKind = IntConstants.PIECE_END;
                lastBounds = Crop.of(end, 0.0f, right + margin, maxY);
                names = new String[]{str};
            } else {
                lastKind = IntConstants.PIECE_CONNECTOR;
                lastBounds = Crop.of(end, 0.0f, page2.bounds.left + halfSlot, maxY);
                names = new String[]{str, page2.name};
            }
            addPiece(lastBounds, lastKind, str, pieces, names, index);
        }
        return ListExtensions.build(pieces);
    }
}
