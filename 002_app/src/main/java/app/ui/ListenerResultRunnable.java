/*
 * Delivers an ApiResponse to a listener when run, casting the listener to ListenerWrapper2 to
 * reach its callback.
 */
package app.ui;

public final class ListenerResultRunnable implements Runnable {
    public final ApiResponse response;
    public final ResultListener9 listener;

    public ListenerResultRunnable(ResultListener9 listener, ApiResponse response) {
        this.response = response;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ApiResponse apiResponse = this.response;
        Throwable error = apiResponse.getError();
        if (error != null) {
            ((ListenerWrapper2) this.listener).callback.onFailure(new ErrorWrapper2(error));
        }
        // The result is checked independently of the error, so a response carrying both triggers
        // onFailure and then onSuccess.
        SuccessValue result = (SuccessValue) apiResponse.getResult();
        if (result != null) {
            ((ListenerWrapper2) this.listener).callback.onSuccess(result);
        }
    }
}
