/*
 * Wraps GraphQL data as a SwatchSource whose name, value and hint are three string fields read
 * straight from the data by field id on every call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class FormFieldNode extends PluginDataWrapper implements SwatchSource {
    public FormFieldNode(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }

    @Override
    public final String swatchName() {
        return innerData.getStringObject(-900773834);
    }

    @Override
    public final String swatchValue() {
        return innerData.getStringObject(321859153);
    }

    @Override
    public final String swatchHint() {
        return innerData.getStringObject(2031640940);
    }
}
