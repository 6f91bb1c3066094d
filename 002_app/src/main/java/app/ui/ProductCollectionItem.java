/*
 * Data holder for a product collection entry built on DictBase, read through the
 * ProductCollectionInfo getters. Several getters return fields with other names: getCollectionId
 * returns title, getCollectionType returns seller, getCollectionName returns subtitle,
 * getCollectionSubtitle returns footer and getSelected returns pinned. View type and map
 * conversion go to ProductCollectionHelpers. equals and hashCode use the same six fields in the
 * same order.
 */
package app.ui;

import com.dalnera.user.model.ProductCollection;

public final class ProductCollectionItem extends DictBase implements ProductCollectionInfo {
   public ProductCollection collection;
   public String title;
   public CollectionType seller;
   public String subtitle;
   public String footer;
   public Boolean pinned;

   /**
    * Only the name goes to DictBase; all six fields start null.
    */
   public ProductCollectionItem(String name) {
      super(name);
   }

   @Override
   public final ProductCollection getCollection() {
      return this.collection;
   }

   @Override
   public final String getCollectionId() {
      return this.title;
   }

   @Override
   public final CollectionType getCollectionType() {
      return this.seller;
   }

   @Override
   public final Object getViewType(int index) {
      // Passes this item and the index through unchanged.
      return ProductCollectionHelpers.viewType(this, index);
   }

   @Override
   public final String getCollectionName() {
      return this.subtitle;
   }

   @Override
   public final String getCollectionSubtitle() {
      return this.footer;
   }

   @Override
   public final Boolean getSelected() {
      return this.pinned;
   }

   @Override
   public final java.util.Map toMap(TraversalOptions options) {
      return ProductCollectionHelpers.toMap(options, this);
   }

   /**
    * Returns false at the first of the six fields that differs. The getSelected value takes part
    * too, so two items that differ only in pinned are unequal.
    */
   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ProductCollectionItem)) {
         return false;
      } else {
         ProductCollectionItem item = (ProductCollectionItem)other;
         if(!Preconditions.areEqual(this.collection, item.collection)) {
            return false;
         } else if(!Preconditions.areEqual(this.title, item.title)) {
            return false;
         } else if(!Preconditions.areEqual(this.seller, item.seller)) {
            return false;
         } else if(!Preconditions.areEqual(this.subtitle, item.subtitle)) {
            return false;
         } else if(!Preconditions.areEqual(this.footer, item.footer)) {
            return false;
         } else {
            return Preconditions.areEqual(this.pinned, item.pinned);
         }
      }
   }

   /**
    * Same 31-multiplier fold over the fields in equals order. For example, with field hashes 1, 2,
    * 3, 4, 5 and 6 the result is ((((1*31+2)*31+3)*31+4)*31+5)*31+6.
    */
   @Override
   public final int hashCode() {
      return ((((HashUtils3.hashObject(this.collection) * 31 + HashUtils3.hashString(this.title)) * 31
            + HashUtils3.hashObject(this.seller)) * 31 + HashUtils3.hashString(this.subtitle)) * 31
            + HashUtils3.hashString(this.footer)) * 31 + HashUtils3.hashObjectLast(this.pinned);
   }
}
