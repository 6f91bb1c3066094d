/*
 * Reads length and start-position fields from a GraphQL data record, with a presence check for
 * each.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MediaLengthModel extends PluginDataWrapper implements LengthInfo {
    public MediaLengthModel(final GraphQLData graphQlData) {
        Preconditions.requireNonNull(graphQlData);
        super(graphQlData);
    }

    @Override
    public final int startPosition() {
        return this.innerData.B0t(-1019779949);
    }

    @Override
    public final String lengthText() {
        return this.innerData.C51(339103435);
    }

    @Override
    public final boolean isLong() {
        // Tests whether the field getLength reads is present, not what it holds.
        return this.innerData.hasFieldValue(-1106363674);
    }

    @Override
    public final boolean isComplete() {
        // Tests presence of the same field id that startPosition reads.
        return this.innerData.hasFieldValue(-1019779949);
    }

    @Override
    public final int getLength() {
        return this.innerData.B0t(-1106363674);
    }
}
