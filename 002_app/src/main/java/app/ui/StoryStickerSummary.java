/*
 * Stores the values behind a PlaceholderStickerItem, including a badge and placeholder text, and
 * exposes them through plain getters; getId returns storyId. Positional lookup and map conversion
 * are delegated to StoryStickerSummaryImpl. equals and hashCode are written here over all
 * twenty-two fields. The fields are public and mutable, so an instance whose fields change after
 * insertion into a hash set gets a new hash.
 */
package app.ui;

import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

public final class StoryStickerSummary
    extends DictBase
    implements PlaceholderStickerItem {

  /**
   * The string is handed to the DictBase constructor and not used here.
   */
  public StoryStickerSummary(String decoderHandler) {
    super(decoderHandler);
  }

  public SubscriptionStickerDictIntf stickerDict;
  /**
   * The numeric fields are boxed and start as null until assigned; the getters return them
   * unchanged.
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
  public String label;
  public String badge;
  /**
   * Returned by getId; equals and hashCode treat it like any other field.
   */
  public String storyId;
  public String title;
  public String placeholderText;

  @Override
  public final String getAccessibilityText() { return accessibilityText; }
  @Override
  public final String getActionUrl() { return actionUrl; }
  @Override
  public final String getCaption() { return caption; }
  @Override
  public final String getLabel() { return label; }
  @Override
  public final Double getAspectRatio() { return aspectRatio; }
  /**
   * Positional lookup is delegated to StoryStickerSummaryImpl, where each index is mapped to a
   * field.
   */
  @Override
  public final Object getFieldValue(int position) { return StoryStickerSummaryImpl.getFieldValue_impl(this, position); }
  @Override
  public final Double getDurationSeconds() { return durationSeconds; }
  @Override
  public final String getBadge() { return badge; }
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
  public final String getPlaceholderText() { return placeholderText; }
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
   * Map conversion is delegated to StoryStickerSummaryImpl with the given options.
   */
  @Override
  public final java.util.Map toMap(TraversalOptions options) { return StoryStickerSummaryImpl.toMap_impl(options, this); }
  @Override
  public final String getId() { return storyId; }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The class is final, so instanceof alone keeps the comparison symmetric.
    if (!(o instanceof StoryStickerSummary)) {
      return false;
    }
    StoryStickerSummary other = (StoryStickerSummary) o;
    // Every field, object or string, goes through ParamChecks.areEqual, and the chain ends at the
    // first mismatch; new fields must be added here and in hashCode.
    return ParamChecks.areEqual(accessibilityText, other.accessibilityText)
        && ParamChecks.areEqual(actionUrl, other.actionUrl)
        && ParamChecks.areEqual(caption, other.caption)
        && ParamChecks.areEqual(label, other.label)
        && ParamChecks.areEqual(aspectRatio, other.aspectRatio)
        && ParamChecks.areEqual(durationSeconds, other.durationSeconds)
        && ParamChecks.areEqual(badge, other.badge)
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
        && ParamChecks.areEqual(placeholderText, other.placeholderText)
        && ParamChecks.areEqual(rotation, other.rotation)
        && ParamChecks.areEqual(scale, other.scale)
        && ParamChecks.areEqual(x, other.x)
        && ParamChecks.areEqual(y, other.y);
  }

  @Override
  public final int hashCode() {
    // Runs in the same field order as equals: each step multiplies the running value by 31 and
    // adds the next hash. If the first two hashes were 1 and 0, the value after the second field
    // is 1 * 31 + 0 = 31; int overflow wraps.
    int result = HashUtils.stringHash(accessibilityText);
    result = result * 31 + HashUtils.stringHash(actionUrl);
    result = result * 31 + HashUtils.stringHash(caption);
    result = result * 31 + HashUtils.stringHash(label);
    result = result * 31 + HashUtils.objectHash(aspectRatio);
    result = result * 31 + HashUtils.objectHash(durationSeconds);
    result = result * 31 + HashUtils.stringHash(badge);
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
    result = result * 31 + HashUtils.stringHash(placeholderText);
    result = result * 31 + HashUtils.objectHash(rotation);
    result = result * 31 + HashUtils.objectHash(scale);
    result = result * 31 + HashUtils.objectHash(x);
    // Only y uses nullableHash; the other boxed numbers go through objectHash.
    return result * 31 + HashUtils.nullableHash(y);
  }
}
