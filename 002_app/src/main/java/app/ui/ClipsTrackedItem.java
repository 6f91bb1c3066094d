/*
 * Mutable record of a tracked clip item exposed as ScheduledPostInfo: it is built with only a type
 * name, callers fill the public fields, and interface getters read them back. Several getters read
 * a field with a different name, such as isPublished reading visible, getMediaType reading parent,
 * getIndex reading priority and getThumbnail reading source. Check that mapping before renaming
 * either side. getField and toMap go through ClipsTrackedItemFields. equals checks all eleven
 * fields, and hashCode chains the same eleven in the same order.
 */
package app.ui;

import java.util.Map;

public final class ClipsTrackedItem extends DictBase implements ScheduledPostInfo {
  public ClipsNodeRefIntf parent;
  public String subtitle;
  public int priority;
  public String title;
  public LinkedAccount source;
  public long itemId;
  public ClipsTrackStatus status;
  public long duration;
  public boolean visible;
  public boolean pinned;
  public boolean locked;

  public ClipsTrackedItem(String typeName) {
    super(typeName);
  }

  @Override
  public boolean isPublished() {
    return this.visible;
  }

  /**
   * Returns title, while getTitle further down returns subtitle, so the two are easy to swap by
   * mistake.
   */
  @Override
  public String getPermalink() {
    return this.title;
  }

  @Override
  public Object getField(int field) {
    return ClipsTrackedItemFields.getField(this, field);
  }

  /**
   * Reads locked; the pinned field is what isEnabled returns.
   */
  @Override
  public boolean isPinned() {
    return this.locked;
  }

  @Override
  public ClipsNodeRefIntf getMediaType() {
    return this.parent;
  }

  @Override
  public int getIndex() {
    return this.priority;
  }

  @Override
  public LinkedAccount getThumbnail() {
    return this.source;
  }

  @Override
  public String getTitle() {
    return this.subtitle;
  }

  @Override
  public ClipsTrackStatus getStatus() {
    return this.status;
  }

  /**
   * Returns the duration field, the same value hashCode folds in last.
   */
  @Override
  public long getTimestamp() {
    return this.duration;
  }

  @Override
  public boolean isEnabled() {
    return this.pinned;
  }

  @Override
  public Map toMap(TraversalOptions options) {
    return ClipsTrackedItemFields.toMap(options, this);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (other instanceof ClipsTrackedItem) {
      ClipsTrackedItem that = (ClipsTrackedItem) other;

      return this.visible == that.visible
          && Preconditions.areEqual(this.title, that.title)
          && this.locked == that.locked
          && this.itemId == that.itemId
          && this.pinned == that.pinned
          && Preconditions.areEqual(this.parent, that.parent)
          && this.priority == that.priority
          && Preconditions.areEqual(this.source, that.source)
          && Preconditions.areEqual(this.subtitle, that.subtitle)
          && this.status == that.status
          && this.duration == that.duration;
    }

    return false;
  }

  @Override
  public long getId() {
    return this.itemId;
  }

  @Override
  public int hashCode() {
    int h = (UiHelpers.hashBoolean(this.visible) + HashUtils3.hashString(this.title)) * 31;
    h = HashUtils3.combineBoolean(this.locked, h);
    h = ModelHelpers.hashLongCombine(this.itemId, h);
    h = ((HashUtils3.combineBoolean(this.pinned, h) + HashUtils3.hashObject(this.parent)) * 31 + this.priority) * 31;
    int a = (CollectionUtils4.combineHashes(this.source, h) + HashUtils3.hashStringAlt(this.subtitle)) * 31;
    h = CollectionUtils4.combineHashes(this.status, a);
    // The 64-bit duration is folded to 32 bits by XOR-ing its high and low halves, as
    // Long.hashCode does. For example, duration 2^32 + 5 has high half 1 and low half 5, giving 1
    // ^ 5 = 4, which is added to h.
    long l = this.duration;
    return (int)(l ^ (l >>> 32)) + h;
  }
}
