/*
 * Mutable value holder for three FbtModel slots plus a BundleExtra, compared and hashed field by
 * field through Preconditions.areEqual and the CollectionUtils4 hash helpers.
 */
package app.ui;

import com.dalnera.settings2.core.model.FbtModel;

public final class FbtSettingsBundle {
   public FbtModel fallbackModel;
   public BundleExtra extraState;
   public FbtModel primaryModel;
   public FbtModel secondaryModel;

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // The same reference short-circuits to true before any field is compared.
      if(this != other) {
         matched: {
            if(other instanceof FbtSettingsBundle) {
               FbtSettingsBundle bundle = (FbtSettingsBundle)other;
               if(Preconditions.areEqual(this.primaryModel, bundle.primaryModel) && Preconditions.areEqual(this.secondaryModel, bundle.secondaryModel) && Preconditions.areEqual(this.fallbackModel, bundle.fallbackModel) && Preconditions.areEqual(this.extraState, bundle.extraState)) {
                  break matched;
               }
            }

            // Reached when other is not a FbtSettingsBundle or when any of the four fields
            // differs.
            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public final int hashCode() {
      // The hash folds in primary, secondary, fallback, then extraState, which are the same fields
      // equals checks.
      return CollectionUtils4.finishHash(this.extraState, CollectionUtils4.combineHash(this.fallbackModel, CollectionUtils4.combineHash(this.secondaryModel, CollectionUtils4.hashOf(this.primaryModel))));
   }
}
