/*
 * Holds the autofill state of one field: three counters, three opt-out states, a flags model and
 * three booleans, all public and mutable. equals and hashCode both cover all ten fields, so two
 * instances with the same values compare equal and hash alike. Changing a field after the object
 * is stored as a map key or set member changes its hash.
 */
package app.ui;

public final class AutofillFieldState {
      public int fillCount;
      public int attemptCount;
      public int editCount;
      public OptOutState currentOptOut;
      public OptOutState savedOptOut;
      public OptOutState pendingOptOut;
      public FlagsModel flags;
      public boolean enabled;
      public boolean saved;
      public boolean dismissed;

      @Override
      public final boolean equals(Object obj) {
            if (this != obj) {
                  if (obj instanceof AutofillFieldState) {
                        AutofillFieldState other = (AutofillFieldState) obj;
                        // Opt-out states are compared by identity, flags through Checks.areEqual
                        // and the rest by primitive value; any mismatch returns false.
                        if (this.currentOptOut != other.currentOptOut || this.pendingOptOut != other.pendingOptOut || this.savedOptOut != other.savedOptOut || this.enabled != other.enabled || this.dismissed != other.dismissed || this.saved != other.saved || !Checks.areEqual(this.flags, other.flags) || this.attemptCount != other.attemptCount || this.fillCount != other.fillCount || this.editCount != other.editCount) {
                              return false;
                        }
                  } else {
                        return false;
                  }
            }
            return true;
      }

      @Override
      public final int hashCode() {
            // Starts from currentOptOut, folds in the other opt-out states, the booleans and flags
            // through the hash helpers, then adds attemptCount and multiplies in fillCount and
            // editCount with factor 31.
            return ((((CollectionUtils4.addHash(this.flags, HashUtils3.addBoolean(this.saved, HashUtils3.addBoolean(this.dismissed, HashUtils3.addBoolean(this.enabled, CollectionUtils4.addHash(this.savedOptOut, CollectionUtils4.addHash(this.pendingOptOut, CollectionUtils4.hashOrZero(this.currentOptOut))))))) + this.attemptCount) * 31) + this.fillCount) * 31) + this.editCount;
      }
}
