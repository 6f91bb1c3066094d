/*
 * Wraps a required, non-null GraphQLData record as a labeled model. It exposes a string label
 * field, a nested Alpha2 summary model built once per class and then cached, and description and
 * type-name strings taken from helper utilities.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelBeta2 extends GraphQLModelBase2 implements LabeledModel {
    public GraphQLModelBeta2(GraphQLData graphQLData) {
        super((GraphQLData) Preconditions.requireNonNull(graphQLData));
    }

    @Override
    public final String getLabel() {
        return innerData.getStringObject(-1183150723);
    }

    @Override
    public final SummaryModel getNestedModel() {
        GraphQLData innerData = this.innerData;
        Class cls = getClass();
        // The nested model is cached under its field key and this class; a cached sentinel stands
        // for a field already known to be absent and becomes a null result.
        Object cachedObject = innerData.getCachedObject(954925063, cls);
        GraphQLModelAlpha2 graphQLModelAlpha2 = null;
        if (cachedObject != null) {
            if (cachedObject == NullSentinel.INSTANCE) {
                cachedObject = null;
            }
        } else {
            GraphQLData nodeObject = innerData.getNodeObject(954925063);
            if (nodeObject != null) {
                graphQLModelAlpha2 = new GraphQLModelAlpha2(nodeObject);
            }
            cachedObject = graphQLModelAlpha2;
            // Records the newly built model under the same key and class, or null when the record
            // has no node for this field.
            innerData.storeValue(cls, graphQLModelAlpha2, 954925063);
        }
        return (GraphQLModelAlpha2) cachedObject;
    }

    @Override
    public final String getDescription() {
        return CanvasDrawUtils2.getLabelString(this);
    }

    @Override
    public final String getTypeName() {
        return RenderUtils.getSecondaryString(this);
    }
}
