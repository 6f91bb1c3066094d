/*
 * Lets GraphQL trees be read through a fragment model using a node view scope shared by all calls
 * on one reader. wrapWithScope acts only when FeatureFlags.enabled is set and the data is a
 * TreeWithGraphQL. In that case it looks up the model by fragment hash and name, installs a scope
 * in scopeRef with a compare-and-set, and returns a PandoNameCanonicalizer over the tree's root
 * node. In every other case the input comes back unchanged.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.NodeStoreJNI;
import com.facebook.pando.NodeViewScope;
import com.facebook.pando.TreeWithGraphQL;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ScopedTreeReader {
    public final String fragmentName;
    public final Integer fragmentNameHash;
    /**
     * Starts empty; the first call that finds a model fills it, and later calls reuse its scope
     * and asset reader.
     */
    public final AtomicReference<NodeViewScope> scopeRef;

    @NeverInline
    public ScopedTreeReader(String fragmentName, Integer num) {
        Preconditions.requireNonNull(fragmentName);
        this.fragmentName = fragmentName;
        this.fragmentNameHash = num;
        this.scopeRef = new AtomicReference<>();
    }

    public static final GraphQLData wrapWithScope(GraphQLData $this, ScopedTreeReader $scope, boolean filterNullValues) {
        if (FeatureFlags.enabled && ($this instanceof TreeWithGraphQL)) {
            TreeWithGraphQL tree = (TreeWithGraphQL) $this;
            AtomicReference<NodeViewScope> scopeRef = $scope.scopeRef;
            NodeViewScope existingScope = scopeRef.get();
            AssetCache reader = existingScope != null ? existingScope.assetReader : null;
            String name = $scope.fragmentName;
            Number nameIdHash = $scope.fragmentNameHash;
            // A hash given at construction wins over the tree's own. For example, a reader built
            // with 42 always looks up hash 42.
            int fragmentName = nameIdHash != null ? nameIdHash.intValue() : tree.getReaderFragmentNameHash();
            AssetCache cache = reader;
            // Until a scope exists, models come from the static provider instance.
            if (cache == null) {
                cache = StaticPandoFlatbufferProvider.getInstance();
            }
            FragmentModel specs = cache.getModel(fragmentName, name);
            // When no model matches the hash and name, the tree is returned unwrapped.
            if (specs != null) {
                NodeViewScope nodeScope = existingScope;
                if (nodeScope == null) {
                    // The reference is re-read because another caller may have stored a scope
                    // after the first read.
                    NodeViewScope currentScope = scopeRef.get();
                    if (currentScope == null) {
                        nodeScope = GraphQLTreePreparer.createNodeViewScope(StaticPandoFlatbufferProvider.getInstance(), tree, name);
                        boolean isSet = PandoNodeReader.compareAndSet(null, nodeScope, scopeRef);
                        if (!isSet) {
                            // Another caller stored a scope first; use that one.
                            NodeViewScope newValue = scopeRef.get();
                            if (newValue == null) {
                                throw ViewUtils.missingValue();
                            }
                            nodeScope = newValue;
                        }
                    } else {
                        nodeScope = currentScope;
                    }
                }
                AtomicReferenceFieldUpdater updater = PandoNameCanonicalizer.stateUpdater;
                PandoRootNode rootNode = NodeStoreJNI.fromTreeNative(tree, nodeScope).rootNode;
                return new PandoNameCanonicalizer(specs, rootNode, filterNullValues);
            }
        }
        return $this;
    }
}
