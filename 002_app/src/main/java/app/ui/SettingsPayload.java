/*
 * Tree model holding a status, a size mode and a timestamp. The interface getters expose them
 * under other names, while field lookup and the map go through SurfaceStatusHelper. Equality and
 * hashing cover all three fields.
 */
package app.ui;

import java.util.Map;

public final class SettingsPayload extends BaseTreeModel implements MetricState {
   public RangeStatus status;
   public SizeMode mode;
   public Long timestamp;

   @Override
   public final Object getByHashCode(int hashCode) {
      return SurfaceStatusHelper.fieldValue(this, hashCode);
   }

   @Override
   public final Long getDuration() {
      // getDuration returns the timestamp field, getRange the status and getSize the mode.
      return this.timestamp;
   }

   @Override
   public final RangeStatus getRange() {
      return this.status;
   }

   @Override
   public final SizeMode getSize() {
      return this.mode;
   }

   @Override
   public final Map getFieldValues() {
      return SurfaceStatusHelper.toMap(this);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SettingsPayload) {
            SettingsPayload payload = (SettingsPayload)other;
            // The timestamp is compared by value through C4S, while status and mode are compared
            // by reference with ==.
            return C4S.areEqual(this.timestamp, payload.timestamp) && this.status == payload.status && this.mode == payload.mode;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the three hashes with multiplier 31; for example, hashes 1, 2 and 3 give
      // (1*31+2)*31+3 = 1026.
      return (HashUtils3.hashOrZero(this.timestamp) * 31 + HashUtils3.hashOrZero(this.status)) * 31 + HashUtils3.trailingHashOrZero(this.mode);
   }

   public SettingsPayload(String typeName) {
      super(typeName);
   }
}
