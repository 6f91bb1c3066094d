/*
 * Holds the media list of a story reel, which updateTree builds from the tree and which is
 * returned as is afterwards. getFieldValue is written out here: it answers the media-list key and
 * the id key and throws for any other key.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class StoryReelMediaItems extends HybridModelBase implements MediaListSource {
    /**
     * Null before updateTree, and also after it when the tree has no media list.
     */
    public List mediaItems;

    public StoryReelMediaItems(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final List getMediaItems() {
        return mediaItems;
    }

    @Override
    public final void updateTree(ParserContext context) {
        Preconditions.requireNonNull(context);
        AbstractCollection mediaItemTrees = getOptionalTreeListByHashCode(-8666270, ListItemTree.class);

        ArrayList collectedMedia = null;
        // An absent tree list leaves collectedMedia null, so any earlier list is cleared rather
        // than kept.
        if (mediaItemTrees != null) {
            collectedMedia = ListFactory5.newArrayList(mediaItemTrees);
            Iterator iterator = mediaItemTrees.iterator();
            // The loop never calls next itself, so each collectMediaFromTree call must consume one
            // element.
            while (iterator.hasNext()) {
                FalcoMediaUtils.collectMediaFromTree(context, collectedMedia, iterator);
            }
        }
        mediaItems = collectedMedia;
    }

    @Override
    public final Object getFieldValue(int fieldId) {
        // The media-list key, which is the same one updateTree reads, returns getMediaItems();
        // 3355 returns getId(); any other value throws the error built by ChangeTracker.
        if (fieldId != -8666270) {
            if (fieldId != 3355) {
                throw ChangeTracker.unknownFieldError(fieldId);
            }
            return getId();
        }
        return getMediaItems();
    }

    @Override
    public final String getId() {
        return getHybridId();
    }

    @Override
    public final String getTypeName() {
        return "XDTStoryReelMediaItems";
    }

    @Override
    public final Map buildFieldMap(MediaContext context) {
        return ReelMediaItemsFields.buildMediaMap(context, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater(MediaContext context) {
        Preconditions.requireNonNull(context);
        return MapFactory.newTreeUpdater(
                this, ReelMediaItemsFields.buildMediaMap(context, this)
        );
    }
}
