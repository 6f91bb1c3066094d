/*
 * Holds several small zero-argument actions in one Function0, with the tag fixed at construction
 * choosing which runs on the captured arg. The actions are a repository launch, a session wrapper,
 * a fragment's component, an identity return, GraphQL unwrapping for ten tags, and tree-updater
 * creation for every other tag.
 */
package app.ui;

import com.dalnera.barcelona.loggedout.data.LoggedOutEuRepository;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultFunction extends Lambda implements Function0 {

    public final int tag;
    public final Object arg;

    @NeverInline
    public ResultFunction(Object arg, int tag) {
        super(0);
        this.tag = tag;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (tag) {
            case 0:
                // Passes arg and the repository's scope to RepositorySuspendBlock.launch and
                // returns Unit.
                ScopedRepository repository = LoggedOutEuRepository.instance;
                RepositorySuspendBlock.launch(this.arg, repository.scope, 16);
                return Unit.INSTANCE;
            case 1:
                UserSession userSession = (UserSession) arg;
                SessionWrapper sessionWrapper = new SessionWrapper();
                sessionWrapper.session = userSession;
                return sessionWrapper;
            case 2:
                return ((IgFragment) arg).getComponent();
            case 3:
                return arg;
            case 6:
            case 19:
            case 25:
            case 29:
            case 32:
            case 44:
            case 50:
            case 58:
            case 60:
            case 69:
                // A null arg yields null instead of failing, here and in the default branch.
                GraphQLNode graphQLNode = (GraphQLNode) arg;
                if (graphQLNode != null) {
                    return GraphQLNode.unwrap(graphQLNode);
                }
                return null;
            default:
                // Every tag without its own case, such as 4, 5 or 7, expects a TreeModel.
                TreeModel treeModel = (TreeModel) arg;
                if (treeModel != null) {
                    return treeModel.createTreeUpdater();
                }
                return null;
        }
    }
}
