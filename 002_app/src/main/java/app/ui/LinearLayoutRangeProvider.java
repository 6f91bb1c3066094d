/*
 * Adapts a LinearLayoutManager to RangeProvider2. Visibility, scrolling and item-count queries
 * pass straight to the manager. Measure specs and the in-view item estimate depend on the
 * manager's A01 value: 0 selects width and itemWidth, and any other value selects height and
 * itemHeight.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import X.KvJ;
import redex.$StoreFenceHelper;

public final class LinearLayoutRangeProvider implements RangeProvider2 {
   public LinearLayoutManager layoutManager;

   /**
    * Divides viewport length by item length on the A01 axis, rounds with PaintFactory.roundToInt,
    * then clamps. Examples: 1000 over 200 gives 5, returned as is; 1000 over 50 gives 20, cut to
    * 10; 1000 over 1000 gives 1, raised to 2.
    */
   @Override
   public final int approximateRangeSize(int itemWidth, int itemHeight, int width, int height) {
      float size = (float)height;
      float itemSize = (float)itemHeight;
      if (this.layoutManager.A01 == 0) {
         size = (float)width;
         itemSize = (float)itemWidth;
      }

      int rangeSize = PaintFactory.roundToInt(size / itemSize);
      // The estimate is clamped to the range [2, 10]
      byte limit = 2;
      if (rangeSize >= limit) {
         limit = 10;
         if (rangeSize <= 10) {
            return rangeSize;
         }
      }

      return limit;
   }

   /**
    * Unlike the grid version, no span count is copied into the controller.
    */
   @Override
   public final SlotController createSlotController(int width, int height) {
      int orientation = this.layoutManager.A01;
      LinearSlotController controller = new LinearSlotController();
      controller.width = width;
      controller.height = height;
      controller.orientation = orientation;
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
      // When A01 is 0 the parent's height spec passes through unchanged and the width is left
      // unspecified; otherwise it is the reverse.
      return this.layoutManager.A01 != 0 ? ViewUtils3.makeUnspecifiedMeasureSpec() : measureSpec;
   }

   @Override
   public final int getChildWidthSpec(LayerView layerView, int measureSpec) {
      return this.layoutManager.A01 == 0 ? ViewUtils3.makeUnspecifiedMeasureSpec() : measureSpec;
   }

   @Override
   public final KvJ getLayoutManager() {
      return this.layoutManager;
   }

   @Override
   public final int getOrientation() {
      return this.layoutManager.A01;
   }

   @Override
   public final void scrollToPositionWithOffset(int position, int offset) {
      this.layoutManager.A1y(position, offset);
   }

   @Override
   public final void setItemProvider(ItemProvider2 itemProvider) {
   }

   @Override
   public final int getItemCount() {
      return this.layoutManager.A0i();
   }
}
