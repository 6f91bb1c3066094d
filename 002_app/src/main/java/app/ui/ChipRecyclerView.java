/*
 * Chip list view. The constructor sets padding from dimension resources and picks a layout manager
 * by LayoutStyle. It then adds a divider decoration matched to that manager's type and installs a
 * ChipAdapter that starts with empty item lists. setItems, setDelegate and setMaxLines reach the
 * adapter or layout manager through instanceof checks, and each does nothing when the view holds a
 * different kind.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.dalnera.barcelona.R;

import java.util.List;

public final class ChipRecyclerView extends RecyclerView implements ChipContainer {
    public ChipRecyclerView(Context context, LayoutStyle layoutStyle, Integer primaryValue, Integer secondaryValue, Integer tertiaryValue) {
        super(context, null);
        setLayoutParams(new RecyclerLayoutParams(-1, -2));
        Context context2 = getContext();
        setPadding(context2.getResources().getDimensionPixelSize(R.dimen.abc_floating_window_z),
                context2.getResources().getDimensionPixelSize(R.dimen.account_type_card_description_margin),
                ViewHelpers.getDimenPixels(context2, R.dimen.abc_floating_window_z),
                ViewHelpers.getDimenPixels(context2, R.dimen.account_type_card_description_margin));
        // The layout manager must be in place before the divider block, because that block chooses
        // its decoration by checking getLayoutManager().
        setLayoutManger(layoutStyle);
        Drawable drawable = context2.getDrawable(R.drawable.igds_prism_chip_divider);
        // dividerWidth stays 0 when the divider drawable is missing or the layout is linear. Only
        // the flexbox path sets it to the drawable's intrinsic width, and the adapter receives
        // that value.
        int dividerWidth = 0;
        if (drawable != null) {
            if (getLayoutManager() instanceof FlexboxLayoutManager) {
                FlexDividerDecoration flexDividerDecoration = new FlexDividerDecoration();
                TypedArray obtainStyledAttributes = context2.obtainStyledAttributes(FlexDividerDecoration.ATTRS);
                flexDividerDecoration.drawable = obtainStyledAttributes.getDrawable(0);
                // The TypedArray must be recycled once its drawable has been read.
                obtainStyledAttributes.recycle();
                flexDividerDecoration.orientation = 3;
                flexDividerDecoration.drawable = drawable;
                flexDividerDecoration.orientation = 1;
                addItemDecoration(flexDividerDecoration);
                dividerWidth = drawable.getIntrinsicWidth();
            } else {
                LinearDividerDecoration linearDividerDecoration = new LinearDividerDecoration(context2, 0);
                linearDividerDecoration.drawable = drawable;
                addItemDecoration(linearDividerDecoration);
            }
        }
        // With clipping off, chips are drawn inside the padding area as well as within the content
        // bounds.
        setClipToPadding(false);
        EmptyItems emptyItems = EmptyItems.INSTANCE;
        ChipAdapter chipAdapter = new ChipAdapter();
        chipAdapter.recyclerView = this;
        chipAdapter.primaryValue = primaryValue;
        chipAdapter.secondaryValue = secondaryValue;
        chipAdapter.tertiaryValue = tertiaryValue;
        chipAdapter.dividerWidth = dividerWidth;
        // Both lists start from the empty item set and must be mutable, because setItems clears
        // and refills each of them in place.
        chipAdapter.items = CoreUtils.toMutableList(emptyItems);
        chipAdapter.visibleItems = CoreUtils.toMutableList(emptyItems);
        setAdapter(chipAdapter);
    }

    /**
     * Chooses by ordinal: 0 gives a horizontal, non-reversed LinearLayoutManager, 1 a plain
     * FlexboxLayoutManager, and 2 a FlexboxLayoutManager whose A04 field is set to 2. Any other
     * ordinal throws.
     */
    private final void setLayoutManger(LayoutStyle layoutStyle) {
        LayoutManager flexboxLayoutManager;
        int ordinal = layoutStyle.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                Context context = getContext();
                flexboxLayoutManager = new FlexboxLayoutManager(context);
            } else if (ordinal == 2) {
                Context context2 = getContext();
                FlexboxLayoutManager wrappedManager = new FlexboxLayoutManager(context2);
                flexboxLayoutManager = wrappedManager;
                // A layout pass is requested only when the field actually changes.
                if (wrappedManager.A04 != 2) {
                    wrappedManager.A04 = 2;
                    flexboxLayoutManager.requestLayout();
                }
            } else {
                throw BaseHelpers.noWhenBranchMatched();
            }
            setLayoutManager(flexboxLayoutManager);
            return;
        }
        Context context3 = getContext();
        flexboxLayoutManager = new LinearLayoutManager(context3, 0, false);
        setLayoutManager(flexboxLayoutManager);
    }

    @Override
    public final void setItems(List list) {
        Adapter adapter = getAdapter();
        if (adapter instanceof ChipAdapter) {
            ChipAdapter chipAdapter = (ChipAdapter) adapter;
            if (chipAdapter != null) {
                List list2 = chipAdapter.items;
                list2.clear();
                list2.addAll(list);
                List list3 = chipAdapter.visibleItems;
                list3.clear();
                list3.addAll(list);
                chipAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void setDelegate(ChipSelectionListener chipSelectionListener) {
        NullChecks.checkNotNull(chipSelectionListener);
        Adapter adapter = getAdapter();
        if (adapter instanceof ChipAdapter) {
            ChipAdapter chipAdapter = (ChipAdapter) adapter;
            if (chipAdapter != null) {
                chipAdapter.delegate = chipSelectionListener;
            }
        }
    }

    @Override
    public final void setMaxLines(int i) {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof FlexboxLayoutManager) {
            FlexboxLayoutManager flexboxLayoutManager = (FlexboxLayoutManager) layoutManager;
            if (flexboxLayoutManager != null && flexboxLayoutManager.A07 != i) {
                flexboxLayoutManager.A07 = i;
                flexboxLayoutManager.requestLayout();
            }
        }
    }
}
