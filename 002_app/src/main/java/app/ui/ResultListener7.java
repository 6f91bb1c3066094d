/*
 * Single void callback, onResult, which is handed an Observer2 argument.
 */
package app.ui;

public interface ResultListener7 {
    void onResult(Observer2 accountObserver);
}
