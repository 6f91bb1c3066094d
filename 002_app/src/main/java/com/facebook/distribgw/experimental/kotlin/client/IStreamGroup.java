/*
 * A group of streams under one long id, which is initialized, establishes streams from a map,
 * bytes and two callbacks, reports connection state, and shuts down with a string.
 */
package com.facebook.distribgw.experimental.kotlin.client;

import X.StreamEstablishCallback;
import X.StreamSendCallback;

import java.util.Map;

public interface IStreamGroup {
    void establishStream(Map map, StreamEstablishCallback streamEstablishCallback, byte[] data, StreamSendCallback streamSendCallback);

    ConnectionState getConnectionState();

    long getId();

    void initialize();

    void shutdown(String str);
}
