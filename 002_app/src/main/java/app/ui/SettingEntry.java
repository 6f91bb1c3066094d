/*
 * Value type of an index, a name and an enabled flag.
 */
package app.ui;

public final class SettingEntry {

   public int index;

   public String name;

   public boolean enabled;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         return other instanceof SettingEntry && this.index == ((SettingEntry)other).index && Preconditions.areEqual(this.name, ((SettingEntry)other).name) && this.enabled == ((SettingEntry)other).enabled;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Seeds with index * 31, so index 3 gives 93, then folds in name and finishes with enabled.
      return CollectionUtils4.finishBooleanHash(this.enabled, ChangeTracker.combineStringHash(this.name, this.index * 31));
   }
}
