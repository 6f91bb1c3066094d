/*
 * Callback contract with six entry points: feed events, signals, plain messages, navigation,
 * inline-expansion actions and retry requests.
 */
package app.ui;

public interface FeedEventListener {
    void onFeedAction(InlineExpansionKind kind, String str2, String str3);

    void onFeedEvent(FeedEvent event);

    void onFeedMessage(String str);

    void onFeedNavigate(String str, String str2, String str3);

    void onFeedRetry();

    void onFeedSignal(FeedSignal signal);
}
