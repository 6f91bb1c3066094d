/*
 * Gives a typed view over a GraphQL union of GenAI layout view models. Each getter passes a fixed
 * key and a LayoutViewModel type name to innerData.ETd. It wraps a non-null result in that
 * layout's model class and returns null otherwise. Nothing is cached, so each call makes a new
 * wrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class LayoutViewModelHolder extends GraphQLModelBase2 implements PipelineComponents {
    public LayoutViewModelHolder(GraphQLData graphQLData) {
        super(NullChecks.requireNonNull(graphQLData));
    }

    /**
     * Action row layouts come back as LinkListWrapper, typed as ContainerListModel.
     */
    @Override
    public final ContainerListModel getActionRowLayout() {
        GraphQLData data = this.innerData.ETd(-746415474, "GenAIActionRowLayoutViewModel");
        if (data != null) {
            return new LinkListWrapper(data);
        }
        return null;
    }

    @Override
    public final ChoiceModel2 getAddonActionLayout() {
        GraphQLData data = this.innerData.ETd(2067599740, "GenAIAddonActionLayoutViewModel");
        if (data != null) {
            return new AddonActionLayoutModel(data);
        }
        return null;
    }

    /**
     * Grid layouts wrap into GenAIGridLayoutListModel, and horizontal scroll layouts wrap into
     * GenAiWrapperListModel.
     */
    @Override
    public final GenAiGridLayoutContainer getGridLayout() {
        GraphQLData data = this.innerData.ETd(670023900, "GenAIGridLayoutViewModel");
        if (data != null) {
            return new GenAIGridLayoutListModel(data);
        }
        return null;
    }

    @Override
    public final GenAiWrapperListHolder getHScrollLayout() {
        GraphQLData data = this.innerData.ETd(1027657437, "GenAIHScrollLayoutViewModel");
        if (data != null) {
            return new GenAiWrapperListModel(data);
        }
        return null;
    }

    /**
     * This is the layout counterpart of the suggested Bloom card member in GenAIPrimitiveUnion,
     * with its own key and BloomCardLayoutModel.
     */
    @Override
    public final BloomCardLayoutHolder getIgSuggestedBloomCardLayout() {
        GraphQLData data = this.innerData.ETd(1878694324, "GenAIIGSuggestedBloomCardLayoutViewModel");
        if (data != null) {
            return new BloomCardLayoutModel(data);
        }
        return null;
    }

    @Override
    public final NestedItemIntf getMultipleResponseLayout() {
        GraphQLData data = this.innerData.ETd(1696274001, "GenAIMultipleResponseLayoutViewModel");
        if (data != null) {
            return new NestedItemModel(data);
        }
        return null;
    }

    /**
     * Rich list item layouts are wrapped in GenAiRootSummary behind GenAiRootInterface.
     */
    @Override
    public final GenAiRootInterface getRichListItemLayout() {
        GraphQLData data = this.innerData.ETd(-1480182923, "GenAIRichListItemLayoutViewModel");
        if (data != null) {
            return new GenAiRootSummary(data);
        }
        return null;
    }

    @Override
    public final SingleLayoutInterface getSingleLayout() {
        GraphQLData data = this.innerData.ETd(-479256166, "GenAISingleLayoutViewModel");
        if (data != null) {
            return new SingleLayoutModel(data);
        }
        return null;
    }

    /**
     * Vertical stack layouts become an ItemListNode. A null from ETd gives null here too.
     */
    @Override
    public final ItemListSource2 getVStackLayout() {
        GraphQLData data = this.innerData.ETd(-883492624, "GenAIVStackLayoutViewModel");
        if (data != null) {
            return new ItemListNode(data);
        }
        return null;
    }
}
