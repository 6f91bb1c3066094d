/*
 * Wraps a text node. getText and isEnabled read the node directly under fixed keys, while display
 * and formatted text come from RenderUtils and CanvasDrawUtils2 applied to this model, the same
 * helpers MediaNodeModel uses.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class TextEntityModel extends PluginDataWrapper implements ChatStatus {
    public TextEntityModel(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }

    @Override
    public final String getText() { return this.innerData.getStringObject(-808715055); }
    @Override
    public final String getDisplayText() { return RenderUtils.getSecondaryString(this); }
    @Override
    public final String getFormattedText() { return CanvasDrawUtils2.getLabelString(this); }
    @Override
    public final boolean isEnabled() { return this.innerData.hasBoolean(-146720467); }
}
