/*
 * Wraps GraphQLData with two cached child getters: OptionalNodeA may be null, while NodeB is
 * always wrapped from CPf. Each getter builds its value on the first call, stores it via ER4 under
 * this class and returns the stored one later.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLNodeFieldsHolder extends PluginDataWrapper {
    public GraphQLNodeFieldsHolder(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    public final OptionalNodeA getOptionalNodeA() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();

        Object obj = graphQLData.BTy(-1821819624, cls);
        if (obj == null) {
            GraphQLData nodeObject = graphQLData.C54(-1821819624);
            OptionalNodeA optionalNodeA = nodeObject != null ? new OptionalNodeA(nodeObject) : null;
            graphQLData.ER4(cls, optionalNodeA, -1821819624);
            obj = optionalNodeA;
        } else if (obj == CachedNull.INSTANCE) {
            obj = null;
        }
        return (OptionalNodeA) obj;
    }

    public final NodeB getNodeB() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();

        Object obj = graphQLData.BTy(1531715286, cls);
        if (obj == null) {
            NodeB nodeB = new NodeB(graphQLData.CPf(1531715286));
            graphQLData.ER4(cls, nodeB, 1531715286);
            return nodeB;
        }
        return (NodeB) CollectionUtils4.unwrapValue(obj);
    }
}
