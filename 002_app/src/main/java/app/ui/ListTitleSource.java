/*
 * Returns the title of the first item in data.items, or null when the list is null or has no first
 * item.
 */
package app.ui;

import java.util.List;

public final class ListTitleSource implements TitleSource {
   public TitleItemList data;

   @Override
   public final String getTitle() {
      List items = data.items;
      if (items != null) {
         TitleItem item = (TitleItem) CollectionUtils4.firstOrNull(items);
         if (item != null) {
            return item.title;
         }
      }

      return null;
   }
}
