/*
 * Supplies one shared default HoverIcon, a SystemHoverIcon created at class load.
 */
package app.ui;

public abstract class IconConstants {
   public static final HoverIcon defaultIcon;

   static {
      defaultIcon = new SystemHoverIcon(1022);
   }
}
