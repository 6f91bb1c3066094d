/*
 * Contract for network operations used from Java. The Object-returning methods that take a
 * Continuation have the shape of Kotlin suspend functions, so their results may come back
 * asynchronously. The plain methods report connection changes, upload raw bytes and register a
 * listener.
 */
package com.meta.mdcore.intf;

import X.AccountType;
import X.ConnectionState;
import X.Continuation;
import X.FetcherListener;

import java.util.List;

public interface MDCoreNetworkFetcher {
    Object fetchPending(Continuation continuation);

    /**
     * Implementations expose their retry and timeout limits as plain values.
     */
    int getMaxRetries();

    int getTimeoutSeconds();

    /**
     * The Continuation sits in the middle of the parameter list rather than last, so callers and
     * implementers must follow this exact order.
     */
    Object fetchPage(String primary, String secondary, String tertiary, Continuation continuation, int limit, boolean flag, boolean otherFlag);

    Object sendAccountRequest(AccountType accountType, String primary, String secondary, String tertiary, Continuation continuation);

    /**
     * The index is a boxed Integer, so null can be passed.
     */
    Object sendIndexedRequest(Integer index, String primary, Continuation continuation);

    Object sendRequest(String primary, Continuation continuation);

    Object sendBatchRequest(List items, Continuation continuation);

    Object sendAccountQuery(AccountType accountType, String primary, String secondary, String tertiary, Continuation continuation);

    Object sendKeyedRequest(String primary, String secondary, Continuation continuation, boolean flag);

    Object sendQuery(String primary, String secondary, String tertiary, Continuation continuation, boolean flag, boolean otherFlag);

    Object sendIndexedQuery(Integer index, String primary, String secondary, Continuation continuation, boolean flag);

    Object sendIndexedBatchRequest(Integer index, String primary, List items, Continuation continuation);

    Object sendPairRequest(String primary, String secondary, Continuation continuation);

    Object sendTimedRequest(Integer index, String primary, String secondary, Continuation continuation, long value);

    /**
     * connectionId is boxed and may be null.
     */
    void onConnectionStateChanged(ConnectionState state, Integer connectionId);

    /**
     * Unlike the request methods, the upload takes no Continuation.
     */
    Object uploadAttachment(byte[] data);

    void registerListener(FetcherListener listener);
}
