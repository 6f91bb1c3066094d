/*
 * Exposes a poll tappable tree backed by HybridData through the overlay sticker interface. Most
 * getters hand off to the shared TappableObjectFields readers. The poll sticker and the
 * subscription sticker are read from the tree on demand and kept in public cache fields.
 * bindContext goes through updateStickers to bind both stickers to an AdSyncHelper and store them,
 * so later getters return the bound instances. Conversion to an attribute map or a tree updater
 * goes through PollTappableTrees.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

public final class StoryPollTappableObject extends HybridModelBase implements OverlayStickerItem {
   /**
    * Null means the sticker is unbound or absent, and getOverlay then reads the tree again on each
    * call.
    */
   public PollSticker cachedPollSticker;
   public SubscriptionStickerDictIntf cachedSubscriptionSticker;

   public StoryPollTappableObject(HybridData hybridData) {
      super(hybridData);
   }

   /**
    * Because stickers are fetched through getOverlay and getStickerDict, a sticker cached by an
    * earlier call is bound again rather than re-read. An absent sticker leaves its cache field
    * null.
    */
   public final void updateStickers(AdSyncHelper context) {
      Checks.requireNonNull(context);
      PollSticker pollSticker = getOverlay();
      SubscriptionStickerDictIntf subscriptionSticker = null;
      if (pollSticker != null) {
         pollSticker.bindContext(context);
      } else {
         pollSticker = null;
      }

      this.cachedPollSticker = pollSticker;
      SubscriptionStickerDictIntf stickerDict = getStickerDict();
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
    * Generic field access by index, served by PollTappableTrees.
    */
   @Override
   public final Object getFieldByIndex(int index) {
      return PollTappableTrees.getFieldValue(this, index);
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
   public final PollSticker getOverlay() {
      // Returns the bound instance when one is cached. Otherwise it reads the tree value as
      // PollStickerImpl on every call.
      PollSticker pollSticker = this.cachedPollSticker;
      if (pollSticker == null) {
         pollSticker = (PollSticker) this.getTreeValueByHashCode(-1532946243, PollStickerImpl.class);
      }

      return pollSticker;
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
      // Same rule as getOverlay: a cached bound dict wins, otherwise StickerTreeReaders reads the
      // tree each time.
      SubscriptionStickerDictIntf stickerDict = this.cachedSubscriptionSticker;
      if (stickerDict == null) {
         stickerDict = StickerTreeReaders.readSubscriptionSticker(this);
      }

      return stickerDict;
   }

   @Override
   public final StickerAnchor getPreviewInfo() {
      // Preview info comes from a shared dispatcher, chosen by the code 106 this class passes.
      return StickerAnchors.dispatchFor(this, 106);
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
    * Interface hook that refreshes and binds the cached stickers.
    */
   @Override
   public final void bindContext(AdSyncHelper context) {
      this.updateStickers(context);
   }

   @Override
   public final java.util.Map toAttributeMap(TraversalOptions options) {
      return PollTappableTrees.buildAttributeMap(options, this);
   }

   @Override
   public final TreeUpdaterJNI toTreeUpdater(TraversalOptions options) {
      // Builds the same map as toAttributeMap and wraps it, together with this object, in a tree
      // updater. options must not be null.
      Checks.requireNonNull(options);
      TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
      java.util.Map attrs = PollTappableTrees.buildAttributeMap(options, this);
      return TreeUpdaters.create(this, attrs);
   }

   @Override
   public final String getId() {
      return this.readId();
   }

   @Override
   public final String getTypeName() {
      // Fixed type name, the same for every instance whatever the tree holds.
      return "XDTStoryPollTappableObject";
   }
}
