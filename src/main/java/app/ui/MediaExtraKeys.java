/*
 * Maps an integer code to an extra key name for media data. Codes without a case, such as 1, 2, 10
 * or any negative, fall back to the duration key. Code 5 is read from a string table.
 */
package app.ui;

public abstract class MediaExtraKeys {
   public static String getExtraKey(Integer key) {
      // Unboxing means a null key throws NullPointerException.
      switch (key.intValue()) {
         case 0:
            return "folder_name";
         case 3:
            return "uri";
         case 4:
            return "selected_media_type";
         case 5:
            return StringConstants.lookupString(147);
         case 6:
            return "multiselect_enabled";
         case 7:
            return "error_message";
         case 8:
            return "error_type";
         case 9:
            return "album_type";
         case 11:
            return "is_network";
         case 15:
            return "invalid_reason";
         default:
            return "duration_ms";
      }
   }
}
