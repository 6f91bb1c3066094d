/*
 * Declares public animation state for a TextViewBase subclass: five point lists, an Integer easing
 * value and a PendingItem2 trail paint, with no drawing override.
 */
package app.ui;

import android.content.Context;

import java.util.List;

public final class PathMorphTrailView extends TextViewBase {
    public Integer easing;
    public List startPoints;
    public List endPoints;
    public List currentPoints;
    public List tempPoints;
    public List outPoints;
    public PendingItem2 trailPaint;

    public PathMorphTrailView(Context context, ViewAttrs attrs) {
        super(context, attrs);
    }
}
