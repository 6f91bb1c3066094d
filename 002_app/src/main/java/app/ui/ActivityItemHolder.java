/*
 * Presents an activity payload as a FeedUnit, reading the total, name and primary name from target
 * through FieldReader2 helpers and returning the item type kept in timestamp; the count is always
 * null. The engagement result is derived on demand from a link model cached on the payload's node.
 */
package app.ui;

public final class ActivityItemHolder implements FeedUnit {
   public ItemType timestamp;
   public ActivityRef source;
   public ActivityPayload target;

   @Override
   public final ItemType getItemType() {
      return this.timestamp;
   }

   @Override
   public final Integer getTotalValue() {
      return FieldReader2.readTotalValue(this.target);
   }

   @Override
   public final String getName() {
      return FieldReader2.readName(this.target);
   }

   @Override
   public final EngagementResult getEngagementResult() {
      TreeModel payload = this.target;
      FieldReader2 node = payload.node;
      Class payloadClass = payload.getClass();
      // The linked model is cached on the node; the sentinel marks a cached null
      Object cached = node.getObjectOfType(91831942, payloadClass);
      ActivityLink link = null;
      // On a hit the cached object is used as is, with the sentinel turned back into null; on a
      // miss the linked node is read once, wrapped in an ActivityLink and stored under the
      // payload's class so later calls skip the lookup.
      if (cached != null) {
         if (cached == NullSentinel.INSTANCE) {
            cached = null;
         }
      } else {
         FieldReader2 linkNode = node.getNodeObject(91831942);
         if (linkNode != null) {
            link = new ActivityLink(null, linkNode);
         }

         cached = link;
         node.storeValue(payloadClass, link, 91831942);
      }

      TreeModel linked = (TreeModel) cached;
      // With no link there is no result; otherwise each call wraps a sub-node of the link in a new
      // EngagementResult.
      if (linked != null) {
         FieldReader2 resultNode = linked.node.withFieldAt(-1547550505);
         return new EngagementResult(resultNode);
      } else {
         return null;
      }
   }

   @Override
   public final String getPrimaryName() {
      return FieldReader2.readPrimaryName(this.target);
   }

   @Override
   public final Integer getCountValue() {
      return null;
   }
}
