/*
 * Callbacks for the life of a stream: connection, readiness with the stream handle, incoming byte
 * payloads, drain requests, the server finishing its sends, and errors with a code and message.
 */
package app.ui;

import com.facebook.distribgw.experimental.kotlin.client.IDGWStream;

public interface DgwStreamListener {
    void onDataPayload(byte[] payload);

    void onServerHasFinishedSending(FinishedSignal finishedSignal);

    void onStreamConnected();

    void onStreamError(StreamErrorCode streamErrorCode, String message);

    void onStreamMustDrain(DrainRequest drainRequest);

    void onStreamReady(IDGWStream stream);
}
