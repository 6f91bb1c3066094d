/*
 * Exposes the media parts of a wrapped GraphQL record as typed models, building each one lazily
 * and caching it on the shared data object. Every getter follows the same steps: look up the cache
 * by field id and class, and return on a hit. On a miss it reads the raw tree or tree list, wraps
 * it, stores the result (a null included) and returns it. The image and video getters copy their
 * wrapped items into an ImmutableList, while the other three getters wrap a single subtree.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MediaAttachmentsModel extends PluginDataWrapper {
    public MediaAttachmentsModel(GraphQLData innerData) {
        // A null record is rejected before it reaches the superclass.
        Preconditions.requireNonNull(innerData);
        super(innerData);
    }

    public final ImmutableList getImages() {
        int i = -1325862609;
        // getCachedField takes the id first and the class second, while putCachedField takes the
        // class, the value and then the id. Using the same id on both sides is what makes the next
        // call a cache hit.
        Object cached = this.innerData.getCachedField(-1325862609, getClass());
        ImmutableList immutableList = null;
        if (cached != null) {
            // A cached null is stored as NullSentinel.INSTANCE.
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
            return (ImmutableList) cached;
        }
        GraphQLData data = this.innerData;
        // A missing list leaves immutableList null, and that null is still handed to
        // putCachedField, so later calls hit the cache instead of reading the field again.
        AbstractCollection items = data.getTreeList(i);
        if (items != null) {
            // newListLike supplies a list to fill, each element is wrapped in CachedItemList, and
            // copyOf freezes the result so callers can't change the cached list.
            AbstractCollection list = ListFactory.newListLike(items);
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                GraphQLData nextData = CollectionUtils4.nextData(iterator);
                list.add(new CachedItemList(nextData));
            }
            immutableList = ImmutableList.copyOf(list);
        }
        data.putCachedField(getClass(), immutableList, i);
        return immutableList;
    }

    public final ImmutableList getVideos() {
        int i = -1406550856;
        Object cached = this.innerData.getCachedField(-1406550856, getClass());
        ImmutableList immutableList = null;
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
            return (ImmutableList) cached;
        }
        GraphQLData data = this.innerData;
        AbstractCollection items = data.getTreeList(i);
        if (items != null) {
            AbstractCollection list = ListFactory.newListLike(items);
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                GraphQLData nextData = CollectionUtils4.nextData(iterator);
                // Videos follow the same path as images, but each element is wrapped in VideoItem.
                list.add(new VideoItem(nextData));
            }
            immutableList = ImmutableList.copyOf(list);
        }
        data.putCachedField(getClass(), immutableList, i);
        return immutableList;
    }

    public final LinkModel getLink() {
        int i = 1469878081;
        Object cached = this.innerData.getCachedField(1469878081, getClass());
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
            return (LinkModel) cached;
        }
        GraphQLData data = this.innerData;
        // getTree returns a single subtree; when it is absent, the getter caches and returns null
        // rather than an empty LinkModel.
        GraphQLData tree = data.getTree(i);
        LinkModel linkModel = null;
        if (tree != null) {
            linkModel = new LinkModel(tree);
        }
        data.putCachedField(getClass(), linkModel, i);
        return linkModel;
    }

    public final PreviewModel getPreview() {
        int i = -2131351719;
        Object cached = this.innerData.getCachedField(-2131351719, getClass());
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
            return (PreviewModel) cached;
        }
        GraphQLData data = this.innerData;
        GraphQLData tree = data.getTree(i);
        PreviewModel previewModel = null;
        if (tree != null) {
            previewModel = new PreviewModel(tree);
        }
        data.putCachedField(getClass(), previewModel, i);
        return previewModel;
    }

    public final CallToActionModel getCallToAction() {
        int i = -2127332742;
        Object cached = this.innerData.getCachedField(-2127332742, getClass());
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
            return (CallToActionModel) cached;
        }
        GraphQLData data = this.innerData;
        GraphQLData tree = data.getTree(i);
        CallToActionModel callToActionModel = null;
        if (tree != null) {
            callToActionModel = new CallToActionModel(tree);
        }
        data.putCachedField(getClass(), callToActionModel, i);
        return callToActionModel;
    }
}
