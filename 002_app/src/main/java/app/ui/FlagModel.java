/*
 * Wraps a GraphQLData record as a MarkThreadUnreadPayloadIntf. It answers two boolean queries on
 * one field code and delegates the title and subtitle to shared helpers.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class FlagModel extends PluginDataWrapper implements MarkThreadUnreadPayloadIntf {
    public FlagModel(GraphQLData innerData) {
        super(innerData);
        Preconditions.requireNonNull(innerData);
    }

    @Override
    public final boolean isEnabled() {
        return this.innerData.hasFieldFlag(2112024585);
    }

    @Override
    public final String getTitle() {
        return RenderUtils.getSecondaryString(this);
    }

    @Override
    public final String getSubtitle() {
        return CanvasDrawUtils2.getLabelString(this);
    }

    @Override
    public final boolean isVisible() {
        // Reads the same field code as isEnabled, but asks isFieldPresent instead of hasFieldFlag.
        return this.innerData.isFieldPresent(2112024585);
    }
}
