/*
 * One-element array holding a single attribute id; all callers share the same array instance.
 */
package app.ui;

public abstract class FeatureAttrIds {
   public static final int[] attrIds = new int[]{2130971915};
}
