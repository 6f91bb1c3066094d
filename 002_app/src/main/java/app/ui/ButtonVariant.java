/*
 * Declares three shared ButtonStyle options, filled, outlined and text, built from codes 1, 2 and
 * 0, and lists them in that order in values.
 */
package app.ui;

public abstract class ButtonVariant {
   public static final ButtonStyle filled;
   public static final ButtonStyle outlined;
   public static final ButtonStyle text;
   public static final ButtonStyle[] values;

   static {
      filled = new ButtonStyleOption(1);
      outlined = new ButtonStyleOption(2);
      text = new ButtonStyleOption(0);
      values = new ButtonStyle[]{filled, outlined, text};
   }
}
