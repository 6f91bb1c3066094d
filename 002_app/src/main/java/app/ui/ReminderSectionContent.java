/*
 * Data holder for a reminder section shown as a widget. The widget type comes from a string table,
 * and the expandable, hidden and pinned flags are fixed at false. equals, hashCode and toString
 * all cover the same nine fields in the same order, so the three stay consistent.
 */
package app.ui;

import java.util.List;

/**
 * Reminder section. It has two boolean fields: either one set makes isDeleted true, while only
 * deletedFlag takes part in equals, hashCode and toString.
 */
public final class ReminderSectionContent implements SectionContent {
   public String createTime;
   public boolean deleted;
   public boolean deletedFlag;
   public String extra;
   public String fullSizeUrl;
   public List items;
   public String reminderId;
   public String reminderMediaKey;
   public String title;
   public String triggerTime;
   public String triggerType;

   @Override
   public final String getWidgetType() {
      // Returns entry 1393 of StringTable rather than a literal.
      return StringTable.get(1393);
   }

   @Override
   public final boolean isDeleted() {
      // This reports true when either the deleted field or deletedFlag is set.
      return this.deleted || this.deletedFlag;
   }

   /**
    * Expandable, hidden and pinned are constant false and ignore every field.
    */
   @Override
   public final boolean isExpandable() {
      return false;
   }

   @Override
   public final boolean isHidden() {
      return false;
   }

   @Override
   public final boolean isPinned() {
      return false;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReminderSectionContent)) {
         return false;
      } else {
         // Compares reminderId, title, triggerType, triggerTime, createTime, deletedFlag, extra,
         // fullSizeUrl and reminderMediaKey; items and deleted are not compared.
         return Preconditions.areEqual(this.reminderId, ((ReminderSectionContent)other).reminderId) && Preconditions.areEqual(this.title, ((ReminderSectionContent)other).title) && Preconditions.areEqual(this.triggerType, ((ReminderSectionContent)other).triggerType) && Preconditions.areEqual(this.triggerTime, ((ReminderSectionContent)other).triggerTime) && Preconditions.areEqual(this.createTime, ((ReminderSectionContent)other).createTime) && this.deletedFlag == ((ReminderSectionContent)other).deletedFlag && Preconditions.areEqual(this.extra, ((ReminderSectionContent)other).extra) && Preconditions.areEqual(this.fullSizeUrl, ((ReminderSectionContent)other).fullSizeUrl) && Preconditions.areEqual(this.reminderMediaKey, ((ReminderSectionContent)other).reminderMediaKey);
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields equals compares, in the same order, with multiplier 31; items and deleted
      // are left out, matching equals, so objects that compare equal also hash equal.
      int result = ((((ComposerUtils.startHash(this.reminderId) + ChangeTracker.stringHash(this.title)) * 31 + ChangeTracker.stringHash(this.triggerType)) * 31 + ChangeTracker.stringHash(this.triggerTime)) * 31 + ChangeTracker.stringHash(this.createTime)) * 31;
      return ((ChangeTracker.combineBoolean(this.deletedFlag, result) + ChangeTracker.stringHash(this.extra)) * 31 + ChangeTracker.stringHash(this.fullSizeUrl)) * 31 + ChangeTracker.trailingStringHash(this.reminderMediaKey);
   }

   @Override
   public final String toString() {
      String reminderId = this.reminderId;
      String title = this.title;
      String triggerType = this.triggerType;
      String triggerTime = this.triggerTime;
      String createTime = this.createTime;
      boolean deletedFlag = this.deletedFlag;
      String extra = this.extra;
      String fullSizeUrl = this.fullSizeUrl;
      // deletedFlag is printed under the label isDeleted; the label before extra comes from
      // StringTable2 entry 145, and reminderMediaKey is appended last by
      // MapFactory.finishToString.
      return MapFactory.finishToString(", reminderMediaKey=", this.reminderMediaKey, ComposerUtils.newBuilder("ReminderSectionContent(reminderId=", reminderId).append(", title=").append(title).append(", triggerType=").append(triggerType).append(", triggerTime=").append(triggerTime).append(", createTime=").append(createTime).append(", isDeleted=").append(deletedFlag).append(StringTable2.get(145)).append(extra).append(", fullSizeUrl=").append(fullSizeUrl));
   }
}
