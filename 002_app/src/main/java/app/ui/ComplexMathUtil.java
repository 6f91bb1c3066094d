package app.ui;

public abstract class ComplexMathUtil {
    // Rotates the packed (x, y) pair by the given angle in radians.
    public static final long computePolar(float f, long j) {
        double d = f;
        float cos = (float) Math.cos(d);
        float sine = ViewMathUtils.sineF(d);
        float x = CollectionUtils4.unpackX(j);
        float y = CollectionUtils4.unpackY(j, 4294967295L);
        // The new x is x·cos − y·sin. For (2, 1) rotated by π/2 that gives 2·0 − 1·1 = −1.
        return HashUtils3.packFloats((x * cos) - (y * sine), ViewMathUtils.dotProduct2(x, sine, y, cos));
    }
}
