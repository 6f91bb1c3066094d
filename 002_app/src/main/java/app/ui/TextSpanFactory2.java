/*
 * Builds styled text from a format resource whose single argument is the first styled part's
 * string. It then finds that part inside the formatted result and applies the span style and the
 * part's annotation over its range. Only element 0 of styledPartArr is read, so the array must not
 * be empty.
 */
package app.ui;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class TextSpanFactory2 {
    public static final StyledText buildTextSpannable(Resources resources, TextStyleSpan spanStyle, StyledPart[] styledPartArr, int formatRes) {
        StyledTextBuilder builder = RememberHelpers.newAnnotatedBuilder();
        ArrayList list = UiHelpers.newList(1);
        list.add(resources.getString(styledPartArr[0].textRes));
        String[] formatArgs = CollectionHelpers.toStringArray(list, 0);
        // copyOf passes the collected strings as the format's varargs.
        String string = resources.getString(formatRes, Arrays.copyOf(formatArgs, formatArgs.length));
        Checks.checkResult(string);
        builder.append(string);
        StyledPart styledPart = styledPartArr[0];
        String partText = resources.getString(styledPart.textRes);
        Checks.checkResult(partText);
        // The search starts at index 0, so the first occurrence is styled. For example, "Tap %1$s
        // now" with the part "here" gives "Tap here now" and start 4.
        int start = TextSearch.indexOf(string, partText, 0, false);
        int end = LayoutHelpers.endOf(partText, start);
        builder.addStyle(spanStyle, start, end);
        builder.addAnnotation(start, end, styledPart.tag, styledPart.annotation);
        return builder.build();
    }
}
