/*
 * Mutable holder for a layout rectangle, leading and trailing edge offsets, and a text anchor.
 */
package app.ui;

import android.graphics.Rect;

public final class ReelsLayoutBounds {
    public Rect bounds;
    public EdgeOffset leadingOffset;
    public SpannableTextInfo anchor;
    public EdgeOffset trailingOffset;
}
