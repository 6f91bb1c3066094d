/*
 * Wraps GraphQLData and exposes one child as an AuthorNode. The node is built from CPf(-907736792)
 * on first access and stored back with ER4 under this class, so later calls get the stored object
 * from BTy instead of building it again.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLAttributeHolder extends PluginDataWrapper {
    public GraphQLAttributeHolder(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    public final AuthorNode getAuthorNode() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();

        Object obj = graphQLData.BTy(-907736792, cls);
        if (obj == null) {
            AuthorNode authorNode = new AuthorNode(graphQLData.CPf(-907736792));
            graphQLData.ER4(cls, authorNode, -907736792);
            return authorNode;
        }
        return (AuthorNode) CollectionUtils4.unwrapValue(obj);
    }
}
