/*
 * Adapts a payload held in source to the FeedUnit getters: totals, counts and the name come
 * through FieldReader2 helpers, the primary name from a keyed string field on source's node, and
 * the engagement result straight from target.
 */
package app.ui;

public abstract class AbstractItemHolder implements FeedUnit {
   public ItemPayload source;
   public EngagementResult target;

   @Override
   public final Integer getTotalValue() {
      return FieldReader2.readTotalValue(this.source);
   }

   @Override
   public final String getName() {
      return FieldReader2.readStringValue(this.source);
   }

   @Override
   public final EngagementResult getEngagementResult() {
      return this.target;
   }

   @Override
   public final String getPrimaryName() {
      return this.source.node.getStringField(-1938614671);
   }

   @Override
   public final Integer getCountValue() {
      return FieldReader2.readCountValue(this.source);
   }
}
