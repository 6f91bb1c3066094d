/*
 * Builds the two network requests behind search typeahead: a GraphQL query named
 * TypeaheadSearchQuery and a plain API request. Both read several boolean config flags from the
 * user session. Both decide the current-typeahead-rank value from the same flag and send it under
 * the same looked-up key, so any change to that rule must be made in both methods.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;

import java.util.List;
import java.util.TreeMap;

public abstract class TypeaheadRequests {
    public static final PandoGraphQLRequest buildTypeaheadQuery(
        UserSession userSession,
        String query,
        String searchSessionId,
        String typeaheadSessionId,
        String rankToken,
        String currentTypeaheadRank,
        List list) {

        Preconditions.checkIndex(userSession, 0);
        // Super keywords are enabled only when the requested result types include KEYWORD and
        // either the config flag or ViewerCapability allows it; without KEYWORD the flag is never
        // read.
        boolean enableSuperKeywords = list.contains("KEYWORD") && (
            CollectionUtils4.isConfigEnabled(
                CollectionUtils4.getConfigContext(userSession), 36321821162814697L) ||
            ViewerCapability.INSTANCE.isEnabledFor(userSession));

        // The first holder collects the query parameters; the second stays empty but is still
        // converted to a TreeMap and passed as the request's second map.
        QueryParamMap newEmptyHolder = BundleUtils2.newEmptyHolder();
        QueryParamMap newEmptyHolder2 = BundleUtils2.newEmptyHolder();

        newEmptyHolder.putString("search_type", "SEARCH");
        newEmptyHolder.putString("search_surface", StringTable2.getString(172));

        String firstParamKey = StringTable.getString(1242);
        newEmptyHolder.addKey(firstParamKey);
        String secondParamKey = StringTable.getString(1243);
        newEmptyHolder.addKey(secondParamKey);
        newEmptyHolder.addKey("skip_over_fetched_user_fields");
        String thirdParamKey = StringTable.getString(2525);
        newEmptyHolder.addKey(thirdParamKey);
        String fourthParamKey = StringTable.getString(2524);
        newEmptyHolder.addKey(fourthParamKey);
        String fifthParamKey = StringTable.getString(2244);
        newEmptyHolder.addKey(fifthParamKey);

        // The search variables form one GraphQL input object, stored in the first holder under a
        // looked-up key after all its fields are set.
        GraphQlInputVariant variant = new GraphQlInputVariant(148);
        variant.putString("query", query);
        variant.putString("search_session_id", searchSessionId);
        variant.put("requested_result_types", list);
        variant.putBoolean("enable_account_super_keywords", enableSuperKeywords);
        // lat and lng are always sent, explicitly as null.
        variant.putDoubleObject(null, "lat");
        variant.putDoubleObject(null, "lng");
        Integer requestTimestamp = (int) RelativeTimeFormatter2.getRequestTimestamp();
        variant.putInteger(StringTable.getString(336), requestTimestamp);
        variant.putString("typeahead_session_id", typeaheadSessionId);
        variant.putString("client_uuid_rank_token", rankToken);

        // With the flag on, a null rank becomes an empty string; with it off, any given rank is
        // replaced by null. Example: flag on with null gives "", and flag off with "abc" gives
        // null.
        if (CollectionUtils4.isConfigEnabled(
            MobileConfigProvider.getConfigOrDefault(userSession, false),
            36320816141907941L)) {
            if (currentTypeaheadRank == null) {
                currentTypeaheadRank = "";
            }
        } else {
            currentTypeaheadRank = null;
        }
        variant.putString(StringLookup3.lookupString(96), currentTypeaheadRank);
        newEmptyHolder.putVariant(variant, StringTable.getString(650));

        newEmptyHolder.removeParam(firstParamKey);
        // Each of these four keys is filled by putUpcomingEventTimestamp using its own config flag
        // id.
        ModelParsingHelpers.putUpcomingEventTimestamp(
            newEmptyHolder, (MobileConfigUnsafeContext)
                MobileConfigProvider.getConfigOrDefault(userSession, false),
            secondParamKey, 36328791895401015L);
        ModelParsingHelpers.putUpcomingEventTimestamp(
            newEmptyHolder, (MobileConfigUnsafeContext)
                MobileConfigProvider.getConfigOrDefault(userSession, false),
            "skip_over_fetched_user_fields", 36329543514089061L);
        ModelParsingHelpers.putUpcomingEventTimestamp(
            newEmptyHolder, (MobileConfigUnsafeContext)
                MobileConfigProvider.getConfigOrDefault(userSession, false),
            thirdParamKey, 36329543514154598L);
        ModelParsingHelpers.putUpcomingEventTimestamp(
            newEmptyHolder, (MobileConfigUnsafeContext)
                MobileConfigProvider.getConfigOrDefault(userSession, false),
            fourthParamKey, 36329543514220135L);

        ViewUtils.putBooleanParam(
            newEmptyHolder, fifthParamKey,
            CollectionUtils4.isConfigEnabled(
                CollectionUtils4.getConfigContext(userSession), 36331471954341791L));

        PandoConfig clientContext = LayoutInflaterUtils.newClientContext();
        TreeMap treeMap = CollectionUtils4.toTreeMap(newEmptyHolder);
        TreeMap treeMap2 = CollectionUtils4.toTreeMap(newEmptyHolder2);
        EmptyVariables pandoGraphQLRequestVariables = EmptyVariables.INSTANCE;
        return PandoRequestFactory.createQuery(
            clientContext, "TypeaheadSearchQuery", "xdt_fbsearch__typeahead_stream",
            CollectionUtils4.newArrayList(), treeMap, treeMap2, pandoGraphQLRequestVariables);
    }

    /**
     * Sends a fixed count of 30 results with context blended and marks the request as critical and
     * retryable. rank_token and search_session_id are added only when non-null.
     */
    public static final ApiRequest2 buildSearchQuery(
        UserSession userSession,
        Boolean searchForAccountsSuperKeywords,
        String query,
        String rankToken,
        String searchSessionId,
        String requestName,
        String currentTypeaheadRank) {

        String searchSurface = StringLookup3.lookupString(102);

        Preconditions.checkIndex(userSession, 0);
        RequestBuilder builder = StringResolver2.newRequestBuilder(
            FactoryHolder2.factory, TypeaheadRequestType.INSTANCE, userSession);
        builder.friendlyName = requestName;
        builder.apiType = ServiceType2.CriticalAPI;
        builder.retryEnabled = true;

        builder.addParam("query", query);
        builder.addParam("count", String.valueOf(30));
        builder.addParam("context", "blended");
        ViewHelpers2.addDefaultParams(builder);
        builder.addParam("search_surface", searchSurface);
        // The Boolean is passed as an object through putParam, unlike the String parameters added
        // with addParam.
        builder.putParam("enable_account_super_keywords", searchForAccountsSuperKeywords);

        if (rankToken != null) {
            builder.addParam("rank_token", rankToken);
        }
        if (searchSessionId != null) {
            builder.addParam("search_session_id", searchSessionId);
        }

        String typeaheadRankParam;
        // The rank is sent only for the request name that matches the looked-up string and only
        // with the flag on, the same flag as in buildTypeaheadQuery. requestName must be non-null
        // because equals is called on it.
        if (requestName.equals(StringLookup3.lookupString(76)) &&
            CollectionUtils4.isConfigEnabled(
                MobileConfigProvider.getConfigOrDefault(userSession, false),
                36320816141907941L)) {
            typeaheadRankParam = currentTypeaheadRank;
            if (currentTypeaheadRank == null) {
                typeaheadRankParam = "";
            }
        } else {
            typeaheadRankParam = null;
        }

        String rankTokenParam = StringLookup3.lookupString(96);
        // Unlike buildTypeaheadQuery, which always calls putString for the rank, a null rank here
        // adds no parameter at all.
        if (typeaheadRankParam != null) {
            builder.addParam(rankTokenParam, typeaheadRankParam);
        }

        return builder.build();
    }
}
