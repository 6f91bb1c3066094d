/*
 * Holds text markers treated as empty, plus helpers that find charge lines by normalized key and
 * trim strings.
 */
package app.ui;

import java.util.Iterator;
import java.util.Set;

public abstract class TextKeys {

   public static final Set emptyValues = CollectionUtils.setOf(new String[]{"{}", "[]", "null", "\"\""});


   /**
    * Scans info.items in order and returns the first item whose key, after trimming and
    * StringResolver2.resolveValue, equals key. Returns null when no item matches.
    */
   public static final ChargeLine findItemByKey(WalletInfo info, String key) {
      Iterator iterator = info.items.iterator();

      while(true) {
         Object found = null;
         if(iterator.hasNext()) {
            Object item = iterator.next();
            String itemKey = ((ChargeLine)item).key;
            if(itemKey != null) {
               String trimmed = ComposeUtils.trim(itemKey);
               if(trimmed != null) {
                  found = StringResolver2.resolveValue(trimmed);
               }
            }

            if(!Preconditions.areEqual(found, key)) {
               continue;
            }

            found = item;
         }

         return (ChargeLine)found;
      }
   }

   public static final String trimToNull(String value) {
      Preconditions.requireNonNull(value);
      String trimmed = ComposeUtils.trim(value);
      // Input that is only whitespace gives null.
      return trimmed.length() <= 0?null:trimmed;
   }

}
