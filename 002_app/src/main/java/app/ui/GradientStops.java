/*
 * Builds two fixed three-stop gradients, a light and a dark set, once when the class loads. Both
 * arrays use the same three positions, rising from near 0 to near 1, and differ only in their
 * colour values.
 */
package app.ui;

public abstract class GradientStops {
    public static final Pair2[] lightStops;
    public static final Pair2[] darkStops;

    // Each stop pairs a position in the gradient with a packed colour value.
    static {
        Pair2[] darkArr = new Pair2[3];
        Pair2[] lightArr = new Pair2[3];
        Float stop0 = 0.06509F;
        // Each colour value is shifted left by 32 bits, so the 32-bit value sits in the high half
        // of the long.
        lightArr[0] = ChangeTracker2.createPair(stop0, 4284159684L << 32);
        Float stop1 = 0.48997F;
        lightArr[1] = ChangeTracker2.createPair(stop1, 4288564978L << 32);
        Float stop2 = 0.94009F;
        lightArr[2] = ChangeTracker2.createPair(stop2, 4289476851L << 32);
        lightStops = lightArr;
        darkArr[0] = ChangeTracker2.createPair(stop0, 4287186157L << 32);
        darkArr[1] = ChangeTracker2.createPair(stop1, 4288162042L << 32);
        darkArr[2] = ChangeTracker2.createPair(stop2, 4289273087L << 32);
        darkStops = darkArr;
    }
}
