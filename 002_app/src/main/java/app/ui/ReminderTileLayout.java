/*
 * Lays its children out as up to four tiles within its own bounds, with tile shapes picked by
 * layoutMode and separated by spacing pixels. onMeasure and onLayout both call computeRects with
 * the same mode and spacing and pair the i-th rectangle with the child at index i, so each child
 * is first measured to exactly its tile's size and then placed in that same tile.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ReminderTileLayout extends ViewGroup {

    public List<View> children;
    public int layoutMode;
    public int spacing;

    public ReminderTileLayout(Context context) {
        super(context);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // Width and height come from r - l and b - t, so the rectangles are relative to this
        // view's own origin, which is what child layout coordinates use.
        List rects = computeRects(layoutMode, r - l, b - t, spacing);

        int i = 0;
        for (Object o : rects) {
            int next = i + 1;
            // i goes negative only after int overflow, in which case this throws instead of
            // indexing.
            if (i < 0) {
                ThrowHelper.throwIndexOverflow();
                throw ExceptionFactory.createAndThrow();
            }
            Rect rect = (Rect) o;
            View viewAt = PaintFactory.getViewAt(children, i);
            viewAt.layout(rect.left, rect.top, rect.right, rect.bottom);
            i = next;
        }
    }

    @Override
    public final void onMeasure(int w, int h) {
        // super.onMeasure runs first so getMeasuredWidth and getMeasuredHeight hold this view's
        // size before the tiles are computed.
        super.onMeasure(w, h);
        List rects = computeRects(layoutMode, getMeasuredWidth(), getMeasuredHeight(), spacing);

        int i = 0;
        for (Object o : rects) {
            int next = i + 1;
            if (i < 0) {
                ThrowHelper.throwIndexOverflow();
                throw ExceptionFactory.createAndThrow();
            }
            View viewAt = PaintFactory.getViewAt(children, i);
            Rect rect = (Rect) o;
            int specWidth = MeasureSpec.makeMeasureSpec(rect.width(), MeasureSpec.EXACTLY);
            ViewLayoutUtils.measureWithSpec(viewAt, rect.height(), MeasureSpec.EXACTLY, specWidth);
            i = next;
        }
    }

    // Splits the area into up to four tiles separated by the spacing; mode 0 gives no tiles.
    public static final List computeRects(int mode, int width, int height, int spacing) {
        // Integer division gives any odd leftover pixel to the right and bottom tiles: width 101
        // with spacing 10 gives a left tile 45 wide and a right tile from 55 to 101, 46 wide.
        int leftWidth = (width - spacing) / 2;
        int topHeight = (height - spacing) / 2;
        int rightX = leftWidth + spacing;
        int bottomY = topHeight + spacing;
        Rect[] rects;
        // Mode 1 fills the whole area, 2 gives two full-height columns, 3 a full-height left
        // column beside a right column split in two, and any other non-zero mode a two-by-two
        // grid.
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    if (mode != 3) {
                        rects = new Rect[4];
                        rects[0] = new Rect(0, 0, leftWidth, topHeight);
                        rects[1] = PaintFactory.newRect(rightX, 0, width, topHeight);
                        rects[2] = PaintFactory.newRect(0, bottomY, leftWidth, height);
                        rects[3] = PaintFactory.newRect(rightX, bottomY, width, height);
                    } else {
                        rects = new Rect[]{new Rect(0, 0, leftWidth, height), PaintFactory.newRect(rightX, 0, width, topHeight), PaintFactory.newRect(rightX, bottomY, width, height)};
                    }
                } else {
                    rects = new Rect[]{new Rect(0, 0, leftWidth, height), PaintFactory.newRect(rightX, 0, width, height)};
                }
            } else {
                return Collections.singletonList(ViewLayoutUtils.newRectAtOrigin(width, height));
            }
        } else {
            return EmptyListHolder.INSTANCE;
        }
        return Arrays.asList(rects);
    }
}
