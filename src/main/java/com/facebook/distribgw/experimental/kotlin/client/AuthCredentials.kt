/*
 * Holds an auth type code, token and uuid as a value type, with equality from all three; the
 * companion lists the known auth type codes.
 */
package com.facebook.distribgw.experimental.kotlin.client

/**
 * Authentication type and token.
 */
data class AuthCredentials(
    val authType: Int,
    val authToken: String,
    val uuid: String,
) {
    companion object {
        const val AUTH_TYPE_TEST: Int = 0

        const val AUTH_TYPE_FACEBOOK: Int = 1

        const val AUTH_TYPE_INSTAGRAM: Int = 6

        const val AUTH_TYPE_ANONYMOUS_CREDENTIAL: Int = 20
    }
}
