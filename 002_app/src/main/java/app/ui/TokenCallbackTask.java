/*
 * Builds a PodcastEpisodeHolder from the source's sourceKey and a fixed "itas-android" context,
 * then passes it together with the stored token to the callback.
 */
package app.ui;

public final class TokenCallbackTask implements Runnable {
    public final SuspendFunction2 callback;
    public final PodcastShowHolder source;
    public final String token;

    public TokenCallbackTask(PodcastShowHolder source, String request, SuspendFunction2 callback) {
        this.callback = callback;
        this.source = source;
        this.token = request;
    }

    @Override
    public final void run() {
        RequestParams params = ViewUtils.createParams(this.source.sourceKey, 1056129496);
        RequestContext context = CollectionUtils4.createContext("itas-android", 1056129496);
        this.callback.invoke(new PodcastEpisodeHolder(context, params), this.token);
    }
}
