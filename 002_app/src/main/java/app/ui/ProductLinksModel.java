/*
 * Exposes a list of product links built from wrapped GraphQL data, with each tree entry wrapped as
 * a ProductLinkModel.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ProductLinksModel extends PluginDataWrapper implements LinksSource {
    public ProductLinksModel(GraphQLData graphQLData) {
        NullChecks.requireNonNull(graphQLData);
        super(graphQLData);
    }

    /**
     * The first call builds the list from the tree list under one field key. It stores the result
     * in the data's model cache, keyed by that field and this class. Later calls find the cached
     * value, unwrap it and return it instead of rebuilding.
     */
    @Override
    public ImmutableList getLinks() {
        GraphQLData graphQLData = this.innerData;
        Class cls = getClass();
        Object links = graphQLData.getCachedModel(713258463, cls);
        if (links != null) {
            links = CollectionUtils4.unwrapCached(links);
        } else {
            AbstractCollection treeList = graphQLData.getTreeList(713258463);
            AbstractCollection linkModels = ListFactory2.newSizedList(treeList);
            Iterator it = treeList.iterator();
            while (it.hasNext()) {
                linkModels.add(new ProductLinkModel(CollectionUtils4.nextData(it)));
            }
            links = TreeNode4.storeListCopy(graphQLData, cls, linkModels, 713258463);
        }
        return ObjectHelpers.castImmutableList(links);
    }
}
