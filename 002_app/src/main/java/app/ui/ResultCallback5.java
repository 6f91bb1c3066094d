/*
 * Single-method callback that receives a ResultPayload.
 */
package app.ui;

public interface ResultCallback5 {
    void onResult(ResultPayload resultPayload);
}
