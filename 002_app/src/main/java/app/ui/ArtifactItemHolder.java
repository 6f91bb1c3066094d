/*
 * Presents an ArtifactPayload as a FeedUnit: item type and engagement result come back from the
 * stored fields, while total, count, name and primary name are read from source, the last from a
 * keyed string field on its node.
 */
package app.ui;

public final class ArtifactItemHolder implements FeedUnit {
   public ItemType timestamp;
   public ArtifactPayload source;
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
