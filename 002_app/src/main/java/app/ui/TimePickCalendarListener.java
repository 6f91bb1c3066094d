/*
 * Time-picker listener that writes the picked hour and minute into a shared Calendar. It then
 * converts the calendar's time with CoreUtils.millisToSeconds and navigates with that number, as a
 * decimal string, for the callback.
 */
package app.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

public final class TimePickCalendarListener implements TimePickerDialog.OnTimeSetListener {
    public final Calendar calendar;
    public final GarvoriaCallback2 callback;
    public final Dispatcher3 target;

    public TimePickCalendarListener(Dispatcher3 p, GarvoriaCallback2 m, Calendar calendar) {
        this.calendar = calendar;
        this.callback = m;
        this.target = p;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        Calendar calendar = this.calendar;
        // The calendar is changed in place, so the chosen time stays in it for later calls;
        // seconds and milliseconds keep their earlier values.
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        GarvoriaCallback2 m = this.callback;
        Dispatcher3 p = this.target;
        // The converted number becomes its decimal text; for example, a result of 90 becomes "90".
        String value = String.valueOf(CoreUtils.millisToSeconds(calendar.getTimeInMillis()));
        Builder builder = new Builder();
        builder.setValue(value);
        Navigator2.navigate(p, builder.build(), m);
    }
}
