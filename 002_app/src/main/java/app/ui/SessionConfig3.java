/*
 * Immutable settings for a session, checked when they are built: tag, label and headers go through
 * requireAll, and timeoutMs and intervalMs must both be positive. url and provider are stored
 * without any check.
 */
package app.ui;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class SessionConfig3 {
    public final String tag;
    public final boolean enabled;
    public final String label;
    public final boolean retryOnError;
    public final Map headers;
    public final String url;
    public final Function0 provider;
    public final long timeoutMs;
    public final long intervalMs;
    public final boolean persistent;

    public SessionConfig3(String tag, String label, String url, Map headers, Function0 provider, long timeoutMs, long intervalMs, boolean enabled, boolean retryOnError, boolean persistent) {
        // Runs before any field is assigned, so a failure here throws before any state is kept.
        CollectionUtils4.requireAll(tag, label, headers);
        this.tag = tag;
        this.label = label;
        this.headers = headers;
        this.url = url;
        this.provider = provider;
        this.timeoutMs = timeoutMs;
        this.enabled = enabled;
        this.intervalMs = intervalMs;
        this.retryOnError = retryOnError;

        this.persistent = persistent;
        // The checks run after the assignments, but a throw still leaves no object; for example,
        // timeoutMs=0 throws while timeoutMs=1 passes.
        if (timeoutMs <= 0L) {
            throw CollectionUtils4.illegalArgument("Failed requirement.");
        }
        if (intervalMs <= 0L) {
            throw CollectionUtils4.illegalArgument("Failed requirement.");
        }
    }
}
