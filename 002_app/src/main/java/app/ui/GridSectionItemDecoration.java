/*
 * Computes item insets for a staggered section from three sources applied in order: per-position
 * offsets from the section's ExtensionBinder, per-span rects from cachedRects, then extra padding
 * from the item's style. The first two sources assign sides and the third adds to them, so style
 * padding stacks on top. It also sets each item's full-span flag from SpanUtils, and a full-span
 * item skips the per-span rect.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public final class GridSectionItemDecoration extends ItemDecorationBase {
    public Rect[] cachedRects;
    public int orientation;
    public ItemSizeCalculator sizeCalculator;
    public BinderContext sectionState;
    public BinderArguments sectionItem;

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerState recyclerState, RecyclerView recyclerView) {
        Rect rect2;
        int matchedOrientation = CollectionUtils4.requireBothNonNull(rect, view) ? 1 : 0;
        Preconditions.checkParameterNotNull(recyclerView);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Views with any other kind of layout params get no offsets at all.
        if (!(layoutParams instanceof StaggeredLayoutParams)) {
            return;
        }
        if (layoutParams == null) {
            return;
        }
        StaggeredLayoutParams params = (StaggeredLayoutParams) layoutParams;
        int position = RecyclerView.A02(view);
        BinderArguments binderArguments = this.sectionItem;
        BinderArguments child = (BinderArguments) binderArguments.getChildren().get(position);
        Preconditions.checkExpressionNotNull(child);
        boolean fullSpan = SpanUtils.isFullSpan(child);
        // Written on every pass, so a reused view cannot keep a stale full-span flag.
        params.fullSpan = fullSpan;
        BinderContext binderContext = this.sectionState;
        List offsets = ((ExtensionBinder) ParcelIntReader.resolveNonNullObject(binderContext, binderArguments)).itemOffsets;
        if (offsets != null) {
            // A missing list or an index out of range leaves these sides as they were.
            rect2 = (Rect) ListUtils4.getOrNull(Collections.unmodifiableList(offsets), position);
            if (rect2 != null) {
                // The orientation test picks the axis: when it matches, the offsets set top and
                // bottom and the span rect sets left and right; otherwise the two roles swap.
                if (this.orientation == matchedOrientation) {
                    rect.top = rect2.top;
                    rect.bottom = rect2.bottom;
                } else {
                    rect.left = rect2.left;
                    rect.right = rect2.right;
                }
            }
        }
        Span span = params.span;
        // A view without a span uses index -1, which gives null and skips this step.
        rect2 = (Rect) CollectionUtils.elementAtOrNull(this.cachedRects, span == null ? -1 : span.index);
        if (!fullSpan && rect2 != null) {
            if (this.orientation == matchedOrientation) {
                rect.left = rect2.left;
                rect.right = rect2.right;
            } else {
                rect.top = rect2.top;
                rect.bottom = rect2.bottom;
            }
        }
        BinderArguments item = PaintFactory.elementAt(binderArguments.getChildren(), position);
        Preconditions.checkResultNotNull(item);
        BinderArguments style = IntComparator.findStyle(item);
        // Only styles of type 24201 add padding; top and bottom come from fields 49 and 43, and
        // every side is resolved against the recycler width.
        if (style != null && style.typeId == 24201) {
            int width = recyclerView.getWidth();
            int top = ParcelIntReader.compareFieldWithValue(style, 49, width);
            int bottom = ParcelIntReader.compareFieldWithValue(style, 43, width);
            boolean rightToLeft = DirectionUtils.isRightToLeft(BinderContext.resolveEnvironment(binderContext));
            // In right-to-left layout fields 48 and 44 swap sides, and a side with no value falls
            // back to getStringAt45 or getStringAt46.
            String startValue = style.getString(!rightToLeft ? 48 : 44);
            String leftValue = startValue == null ? ParcelIntReader.getStringAt45(style) : startValue;
            String endValue = style.getString(!rightToLeft ? 44 : 48);
            String rightValue = endValue == null ? ParcelIntReader.getStringAt46(style) : endValue;
            int left = IntComparator.parseDimension(leftValue, width);
            int right = IntComparator.parseDimension(rightValue, width);
            rect.left += left;
            rect.top += top;
            rect.right += right;
            rect.bottom += bottom;
        }
    }
}
