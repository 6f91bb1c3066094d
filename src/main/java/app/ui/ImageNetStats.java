/*
 * Holds per-channel mean and standard deviation values, three entries each, indexed 0 to 2.
 */
package app.ui;

public abstract class ImageNetStats {
   public static final float[] mean = new float[]{0.485F, 0.456F, 0.406F};
   public static final float[] std = new float[]{0.229F, 0.224F, 0.225F};
}
