/*
 * Builds the ordered list of feature items: a basic item, then an empty and extra pair when
 * feature 35 is on, then an extended item.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public abstract class FeatureListBuilder {
   public static final List buildFeatureList(BinderArguments arguments, FeatureSource source) {
      Preconditions.requireNonNullValue(source);
      Object result;
      // No arguments give the shared empty list. source is only null-checked and is never read.
      if(arguments == null) {
         result = EmptyList2.INSTANCE;
      } else {
         ArrayList items = CollectionUtils4.newArrayList();
         result = items;
         if(arguments.hasBasicFeatures()) {
            items.add(new BasicFeatureItem(0));
         }

         if(arguments.hasFeature(35, false)) {
            items.add(new EmptyFeatureItem());
            items.add(new ExtraFeatureItem());
         }

         if(arguments.hasExtendedFeatures(false)) {
            items.add(new ExtendedFeatureItem());
         }
      }

      return (List)result;
   }
}
