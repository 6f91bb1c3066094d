/*
 * Adapts a GridLayoutManager to RangeProvider2. Visibility, scrolling and item-count queries pass
 * straight to the manager. Child measure specs and the in-view item estimate are worked out from
 * the manager's A01 value, read as orientation, and its A02 value, read as span count. When A01 is
 * 0 the width axis drives the estimate and child heights are fixed; otherwise height drives it and
 * child widths are fixed.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import X.KvJ;
import redex.$StoreFenceHelper;

public final class GridLayoutRangeProvider implements RangeProvider2 {
   public GridLayoutManager layoutManager;
   public ItemProvider2 itemProvider;
   public java.util.Map map;

   /**
    * Gives one child's size across the spans. An OVERRIDE_SIZE attribute wins, a full-span child
    * takes the whole spec size, and any other child gets its span size times the spec size divided
    * by A02. Example: spec size 1000, A02 of 3 and span size 2 give 1000 / 3 = 333 by integer
    * division, then 666, so a pixel is lost to rounding; an A02 of 0 would throw
    * ArithmeticException.
    */
   public static int computeChildSize(GridLayoutManager manager, LayerView layerView, int measureSpec) {
      Number overrideSize = (Number)layerView.getCustomAttribute("OVERRIDE_SIZE");
      if (overrideSize != null) {
         return overrideSize.intValue();
      }

      if (layerView.isFullSpan()) {
         return View.MeasureSpec.getSize(measureSpec);
      }

      int spanCount = manager.A02;
      return layerView.getSpanSize() * (View.MeasureSpec.getSize(measureSpec) / spanCount);
   }

   /**
    * Estimates items in view as A02 times the number of lines, where lines is the viewport length
    * along the A01 axis over the item length, rounded up. Example: A01 of 1, height 1000,
    * itemHeight 300 and A02 of 3 give ceil(3.33) = 4 lines and 12 items. With
    * saneGridRangeEstimateForZeroSizeItems set, an item length of 0 or less uses 10 lines instead
    * of dividing.
    */
   @Override
   public final int approximateRangeSize(int itemWidth, int itemHeight, int width, int height) {
      GridLayoutManager manager = this.layoutManager;
      int spanCount = manager.A02;
      int lineCount;
      double size;
      double itemSize;
      if (((LinearLayoutManager)manager).A01 == 0) {
         if (itemWidth > 0 || !ComponentBuilder2.saneGridRangeEstimateForZeroSizeItems) {
            size = (double)width;
            itemSize = (double)itemWidth;
            lineCount = (int)Math.ceil(size / itemSize);
         } else {
            lineCount = 10;
         }
      } else if (itemHeight > 0 || !ComponentBuilder2.saneGridRangeEstimateForZeroSizeItems) {
         size = (double)height;
         itemSize = (double)itemHeight;
         lineCount = (int)Math.ceil(size / itemSize);
      } else {
         lineCount = 10;
      }

      return spanCount * lineCount;
   }

   /**
    * Copies orientation and A02 from the manager at creation time, so the controller keeps those
    * int values even if the manager changes later.
    */
   @Override
   public final SlotController createSlotController(int width, int height) {
      GridLayoutManager manager = this.layoutManager;
      int orientation = ((LinearLayoutManager)manager).A01;
      int spanCount = manager.A02;
      GridSlotController controller = new GridSlotController();
      controller.width = width;
      controller.height = height;
      controller.orientation = orientation;
      controller.spanCount = spanCount;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return controller;
   }

   @Override
   public final int findFirstFullyVisibleItemPosition() {
      return this.layoutManager.A1n();
   }

   @Override
   public final int findFirstVisibleItemPosition() {
      return this.layoutManager.A1l();
   }

   @Override
   public final int findLastFullyVisibleItemPosition() {
      return this.layoutManager.A1o();
   }

   @Override
   public final int findLastVisibleItemPosition() {
      return this.layoutManager.A1m();
   }

   @Override
   public final int getChildHeightSpec(LayerView layerView, int measureSpec) {
      Preconditions.checkNotNull(layerView);
      GridLayoutManager manager = this.layoutManager;
      // With A01 of 0 the child's height is fixed to its span share and its width left
      // unspecified; getChildWidthSpec does the reverse.
      if (((LinearLayoutManager)manager).A01 == 0) {
         int childSize = computeChildSize(manager, layerView, measureSpec);
         return ViewUtils3.makeExactlyMeasureSpec(childSize);
      } else {
         return ViewUtils3.makeUnspecifiedMeasureSpec();
      }
   }

   @Override
   public final int getChildWidthSpec(LayerView layerView, int measureSpec) {
      Preconditions.checkNotNull(layerView);
      GridLayoutManager manager = this.layoutManager;
      if (((LinearLayoutManager)manager).A01 == 0) {
         return ViewUtils3.makeUnspecifiedMeasureSpec();
      } else {
         int childSize = computeChildSize(manager, layerView, measureSpec);
         return ViewUtils3.makeExactlyMeasureSpec(childSize);
      }
   }

   @Override
   public final KvJ getLayoutManager() {
      return this.layoutManager;
   }

   @Override
   public final int getOrientation() {
      return ((LinearLayoutManager)this.layoutManager).A01;
   }

   @Override
   public final void scrollToPositionWithOffset(int position, int offset) {
      this.layoutManager.A1y(position, offset);
   }

   @Override
   public final void setItemProvider(ItemProvider2 itemProvider) {
      this.itemProvider = itemProvider;
   }

   @Override
   public final int getItemCount() {
      return this.layoutManager.A0i();
   }
}
