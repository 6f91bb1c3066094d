/*
 * Holds one fixed array of four integer ids, shared as a constant.
 */
package app.ui;

public abstract class AttrIds {

   public static final int[] ids = new int[]{2130971346, 2130971589, 2130971741, 2130971761};
}
