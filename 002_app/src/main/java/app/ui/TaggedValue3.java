/*
 * Value type of a tag, a value and a Boolean flag.
 */
package app.ui;

public final class TaggedValue3 {

   public Boolean flag;

   public String tag;

   public String value;

   @Override
   public final boolean equals(Object other) {

      if (this != other) {
         return other instanceof TaggedValue3 && Preconditions.areEqual(this.tag, ((TaggedValue3)other).tag) && Preconditions.areEqual(this.value, ((TaggedValue3)other).value) && Preconditions.areEqual(this.flag, ((TaggedValue3)other).flag);
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Adds the tag and value hashes, multiplies by 31, then adds the flag hash, the same three
      // fields equals checks.
      return (CollectionUtils4.startStringHash(this.tag) + ChangeTracker.hashString(this.value)) * 31 + ChangeTracker.hashBoolean(this.flag);
   }
}
