package app.ui;

import X._2cf;

/**
 * Runs a request spec with a map and continuation, and reports request errors.
 */
public interface RequestCallback2 {
    Object invoke(RequestSpec requestBuilder, java.util.Map map, _2cf continuation);
    void onRequestError(ReminderId type, String errorMessage);
}
