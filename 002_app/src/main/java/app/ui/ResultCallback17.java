package app.ui;

/**
 * Reports a resulting photo, plain success, or a failure with its exception.
 */
public interface ResultCallback17 {

    void onResult(Photo photo);
    void onSuccess();

    void onFailure(Exception e);

}
