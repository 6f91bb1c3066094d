/*
 * Builds at most one short-drama series unit from a SERP grid unit. It returns the shared empty
 * list when the feature argument is false, when the unit lacks series data, or when a required
 * string is missing.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import java.util.Collections;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class ShortDramaSeriesParser {
   public static final List parseSeriesUnits(SerpGridUnit unit, boolean enabled) {
      if (enabled) {
         GraphQLData data = unit.innerData.ETd(-1986244681, "XDTTopSerpShortDramaSeriesHCMUnit");
         if (data != null) {
            TreeNode4 node = data.ETj_2(210857499);
            // Unlike the optional fields below, a missing series node fails here instead of
            // yielding an empty list.
            Preconditions.requireNonNull(node);
            String seriesType = node.getStringObject(-2059483480);
            // Series type, series id and title are required; a null for any of them returns the
            // empty list.
            if (seriesType != null) {
               String seriesId = node.getStringObject(110371416);
               if (seriesId != null) {
                  String title = ViewUtils.readTitle(node);
                  if (title != null) {
                     String subtitle = ViewUtils.readSubtitle(node);
                     // The category lookup may return null for a series type the map does not
                     // contain; the unit is still built.
                     String category = (String)SeriesCategoryMap.categories.get(seriesType);
                     String label = node.getStringObject(-1677176261);
                     boolean flag = node.hasBoolean(1565553213);
                     ShortDramaSeriesData seriesData = new ShortDramaSeriesData();
                     seriesData.seriesId = seriesId;
                     seriesData.seriesType = seriesType;
                     seriesData.subtitle = subtitle;
                     seriesData.category = category;
                     seriesData.title = title;
                     seriesData.label = label;
                     seriesData.flag = flag;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     SeriesUnitWrapper wrapper = new SeriesUnitWrapper();
                     wrapper.value = seriesData;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     // The result is a one-element list holding the wrapper around the filled
                     // series data.
                     return Collections.singletonList(wrapper);
                  }
               }
            }
         }
      }

      return EmptyList2.INSTANCE;
   }
}
