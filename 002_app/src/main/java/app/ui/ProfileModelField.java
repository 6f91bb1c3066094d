/*
 * Wraps GraphQLData and exposes one nested field as a ProfileModel, built when BTy has nothing for
 * this class and id, then handed to ER4 under the same keys.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ProfileModelField extends PluginDataWrapper {
    public ProfileModelField(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    /**
     * All three calls must share id -905962955. A NullSentinel.INSTANCE entry and missing field
     * data both come back as null.
     */
    public final ProfileModel getProfileModel() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        Object cached = graphQLData.BTy(-905962955, cls);
        if (cached == null) {
            GraphQLData fieldData = graphQLData.C54(-905962955);
            cached = fieldData != null ? new ProfileModel(fieldData) : null;
            graphQLData.ER4(cls, cached, -905962955);
        } else if (cached == NullSentinel.INSTANCE) {
            cached = null;
        }
        return (ProfileModel) cached;
    }
}
