/*
 * GraphQL model node that serves as CaptionInfo. Its caption text is produced by
 * CanvasDrawUtils2.getTitleString, which is given this node.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CaptionNode extends GraphQLModelBase2 implements CaptionInfo {
    public CaptionNode(GraphQLData graphQLData) {
        super((GraphQLData) Preconditions.requireNonNull(graphQLData));
    }

    @Override
    public final String getCaptionText() {
        return CanvasDrawUtils2.getTitleString(this);
    }
}
