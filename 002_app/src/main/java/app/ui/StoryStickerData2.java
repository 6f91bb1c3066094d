/*
 * Stores the values behind a GroupMentionStickerModel and exposes them through plain getters, with
 * getId returning storyId. Positional lookup and map conversion are delegated to
 * StoryStickerData2Impl. equals and hashCode are written here and cover all twenty-three fields.
 * The fields are public and mutable, so changing one while the object sits in a hash set or map
 * changes its hash.
 */
package app.ui;

import com.dalnera.api.schemas.StoryGroupMentionTappableDataIntf;
import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

public final class StoryStickerData2
    extends DictBase
    implements GroupMentionStickerModel {

  /**
   * The string goes straight to the DictBase constructor; this class never reads it.
   */
  public StoryStickerData2(String decoderHandler) {
    super(decoderHandler);
  }

  /**
   * The only field compared with == rather than ParamChecks.areEqual, so two instances match only
   * when they hold the same StickerAnchor reference.
   */
  public StickerAnchor sourceKind;
  public StoryGroupMentionTappableDataIntf mentionData;
  public ProductStickerItem location;
  public SubscriptionStickerDictIntf stickerDict;
  /**
   * The boxed Double and Integer fields start out null until assigned, and every getter returns
   * them as they are, null included.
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
  /**
   * Returned by getId; it takes part in equals and hashCode like every other field.
   */
  public String storyId;
  public String title;

  @Override
  public final String getAccessibilityText() { return accessibilityText; }
  @Override
  public final String getActionUrl() { return actionUrl; }
  @Override
  public final ProductStickerItem getLocation() { return location; }
  @Override
  public final String getCaption() { return caption; }
  @Override
  public final String getLabel() { return label; }
  @Override
  public final Double getAspectRatio() { return aspectRatio; }
  /**
   * Delegates positional lookup to StoryStickerData2Impl, where the mapping from index to field is
   * defined.
   */
  @Override
  public final Object getFieldValue(int position) { return StoryStickerData2Impl.getFieldValue_impl(this, position); }
  @Override
  public final StoryGroupMentionTappableDataIntf getMentionData() { return mentionData; }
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
   * Builds the map through StoryStickerData2Impl, passing the traversal options on unchanged.
   */
  @Override
  public final java.util.Map toMap(TraversalOptions options) { return StoryStickerData2Impl.toMap_impl(options, this); }
  @Override
  public final String getId() { return storyId; }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The class is final, so this instanceof check cannot admit a subclass and equality stays
    // symmetric.
    if (!(o instanceof StoryStickerData2)) {
      return false;
    }
    StoryStickerData2 other = (StoryStickerData2) o;
    // Fields are compared in a fixed order and the chain stops at the first mismatch; a new field
    // must be added both here and in hashCode.
    return ParamChecks.areEqual(accessibilityText, other.accessibilityText)
        && ParamChecks.areEqual(actionUrl, other.actionUrl)
        && ParamChecks.areEqual(location, other.location)
        && ParamChecks.areEqual(caption, other.caption)
        && ParamChecks.areEqual(label, other.label)
        && ParamChecks.areEqual(aspectRatio, other.aspectRatio)
        && ParamChecks.areEqual(mentionData, other.mentionData)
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
        && ParamChecks.areEqual(rotation, other.rotation)
        && ParamChecks.areEqual(scale, other.scale)
        && ParamChecks.areEqual(x, other.x)
        && ParamChecks.areEqual(y, other.y);
  }

  @Override
  public final int hashCode() {
    // Folds the fields in the same order as equals, using the multiply-by-31 pattern. For example,
    // if the first two hashes were 1 and 2, result would be 1 * 31 + 2 = 33 before the third
    // field; int overflow simply wraps.
    int result = HashUtils.stringHash(accessibilityText);
    result = result * 31 + HashUtils.stringHash(actionUrl);
    result = result * 31 + HashUtils.objectHash(location);
    result = result * 31 + HashUtils.stringHash(caption);
    result = result * 31 + HashUtils.stringHash(label);
    result = result * 31 + HashUtils.objectHash(aspectRatio);
    result = result * 31 + HashUtils.objectHash(mentionData);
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
    result = result * 31 + HashUtils.objectHash(rotation);
    result = result * 31 + HashUtils.objectHash(scale);
    result = result * 31 + HashUtils.objectHash(x);
    // Only y goes through nullableHash; the other Double fields use objectHash.
    return result * 31 + HashUtils.nullableHash(y);
  }
}
