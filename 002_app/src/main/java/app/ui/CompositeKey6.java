/*
 * Value key built from a source type, three sets (ids, tags, categories) and a list. Equality and
 * hashing both use all five fields, so two keys match only when every field matches.
 */
package app.ui;

import java.util.List;

final public class CompositeKey6 implements CompositeKeyLike {
   public java.util.Set categories;
   public java.util.Set ids;
   public List list;
   public SourceType source;
   public java.util.Set tags;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CompositeKey6) {
            CompositeKey6 key = (CompositeKey6)other;
            // The source is compared by identity with !=, while the sets and the list go through
            // Preconditions.areEqual.
            if (this.source != key.source
               || !Preconditions.areEqual(this.ids, key.ids)
               || !Preconditions.areEqual(this.tags, key.tags)
               || !Preconditions.areEqual(this.categories, key.categories)
               || !Preconditions.areEqual(this.list, key.list)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // The hash is built inside out: source first, then ids, tags, categories and finally the
      // list, each step folding in the result of the one before.
      return ComposerUtils.hashList(this.list, ComposerUtils.hashSet(this.categories, ComposerUtils.hashSet(this.tags, ComposerUtils.hashSet(this.ids, ComposerUtils.hashObject(this.source)))));
   }
}
