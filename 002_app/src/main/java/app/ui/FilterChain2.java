/*
 * Checks a string against a list of StringFilter entries and accepts it only when every filter
 * does.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class FilterChain2 {
   public List filters;

   /**
    * An empty list returns true; otherwise the loop stops at the first filter that rejects. For
    * example, filters [accept, reject] return false.
    */
   public final boolean acceptsAll(String value) {
      List filterList = this.filters;
      boolean accepted;
      if (filterList instanceof Collection && filterList.isEmpty()) {
         accepted = true;
      } else {
         Iterator iterator = filterList.iterator();

         while(true) {
            if (iterator.hasNext()) {
               if (((StringFilter)iterator.next()).accepts(value)) {
                  continue;
               }

               accepted = false;
               break;
            }

            accepted = true;
            break;
         }
      }

      return accepted;
   }
}
