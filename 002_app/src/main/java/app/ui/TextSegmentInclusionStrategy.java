/*
 * Android text inclusion strategy that passes each segment-versus-area check to
 * `RectTextRangeFinder`, together with the stored check function.
 */
package app.ui;

import android.graphics.RectF;
import android.text.Layout;

public final class TextSegmentInclusionStrategy implements Layout.TextInclusionStrategy {
    public final SuspendFunction2 inclusionCheck;

    public TextSegmentInclusionStrategy(SuspendFunction2 suspendFunction2) {
        this.inclusionCheck = suspendFunction2;
    }

    @Override
    public final boolean isSegmentInside(RectF rectF, RectF rectF2) {
        return RectTextRangeFinder.testRectsOverlap(rectF, rectF2, this.inclusionCheck);
    }
}
