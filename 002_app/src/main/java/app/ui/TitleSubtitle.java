/*
 * Value pair of a title and a subtitle, with field-wise equality.
 */
package app.ui;

public final class TitleSubtitle {
   public CharSequence subtitle;
   public CharSequence title;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TitleSubtitle) {
            TitleSubtitle texts = (TitleSubtitle)other;
            if (Checks.areEqual(this.subtitle, texts.subtitle) && Checks.areEqual(this.title, texts.title)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The subtitle is hashed first and the title is combined in, which covers both fields that
      // equals compares.
      int hash = ComposerUtils.hashCodeOf(this.subtitle);
      return ComposerUtils.combineWith(this.title, hash);
   }
}
