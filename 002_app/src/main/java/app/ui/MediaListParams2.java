package app.ui;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class MediaListParams2 {

    /**
     * Builds the params dict for a media item.
     * Reads: id, media_dicts (one dict per media entry, when the list is present).
     */
    public static java.util.Map buildMediaMap(TraversalOptions options, MediaListSource mediaListSource) {
        AbstractMap map = ComposeUtils.newMap(options);
        GraphQLModelHelpers.putString("id", mediaListSource.getId(), map);
        List mediaList = mediaListSource.getMediaItems();
        // A null list omits media_dicts; an empty list writes an empty one.
        if (mediaList != null) {
            ArrayList mediaDicts = ListFactory2.newListFor(mediaList);
            Iterator iter1 = mediaList.iterator();
            while (iter1.hasNext()) {
                // addMediaDict receives the iterator itself, so the loop ends only if each call
                // advances it.
                AppUtils.addMediaDict(options, mediaDicts, iter1);
            }
            map.put("media_dicts", mediaDicts);
        }
        return MapFactory.build(map);
    }
}
