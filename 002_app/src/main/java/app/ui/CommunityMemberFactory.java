/*
 * Singleton function object that maps a GraphQLData to a new CommunityMemberModelImpl. invoke
 * rejects a null argument before calling the two-argument constructor, and the superclass is told
 * the arity, target class and constructor signature.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import kotlin.jvm.functions.Function1;

public final class CommunityMemberFactory extends FunctionReferenceBase implements Function1 {
    public static final CommunityMemberFactory INSTANCE;

    static {
        CommunityMemberFactory communityMemberFactory;
        communityMemberFactory = new CommunityMemberFactory();
        INSTANCE = communityMemberFactory;
    }

    public CommunityMemberFactory() {
        super(1, CommunityMemberModelImpl.class, "<init>", "<init>(Lcom/facebook/graphql/modelutil/GraphQLData;)V", 0);
    }

    @Override
    public final Object invoke(final Object obj) {
        final GraphQLData graphQLData = (GraphQLData) obj;
        NullChecks.checkParameterNotNull(graphQLData, 0);
        return new CommunityMemberModelImpl(graphQLData, 0);

    }
}
