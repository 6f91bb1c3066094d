/*
 * Carries the arguments of one image request so they can be handed on later to a request executor;
 * every field is final except requestToken, which is filled in once the request has been
 * submitted.
 */
package app.ui;

public final class FetchRequestParams {
    /**
     * Null until a task is installed, and StandaloneImageFetcher refuses to install a second one.
     */
    public RequestTask requestToken;
    public final ImageKeyHolder imageKey;
    public final int priority;
    public final float resizeFactor;
    public final EditorOptions callerContext;
    public final ImageConfig cacheChoice;
    public final String requestTag;
    public final AccountInfo extras;
    public final ImageContext requestContext;

    public FetchRequestParams(ImageContext requestContext, EditorOptions callerContext, ImageConfig cacheChoice,
            ImageKeyHolder imageKey, AccountInfo extras, String requestTag, float resizeFactor, int priority) {
        this.imageKey = imageKey;
        this.priority = priority;
        this.resizeFactor = resizeFactor;
        this.callerContext = callerContext;
        this.cacheChoice = cacheChoice;
        this.requestTag = requestTag;
        this.extras = extras;
        this.requestContext = requestContext;
    }
}
