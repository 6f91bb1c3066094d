/*
 * Feature item with no state, added by FeatureListBuilder just before an extra item.
 */
package app.ui;

public final class EmptyFeatureItem {
   public EmptyFeatureItem() {
   }
}
