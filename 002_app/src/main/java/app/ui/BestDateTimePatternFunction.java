/*
 * Two-argument function reference to DateFormat.getBestDateTimePattern: invoke casts its arguments
 * to a Locale and a skeleton string and returns the platform's localized pattern.
 */
package app.ui;

import android.text.format.DateFormat;

import java.util.Locale;

public final class BestDateTimePatternFunction extends FunctionReferenceBase implements TwoArgFunction {
    public static final BestDateTimePatternFunction INSTANCE = new BestDateTimePatternFunction();

    public BestDateTimePatternFunction() {
        super(2, DateFormat.class, "getBestDateTimePattern",
                "getBestDateTimePattern(Ljava/util/Locale;Ljava/lang/String;)Ljava/lang/String;", 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Locale locale = (Locale) p1;
        String str = (String) p2;
        // The locale comes first and the skeleton second, matching the recorded signature.
        return DateFormat.getBestDateTimePattern(locale, str);
    }
}
