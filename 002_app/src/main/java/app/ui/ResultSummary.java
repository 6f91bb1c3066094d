/*
 * Summarises a map from FieldEnum entries to CreationMarker values as two string lists built by
 * fromMap; equality and hash cover both lists.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class ResultSummary {
   public List valuedFields;
   public List plainFields;

   /**
    * Splits the map into plain field names and "name:value" entries; returns null when both are empty.
    */
   public static final ResultSummary fromMap(Map map) {
      Preconditions.requireNonNull(map);
      ArrayList plain = CollectionUtils4.newArrayList();
      ArrayList valued = CollectionUtils4.newArrayList();
      // The loop iterates FieldEnum.ENTRIES, not the map's keys, so output follows enum order and
      // any map key that is not a FieldEnum entry is ignored.
      for (FieldEnum field : (Iterable<FieldEnum>) FieldEnum.ENTRIES) {
         CreationMarker marker = (CreationMarker) map.get(field);
         // A marker equal to VisibleState.INSTANCE records only the field name; for example, an
         // entry COLOR adds "COLOR".
         if (Preconditions.areEqual(marker, VisibleState.INSTANCE)) {
            plain.add(field.name());
            continue;
         }
         if (marker instanceof FieldValueWithEnum) {
            // The entry name and its value's name are joined by a colon, so entry COLOR with value
            // RED adds "COLOR:RED".
            valued.add(StringUtils.concat(field.name(), ":", ((FieldValueWithEnum) marker).value.name()));
            continue;
         }
         // A missing entry is skipped, but any other marker type throws UnmatchedBranchException,
         // so a new CreationMarker kind needs its own branch here.
         if (marker != null) {
            throw new UnmatchedBranchException(0);
         }
      }
      if (plain.isEmpty() && valued.isEmpty()) {
         return null;
      }
      ResultSummary summary = new ResultSummary();
      summary.plainFields = plain;
      summary.valuedFields = valued;
      // Store fence so the field writes are published safely.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return summary;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ResultSummary) {
            ResultSummary summary = (ResultSummary) other;
            if (Preconditions.areEqual(this.plainFields, summary.plainFields)
                  && Preconditions.areEqual(this.valuedFields, summary.valuedFields)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int hash = CollectionUtils4.objectHashSeed(this.plainFields);
      return CollectionUtils4.addHash(this.valuedFields, hash);
   }
}
