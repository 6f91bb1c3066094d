/*
 * Merges, looks up and serializes location coordinate models. mergeLocationCoordinates builds a
 * new LocationCoordinatesDict in which each nullable field comes from incoming when non-null and
 * otherwise from base, while the primitive lat and lng are taken from incoming. getFieldByKey maps
 * an integer key to the matching getter, and toParamMap writes the fields into an
 * insertion-ordered map under snake_case keys.
 */
package app.ui;

import java.util.AbstractMap;

import redex.$StoreFenceHelper;

public abstract class LocationCoordinatesMerger {
    public static LocationCoordinatesDict mergeLocationCoordinates(LocationCoordinates base, LocationCoordinates incoming) {
        String collectionId = base.getCollectionId();
        String effectId = base.getEffectId();
        String effectType = base.getEffectType();
        String facebookPlacesId = base.getFacebookPlacesId();
        Boolean isCollected = base.isCollected();
        base.getLat();
        base.getLng();
        String name = base.getName();
        String placementId = base.getPlacementId();
        Double radius = base.getRadius();
        // Example: base name "Pier" with incoming name null gives "Pier"; incoming "Dock" gives
        // "Dock"; null on both sides stays null.
        String mergedCollectionId = incoming.getCollectionId() != null ? incoming.getCollectionId() : collectionId;
        String mergedEffectId = incoming.getEffectId() != null ? incoming.getEffectId() : effectId;
        String mergedEffectType = incoming.getEffectType() != null ? incoming.getEffectType() : effectType;
        String mergedFacebookPlacesId = incoming.getFacebookPlacesId() != null ? incoming.getFacebookPlacesId() : facebookPlacesId;
        Boolean mergedIsCollected = incoming.isCollected() != null ? incoming.isCollected() : isCollected;
        // lat and lng are primitive doubles with no null to mark absence, so they have no fallback
        // to base.
        double mergedLat = incoming.getLat();
        double mergedLng = incoming.getLng();
        String mergedName = incoming.getName() != null ? incoming.getName() : name;
        String mergedPlacementId = incoming.getPlacementId() != null ? incoming.getPlacementId() : placementId;
        Double mergedRadius = incoming.getRadius() != null ? incoming.getRadius() : radius;
        LocationCoordinatesDict merged = new LocationCoordinatesDict("XDTLocationCoordinates");
        merged.collectionId = mergedCollectionId;
        merged.effectId = mergedEffectId;
        merged.effectType = mergedEffectType;
        merged.facebookPlacesId = mergedFacebookPlacesId;
        merged.isCollected = mergedIsCollected;
        merged.lat = mergedLat;
        merged.lng = mergedLng;
        merged.name = mergedName;
        merged.placementId = mergedPlacementId;
        merged.radius = mergedRadius;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return merged;
    }

    public static Object getFieldByKey(LocationCoordinates data, int key) {
        // Any key other than these ten throws the error built by ModelFieldErrors.unknownField
        // instead of returning null; lat and lng come back boxed as Double because of the Object
        // return type.
        switch (key) {
            case -1468661111:
                return data.getEffectId();
            case -938578798:
                return data.getRadius();
            case -821242276:
                return data.getCollectionId();
            case 106911:
                return data.getLat();
            case 107301:
                return data.getLng();
            case 3373707:
                return data.getName();
            case 384633781:
                return data.getFacebookPlacesId();
            case 572384884:
                return data.isCollected();
            case 1224358069:
                return data.getPlacementId();
            case 1661264168:
                return data.getEffectType();
            default:
                throw ModelFieldErrors.unknownField(key);
        }
    }

    public static java.util.Map toParamMap(LocationCoordinates data) {
        // Nullable fields are added only when non-null, so absent values leave no key, while lat
        // and lng are always written; the LinkedHashMap keeps this key order.
        AbstractMap params = CommonHelpers.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("collection_id", data.getCollectionId(), params);
        GraphQLModelHelpers.putIfNotNull("effect_id", data.getEffectId(), params);
        GraphQLModelHelpers.putIfNotNull("effect_type", data.getEffectType(), params);
        GraphQLModelHelpers.putIfNotNull("facebook_places_id", data.getFacebookPlacesId(), params);
        GraphQLModelHelpers.putIfNotNull("is_collected", data.isCollected(), params);
        params.put("lat", Double.valueOf(data.getLat()));
        params.put("lng", Double.valueOf(data.getLng()));
        GraphQLModelHelpers.putIfNotNull("name", data.getName(), params);
        GraphQLModelHelpers.putIfNotNull("placement_id", data.getPlacementId(), params);
        // radius is handed with the map to copyUnmodifiableMap, and that call's result is
        // returned.
        return ModelHelpers.copyUnmodifiableMap("radius", data.getRadius(), params);
    }
}
