/*
 * Syncs an OIDC shared-space session into the WebView cookie store. syncCookies runs a block on
 * the chat client's coroutine context that yields a result string and a cookie list, writes those
 * cookies for the shared-space origin on Dispatchers.IO, and returns the string. The private
 * handlers check the authorize and mint responses. Every method reads chatClient and sessionLock
 * through the passed session object and calls release on that lock.
 */
package com.meta.hatch.ui.library.spaces.preload

import X.CachedFieldReader
import X.HttpResponse
import X.JsonParser
import X.RedirectUriValidator
import X.SessionLock
import X.SetCookieParser
import X.ThrowHelper

import android.net.Uri
import android.webkit.CookieManager

import com.meta.hatch.ui.chat.client.HatchChatClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

class SharedSpaceWebSession {
	private lateinit var chatClient: HatchChatClient
	private lateinit var sessionLock: SessionLock

	suspend fun syncCookies(
		cookieManager: CookieManager,
		sharedSpaceWebSessionResources: SharedSpaceWebSession,
		str: String,
		str2: String,
	): String {
		// The first component of the block's result is returned to the caller, and the second is
		// the cookie list handed to the cookie write.
		val result = withContext(
			CachedFieldReader.readCoroutineContext(sharedSpaceWebSessionResources.chatClient),
			syncCookiesBlock(
				str,
				str2,
				sharedSpaceWebSessionResources,
			),
		)
		val pair = result.component1()
		val list = result.component2()
		val sessionLock = sharedSpaceWebSessionResources.sessionLock
		// release is called before the IO write, from the write's callback, and again after the
		// write.
		sessionLock.release()
		withContext(
			Dispatchers.IO,
			cookieSyncBlock(
				cookieManager,
				"https://shared-space.example",
				list,
			) { sessionLock.release() },
		)
		sharedSpaceWebSessionResources.sessionLock.release()
		return pair
	}

	/**
	 * Never returns: a non-null nativeAuth fails the require with its message, and a null one
	 * reaches the explicit throw.
	 */
	private suspend fun completeOidcLogin(sharedSpaceWebSessionResources: SharedSpaceWebSession): Nothing {
		val nativeAuth = sharedSpaceWebSessionResources.chatClient.nativeAuth
		sharedSpaceWebSessionResources.sessionLock.release()
		require(nativeAuth == null) { "Shared Space native authentication unavailable" }
		throw IllegalArgumentException("Required value was null.")
	}

	// Validates the authorize redirect (PKCE with S256) and the OAuth cookies it sets.
	private fun handleAuthorizeResponse(
		sharedSpaceWebSessionResources: SharedSpaceWebSession,
		response: HttpResponse,
	): Nothing {
		sharedSpaceWebSessionResources.sessionLock.release()
		// Accepts 2xx and 3xx, since the authorize step answers with a redirect.
		check(response.statusCode in 200..399)
		require(response.body.size <= 65536)
		val headers = response.headers
		// Header names match case-insensitively and only the first match is read; a missing
		// Location throws.
		val location = requireNotNull(
			headers.entries.firstOrNull { it.key?.equals("Location", ignoreCase = true) == true }
				?.let { CachedFieldReader.readHeaderValue(it) },
		)
		val uri = Uri.parse(location)
		requireNotNull(uri.getQueryParameter("state"))
		val redirectUriParameter = requireNotNull(uri.getQueryParameter("redirect_uri"))
		val redirectUri = Uri.parse(redirectUriParameter)
		require(RedirectUriValidator.isAllowed(redirectUri) && redirectUri.userInfo == null)
		requireNotNull(uri.getQueryParameter("code_challenge"))
		require("S256" == uri.getQueryParameter("code_challenge_method"))
		val setCookieHeader = headers.entries.firstOrNull { it.key?.equals("Set-Cookie", ignoreCase = true) == true }
			?.let { CachedFieldReader.readHeaderValue(it) } ?: ""
		val oauthCookies = SetCookieParser.parse(setCookieHeader)
			.filter { it.name in setOf("oauth_csrf_token", "oauth_pkce_verifier") }
		// Counts distinct names, so two oauth_csrf_token cookies without a verifier still fail.
		check(oauthCookies.map { it.name }.toSet().size == 2)
		val params = arrayOfNulls<Pair<String, String>>(5)
		params[0] = "oidc_callback_uri" to redirectUriParameter
		params[1] = "app_id" to "YOUR_APP_ID"
		throw ThrowHelper.createAndThrow()
	}

	// Reads the minted OIDC code and builds the callback URL from it.
	private fun handleMintResponse(
		sharedSpaceWebSessionResources: SharedSpaceWebSession,
		response: HttpResponse,
	): Pair<String, Nothing?> {
		val sessionLock = sharedSpaceWebSessionResources.sessionLock
		sessionLock.release()
		check(response.statusCode in 200..299)
		val body = response.body
		require(body.size <= 65536)
		val json = JsonParser.json
		val jsonObject = json.parseToJsonElement(String(body, Charsets.UTF_8)) as JsonObject
		val ok = jsonObject["ok"] as? JsonPrimitive
		// Only an explicit false fails; a missing or non-boolean ok passes.
		check(ok?.booleanOrNull != false)
		// The mint data is taken from payload, else from result, else from the whole object.
		val payload = jsonObject["payload"] ?: jsonObject["result"] ?: jsonObject
		val mint = json.decodeFromJsonElement(SharedSpaceOidcMintJson.serializer(), payload)
		val mintRedirectUri = Uri.parse(mint.redirectUrl)
		val code = requireNotNull(mintRedirectUri.getQueryParameter("code"))
		val callbackUrl = Uri.parse("https://shared-space.example/oidc/callback").buildUpon()
			.appendQueryParameter("code", code)
			.appendQueryParameter("state", mintRedirectUri.getQueryParameter("state"))
			.build()
			.toString()
		sessionLock.release()
		return callbackUrl to null
	}
}
