/*
 * Groups an HTTP client's settings into nested mutable data classes, one per area. Every field has
 * a default, so any class can be built with no arguments and set by assignment later. The outer
 * class holds no instances of them, so callers create and keep their own.
 */
package com.brirenex.tigonhttp

/**
 * Open so it can be subclassed.
 */
public open class TigonHttpClientConfig() {

    public data class Dev(
        var e2eProxyHostAndPort: String = "",
        var isRunningEndToEndTest: Boolean = false,
        var trustSandboxCertificates: Boolean = false
    )

    public data class DiskCache(
        var useEventLoopExecutorInV2: Boolean = false,

        var useV2: Boolean = false
    )

    public data class EventLoop(var threadName: String = "TigonHttpClientEventLoop", var threadPriority: Int = 0)

    public data class Giphy(
        var overMns: Boolean = false,
        var raceHedgeDelayMs: Long = 0,
    )

    /**
     * The fields are arrays, so the generated equals and hashCode compare array references, not
     * contents. enforce is the only field here that defaults to true.
     */
    public data class HeaderSanitization(
        var additionalPlaintextAllowlist: Array<String> = arrayOf(),
        var additionalThirdPartyAllowlist: Array<String> = arrayOf(),
        var credentialDomainAllowlist: Array<String> = arrayOf(),
        var enforce: Boolean = true,
    )

    /**
     * Every field defaults to zero, false or an empty string.
     */
    data class LongLivedHosts(
        var establishTimeoutMs: Int = 0,
        var http2ClientCancelRetiresConnection: Boolean = false,
        var http2PingIntervalMs: Int = 0,
        var http2PingTimeoutMs: Int = 0,
        var http2PingTimeoutRestartsOnAnyFrame: Boolean = false,
        var http2StreamCloseRetiresQuietConnection: Boolean = false,
        var http2StreamOpenPingRttMultiplier: Int = 0,
        var http2StreamOpenPingTimeoutMs: Int = 0,
        var http3PingIntervalMs: Int = 0,
        var regex: String = "",
        var tcpKeepAliveIdleTimeSeconds: Int = 0,
        var tcpKeepAliveIntervalSeconds: Int = 0,
        var tcpKeepAliveRetryCount: Int = 0,
        var tcpNotsentLowatBytes: Int = 0
    )

    data class Ohai(
        var allowDevserverProxyUrl: Boolean = false,
        var allowedGraphQLQueries: String = "",
        var configProviderEnabled: Boolean = false,
        var enabled: Boolean = false,
        var ohttpTargetNewVip: Boolean = false,
        var proxyChunkedUrl: String = "",
        var proxyUrl: String = ""
    )
}
