/*
 * Empty StateBase subclass; both constructors do nothing and the int argument is ignored.
 */
package app.ui;

public final class FeatureStateBase extends StateBase {
   public FeatureStateBase() {
   }

   public FeatureStateBase(int unused) {
   }
}
