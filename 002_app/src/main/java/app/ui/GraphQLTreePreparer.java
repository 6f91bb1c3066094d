/*
 * Builds the GraphQL-facing view of tree data, either through a scoped reader or through a
 * canonicalizing wrapper around an existing node. prepareNodeData checks
 * NodePreparationConfig.enabled; when it is off, the tree itself is returned cast to GraphQLData.
 * When it is on, a null node produces a freshly scoped wrapper, and a present node looks up a
 * cached model by fragment hash and build config name. createNodeViewScope assembles a
 * NodeViewScope from query variables derived from the tree. readScopedData wraps data in a scope
 * and passes it through a caller's transform.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.NodeViewScope;
import com.facebook.pando.QueryVariablesJNI;
import com.facebook.pando.TreeWithGraphQL;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function1;

public abstract class GraphQLTreePreparer {
    public static final GraphQLData prepareNodeData(PandoNode node, TreeWithGraphQL data, String fragmentName, int fragmentNameHash) {
        Object fallback = data;
        if (NodePreparationConfig.enabled) {
            if (node == null) {
                Logger9.logWarning("TreeNodePreparation", "Missing scoped graph node; rebuilding its scope and store.");
                ScopedTreeReader reader = new ScopedTreeReader(fragmentName, fragmentNameHash);
                return ScopedTreeReader.wrapWithScope(data, reader, true);
            }
            NodeViewScope scope = node.getScope();
            AssetCache assetReader = scope.assetReader;
            String buildConfigName = scope.buildConfigName;
            // Falls back to the shared reader when the scope has none.
            CachedModel record = (assetReader == null ? StaticPandoFlatbufferProvider.getInstance() : assetReader).findModel(fragmentNameHash, buildConfigName);
            // When no model exists for this hash and config name, the raw tree is returned
            // unchanged.
            if (record != null) {
                fallback = new PandoNameCanonicalizer(record, node, true);
            }
        }
        // When no canonicalizer was built, this cast needs the tree to implement GraphQLData;
        // otherwise it throws ClassCastException.
        return (GraphQLData) fallback;
    }

    @NeverInline
    public static final NodeViewScope createNodeViewScope(AssetCache reader, TreeWithGraphQL data, String configName) {
        // The tree must be non-null before query variables are derived from it.
        NullChecks.requireNonNull(data);
        QueryVariablesJNI scopeJni = QueryVariablesJNI.forTree(data);
        QueryVariablesHolder holder = new QueryVariablesHolder(scopeJni);
        QueryVariablesScope variablesScope = new QueryVariablesScope(holder);
        return new NodeViewScope(configName, reader, variablesScope);
    }

    public static final Object readScopedData(ScopeKey key, TreeWithGraphQL data, Function1 transform) {
        // The key supplies both the fragment name and its hash; whatever transform returns is
        // passed back unchanged.
        ScopedTreeReader reader = new ScopedTreeReader(key.fragmentName, key.fragmentNameHash);
        GraphQLData scoped = ScopedTreeReader.wrapWithScope(data, reader, false);
        return transform.invoke(scoped);
    }
}
