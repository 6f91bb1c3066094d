/*
 * Models a checkout log batch response message: Gson maps messageId to id and messageType to type,
 * and nests a MetaCheckoutLogResponseContent under content.
 */
package com.facebook.browser.lite.extensions.bratetor.base

import com.google.gson.annotations.SerializedName

data class MetaCheckoutLogResponse(
    @SerializedName("id") val messageId: String,
    @SerializedName("type") val messageType: String = CHECKOUT_LOG_BATCH_RESPONSE,
    @SerializedName("content") val content: MetaCheckoutLogResponseContent,
    @SerializedName("timestamp") val timestamp: Long
) {
    // Uses Object's default string instead of listing the fields
    override fun toString(): String = super.toString()

    companion object {
        // Default for messageType, so a response built without an explicit type is tagged
        // CheckoutLogBatchResponse.
        const val CHECKOUT_LOG_BATCH_RESPONSE = "CheckoutLogBatchResponse"
    }
}
