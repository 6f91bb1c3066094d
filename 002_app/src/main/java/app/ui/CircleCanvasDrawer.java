/*
 * Builds a draw action for one cropped block of cells in a grid and returns whatever the receiving
 * scope gives back for it. Each call first works out one cell's width and height from the stored
 * size and counts. It then turns the crop's cell coordinates into pixel positions, a pixel extent
 * and a corner radius. A stroke built from the style's width goes into a CircleDrawAction with
 * those values. The fields are set once in the constructor and only read here.
 */
package app.ui;

import X._2DA;
import X._3kS;
import X._6jZ;

import kotlin.jvm.functions.Function1;

public final class CircleCanvasDrawer extends _6jZ implements Function1 {
    public final float width;
    public final int count;
    public final float height;
    public final int rows;
    public final float offsetX;
    public final float offsetY;
    public final Crop grid;
    public final BoardItem dot;
    public final ToolbarStyle kernel;

    public CircleCanvasDrawer(ToolbarStyle toolbarStyle, Crop crop, BoardItem boardItem, float f, float f2, float f3, float f4, int i, int i2) {
        super(1);
        this.width = f;
        this.count = i;
        this.height = f2;
        this.rows = i2;
        this.offsetX = f3;
        this.offsetY = f4;
        this.grid = crop;
        this.dot = boardItem;
        this.kernel = toolbarStyle;
    }

    @Override
    public final Object invoke(Object obj) {
        _2DA cacheScope = (_2DA) obj;
        float f = this.width;
        int i = this.count;
        // Column width. A count below one divides by one, so a zero count gives the whole width as
        // a single column; width 300 with count 3 gives 100.
        float f2 = f / (i < 1 ? 1 : i);
        // The row divisor comes from CoreUtils.clampMin1, unlike the inline guard on the column
        // count above.
        int rowsAtLeastOne = CoreUtils.clampMin1(this.rows, 1);
        float f4 = this.height / rowsAtLeastOne;
        float f5 = this.offsetX;
        Crop crop = this.grid;
        float f6 = f5 + crop.startX * f2;
        float f7 = this.offsetY;
        float f8 = crop.startY * f4 + f7;
        long xBits = ImageUrlFactory.floatBits(f6);
        // Packs x into the high 32 bits and y into the low 32 bits of one long. Masking y stops
        // its sign bits from overwriting x. For example, offsetX 10, startX 1 and column width 100
        // give x 110.
        long startOffset = ImageUrlFactory.floatBits(f8) & 0xffffffffL | xBits << 32;
        long endOffset = HashUtils3.offsetOf(f5 + crop.endX * f2, f7 + crop.endY * f4);
        long extent = HashUtils3.offsetOf(crop.width * f2, crop.height * f4);
        BoardItem boardItem = this.dot;
        float f12 = boardItem.cornerRadius;
        // The corner radius is in cell units, so it is scaled separately by column width and row
        // height.
        long cornerRadius = HashUtils3.radiusOf(f12 * f2, f12 * f4);
        ToolbarStyle toolbarStyle = this.kernel;
        float strokeWidth = ImageUrlFactory.toPixels(cacheScope, toolbarStyle.strokeWidth);
        _3kS stroke = new _3kS(null, strokeWidth, 0, 0, 30);
        Object drawResult = cacheScope.A00(new CircleDrawAction(stroke, toolbarStyle, boardItem, startOffset, endOffset, extent, cornerRadius));
        return drawResult;
    }
}
