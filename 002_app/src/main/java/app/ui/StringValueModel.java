/*
 * Wraps a GraphQLData record as a TextValueIntf, obtaining its text from
 * CanvasDrawUtils2.getTitleString with this wrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class StringValueModel extends PluginDataWrapper implements TextValueIntf {
    public StringValueModel(GraphQLData innerData) {
        super(innerData);
        Preconditions.requireNonNull(innerData);
    }

    @Override
    public final String getText() {
        return CanvasDrawUtils2.getTitleString(this);
    }
}
