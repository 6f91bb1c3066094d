/*
 * Label item whose enabled state requires both its own flag and the base class's enabled state.
 */
package app.ui;

public final class OverridableFlaggedLabelItem extends LabeledItemBase {
   public boolean enabled;
   public String label;

   public OverridableFlaggedLabelItem() {
      super(0);
   }

   @Override
   public final String getLabel() {
      return this.label;
   }

   @Override
   public final boolean isEnabled() {
      // The own flag is checked first, so the base method is not called while the item is
      // disabled.
      return this.enabled && super.isEnabled();
   }

   public OverridableFlaggedLabelItem(int i) {
      super(0);
   }
}
