/*
 * Reports either success with a string result or failure with no details.
 */
package app.ui;

public interface ResultCallback16 {
    void onFailure();

    void onSuccess(String result);
}
