/*
 * Holds the stop token that requestBrowserStop sends as the JSON body of a browser task stop
 * request.
 */
package com.meta.hatch.network;

import kotlinx.serialization.Serializable;

@Serializable
public final class BrowserStopBlockerRequestJson {
    public static final BrowserStopBlockerRequestJson$Companion Companion = new BrowserStopBlockerRequestJson$Companion(0);
    public String stopToken;
}
