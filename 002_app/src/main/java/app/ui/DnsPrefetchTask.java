/*
 * Resolves hostname on whatever thread runs it and tells a weakly held DnsListener on success.
 * Failures are logged and swallowed, and the done message is logged either way.
 */
package app.ui;

import java.lang.ref.WeakReference;
import java.net.InetAddress;

public final class DnsPrefetchTask implements Runnable {
    public String hostname;
    public WeakReference listenerRef;

    @Override
    public final void run() {
        DebugLog.log("Async resolving %s", new Object[]{this.hostname});
        try {
            // The resolved address is discarded.
            InetAddress.getByName(this.hostname);
            DnsListener dnsListener = (DnsListener) this.listenerRef.get();
            if (dnsListener != null) {
                dnsListener.onEvent("runnable_dns_prefetch_success");
            }
        } catch (Exception e) {
            DebugLog.log("Exception during async DNS: %s", new Object[]{e.getMessage()});
        }
        DebugLog.log("Done resolving %s", new Object[]{this.hostname});
    }
}
