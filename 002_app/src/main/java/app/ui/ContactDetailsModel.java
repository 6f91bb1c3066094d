/*
 * Answers the four NamedEntity getters by reading string fields of the wrapped GraphQLData
 * directly, each under a fixed numeric key, with no caching or fallback.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ContactDetailsModel extends PluginDataWrapper implements NamedEntity {

    public ContactDetailsModel(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }

    @Override
    public final String getFirstName() {
        return this.innerData.getStringField(3230393);
    }

    @Override
    public final String getLastName() {
        return this.innerData.getStringField(308051320);
    }

    @Override
    public final String getAvatarUrl() {
        return this.innerData.getStringField(1590012271);
    }

    @Override
    public final String getDisplayName() {
        // Reads the same key that MessagingPayloadsModel.getDisplayName reads.
        return this.innerData.getStringField(152890366);
    }
}
