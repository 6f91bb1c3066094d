/*
 * Builds a map for intent ads under the given traversal options. The resolved intent-aware ads
 * info is put under intent_aware_ads_info, and a helper adds the multi-ads media items under
 * multi_ads_media_items and returns the finished map.
 */
package app.ui;

import java.util.LinkedHashMap;

public abstract class MultiAdsMediaMapper {
    public static java.util.Map toMap(TraversalOptions traversalOptions, IntentAdsInfo intentAdsInfo) {
        LinkedHashMap newTraversalMap = ComposeUtils.newTraversalMap(traversalOptions);
        GraphQLModelHelpers.putResolved(intentAdsInfo.getIntentAwareAdsInfo(), traversalOptions, "intent_aware_ads_info", newTraversalMap);
        return JsonFieldReaders.fillMapFromList(traversalOptions, "multi_ads_media_items", intentAdsInfo.getMultiAdsMediaItems(), newTraversalMap);
    }
}
