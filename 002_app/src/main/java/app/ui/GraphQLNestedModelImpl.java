/*
 * Exposes account fields from non-null GraphQL data. Scalar values are read straight from the data
 * by integer key on each call. Three child models are built lazily and memoized inside the data
 * itself, keyed by this class and the field key. Each child accessor first checks that cache and
 * turns the null sentinel back into null. On a miss it wraps the child data and passes the result
 * to the cache, so later calls skip the rebuild. The user id and username come from shared string
 * helpers rather than direct reads.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLNestedModelImpl extends PluginDataWrapper implements ThreadsAccountSource
{
    public GraphQLNestedModelImpl(final GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
    
    @Override
    public final AccountInfoModel getAccountInfo() {
        final GraphQLData innerData = this.innerData;
        final Class class1 = getClass();
        // Cached child model; the sentinel marks a cached null.
        Object cached = innerData.BTy(-867509719, class1);
        GraphQLEnumModel graphQLEnumModel = null;
        // Only a null lookup result leads to a rebuild; a sentinel hit returns null without
        // reading the child data again.
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        }
        else {
            final GraphQLData data = innerData.C54(-867509719);
            if (data != null) {
                graphQLEnumModel = new GraphQLEnumModel(data);
            }
            cached = graphQLEnumModel;
            // The result goes to the cache even when it is null, so an absent child is recorded as
            // well as a present one.
            innerData.ER4(class1, graphQLEnumModel, -867509719);
        }
        return (GraphQLEnumModel) cached;
    }
    
    @Override
    public final AccountSwitcherModel getAccountSwitcherModel() {
        final GraphQLData innerData = this.innerData;
        final Class class1 = getClass();
        // Same memoized pattern as the account info accessor, but under its own key, so the two
        // children are cached separately and never overwrite each other.
        Object cached = innerData.BTy(-542133562, class1);
        GraphQLCompositeModel graphQLCompositeModel = null;
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        }
        else {
            final GraphQLData data = innerData.C54(-542133562);
            if (data != null) {
                graphQLCompositeModel = new GraphQLCompositeModel(data);
            }
            cached = graphQLCompositeModel;
            innerData.ER4(class1, graphQLCompositeModel, -542133562);
        }
        return (GraphQLCompositeModel) cached;
    }
    
    @Override
    public final String getDisplayName() {
        // Display name and picture URL are plain string reads with no caching, so each call goes
        // back to the data.
        return this.innerData.C51(233558446);
    }
    
    @Override
    public final DescribedModel getSessionState() {
        final GraphQLData innerData = this.innerData;
        final Class class1 = getClass();
        // Same memoized lookup; here the child is wrapped as a described model, whose description
        // is computed by the title helper.
        Object cached = innerData.BTy(2014513398, class1);
        GraphQLDescribedModelImpl graphQLDescribedModelImpl = null;
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        }
        else {
            final GraphQLData data = innerData.C54(2014513398);
            if (data != null) {
                graphQLDescribedModelImpl = new GraphQLDescribedModelImpl(data);
            }
            cached = graphQLDescribedModelImpl;
            innerData.ER4(class1, graphQLDescribedModelImpl, 2014513398);
        }
        return (GraphQLDescribedModelImpl) cached;
    }
    
    @Override
    public final String getUserId() {
        return CanvasDrawUtils2.getLabelString(this);
    }
    
    @Override
    public final String getProfilePictureUrl() {
        return this.innerData.C51(-1054711526);
    }
    
    @Override
    public final String getUsername() {
        return CanvasDrawUtils2.getCaptionString(this);
    }
    
    @Override
    public final boolean isVerified() {
        // Verification is read as a boolean under its own key, again without caching.
        return this.innerData.B0p(275913354);
    }
}
