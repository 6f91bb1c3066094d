/*
 * Mutable settings record holding an enabled flag, two FbtModel values and a nullable sort order.
 * equals and hashCode both cover all four fields, and equals takes an identity shortcut first.
 */
package app.ui;

import com.dalnera.settings2.core.model.FbtModel;

public final class FbtSettingsState {
   public boolean enabled;
   public FbtModel primaryModel;
   public FbtModel secondaryModel;
   public Integer sortOrder;

   @Override
   public final boolean equals(Object other) {
      boolean equalResult = true;
      boolean result;
      if(this != other) {
         matched: {
            if(other instanceof FbtSettingsState) {
               FbtSettingsState state = (FbtSettingsState)other;
               // primaryModel is checked first; a mismatch skips the remaining comparisons and
               // returns false.
               if(Preconditions.areEqual(this.primaryModel, state.primaryModel)) {
                  fieldsChecked: {
                     if(this.enabled == state.enabled && Preconditions.areEqual(this.secondaryModel, state.secondaryModel)) {
                        result = equalResult;
                        if(Preconditions.areEqual(this.sortOrder, state.sortOrder)) {
                           break fieldsChecked;
                        }
                     }

                     // Reached when enabled, secondaryModel or sortOrder differs.
                     result = false;
                  }

                  if(result) {
                     break matched;
                  }
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public final int hashCode() {
      // The boolean is folded into the primary hash, the secondary hash is added, and the sum is
      // multiplied by 31 before the sort order hash is added.
      return (HashUtils3.combineBoolean(this.enabled, CollectionUtils4.hashOf(this.primaryModel)) + HashUtils3.nullableHash(this.secondaryModel)) * 31 + HashUtils3.integerHash(this.sortOrder);
   }
}
