/*
 * Wraps a MetaCheckoutLogPayload in a request envelope that adds protocol_version, request_id and
 * batch_id, and nests the payload under the payload key when Gson serializes it.
 */
package com.facebook.browser.lite.extensions.bratetor.base

import com.google.gson.annotations.SerializedName

data class MetaCheckoutLogRequest(
    @SerializedName("protocol_version") val protocolVersion: Int = 0,
    @SerializedName("request_id") val requestId: String? = null,
    @SerializedName("batch_id") val batchId: String? = null,
    @SerializedName("payload") val payload: MetaCheckoutLogPayload? = null
) {
    // Uses Object's default string instead of listing the fields
    override fun toString(): String = super.toString()
}
