/*
 * Sends bulk follow and unfollow requests for a list of user ids. Unfollowing goes through a
 * GraphQL mutation built from named parameters, while following sends the ids as a JSON array to a
 * REST path. Both methods pass the caller's continuation to the executor and return whatever it
 * yields.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;

public final class FollowManyRequests {
    public static final FollowManyRequests instance = new FollowManyRequests(0);

    public FollowManyRequests() {}

    /**
     * Only the unfollow ids and the follow source are set; the second parameter set stays empty
     * but is still passed to the request factory.
     */
    public static final Object unfollowMany(UserSession session, String source, List<String> userIds, _2cf continuation) {
        GraphQlParams params = CommonHelpers.newParams();
        GraphQlParams extraParams = CommonHelpers.newParams();
        // The ids are copied into an immutable list, so later changes to the caller's list do not
        // reach the request.
        params.putList("unfollow_ids", ImmutableList.copyOf(userIds));
        params.putString("follow_source", source);
        QueryConfig queryConfig = CommonHelpers.newQueryConfig();
        TreeMap paramMap = CollectionUtils4.toTreeMap(params);
        TreeMap extraParamMap = CollectionUtils4.toTreeMap(extraParams);
        RequestOptions requestOptions = RequestOptions.instance;
        return GraphQlExecutor.execute(PandoRequestFactory.create(queryConfig, "UnfollowManyMutation", "xdt_text_app_unfollow_many_blocking", CollectionUtils4.newArrayList(), paramMap, extraParamMap, requestOptions), session, continuation);
    }

    public final Object followMany(UserSession userSession, String str, String str2, List<String> list, _2cf continuation) {
        // The whole id list is serialised into one JSON string and sent as a single request
        // parameter, not as one parameter per id.
        String userIdsJson = CollectionUtils4.toJsonString(new JSONArray(list));
        ApiRequestBuilder request = StringResolver2.createRequest(FactoryHolder2.factory, FollowEndpoint.instance, userSession);
        request.urlPath = "text_feed/follow_many_blocking/";
        request.addParam(StringTable2.getString(169), userIdsJson);
        request.addParam("follow_source", str);
        return RequestBuilders.addParamAndBuild(request, "container_module", str2).execute(2056729834, continuation);
    }

    public FollowManyRequests(int i) {}
}
