/*
 * Mutable settings record for a gateway request: public fields that callers set and read directly,
 * plus a toString that renders every one of them.
 */
package com.facebook.distribgw.client;

import X.GraphQLBooleanReader;
import X.ComposeUtils2;

public final class DgwRequestConfig {
    /**
     * Only overrideUrl and transport have initializers, so a fresh object has every numeric field
     * at 0 and this flag at false until a caller assigns them.
     */
    public boolean bufferWhenNoConnectivity;
    public long connectAckTimeoutMs;
    public long connectTimeoutMs;
    public long loadSheddingInitialDelayMs;
    public long loadSheddingMaxDelayMs;
    public int loadSheddingMultiplier;
    public int maxAttempts;
    public long pingIntervalMs;
    public long pingTimeoutMs;
    public int retryFastAttempts;
    public long retryInitialDelayMs;
    public long retryMaxBackoffMs;
    public long sendAckTimeoutMs;
    public long stopPingsInBackgroundMs;
    public long streamEstablishmentTimeoutMs;
    public String overrideUrl = "";
    public String transport = "";

    @Override
    public String toString() {
        // Starts from "DgwRequestConfig{connectTimeoutMs=" and appends name=value pairs separated
        // by ", ". The order differs from the field declarations: the four timeout fields come
        // first, then ping, attempt and retry, load shedding, background ping, the flag and the
        // two strings. A new field shows up here only if it is appended by hand.
        return ComposeUtils2.finishBuilder(GraphQLBooleanReader.startBuilder("DgwRequestConfig{connectTimeoutMs=").append(this.connectTimeoutMs).append(", connectAckTimeoutMs=").append(this.connectAckTimeoutMs).append(", streamEstablishmentTimeoutMs=").append(this.streamEstablishmentTimeoutMs).append(", sendAckTimeoutMs=").append(this.sendAckTimeoutMs).append(", pingIntervalMs=").append(this.pingIntervalMs).append(", pingTimeoutMs=").append(this.pingTimeoutMs).append(", maxAttempts=").append(this.maxAttempts).append(", retryFastAttempts=").append(this.retryFastAttempts).append(", retryInitialDelayMs=").append(this.retryInitialDelayMs).append(", retryMaxBackoffMs=").append(this.retryMaxBackoffMs).append(", loadSheddingInitialDelayMs=").append(this.loadSheddingInitialDelayMs).append(", loadSheddingMaxDelayMs=").append(this.loadSheddingMaxDelayMs).append(", loadSheddingMultiplier=").append(this.loadSheddingMultiplier).append(", stopPingsInBackgroundMs=").append(this.stopPingsInBackgroundMs).append(", bufferWhenNoConnectivity=").append(this.bufferWhenNoConnectivity).append(", overrideUrl=").append(this.overrideUrl).append(", transport=").append(this.transport));
    }
}
