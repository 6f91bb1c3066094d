/*
 * Builds one link preview request for a session, with the response parsed by
 * LinkPreviewResponseParser, and executes it with the caller's callback.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class LinkPreviewFetcher {
    public static final LinkPreviewFetcher INSTANCE = new LinkPreviewFetcher(0);

    public LinkPreviewFetcher() {
    }

    public final Object fetchLinkPreview(UserSession userSession, String str, RequestCallback callback) {
        GraphQlRequest newRequest = StringResolver2.newRequest(FactoryHolder2.factory, LinkPreviewResponseParser.INSTANCE, userSession);
        newRequest.endpoint = "text_feed/link_preview/";
        newRequest.addParam("url", str);
        // The url is sent twice, as the url parameter and appended to the endpoint text to form
        // fullUrl; the method is then set to Constants2.DEFAULT_METHOD.
        newRequest.fullUrl = StringUtils2.concat("text_feed/link_preview/", str);
        newRequest.setMethod(Constants2.DEFAULT_METHOD);
        return newRequest.build().execute(991731, callback);
    }

    public LinkPreviewFetcher(int i) {
    }
}
