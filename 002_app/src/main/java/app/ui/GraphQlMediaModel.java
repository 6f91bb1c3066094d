/*
 * Typed view over a GraphQL data record. Strings, enums and the cursor list are read straight from
 * the wrapped data by fixed keys. Nested records are wrapped in model classes and memoized on the
 * data object under the field key and this class. List getters check the cache; on a miss they
 * wrap each raw entry in iteration order and store the list through TreeNode4.cacheList.
 * Single-object getters store their model, which may be null, through ER4. Every getter works on
 * the same innerData, so they all share one cache.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class GraphQlMediaModel extends PluginDataWrapper implements GroupThreadInterface {
    @Override
    public final ImmutableList getAttachments() {
        GraphQLData innerData = this.innerData;
        // The runtime class goes with the field key into both the lookup and the store, so the
        // cache entry is tied to this wrapper class.
        Class c = getClass();
        // Use the cached list if there is one, else wrap the raw entries and cache the result.
        Object cached = innerData.BTy(-1419698674, c);
        Object result;
        if (cached != null) {
            result = CollectionUtils4.unwrapCached(cached);
        } else {
            // On a miss the raw entries are read once, and each becomes an AttachmentModel in
            // iteration order, so entry i of the result wraps raw entry i.
            AbstractCollection source = innerData.CPS(-1419698674);
            AbstractCollection items = ListFactory.newListLike(source);
            Iterator iterator = source.iterator();
            while (iterator.hasNext()) {
                GraphQLData data = CollectionUtils4.nextData(iterator);
                items.add(new AttachmentModel(data));
            }
            // The value that cacheList returns is what gets returned, not the local list.
            result = TreeNode4.cacheList(innerData, c, items, -1419698674);
        }
        Preconditions.checkNotNull(result);
        // Both the cached path and the fresh path must give an ImmutableList, or this cast fails.
        return (ImmutableList) result;
    }

    @Override
    public final PostStatus getStatus() {
        // Enums are read by key with the unrecognized constant as fallback and are not cached,
        // unlike nested records.
        return (PostStatus) innerData.C4y(PostStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1634927073);
    }

    @Override
    public final String getTitle() {
        return innerData.C51(-1724546052);
    }

    /**
     * Same cache-or-wrap steps as getAttachments, under this getter's own field key, with each
     * entry wrapped as an EdgeModel.
     */
    @Override
    public final ImmutableList getEdges() {
        GraphQLData innerData = this.innerData;
        Class c = getClass();
        Object cached = innerData.BTy(-727846716, c);
        Object result;
        if (cached != null) {
            result = CollectionUtils4.unwrapCached(cached);
        } else {
            AbstractCollection source = innerData.CPS(-727846716);
            AbstractCollection items = ListFactory.newListLike(source);
            Iterator iterator = source.iterator();
            while (iterator.hasNext()) {
                GraphQLData data = CollectionUtils4.nextData(iterator);
                items.add(new EdgeModel(data));
            }
            result = TreeNode4.cacheList(innerData, c, items, -727846716);
        }
        Preconditions.checkNotNull(result);
        return (ImmutableList) result;
    }

    /**
     * Same cache-or-wrap steps, with each entry wrapped as a NodeModel.
     */
    @Override
    public final ImmutableList getNodes() {
        GraphQLData innerData = this.innerData;
        Class c = getClass();
        Object cached = innerData.BTy(476818901, c);
        Object result;
        if (cached != null) {
            result = CollectionUtils4.unwrapCached(cached);
        } else {
            AbstractCollection source = innerData.CPS(476818901);
            AbstractCollection items = ListFactory.newListLike(source);
            Iterator iterator = source.iterator();
            while (iterator.hasNext()) {
                GraphQLData data = CollectionUtils4.nextData(iterator);
                items.add(new NodeModel(data));
            }
            result = TreeNode4.cacheList(innerData, c, items, 476818901);
        }
        Preconditions.checkNotNull(result);
        return (ImmutableList) result;
    }

    @Override
    public final String getSubtitle() {
        return innerData.C51(-514168158);
    }

    @Override
    public final ImmutableList getCursor() {
        // Returned as CPR gives it, with no per-entry wrapping or caching, unlike the other list
        // getters.
        return innerData.CPR(1491705684);
    }

    @Override
    public final PrimaryImageHolder getPrimaryImage() {
        GraphQLData innerData = this.innerData;
        Class c = getClass();
        // A cached NullMarker stands for a field known to be absent.
        Object cached = innerData.BTy(-281416480, c);
        // model stays null when the field has no data, and that null is what is stored and
        // returned on the first call.
        PrimaryImageModel model = null;
        if (cached != null) {
            // On a cache hit the marker is turned back into null, so callers get null and never
            // the marker.
            if (cached == NullMarker.INSTANCE) {
                cached = null;
            }
        } else {
            GraphQLData data = innerData.C54(-281416480);
            if (data != null) {
                model = new PrimaryImageModel(data);
            }
            cached = model;
            // ER4 is called whether or not a model was built, so the cache write is not skipped
            // for an absent field.
            innerData.ER4(c, model, -281416480);
        }
        return (PrimaryImageModel) cached;
    }

    @Override
    public final String getUrl() {
        return innerData.C51(-1270519432);
    }

    @Override
    public final KindType getKind() {
        return (KindType) innerData.C4y(KindType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 817242489);
    }

    @Override
    public final CategoryType getCategory() {
        return (CategoryType) innerData.C4y(CategoryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -644903420);
    }

    /**
     * Same cache-or-wrap steps as getAttachments, with each entry wrapped as a CommentModel.
     */
    @Override
    public final ImmutableList getComments() {
        GraphQLData innerData = this.innerData;
        Class c = getClass();
        Object cached = innerData.BTy(-1682460521, c);
        Object result;
        if (cached != null) {
            result = CollectionUtils4.unwrapCached(cached);
        } else {
            AbstractCollection source = innerData.CPS(-1682460521);
            AbstractCollection items = ListFactory.newListLike(source);
            Iterator iterator = source.iterator();
            while (iterator.hasNext()) {
                GraphQLData data = CollectionUtils4.nextData(iterator);
                items.add(new CommentModel(data));
            }
            result = TreeNode4.cacheList(innerData, c, items, -1682460521);
        }
        Preconditions.checkNotNull(result);
        return (ImmutableList) result;
    }

    /**
     * Same single-object steps as getPrimaryImage, building an AuthorModel when the field has
     * data.
     */
    @Override
    public final AuthorHolder getAuthor() {
        GraphQLData innerData = this.innerData;
        Class c = getClass();
        Object cached = innerData.BTy(2005402407, c);
        AuthorModel model = null;
        if (cached != null) {
            if (cached == NullMarker.INSTANCE) {
                cached = null;
            }
        } else {
            GraphQLData data = innerData.C54(2005402407);
            if (data != null) {
                model = new AuthorModel(data);
            }
            cached = model;
            innerData.ER4(c, model, 2005402407);
        }
        return (AuthorModel) cached;
    }

    /**
     * Same single-object steps, building a ThumbnailModel when the field has data.
     */
    @Override
    public final ThumbnailHolder getThumbnail() {
        GraphQLData innerData = this.innerData;
        Class c = getClass();
        Object cached = innerData.BTy(1958893730, c);
        ThumbnailModel model = null;
        if (cached != null) {
            if (cached == NullMarker.INSTANCE) {
                cached = null;
            }
        } else {
            GraphQLData data = innerData.C54(1958893730);
            if (data != null) {
                model = new ThumbnailModel(data);
            }
            cached = model;
            innerData.ER4(c, model, 1958893730);
        }
        return (ThumbnailModel) cached;
    }

    @Override
    public final String getDescription() {
        return innerData.C51(1930845088);
    }

    /**
     * Every getter reads the data passed here through innerData.
     */
    public GraphQlMediaModel(GraphQLData data) {
        super(data);
    }
}
