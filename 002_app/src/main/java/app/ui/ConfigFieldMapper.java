/*
 * Exposes the fourteen fields of a TokenModel in two ways: one at a time through an integer key,
 * or all at once as an immutable map with snake_case keys. The switch and the map cover the same
 * fourteen accessors, so a field added to one must be added to the other.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ConfigFieldMapper {
    // Each case is the hash code of the field's name.
    public static Object getFieldByHash(TokenModel source, int hash) {
        // Any hash outside the fourteen cases falls to default and throws IllegalArgumentException
        // with the requested number in its message, so an unknown field never yields null.
        switch (hash) {
            case -1612599562:
                return source.zeroBalanceDetectionConfig();
            case -1480920169:
                return source.zeroCmsFetchIntervalSeconds();
            case -1476688764:
                return source.rewriteRules();
            case -1217620252:
                return source.contentTypePricingMap();
            case -1086799389:
                return source.mqttHost();
            case -290659267:
                return source.features();
            case 115180:
                return source.ttl();
            case 101127060:
                return source.tokenHash();
            case 503634520:
                return source.deadline();
            case 695395250:
                return source.carrierSignalConfig();
            case 806522818:
                return source.carrierId();
            case 1303272061:
                return source.requestTime();
            case 1768222461:
                return source.enabledWalletDefsKeys();
            case 1974464370:
                return source.carrierName();
            default:
                String message = StringUtils.buildMessage("Requested missing field (hash: ", ")", hash);
                throw new IllegalArgumentException(message);
        }
    }

    /**
     * Keys are put in alphabetical order, and LinkedHashMap keeps that order for callers that
     * iterate. Scalars are put directly, while model lists and optional models go through
     * GraphQLModelHelpers. Those helpers take the key first or the value first depending on the
     * method, so check the argument order when adding a field.
     */
    public static Map toConfigMap(TokenModel source) {
        Map map = new LinkedHashMap();
        map.put("carrier_id", source.carrierId());
        map.put("carrier_name", source.carrierName());
        GraphQLModelHelpers.putModelList("carrier_signal_config", source.carrierSignalConfig(), map);
        GraphQLModelHelpers.putModelIfPresent(source.contentTypePricingMap(), "content_type_pricing_map", map);
        map.put("deadline", source.deadline());
        map.put("enabled_wallet_defs_keys", source.enabledWalletDefsKeys());
        map.put("features", source.features());
        GraphQLModelHelpers.putIfNotNull("mqtt_host", source.mqttHost(), map);
        map.put("request_time", source.requestTime());
        GraphQLModelHelpers.putModelList("rewrite_rules", source.rewriteRules(), map);
        map.put("token_hash", source.tokenHash());
        map.put("ttl", source.ttl());
        GraphQLModelHelpers.putModelIfPresent(source.zeroBalanceDetectionConfig(), "zero_balance_detection_config", map);
        map.put("zero_cms_fetch_interval_seconds", source.zeroCmsFetchIntervalSeconds());
        return MapFactory.immutable(map);
    }
}
