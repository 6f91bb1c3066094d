/*
 * Adds left or right edge offsets to the first and end items of a RecyclerView carousel, using
 * settings held in the shared CarouselConfig. getItemOffsets first returns early, leaving outRect
 * untouched, in several empty-list and header cases. Otherwise it takes half of the spacing width
 * minus padding and puts it on one side of the item. The side depends on the item's position and
 * the rtl flag.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class CarouselItemDecoration extends BaseItemDecoration {
  public final CarouselConfig config;

  public CarouselItemDecoration(CarouselConfig config) {
    this.config = config;
  }

  @Override
  public void getItemOffsets(
      Rect outRect,
      View view,
      RecyclerState state,
      RecyclerView parent) {
    // When isLastItem is true, each item count below is reduced by one before it is compared.
    boolean isLastItem = ComposeUtils3.isLastItem(outRect, view, parent);
    CarouselConfig carouselConfig = this.config;
    if (carouselConfig.compact) {
      CarouselSection section = carouselConfig.section;
      if (section != null) {
        List items = section.items;
        // In compact mode, a section whose count minus that one is zero gets no offsets. For
        // example, one item with isLastItem true gives 1 - 1 = 0 and returns.
        int adjustedSize = items.size() - (isLastItem ? 1 : 0);
        if (adjustedSize == 0) {
          return;
        }
      }
    }

    if (!carouselConfig.compact) {
      CarouselSection section = carouselConfig.section;
      if (section != null) {
        List items = section.items;
        // In non-compact mode, a section that begins with a HeaderItem gets no offsets at all.
        if (items.get(0) != null && items.get(0) instanceof HeaderItem) {
          return;
        }
      }
    }

    if (!carouselConfig.compact) {
      CarouselSection section = carouselConfig.section;
      if (section != null) {
        List items = section.items;
        if (items.size() == (isLastItem ? 1 : 0)) {
          items.get(0);
        }
      }
    }

    if (!carouselConfig.compact) {
      AdapterHolder holder = carouselConfig.holder;
      if (holder != null) {
        ItemAdapterBase adapter = holder.adapter;
        // In non-compact mode, the holder's adapter is checked like the section count, so an
        // adapter that is empty after the adjustment also gets no offsets.
        if (adapter != null && adapter.getItemCount() - (isLastItem ? 1 : 0) == 0) {
          return;
        }
      }
    }

    SpacingInfo spacingInfo = carouselConfig.spacing;
    int totalWidth = spacingInfo.totalWidth();
    int padding = spacingInfo.padding;
    // Example: totalWidth 400 and padding 100 give (400 - 100) / 2 = 150. Integer division drops
    // an odd remainder.
    int spacing = (totalWidth - padding) / 2;
    int position = RecyclerView.A02(view);
    // In left-to-right, position 0 gets a left inset. In rtl it falls through to the right inset
    // at the end of the method.
    if (position == 0) {
      boolean rtl = carouselConfig.rtl;
      if (!rtl) {
        outRect.left = spacing;
        return;
      }
    } else {
      ItemAdapterBase adapter = parent.A0I;
      if (adapter == null) {
        // A null parent.A0I throws, so this path requires the RecyclerView to have an adapter set.
        throw ViewUtils.createIllegalState();
      }
      int adapterItemCount = adapter.getItemCount() - (isLastItem ? 1 : 0);
      // Only the position equal to the adjusted count counts as the end item. Every middle
      // position returns with outRect unchanged. Example: 6 items with isLastItem true give 5.
      if (position != adapterItemCount) {
        return;
      }

      boolean rtl = carouselConfig.rtl;
      // The end item's inset is one larger than the start item's inset.
      spacing = spacing + 1;
      if (rtl) {
        outRect.left = spacing;
        return;
      }
    }
    // This line is reached for position 0 in rtl and for the end item in left-to-right.
    outRect.right = spacing;
  }
}
