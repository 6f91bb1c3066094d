/*
 * Array of twelve attribute ids in a fixed order, shared by all callers.
 */
package app.ui;

public abstract class ThemeAttrIds {
   public static final int[] attrIds = new int[]{16842948, 16842987, 16842993, 2130969589, 2130969590, 2130969591, 2130969592, 2130969593, 2130970724, 2130971459, 2130971796, 2130971808};
}
