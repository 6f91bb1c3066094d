/*
 * Builds the Pando request for the DeleteServerDraftMutation operation from the current session
 * and the default extensions. Both parameter maps are passed through toTreeMap, together with
 * DeleteDraftVariables.
 */
package app.ui;

import com.facebook.pando.PandoGraphQLRequest;

public abstract class DeleteDraftMutationFactory implements GraphQLRequestFactoryInterface {
    public static PandoGraphQLRequest createDeleteDraftRequest(final QueryParamMap queryParamMap, final QueryParamMap queryParamMap2) {
        return PandoRequestFactory.createPando(SessionProvider4.getSession(), "DeleteServerDraftMutation", "xth_delete_draft_thread", CollectionUtils4.defaultExtensions(), CollectionUtils4.toTreeMap(queryParamMap), CollectionUtils4.toTreeMap(queryParamMap2), DeleteDraftVariables.INSTANCE);
    }
}
