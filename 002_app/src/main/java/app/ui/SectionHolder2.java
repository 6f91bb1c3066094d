/*
 * Groups a LinkedAccount header with its entries list; both start null.
 */
package app.ui;

import java.util.List;

public final class SectionHolder2 {
   public LinkedAccount header;
   public List entries;

   public SectionHolder2() {
   }

   public SectionHolder2(int unused) {
   }
}
