/*
 * Value key wrapping one GarvoriaConfig model: equality, hash and string form all delegate to that
 * model.
 */
package app.ui;

public final class MeasurementHistoryKey {
   public GarvoriaConfig model;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof MeasurementHistoryKey)) {
            return false;
         } else {
            MeasurementHistoryKey that = (MeasurementHistoryKey)other;
            return Preconditions.areEqual(this.model, that.model);
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Dereferences model directly, so a null model makes hashCode throw NullPointerException.
      return this.model.hashCode();
   }

   @Override
   public final String toString() {
      return ChangeTracker.buildString("MeasurementHistoryKey(model=", this.model);
   }
}
