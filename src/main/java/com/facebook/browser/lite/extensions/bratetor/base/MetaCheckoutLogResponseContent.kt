/*
 * Carries the outcome of one checkout log batch: it names the request and batch by request_id and
 * batch_id, and reports success, http_status and error_code. No field has a default, so each one
 * must be given when the object is built.
 */
package com.facebook.browser.lite.extensions.bratetor.base

import com.google.gson.annotations.SerializedName

data class MetaCheckoutLogResponseContent(
    @SerializedName("request_id") val requestId: String,
    @SerializedName("batch_id") val batchId: String,
    @SerializedName("success") val success: Boolean,
    @SerializedName("http_status") val httpStatus: Int,
    @SerializedName("error_code") val errorCode: String
) {
    // Uses Object's default string instead of listing the fields
    override fun toString(): String = super.toString()
}
