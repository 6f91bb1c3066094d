package app.ui;

import com.facebook.pando.PandoGraphQLRequest;

import java.util.TreeMap;

public abstract class SlideSearchQueries implements GraphQLQueryProvider {
   /**
    * Same shape as the null-state request, but with the results query name and mapper. Inputs are
    * sorted so equal maps give the same order.
    */
   public static PandoGraphQLRequest buildRequest(QueryParamMap params, QueryParamMap variables) {
      PandoConfig config = ObjectHelpers.getThreadsService();
      TreeMap sortedParams = params.values.toSortedMap();
      TreeMap sortedVariables = variables.values.toSortedMap();
      SearchResultMapper mapper = SearchResultMapper.instance;
      return PandoRequestFactory.create(
         config, "BcnSlideSearchQueryStateQuery", "get_slide_search_results", CollectionUtils4.newEmptyList(), sortedParams, sortedVariables, mapper
      );
   }
}
