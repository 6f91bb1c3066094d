/*
 * Shows a date picker dialog tied to an expression and limits the selectable range to the minimum
 * and maximum dates given as yyyy-MM-dd strings in the binder arguments. The cursor's values array
 * holds the expression at offset and the arguments at offset + 1. The picked date reaches a
 * DateSetListener created with mode 0. A bad date string is reported, and the dialog still opens.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class DateRangePickerHandler {
    public static final Object showDateRangePicker(final Dispatcher3 dispatcher3, final ArrayCursor arrayCursor) {
        final Object[] values = arrayCursor.values;
        final int offset = arrayCursor.offset;
        final Expression expression = (Expression) values[offset];
        final Object value = values[offset + 1];
        // Checks the arguments slot before the cast below.
        Preconditions.requireNonNullWithMessage(value, StringTable.get(107));
        final BinderArguments arguments = (BinderArguments) value;
        final BinderContext binderContext = dispatcher3.requireBinderContext();
        final String minDateText = arguments.getMinDate();
        final String maxDateText = arguments.getMaxDate();
        // The dialog opens on the current date, and the same Calendar instance is handed to the
        // listener.
        final Calendar instance = Calendar.getInstance();
        final Context context = binderContext.context;
        final DateSetListener listener = new DateSetListener(binderContext, dispatcher3, expression, instance, 0);
        // Calendar field 1 is YEAR.
        final int year = instance.get(1);
        final int month = DrawingHelpers.calendarMonth(instance);
        final int day = DrawingHelpers.calendarDayOfMonth(instance);
        final DatePickerDialog datePickerDialog = new DatePickerDialog(context, listener, year, month, day);
        // Both bounds share one try, so a minimum that fails to parse also skips the maximum,
        // while a minimum already applied stays in place if the maximum then fails.
        try {
            if (!TextUtils.isEmpty(minDateText)) {
                // Locale.US keeps the parsing of digits and separators independent of the device
                // locale.
                final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                final Date minDate = simpleDateFormat.parse(minDateText);
                if (minDate != null) {
                    datePickerDialog.getDatePicker().setMinDate(minDate.getTime());
                }
            }
            if (!TextUtils.isEmpty(maxDateText)) {
                final SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                final Date maxDate = simpleDateFormat2.parse(maxDateText);
                if (maxDate != null) {
                    datePickerDialog.getDatePicker().setMaxDate(maxDate.getTime());
                }
            }
        }
        catch (ParseException ex) {
            GarvoriaErrorReporter.reportError("got wrong date format from server", ex);
        }
        // Returns null at once; the chosen date arrives later through the listener.
        DialogHelper.show(datePickerDialog);
        return null;
    }
}
