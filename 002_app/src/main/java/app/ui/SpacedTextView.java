/*
 * Text view holding break, marker and span data, and recomputing lineHeight whenever its height is
 * recalculated.
 */
package app.ui;

import android.content.Context;

import java.util.List;

public final class SpacedTextView extends TextViewBase {
    public List breakPoints;
    public List endMarkers;
    public List startMarkers;
    public Integer startIndex;
    public Integer endIndex;
    public FontStyle textStyle;
    public List spanRanges;
    public int lineHeight;

    public SpacedTextView(Context context, ViewAttrs attrs) {
        super(context, attrs);
    }

    @Override
    public final void recalculateHeight() {
        super.recalculateHeight();
        int availableWidth = getAvailableWidth(this) - 10;
        // Integer division: an availableWidth of 32 gives 64 / 32 + 80 = 82, and any
        // availableWidth above 64 gives 80.
        this.lineHeight = (64 / IntUtils.atLeastOne(availableWidth)) + 80;
    }
}
