/*
 * Converts a FieldReader into a ModelContainer by finding its GraphQLData in one of four ways.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.graphql.modelutil.TypeModelGraphQLData;

public abstract class ModelFieldReader {
    /**
     * A reader that already is GraphQLData is used as is, and a DirectNode or ConfigContext is
     * converted. Any other reader must expose a GraphQLData child for that name and id, or
     * IllegalArgumentException is thrown.
     */
    public static final ModelContainer toModel(FieldReader fieldReader) {
        GraphQLData graphQLData;
        if (!(fieldReader instanceof GraphQLData)) {
            if (fieldReader instanceof DirectNode) {
                graphQLData = ((DirectNode) fieldReader).getNode(2049974565, "itas-android");
            } else if (fieldReader instanceof ConfigContext) {
                ConfigContext configContext = (ConfigContext) fieldReader;
                graphQLData = new TypeModelGraphQLData(configContext);
            } else {
                FieldReader childNode = fieldReader.getChildNode("itas-android", 2049974565);
                if (!(childNode instanceof GraphQLData)) {
                    throw new IllegalArgumentException("Unsupported model type");
                }
                graphQLData = (GraphQLData) childNode;
            }
        } else {
            graphQLData = (GraphQLData) fieldReader;
        }
        return new ModelContainer(graphQLData);
    }
}
