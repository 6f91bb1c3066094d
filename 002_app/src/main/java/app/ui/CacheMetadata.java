/*
 * Static helpers over ThemeAttributionIntf: merging two sources into a CacheMetadataModel, reading
 * one field by an integer id, and exporting the fields as a map under their own key names.
 */
package app.ui;

import java.util.LinkedHashMap;

import redex.$StoreFenceHelper;

public abstract class CacheMetadata {
    // Values from the second source win; missing ones fall back to the first
    public static CacheMetadataModel merge(ThemeAttributionIntf theme, ThemeAttributionIntf theme2) {
        String name = theme.getName();
        Double score = theme.getScore();
        Integer count = theme.getCount();
        String url = theme.getUrl();
        String mergedName = theme2.getName() != null ? theme2.getName() : name;
        Double mergedScore = theme2.getScore() != null ? theme2.getScore() : score;
        Integer mergedCount = theme2.getCount() != null ? theme2.getCount() : count;
        String mergedUrl = theme2.getUrl() != null ? theme2.getUrl() : url;
        // Every merged model is created with the same fixed type name, whichever sources were
        // passed in.
        CacheMetadataModel model = new CacheMetadataModel("XDTIGAdClientCacheMetadataResponse");
        model.name = mergedName;
        model.score = mergedScore;
        model.count = mergedCount;
        model.url = mergedUrl;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }

    /**
     * Integer ids select a getter: 115180 gives count, 50511102 gives name, -567162798 gives score
     * and -265713450 gives url. Any other id throws the exception built by
     * HashUtils3.unknownFieldId.
     */
    public static Object getField(ThemeAttributionIntf theme, int i) {
        if (i != 115180) {
            if (i == 50511102) {
                return theme.getName();
            }
            if (i == -567162798) {
                return theme.getScore();
            }
            if (i != -265713450) {
                throw HashUtils3.unknownFieldId(i);
            }
            return theme.getUrl();
        }
        return theme.getCount();
    }

    /**
     * The map keys differ from the getter names: name is stored as "category", score as
     * "storage_timestamp" and count as "ttl". The url is not put here but is passed with
     * CacheMetadataKeys.extraKey() to copyUnmodifiableMap, whose result is returned.
     */
    public static java.util.Map toMap(ThemeAttributionIntf theme) {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("category", theme.getName(), map);
        GraphQLModelHelpers.putIfNotNull("storage_timestamp", theme.getScore(), map);
        GraphQLModelHelpers.putIfNotNull("ttl", theme.getCount(), map);
        return ModelHelpers.copyUnmodifiableMap(CacheMetadataKeys.extraKey(), theme.getUrl(), map);
    }
}
