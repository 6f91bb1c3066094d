/*
 * Success result carrying output data, defaulting to _6vn.A01 when built without arguments. Two
 * instances are equal only if they are of exactly the same class and their data are equal.
 * hashCode adds a constant to the data's hash, keeping the two methods consistent. A null data
 * value makes hashCode, and equals against another instance, throw.
 */
package app.ui;

import X._6vn;

public final class SuccessResult3 extends WorkResult {
   public final _6vn mOutputData;

   public SuccessResult3() {
      this(_6vn.A01);
   }

   public SuccessResult3(_6vn outputData) {
      this.mOutputData = outputData;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other != null && this.getClass() == other.getClass()) {
            SuccessResult3 that = (SuccessResult3)other;
            return this.mOutputData.equals(that.mOutputData);
         } else {
            return false;
         }
      }
   }

   public final int hashCode() {
      return -1876823561 + this.mOutputData.hashCode();
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("Success {mOutputData=");
      builder.append(this.mOutputData);
      builder.append('}');
      return builder.toString();
   }
}
