/*
 * Declares a measured node's index, data, offsets, padding, size and bounds; withIndex returns
 * another MeasuredNode, and scaleX and scaleY each map an int to an int.
 */
package app.ui;

public interface MeasuredNode {
    MeasuredNode withIndex(int childrenOffset);

    int getIndex();

    Object getData();

    int getOffsetX();

    int getOffsetY();

    int getPaddingLeft();

    int getPaddingTop();

    EventSink2 getBounds();

    int scaleX(int widthMeasureSpec);

    int scaleY(int heightMeasureSpec);

    int getHeight();

    int getWidth();
}
