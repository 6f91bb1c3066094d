/*
 * Wraps one int with value equality. equals compares only value, so null or an object of another
 * class gives false. hashCode returns value itself, and toString prints value between the class
 * prefix and a closing parenthesis.
 */
package app.ui;

public final class RenderBufferDecodeError {
   public int value;

   @Override
   public final boolean equals(Object other) {
      boolean equal = false;
      int current = this.value;
      if(other instanceof RenderBufferDecodeError) {
         if(current == ((RenderBufferDecodeError)other).value) {
            equal = true;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return this.value;
   }

   @Override
   public final String toString() {
      return StringUtils2.wrap("RenderBufferDecodeError(value=", ")", this.value);
   }
}
