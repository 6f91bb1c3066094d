/*
 * Exposes eight fields of a logging source in two ways. Callers can read one field at a time by an
 * integer hash key, or all of them at once as an ordered map for logging. Both paths read the same
 * eight getters.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LoggingFieldsUtils {

    /**
     * Each known hash maps to exactly one getter. Any other hash throws through
     * HashUtils3.unknownHash instead of returning null, so callers must pass one of the eight keys
     * listed here.
     */
    public static Object getFieldByHash(LoggingSource source, int hash) {

        switch (hash) {
            case -2087621134:
                return source.getReactionImageUri();
            case -2081415587:
                return source.getFloatingContextKind();
            case 3599307:
                return source.getUser();
            case 950398559:
                return source.getComment();
            case 1176681086:
                return source.getFloatingContextItemSource();
            case 1818745190:
                return source.getFloatingContextItem();
            case 1939687277:
                return source.getMediaNote();
            case 2010026712:
                return source.getBlendData();
            default:
                throw HashUtils3.unknownHash(hash);
        }

    }

    public static Map buildLoggingMap(TraversalOptions options, LoggingSource source) {

        // A linked map keeps insertion order, so the keys appear in the same order as the puts
        // below.
        LinkedHashMap map = ComposeUtils.createLinkedMap(options);
        GraphQLModelHelpers.putResolvedIfPresent(source.getBlendData(), options, "blend_data", map);
        GraphQLModelHelpers.putResolvedIfPresent(source.getComment(), options, "comment", map);
        GraphQLModelHelpers.putModelIfPresent(source.getFloatingContextItem(), "floating_context_item_for_logging", map);

        ItemSource itemSource = source.getFloatingContextItemSource();
        // An absent item source is left out of the map, not stored as null.
        if (itemSource != null) {
            MapUtils.putItem(itemSource, "floating_context_item_source", map);
        }

        ViewerItemType kind = source.getFloatingContextKind();
        // As with the item source, a null kind adds no entry at all.
        if (kind != null) {
            MapUtils.putItem(kind, StringTable.getString(552), map);
        }

        GraphQLModelHelpers.putResolvedIfPresent(source.getMediaNote(), options, "media_note", map);
        GraphQLModelHelpers.putIfNotNull("reaction_image_uri", source.getReactionImageUri(), map);
        AppUtils.putUserIntoMap(options, source.getUser(), map);

        return MapFactory.unmodifiableCopy(map);
    }
}
