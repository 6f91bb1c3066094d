/*
 * Time-picker listener that writes the picked hour and minute into a shared Calendar. It then
 * navigates with a single built cursor that carries both the stored context value and the
 * converted time.
 */
package app.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

public final class TimePickCalendarValueListener implements TimePickerDialog.OnTimeSetListener {
    public final Calendar calendar;
    public final GarvoriaCallback2 callback;
    public final BinderContext zone;
    public final Dispatcher3 target;

    public TimePickCalendarValueListener(BinderContext zc, Dispatcher3 p, GarvoriaCallback2 m, Calendar calendar) {
        this.calendar = calendar;
        this.callback = m;
        this.zone = zc;
        this.target = p;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        Calendar calendar = this.calendar;
        // The calendar is changed in place, so the chosen time stays in it for later calls;
        // seconds and milliseconds keep their earlier values.
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        // Unlike TimePickCalendarListener, the converted time stays a long and is set beside the
        // context value instead of replacing it.
        long millis = CoreUtils.millisToSeconds(calendar.getTimeInMillis());
        GarvoriaCallback2 m = this.callback;
        Builder builder = new Builder();
        builder.setValue(this.zone);
        builder.setMillis(millis);
        ArrayCursor qu = builder.build();
        Navigator2.navigate(this.target, qu, m);
    }
}
