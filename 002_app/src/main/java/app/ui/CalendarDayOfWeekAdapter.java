/*
 * Feeds a grid header with one cell per day of the week, starting at the calendar's first day of
 * the week. getItem and getView map a position to a Calendar.DAY_OF_WEEK value the same way, and
 * getView reuses the one shared calendar for every name lookup.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalnera.barcelona.R;

import java.util.Calendar;
import java.util.Locale;

public final class CalendarDayOfWeekAdapter extends BaseAdapter {
    public final Calendar calendar = CanvasDrawUtils2.createUtcCalendar();
    /**
     * Field 7 is Calendar.DAY_OF_WEEK, so this highest day value is also the item count.
     */
    public final int daysInWeek = this.calendar.getMaximum(7);
    public final int firstDayOfWeek = this.calendar.getFirstDayOfWeek();

    @Override
    public final long getItemId(int i) {
        return 0L;
    }

    @Override
    public final Object getItem(int i) {
        int i2 = this.daysInWeek;
        if (i >= i2) {
            return null;
        }
        // Shift the position by the first day of the week and wrap around the week
        int i3 = this.firstDayOfWeek + i;
        // With firstDayOfWeek 2 and daysInWeek 7, position 0 gives 2 and position 6 gives 8,
        // wrapped to 1.
        return Integer.valueOf(i3 > i2 ? i3 - i2 : i3);
    }

    @Override
    public final int getCount() {
        return this.daysInWeek;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        TextView textView = (TextView) view;
        if (view == null) {
            textView = (TextView) LayoutInflaterUtils.from(viewGroup).inflate(R.layout.mtrl_calendar_day_of_week, viewGroup, false);
        }
        int i2 = this.firstDayOfWeek + i;
        int i3 = this.daysInWeek;
        if (i2 > i3) {
            i2 -= i3;
        }
        // Each call moves the shared calendar. The text is the narrow name (style 4) in the view's
        // locale, and the description is the long name (style 2) in the default locale.
        this.calendar.set(7, i2);
        textView.setText(this.calendar.getDisplayName(7, 4, textView.getResources().getConfiguration().locale));
        textView.setContentDescription(String.format(viewGroup.getContext().getString(2131966713),
                this.calendar.getDisplayName(7, 2, Locale.getDefault())));
        return textView;
    }
}
