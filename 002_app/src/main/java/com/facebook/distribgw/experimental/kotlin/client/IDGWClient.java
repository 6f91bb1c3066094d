/*
 * Contract for a gateway client. It opens stream groups from a string, credentials, a map, a
 * listener and options, and opens tunnel streams from a string, callbacks and options, with each
 * call given an Executor. It also reports or checks connection state, aborts pending streams on a
 * domain switch, and closes.
 */
package com.facebook.distribgw.experimental.kotlin.client;

import X.StreamGroupListener;

import com.facebook.distribgw.experimental.kotlin.client.tunnel.ITunnelStream;
import com.facebook.distribgw.experimental.kotlin.client.tunnel.TunnelRequestOptions;
import com.facebook.distribgw.experimental.kotlin.client.tunnel.TunnelStreamCallbacks;

import java.util.Map;
import java.util.concurrent.Executor;

public interface IDGWClient {
    void abortAllPendingStreamsOnDomainSwitch(String str);

    void close();

    IStreamGroup createStreamGroup(String str, AuthCredentials authCredentials, Map map, StreamGroupListener streamGroupListener, StreamgroupRequestOptions streamgroupRequestOptions, Executor executor);

    ITunnelStream establishTunnelStream(String str, TunnelStreamCallbacks tunnelStreamCallbacks, TunnelRequestOptions tunnelRequestOptions, Executor executor);

    ConnectionState getConnectionState();

    boolean isConnected();
}
