/*
 * Reads the fields of a MixedMediaAttachment either one at a time by numeric field key or all
 * together as a serialization map. readAttachmentField maps six fixed keys to getters and throws
 * for any other key. toSerializedMap fills a map built from the traversal options with the
 * attachment, description, id, media items and mixed media items, and then adds the title while
 * making the unmodifiable map it returns.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class MixedMediaSerializer {
    public static Object readAttachmentField(MixedMediaAttachment mixedMediaAttachment, int i) {
        switch (i) {
            case -1963501277:
                return mixedMediaAttachment.getAttachment();
            case -1724546052:
                return mixedMediaAttachment.getDescription();
            case -3719259:
                return mixedMediaAttachment.getMediaItems();
            case 3355:
                return mixedMediaAttachment.getId();
            case 110371416:
                return mixedMediaAttachment.getTitle();
            case 509872481:
                return mixedMediaAttachment.getMixedMediaItems();
            default:
                throw Intrinsics2.unknownField(i);
        }
    }

    public static java.util.Map toSerializedMap(TraversalOptions traversalOptions, MixedMediaAttachment mixedMediaAttachment) {
        AbstractMap serializationMap = ComposeUtils.newSerializationMap(traversalOptions);
        GraphQLModelHelpers.putModel(mixedMediaAttachment.getAttachment(), traversalOptions, "attachment", serializationMap);
        // Description is written only when non-null, while id below is put even if null.
        GraphQLModelHelpers.putIfNotNull("description", mixedMediaAttachment.getDescription(), serializationMap);
        serializationMap.put("id", mixedMediaAttachment.getId());
        List mediaItems = mixedMediaAttachment.getMediaItems();
        ArrayList listCopyOf = ListFactory2.copyOf(mediaItems);
        Iterator it = mediaItems.iterator();
        while (it.hasNext()) {
            // Each pass hands the shared iterator to collectSerializedItems, so the loop ends only
            // if that call advances it.
            FalcoMediaUtils.collectSerializedItems(traversalOptions, listCopyOf, it);
        }
        serializationMap.put("media_items", listCopyOf);
        GraphQLModelHelpers.putResolvedListIfPresent(traversalOptions, "mixed_media_items", mixedMediaAttachment.getMixedMediaItems(), serializationMap);
        // The title goes in with copyUnmodifiableMap, so callers get a map they cannot change.
        return MapFactory.copyUnmodifiableMap("title", mixedMediaAttachment.getTitle(), serializationMap);
    }
}
