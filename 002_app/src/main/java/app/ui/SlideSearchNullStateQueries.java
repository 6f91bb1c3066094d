package app.ui;

import com.facebook.pando.PandoGraphQLRequest;

import java.util.TreeMap;

public abstract class SlideSearchNullStateQueries implements GraphQLQueryProvider {
   /**
    * Builds the null-state request. Params and variables pass as TreeMaps, so equal inputs always
    * give the same key order.
    */
   public static PandoGraphQLRequest buildRequest(QueryParamMap params, QueryParamMap variables) {
      PandoConfig config = ObjectHelpers.getThreadsService();
      TreeMap sortedParams = params.values.toSortedMap();
      TreeMap sortedVariables = variables.values.toSortedMap();
      NullStateMapper mapper = NullStateMapper.instance;
      return PandoRequestFactory.create(
         config, "BcnSlideSearchNullStateQuery", "get_slide_search_nullstate_results", CollectionUtils4.newEmptyList(), sortedParams, sortedVariables, mapper
      );
   }
}
