/*
 * Value key of an Integer type, a title and an item list.
 */
package app.ui;

import java.util.List;

public final class SectionKey 
{

   public Integer type;

   public String title;

   public List items;

   @Override
   public final boolean equals(Object other) 
   {
      if (this != other) 
      {
         return other instanceof SectionKey && this.type == ((SectionKey)other).type 
         && Preconditions.areEqual(this.title, ((SectionKey)other).title) 
         && Preconditions.areEqual(this.items, ((SectionKey)other).items);
      } else 
      {
         return true;
      }
   }

   @Override
   public final int hashCode() 
   {
      // type must be non-null here, because calling intValue on null throws.
      int typeValue = this.type.intValue();
      // Type 1 hashes with the string TOPICS, and any other value, such as 2, hashes with
      // COMMUNITIES.
      int hash = UiHelpers.mixStringHashTimes31(typeValue != 1 ? "COMMUNITIES" : "TOPICS", typeValue);
      // title and items are folded in after the type.
      return CollectionUtils4.finishHash(this.items, ChangeTracker.combineStringHash(this.title, hash));
   }


}
