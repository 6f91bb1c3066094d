/*
 * Computes 3.64 minus min(0.2, 0.15), about 3.49, once when the class loads.
 */
package app.ui;

public abstract class AdjustedThreshold {
    public static final double value =
            3.64 - Math.min(0.2, 0.15);
}
