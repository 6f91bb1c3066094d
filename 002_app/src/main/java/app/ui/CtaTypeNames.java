/*
 * Builds, at class load, the set of type names of the CTA types in ctaTypes, using a LinkedHashSet
 * that keeps their order.
 */
package app.ui;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;

public abstract class CtaTypeNames {
   public static final java.util.Set ctaTypeNames;
   /**
    * Initialised before the static block runs because it appears first in the source.
    */
   public static final java.util.Set ctaTypes = Collections.singleton(CtaType.LITHO_SHOPPING_CTA);

   static {
      Iterable types = (Iterable)ctaTypes;
      Collection names = (Collection)(new LinkedHashSet());
      Iterator iterator = types.iterator();

      while(iterator.hasNext()) {
         CtaType type = (CtaType)iterator.next();
         names.add(type.typeName);
      }

      ctaTypeNames = (java.util.Set)names;
   }
}
