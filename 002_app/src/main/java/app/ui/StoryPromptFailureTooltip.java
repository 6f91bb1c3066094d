/*
 * Holds the body and title text for a story prompt failure tooltip. Equality requires both strings
 * to match.
 */
package app.ui;

public final class StoryPromptFailureTooltip {
   public String errorMessageBody;
   public String errorMessageTitle;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof StoryPromptFailureTooltip) {
            StoryPromptFailureTooltip that = (StoryPromptFailureTooltip)other;
            if (!Preconditions.areEqual(this.errorMessageBody, that.errorMessageBody) || !Preconditions.areEqual(this.errorMessageTitle, that.errorMessageTitle)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int bodyHash = HashUtils3.hashOrZero(this.errorMessageBody);
      int titleHash = HashUtils3.hashNullableString(this.errorMessageTitle);
      // Multiplies the body hash by 31 and adds the title hash; helpers returning 2 and 5 give 67.
      return bodyHash * 31 + titleHash;
   }

   public String toString() {
      // Prints the body first, then the title, in declaration order.
      return StringUtils.concatFive("StoryPromptFailureTooltip(errorMessageBody=", this.errorMessageBody, ", errorMessageTitle=", this.errorMessageTitle, ")");
   }
}
