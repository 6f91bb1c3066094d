/*
 * Throttles chat warmup requests for the current id and keeps one session token across them.
 * ensureToken can create the token early; tryBuildRequest reuses or creates it, records the
 * request and warmup times, and returns null when any condition fails. Both methods lock on the
 * instance, so the token and timestamps change together.
 */
package app.ui;

import com.meta.hatch.ui.chat.client.ChatWarmupRequestJson;

import kotlin.jvm.functions.Function0;

public final class WarmupThrottle {
    public Long lastRequestTime;
    public String sessionToken;
    public Long lastSuccessTime;
    public Long lastWarmupTime;

    public WarmupThrottle() {
    }

    /**
     * Creates a token only when none exists yet, id equals currentId and enabledCheck returns
     * true.
     */
    public final synchronized void ensureToken(String id, String currentId, Function0 enabledCheck) {
        if (this.sessionToken == null && id != null && id.equals(currentId) && HashUtils3.isTrue(enabledCheck)) {
            this.sessionToken = CollectionUtils4.newId();
        }
    }

    // Builds a request for the current id at most once every 5000 ms; returns null otherwise.
    public final ChatWarmupRequestJson tryBuildRequest(String id, String currentId, String detail, Function0 enabledCheck,
            long now, long warmupTime, boolean active, boolean suppressed) {
        synchronized (this) {
            if (id != null && id.equals(currentId) && active && !suppressed) {
                Long lastRequest = this.lastRequestTime;
                // For example, with the last request at 10000, a now of 14000 gives 4000 and
                // returns null, while 15000 builds a request.
                if ((lastRequest == null || now - lastRequest.longValue() >= 5000L) && HashUtils3.isTrue(enabledCheck)) {
                    String token = this.sessionToken;
                    if (token == null) {
                        token = CollectionUtils4.newId();
                    }
                    // The request carries the warmup time saved by the previous successful call,
                    // which is then replaced by warmupTime.
                    Long previousWarmup = this.lastWarmupTime;
                    ChatWarmupRequestJson json = new ChatWarmupRequestJson();
                    json.id = id;
                    json.detail = detail;
                    json.sessionToken = token;
                    json.previousWarmupTime = previousWarmup;
                    this.sessionToken = token;
                    this.lastRequestTime = now;
                    this.lastWarmupTime = warmupTime;
                    return json;
                }
            }
            return null;
        }
    }

    public WarmupThrottle(int i) {
    }
}
