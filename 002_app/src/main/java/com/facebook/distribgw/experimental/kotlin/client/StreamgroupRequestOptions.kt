package com.facebook.distribgw.experimental.kotlin.client

/**
 * Request options for streamgroup requests, with an optional [overrideUrl]
 * and [serviceTier].
 *
 * [buildUrl] joins the base URL (trailing slashes removed) and the path with a single slash.
 */
class StreamgroupRequestOptions @JvmOverloads constructor(
    override val overrideUrl: String? = null,
    val serviceTier: String? = null,
    connectTimeoutMs: Long? = null,
    maxRetries: Int? = null,
) : RequestOptions(connectTimeoutMs, maxRetries) {
    override fun buildUrl(baseUrl: String, path: String): String {
        return "${baseUrl.trimEnd('/')}/$path"
    }
}
