/*
 * A serializable configuration value that wraps one boolean, with equality and hashing by that
 * boolean and a BoolVal(boolVal=...) string form.
 */
package app.ui;

import com.dalnera.analytics.cobraconfigs.Value;
import com.dalnera.analytics.cobraconfigs.Value$BoolVal$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class BoolValue extends Value {
   /**
    * Shared companion instance, created once when the class initializes.
    */
   public static final Value$BoolVal$Companion Companion = new Value$BoolVal$Companion(0);
   public boolean boolVal;

   /**
    * boolVal starts false, and the superclass receives 0.
    */
   public BoolValue() {
      super(0);
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof BoolValue) {
            BoolValue value = (BoolValue)other;
            // Only boolVal is compared, so two instances with the same flag are equal whatever the
            // superclass holds.
            if(this.boolVal != value.boolVal) {
               return false;
            }

            return true;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(this.boolVal);
   }

   @Override
   public String toString() {
      return StringFormatting.formatFlag("BoolVal(boolVal=", ")", this.boolVal);
   }
}
