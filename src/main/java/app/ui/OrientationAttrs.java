/*
 * One-element array holding the platform orientation attribute id.
 */
package app.ui;

public abstract class OrientationAttrs {
   public static final int[] attrIds = new int[]{android.R.attr.orientation};
}
