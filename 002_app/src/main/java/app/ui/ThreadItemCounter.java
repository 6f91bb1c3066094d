/*
 * Counts how many items feed entries contribute, and reads ITAS data from a thread's first item.
 * countItemsInRange sums countItemsFor over a clamped range of indices and skips null entries.
 * countItemsFor maps the item's type ordinal to a count: it queries the thread's items for one
 * type, gives a fixed one for others, and checks config flags for the rest.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.api.schemas.ThreadIntf;
import com.dalnera.api.schemas.ThreadItemIntf;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.List;

public final class ThreadItemCounter {
   public static final ThreadItemCounter INSTANCE = new ThreadItemCounter(0);
   public static final LazyValue lazyValue;

   static {
      lazyValue = LazyFactory.create(new LazyInitializer(27));
   }

   public ThreadItemCounter() {
   }

   public static final int countItemsFor(UserSession session, FeedItem item) {
      FeedItemType type = item.typeOverride;
      // typeOverride, when set, takes the place of the item's own type here and in
      // getThreadItemIntf.
      int ordinal = (type == null ? item.getFeedItemType() : type).ordinal();
      switch (ordinal) {
         // Ordinal 50 counts the thread's items, with a config flag choosing which query collects
         // them.
         case 50: {
            boolean useProductItems = ((MobileConfigUnsafeContext)MobileConfigProvider.getConfig(session, false)).As7(36317354398589370L);
            ThreadIntf thread = item.getThread();
            AbstractCollection items;
            if (useProductItems) {
               EmptyItemList empty = EmptyItemList.INSTANCE;
               SchemaField field = new SchemaField(empty, 1987640124, "ig4a-instagram-schema");
               items = new ThreadProductItemsQuery(field, thread).collect();
            } else {
               EmptyItemList empty = EmptyItemList.INSTANCE;
               SchemaField field = new SchemaField(empty, -2003695042, "ig4a-instagram-schema");
               items = new ThreadItemsQuery(field, thread).collect();
            }

            return items.size();
         }
         // These ordinals always count as one item.
         case 51:
         case 52:
         case 61:
         case 64:
         case 69:
            return 1;
         case 62:
         case 63:
         case 65:
         case 66:
         case 67:
            // This group counts as one only when its flag is on; otherwise break leads to the
            // final return of 0.
            if (((MobileConfigUnsafeContext)MobileConfigProvider.getConfig(session, false)).As7(36317354398720443L)) {
               return 1;
            }
            break;
         default:
            // Ordinals 4 and 10 also count as one; every other ordinal gives 0.
            if (ordinal != 4 && ordinal != 10) {
               break;
            }
            return 1;
      }

      return 0;
   }

   public static final ItasData getThreadItemIntf(FeedItem item) {
      NullChecks.checkParameterNotNull(item, 0);
      FeedItemType type = item.typeOverride;
      if ((type == null ? item.getFeedItemType() : type) == FeedItemType.THREAD) {
         // Only the first thread item is read; if firstOrNull gives null, the method returns null.
         ThreadItemIntf threadItem = (ThreadItemIntf)ListUtils.firstOrNull(item.getThread().getThreadItems());
         if (threadItem != null) {
            return threadItem.getItasData();
         }
      }

      return null;
   }

   public final int countItemsInRange(UserSession session, List items, int start, int end) {
      NullChecks.checkParameterNotNull(session, 3);
      // end is clamped to the list size. For example, start 2 and end 10 on a list of 5 items sums
      // indices 2 to 4, and a start at or past the limit returns 0.
      int limit = Math.min(end, items.size());
      int total = 0;

      for(; start < limit; ++start) {
         FeedItem item = (FeedItem)ListUtils.getOrNull(items, start);
         if (item != null) {
            total += countItemsFor(session, item);
         }
      }

      return total;
   }

   public ThreadItemCounter(int i) {
   }
}
