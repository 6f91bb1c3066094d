/*
 * Builds and runs a request that posts a reply-control setting for the id in str. The request path
 * is "text_feed/<str>/reply_control/", the setting is sent as its toString form, and z is added as
 * a boolean under a name from StringTable. The result of execute is returned as is, with the
 * continuation passed through.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class ReplyControlApi {
    public static final Object postReplyControl(ReplyControlType replyControlType, UserSession userSession, String str, Continuation continuation, boolean z) {
        GraphQlRequest graphQlRequestBuildRequest = StringResolver2.buildRequest(FactoryHolder2.factory, ReplyControlQuery.INSTANCE, userSession);
        graphQlRequestBuildRequest.setPath(HashUtil2.format("text_feed/%s/reply_control/", str));
        graphQlRequestBuildRequest.addParam("reply_control", replyControlType.toString());
        graphQlRequestBuildRequest.addBoolean(StringTable.lookup(300), z);
        return graphQlRequestBuildRequest.build().execute(453575438, continuation);
    }
}
