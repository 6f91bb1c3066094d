package app.ui;

/**
 * Receives a ready signal and then result data.
 */
public interface ResultHandler {
    void onReady();

    void onResult(ResultData result);
}
