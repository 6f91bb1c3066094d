/*
 * Merges, looks up and serializes Shopify account linking post-click data.
 * mergeShopifyLinkingPayload builds a new dict where each of the seven fields comes from incoming
 * when non-null and otherwise from base; getFieldByKey maps an integer key to a getter and throws
 * for unknown keys; toParamMap writes the non-null fields under camelCase keys in insertion order.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class ShopifyLinkingPayloads {
    public static ShopifyAccountLinkingPostClickDataDict mergeShopifyLinkingPayload(ShopifyAccountLinkingPostClickData base, ShopifyAccountLinkingPostClickData incoming) {
        String adsTrafficType = base.getAdsTrafficType();
        Boolean enableLoginToken = base.getEnableLoginToken();
        List experiences = base.getExperiences();
        Boolean isInExperiment = base.isInExperiment();
        Boolean isShopifyAdvertiser = base.isShopifyAdvertiser();
        String matchToken = base.getMatchToken();
        String testArm = base.getTestArm();
        // Example: base testArm "arm_a" and isInExperiment TRUE, with incoming testArm null and
        // isInExperiment FALSE, give "arm_a" and FALSE; Boolean FALSE counts as a value, and only
        // null falls back.
        String mergedAdsTrafficType = incoming.getAdsTrafficType() != null ? incoming.getAdsTrafficType() : adsTrafficType;
        Boolean mergedEnableLoginToken = incoming.getEnableLoginToken() != null ? incoming.getEnableLoginToken() : enableLoginToken;
        // The experiences list is taken whole from one side; its elements are never combined with
        // the other side's.
        List mergedExperiences = incoming.getExperiences() != null ? incoming.getExperiences() : experiences;
        Boolean mergedIsInExperiment = incoming.isInExperiment() != null ? incoming.isInExperiment() : isInExperiment;
        Boolean mergedIsShopifyAdvertiser = incoming.isShopifyAdvertiser() != null ? incoming.isShopifyAdvertiser() : isShopifyAdvertiser;
        String mergedMatchToken = incoming.getMatchToken() != null ? incoming.getMatchToken() : matchToken;
        String mergedTestArm = incoming.getTestArm() != null ? incoming.getTestArm() : testArm;
        ShopifyAccountLinkingPostClickDataDict merged = new ShopifyAccountLinkingPostClickDataDict("XDTIGShopifyAccountLinkingPostClickDataExtensionDict");
        merged.adsTrafficType = mergedAdsTrafficType;
        merged.enableLoginToken = mergedEnableLoginToken;
        merged.experiences = mergedExperiences;
        merged.isInExperiment = mergedIsInExperiment;
        merged.isShopifyAdvertiser = mergedIsShopifyAdvertiser;
        merged.matchToken = mergedMatchToken;
        merged.testArm = mergedTestArm;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return merged;
    }

    public static Object getFieldByKey(ShopifyAccountLinkingPostClickData data, int key) {
        // Seven keys, one per field; anything else throws the error from
        // ModelFieldErrors.unknownField.
        switch (key) {
            case -1992536589:
                return data.getEnableLoginToken();
            case -1422484374:
                return data.getTestArm();
            case -106506745:
                return data.isShopifyAdvertiser();
            case 921550855:
                return data.getAdsTrafficType();
            case 1642386505:
                return data.getExperiences();
            case 1719422284:
                return data.isInExperiment();
            case 1854948148:
                return data.getMatchToken();
            default:
                throw ModelFieldErrors.unknownField(key);
        }
    }

    public static java.util.Map toParamMap(ShopifyAccountLinkingPostClickData data) {
        // Each field is added only when non-null, so absent values leave no key; testArm is handed
        // with the map to copyUnmodifiableMap, whose result is returned.
        LinkedHashMap params = CommonHelpers.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("adsTrafficType", data.getAdsTrafficType(), params);
        GraphQLModelHelpers.putIfNotNull("enableLoginToken", data.getEnableLoginToken(), params);
        GraphQLModelHelpers.putIfNotNull("experiences", data.getExperiences(), params);
        GraphQLModelHelpers.putIfNotNull("isInExperiment", data.isInExperiment(), params);
        GraphQLModelHelpers.putIfNotNull("isShopifyAdvertiser", data.isShopifyAdvertiser(), params);
        GraphQLModelHelpers.putIfNotNull("matchToken", data.getMatchToken(), params);
        return ModelHelpers.copyUnmodifiableMap("testArm", data.getTestArm(), params);
    }
}
