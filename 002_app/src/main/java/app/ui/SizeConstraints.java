/*
 * Value model for minimum and maximum width and height plus an anchor mode, with field access
 * handed to CoordinatesHelper. equals and hashCode cover all five fields in the same order, so a
 * new field must be added to both as well as to the helper.
 */
package app.ui;

import java.util.Map;

public final class SizeConstraints extends BaseTreeModel implements OverlayCoordinatesModel {
   public OverlayAnchor mode;
   public Integer maxHeight;
   public Integer maxWidth;
   public Integer minHeight;
   public Integer minWidth;

   public SizeConstraints(String typeName) {
      super(typeName);
   }

   @Override
   public final Integer getMaxHeight() {
      return this.maxHeight;
   }

   @Override
   public final Integer getMaxWidth() {
      return this.maxWidth;
   }

   @Override
   public final Integer getMinHeight() {
      return this.minHeight;
   }

   @Override
   public final Integer getMinWidth() {
      return this.minWidth;
   }

   @Override
   public final OverlayAnchor getMode() {
      return this.mode;
   }

   @Override
   public final Object getFieldValue(int hashCode) {
      return CoordinatesHelper.fieldValue(this, hashCode);
   }

   @Override
   public final Map getFieldValues() {
      return CoordinatesHelper.fieldValues(this);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if(this != other) {
         if(!(other instanceof SizeConstraints)) {
            equal = false;
         } else {
            SizeConstraints that = (SizeConstraints)other;
            // The Integer bounds go through RuntimeChecks.areEqual, while the OverlayAnchor mode
            // is compared with ==.
            equal = RuntimeChecks.areEqual(this.minWidth, that.minWidth) && RuntimeChecks.areEqual(this.maxWidth, that.maxWidth) && this.mode == that.mode && RuntimeChecks.areEqual(this.minHeight, that.minHeight) && RuntimeChecks.areEqual(this.maxHeight, that.maxHeight);
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // For example, a minWidth hash of 1 and a maxWidth hash of 2 give 1 * 31 + 2 = 33 before the
      // mode's hash is folded in the same way.
      return (((HashUtils3.hashObject(this.minWidth) * 31 + HashUtils3.hashObject(this.maxWidth)) * 31 + HashUtils3.hashObject(this.mode)) * 31 + HashUtils3.hashObject(this.minHeight)) * 31 + HashUtils3.hashObjectFinal(this.maxHeight);
   }
}
