/*
 * decayFactor is ln(0.78)/ln(0.9), about 2.358, fixed at class initialization.
 */
package app.ui;

public abstract class FlingConstants {
    public static final float decayFactor;

    static {
        decayFactor = (float) (Math.log(0.78) / Math.log(0.9));
    }

}
