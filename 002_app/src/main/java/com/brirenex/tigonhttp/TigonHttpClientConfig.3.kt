package com.brirenex.tigonhttp

/**
 * Parameters used to build/initialize TigonHttpClient
 */
class TigonHttpClientConfig(
    // Directory used for HTTP response caching
    val cacheDirectory: String,

    // Additional headers to handle when following redirects
    var additionalRedirectHeaders: Array<String> = arrayOf(),

    // Flag to enable or disable Tigon's adaptive receive flow control (connection-level)
    var autotuneReceiveConnFlowControl: Boolean = false,

    // Flag to enable or disable Tigon's adaptive receive flow control (stream-level)
    var autotuneReceiveStreamFlowControl: Boolean = false,

    // Set of response headers that can be combined to form a single header
    var combinableResponseHeaders: Array<String> = arrayOf("Set-Cookie"),

    // Connection expiry timeout in milliseconds
    var connectionExpiryTimeoutMs: Int = 0,

    // Flag to disable use of zstd
    var disableZstd: Boolean = false,

    // Flag to enable or disable noise-gate calculation in Tigon
    var enableNoiseGate: Boolean = false,

    // Enabling this will enable force HTTP/2 for all hosts
    var forceHttp2: Boolean = false,

    // Force HTTP/2 for all hosts matching this regex
    var forceHttp2HostsRegex: String = "",

    var http2BackPressureEnabled: Boolean = false,

    // Defines flow control window for an HTTP/2 connection.
    var http2ConnectionFlowControlWindow: Int = 0,

    // Enables manual HTTP/2 flow control
    var http2ManualFlowControlEnabled: Boolean = false,

    // Sets the maximum HTTP/2 concurrent streams per connection.
    var http2MaxInFlightRequestsPerConnection: Int = 0,

    // Sets the maximum HTTP/2 concurrent streams per connection for the hosts that match
    // http2MaxInFlightRequestsPerConnectionHostsRegex.
    var http2MaxInFlightRequestsPerConnectionForHosts: Int = 0,

    // Sets the hosts' regex for http2MaxInFlightRequestsPerConnectionForHosts.
    var http2MaxInFlightRequestsPerConnectionHostsRegex: String = "",

    // Defines flow control window for an HTTP/2 stream.
    var http2StreamFlowControlWindow: Int = 0,

    // Enables HTTP/3 extended CONNECT
    var http3EnableExtendedConnect: Boolean = false,

    // Whether MnsHttpTransaction sets its failure state early
    var mnsHttpTransactionEarlySetFailState: Boolean = false,

    // Maximum buffer size for request body backpressure
    var mnsRequestBodyBackpressureMaxBufferSize: Long = 0,

    // Whether zstd decompression streams are reused
    var mnsZstdDStreamReuseEnabled: Boolean = false,

    var mvfstAdditiveIncreaseAfterHystart: Boolean = false,

    var mvfstBatchingMode: Int = 0,

    // Enable or disable pacing
    var mvfstEnablePacing: Boolean = false,

    // Enables mvfst spurious loss recovery
    var mvfstEnableSpuriousLossRecovery: Boolean = false,

    // Prioritize idle timeout if connection timeout and idle timeout expire at the
    // same time.
    var mvfstPrioritizeExpiredIdleTimeout: Boolean = false,

    // Size of the UDP send socket buffer
    var mvfstUDPSendBufferSizeBytes: Int = 0,

    // Adaptive reordering threshold for packet loss detection
    var mvfstUseAdaptiveLossReorderingThresholds: Boolean = false,

    // Whether or not mvfst should use the handshake timeout to close the connection
    var mvfstUseHandshakeTimeout: Boolean = false,

    // Enable or disable mvfst socket writable events
    var mvfstUseSocketWritableEvents: Boolean = false,

    // Whether we should prefer IPv6 for both TCP and QUIC
    var preferIPv6ForBothTCPAndQUIC: Boolean = false,

    var quicCongestionControlAlgorithm: String = "",

    // DSCP value for QUIC egress
    var quicEgressDscp: Int = 0,

    // SO_PRIORITY for QUIC egress
    var quicEgressSoPriority: Int = 0,

    // An identifier which can be used to look up which set of QUIC configuration
    // values were used for the connection.
    var quicExperimentId: Int = 0,

    // QUIC handshake timeout
    var quicHandshakeTimeoutMs: Int = 0,

    // QUIC idle timeout
    var quicIdleTimeoutMs: Int = 0,

    // The initial connection-level flow control limit in bytes.
    var quicInitialMaxData: Long = 0,

    // The initial flow control limit in bytes.
    var quicInitialMaxStreamDataBidiLocal: Long = 0,

    // Tigon QUIC knob for keepalive timeout
    var quicKeepAliveTimeoutMs: Int = 0,

    // QUIC knobs as JSON
    var quicKnobsJson: String = "",

    // Whether to use the mobile-specific QUIC parameters
    var quicUseMvfstMobile: Boolean = true,

    // Default order in which app/interceptors add request headers
    var requestInterceptorsOrder: Array<String> = arrayOf(),

    // Default order in which app/interceptors add response headers
    var responseInterceptorsOrder: Array<String> = arrayOf(),

    // Optional timeout for establishing a secure TCP connection
    var secureTcpEstablishTimeoutMs: Int = 0,

    var tcpDelayMs: Int = 0,

    // DSCP value for TCP egress
    var tcpEgressDscp: Int = 0,

    // SO_PRIORITY for TCP egress
    var tcpEgressSoPriority: Int = 0,

    // Maximum number of times the transaction receive timeout can be extended
    var transactionReceiveTimeoutMaxExtensions: Int = 0,

    // Time (in milliseconds) for which Tigon will wait for a transaction to receive a message
    var transactionReceiveTimeoutMs: Int = 0,

    val dev: Dev = Dev("", false, false),
    val diskCache: DiskCache = DiskCache(false, false),
    val eventLoop: EventLoop = EventLoop("TigonHttpClientEventLoop", 0),
    val giphy: Giphy = Giphy(false, 0L),
    val headerSanitization: HeaderSanitization = HeaderSanitization(arrayOf(), arrayOf(), arrayOf(), true),
    val longLivedHosts: LongLivedHosts = LongLivedHosts(0, false, 0, 0, false, false, 0, 0, 0, "", 0, 0, 0, 0),
    val ohai: Ohai = Ohai(false, "", false, false, false, "", ""),
    val retry: Retry = Retry(),
    val telemetry: Telemetry = Telemetry(),
    val tls: Tls = Tls(false, false, false, false)
) {
    // Config with default settings for the given cache directory
    constructor(cacheDirectory: String) : this(cacheDirectory, combinableResponseHeaders = arrayOf("Set-Cookie"))
}
