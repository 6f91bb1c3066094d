/*
 * Publishes a result built from a ComponentContext: each run copies the stored request into a new
 * EventBuilder2, builds it, and passes the built value to the callback's onResult.
 */
package app.ui;

public final class ResultPublishRunnable implements Runnable {
    public final ResultCallback callback;
    public final ComponentContext request;

    public ResultPublishRunnable(ComponentContext componentContext, ResultCallback resultCallback) {
        this.callback = resultCallback;
        this.request = componentContext;
    }

    @Override
    public final void run() {
        ResultCallback resultCallback = this.callback;
        EventBuilder2 builder = new EventBuilder2();
        builder.copyFrom(this.request);
        resultCallback.onResult(builder.build());
    }
}
