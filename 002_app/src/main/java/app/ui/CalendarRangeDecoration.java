/*
 * An item decoration for a calendar list that holds a range selector and two UTC calendars for a
 * range's start and end dates. Its drawing step acts only when the RecyclerView's adapter is a
 * RangeDayAdapter and its layout manager is a GridLayoutManager. With any other adapter or layout
 * it draws nothing.
 */
package app.ui;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

public final class CalendarRangeDecoration extends RecyclerItemDecoration {
   public final Calendar endDate = CanvasDrawUtils2.createUtcCalendar();
   public final RangeSelector rangeSelector;
   public final Calendar startDate = CanvasDrawUtils2.createUtcCalendar();

   public CalendarRangeDecoration(RangeSelector rangeSelector) {
      this.rangeSelector = rangeSelector;
   }

   @Override
   public final void onDraw(Canvas canvas, RecyclerState state, RecyclerView parent) {
      ItemAdapterBase adapter = parent.A0I;
      if (adapter instanceof RangeDayAdapter) {
         boolean isGrid = parent.A0L instanceof GridLayoutManager;
         if (isGrid) {
            // Drawing the selected ranges is not implemented.
            throw LayoutInflaterUtils.notImplemented("getSelectedRanges");
         }
      }

   }
}
