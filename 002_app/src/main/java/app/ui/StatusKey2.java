/*
 * Value key of a ThreadKey state with start and end codes.
 */
package app.ui;

public final class StatusKey2 {

   public ThreadKey state;

   public Integer startCode;

   public Integer endCode;

   @Override
   public final boolean equals(Object other) {

      if (this != other) {
         // Checks state, then endCode, then startCode, and the order only decides which mismatch
         // ends the check.
         return other instanceof StatusKey2 && Preconditions.areEqual(this.state, ((StatusKey2)other).state) && Preconditions.areEqual(this.endCode, ((StatusKey2)other).endCode) && Preconditions.areEqual(this.startCode, ((StatusKey2)other).startCode);
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Adds the state and endCode hashes, multiplies by 31, then adds startCode, the same fields
      // equals compares.
      return (CollectionUtils4.hash(this.state) + StatusFormatter.hashStatus(this.endCode)) * 31 + ChangeTracker.hashInteger(this.startCode);
   }
}
