/*
 * Wraps a GraphQL tree as a section holder. Its avatar row is read as a tree field of type
 * GenAIAvatarRow and wrapped in an AvatarRowDataModel, or null is returned when the field is
 * absent.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GenAiAvatarRowDataModel extends GraphQLModelBase2 implements SectionHolder {
    public GenAiAvatarRowDataModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    @Override
    public final ItemListProvider2 getGenAiAvatarRow() {
        GraphQLData avatarRow = this.innerData.getTreeFieldOfType(-512645815, "GenAIAvatarRow");
        if (avatarRow != null) {
            return new AvatarRowDataModel(avatarRow);
        }
        return null;
    }
}
