/*
 * Pairs a LabelKey with a string value and renders them as "[%s:%s]", key first, through
 * locale-safe formatting, then checks that the formatted result is non-null.
 */
package app.ui;

import com.facebook.common.stringformat.StringFormatUtil;

public final class LabeledValue {
    public String value;
    public LabelKey key;

    @Override
    public final String toString() {
        String formatStrLocaleSafe = StringFormatUtil.formatStrLocaleSafe("[%s:%s]", this.key, this.value);
        NullChecks.checkResultNotNull(formatStrLocaleSafe);
        return formatStrLocaleSafe;
    }
}
