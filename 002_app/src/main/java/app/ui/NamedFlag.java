/*
 * Value pairing a name with an enabled flag. Instances are equal when both fields match, with the
 * name compared by ObjectChecks.areEqual. The hash is the flag's hash plus the name's hash.
 */
package app.ui;

public final class NamedFlag extends ComposeDividerHolder {
   public String name;
   public boolean enabled;

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other instanceof NamedFlag) {
         NamedFlag flag = (NamedFlag)other;
         return this.enabled == flag.enabled && ObjectChecks.areEqual(this.name, flag.name) ? true : false;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return UiHelpers.hashBoolean(this.enabled) + HashUtils3.hashOf(this.name);
   }
}
