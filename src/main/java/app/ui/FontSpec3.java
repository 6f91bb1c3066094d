/*
 * Holds a Typeface with family, style and path Strings.
 */
package app.ui;

import android.graphics.Typeface;

public final class FontSpec3 {
    public Typeface typeface;
    public String family;
    public String style;
    public String path;
}
