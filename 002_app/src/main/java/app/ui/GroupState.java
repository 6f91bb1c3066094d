/*
 * Value type for a name, a member list and a tag set, compared and hashed by all three fields.
 */
package app.ui;

import java.util.List;
import java.util.Set;

public final class GroupState 
{

   public String name;

   public List members;

   public Set tags;

   @Override
   public final boolean equals(Object other) {

      if (this == other) {
         return true;
      } else {
         return other instanceof GroupState && Preconditions.areEqual(this.name, ((GroupState)other).name) && Preconditions.areEqual(this.members, ((GroupState)other).members) && Preconditions.areEqual(this.tags, ((GroupState)other).tags);
      }
   }

   @Override
   public final int hashCode() 
   {
      // The hash starts from name, folds in members, then finishes with tags, the same fields
      // equals compares, so equal states hash alike.
      return CollectionUtils4.finishHash(this.tags, CollectionUtils4.accumulateHash(this.members, CollectionUtils4.startStringHash(this.name)));
   }
}
