/*
 * Shows a date picker for an expression. The earliest selectable day and an optional starting day
 * come from epoch-second values in the argument cursor, and the picked date reaches a
 * DateSetListener created with mode 1. It returns early when no binder context is attached.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;

public abstract class MinDatePickerHandler {
    public static final Object showMinDatePicker(final Dispatcher3 dispatcher3, final ArrayCursor arrayCursor) {
        final Object[] values = arrayCursor.values;
        final int offset = arrayCursor.offset;
        final Expression expression = (Expression) values[offset];
        final Object argumentsValue = values[offset + 1];
        Preconditions.requireNonNullWithMessage(argumentsValue, StringTable.get(107));
        // The minimum date is read in epoch seconds; a missing value defaults to 0, which becomes
        // the epoch start once it is passed to setMinDate below.
        final long minDateSeconds = ((BinderArguments) argumentsValue).getLong(35, 0L);
        // The third slot is an optional starting date in epoch seconds; when it is null the
        // calendar stays at now.
        final Object initialValue = arrayCursor.values[arrayCursor.offset + 2];
        Number initialSeconds;
        if (initialValue == null) {
            initialSeconds = null;
        }
        else {
            initialSeconds = (Number) initialValue;
        }
        final BinderContext binderContext = dispatcher3.binderContext;
        // Without a binder context there is no Context to build the dialog with, so the call
        // returns null and shows nothing.
        if (binderContext == null) {
            return null;
        }
        final Context context = binderContext.context;
        final Calendar instance = Calendar.getInstance();
        if (initialSeconds != null) {
            // Seconds become milliseconds, e.g. 90 s becomes 90000 ms.
            instance.setTimeInMillis(initialSeconds.longValue() * 1000L);
        }
        final DateSetListener listener = new DateSetListener(binderContext, dispatcher3, expression, instance, 1);
        final int year = instance.get(1);
        final int month = DrawingHelpers.calendarMonth(instance);
        final int day = DrawingHelpers.calendarDayOfMonth(instance);
        final DatePickerDialog datePickerDialog = new DatePickerDialog(context, listener, year, month, day);
        // The minimum is also converted from seconds to milliseconds, as setMinDate expects.
        datePickerDialog.getDatePicker().setMinDate(minDateSeconds * 1000L);
        DialogHelper.show(datePickerDialog);
        return null;
    }
}
