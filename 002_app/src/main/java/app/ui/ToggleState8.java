/*
 * Immutable state of a toggle: a primary and a secondary value and label, a list of options, and
 * primary, enabled and locked flags. hasChanges compares the two sides, while equals and hashCode
 * cover all eight fields.
 */
package app.ui;

public final class ToggleState8 {
   public final boolean isEnabled;
   public final boolean isLocked;
   public final SubListableList options;
   public final Integer primaryValue;
   public final boolean isPrimary;
   public final String primaryLabel;
   public final String secondaryLabel;
   public final Integer secondaryValue;

   public ToggleState8() {
      // Defaults: both values Constants2.DEFAULT, no labels, the Alignment7.DEFAULT options, and
      // all flags false.
      this(Constants2.DEFAULT, Constants2.DEFAULT, (String)null, (String)null, Alignment7.DEFAULT, false, false, false);
   }

   public ToggleState8(Integer primaryValue, Integer secondaryValue, String primaryLabel, String secondaryLabel, SubListableList options, boolean isPrimary, boolean isEnabled, boolean isLocked) {
      // options and both values must be non-null, while the labels may be null.
      Preconditions.requireNonNullOptions(options);
      Preconditions.requireNonNullPrimaryValue(primaryValue);
      Preconditions.requireNonNullSecondaryValue(secondaryValue);
      this.isPrimary = isPrimary;
      this.isEnabled = isEnabled;
      this.isLocked = isLocked;
      this.options = options;
      this.primaryLabel = primaryLabel;
      this.secondaryLabel = secondaryLabel;
      this.primaryValue = primaryValue;
      this.secondaryValue = secondaryValue;
   }

   public final boolean hasChanges() {
      String primary = this.primaryLabel;
      String secondary = this.secondaryLabel;
      // True when the labels differ, or when the secondary label is set and the values differ.
      // Labels a and b give true; labels a and a with values 1 and 2 give true; two null labels
      // give false whatever the values are.
      return Preconditions.areEqual(primary, secondary) ^ true || secondary != null && !this.primaryValue.equals(this.secondaryValue);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         if(other instanceof ToggleState8) {
            ToggleState8 state = (ToggleState8)other;
            // A difference in any one field makes the states unequal. Labels are compared
            // null-safely, while values and options are compared with equals.
            if(this.isPrimary != state.isPrimary || this.isEnabled != state.isEnabled || this.isLocked != state.isLocked || !this.options.equals(state.options) || !Preconditions.areEqual(this.primaryLabel, state.primaryLabel) || !Preconditions.areEqual(this.secondaryLabel, state.secondaryLabel) || !this.primaryValue.equals(state.primaryValue) || !this.secondaryValue.equals(state.secondaryValue)) {
               return false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return (((CollectionUtils4.mixObject(this.options, HashUtils3.mixBoolean(this.isLocked, HashUtils3.mixBoolean(this.isEnabled, UiHelpers.hashBoolean(this.isPrimary)))) + HashUtils3.hashString(this.primaryLabel)) * 31 + HashUtils3.hashStringOrZero(this.secondaryLabel)) * 31 + NullableHashes.hashInteger(this.primaryValue)) * 31 + NullableHashes.hashInteger(this.secondaryValue);
   }
}
