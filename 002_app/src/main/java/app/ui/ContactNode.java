/*
 * GraphQL model node that implements MessageDeletePayloadIntf. Each of its four string accessors
 * hands this node to a shared helper, so the node holds no field logic of its own.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ContactNode extends GraphQLModelBase2 implements MessageDeletePayloadIntf {
    public ContactNode(GraphQLData graphQLData) {
        super((GraphQLData) Preconditions.requireNonNull(graphQLData));
    }

    @Override
    public final String getTitle() {
        return CommonUtilsKt.getOptionalString(this);
    }

    @Override
    public final String getDisplayText() {
        return CanvasDrawUtils2.getCaptionString(this);
    }

    @Override
    public final String getImageUri() {
        // Uses the same RenderUtils helper that MediaNode uses for its image URI.
        return RenderUtils.getSecondaryString(this);
    }

    @Override
    public final String getDescription() {
        return CanvasDrawUtils2.getLabelString(this);
    }

}
