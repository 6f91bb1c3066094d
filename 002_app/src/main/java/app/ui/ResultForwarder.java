/*
 * Passes a ServiceResponse or a failure on to a BaseTask. onResult sets the task's result only
 * when the response reports success and transform returns non-null; otherwise it sets an error
 * wrapping the response. onError wraps the throwable instead. Both then schedule a callback
 * through runCallback.
 */
package app.ui;

import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import kotlin.jvm.functions.Function1;

public final class ResultForwarder extends ResultSubscriber {
    // Transform function: takes response, returns a value (or null)
    public final Function1 transform;
    public final BaseTask consumer;

    public ResultForwarder(BaseTask task, Function1 transformer) {
        this.transform = transformer;
        this.consumer = task;
    }

    @Override
    public final void onResult(ServiceResponse response) {
        HasGraphQLErrors err = (HasGraphQLErrors) response;
        // transform runs on failed responses too, and a null return is treated as failure.
        Object result = this.transform.invoke(response);

        if (err.isSuccess() && result != null) {
            this.consumer.setResult(result);
        } else {
            this.consumer.setError(new ErrorResult5(response));
        }

        IgGraphQLQueryExecutorExtensionsKt.runCallback(new DispatchLambda11(22, this.consumer, result, response));
    }

    @Override
    public final void onError(Throwable throwable) {
        this.consumer.setError(new ErrorWrapper2(throwable));

        IgGraphQLQueryExecutorExtensionsKt.runCallback(new ErrorRunnable(7, this.consumer, throwable));
    }
}
