package com.brirenex.tigonhttp

public class TigonHttpClientConfig {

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
     * Array properties make the generated equals and hashCode compare array identity, not
     * contents; enforce is the only flag here that defaults to true.
     */
    public data class HeaderSanitization(
        var additionalPlaintextAllowlist: Array<String> = arrayOf(),
        var additionalThirdPartyAllowlist: Array<String> = arrayOf(),
        var credentialDomainAllowlist: Array<String> = arrayOf(),
        var enforce: Boolean = true,
    )
}
