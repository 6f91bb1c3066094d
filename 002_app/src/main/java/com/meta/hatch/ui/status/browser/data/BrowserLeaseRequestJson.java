/*
 * Serializable request body that carries a single lease identifier string; its companion supplies
 * the serializer.
 */
package com.meta.hatch.ui.status.browser.data;

import kotlinx.serialization.Serializable;

@Serializable
public final class BrowserLeaseRequestJson {
    public static final BrowserLeaseRequestJson$Companion Companion = new BrowserLeaseRequestJson$Companion(0);
    public String leaseId;

}
