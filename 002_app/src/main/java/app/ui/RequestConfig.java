/*
 * Supplies per-request settings: auth credentials, a headers map, request options, session id,
 * retry policy and transport config.
 */
package app.ui;

import com.facebook.distribgw.experimental.kotlin.client.AuthCredentials;
import com.facebook.distribgw.experimental.kotlin.client.RequestOptions;

import java.util.Map;

public interface RequestConfig {
    AuthCredentials getAuthCredentials();

    Map getHeaders();

    RequestOptions getRequestOptions();

    String getSessionId();

    RetryPolicy getRetryPolicy();

    TransportConfig getTransportConfig();
}
