/*
 * Text view holding curve data in public fields, with a static lookup that maps a character count
 * to a y value from a point list.
 */
package app.ui;

import android.content.Context;
import android.graphics.PointF;

import java.util.Iterator;
import java.util.List;

public final class CurveTextView extends TextViewBase {
    public Integer spans;
    public Integer marks;
    public List anchors;
    public List curvePoints;
    public List startOffset;
    public List endOffset;

    public CurveTextView(Context context, ViewAttrs attrs) {
        super(context, attrs);
    }

    /* Y of the first point whose x lies beyond totalChars / 500, or 1 when there is none. */
    public static final float lookupCurveY(List points, int totalChars) {
        // Example: 250 characters give 0.5, so y comes from the first point in list order whose x
        // is strictly above 0.5. A point with x equal to 0.5 does not match, and every element
        // must be a PointF.
        float f = ((float) totalChars) / 500.0f;
        Iterator it = points.iterator();
        while (true) {
            if (it.hasNext()) {
                PointF point = (PointF) it.next();
                if (f < point.x) {
                    return point.y;
                }
            } else {
                return 1.0f;
            }
        }
    }
}
