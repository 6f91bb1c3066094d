/*
 * Exposes one button entry as typed reads from the wrapped GraphQLData, where each getter asks for
 * a single field by its fixed integer key.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

public final class AttributeEdgeFields extends PluginDataWrapper implements ButtonInfo {
    public AttributeEdgeFields(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    @Override
    public String getButtonText() {
        return this.innerData.C51(1717683009);
    }

    @Override
    public String getButtonUrl() {
        return this.innerData.C51(-673417101);
    }

    @Override
    public ButtonAction getButtonAction() {
        // Passes UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback for the enum read, then casts
        // whatever comes back to ButtonAction.
        return (ButtonAction) this.innerData.C4y(ButtonAction.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -672977706);
    }

    @Override
    public int getButtonCount() {
        return this.innerData.B0t(-1238127616);
    }

    @Override
    public ImmutableList getButtonList() {
        return this.innerData.CPN(930261868);
    }
}
