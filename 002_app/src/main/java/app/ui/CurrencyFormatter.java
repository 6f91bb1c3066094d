/*
 * Formats a BigDecimal amount as currency text for the given currency. The locale is used when
 * given, and the default locale when locale is null.
 */
package app.ui;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public abstract class CurrencyFormatter {
    public static final String formatCurrency(BigDecimal bigDecimal, Currency currency, Locale locale) {
        Preconditions.requireNonNull(bigDecimal);
        Preconditions.requireNonNullValue(currency);
        SwitchingCallback switchingCallback = new SwitchingCallback(currency, 17);
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(locale == null ? Locale.getDefault() : locale);
        numberFormat.setCurrency(currency);
        // The callback gets the formatter after its currency is set and before formatting, so any
        // change it makes shows in the output.
        switchingCallback.invoke(numberFormat);
        String format = numberFormat.format(bigDecimal);
        Preconditions.requireNonNullResult(format);
        return format;
    }
}
