/*
 * Reports an outcome: success, or failure with a reason and a boxed error code.
 */
package app.ui;

public interface ResultCallback6 {
    void onFailure(String reason, Integer errorCode);

    void onSuccess();
}
