/*
 * Wraps a GraphQLData record as a MarkReadPayloadIntf. A nested TextPairModel is built lazily and
 * cached in the record. The hint and two text lines are read directly, and the title and subtitle
 * come from shared helpers.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class TextModelWrapper extends PluginDataWrapper implements MarkReadPayloadIntf {
    public TextModelWrapper(GraphQLData innerData) {
        super(innerData);
        Preconditions.requireNonNull(innerData);
    }

    @Override
    public final LabelHintIntf getTextModel() {
        GraphQLData data = this.innerData;
        Class modelClass = this.getClass();
        // Reads the child model from the cache, building and storing it on first access.
        Object cached = data.getObjectOfType(2102199232, modelClass);
        TextPairModel model = null;
        // A cached NullSentinel.INSTANCE means the child was absent earlier, so null is returned.
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            // On a miss, a TextPairModel is built only if the child exists, and the outcome is
            // stored under this class.
            GraphQLData child = data.getNodeObject(2102199232);
            if (child != null) {
                model = new TextPairModel(child);
            }
            cached = model;
            data.storeValue(modelClass, model, 2102199232);
        }

        return (TextPairModel) cached;
    }

    @Override
    public final String getHint() {
        // Reads the same field code as TextPairModel.getHint, but from this record rather than the
        // nested one.
        return this.innerData.getStringObject(-463835226);
    }

    @Override
    public final String getTitle() {
        return RenderUtils.getSecondaryString(this);
    }

    @Override
    public final String getFirstLine() {
        // getFirstLine and getSecondLine read two different string fields of this record, each
        // fresh on every call.
        return this.innerData.getStringField(308051320);
    }

    @Override
    public final String getSecondLine() {
        return this.innerData.getStringField(308051568);
    }

    @Override
    public final String getSubtitle() {
        return CanvasDrawUtils2.getLabelString(this);
    }
}
