/*
 * Model over a GraphQLData node whose getBadge returns the badge child as CommunityBadgeData,
 * reusing a value kept for this class before building one from the raw node.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CommunityBadgeModel extends GraphQLModelBase2 {
    public CommunityBadgeModel(final GraphQLData graphQLData) {
        NullChecks.checkParameterNotNull(graphQLData, 0);
        super(graphQLData);
    }

    public final CommunityBadgeData getBadge() {
        final GraphQLData innerData = this.innerData;
        final Class<? extends CommunityBadgeModel> clazz = ((CommunityBadgeModel) this).getClass();
        // BTy is asked first for field id 1924273615 with this runtime class;
        // NullSentinel.INSTANCE in its answer means null, and any other non-null answer is
        // returned as is.
        final Object valueAsClass = innerData.BTy(1924273615, (Class)clazz);

        if (valueAsClass != null) {
            CommunityBadgeData communityBadgeData;
            if (valueAsClass == NullSentinel.INSTANCE) {
                communityBadgeData = null;
            }
            else {
                communityBadgeData = (CommunityBadgeData)valueAsClass;
            }
            return communityBadgeData;
        }
        final GraphQLData modelValue = innerData.C54(1924273615);
        CommunityBadgeData communityBadgeData2;
        if (modelValue != null) {
            communityBadgeData2 = new CommunityBadgeData(modelValue);
        } else {
            communityBadgeData2 = null;
        }
        // The built value, null included, goes to ER4 under the same class and id that BTy is
        // queried with.
        innerData.ER4((Class)clazz, communityBadgeData2, 1924273615);
        return communityBadgeData2;
    }

    /**
     * Skips the null check of the other constructor; CommunityBadgeFactory checks before calling
     * it.
     */
    public CommunityBadgeModel(final GraphQLData graphQLData, int i) {
        super(graphQLData);
    }
}
