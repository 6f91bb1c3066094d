/*
 * Immutable holder for a list of entries, a set of keys and one flag, stored as given without
 * copying.
 */
package app.ui;

import java.util.List;

public final class ResultBundle {
   public final List entries;
   public final java.util.Set keys;
   public final boolean flag;

   public ResultBundle(List entries, java.util.Set keys, boolean flag) {
      this.entries = entries;
      this.keys = keys;
      this.flag = flag;
   }
}
