/*
 * Feature check with no behaviour of its own beyond forwarding both constructor strings to
 * FeatureCheck.
 */
package app.ui;

public final class TextCell extends FeatureCheck {
   public TextCell(String first, String second) {
      super(first, second);
   }
}
