/*
 * Resolves the theme carried by a component service, with a ThemeFallback kept as defaultTheme.
 */
package app.ui;

public final class ThemeLocal {
   public static final ThemeLocal INSTANCE = new ThemeLocal(0);
   public static final ContentSlot2 defaultTheme = new ThemeFallback(0);

   public ThemeLocal() {
   }

   /**
    * Only a ThemeElement whose theme is set succeeds; any other service, null included, throws a
    * RuntimeException that names the service.
    */
   public static final ContentSlot2 requireTheme(ComponentService service) {
      if (service instanceof ThemeElement) {
         ContentSlot2 theme = ((ThemeElement)service).theme;
         if (theme != null) {
            return theme;
         }
      }

      String message = HashUtils3.concat("Expected a MetaAITheme to be provided, got ", service);
      throw new RuntimeException(message);
   }

   public ThemeLocal(int i) {
   }
}
