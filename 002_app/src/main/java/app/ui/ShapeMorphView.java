/*
 * Declares public state for a TextViewBase subclass: an Integer easing value, a step count and
 * four point lists, with no drawing logic.
 */
package app.ui;

import android.content.Context;

import java.util.List;

public final class ShapeMorphView extends TextViewBase {
    public Integer easing;
    public List startPoints;
    public List endPoints;
    public int stepCount;
    public List currentPoints;
    public List tempPoints;

    public ShapeMorphView(Context context, ViewAttrs attrs) {
        super(context, attrs);
    }
}
