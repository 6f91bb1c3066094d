/*
 * Value holder of a start, an end and a label, compared field by field.
 */
package app.ui;

public final class RangeLabel {
   public ComposeValueHolder start;
   public ComposeValueHolder end;
   public String label;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RangeLabel) {
            RangeLabel range = (RangeLabel)other;
            // Fields are compared end first; the order only decides which mismatch stops the
            // check.
            if (Checks.areEqual(this.end, range.end)
               && Checks.areEqual(this.start, range.start)
               && Checks.areEqual(this.label, range.label)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The hash starts from end, folds in start and then label, which covers every field that
      // equals compares.
      int hash = ComposerUtils.hashCodeOf(this.end);
      int combined = ComposerUtils.combineWithNullable(this.start, hash);
      return ComposerUtils.combineString(this.label, combined);
   }
}
