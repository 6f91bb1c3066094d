/*
 * Starts media event detection with a callback, cancels it, and reports logging parameters.
 */
package app.ui;

public interface MediaDetector {
    void cancelDetection();

    MarkerInterfaceJ2 detectMediaEvents(MediaInput mediaInput, ResultCallback10 resultCallback10);

    java.util.Map getLoggingParams();
}
