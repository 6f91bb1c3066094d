/*
 * Callback contract that receives a StateUpdate through onResult.
 */
package app.ui;

public interface ResultCallback14 {
    void onResult(StateUpdate stateUpdate);
}
