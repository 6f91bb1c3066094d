/*
 * Reads, merges and serializes the six string fields of a MediaTopicBridgeInfo: search query,
 * threads landing, title, trend id, trend summary id and xmt. getTrendBridgeField selects one
 * field by integer id. mergeTrendBridgeInfo overlays a newer model on a cached one to build a new
 * MediaTopicBridgeInfoImpl. trendBridgeToMap writes a model into a map keyed by snake-case names.
 * The methods keep no shared state.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

import redex.$StoreFenceHelper;

public abstract class TrendBridgeInfoUtils {
   /**
    * Six ids map to getters, and any other id throws the exception from
    * HashUtils3.unexpectedFieldId. A field added to the model therefore needs its own case here,
    * or lookups for it will throw.
    */
   public static String getTrendBridgeField(MediaTopicBridgeInfo model, int fieldId) {
      String value;
      switch(fieldId) {
         case -1266754687:
            value = model.getThreadsLanding();
            break;
         case 118815:
            value = model.getXmt();
            break;
         case 34537526:
            value = model.getTrendSummaryId();
            break;
         case 110371416:
            value = model.getTitle();
            break;
         case 461177713:
            value = model.getSearchQuery();
            break;
         case 1394945789:
            value = model.getTrendId();
            break;
         default:
            throw HashUtils3.unexpectedFieldId(fieldId);
      }

      return value;
   }

   /**
    * All six fields are plain strings, so each one is resolved the same way, with no deep merge. A
    * non-null value from dataModel wins, and otherwise the cached value stays. For example, a
    * cached title "x" with a new title "y" gives "y", and a null new trendId keeps the cached
    * trendId. A field that is null on both sides ends up null in the result.
    */
   public static MediaTopicBridgeInfoImpl mergeTrendBridgeInfo(MediaTopicBridgeInfo cachedModel, MediaTopicBridgeInfo dataModel) {
      String cachedSearchQuery = cachedModel.getSearchQuery();
      String cachedThreadsLanding = cachedModel.getThreadsLanding();
      String cachedTitle = cachedModel.getTitle();
      String cachedTrendId = cachedModel.getTrendId();
      String cachedTrendSummaryId = cachedModel.getTrendSummaryId();
      String cachedXmt = cachedModel.getXmt();
      String searchQuery = cachedSearchQuery;
      if (dataModel.getSearchQuery() != null) {
         searchQuery = dataModel.getSearchQuery();
      }

      String threadsLanding = cachedThreadsLanding;
      if (dataModel.getThreadsLanding() != null) {
         threadsLanding = dataModel.getThreadsLanding();
      }

      String title = cachedTitle;
      if (dataModel.getTitle() != null) {
         title = dataModel.getTitle();
      }

      String trendId = cachedTrendId;
      if (dataModel.getTrendId() != null) {
         trendId = dataModel.getTrendId();
      }

      String trendSummaryId = cachedTrendSummaryId;
      if (dataModel.getTrendSummaryId() != null) {
         trendSummaryId = dataModel.getTrendSummaryId();
      }

      String xmt = cachedXmt;
      if (dataModel.getXmt() != null) {
         xmt = dataModel.getXmt();
      }

      // The object is constructed first and then filled by direct field assignment. A field added
      // to the model needs its own assignment here, before the fence below publishes the object.
      MediaTopicBridgeInfoImpl merged = new MediaTopicBridgeInfoImpl("XDTIGMediaTopicBridgeInfo");
      merged.searchQuery = searchQuery;
      merged.threadsLanding = threadsLanding;
      merged.title = title;
      merged.trendId = trendId;
      merged.trendSummaryId = trendSummaryId;
      merged.xmt = xmt;
      // Store fence so the assigned fields are published before the object escapes.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return merged;
   }

   /**
    * Five fields go through putIfNotNull. xmt goes last through ModelHelpers.copyUnmodifiableMap,
    * and the map that call returns is the method's result.
    */
   public static Map trendBridgeToMap(MediaTopicBridgeInfo model) {
      LinkedHashMap result = CollectionUtils4.newLinkedHashMap();
      GraphQLModelHelpers.putIfNotNull("search_query", model.getSearchQuery(), result);
      GraphQLModelHelpers.putIfNotNull("threads_landing", model.getThreadsLanding(), result);
      GraphQLModelHelpers.putIfNotNull("title", model.getTitle(), result);
      GraphQLModelHelpers.putIfNotNull("trend_id", model.getTrendId(), result);
      GraphQLModelHelpers.putIfNotNull("trend_summary_id", model.getTrendSummaryId(), result);
      return ModelHelpers.copyUnmodifiableMap("xmt", model.getXmt(), result);
   }
}
