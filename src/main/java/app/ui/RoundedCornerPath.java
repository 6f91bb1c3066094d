package app.ui;

public abstract class RoundedCornerPath {
    /**
     * cornerBounds holds an x,y pair per corner index, and NaN means not yet set. A NaN
     * coordinate takes the new value as is. Otherwise x keeps the max for corners 1 and 3 and the
     * min for the others. y keeps the min for corners 2 and 3 and the max for the others.
     */
    public static final void adjustCornerBounds(float[] cornerBounds, float x, float y, int index) {
        int xIndex = index * 2;
        int yIndex = xIndex + 1;
        float currentX = cornerBounds[xIndex];
        float currentY = cornerBounds[yIndex];
        if (!Float.isNaN(currentX)) {
            x = (index == 1 || index == 3) ? Math.max(currentX, x) : Math.min(currentX, x);
        }
        cornerBounds[xIndex] = x;
        if (!Float.isNaN(currentY)) {
            y = (index == 3 || index == 2) ? Math.min(currentY, y) : Math.max(currentY, y);
        }
        cornerBounds[yIndex] = y;
    }

    public static final boolean addRoundedCorner(float[] cornerBounds, float left, float top, float right, float bottom, float radiusX, float radiusY, int index) {
        // The radii are clamped to half the width and height. A zero or negative result returns
        // false and leaves the array untouched.
        float rx = Math.min(radiusX, (right - left) / 2.0f);
        float ry = Math.min(radiusY, (bottom - top) / 2.0f);
        if (rx <= 0.0f || ry <= 0.0f) {
            return false;
        }
        // 1 - sqrt(2) / 2: offset of the arc's midpoint from the corner, per unit of radius
        float insetX = rx * 0.29289323f;
        float insetY = ry * 0.29289323f;
        // For example, left 0, right 40 and rx 10 give an inset of 2.93. Corner 1 records x 2.93,
        // and corner 0 records 37.07.
        adjustCornerBounds(cornerBounds, index != 1 && index != 3 ? right - insetX : left + insetX, index != 3 && index != 2 ? top + insetY : bottom - insetY, index);
        return true;
    }
}
