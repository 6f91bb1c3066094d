/*
 * Turns a FieldReader2 into a ProductTagGraphQLModel by finding GraphQLData for it in one of four
 * ways, depending on its runtime type.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.graphql.modelutil.TypeModelGraphQLData;

public abstract class GraphQLModelWrapper16 {
    /**
     * The checks run in this order: direct GraphQLData, then a DirectNode's node data, then a
     * ConfigContext wrapped in TypeModelGraphQLData, then a child node. Only that last branch
     * throws when no GraphQLData is found.
     */
    public static final ProductTagGraphQLModel wrap(FieldReader2 reader) {
        Preconditions.checkIndex(reader, 0);
        GraphQLData graphQLData = null;
        if (reader instanceof GraphQLData) {
            graphQLData = (GraphQLData) reader;
        } else if (reader instanceof DirectNode) {
            graphQLData = ((DirectNode) reader).getNodeData(787652675, "itas-android");
        } else if (reader instanceof ConfigContext) {
            ConfigContext configContext = (ConfigContext) reader;
            reader = new TypeModelGraphQLData(configContext);
            graphQLData = (GraphQLData) reader;
        } else {
            FieldReader2 provider = reader.getChildNode("itas-android", 787652675);
            if (provider instanceof GraphQLData) {
                graphQLData = (GraphQLData) provider;
            }
            if (graphQLData == null) {
                throw new IllegalArgumentException("Unsupported model type");
            }
        }
        return new ProductTagGraphQLModel(graphQLData);
    }
}
