/*
 * Builds a font-variation-settings string from the given axes, taking the font weight adjustment
 * from the current configuration on Android 12 (API 31) and later. Without an adjustment, the axes
 * are joined by a mapper. With one, the method builds the string by hand and adds a 'wght' entry
 * if the axes have none.
 */
package app.ui;

import android.content.Context;
import android.os.Build;

import java.util.List;

public abstract class FontVariationSettings {
    // Builds the variation settings string, shifting the 'wght' axis by the system font weight adjustment.
    public static final String buildFontVariationSettings(Context context, FontVariationAxes fontVariationAxes) {
        FontSettings fontSettings = FontSettingsProvider.getFontSettings(context);
        int n = 0;
        // fontWeightAdjustment equals Integer.MAX_VALUE when the system leaves it undefined, so n
        // stays 0 in that case and on API levels below S.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ViewUtils.getConfiguration(context).fontWeightAdjustment != Integer.MAX_VALUE) {
            n = ViewUtils.getConfiguration(context).fontWeightAdjustment;
        }
        List axes = fontVariationAxes.axes;
        String string;
        // Entries are joined with ", " here, but with a bare "," in the adjusted branch below.
        if (n == 0) {
            string = JoinUtils.join(", ", "", "", axes, new FontNameMapper(fontSettings, 7));
        } else {
            int size = axes.size();
            string = "";
            int weightAxisFound = 0;
            for (int i = 0; i < size; i++) {
                FontVariationAxis axis = (FontVariationAxis) axes.get(i);
                float f;
                if ("wght".equals(axis.getTag())) {
                    // Example: a weight of 700 with an adjustment of 200 gives 900.0. With an
                    // adjustment of 400 it is clamped to 1000.0.
                    f = MathUtils.coerceIn(axis.getValue() + n, 1.0f, 1000.0f);
                    weightAxisFound = 1;
                } else {
                    f = axis.getValue();
                }
                if (i != 0) {
                    string = CollectionUtils.appendAndToString(",", CollectionUtils.newStringBuilder(string));
                }
                String tag = axis.getTag();
                string = CollectionUtils.newStringBuilder(string).append("'").append(tag).append("' ").append(f).toString();
            }
            // If there is no weight axis, one is appended on a base of 400. For example, an
            // adjustment of 300 appends 'wght' 700.0. When axes is empty, no leading comma is
            // added.
            if (weightAxisFound == 0) {
                float f = MathUtils.coerceIn(n + 400.0f, 1.0f, 1000.0f);
                return CollectionUtils.newStringBuilder(!axes.isEmpty() ? CollectionUtils.appendAndToString(",", CollectionUtils.newStringBuilder(string)) : string).append("'wght' ").append(f).toString();
            }
        }
        return string;
    }
}
