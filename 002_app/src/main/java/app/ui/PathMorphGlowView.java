/*
 * Declares public animation state for a TextViewBase subclass: five point lists, an Integer easing
 * value and a PendingItem2 glow paint, with no drawing override.
 */
package app.ui;

import android.content.Context;

import java.util.List;

public final class PathMorphGlowView extends TextViewBase {
    public Integer easing;
    public List startPoints;
    public List endPoints;
    public List currentPoints;
    public List tempPoints;
    public List outPoints;
    public PendingItem2 glowPaint;

    public PathMorphGlowView(Context context, ViewAttrs attrs) {
        super(context, attrs);
    }
}
