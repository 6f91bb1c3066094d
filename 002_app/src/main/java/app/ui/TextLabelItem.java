/*
 * Label item that stores a mutable label string and returns it from getLabel, null until assigned.
 */
package app.ui;

public final class TextLabelItem extends LabeledItemBase {
   public String label;

   public TextLabelItem() {
      super(0);
   }

   @Override
   public final String getLabel() {
      return this.label;
   }

   /**
    * The int argument is ignored, and both constructors pass 0 to the base.
    */
   public TextLabelItem(int i) {
      super(0);
   }
}
