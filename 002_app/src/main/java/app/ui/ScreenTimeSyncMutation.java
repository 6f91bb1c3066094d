/*
 * Builds the screen-time sync GraphQL mutation request from two variable maps, and build returns
 * what createRequest makes.
 */
package app.ui;

import com.facebook.pando.PandoGraphQLRequest;

public final class ScreenTimeSyncMutation implements MutationRequestSource {
    public boolean enabled;
    public final QueryParamMap variablesA = new QueryParamMap();
    public final QueryParamMap variablesB = new QueryParamMap();

    @Override
    public final PandoGraphQLRequest createRequest() {
        // enabled must be set to true before building; the assertion runs before any request is
        // made.
        Assertions.assertTrue(enabled);
        // Both variable maps are read at call time through CollectionUtils4.copyToTreeMap, so fill
        // them before calling createRequest.
        PandoGraphQLRequest request = PandoRequestFactory.newRequest(
                GraphQLClientFactory.createConfig("threads-android"),
                "ScreenTimeSyncV3Mutation",
                "screen_time_sync",
                CollectionUtils4.newArrayList(),
                CollectionUtils4.copyToTreeMap(variablesA),
                CollectionUtils4.copyToTreeMap(variablesB),
                ResponseMapper.instance);
        return request;
    }

    @Override
    public final BuildableRequest build() {
        return createRequest();
    }
}
