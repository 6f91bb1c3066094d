/*
 * Holds a poll sticker option's text and its index. The index is a boxed Integer, so it may be
 * null.
 */
package app.ui;

public final class PollStickerOption {
   public String text;
   public Integer index;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PollStickerOption) {
            PollStickerOption that = (PollStickerOption)other;
            if (!Preconditions.areEqual(this.text, that.text) || !Preconditions.areEqual(this.index, that.index)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int textHash = CollectionUtils4.hashString(this.text);
      // The index hash is added to the text hash without a multiplier, so for example 3 and 4 give
      // the same sum as 4 and 3.
      return HashUtils3.hashValue(this.index) + textHash;
   }

   public String toString() {
      String text = this.text;
      Integer index = this.index;
      // The printed label is MediaPollV2StickerOption. The separator before the index comes from
      // StringLookup.lookupString(112).
      StringBuilder builder = CollectionUtils4.newBuilderForString("MediaPollV2StickerOption(text=", text);
      return HashUtils3.appendAndFinish(index, StringLookup.lookupString(112), builder);
   }
}
