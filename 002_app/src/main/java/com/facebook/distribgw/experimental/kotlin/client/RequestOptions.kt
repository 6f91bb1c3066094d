package com.facebook.distribgw.experimental.kotlin.client

import X.StringTable

/**
 * Per-request overrides for URL construction and client behavior.
 */
abstract class RequestOptions(
    connectTimeoutMs: Long? = null,
    maxRetries: Int? = null,
) {
    /** Connect timeout in milliseconds. */
    val connectTimeoutMs: Long = connectTimeoutMs ?: DEFAULT_CONNECT_TIMEOUT_MS
    val maxRetries: Int = maxRetries ?: DEFAULT_MAX_RETRIES

    /** Optional per-request override URL. */
    abstract val overrideUrl: String?

    /** Build the complete URL string from the base URL and endpoint path. */
    abstract fun buildUrl(baseUrl: String, path: String): String

    /**
     * This must stay below the property initializers so it checks the resolved values: null takes
     * the default, and zero or negative throws IllegalArgumentException.
     */
    init {
        require(this.connectTimeoutMs > 0) { StringTable.get(1569) }
        require(this.maxRetries > 0) { "maxRetries must be positive" }
    }

    companion object {
        private const val DEFAULT_CONNECT_TIMEOUT_MS: Long = 10_000L
        private const val DEFAULT_MAX_RETRIES: Int = 10
    }
}
