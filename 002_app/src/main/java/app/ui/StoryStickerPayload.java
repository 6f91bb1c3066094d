/*
 * Stores the values behind a HashtagTappableIntf sticker, including layout data, a subtitle and a
 * footer, and exposes them through plain getters; getId returns storyId. Positional lookup and map
 * conversion are delegated to StoryStickerPayloadImpl. equals and hashCode are written here and
 * cover all twenty-five fields in one shared order. The fields are public and mutable, so editing
 * one while the object is a key in a hash map changes its hash.
 */
package app.ui;

import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

public final class StoryStickerPayload
    extends DictBase
    implements HashtagTappableIntf {

  /**
   * The string goes straight to the DictBase constructor and is not read in this class.
   */
  public StoryStickerPayload(String decoderHandler) {
    super(decoderHandler);
  }

  /**
   * Compared with == in equals, so two payloads match only when they hold the same StickerAnchor
   * reference.
   */
  public StickerAnchor sourceKind;
  /**
   * Compared and hashed through its own equals and hash, like the other object fields.
   */
  public LayoutData layoutData;
  public ProductStickerItem location;
  public SubscriptionStickerDictIntf stickerDict;
  /**
   * The boxed numeric fields default to null until assigned, and the getters pass them on as they
   * are, null included.
   */
  public Double aspectRatio;
  public Double durationSeconds;
  public Double startTime;
  public Double endTime;
  public Double rotation;
  public Double scale;
  public Double x;
  public Double y;
  public Integer width;
  public Integer height;
  public Integer zIndex;
  public Integer colorIndex;
  public Integer index;
  public String accessibilityText;
  public String actionUrl;
  public String caption;
  public String subtitle;
  public String label;
  /**
   * Returned by getId and included in equals and hashCode along with every other field.
   */
  public String storyId;
  public String title;
  public String footer;

  @Override
  public final String getAccessibilityText() { return accessibilityText; }
  @Override
  public final String getActionUrl() { return actionUrl; }
  @Override
  public final ProductStickerItem getLocation() { return location; }
  @Override
  public final String getCaption() { return caption; }
  @Override
  public final String getSubtitle() { return subtitle; }
  @Override
  public final String getLabel() { return label; }
  @Override
  public final Double getAspectRatio() { return aspectRatio; }
  /**
   * Positional lookup is delegated to StoryStickerPayloadImpl, which defines what each index
   * returns.
   */
  @Override
  public final Object getFieldValue(int position) { return StoryStickerPayloadImpl.getFieldValue_impl(this, position); }
  @Override
  public final LayoutData getLayoutData() { return layoutData; }
  @Override
  public final Double getDurationSeconds() { return durationSeconds; }
  @Override
  public final String getTitle() { return title; }
  @Override
  public final Double getStartTime() { return startTime; }
  @Override
  public final Double getEndTime() { return endTime; }
  @Override
  public final Integer getIndex() { return index; }
  @Override
  public final SubscriptionStickerDictIntf getStickerDict() { return stickerDict; }
  @Override
  public final StickerAnchor getSourceKind() { return sourceKind; }
  @Override
  public final String getFooter() { return footer; }
  @Override
  public final Double getRotation() { return rotation; }
  @Override
  public final Double getScale() { return scale; }
  @Override
  public final Double getX() { return x; }
  @Override
  public final Double getY() { return y; }
  @Override
  public final Integer getWidth() { return width; }
  @Override
  public final Integer getHeight() { return height; }
  @Override
  public final Integer getZIndex() { return zIndex; }
  @Override
  public final Integer getColorIndex() { return colorIndex; }
  /**
   * Map conversion is delegated to StoryStickerPayloadImpl with the options unchanged.
   */
  @Override
  public final java.util.Map toMap(TraversalOptions options) { return StoryStickerPayloadImpl.toMap_impl(options, this); }
  @Override
  public final String getId() { return storyId; }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Because the class is final, this instanceof check is enough to keep equals symmetric.
    if (!(o instanceof StoryStickerPayload)) {
      return false;
    }
    StoryStickerPayload other = (StoryStickerPayload) o;
    // The chain stops at the first unequal field; a field added to the class must be added here
    // and in hashCode in the same position.
    return ParamChecks.areEqual(accessibilityText, other.accessibilityText)
        && ParamChecks.areEqual(actionUrl, other.actionUrl)
        && ParamChecks.areEqual(location, other.location)
        && ParamChecks.areEqual(caption, other.caption)
        && ParamChecks.areEqual(subtitle, other.subtitle)
        && ParamChecks.areEqual(label, other.label)
        && ParamChecks.areEqual(aspectRatio, other.aspectRatio)
        && ParamChecks.areEqual(layoutData, other.layoutData)
        && ParamChecks.areEqual(durationSeconds, other.durationSeconds)
        && ParamChecks.areEqual(storyId, other.storyId)
        && ParamChecks.areEqual(width, other.width)
        && ParamChecks.areEqual(height, other.height)
        && ParamChecks.areEqual(zIndex, other.zIndex)
        && ParamChecks.areEqual(colorIndex, other.colorIndex)
        && ParamChecks.areEqual(title, other.title)
        && ParamChecks.areEqual(startTime, other.startTime)
        && ParamChecks.areEqual(endTime, other.endTime)
        && ParamChecks.areEqual(index, other.index)
        && ParamChecks.areEqual(stickerDict, other.stickerDict)
        && sourceKind == other.sourceKind
        && ParamChecks.areEqual(footer, other.footer)
        && ParamChecks.areEqual(rotation, other.rotation)
        && ParamChecks.areEqual(scale, other.scale)
        && ParamChecks.areEqual(x, other.x)
        && ParamChecks.areEqual(y, other.y);
  }

  @Override
  public final int hashCode() {
    // Uses the same field order as equals, multiplying the running value by 31 before each
    // addition. With first hashes 1, 2 and 3, the running value goes 1, then 1 * 31 + 2 = 33, then
    // 33 * 31 + 3 = 1026; int overflow wraps.
    int result = HashUtils.stringHash(accessibilityText);
    result = result * 31 + HashUtils.stringHash(actionUrl);
    result = result * 31 + HashUtils.objectHash(location);
    result = result * 31 + HashUtils.stringHash(caption);
    result = result * 31 + HashUtils.stringHash(subtitle);
    result = result * 31 + HashUtils.stringHash(label);
    result = result * 31 + HashUtils.objectHash(aspectRatio);
    result = result * 31 + HashUtils.objectHash(layoutData);
    result = result * 31 + HashUtils.objectHash(durationSeconds);
    result = result * 31 + HashUtils.stringHash(storyId);
    result = result * 31 + HashUtils.objectHash(width);
    result = result * 31 + HashUtils.objectHash(height);
    result = result * 31 + HashUtils.objectHash(zIndex);
    result = result * 31 + HashUtils.objectHash(colorIndex);
    result = result * 31 + HashUtils.stringHash(title);
    result = result * 31 + HashUtils.objectHash(startTime);
    result = result * 31 + HashUtils.objectHash(endTime);
    result = result * 31 + HashUtils.objectHash(index);
    result = result * 31 + HashUtils.objectHash(stickerDict);
    result = result * 31 + HashUtils.objectHash(sourceKind);
    // footer is hashed as a string between sourceKind and rotation, matching its place in equals.
    result = result * 31 + HashUtils.stringHash(footer);
    result = result * 31 + HashUtils.objectHash(rotation);
    result = result * 31 + HashUtils.objectHash(scale);
    result = result * 31 + HashUtils.objectHash(x);
    // y is the only field folded through nullableHash.
    return result * 31 + HashUtils.nullableHash(y);
  }
}
