/*
 * Formats packed color values as CSS rgba text and holds a pattern for finding class attributes in
 * markup.
 */
package app.ui;

public abstract class ColorCssFormatter {
    /**
     * The attribute must follow the start, whitespace or a '<'; the backreference requires the
     * same closing quote, and group 2 holds the value.
     */
    public static final RegexMatcher CLASS_ATTRIBUTE_PATTERN = ObjectHelpers.regex("(?:^|[\\s<])class\\s*=\\s*([\"'])([^\"']*)\\1");

    public static final String toRgbaString(long j) {
        float red = ColorValue3.red(j);
        // Each channel is scaled by 255 and truncated, so a red of 0.5 gives 127, not 128; alpha
        // is appended without scaling.
        int i = (int) (red * 255.0f);
        float green = ColorValue3.green(j);
        int i2 = (int) (green * 255.0f);
        float blue = ColorValue3.blue(j);
        int i3 = (int) (blue * 255.0f);
        float alpha = ColorValue3.alpha(j);
        return SharedHelpers2.appendAndBuild(",", CollectionUtils4.builderWith(i, "rgba(").append(",").append(i2).append(",").append(i3), alpha);
    }
}
