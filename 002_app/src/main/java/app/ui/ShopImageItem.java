/*
 * Data holder for a shop image entry built on DictBase. It exposes title, imageUrl, subtitle and
 * target through the AttributionDelegate getters. View type and map conversion go to
 * ShopItemHelpers. equals and hashCode use the same four fields in the same order.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

public final class ShopImageItem extends DictBase implements AttributionDelegate {
   public ImageUrl imageUrl;
   public LinkedAccount target;
   public String title;
   public String subtitle;

   /**
    * Only the name goes to DictBase; all four fields start null.
    */
   public ShopImageItem(String name) {
      super(name);
   }

   @Override
   public final String getTitle() {
      return this.title;
   }

   @Override
   public final ImageUrl getImageUrl() {
      return this.imageUrl;
   }

   @Override
   public final Object getViewType(int index) {
      // Passes this item and the caller's index to the helper unchanged.
      return ShopItemHelpers.viewType(this, index);
   }

   @Override
   public final String getSubtitle() {
      return this.subtitle;
   }

   @Override
   public final LinkedAccount getTarget() {
      return this.target;
   }

   @Override
   public final java.util.Map toMap(TraversalOptions options) {
      return ShopItemHelpers.toMap(options, this);
   }

   /**
    * Returns false at the first differing field, checking title, imageUrl, subtitle and then
    * target.
    */
   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ShopImageItem)) {
         return false;
      } else {
         ShopImageItem item = (ShopImageItem)other;
         if(!Preconditions.areEqual(this.title, item.title)) {
            return false;
         } else if(!Preconditions.areEqual(this.imageUrl, item.imageUrl)) {
            return false;
         } else if(!Preconditions.areEqual(this.subtitle, item.subtitle)) {
            return false;
         } else {
            return Preconditions.areEqual(this.target, item.target);
         }
      }
   }

   /**
    * Folds the four field hashes with 31. For example, hashes 1, 2, 3 and 4 give (1*31+2)=33, then
    * 33*31+3=1026, then 1026*31+4=31810.
    */
   @Override
   public final int hashCode() {
      return ((HashUtils3.hashString(this.title) * 31 + HashUtils3.hashObject(this.imageUrl)) * 31
            + HashUtils3.hashString(this.subtitle)) * 31 + HashUtils3.hashObjectLast(this.target);
   }
}
