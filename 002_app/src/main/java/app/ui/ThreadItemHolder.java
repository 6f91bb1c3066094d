/*
 * Presents a ThreadPayload as a FeedUnit: item type and engagement result come back from the
 * stored fields, while total, count, name and primary name are each read from source through a
 * FieldReader2 helper.
 */
package app.ui;

public final class ThreadItemHolder implements FeedUnit {
   public ItemType timestamp;
   public ThreadPayload source;
   public EngagementResult target;

   @Override
   public final ItemType getItemType() {
      return this.timestamp;
   }

   @Override
   public final Integer getTotalValue() {
      return FieldReader2.readTotalValue(this.source);
   }

   @Override
   public final String getName() {
      return FieldReader2.readName(this.source);
   }

   @Override
   public final EngagementResult getEngagementResult() {
      return this.target;
   }

   @Override
   public final String getPrimaryName() {
      return FieldReader2.readPrimaryName(this.source);
   }

   @Override
   public final Integer getCountValue() {
      return FieldReader2.readCountValue(this.source);
   }
}
