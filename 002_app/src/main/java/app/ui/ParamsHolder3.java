/*
 * Value holder of an enabled flag, a priority and a params map, with field-wise equality.
 */
package app.ui;

public final class ParamsHolder3 {
   public Boolean enabled;
   public Integer priority;
   public java.util.Map params;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ParamsHolder3) {
            ParamsHolder3 holder = (ParamsHolder3)other;
            if (Checks.areEqual(this.enabled, holder.enabled)
               && Checks.areEqual(this.priority, holder.priority)
               && Checks.areEqual(this.params, holder.params)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Combines the three field hashes in the same order equals compares them, multiplying by 31
      // between steps.
      return (RepairRequestFailure.hashObject(this.enabled) * 31
            + RepairRequestFailure.hashObject(this.priority)) * 31
         + RepairRequestFailure.hashMap(this.params);
   }
}
