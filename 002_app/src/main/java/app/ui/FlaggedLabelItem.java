/*
 * Label item with a mutable label and enabled flag. getLabel returns the stored label, which is
 * null until assigned.
 */
package app.ui;

public final class FlaggedLabelItem extends LabeledItemBase {
   public boolean enabled;
   public String label;

   public FlaggedLabelItem() {
      super(0);
   }

   @Override
   public final String getLabel() {
      return this.label;
   }

   /**
    * The int argument is ignored, so this behaves like the no-argument constructor.
    */
   public FlaggedLabelItem(int i) {
      super(0);
   }
}
