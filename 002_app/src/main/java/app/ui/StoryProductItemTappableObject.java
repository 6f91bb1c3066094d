/*
 * Exposes a product item tappable tree backed by HybridData through the product sticker interface.
 * Most getters hand off to TappableObjectFields or StickerTreeReaders. The product sticker and the
 * subscription sticker are read from the tree on demand and cached in public fields. bindContext
 * goes through updateStickers to bind both to an AdSyncHelper and store them, so later getters
 * return those bound instances. Attribute maps and tree updaters are built by
 * ProductItemTappableTrees.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.SubscriptionStickerDictIntf;
import com.dalnera.model.shopping.reels.ImmutablePandoProductSticker;
import com.dalnera.model.shopping.reels.ProductStickerIntf;

public final class StoryProductItemTappableObject extends HybridModelBase implements ProductStickerModel {
   /**
    * Null means unbound or absent, so getStickerDict reads the tree on every call until a bind
    * stores a value.
    */
   public SubscriptionStickerDictIntf cachedSubscriptionSticker;
   /**
    * Holds the bound product sticker. Null sends getProductSticker back to the tree.
    */
   public ProductStickerIntf cachedProductSticker;

   public StoryProductItemTappableObject(HybridData hybridData) {
      super(hybridData);
   }

   /**
    * The sticker is fetched through getProductSticker, so a previously cached sticker is bound
    * again rather than replaced. A sticker missing from the tree leaves the field null. The
    * subscription dict follows the same rule.
    */
   public final void updateStickers(AdSyncHelper context) {
      Checks.requireNonNull(context);
      ProductStickerIntf productSticker = this.getProductSticker();
      SubscriptionStickerDictIntf subscriptionSticker = null;
      if (productSticker != null) {
         productSticker.bindContext(context);
      } else {
         productSticker = null;
      }

      this.cachedProductSticker = productSticker;
      SubscriptionStickerDictIntf stickerDict = this.getStickerDict();
      if (stickerDict != null) {
         stickerDict.bindContext(context);
         subscriptionSticker = stickerDict;
      }

      this.cachedSubscriptionSticker = subscriptionSticker;
   }

   @Override
   public final String getLabel() {
      return TappableObjectFields.getLabel(this);
   }

   @Override
   public final String getCaption() {
      return TappableObjectFields.getCaption(this);
   }

   /**
    * Not cached: each call reads the attachment from the tree again.
    */
   @Override
   public final ProductAttachment getProductAttachment() {
      return StickerTreeReaders.readProductAttachment(this);
   }

   @Override
   public final String getAccessibilityText() {
      return TappableObjectFields.getAccessibilityText(this);
   }

   @Override
   public final String getActionUrl() {
      return TappableObjectFields.getActionUrl(this);
   }

   @Override
   public final Double getAspectRatio() {
      return TappableObjectFields.getAspectRatio(this);
   }

   /**
    * Generic field access by index, served by ProductItemTappableTrees.
    */
   @Override
   public final Object getFieldByIndex(int index) {
      return ProductItemTappableTrees.getFieldValue(this, index);
   }

   @Override
   public final Double getDurationSeconds() {
      return TappableObjectFields.getDurationSeconds(this);
   }

   @Override
   public final String getThumbnailUrl() {
      return TappableObjectFields.getThumbnailUrl(this);
   }

   @Override
   public final ProductStickerIntf getProductSticker() {
      // Cache first. On a miss, the tree value is read as the ImmutablePandoProductSticker class,
      // unbound, and is not stored.
      ProductStickerIntf productSticker = this.cachedProductSticker;
      if (productSticker == null) {
         productSticker = (ProductStickerIntf) this.getTreeValueByHashCode(550116845, ImmutablePandoProductSticker.class);
      }

      return productSticker;
   }

   @Override
   public final Double getStartTime() {
      return TappableObjectFields.getStartTime(this);
   }

   @Override
   public final Double getEndTime() {
      return TappableObjectFields.getEndTime(this);
   }

   @Override
   public final Integer getIndex() {
      return TappableObjectFields.getIndex(this);
   }

   @Override
   public final SubscriptionStickerDictIntf getStickerDict() {
      // A cached bound dict wins; otherwise StickerTreeReaders reads it from the tree on each
      // call.
      SubscriptionStickerDictIntf stickerDict = this.cachedSubscriptionSticker;
      if (stickerDict == null) {
         stickerDict = StickerTreeReaders.readSubscriptionSticker(this);
      }

      return stickerDict;
   }

   @Override
   public final StickerAnchor getPreviewInfo() {
      // Uses the same preview dispatcher as the poll object, but with this class's code 107.
      return StickerAnchors.dispatchFor(this, 107);
   }

   @Override
   public final Double getRotation() {
      return TappableObjectFields.getRotation(this);
   }

   @Override
   public final Double getScale() {
      return TappableObjectFields.getScale(this);
   }

   @Override
   public final Double getX() {
      return TappableObjectFields.getX(this);
   }

   @Override
   public final Double getY() {
      return TappableObjectFields.getY(this);
   }

   @Override
   public final Integer getWidth() {
      return TappableObjectFields.getWidth(this);
   }

   @Override
   public final Integer getHeight() {
      return TappableObjectFields.getHeight(this);
   }

   @Override
   public final Integer getZIndex() {
      return TappableObjectFields.getZIndex(this);
   }

   @Override
   public final Integer getColorIndex() {
      return TappableObjectFields.getColorIndex(this);
   }

   /**
    * Interface hook that refreshes and binds both cached stickers.
    */
   @Override
   public final void bindContext(AdSyncHelper context) {
      this.updateStickers(context);
   }

   @Override
   public final java.util.Map toAttributeMap(TraversalOptions options) {
      return ProductItemTappableTrees.buildAttributeMap(options, this);
   }

   @Override
   public final TreeUpdaterJNI toTreeUpdater(TraversalOptions options) {
      // Builds the same map as toAttributeMap and wraps it, together with this object, in a tree
      // updater. options must not be null.
      Checks.requireNonNull(options);
      TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
      java.util.Map attrs = ProductItemTappableTrees.buildAttributeMap(options, this);
      return TreeUpdaters.create(this, attrs);
   }

   @Override
   public final String getId() {
      return this.readId();
   }

   @Override
   public final String getTypeName() {
      // Fixed type name, the same for every instance.
      return "XDTStoryProductItemTappableObject";
   }
}
