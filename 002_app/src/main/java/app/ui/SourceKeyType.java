/*
 * Value holder of a source, a key and a type string, compared field by field.
 */
package app.ui;

public final class SourceKeyType {
   public ComposeValueHolder source;
   public String key;
   public String type;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SourceKeyType) {
            SourceKeyType sourceKey = (SourceKeyType)other;
            if (Checks.areEqual(this.source, sourceKey.source)
               && Checks.areEqual(this.type, sourceKey.type)
               && Checks.areEqual(this.key, sourceKey.key)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The source and type hashes are added together before scaling by 31, then the key is
      // combined in, which covers all three fields that equals checks.
      int hash = (ComposerUtils.hashCodeOf(this.source) + RepairRequestFailure.hashString(this.type)) * 31;
      return ComposerUtils.combineString(this.key, hash);
   }
}
