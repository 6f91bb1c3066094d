/*
 * Presents a nested GraphQL text record as a TextProvider whose text comes from
 * CanvasDrawUtils.getTitleString.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MediaTextNode extends PluginDataWrapper implements TextProvider {
    public MediaTextNode(GraphQLData data) {
        super(data);
    }

    @Override
    public final String getText() {
        return CanvasDrawUtils.getTitleString(this);
    }
}
