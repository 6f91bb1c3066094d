/*
 * Holds a name with a list of values; both are null after either constructor.
 */
package app.ui;

import java.util.List;

public final class NamedListHolder2 {
   public String name;
   public List values;

   public NamedListHolder2() {
   }

   public NamedListHolder2(int unused) {
   }
}
