/*
 * Single-method callback that receives a ResultData.
 */
package app.ui;

public interface Callback1 {
    void onResult(ResultData resultData);
}
