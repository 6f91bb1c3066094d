/*
 * Mutable pair of a country code and a minimum age, with equality, hashing and text built from
 * both fields.
 */
package app.ui;

public final class FeedCountryMinimumAge {
   public String countryCode;
   public int minimumAge;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof FeedCountryMinimumAge)) {
            return false;
         }

         FeedCountryMinimumAge age = (FeedCountryMinimumAge)other;
         // Unless both references are the same object, the codes must compare equal and the ages
         // must match exactly.
         if (!Preconditions.areEqual(this.countryCode, age.countryCode) || this.minimumAge != age.minimumAge) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The age is added to the code's hash with no multiplier, so codes whose hashes differ by
      // one can collide when the ages differ by one the other way.
      return ComposerUtils.hashOrZero(this.countryCode) + this.minimumAge;
   }

   @Override
   public final String toString() {
      String code = this.countryCode;
      return StringUtils2.concatFields(this.minimumAge, "FeedCountryMinimumAge(countryCode=", code, ", minimumAge=", ")");
   }
}
