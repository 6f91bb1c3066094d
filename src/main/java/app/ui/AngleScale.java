package app.ui;

public abstract class AngleScale {
    // Widens the base angle for ratios above 1; anything else (including NaN) gets the base angle.
    public static final float angleForRatio(float ratio) {
        if (ratio > 1.0f) {
            // At a ratio of exactly 1 this gives the base angle again, so the two branches meet.
            // Because atan stays below pi/2, the result stays below pi.
            return (float) (Math.atan(ratio * Math.tan(0.27925267815589905d)) * 2.0d);
        }
        return 0.55850536f;
    }
}
