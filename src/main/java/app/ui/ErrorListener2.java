/*
 * Two callbacks: onError with an int code, and onStop with no arguments.
 */
package app.ui;

public interface ErrorListener2 {
    void onError(int errorCode);

    void onStop();
}
