/*
 * Pairs a gallery Medium with a caption, and the caption passes NullChecks.requireNonEmpty before
 * either value is stored.
 */
package app.ui;

import com.dalnera.common.gallery.Medium;

public final class MediaSelection2 {
    public final String caption;
    public final Medium medium;

    public MediaSelection2(Medium medium, String str) {
        NullChecks.requireNonEmpty(str);

        this.medium = medium;
        this.caption = str;
    }
}
