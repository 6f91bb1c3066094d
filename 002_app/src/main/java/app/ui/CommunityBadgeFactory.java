/*
 * Singleton function that turns a non-null GraphQLData into a CommunityBadgeModel. The superclass
 * is given arity 1, the model class and its constructor signature, while invoke checks the
 * argument itself and then calls the two-argument constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import kotlin.jvm.functions.Function1;

public final class CommunityBadgeFactory extends FunctionReferenceBase implements Function1 {
    public static final CommunityBadgeFactory INSTANCE;

    static {
        CommunityBadgeFactory communityBadgeFactory;
        communityBadgeFactory = new CommunityBadgeFactory();
        INSTANCE = communityBadgeFactory;
    }

    public CommunityBadgeFactory() {
        super(1, CommunityBadgeModel.class, "<init>", "<init>(Lcom/facebook/graphql/modelutil/GraphQLData;)V", 0);
    }

    @Override
    public final Object invoke(final Object obj) {
        final GraphQLData graphQLData = (GraphQLData) obj;
        NullChecks.checkParameterNotNull(graphQLData, 0);
        return new CommunityBadgeModel(graphQLData, 0);
    }
}
