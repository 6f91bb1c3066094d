/*
 * Callback that receives a ResultValue once a result is available.
 */
package app.ui;

public interface ResultListener6 {
    void onResult(ResultValue resultValue);
}
