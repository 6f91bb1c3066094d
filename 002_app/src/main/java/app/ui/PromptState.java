/*
 * Holds the state of an autofill prompt: counters, the selected index, an optional callback
 * result, two entry lists and four flags. equals covers all ten fields, and hashCode mixes them
 * with an extra seed from HashSeed.
 */
package app.ui;

import java.util.List;

public final class PromptState {
      public int shownCount;
      public int dismissCount;
      public int selectedIndex;
      public Integer callbackResult;
      public List savedEntries;
      public List entries;
      public boolean loading;
      public boolean expanded;
      public boolean visible;
      public boolean dismissed;

      @Override
      public final boolean equals(Object obj) {
            if (this != obj) {
                  if (obj instanceof PromptState) {
                        PromptState other = (PromptState) obj;
                        // Both lists go through Checks.areEqual; the other eight fields are
                        // compared directly, and any mismatch returns false.
                        if (!Checks.areEqual(this.entries, other.entries) || this.visible != other.visible || this.loading != other.loading || this.expanded != other.expanded || this.dismissed != other.dismissed || this.selectedIndex != other.selectedIndex || this.shownCount != other.shownCount || this.dismissCount != other.dismissCount || !Checks.areEqual(this.savedEntries, other.savedEntries) || this.callbackResult != other.callbackResult) {
                              return false;
                        }
                  } else {
                        return false;
                  }
            }
            return true;
      }

      /**
       * Builds the hash in field order, adding HashSeed.seed() once after visible and again
       * through UiHelpers.addSeed after the counters, then folding in savedEntries.
       */
      @Override
      public final int hashCode() {
            int hash = HashUtils3.hashCodeOf(this.entries) * 31;
            int withVisible = HashUtils3.addBoolean(this.visible, hash);
            int seed = HashSeed.seed();
            int withExpanded = HashUtils3.addBoolean(this.expanded, (withVisible + seed) * 31);
            int withLoading = HashUtils3.addBoolean(this.loading, withExpanded);
            int withCounts = UiHelpers.addSeed((((HashUtils3.addBoolean(this.dismissed, withLoading) + this.selectedIndex) * 31 + this.shownCount) * 31 + this.dismissCount) * 31, seed);
            int withSaved = CollectionUtils4.addHash(this.savedEntries, withCounts);
            // A null callbackResult adds nothing further, because intValue() on a null Integer
            // throws NullPointerException.
            if (this.callbackResult == null) {
                  return withSaved;
            }
            int callback = this.callbackResult.intValue();
            // For a non-null result, 1 selects the label NO_CALLBACK and any other value
            // CALLBACK_SUCCESS; EnumHashing mixes in the label and the int, so a result of 0 adds
            // CALLBACK_SUCCESS with 0.
            return EnumHashing.addEnumHash(callback != 1 ? "CALLBACK_SUCCESS" : "NO_CALLBACK", callback, withSaved);
      }
}
