/*
 * Maps a node reader to the root reader of its matching live tree, using a weakly held
 * LiveTreeCache. It reads the node's __typename, takes an id field from the same node store, looks
 * up the holder by id and type name, and returns that live tree's root for the store's scope. An
 * unknown type, a missing or empty id, a collected cache or a missing holder each yields null.
 */
package app.ui;

import com.facebook.pando.NodeStoreJNI;

import java.lang.ref.WeakReference;

public final class WeakNodeStoreResolver implements NodeStoreRootResolver {
    public final WeakReference cacheRef;

    public WeakNodeStoreResolver(WeakReference weakReference) {
        this.cacheRef = weakReference;
    }

    @Override
    public final PandoNodeReader resolveRoot(PandoNodeReader pandoNodeReader) {
        NodeStoreJNI nodeStoreJNI = pandoNodeReader.store;
        String typeName = nodeStoreJNI.stringFieldForNodeKey$fbandroid_libraries_pando_graphql_pando_graphql(pandoNodeReader, "__typename");
        if (typeName == null) {
            return null;
        }
        String nodeId;
        // Users prefer strong_id__ and fall back to id, while media prefer id and fall back to
        // strong_id__. For example, a user whose strong_id__ is empty and whose id is 42 is looked
        // up with 42.
        if (typeName.equals("XDTUserDict")) {
            nodeId = nodeStoreJNI.stringFieldForNodeKey$fbandroid_libraries_pando_graphql_pando_graphql(pandoNodeReader, "strong_id__");
            if (nodeId == null || nodeId.length() <= 0) {
                nodeId = nodeStoreJNI.stringFieldForNodeKey$fbandroid_libraries_pando_graphql_pando_graphql(pandoNodeReader, "id");
            }
        } else if (typeName.equals("XDTMediaDict")) {
            nodeId = nodeStoreJNI.stringFieldForNodeKey$fbandroid_libraries_pando_graphql_pando_graphql(pandoNodeReader, "id");
            if (nodeId == null || nodeId.length() <= 0) {
                nodeId = nodeStoreJNI.stringFieldForNodeKey$fbandroid_libraries_pando_graphql_pando_graphql(pandoNodeReader, "strong_id__");
            }
        } else {
            return null;
        }
        // An empty string counts as a missing id, both for the preferred read and for the fallback
        // read.
        if (nodeId == null || nodeId.length() <= 0) {
            return null;
        }
        LiveTreeCache liveTreeCache = (LiveTreeCache) this.cacheRef.get();
        if (liveTreeCache == null) {
            return null;
        }
        LiveTreeHolder liveTreeHolder = liveTreeCache.lookup(nodeId, typeName);
        if (liveTreeHolder == null) {
            return null;
        }
        return liveTreeHolder.getLiveTree().nodeStoreRootFor(nodeStoreJNI.scope);
    }
}
