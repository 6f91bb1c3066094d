/*
 * Reports whether a handle type is one of the four corner scale handles; after the argument check,
 * every other type returns false.
 */
package app.ui;

public abstract class CornerScaleHandles {
    public static final boolean isCornerScale(HandleType handleType) {
        NullChecks.checkIndex(handleType, 0);
        if (handleType != HandleType.TOP_LEFT_CORNER_SCALE && handleType != HandleType.TOP_RIGHT_CORNER_SCALE && handleType != HandleType.BOTTOM_RIGHT_CORNER_SCALE && handleType != HandleType.BOTTOM_LEFT_CORNER_SCALE) {
            return false;
        }
        return true;
    }
}
