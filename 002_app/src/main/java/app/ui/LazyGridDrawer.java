/*
 * Draws grid separator lines over a scrolling lazy grid, plus an optional overlay layer. The
 * scroll position read from the grid state sets two values: a wrapped start edge for the column
 * lines and a shift applied to every row line. With a graphics layer, the lines are recorded into
 * it through a LineDrawAction and the layer is drawn; without one, they are drawn straight to the
 * scope. After either branch, both line sets are stroked in the style's column and row colors. Any
 * overlay is drawn last, translated by its current offset.
 */
package app.ui;

import X._0HR;
import X._0II;
import X._1yZ;
import X._3kN;
import X._6jZ;
import X._7vw;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyGridDrawer extends _6jZ implements Function1 {
    public final LazyGridState gridState;
    public final int columnCount;
    public final float itemSpacing;
    public final float startOffset;
    public final float itemSize;
    public final int rowCount;
    public final GraphicsLayer layer;
    public final LineStyle lineStyle;
    public final ScrollHolder scrollHolder;

    public LazyGridDrawer(LazyGridState lazyGridState, GraphicsLayer graphicsLayer, LineStyle lineStyle, ScrollHolder scrollHolder, float f, float f2, float f3, int i, int i2) {
        super(1);
        this.gridState = lazyGridState;
        this.columnCount = i;
        this.itemSpacing = f;
        this.startOffset = f2;
        this.itemSize = f3;
        this.rowCount = i2;
        this.layer = graphicsLayer;
        this.lineStyle = lineStyle;
        this.scrollHolder = scrollHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        _0HR drawScope = ListFactory3.castAndRefresh(obj);
        LazyGridState lazyGridState = this.gridState;
        int firstVisibleIndex = lazyGridState.A02();
        int columnCount = this.columnCount;
        // The integer division happens first, so this is a whole row number; columnCount must be
        // nonzero or the division throws. Index 7 with 3 columns gives row 2.
        float firstVisibleRow = firstVisibleIndex / columnCount;
        float itemSpacing = this.itemSpacing;
        // Pixels scrolled: whole rows times itemSpacing, plus the first item's offset from A03.
        float scrollOffset = firstVisibleRow * itemSpacing + lazyGridState.A03();
        float f3 = this.startOffset - scrollOffset;
        // When the start edge has scrolled above the top, it is wrapped into the range [-itemSize,
        // 0), so the lines keep a steady phase. This happens only for a positive itemSize.
        if (!(f3 >= 0.0f)) {
            float f4 = this.itemSize;
            if (!(f4 <= 0.0f)) {
                // Remainder taking the sign of the divisor
                float f5 = f3 % f4;
                // For example, startOffset 10, scroll 250 and itemSize 100 give -240. The
                // remainder is -40, which becomes 60 after taking the divisor's sign, and 60 minus
                // 100 gives -40.
                f3 = (f5 != 0.0f && Math.signum(f5) != Math.signum(f4) ? f5 + f4 : f5) - f4;
            }
        }
        long size = drawScope.CcC();
        float height = CollectionUtils4.maskedFloat(size, 4294967295L);
        int rowCount = this.rowCount;
        // Vertical lines end at the view height or at the bottom edge of the last row, whichever
        // comes first.
        float min = Math.min(height, rowCount * itemSpacing - scrollOffset);
        GraphicsLayer graphicsLayer = this.layer;
        LineStyle lineStyle;
        if (graphicsLayer != null) {
            lineStyle = this.lineStyle;
            drawScope.ESX(graphicsLayer, new LineDrawAction(lineStyle, min, f3, itemSpacing, scrollOffset, columnCount, rowCount), _1yZ.A01(size));
            _3kN.A00(drawScope, graphicsLayer);
        } else {
            // Column lines are skipped when their span from f3 to min is empty or inverted.
            if (min > f3) {
                // Only interior separators are drawn: with 3 columns and width 300, x is 100 and
                // 200.
                for (int i2 = 1; i2 < columnCount; i2++) {
                    float x = BooleanUtils.drawWidth(drawScope) * i2 / columnCount;
                    LineStyle lineStyle2 = this.lineStyle;
                    long xBits = ImageUrlFactory.floatBits(x);
                    long yBits = ImageUrlFactory.floatBits(f3);
                    long shiftedX = xBits << 32;
                    lineStyle2.drawLine(drawScope, yBits & 0xffffffffL | shiftedX, InteropUtils.withY(min, shiftedX));
                }
            }
            lineStyle = this.lineStyle;
            if (lineStyle.drawsRowLines) {
                // The loop starts at 1, so the grid's top edge gets no line; each row line spans
                // the full draw width.
                for (int i3 = 1; i3 < rowCount; i3++) {
                    long xBits = ImageUrlFactory.floatBits(0.0f);
                    long yBits = ImageUrlFactory.floatBits(i3 * itemSpacing - scrollOffset) & 0xffffffffL;
                    lineStyle.drawLine(drawScope, xBits << 32 | yBits, yBits | ImageUrlFactory.floatBits(BooleanUtils.drawWidth(drawScope)) << 32);
                }
            }
        }
        // This runs whether or not a layer was used, with the style's brush and stroke width.
        // Columns get columnColor, and rows get rowColor without checking drawsRowLines.
        if (min > f3) {
            for (int i4 = 1; i4 < columnCount; i4++) {
                long xBits = ImageUrlFactory.floatBits(BooleanUtils.drawWidth(drawScope) * i4 / columnCount);
                long yBits = ImageUrlFactory.floatBits(f3);
                long shiftedX = xBits << 32;
                long end = InteropUtils.withY(min, shiftedX);
                long color = lineStyle.columnColor;
                float strokeWidth = lineStyle.strokeWidth;
                drawScope.AX0(lineStyle.brush, strokeWidth, 1.0f, 1, 3, color, shiftedX | yBits & 0xffffffffL, end);
            }
        }
        for (int i5 = 1; i5 < rowCount; i5++) {
            long xBits = ImageUrlFactory.floatBits(0.0f);
            long yBits = ImageUrlFactory.floatBits(i5 * itemSpacing - scrollOffset) & 0xffffffffL;
            long end = PositionHelper.withX(BooleanUtils.drawWidth(drawScope), yBits);
            long color = lineStyle.rowColor;
            float strokeWidth = lineStyle.strokeWidth;
            drawScope.AX0(lineStyle.brush, strokeWidth, 1.0f, 1, 3, color, xBits << 32 | yBits, end);
        }
        // The overlay is drawn after the lines. The finally block restores the translation even if
        // drawing the layer throws.
        OverlayState overlayState = (OverlayState) this.scrollHolder.overlay.getValue();
        if (overlayState != null) {
            _7vw offsetState = overlayState.offset;
            float x = BooleanUtils.xOf(offsetState.getValue());
            float y = BooleanUtils.yOf(offsetState.getValue());
            _0II transform = BooleanUtils.translate(drawScope, x, y);
            try {
                _3kN.A00(drawScope, overlayState.layer);
            } finally {
                ViewMathUtils.restoreTranslation(transform, x, y);
            }
        }
        return Unit.INSTANCE;
    }
}
