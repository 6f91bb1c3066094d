/*
 * Describes a font by URI, name, index, weight, variation and italic flag, given either explicitly
 * or as a system font with fixed defaults.
 */
package app.ui;

import android.net.Uri;

public final class FontSpec5 {
    public final Uri uri;
    public final int index;
    public final int weight;
    public final boolean italic;
    public final String name;
    public final int variation;

    public FontSpec5(Uri uri, String name, int index, int weight, int variation, boolean italic) {
        if (uri == null) {
            // Throwing null raises NullPointerException, so uri is required, while name may be
            // null.
            throw null;
        } else {
            this.uri = uri;
            this.index = index;
            this.weight = weight;
            this.italic = italic;
            this.name = name;
            this.variation = variation;
        }
    }

    public FontSpec5(String style, String fontSpec) {
        // Builds a systemfont URI with the style as its authority, weight 400, upright, and index
        // and variation 0.
        this.uri = new Uri.Builder().scheme("systemfont").authority(style).build();
        this.index = 0;
        this.weight = 400;
        this.italic = false;
        this.name = fontSpec;
        this.variation = 0;
    }
}
