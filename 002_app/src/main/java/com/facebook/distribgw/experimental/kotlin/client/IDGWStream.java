/*
 * One stream: sends bytes with or without a StreamSendCallback, marks client sending finished, and
 * reports its int id.
 */
package com.facebook.distribgw.experimental.kotlin.client;

import X.StreamSendCallback;

public interface IDGWStream {
    void clientHasFinishedSending();

    int getStreamId();

    void send(byte[] data, StreamSendCallback streamSendCallback);

    void sendAndForget(byte[] data);
}
