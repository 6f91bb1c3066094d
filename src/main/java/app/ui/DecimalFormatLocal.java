/*
 * Per-thread DecimalFormat for one pattern, since instances are not meant to be shared between
 * threads. US symbols keep the decimal separator a dot in any default locale.
 */
package app.ui;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class DecimalFormatLocal extends ThreadLocal {
    public final String pattern;

    public DecimalFormatLocal(String pattern) {
        super();
        this.pattern = pattern;
    }

    @Override
    public final Object initialValue() {
        return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
    }
}
