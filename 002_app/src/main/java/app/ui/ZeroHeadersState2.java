/*
 * Gathers zero-headers state: network, storage and ping objects, an event logger, endpoint, header
 * value and carrier strings, a continuation, and pending and cached ZeroHeadersEntry values.
 */
package app.ui;

import com.dalnera.zero.headers.IGZeroHeadersPing;
import com.dalnera.zero.headers.IGZeroHeadersStorage;

import libraries.zero.headers.ZeroHeadersEntry;

public final class ZeroHeadersState2 {
    public ZeroHeadersNetwork network;
    public IGZeroHeadersStorage storage;
    public IGZeroHeadersPing ping;
    public EventLogger eventLogger;
    public String endpoint;
    public String headerValue;
    public String carrier;
    public ZeroHeadersContinuation coroutineContinuation;
    public ZeroHeadersEntry pendingEntry;
    public ZeroHeadersEntry cachedEntry;
}
