/*
 * Wraps a SERP stories unit in a single StoriesUnitWrapper, tagged "top_serp_stories" and carrying
 * logging params; it returns the shared empty list when the unit has no stories data.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.search.common.analytics.SearchContext;

import java.util.HashMap;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class TopSerpStoriesParser {
   public static final List buildStoriesUnits(SearchContext context, SerpGridUnit unit, String searchSessionId, String serpSessionId) {
      GraphQLData unitData = unit.innerData.ETd(1009328442, "XDTTopSerpStoriesUnit");
      if (unitData != null) {
         GraphQLData storiesData = unitData.ETj_2(-908875234);
         // Stories data is read without a null check, so a unit with no stories field is still
         // wrapped.
         TopStoriesData stories = new TopStoriesData(storiesData);
         TopStoriesHolder holder = new TopStoriesHolder();
         holder.data = stories;
         holder.type = "top_serp_stories";
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         HashMap params = FeatureUtils.getContextMap(context);
         // putIfAbsent keeps any existing values in the context map, so the passed session ids
         // fill these keys only when the context lacks them.
         params.putIfAbsent("search_session_id", searchSessionId);
         params.putIfAbsent("serp_session_id", serpSessionId);
         holder.params = params;
         StoriesUnitWrapper wrapper = new StoriesUnitWrapper();
         wrapper.holder = holder;
         return ContinuationSink.singletonList(wrapper);
      } else {
         return EmptyList2.INSTANCE;
      }
   }
}
