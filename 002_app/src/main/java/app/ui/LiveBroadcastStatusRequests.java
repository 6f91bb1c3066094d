/*
 * Builds the Pando GraphQL request for the live broadcast status subscription from two parameter
 * maps, with empty arguments and a transformer that yields no result.
 */
package app.ui;

import com.facebook.pando.PandoGraphQLRequest;
import com.facebook.pando.PandoRealtimeInfoJNI;

import java.util.TreeMap;

public abstract class LiveBroadcastStatusRequests implements LiveRequestContract {
    public static PandoGraphQLRequest buildRequest(final QueryParamMap queryParamMap, final QueryParamMap queryParamMap2) {
        PandoConfig pandoConfig = LayoutInflaterUtils.getPandoConfig();
        // Both parameter maps are turned into TreeMaps, so the request sees their entries in
        // sorted key order.
        TreeMap map = CollectionUtils4.toTreeMap(queryParamMap);
        TreeMap map2 = CollectionUtils4.toTreeMap(queryParamMap2);
        NoResultTransformer transformer = NoResultTransformer.INSTANCE;
        return PandoRequestFactory.create(pandoConfig, new PandoRealtimeInfoJNI("ig_live_broadcast_status_subscribe"),
                "LiveBroadcastStatusSubscribe", "ig_live_broadcast_status_subscribe", CollectionUtils4.emptyArgs(), map, map2, transformer);
    }
}
