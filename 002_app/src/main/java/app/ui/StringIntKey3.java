/*
 * Value key of two ints and a label.
 */
package app.ui;

public final class StringIntKey3 
{

   public int minor;

   public int major;

   public String label;

   @Override
   public final boolean equals(Object other) 
   {

      if (this == other) 
      {
         return true;
      } else {
         return other instanceof StringIntKey3 
         && this.major == ((StringIntKey3)other).major 
         && this.minor == ((StringIntKey3)other).minor && Preconditions.areEqual(this.label, ((StringIntKey3)other).label);
      }
   }

   @Override
   public final int hashCode() 
   {
      // For major 1 and minor 2, the seed is (1 * 31 + 2) * 31 = 1023 before label is mixed in.
      return CollectionUtils4.finishStringHash(this.label, (this.major * 31 + this.minor) * 31);
   }

}
