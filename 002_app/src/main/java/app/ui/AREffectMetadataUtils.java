/*
 * Exposes the six fields of an AR effect metadata object in two ways: by a numeric field id, and
 * as a string-keyed map. getEffectFieldById sends each known id to one getter. toEffectMetadataMap
 * walks the same getters, skips null values and builds a map with snake_case keys. Both take the
 * metadata object directly and keep no state.
 */
package app.ui;

import com.dalnera.api.schemas.ProductAREffectMetadataDictIntf;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AREffectMetadataUtils {
    /**
     * Each case returns the raw getter result, which may be null. An id not listed here is passed
     * to HashUtils3.unknownFieldException and the result is thrown, so callers must pass only the
     * ids of these six cases.
     */
    public static Object getEffectFieldById(ProductAREffectMetadataDictIntf productAREffectMetadataDictIntf, int i) {
        switch (i) {
            case -1468661111:
                return productAREffectMetadataDictIntf.getEffectId();
            case -1301255848:
                return productAREffectMetadataDictIntf.getEffectParameters();
            case 31904362:
                return productAREffectMetadataDictIntf.getContainerEffectType();
            case 469587505:
                return productAREffectMetadataDictIntf.getEffectParametersData();
            case 1217710490:
                return productAREffectMetadataDictIntf.getEffectThumbnailImage();
            case 1993431139:
                return productAREffectMetadataDictIntf.getDynamicEffectState();
            default:
                throw HashUtils3.unknownFieldException(i);
        }
    }

    /**
     * A null field is left out rather than stored as null. For example, a metadata object with
     * only an effect id set gives a map whose first entry is effect_id, because the two typed
     * fields ahead of it are skipped.
     */
    public static Map toEffectMetadataMap(ProductAREffectMetadataDictIntf productAREffectMetadataDictIntf) {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        EffectContainerType containerEffectType = productAREffectMetadataDictIntf.getContainerEffectType();
        if (containerEffectType != null) {
            MapUtils.putSerialized(containerEffectType, "container_effect_type", map);
        }
        DynamicEffectState dynamicEffectState = productAREffectMetadataDictIntf.getDynamicEffectState();
        if (dynamicEffectState != null) {
            MapUtils.putSerialized(dynamicEffectState, "dynamic_effect_state", map);
        }
        GraphQLModelHelpers.putIfNotNull("effect_id", productAREffectMetadataDictIntf.getEffectId(), map);
        GraphQLModelHelpers.putIfNotNull("effect_parameters", productAREffectMetadataDictIntf.getEffectParameters(), map);
        GraphQLModelHelpers.putIfNotNull("effect_parameters_data", productAREffectMetadataDictIntf.getEffectParametersData(), map);
        // The thumbnail is handled last, and whatever putUnlockedEntry returns becomes this
        // method's result.
        return SerializationHelpers.putUnlockedEntry(productAREffectMetadataDictIntf.getEffectThumbnailImage(), "effect_thumbnail_image", map);
    }
}
