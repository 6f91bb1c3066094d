/*
 * Supplier that builds a new date format with the pattern EEE HH:mm, using the locale
 * LocaleProvider2 reports at the time get is called.
 */
package app.ui;

import java.util.function.Supplier;

public final class DateFormatSupplier implements Supplier {
    public static final DateFormatSupplier INSTANCE = new DateFormatSupplier();

    @Override
    public final Object get() {
        return DateTimeCompat.createDateFormat("EEE HH:mm", LocaleProvider2.getLocale());
    }
}
