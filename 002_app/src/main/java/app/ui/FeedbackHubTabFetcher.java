/*
 * Builds a feedback hub tab request whose response is parsed by FeedbackHubTabResponseParser, and
 * executes it with the caller's callback.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class FeedbackHubTabFetcher {
    public static final FeedbackHubTabFetcher INSTANCE = new FeedbackHubTabFetcher(0);

    public FeedbackHubTabFetcher() {
    }

    public final Object fetchFeedbackHubTab(VoteType voteType, UserSession userSession, String str, String str2, String str3, RequestCallback callback) {
        GraphQlRequest newRequest = StringResolver2.newRequest(FactoryHolder2.factory, FeedbackHubTabResponseParser.INSTANCE, userSession);
        // Only the first piece of str split on underscores goes into the path, so an id such as
        // "12_34" yields text_feed/12/feedback_hub_tab/.
        newRequest.setPath(StringFormatter.format("text_feed/%s/feedback_hub_tab/", CollectionUtils4.splitString(str, "_", 0).get(0)));
        newRequest.addParam("sort_type", str2);
        newRequest.addParam("tab_type", voteType.toString());
        // When str3 is null, max_id is left out of the request instead of being sent empty.
        if (str3 != null) {
            newRequest.addParam("max_id", str3);
        }
        return newRequest.build().execute(1160410405, callback);
    }

    public FeedbackHubTabFetcher(int i) {
    }
}
