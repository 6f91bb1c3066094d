/*
 * Exposes two string fields of the wrapped GraphQL data through PairHolder5. Each field is read by
 * CPc with its own fixed integer key.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class TextFieldsModel extends PluginDataWrapper implements PairHolder5 {
    public TextFieldsModel(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }

    @Override
    public final String getFirst() {
        return this.innerData.CPc(832727797);
    }

    @Override
    public final String getSecond() {
        return this.innerData.CPc(-416151342);
    }
}
