/*
 * Represents an unhealthy status carrying an optional Integer error status, with equality based on
 * that status and UNHEALTHY set as the parent's text.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class UnhealthyStatus extends StringHolder6 {
   public final Integer errorStatus;

   public UnhealthyStatus(Integer errorStatus) {
      super();
      super.text = "UNHEALTHY";
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      this.errorStatus = errorStatus;
   }

   @Override
   public final boolean equals(Object other) {
      // Equal when it is the same instance or another UnhealthyStatus with an equal errorStatus.
      if (this != other) {
         if (other instanceof UnhealthyStatus) {
            // The Integer fields are compared by value.
            if (Preconditions.areEqual(this.errorStatus, ((UnhealthyStatus)other).errorStatus)) {
               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      Integer status = this.errorStatus;
      // The hash combines the status with its formatted name, so equal statuses give equal hashes.
      return HashCodes.hashOf(status, ErrorStatusFormatter.nameOf(status));
   }

   @Override
   public final String toString() {
      String statusName;
      // A null status is written as null without calling the formatter, e.g.
      // Unhealthy(errorStatus=null).
      if (this.errorStatus != null) {
         statusName = ErrorStatusFormatter.nameOf(this.errorStatus);
      } else {
         statusName = "null";
      }

      return StringConcat.concat("Unhealthy(errorStatus=", statusName, ")");
   }
}
