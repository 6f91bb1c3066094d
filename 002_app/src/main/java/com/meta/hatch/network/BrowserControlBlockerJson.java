/*
 * Holds the raw task id, message and stop token decoded from an HTTP error's details, before
 * parseBrowserControlBlocker checks them; each field starts null.
 */
package com.meta.hatch.network;

import kotlinx.serialization.Serializable;

@Serializable
public final class BrowserControlBlockerJson {
    public static final BrowserControlBlockerJson$Companion Companion = new BrowserControlBlockerJson$Companion(0);
    public String taskId;
    public String message;
    public String stopToken;

    public BrowserControlBlockerJson() {
        this.taskId = null;
        this.message = null;
        this.stopToken = null;
    }

    public BrowserControlBlockerJson(int i) {
    }
}
