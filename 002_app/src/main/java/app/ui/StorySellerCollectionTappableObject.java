/*
 * A product collection sticker model backed by native hybrid data that exposes a seller collection
 * and a subscription sticker. Each of the two can be cached in a field: its getter returns the
 * cached value when the field is set and otherwise reads the value from the underlying tree.
 * populateFrom, reached through applyContext, reads each child, applies the parser context to it
 * and stores it, so later getter calls return that same object. The scalar getters delegate to
 * ParcelListReader, while field-index access, the field map and the tree updater go through
 * StorySellerCollectionTappableFields.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

public final class StorySellerCollectionTappableObject extends HybridModelBase implements ProductCollectionSticker {
   /**
    * Cache for getCollection; while it is null, each call reads the collection from the tree
    * again.
    */
   public SellerCollection collection;
   /**
    * Cache for getSubscriptionSticker, used in the same way as collection.
    */
   public SubscriptionStickerDictIntf subscriptionSticker;

   public StorySellerCollectionTappableObject(HybridData data) {
      super(data);
   }

   /**
    * Checks that the context is non-null first. Each child is read through its getter before its
    * field is written, so a child cached earlier is reused. A child that reads as null leaves its
    * field null, and its getter keeps falling back to the tree.
    */
   public final void populateFrom(ParserContext context) {
      Preconditions.requireNonNull(context);
      SellerCollection currentCollection = this.getCollection();
      SubscriptionStickerDictIntf boundSticker = null;
      if (currentCollection != null) {
         // The context is applied to the collection in place, and that same object is then cached.
         currentCollection.applyContext(context);
      } else {
         currentCollection = null;
      }

      this.collection = currentCollection;
      SubscriptionStickerDictIntf currentSticker = this.getSubscriptionSticker();
      if (currentSticker != null) {
         // Same handling for the sticker: bind it in place and keep it only when it is non-null.
         currentSticker.applyContext(context);
         boundSticker = currentSticker;
      }

      this.subscriptionSticker = boundSticker;
   }

   @Override
   public final String getStringField4() {
      return ParcelListReader.readStringField4(this);
   }

   @Override
   public final String getStringField3() {
      return ParcelListReader.readStringField3(this);
   }

   @Override
   public final String getStringField10() {
      return ParcelListReader.readStringField10(this);
   }

   @Override
   public final String getStringField8() {
      return ParcelListReader.readStringField8(this);
   }

   @Override
   public final Double getDoubleField2() {
      return ParcelListReader.readOptionalDouble2(this);
   }

   @Override
   public final Object getField(int index) {
      // Index-based access uses StorySellerCollectionTappableFields, the same helper that builds
      // the field map.
      return StorySellerCollectionTappableFields.readField(this, index);
   }

   @Override
   public final Double getDoubleField1() {
      return ParcelListReader.readOptionalDouble1(this);
   }

   @Override
   public final String getStringField9() {
      return ParcelListReader.readStringField9(this);
   }

   @Override
   public final Double getDoubleField3() {
      return ParcelListReader.readOptionalDouble3(this);
   }

   @Override
   public final SellerCollection getCollection() {
      // Within this class the tree lookup result is not stored here; only populateFrom fills the
      // cache.
      SellerCollection cached = this.collection;
      SellerCollection result = cached;
      if (cached == null) {
         result = (SellerCollection)this.getTreeValueByHashCode(18141532, SellerCollectionDict.class);
      }

      return result;
   }

   @Override
   public final Double getDoubleField8() {
      return ParcelListReader.readOptionalDouble8(this);
   }

   @Override
   public final Integer getIntField5() {
      return ParcelListReader.readOptionalInt5(this);
   }

   @Override
   public final SubscriptionStickerDictIntf getSubscriptionSticker() {
      SubscriptionStickerDictIntf cached = this.subscriptionSticker;
      // Same caching rule as getCollection; the fallback read goes through ParcelNumberReader.
      return cached == null ? ParcelNumberReader.readSubscriptionSticker(this) : cached;
   }

   @Override
   public final ReelsSticker toReelsSticker() {
      // Passes code 114 to the shared TypedConverter dispatcher.
      return TypedConverter.dispatchFor(this, 114);
   }

   @Override
   public final Double getDoubleField7() {
      return ParcelListReader.readOptionalDouble7(this);
   }

   @Override
   public final Double getDoubleField4() {
      return ParcelListReader.readOptionalDouble4(this);
   }

   @Override
   public final Double getDoubleField5() {
      return ParcelListReader.readOptionalDouble5(this);
   }

   @Override
   public final Double getDoubleField6() {
      return ParcelListReader.readOptionalDouble6(this);
   }

   @Override
   public final Integer getIntField1() {
      return ParcelListReader.readOptionalInt1(this);
   }

   @Override
   public final Integer getIntField2() {
      return ParcelListReader.readOptionalInt2(this);
   }

   @Override
   public final Integer getIntField3() {
      return ParcelListReader.readOptionalInt3(this);
   }

   @Override
   public final Integer getIntField4() {
      return ParcelListReader.readOptionalInt4(this);
   }

   @Override
   public final void applyContext(ParserContext context) {
      // The interface entry point; it does exactly what populateFrom does.
      this.populateFrom(context);
   }

   @Override
   public final java.util.Map toFieldMap(MediaContext context) {
      return StorySellerCollectionTappableFields.buildFieldMap(context, this);
   }

   @Override
   public final TreeUpdaterJNI toTreeUpdater(MediaContext context) {
      // Rejects a null context up front, then wraps this object and a freshly built field map in a
      // new tree updater.
      Preconditions.requireNonNull(context);
      TreeUpdaterJNI initMarker = TreeUpdaterJNI.$redex_init_class;
      return MapFactory.newTreeUpdater(this, StorySellerCollectionTappableFields.buildFieldMap(context, this));
   }

   @Override
   public final String getId() {
      return this.readId();
   }

   @Override
   public final String getTypeName() {
      // Returns a constant type name that is the same for every instance.
      return "XDTStorySellerCollectionTappableObject";
   }
}
