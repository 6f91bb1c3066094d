/*
 * Formats a count for display using the first configured locale. Values below 10000 go through the
 * locale's NumberFormat. Larger values are scaled down to their leading digit group and shown with
 * at most one decimal. That text is then inserted into a unit string resource, where the unit is
 * chosen by the number of digits grouped away.
 */
package app.ui;

import android.content.res.Resources;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.common.util.StringLocaleUtil;
import com.google.common.collect.ImmutableSet;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Set;

public abstract class CountFormatter {
    /**
     * Matching uses Locale equality, so only these exact language-country pairs count; a plain
     * language locale or another country does not match.
     */
    public static final Set<Locale> cjkLocales;

    static {
        ImmutableSet locales = ImmutableSet.A04(new Object[]{Locale.CHINA, Locale.TAIWAN, Locale.JAPAN, Locale.KOREA}, 4);
        Preconditions.checkNotNull(locales);
        cjkLocales = locales;
    }

    public static final String formatCount(Resources resources, Integer num) {
        Locale locale;
        // If the configuration lists no locales, the default FORMAT locale is used instead.
        if (resources.getConfiguration().getLocales().isEmpty()) {
            locale = Locale.getDefault(Locale.Category.FORMAT);
        } else {
            locale = resources.getConfiguration().getLocales().get(0);
        }
        int intValue = num.intValue();
        String str;
        // Negative counts also take this plain NumberFormat path.
        if (intValue < 10000) {
            if (locale == null) {
                throw ViewUtils.newNullLocaleError();
            }
            str = NumberFormat.getNumberInstance(locale).format(num);
        } else {
            Number groupingMode;
            int numberOfDecimalGroupsToShow;
            if (cjkLocales.contains(locale)) {
                groupingMode = Constants2.CJK_FLAG;
            } else {
                groupingMode = Constants2.NON_CJK_FLAG;
            }
            long longValue = (long) intValue;
            Long.valueOf(longValue).longValue();
            double value = (double) longValue;
            // A nonzero mode groups digits in threes; zero groups them in fours. Which flag
            // constant gives which mode is decided by Constants2.
            if (groupingMode.intValue() != 0) {
                numberOfDecimalGroupsToShow = 3;
            } else {
                numberOfDecimalGroupsToShow = 4;
            }
            double groupSize = (double) numberOfDecimalGroupsToShow;
            // Scale the value down to its leading digit group
            double scaled = value / Math.pow(Math.pow(10.0d, groupSize), Math.floor(Math.floor(Math.log10(value)) / groupSize));
            // Three-digit leading groups in threes mode, or four-digit ones in fours mode, are
            // floored to whole numbers. Smaller values keep one decimal by truncation, so 1.26
            // becomes 1.2, not 1.3.
            if (scaled >= Math.pow(10.0d, (double) (numberOfDecimalGroupsToShow - 1))) {
                scaled = Math.floor(scaled);
            } else {
                scaled = Math.floor(scaled * 10.0d) / 10.0d;
            }
            // The tenths digit decides the pattern, so 12.0 prints as 12 and 1.2 prints as 1.2.
            boolean isWhole = ((int) Math.floor(10.0d * scaled)) % 10 == 0;
            String formatted = StringLocaleUtil.A01(isWhole ? "%.0f" : "%.1f", scaled);
            int maxMagnitudeToShow;
            if (groupingMode.intValue() != 0) {
                maxMagnitudeToShow = 9;
            } else {
                maxMagnitudeToShow = 8;
            }
            // Number of digits covered by the chosen unit suffix
            int digitsToShow = 0;
            int magnitude = 1;
            while (true) {
                if (groupingMode.intValue() != 0) {
                    numberOfDecimalGroupsToShow = 3;
                } else {
                    numberOfDecimalGroupsToShow = 4;
                }
                // The loop stops before passing the largest supported unit, which also keeps
                // magnitude at or below 10^9 and within int range.
                if (numberOfDecimalGroupsToShow + digitsToShow > maxMagnitudeToShow) {
                    break;
                }
                magnitude *= (int) Math.pow(10.0d, (double) numberOfDecimalGroupsToShow);
                if (magnitude > value) {
                    break;
                }
                // Example, fours mode with 12000: magnitude 10000 is not above the value, so
                // digits becomes 4. The next magnitude, 10^8, exceeds it, giving the myriad unit
                // and the text 1.2.
                digitsToShow += numberOfDecimalGroupsToShow;
            }
            int stringRes;
            // With a value of at least 10000, threes mode yields only 3, 6 or 9, and fours mode
            // only 4 or 8.
            switch (digitsToShow) {
                case 3:
                    stringRes = R.string.number_thousand;
                    break;
                case 4:
                    stringRes = R.string.number_myriad;
                    break;
                case 6:
                    stringRes = R.string.number_million;
                    break;
                case 8:
                    stringRes = R.string.number_hundred_million;
                    break;
                case 9:
                    stringRes = R.string.number_billion;
                    break;
                default:
                    throw EventLogHelpers.newFormattedException(digitsToShow, StringTable2.getString(262));
            }
            str = resources.getString(stringRes, StringFormatUtil.formatStrLocaleSafe("%s", formatted));
        }
        Preconditions.checkNotNull(str);
        return str;
    }
}
