/*
 * Signs a user into a session by exchanging an app access token, and keeps the stored credentials
 * current. Four of the six public methods hold the shared mutex, and every store read, save, clear
 * and invalidate runs on the store's own dispatcher. Methods that save read the store's
 * sessionStamp before doing any network work and pass that stamp to save; an INVALIDATED result
 * becomes either null or an AUTHENTICATION_INVALID error. Sign-in posts to a start endpoint,
 * exchanges the app token, then loops through two-factor challenges, publishing prompts to the
 * login coordinator's UI state and waiting for user input through a CompletableDeferred. All HTTP
 * goes through buildRequest and executeRequest, which turn transport failures and error responses
 * into HatchAuthErrorCode values.
 */
package com.dalnera.barcelona.hatch

import X.HatchAuthErrorCode
import X.HatchAuthException
import X.HatchAuthOutcomeParser
import X.HatchAuthProvider
import X.HatchCredentials
import X.HatchCredentialsSource
import X.HatchLoginUiState
import X.HatchSessionSaveResult
import X.HatchSessionStore
import X.HttpRequest
import X.JsonRequestBody
import X.ListFactory
import X.LoginErrors
import X.NetworkClient
import X.NoHatchSession
import X.SsoInfo
import X.StaleHatchSession
import X.StoredHatchSession
import X.StringPool
import X.TokenFetchFailure
import X.TokenFetchResult
import X.TokenFetchSuccess
import X.TokenFetchUnavailable
import X.TokenRefreshFailure
import X.TokenRefreshRejected
import X.TokenRefreshSuccess
import X.TwoFactorChallenge
import X.TwoFactorCodeSubmitted
import X.TwoFactorInput
import X.TwoFactorLoginStep
import X.TwoFactorMethod
import X.TwoFactorMethodSelected
import X.TwoFactorMethodType
import X.TwoFactorPrompt
import X.TwoFactorPrompter
import com.meta.hatch.discovery.HatchAccessTokenRefresher
import java.io.IOException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

class BcnHatchAuthClient : HatchAuthProvider {
    /**
     * Session store behind every read, save, clear and invalidate. Its dispatcher runs those
     * calls, and its sessionStamp is read before any work that later saves. Like the other
     * lateinit properties, it must be assigned before first use, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var config: HatchSessionStore
    /**
     * Carries every HTTP call; executeRequest turns an IOException from execute into
     * NETWORK_REQUEST_FAILED.
     */
    lateinit var httpClient: NetworkClient
    /**
     * Used only by refreshAccessToken, to trade a stored refresh token for a new token pair.
     */
    lateinit var tokenRefresher: HatchAccessTokenRefresher

    /** Current IG access token; null when none available. */
    lateinit var accessTokenSupplier: () -> String?

    /** Returns true when SSO flow is enabled; controls whether token exchange is attempted. */
    lateinit var ssoEnabledCheck: () -> Boolean

    /** Fetches an IG token pair that can be exchanged for a session. */
    lateinit var tokenFetcher: suspend () -> TokenFetchResult

    /** Serializes reads and writes of the stored session. */
    lateinit var mutex: Mutex

    /**
     * Returns a valid IG access token, exchanging a new one if needed. Null when SSO is disabled
     * or no token is available.
     */
    suspend fun getValidAccessToken(forceTokenRefresh: Boolean): HatchCredentials? {
        // The whole read, check and exchange sequence runs under the lock, so ensureFreshToken,
        // refreshAccessToken or refreshSession cannot read or save between these steps.
        mutex.withLock {
            // Stops early if the caller was cancelled while waiting for the lock.
            coroutineContext.ensureActive()
            if (!ssoEnabledCheck()) {
                return null
            }
            // Store reads and writes run on the store's dispatcher, not on the caller's.
            val refreshResult = withContext(config.dispatcher) { config.readState() }
            // A stored exchanged token is reused unless a refresh is forced.
            if (!forceTokenRefresh) {
                if (refreshResult is StoredHatchSession &&
                    refreshResult.accessTokenInfo.source == HatchCredentialsSource.TOKEN_EXCHANGE
                ) {
                    return refreshResult.accessTokenInfo
                }
            }
            // Reached when a refresh is forced or no exchanged session is stored. The stamp is
            // read after invalidate, so the new exchange is saved against the stamp as it stands
            // after invalidation. The result is null when the fetcher reports unavailable or the
            // save returns INVALIDATED.
            withContext(config.dispatcher) { config.invalidate() }
            val timestamp = config.sessionStamp.get()
            return exchangeToken(this, timestamp)
        }
    }

    override suspend fun ensureFreshToken(): HatchCredentials? {
        return mutex.withLock {
            val timestamp = config.sessionStamp.get()
            // With no session or a stale one, a fresh exchange happens only while SSO is enabled.
            // A stale session is cleared first, whether or not SSO is on.
            when (val state = withContext(config.dispatcher) { config.readState() }) {
                NoHatchSession -> if (ssoEnabledCheck()) exchangeToken(this, timestamp) else null
                StaleHatchSession -> {
                    withContext(config.dispatcher) { config.clear() }
                    if (ssoEnabledCheck()) exchangeToken(this, timestamp) else null
                }
                is StoredHatchSession -> {
                    val session = state.accessTokenInfo
                    // Branches on the enum ordinal. A source with ordinal 0 is returned unchanged.
                    // One with ordinal 1 is kept only while SSO is enabled; otherwise it is
                    // cleared and null is returned. Any other ordinal throws
                    // NoWhenBranchMatchedException.
                    when (session.source.ordinal) {
                        0 -> session
                        1 -> if (ssoEnabledCheck()) {
                            session
                        } else {
                            withContext(config.dispatcher) { config.clear() }
                            null
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }

    /**
     * Runs without the mutex and saves nothing. If the supplier returns null, the access_token
     * field is written as JSON null.
     */
    override suspend fun fetchSsoAccountInfo(): SsoInfo? {
        val requestBody = buildJsonObject {
            putJsonArray("accounts") {
                addJsonObject {
                    put("source_app", "instagram")
                    put("access_token", accessTokenSupplier())
                }
            }
        }
        val request = buildRequest(SSO_ACCOUNT_INFO_URL, null, requestBody)
        val body = executeRequest(this, request)

        // The Instagram account is either the primary ref or one of the member refs.
        var igElement: JsonObject? = null
        // Takes the first account whose primary_ref is "instagram", or else whose member_refs
        // contains it; non-string member_refs entries are dropped. Example: [{primary_ref:"x",
        // member_refs:["instagram"]}, {primary_ref:"instagram"}] selects the first account.
        for (obj in LoginErrors.getObjectList("meta_accounts", body)) {
            if ("instagram" == LoginErrors.getString("primary_ref", obj)) {
                igElement = obj
                break
            }
            val memberRefs = (obj["member_refs"] as? JsonArray)
                ?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
                ?: emptyList()
            if (memberRefs.contains("instagram")) {
                igElement = obj
                break
            }
        }
        // No matching account, or a match without display_label, yields null rather than an error.
        if (igElement == null) return null
        val displayLabel = LoginErrors.getString("display_label", igElement) ?: return null

        val linkedAccounts = LoginErrors.getObjectList("linked_accounts", igElement)
        // One entry per linked account, in order. An account without profile_pic_url contributes a
        // null entry, so the list is as long as linked_accounts.
        val picUrls = linkedAccounts.map { LoginErrors.getString("profile_pic_url", it) }

        return SsoInfo(displayLabel = displayLabel, profilePicUrls = ListFactory.of(picUrls))
    }

    @Throws(HatchAuthException::class)
    override suspend fun signIn(coordinator: TwoFactorPrompter): HatchCredentials {
        // The stamp is read before any network call and passed to save at the end. Unlike the
        // token methods, sign-in does not take the mutex.
        val timestamp = config.sessionStamp.get()
        val igToken = accessTokenSupplier()
        // An empty token is rejected the same way as a missing one, before any request is sent.
        if (igToken == null || igToken.length <= 0) {
            throw HatchAuthException(HatchAuthErrorCode.AUTHENTICATION_INVALID, null)
        }
        // The start call sends no Authorization header. The access_token it returns then
        // authorizes the exchange and every two-factor request.
        val startResponse = executeRequest(this, buildRequest(START_URL, null, JsonObject(emptyMap())))
        val accessToken = LoginErrors.getString("access_token", startResponse)
            ?: throw HatchAuthException(HatchAuthErrorCode.SIGN_IN_INCOMPLETE, null)
        val requestBody = buildJsonObject {
            put("source_app", "instagram")
            put("access_token", igToken)
        }
        val request = buildRequest(SSO_EXCHANGE_URL, accessToken, requestBody)
        val responseBody = executeRequest(this, request)

        var twoFactorResult = HatchAuthOutcomeParser.parse(responseBody)
        // A two-factor step can answer with another challenge, so this repeats until the parser
        // returns something else. Whatever outcome remains is cast to Session.
        while (twoFactorResult is BcnHatchAuthOutcome.TwoFactorRequired) {
            twoFactorResult = completeTwoFactor(coordinator, this, twoFactorResult.challenge, accessToken)
        }
        val connectionInfo = (twoFactorResult as BcnHatchAuthOutcome.Session).session

        val result = withContext(config.dispatcher) { config.save(connectionInfo, timestamp) }
        // storeSession maps INVALIDATED to null, but sign-in throws instead, so callers always get
        // credentials or an exception.
        if (result == HatchSessionSaveResult.INVALIDATED) {
            throw HatchAuthException(HatchAuthErrorCode.AUTHENTICATION_INVALID, null)
        }
        return connectionInfo
    }

    override suspend fun refreshSession() {
        mutex.withLock {
            // Only invalidates the stored session under the lock; no new token is fetched here.
            withContext(config.dispatcher) { config.invalidate() }
        }
    }

    override suspend fun refreshAccessToken(): HatchCredentials? {
        mutex.withLock {
            val timestamp = config.sessionStamp.get()
            val state = withContext(config.dispatcher) { config.readState() }
            // Only an exchanged session with SSO enabled is refreshed. Anything else returns null
            // without touching the store.
            if (state !is StoredHatchSession ||
                state.accessTokenInfo.source != HatchCredentialsSource.TOKEN_EXCHANGE ||
                !ssoEnabledCheck()
            ) {
                return null
            }
            // A session stored without a refresh token, such as one saved after a rejected
            // refresh, falls back to a full exchange.
            val refreshToken = state.accessTokenInfo.refreshToken
                ?: return exchangeToken(this, timestamp)
            // Success replaces both tokens. A failure throws NETWORK_REQUEST_FAILED and writes
            // nothing, so the stored session stays as it was.
            return when (val refreshResult = tokenRefresher.refresh(refreshToken)) {
                is TokenRefreshSuccess -> storeSession(
                    this,
                    HatchCredentials(
                        HatchCredentialsSource.TOKEN_EXCHANGE,
                        refreshResult.tokens.accessToken,
                        refreshResult.tokens.refreshToken,
                    ),
                    timestamp,
                )
                TokenRefreshRejected -> {
                    // Keep the access token without the rejected refresh token, then exchange anew.
                    storeSession(
                        this,
                        HatchCredentials(
                            HatchCredentialsSource.TOKEN_EXCHANGE,
                            state.accessTokenInfo.accessToken,
                            null,
                        ),
                        timestamp,
                    )
                    // The method returns the exchange result, which may be null; the storeSession
                    // result above is discarded.
                    exchangeToken(this, timestamp)
                }
                TokenRefreshFailure -> throw HatchAuthException(HatchAuthErrorCode.NETWORK_REQUEST_FAILED, null)
            }
        }
    }

    private companion object {
        /**
         * Every endpoint is sent as a POST with a JSON body built through buildRequest.
         */
        const val START_URL = "https://api.example/auth/start"
        const val SSO_ACCOUNT_INFO_URL = "https://api.example/auth/sso_account_info"
        const val SSO_EXCHANGE_URL = "https://api.example/auth/sso_exchange"
        const val SIGN_IN_TWO_FACTOR_URL = "https://api.example/auth/two_factor"
        const val SEND_CODE_URL = "https://api.example/auth/two_factor/send_code"

        private fun buildRequest(
            url: String,
            accessToken: String?,
            body: JsonObject,
        ): HttpRequest {
            val headers = buildMap<String, String> {
                // The version header goes on every request. Authorization is added only when a
                // bearer token is given, which the START_URL and SSO_ACCOUNT_INFO_URL calls never
                // do.
                put(StringPool.get(93), "1.0.0")
                if (accessToken != null) {
                    put("Authorization", "Bearer $accessToken")
                }
            }
            return HttpRequest(
                url,
                "POST",
                "application/json",
                headers,
                JsonRequestBody(body),
                MAX_RESPONSE_BYTES,
                REQUEST_TIMEOUT_MS,
                false,
                true,
                false,
            )
        }

        private suspend fun executeRequest(client: BcnHatchAuthClient, request: HttpRequest): JsonObject {
            val response =
                try {
                    client.httpClient.execute(request)
                } catch (e: IOException) {
                    throw HatchAuthException(HatchAuthErrorCode.NETWORK_REQUEST_FAILED, e)
                }

            // The body is parsed before the status is checked, so an error response can still be
            // classified by its type field. A body that is not valid JSON, or not an object,
            // becomes null.
            val json =
                try {
                    Json.parseToJsonElement(response.body.decodeToString()).jsonObject
                } catch (e: IllegalArgumentException) {
                    null
                }

            if (response.statusCode !in 200..299) {
                // 401 and 403 map to AUTHENTICATION_INVALID whatever the body says. Other non-2xx
                // codes use the type field. For example, status 400 with {"type":"invalidCode"}
                // gives VERIFICATION_CODE_REJECTED, while status 500 with an HTML body gives
                // NETWORK_REQUEST_FAILED.
                if (response.statusCode == 401 || response.statusCode == 403) {
                    throw HatchAuthException(HatchAuthErrorCode.AUTHENTICATION_INVALID, null)
                }
                throw HatchAuthException(
                    when (json?.let { LoginErrors.getString("type", it) }) {
                        "invalidTwoFactorState" -> HatchAuthErrorCode.VERIFICATION_EXPIRED
                        "invalidCode" -> HatchAuthErrorCode.VERIFICATION_CODE_REJECTED
                        "noLinkedAccount" -> HatchAuthErrorCode.NO_LINKED_META_ACCOUNT
                        "tooManyAttempts" -> HatchAuthErrorCode.TOO_MANY_VERIFICATION_ATTEMPTS
                        else -> HatchAuthErrorCode.NETWORK_REQUEST_FAILED
                    },
                    null,
                )
            }
            // A 2xx response whose body is not a JSON object is reported as SIGN_IN_INCOMPLETE.
            return json ?: throw HatchAuthException(HatchAuthErrorCode.SIGN_IN_INCOMPLETE, null)
        }

        private suspend fun sendTwoFactorCode(
            client: BcnHatchAuthClient,
            state: TwoFactorChallenge,
            method: TwoFactorMethod,
            accessToken: String,
        ) {
            // Only SMS codes have to be requested from the server.
            if (method.method == TwoFactorMethodType.SMS) {
                val requestBody = buildJsonObject {
                    put("two_factor_state", state.twoFactorState)
                    put("method_id", method.id)
                }
                val request = buildRequest(SEND_CODE_URL, accessToken, requestBody)
                executeRequest(client, request)
            }
        }

        private suspend fun completeTwoFactor(
            coordinator: TwoFactorPrompter,
            client: BcnHatchAuthClient,
            state: TwoFactorChallenge,
            accessToken: String,
        ): BcnHatchAuthOutcome {
            val twoFactorMethods = state.methods
            // Prefers the first method that is not recovery codes. [RECOVERY_CODES, SMS] picks SMS
            // and requests a code; [RECOVERY_CODES] alone picks recovery codes; an empty list
            // throws SIGN_IN_INCOMPLETE.
            val initialMethod = twoFactorMethods.firstOrNull { it.method != TwoFactorMethodType.RECOVERY_CODES }
                ?: twoFactorMethods.firstOrNull()
                ?: throw HatchAuthException(HatchAuthErrorCode.SIGN_IN_INCOMPLETE, null)
            var currentMethod = initialMethod
            sendTwoFactorCode(client, state, currentMethod, accessToken)
            var codeRejected = false

            while (true) {
                // Show the prompt and wait for the user's input.
                val loginCoordinator = coordinator.loginCoordinator as BcnHatchLoginCoordinator
                // A new deferred is made each round and installed on the coordinator before the UI
                // step is published, so input given for this prompt completes only this await.
                val pendingInput = CompletableDeferred<TwoFactorInput>()
                loginCoordinator.twoFactorInput = pendingInput
                // The prompt offers every other method for switching, and flags whether the last
                // code was rejected.
                val otherMethods = state.methods.filter { it != currentMethod }
                val prompt = TwoFactorPrompt(currentMethod, ListFactory.of(otherMethods), codeRejected, false)
                // Only the step changes; the current header is kept.
                loginCoordinator.uiState.update { current ->
                    HatchLoginUiState(current.header, TwoFactorLoginStep(prompt))
                }

                when (val code = pendingInput.await()) {
                    is TwoFactorCodeSubmitted -> {
                        val signInRequestBody = buildJsonObject {
                            put("two_factor_state", state.twoFactorState)
                            put("method_id", currentMethod.id)
                            put("code", code.code)
                        }

                        try {
                            val response = executeRequest(
                                client,
                                buildRequest(SIGN_IN_TWO_FACTOR_URL, accessToken, signInRequestBody),
                            )
                            // The parsed result can be another TwoFactorRequired, which signIn's
                            // loop passes back into this method.
                            return HatchAuthOutcomeParser.parse(response)
                        } catch (e: HatchAuthException) {
                            // Only a rejected code prompts again, with the error flag set. Expired
                            // state, too many attempts and network errors propagate out through
                            // signIn.
                            if (e.errorCode != HatchAuthErrorCode.VERIFICATION_CODE_REJECTED) throw e
                            codeRejected = true
                        }
                    }
                    is TwoFactorMethodSelected -> {
                        // Switching method requests a new code when the method is SMS, and clears
                        // the rejected flag so the new prompt shows no error.
                        currentMethod = code.method
                        sendTwoFactorCode(client, state, currentMethod, accessToken)
                        codeRejected = false
                    }
                }
            }
        }

        private suspend fun exchangeToken(
            client: BcnHatchAuthClient,
            timestamp: Long,
        ): HatchCredentials? {
            // Unavailable quietly yields null and a failure throws NETWORK_REQUEST_FAILED. Success
            // is saved through storeSession, which may still return null.
            return when (val tokenResult = client.tokenFetcher()) {
                is TokenFetchSuccess -> storeSession(
                    client,
                    HatchCredentials(
                        HatchCredentialsSource.TOKEN_EXCHANGE,
                        tokenResult.accessToken,
                        tokenResult.refreshToken,
                    ),
                    timestamp,
                )
                TokenFetchUnavailable -> null
                TokenFetchFailure -> throw HatchAuthException(HatchAuthErrorCode.NETWORK_REQUEST_FAILED, null)
            }
        }

        private suspend fun storeSession(
            client: BcnHatchAuthClient,
            connectionInfo: HatchCredentials,
            timestamp: Long,
        ): HatchCredentials? {
            // Checking for cancellation first means a cancelled caller never writes a session it
            // will not return.
            coroutineContext.ensureActive()
            val validated = client.config
            val result = withContext(validated.dispatcher) { validated.save(connectionInfo, timestamp) }
            // INVALIDATED maps to null; any other save result returns the credentials passed in.
            return if (result == HatchSessionSaveResult.INVALIDATED) null else connectionInfo
        }

        /**
         * 1,048,576 bytes (1 MiB) and 30,000 ms (30 seconds), passed to every HttpRequest that
         * buildRequest creates.
         */
        const val MAX_RESPONSE_BYTES = 1_048_576L
        const val REQUEST_TIMEOUT_MS = 30_000L
    }
}
