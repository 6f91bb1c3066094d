package app.ui;

public abstract class RoundedCornerPath {
    /**
     * strategyFactor holds an x,y pair per corner index, and NaN means not yet set. A NaN
     * coordinate takes the new value as is. Otherwise x keeps the max for corners 1 and 3 and the
     * min for the others. y keeps the min for corners 2 and 3 and the max for the others.
     */
    public static final void adjustCornerBounds(float[] strategyFactor, float sumOfGravities, float sumOfDefApps, int index) {
        int x$iv = index * 2;
        int y$iv = x$iv + 1;
        float currentX = strategyFactor[x$iv];
        float currentY = strategyFactor[y$iv];
        if (!Float.isNaN(currentX)) {
            sumOfGravities = (index == 1 || index == 3) ? Math.max(currentX, sumOfGravities) : Math.min(currentX, sumOfGravities);
        }
        strategyFactor[x$iv] = sumOfGravities;
        if (!Float.isNaN(currentY)) {
            sumOfDefApps = (index == 3 || index == 2) ? Math.min(currentY, sumOfDefApps) : Math.max(currentY, sumOfDefApps);
        }
        strategyFactor[y$iv] = sumOfDefApps;
    }

    public static final boolean addRoundedCorner(float[] strategyFactor, float left, float top, float right, float bottom, float rx2, float ry2, int index) {
        // The radii are clamped to half the width and height. A zero or negative result returns
        // false and leaves the array untouched.
        float rx = Math.min(rx2, (right - left) / 2.0f);
        float top2 = Math.min(ry2, (bottom - top) / 2.0f);
        if (rx <= 0.0f || top2 <= 0.0f) {
            return false;
        }
        // 1 - sqrt(2) / 2: offset of the arc's midpoint from the corner, per unit of radius
        float insetX = rx * 0.29289323f;
        float insetY = top2 * 0.29289323f;
        // For example, left 0, right 40 and rx 10 give an inset of 2.93. Corner 1 records x 2.93,
        // and corner 0 records 37.07.
        adjustCornerBounds(strategyFactor, index != 1 && index != 3 ? right - insetX : left + insetX, index != 3 && index != 2 ? top + insetY : bottom - insetY, index);
        return true;
    }
}
