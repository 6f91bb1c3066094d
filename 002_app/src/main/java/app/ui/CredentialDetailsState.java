/*
 * Immutable value holding what a credential details screen renders: a status, draft details, a
 * stage, title and subtitle text, and verified, loading and dismissible flags. equals and hashCode
 * cover all eight fields, while toString prints a fixed text, so no field value appears in its
 * output.
 */
package app.ui;

public final class CredentialDetailsState {
   public final CredentialsDraft details;
   public final boolean isDismissible;
   public final boolean isLoading;
   public final boolean isVerified;

   public final CredentialType2 stage;
   public final CredentialsToken status;
   public final String subtitle;
   public final String title;

   public CredentialDetailsState() {
      // Defaults: no status, details or stage, an empty title and subtitle, isVerified true, and
      // isLoading and isDismissible false.
      this((CredentialsToken)null, (CredentialsDraft)null, (CredentialType2)null, "", "", true, false, false);
   }

   /**
    * The parameter order (status, details, stage, title, subtitle, then the three flags) differs
    * from the field order, so positional callers must follow the parameters.
    */
   public CredentialDetailsState(CredentialsToken status, CredentialsDraft details, CredentialType2 stage, String title, String subtitle, boolean isVerified, boolean isLoading, boolean isDismissible) {
      this.details = details;
      this.isVerified = isVerified;
      this.isLoading = isLoading;
      this.title = title;
      this.subtitle = subtitle;
      this.status = status;
      this.isDismissible = isDismissible;
      this.stage = stage;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         if(other instanceof CredentialDetailsState) {
            CredentialDetailsState state = (CredentialDetailsState)other;
            // status and stage are compared by reference and details through a null-tolerant
            // equality. title and subtitle are compared by calling equals on them directly, so
            // both must be non-null for a comparison.
            if(Preconditions.areEqual(this.details, state.details) && this.isVerified == state.isVerified && this.isLoading == state.isLoading && this.title.equals(state.title) && this.subtitle.equals(state.subtitle) && this.status == state.status && this.isDismissible == state.isDismissible && this.stage == state.stage) {
               return result;
            }

            result = false;
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Folds every field that equals compares into one running hash in a fixed order, so
      // reordering these steps changes every hash value.
      int detailsHash = HashUtils3.hashObjectOrZero(this.details) * 31;
      int verifiedHash = HashUtils3.mixBoolean(this.isVerified, detailsHash);
      int loadingHash = HashUtils3.mixBoolean(this.isLoading, verifiedHash);
      int titleHash = HashUtils3.mixString(this.title, loadingHash);
      int statusHash = (HashUtils3.mixString(this.subtitle, titleHash) + HashUtils3.hashObjectOrZero(this.status)) * 31;
      return HashUtils3.mixBoolean(this.isDismissible, statusHash) + HashUtils3.hashEnum(this.stage);
   }

   @Override
   public final String toString() {
      return "CredentialDetailsState(<redacted>)";
   }
}
