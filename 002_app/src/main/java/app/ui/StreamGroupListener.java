/*
 * Callbacks for a stream group's life: connecting, request sent, creation, error with a message,
 * drain request and transport close.
 */
package app.ui;

public interface StreamGroupListener {
    void onConnecting();

    void onRequestSentOverWire();

    void onStreamGroupCreation();

    void onStreamGroupError(StreamGroupError streamGroupError, String str);

    void onStreamGroupMustDrain(StreamGroupDrain streamGroupDrain);

    void onTransportClosed();
}
