/*
 * GraphQL model node that reads a display name and a role from its data tree by integer field
 * keys.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ProfileInfoNode extends GraphQLModelBase2 implements ProfileInfo {
    public ProfileInfoNode(GraphQLData graphQLData) {
        super((GraphQLData) Preconditions.requireNonNull(graphQLData));
    }

    @Override
    public final String getDisplayName() {
        return this.innerData.getString(-673417101);
    }

    @Override
    public final ProfileRole getRole() {
        // getEnum is given ProfileRole.UNSET_OR_UNRECOGNIZED_ENUM_VALUE along with the role's
        // field key.
        return (ProfileRole) this.innerData.getEnum(ProfileRole.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -912123998);
    }
}
