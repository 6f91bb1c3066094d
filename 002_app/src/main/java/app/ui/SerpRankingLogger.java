/*
 * Sends ranking entries for a search session as a single GraphQL mutation. Each entry becomes one
 * input object; the inputs are wrapped in one data object tagged with the search session id. The
 * request is dispatched through the session's conversation state, with a failure handler that
 * keeps the original entries.
 */
package app.ui;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public abstract class SerpRankingLogger {
   public static final void logRankingData(UserSession session, String searchSessionId, List entries) {
      Preconditions.checkIndex(session, 0);
      // With no entries, nothing is built or sent.
      if (!entries.isEmpty()) {
         QueryParamMap params = ObjectHelpers.newEmptyHolder();
         QueryParamMap extraParams = ObjectHelpers.newEmptyHolder();
         ArrayList inputs = ListFactory2.newArrayList(entries);

         // One input per entry, in list order. Account id and origination are set even when null.
         for (RankingEntry entry : (List<RankingEntry>)entries) {
            List fields = entry.fields;
            String itemId = entry.itemId;
            String itemType = entry.itemType;
            String surface = entry.surface;
            String module = entry.module;
            SerpOrigination origin = entry.origin;
            String origination;
            // Origination is the origin's value, or null when the entry has no origin.
            if (origin != null) {
               origination = origin.value;
            } else {
               origination = null;
            }

            String accountId = entry.accountId;
            GraphQlCallInput input = new GraphQlInputVariant(itemId, itemType, surface, module, fields);
            input.A0B("account_id", accountId);
            input.A0B("origination", origination);
            inputs.add(input);
         }

         GraphQlCallInput data = new GraphQlInputVariant(inputs, 122);
         data.A0B("search_session_id", searchSessionId);
         params.put(data, "data");
         // Both parameter maps are copied into sorted maps before the request is built, so keys
         // are passed in sorted order. The extra map stays empty here.
         TreeMap sortedParams = CollectionUtils4.toSortedMap(params);
         TreeMap sortedExtraParams = CollectionUtils4.toSortedMap(extraParams);
         PandoGraphQLRequest request = GraphQLRequestFactory2.buildRequest(
            LayoutInflaterUtils.getPandoConfig(),
            "SerpRankingLogMutation",
            "xig_fbsearch_log_x_module_ranking_data",
            CollectionUtils4.newEmptyList(),
            sortedParams,
            sortedExtraParams,
            DefaultSerializer.INSTANCE
         );
         ConversationState state = StringResolver2.resolveConversationState(session);
         // The failure handler receives the entries list, so the logged entries are still
         // available when the mutation fails.
         CodepointJoiner.dispatchEvent(
            new FailureCallbackHandler(entries, 12), DispatchScheduler.INSTANCE, state, request
         );
      }
   }
}
