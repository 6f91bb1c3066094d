/*
 * Mutable data holder for a video sticker built on DictBase. The VideoStickerItem getters expose
 * its fields, and view type and map conversion go to MediaStickerHelpers. The getters do not map
 * to fields by name: for example getX returns opacity and getWidth returns startMs, so check the
 * field behind a getter before changing either one. equals and hashCode cover all 22 fields in the
 * same order, so objects that are equal also hash alike.
 */
package app.ui;

import com.dalnera.api.schemas.MediaVCRTappableDataIntf;
import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

public final class MediaStickerItem extends DictBase implements VideoStickerItem {
   public Double positionX;
   public MediaVCRTappableDataIntf tappableData;
   public Double height;
   public Double width;
   public String label;
   public Double rotation;
   public Integer startMs;
   public Double scale;
   public Integer durationMs;
   public Integer endMs;
   public Integer index;
   public Double opacity;
   public SubscriptionStickerDictIntf stickerDict;
   public String stickerId;
   public String fontFamily;
   public Integer layer;
   public Double zIndex;
   public StickerAnchor action;
   public String textColor;
   public Double positionY;
   public String text;
   public String backgroundColor;

   /**
    * Only the name goes to DictBase; every field starts null until it is assigned directly.
    */
   public MediaStickerItem(String name) {
      super(name);
   }

   /**
    * Returns the text field; the label field backs getThumbnailUrl instead.
    */
   @Override
   public final String getLabel() {
      return this.text;
   }

   /**
    * getCaption, getAccessibilityText and getActionUrl return fontFamily, backgroundColor and
    * textColor in that order.
    */
   @Override
   public final String getCaption() {
      return this.fontFamily;
   }

   @Override
   public final String getAccessibilityText() {
      return this.backgroundColor;
   }

   @Override
   public final String getActionUrl() {
      return this.textColor;
   }

   /**
    * getAspectRatio reads positionX, and getDurationSeconds below reads positionY.
    */
   @Override
   public final Double getAspectRatio() {
      return this.positionX;
   }

   @Override
   public final Object getViewType(int index) {
      // Passes this item and the caller's index to the helper, which decides the result.
      return MediaStickerHelpers.viewType(this, index);
   }

   @Override
   public final Double getDurationSeconds() {
      return this.positionY;
   }

   @Override
   public final String getThumbnailUrl() {
      return this.label;
   }

   /**
    * getStartTime and getEndTime return the rotation and scale fields.
    */
   @Override
   public final Double getStartTime() {
      return this.rotation;
   }

   @Override
   public final Double getEndTime() {
      return this.scale;
   }

   /**
    * Returns layer; the index field is returned by getColorIndex.
    */
   @Override
   public final Integer getIndex() {
      return this.layer;
   }

   @Override
   public final SubscriptionStickerDictIntf getStickerDict() {
      return this.stickerDict;
   }

   @Override
   public final StickerAnchor getPreviewInfo() {
      return this.action;
   }

   @Override
   public final MediaVCRTappableDataIntf getVcrData() {
      return this.tappableData;
   }

   /**
    * getRotation and getScale return width and height.
    */
   @Override
   public final Double getRotation() {
      return this.width;
   }

   @Override
   public final Double getScale() {
      return this.height;
   }

   /**
    * getX and getY return opacity and zIndex.
    */
   @Override
   public final Double getX() {
      return this.opacity;
   }

   @Override
   public final Double getY() {
      return this.zIndex;
   }

   /**
    * getWidth, getHeight and getZIndex return startMs, endMs and durationMs.
    */
   @Override
   public final Integer getWidth() {
      return this.startMs;
   }

   @Override
   public final Integer getHeight() {
      return this.endMs;
   }

   @Override
   public final Integer getZIndex() {
      return this.durationMs;
   }

   @Override
   public final Integer getColorIndex() {
      return this.index;
   }

   @Override
   public final java.util.Map toMap(TraversalOptions options) {
      // The helper receives the options first and this item second.
      return MediaStickerHelpers.toMap(options, this);
   }

   /**
    * Fields are compared in a fixed order and the first difference returns false. Any field added
    * to the class must also be added to hashCode, or equal objects could hash differently.
    */
   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof MediaStickerItem)) {
         return false;
      } else {
         MediaStickerItem item = (MediaStickerItem)other;
         if(!Preconditions.areEqual(this.text, item.text)) {
            return false;
         } else if(!Preconditions.areEqual(this.fontFamily, item.fontFamily)) {
            return false;
         } else if(!Preconditions.areEqual(this.backgroundColor, item.backgroundColor)) {
            return false;
         } else if(!Preconditions.areEqual(this.textColor, item.textColor)) {
            return false;
         } else if(!Preconditions.areEqual(this.positionX, item.positionX)) {
            return false;
         } else if(!Preconditions.areEqual(this.positionY, item.positionY)) {
            return false;
         } else if(!Preconditions.areEqual(this.stickerId, item.stickerId)) {
            return false;
         } else if(!Preconditions.areEqual(this.startMs, item.startMs)) {
            return false;
         } else if(!Preconditions.areEqual(this.endMs, item.endMs)) {
            return false;
         } else if(!Preconditions.areEqual(this.durationMs, item.durationMs)) {
            return false;
         } else if(!Preconditions.areEqual(this.index, item.index)) {
            return false;
         } else if(!Preconditions.areEqual(this.label, item.label)) {
            return false;
         } else if(!Preconditions.areEqual(this.rotation, item.rotation)) {
            return false;
         } else if(!Preconditions.areEqual(this.scale, item.scale)) {
            return false;
         } else if(!Preconditions.areEqual(this.layer, item.layer)) {
            return false;
         } else if(!Preconditions.areEqual(this.stickerDict, item.stickerDict)) {
            // action is compared by reference identity, unlike the other fields, which go through
            // Preconditions.areEqual.
            return false;
         } else if(this.action != item.action) {
            return false;
         } else if(!Preconditions.areEqual(this.tappableData, item.tappableData)) {
            return false;
         } else if(!Preconditions.areEqual(this.width, item.width)) {
            return false;
         } else if(!Preconditions.areEqual(this.height, item.height)) {
            return false;
         } else if(!Preconditions.areEqual(this.opacity, item.opacity)) {
            return false;
         } else {
            return Preconditions.areEqual(this.zIndex, item.zIndex);
         }
      }
   }

   @Override
   public final String getId() {
      // The identifier is stickerId, which equals and hashCode also include.
      return this.stickerId;
   }

   /**
    * Folds each field's hash with a multiplier of 31, in the same field order as equals. For
    * example, if text hashes to 1 and fontFamily to 2, the first two steps give 1 * 31 + 2 = 33.
    * Int overflow wraps around silently, which is normal for hash codes.
    */
   @Override
   public final int hashCode() {
      int result = HashUtils3.hashString(this.text);
      result = result * 31 + HashUtils3.hashString(this.fontFamily);
      result = result * 31 + HashUtils3.hashString(this.backgroundColor);
      result = result * 31 + HashUtils3.hashString(this.textColor);
      result = result * 31 + HashUtils3.hashObject(this.positionX);
      result = result * 31 + HashUtils3.hashObject(this.positionY);
      result = result * 31 + HashUtils3.hashString(this.stickerId);
      result = result * 31 + HashUtils3.hashObject(this.startMs);
      result = result * 31 + HashUtils3.hashObject(this.endMs);
      result = result * 31 + HashUtils3.hashObject(this.durationMs);
      result = result * 31 + HashUtils3.hashObject(this.index);
      result = result * 31 + HashUtils3.hashString(this.label);
      result = result * 31 + HashUtils3.hashObject(this.rotation);
      result = result * 31 + HashUtils3.hashObject(this.scale);
      result = result * 31 + HashUtils3.hashObject(this.layer);
      result = result * 31 + HashUtils3.hashObject(this.stickerDict);
      result = result * 31 + HashUtils3.hashObject(this.action);
      result = result * 31 + HashUtils3.hashObject(this.tappableData);
      result = result * 31 + HashUtils3.hashObject(this.width);
      result = result * 31 + HashUtils3.hashObject(this.height);
      result = result * 31 + HashUtils3.hashObject(this.opacity);
      return result * 31 + HashUtils3.hashObjectLast(this.zIndex);
   }
}
