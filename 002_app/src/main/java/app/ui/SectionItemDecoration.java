/*
 * Copies each item's insets directly from the per-position Rect list held by the section's
 * ExtensionBinder, looked up with the index from RecyclerView.A02.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public final class SectionItemDecoration extends ItemDecorationBase {
    public BinderContext sectionState;
    public BinderArguments sectionItem;

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerState recyclerState, RecyclerView recyclerView) {
        CollectionUtils4.requireAllNonNull(rect, view, recyclerView);
        int position = RecyclerView.A02(view);
        List offsets = ((ExtensionBinder) ParcelIntReader.resolveNonNullObject(this.sectionState, this.sectionItem)).itemOffsets;
        // With no list, or no entry at this index, the outgoing rect is left as it was.
        if (offsets != null) {
            Rect itemRect = (Rect) ListUtils4.getOrNull(Collections.unmodifiableList(offsets), position);
            if (itemRect != null) {
                rect.set(itemRect);
            }
        }
    }
}
