/*
 * Adapts a two-argument call, a user session and a list of user ids, into an HTTP request task
 * that removes several followers at once. The constructor registers the class as a reference to
 * createBulkFollowerRemovalTask, while invoke builds the request itself.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.List;

public final class BulkFollowerRemovalRequestBuilder extends FunctionReferenceBase implements BinaryFunction {
    public static final BulkFollowerRemovalRequestBuilder INSTANCE = new BulkFollowerRemovalRequestBuilder();

    public BulkFollowerRemovalRequestBuilder() {
        super(2, BulkFollowerRemovalTaskFactory.class, "createBulkFollowerRemovalTask", "createBulkFollowerRemovalTask(Lcom/dalnera/common/session/UserSession;Ljava/util/List;)Lcom/dalnera/common/api/base/HttpRequestTask;", 1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UserSession userSession = (UserSession) obj;
        List list = (List) obj2;
        // multipleFlag is 1 when hasMultiple reports true for this session and list, otherwise 0,
        // and it is forwarded to withParam.
        int multipleFlag = CollectionUtils4.hasMultiple(userSession, list) ? 1 : 0;
        RequestBuilder newRequest = StringResolver2.newRequest(FactoryHolder2.factory, RemoveFollowersParser.INSTANCE, userSession);
        newRequest.path = "friendships/remove_many_followers/";
        return MapUtils.withParam(newRequest, "user_ids", BulkFollowerRemovalTaskFactory.toIdsString(list), multipleFlag);
    }
}
