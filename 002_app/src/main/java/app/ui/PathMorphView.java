/*
 * Declares public state for a TextViewBase subclass: an Integer easing value and five point lists,
 * with no drawing override of its own.
 */
package app.ui;

import android.content.Context;

import java.util.List;

public final class PathMorphView extends TextViewBase {
    public Integer easing;
    public List startPoints;
    public List endPoints;
    public List currentPoints;
    public List tempPoints;
    public List outPoints;

    public PathMorphView(Context context, ViewAttrs attrs) {
        super(context, attrs);
    }
}
