/*
 * Parses an amount string and a currency code into a currency amount pair. It returns null when
 * any step fails: a blank or non-decimal amount, a missing or unknown code, or too many decimal
 * places.
 */
package app.ui;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Locale;

public abstract class CurrencyAmountParser {
    public static final Pair2 parseCurrencyAmount(String amount, String currencyCode) {
        if (amount != null) {
            String trimmedAmount = ComposeUtils.trimmedOrNull(amount);
            if (trimmedAmount != null && DecimalPattern.DECIMAL_PATTERN.matches(trimmedAmount)) {
                BigDecimal decimal = StringNumbers.parseBigDecimalOrNull(trimmedAmount);
                if (decimal != null && currencyCode != null) {
                    String trimmedCode = ComposeUtils.trimmedOrNull(currencyCode);
                    if (trimmedCode != null) {
                        Locale root = Locale.ROOT;
                        Preconditions.requireNotNullLocale(root);
                        // Locale.ROOT keeps the upper-casing independent of the device locale, so
                        // a code such as "usd" maps the same way everywhere.
                        String upperCode = trimmedCode.toUpperCase(root);
                        Currency currency;
                        try {
                            currency = Currency.getInstance(upperCode);
                        } catch (IllegalArgumentException e) {
                            return null;
                        }
                        int fractionDigits = currency.getDefaultFractionDigits();
                        // A currency that reports a negative default fraction count falls through
                        // to null. Example: "1.5" with JPY (0 digits) has scale 1 and fails, while
                        // "12.34" with USD (2 digits) passes.
                        if (fractionDigits >= 0) {
                            // Reject amounts with more decimals than the currency allows.
                            if (DecimalUtils.stripZeros(decimal).scale() > fractionDigits) {
                                return null;
                            }
                            return CollectionUtils4.createCurrencyAmount(decimal, currency);
                        }
                    }
                }
            }
        }
        return null;
    }
}
