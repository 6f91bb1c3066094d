/*
 * Receives a download start notice, byte data, and an error.
 */
package app.ui;

public interface DownloadCallback {
    void onStart();

    void onError(Exception error);

    void onData(byte[] data);
}
