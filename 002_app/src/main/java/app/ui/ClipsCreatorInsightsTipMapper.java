/*
 * Converts clips creator insights tip models in three ways. The first merges a base and an
 * override into a new implementation, the second returns one field chosen by an integer hash, and
 * the third flattens the model into a map. In the merge, each string field keeps the base value
 * only when the override's value is null, while both boolean flags come from the override alone.
 * The map writer leaves out null strings but always writes both flags.
 */
package app.ui;

import com.dalnera.api.schemas.ClipsCreatorInsightsTipModel;
import com.dalnera.api.schemas.ClipsCreatorInsightsTipModelImpl;

import java.util.AbstractMap;
import java.util.Map;

public abstract class ClipsCreatorInsightsTipMapper {
    /**
     * Both arguments are dereferenced at once, so neither may be null. For example, a base title
     * "A" with an override title of null gives "A", and an override title "B" gives "B".
     */
    public static ClipsCreatorInsightsTipModelImpl mergeTipModels(ClipsCreatorInsightsTipModel base, ClipsCreatorInsightsTipModel override) {
        String channelId;
        String destination;
        String imageUri;
        String metricName;
        String subtitle;
        String tipId;
        String tipStage;
        String title;
        boolean fetchingServerResponse;
        boolean hasServerResponse;
        String channelId2 = base.getChannelId();
        String destination2 = base.getDestination();
        base.isFetchingServerResponseForTipInfo();
        base.hasServerResponseForTipInfo();
        String imageUri2 = base.getImageUri();
        String metricName2 = base.getMetricName();
        String subtitle2 = base.getSubtitle();
        String tipId2 = base.getTipId();
        String tipStage2 = base.getTipStage();
        String title2 = base.getTitle();
        // Each of the eight string fields follows the same override-else-base rule; if both sides
        // are null, the result holds null for that field.
        if (override.getChannelId() != null) {
            channelId = override.getChannelId();
        } else {
            channelId = channelId2;
        }
        if (override.getDestination() != null) {
            destination = override.getDestination();
        } else {
            destination = destination2;
        }
        // The flags have no fallback: base true with override false yields false.
        fetchingServerResponse = override.isFetchingServerResponseForTipInfo();
        hasServerResponse = override.hasServerResponseForTipInfo();
        if (override.getImageUri() != null) {
            imageUri = override.getImageUri();
        } else {
            imageUri = imageUri2;
        }
        if (override.getMetricName() != null) {
            metricName = override.getMetricName();
        } else {
            metricName = metricName2;
        }
        if (override.getSubtitle() != null) {
            subtitle = override.getSubtitle();
        } else {
            subtitle = subtitle2;
        }
        if (override.getTipId() != null) {
            tipId = override.getTipId();
        } else {
            tipId = tipId2;
        }
        if (override.getTipStage() != null) {
            tipStage = override.getTipStage();
        } else {
            tipStage = tipStage2;
        }
        if (override.getTitle() != null) {
            title = override.getTitle();
        } else {
            title = title2;
        }
        return new ClipsCreatorInsightsTipModelImpl(channelId, destination, imageUri, metricName, subtitle, tipId, tipStage, title, fetchingServerResponse, hasServerResponse);
    }

    /**
     * Returns the getter's value for a known field hash, with the two flags boxed; for example,
     * 110366486 returns getTipId().
     */
    public static Object getTipFieldByHash(ClipsCreatorInsightsTipModel model, int hash) {
        switch (hash) {
            case -2136754338: return model.hasServerResponseForTipInfo();
            case -2060497896: return model.getSubtitle();
            case -2007155933: return model.getTipStage();
            case -1429847026: return model.getDestination();
            case -859610607: return model.getImageUri();
            case -610759589: return model.getMetricName();
            case 110366486: return model.getTipId();
            case 110371416: return model.getTitle();
            case 1071184300: return model.isFetchingServerResponseForTipInfo();
            case 1461735806: return model.getChannelId();
            // Any hash outside the ten listed cases throws the exception returned by
            // ChangeTracker.invalidFieldId.
            default: throw ChangeTracker.invalidFieldId(hash);
        }
    }

    /**
     * Null strings are skipped through putIfNotNull, so a missing field leaves out its key instead
     * of mapping it to null.
     */
    public static Map toTipInfoMap(ClipsCreatorInsightsTipModel model) {
        AbstractMap result = ComposerUtils.newLinkedHashMap();
        JsonMapHelper.putIfNotNull("channelId", model.getChannelId(), result);
        JsonMapHelper.putIfNotNull("destination", model.getDestination(), result);
        // Both flags use put rather than putIfNotNull, so these two keys are present for every
        // model.
        result.put("fetchingServerResponseForTipInfo", model.isFetchingServerResponseForTipInfo());
        result.put("hasServerResponseForTipInfo", model.hasServerResponseForTipInfo());
        JsonMapHelper.putIfNotNull("imageUri", model.getImageUri(), result);
        JsonMapHelper.putIfNotNull("metricName", model.getMetricName(), result);
        JsonMapHelper.putIfNotNull("subtitle", model.getSubtitle(), result);
        JsonMapHelper.putIfNotNull("tipId", model.getTipId(), result);
        JsonMapHelper.putIfNotNull("tipStage", model.getTipStage(), result);
        // The title and the map are passed to MapFactory.copyUnmodifiableMap, and its return
        // value, rather than result itself, is what the method returns.
        return MapFactory.copyUnmodifiableMap("title", model.getTitle(), result);
    }
}
