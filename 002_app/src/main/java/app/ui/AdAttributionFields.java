/*
 * Exposes the ten values of an AdAttribution in two forms: one value looked up by an integer field
 * id, or a string-keyed map of every value that is present, for serialization. Both methods read
 * only through the getters and keep no state between calls.
 */
package app.ui;

import java.util.Map;

public abstract class AdAttributionFields {
    /**
     * Each case maps one fixed int to one getter and returns that getter's value unchanged, so a
     * null from a getter comes back as null.
     */
    public static Object getAdAttributionField(AdAttribution adAttribution, int fieldId) {
        switch (fieldId) {
            case -1318255029:
                return adAttribution.getCampaignId();
            case -910320890:
                return adAttribution.getAdNetworkId();
            case -751766405:
                return adAttribution.getAppStoreId();
            case -112459839:
                return adAttribution.getSourceAppId();
            case 55126294:
                return adAttribution.getTimestamp();
            case 105002991:
                return adAttribution.getNonce();
            case 169959322:
                return adAttribution.getVtSignature();
            case 351608024:
                return adAttribution.getVersion();
            case 1073584312:
                return adAttribution.getSignature();
            case 1746327190:
                return adAttribution.getSourceId();
            // Any id not listed, zero included, fails with the error built by HashUtils3 rather
            // than returning null.
            default:
                throw HashUtils3.unknownFieldError(fieldId);
        }
    }

    public static Map toAdAttributionMap(AdAttribution adAttribution) {
        Map map = CollectionUtils4.newLinkedHashMap();
        // Keys are added in alphabetical order, and putIfNotNull leaves out a key whose value is
        // null.
        GraphQLModelHelpers.putIfNotNull("adNetworkId", adAttribution.getAdNetworkId(), map);
        GraphQLModelHelpers.putIfNotNull("appStoreId", adAttribution.getAppStoreId(), map);
        GraphQLModelHelpers.putIfNotNull("campaignId", adAttribution.getCampaignId(), map);
        GraphQLModelHelpers.putIfNotNull("nonce", adAttribution.getNonce(), map);
        GraphQLModelHelpers.putIfNotNull("signature", adAttribution.getSignature(), map);
        GraphQLModelHelpers.putIfNotNull("sourceAppId", adAttribution.getSourceAppId(), map);
        GraphQLModelHelpers.putIfNotNull("sourceId", adAttribution.getSourceId(), map);
        GraphQLModelHelpers.putIfNotNull("timestamp", adAttribution.getTimestamp(), map);
        GraphQLModelHelpers.putIfNotNull("version", adAttribution.getVersion(), map);
        // The last entry is added through copyUnmodifiableMap, and callers receive its return
        // value, not the local map.
        return ModelHelpers.copyUnmodifiableMap("vtSignature", adAttribution.getVtSignature(), map);
    }
}
