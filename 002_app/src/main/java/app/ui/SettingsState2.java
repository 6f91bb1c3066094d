/*
 * Immutable settings snapshot of an item list, an int value and two flags, compared and hashed by
 * all four fields. The no-argument constructor gives the empty state: the shared empty list, 0 and
 * both flags false.
 */
package app.ui;

public final class SettingsState2 {
   public final ItemList2 items;
   public final int value;
   public final boolean firstFlag;
   public final boolean secondFlag;

   public SettingsState2() {
      this(ChartDataEmptyState.emptyList, 0, false, false);
   }

   public SettingsState2(ItemList2 items, int value, boolean firstFlag, boolean secondFlag) {
      // items must be non-null, because equals and hashCode call it directly.
      Preconditions.requireNonNull(items);
      this.items = items;
      this.value = value;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof SettingsState2)) {
            return false;
         }

         SettingsState2 state = (SettingsState2)other;
         // Fields are checked in declaration order, and the first mismatch returns false.
         if (!this.items.equals(state.items)
            || this.value != state.value
            || this.firstFlag != state.firstFlag
            || this.secondFlag != state.secondFlag) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The list's hash plus value is multiplied by 31 before the first flag is folded in, and the
      // second flag is folded in last, so swapping the two flags changes the hash.
      int hash = ComposerUtils.hashObject(this.items) + this.value;
      hash = ChangeTracker.combineBoolean(this.firstFlag, hash * 31);
      return ComposerUtils.hashBoolean(this.secondFlag, hash);
   }
}
