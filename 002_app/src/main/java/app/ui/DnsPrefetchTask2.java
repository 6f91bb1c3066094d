/*
 * Resolves a domain name on a prioritized task and reports success or failure to a callback. The
 * report key carries the attempt id.
 */
package app.ui;

import java.net.InetAddress;

public final class DnsPrefetchTask2 extends PrioritizedTask {
    public final String domain;
    public final int attemptId;
    public final DnsCallback dnsCallback;

    public DnsPrefetchTask2(DnsCallback callback, String domain, int attemptId) {
        super(1601437247, 2, true);

        this.domain = domain;
        this.dnsCallback = callback;
        this.attemptId = attemptId;

    }


    public void run() {
        try {
            // The resolved address is thrown away; only whether the lookup throws matters.
            InetAddress.getByName(this.domain);
            this.dnsCallback.report(StringUtils2.concat("handler_dns_prefetch_success_", this.attemptId));
        }
        catch(Exception e) {
            this.dnsCallback.report(StringUtils2.concat("handler_dns_prefetch_failure_", this.attemptId));
            Logger7.error("DNSPrefetch", "Failed to prefetch domain", e);
        }


    }
}
