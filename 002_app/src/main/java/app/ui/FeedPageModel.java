/*
 * Holds one page of a feed: the items plus an id, a next-page cursor, a pagination source, group
 * text and a title. It serves fields by integer key, serializes them to a map, and defines
 * equality and hashing over all six fields. A new field therefore has to be added to each of those
 * four methods.
 */
package app.ui;

import com.facebook.pando.TreeUpdaterJNI;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.List;
import java.util.Map;

public final class FeedPageModel extends DictBase implements ChatInteractive {
   public String id;
   public String nextMaxId;
   public String paginationSource;
   public String showGroupText;
   public String title;
   public List feedItems;

   public FeedPageModel(String id) {
      super(id);
   }

   @Override
   public final Object getFieldByKey(int fieldOffset) {
      switch (fieldOffset) {
         case -1419908753:
            return this.showGroupText;
         case -157266848:
            return this.paginationSource;
         case 3355:
            return this.id;
         case 110371416:
            return this.title;
         case 572719583:
            return this.feedItems;
         case 1314516130:
            return this.nextMaxId;
         default:
            throw HashUtils3.invalidFieldKey(fieldOffset);
      }
   }

   @Override
   public final Map serializeFields(TraversalOptions options) {
      AbstractMap fieldMap = ComposeUtils.newFieldMap(options);
      List feedItemList = this.feedItems;
      if (feedItemList != null) {
         // The list is copied first, and both the loop and the sizing of the result list use that
         // copy.
         List copiedItems = ListUtils4.copyList(feedItemList);
         AbstractCollection feedItemTrees = ListFactory2.newSizedArrayList(copiedItems);

         for (Object item : copiedItems) {
            // Each copied item adds one tree built from the same looked-up name and
            // EmptyFieldMap.INSTANCE, so feed_items has as many entries as the list.
            feedItemTrees.add(new TreeUpdaterJNI(StringTable.getString(889), EmptyFieldMap.INSTANCE));
         }

         fieldMap.put("feed_items", feedItemTrees);
      }

      // These string fields are written only when non-null. title goes last, through a helper
      // whose return value is the map.
      GraphQLModelHelpers.putIfNotNull("id", this.id, fieldMap);
      GraphQLModelHelpers.putIfNotNull("next_max_id", this.nextMaxId, fieldMap);
      GraphQLModelHelpers.putIfNotNull("pagination_source", this.paginationSource, fieldMap);
      GraphQLModelHelpers.putIfNotNull("show_group_text", this.showGroupText, fieldMap);
      return ModelHelpers.copyUnmodifiableMap("title", this.title, fieldMap);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FeedPageModel)) {
         return false;
      } else {
         FeedPageModel otherModel = (FeedPageModel)other;
         // Every field is compared through Checks.areEqual, starting with feedItems.
         if (Checks.areEqual(this.feedItems, otherModel.feedItems) && Checks.areEqual(this.id, otherModel.id) && Checks.areEqual(this.nextMaxId, otherModel.nextMaxId) && Checks.areEqual(this.paginationSource, otherModel.paginationSource) && Checks.areEqual(this.showGroupText, otherModel.showGroupText) && Checks.areEqual(this.title, otherModel.title)) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Hashes feedItems first, then multiplies the running value by 31 before adding each later
      // field, matching the order used in equals.
      int feedItemsHash = HashUtils3.hashObject(this.feedItems);
      return ((((HashUtils3.hashString(this.id) + feedItemsHash * 31) * 31 + HashUtils3.hashString(this.nextMaxId)) * 31 + HashUtils3.hashString(this.paginationSource)) * 31 + HashUtils3.hashString(this.showGroupText)) * 31 + HashUtils3.hashStringLast(this.title);
   }
}
